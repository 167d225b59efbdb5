/*
 * Binds a root element whose only mapped data is the extensionDisplayName attribute; JAXB sets the
 * field directly and callers use the accessors.
 */
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "com.ibm.rqm.planning.editor.section.testCaseExpectedResults")
public class ComIbmRqmPlanningEditorSectionTestCaseExpectedResults {

	/**
	 * The required flag is schema metadata only; an element without the attribute still unmarshals
	 * and this field stays null.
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
