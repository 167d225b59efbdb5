package com.ibm.rqm.xml.bind.oslc_qm;

import com.ibm.rqm.xml.bind.dcterms.Creator;
import com.ibm.rqm.xml.bind.dcterms.OSLCContributor;
import com.ibm.rqm.xml.rdf.TypedNodeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for TestCase complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="TestCase">
 *   &lt;complexContent>
 *     &lt;extension base="TypedNodeType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}title"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}description"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}shortId"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}created"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}modified"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}creator"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}contributor"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestCase", propOrder = {
    "title",
    "description",
    "shortId",
    "created",
    "modified",
    "creator",
    "contributor"
})
public class TestCase
        extends TypedNodeType
{

    // propOrder fixes the output order to match the schema sequence, so new fields must be added
    // there as well.
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected String title;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected String description;
    // shortId is a primitive int, so it is always marshalled, as 0 when never set; a missing
    // element cannot be told apart from 0.
    @XmlElement(namespace = "http://open-services.net/ns/core#")
    protected int shortId;
    // The dateTime schema type makes the calendar be written in xsd:dateTime lexical form.
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar modified;
    // Creator and OSLCContributor come from the dcterms package, but their element namespace is
    // set explicitly here.
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected Creator creator;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected OSLCContributor contributor;

    /**
     * Gets the value of the title property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the shortId property.
     *
     */
    public int getShortId() {
        // This returns 0 when no shortId was set or unmarshalled.
        return shortId;
    }

    /**
     * Sets the value of the shortId property.
     *
     */
    public void setShortId(int value) {
        this.shortId = value;
    }

    /**
     * Gets the value of the created property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getCreated() {
        // The calendar object itself is returned and is mutable, so changes made by a caller
        // affect this record.
        return created;
    }

    /**
     * Sets the value of the created property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setCreated(XMLGregorianCalendar value) {
        // Null is accepted, and the created element is then omitted on marshalling despite being
        // required.
        this.created = value;
    }

    /**
     * Gets the value of the modified property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getModified() {
        return modified;
    }

    /**
     * Sets the value of the modified property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setModified(XMLGregorianCalendar value) {
        this.modified = value;
    }

    /**
     * Gets the value of the creator property.
     *
     * @return possible object is {@link Creator }
     *
     */
    public Creator getCreator() {
        return creator;
    }

    /**
     * Sets the value of the creator property.
     *
     * @param value allowed object is {@link Creator }
     *
     */
    public void setCreator(Creator value) {
        this.creator = value;
    }

    /**
     * Gets the value of the contributor property.
     *
     * @return possible object is {@link OSLCContributor }
     *
     */
    public OSLCContributor getContributor() {
        return contributor;
    }

    /**
     * Sets the value of the contributor property.
     *
     * @param value allowed object is {@link OSLCContributor }
     *
     */
    public void setContributor(OSLCContributor value) {
        this.contributor = value;
    }

}
