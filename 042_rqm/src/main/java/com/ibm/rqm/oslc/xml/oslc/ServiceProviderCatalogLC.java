package com.ibm.rqm.oslc.xml.oslc;

import com.ibm.rqm.oslc.xml.rdf.TypedNodeType;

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
 *         &lt;element ref="{http://open-services.net/ns/core#}ServiceProviderCatalog"/>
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
    "serviceProviderCatalog"
})
@XmlRootElement(name = "serviceProviderCatalog")
public class ServiceProviderCatalogLC {

    // Typed as the base TypedNodeType, so a ServiceProviderCatalog or any other subtype fits here.
    // Callers must check the type before casting.
    @XmlElement(name = "ServiceProviderCatalog", required = true)
    protected TypedNodeType serviceProviderCatalog;

    /**
     * Gets the value of the serviceProviderCatalog property.
     * 
     * @return
     *     possible object is
     *     {@link TypedNodeType }
     *     
     */
    public TypedNodeType getServiceProviderCatalog() {
        return serviceProviderCatalog;
    }

    /**
     * Sets the value of the serviceProviderCatalog property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypedNodeType }
     *     
     */
    public void setServiceProviderCatalog(TypedNodeType value) {
        this.serviceProviderCatalog = value;
    }

}
