/*
 * Gives the remote execution script handle model object its own EMF class, while all other handle
 * behaviour comes from the execution script handle implementation.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.RemoteExecutionScriptHandle;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Remote Execution Script Handle</b></em>'.
 */
public class RemoteExecutionScriptHandleImpl extends ExecutionScriptHandleImpl implements RemoteExecutionScriptHandle 
{
	protected RemoteExecutionScriptHandleImpl() 
	{
		super();
	}
	
	/**
	 * Overrides the parent's class so that EMF reflection on this object reports the remote handle
	 * class.
	 */
	protected EClass eStaticClass() 
	{
		return PlanningPackage.eINSTANCE.getRemoteExecutionScriptHandle();
	}

} //RemoteExecutionScriptHandleImpl
