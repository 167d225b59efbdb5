package com.ibm.rqm.oslc.xml.jazz_presentation;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The compact representation of a resource defines how that resource should be described for display in a short form. 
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
 *         &lt;element ref="{http://purl.org/dc/terms/}title"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/presentation/1.0/}icon" minOccurs="0"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/presentation/1.0/}smallPreview" minOccurs="0"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/presentation/1.0/}largePreview" minOccurs="0"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/presentation/1.0/}shortTitle" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}about"/>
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
    "icon",
    "smallPreview",
    "largePreview",
    "shortTitle"
})
@XmlRootElement(name = "CompactRendering")
public class CompactRendering {

    // A JAXBElement wrapper is needed because dc:title is referenced from another namespace; the
    // schema requires it here, though JAXB does not enforce that.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    // Unannotated fields are bound as elements in the presentation namespace through package-info,
    // in the propOrder sequence.
    protected Icon icon;
    // Optional in the schema; null omits the element.
    protected SmallPreview smallPreview;
    // Optional; null omits it, as with smallPreview.
    protected LargePreview largePreview;
    // A plain string element; an empty string still writes an empty element, while null writes
    // none.
    protected String shortTitle;
    // Marshalled as rdf:about, the identifier of the rendered resource.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String about;

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getTitle() {
        // May be null after unmarshalling input that lacked dc:title.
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
        // Must be wrapped with the dc:title QName to marshal correctly.
        this.title = value;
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
     * Gets the value of the about property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAbout() {
        return about;
    }

    /**
     * Sets the value of the about property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAbout(String value) {
        this.about = value;
    }

}
