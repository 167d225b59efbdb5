package com.ibm.rqm.oslc.xml.oslc_disc;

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
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element ref="{http://open-services.net/xmlns/discovery/1.0/}ServiceProviderCatalog"/>
 * &lt;element ref="{http://open-services.net/xmlns/discovery/1.0/}ServiceProvider"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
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

    // The element name is capitalised in XML while the field is not, so the name must stay
    // explicit or JAXB would look for a lowercase tag.
    @XmlElement(name = "ServiceProviderCatalog")
    protected ServiceProviderCatalog serviceProviderCatalog;
    // As above, this maps the capitalised XML element onto the lowercase field.
    @XmlElement(name = "ServiceProvider")
    protected ServiceProvider serviceProvider;

    /**
     * Gets the value of the serviceProviderCatalog property.
     * 
     * @return
     *         possible object is
     *         {@link ServiceProviderCatalog }
     * 
     */
    public ServiceProviderCatalog getServiceProviderCatalog() {
        // Either child may be null after unmarshalling, because JAXB does not enforce the sequence
        // when reading.
        return serviceProviderCatalog;
    }

    /**
     * Sets the value of the serviceProviderCatalog property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceProviderCatalog }
     * 
     */
    public void setServiceProviderCatalog(ServiceProviderCatalog value) {
        // The class has no check that both children are set, so a caller may leave either one
        // null.
        this.serviceProviderCatalog = value;
    }

    /**
     * Gets the value of the serviceProvider property.
     * 
     * @return
     *      possible object is
     *      {@link ServiceProvider }
     * 
     */
    public ServiceProvider getServiceProvider() {
        // Returns null when the entry carried no provider element.
        return serviceProvider;
    }

    /**
     * Sets the value of the serviceProvider property.
     * 
     * @param value
     *      allowed object is
     *      {@link ServiceProvider }
     * 
     */
    public void setServiceProvider(ServiceProvider value) {
        // Null is allowed here; JAXB then writes no ServiceProvider element for this entry.
        this.serviceProvider = value;
    }

}
