/*
 * Wraps one executionCompletedHandler configuration element and, as its children are processed,
 * captures the extensionService child as a descriptor typed to IExecutionCompletedEventHandler.
 * ExecutionCompletedHandlerRegistry reads that descriptor to decide whether to register the
 * handler and to obtain its implementation.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.IExecutionCompletedEventHandler;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * The Class ExecutionCompletedHandlerDescriptor.
 * 
 * @see IExecutionCompletedHandlerDescriptor
 */
public class ExecutionCompletedHandlerDescriptor extends AbstractElementDescriptor implements IExecutionCompletedHandlerDescriptor {
	/**
	 * Stays null unless an extensionService child is processed; if several exist, the last one
	 * processed is kept.
	 */
	private IExtensionServiceElementDescriptor<IExecutionCompletedEventHandler> extensionServiceElementDescriptor;
	
	 /**
	 * Instantiates a new ExecutionCompletedHandlerDescriptor.
	 * 
	 * @param element the element
	 */
	public ExecutionCompletedHandlerDescriptor(IConfigurationElement element) {
		  // The tag name is handed to the parent, which drives the processing of the element's
		  // children.
		  super(element, "executionCompletedHandler");
	}
	    
	    
	@Override
	protected void initialize() {
		super.initialize();
	}
	
	@Override
	protected void processChild(IConfigurationElement child) {
		String name = child.getName();
		// Matched without regard to case; every other child is left to the parent's handling.
		if (name.equalsIgnoreCase("extensionService")) {
			// The unchecked cast is needed because the descriptor is built from a raw class; the
			// interface passed in fixes the implementation type.
			IExtensionServiceElementDescriptor<IExecutionCompletedEventHandler> descriptor = (IExtensionServiceElementDescriptor<IExecutionCompletedEventHandler>) new ExtensionServiceElementDescriptor(child, IExecutionCompletedEventHandler.class);
			setExtensionServiceElementDescriptor(descriptor);
		}
		else {
			super.processChild(child);
		}
	}
	
	/**
	 * Gets the service's descriptor.
	 * 
	 * @return the extensionServiceElementDescriptor
	 */
	public IExtensionServiceElementDescriptor<IExecutionCompletedEventHandler> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}
	
	/**
	 * Sets the extension service element descriptor.
	 * 
	 * @param extensionServiceElementDescriptor the extensionServiceElementDescriptor to set
	 */
	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<IExecutionCompletedEventHandler> extensionServiceElementDescriptor) 
	{
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}
}
