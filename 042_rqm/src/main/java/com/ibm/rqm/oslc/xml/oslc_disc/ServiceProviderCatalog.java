package com.ibm.rqm.oslc.xml.oslc_disc;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

import java.util.ArrayList;
import java.util.List;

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
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element ref="{http://purl.org/dc/terms/}title"/>
 * &lt;element ref="{http://open-services.net/xmlns/discovery/1.0/}Details"/>
 * &lt;element ref="{http://open-services.net/xmlns/discovery/1.0/}entry" maxOccurs="unbounded"/>
 * &lt;/sequence>
 * &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}about"/>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"title",
"details",
"entry"
})
@XmlRootElement(name = "ServiceProviderCatalog")
public class ServiceProviderCatalog {

    // Wrapped in a JAXBElement so that it keeps the dc:title element name.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    protected Details details;
    // The list is created lazily; an empty list writes no entry elements.
    protected List<Entry> entry;
    // This attribute is serialised as rdf:about.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String about;

    /**
     * Gets the value of the title property.
     * 
     * @return
     *      possible object is
     *      {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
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
     * Gets the value of the details property.
     * 
     * @return
     *     possible object is
     *     {@link Details }
     * 
     */
    public Details getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *      allowed object is
     *      {@link Details }
     * 
     */
    public void setDetails(Details value) {
        this.details = value;
    }

    /**
     * Gets the value of the entry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the entry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Entry }
     * 
     * 
     */
    public List<Entry> getEntry() {
        // Creating the list on first access means callers never see null and can add entries
        // straight away.
        if (entry == null) {
            entry = new ArrayList<Entry>();
        }
        // This returns the live list, so edits made by the caller change what gets marshalled.
        return this.entry;
    }

    /**
     * Gets the value of the about property.
     * 
     * @return
     *         possible object is
     *         {@link String }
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
        // Null leaves the attribute out of the output.
        this.about = value;
    }

}
