package com.ibm.rqm.planning.common.web.editor.dto;


/**
 * An attribute shown in a template section: a predefined or a custom one.
 *
 * @model
 * @generated
 */
public interface ArtifactAttribute {
	PredefinedAttribute getPredefinedAttribute();
	void setPredefinedAttribute(PredefinedAttribute value);

	CustomAttribute getCustomAttribute();
	void setCustomAttribute(CustomAttribute value);
}
