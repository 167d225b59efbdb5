package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IReferenceSearchTermAttribute;
import com.ibm.rqm.common.ISearchTermHandle;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Ref Term Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.RefTermAttribute#getValues <em>Values</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getRefTermAttribute()
 * @generated
 */
public interface RefTermAttribute extends SearchTermAttribute<ISearchTermHandle>, RefTermAttributeHandle, IReferenceSearchTermAttribute {
  /**
	 * Returns the value of the '<em><b>Values</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.rqm.common.ISearchTermHandle}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Values</em>' containment reference list.
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getRefTermAttribute_Values()
	 * @generated
	 */
  List<ISearchTermHandle> getValues();

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.RefTermAttribute#getValues <em>Values</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetValues()
	 * @see #getValues()
	 * @generated
	 */
  void unsetValues();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.RefTermAttribute#getValues <em>Values</em>}' containment reference list is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Values</em>' containment reference list is set.
	 * @see #unsetValues()
	 * @see #getValues()
	 * @generated
	 */
  boolean isSetValues();

} // RefTermAttribute
