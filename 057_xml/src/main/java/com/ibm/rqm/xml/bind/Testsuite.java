package com.ibm.rqm.xml.bind;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import org.w3c.dom.Element;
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
    "testplan",
    "alias",
    "approvals",
    "attachment",
    "category",
    "creator",
    "currenttestsuitelog",
    "customAttributes",
    "description",
    "owner",
    "risk",
    "state",
    "suiteelements",
    "template",
    "testsuitelog",
    "title",
    "variables",
    "weight",
    "workitem",
    "haltOnFailure",
    "passVariables",
    "sequentialExecution",
    "authorid",
    "creationDate",
    "locked",
    "ownerid",
    "updated",
    "webId",
    "any"
})
@XmlRootElement(name = "testsuite")
public class Testsuite
    extends ReportableArtifact
{

    // Fields are bound directly because the access type is FIELD, so JAXB reads and writes them
    // without calling the getters or setters. Elements are written in propOrder order, not in the
    // order declared here. Every bound field must be named in propOrder, so a new field needs an
    // entry there too, or building the JAXB context fails. testplan is a list, but
    // setTestplan(Testplan) leaves it with at most one entry; adding through getTestplan() has no
    // such limit.
    protected List<Testsuite.Testplan> testplan;
    protected List<Alias> alias;
    protected Approvals approvals;
    protected List<Testsuite.Attachment> attachment;
    protected List<Testsuite.Category> category;
    protected Creator creator;
    protected Testsuite.Currenttestsuitelog currenttestsuitelog;
    protected CustomAttributes customAttributes;
    // description is bound in the Dublin Core elements namespace, not the default one. An element
    // with the same local name in another namespace does not bind here and falls through to any.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String description;
    protected Owner owner;
    protected Risk risk;
    protected String state;
    protected Suiteelements suiteelements;
    protected Testsuite.Template template;
    protected List<Testsuite.Testsuitelog> testsuitelog;
    // title shares the Dublin Core namespace with description, so both must change together if the
    // wire format moves.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    protected Variables variables;
    // weight has its own namespace, distinct from updated's. Null leaves the element out.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Integer weight;
    protected List<Testsuite.Workitem> workitem;
    // The three flags and locked are Boolean wrappers, so an absent element stays null and is not
    // read as false. The is- getters return that null, so using one directly in a condition throws
    // NullPointerException when the element was missing.
    protected Boolean haltOnFailure;
    protected Boolean passVariables;
    protected Boolean sequentialExecution;
    protected Testsuite.Authorid authorid;
    // Marked as xs:dateTime, so the value is read and written in that lexical form, for example
    // 2020-01-02T03:04:05Z. Unlike updated, it stays in the default namespace.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    protected Boolean locked;
    protected Testsuite.Ownerid ownerid;
    // updated is both in a separate namespace and typed xs:dateTime. A date in the default
    // namespace would not bind here.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updated;
    // Null means no webId element is written; there is no default value.
    protected Integer webId;
    // Catch-all for child elements that match no other field, kept as DOM Elements and written
    // back on marshal, so unknown content survives a read-modify-write. Being last in propOrder,
    // these elements always follow all the named ones on output.
    @XmlAnyElement
    protected List<Element> any;

    /**
     * Gets the value of the testplan property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testsuite.Testplan> getTestplan() {
        // The list is created on first access, so this getter never returns null and a field never
        // read stays null. There is no setter; callers change content through the returned list.
        if (testplan == null) {
            testplan = new ArrayList<Testsuite.Testplan>();
        }
        return this.testplan;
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
        // Same lazy creation as getTestplan; the field itself is returned, not a copy.
        if (alias == null) {
            alias = new ArrayList<Alias>();
        }
        return this.alias;
    }

    /**
     * Gets the value of the approvals property.
     * 
     * @return
     *     possible object is
     *     {@link Approvals }
     *     
     */
    public Approvals getApprovals() {
        return approvals;
    }

    /**
     * Sets the value of the approvals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Approvals }
     *     
     */
    public void setApprovals(Approvals value) {
        // The reference is stored as given, so later changes to value show in this object. Null
        // removes the element from output.
        this.approvals = value;
    }

    /**
     * Gets the value of the attachment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testsuite.Attachment> getAttachment() {
        if (attachment == null) {
            attachment = new ArrayList<Testsuite.Attachment>();
        }
        return this.attachment;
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
    public List<Testsuite.Category> getCategory() {
        if (category == null) {
            category = new ArrayList<Testsuite.Category>();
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
     * Gets the value of the currenttestsuitelog property.
     * 
     * @return
     *     possible object is
     *     {@link Testsuite.Currenttestsuitelog }
     *     
     */
    public Testsuite.Currenttestsuitelog getCurrenttestsuitelog() {
        return currenttestsuitelog;
    }

    /**
     * Sets the value of the currenttestsuitelog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testsuite.Currenttestsuitelog }
     *     
     */
    public void setCurrenttestsuitelog(Testsuite.Currenttestsuitelog value) {
        this.currenttestsuitelog = value;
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
     * Gets the value of the risk property.
     * 
     * @return
     *     possible object is
     *     {@link Risk }
     *     
     */
    public Risk getRisk() {
        return risk;
    }

    /**
     * Sets the value of the risk property.
     * 
     * @param value
     *     allowed object is
     *     {@link Risk }
     *     
     */
    public void setRisk(Risk value) {
        this.risk = value;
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
     * Gets the value of the suiteelements property.
     * 
     * @return
     *     possible object is
     *     {@link Suiteelements }
     *     
     */
    public Suiteelements getSuiteelements() {
        return suiteelements;
    }

    /**
     * Sets the value of the suiteelements property.
     * 
     * @param value
     *     allowed object is
     *     {@link Suiteelements }
     *     
     */
    public void setSuiteelements(Suiteelements value) {
        this.suiteelements = value;
    }

    /**
     * Gets the value of the template property.
     * 
     * @return
     *     possible object is
     *     {@link Testsuite.Template }
     *     
     */
    public Testsuite.Template getTemplate() {
        return template;
    }

    /**
     * Sets the value of the template property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testsuite.Template }
     *     
     */
    public void setTemplate(Testsuite.Template value) {
        this.template = value;
    }

    /**
     * Gets the value of the testsuitelog property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testsuite.Testsuitelog> getTestsuitelog() {
        if (testsuitelog == null) {
            testsuitelog = new ArrayList<Testsuite.Testsuitelog>();
        }
        return this.testsuitelog;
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
     * Gets the value of the weight property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWeight() {
        return weight;
    }

    /**
     * Sets the value of the weight property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWeight(Integer value) {
        this.weight = value;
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
    public List<Testsuite.Workitem> getWorkitem() {
        if (workitem == null) {
            workitem = new ArrayList<Testsuite.Workitem>();
        }
        return this.workitem;
    }

    /**
     * Gets the value of the haltOnFailure property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHaltOnFailure() {
        // Returns null, not false, when the attribute or element was absent.
        return haltOnFailure;
    }

    /**
     * Sets the value of the haltOnFailure property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHaltOnFailure(Boolean value) {
        this.haltOnFailure = value;
    }

    /**
     * Gets the value of the passVariables property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPassVariables() {
        return passVariables;
    }

    /**
     * Sets the value of the passVariables property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPassVariables(Boolean value) {
        this.passVariables = value;
    }

    /**
     * Gets the value of the sequentialExecution property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSequentialExecution() {
        return sequentialExecution;
    }

    /**
     * Sets the value of the sequentialExecution property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSequentialExecution(Boolean value) {
        this.sequentialExecution = value;
    }

    /**
     * Gets the value of the authorid property.
     * 
     * @return
     *     possible object is
     *     {@link Testsuite.Authorid }
     *     
     */
    public Testsuite.Authorid getAuthorid() {
        return authorid;
    }

    /**
     * Sets the value of the authorid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testsuite.Authorid }
     *     
     */
    public void setAuthorid(Testsuite.Authorid value) {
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
     * Gets the value of the ownerid property.
     * 
     * @return
     *     possible object is
     *     {@link Testsuite.Ownerid }
     *     
     */
    public Testsuite.Ownerid getOwnerid() {
        return ownerid;
    }

    /**
     * Sets the value of the ownerid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testsuite.Ownerid }
     *     
     */
    public void setOwnerid(Testsuite.Ownerid value) {
        this.ownerid = value;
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
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Element> getAny() {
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
    @XmlType(name = "")
    public static class Attachment
    {

        /**
         * Attachment carries only attributes, so it is written as an empty element with href and
         * id. href is declared xs:anyURI but held as a plain String, so no URI check happens in
         * this class.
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
        "content"
    })
    public static class Authorid
    {

        // content is the element's text through @XmlValue. A type with an @XmlValue property can
        // carry only attributes beside it, never child elements. resource is written as an
        // attribute in the RDF syntax namespace, not the default one.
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

        // Category is made of four child elements, always in the order term, value, termUUID,
        // valueUUID, and has no attributes. The UUID fields are plain Strings and are not checked
        // for format.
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
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class Ownerid
    {

        // Same shape as Authorid: text content plus an RDF-namespaced resource attribute, and no
        // child elements allowed.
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

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Template
    {

        /**
         * Template is written as an empty element with the href and id attributes only. Testsuite
         * holds a single Template, not a list.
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
    @XmlType(name = "")
    public static class Testcell
    {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Testplan
    {

        /**
         * Testplan has the same attribute-only shape as Template, but Testsuite keeps it in a
         * list.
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
    @XmlType(name = "")
    public static class Workitem
    {

        /**
         * Workitem adds rel and summary to the href and id attributes, and all four are optional
         * Strings.
         */
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        @XmlAttribute
        protected String id;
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

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Currenttestsuitelog
    {

        /**
         * Currenttestsuitelog has the same attributes as Testsuitelog but is a separate type, held
         * as one value in Testsuite while Testsuitelog is held in a list.
         */
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        @XmlAttribute
        protected String id;
        @XmlAttribute
        protected String relation;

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
         * Gets the value of the relation property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRelation() {
            return relation;
        }

        /**
         * Sets the value of the relation property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRelation(String value) {
            this.relation = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Testsuitelog
    {

        /**
         * One object per entry in the testsuitelog list, written as an empty element with href, id
         * and relation attributes.
         */
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        @XmlAttribute
        protected String id;
        @XmlAttribute
        protected String relation;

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
         * Gets the value of the relation property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRelation() {
            return relation;
        }

        /**
         * Sets the value of the relation property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRelation(String value) {
            this.relation = value;
        }

    }


    /** Sets the creator to the user id given (a Creator with that content). */
    public void setCreator(String value) {
        // This overload takes a plain user id and builds a new Creator that replaces the old one
        // whole, so anything else set on the previous Creator is lost. The field is never null
        // after this call, even when value is null.
        Creator v = new Creator();
        v.setContent(value);
        this.creator = v;
    }

    /** Sets the owner to the user id given (a Owner with that content). */
    public void setOwner(String value) {
        // A new Owner replaces the previous one whole, as in setCreator(String). The field is
        // non-null afterwards even for a null id.
        Owner v = new Owner();
        v.setContent(value);
        this.owner = v;
    }

    /** Sets the authorid to the user id given (a Testsuite.Authorid with that content). */
    public void setAuthorid(String value) {
        // The new Authorid carries only content, so a resource attribute on the previous authorid
        // is dropped. After this call the field always holds an object, even when value is null.
        Testsuite.Authorid v = new Testsuite.Authorid();
        v.setContent(value);
        this.authorid = v;
    }

    /** Sets the ownerid to the user id given (a Testsuite.Ownerid with that content). */
    public void setOwnerid(String value) {
        // As with setAuthorid(String), the resource attribute on the previous ownerid is lost. The
        // field is non-null after the call.
        Testsuite.Ownerid v = new Testsuite.Ownerid();
        v.setContent(value);
        this.ownerid = v;
    }

    /** Sets the one test plan of the suite (none when null). */
    public void setTestplan(Testsuite.Testplan value) {
        // getTestplan() creates the list when it is still null, so clear() never meets null. The
        // same list object is kept, so a list obtained earlier from getTestplan() sees the
        // replacement. Every earlier entry is dropped, even when there were several.
        getTestplan().clear();
        // A null argument leaves the list empty rather than holding a null entry, so null means
        // the suite has no test plan.
        if (value != null) {
            getTestplan().add(value);
        }
    }
}
