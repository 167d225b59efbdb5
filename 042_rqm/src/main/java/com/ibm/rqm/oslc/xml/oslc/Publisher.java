package com.ibm.rqm.oslc.xml.oslc;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element ref="{http://purl.org/dc/terms/}identifier" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}icon" minOccurs="0"/>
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
    "identifier",
    "icon"
})
@XmlRootElement(name = "Publisher")
public class Publisher {

    // Handled through JAXBElement so the dcterms element name and namespace travel with the value.
    // A null field means no title element; a JAXBElement marked nil means an explicit nil element.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    // A plain string in the OSLC core namespace, unlike title and identifier, which live in
    // dcterms.
    protected String label;
    // Same JAXBElement wrapping as title, for the same reason: it keeps the element name and
    // namespace together with the value.
    @XmlElementRef(name = "identifier", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> identifier;
    // Optional. Left null when absent, and written last because of propOrder.
    protected Icon icon;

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

}
