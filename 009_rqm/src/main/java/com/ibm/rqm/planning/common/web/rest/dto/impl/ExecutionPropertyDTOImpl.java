/*
 * Holds three optional string attributes, a property's type, name and value, as an EMF object, and
 * tracks for each one whether it was explicitly set, so a value set to null differs from one never
 * set. The typed setters and unsetters change the field and flip that attribute's bit in
 * ALL_FLAGS. They send a SET or UNSET notification only when eNotificationRequired() reports
 * listeners. The reflective eGet, eSet, eUnset and eIsSet methods subtract EOFFSET_CORRECTION from
 * the incoming feature ID to get local numbers 1 to 3 and route those to the typed methods,
 * passing any other ID to the superclass.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ExecutionPropertyDTOImpl extends HelperImpl implements ExecutionPropertyDTO
{
  /**
   * Bit set holding the set markers: bit 1 for type, bit 2 for name and bit 3 for value. It starts
   * at 0, so a new instance reports all three attributes as unset.
   */
  protected int ALL_FLAGS = 0;

  /**
   * The default value of the '{@link #getPropertyType() <em>Property Type</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final String PROPERTY_TYPE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPropertyType() <em>Property Type</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected String propertyType = PROPERTY_TYPE_EDEFAULT;

  /**
   * This is true if the Property Type attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final int PROPERTY_TYPE_ESETFLAG = 1 << 1;

  /**
   * The default value of the '{@link #getPropertyName() <em>Property Name</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final String PROPERTY_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPropertyName() <em>Property Name</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected String propertyName = PROPERTY_NAME_EDEFAULT;

  /**
   * This is true if the Property Name attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final int PROPERTY_NAME_ESETFLAG = 1 << 2;

  /**
   * The default value of the '{@link #getPropertyValue() <em>Property Value</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final String PROPERTY_VALUE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPropertyValue() <em>Property Value</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected String propertyValue = PROPERTY_VALUE_EDEFAULT;

  /**
   * This is true if the Property Value attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final int PROPERTY_VALUE_ESETFLAG = 1 << 3;

  /**
   * Offset added to the local feature numbers to get this class's actual feature IDs.
   */
  private final static int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_PROPERTY_DTO.getFeatureID(RestPackage.Literals.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE) - 1;

  protected ExecutionPropertyDTOImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return RestPackage.Literals.EXECUTION_PROPERTY_DTO;
  }

  public String getPropertyType()
  {
    return propertyType;
  }

  public void setPropertyType(String newPropertyType)
  {
    // The old value is captured so listeners receive both old and new. The set bit is turned on
    // even when the new value is null or equal to the old one, so isSetPropertyType() is true
    // after any call.
    String oldPropertyType = propertyType;
    propertyType = newPropertyType;
    // The old set state must be read before the OR on the next line. Read afterwards it would
    // always be true, and the notification's last argument (true when the attribute goes from
    // unset to set) would never report that change.
    boolean oldPropertyTypeESet = (ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0;
    ALL_FLAGS |= PROPERTY_TYPE_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION,
        oldPropertyType, propertyType, !oldPropertyTypeESet));
    }
  }

  /**
   * Restores the null default and clears the set bit. The notification's last argument is the old
   * set state, so it is true only when a set attribute is being unset; a second call sends another
   * UNSET with false there.
   */
  public void unsetPropertyType()
  {
    String oldPropertyType = propertyType;
    boolean oldPropertyTypeESet = (ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0;
    propertyType = PROPERTY_TYPE_EDEFAULT;
    ALL_FLAGS &= ~PROPERTY_TYPE_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION,
        oldPropertyType, PROPERTY_TYPE_EDEFAULT, oldPropertyTypeESet));
    }
  }

  public boolean isSetPropertyType()
  {
    return (ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0;
  }

  public String getPropertyName()
  {
    return propertyName;
  }

  public void setPropertyName(String newPropertyName)
  {
    String oldPropertyName = propertyName;
    propertyName = newPropertyName;
    boolean oldPropertyNameESet = (ALL_FLAGS & PROPERTY_NAME_ESETFLAG) != 0;
    ALL_FLAGS |= PROPERTY_NAME_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION,
        oldPropertyName, propertyName, !oldPropertyNameESet));
    }
  }

  public void unsetPropertyName()
  {
    String oldPropertyName = propertyName;
    boolean oldPropertyNameESet = (ALL_FLAGS & PROPERTY_NAME_ESETFLAG) != 0;
    propertyName = PROPERTY_NAME_EDEFAULT;
    ALL_FLAGS &= ~PROPERTY_NAME_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION,
        oldPropertyName, PROPERTY_NAME_EDEFAULT, oldPropertyNameESet));
    }
  }

  public boolean isSetPropertyName()
  {
    return (ALL_FLAGS & PROPERTY_NAME_ESETFLAG) != 0;
  }

  public String getPropertyValue()
  {
    return propertyValue;
  }

  public void setPropertyValue(String newPropertyValue)
  {
    String oldPropertyValue = propertyValue;
    propertyValue = newPropertyValue;
    boolean oldPropertyValueESet = (ALL_FLAGS & PROPERTY_VALUE_ESETFLAG) != 0;
    ALL_FLAGS |= PROPERTY_VALUE_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION,
        oldPropertyValue, propertyValue, !oldPropertyValueESet));
    }
  }

  public void unsetPropertyValue()
  {
    String oldPropertyValue = propertyValue;
    boolean oldPropertyValueESet = (ALL_FLAGS & PROPERTY_VALUE_ESETFLAG) != 0;
    propertyValue = PROPERTY_VALUE_EDEFAULT;
    ALL_FLAGS &= ~PROPERTY_VALUE_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION,
        oldPropertyValue, PROPERTY_VALUE_EDEFAULT, oldPropertyValueESet));
    }
  }

  public boolean isSetPropertyValue()
  {
    return (ALL_FLAGS & PROPERTY_VALUE_ESETFLAG) != 0;
  }

  /**
   * Subtracting EOFFSET_CORRECTION turns the absolute ID into a local number. If the package gave
   * propertyType feature ID 4, the offset would be 4 - 1 = 3, so IDs 4, 5 and 6 become 1, 2 and 3
   * and reach the type, name and value getters. Any other ID falls through to the superclass.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID - EOFFSET_CORRECTION) {
      case 1:
        return getPropertyType();
      case 2:
        return getPropertyName();
      case 3:
        return getPropertyValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * newValue is cast to String for the three local features, so a non-String value throws
   * ClassCastException. Null is accepted and marks the attribute as set with a null value.
   */
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID - EOFFSET_CORRECTION) {
      case 1:
        setPropertyType((String)newValue);
        return;
      case 2:
        setPropertyName((String)newValue);
        return;
      case 3:
        setPropertyValue((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION) {
      case 1:
        unsetPropertyType();
        return;
      case 2:
        unsetPropertyName();
        return;
      case 3:
        unsetPropertyValue();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION) {
      case 1:
        return isSetPropertyType();
      case 2:
        return isSetPropertyName();
      case 3:
        return isSetPropertyValue();
    }
    return super.eIsSet(featureID);
  }

  /**
   * Translates a feature ID seen through the ExecutionPropertyDTO interface into this class's ID.
   * Both directions use the same offset, so each of the three known IDs comes back unchanged. Any
   * other ID for this interface yields -1 instead of reaching the superclass.
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, @SuppressWarnings("rawtypes") Class baseClass)
  {
    if (baseClass == ExecutionPropertyDTO.class) {
      switch (baseFeatureID - EOFFSET_CORRECTION) {
        case 1:
          return (1 + EOFFSET_CORRECTION);
        case 2:
          return (2 + EOFFSET_CORRECTION);
        case 3:
          return (3 + EOFFSET_CORRECTION);
      }
      return -1;
    }

    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * Appends each attribute after the superclass text, printing <unset> when its set bit is clear.
   * After only setPropertyName("a") the tail reads " (propertyType: <unset>, propertyName: a,
   * propertyValue: <unset>)". An attribute set to null prints as null rather than <unset>, and a
   * proxy returns only the superclass text.
   */
  @Override
  public String toString()
  {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (propertyType: ");
    if ((ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0) {
      result.append(propertyType);
    } else {
      result.append("<unset>");
    }
    result.append(", propertyName: ");
    if ((ALL_FLAGS & PROPERTY_NAME_ESETFLAG) != 0) {
      result.append(propertyName);
    } else {
      result.append("<unset>");
    }
    result.append(", propertyValue: ");
    if ((ALL_FLAGS & PROPERTY_VALUE_ESETFLAG) != 0) {
      result.append(propertyValue);
    } else {
      result.append("<unset>");
    }
    result.append(')');
    return result.toString();
  }

} //ExecutionPropertyDTOImpl
