package com.ibm.rqm.xml.oslc_qm;

import com.ibm.rqm.xml.dc.SimpleLiteral;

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
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}title" minOccurs="0"/>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://galbenia.net/xmlns/prod/jazz/calm/1.0/}id"/>
 *       &lt;attribute name="default" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="hintWidth" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="hintHeight" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    "url"
})
@XmlRootElement(name = "selectionDialog")
public class SelectionDialog {

    // The title keeps its dc terms element name through the JAXBElement wrapper; null omits it.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;

    // url is required only in the schema sense; setters accept null.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String url;

    // The id attribute uses the calm namespace, while the rest use qm.
    @XmlAttribute(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected String id;

    // The underscore dodges the Java keyword; on the wire the attribute is still named "default".
    @XmlAttribute(name = "default", namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected Boolean _default;

    // Hint sizes are unparsed strings with no range check.
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String hintWidth;

    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String hintHeight;

    /**
     * Gets the value of the title property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public JAXBElement<SimpleLiteral> getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public void setTitle(JAXBElement<SimpleLiteral> value) {
        this.title = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the default property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDefault() {
        // Null means the attribute was absent, not false.
        return _default;
    }

    /**
     * Sets the value of the default property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setDefault(Boolean value) {
        this._default = value;
    }

    /**
     * Gets the value of the hintWidth property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHintWidth() {
        return hintWidth;
    }

    /**
     * Sets the value of the hintWidth property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHintWidth(String value) {
        this.hintWidth = value;
    }

    /**
     * Gets the value of the hintHeight property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHintHeight() {
        return hintHeight;
    }

    /**
     * Sets the value of the hintHeight property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHintHeight(String value) {
        this.hintHeight = value;
    }

}
