/*
 * Exposes a native vector of DnsAddress as a Java List. Every element operation passes the native
 * pointer swigCPtr to ovpncliJNI. swigCMemOwn records whether this object must free that vector,
 * which delete does whether it is called directly or from finalize. AbstractList supplies
 * iteration and search on top of get and size. The modCount increments let its iterators fail fast
 * after structural changes.
 */
package net.openvpn.ovpn3;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DnsOptions_AddressList extends AbstractList<DnsAddress>
    implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DnsOptions_AddressList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DnsOptions_AddressList obj) {
    // A null list maps to the native null pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller. The flag is cleared before delete so the native vector is not
   * freed, and the raw pointer is returned. A non-owning list throws.
   */
  protected static long swigRelease(DnsOptions_AddressList obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the pointer is zeroed, so any number of calls, the finalizer included, free
   * the native vector at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ovpncliJNI.delete_DnsOptions_AddressList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DnsOptions_AddressList(DnsAddress[] initialElements) {
    this();
    // Capacity is reserved up front from the array length so the adds that follow do not regrow
    // the vector.
    reserve(initialElements.length);

    for (DnsAddress element : initialElements) {
      add(element);
    }
  }

  public DnsOptions_AddressList(Iterable<DnsAddress> initialElements) {
    // An Iterable has no known size, so elements are added without reserving first.
    this();
    for (DnsAddress element : initialElements) {
      add(element);
    }
  }

  public DnsAddress get(int index) {
    return doGet(index);
  }

  public DnsAddress set(int index, DnsAddress e) {
    return doSet(index, e);
  }

  public boolean add(DnsAddress e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, DnsAddress e) {
    modCount++;
    doAdd(index, e);
  }

  public DnsAddress remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls this, for example from subList().clear(), to drop the range in one native
   * call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public DnsOptions_AddressList() {
    this(ovpncliJNI.new_DnsOptions_AddressList__SWIG_0(), true);
  }

  public DnsOptions_AddressList(DnsOptions_AddressList other) {
    // Makes a native copy of other's vector, which the new list owns and frees.
    this(ovpncliJNI.new_DnsOptions_AddressList__SWIG_1(DnsOptions_AddressList.getCPtr(other), other), true);
  }

  public long capacity() {
    return ovpncliJNI.DnsOptions_AddressList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ovpncliJNI.DnsOptions_AddressList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ovpncliJNI.DnsOptions_AddressList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ovpncliJNI.DnsOptions_AddressList_clear(swigCPtr, this);
  }

  public DnsOptions_AddressList(int count, DnsAddress value) {
    this(ovpncliJNI.new_DnsOptions_AddressList__SWIG_2(count, DnsAddress.getCPtr(value), value), true);
  }

  private int doSize() {
    return ovpncliJNI.DnsOptions_AddressList_doSize(swigCPtr, this);
  }

  private void doAdd(DnsAddress x) {
    ovpncliJNI.DnsOptions_AddressList_doAdd__SWIG_0(swigCPtr, this, DnsAddress.getCPtr(x), x);
  }

  private void doAdd(int index, DnsAddress x) {
    ovpncliJNI.DnsOptions_AddressList_doAdd__SWIG_1(swigCPtr, this, index, DnsAddress.getCPtr(x), x);
  }

  private DnsAddress doRemove(int index) {
    // The removed element is returned as an owning wrapper, so the caller's object frees it.
    return new DnsAddress(ovpncliJNI.DnsOptions_AddressList_doRemove(swigCPtr, this, index), true);
  }

  private DnsAddress doGet(int index) {
    // The non-owning wrapper points into the vector, so it is valid only while that element stays
    // in place.
    return new DnsAddress(ovpncliJNI.DnsOptions_AddressList_doGet(swigCPtr, this, index), false);
  }

  private DnsAddress doSet(int index, DnsAddress val) {
    // The previous element comes back as an owning wrapper, like the result of remove.
    return new DnsAddress(ovpncliJNI.DnsOptions_AddressList_doSet(swigCPtr, this, index, DnsAddress.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ovpncliJNI.DnsOptions_AddressList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
