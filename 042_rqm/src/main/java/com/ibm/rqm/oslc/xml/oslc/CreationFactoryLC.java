package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element that can carry either an inline CreationFactory node or only an rdf:resource
 * reference attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "creationFactory"
})
@XmlRootElement(name = "creationFactory")
public class CreationFactoryLC {

    // Required in the schema, though a reference-only form would leave it null; nothing here
    // checks that one of the two is set.
    @XmlElement(name = "CreationFactory", required = true)
    protected CreationFactory creationFactory;
    // Attribute is qualified with the RDF namespace, so it serialises as rdf:resource, typed as an
    // anyURI string without validation.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Gets the value of the creationFactory property.
     * 
     * @return
     *     possible object is
     *     {@link CreationFactory }
     *     
     */
    public CreationFactory getCreationFactory() {
        return creationFactory;
    }

    /**
     * Sets the value of the creationFactory property.
     * 
     * @param value
     *     allowed object is
     *     {@link CreationFactory }
     *     
     */
    public void setCreationFactory(CreationFactory value) {
        this.creationFactory = value;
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
