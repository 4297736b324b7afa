/*
 * Stand-in for the native OpenVPN 3 core (SWIG class of libovpn3), which cannot be had here.
 * It does no networking: eval_config reads the config it is given, connect() reports the
 * connecting events, plays the part of the server by calling the tun-builder methods with the
 * config's remote, a tunnel address, the routes and DNS servers, reports CONNECTED and holds the
 * session until stop(), then reports DISCONNECTED.
 */
package net.openvpn.ovpn3;

import java.util.ArrayList;
import java.util.List;

public class ClientAPI_OpenVPNClient {
  /**
   * The tunnel address and gateway are fixed here, whereas the OpenVPN 3 core takes the tunnel
   * address from the server's pushed configuration.
   */
  static final String TUN_ADDRESS = "10.8.0.2";
  static final String TUN_GATEWAY = "10.8.0.1";

  private ClientAPI_EvalConfig eval;
  private final List<String[]> options = new ArrayList<>();
  private ClientAPI_ProvideCreds creds;
  private boolean stopped;
  private boolean paused;
  private boolean resumed;

  public ClientAPI_EvalConfig eval_config(ClientAPI_Config config) {
    ClientAPI_EvalConfig result = new ClientAPI_EvalConfig();
    options.clear();
    String block = null;
    for (String raw : config.getContent().split("\n")) {
      String line = raw.trim();
      if (block != null) {
        if (line.equals("</" + block + ">")) block = null;
        continue;
      }
      if (line.matches("<[\\w-]+>")) {
        if (!line.equals("<connection>")) block = line.substring(1, line.length() - 1);
        continue;
      }
      if (line.isEmpty() || line.startsWith("#") || line.startsWith(";") || line.startsWith("</")) continue;
      String[] words = line.split("\\s+");
      options.add(words);
      if (words[0].equals("remote") && words.length > 1 && result.remoteHost.isEmpty()) {
        result.remoteHost = words[1];
        if (words.length > 2) result.remotePort = words[2];
        if (words.length > 3) result.remoteProto = words[3];
      } else if (words[0].equals("auth-user-pass")) {
        result.autologin = false;
      }
    }
    if (result.remoteHost.isEmpty()) {
      result.error = true;
      result.message = "ERR_PROFILE_NO_REMOTE: the profile names no remote server";
    }
    eval = result;
    return result;
  }

  public ClientAPI_Status provide_creds(ClientAPI_ProvideCreds value) {
    creds = value;
    return new ClientAPI_Status(false, "", "");
  }

  /** Runs the session on the calling thread until stop(). */
  public ClientAPI_Status connect() {
    if (eval == null || eval.error) {
      return new ClientAPI_Status(true, "CONFIG_ERROR", eval == null ? "no config" : eval.message);
    }
    synchronized (this) {
      if (stopped) return new ClientAPI_Status(false, "", "stopped before connecting");
    }
    event("RESOLVE", eval.remoteHost, false);
    event("WAIT", "", false);
    event("CONNECTING", "", false);
    if (!eval.autologin && (creds == null || creds.username.isEmpty() || creds.password.isEmpty())) {
      event("AUTH_FAILED", "no credentials", true);
      return new ClientAPI_Status(true, "AUTH_FAILED", "no credentials");
    }
    event("GET_CONFIG", "", false);
    event("ASSIGN_IP", "", false);
    if (!buildTun()) {
      event("TUN_SETUP_FAILED", "tun_builder_establish failed", true);
      return new ClientAPI_Status(true, "TUN_SETUP_FAILED", "tun_builder_establish failed");
    }
    String info = (creds == null ? "" : creds.username + "@") + eval.remoteHost + ":" + eval.remotePort + " (" + eval.remoteProto + ")";
    event("CONNECTED", info, false);
    synchronized (this) {
      while (!stopped) {
        if (resumed) {
          resumed = false;
          event("RESUME", "", false);
          event("CONNECTED", info, false);
          continue;
        }
        try {
          wait();
        } catch (InterruptedException e) {
          stopped = true;
        }
      }
    }
    event("DISCONNECTED", "", false);
    return new ClientAPI_Status(false, "", "");
  }

  private boolean buildTun() {
    if (!tun_builder_new()) return false;
    // This stub ignores the return values of the tun-builder calls between tun_builder_new and
    // tun_builder_establish. The OpenVPN 3 core instead aborts tun setup when any of these
    // callbacks returns false.
    tun_builder_set_remote_address(eval.remoteHost, false);
    tun_builder_add_address(TUN_ADDRESS, 24, TUN_GATEWAY, false, false);
    int mtu = 1500;
    boolean dns = false;
    for (String[] o : options) {
      if (o[0].equals("redirect-gateway") || o[0].equals("redirect-private")) {
        tun_builder_reroute_gw(true, false, 0);
      } else if (o[0].equals("route") && o.length > 1) {
        tun_builder_add_route(o[1], o.length > 2 ? prefixLength(o[2]) : 32, -1, false);
      } else if (o[0].equals("route-ipv6") && o.length > 1 && o[1].contains("/")) {
        String[] net = o[1].split("/");
        tun_builder_add_route(net[0], Integer.parseInt(net[1]), -1, true);
      } else if (o[0].equals("dhcp-option") && o.length > 2 && o[1].equals("DNS")) {
        tun_builder_add_dns_server(o[2], o[2].contains(":"));
        dns = true;
      } else if (o[0].equals("dhcp-option") && o.length > 2 && o[1].equals("DOMAIN")) {
        tun_builder_add_search_domain(o[2]);
      } else if (o[0].equals("dhcp-option") && o.length > 3 && o[1].equals("PROXY_HTTP")) {
        tun_builder_set_proxy_http(o[2], Integer.parseInt(o[3]));
      } else if (o[0].equals("tun-mtu") && o.length > 1) {
        mtu = Integer.parseInt(o[1]);
      }
    }
    if (!dns) tun_builder_add_dns_server(TUN_GATEWAY, false);
    tun_builder_set_mtu(mtu);
    tun_builder_set_session_name(eval.remoteHost);
    return tun_builder_establish() >= 0;
  }

  private static int prefixLength(String mask) {
    long bits = 0;
    for (String part : mask.split("\\.")) bits = (bits << 8) | Long.parseLong(part);
    return Long.bitCount(bits);
  }

  private void event(String name, String info, boolean error) {
    event(new ClientAPI_Event(name, info, error));
  }

  public synchronized void stop() {
    stopped = true;
    notifyAll();
  }

  public synchronized void pause(String reason) {
    if (!paused && !stopped) {
      paused = true;
      event("PAUSE", reason, false);
    }
  }

  public synchronized void resume() {
    if (paused) {
      paused = false;
      resumed = true;
      notifyAll();
    }
  }

  /** Nothing crosses this stand-in's tunnel. */
  public ClientAPI_TransportStats transport_stats() {
    return new ClientAPI_TransportStats(0, 0);
  }

  // Callbacks of the core; the client overrides them.
  public boolean tun_builder_new() { return false; }
  public boolean tun_builder_set_remote_address(String address, boolean ipv6) { return true; }
  public boolean tun_builder_add_address(String address, int prefixLength, String gateway, boolean ipv6, boolean net30) { return false; }
  public boolean tun_builder_reroute_gw(boolean ipv4, boolean ipv6, long flags) { return false; }
  public boolean tun_builder_add_route(String address, int prefixLength, int metric, boolean ipv6) { return false; }
  public boolean tun_builder_add_dns_server(String address, boolean ipv6) { return false; }
  public boolean tun_builder_add_search_domain(String domain) { return false; }
  public boolean tun_builder_set_mtu(int mtu) { return false; }
  public boolean tun_builder_set_session_name(String name) { return false; }
  public boolean tun_builder_set_proxy_http(String host, int port) { return false; }
  public int tun_builder_establish() { return -1; }
  public void event(ClientAPI_Event event) { }
}
