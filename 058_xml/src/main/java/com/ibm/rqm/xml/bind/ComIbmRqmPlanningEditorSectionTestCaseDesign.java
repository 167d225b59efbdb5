/*
 * Binds a root element that adds the extensionDisplayName attribute to whatever its superclass
 * Richtext maps, since JAXB includes inherited mapped properties in this element.
 */
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "com.ibm.rqm.planning.editor.section.testCaseDesign")
public class ComIbmRqmPlanningEditorSectionTestCaseDesign extends Richtext {

	/**
	 * Declared required, but without schema validation a missing attribute still unmarshals,
	 * leaving this null.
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
