/*
 * Keeps one lazily created registry of handlers contributed to the "testCaseArchived" extension
 * point and forwards test-case archive and restore events to them. Each contributed element
 * becomes a descriptor in a list, and both notify methods walk that list in order. For each
 * descriptor they resolve the handler implementation and call it. A descriptor whose
 * implementation can't be resolved is skipped but kept, so it is tried again on the next event.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.ITestCaseArchivedEventHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

public class TestCaseArchivedRegistry extends ExtensionRegistryReader<ITestCaseArchivedHandlerDescriptor> {

	private static final String EXTENSION_POINT_ID = "testCaseArchived"; //$NON-NLS-1$
	public static final String PLUGIN_ID = "com.ibm.rqm.planning.common"; //$NON-NLS-1$
	private List<ITestCaseArchivedHandlerDescriptor> testcaseArchivedHandlers;

	/**
	 * The JVM initializes this holder class once, on the first getInstance call, and that is when
	 * the registry is built.
	 */
	private static class InstanceHelper {
		static final TestCaseArchivedRegistry INSTANCE = new TestCaseArchivedRegistry();
	}

	public static TestCaseArchivedRegistry getInstance() {
		return InstanceHelper.INSTANCE;
	}
	
	private TestCaseArchivedRegistry() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
		// Assigned before start() so that handleExtensionAdded, which appends to this list, never
		// meets a null field.
		testcaseArchivedHandlers = new ArrayList<>();
		start();
	}
	
	/**
	 * Wraps a contributed element in a descriptor and appends it to the list the notify methods
	 * read. It starts the descriptor's extension service before handing the descriptor back.
	 */
	@Override
	protected ITestCaseArchivedHandlerDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		ITestCaseArchivedHandlerDescriptor descriptor = new TestCaseArchivedHandlerDescriptor(element);
		testcaseArchivedHandlers.add(descriptor);
		descriptor.getExtensionServiceElementDescriptor().start();
		return descriptor;
	}
	
	/**
	 * Returns the handler implementation. It returns null when none is available or when resolving
	 * it throws TeamServiceRegistryException, which is printed rather than rethrown.
	 */
	private ITestCaseArchivedEventHandler getTestcaseArchivedHandler(ITestCaseArchivedHandlerDescriptor descriptor)
	{
		IExtensionServiceElementDescriptor<ITestCaseArchivedEventHandler> extensionServiceElementDescriptor = descriptor.getExtensionServiceElementDescriptor();
		ITestCaseArchivedEventHandler handler = null;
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
	 * Calls onTestCasesArchived on each resolvable handler in registration order. A
	 * TeamRepositoryException from one handler propagates, and the handlers after it are not
	 * called.
	 */
	public void notifyHandlers(ITestCaseArchivedEventHandler.ParamsTestCasesArchived param) throws TeamRepositoryException {
		for (ITestCaseArchivedHandlerDescriptor descriptor : testcaseArchivedHandlers)
		{
			ITestCaseArchivedEventHandler handler = getTestcaseArchivedHandler(descriptor);
			if (handler != null) {
				handler.onTestCasesArchived(param);
			}
		}
	}
	
	/**
	 * Same walk as the archive overload but calls onTestCaseRestored; Java chooses the overload by
	 * the parameter's type.
	 */
	public void notifyHandlers(ITestCaseArchivedEventHandler.ParamsTestCaseRestored param) throws TeamRepositoryException {
		for (ITestCaseArchivedHandlerDescriptor descriptor : testcaseArchivedHandlers)
		{
			ITestCaseArchivedEventHandler handler = getTestcaseArchivedHandler(descriptor);
			if (handler != null) {
				handler.onTestCaseRestored(param);
			}
		}
	}
}
