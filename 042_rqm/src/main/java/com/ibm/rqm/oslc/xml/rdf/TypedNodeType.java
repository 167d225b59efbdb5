package com.ibm.rqm.oslc.xml.rdf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * A typed node of an RDF/XML document: the base of the OSLC resources (service providers, catalogs,
 * shapes, compact renderings, errors, QM resources) that stand as children of rdf:RDF. It carries
 * the rdf:about URI of the resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "typedNodeType")
public class TypedNodeType {

    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String about;

    /**
     * Gets the value of the rdf:about attribute.
     */
    public String getAbout() {
        return about;
    }

    /**
     * Sets the value of the rdf:about attribute.
     */
    public void setAbout(String value) {
        this.about = value;
    }

}
