package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.Intent;

import com.brilelin.ovpn.core.OpenVPNService;
import com.brilelin.ovpn.core.VPNProfile;
import com.brilelin.ovpn.core.VPNState;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.utils.vpn_connect_time;

import java.lang.reflect.Field;
import java.util.UUID;

public class MyVpnService extends OpenVPNService { // Extend the librarys service

    // Custom actions handled in onStartCommand
    public static final String ACTION_START_VPN = "com.talvovan.START_VPN";
    public static final String ACTION_STOP_VPN = "com.talvovan.STOP_VPN";
    // The profile will be passed as an extra
    public static final String EXTRA_PROFILE = "extra_profile";
    // App-only broadcast with the "state" and "duration" extras that MainActivity.broadcastReceiver reads
    public static final String ACTION_STATUS = "com.talvovan.VPN_STATUS";

    // --- VPN Service Lifecycle ---

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize device ID if needed
        try {
            // Fills the library's private deviceId field with a random UUID only when it is still
            // null. Any reflection failure is printed and ignored, leaving the field as the
            // library set it.
            Field field = OpenVPNService.class.getDeclaredField("deviceId");
            field.setAccessible(true);
            if (field.get(this) == null) {
                field.set(this, UUID.randomUUID().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without an action, skips the custom handling and goes straight to
        // the library.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();

            switch (action) {
                case ACTION_START_VPN:
                    // Retrieve the VPNProfile from the Intent extras
                    VPNProfile profile = (VPNProfile) intent.getSerializableExtra(EXTRA_PROFILE);
                    if (profile != null) {
                        startVPN(profile); }
                    break;

                case ACTION_STOP_VPN:
                    stopOpenVPN();
                    stopSelf(); // Stop our custom service when requested
                    break;
            }
        }
        // Both custom actions still pass the same intent on to the library's onStartCommand, whose
        // return value decides restart behavior.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onVPNConnected() {
        startService(new Intent(this, vpn_connect_time.class));
    }

    // A server change (killService false) is no end of the connection.
    @Override
    public void onVPNDisconnected(boolean killService) {
        if (killService) {
            stopService(new Intent(this, vpn_connect_time.class));
            sendStatus("DISCONNECTED", "00:00:00");
        }
        super.onVPNDisconnected(killService);
    }

    // Called by the library once a second while connected.
    @Override
    public void updateByteCount(long bytesIn, long bytesOut, long diffIn, long diffOut) {
        sendStatus(null, vpn_connect_time.getTimer_value());
    }

    // The receiver applies both extras; a null state changes nothing there.
    private void sendStatus(String state, String duration) {
        sendBroadcast(new Intent(ACTION_STATUS).setPackage(getPackageName()).putExtra("state", state).putExtra("duration", duration));
    }

    public void onVPNStopped() {
        stopSelf();
    }


    // --- Public Helper Methods ---

    /**
     * Helper method to start the VPN using the provided profile.
     */
    public void startVPN(VPNProfile profile) {
        // Errors from checkVPNProfile are printed and reported as a connect error.
        try {
            checkVPNProfile(profile);
        } catch (Exception e) {
            e.printStackTrace();
            VPNState.INSTANCE.update(VPNState.State.CONNECT_ERROR, null);
        }
    }

}
