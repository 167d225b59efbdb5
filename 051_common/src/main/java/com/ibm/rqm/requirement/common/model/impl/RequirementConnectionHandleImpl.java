package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.RequirementConnectionHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Requirement Connection Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class RequirementConnectionHandleImpl extends SimpleItemHandleImpl implements RequirementConnectionHandle
{
   /**
    * The cached set feature flags.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected int ALL_FLAGS = 0;

   protected RequirementConnectionHandleImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return RequirementPackage.Literals.REQUIREMENT_CONNECTION_HANDLE;
   }

} //RequirementConnectionHandleImpl
