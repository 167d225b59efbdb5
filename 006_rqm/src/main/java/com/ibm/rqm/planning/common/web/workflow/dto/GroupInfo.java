package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * The state group of a state: id, name and category (an IWorkflowService.StateGroupCategory name).
 */
public interface GroupInfo extends EObject {
	String getId();

	void setId(String value);

	String getName();

	void setName(String value);

	/**
	 * A plain string, so a name that is not a known category is not rejected here.
	 */
	String getCategory();

	void setCategory(String value);

} // GroupInfo
