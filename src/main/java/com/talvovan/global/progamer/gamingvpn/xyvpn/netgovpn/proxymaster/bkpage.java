/*
 * Presents three subscription plans as a swipeable image pager and starts a gateway purchase for
 * the plan in view. Swiping updates the dot indicators and a price label, and continuebtn reads
 * that label back to pick the plan length and stored amount, so the label is the only record of
 * the selection. The purchase runs as a chain of callbacks: continuebtn starts GetTokenTask,
 * onTokenReceived starts CreatePaymentTask, and onPaymentSuccess opens bkashweb with the checkout
 * address and token. Payment(int) grants premium time against a clock fetched over the network,
 * and the static _intance holds the most recently created instance so code outside this class can
 * reach it.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.Bkashapi.CreatePaymentTask;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.Bkashapi.GetTokenTask;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.Bkashapi.bkashweb;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public  class bkpage extends AppCompatActivity implements  GetTokenTask.OnTokenListener, CreatePaymentTask.OnPaymentListener {
    /**
     * Grant token from the last onTokenReceived call, which onPaymentSuccess forwards to the web
     * screen; it stays empty until a token has arrived.
     */
    public String _token = "";
    /**
     * Gateway credentials loaded from the "Server" preferences in onCreate. Each one is an empty
     * string when its key is absent, and each is passed unchanged to GetTokenTask.
     */
    public String BkashPASSWORD;
    public String BkashAPP_KEY;
    public String BkashAPP_SECRET;
    public String BkashUSERNAME;
    TextView priceText;
    private ViewPager viewPager;
    private ImageAdapter adapter;
    /**
     * One image per plan. The order must match the cases in onPageSelected: index 0 is the 30-day
     * price, 1 is the 90-day price and 2 is the 7-day price.
     */
    private int[] images = {R.drawable.onmonthbd,R.drawable.treemonthbd, R.drawable.onedaybd};
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int currentItem = viewPager.getCurrentItem();
            int nextItem = (currentItem + 1) % viewPager.getAdapter().getCount();
            viewPager.setCurrentItem(nextItem, true);
            handler.postDelayed(this, 3500); // Autoscroll interval (3.5 seconds)
        }
    };
    /**
     * Per-plan values read from preferences. continuebtn passes the one that matches the chosen
     * plan to GetTokenTask; for example, "249 tk" sends day90Setting together with "90".
     */
    String day7Setting,day30Setting,day90Setting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bkpage);
        // Publish this instance through the static field; each new onCreate replaces the previous
        // reference.
        _intance = this;
        // Hide the ActionBar/toolbar on this activity screen
        getSupportActionBar().hide();

        // Hide the navigation bar
        Window window = getWindow();
        View decorView = getWindow().getDecorView();

        // Lay content out behind the system bars. The swipe behavior lets the hidden navigation
        // bar reappear briefly when the user swipes from the edge.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, decorView);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);


        // Plan values and credentials come from the "Server" file, not from the default
        // preferences that Payment writes to.
        SharedPreferences preferences = getSharedPreferences("Server", MODE_PRIVATE);
        BkashPASSWORD = preferences.getString("BkashPASSWORD","");
        BkashAPP_KEY = preferences.getString("BkashAPP_KEY","");
        BkashAPP_SECRET = preferences.getString("BkashAPP_SECRET","");
        BkashUSERNAME = preferences.getString("BkashUSERNAME","");
        day7Setting = preferences.getString("day7","");
        day30Setting = preferences.getString("day30","");
        day90Setting = preferences.getString("day90","");


        priceText = findViewById(R.id.usdrate);


        viewPager = findViewById(R.id.viewPager);
        adapter = new ImageAdapter(images);
        viewPager.setAdapter(adapter);
        // The adapter is also the page transformer, so it animates pages as they scroll.
        viewPager.setPageTransformer(false, adapter);

        // Initialize indicator dots
        ImageView indicator1 = findViewById(R.id.indicator1);
        ImageView indicator2 = findViewById(R.id.indicator2);
        ImageView indicator3 = findViewById(R.id.indicator3);


        // The starting state matches page 0, with the first dot filled and the 99 tk label, so
        // continuebtn works before any swipe.
        indicator1.setImageResource(R.drawable.ic_circle_filled);
        indicator2.setImageResource(R.drawable.ic_circle_outline);
        indicator3.setImageResource(R.drawable.ic_circle_outline);


        priceText.setText("99 tk");


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each position sets its dot and the price text. continuebtn compares these exact
                // strings, so a price changed here must also be changed there. A position outside
                // 0–2 leaves the label unchanged.
                switch (position)
                {
                    case 0:
                        indicator1.setImageResource(R.drawable.ic_circle_filled);
                        indicator2.setImageResource(R.drawable.ic_circle_outline);
                        indicator3.setImageResource(R.drawable.ic_circle_outline);
                        priceText.setText("99 tk");
                        break;
                    case 1:
                        indicator1.setImageResource(R.drawable.ic_circle_outline);
                        indicator2.setImageResource(R.drawable.ic_circle_filled);
                        indicator3.setImageResource(R.drawable.ic_circle_outline);
                        priceText.setText("249 tk");
                        break;
                    case 2:
                        indicator1.setImageResource(R.drawable.ic_circle_outline);
                        indicator2.setImageResource(R.drawable.ic_circle_outline);
                        indicator3.setImageResource(R.drawable.ic_circle_filled);
                        priceText.setText("49 tk");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        TextView mysubUpdt = findViewById(R.id.mysubUpdt);

        // _proBks returns 0 for a user without premium; any other value is shown as premium.
        int getPro = ServerData._proBks(this);

        if (getPro == 0) {
            mysubUpdt.setText("You are Normal");
        } else {
            mysubUpdt.setText("You are Premium");
        }


    }

    /**
     * Second step of the purchase. It passes the grant token and the plan's day string into
     * CreatePaymentTask, along with the two keys handed back by GetTokenTask, and keeps the token
     * for onPaymentSuccess.
     */
    @Override
    public void onTokenReceived(String grantToken, String day,String key, String pymentKey) {
        Log.d("GrantM Token", "Grant token received");

        // Call the Payment API
        CreatePaymentTask paymentTask = new CreatePaymentTask(this, key,pymentKey);
        paymentTask.execute(grantToken,day);
        _token = grantToken;
    }


    /**
     * A token failure is only logged. The user sees no message and can press continue again.
     */
    @Override
    public void onTokenFailed() {
        Log.e("Token Retrieval", "Failed to obtain the grant token. Please try again.");
    }

    /**
     * Final step of the purchase chain: open bkashweb with the checkout URL from
     * CreatePaymentTask, the stored grant token, the plan's day string and the key. headerToken is
     * only logged.
     */
    @Override
    public void onPaymentSuccess(String headerToken,String bkashUrl,String day,String key) {
        Log.d("Payment Success", "Payment ID: " + headerToken );
        Log.d("Payment Success", "bKash URL: " + bkashUrl);

        Intent intent = new Intent(this, bkashweb.class);
        intent.putExtra("url", bkashUrl);
        intent.putExtra("Token", _token);
        intent.putExtra("day", day);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    /**
     * A payment failure is only logged; no toast or screen change follows.
     */
    @Override
    public void onPaymentFailed(String errorMessage) {
        Log.e("Payment Failed", "Payment ID: " + errorMessage);
    }




    /**
     * Click handler for the continue button. A user whose _proBks is non-zero gets a toast and no
     * request is made. Otherwise the current price label picks the plan: "99 tk" means 30 days
     * with day30Setting, "249 tk" means 90 days and "49 tk" means 7 days, and any other text asks
     * the user to choose a plan. Each match starts a new GetTokenTask, whose result arrives in
     * onTokenReceived or onTokenFailed.
     */
    public void continuebtn(View view) {


        CharSequence btnt = priceText.getText();

        int getPro = ServerData._proBks(this);

        if (getPro == 0) {
            if ("99 tk".equals(btnt)) {
                GetTokenTask _GetToken = new GetTokenTask(this,day30Setting,"30",BkashUSERNAME, BkashPASSWORD,BkashAPP_KEY,BkashAPP_SECRET);
                _GetToken.execute();
            } else if ("249 tk".equals(btnt)) {
                GetTokenTask _GetToken = new GetTokenTask(this,day90Setting,"90",BkashUSERNAME, BkashPASSWORD,BkashAPP_KEY,BkashAPP_SECRET);
                _GetToken.execute();
            } else if ("49 tk".equals(btnt)) {
                GetTokenTask _GetToken = new GetTokenTask(this,day7Setting,"7",BkashUSERNAME, BkashPASSWORD,BkashAPP_KEY,BkashAPP_SECRET);
                _GetToken.execute();
            } else {
                Toast.makeText(this, "Please select your plan", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "You are already a Premium user", Toast.LENGTH_SHORT).show();
        }





    }

    /**
     * Opens MainActivity on top of this screen without finishing it.
     */
    public void bck(View view) {

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
    /**
     * Grants day days of premium, measured from the current Amsterdam time fetched over the
     * network rather than from the device clock. With no user id it sends the user to
     * MainActivity. If ServerData._enddate is at or before that time, the new end is saved as
     * vipExpirationTime in the default preferences and sent through FirebaseDataUpdater. The user
     * is then marked premium and MainActivity opens after 3 seconds. An end date still in the
     * future is not extended.
     */
    public void Payment(int day) {

         {
            if((ServerData._get_uid == null)){
                Toast.makeText(this, "please contact support", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MainActivity.class));

            } else {
                // A public time service that returns the current date and time fields for the
                // named zone.
                String url = "https://timeapi.io/api/Time/current/zone?timeZone=Europe/Amsterdam";

                JsonObjectRequest jr = new JsonObjectRequest(Request.Method.GET, url, null,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int year = response.getInt("year");
                                    int month = response.getInt("month");
                                    int dayOfMonth = response.getInt("day");
                                    int hour = response.getInt("hour");
                                    int minute = response.getInt("minute");
                                    // This key is "seconds", unlike the singular names of the
                                    // other fields. Any missing or non-integer field throws
                                    // JSONException, and the whole grant is skipped.
                                    int second = response.getInt("seconds");

                                    // Rebuild the instant in the same zone the service reported,
                                    // so getMillis gives the true epoch time whatever the device's
                                    // zone is.
                                    DateTime myTime = new DateTime(year, month, dayOfMonth, hour, minute, second,
                                            DateTimeZone.forID("Europe/Amsterdam"));
                                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(bkpage.this);

                                    long vipEnd = ServerData._enddate;
                                    // An end equal to now counts as expired. An active plan is
                                    // never extended, so a user whose plan ends in one hour is
                                    // told they have already paid.
                                    if(vipEnd <= myTime.getMillis()){
                                        // plusDays adds calendar days in the Amsterdam zone and
                                        // keeps the wall-clock time. For example, with day=7
                                        // across a daylight-saving change, the result differs from
                                        // 7×86,400,000 ms by one hour.
                                        long endTime = myTime.plusDays(day).getMillis();

                                        // Store the expiration time in preferences
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putLong("vipExpirationTime", endTime);
                                        editor.apply();

                                        FirebaseDataUpdater db = new FirebaseDataUpdater();
                                        // The start is passed as myTime's string form and the end
                                        // as epoch milliseconds in text.
                                        db.updateUserData("Yes", "Bkash", "Day" +day, myTime+"", endTime + "",null);
                                        // Update the in-memory end date as well, so a second call
                                        // in the same session sees the plan as active and does not
                                        // add time again.
                                        ServerData._setProBks(bkpage.this, 1);
                                        ServerData._enddate = endTime;

                                        Toast.makeText(getApplicationContext(), "Congratulations you are VIP." +day +" Day", Toast.LENGTH_SHORT).show();
                                        // The delay leaves time for the toast before MainActivity
                                        // opens. The Runnable keeps a reference to this activity
                                        // until it runs.
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(bkpage.this, MainActivity.class);
                                                startActivity(intent);
                                            }
                                        }, 3000); // 3000 ms (3 seconds) delay

                                    }else{
                                        Intent intent = new Intent(bkpage.this, MainActivity.class);
                                        startActivity(intent);
                                        Toast.makeText(getApplicationContext(), "You are already a Paid user .", Toast.LENGTH_SHORT).show();

                                    }





                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }, new Response.ErrorListener() {
                    // A network or server error only shows a toast; the subscription state does
                    // not change.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Failed to retrieve current time.", Toast.LENGTH_SHORT).show();
                    }
                });

                // A new request queue is created on every call. Volley delivers both listeners
                // above on the main thread.
                RequestQueue queue = Volley.newRequestQueue(this);
                queue.add(jr);

            }

        }
    }

    /**
     * Set in onCreate, and null until this activity is first created.
     */
    public static bkpage _intance;
}
