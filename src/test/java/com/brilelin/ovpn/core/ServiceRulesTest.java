/*
 * Checks three rules of the VPN core under Robolectric. Binding with the bind action returns the
 * service object itself, and pause and resume change the shared VPNState. A profile's
 * connect-retry-max bounds shouldRetry. The permission helpers ask for consent only when
 * VpnService.prepare returns an Intent. VPNState.INSTANCE is one object for the whole process, so
 * the connect test forces it to DISCONNECTED before it starts.
 */
package com.brilelin.ovpn.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brilelin.ovpn.ui.VPNPermissionDelegateImpl;
import com.brilelin.ovpn.utils.VPNHelperKt;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.MyVpnService;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {
    @Test
    public void bindActionGivesTheServiceItselfAndPauseResumeGoThroughTheCore() throws Exception {
        ServiceController<MyVpnService> controller = Robolectric.buildService(MyVpnService.class).create();
        MyVpnService service = controller.get();
        // The cast to OpenVPNService.LocalBinder is part of the check: any other binder type
        // throws ClassCastException here.
        OpenVPNService.LocalBinder binder = (OpenVPNService.LocalBinder) service.onBind(new Intent(OpenVPNService.ACTION_BIND_SERVICE));
        assertSame(service, binder.getService());

        // Resets the shared state so that a CONNECTED state left by an earlier test cannot end the
        // wait below at once.
        VPNState.INSTANCE.forceDisconnected();
        service.startVPN(VpnConnectTest.parse(VpnConnectTest.CONFIG));
        // Polls up to 200 times at 50 ms, about 10 seconds, and stops early on CONNECTED; the loop
        // itself never fails on timeout.
        for (int i = 0; i < 200 && VPNState.INSTANCE.getState() != VPNState.State.CONNECTED; i++) Thread.sleep(50);
        service.pauseVPN();
        // PAUSED is read right after pauseVPN returns, with no wait, so the state must change
        // during that call.
        assertEquals(VPNState.State.PAUSED, VPNState.INSTANCE.getState());
        service.resumeVPN();
        for (int i = 0; i < 200 && VPNState.INSTANCE.getState() != VPNState.State.CONNECTED; i++) Thread.sleep(50);
        assertEquals(VPNState.State.CONNECTED, VPNState.INSTANCE.getState());
        service.stopOpenVPN();
        // Runs the main-looper work queued by the stop before the service is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    @Test
    public void retriesStopAtConnectRetryMax() throws Exception {
        VPNProfile profile = VpnConnectTest.parse(VpnConnectTest.CONFIG + "connect-retry-max 2\n");
        assertTrue(profile.shouldRetry(1));
        // With connect-retry-max 2, attempt 1 may retry but attempt 2 may not, so the limit value
        // itself is refused.
        assertFalse(profile.shouldRetry(2));
        // Without the option, the profile still retries at attempt 100.
        assertTrue(VpnConnectTest.parse(VpnConnectTest.CONFIG).shouldRetry(100));
    }

    @Test
    public void permissionCheckAndRequestAskOnlyWithoutConsent() {
        // A non-null prepare result means the system still needs the user's consent.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        // With true as the second argument, the check returns false and moves the shared state to
        // REQUESTING_VPN_PERMISSION.
        assertFalse(VPNHelperKt.checkVPNPermission(RuntimeEnvironment.getApplication(), true));
        assertEquals(VPNState.State.REQUESTING_VPN_PERMISSION, VPNState.INSTANCE.getState());
        // A null prepare result means consent is already held, so the check passes.
        ShadowVpnService.setPrepareResult(null);
        assertTrue(VPNHelperKt.checkVPNPermission(RuntimeEnvironment.getApplication(), false));

        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        boolean[] granted = {false};
        VPNPermissionDelegateImpl delegate = new VPNPermissionDelegateImpl();
        // The callback is a Kotlin function type called from Java, so it must return
        // Unit.INSTANCE; the one-element array lets it set the flag.
        delegate.registerVPNPermissionLauncher(screen, () -> { granted[0] = true; return Unit.INSTANCE; });
        delegate.launchVPNPermissionRequest(screen);
        // Because prepare returns null, the callback must run during launchVPNPermissionRequest
        // and not wait for an activity result.
        assertTrue("consent already held starts at once", granted[0]);
    }
}
