package com.ibm.rqm.xml.jazz_presentation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *       &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}resource use="required""/>
 *       &lt;attribute name="preferred_width" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="preferred_height" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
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
     * The resource attribute sits in the RDF namespace, while the size attributes below sit in the
     * presentation namespace.
     */
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Width is kept as a String because the schema type is anySimpleType; callers parse it
     * themselves, and no unit or range is checked.
     */
    @XmlAttribute(name = "preferred_width", namespace = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/")
    @XmlSchemaType(name = "anySimpleType")
    protected String preferredWidth;

    /**
     * Height follows the same rule as width: an unparsed String, null when the attribute is
     * absent.
     */
    @XmlAttribute(name = "preferred_height", namespace = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/")
    @XmlSchemaType(name = "anySimpleType")
    protected String preferredHeight;

    /**
     * Gets the value of the resource property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResource(String value) {
        this.resource = value;
    }

    /**
     * Gets the value of the preferredWidth property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPreferredWidth() {
        // Returns the raw attribute text, or null if the attribute was missing.
        return preferredWidth;
    }

    /**
     * Sets the value of the preferredWidth property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPreferredWidth(String value) {
        this.preferredWidth = value;
    }

    /**
     * Gets the value of the preferredHeight property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPreferredHeight() {
        return preferredHeight;
    }

    /**
     * Sets the value of the preferredHeight property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPreferredHeight(String value) {
        this.preferredHeight = value;
    }

}
