/*
 * Follows one connection from MainActivity from start to finish. SplashScreen loads first, and
 * ServerData is set up as a free Germany pick. Every service start that MainActivity requests is
 * taken from the shadow queue and run by hand through Robolectric. The test waits on the
 * connect_text and connect_time labels to check four steps: connecting, the vpn_connect_time
 * counter, reconnecting with a tap after onRevoke, and stopping with the disconnect button. One
 * VPN service controller handles start ids 1, 2 and 3.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.utils.vpn_connect_time;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class ConnectFromMainTest {
    @Test
    public void chosenServerConnectsCountsItsTimeConnectsAgainAfterARevokeAndAFreeUserDisconnectsAfterTheAd() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-4");
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // A null prepare result means consent is already held, so no permission screen comes
        // between MainActivity and the service start.
        ShadowVpnService.setPrepareResult(null);
        // The device is online.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network gets INTERNET capability, so the app's connectivity checks see the
        // device as online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The server list's pick, as allserver.callbackadOpen leaves it.
        ServerData._contryName = "Germany";
        ServerData._servername = "Germany";
        ServerData._serverImg = "de";
        ServerData._isVIP = false;
        ServerData._wg = false;
        ServerData.OpenConnectedSelect = false;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView text = main.findViewById(R.id.connect_text);
        // The first start intent comes with no tap, from MainActivity's setup with the pick above;
        // the comment further down calls this autostart.
        Intent start = nextService(main);
        assertEquals(MyVpnService.ACTION_START_VPN, start.getAction());
        // Robolectric does not run started services itself, so the intent is turned into a service
        // and delivered with start id 1.
        ServiceController<MyVpnService> vpn = Robolectric.buildService(MyVpnService.class, start).create().startCommand(0, 1);
        AppFlowsTest.waitUntil(() -> text.getText().toString().equals("Connected"));

        // The service starts the connect timer, and the label counts up while connected.
        Intent timer = nextService(main);
        // The next start after connecting is the timer service, which also has to be created by
        // hand.
        assertEquals(vpn_connect_time.class.getName(), timer.getComponent().getClassName());
        Robolectric.buildService(vpn_connect_time.class, timer).create();
        TextView time = main.findViewById(R.id.connect_time);
        // Matches 1 to 9 seconds in the first minute, so the timer has ticked at least once.
        AppFlowsTest.waitUntil(() -> time.getText().toString().matches("00h:00m:0[1-9]s"));

        // Android revokes the VPN that autostart began; the next tap on Connect connects again.
        vpn.get().onRevoke();
        // After the revoke, the label shows this message rather than the idle text.
        AppFlowsTest.waitUntil(() -> text.getText().toString().equals("Bandwidth full. Upgrade now or wait 2h!"));
        main.findViewById(R.id.connectImg).performClick();
        Intent again = nextService(main);
        assertEquals(MyVpnService.ACTION_START_VPN, again.getAction());
        // The same controller takes the new start with id 2.
        vpn.withIntent(again).startCommand(0, 2);
        AppFlowsTest.waitUntil(() -> text.getText().toString().equals("Connected"));
        // Reconnecting starts the timer service again.
        assertEquals(vpn_connect_time.class.getName(), nextService(main).getComponent().getClassName());

        main.findViewById(R.id.disconnectImg).performClick();
        Intent stop = nextService(main);
        assertEquals(MyVpnService.ACTION_STOP_VPN, stop.getAction());
        vpn.withIntent(stop).startCommand(0, 3);
        // The stop command with id 3 returns the label to its idle text.
        AppFlowsTest.waitUntil(() -> text.getText().toString().equals("Click to Connect"));
        vpn.destroy();
    }

    private static Intent nextService(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that was taken, and waitUntil stops
        // polling once it is non-null, so no later start is consumed.
        AppFlowsTest.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedService()) != null);
        return next[0];
    }
}
