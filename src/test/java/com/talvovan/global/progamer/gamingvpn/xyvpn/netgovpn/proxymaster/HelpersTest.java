/*
 * Checks small helpers: vpn_connect_time's two-digit formatting and elapsed-time string, values
 * stored through SharedPreferencesManager and ServerData, and the TimeResponse and bkstoken
 * callbacks, which waitUntil awaits together.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.helper.SharedPreferencesManager;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.utils.vpn_connect_time;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void connectTimeFormatsHoursMinutesAndSeconds() {
        assertEquals("07", vpn_connect_time.formatTime(7));
        assertEquals("42", vpn_connect_time.formatTime(42));
        // 120 formats as "00", so values above 59 wrap instead of printing three digits.
        assertEquals("00", vpn_connect_time.formatTime(120));
        // 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, so the string is 01h:02m:05s.
        vpn_connect_time.starting_time = new Date(System.currentTimeMillis() - 3_725_000L);
        assertEquals("01h:02m:05s", vpn_connect_time.getTimer_value());
    }

    @Test
    public void preferencesKeepWhatIsStored() {
        // init must run before any getter or setter.
        SharedPreferencesManager.init(RuntimeEnvironment.getApplication());
        SharedPreferencesManager.setString("k", "v");
        // The default "d" is not returned because "k" was stored.
        assertEquals("v", SharedPreferencesManager.getString("k", "d"));
        ServerData.SETmydata(RuntimeEnvironment.getApplication(), "data", "Cty", "IN");
        assertEquals("IN", ServerData.GETmydata(RuntimeEnvironment.getApplication(), "data", "Cty"));
    }

    @Test
    public void timeAndGatewayTokenComeFromTheirApis() throws Exception {
        String[] date = new String[1];
        TimeResponse.getDate("Europe/Amsterdam", new TimeResponse.DateCallback() {
            @Override public void onDateReceived(String d) { date[0] = d; }
            @Override public void onError(String e) { date[0] = "error " + e; }
        });
        String[] token = new String[1];
        bkstoken.getData(t -> token[0] = t);
        // Both requests run at the same time, and the wait ends only once both callbacks have
        // filled their slots.
        AppFlowsTest.waitUntil(() -> date[0] != null && token[0] != null);
        // The date must be two digits, two digits and four digits separated by slashes; an error
        // string fails with itself as the message.
        assertTrue(date[0], date[0].matches("\\d\\d/\\d\\d/\\d{4}"));
        assertNotNull(token[0]);
    }
}
