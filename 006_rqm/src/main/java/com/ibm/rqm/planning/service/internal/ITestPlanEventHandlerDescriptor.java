package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.ITestPlanEventHandler;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

/**
 * This interface is responsible to load <code>{@link ITestPlanEventHandler}</code> implementation.
 */
public interface ITestPlanEventHandlerDescriptor {

	/**
	 * Gives the extension descriptor that loads the ITestPlanEventHandler implementation.
	 */
	IExtensionServiceElementDescriptor<ITestPlanEventHandler> getExtensionServiceElementDescriptor();
	
	/**
	 * Extension element name under which test plan event handlers are declared.
	 */
	String ELEMENT = "testPlanEventHandler"; //$NON-NLS-1$
	
	
}
