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
    "alias",
    "approvals",
    "attachment",
    "category",
    "childplan",
    "configuration",
    "creator",
    "customAttributes",
    "description",
    "developmentplan",
    "estimation",
    "keydates",
    "objectives",
    "owner",
    "platformcoverage",
    "requirement",
    "requirementPackage",
    "requirementView",
    "requirementset",
    "risk",
    "state",
    "teamarea",
    "template",
    "testcase",
    "testphase",
    "testsuite",
    "title",
    "workitem",
    "creationDate",
    "dcAlias",
    "locked",
    "updated",
    "webId",
    "any"
})
@XmlRootElement(name = "testplan")
public class Testplan
    extends ReportableArtifact
{

    protected List<Alias> alias;
    protected Approvals approvals;
    protected List<Testplan.Attachment> attachment;
    protected List<Testplan.Category> category;
    protected List<Testplan.Childplan> childplan;
    protected List<Testplan.Configuration> configuration;
    protected Creator creator;
    protected CustomAttributes customAttributes;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String description;
    protected List<Testplan.Developmentplan> developmentplan;
    protected Estimation estimation;
    protected Testplan.Keydates keydates;
    protected Testplan.Objectives objectives;
    protected Owner owner;
    protected Testplan.Platformcoverage platformcoverage;
    protected List<Testplan.Requirement> requirement;
    protected List<Testplan.RequirementPackage> requirementPackage;
    protected List<Testplan.RequirementView> requirementView;
    protected List<Testplan.Requirementset> requirementset;
    protected Risk risk;
    protected String state;
    protected Testplan.Teamarea teamarea;
    protected Testplan.Template template;
    protected List<Testplan.Testcase> testcase;
    protected List<Testplan.Testphase> testphase;
    protected List<Testplan.Testsuite> testsuite;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    protected List<Testplan.Workitem> workitem;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    protected String dcAlias;
    protected Boolean locked;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updated;
    protected Integer webId;
    @XmlAnyElement
    protected List<Element> any;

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
    public List<Testplan.Attachment> getAttachment() {
        if (attachment == null) {
            attachment = new ArrayList<Testplan.Attachment>();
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
    public List<Testplan.Category> getCategory() {
        if (category == null) {
            category = new ArrayList<Testplan.Category>();
        }
        return this.category;
    }

    /**
     * Gets the value of the childplan property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.Childplan> getChildplan() {
        if (childplan == null) {
            childplan = new ArrayList<Testplan.Childplan>();
        }
        return this.childplan;
    }

    /**
     * Gets the value of the configuration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.Configuration> getConfiguration() {
        if (configuration == null) {
            configuration = new ArrayList<Testplan.Configuration>();
        }
        return this.configuration;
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
     * Gets the value of the developmentplan property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.Developmentplan> getDevelopmentplan() {
        if (developmentplan == null) {
            developmentplan = new ArrayList<Testplan.Developmentplan>();
        }
        return this.developmentplan;
    }

    /**
     * Gets the value of the estimation property.
     * 
     * @return
     *     possible object is
     *     {@link Estimation }
     *     
     */
    public Estimation getEstimation() {
        return estimation;
    }

    /**
     * Sets the value of the estimation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Estimation }
     *     
     */
    public void setEstimation(Estimation value) {
        this.estimation = value;
    }

    /**
     * Gets the value of the keydates property.
     * 
     * @return
     *     possible object is
     *     {@link Testplan.Keydates }
     *     
     */
    public Testplan.Keydates getKeydates() {
        return keydates;
    }

    /**
     * Sets the value of the keydates property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testplan.Keydates }
     *     
     */
    public void setKeydates(Testplan.Keydates value) {
        this.keydates = value;
    }

    /**
     * Gets the value of the objectives property.
     * 
     * @return
     *     possible object is
     *     {@link Testplan.Objectives }
     *     
     */
    public Testplan.Objectives getObjectives() {
        return objectives;
    }

    /**
     * Sets the value of the objectives property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testplan.Objectives }
     *     
     */
    public void setObjectives(Testplan.Objectives value) {
        this.objectives = value;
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
     * Gets the value of the platformcoverage property.
     * 
     * @return
     *     possible object is
     *     {@link Testplan.Platformcoverage }
     *     
     */
    public Testplan.Platformcoverage getPlatformcoverage() {
        return platformcoverage;
    }

    /**
     * Sets the value of the platformcoverage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testplan.Platformcoverage }
     *     
     */
    public void setPlatformcoverage(Testplan.Platformcoverage value) {
        this.platformcoverage = value;
    }

    /**
     * Gets the value of the requirement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.Requirement> getRequirement() {
        if (requirement == null) {
            requirement = new ArrayList<Testplan.Requirement>();
        }
        return this.requirement;
    }

    /**
     * Gets the value of the requirementPackage property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.RequirementPackage> getRequirementPackage() {
        if (requirementPackage == null) {
            requirementPackage = new ArrayList<Testplan.RequirementPackage>();
        }
        return this.requirementPackage;
    }

    /**
     * Gets the value of the requirementView property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.RequirementView> getRequirementView() {
        if (requirementView == null) {
            requirementView = new ArrayList<Testplan.RequirementView>();
        }
        return this.requirementView;
    }

    /**
     * Gets the value of the requirementset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.Requirementset> getRequirementset() {
        if (requirementset == null) {
            requirementset = new ArrayList<Testplan.Requirementset>();
        }
        return this.requirementset;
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
     * Gets the value of the teamarea property.
     * 
     * @return
     *     possible object is
     *     {@link Testplan.Teamarea }
     *     
     */
    public Testplan.Teamarea getTeamarea() {
        return teamarea;
    }

    /**
     * Sets the value of the teamarea property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testplan.Teamarea }
     *     
     */
    public void setTeamarea(Testplan.Teamarea value) {
        this.teamarea = value;
    }

    /**
     * Gets the value of the template property.
     * 
     * @return
     *     possible object is
     *     {@link Testplan.Template }
     *     
     */
    public Testplan.Template getTemplate() {
        return template;
    }

    /**
     * Sets the value of the template property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testplan.Template }
     *     
     */
    public void setTemplate(Testplan.Template value) {
        this.template = value;
    }

    /**
     * Gets the value of the testcase property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.Testcase> getTestcase() {
        if (testcase == null) {
            testcase = new ArrayList<Testplan.Testcase>();
        }
        return this.testcase;
    }

    /**
     * Gets the value of the testphase property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.Testphase> getTestphase() {
        if (testphase == null) {
            testphase = new ArrayList<Testplan.Testphase>();
        }
        return this.testphase;
    }

    /**
     * Gets the value of the testsuite property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.Testsuite> getTestsuite() {
        if (testsuite == null) {
            testsuite = new ArrayList<Testplan.Testsuite>();
        }
        return this.testsuite;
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
     * Gets the value of the workitem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testplan.Workitem> getWorkitem() {
        if (workitem == null) {
            workitem = new ArrayList<Testplan.Workitem>();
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
     * Gets the value of the dcAlias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcAlias() {
        return dcAlias;
    }

    /**
     * Sets the value of the dcAlias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcAlias(String value) {
        this.dcAlias = value;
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
        "term",
        "value",
        "termUUID",
        "valueUUID"
    })
    public static class Category
    {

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
    public static class Childplan
    {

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
    public static class Configuration
    {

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
    public static class Developmentplan
    {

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

        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        @XmlAttribute
        protected String summary;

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
    @XmlType(name = "", propOrder = {
        "keydate"
    })
    public static class Keydates
    {

        protected List<Testplan.Keydates.Keydate> keydate;

        /**
         * Gets the value of the keydate property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Testplan.Keydates.Keydate> getKeydate() {
            if (keydate == null) {
                keydate = new ArrayList<Testplan.Keydates.Keydate>();
            }
            return this.keydate;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "date",
            "description",
            "name"
        })
        public static class Keydate
        {

            @XmlSchemaType(name = "dateTime")
            protected XMLGregorianCalendar date;
            protected String description;
            protected String name;

            /**
             * Gets the value of the date property.
             * 
             * @return
             *     possible object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public XMLGregorianCalendar getDate() {
                return date;
            }

            /**
             * Sets the value of the date property.
             * 
             * @param value
             *     allowed object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public void setDate(XMLGregorianCalendar value) {
                this.date = value;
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

        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class LegacyTeamArea
    {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "objectiveStatus"
    })
    public static class Objectives
    {

        protected List<Testplan.Objectives.ObjectiveStatus> objectiveStatus;

        /**
         * Gets the value of the objectiveStatus property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Testplan.Objectives.ObjectiveStatus> getObjectiveStatus() {
            if (objectiveStatus == null) {
                objectiveStatus = new ArrayList<Testplan.Objectives.ObjectiveStatus>();
            }
            return this.objectiveStatus;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "actualValue",
            "comment",
            "group",
            "groupOrder",
            "id",
            "objective",
            "objectiveStateId",
            "state"
        })
        public static class ObjectiveStatus
        {

            protected Integer actualValue;
            protected String comment;
            protected String group;
            protected Integer groupOrder;
            protected Integer id;
            protected Testplan.Objectives.ObjectiveStatus.Objective objective;
            protected String objectiveStateId;
            protected String state;

            /**
             * Gets the value of the actualValue property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getActualValue() {
                return actualValue;
            }

            /**
             * Sets the value of the actualValue property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setActualValue(Integer value) {
                this.actualValue = value;
            }

            /**
             * Gets the value of the comment property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getComment() {
                return comment;
            }

            /**
             * Sets the value of the comment property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setComment(String value) {
                this.comment = value;
            }

            /**
             * Gets the value of the group property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getGroup() {
                return group;
            }

            /**
             * Sets the value of the group property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setGroup(String value) {
                this.group = value;
            }

            /**
             * Gets the value of the groupOrder property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getGroupOrder() {
                return groupOrder;
            }

            /**
             * Sets the value of the groupOrder property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setGroupOrder(Integer value) {
                this.groupOrder = value;
            }

            /**
             * Gets the value of the id property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getId() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setId(Integer value) {
                this.id = value;
            }

            /**
             * Gets the value of the objective property.
             * 
             * @return
             *     possible object is
             *     {@link Testplan.Objectives.ObjectiveStatus.Objective }
             *     
             */
            public Testplan.Objectives.ObjectiveStatus.Objective getObjective() {
                return objective;
            }

            /**
             * Sets the value of the objective property.
             * 
             * @param value
             *     allowed object is
             *     {@link Testplan.Objectives.ObjectiveStatus.Objective }
             *     
             */
            public void setObjective(Testplan.Objectives.ObjectiveStatus.Objective value) {
                this.objective = value;
            }

            /**
             * Gets the value of the objectiveStateId property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getObjectiveStateId() {
                return objectiveStateId;
            }

            /**
             * Sets the value of the objectiveStateId property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setObjectiveStateId(String value) {
                this.objectiveStateId = value;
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
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Objective
            {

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

        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ParentIteration
    {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "catalogType"
    })
    public static class Platformcoverage
    {

        protected List<Testplan.Platformcoverage.CatalogType> catalogType;

        /**
         * Gets the value of the catalogType property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Testplan.Platformcoverage.CatalogType> getCatalogType() {
            if (catalogType == null) {
                catalogType = new ArrayList<Testplan.Platformcoverage.CatalogType>();
            }
            return this.catalogType;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "name",
            "partname",
            "template",
            "values"
        })
        public static class CatalogType
        {

            @XmlAttribute
            protected String id;
            protected String name;
            protected Testplan.Platformcoverage.CatalogType.Partname partname;
            protected Testplan.Platformcoverage.CatalogType.Template template;
            protected List<Testplan.Platformcoverage.CatalogType.Values> values;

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
             * Gets the value of the partname property.
             * 
             * @return
             *     possible object is
             *     {@link Testplan.Platformcoverage.CatalogType.Partname }
             *     
             */
            public Testplan.Platformcoverage.CatalogType.Partname getPartname() {
                return partname;
            }

            /**
             * Sets the value of the partname property.
             * 
             * @param value
             *     allowed object is
             *     {@link Testplan.Platformcoverage.CatalogType.Partname }
             *     
             */
            public void setPartname(Testplan.Platformcoverage.CatalogType.Partname value) {
                this.partname = value;
            }

            /**
             * Gets the value of the template property.
             * 
             * @return
             *     possible object is
             *     {@link Testplan.Platformcoverage.CatalogType.Template }
             *     
             */
            public Testplan.Platformcoverage.CatalogType.Template getTemplate() {
                return template;
            }

            /**
             * Sets the value of the template property.
             * 
             * @param value
             *     allowed object is
             *     {@link Testplan.Platformcoverage.CatalogType.Template }
             *     
             */
            public void setTemplate(Testplan.Platformcoverage.CatalogType.Template value) {
                this.template = value;
            }

            /**
             * Gets the value of the values property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * 
             */
            public List<Testplan.Platformcoverage.CatalogType.Values> getValues() {
                if (values == null) {
                    values = new ArrayList<Testplan.Platformcoverage.CatalogType.Values>();
                }
                return this.values;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "content"
            })
            public static class Partname
            {

                @XmlValue
                protected String content;
                @XmlAttribute
                @XmlSchemaType(name = "anyURI")
                protected String href;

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

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Path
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
            public static class Template
            {

                @XmlValue
                protected String content;
                @XmlAttribute
                @XmlSchemaType(name = "anyURI")
                protected String href;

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

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "content"
            })
            public static class Values
            {

                @XmlValue
                protected String content;
                @XmlAttribute
                @XmlSchemaType(name = "anyURI")
                protected String href;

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

            }

        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "externalReqId",
        "reqProId",
        "reqProProject"
    })
    public static class Requirement
    {

        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        protected String externalReqId;
        @XmlAttribute
        protected String id;
        protected String reqProId;
        protected String reqProProject;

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
         * Gets the value of the externalReqId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExternalReqId() {
            return externalReqId;
        }

        /**
         * Sets the value of the externalReqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExternalReqId(String value) {
            this.externalReqId = value;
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
         * Gets the value of the reqProId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getReqProId() {
            return reqProId;
        }

        /**
         * Sets the value of the reqProId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setReqProId(String value) {
            this.reqProId = value;
        }

        /**
         * Gets the value of the reqProProject property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getReqProProject() {
            return reqProProject;
        }

        /**
         * Sets the value of the reqProProject property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setReqProProject(String value) {
            this.reqProProject = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "description",
        "name"
    })
    public static class RequirementPackage
    {

        protected String description;
        protected String name;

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

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "description",
        "name"
    })
    public static class RequirementView
    {

        protected String description;
        protected String name;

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

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Requirementset
    {

        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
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
    public static class Teamarea
    {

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
    public static class Template
    {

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
    public static class Testcase
    {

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
    public static class Testphase
    {

        @XmlAttribute
        protected String id;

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
    public static class Testsuite
    {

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

}
