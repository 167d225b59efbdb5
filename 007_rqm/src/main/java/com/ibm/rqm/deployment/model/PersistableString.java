package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IPersistableString;
import com.ibm.team.repository.common.model.Helper;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Persistable String</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.PersistableString#getString <em>String</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getPersistableString()
 * @generated
 */
public interface PersistableString extends Helper, IPersistableString {
  /**
	 * Returns the value of the '<em><b>String</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>String</em>' attribute.
	 * @see #setString(String)
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getPersistableString_String()
	 * @generated
	 */
  String getString();

  /**
	 * Sets the value of the '{@link com.ibm.rqm.deployment.model.PersistableString#getString <em>String</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>String</em>' attribute.
	 * @see #isSetString()
	 * @see #unsetString()
	 * @see #getString()
	 * @generated
	 */
  void setString(String value);

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.PersistableString#getString <em>String</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetString()
	 * @see #getString()
	 * @see #setString(String)
	 * @generated
	 */
  void unsetString();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.PersistableString#getString <em>String</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>String</em>' attribute is set.
	 * @see #unsetString()
	 * @see #getString()
	 * @see #setString(String)
	 * @generated
	 */
  boolean isSetString();

} // PersistableString
