/*
 * Implements one entry of the execution context's requests map, pairing an Integer key with an
 * IAdapterRequestList value. Both features record their set state in bits of ALL_FLAGS. Both send
 * SET or UNSET notifications whose last argument marks a change in that set state. They are
 * reached either through the typed accessors or through the reflective methods, which switch on
 * the feature ID minus EOFFSET_CORRECTION. The Map.Entry methods at the end delegate to the typed
 * ones, and getHash caches the key's hash for the containing EMap.
 */
package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.IAdapterRequestList;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RequestEntryImpl extends HelperImpl
  implements BasicEMap.Entry
{
  protected int ALL_FLAGS = 0;

  protected static final Integer KEY_EDEFAULT = null;

  protected Integer key = KEY_EDEFAULT;

  /**
   * Bit 0x2 of ALL_FLAGS; setTypedKey ORs it in, and unsetTypedKey masks it out with -3, whose
   * binary form has every bit except this one.
   */
  protected static final int KEY_ESETFLAG = 2;

  protected IAdapterRequestList value = null;

  /**
   * Bit 0x4, cleared with -5 in the same way; for example, flags 6 & -5 leave 2, with the key
   * still set.
   */
  protected static final int VALUE_ESETFLAG = 4;
  private static final int EOFFSET_CORRECTION = ExecutionframeworkPackage.Literals.REQUEST_ENTRY.getFeatureID(ExecutionframeworkPackage.Literals.REQUEST_ENTRY__KEY) - ExecutionframeworkPackage.REQUEST_ENTRY__KEY;

  protected RequestEntryImpl()
  {
  }

  protected EClass eStaticClass()
  {
    return ExecutionframeworkPackage.Literals.REQUEST_ENTRY;
  }

  public Integer getTypedKey()
  {
    return this.key;
  }

  public void setTypedKey(Integer newKey)
  {
    Integer oldKey = this.key;
    this.key = newKey;
    // Read before the bit is raised, so the notification can report whether this call turned an
    // unset key into a set one; setting a null key still counts as set.
    boolean oldKeyESet = (this.ALL_FLAGS & 0x2) != 0;
    this.ALL_FLAGS |= 2;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.REQUEST_ENTRY__KEY + EOFFSET_CORRECTION, oldKey, this.key, !oldKeyESet));
  }

  public void unsetTypedKey()
  {
    Integer oldKey = this.key;
    // Captured before clearing, so the UNSET notification reports a set-state change only if the
    // key had actually been set; unsetting an unset key reports none.
    boolean oldKeyESet = (this.ALL_FLAGS & 0x2) != 0;
    this.key = KEY_EDEFAULT;
    this.ALL_FLAGS &= -3;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.REQUEST_ENTRY__KEY + EOFFSET_CORRECTION, oldKey, KEY_EDEFAULT, oldKeyESet));
  }

  public boolean isSetTypedKey()
  {
    if ((this.ALL_FLAGS & 0x2) != 0) {
      return true;
    }
    return false;
  }

  public IAdapterRequestList getTypedValue()
  {
    // A proxy value is swapped for its resolved object on read, and listeners receive RESOLVE only
    // when resolution produced a different object.
    if ((this.value != null) && (((EObject)this.value).eIsProxy())) {
      InternalEObject oldValue = (InternalEObject)this.value;
      this.value = ((IAdapterRequestList)eResolveProxy(oldValue));
      if ((this.value != oldValue) && 
        (eNotificationRequired())) {
        eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionframeworkPackage.REQUEST_ENTRY__VALUE + EOFFSET_CORRECTION, oldValue, this.value));
      }
    }

    return this.value;
  }

  /**
   * Returns the stored value, proxy or not; eGet uses this path when resolve is false.
   */
  public IAdapterRequestList basicGetTypedValue()
  {
    return this.value;
  }

  public void setTypedValue(IAdapterRequestList newValue)
  {
    IAdapterRequestList oldValue = this.value;
    this.value = newValue;
    // Same set-state bookkeeping as the key, using bit 0x4, so storing null still marks the value
    // as set.
    boolean oldValueESet = (this.ALL_FLAGS & 0x4) != 0;
    this.ALL_FLAGS |= 4;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.REQUEST_ENTRY__VALUE + EOFFSET_CORRECTION, oldValue, this.value, !oldValueESet));
  }

  public void unsetTypedValue()
  {
    IAdapterRequestList oldValue = this.value;
    boolean oldValueESet = (this.ALL_FLAGS & 0x4) != 0;
    this.value = null;
    this.ALL_FLAGS &= -5;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.REQUEST_ENTRY__VALUE + EOFFSET_CORRECTION, oldValue, null, oldValueESet));
  }

  public boolean isSetTypedValue()
  {
    if ((this.ALL_FLAGS & 0x4) != 0) {
      return true;
    }
    return false;
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.REQUEST_ENTRY__KEY:
      return getTypedKey();
    case ExecutionframeworkPackage.REQUEST_ENTRY__VALUE:
      if (resolve)
        return getTypedValue();
      return basicGetTypedValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.REQUEST_ENTRY__KEY:
      setTypedKey((Integer)newValue);
      return;
    case ExecutionframeworkPackage.REQUEST_ENTRY__VALUE:
      setTypedValue((IAdapterRequestList)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.REQUEST_ENTRY__KEY:
      unsetTypedKey();
      return;
    case ExecutionframeworkPackage.REQUEST_ENTRY__VALUE:
      unsetTypedValue();
      return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.REQUEST_ENTRY__KEY:
      return isSetTypedKey();
    case ExecutionframeworkPackage.REQUEST_ENTRY__VALUE:
      return isSetTypedValue();
    }
    return super.eIsSet(featureID);
  }

  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
  {
    // Map.Entry carries key and value features, so its IDs map onto this class's; any other base
    // class goes to the superclass.
    if (baseClass == Map.Entry.class) {
      switch (baseFeatureID - EOFFSET_CORRECTION)
      {
      case ExecutionframeworkPackage.REQUEST_ENTRY__KEY:
        return ExecutionframeworkPackage.REQUEST_ENTRY__KEY + EOFFSET_CORRECTION;
      case ExecutionframeworkPackage.REQUEST_ENTRY__VALUE:
        return ExecutionframeworkPackage.REQUEST_ENTRY__VALUE + EOFFSET_CORRECTION;
      default:
        return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  public String toString()
  {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (key: ");
    // Tests the flag rather than null, so an explicitly set null key prints "null" while a
    // never-set key prints "<unset>"; the value is never printed.
    if ((this.ALL_FLAGS & 0x2) != 0)
      result.append(this.key);
    else {
      result.append("<unset>");
    }
    result.append(')');
    return result.toString();
  }

  /**
   * -1 marks the hash as not yet computed.
   */
  protected int hash = -1;

  public int getHash()
  {
    // Computed once from the key, with 0 for a null key; a key whose hashCode is itself -1 is
    // recomputed on every call.
    if (this.hash == -1) {
      Object theKey = getKey();
      this.hash = (theKey == null ? 0 : theKey.hashCode());
    }
    return this.hash;
  }

  public void setHash(int hash)
  {
    this.hash = hash;
  }

  public Object getKey() {
    return getTypedKey();
  }

  public void setKey(Object key) {
    setTypedKey((Integer)key);
  }

  public Object getValue() {
    return getTypedValue();
  }

  /**
   * The old value comes from getValue, which resolves a proxy first, so the caller may receive the
   * resolved object and listeners may see a RESOLVE before the SET.
   */
  public Object setValue(Object value)
  {
    Object oldValue = getValue();
    setTypedValue((IAdapterRequestList)value);
    return oldValue;
  }

  public EMap getEMap()
  {
    EObject container = eContainer();
    // The owning map is read back from the container through the feature that contains this entry;
    // an entry with no container yields null.
    return container == null ? null : (EMap)container.eGet(eContainmentFeature());
  }
}
