package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * An operation advisor declared for the process, with its configuration.
 *
 * @model
 * @generated
 */
public interface AdvisorDeclarationDTO extends EObject {
	String getIdentifier();
	void setIdentifier(String value);

	String getName();
	void setName(String value);

	boolean isIsOptional();
	void setIsOptional(boolean value);

	boolean isIsOverrulable();
	void setIsOverrulable(boolean value);

	ProcessConfigurationDTO getProcessConfiguration();
	void setProcessConfiguration(ProcessConfigurationDTO value);
}
