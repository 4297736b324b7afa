/*
 * Runs the app's activities under Robolectric. It checks the server list rows, what a free or VIP
 * server pick does, the payment pages, and that a paid state written for a user is read back.
 * Activities are built directly and linked through ServerData's static fields and lists, which
 * keep their values for the whole test process. waitUntil advances the main looper in 100 ms steps
 * until a condition holds. started drains the started-activity queue until a given activity
 * appears.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.Bkashapi.bkashweb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppFlowsTest {
    @Before
    public void setUp() {
        // Every test gets the same fixed ANDROID_ID; the paid-state test replaces it with its own.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-2");
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /** The condition is asked once per step and never after it holds, so it may consume events. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked once before any looper step, so a condition that is already
        // true returns at once.
        boolean reached = done.getAsBoolean();
        // At most 300 steps, each of 100 ms looper time plus a 50 ms real sleep, so the wait is
        // about 15 seconds of wall time.
        for (int i = 0; i < 300 && !reached; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            reached = done.getAsBoolean();
        }
        assertTrue(reached);
    }

    /** Waits until the activity is started; the started-activity queue is the whole app's. */
    static Intent started(Activity from, Class<?> target) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Each poll removes every queued start and drops the ones that do not match, so a
            // caller that needs them must read them first; if the target appears twice, the last
            // one is kept.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Splash loads the servers and settings, then the main screen and the server list open. */
    allserver openServerList() {
        // Splash runs only while opnServerName is empty, because the list keeps its entries across
        // tests.
        if (ServerData.opnServerName.isEmpty()) {
            Robolectric.buildActivity(SplashScreen.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        allserver list = Robolectric.buildActivity(allserver.class).setup().get();
        // Idles the looper so that work posted during the list's setup has run before any rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    View row(Activity list, String name) {
        ListView lv = list.findViewById(R.id.opnlistview);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter with no convert view, so it does not need
            // to be laid out on screen.
            View row = lv.getAdapter().getView(i, null, lv);
            // Rows are matched on the text of R.id.mytxt; the first match wins, and a name with no
            // row throws AssertionError.
            if (((TextView) row.findViewById(R.id.mytxt)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    void click(Activity list, String name) {
        ListView lv = list.findViewById(R.id.opnlistview);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Matches names in ServerData.opnServerName by index, so the adapter must keep that
            // order; the position is also passed as the item id, and an unknown name clicks
            // nothing.
            if (ServerData.opnServerName.get(i).equals(name)) lv.performItemClick(null, i, i);
        }
    }

    @Test
    public void serverRowsShowNameFlagAndVipBadge() {
        allserver list = openServerList();
        // The VIP row United States shows networkSIN and the free row Germany shows adsIcon.
        assertEquals(View.VISIBLE, row(list, "United States").findViewById(R.id.networkSIN).getVisibility());
        assertEquals(View.VISIBLE, row(list, "Germany").findViewById(R.id.adsIcon).getVisibility());
    }

    @Test
    public void freeServerPickAfterTheRewardedAdReturnsToMain() throws Exception {
        allserver list = openServerList();
        // Without a rewarded ad unit the fallback interstitial plays instead.
        for (String rewardAd : new String[] {"local-rewarded", ""}) {
            // commit writes synchronously, so the click below reads this round's rewardAd value.
            list.getSharedPreferences("Server", Context.MODE_PRIVATE).edit().putString("rewardAd", rewardAd).commit();
            // Clearing the name makes the assertion below depend on this round's click only.
            ServerData._servername = null;
            // Empties the queue so that a MainActivity start from setup or from an earlier round
            // is not taken for this one.
            while (shadowOf(list).getNextStartedActivity() != null) { }
            click(list, "Germany");
            started(list, MainActivity.class);
            assertEquals("Germany", ServerData._servername);
            // Both passes, with "local-rewarded" and then with the empty unit, must leave
            // dialog_unlock closed.
            assertFalse("loading dialog closed after the ad of unit '" + rewardAd + "'", list.dialog_unlock.isShowing());
        }
    }

    @Test
    public void vipServerForAFreeUserOpensThePremiumDialog() {
        allserver list = openServerList();
        click(list, "United States");
        // getLatestDialog returns the last dialog shown, which here is the one the click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.premiumLayout).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.premiumbdLayout).getVisibility());
    }

    @Test
    public void paymentChoiceShowsBkashForBangladeshAndOpensCrypto() throws Exception {
        ServerData.SETmydata(RuntimeEnvironment.getApplication(), "data", "Cty", "BD");
        allpayment page = Robolectric.buildActivity(allpayment.class).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.bkbtnn).getVisibility());
        // The click handler is called directly with a null View.
        page.paymentcrpto(null);
        started(page, mycheckout.class);
    }

    @Test
    public void playSubscriptionReportsTheUnpaidAnswer() throws Exception {
        sub page = Robolectric.buildActivity(sub.class).setup().get();
        page.subscribe(null);
        TextView status = page.findViewById(R.id.textView2);
        // The failure is reported through textView2, and the pro flag read next stays 0.
        waitUntil(() -> status.getText().toString().equals("The purchase did not go through"));
        assertEquals(0, (int) ServerData._pro(page));
    }

    @Test
    public void bkashPlanGetsATokenCreatesThePaymentAndOpensItsPage() throws Exception {
        // Splash runs first, as in openServerList, so the data it loads is present when bkpage is
        // built.
        Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        bkpage page = Robolectric.buildActivity(bkpage.class).setup().get();
        page.continuebtn(null);
        Intent web = started(page, bkashweb.class);
        // The page URL must carry a paymentID, and day 30 is passed on to it.
        assertTrue(web.getStringExtra("url").contains("paymentID="));
        assertEquals("30", web.getStringExtra("day"));
    }

    @Test
    public void paidStateWrittenForTheUserIsReadBackByGetUid() throws Exception {
        // A device of its own: the database stand-in lives as long as the test process.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-paid");
        // A boxed Integer stays null until the callback has run, which is what the wait checks.
        Integer[] uid = new Integer[1];
        UserUtil.getUID(RuntimeEnvironment.getApplication(), u -> uid[0] = u);
        waitUntil(() -> uid[0] != null);
        // Sets ServerData's user and device ids to the values just looked up, before the update is
        // written.
        ServerData._get_uid = "" + uid[0];
        ServerData._get_andorid_id = "device-paid";
        // The end date is one day ahead, since 86,400,000 ms is 24 hours.
        long end = System.currentTimeMillis() + 86_400_000L;
        new FirebaseDataUpdater().updateUserData("Yes", "Bkash", "Day1", null, "" + end, null);
        // Resets the local flag to 0, so the 1 asserted below must be set again after this point.
        ServerData._setProBks(RuntimeEnvironment.getApplication(), 0);

        // This second lookup passes an empty callback; the test waits for ServerData._enddate to
        // equal end exactly.
        UserUtil.getUID(RuntimeEnvironment.getApplication(), u -> { });
        waitUntil(() -> ServerData._enddate == end);
        assertEquals(1, (int) ServerData._proBks(RuntimeEnvironment.getApplication()));
    }
}
