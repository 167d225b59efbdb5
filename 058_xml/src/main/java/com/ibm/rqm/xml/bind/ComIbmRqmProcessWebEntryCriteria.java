/*
 * Binds a root element whose only mapped data is the extensionDisplayName attribute, set by JAXB
 * directly on the field.
 */
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "com.ibm.rqm.process.web.entryCriteria")
public class ComIbmRqmProcessWebEntryCriteria {

	/**
	 * Without schema validation JAXB does not reject an absent attribute, so the getter can return
	 * null.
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
