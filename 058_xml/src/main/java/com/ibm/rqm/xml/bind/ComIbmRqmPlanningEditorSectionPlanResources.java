/*
 * Binds a root element carrying only the extensionDisplayName attribute. Field access lets JAXB
 * write the value directly; the getter and setter simply expose it to callers.
 */
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "com.ibm.rqm.planning.editor.section.planResources")
public class ComIbmRqmPlanningEditorSectionPlanResources {

	/**
	 * Required only by schema metadata; without schema validation an element lacking this
	 * attribute unmarshals with the field null.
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
