/*
 * Hosts WgFragment and VipOpnFragment in a bare activity and checks that each lists the servers
 * added to ServerData's static lists, with the matching flag drawable. It also builds bkashweb
 * from an intent and checks that its WebView loads the given url. Entries are added before hosting
 * and removed in finally, because the lists keep them for the rest of the test process.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.Bkashapi.bkashweb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    ListView host(Fragment fragment, int list) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, and idling runs anything it posted, so
        // requireView can be called on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView().findViewById(list);
    }

    int flag(ListView list) {
        View row = list.getAdapter().getView(0, null, list);
        // Reads back the resource id the row's drawable was created from, so the flag check
        // compares ids rather than images.
        return shadowOf(((ImageView) row.findViewById(R.id.myimg)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void wireGuardAndVipListsShowTheirServersWhenHosted() {
        // What SplashScreen.serverWg and VIPserverOpn would collect.
        ServerData.wgServerName.add("Philippines");
        ServerData.wgimg.add("ph");
        ServerData.VIPopnServerName.add("Philippines");
        ServerData.VIPopngimg.add("ph");
        // Because of the short-circuit, add runs only when IsCallVIP is empty, and vipFlagAdded
        // records that so finally clears only what this test added.
        boolean vipFlagAdded = ServerData.IsCallVIP.isEmpty() && ServerData.IsCallVIP.add("yes");
        try {
            ListView wg = host(new WgFragment(), R.id.wglistview);
            ListView vip = host(new VipOpnFragment(), R.id.vipopnlistview);
            // Each count is 1 only while the shared lists held nothing before this test.
            assertEquals(1, wg.getAdapter().getCount());
            assertEquals(1, vip.getAdapter().getCount());
            // The code "ph" must resolve to R.drawable.ph in both lists.
            assertEquals(R.drawable.ph, flag(wg));
            assertEquals(R.drawable.ph, flag(vip));
        } finally {
            // The lists are the whole process's; later tests load the seed servers into them.
            ServerData.wgServerName.remove("Philippines");
            // remove by value drops only the first equal entry.
            ServerData.wgimg.remove("ph");
            ServerData.VIPopnServerName.remove("Philippines");
            ServerData.VIPopngimg.remove("ph");
            if (vipFlagAdded) ServerData.IsCallVIP.clear();
        }
    }

    @Test
    public void bkashPaymentPageLoadsTheCheckoutUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), bkashweb.class)
                .putExtra("url", "https://tokenized.pay.bka.sh/checkout?paymentID=TR1").putExtra("Token", "t").putExtra("day", "30").putExtra("key", "k");
        bkashweb page = Robolectric.buildActivity(bkashweb.class, intent).setup().get();
        // getLastLoadedUrl shows that the url extra was loaded unchanged.
        assertEquals("https://tokenized.pay.bka.sh/checkout?paymentID=TR1", shadowOf((WebView) page.findViewById(R.id.wvBkashPayment)).getLastLoadedUrl());
    }
}
