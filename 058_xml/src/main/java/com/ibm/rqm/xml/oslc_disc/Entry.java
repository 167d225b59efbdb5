package com.ibm.rqm.xml.oslc_disc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element ref="{http://open-services.net/xmlns/discovery/1.0/}ServiceProviderCatalog"/>
 *         &lt;element ref="{http://open-services.net/xmlns/discovery/1.0/}ServiceProvider"/>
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
    "serviceProviderCatalog",
    "serviceProvider"
})
@XmlRootElement(name = "entry")
public class Entry {

    // The element name is capitalised in XML, so the explicit name is needed to override the
    // camel-case field name.
    @XmlElement(name = "ServiceProviderCatalog")
    protected ServiceProviderCatalog serviceProviderCatalog;

    // Both children are required by the schema, but either may be null in Java and is then omitted
    // on output.
    @XmlElement(name = "ServiceProvider")
    protected ServiceProvider serviceProvider;

    /**
     * Gets the value of the serviceProviderCatalog property.
     * 
     * @return possible object is {@link ServiceProviderCatalog }
     * 
     */
    public ServiceProviderCatalog getServiceProviderCatalog() {
        // Null when the entry held no catalog element.
        return serviceProviderCatalog;
    }

    /**
     * Sets the value of the serviceProviderCatalog property.
     * 
     * @param value
     *            allowed object is {@link ServiceProviderCatalog }
     * 
     */
    public void setServiceProviderCatalog(ServiceProviderCatalog value) {
        this.serviceProviderCatalog = value;
    }

    /**
     * Gets the value of the serviceProvider property.
     * 
     * @return possible object is {@link ServiceProvider }
     * 
     */
    public ServiceProvider getServiceProvider() {
        return serviceProvider;
    }

    /**
     * Sets the value of the serviceProvider property.
     * 
     * @param value
     *            allowed object is {@link ServiceProvider }
     * 
     */
    public void setServiceProvider(ServiceProvider value) {
        this.serviceProvider = value;
    }

}
