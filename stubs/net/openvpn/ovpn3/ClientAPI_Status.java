/*
 * Stand-in for the native OpenVPN 3 core (SWIG class of libovpn3), which cannot be had here.
 * No networking: see ClientAPI_OpenVPNClient.
 */
package net.openvpn.ovpn3;

public class ClientAPI_Status {
  boolean error;
  String status = "";
  String message = "";

  ClientAPI_Status(boolean error, String status, String message) {
    this.error = error;
    this.status = status;
    this.message = message;
  }

  public boolean getError() { return error; }
  public String getStatus() { return status; }
  public String getMessage() { return message; }
}
