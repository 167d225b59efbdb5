package com.ibm.rqm.oslc.xml.jazz_presentation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *       &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}resource"/>
 *       &lt;attribute ref="{http://galbenia.net/xmlns/prod/jazz/presentation/1.0/}preferred_width"/>
 *       &lt;attribute ref="{http://galbenia.net/xmlns/prod/jazz/presentation/1.0/}preferred_height"/>
 *       &lt;attribute ref="{http://galbenia.net/xmlns/prod/jazz/presentation/1.0/}initialHeight"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "largePreview")
public class LargePreview {

    /**
     * Written as rdf:resource; the schema types it as anyURI.
     */
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;
    /**
     * The XML name keeps its underscore (preferred_width) while the Java field is camel case;
     * renaming the field does not change the XML name.
     */
    @XmlAttribute(name = "preferred_width", namespace = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/")
    @XmlSchemaType(name = "anySimpleType")
    protected String preferredWidth;
    /**
     * anySimpleType keeps the value as raw text, so units or numeric checks are left to callers.
     */
    @XmlAttribute(name = "preferred_height", namespace = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/")
    @XmlSchemaType(name = "anySimpleType")
    protected String preferredHeight;
    /**
     * This attribute has no explicit name, so its XML name follows the field name; renaming the
     * field would change the XML.
     */
    @XmlAttribute(namespace = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/")
    @XmlSchemaType(name = "anySimpleType")
    protected String initialHeight;

    /**
     * Gets the value of the resource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResource(String value) {
        this.resource = value;
    }

    /**
     * Gets the value of the preferredWidth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferredWidth() {
        // Raw text, not parsed to a number; may be null when the attribute is absent.
        return preferredWidth;
    }

    /**
     * Sets the value of the preferredWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferredWidth(String value) {
        // No validation happens; any string is written out as it is.
        this.preferredWidth = value;
    }

    /**
     * Gets the value of the preferredHeight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferredHeight() {
        // Raw text, like preferredWidth.
        return preferredHeight;
    }

    /**
     * Sets the value of the preferredHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferredHeight(String value) {
        this.preferredHeight = value;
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
        // Raw text; may be null when the attribute is absent.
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
