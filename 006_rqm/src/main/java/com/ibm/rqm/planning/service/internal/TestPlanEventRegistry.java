/*
 * Keeps one lazily created registry of handlers contributed to the "testPlanEvent" extension point
 * and passes test plan purge and restore events to them. Contributed elements become descriptors
 * held in a list. Each event method walks that list in order, resolves each descriptor's handler,
 * and calls it with the versioned test plan. Descriptors whose implementation can't be resolved
 * are skipped for that event but kept.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.ITestPlanEventHandler;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

public class TestPlanEventRegistry extends ExtensionRegistryReader<ITestPlanEventHandlerDescriptor> {

	private static final String EXTENSION_POINT_ID = "testPlanEvent"; //$NON-NLS-1$
	public static final String PLUGIN_ID = "com.ibm.rqm.planning.common"; //$NON-NLS-1$
	private List<ITestPlanEventHandlerDescriptor> testPlanEventHandlerDescriptors;

	/**
	 * The JVM initializes this holder once, on the first getInstance call, which is when the
	 * registry is built.
	 */
	private static class InstanceHelper {
		static final TestPlanEventRegistry INSTANCE = new TestPlanEventRegistry();
	}

	public static TestPlanEventRegistry getInstance() {
		return InstanceHelper.INSTANCE;
	}
	
	private TestPlanEventRegistry() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
		// Created before start() so that handleExtensionAdded, which appends to this list, never
		// finds it null.
		testPlanEventHandlerDescriptors = new ArrayList<>();
		start();
	}
	
	/**
	 * Builds a descriptor from the contributed element and records it for the event methods. Its
	 * extension service is started before the descriptor is returned.
	 */
	@Override
	protected ITestPlanEventHandlerDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		ITestPlanEventHandlerDescriptor descriptor = new TestPlanEventHandlerDescriptor(element);
		testPlanEventHandlerDescriptors.add(descriptor);
		descriptor.getExtensionServiceElementDescriptor().start();
		return descriptor;
	}
	
	/**
	 * Yields the handler implementation. It yields null when there is none or when lookup throws
	 * TeamServiceRegistryException, which is printed and not rethrown.
	 */
	private ITestPlanEventHandler getTestPlanEventHandler(ITestPlanEventHandlerDescriptor descriptor)
	{
		IExtensionServiceElementDescriptor<ITestPlanEventHandler> extensionServiceElementDescriptor = descriptor.getExtensionServiceElementDescriptor();
		ITestPlanEventHandler handler = null;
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
	 * Notifies each resolvable handler in registration order. If a handler throws
	 * TeamRepositoryException, it propagates and later handlers are not called.
	 */
	public void onTestPlanPurged(IVersionedTestPlan infoToFire) throws TeamRepositoryException {
		for (ITestPlanEventHandlerDescriptor descriptor : testPlanEventHandlerDescriptors)
		{
			ITestPlanEventHandler handler = getTestPlanEventHandler(descriptor);
			if (handler != null) {
				handler.onTestPlanPurged(infoToFire);
			}
		}
	}
	
	/**
	 * Same loop as onTestPlanPurged, forwarding the restored plan to onTestPlanRestored.
	 */
	public void onTestPlanRestored(IVersionedTestPlan infoToFire) throws TeamRepositoryException {
		for (ITestPlanEventHandlerDescriptor descriptor : testPlanEventHandlerDescriptors)
		{
			ITestPlanEventHandler handler = getTestPlanEventHandler(descriptor);
			if (handler != null) {
				handler.onTestPlanRestored(infoToFire);
			}
		}
	}
}
