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
 * <p>Carries nested testsPlanItem elements and the collref, label and resource attributes.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "testsPlanItem"
})
@XmlRootElement(name = "testsPlanItem")
public class TestsPlanItem {
	// Has no annotation, so field access maps it to a repeated child element named testsPlanItem
	// in the package default namespace, nesting items recursively.
	protected List<TestsPlanItem> testsPlanItem;
    // Attributes are not part of propOrder; only child elements are ordered.
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    @XmlSchemaType(name = "anyURI")
    protected String collref;
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String label;
    // Written as rdf:resource because of the RDF namespace.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Gets the nested testsPlanItem list, creating it empty on first access.
     * 
     * @return
     *     the live list of {@link TestsPlanItem }
     *     
     */
	public List<TestsPlanItem> getTestsPlanItem() {
		// Lazy creation means callers never get null, and an unused list stays unset so no empty
		// element is written.
		if (testsPlanItem == null) {
			testsPlanItem = new ArrayList<TestsPlanItem>();
		}
		// The live list is returned, with no setter; add or remove items through it.
		return this.testsPlanItem;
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
