/*
 * Declares the extension element name for test case archived handlers and the descriptor accessor
 * that loads an ITestCaseArchivedEventHandler.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.ITestCaseArchivedEventHandler;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface ITestCaseArchivedHandlerDescriptor {

	IExtensionServiceElementDescriptor<ITestCaseArchivedEventHandler> getExtensionServiceElementDescriptor();
	
	String ELEMENT = "testCaseArchivedHandler"; //$NON-NLS-1$
}
