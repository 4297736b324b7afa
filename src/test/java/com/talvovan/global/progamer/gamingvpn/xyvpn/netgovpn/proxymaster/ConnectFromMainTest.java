package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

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
    public void chosenServerConnectsAndAFreeUserDisconnectsAfterTheAd() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-4");
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        ShadowVpnService.setPrepareResult(null);
        // The device is online.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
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
        Intent[] start = new Intent[1];
        AppFlowsTest.waitUntil(() -> (start[0] = shadowOf(main).getNextStartedService()) != null);
        assertEquals(MyVpnService.ACTION_START_VPN, start[0].getAction());
        ServiceController<MyVpnService> vpn = Robolectric.buildService(MyVpnService.class, start[0]).create().startCommand(0, 1);
        AppFlowsTest.waitUntil(() -> text.getText().toString().equals("Connected"));

        main.findViewById(R.id.disconnectImg).performClick();
        Intent[] stop = new Intent[1];
        AppFlowsTest.waitUntil(() -> (stop[0] = shadowOf(main).getNextStartedService()) != null);
        assertEquals(MyVpnService.ACTION_STOP_VPN, stop[0].getAction());
        vpn.withIntent(stop[0]).startCommand(0, 2);
        AppFlowsTest.waitUntil(() -> text.getText().toString().equals("Click to Connect"));
    }
}
