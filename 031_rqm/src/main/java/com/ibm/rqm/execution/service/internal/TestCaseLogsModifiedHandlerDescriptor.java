/*
 * Describes a test case logs modified handler contributed through an extension element named
 * "testCaseLogsModifiedHandler". When processChild receives a child named extensionService, it
 * wraps that child in an extension service descriptor typed to ITestCaseLogsModifiedEventHandler
 * and stores it. All other children go to the base class. The getter returns whatever descriptor
 * was stored last.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.ITestCaseLogsModifiedEventHandler;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class TestCaseLogsModifiedHandlerDescriptor extends AbstractElementDescriptor implements
		ITestCaseLogsModifiedHandlerDescriptor {

	private IExtensionServiceElementDescriptor<ITestCaseLogsModifiedEventHandler> extensionServiceElementDescriptor;

	  /**
	   * Creates an instance
	   * @param element the element
	   */
	  public TestCaseLogsModifiedHandlerDescriptor(IConfigurationElement element) {
	    super(element, "testCaseLogsModifiedHandler");
	  }

	  /* (non-Javadoc)
	   * @see com.ibm.team.repository.common.transport.AbstractElementDescriptor#initialize()
	   */
	  protected void initialize() {
	    super.initialize();
	  }

	  /* (non-Javadoc)
	   * @see com.ibm.team.repository.common.transport.AbstractElementDescriptor#processChild(org.eclipse.core.runtime.IConfigurationElement)
	   */
	  protected void processChild(IConfigurationElement child) {
	    String name = child.getName();
	    // The name match ignores case, so "ExtensionService" also matches. If there are several
	    // such children, the last one processed replaces the earlier ones.
	    if(name.equalsIgnoreCase("extensionService")) {
	    	IExtensionServiceElementDescriptor<ITestCaseLogsModifiedEventHandler> descriptor = new ExtensionServiceElementDescriptor(child, ITestCaseLogsModifiedEventHandler.class);
	      setExtensionServiceElementDescriptor(descriptor);
	    } else {
	      super.processChild(child);
	    }
	  }

	public IExtensionServiceElementDescriptor<ITestCaseLogsModifiedEventHandler> getExtensionServiceElementDescriptor() {
		// This is null when no extensionService child has been processed.
		return extensionServiceElementDescriptor;
	}

	private void setExtensionServiceElementDescriptor(
			IExtensionServiceElementDescriptor<ITestCaseLogsModifiedEventHandler> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}

}
