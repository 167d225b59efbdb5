/*
 * Handle type for the requirement EClass REQ_PRO_REQUIREMENT_HANDLE; it inherits all state from
 * AbstractRequirementHandleImpl and only reports that EClass as its own.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.ReqProRequirementHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;

import org.eclipse.emf.ecore.EClass;

public class ReqProRequirementHandleImpl extends AbstractRequirementHandleImpl implements ReqProRequirementHandle {
	protected ReqProRequirementHandleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RequirementPackage.Literals.REQ_PRO_REQUIREMENT_HANDLE;
	}

} //ReqProRequirementHandleImpl
