package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IIntegerSearchTermAttribute;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Int Term Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.IntTermAttribute#getValues <em>Values</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getIntTermAttribute()
 * @generated
 */
public interface IntTermAttribute extends SearchTermAttribute<Integer>, IntTermAttributeHandle, IIntegerSearchTermAttribute {
  /**
	 * Returns the value of the '<em><b>Values</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.Integer}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Values</em>' attribute list.
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getIntTermAttribute_Values()
	 * @generated
	 */
  List<Integer> getValues();

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.IntTermAttribute#getValues <em>Values</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetValues()
	 * @see #getValues()
	 * @generated
	 */
  void unsetValues();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.IntTermAttribute#getValues <em>Values</em>}' attribute list is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Values</em>' attribute list is set.
	 * @see #unsetValues()
	 * @see #getValues()
	 * @generated
	 */
  boolean isSetValues();

} // IntTermAttribute
