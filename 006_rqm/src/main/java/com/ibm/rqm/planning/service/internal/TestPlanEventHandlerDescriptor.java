/*
 * Describes one contribution to the test plan event extension point, parsed from its configuration
 * element. The element's "extensionService" child becomes a typed service descriptor for
 * ITestPlanEventHandler. TestPlanEventRegistry starts that descriptor and later asks it for the
 * handler implementation.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.ITestPlanEventHandler;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class TestPlanEventHandlerDescriptor extends AbstractElementDescriptor implements ITestPlanEventHandlerDescriptor {

	private IExtensionServiceElementDescriptor<ITestPlanEventHandler> extensionServiceElementDescriptor;
	
	public TestPlanEventHandlerDescriptor(IConfigurationElement element) {
		// The element is handed to the base descriptor together with the name
		// "testPlanEventHandler".
		super(element, "testPlanEventHandler"); //$NON-NLS-1$
	}	

	@Override
	protected void initialize() {
		super.initialize();		
	}

	/**
	 * A child named "extensionService", in any letter case, becomes the service descriptor, and if
	 * several appear, the last one processed is kept. Every other child is left to the base class.
	 */
	@Override
	protected void processChild(IConfigurationElement child) {
		String name = child.getName();
		if (name.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$
			@SuppressWarnings("unchecked")
			IExtensionServiceElementDescriptor<ITestPlanEventHandler> descriptor = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(child, ITestPlanEventHandler.class);
			setExtensionServiceElementDescriptor(descriptor);
		} else {
			super.processChild(child);
		}
	}

	/**
	 * Stays null if the element had no "extensionService" child.
	 */
	@Override
	public IExtensionServiceElementDescriptor<ITestPlanEventHandler> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}
	
	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<ITestPlanEventHandler> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}

}
