/*
 * Stand-in for the native OpenVPN 3 core (SWIG class of libovpn3), which cannot be had here.
 * No networking: see ClientAPI_OpenVPNClient.
 */
package net.openvpn.ovpn3;

public class ClientAPI_Config {
  private String content = "";

  public void setContent(String value) { content = value; }
  public String getContent() { return content; }
}
