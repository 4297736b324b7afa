/*
 * Robolectric tests for the library: VPNState notifications and transitions, ConnectionTimer under
 * the main looper's virtual clock, route carving in NetworkSpace with CIDRIP, PEM reading,
 * ProfileSigner signatures, and the core's DNS address list. VPNState is one shared object, so the
 * tests that use it start from a state they set themselves, and the first test removes its
 * listener.
 */
package com.brilelin.ovpn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilelin.ovpn.core.CIDRIP;
import com.brilelin.ovpn.core.NetworkSpace;
import com.brilelin.ovpn.core.VPNState;
import com.brilelin.ovpn.interfaces.VpnListener;
import com.brilelin.ovpn.pem.PemObject;
import com.brilelin.ovpn.pem.PemReader;
import com.brilelin.ovpn.utils.ConnectionTimer;
import com.brilelin.ovpn.utils.ProfileSigner;

import net.openvpn.ovpn3.DnsAddress;
import net.openvpn.ovpn3.DnsOptions_AddressList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringReader;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void stateUpdatesReachListenersOnTheMainThreadAndDriveThePredicates() {
        List<VPNState.State> seen = new ArrayList<>();
        VpnListener listener = new VpnListener() {
            @Override public void updateState(VPNState.State state, Object payload) { seen.add(state); }
        };
        // Resets the shared state and drains its notification before registering, so the listener
        // sees nothing left over from earlier tests.
        VPNState.INSTANCE.forceDisconnected();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected list starts with DISCONNECTED, so passing true hands the listener the
        // current state when it registers.
        VPNState.INSTANCE.addListener(listener, true);
        // The core's name CONNECTING maps to CONNECTING_REMOTE; an unknown name such as
        // SOMETHING_ELSE becomes CONNECT_ERROR, which counts as disconnected.
        VPNState.INSTANCE.update("CONNECTING", null);
        assertTrue(VPNState.INSTANCE.isConnecting());
        VPNState.INSTANCE.update("CONNECTED", "info");
        assertTrue(VPNState.INSTANCE.isConnected());
        VPNState.INSTANCE.update("SOMETHING_ELSE", null);
        assertTrue(VPNState.INSTANCE.isDisconnected());
        // The predicates change at once, but listeners are called through the main looper, so the
        // looper is drained before comparing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(VPNState.State.DISCONNECTED, VPNState.State.CONNECTING_REMOTE, VPNState.State.CONNECTED, VPNState.State.CONNECT_ERROR), seen);
        assertEquals(11, VPNState.INSTANCE.getConnectingStagesCount());
        VPNState.INSTANCE.removeListener(listener);
    }

    @Test
    public void disconnectIsDroppedWhileReconnectingUntilForcedOrConnected() {
        VPNState.INSTANCE.update(VPNState.State.RECONNECTING, null);
        // While reconnecting, a DISCONNECTED from the core is ignored; forceDisconnected still
        // applies, and after CONNECTED a DISCONNECTED is accepted again.
        VPNState.INSTANCE.update("DISCONNECTED", null);
        assertEquals(VPNState.State.RECONNECTING, VPNState.INSTANCE.getState());
        VPNState.INSTANCE.forceDisconnected();
        assertEquals(VPNState.State.DISCONNECTED, VPNState.INSTANCE.getState());
        VPNState.INSTANCE.update(VPNState.State.RECONNECTING, null);
        VPNState.INSTANCE.update("CONNECTED", null);
        VPNState.INSTANCE.update("DISCONNECTED", null);
        assertEquals(VPNState.State.DISCONNECTED, VPNState.INSTANCE.getState());
    }

    @Test
    public void connectionTimerTicksPausesAndFinishes() {
        int[] ticks = {0};
        boolean[] finished = {false};
        ConnectionTimer timer = new ConnectionTimer() {
            @Override public void onTick(long millisLeft) { ticks[0]++; }
            @Override public void onFinish() { finished[0] = true; }
        }.start(6);
        // Two ticks arrive within the first 1.5 seconds of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(2, ticks[0]);
        // An immediate pause and resume must not leave two tick chains running; with a single
        // chain, exactly two more ticks arrive in the next 1.9 seconds.
        timer.pause();
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals("one tick chain after a quick pause and resume", 4, ticks[0]);
        timer.pause();
        // Five paused seconds pass without finishing, so the remaining time is frozen while
        // paused; after resuming, five more seconds reach the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(finished[0]);
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(finished[0]);
    }

    @Test
    public void positiveRoutesCutExcludedNetworksOutOfIncludedOnes() {
        NetworkSpace space = new NetworkSpace();
        space.addIP(new CIDRIP("0.0.0.0", 0), true);
        space.addIP(new CIDRIP("192.168.0.0", "255.255.0.0"), false);
        space.addIP(new CIDRIP("192.168.1.0", 24), true);
        List<String> routes = new ArrayList<>();
        for (NetworkSpace.IPAddress a : space.getPositiveIPList()) routes.add(a.toString());
        assertTrue(routes.contains("192.168.1.0/24"));
        assertTrue(routes.contains("0.0.0.0/1"));
        assertFalse(routes.contains("192.168.0.0/16"));
        for (NetworkSpace.IPAddress a : space.getPositiveIPList()) {
            // Apart from the re-included /24, no route may fall inside the excluded /16.
            assertFalse(a.toString(), !a.toString().equals("192.168.1.0/24") && new NetworkSpace.IPAddress(new CIDRIP("192.168.0.0", 16), false).containsNet(a));
        }
        CIDRIP route = new CIDRIP("10.1.2.3", 8);
        assertTrue(route.normalise());
        assertEquals("10.0.0.0/8", route.toString());
        assertEquals(32, new CIDRIP("1.2.3.4", "255.0.255.0").getLen());
    }

    @Test
    public void pemReaderReadsTypeHeadersAndBody() throws IOException {
        // Text before the BEGIN line is skipped, the Proc-Type line becomes a header, and the two
        // body lines are joined before decoding.
        String pem = "junk\n-----BEGIN TEST KEY-----\nProc-Type: 4,ENCRYPTED\naGVs\nbG8=\n-----END TEST KEY-----\n";
        PemObject o = new PemReader(new StringReader(pem)).readPemObject();
        assertEquals("TEST KEY", o.getType());
        assertEquals("Proc-Type", o.getHeaders().get(0).getName());
        assertArrayEquals("hello".getBytes(), o.getContent());
        assertNull(new PemReader(new StringReader("no pem here")).readPemObject());
    }

    @Test(expected = IOException.class)
    public void pemReaderFailsWithoutTheEndLine() throws IOException {
        // Input that ends before the END line is an error, unlike input with no BEGIN line, which
        // gives null.
        new PemReader(new StringReader("-----BEGIN CERTIFICATE-----\naGVs\n")).readPemObject();
    }

    @Test
    public void profileSignerSignsWithPkcs1AndPssAndRejectsRawPss() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String data = Base64.getEncoder().encodeToString("challenge".getBytes());
        // The input is Base64, and the PKCS#1 signature must verify with SHA256withRSA over the
        // decoded challenge bytes.
        String signed = ProfileSigner.getSignedData(data, ProfileSigner.SignaturePadding.RSA_PKCS1_PADDING, "", "SHA256", true, keys.getPrivate());
        Signature verify = Signature.getInstance("SHA256withRSA");
        verify.initVerify(keys.getPublic());
        verify.update("challenge".getBytes());
        assertTrue(verify.verify(Base64.getDecoder().decode(signed)));
        assertNotNull(ProfileSigner.getSignedData(data, ProfileSigner.SignaturePadding.RSA_PKCS1_PSS_PADDING, "digest", "SHA256", true, keys.getPrivate()));
        // With the last flag false, the PSS request gives null instead of a signature.
        assertNull(ProfileSigner.getSignedData(data, ProfileSigner.SignaturePadding.RSA_PKCS1_PSS_PADDING, "digest", "SHA256", false, keys.getPrivate()));
    }

    @Test
    public void dnsAddressListHoldsCopiesInTheCore() {
        DnsAddress a = new DnsAddress();
        a.setAddress("10.8.0.1");
        DnsOptions_AddressList list = new DnsOptions_AddressList(new DnsAddress[]{a});
        // Changing the source object after building the list leaves the list's element unchanged,
        // so the list holds its own copies.
        a.setAddress("changed");
        assertEquals("10.8.0.1", list.get(0).getAddress());
        DnsAddress b = new DnsAddress();
        b.setAddress("1.1.1.1");
        list.add(0, b);
        assertEquals(2, list.size());
        assertEquals("1.1.1.1", list.remove(0).getAddress());
        assertEquals("10.8.0.1", new DnsOptions_AddressList(list).get(0).getAddress());
        list.clear();
        assertTrue(list.isEmpty());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void dnsAddressListRejectsBadIndexes() {
        // An empty list has no index 0, and the wrapper reports this as IndexOutOfBoundsException.
        new DnsOptions_AddressList().get(0);
    }
}
