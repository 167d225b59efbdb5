/*
 * Binds a root element with a single mapped attribute, extensionDisplayName, filled by JAXB
 * through the field and exposed by plain accessors.
 */
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "com.ibm.rqm.planning.editor.section.testCasePreCondition")
public class ComIbmRqmPlanningEditorSectionTestCasePreCondition {

	/**
	 * required=true only shapes schema metadata; a missing attribute leaves this null instead of
	 * causing an unmarshal error.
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
