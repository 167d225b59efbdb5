package com.ibm.rqm.oslc.xml.oslc_qm;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.rdf.TypedNodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * The order of the propOrder entries is the order in which child elements are written when
 * marshalling, so reordering this list changes the XML output and may break validation of
 * documents against the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestScript", namespace = "http://open-services.net/ns/qm#", propOrder = {
    "title",
    "identifier",
    "description",
    "contributor",
    "modified",
    "any"
})
public class TestScript
    extends TypedNodeType
{

    // This field is an element reference rather than a plain element, so the value carries its own
    // element name and namespace; null means the element is left out when marshalling.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    @XmlElementRef(name = "identifier", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> identifier;
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;
    // This element is marked required in the schema, but JAXB does not enforce that here, so a
    // null value is simply left out when the object is marshalled.
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected SimpleLiteral contributor;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected SimpleLiteral modified;
    // Any child element not matched by the named fields above is kept here as a raw DOM element,
    // so unknown content survives a read and write round trip.
    @XmlAnyElement
    protected List<Element> any;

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
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setIdentifier(JAXBElement<SimpleLiteral> value) {
        this.identifier = value;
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
     * Gets the value of the contributor property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleLiteral }
     *     
     */
    public SimpleLiteral getContributor() {
        return contributor;
    }

    /**
     * Sets the value of the contributor property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleLiteral }
     *     
     */
    public void setContributor(SimpleLiteral value) {
        this.contributor = value;
    }

    /**
     * Gets the value of the modified property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleLiteral }
     *     
     */
    public SimpleLiteral getModified() {
        return modified;
    }

    /**
     * Sets the value of the modified property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleLiteral }
     *     
     */
    public void setModified(SimpleLiteral value) {
        this.modified = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Element }
     * 
     * 
     */
    public List<Element> getAny() {
        // The list is created lazily so a value that was never read stays null and writes no
        // elements; once this getter has been called, the list is empty instead of null.
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

}
