package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element ref="{http://open-services.net/ns/core#}document" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}hintWidth" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}hintHeight" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}initialHeight" minOccurs="0"/>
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
    "document",
    "hintWidth",
    "hintHeight",
    "initialHeight"
})
@XmlRootElement(name = "Preview")
public class Preview {

    // Fully qualified so it cannot clash with another class named Document. All four fields are
    // optional (minOccurs 0) and stay null when the element is absent.
    protected com.ibm.rqm.oslc.xml.oslc.Document document;
    // Kept as a raw String with no numeric parsing, so any text in the element is accepted as
    // given. A caller that treats it as a size must parse it and handle bad values itself.
    protected String hintWidth;
    protected String hintHeight;
    // Same as the hint fields: unvalidated text, null when absent, and written out in propOrder
    // position four.
    protected String initialHeight;

    /**
     * Gets the value of the document property.
     * 
     * @return
     *     possible object is
     *     {@link Document }
     *     
     */
    public com.ibm.rqm.oslc.xml.oslc.Document getDocument() {
        return document;
    }

    /**
     * Sets the value of the document property.
     * 
     * @param value
     *     allowed object is
     *     {@link Document }
     *     
     */
    public void setDocument(com.ibm.rqm.oslc.xml.oslc.Document value) {
        this.document = value;
    }

    /**
     * Gets the value of the hintWidth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHintWidth() {
        return hintWidth;
    }

    /**
     * Sets the value of the hintWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHintWidth(String value) {
        this.hintWidth = value;
    }

    /**
     * Gets the value of the hintHeight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHintHeight() {
        return hintHeight;
    }

    /**
     * Sets the value of the hintHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHintHeight(String value) {
        this.hintHeight = value;
    }

    /**
     * Gets the value of the initialHeight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitialHeight() {
        return initialHeight;
    }

    /**
     * Sets the value of the initialHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitialHeight(String value) {
        this.initialHeight = value;
    }

}
