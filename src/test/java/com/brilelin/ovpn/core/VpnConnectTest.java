/*
 * Drives MyVpnService through start and stop intents and records every VPNState the listener gets.
 * It checks three flows: a parsed profile connects and then disconnects, a profile with no remote
 * ends in PROFILE_PARSE_ERROR and then DISCONNECTED, and auth-user-pass stops at
 * USER_VPN_AUTHENTICATION before CONNECTING_STARTING. setUp resets the shared state, registers the
 * listener and then creates the service. tearDown stops, destroys and unregisters in the reverse
 * order. CONFIG and parse are also used by ServiceRulesTest.
 */
package com.brilelin.ovpn.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brilelin.ovpn.interfaces.VpnListener;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.MyVpnService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.StringReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class VpnConnectTest {
    /**
     * A minimal client config with one remote, a default-route redirect and one DNS server; tests
     * append options to it.
     */
    static final String CONFIG = "client\ndev tun\nremote de.vpn.example 1194 udp\nredirect-gateway def1\ndhcp-option DNS 10.8.0.1\n";
    /**
     * A copy-on-write list lets the listener add states while waitFor reads the list from the test
     * thread, without a ConcurrentModificationException.
     */
    final List<VPNState.State> seen = new CopyOnWriteArrayList<>();
    final VpnListener listener = new VpnListener() {
        @Override
        public void updateState(VPNState.State state, Object payload) {
            seen.add(state);
        }
    };
    ServiceController<MyVpnService> service;

    @Before
    public void setUp() {
        VPNState.INSTANCE.forceDisconnected();
        // The listener is registered before the service exists, so no state the service reports is
        // missed.
        VPNState.INSTANCE.addListener(listener, false);
        service = Robolectric.buildService(MyVpnService.class).create();
    }

    @After
    public void tearDown() {
        service.get().stopOpenVPN();
        service.destroy();
        VPNState.INSTANCE.removeListener(listener);
    }

    /**
     * Parses config text into a profile; a config without a remote throws
     * ConfigParser.ConfigParseError, as the last test shows.
     */
    static VPNProfile parse(String config) throws Exception {
        ConfigParser parser = new ConfigParser();
        parser.parseConfig(new StringReader(config));
        return parser.convertProfile();
    }

    void start(VPNProfile profile) {
        // The profile travels as an extra on the start action.
        Intent start = new Intent(MyVpnService.ACTION_START_VPN).putExtra(MyVpnService.EXTRA_PROFILE, profile);
        // Delivers the intent to onStartCommand with flags 0 and start id 1.
        service.withIntent(start).startCommand(0, 1);
    }

    void waitFor(VPNState.State state) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 seconds. Each round first idles the main looper, so
        // anything the service posted to the main thread runs before the next check.
        for (int i = 0; i < 200 && !seen.contains(state); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checks the whole history, not the current state, so a state that was reached and then
        // left still counts; the failure message lists every state seen.
        assertTrue("never reached " + state + ", saw " + seen, seen.contains(state));
    }

    @Test
    public void connectsThroughTheCoreAndDisconnectsOnStop() throws Exception {
        VPNProfile profile = parse(CONFIG);
        // Excluding a package that is not installed must not stop the connection.
        profile.disallowedApps.add("com.example.uninstalled");
        start(profile);
        waitFor(VPNState.State.CONNECTED);

        // Clearing the history means the wait below sees only states reported after the stop.
        seen.clear();
        service.withIntent(new Intent(MyVpnService.ACTION_STOP_VPN)).startCommand(0, 2);
        waitFor(VPNState.State.DISCONNECTED);
        assertEquals(VPNState.State.DISCONNECTED, VPNState.INSTANCE.getState());
    }

    @Test
    public void profileWithoutRemoteEndsInAnError() throws Exception {
        VPNProfile profile = parse(CONFIG);
        // Replaces the config text after parsing, so the parser's remote check is bypassed and the
        // missing remote is found only when the service starts.
        profile.config = "client\ndev tun\n";
        seen.clear();
        start(profile);
        waitFor(VPNState.State.PROFILE_PARSE_ERROR);
        // Both waits search the same history, so the states only have to appear, not in this
        // order.
        waitFor(VPNState.State.DISCONNECTED);
    }

    @Test
    public void profileWithAuthUserPassAsksForCredentials() throws Exception {
        start(parse(CONFIG + "auth-user-pass\n"));
        waitFor(VPNState.State.USER_VPN_AUTHENTICATION);
        // Credentials are requested before CONNECTING_STARTING is ever reported.
        assertTrue(!seen.contains(VPNState.State.CONNECTING_STARTING));
    }

    @Test(expected = ConfigParser.ConfigParseError.class)
    public void configWithoutRemoteIsRejectedByTheParser() throws Exception {
        // The same text that the service rejects above is rejected here by the parser.
        parse("client\ndev tun\n");
    }
}
