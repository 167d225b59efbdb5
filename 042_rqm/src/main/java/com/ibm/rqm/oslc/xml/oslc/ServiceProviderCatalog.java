package com.ibm.rqm.oslc.xml.oslc;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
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
 * <p>Java class for ServiceProviderCatalog complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceProviderCatalog">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}TypedNodeType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}title" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}description" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}publisher" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}domain" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}serviceProvider" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}serviceProviderCatalog" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}oauthConfiguration" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceProviderCatalog", namespace = "http://open-services.net/ns/core#", propOrder = {
    "title",
    "description",
    "publisher",
    "domain",
    "serviceProvider",
    "serviceProviderCatalog",
    "oauthConfiguration"
})
public class ServiceProviderCatalog
    extends TypedNodeType
{

    // Inherits from TypedNodeType, so base content is written before these fields. Title is a
    // JAXBElement to keep its dcterms namespace.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;
    // This publisher is the dcterms type, the same as in ServiceProvider.
    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected com.ibm.rqm.oslc.xml.dcterms.Publisher publisher;
    // Unlike Service, the catalog allows zero or more domains.
    protected List<Domain> domain;
    // Holds ServiceProviderLC wrappers, each of which can carry an rdf:resource reference instead
    // of or alongside inline content.
    protected List<ServiceProviderLC> serviceProvider;
    // Catalogs can nest through this list, and nothing here bounds the depth of that nesting.
    protected List<ServiceProviderCatalogLC> serviceProviderCatalog;
    // Here it is a list, whereas ServiceProvider holds a single oauthConfiguration.
    protected List<OAuthConfigurationLC> oauthConfiguration;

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
     * Gets the value of the domain property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the domain property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDomain().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Domain }
     * 
     * 
     */
    public List<Domain> getDomain() {
        // Created lazily, so the getter is never null.
        if (domain == null) {
            domain = new ArrayList<Domain>();
        }
        return this.domain;
    }

    /**
     * Gets the value of the serviceProvider property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceProvider property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceProvider().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceProviderLC }
     * 
     * 
     */
    public List<ServiceProviderLC> getServiceProvider() {
        // Same lazy creation, keeping the order of providers as read.
        if (serviceProvider == null) {
            serviceProvider = new ArrayList<ServiceProviderLC>();
        }
        return this.serviceProvider;
    }

    /**
     * Gets the value of the serviceProviderCatalog property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceProviderCatalog property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceProviderCatalog().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceProviderCatalogLC }
     * 
     * 
     */
    public List<ServiceProviderCatalogLC> getServiceProviderCatalog() {
        // Same lazy creation; nested catalogs are added through this list.
        if (serviceProviderCatalog == null) {
            serviceProviderCatalog = new ArrayList<ServiceProviderCatalogLC>();
        }
        return this.serviceProviderCatalog;
    }

    /**
     * Gets the value of the oauthConfiguration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the oauthConfiguration property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOauthConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OAuthConfigurationLC }
     * 
     * 
     */
    public List<OAuthConfigurationLC> getOauthConfiguration() {
        // Same lazy creation, though this getter returns a list while ServiceProvider's returns a
        // single value.
        if (oauthConfiguration == null) {
            oauthConfiguration = new ArrayList<OAuthConfigurationLC>();
        }
        return this.oauthConfiguration;
    }

}
