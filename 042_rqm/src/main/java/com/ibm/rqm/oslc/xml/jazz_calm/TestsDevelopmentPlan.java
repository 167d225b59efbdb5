package com.ibm.rqm.oslc.xml.jazz_calm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>Carries the collref, label and resource attributes.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "testsDevelopmentPlan")
public class TestsDevelopmentPlan {

    /**
     * All three attributes are namespace-qualified, and collref and label belong to the qm
     * namespace rather than the package default.
     */
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    @XmlSchemaType(name = "anyURI")
    protected String collref;
    /**
     * Label is plain text, with no anyURI schema type.
     */
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String label;
    /**
     * The resource attribute uses the RDF namespace, so it is written as rdf:resource.
     */
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Gets the value of the collref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollref() {
        // Returns null when the attribute was absent in the input.
        return collref;
    }

    /**
     * Sets the value of the collref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollref(String value) {
        // Null removes the attribute on output.
        this.collref = value;
    }

    /**
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the resource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResource(String value) {
        this.resource = value;
    }

}
