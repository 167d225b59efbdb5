package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IPersistableString;
import com.ibm.rqm.common.IStringSearchTermAttribute;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Str Term Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.StrTermAttribute#getValues <em>Values</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getStrTermAttribute()
 * @generated
 */
public interface StrTermAttribute extends SearchTermAttribute<IPersistableString>, StrTermAttributeHandle, IStringSearchTermAttribute {
  /**
	 * Returns the value of the '<em><b>Values</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.rqm.common.IPersistableString}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Values</em>' containment reference list.
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getStrTermAttribute_Values()
	 * @generated
	 */
  List<IPersistableString> getValues();

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.StrTermAttribute#getValues <em>Values</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetValues()
	 * @see #getValues()
	 * @generated
	 */
  void unsetValues();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.StrTermAttribute#getValues <em>Values</em>}' containment reference list is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Values</em>' containment reference list is set.
	 * @see #unsetValues()
	 * @see #getValues()
	 * @generated
	 */
  boolean isSetValues();

} // StrTermAttribute
