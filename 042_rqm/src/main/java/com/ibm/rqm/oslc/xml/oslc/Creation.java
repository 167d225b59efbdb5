package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The oslc:creation link of a creation factory: the URL that a new resource is posted to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "creation")
public class Creation {

    /**
     * This field, not the getter, is what JAXB binds, and its name sets the attribute name
     * rdf:resource.
     */
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Gets the value of the rdf:resource attribute.
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the rdf:resource attribute.
     */
    public void setResource(String value) {
        // A null value means no rdf:resource attribute is written; the string is not checked as a
        // URI.
        this.resource = value;
    }

}
