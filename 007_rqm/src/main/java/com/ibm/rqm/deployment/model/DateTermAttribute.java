package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IDateSearchTermAttribute;

import java.sql.Timestamp;
import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Date Term Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.DateTermAttribute#getValues <em>Values</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getDateTermAttribute()
 * @generated
 */
public interface DateTermAttribute extends SearchTermAttribute<Timestamp>, DateTermAttributeHandle, IDateSearchTermAttribute {
  /**
	 * Returns the value of the '<em><b>Values</b></em>' attribute list.
	 * The list contents are of type {@link java.sql.Timestamp}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Values</em>' attribute list.
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getDateTermAttribute_Values()
	 * @generated
	 */
  List<Timestamp> getValues();

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.DateTermAttribute#getValues <em>Values</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetValues()
	 * @see #getValues()
	 * @generated
	 */
  void unsetValues();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.DateTermAttribute#getValues <em>Values</em>}' attribute list is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Values</em>' attribute list is set.
	 * @see #unsetValues()
	 * @see #getValues()
	 * @generated
	 */
  boolean isSetValues();

} // DateTermAttribute
