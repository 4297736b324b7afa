/*
 * Stand-in for the web APIs the app calls by fixed URL (myip.wtf, timeapi.io, the bKash tokenized
 * API, the bKash payment gateway, the NOWPayments invoice API): one local HTTPS server on port
 * 443. Runs and tests reach it by mapping those host names to 127.0.0.1 (jdk.net.hosts.file =
 * stubs/data/hosts) and trusting its own certificate (javax.net.ssl.trustStore), made with
 * keytool when it starts. Answers come from the requests: the time is the real time, the IP
 * lookup answers the caller's address and the country of the system property standin.country,
 * and payments are kept but never paid.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WebApis {
  static final String[] HOSTS = {"myip.wtf", "timeapi.io", "tokenized.pay.bka.sh", "pay-gateway.example", "api.nowpayments.io"};
  private static HttpsServer server;
  private static final Map<String, Boolean> tokens = new ConcurrentHashMap<>();
  private static final Map<String, JSONObject> payments = new ConcurrentHashMap<>();

  /** Starts the server once per process; writes its keystore and truststore under dir. */
  public static synchronized void start(File dir) throws Exception {
    if (server != null) return;
    dir.mkdirs();
    File keys = new File(dir, "server.p12"), cert = new File(dir, "server.crt"), trust = new File(dir, "trust.p12");
    keys.delete();
    trust.delete();
    StringBuilder san = new StringBuilder("SAN=");
    for (String h : HOSTS) san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
    keytool("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=standin",
        "-ext", san.toString(), "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", "changeit");
    keytool("-exportcert", "-rfc", "-alias", "standin", "-keystore", keys.getPath(), "-storepass", "changeit", "-file", cert.getPath());
    keytool("-importcert", "-noprompt", "-alias", "standin", "-file", cert.getPath(), "-keystore", trust.getPath(), "-storetype", "PKCS12", "-storepass", "changeit");
    System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit");

    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(keys)) {
      ks.load(in, "changeit".toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, "changeit".toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);
    server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("standin.port", 443)), 16);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    server.createContext("/", WebApis::handle);
    server.start();
  }

  private static void keytool(String... args) throws IOException, InterruptedException {
    String[] cmd = new String[args.length + 1];
    cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
    System.arraycopy(args, 0, cmd, 1, args.length);
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    p.getInputStream().readAllBytes();
    if (p.waitFor() != 0) throw new IOException("keytool failed: " + String.join(" ", args));
  }

  private static void handle(HttpExchange ex) throws IOException {
    try {
      respond(ex);
    } catch (org.json.JSONException e) {
      throw new IOException(e);
    }
  }

  private static void respond(HttpExchange ex) throws IOException, org.json.JSONException {
    String host = ex.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
    String path = ex.getRequestURI().getPath();
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    JSONObject in = body.isEmpty() ? new JSONObject() : parse(body);
    JSONObject out;
    int status = 200;
    try {
      switch (host) {
        case "myip.wtf": out = ipLookup(ex); break;
        case "timeapi.io": out = time(query(ex, "timeZone")); break;
        case "tokenized.pay.bka.sh": out = bkash(ex, path, in); break;
        case "pay-gateway.example": out = gateway(ex, path); break;
        case "api.nowpayments.io": out = invoices(ex, path, in); break;
        default: out = null;
      }
      if (out == null) {
        status = 404;
        out = new JSONObject().put("message", "not found");
      }
    } catch (IllegalArgumentException e) {
      status = 400;
      out = new JSONObject().put("message", e.getMessage());
    }
    byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  private static JSONObject parse(String body) {
    try {
      return new JSONObject(body);
    } catch (org.json.JSONException e) {
      throw new IllegalArgumentException("body is not JSON");
    }
  }

  private static String query(HttpExchange ex, String name) {
    String q = ex.getRequestURI().getRawQuery();
    if (q != null) {
      for (String pair : q.split("&")) {
        String[] kv = pair.split("=", 2);
        if (kv[0].equals(name)) return URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8);
      }
    }
    return null;
  }

  private static JSONObject ipLookup(HttpExchange ex) throws org.json.JSONException {
    String code = System.getProperty("standin.country", "DE");
    String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
    return new JSONObject().put("YourFuckingIPAddress", ex.getRemoteAddress().getAddress().getHostAddress())
        .put("YourFuckingCountry", name).put("YourFuckingCountryCode", code);
  }

  private static JSONObject time(String zone) throws org.json.JSONException {
    ZonedDateTime now;
    try {
      now = ZonedDateTime.now(ZoneId.of(zone == null ? "" : zone));
    } catch (Exception e) {
      throw new IllegalArgumentException("Invalid Timezone");
    }
    return new JSONObject().put("year", now.getYear()).put("month", now.getMonthValue()).put("day", now.getDayOfMonth())
        .put("hour", now.getHour()).put("minute", now.getMinute()).put("seconds", now.getSecond())
        .put("milliSeconds", now.getNano() / 1_000_000).put("dateTime", now.toLocalDateTime().toString())
        .put("date", now.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))).put("time", now.format(DateTimeFormatter.ofPattern("HH:mm")))
        .put("timeZone", zone).put("dayOfWeek", now.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH))
        .put("dstActive", now.getZone().getRules().isDaylightSavings(now.toInstant()));
  }

  private static String header(HttpExchange ex, String name) {
    String v = ex.getRequestHeaders().getFirst(name);
    return v == null ? "" : v;
  }

  private static JSONObject bkash(HttpExchange ex, String path, JSONObject in) throws org.json.JSONException {
    if (path.endsWith("/tokenized/checkout/token/grant")) {
      if (header(ex, "username").isEmpty() || header(ex, "password").isEmpty() || in.optString("app_key").isEmpty() || in.optString("app_secret").isEmpty()) {
        return new JSONObject().put("statusCode", "2001").put("statusMessage", "Invalid App Key or credentials");
      }
      String token = UUID.randomUUID().toString();
      tokens.put(token, true);
      // The response reports expires_in, but a granted token stays valid in this stub for as long
      // as the process runs.
      return new JSONObject().put("statusCode", "0000").put("id_token", token).put("token_type", "Bearer").put("expires_in", 3600);
    }
    if (!tokens.containsKey(header(ex, "Authorization")) || header(ex, "X-App-Key").isEmpty()) {
      return new JSONObject().put("statusCode", "9999").put("statusMessage", "Invalid token");
    }
    if (path.endsWith("/tokenized/checkout/create")) {
      String amount = in.optString("amount");
      if (!amount.matches("\\d+(\\.\\d+)?")) return new JSONObject().put("statusCode", "2007").put("statusMessage", "Invalid Amount");
      String id = "TR" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
      JSONObject payment = new JSONObject().put("paymentID", id).put("amount", amount).put("currency", in.optString("currency", "BDT"))
          .put("transactionStatus", "Initiated").put("statusCode", "0000").put("statusMessage", "Successful")
          .put("bkashURL", "https://tokenized.pay.bka.sh/checkout?paymentID=" + id)
          .put("successCallbackURL", in.optString("callbackURL") + "?paymentID=" + id + "&status=success");
      payments.put(id, payment);
      return payment;
    }
    if (path.endsWith("/tokenized/checkout/execute")) {
      if (!payments.containsKey(in.optString("paymentID"))) return new JSONObject().put("statusCode", "2117").put("statusMessage", "Invalid payment ID");
      return new JSONObject().put("statusCode", "2056").put("statusMessage", "Invalid Payment State: the payer has not paid");
    }
    return null;
  }

  private static JSONObject gateway(HttpExchange ex, String path) throws org.json.JSONException {
    if (path.equals("/Bkash/token.php")) {
      String token = UUID.randomUUID().toString();
      tokens.put(token, true);
      return new JSONObject().put("GetToken", token);
    }
    if (path.equals("/Bkash/paymentcall.php")) {
      JSONObject payment = payments.get(String.valueOf(query(ex, "paymentID")));
      return new JSONObject().put("transactionStatus", payment == null ? "Failed" : payment.optString("transactionStatus"));
    }
    return null;
  }

  private static JSONObject invoices(HttpExchange ex, String path, JSONObject in) throws org.json.JSONException {
    if (header(ex, "x-api-key").isEmpty()) throw new IllegalArgumentException("x-api-key header is missing");
    if (path.equals("/v1/payment") && ex.getRequestMethod().equals("POST")) {
      double price = in.optDouble("price_amount", -1);
      String coin = in.optString("pay_currency");
      if (price <= 0 || coin.isEmpty()) throw new IllegalArgumentException("price_amount and pay_currency are required");
      String id = Long.toString(4_000_000_000L + payments.size());
      ZonedDateTime now = ZonedDateTime.now(ZoneId.of("UTC"));
      // pay_amount repeats the price without conversion. NOWPayments gives the amount in the pay
      // currency at its exchange rate.
      JSONObject payment = new JSONObject().put("payment_id", id).put("payment_status", "waiting")
          .put("pay_address", "addr" + UUID.randomUUID().toString().replace("-", "")).put("price_amount", price)
          .put("price_currency", in.optString("price_currency", "usd")).put("pay_amount", String.valueOf(price))
          .put("pay_currency", coin).put("order_id", in.optString("order_id")).put("order_description", in.optString("order_description"))
          .put("network", coin.replaceAll("^(usdt|usdc)", "")).put("created_at", now.toString())
          .put("expiration_estimate_date", now.plusMinutes(20).toString());
      payments.put(id, payment);
      return payment;
    }
    if (path.startsWith("/v1/payment/")) {
      return payments.get(path.substring("/v1/payment/".length()));
    }
    return null;
  }
}
