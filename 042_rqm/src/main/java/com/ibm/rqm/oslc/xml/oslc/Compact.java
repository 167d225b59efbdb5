package com.ibm.rqm.oslc.xml.oslc;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.rdf.TypedNodeType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends TypedNodeType so it can stand in for the RDF typedNode substitution head declared in the
 * package ObjectFactory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Compact", namespace = "http://open-services.net/ns/core#", propOrder = {
    "title",
    "shortTitle",
    "icon",
    "smallPreview",
    "largePreview"
})
public class Compact
    extends TypedNodeType
{

    // Title is an element reference into the Dublin Core terms namespace, so it is held as a
    // JAXBElement rather than a plain value; a null here omits the element.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    // Without explicit names these fields map to elements named after the field in this type's
    // namespace, in propOrder sequence.
    protected String shortTitle;
    protected Icon icon;
    protected SmallPreview smallPreview;
    protected LargePreview largePreview;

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
     * Gets the value of the shortTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShortTitle() {
        return shortTitle;
    }

    /**
     * Sets the value of the shortTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShortTitle(String value) {
        this.shortTitle = value;
    }

    /**
     * Gets the value of the icon property.
     * 
     * @return
     *     possible object is
     *     {@link Icon }
     *     
     */
    public Icon getIcon() {
        return icon;
    }

    /**
     * Sets the value of the icon property.
     * 
     * @param value
     *     allowed object is
     *     {@link Icon }
     *     
     */
    public void setIcon(Icon value) {
        this.icon = value;
    }

    /**
     * Gets the value of the smallPreview property.
     * 
     * @return
     *     possible object is
     *     {@link SmallPreview }
     *     
     */
    public SmallPreview getSmallPreview() {
        return smallPreview;
    }

    /**
     * Sets the value of the smallPreview property.
     * 
     * @param value
     *     allowed object is
     *     {@link SmallPreview }
     *     
     */
    public void setSmallPreview(SmallPreview value) {
        this.smallPreview = value;
    }

    /**
     * Gets the value of the largePreview property.
     * 
     * @return
     *     possible object is
     *     {@link LargePreview }
     *     
     */
    public LargePreview getLargePreview() {
        return largePreview;
    }

    /**
     * Sets the value of the largePreview property.
     * 
     * @param value
     *     allowed object is
     *     {@link LargePreview }
     *     
     */
    public void setLargePreview(LargePreview value) {
        this.largePreview = value;
    }

}
