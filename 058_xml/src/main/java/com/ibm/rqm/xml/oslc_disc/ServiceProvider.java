package com.ibm.rqm.xml.oslc_disc;

import com.ibm.rqm.xml.dc.SimpleLiteral;
import com.ibm.rqm.xml.jazz_process.ConsumerRegistry;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}title" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/xmlns/discovery/1.0/}details" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/xmlns/discovery/1.0/}services" minOccurs="0"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/process/1.0/}consumerRegistry" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}about use="required""/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "details",
    "services",
    "consumerRegistry"
})
@XmlRootElement(name = "ServiceProvider")
public class ServiceProvider {

    // Title keeps its dc terms element name through the JAXBElement wrapper; null means it is
    // omitted.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;

    // Details and services map to elements in this package's default namespace, and either may be
    // null.
    protected Details details;

    protected Services services;

    // The registry element belongs to the jazz process namespace, not the discovery namespace of
    // its siblings, so the explicit namespace must stay.
    @XmlElement(namespace = "http://galbenia.net/xmlns/prod/jazz/process/1.0/")
    protected ConsumerRegistry consumerRegistry;

    // The required about URI is not checked here; a null value marshals with the attribute
    // missing.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String about;

    /**
     * Gets the value of the title property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public JAXBElement<SimpleLiteral> getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public void setTitle(JAXBElement<SimpleLiteral> value) {
        this.title = value;
    }

    /**
     * Gets the value of the details property.
     * 
     * @return possible object is {@link Details }
     * 
     */
    public Details getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *            allowed object is {@link Details }
     * 
     */
    public void setDetails(Details value) {
        this.details = value;
    }

    /**
     * Gets the value of the services property.
     * 
     * @return possible object is {@link Services }
     * 
     */
    public Services getServices() {
        return services;
    }

    /**
     * Sets the value of the services property.
     * 
     * @param value
     *            allowed object is {@link Services }
     * 
     */
    public void setServices(Services value) {
        this.services = value;
    }

    /**
     * Gets the value of the consumerRegistry property.
     * 
     * @return possible object is {@link ConsumerRegistry }
     * 
     */
    public ConsumerRegistry getConsumerRegistry() {
        // Null when the provider document has no consumerRegistry element.
        return consumerRegistry;
    }

    /**
     * Sets the value of the consumerRegistry property.
     * 
     * @param value
     *            allowed object is {@link ConsumerRegistry }
     * 
     */
    public void setConsumerRegistry(ConsumerRegistry value) {
        this.consumerRegistry = value;
    }

    /**
     * Gets the value of the about property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAbout() {
        return about;
    }

    /**
     * Sets the value of the about property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAbout(String value) {
        this.about = value;
    }

}
