/*
 * Stand-in for the native OpenVPN 3 core (SWIG class of libovpn3), which cannot be had here.
 * No networking: see ClientAPI_OpenVPNClient.
 */
package net.openvpn.ovpn3;

public class ClientAPI_ProvideCreds {
  String username = "";
  String password = "";

  public void setUsername(String value) { username = value == null ? "" : value; }
  public void setPassword(String value) { password = value == null ? "" : value; }
}
