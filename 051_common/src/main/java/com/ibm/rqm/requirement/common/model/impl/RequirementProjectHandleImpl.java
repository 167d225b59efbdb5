package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.rqm.requirement.common.model.RequirementProjectHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Project Area Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class RequirementProjectHandleImpl extends SimpleItemHandleImpl
    implements RequirementProjectHandle {
  /**
   * A set of bit flags representing the values of boolean attributes and whether
   * unsettable features have been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected int ALL_FLAGS = 0;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected RequirementProjectHandleImpl() {
    super();
  }
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected  EClass eStaticClass() {
    return RequirementPackage.Literals.REQUIREMENT_PROJECT_HANDLE;
  }
} // RequirementProjectHandleImpl
