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
    "description",
    "sections",
    "title",
    "updated"
})
@XmlRootElement(name = "template")
public class Template
    extends ReportableArtifact
{

    // Every element field declared in this class must be listed in propOrder, and elements are
    // written in that order. Inherited fields are not part of that list. Description and title are
    // qualified with the Dublin Core namespace.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String description;
    // Unlike the list getters, getSections can return null. Callers must set a Sections object
    // before adding sections to it. The field name gives the wrapper element its name.
    protected Template.Sections sections;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    // Kept as XMLGregorianCalendar so that an absent timezone in the dateTime text stays undefined
    // instead of taking the local zone.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updated;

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
     * Gets the value of the sections property.
     * 
     * @return
     *     possible object is
     *     {@link Template.Sections }
     *     
     */
    public Template.Sections getSections() {
        return sections;
    }

    /**
     * Sets the value of the sections property.
     * 
     * @param value
     *     allowed object is
     *     {@link Template.Sections }
     *     
     */
    public void setSections(Template.Sections value) {
        // Replacing the wrapper discards any sections already added to the previous one.
        this.sections = value;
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
    @XmlType(name = "", propOrder = {
        "section"
    })
    public static class Sections
    {

        // Each entry becomes one repeated section element inside the single sections wrapper.
        protected List<Template.Sections.Section> section;

        /**
         * Gets the value of the section property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Template.Sections.Section> getSection() {
            // Created on first access, so this getter never returns null. A Sections object with
            // an empty list still marshals as an empty sections element, whereas a null Sections
            // writes nothing.
            if (section == null) {
                section = new ArrayList<Template.Sections.Section>();
            }
            return this.section;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "configurationData",
            "description",
            "name",
            "type"
        })
        public static class Section
        {

            // These element names come straight from the field names. For example,
            // configurationData is read from a configurationData element, so renaming a field
            // stops existing XML from filling it. Unlike the template's description and title,
            // these carry no namespace annotation.
            protected String configurationData;
            protected String description;
            // The section id is an attribute, so it stays out of propOrder, and a null id is left
            // off when marshalling.
            @XmlAttribute
            protected String id;
            protected String name;
            protected String type;

            /**
             * Gets the value of the configurationData property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getConfigurationData() {
                return configurationData;
            }

            /**
             * Sets the value of the configurationData property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setConfigurationData(String value) {
                this.configurationData = value;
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
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the type property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getType() {
                return type;
            }

            /**
             * Sets the value of the type property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setType(String value) {
                this.type = value;
            }

        }

    }

}
