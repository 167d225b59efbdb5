/*
 * Declares the extension element name for test suite archived handlers and the descriptor accessor
 * that loads an ITestSuiteArchivedEventHandler.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.ITestSuiteArchivedEventHandler;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface ITestSuiteArchivedHandlerDescriptor {

	IExtensionServiceElementDescriptor<ITestSuiteArchivedEventHandler> getExtensionServiceElementDescriptor();
	
	String ELEMENT = "testSuiteArchivedHandler"; //$NON-NLS-1$
}
