/*
 * Lazily creates a single registry that reads the executionCompletedHandler extensions, keeps
 * those that declare a handler service, and passes execution-completed events to each of them.
 * Construction calls start(), which hands each extension to handleExtensionAdded. notifyHandlers
 * resolves each handler's implementation on every call and invokes the handlers in registration
 * order.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.IExecutionCompletedEventHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

/** This registry reads extension points from com.ibm.rqm.execution.common  */
public class ExecutionCompletedHandlerRegistry extends ExtensionRegistryReader<IExecutionCompletedHandlerDescriptor> {
	private static final String EXTENSION_POINT_ID = "executionCompletedHandler";
	private static ExecutionCompletedHandlerRegistry INSTANCE = null;
	private List<IExecutionCompletedHandlerDescriptor> executionCompletedHandlers;
	
	/**
	 * Singleton method.
	 * 
	 * @return The instance attributed to this class.
	 */
	public static ExecutionCompletedHandlerRegistry getInstance() {
		// The second check under the class lock keeps two threads from both constructing; later
		// calls return the same object.
		if (INSTANCE == null) {
			synchronized (ExecutionCompletedHandlerRegistry.class) {
				if (INSTANCE == null) {
					INSTANCE = new ExecutionCompletedHandlerRegistry();
				}
			}
		}
		return INSTANCE;
	}

	private ExecutionCompletedHandlerRegistry() {
		super("com.ibm.rqm.execution.common", EXTENSION_POINT_ID);
		// The list must exist before start(), because start() leads to handleExtensionAdded, which
		// adds to it.
		executionCompletedHandlers = new ArrayList<IExecutionCompletedHandlerDescriptor>();
		start();
	}

	@Override
	protected IExecutionCompletedHandlerDescriptor handleExtensionAdded(
			IConfigurationElement element) throws Exception {

		IExecutionCompletedHandlerDescriptor descriptor = new ExecutionCompletedHandlerDescriptor(
				element);

		// esd is null when the extension declares no extensionService child; such an extension
		// is not registered as a handler.
		IExtensionServiceElementDescriptor<IExecutionCompletedEventHandler> esd = descriptor.getExtensionServiceElementDescriptor();
		if (esd != null) {
			executionCompletedHandlers.add(descriptor);
			// The service descriptor is started once, when its extension is registered.
			esd.start();
		}
		return descriptor;
	}
	
	/**
	 * Returns null when there is no implementation or the lookup fails. A failure is printed
	 * rather than thrown, so one broken handler does not stop the others from being notified.
	 */
	private IExecutionCompletedEventHandler getExecutionCompletedHandler(IExecutionCompletedHandlerDescriptor descriptor)
	{
		IExtensionServiceElementDescriptor<IExecutionCompletedEventHandler> extensionServiceElementDescriptor = descriptor.getExtensionServiceElementDescriptor();

		IExecutionCompletedEventHandler handler = null;
		try {
			handler = extensionServiceElementDescriptor.getImplementation();
			if (handler != null)
				return handler;
		} catch (TeamServiceRegistryException exception) {
			exception.printStackTrace();
		}
		return null;
	}
	
	/**
	 * An exception thrown by a handler's handleEvent propagates at once, and the handlers after it
	 * are not called.
	 */
	public void notifyHandlers(IExecutionCompletedEventHandler.ParamsExecutionCompleted param) throws TeamRepositoryException {
		
		for (IExecutionCompletedHandlerDescriptor descriptor : executionCompletedHandlers) {
			IExecutionCompletedEventHandler handler = getExecutionCompletedHandler(descriptor);
			if (handler != null) {
				handler.handleEvent(param);
			}
		}
   }
}
