package com.ibm.rqm.xml.bind;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Element;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "adapterid",
    "alias",
    "category",
    "customAttributes",
    "description",
    "fullpath",
    "inputParameter",
    "ownerid",
    "relativepath",
    "shareprefix",
    "state",
    "title",
    "type",
    "variables",
    "workitem",
    "manageadapter",
    "authorid",
    "creationDate",
    "creator",
    "locked",
    "owner",
    "tags",
    "updated",
    "webId",
    "any"
})
@XmlRootElement(name = "remotescript")
public class Remotescript
    extends ReportableArtifact
{

    // Fields are bound by field access, and the names in the @XmlType propOrder, not the order of
    // these declarations, decide the order of child elements on output. Moving a name there
    // changes the XML produced.
    protected String adapterid;
    protected List<Alias> alias;
    // Remotescript.Category, not Project.Category: four string children written as term, value,
    // termUUID, valueUUID.
    protected List<Remotescript.Category> category;
    protected CustomAttributes customAttributes;
    // description and title are bound in the Dublin Core namespace. Elements of the same local
    // name in another namespace do not match these fields.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String description;
    protected String fullpath;
    protected List<InputParameter> inputParameter;
    // Ownerid, Authorid and Owner have the same shape, text content plus an rdf:resource
    // attribute. They are still separate types, so a value of one cannot be assigned to another's
    // field.
    protected Remotescript.Ownerid ownerid;
    protected String relativepath;
    protected String shareprefix;
    protected String state;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    protected String type;
    protected Variables variables;
    protected List<Remotescript.Workitem> workitem;
    // Boxed so an absent element stays null and is not read as false. isManageadapter and isLocked
    // may therefore return null.
    protected Boolean manageadapter;
    protected Remotescript.Authorid authorid;
    // Bound as xs:dateTime. The calendar keeps whatever timezone offset the document carried, or
    // none if it had none.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    protected Creator creator;
    protected Boolean locked;
    protected Owner owner;
    protected String tags;
    // Unlike creationDate, updated is bound in its own namespace. An updated element in any other
    // namespace does not fill this field and is collected in any instead.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updated;
    // Null means no webId element. Unboxing into int without a null check throws when the value
    // was absent.
    protected Integer webId;
    // Catch-all for child elements that match no other field. They are kept as DOM Elements and,
    // because any is last in propOrder, written back after all known elements, so unknown content
    // survives a read-modify-write.
    @XmlAnyElement
    protected List<Element> any;

    /**
     * Gets the value of the adapterid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdapterid() {
        return adapterid;
    }

    /**
     * Sets the value of the adapterid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdapterid(String value) {
        this.adapterid = value;
    }

    /**
     * Gets the value of the alias property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Alias> getAlias() {
        // The field stays null until a caller or JAXB fills it. This getter then returns the live
        // list, never a copy.
        if (alias == null) {
            alias = new ArrayList<Alias>();
        }
        return this.alias;
    }

    /**
     * Gets the value of the category property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Remotescript.Category> getCategory() {
        if (category == null) {
            category = new ArrayList<Remotescript.Category>();
        }
        return this.category;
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
     * Gets the value of the fullpath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullpath() {
        return fullpath;
    }

    /**
     * Sets the value of the fullpath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullpath(String value) {
        this.fullpath = value;
    }

    /**
     * Gets the value of the inputParameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<InputParameter> getInputParameter() {
        // No setter exists. Change the parameters through this list, for example clear() then
        // addAll().
        if (inputParameter == null) {
            inputParameter = new ArrayList<InputParameter>();
        }
        return this.inputParameter;
    }

    /**
     * Gets the value of the ownerid property.
     * 
     * @return
     *     possible object is
     *     {@link Remotescript.Ownerid }
     *     
     */
    public Remotescript.Ownerid getOwnerid() {
        return ownerid;
    }

    /**
     * Sets the value of the ownerid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Remotescript.Ownerid }
     *     
     */
    public void setOwnerid(Remotescript.Ownerid value) {
        this.ownerid = value;
    }

    /**
     * Gets the value of the relativepath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRelativepath() {
        return relativepath;
    }

    /**
     * Sets the value of the relativepath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRelativepath(String value) {
        this.relativepath = value;
    }

    /**
     * Gets the value of the shareprefix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareprefix() {
        return shareprefix;
    }

    /**
     * Sets the value of the shareprefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareprefix(String value) {
        this.shareprefix = value;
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
     * Gets the value of the variables property.
     * 
     * @return
     *     possible object is
     *     {@link Variables }
     *     
     */
    public Variables getVariables() {
        return variables;
    }

    /**
     * Sets the value of the variables property.
     * 
     * @param value
     *     allowed object is
     *     {@link Variables }
     *     
     */
    public void setVariables(Variables value) {
        this.variables = value;
    }

    /**
     * Gets the value of the workitem property: the live list, added to in place.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Remotescript.Workitem }
     * 
     */
    public List<Remotescript.Workitem> getWorkitem() {
        // Each Workitem carries only attributes, so every entry is written as an empty workitem
        // element.
        if (workitem == null) {
            workitem = new ArrayList<Remotescript.Workitem>();
        }
        return this.workitem;
    }

    /**
     * Gets the value of the manageadapter property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isManageadapter() {
        // Returns null when the element was absent. Compare with Boolean.TRUE.equals(...) rather
        // than unboxing.
        return manageadapter;
    }

    /**
     * Sets the value of the manageadapter property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setManageadapter(Boolean value) {
        this.manageadapter = value;
    }

    /**
     * Gets the value of the authorid property.
     * 
     * @return
     *     possible object is
     *     {@link Remotescript.Authorid }
     *     
     */
    public Remotescript.Authorid getAuthorid() {
        return authorid;
    }

    /**
     * Sets the value of the authorid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Remotescript.Authorid }
     *     
     */
    public void setAuthorid(Remotescript.Authorid value) {
        this.authorid = value;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationDate() {
        // Returns the stored calendar itself. XMLGregorianCalendar is mutable, so changing the
        // returned object changes this artifact's creationDate.
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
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
     * Gets the value of the locked property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLocked() {
        // May be null when locked was not present. Treat null as unknown rather than unlocked.
        return locked;
    }

    /**
     * Sets the value of the locked property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLocked(Boolean value) {
        this.locked = value;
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
        // Same object-sharing rule as getCreationDate: changes to the returned calendar alter this
        // field.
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
     * Gets the value of the webId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWebId() {
        // Null when the document had no webId. Guard before arithmetic or unboxing.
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
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Element> getAny() {
        // List order is the order in which these unmatched elements are written out, after every
        // named field.
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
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

        // Text of the authorid element. @XmlValue rules out child elements, so only the resource
        // attribute may sit beside it.
        @XmlValue
        protected String content;
        // The rdf:resource attribute, in the RDF namespace. A null value omits the attribute.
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
        "term",
        "value",
        "termUUID",
        "valueUUID"
    })
    public static class Category
    {

        // Output follows the propOrder of this class, term, value, termUUID, valueUUID, not the
        // declaration order. Add any new field to both.
        protected String term;
        protected String value;
        protected String termUUID;
        protected String valueUUID;

        /**
         * Gets the value of the term property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTerm() {
            return term;
        }

        /**
         * Sets the value of the term property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTerm(String value) {
            this.term = value;
        }

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Gets the value of the termUUID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTermUUID() {
            return termUUID;
        }

        /**
         * Sets the value of the termUUID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTermUUID(String value) {
            this.termUUID = value;
        }

        /**
         * Gets the value of the valueUUID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getValueUUID() {
            return valueUUID;
        }

        /**
         * Sets the value of the valueUUID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setValueUUID(String value) {
            this.valueUUID = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Labresource
    {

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

        // Text of the ownerid element, with the same one-value-plus-attribute shape as Authorid
        // and Owner.
        @XmlValue
        protected String content;
        // Qualified with the RDF namespace, so an unqualified resource attribute does not fill
        // this field.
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
    @XmlType(name = "")
    public static class Workitem
    {

        /**
         * All three fields are attributes, so Workitem has no child elements and needs no
         * propOrder. XML attribute order carries no meaning. href is typed anyURI in the schema
         * but held as a plain String, and this class does no URI checking.
         */
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        /**
         * Unqualified attribute. A null value omits it from the workitem element.
         */
        @XmlAttribute
        protected String rel;
        @XmlAttribute
        protected String summary;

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
         * Gets the value of the rel property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRel() {
            return rel;
        }

        /**
         * Sets the value of the rel property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRel(String value) {
            this.rel = value;
        }

    }

}
