package com.ibm.rqm.oslc.xml.oslc_qm.v1;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class has the same structure as CreationDialog but is bound to the selectionDialog root
 * element; keep the two in step.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "url",
    "label"
})
@XmlRootElement(name = "selectionDialog")
public class SelectionDialog {

    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    // The url element is typed as anyURI in the schema but stored as an unchecked String, and a
    // null value is not rejected here.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String url;
    protected String label;
    // The id attribute is in the Jazz namespace, while the other attributes use the QM namespace.
    @XmlAttribute(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected String id;
    // The field is named _default because default is a reserved word in Java; a Boolean object is
    // used so that null leaves the attribute out.
    @XmlAttribute(name = "default", namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected Boolean _default;
    // The hint sizes are kept as raw strings with no numeric parsing, so any text is passed
    // through as it is.
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String hintWidth;
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String hintHeight;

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
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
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
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the default property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDefault() {
        return _default;
    }

    /**
     * Sets the value of the default property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDefault(Boolean value) {
        this._default = value;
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

}
