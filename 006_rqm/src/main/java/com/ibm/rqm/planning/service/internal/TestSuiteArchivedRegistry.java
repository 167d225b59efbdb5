/*
 * Keeps one lazily created registry of handlers contributed to the "testSuiteArchived" extension
 * point and relays test suite archive and restore notifications to them. Each contributed element
 * is wrapped in a descriptor and kept in a list. Each notify overload walks that list in order,
 * resolves the handler implementation, and calls the matching method. A descriptor with no
 * resolvable handler is skipped for that call and tried again on the next one.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.ITestSuiteArchivedEventHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

public class TestSuiteArchivedRegistry extends ExtensionRegistryReader<ITestSuiteArchivedHandlerDescriptor> {

	private static final String EXTENSION_POINT_ID = "testSuiteArchived"; //$NON-NLS-1$
	public static final String PLUGIN_ID = "com.ibm.rqm.planning.common"; //$NON-NLS-1$
	private List<ITestSuiteArchivedHandlerDescriptor> suiteLogArchivedHandlers;

	/**
	 * The holder is initialized by the JVM once, on the first getInstance call, which constructs
	 * the registry.
	 */
	private static class InstanceHelper {
		static final TestSuiteArchivedRegistry INSTANCE = new TestSuiteArchivedRegistry();
	}

	public static TestSuiteArchivedRegistry getInstance() {
		return InstanceHelper.INSTANCE;
	}
	
	private TestSuiteArchivedRegistry() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
		// Set up before start() so that handleExtensionAdded, which adds descriptors to this list,
		// never finds it null.
		suiteLogArchivedHandlers = new ArrayList<>();
		start();
	}
	
	/**
	 * Turns a contributed element into a descriptor and stores it where both notify overloads will
	 * find it. Its extension service is started before the descriptor is returned.
	 */
	@Override
	protected ITestSuiteArchivedHandlerDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		ITestSuiteArchivedHandlerDescriptor descriptor = new TestSuiteArchivedHandlerDescriptor(element);
		suiteLogArchivedHandlers.add(descriptor);
		descriptor.getExtensionServiceElementDescriptor().start();
		return descriptor;
	}
	
	/**
	 * Gives the handler implementation. It gives null when none exists or when lookup throws
	 * TeamServiceRegistryException, which is printed instead of rethrown.
	 */
	private ITestSuiteArchivedEventHandler getSuiteLogArchivedHandler(ITestSuiteArchivedHandlerDescriptor descriptor)
	{
		IExtensionServiceElementDescriptor<ITestSuiteArchivedEventHandler> extensionServiceElementDescriptor = descriptor.getExtensionServiceElementDescriptor();
		ITestSuiteArchivedEventHandler handler = null;
		try {
			handler = extensionServiceElementDescriptor.getImplementation();
			if (handler != null) {
				return handler;
			}
		} catch (TeamServiceRegistryException exception){
			exception.printStackTrace();
		}
		return handler;
	}
	
	/**
	 * Calls onTestSuitesArchived on every resolvable handler in registration order. A
	 * TeamRepositoryException from any handler propagates and stops the loop.
	 */
	public void notifyHandlers(ITestSuiteArchivedEventHandler.ParamsTestSuitesArchived param) throws TeamRepositoryException
	{
		for (ITestSuiteArchivedHandlerDescriptor descriptor : suiteLogArchivedHandlers)
		{
			ITestSuiteArchivedEventHandler handler = getSuiteLogArchivedHandler(descriptor);
			if (handler != null) {
				handler.onTestSuitesArchived(param);
			}
		}
	}
	
	/**
	 * Identical loop for restore events, calling onTestSuitesRestored; the parameter type picks
	 * this overload.
	 */
	public void notifyHandlers(ITestSuiteArchivedEventHandler.ParamsTestSuitesRestored param) throws TeamRepositoryException
	{
		for (ITestSuiteArchivedHandlerDescriptor descriptor : suiteLogArchivedHandlers)
		{
			ITestSuiteArchivedEventHandler handler = getSuiteLogArchivedHandler(descriptor);
			if (handler != null) {
				handler.onTestSuitesRestored(param);
			}
		}
	}
}
