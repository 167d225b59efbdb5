package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.IDateSearchTermAttribute;
import com.ibm.rqm.common.IDateSearchTermAttributeHandle;
import com.ibm.rqm.deployment.model.DateTermAttribute;
import com.ibm.rqm.deployment.model.DateTermAttributeHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Date Term Attribute</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.impl.DateTermAttributeImpl#getValues <em>Values</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DateTermAttributeImpl extends SearchTermAttributeImpl<Timestamp> implements DateTermAttribute {
  /**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValues()
	 * @generated
	 * @ordered
	 */
  protected EList<Timestamp> values;

  /**
	 * This is correction for eOffset due to inheritance
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.DATE_TERM_ATTRIBUTE.getFeatureID(DeploymentPackage.Literals.DATE_TERM_ATTRIBUTE__VALUES) - DeploymentPackage.DATE_TERM_ATTRIBUTE__VALUES;

  /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  protected DateTermAttributeImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DeploymentPackage.Literals.DATE_TERM_ATTRIBUTE;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public List<Timestamp> getValues() {
    if (values == null) {
      values = new EDataTypeEList.Unsettable<Timestamp>(Date.class, this, DeploymentPackage.DATE_TERM_ATTRIBUTE__VALUES + EOFFSET_CORRECTION);
    }
    return values;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public void unsetValues() {
    if (values != null)
      ((InternalEList.Unsettable<?>) values).unset();
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public boolean isSetValues() {
    if (values != null)
      return ((InternalEList.Unsettable<?>) values).isSet();
    return false;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID - EOFFSET_CORRECTION) {
    case DeploymentPackage.DATE_TERM_ATTRIBUTE__VALUES:
      return getValues();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID - EOFFSET_CORRECTION) {
    case DeploymentPackage.DATE_TERM_ATTRIBUTE__VALUES:
      getValues().clear();
      getValues().addAll((Collection<? extends Timestamp>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  @Override
  public void eUnset(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
    case DeploymentPackage.DATE_TERM_ATTRIBUTE__VALUES:
      unsetValues();
      return;
    }
    super.eUnset(featureID);
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
    case DeploymentPackage.DATE_TERM_ATTRIBUTE__VALUES:
      return isSetValues();
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    if (baseClass == IDateSearchTermAttributeHandle.class)
      return -1;
    if (baseClass == DateTermAttributeHandle.class)
      return -1;
    if (baseClass == IDateSearchTermAttribute.class)
      return -1;
    if (baseClass == DateTermAttribute.class) {
      switch (baseFeatureID - EOFFSET_CORRECTION) {
      case DeploymentPackage.DATE_TERM_ATTRIBUTE__VALUES:
        return DeploymentPackage.DATE_TERM_ATTRIBUTE__VALUES + EOFFSET_CORRECTION;
      default:
        return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (values: ");
    result.append(values);
    result.append(')');
    return result.toString();
  }

} // DateTermAttributeImpl
