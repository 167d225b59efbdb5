package com.ibm.rqm.oslc.xml.oslc;

import com.ibm.rqm.oslc.xml.rdf.TypedNodeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Subclass of TypedNodeType so it can substitute for the RDF typedNode element via the
 * ObjectFactory declaration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Error", namespace = "http://open-services.net/ns/core#", propOrder = {
    "statusCode",
    "message",
    "extendedError"
})
public class Error
    extends TypedNodeType
{

    // Primitive int defaults to 0 and is always written, so an unset status marshals as 0 rather
    // than being omitted.
    protected int statusCode;
    // Required in the schema, but a null message is simply left out on output.
    @XmlElement(required = true)
    protected String message;
    // Optional extended detail, nested through its lower-case wrapper element.
    protected ExtendedErrorLC extendedError;

    /**
     * Gets the value of the statusCode property.
     * 
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     * 
     */
    public void setStatusCode(int value) {
        this.statusCode = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the extendedError property.
     * 
     * @return
     *     possible object is
     *     {@link ExtendedErrorLC }
     *     
     */
    public ExtendedErrorLC getExtendedError() {
        return extendedError;
    }

    /**
     * Sets the value of the extendedError property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtendedErrorLC }
     *     
     */
    public void setExtendedError(ExtendedErrorLC value) {
        this.extendedError = value;
    }

}
