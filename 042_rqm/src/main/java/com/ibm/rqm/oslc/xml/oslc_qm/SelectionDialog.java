package com.ibm.rqm.oslc.xml.oslc_qm;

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
 * JAXB binding for a selection dialog entry. Its fields and namespaces are the same as
 * CreationDialog, and only the root element name differs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "title", "url", "label" })
@XmlRootElement(name = "selectionDialog")
public class SelectionDialog {

    // The title is held as a JAXBElement so that the element name and namespace travel with the
    // value; null means the element is absent.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    // url is the only required child element and is typed as a URI in the schema.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String url;
    protected String label;
    // The id attribute is in the Jazz CALM namespace, while the default and hint attributes are in
    // the QM namespace.
    @XmlAttribute(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected String id;
    // Named _default because default is a Java keyword; the XML attribute name is still "default".
    @XmlAttribute(name = "default", namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected Boolean _default;
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String hintWidth;
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String hintHeight;

    public JAXBElement<SimpleLiteral> getTitle() {
        return title;
    }

    public void setTitle(JAXBElement<SimpleLiteral> title) {
        this.title = title;
    }

    /**
     * Gets the value of the url property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the label property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the default property.
     *
     * @return
     *         possible object is
     *         {@link Boolean }
     *
     */
    public Boolean isDefault() {
        return _default;
    }

    /**
     * Sets the value of the default property.
     *
     * @param value
     *            allowed object is
     *            {@link Boolean }
     *
     */
    public void setDefault(Boolean value) {
        this._default = value;
    }

    /**
     * Gets the value of the hintWidth property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getHintWidth() {
        return hintWidth;
    }

    /**
     * Sets the value of the hintWidth property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setHintWidth(String value) {
        this.hintWidth = value;
    }

    /**
     * Gets the value of the hintHeight property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getHintHeight() {
        return hintHeight;
    }

    /**
     * Sets the value of the hintHeight property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setHintHeight(String value) {
        this.hintHeight = value;
    }

}
