/*
 * Binds a root element carrying only the extensionDisplayName attribute, which JAXB writes into
 * the field and callers read or replace via the accessors.
 */
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "com.ibm.rqm.planning.editor.section.testCasePostCondition")
public class ComIbmRqmPlanningEditorSectionTestCasePostCondition {

	/**
	 * Not enforced at unmarshal time unless schema validation is switched on, so null is possible
	 * when the attribute is absent.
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
