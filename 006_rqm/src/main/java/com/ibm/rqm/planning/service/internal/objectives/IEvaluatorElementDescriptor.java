package com.ibm.rqm.planning.service.internal.objectives;

import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

/**
 * Names of the element and attributes in the objectiveEvaluator extension markup. They must match
 * the plugin.xml contributions.
 */
public interface IEvaluatorElementDescriptor {

	/** The evaluator element */
	public static final String ELEMENT = "evaluator"; //$NON-NLS-1$
	/** The id attribute */
	public static final String ATTR_ID = "id"; //$NON-NLS-1$
	/** The name attribute */
	public static final String ATTR_NAME = "name"; //$NON-NLS-1$
	
	
	/**
	 * @return The id of the evaluator
	 */
	public String getIdAttribute();

	/**
	 * @return The name of the evaluator
	 */
	public String getNameAttribute();
	
	/**
	 * @return The extension element descriptor
	 */
	public IExtensionServiceElementDescriptor<IObjectiveEvaluator> getExtensionServiceElementDescriptor();
	
}
