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
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "authorid",
    "changestates",
    "creationtime",
    "creator",
    "customAttributes",
    "description",
    "duedate",
    "filedagainst",
    "owner",
    "ownerid",
    "plannedfor",
    "priority",
    "resolution",
    "resolvedtime",
    "resolverid",
    "severity",
    "state",
    "stateid",
    "summary",
    "tags",
    "type",
    "updated",
    "webId"
})
@XmlRootElement(name = "workitem")
public class Workitem
    extends ReportableArtifact
{

    // Qualified with the Dublin Core elements namespace rather than the one the other fields use.
    // The propOrder entry must still be the field name, title.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    // With FIELD access, each field name is both the XML element name and its propOrder key.
    // Renaming a field without changing propOrder makes JAXBContext creation fail.
    protected Workitem.Authorid authorid;
    protected Workitem.Changestates changestates;
    // Marshalled through the xs:dateTime schema type, as are duedate, resolvedtime and updated. A
    // null value leaves the element out.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationtime;
    protected Creator creator;
    // Null omits the element. Unlike the list getters, nothing creates this lazily, so callers
    // must set a CustomAttributes before filling it.
    protected CustomAttributes customAttributes;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar duedate;
    // owner and ownerid are separate elements. Setting one never sets the other.
    protected Owner owner;
    protected Workitem.Ownerid ownerid;
    // A null field like this one is left out of the marshalled element entirely. An empty string
    // still writes an empty element.
    protected String resolution;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar resolvedtime;
    protected Workitem.Resolverid resolverid;
    // state and stateid are separate elements, and neither is derived from the other.
    protected String state;
    protected String stateid;
    protected String tags;
    // This is the only element here placed in a namespace other than Dublin Core. If that
    // namespace is changed, incoming updated elements no longer match and the field stays null
    // after unmarshalling.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updated;
    // Declared after updated, but propOrder writes description between customAttributes and
    // duedate. Output order comes only from propOrder, so moving this declaration changes nothing
    // in the XML. Like title, it is qualified with the Dublin Core elements namespace.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String description;
    protected String filedagainst;
    protected String plannedfor;
    protected String priority;
    protected String severity;
    protected String summary;
    protected String type;
    // Boxed so that a missing element stays null rather than becoming 0. Callers that unbox it
    // must check for null first.
    protected Integer webId;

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
     * Gets the value of the authorid property.
     * 
     * @return
     *     possible object is
     *     {@link Workitem.Authorid }
     *     
     */
    public Workitem.Authorid getAuthorid() {
        return authorid;
    }

    /**
     * Sets the value of the authorid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Workitem.Authorid }
     *     
     */
    public void setAuthorid(Workitem.Authorid value) {
        this.authorid = value;
    }

    /**
     * Gets the value of the changestates property.
     * 
     * @return
     *     possible object is
     *     {@link Workitem.Changestates }
     *     
     */
    public Workitem.Changestates getChangestates() {
        return changestates;
    }

    /**
     * Sets the value of the changestates property.
     * 
     * @param value
     *     allowed object is
     *     {@link Workitem.Changestates }
     *     
     */
    public void setChangestates(Workitem.Changestates value) {
        this.changestates = value;
    }

    /**
     * Gets the value of the creationtime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationtime() {
        return creationtime;
    }

    /**
     * Sets the value of the creationtime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationtime(XMLGregorianCalendar value) {
        this.creationtime = value;
    }

    /**
     * Gets the value of the creator property.
     * 
     * @return
     *     possible object is
     *     {@link Creator }
     *     
     */
    public Creator getCreator() {
        return creator;
    }

    /**
     * Sets the value of the creator property.
     * 
     * @param value
     *     allowed object is
     *     {@link Creator }
     *     
     */
    public void setCreator(Creator value) {
        this.creator = value;
    }

    /**
     * Gets the value of the customAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link CustomAttributes }
     *     
     */
    public CustomAttributes getCustomAttributes() {
        return customAttributes;
    }

    /**
     * Sets the value of the customAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomAttributes }
     *     
     */
    public void setCustomAttributes(CustomAttributes value) {
        this.customAttributes = value;
    }

    /**
     * Gets the value of the duedate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDuedate() {
        return duedate;
    }

    /**
     * Sets the value of the duedate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDuedate(XMLGregorianCalendar value) {
        this.duedate = value;
    }

    /**
     * Gets the value of the owner property.
     * 
     * @return
     *     possible object is
     *     {@link Owner }
     *     
     */
    public Owner getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     * 
     * @param value
     *     allowed object is
     *     {@link Owner }
     *     
     */
    public void setOwner(Owner value) {
        this.owner = value;
    }

    /**
     * Gets the value of the ownerid property.
     * 
     * @return
     *     possible object is
     *     {@link Workitem.Ownerid }
     *     
     */
    public Workitem.Ownerid getOwnerid() {
        return ownerid;
    }

    /**
     * Sets the value of the ownerid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Workitem.Ownerid }
     *     
     */
    public void setOwnerid(Workitem.Ownerid value) {
        this.ownerid = value;
    }

    /**
     * Gets the value of the resolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Sets the value of the resolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResolution(String value) {
        this.resolution = value;
    }

    /**
     * Gets the value of the resolvedtime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getResolvedtime() {
        return resolvedtime;
    }

    /**
     * Sets the value of the resolvedtime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setResolvedtime(XMLGregorianCalendar value) {
        this.resolvedtime = value;
    }

    /**
     * Gets the value of the resolverid property.
     * 
     * @return
     *     possible object is
     *     {@link Workitem.Resolverid }
     *     
     */
    public Workitem.Resolverid getResolverid() {
        return resolverid;
    }

    /**
     * Sets the value of the resolverid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Workitem.Resolverid }
     *     
     */
    public void setResolverid(Workitem.Resolverid value) {
        this.resolverid = value;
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
     * Gets the value of the stateid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStateid() {
        return stateid;
    }

    /**
     * Sets the value of the stateid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStateid(String value) {
        this.stateid = value;
    }

    /**
     * Gets the value of the tags property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTags() {
        return tags;
    }

    /**
     * Sets the value of the tags property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTags(String value) {
        this.tags = value;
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
     * Gets the value of the filedagainst property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFiledagainst() {
        return filedagainst;
    }

    /**
     * Sets the value of the filedagainst property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFiledagainst(String value) {
        this.filedagainst = value;
    }

    /**
     * Gets the value of the plannedfor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlannedfor() {
        return plannedfor;
    }

    /**
     * Sets the value of the plannedfor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlannedfor(String value) {
        this.plannedfor = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPriority(String value) {
        this.priority = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeverity(String value) {
        this.severity = value;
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

    /**
     * Gets the value of the webId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWebId() {
        return webId;
    }

    /**
     * Sets the value of the webId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWebId(Integer value) {
        this.webId = value;
    }



    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class Authorid
    {

        // The element text is bound to content. Because this class has an @XmlValue field,
        // anything else in it may only be an attribute, so adding an element field here makes
        // JAXBContext creation fail.
        @XmlValue
        protected String content;
        // Written as an rdf:resource attribute on the same authorid element as content. One
        // element therefore carries both its text and a reference.
        @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        protected String resource;

        /**
         * Gets the value of the content property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getContent() {
            return content;
        }

        /**
         * Sets the value of the content property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setContent(String value) {
            this.content = value;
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

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "changestate"
    })
    public static class Changestates
    {

        // JAXB fills this directly when unmarshalling; otherwise it is only created by the getter.
        // No setter exists to replace the list.
        protected List<Workitem.Changestates.Changestate> changestate;

        /**
         * Gets the value of the changestate property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Workitem.Changestates.Changestate> getChangestate() {
            // Created on first call, so callers always get a list to add to. A null list and an
            // empty list both marshal to no changestate children.
            if (changestate == null) {
                changestate = new ArrayList<Workitem.Changestates.Changestate>();
            }
            return this.changestate;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "newstate",
            "oldstate",
            "statechangedate",
            "stateid"
        })
        public static class Changestate
        {

            // Each entry records one transition. Its children are written in propOrder order:
            // newstate, oldstate, statechangedate, stateid.
            protected String newstate;
            protected String oldstate;
            // Marshalled as xs:dateTime; null leaves the element out.
            @XmlSchemaType(name = "dateTime")
            protected XMLGregorianCalendar statechangedate;
            // Belongs to this one transition and is independent of the stateid field on the
            // enclosing Workitem. The two are set separately.
            protected String stateid;

            /**
             * Gets the value of the newstate property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNewstate() {
                return newstate;
            }

            /**
             * Sets the value of the newstate property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNewstate(String value) {
                this.newstate = value;
            }

            /**
             * Gets the value of the oldstate property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOldstate() {
                return oldstate;
            }

            /**
             * Sets the value of the oldstate property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOldstate(String value) {
                this.oldstate = value;
            }

            /**
             * Gets the value of the statechangedate property.
             * 
             * @return
             *     possible object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public XMLGregorianCalendar getStatechangedate() {
                return statechangedate;
            }

            /**
             * Sets the value of the statechangedate property.
             * 
             * @param value
             *     allowed object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public void setStatechangedate(XMLGregorianCalendar value) {
                this.statechangedate = value;
            }

            /**
             * Gets the value of the stateid property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getStateid() {
                return stateid;
            }

            /**
             * Sets the value of the stateid property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setStateid(String value) {
                this.stateid = value;
            }

        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class Ownerid
    {

        // Same shape as Authorid: element text in content and an rdf:resource attribute in
        // resource. It is still a separate type, so an Authorid cannot be passed where an Ownerid
        // is expected.
        @XmlValue
        protected String content;
        // Attributes are not listed in propOrder; only the @XmlValue field content appears there.
        // Adding resource to propOrder would break the binding.
        @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        protected String resource;

        /**
         * Gets the value of the content property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getContent() {
            return content;
        }

        /**
         * Sets the value of the content property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setContent(String value) {
            this.content = value;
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

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class Resolverid
    {

        // Same shape as Authorid and Ownerid, with text in content and a reference in resource.
        // Only attributes may sit beside this @XmlValue field.
        @XmlValue
        protected String content;
        @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        protected String resource;

        /**
         * Gets the value of the content property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getContent() {
            return content;
        }

        /**
         * Sets the value of the content property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setContent(String value) {
            this.content = value;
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
