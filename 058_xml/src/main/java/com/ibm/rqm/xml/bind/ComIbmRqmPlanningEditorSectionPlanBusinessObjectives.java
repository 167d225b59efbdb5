/*
 * Binds one root element to a JAXB object whose only mapped data is the extensionDisplayName
 * attribute, which is filled straight into the field on unmarshal.
 */
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "com.ibm.rqm.planning.editor.section.planBusinessObjectives")
public class ComIbmRqmPlanningEditorSectionPlanBusinessObjectives {

	/**
	 * JAXB records required=true in schema metadata but does not enforce it without validation, so
	 * a missing attribute leaves the field null.
	 */
	@XmlAttribute(required = true)
	protected String extensionDisplayName;

	public String getExtensionDisplayName() {
		return extensionDisplayName;
	}

	public void setExtensionDisplayName(String value) {
		this.extensionDisplayName = value;
	}

}
