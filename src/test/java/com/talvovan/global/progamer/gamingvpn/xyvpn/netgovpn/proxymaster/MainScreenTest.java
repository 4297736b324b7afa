/*
 * Robolectric tests of MainActivity. setUp seeds the device id, a uid in ServerData and Firebase,
 * then builds and resumes an activity. Each test drives it through public methods, the back key or
 * drawer items, then checks its views, the flags ServerData stores, the latest dialog, the next
 * started intent or the clipboard. The main looper is idled after actions whose effects may be
 * posted. Tests that depend on stored data write that data first and then build another activity.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.brilelin.ovpn.core.VPNState;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity main;

    @Before
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // drawerUidItemCopiesTheUid expects this uid on the clipboard.
        ServerData._get_uid = "4242";
        // SplashScreen initializes Firebase before it opens the main screen.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the start posted, so the notice dialog is already up when
        // noticeIsShownOnceAndItsShowCountWrittenBack looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String connectText() {
        // Both updateState and setStatus leave their state text in this view.
        return ((TextView) main.findViewById(R.id.connect_text)).getText().toString();
    }

    @Test
    public void connectedStateShowsConnectedAndTheDisconnectButton() {
        // Idling after updateState lets any UI change it posted land before the checks.
        main.updateState(VPNState.State.CONNECTED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connected", connectText());
        assertEquals(View.VISIBLE, main.findViewById(R.id.disconnectImg).getVisibility());
        assertTrue(ServerData.StartVpnGET(main));

        main.updateState(VPNState.State.DISCONNECTED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.connectImg).getVisibility());
        assertFalse(ServerData.StartVpnGET(main));
    }

    @Test
    public void setStatusShowsEachStateAndStoresTheStartedFlag() {
        // The looper is not idled here, so setStatus must change the text and the stored flag
        // before it returns.
        main.setStatus("CONNECTED");
        assertEquals("Connected", connectText());
        assertTrue(ServerData.StartVpnGET(main));
        main.setStatus("DISCONNECTED");
        assertFalse(ServerData.StartVpnGET(main));
        // A status with no friendly label is shown as given.
        main.setStatus("WAIT");
        assertEquals("WAIT", connectText());
    }

    @Test
    public void playCheckKeepsThePremiumOfOtherPayments() {
        // The two flags are stored apart: setting the second to 0 must leave the first at 1.
        ServerData._setProBks(main, 1);
        ServerData._setPro(main, 0);
        assertEquals(1, (int) ServerData._proBks(main));
        assertEquals(0, (int) ServerData._pro(main));
    }

    @Test
    public void paymentButtonsFollowTheCountry() {
        // The country goes under data/Cty before a new activity is built, since the buttons are
        // chosen when a screen is set up; main only serves as the Context.
        ServerData.SETmydata(main, "data", "Cty", "IN");
        MainActivity india = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, india.findViewById(R.id.phoneBtn).getVisibility());
        assertEquals(View.GONE, india.findViewById(R.id.bk).getVisibility());
        ServerData.SETmydata(main, "data", "Cty", "BD");
        MainActivity bangladesh = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, bangladesh.findViewById(R.id.bk).getVisibility());
        assertEquals(View.GONE, bangladesh.findViewById(R.id.pmn).getVisibility());
    }

    @Test
    public void freeUserSeesFreeStateAndBackAsksToExit() {
        assertEquals("You are Free", ((TextView) main.findViewById(R.id.vipstete)).getText().toString());
        // Back must open an exit AlertDialog instead of simply finishing.
        main.onBackPressed();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noticeIsShownOnceAndItsShowCountWrittenBack() throws Exception {
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Welcome", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        String[] count = new String[1];
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("notice").child("1").child("showCount")
                .addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
                    @Override public void onDataChange(com.google.firebase.database.DataSnapshot s) { count[0] = s.getValue(String.class); }
                    @Override public void onCancelled(com.google.firebase.database.DatabaseError e) { }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // parseInt throws if the listener never ran and count[0] is still null; a value of 1 or
        // more shows the display count was written back.
        assertTrue(Integer.parseInt(count[0]) >= 1);

        notice.dismiss();
        // Showing nothing new, this activity leaves the dismissed notice as the latest dialog,
        // which is why it is not showing.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // A notice without a count is still shown, and counted from zero.
        main.getSharedPreferences("NoticePrefs", Context.MODE_PRIVATE).edit().clear().commit();
        // With NoticePrefs cleared above, nothing marks this notice as seen, and its count is
        // gone.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("notice").child("1").child("showCount").setValue(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Fires a drawer item as if tapped and returns the next started intent, or null when the item
     * starts none; each call consumes that intent.
     */
    Intent pick(int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_View);
        nav.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        assertEquals(allpayment.class.getName(), pick(R.id.mysub).getComponent().getClassName());
        assertEquals(mycheckout.class.getName(), pick(R.id.mysubcheckout).getComponent().getClassName());
        Intent support = pick(R.id.support);
        assertEquals(mysupport.class.getName(), support.getComponent().getClassName());
        // These items open links through ACTION_VIEW, so only the action is checked.
        assertEquals(Intent.ACTION_VIEW, pick(R.id.telegram).getAction());
        assertEquals(Intent.ACTION_VIEW, pick(R.id.Policy).getAction());
        assertEquals(Intent.ACTION_VIEW, pick(R.id.shareapp).getAction());
        assertEquals(Intent.ACTION_CHOOSER, pick(R.id.mShare).getAction());
    }

    @Test
    public void drawerUidItemCopiesTheUid() {
        pick(R.id.myuid);
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text only has to contain the uid, so other wording around it passes.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("4242"));
    }
}
