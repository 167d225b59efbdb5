/*
 * Describes the extension element named by ELEMENT and exposes the descriptor that supplies
 * ISuiteLogsArchivedEventHandler extensions to the execution service.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.ISuiteLogsArchivedEventHandler;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface ITestSuiteLogsArchivedHandlerDescriptor {
	String ELEMENT = "testSuiteLogsArchivedHandler"; //$NON-NLS-1$

	IExtensionServiceElementDescriptor<ISuiteLogsArchivedEventHandler> getExtensionServiceElementDescriptor();
}
