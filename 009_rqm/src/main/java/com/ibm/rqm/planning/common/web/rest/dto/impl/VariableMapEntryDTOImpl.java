/*
 * Holds two optional string attributes, name and value, as a model object whose "is set" state is
 * tracked apart from the field value. Each setter or unsetter updates its field and its bit in
 * ALL_FLAGS, then sends a SET or UNSET notification when listeners need one. The reflective eGet,
 * eSet, eUnset and eIsSet methods map the package feature ID to a local case number and call the
 * typed methods. IDs they do not match go to the superclass.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class VariableMapEntryDTOImpl extends HelperImpl implements VariableMapEntryDTO {
  // All of the side boolean flags are maintained using a single bit mask
  protected int ALL_FLAGS = 0;

  // name attribute
  protected static final String NAME_EDEFAULT = null;
  protected String name = NAME_EDEFAULT;
  /**
   * Name and value use separate bits (2 and 4) of ALL_FLAGS, so each is tracked on its own.
   * isSetName reads only this bit, so setName(null) still counts as set even though the value
   * equals the default.
   */
  protected static final int NAME_ESETFLAG = 1 << 1;

  // value attribute
  protected static final String VALUE_EDEFAULT = null;
  protected String value = VALUE_EDEFAULT;

  protected static final int VALUE_ESETFLAG = 1 << 2;

  // Maps the package-wide feature IDs onto this class's local IDs (name = 1, value = 2)
  private static final int EOFFSET_CORRECTION = RestPackage.Literals.VARIABLE_MAP_ENTRY_DTO.getFeatureID(RestPackage.Literals.VARIABLE_MAP_ENTRY_DTO__NAME) - 1;

  protected VariableMapEntryDTOImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return RestPackage.Literals.VARIABLE_MAP_ENTRY_DTO;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String newName) {
    String oldName = name;
    name = newName;
    // The old set bit is read before it is changed. The notification's last argument is then true
    // only on the first set, when the attribute goes from unset to set.
    boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
    ALL_FLAGS |= NAME_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, (1 + EOFFSET_CORRECTION),
              oldName, name, !oldNameESet));
    }
  }

  @Override
  public void unsetName() {
    String oldName = name;
    // The bit is read before it is cleared. The UNSET notification reports a set-state change only
    // if the attribute had been set.
    boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
    name = NAME_EDEFAULT;
    ALL_FLAGS &= ~NAME_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, (1 + EOFFSET_CORRECTION),
              oldName, NAME_EDEFAULT, oldNameESet));
    }
  }

  @Override
  public boolean isSetName() {
    if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
      return true;
    }
    return false;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public void setValue(String newValue) {
    String oldValue = value;
    value = newValue;
    boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
    ALL_FLAGS |= VALUE_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, (2 + EOFFSET_CORRECTION),
              oldValue, value, !oldValueESet));
    }
  }

  @Override
  public void unsetValue() {
    String oldValue = value;
    boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
    value = VALUE_EDEFAULT;
    ALL_FLAGS &= ~VALUE_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, (2 + EOFFSET_CORRECTION),
              oldValue, VALUE_EDEFAULT, oldValueESet));
    }
  }

  @Override
  public boolean isSetValue() {
    if ((ALL_FLAGS & VALUE_ESETFLAG) != 0) {
      return true;
    }
    return false;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // Subtracting the offset turns the package-wide ID back into local case 1 or 2. Any other ID
    // is left for the superclass to handle.
    switch (featureID - EOFFSET_CORRECTION) {
      case 1:
        return getName();
      case 2:
        return getValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID - EOFFSET_CORRECTION) {
      case 1:
        setName((String) newValue);
        return;
      case 2:
        setValue((String) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
      case 1:
        unsetName();
        return;
      case 2:
        unsetValue();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
      case 1:
        return isSetName();
      case 2:
        return isSetValue();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    if (baseClass == VariableMapEntryDTO.class) {
      // For this interface, name and value keep their IDs unchanged, and any other ID returns -1.
      // Other base classes are resolved by the superclass.
      switch (baseFeatureID - EOFFSET_CORRECTION) {
        case 1:
          return 1 + EOFFSET_CORRECTION;
        case 2:
          return 2 + EOFFSET_CORRECTION;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public String toString() {
    // A proxy prints only the superclass text and omits the attribute values.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    // The set bit, not a null check, decides the output. An unset attribute prints "<unset>",
    // while one set to null prints "null".
    if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
      result.append(name);
    else
      result.append("<unset>");
    result.append(", value: ");
    if ((ALL_FLAGS & VALUE_ESETFLAG) != 0)
      result.append(value);
    else
      result.append("<unset>");
    result.append(')');
    return result.toString();
  }
}
