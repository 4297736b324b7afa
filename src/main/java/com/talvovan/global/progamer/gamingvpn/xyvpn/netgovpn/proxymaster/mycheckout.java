/*
 * Runs a crypto checkout screen. The user picks a plan length and a coin from two spinners, which
 * fill the price, day count, description and coin code fields. The continue button then posts an
 * invoice to the payment API and shows the returned address, amount and status. Each invoice is
 * stored in the "cryptopayment" preferences with invoice="yes", so the next onCreate queries the
 * stored payment id again and restores the pending invoice. When a status query reports
 * "finished", the stored invoice is cleared and Payment() reads the current Amsterdam time to
 * extend the VIP expiry by the chosen number of days. All network calls go through Volley, whose
 * callbacks run on the main thread and update the views directly.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class mycheckout extends AppCompatActivity {
    /**
     * Short toast helper used for every status, save and error message on this screen.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The plan and coin pickers. Their selection listeners are the only writers of _pricee,
     * set_day, _month and _api_get_Crypto.
     */
    Spinner spinnerMonth ,spinnerCrypto;
    TextView _price;
    ImageView _cryptoImag,_payimage;
    /**
     * _invoicelayout holds the plan and coin form, and _payinvoicelayout holds the invoice
     * details. waitinglist and the failed and expired branches hide one of them when they show the
     * other.
     */
    LinearLayout _invoicelayout ,_payinvoicelayout;
    TextView _pay_amount ,_pay_addres,_paymentstd,_pay_currency,_paymentid,_paytime;
    TextView _payNetwork,_cratedat;

    /**
     * Price in whole US dollars, sent as price_amount. It stays 0 until the month spinner reports
     * a selection.
     */
    int _pricee;
    String _month;
    /**
     * Number of days Payment() adds to the current time: 90, 180 or 365 once a plan is picked, and
     * 0 before that.
     */
    public int set_day;
    /**
     * Coin code sent as pay_currency, for example "btc". It is null until the coin spinner reports
     * a selection.
     */
    String _api_get_Crypto ;
    /**
     * User id sent as order_id. CreateInvoice and Payment both return early while it is null.
     */
    String myuid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycheckout);
        getSupportActionBar().hide();
        // Lets the content draw behind the system bars. With the behavior set below, hidden bars
        // reappear briefly on a swipe.
        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(
                WindowInsetsControllerCompat. BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        );
        // Without a cached UID, UserUtil is asked to produce one. In the callback, myuid is copied
        // from ServerData._get_uid when the returned uid is non-null. A null uid only shows a
        // toast and leaves myuid null.
        if(ServerData._get_uid==null){
            try {
                UserUtil.getUID(this, new UserUtil.UIDCallback() {
                    @Override
                    public void onUIDGenerated(Integer uid) {
                        if(uid !=null){
                            myuid = ServerData._get_uid;
                            return;
                        }else {
                            showToast("Failed to generate UID");
                        }
                    }
                });
            }catch (Exception e){showToast(""+e);}
        }else {
            myuid = ServerData._get_uid;
        }

        spinnerMonth = findViewById(R.id.Monthspinner);
        spinnerCrypto = findViewById(R.id.cryptospinner);
        _price = findViewById(R.id.priceusd);
        _cryptoImag = findViewById(R.id.cryptoimageView);
        _invoicelayout = findViewById(R.id.invoicelayout);
        _pay_amount = findViewById(R.id.amountPay);
        _pay_addres = findViewById(R.id.addresPay);
        _paymentstd = findViewById(R.id.paymentstd);
        _pay_currency = findViewById(R.id.pay_currency);
        _payimage = findViewById(R.id.imagPay);
        _paymentid = findViewById(R.id.payment_id);
        _paytime  = findViewById(R.id.paytime);
        _payNetwork = findViewById(R.id.pay_network);
        _payinvoicelayout = findViewById(R.id.payinvoice);
        _cratedat = findViewById(R.id.cratedat);

        // dataSave is the only writer of this file. "invoice" is "yes" while an invoice is pending
        // and "no" after it is cleared. When the key is absent, the default "No" also fails the
        // check below.
        SharedPreferences sharedPref = getSharedPreferences("cryptopayment", Context.MODE_PRIVATE);
        String get_invoice = sharedPref.getString("invoice", "No");
        String get_paymentid = sharedPref.getString("_paymentid", "No");
        // A pending invoice is queried again by its stored id, so the screen can return to the
        // detail panel. The request is asynchronous, so usergetdata still runs straight after and
        // the plan form is built either way.
        if (get_invoice.equals("yes")){
            GetPaymentStatus(get_paymentid);
        }
        // Android reports each spinner's initial selection after layout. That first report fills
        // the fields with the first entries: 10 usd, 90 days and usdttrc20.
        usergetdata();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Opens MainActivity without finishing this activity.
     */
    public void backk(View view) {
        Intent inte2 = new Intent(this , MainActivity.class);
        startActivity(inte2);
    }

    /**
     * Fills both spinners with fixed labels and attaches their listeners. The labels double as
     * switch keys, so any label change needs the matching case changed too.
     */
    void usergetdata() {
        // Create the adapters with the custom spinner layout
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.spiner_colour_layout);
        // The closed spinner uses R.layout.spiner_colour_layout, and the drop-down rows use the
        // platform simple_spinner_item.
        ArrayAdapter<String> adapterCrypto = new ArrayAdapter<>(this,R.layout.spiner_colour_layout);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        adapterCrypto.setDropDownViewResource(android.R.layout.simple_spinner_item);
        // Add some strings to the adapter
        adapter.add("03 Month");
        adapter.add("06 Month");
        adapter.add("1 Year");

        // Each label ends with the coin code in parentheses, and the coin listener maps every
        // label to that code.
        adapterCrypto.add("USDT-TRC20 (usdttrc20)");
        adapterCrypto.add("USDT-ERC20 (usdterc20)");
        adapterCrypto.add("TRON (trx)");
        adapterCrypto.add("USD Coin (usdc)");
        adapterCrypto.add("Doge Coin (doge)");
        adapterCrypto.add("NEM (xem)");
        adapterCrypto.add("XRP (xrp)");
        adapterCrypto.add("Stellar (xlm)");
        adapterCrypto.add("Dash (dash)");
        adapterCrypto.add("Bitcoin Cash (bch)");
        adapterCrypto.add("Zcash (zec)");
        adapterCrypto.add("Monero (xmr)");
        adapterCrypto.add("Ethereum (eth)");
        adapterCrypto.add("Bitcoin Gold (btg)");
        adapterCrypto.add("Bitcoin (btc)");

        // Apply the adapter to the spinner
        spinnerMonth.setAdapter(adapter);
        spinnerCrypto.setAdapter(adapterCrypto);

        spinnerCrypto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The switch keys on the whole label. A label with no case leaves the previous
                // icon and _api_get_Crypto unchanged.
                String filterr = adapterCrypto.getItem(position);
                switch (filterr) {
                    case "USDT-TRC20 (usdttrc20)":
                        _cryptoImag.setImageResource(R.drawable.usdt);
                        _api_get_Crypto = "usdttrc20";
                        break;
                    case "USDT-ERC20 (usdterc20)":
                        _cryptoImag.setImageResource(R.drawable.usdt);
                        _api_get_Crypto="usdterc20";
                        break;
                    // For example, picking "Bitcoin (btc)" shows the btc icon and sets "btc",
                    // which CreateInvoice then sends as pay_currency.
                    case "Bitcoin (btc)":
                        _cryptoImag.setImageResource(R.drawable.btc);
                        _api_get_Crypto="btc";
                        break;
                    case "TRON (trx)":
                        _cryptoImag.setImageResource(R.drawable.trx);
                        _api_get_Crypto="trx";
                        break;
                    case "Bitcoin Gold (btg)":
                        _cryptoImag.setImageResource(R.drawable.btg);
                        _api_get_Crypto="btg";
                        break;
                    case "Ethereum (eth)":
                        _cryptoImag.setImageResource(R.drawable.eth);
                        _api_get_Crypto="eth";
                        break;
                    case "NEM (xem)":
                        _cryptoImag.setImageResource(R.drawable.xem);
                        _api_get_Crypto="xem";
                        break;
                    case "XRP (xrp)":
                        _cryptoImag.setImageResource(R.drawable.ltc);
                        _api_get_Crypto="xrp";
                        break;
                    case "Zcash (zec)":
                        _cryptoImag.setImageResource(R.drawable.zec);
                        _api_get_Crypto="zec";
                        break;
                    case "Stellar (xlm)":
                        _cryptoImag.setImageResource(R.drawable.xlm);
                        _api_get_Crypto="xlm";
                        break;
                    case "Dash (dash)":
                        _cryptoImag.setImageResource(R.drawable.dash);
                        _api_get_Crypto="dash";
                        break;
                    case "Bitcoin Cash (bch)":
                        _cryptoImag.setImageResource(R.drawable.bch);
                        _api_get_Crypto="bch";
                        break;
                    case "Monero (xmr)":
                        _cryptoImag.setImageResource(R.drawable.xmr);
                        _api_get_Crypto="xmr";
                        break;
                    case "Doge Coin (doge)":
                        _cryptoImag.setImageResource(R.drawable.doge);
                        _api_get_Crypto="doge";
                        break;
                    case "USD Coin (usdc)":
                        _cryptoImag.setImageResource(R.drawable.usdc);
                        _api_get_Crypto="usdc";
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // You can perform actions based on the selected item here
                String filters = adapter.getItem(position);

                switch (filters) {
                    case "03 Month":
                        _price.setText("10 usd");
                        _pricee = 10;
                        set_day = 90;
                        _month = "03 Month";
                        break;
                    // For example, "06 Month" sets the text "22 usd", price 22, 180 days and the
                    // description "06 Month".
                    case "06 Month":
                        _price.setText("22 usd");
                        _pricee = 22;
                        set_day = 180;
                        _month = "06 Month";
                        break;
                    case "1 Year":
                        _price.setText("40 usd");
                        _pricee = 40;
                        set_day = 365;
                        _month = "1 year";
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Builds the invoice body from the selected plan and coin, posts it, and on success shows and
     * stores the returned invoice.
     */
    void CreateInvoice() {

        // continuebtn has already hidden the plan form, so on this early return neither panel is
        // visible until the screen is reopened.
        if (myuid == null) {
            showToast("null uid");
            return;
        }else {
            // Android's JSONObject.put with a null value removes the key. If no coin or plan was
            // ever reported, pay_currency or order_description is therefore left out of the body.
            JSONObject jsonBody = new JSONObject(); // Create a JSON object to hold the POST data
            try {
                jsonBody.put("price_amount", _pricee);
                jsonBody.put("price_currency", "usd");
                jsonBody.put("pay_currency", _api_get_Crypto);
                jsonBody.put("ipn_callback_url", "https://nowpayments.io");
                jsonBody.put("order_id",myuid);
                jsonBody.put("is_fixed_rate", true);
                jsonBody.put("is_fee_paid_by_user", false);
                jsonBody.put("order_description", _month);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Instantiate the RequestQueue
            RequestQueue queue = Volley.newRequestQueue(this);

            String url = "https://api.nowpayments.io/v1/payment";

            // Create a POST request
            JsonObjectRequest test = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                String jsonString = response.toString();
                                // The detail panel is made visible before parsing. If a field is
                                // missing, getString throws, the panel stays visible with its
                                // previous texts, and a "problem" toast appears.
                                _payinvoicelayout.setVisibility(View.VISIBLE);
                                String get_paymentid = response.getString("payment_id");
                                String get_payment_std = response.getString("payment_status");
                                String get_pay_address = response.getString("pay_address");

                                // pay_amount goes through BigDecimal so that toPlainString drops
                                // exponent notation. For example, a JSON number read as "1.5E-4"
                                // is shown and stored as "0.00015".
                                BigDecimal loc_pay_amount = new BigDecimal(response.getString("pay_amount")) ;
                                String get_pay_amount = loc_pay_amount.toPlainString();

                                String get_pay_currency = response.getString("pay_currency");
                                String get_cratedat = response.getString("created_at");
                                String get_pay_network = response.getString("network");
                                String get_estimate_date = response.getString("expiration_estimate_date");
                                _pay_amount.setText(""+get_pay_amount);
                                _pay_addres.setText(""+get_pay_address);
                                _paymentstd.setText(""+get_payment_std);
                                _cratedat.setText(""+get_cratedat);
                                _pay_currency.setText(""+get_pay_currency);
                                _paymentid.setText(""+get_paymentid);
                                _paytime.setText(""+get_estimate_date);
                                _payNetwork.setText(""+get_pay_network);
                                // Persists the invoice with invoice="yes" so onCreate can restore
                                // it later. The payment status is not among the stored fields.
                                dataSave("yes",""+get_pay_amount,""+get_pay_address,
                                        ""+get_cratedat,""+get_paymentid ,""+get_estimate_date,""+get_pay_network,""+get_pay_currency);
                                // Picks the icon from the coin code the API returned. An unmatched
                                // code leaves the previous image.
                                switch(get_pay_currency) {
                                    case "usdttrc20":
                                        _payimage.setImageResource(R.drawable.usdt);
                                        break;
                                    case "usdterc20":
                                        _payimage.setImageResource(R.drawable.usdt);
                                        break;
                                    case "btc":
                                        _payimage.setImageResource(R.drawable.btc);
                                        break;
                                    case "trx":
                                        _payimage.setImageResource(R.drawable.trx);
                                        break;
                                    case "btg":
                                        _payimage.setImageResource(R.drawable.btg);
                                        break;
                                    case "eth":
                                        _payimage.setImageResource(R.drawable.eth);
                                        break;
                                    case "xem":
                                        _payimage.setImageResource(R.drawable.xem);
                                        break;
                                    case "xrp":
                                        _payimage.setImageResource(R.drawable.ltc);
                                        break;
                                    case "zec":
                                        _payimage.setImageResource(R.drawable.zec);
                                        break;
                                    case "xlm":
                                        _payimage.setImageResource(R.drawable.xlm);
                                        break;
                                    case "dash":
                                        _payimage.setImageResource(R.drawable.dash);
                                        break;
                                    case "bch":
                                        _payimage.setImageResource(R.drawable.bch);
                                        break;
                                    case "xmr":
                                        _payimage.setImageResource(R.drawable.xmr);
                                        break;
                                    case "doge":
                                        _payimage.setImageResource(R.drawable.doge);
                                        break;
                                    case "usdc":
                                        _payimage.setImageResource(R.drawable.usdc);
                                        break;
                                }
                                Log.d("Response", jsonString);
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("problem");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            showToast("failed data" + error.toString());
                        }
                    }) {

                // Add the x-api-key header
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("x-api-key", "YOUR_NOWPAYMENTS_API_KEY");
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };
            queue.add(test);
        }
    }

    /**
     * Grants VIP time after a finished payment. It takes the current time from a web time service
     * rather than the device clock, and does nothing while myuid is null.
     */
    public void Payment() {
        if (myuid == null) {
            showToast("please contact support");
            return;
        } else {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.GET,
                    "https://timeapi.io/api/Time/current/zone?timeZone=Europe/Amsterdam",
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Each field is read with getInt. A missing or non-numeric field
                                // throws JSONException, which is only printed, so no time is
                                // granted.
                                int newyear = response.getInt("year");
                                int newmonth = response.getInt("month");
                                int newday = response.getInt("day");
                                int newhour = response.getInt("hour");
                                int newminute = response.getInt("minute");
                                int newseconds = response.getInt("seconds");
                                // The wall-clock fields are interpreted in the Europe/Amsterdam
                                // zone, so getMillis yields the matching absolute instant.
                                DateTime currentTime = new DateTime(
                                        newyear,
                                        newmonth,
                                        newday,
                                        newhour,
                                        newminute,
                                        newseconds,
                                        DateTimeZone.forID("Europe/Amsterdam")
                                );
                                SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(mycheckout.this);
                                // Only an expiry that has already passed is extended. A user whose
                                // ServerData._enddate is still in the future gets a toast and no
                                // added days.
                                if (ServerData._enddate <= currentTime.getMillis()) {
                                    // plusDays keeps the local time of day across daylight-saving
                                    // changes. For example, 10:00 plus 180 days gives 10:00
                                    // Amsterdam time 180 days later, stored as epoch millis.
                                    DateTime newDateTime2 = currentTime.plusDays(set_day);
                                    long futurmills = newDateTime2.getMillis();
                                    SharedPreferences.Editor e = p.edit();
                                    // The new expiry is written under "vipExpirationTime" in the
                                    // default preferences with apply(), which writes
                                    // asynchronously.
                                    e.putLong("vipExpirationTime", futurmills);
                                    e.apply();
                                    // Update the paid user.
                                    FirebaseDataUpdater updater = new FirebaseDataUpdater();
                                    // The plan is passed as "Day" plus the day count, for example
                                    // "Day90". The start and end are passed as the DateTime string
                                    // and the millis string.
                                    updater.updateUserData("Yes", "Crypto", "Day" + set_day, "" + currentTime, "" + futurmills, null);
                                    ServerData._setProBks(mycheckout.this, 1);
                                    // Keeps the in-memory expiry in line with the stored one, so a
                                    // second call in this session takes the already-paid branch.
                                    ServerData._enddate = futurmills;
                                    Toast.makeText(getApplicationContext(), "Congratulations you are VIP." + set_day + " Day", Toast.LENGTH_SHORT).show();
                                    // After 3000 ms the stored invoice is cleared again and
                                    // MainActivity is started. The posted Runnable still runs if
                                    // the user has left this screen in the meantime.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dataSave("no","","","","","","","");
                                            Intent ins = new Intent(mycheckout.this,MainActivity.class);
                                            startActivity(ins);
                                        }
                                    }, 3000);

                                } else {
                                    Toast.makeText(getApplicationContext(), "You are already a Paid user .", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(getApplicationContext(), "Failed to retrieve current time.", Toast.LENGTH_SHORT).show();
                        }
                    }
            );
            // Uses another new queue, as the other request methods do.
            Volley.newRequestQueue(this).add(jsonObjectRequest);
        }
    }
    /**
     * Handles the verify button with the id currently on screen. Unlike GetPaymentStatus, it does
     * not reload the stored invoice for pending states, and only "finished" and "expired" change
     * stored data.
     */
    void VerifyPaymentStatus(String paymentid) {
        String url = "https://api.nowpayments.io/v1/payment/"+paymentid;

        // Instantiate the RequestQueue
        RequestQueue queue = Volley.newRequestQueue(this);

        // Create a GET request using JsonObjectRequest
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String jsonString = response.toString();
                            String get_payment_std = response.getString("payment_status");
                            // The raw status is shown first, so any status without a case below
                            // still appears as text.
                            _paymentstd.setText(""+get_payment_std);
                            switch (get_payment_std) {
                                case "waiting":
                                    showToast("Not receive payment");
                                    _paymentstd.setText("waiting");
                                    break;
                                case "confirming":
                                    break;
                                case "confirmed":
                                    showToast("the process is confirmed by the blockchain please wait");
                                    break;
                                case "sending":
                                    showToast("the funds are being sent to your personal wallet");
                                    break;
                                // The invoice is cleared before Payment() runs, so a later
                                // onCreate will not query this payment again, even if the time
                                // request fails.
                                case "finished":
                                    showToast("Complete");
                                    dataSave("no","","","","","","","");
                                    Payment();
                                    break;
                                case "failed":
                                    showToast("failed payment please contact support");
                                    break;
                                case "expired":
                                    dataSave("no","","","","","","","");
                                    // MainActivity is started, but this activity is not finished,
                                    // so its panels are still reset to show the plan form.
                                    Intent s = new Intent(mycheckout.this,MainActivity.class);
                                    startActivity(s);
                                    _invoicelayout.setVisibility(View.VISIBLE);
                                    _payinvoicelayout.setVisibility(View.GONE);
                                    _paymentstd.setText("expired");
                                    showToast("your payment expired");
                                    break;
                            }
                            Log.d("Response", jsonString);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("Problem");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // The error toast includes the id that was queried, which helps when the
                        // shown id is stale.
                        showToast("Failed to fetch data" + paymentid);
                    }
                }) {

            // Add the x-api-key header if necessary
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("x-api-key", "YOUR_NOWPAYMENTS_API_KEY");
                return headers;
            }
        };
        queue.add(req);
    }

    /**
     * Called from onCreate with the stored payment id. For pending states it restores the stored
     * invoice on screen, and for final states it clears storage.
     */
    void GetPaymentStatus(String paymentid) {
        // Instantiate the RequestQueue
        String url = "https://api.nowpayments.io/v1/payment/"+paymentid;
        RequestQueue queue = Volley.newRequestQueue(this);

        // Create a GET request using JsonObjectRequest
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String jsonString = response.toString();
                            String get_payment_std = response.getString("payment_status");
                            // Each of the four pending states calls waitinglist first, which swaps
                            // to the detail panel and fills it from storage, and then sets the
                            // status text.
                            switch (get_payment_std) {
                                case "waiting":
                                    waitinglist();
                                    _paymentstd.setText("waiting");
                                    showToast("waiting");
                                    break;
                                case "confirming":
                                    waitinglist();
                                    _paymentstd.setText("confirming");
                                    showToast("confirming");
                                    break;
                                case "confirmed":
                                    waitinglist();
                                    _paymentstd.setText("confirmed");
                                    showToast("confirmed please wait");
                                    break;
                                case "sending":
                                    waitinglist();
                                    _paymentstd.setText("sending");
                                    showToast("sending");
                                    break;
                                // The invoice is cleared before Payment() runs, so a failed time
                                // request still leaves no pending invoice behind.
                                case "finished":
                                    showToast("finished");
                                    dataSave("no", "", "", "", "", "", "", "");
                                    Payment();
                                    break;
                                // Here "failed" clears storage and opens MainActivity, whereas
                                // VerifyPaymentStatus only shows a toast for it.
                                case "failed":
                                    dataSave("no", "", "", "", "", "", "", "");
                                    Intent s = new Intent(mycheckout.this, MainActivity.class);
                                    startActivity(s);
                                    _invoicelayout.setVisibility(View.VISIBLE);
                                    _payinvoicelayout.setVisibility(View.GONE);
                                    showToast("your payment is failed");
                                    break;
                                case "expired":
                                    dataSave("no", "", "", "", "", "", "", "");
                                    _invoicelayout.setVisibility(View.VISIBLE);
                                    _payinvoicelayout.setVisibility(View.GONE);
                                    showToast("your payment expired");
                                    break;
                            }
                            // After the switch, the label is always overwritten with the raw
                            // status, including statuses that have no case.
                            _paymentstd.setText(""+get_payment_std);
                            Log.d("Response", jsonString);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("Problem");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        showToast("Failed to fetch data");
                    }
                }) {

            // Add the x-api-key header if necessary
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("x-api-key", "YOUR_NOWPAYMENTS_API_KEY");
                return headers;
            }
        };
        queue.add(request);
    }

    // Shows the saved invoice from preferences
    void waitinglist() {
        _invoicelayout.setVisibility(View.GONE);
        _payinvoicelayout.setVisibility(View.VISIBLE);
        SharedPreferences sharedPref = getSharedPreferences("cryptopayment", Context.MODE_PRIVATE);

        String _pay_amount_from_sp = sharedPref.getString("_pay_amount", "No");
        // dataSave never writes "_paymentstd", so this shows "No" until GetPaymentStatus sets the
        // real status right after.
        String _paymentstd_from_sp = sharedPref.getString("_paymentstd", "No");
        String _cratedat_from_sp = sharedPref.getString("_cratedat", "No");
        String _pay_currency_from_sp = sharedPref.getString("_pay_currency", "No");
        String _paymentid_from_sp = sharedPref.getString("_paymentid", "No");
        String _paytime_from_sp = sharedPref.getString("_paytime", "No");
        String _payNetwork_from_sp = sharedPref.getString("_payNetwork", "No");
        String _pay_addres_from_sp = sharedPref.getString("_pay_addres", "No");

        _pay_amount.setText(""+_pay_amount_from_sp);
        _pay_addres.setText(""+_pay_addres_from_sp);
        _paymentstd.setText(""+_paymentstd_from_sp);
        _cratedat.setText(""+_cratedat_from_sp);
        _pay_currency.setText(""+_pay_currency_from_sp);
        _paymentid.setText(""+_paymentid_from_sp);
        _paytime.setText(""+_paytime_from_sp);
        _payNetwork.setText(""+_payNetwork_from_sp);
        // Picks the icon from the stored coin code. An unmatched code, or the default "No", leaves
        // the current image.
        switch(_pay_currency_from_sp) {
            case "usdttrc20":
                _payimage.setImageResource(R.drawable.usdt);
                break;
            case "usdterc20":
                _payimage.setImageResource(R.drawable.usdt);
                break;
            case "btc":
                _payimage.setImageResource(R.drawable.btc);
                break;
            case "trx":
                _payimage.setImageResource(R.drawable.trx);
                break;
            case "btg":
                _payimage.setImageResource(R.drawable.btg);
                break;
            case "eth":
                _payimage.setImageResource(R.drawable.eth);
                break;
            case "xem":
                _payimage.setImageResource(R.drawable.xem);
                break;
            case "xrp":
                _payimage.setImageResource(R.drawable.ltc);
                break;
            case "zec":
                _payimage.setImageResource(R.drawable.zec);
                break;
            case "xlm":
                _payimage.setImageResource(R.drawable.xlm);
                break;
            case "dash":
                _payimage.setImageResource(R.drawable.dash);
                break;
            case "bch":
                _payimage.setImageResource(R.drawable.bch);
                break;
            case "xmr":
                _payimage.setImageResource(R.drawable.xmr);
                break;
            case "doge":
                _payimage.setImageResource(R.drawable.doge);
                break;
            case "usdc":
                _payimage.setImageResource(R.drawable.usdc);
                break;
        }
    }
    /**
     * Replaces the whole "cryptopayment" file. Callers pass "yes" with the invoice fields, or "no"
     * with empty strings to clear a pending invoice. The parameter _cratedat hides the TextView
     * field of the same name inside this method.
     */
    void dataSave(String invoice_save,String pay_amount,String pay_addres,String _cratedat,String paymentid,String paytime,String paynetwork,String paycurrency) {
        SharedPreferences sharedPref = this.getSharedPreferences("cryptopayment", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sharedPref.edit();
        // clear() drops every earlier key first, so no field from an older invoice survives a new
        // save.
        e.clear();
        e.putString("invoice",invoice_save);
        e.putString("_pay_amount",""+pay_amount);
        e.putString("_pay_addres",""+pay_addres);
        e.putString("_cratedat",""+_cratedat);
        e.putString("_paymentid",""+paymentid);
        e.putString("_paytime",""+paytime);
        e.putString("_payNetwork",""+paynetwork);
        e.putString("_pay_currency",""+paycurrency);
        // commit() writes synchronously, so the new state is on disk before the caller's next
        // step, such as Payment().
        e.commit();
        // This toast also appears on every clearing call, not only when a new invoice is saved.
        showToast("data-save");
    }
    /**
     * Hides the form before sending. The detail panel appears only when the invoice response is
     * parsed.
     */
    public void continuebtn(View view) {
        _invoicelayout.setVisibility(View.GONE);
        CreateInvoice();
    }

    public void verifybtn(View view) {
        // Queries whatever id is currently displayed, which CreateInvoice or waitinglist set last.
        String paymentid = ""+_paymentid.getText();
        VerifyPaymentStatus(paymentid);
    }

    /**
     * Copies the displayed pay address; "text label" is the clip's description, not its content.
     */
    public void copyAddresbt(View view) {
        String copydata = ""+_pay_addres.getText();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text label", copydata);
        clipboard.setPrimaryClip(clip);
        showToast("copy");
    }

    /**
     * Copies the amount as displayed, which is the plain decimal form produced in CreateInvoice or
     * read back from storage.
     */
    public void copyAmountbt(View view) {
        String copydata = ""+_pay_amount.getText();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text label", copydata);
        clipboard.setPrimaryClip(clip);
        showToast("copy");
    }
}
