package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DateTermAttributeHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Date Term Attribute Handle</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class DateTermAttributeHandleImpl extends SearchTermAttributeHandleImpl implements DateTermAttributeHandle {
  /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  protected DateTermAttributeHandleImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DeploymentPackage.Literals.DATE_TERM_ATTRIBUTE_HANDLE;
  }

} // DateTermAttributeHandleImpl
