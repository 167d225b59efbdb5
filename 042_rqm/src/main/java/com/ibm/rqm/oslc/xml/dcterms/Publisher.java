package com.ibm.rqm.oslc.xml.dcterms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element ref="{http://open-services.net/ns/core#}Publisher"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "publisher"
})
@XmlRootElement(name = "publisher")
public class Publisher {

    // Wraps a single required oslc:Publisher element. This class is the dcterms "publisher" root
    // element, and its content is the OSLC core Publisher type.
    @XmlElement(name = "Publisher", namespace = "http://open-services.net/ns/core#", required = true)
    protected com.ibm.rqm.oslc.xml.oslc.Publisher publisher;

    /**
     * Gets the value of the publisher property.
     * 
     * @return
     *     possible object is
     *     {@link com.ibm.rqm.oslc.xml.oslc.Publisher }
     *     
     */
    public com.ibm.rqm.oslc.xml.oslc.Publisher getPublisher() {
        return publisher;
    }

    /**
     * Sets the value of the publisher property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.ibm.rqm.oslc.xml.oslc.Publisher }
     *     
     */
    public void setPublisher(com.ibm.rqm.oslc.xml.oslc.Publisher value) {
        // No check is made on the value, so null can be set even though the schema requires the
        // element.
        this.publisher = value;
    }

}
