package com.ibm.rqm.xml.bind;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "contributor",
    "title",
    "updated"
})
@XmlRootElement(name = "teamarea")
public class Teamarea
{

    // Field access means JAXB reads and writes these fields directly, so element and attribute
    // names come from the field names unless annotated. Renaming a field renames it in the XML.
    // Every element field must also be listed in propOrder, or building the JAXB context fails.
    // Each list entry is written as one repeated contributor element, with no wrapper.
    protected List<Teamarea.Contributor> contributor;
    // Qualified with the Dublin Core namespace, so this title is not in the same namespace as the
    // unannotated contributor elements.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    // Attributes stay out of propOrder. A null id or summary is left off when marshalling.
    @XmlAttribute
    protected String id;
    @XmlAttribute
    protected String summary;
    // Kept as XMLGregorianCalendar so that an absent timezone in the dateTime text stays undefined
    // instead of taking the local zone.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updated;

    /**
     * Gets the value of the contributor property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Teamarea.Contributor> getContributor() {
        // Created on first access, so this getter never returns null. An empty list marshals to no
        // contributor elements. There is no setter, so callers add entries through the returned
        // list.
        if (contributor == null) {
            contributor = new ArrayList<Teamarea.Contributor>();
        }
        return this.contributor;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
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
     * Gets the value of the summary property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Sets the value of the summary property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSummary(String value) {
        this.summary = value;
    }

    /**
     * Gets the value of the updated property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getUpdated() {
        return updated;
    }

    /**
     * Sets the value of the updated property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setUpdated(XMLGregorianCalendar value) {
        this.updated = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Contributor
    {

        /**
         * Stored as a plain String. The anyURI type only describes the schema, and no URI parsing
         * happens here.
         */
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        @XmlAttribute
        protected String id;
        /**
         * Qualified with the RDF namespace, so this is the rdf:resource attribute, separate from
         * the unqualified id and href.
         */
        @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        protected String resource;

        /**
         * Gets the value of the href property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getHref() {
            return href;
        }

        /**
         * Sets the value of the href property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setHref(String value) {
            this.href = value;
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

    }

}
