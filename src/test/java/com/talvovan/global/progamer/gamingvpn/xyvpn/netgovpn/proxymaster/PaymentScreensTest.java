/*
 * Robolectric tests of the payment screens. setUp runs SplashScreen and idles the looper, so
 * ServerData can fill from what the splash loads before each screen is built directly. Each test
 * presses continue or passes the screen its extras, then checks the views, the started intent or
 * the URL the WebView loaded. Where a result arrives later, AppFlowsTest.waitUntil holds the test
 * until a condition is met.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.IndiaPayment.IndiaPaymentPage;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.IndiaPayment.PaymentWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {
    @Before
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-5");
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cryptoCheckoutCreatesAnInvoiceThatStaysUnpaid() throws Exception {
        mycheckout page = Robolectric.buildActivity(mycheckout.class).setup().get();
        // The checkout is continued only once ServerData holds a uid; continuebtn takes a null
        // View since no click is simulated.
        AppFlowsTest.waitUntil(() -> ServerData._get_uid != null);
        page.continuebtn(null);
        TextView status = page.findViewById(R.id.paymentstd);
        AppFlowsTest.waitUntil(() -> page.findViewById(R.id.payinvoice).getVisibility() == View.VISIBLE);
        assertEquals("waiting", status.getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.addresPay)).getText().toString().startsWith("addr"));
        // A created but unpaid invoice must leave the premium flag at 0.
        assertEquals(0, (int) ServerData._proBks(page));
    }

    @Test
    public void indiaPlanOpensThePaymentPageWithItsPrice() throws Exception {
        IndiaPaymentPage page = Robolectric.buildActivity(IndiaPaymentPage.class).setup().get();
        page.continuebtn(null);
        Intent pay = AppFlowsTest.started(page, PaymentWebViewActivity.class);
        // The plan's price travels as a String extra and reappears as the amount parameter of the
        // loaded page.
        assertEquals("99", pay.getStringExtra("price"));
        PaymentWebViewActivity web = Robolectric.buildActivity(PaymentWebViewActivity.class, pay).setup().get();
        WebView view = web.findViewById(R.id.webviewPaymentIndia);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("https://pay.example.in/Payment.php?amount=99"));
    }

    @Test
    public void olderBkashPageGetsAGatewayTokenAndOpensThePlanPayment() throws Exception {
        // pkg 30 selects the plan; the URL below must carry an amont of 99 and a non-empty
        // idToken, which .+ requires.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), bksh.class).putExtra("pkg", 30);
        bksh page = Robolectric.buildActivity(bksh.class, intent).setup().get();
        WebView view = page.findViewById(R.id.wvBkashPayment);
        AppFlowsTest.waitUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        assertTrue(shadowOf(view).getLastLoadedUrl().matches("https://pay-gateway.example/Bkash/createpayment.php\\?idToken=.+&amont=99"));
    }

    @Test
    public void supportPageLoadsTheUrlFromSettings() {
        // The url extra is read from the Server/support setting the splash stored, so the check
        // shows that setting reaching the WebView unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), mysupport.class).putExtra("url", ServerData.GETmydata(RuntimeEnvironment.getApplication(), "Server", "support"));
        mysupport page = Robolectric.buildActivity(mysupport.class, intent).setup().get();
        assertEquals("https://support.example/help", shadowOf((WebView) page.findViewById(R.id.webviewSupport)).getLastLoadedUrl());
    }
}
