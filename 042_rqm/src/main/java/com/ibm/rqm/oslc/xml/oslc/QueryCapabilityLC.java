package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://open-services.net/ns/core#}QueryCapability"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}resource"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "queryCapability"
})
@XmlRootElement(name = "queryCapability")
public class QueryCapabilityLC {

    // The wrapper pairs a lowercase outer element with a capitalised inner one. An rdf:resource
    // attribute can sit next to it on the same element.
    @XmlElement(name = "QueryCapability", required = true)
    protected QueryCapability queryCapability;
    // The attribute lives in the RDF namespace, not the OSLC one. anyURI only hints at the schema
    // type; the value is not checked here.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Gets the value of the queryCapability property.
     * 
     * @return
     *     possible object is
     *     {@link QueryCapability }
     *     
     */
    public QueryCapability getQueryCapability() {
        return queryCapability;
    }

    /**
     * Sets the value of the queryCapability property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryCapability }
     *     
     */
    public void setQueryCapability(QueryCapability value) {
        this.queryCapability = value;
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
        // Stores the URI text exactly as given. Null removes the attribute from the output.
        this.resource = value;
    }

}
