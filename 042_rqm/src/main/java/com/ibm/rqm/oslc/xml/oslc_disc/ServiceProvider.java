package com.ibm.rqm.oslc.xml.oslc_disc;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.jazz_process.ConsumerRegistry;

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
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element ref="{http://purl.org/dc/terms/}title"/>
 * &lt;element ref="{http://open-services.net/xmlns/discovery/1.0/}Details"/>
 * &lt;element ref="{http://open-services.net/xmlns/discovery/1.0/}Services"/>
 * &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/process/1.0/}ConsumerRegistry"/>
 * &lt;/sequence>
 * &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}about"/>
 * &lt;/restriction>
 * &lt;/complexContent>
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

    // The title is held as a JAXBElement reference so the element keeps its Dublin Core name and
    // namespace; a null element means no title is written.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    // No namespace is given, so the package default from package-info applies to Details.
    protected Details details;
    // Services also takes the package default namespace.
    protected Services services;
    // This child lives in a different namespace from the rest of the provider, which is why it is
    // set here explicitly.
    @XmlElement(namespace = "http://galbenia.net/xmlns/prod/jazz/process/1.0/")
    protected ConsumerRegistry consumerRegistry;
    // The about attribute is namespace-qualified as rdf:about, unlike the elements, and it is not
    // checked as a URI when set.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String about;

    /**
     * Gets the value of the title property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public JAXBElement<SimpleLiteral> getTitle() {
        // May be null, or may wrap a SimpleLiteral whose content was left empty.
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public void setTitle(JAXBElement<SimpleLiteral> value) {
        // The caller builds the JAXBElement, normally through the dc ObjectFactory, so that the
        // element name is correct.
        this.title = value;
    }

    /**
     * Gets the value of the details property.
     * 
     * @return
     *      possible object is
     *      {@link Details }
     * 
     */
    public Details getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *      allowed object is
     *      {@link Details }
     * 
     */
    public void setDetails(Details value) {
        this.details = value;
    }

    /**
     * Gets the value of the services property.
     * 
     * @return
     *     possible object is
     *     {@link Services }
     * 
     */
    public Services getServices() {
        // Null when the document had no Services element.
        return services;
    }

    /**
     * Sets the value of the services property.
     * 
     * @param value
     *      allowed object is
     *      {@link Services }
     * 
     */
    public void setServices(Services value) {
        this.services = value;
    }

    /**
     * Gets the value of the consumerRegistry property.
     * 
     * @return
     *     possible object is
     *     {@link ConsumerRegistry }
     * 
     */
    public ConsumerRegistry getConsumerRegistry() {
        // Null when no registry element is present.
        return consumerRegistry;
    }

    /**
     * Sets the value of the consumerRegistry property.
     * 
     * @param value
     *      allowed object is
     *      {@link ConsumerRegistry }
     * 
     */
    public void setConsumerRegistry(ConsumerRegistry value) {
        this.consumerRegistry = value;
    }

    /**
     * Gets the value of the about property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getAbout() {
        return about;
    }

    /**
     * Sets the value of the about property.
     * 
     * @param value
     *      allowed object is
     *      {@link String }
     * 
     */
    public void setAbout(String value) {
        // Any string is accepted; the anyURI type only matters for schema generation.
        this.about = value;
    }

}
