/*
 * Binds a root element holding just the extensionDisplayName attribute, read and written by JAXB
 * through the field and by callers through the accessor pair.
 */
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "com.ibm.rqm.planning.editor.section.planTestObjectives")
public class ComIbmRqmPlanningEditorSectionPlanTestObjectives {

	/**
	 * Marked required, yet plain unmarshalling does not reject its absence; the getter then
	 * returns null, so callers should not assume a value.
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
