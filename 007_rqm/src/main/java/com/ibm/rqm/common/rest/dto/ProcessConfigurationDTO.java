package com.ibm.rqm.common.rest.dto;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * A process configuration element: its name and attributes.
 *
 * @model
 * @generated
 */
public interface ProcessConfigurationDTO extends EObject {
	String getName();
	void setName(String value);

	EMap<String, String> getAttributesMap();
}
