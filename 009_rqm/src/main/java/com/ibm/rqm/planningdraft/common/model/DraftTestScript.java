package com.ibm.rqm.planningdraft.common.model;

import com.ibm.rqm.planningdraft.common.IDraftTestScript;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Draft Test Script</b></em>': its versioned script,
 * script and links are contained.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.planningdraft.common.model.PlanningdraftPackage#getDraftTestScript()
 * @generated
 */
public interface DraftTestScript extends EObject, IDraftTestScript {
} // DraftTestScript
