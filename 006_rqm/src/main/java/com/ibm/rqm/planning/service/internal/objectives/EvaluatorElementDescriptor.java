/*
 * Wraps one "evaluator" extension element, keeping its id and name attributes and the descriptor
 * built from its extensionService child, so that an objective evaluator can be found and loaded
 * later. The registry reader builds one of these for each contributed element, files it under its
 * id, then starts and queries the held extension service descriptor.
 */
package com.ibm.rqm.planning.service.internal.objectives;

import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class EvaluatorElementDescriptor extends AbstractElementDescriptor implements
		IEvaluatorElementDescriptor {

	private String idAttribute;
	private String nameAttribute;
	
	/**
	 * Stays null unless an extensionService child is processed; when several such children exist,
	 * each replaces the previous one, so the last wins.
	 */
	private IExtensionServiceElementDescriptor<IObjectiveEvaluator> extensionServiceElementDescriptor;

	
	/**
	 * Create a new instance of the Evaluator descriptor.
	 *  
	 * @param element
	 */
	public EvaluatorElementDescriptor(IConfigurationElement element) {
		super(element, IEvaluatorElementDescriptor.ELEMENT);
	}
	
	protected void initialize() {
		super.initialize();
		// The id becomes the registry reader's map key, so two elements with the same id leave
		// only the later one reachable.
		setIdAttribute(this.getAttribute(ATTR_ID));
		setNameAttribute(this.getAttribute(ATTR_NAME));
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.team.repository.common.transport.AbstractElementDescriptor#processChild(org.eclipse.core.runtime.IConfigurationElement)
	 */
	@Override
	protected void processChild(IConfigurationElement element) {
		String elementName = element.getName();
		// The match ignores case, so "ExtensionService" also qualifies; any other child goes to
		// the base class handling.
		if (elementName.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$
			IExtensionServiceElementDescriptor<IObjectiveEvaluator> extensionServiceElementDescriptor = 
				(IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(element, IObjectiveEvaluator.class);
			// The descriptor is typed to IObjectiveEvaluator, so the registry reader can return
			// its implementation as an evaluator.
			setExtensionServiceElementDescriptor(extensionServiceElementDescriptor);
		}
		else {
			super.processChild(element);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.planning.service.internal.objectives.IEvaluatorElementDescriptor#getIdAttribute()
	 */
	public String getIdAttribute() {
		return idAttribute;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.planning.service.internal.objectives.IEvaluatorElementDescriptor#getNameAttribute()
	 */
	public String getNameAttribute() {
		return nameAttribute;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.planning.service.internal.objectives.IEvaluatorElementDescriptor#getExtensionServiceElementDescriptor()
	 */
	public IExtensionServiceElementDescriptor<IObjectiveEvaluator> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}
	
	private void setIdAttribute(String value)
	{
		this.idAttribute = value;
	}

	private void setNameAttribute(String value)
	{
		this.nameAttribute = value;
	}

	private void setExtensionServiceElementDescriptor(
			IExtensionServiceElementDescriptor<IObjectiveEvaluator> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}
}
