/*
 * Collects the handlers contributed to the "testCaseLogsModified" extension point of the
 * "com.ibm.rqm.execution.common" namespace and calls each of them when test case logs are
 * modified. getInstance lazily creates one registry, whose constructor calls start() so the
 * ExtensionRegistryReader base begins reading the extension point. handleExtensionAdded wraps each
 * added extension in a descriptor, keeps it in a list and starts its service element.
 * notifyHandlers walks that list in order, resolves each descriptor's implementation and passes
 * the same parameter to every handler it finds.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.ITestCaseLogsModifiedEventHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Registry for TestCaseLogsModified regitered plugin handlers.
 * 
 *
 */
public class TestCaseLogsModifiedRegistry extends ExtensionRegistryReader<ITestCaseLogsModifiedHandlerDescriptor> {
	private static final String EXTENSION_POINT_ID = "testCaseLogsModified"; //$NON-NLS-1$
	/**
	 * Null until the first call to getInstance, then holds the one registry for the process.
	 */
	private static TestCaseLogsModifiedRegistry INSTANCE = null;

	/**
	 * Returns the singleton registry, creating and starting it on first use.
	 */
	static public TestCaseLogsModifiedRegistry getInstance(){
		// This outer check avoids taking the class lock once the registry exists.
		if (TestCaseLogsModifiedRegistry.INSTANCE == null){
			synchronized (TestCaseLogsModifiedRegistry.class) {
				// Checked again under the lock so two threads that both saw null do not each build
				// a registry.
				if (TestCaseLogsModifiedRegistry.INSTANCE == null){
					TestCaseLogsModifiedRegistry.INSTANCE = new TestCaseLogsModifiedRegistry();
				}
			}
		}
		return TestCaseLogsModifiedRegistry.INSTANCE;
	}
	
	/**
	 * Descriptors are kept in the order their extensions were added, and notifyHandlers calls
	 * handlers in that same order.
	 */
	private List<ITestCaseLogsModifiedHandlerDescriptor> testCaseLogsModifiedHandlers = 
			new ArrayList<ITestCaseLogsModifiedHandlerDescriptor>();
	
	/**
	 * Creates the registry for the "testCaseLogsModified" extension point and starts reading it.
	 */
	private TestCaseLogsModifiedRegistry() {
		super("com.ibm.rqm.execution.common", EXTENSION_POINT_ID); //$NON-NLS-1$
		// Field initializers have already run at this point, so the handler list exists before
		// start can lead to handleExtensionAdded.
		start();
	}

	@Override
	protected ITestCaseLogsModifiedHandlerDescriptor handleExtensionAdded(
			IConfigurationElement extension) throws Exception {
		ITestCaseLogsModifiedHandlerDescriptor descriptor = new TestCaseLogsModifiedHandlerDescriptor(extension);
		testCaseLogsModifiedHandlers.add(descriptor);
		// Each descriptor's service element is started once, here, before notifyHandlers can look
		// up its implementation.
		descriptor.getExtensionServiceElementDescriptor().start();
		return descriptor;
	}

	/**
	 * Returns null both when the implementation is null and when the lookup throws
	 * TeamServiceRegistryException, whose stack trace is printed.
	 */
	private ITestCaseLogsModifiedEventHandler getTestCaseLogModifiedHandler(ITestCaseLogsModifiedHandlerDescriptor descriptor){
		ITestCaseLogsModifiedEventHandler testCaseLogsModifiedHandler = null;
		IExtensionServiceElementDescriptor<ITestCaseLogsModifiedEventHandler> extensionServiceElementDescriptor = 
				descriptor.getExtensionServiceElementDescriptor();
		try {
			testCaseLogsModifiedHandler = extensionServiceElementDescriptor.getImplementation();
			if (testCaseLogsModifiedHandler != null) {
				return testCaseLogsModifiedHandler;
			}
		} catch (TeamServiceRegistryException e) {
			e.printStackTrace();
		}
		return testCaseLogsModifiedHandler != null ? testCaseLogsModifiedHandler : null;

	}
	
	/**
	 * Calls the handlers for the event "onTestCaseLogsModified", so that plugin can take action based on the
	 * single parameter "param".
	 * 
	 * @param param
	 *            Parameter that can provide information to the handler
	 * @throws TeamRepositoryException
	 */
	public void notifyHandlers(ITestCaseLogsModifiedEventHandler.ParamsTestCaseLogsModified param) throws TeamRepositoryException{
		for (ITestCaseLogsModifiedHandlerDescriptor descriptor : testCaseLogsModifiedHandlers) {
			ITestCaseLogsModifiedEventHandler handler = getTestCaseLogModifiedHandler(descriptor);
			if (handler != null) {
				// An exception from one handler ends the loop and reaches the caller, so handlers
				// later in the list are not called for this event.
				handler.onTestCaseLogsModified(param);
			}
		}
	}
	
}
