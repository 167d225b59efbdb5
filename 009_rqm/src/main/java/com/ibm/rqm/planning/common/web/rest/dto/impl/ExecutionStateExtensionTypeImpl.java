/*
 * Adds one optional string attribute, severity, to SimpleExtensionTypeImpl and records whether it
 * was explicitly set in bit 5 of the inherited ALL_FLAGS word. The reflective eGet, eSet, eUnset
 * and eIsSet methods subtract EOFFSET_CORRECTION from the feature ID and handle only local number
 * 5, passing every other ID to the superclass. setSeverity and unsetSeverity update the field and
 * the bit, and they send SET or UNSET notifications only when listeners are present.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionStateExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ExecutionStateExtensionTypeImpl extends SimpleExtensionTypeImpl implements ExecutionStateExtensionType
{
  /**
   * The default value of the '{@link #getSeverity() <em>Severity</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final String SEVERITY_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSeverity() <em>Severity</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected String severity = SEVERITY_EDEFAULT;

  /**
   * This is true if the Severity attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final int SEVERITY_ESETFLAG = 1 << 5;

  /**
   * Offset added to the local feature numbers to get this class's actual feature IDs.
   */
  private final static int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_STATE_EXTENSION_TYPE.getFeatureID(RestPackage.Literals.EXECUTION_STATE_EXTENSION_TYPE__SEVERITY) - 5;

  protected ExecutionStateExtensionTypeImpl()
  {
    super();
  }

  protected EClass eStaticClass()
  {
    return RestPackage.Literals.EXECUTION_STATE_EXTENSION_TYPE;
  }

  public String getSeverity()
  {
    return severity;
  }

  /**
   * Marks severity as set even for null. The old set state is read before the bit is turned on, so
   * the notification's last argument is true only on the first set after an unset state.
   */
  public void setSeverity(String newSeverity)
  {
    String oldSeverity = severity;
    severity = newSeverity;
    boolean oldSeverityESet = (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
    ALL_FLAGS |= SEVERITY_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION,
        oldSeverity, severity, !oldSeverityESet));
    }
  }

  /**
   * Resets to the null default and clears bit 5. The UNSET notification's last argument is true
   * only when severity had been set.
   */
  public void unsetSeverity()
  {
    String oldSeverity = severity;
    boolean oldSeverityESet = (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
    severity = SEVERITY_EDEFAULT;
    ALL_FLAGS &= ~SEVERITY_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION,
        oldSeverity, SEVERITY_EDEFAULT, oldSeverityESet));
    }
  }

  public boolean isSetSeverity()
  {
    return (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
  }

  /**
   * If the package gave severity feature ID 7, the offset would be 7 - 5 = 2, so only ID 7 reaches
   * getSeverity() and all others go to the superclass.
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID - EOFFSET_CORRECTION) {
      case 5:
        return getSeverity();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID - EOFFSET_CORRECTION) {
      case 5:
        setSeverity((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION) {
      case 5:
        unsetSeverity();
        return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION) {
      case 5:
        return isSetSeverity();
    }
    return super.eIsSet(featureID);
  }

  /**
   * For the ExecutionStateExtensionType interface the severity ID comes back unchanged and every
   * other ID gives -1.
   */
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
  {
    if (baseClass == ExecutionStateExtensionType.class) {
      switch (baseFeatureID - EOFFSET_CORRECTION) {
        case 5:
          return (5 + EOFFSET_CORRECTION);
      }
      return -1;
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  public String toString()
  {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (severity: ");
    if ((ALL_FLAGS & SEVERITY_ESETFLAG) != 0) {
      result.append(severity);
    } else {
      result.append("<unset>");
    }
    result.append(')');
    return result.toString();
  }

} //ExecutionStateExtensionTypeImpl
