/*
 * Describes one extension contributed for archived suite logs. The AbstractElementDescriptor base
 * is given the configuration element and the "testSuiteLogsArchivedHandler" name. processChild
 * turns an "extensionService" child into a service element descriptor bound to
 * ISuiteLogsArchivedEventHandler and passes every other child to the base.
 * TestSuiteLogsArchivedRegistry builds one of these per extension and starts the service
 * descriptor it exposes.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.ISuiteLogsArchivedEventHandler;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class TestSuiteLogsArchivedHandlerDescriptor extends
		AbstractElementDescriptor implements ITestSuiteLogsArchivedHandlerDescriptor  {
	
	/**
	 * Stays null unless an "extensionService" child is processed, and each such child replaces the
	 * previous value.
	 */
	private IExtensionServiceElementDescriptor<ISuiteLogsArchivedEventHandler> extensionServiceElementDescriptor;
	
	public TestSuiteLogsArchivedHandlerDescriptor(IConfigurationElement extension) {
		super(extension, "testSuiteLogsArchivedHandler"); //$NON-NLS-1$
	}

	@Override
	protected void initialize() {
		super.initialize();
	}

	protected void processChild(IConfigurationElement element) {
		String name = element.getName();
		// The name is compared ignoring case, so "ExtensionService" matches as well.
		if (name.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$
			// The descriptor is created without type arguments, hence the unchecked cast, while
			// the class argument names the handler interface.
			@SuppressWarnings("unchecked")
			IExtensionServiceElementDescriptor<ISuiteLogsArchivedEventHandler> extensionServiceElementDescriptor =
			(IExtensionServiceElementDescriptor<ISuiteLogsArchivedEventHandler>) new ExtensionServiceElementDescriptor(element, ISuiteLogsArchivedEventHandler.class);
			setExtensionServiceElementDescriptor(extensionServiceElementDescriptor);
		}else{
			super.processChild(element);
		}
	}
	
	public IExtensionServiceElementDescriptor<ISuiteLogsArchivedEventHandler> getExtensionServiceElementDescriptor() {
		return this.extensionServiceElementDescriptor;
	}
	
	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<ISuiteLogsArchivedEventHandler> extensionServiceElementDescriptor){
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}

}
