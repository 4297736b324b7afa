/*
 * Stand-in for the native OpenVPN 3 core (SWIG class of libovpn3), which cannot be had here.
 * No networking: see ClientAPI_OpenVPNClient.
 */
package net.openvpn.ovpn3;

public class ClientAPI_EvalConfig {
  boolean error;
  String message = "";
  boolean autologin = true;
  String remoteHost = "";
  String remotePort = "1194";
  String remoteProto = "udp";

  public boolean getError() { return error; }
  public String getMessage() { return message; }
  public boolean getAutologin() { return autologin; }
  public String getRemoteHost() { return remoteHost; }
  public String getRemotePort() { return remotePort; }
  public String getRemoteProto() { return remoteProto; }
}
