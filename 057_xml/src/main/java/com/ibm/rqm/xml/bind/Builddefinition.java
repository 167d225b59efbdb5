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
    "buildrecord",
    "description",
    "providerTypeId",
    "state",
    "status",
    "title",
    "updated"
})
@XmlRootElement(name = "builddefinition")
public class Builddefinition
    extends ReportableArtifact
{

    // With field access, each entry becomes a repeated "buildrecord" element with no wrapper
    // element. They are written first, as propOrder lists them first, after any content inherited
    // from ReportableArtifact.
    protected List<Builddefinition.Buildrecord> buildrecord;
    // Qualified in the Dublin Core namespace, like title. The plain string elements below carry no
    // namespace of their own here.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String description;
    protected String providerTypeId;
    protected String state;
    protected String status;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    // Uses a third namespace, unlike description and title, and is written as an xs:dateTime
    // value.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updated;

    /**
     * Gets the value of the buildrecord property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Builddefinition.Buildrecord> getBuildrecord() {
        // Created on first read, so this never returns null. There is no setter; entries are added
        // through the returned list. An empty list and an unset one both marshal to no buildrecord
        // elements.
        if (buildrecord == null) {
            buildrecord = new ArrayList<Builddefinition.Buildrecord>();
        }
        return this.buildrecord;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the providerTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderTypeId() {
        return providerTypeId;
    }

    /**
     * Sets the value of the providerTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderTypeId(String value) {
        this.providerTypeId = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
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
    public static class Buildrecord
    {

        /**
         * Typed anyURI only in the schema; the value is kept as an unchecked string.
         */
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        /**
         * A plain unqualified attribute. It is independent of href, and either may be null.
         */
        @XmlAttribute
        protected String id;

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

    }

}
