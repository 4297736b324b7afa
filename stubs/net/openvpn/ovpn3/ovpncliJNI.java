/*
 * Stand-in for the JNI entry points of the native OpenVPN 3 core (libovpn3) that the SWIG
 * classes call. What the core would keep in native memory is kept here in a Java heap: a pointer
 * is a key into it. Vectors hold copies of the DnsAddress values added to them, as std::vector
 * does.
 */
package net.openvpn.ovpn3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ovpncliJNI {
  private static final Map<Long, Object> heap = new HashMap<>();
  private static long next = 1;

  private static final class Address {
    String address = "";
    long port;

    Address copy() {
      Address a = new Address();
      a.address = address;
      a.port = port;
      return a;
    }
  }

  private static final class AddressVector {
    final List<Long> items = new ArrayList<>();
    long reserved;
  }

  private static synchronized long alloc(Object value) {
    long ptr = next++;
    heap.put(ptr, value);
    return ptr;
  }

  private static synchronized <T> T at(long ptr, Class<T> type) {
    Object value = heap.get(ptr);
    // A freed or never-allocated pointer, zero included, throws here. Native code would instead
    // read freed memory with undefined results.
    if (value == null) throw new NullPointerException("null or freed native pointer " + ptr);
    return type.cast(value);
  }

  private static AddressVector vector(long ptr) {
    return at(ptr, AddressVector.class);
  }

  private static long copyOf(long addressPtr) {
    return alloc(at(addressPtr, Address.class).copy());
  }

  private static void checkIndex(int index, int size) {
    if (index < 0 || index >= size) throw new IndexOutOfBoundsException("vector index out of range");
  }

  // DnsAddress
  public static long new_DnsAddress() { return alloc(new Address()); }
  public static synchronized void delete_DnsAddress(long ptr) { heap.remove(ptr); }
  public static void DnsAddress_address_set(long ptr, String value) { at(ptr, Address.class).address = value; }
  public static String DnsAddress_address_get(long ptr) { return at(ptr, Address.class).address; }
  public static void DnsAddress_port_set(long ptr, long value) { at(ptr, Address.class).port = value; }
  public static long DnsAddress_port_get(long ptr) { return at(ptr, Address.class).port; }

  // DnsOptions_AddressList (std::vector<DnsAddress>)
  public static long new_DnsOptions_AddressList__SWIG_0() { return alloc(new AddressVector()); }

  public static long new_DnsOptions_AddressList__SWIG_1(long other, DnsOptions_AddressList otherObj) {
    AddressVector copy = new AddressVector();
    for (long item : vector(other).items) copy.items.add(copyOf(item));
    return alloc(copy);
  }

  public static long new_DnsOptions_AddressList__SWIG_2(int count, long value, DnsAddress valueObj) {
    if (count < 0) throw new IllegalArgumentException("vector count must be positive");
    AddressVector v = new AddressVector();
    for (int i = 0; i < count; i++) v.items.add(copyOf(value));
    return alloc(v);
  }

  public static synchronized void delete_DnsOptions_AddressList(long ptr) {
    AddressVector v = (AddressVector) heap.remove(ptr);
    if (v != null) for (long item : v.items) heap.remove(item);
  }

  public static long DnsOptions_AddressList_capacity(long ptr, DnsOptions_AddressList self) {
    AddressVector v = vector(ptr);
    return Math.max(v.reserved, v.items.size());
  }

  public static void DnsOptions_AddressList_reserve(long ptr, DnsOptions_AddressList self, long n) {
    AddressVector v = vector(ptr);
    v.reserved = Math.max(v.reserved, n);
  }

  public static boolean DnsOptions_AddressList_isEmpty(long ptr, DnsOptions_AddressList self) {
    return vector(ptr).items.isEmpty();
  }

  public static void DnsOptions_AddressList_clear(long ptr, DnsOptions_AddressList self) {
    AddressVector v = vector(ptr);
    for (long item : v.items) delete_DnsAddress(item);
    v.items.clear();
  }

  public static int DnsOptions_AddressList_doSize(long ptr, DnsOptions_AddressList self) {
    return vector(ptr).items.size();
  }

  public static void DnsOptions_AddressList_doAdd__SWIG_0(long ptr, DnsOptions_AddressList self, long x, DnsAddress xObj) {
    vector(ptr).items.add(copyOf(x));
  }

  public static void DnsOptions_AddressList_doAdd__SWIG_1(long ptr, DnsOptions_AddressList self, int index, long x, DnsAddress xObj) {
    AddressVector v = vector(ptr);
    checkIndex(index, v.items.size() + 1);
    v.items.add(index, copyOf(x));
  }

  public static long DnsOptions_AddressList_doRemove(long ptr, DnsOptions_AddressList self, int index) {
    AddressVector v = vector(ptr);
    checkIndex(index, v.items.size());
    return v.items.remove(index);
  }

  public static long DnsOptions_AddressList_doGet(long ptr, DnsOptions_AddressList self, int index) {
    AddressVector v = vector(ptr);
    checkIndex(index, v.items.size());
    return v.items.get(index);
  }

  public static long DnsOptions_AddressList_doSet(long ptr, DnsOptions_AddressList self, int index, long x, DnsAddress xObj) {
    AddressVector v = vector(ptr);
    checkIndex(index, v.items.size());
    long old = v.items.get(index);
    v.items.set(index, copyOf(x));
    return old;
  }

  public static void DnsOptions_AddressList_doRemoveRange(long ptr, DnsOptions_AddressList self, int fromIndex, int toIndex) {
    AddressVector v = vector(ptr);
    if (fromIndex < 0 || toIndex > v.items.size() || fromIndex > toIndex) throw new IndexOutOfBoundsException("vector index out of range");
    List<Long> range = v.items.subList(fromIndex, toIndex);
    for (long item : range) delete_DnsAddress(item);
    range.clear();
  }
}
