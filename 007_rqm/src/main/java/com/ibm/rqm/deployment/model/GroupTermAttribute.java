package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IGroupSearchTermAttribute;
import com.ibm.team.repository.common.IItemHandle;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Group Term Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.GroupTermAttribute#getValues <em>Values</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getGroupTermAttribute()
 * @generated
 */
public interface GroupTermAttribute extends SearchTermAttribute<IItemHandle>, GroupTermAttributeHandle, IGroupSearchTermAttribute {
  /**
	 * Returns the value of the '<em><b>Values</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.team.repository.common.IItemHandle}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Values</em>' containment reference list.
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getGroupTermAttribute_Values()
	 * @generated
	 */
  List<IItemHandle> getValues();

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.GroupTermAttribute#getValues <em>Values</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetValues()
	 * @see #getValues()
	 * @generated
	 */
  void unsetValues();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.GroupTermAttribute#getValues <em>Values</em>}' containment reference list is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Values</em>' containment reference list is set.
	 * @see #unsetValues()
	 * @see #getValues()
	 * @generated
	 */
  boolean isSetValues();

} // GroupTermAttribute
