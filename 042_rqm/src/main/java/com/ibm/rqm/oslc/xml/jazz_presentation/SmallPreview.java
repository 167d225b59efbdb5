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
@XmlRootElement(name = "smallPreview")
public class SmallPreview {

    /**
     * Written as rdf:resource.
     */
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;
    /**
     * The underscore name is fixed by this annotation, independent of the field name.
     */
    @XmlAttribute(name = "preferred_width", namespace = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/")
    @XmlSchemaType(name = "anySimpleType")
    protected String preferredWidth;
    /**
     * Kept as untyped text through anySimpleType, with no numeric parsing.
     */
    @XmlAttribute(name = "preferred_height", namespace = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/")
    @XmlSchemaType(name = "anySimpleType")
    protected String preferredHeight;
    /**
     * Without an explicit name this attribute's XML name tracks the field name.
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
        // Raw text; may be null when the attribute is absent.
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
        // No validation; the value is written as given.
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
        // Raw text, as with preferredWidth.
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
        // May be null when the attribute was absent.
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
