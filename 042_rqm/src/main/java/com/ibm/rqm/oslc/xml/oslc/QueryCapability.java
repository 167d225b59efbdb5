package com.ibm.rqm.oslc.xml.oslc;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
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
 *         &lt;element ref="{http://purl.org/dc/terms/}title" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}label" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}queryBase"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}resourceShape" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}resourceType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}usage" maxOccurs="unbounded" minOccurs="0"/>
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
    "label",
    "queryBase",
    "resourceShape",
    "resourceType",
    "usage"
})
@XmlRootElement(name = "QueryCapability")
public class QueryCapability {

    // Wrapped in JAXBElement so the dcterms namespace and any nil state are kept. Null means the
    // element is absent.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    protected String label;
    // The only element this type requires. Unmarshalling does not enforce that, so callers should
    // expect null when the input omits queryBase.
    @XmlElement(required = true)
    protected QueryBase queryBase;
    // Holds the lowercase wrapper type, not ResourceShape itself, which matches the resourceShape
    // element reference.
    protected ResourceShapeLC resourceShape;
    // Has no setter, by design of the live-list accessor. Null until the first get or until
    // unmarshalling, so read through the getter.
    protected List<ResourceType> resourceType;
    protected List<Usage> usage;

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
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the queryBase property.
     * 
     * @return
     *     possible object is
     *     {@link QueryBase }
     *     
     */
    public QueryBase getQueryBase() {
        return queryBase;
    }

    /**
     * Sets the value of the queryBase property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryBase }
     *     
     */
    public void setQueryBase(QueryBase value) {
        this.queryBase = value;
    }

    /**
     * Gets the value of the resourceShape property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceShapeLC }
     *     
     */
    public ResourceShapeLC getResourceShape() {
        return resourceShape;
    }

    /**
     * Sets the value of the resourceShape property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceShapeLC }
     *     
     */
    public void setResourceShape(ResourceShapeLC value) {
        this.resourceShape = value;
    }

    /**
     * Gets the value of the resourceType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resourceType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourceType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResourceType }
     * 
     * 
     */
    public List<ResourceType> getResourceType() {
        // Creates the list lazily so callers never see null, even when the input had no
        // resourceType elements. An empty list marshals to no elements.
        if (resourceType == null) {
            resourceType = new ArrayList<ResourceType>();
        }
        return this.resourceType;
    }

    /**
     * Gets the value of the usage property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the usage property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUsage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Usage }
     * 
     * 
     */
    public List<Usage> getUsage() {
        // Same lazy creation as resourceType. Usage entries are kept in list order and may repeat,
        // because nothing here deduplicates them.
        if (usage == null) {
            usage = new ArrayList<Usage>();
        }
        return this.usage;
    }

}
