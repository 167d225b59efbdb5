/*
 * Reads a test case archived handler entry from extension configuration. The superclass is given
 * the element and the "testCaseArchivedHandler" name. processChild turns an "extensionService"
 * child into the descriptor that getExtensionServiceElementDescriptor returns, typed to
 * ITestCaseArchivedEventHandler.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.ITestCaseArchivedEventHandler;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class TestCaseArchivedHandlerDescriptor extends AbstractElementDescriptor implements
		ITestCaseArchivedHandlerDescriptor {

	private IExtensionServiceElementDescriptor<ITestCaseArchivedEventHandler> extensionServiceElementDescriptor;

	public TestCaseArchivedHandlerDescriptor(IConfigurationElement element) {
			super(element, "testCaseArchivedHandler");
	}

	@Override
	protected void initialize() {
			super.initialize();
	    }
	
	@Override
	protected void processChild(IConfigurationElement child)
	{
		String name = child.getName();
		// The name match ignores case. A later such child replaces an earlier one, and with none
		// the getter returns null.
		if (name.equalsIgnoreCase("extensionService"))
		{
			IExtensionServiceElementDescriptor<ITestCaseArchivedEventHandler> descriptor =
				(IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(child, ITestCaseArchivedEventHandler.class);
			setExtensionServiceElementDescriptor(descriptor);
		}
		else
		{
			// Any other child is left to the superclass.
			super.processChild(child);
		}
	}
	
	@Override
	public IExtensionServiceElementDescriptor<ITestCaseArchivedEventHandler> getExtensionServiceElementDescriptor()
	{
		return extensionServiceElementDescriptor;
	}
	
	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<ITestCaseArchivedEventHandler> extensionServiceElementDescriptor)
	{
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}
}
