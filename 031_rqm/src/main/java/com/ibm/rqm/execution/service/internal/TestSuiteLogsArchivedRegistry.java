package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.ISuiteLogsArchivedEventHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Registry for TestSuiteLogsArchived regitered plugin handlers.
 * 
 *
 */
public class TestSuiteLogsArchivedRegistry extends ExtensionRegistryReader<ITestSuiteLogsArchivedHandlerDescriptor> {
	private static final String SUITE_LOG_ARCHIVED_EXTENSION_POINT_ID = "testSuiteLogsArchived"; //$NON-NLS-1$
	/**
	 * Set once under the class lock in getInstance; the field is not volatile, so the unlocked
	 * first check relies on the second check inside the lock to stop a second instance being
	 * built.
	 */
	private static TestSuiteLogsArchivedRegistry INSTANCE = null;

	/**
	 * Returns the singleton registry, creating and starting it on first use.
	 */
	static public TestSuiteLogsArchivedRegistry getInstance(){
		if (TestSuiteLogsArchivedRegistry.INSTANCE == null){
			synchronized (TestSuiteLogsArchivedRegistry.class) {
				if (TestSuiteLogsArchivedRegistry.INSTANCE == null){
					TestSuiteLogsArchivedRegistry.INSTANCE = new TestSuiteLogsArchivedRegistry();
				}
			}
		}
		return TestSuiteLogsArchivedRegistry.INSTANCE;
	}
	
	private List<ITestSuiteLogsArchivedHandlerDescriptor> suiteLogArchivedHandlers = 
			new ArrayList<ITestSuiteLogsArchivedHandlerDescriptor>();
	
	/**
	 * Creates the registry for the "testSuiteLogsArchived" extension point and starts reading it.
	 * 
	 */
	private TestSuiteLogsArchivedRegistry() {
		// Pass in the namespace and the extension point.
		super("com.ibm.rqm.execution.common", SUITE_LOG_ARCHIVED_EXTENSION_POINT_ID); //$NON-NLS-1$

		// Reading begins here, so handleExtensionAdded may run during construction, before
		// getInstance returns the instance.
		start();
	}

	@Override
	protected ITestSuiteLogsArchivedHandlerDescriptor handleExtensionAdded(
			IConfigurationElement extension) throws Exception {
		ITestSuiteLogsArchivedHandlerDescriptor descriptor = new TestSuiteLogsArchivedHandlerDescriptor(extension);
		// The descriptor is kept before its service element is started, so notifyHandlers sees
		// every extension read so far, in the order the reader reported them.
		suiteLogArchivedHandlers.add(descriptor);
		descriptor.getExtensionServiceElementDescriptor().start();
		return descriptor;
	}

	/**
	 * Returns the handler for one descriptor, or null when it has no implementation or the
	 * registry lookup fails; a failure is printed and skipped rather than thrown.
	 */
	private ISuiteLogsArchivedEventHandler getSuiteLogArchivedHandler(ITestSuiteLogsArchivedHandlerDescriptor descriptor){
		ISuiteLogsArchivedEventHandler suiteLogsArchivedHandler = null;
		IExtensionServiceElementDescriptor<ISuiteLogsArchivedEventHandler> extensionServiceElementDescriptor = 
				descriptor.getExtensionServiceElementDescriptor();
		try {
			suiteLogsArchivedHandler = extensionServiceElementDescriptor.getImplementation();
			if (suiteLogsArchivedHandler != null) {
				return suiteLogsArchivedHandler;
			}
		} catch (TeamServiceRegistryException e) {
			e.printStackTrace();
		}
		return suiteLogsArchivedHandler != null ? suiteLogsArchivedHandler : null;

	}
	
	/**
	 * Calls the handlers for the event "onSuiteLogsArchived", so that plugin can take action based on the
	 * single parameter "param".
	 * 
	 * @param param
	 *            Parameter that can provide information to the handler
	 * @throws TeamRepositoryException
	 */
	public void notifyHandlers(ISuiteLogsArchivedEventHandler.ParamsTestSuiteLogArchived param) throws TeamRepositoryException{
		// Handlers run one after another on the caller's thread; an exception from one handler
		// stops the loop, so later handlers are not called for this event.
		for (ITestSuiteLogsArchivedHandlerDescriptor descriptor : suiteLogArchivedHandlers) {
			ISuiteLogsArchivedEventHandler handler = getSuiteLogArchivedHandler(descriptor);
			if (handler != null) {
				handler.onSuiteLogsArchived(param);
			}
		}
	}
	
}
