package com.ibm.rqm.oslc.xml.jazz_calm;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>Carries nested validatesRequirement elements and the collref, label and resource attributes.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "validatesRequirement"
})
@XmlRootElement(name = "validatesRequirement")
public class ValidatesRequirement {
	// Has no annotation, so field access maps it to repeated validatesRequirement child elements,
	// nesting the same type recursively.
	protected List<ValidatesRequirement> validatesRequirement;
    // The qm namespace qualifies collref and label, separate from the package default.
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    @XmlSchemaType(name = "anyURI")
    protected String collref;
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String label;
    // Uses the RDF namespace, so it is serialised as rdf:resource.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Gets the nested validatesRequirement list, creating it empty on first access.
     * 
     * @return
     *     the live list of {@link ValidatesRequirement }
     *     
     */
	public List<ValidatesRequirement> getValidatesRequirement() {
		// Created on first call, so the getter never returns null even when the XML had no child
		// elements.
		if (validatesRequirement == null) {
			validatesRequirement = new ArrayList<ValidatesRequirement>();
		}
		// Changes to the returned list update this object directly, because there is no setter.
		return this.validatesRequirement;
	}
    /**
     * Gets the value of the collref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollref() {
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
