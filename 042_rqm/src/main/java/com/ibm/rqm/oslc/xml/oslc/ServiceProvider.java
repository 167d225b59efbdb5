package com.ibm.rqm.oslc.xml.oslc;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.jazz_process.ConsumerRegistry;
import com.ibm.rqm.oslc.xml.rdf.TypedNodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServiceProvider complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceProvider">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}TypedNodeType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}title" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}description" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}publisher" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}service" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}details" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}prefixDefinition" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}oauthConfiguration" minOccurs="0"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/process/1.0/}consumerRegistry" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceProvider", namespace = "http://open-services.net/ns/core#", propOrder = {
    "title",
    "description",
    "publisher",
    "service",
    "details",
    "prefixDefinition",
    "oauthConfiguration",
    "consumerRegistry"
})
public class ServiceProvider
    extends TypedNodeType
{

    // Wrapped in JAXBElement so the dcterms name and any nil state survive a round trip.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;
    // The dcterms Publisher class, not the Publisher in this package; the fully qualified name
    // picks the right one.
    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected com.ibm.rqm.oslc.xml.dcterms.Publisher publisher;
    // Required with maxOccurs unbounded, so at least one entry is expected. Without a setter it
    // can only be filled through getService().
    @XmlElement(required = true)
    protected List<ServiceLC> service;
    // Also needs at least one entry by schema. An empty list marshals without error but breaks
    // that rule.
    @XmlElement(required = true)
    protected List<Details> details;
    // Optional and repeatable. The order of prefix declarations is kept.
    protected List<PrefixDefinitionLC> prefixDefinition;
    protected OAuthConfigurationLC oauthConfiguration;
    // The consumer registry is in the jazz process namespace, which has to match for it to
    // unmarshal.
    @XmlElement(namespace = "http://galbenia.net/xmlns/prod/jazz/process/1.0/")
    protected ConsumerRegistry consumerRegistry;

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getTitle() {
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
        this.title = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setDescription(JAXBElement<SimpleLiteral> value) {
        this.description = value;
    }

    /**
     * Gets the value of the publisher property.
     * 
     * @return
     *     possible object is
     *     {@link com.ibm.rqm.oslc.xml.dcterms.Publisher }
     *     
     */
    public com.ibm.rqm.oslc.xml.dcterms.Publisher getPublisher() {
        return publisher;
    }

    /**
     * Sets the value of the publisher property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.ibm.rqm.oslc.xml.dcterms.Publisher }
     *     
     */
    public void setPublisher(com.ibm.rqm.oslc.xml.dcterms.Publisher value) {
        this.publisher = value;
    }

    /**
     * Gets the value of the service property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the service property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getService().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceLC }
     * 
     * 
     */
    public List<ServiceLC> getService() {
        // Created lazily, so an empty provider yields an empty list rather than null.
        if (service == null) {
            service = new ArrayList<ServiceLC>();
        }
        return this.service;
    }

    /**
     * Gets the value of the details property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the details property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Details }
     * 
     * 
     */
    public List<Details> getDetails() {
        // Same lazy creation as the service list.
        if (details == null) {
            details = new ArrayList<Details>();
        }
        return this.details;
    }

    /**
     * Gets the value of the prefixDefinition property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the prefixDefinition property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrefixDefinition().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PrefixDefinitionLC }
     * 
     * 
     */
    public List<PrefixDefinitionLC> getPrefixDefinition() {
        // Same lazy creation; it holds PrefixDefinitionLC wrappers.
        if (prefixDefinition == null) {
            prefixDefinition = new ArrayList<PrefixDefinitionLC>();
        }
        return this.prefixDefinition;
    }

    /**
     * Gets the value of the oauthConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link OAuthConfigurationLC }
     *     
     */
    public OAuthConfigurationLC getOauthConfiguration() {
        return oauthConfiguration;
    }

    /**
     * Sets the value of the oauthConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link OAuthConfigurationLC }
     *     
     */
    public void setOauthConfiguration(OAuthConfigurationLC value) {
        this.oauthConfiguration = value;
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
        return consumerRegistry;
    }

    /**
     * Sets the value of the consumerRegistry property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsumerRegistry }
     *     
     */
    public void setConsumerRegistry(ConsumerRegistry value) {
        this.consumerRegistry = value;
    }

}
