/*
 * Stand-in for the native OpenVPN 3 core's DnsAddress (SWIG class of libovpn3): its value lives
 * in ovpncliJNI's heap, under the pointer this wrapper holds.
 */
package net.openvpn.ovpn3;

public class DnsAddress {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DnsAddress(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public DnsAddress() {
    this(ovpncliJNI.new_DnsAddress(), true);
  }

  protected static long getCPtr(DnsAddress obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ovpncliJNI.delete_DnsAddress(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAddress(String value) { ovpncliJNI.DnsAddress_address_set(swigCPtr, value); }
  public String getAddress() { return ovpncliJNI.DnsAddress_address_get(swigCPtr); }
  public void setPort(long value) { ovpncliJNI.DnsAddress_port_set(swigCPtr, value); }
  public long getPort() { return ovpncliJNI.DnsAddress_port_get(swigCPtr); }
}
