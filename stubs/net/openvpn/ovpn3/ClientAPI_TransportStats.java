/*
 * Stand-in for the native OpenVPN 3 core (SWIG class of libovpn3), which cannot be had here.
 * No networking: see ClientAPI_OpenVPNClient.
 */
package net.openvpn.ovpn3;

public class ClientAPI_TransportStats {
  final long bytesIn;
  final long bytesOut;

  ClientAPI_TransportStats(long bytesIn, long bytesOut) {
    this.bytesIn = bytesIn;
    this.bytesOut = bytesOut;
  }

  public long getBytesIn() { return bytesIn; }
  public long getBytesOut() { return bytesOut; }
}
