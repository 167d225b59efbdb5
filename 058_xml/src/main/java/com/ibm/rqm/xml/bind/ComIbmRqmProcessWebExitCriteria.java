/*
 * Binds a root element that maps only the extensionDisplayName attribute, written by JAXB into the
 * field and exposed by the accessor pair.
 */
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "com.ibm.rqm.process.web.exitCriteria")
public class ComIbmRqmProcessWebExitCriteria {

	/**
	 * The required flag is not checked during plain unmarshalling; when the attribute is absent
	 * this field remains null.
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
