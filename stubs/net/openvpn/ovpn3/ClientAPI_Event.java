/*
 * Stand-in for the native OpenVPN 3 core (SWIG class of libovpn3), which cannot be had here.
 * No networking: see ClientAPI_OpenVPNClient.
 */
package net.openvpn.ovpn3;

public class ClientAPI_Event {
  final String name;
  final String info;
  final boolean error;

  ClientAPI_Event(String name, String info, boolean error) {
    this.name = name;
    this.info = info;
    this.error = error;
  }

  public String getName() { return name; }
  public String getInfo() { return info; }
  public boolean getError() { return error; }
  public boolean getFatal() { return error; }
}
