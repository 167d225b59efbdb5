package com.ibm.rqm.oslc.xml.jazz_calm;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.oslc.ResourceType;
import com.ibm.rqm.oslc.xml.oslc.Usage;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A filter is a specification of criteria which can be used to reduce the number of resources that are returned.
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}title" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}usage"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}resourceType"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/calm/1.0/}filterBase"/>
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
    "title",
    "usage",
    "resourceType",
    "filterBase"
})
@XmlRootElement(name = "Filter")
public class FilterUC {

    // The title is wrapped in a JAXBElement so an absent dc:title (minOccurs 0) can be told apart
    // from one that is present; null means the element is omitted on output.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    // Required in the schema, but JAXB does not enforce it; a null usage is simply left out when
    // marshalling.
    @XmlElement(namespace = "http://open-services.net/ns/core#", required = true)
    protected Usage usage;
    // Like usage, resourceType sits in the OSLC core namespace rather than the package default
    // namespace.
    @XmlElement(namespace = "http://open-services.net/ns/core#", required = true)
    protected ResourceType resourceType;
    // No namespace is given, so this element takes the package default namespace from
    // package-info; it is still required only by the schema.
    @XmlElement(required = true)
    protected FilterBase filterBase;

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getTitle() {
        // Returns null when no title was read or set.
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
        // The wrapper's QName must be dc:title for the element to marshal under the right name.
        this.title = value;
    }

    /**
     * Gets the value of the usage property.
     * 
     * @return
     *     possible object is
     *     {@link Usage }
     *     
     */
    public Usage getUsage() {
        return usage;
    }

    /**
     * Sets the value of the usage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Usage }
     *     
     */
    public void setUsage(Usage value) {
        this.usage = value;
    }

    /**
     * Gets the value of the resourceType property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceType }
     *     
     */
    public ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Sets the value of the resourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceType }
     *     
     */
    public void setResourceType(ResourceType value) {
        this.resourceType = value;
    }

    /**
     * Gets the value of the filterBase property.
     * 
     * @return
     *     possible object is
     *     {@link FilterBase }
     *     
     */
    public FilterBase getFilterBase() {
        return filterBase;
    }

    /**
     * Sets the value of the filterBase property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilterBase }
     *     
     */
    public void setFilterBase(FilterBase value) {
        this.filterBase = value;
    }

}
