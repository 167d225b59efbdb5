package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Lower-case wrapper holding one upper-case ExtendedError node, following the RDF/XML nesting.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "extendedError"
})
@XmlRootElement(name = "extendedError")
public class ExtendedErrorLC {

    // Explicit name is needed because the child element name differs in case from the field.
    @XmlElement(name = "ExtendedError", required = true)
    protected ExtendedError extendedError;

    /**
     * Gets the value of the extendedError property.
     * 
     * @return
     *     possible object is
     *     {@link ExtendedError }
     *     
     */
    public ExtendedError getExtendedError() {
        return extendedError;
    }

    /**
     * Sets the value of the extendedError property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtendedError }
     *     
     */
    public void setExtendedError(ExtendedError value) {
        this.extendedError = value;
    }

}
