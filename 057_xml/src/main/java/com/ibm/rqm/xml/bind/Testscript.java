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
    "alias",
    "category",
    "creator",
    "customAttributes",
    "datapool",
    "description",
    "owner",
    "scripttype",
    "state",
    "steps",
    "title",
    "variables",
    "workitem",
    "creationDate",
    "locked",
    "updated",
    "webId"
})
@XmlRootElement(name = "testscript")
public class Testscript
    extends ReportableArtifact
{

    // Access is FIELD, so these fields are bound directly and each one must be listed in
    // propOrder. The fields declared by ReportableArtifact are written before all of these.
    protected List<Alias> alias;
    // Like alias and workitem, this list stays null until it is filled by unmarshalling or created
    // by its getter. There is no setter, so callers change the returned list in place.
    protected List<Testscript.Category> category;
    // Creator, Owner, CustomAttributes and Variables are separate bound classes. A null reference
    // is simply not written.
    protected Creator creator;
    protected CustomAttributes customAttributes;
    protected Testscript.Datapool datapool;
    // The description and title fields are in the Dublin Core namespace, unlike their siblings.
    // Renaming the namespace changes which elements are matched on input.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String description;
    protected Owner owner;
    // The scripttype and state fields are plain strings, and this class enforces no set of allowed
    // values for them.
    protected String scripttype;
    protected String state;
    // Steps wraps the step list, so the output has one steps element enclosing every step in
    // order.
    protected Testscript.Steps steps;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    protected Variables variables;
    protected List<Testscript.Workitem> workitem;
    // The fields creationDate, locked, updated and webId come last in propOrder, after the
    // alphabetical run above. Their position in that list, not their declaration order, decides
    // where they are written.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    // Because isLocked returns the Boolean wrapper, it yields null when the element was absent.
    // Unboxing that result straight into a boolean throws NullPointerException.
    protected Boolean locked;
    // The updated field is in the ALM namespace, which is different from both the default
    // namespace and the one used by creationDate, its sibling date.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updated;
    protected Integer webId;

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
        // Lazy creation means this getter never returns null. An empty list and a null list both
        // produce no alias elements.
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
    public List<Testscript.Category> getCategory() {
        if (category == null) {
            category = new ArrayList<Testscript.Category>();
        }
        return this.category;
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
     * Gets the value of the datapool property.
     * 
     * @return
     *     possible object is
     *     {@link Testscript.Datapool }
     *     
     */
    public Testscript.Datapool getDatapool() {
        return datapool;
    }

    /**
     * Sets the value of the datapool property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testscript.Datapool }
     *     
     */
    public void setDatapool(Testscript.Datapool value) {
        this.datapool = value;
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
     * Gets the value of the scripttype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScripttype() {
        return scripttype;
    }

    /**
     * Sets the value of the scripttype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScripttype(String value) {
        this.scripttype = value;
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
     * Gets the value of the steps property.
     * 
     * @return
     *     possible object is
     *     {@link Testscript.Steps }
     *     
     */
    public Testscript.Steps getSteps() {
        return steps;
    }

    /**
     * Sets the value of the steps property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testscript.Steps }
     *     
     */
    public void setSteps(Testscript.Steps value) {
        this.steps = value;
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
     * Gets the value of the workitem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testscript.Workitem> getWorkitem() {
        if (workitem == null) {
            workitem = new ArrayList<Testscript.Workitem>();
        }
        return this.workitem;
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
     * Gets the value of the locked property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLocked() {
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
        "term",
        "value",
        "termUUID",
        "valueUUID"
    })
    public static class Category
    {

        // A category pairs a term with its value, each with an optional UUID. The four children
        // are written in the propOrder sequence, and a null one is left out.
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
    public static class Datapool
    {

        /**
         * The href and id are attributes, so the datapool element only carries the reference and
         * has no child content.
         */
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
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

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "step"
    })
    public static class Steps
    {

        // Each step element goes into the testscript namespace, even though the steps element that
        // wraps them uses the default namespace.
        @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/testscript/v0.1/")
        protected List<Step> step;

        /**
         * Gets the value of the step property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Step> getStep() {
            // This returns the live list, and it is never null. Order in the list is the order the
            // step elements are written and read.
            if (step == null) {
                step = new ArrayList<Step>();
            }
            return this.step;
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
         * Workitem carries only attributes, so it needs no propOrder, since attribute order has no
         * meaning in XML. An unset attribute is left out.
         */
        @XmlAttribute
        protected String rel;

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

    
        /**
         * This field is declared after the methods but is still mapped, because FIELD access binds
         * every non-static, non-transient field wherever it appears in the class.
         */
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;

        public String getHref() {
            return href;
        }

        public void setHref(String value) {
            this.href = value;
        }

        @XmlAttribute
        protected String summary;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String value) {
            this.summary = value;
        }
}

}
