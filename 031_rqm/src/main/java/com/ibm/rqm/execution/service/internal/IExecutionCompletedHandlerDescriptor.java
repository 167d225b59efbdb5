/*
 * Describes the extension element named by ELEMENT and exposes the descriptor that supplies
 * IExecutionCompletedEventHandler extensions to the execution service.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.IExecutionCompletedEventHandler;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface IExecutionCompletedHandlerDescriptor {
	String ELEMENT = "executionCompletedHandler"; //$NON-NLS-1$

	IExtensionServiceElementDescriptor<IExecutionCompletedEventHandler> getExtensionServiceElementDescriptor();
}
