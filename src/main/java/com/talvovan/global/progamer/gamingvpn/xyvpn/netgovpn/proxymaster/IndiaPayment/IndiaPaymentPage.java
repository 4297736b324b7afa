/*
 * Shows a three-page image carousel of plans, keeps a rupee price label in step with the visible
 * page, and passes the chosen plan to PaymentWebViewActivity. onCreate sets up the full-screen
 * window, the pager, its dot indicators and the premium status line. The page-change listener
 * writes the price into _usd, and continuebtn later reads that same text back to pick the price
 * and day extras. So the label is the only state shared between the carousel and the button, and
 * its strings must match exactly in both places.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.IndiaPayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager.widget.ViewPager;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.ImageAdapter;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.MainActivity;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.ServerData;

public class IndiaPaymentPage extends AppCompatActivity {

    private ViewPager viewPager;
    private android.os.Handler handler = new android.os.Handler();
    private ImageAdapter adapter;
    /**
     * Order matters: entries 0, 1 and 2 must line up with the prices set for pages 0, 1 and 2 in
     * onPageSelected (₹99, ₹249, ₹49).
     */
    private int[] images = {R.drawable.onmonthbd,R.drawable.treemonthbd,R.drawable.onedaybd
    };
    /**
     * Holds the selected plan as display text; it is assigned in onCreate before any listener can
     * write to it.
     */
    TextView _usd;

    /**
     * Has the public void (View) shape that a layout onClick attribute needs; it starts
     * MainActivity without finishing this activity.
     */
    public void bck(View v){
        startActivity(new Intent(IndiaPaymentPage.this, MainActivity.class));
    }



    /**
     * Maps the label text back to a plan: ₹99 gives price 99 and 30 days, ₹249 gives 249 and 90,
     * and ₹49 gives 49 and 7. Both extras are Strings, and PaymentWebViewActivity later runs
     * Integer.parseInt on day, so day must stay numeric. Any other text falls through to the
     * "select your plan" toast.
     */
    public void continuebtn (View v){
        CharSequence selectedText = _usd.getText();
        // Plans are offered only when _proBks returns 0; any other value shows the already-premium
        // toast instead.
        if (ServerData._proBks(IndiaPaymentPage.this)==0) {
            if ("₹99".equals(selectedText)){
                Intent intent = new Intent(IndiaPaymentPage.this, PaymentWebViewActivity.class);
                   intent.putExtra("price", "99");
                    intent.putExtra("day", "30");
                startActivity(intent);

            } else if ("₹249".equals(selectedText))  {
                Intent intent = new Intent(IndiaPaymentPage.this, PaymentWebViewActivity.class);
                intent.putExtra("price", "249");
                intent.putExtra("day", "90");
                startActivity(intent);
            }else if ("₹49".equals(selectedText))  {
                Intent intent = new Intent(IndiaPaymentPage.this, PaymentWebViewActivity.class);
                intent.putExtra("price", "49");
                intent.putExtra("day", "7");
                startActivity(intent);
            }else {
                Toast.makeText(IndiaPaymentPage.this, "Please select your plan", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(IndiaPaymentPage.this, "You are already a Premium user", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_india_payment_page);
        getSupportActionBar().hide();
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Lets content draw behind the system bars, then hides only the navigation bar. A swipe
        // from the edge shows it temporarily.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, decorView);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // Must be looked up before the setText call below and before the listener can fire.
        _usd=(TextView) findViewById(R.id.usdrate);


        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Set up the ImageAdapter and assign it to the viewPager
        adapter = new ImageAdapter(images);
        viewPager.setAdapter(adapter);
        // The adapter also acts as the page transformer, so ImageAdapter must implement
        // ViewPager.PageTransformer. Passing false keeps the normal drawing order.
        viewPager.setPageTransformer(false, adapter);

        ImageView indicator1 = (ImageView) findViewById(R.id.indicator1);
        ImageView  indicator2 = (ImageView) findViewById(R.id.indicator2);
        ImageView  indicator3 = (ImageView) findViewById(R.id.indicator3);
        // This starting state mirrors case 0 of onPageSelected, because ViewPager does not call
        // that method for the initial page.
        indicator1.setImageResource(R.drawable.ic_circle_filled);
        indicator2.setImageResource(R.drawable.ic_circle_outline);
        indicator3.setImageResource(R.drawable.ic_circle_outline);
        _usd.setText("₹99");

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // There is one case for each entry in images; any position above 2 leaves the
                // indicators and price unchanged.
                switch (position) {
                    case 0:
                        indicator1.setImageResource(R.drawable.ic_circle_filled);
                        indicator2.setImageResource(R.drawable.ic_circle_outline);
                        indicator3.setImageResource(R.drawable.ic_circle_outline);
                        _usd.setText("₹99");
                        break;
                    case 1:
                        indicator1.setImageResource(R.drawable.ic_circle_outline);
                        indicator2.setImageResource(R.drawable.ic_circle_filled);
                        indicator3.setImageResource(R.drawable.ic_circle_outline);
                        _usd.setText("₹249");
                        break;
                    case 2:
                        indicator1.setImageResource(R.drawable.ic_circle_outline);
                        indicator2.setImageResource(R.drawable.ic_circle_outline);
                        indicator3.setImageResource(R.drawable.ic_circle_filled);
                        _usd.setText("₹49");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }
        });

        // Uses the same _proBks check as continuebtn but reads it only once at creation, so the
        // text does not change while this page stays open.
        TextView ispremium = (TextView) findViewById(R.id.mysubUpdt);

        if (ServerData._proBks(IndiaPaymentPage.this)==0) {
            ispremium.setText("You are Normal");
        } else {
            ispremium.setText("You are Premium");
        }


    }

}
