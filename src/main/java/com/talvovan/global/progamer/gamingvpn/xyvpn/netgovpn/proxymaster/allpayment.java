/*
 * Shows a payment-options screen whose image buttons each start another activity: MainActivity,
 * sub, IndiaPaymentPage and bkpage, plus a paymentcrpto handler that opens mycheckout. It hides
 * the action bar and lets content draw behind the system bars. Which of the _bks and _phpe buttons
 * is visible depends on a stored country value read through ServerData.GETmydata. That same check
 * also sets the shared static flag ServerData._isbd.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.IndiaPayment.IndiaPaymentPage;

import java.util.Objects;

public class allpayment extends AppCompatActivity {
    ImageView _bks;
    ImageView _phpe;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allpayment);

        ImageView closebtn = findViewById(R.id.close);

        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity without calling finish(), so under default launch settings
                // this screen stays on the back stack beneath it.
                Intent intent = new Intent(allpayment.this, MainActivity.class);
                startActivity(intent);
            }
        });

        ImageView currencyPayment = findViewById(R.id.paygoolebtn);
        currencyPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(allpayment.this, sub.class);
                startActivity(intent);
            }
        });
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Turning off decor fitting lets the layout extend under the status and navigation bars,
        // so the layout itself must leave room for them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // This behavior only matters once bars are hidden through a controller; it makes them
        // reappear briefly on a swipe.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);


        _bks = findViewById(R.id.bkbtnn);
        _phpe = findViewById(R.id.phbtnn);
        // The value may be null; Objects.equals then returns false, so a missing value falls
        // through to the final branch.
        String cty = ServerData.GETmydata(this, "data", "Cty");
        // For IN, only _phpe is made visible, while _bks keeps its layout visibility and _isbd
        // keeps whatever value it had.
        if (Objects.equals(cty, "IN")) {
            _phpe.setVisibility(View.VISIBLE);
        } else if (Objects.equals(cty, "BD")) {
            // BD shows both buttons and sets _isbd true; any other value, null included, hides
            // both and clears the flag.
            ServerData._isbd = true;
            _bks.setVisibility(View.VISIBLE);
            _phpe.setVisibility(View.VISIBLE);
        } else {
            ServerData._isbd = false;
            _bks.setVisibility(View.GONE);
            _phpe.setVisibility(View.GONE);
        }
        // Listeners are attached whatever the visibility, but a GONE view cannot be tapped, so
        // they fire only for the branches that show it.
        _phpe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(allpayment.this, IndiaPaymentPage.class);
                startActivity(intent);
            }
        });
        _bks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(allpayment.this, bkpage.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Takes a View so a layout onClick attribute can name it.
     */
    public void paymentcrpto(View view)
    {
        Intent intent=new Intent(this,mycheckout.class);
        startActivity(intent);
    }

}
