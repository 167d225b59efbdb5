/*
 * Describes one contribution to the test suite archive extension point, read from its
 * configuration element. The element's "extensionService" child becomes a typed service descriptor
 * for ITestSuiteArchivedEventHandler. TestSuiteArchivedRegistry starts that descriptor and later
 * resolves the handler implementation through it.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.ITestSuiteArchivedEventHandler;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class TestSuiteArchivedHandlerDescriptor extends AbstractElementDescriptor implements ITestSuiteArchivedHandlerDescriptor {

	private IExtensionServiceElementDescriptor<ITestSuiteArchivedEventHandler> extensionServiceElementDescriptor;
	
	public TestSuiteArchivedHandlerDescriptor(IConfigurationElement element) {
		// The base descriptor receives the element along with the name "testSuiteArchivedHandler".
		super(element, "testSuiteArchivedHandler"); //$NON-NLS-1$
	}	

	@Override
	protected void initialize() {
		super.initialize();		
	}

	/**
	 * A child named "extensionService", compared without regard to case, becomes the service
	 * descriptor, and if there are several, the last one processed wins. Other children are
	 * handled by the base class.
	 */
	@Override
	protected void processChild(IConfigurationElement child) {
		String name = child.getName();
		if (name.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$
			@SuppressWarnings("unchecked")
			IExtensionServiceElementDescriptor<ITestSuiteArchivedEventHandler> descriptor = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(child, ITestSuiteArchivedEventHandler.class);
			setExtensionServiceElementDescriptor(descriptor);
		} else {
			super.processChild(child);
		}
	}

	/**
	 * Remains null when the element carried no "extensionService" child.
	 */
	@Override
	public IExtensionServiceElementDescriptor<ITestSuiteArchivedEventHandler> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}
	
	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<ITestSuiteArchivedEventHandler> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}

}
