/*
 * Declares the EMF model of one state as IWorkflowRestService.getInitialStateInfo returns it:
 * string attributes, a nested GroupInfo for its state group, and a workflow id.
 */
package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * A state as the workflow service answers it.
 */
public interface StateInfo extends EObject {
	String getId();

	void setId(String value);

	String getName();

	void setName(String value);

	String getIconUrl();

	void setIconUrl(String value);

	String getDescription();

	void setDescription(String value);

	GroupInfo getGroupInfo();

	void setGroupInfo(GroupInfo value);

	String getWorkflowId();

	void setWorkflowId(String value);

	String getExternalValue();

	void setExternalValue(String value);

} // StateInfo
