/*
 * Describes the extension element named by ELEMENT and exposes the descriptor that supplies
 * ITestCaseLogsModifiedEventHandler extensions to the execution service.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.ITestCaseLogsModifiedEventHandler;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface ITestCaseLogsModifiedHandlerDescriptor {
	String ELEMENT = "testCaseLogsModifiedHandler"; //$NON-NLS-1$

	IExtensionServiceElementDescriptor<ITestCaseLogsModifiedEventHandler> getExtensionServiceElementDescriptor();
}
