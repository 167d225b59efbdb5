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
 * <p>Carries nested validatesRequirementSet elements and the collref, label and resource attributes.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "validatesRequirementSet"
})
@XmlRootElement(name = "validatesRequirementSet")
public class ValidatesRequirementSet {
	// Has no annotation, so field access binds it to repeated validatesRequirementSet children
	// that nest recursively.
	protected List<ValidatesRequirementSet> validatesRequirementSet;
    // Attributes fall outside propOrder; collref and label are in the qm namespace.
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    @XmlSchemaType(name = "anyURI")
    protected String collref;
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String label;
    // Serialised as rdf:resource.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Gets the nested validatesRequirementSet list, creating it empty on first access.
     * 
     * @return
     *     the live list of {@link ValidatesRequirementSet }
     *     
     */
    public List<ValidatesRequirementSet> getValidatesRequirementSet() {
  		// Lazy creation keeps the getter non-null and leaves the field unset until it is used.
  		if (validatesRequirementSet == null) {
  			validatesRequirementSet = new ArrayList<ValidatesRequirementSet>();
  		}
  		// Returns the live list; callers change contents through it because there is no setter.
  		return this.validatesRequirementSet;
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
