package com.ibm.rqm.xml.jazz_presentation;

import com.ibm.rqm.xml.dc.SimpleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/presentation/1.0/}icon" minOccurs="0"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/presentation/1.0/}smallPreview"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/presentation/1.0/}largePreview"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}about use="required""/>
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
    "largePreview"
})
@XmlRootElement(name = "CompactRendering")
public class CompactRendering {

    // The title is held as a JAXBElement so its dc terms element name travels with the value; a
    // null field means the optional title is left out on output.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;

    // Unannotated fields still map to child elements under FIELD access, using the field name and
    // the package's default namespace.
    protected Icon icon;

    // The schema requires smallPreview, but nothing here enforces it; a null value is simply not
    // written.
    protected SmallPreview smallPreview;

    // The schema requires largePreview as well, and the same rule holds: null is dropped on
    // marshal rather than rejected.
    protected LargePreview largePreview;

    // The about attribute is bound in the RDF namespace, so renaming the namespace breaks
    // round-tripping of existing documents.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String about;

    /**
     * Gets the value of the title property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public JAXBElement<SimpleLiteral> getTitle() {
        // Returns null when the input had no title element.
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
     * Gets the value of the icon property.
     * 
     * @return possible object is {@link Icon }
     * 
     */
    public Icon getIcon() {
        return icon;
    }

    /**
     * Sets the value of the icon property.
     * 
     * @param value
     *            allowed object is {@link Icon }
     * 
     */
    public void setIcon(Icon value) {
        this.icon = value;
    }

    /**
     * Gets the value of the smallPreview property.
     * 
     * @return possible object is {@link SmallPreview }
     * 
     */
    public SmallPreview getSmallPreview() {
        return smallPreview;
    }

    /**
     * Sets the value of the smallPreview property.
     * 
     * @param value
     *            allowed object is {@link SmallPreview }
     * 
     */
    public void setSmallPreview(SmallPreview value) {
        this.smallPreview = value;
    }

    /**
     * Gets the value of the largePreview property.
     * 
     * @return possible object is {@link LargePreview }
     * 
     */
    public LargePreview getLargePreview() {
        return largePreview;
    }

    /**
     * Sets the value of the largePreview property.
     * 
     * @param value
     *            allowed object is {@link LargePreview }
     * 
     */
    public void setLargePreview(LargePreview value) {
        this.largePreview = value;
    }

    /**
     * Gets the value of the about property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAbout() {
        return about;
    }

    /**
     * Sets the value of the about property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAbout(String value) {
        this.about = value;
    }

}
