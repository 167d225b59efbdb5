package com.ibm.rqm.xml.bind;

import com.ibm.rqm.xml.bind.testsuitelog.Suiteelements;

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
    "creator",
    "customAttributes",
    "endtime",
    "executionresult",
    "owner",
    "pointsattempted",
    "pointsblocked",
    "pointsfailed",
    "pointsinconclusive",
    "pointspassed",
    "starttime",
    "state",
    "suiteelements",
    "suiteexecutionrecord",
    "tasks",
    "title",
    "variables",
    "weight",
    "haltOnFailure",
    "passVariables",
    "sequentialExecution",
    "locked",
    "stateid",
    "testphase",
    "testplan",
    "testsuite",
    "updated",
    "webId"
})
@XmlRootElement(name = "testsuitelog")
public class Testsuitelog
    extends ReportableArtifact
{

    // Binding is by field access, so these field annotations decide the XML, not the accessors.
    // Every field must also be named in the class's propOrder list. That list fixes the element
    // order on output, and a field added or renamed without updating it stops the JAXB context
    // from being built. Properties inherited from ReportableArtifact are written before these.
    protected Testsuitelog.Buildrecord buildrecord;
    protected Creator creator;
    protected CustomAttributes customAttributes;
    // endtime is bound as xs:dateTime and held as an XMLGregorianCalendar, so the timezone and
    // fractional seconds read from the document are kept. It carries an explicit namespace unlike
    // the unannotated fields, so moving or dropping the annotation changes the element's qualified
    // name and it will no longer match on read. A null value leaves the element out.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endtime;
    // executionresult has no setter. JAXB fills the field directly, and callers add through the
    // live list that getExecutionresult returns. Each entry is written as one repeated element.
    protected List<Testsuitelog.Executionresult> executionresult;
    protected Owner owner;
    // The points counters are Integer rather than int, so an absent element stays null and is left
    // out when written; a primitive would write an unread count as 0. Nothing here ties the
    // counters together, so passed, failed, blocked and inconclusive are not kept summing to
    // attempted.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Integer pointsattempted;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Integer pointsblocked;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Integer pointsfailed;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Integer pointsinconclusive;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Integer pointspassed;
    // starttime shares the namespace and dateTime binding of endtime. No check keeps it earlier
    // than endtime.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar starttime;
    // state and stateid are independent strings; setting one never updates the other.
    protected String state;
    // Suiteelements is the one child type taken from the testsuitelog subpackage; the other
    // references are the nested classes below.
    protected Suiteelements suiteelements;
    protected Testsuitelog.Suiteexecutionrecord suiteexecutionrecord;
    // Each entry is an href/id reference of the nested Tasks type, which is distinct from the
    // adapter Tasks type used by Tooladapter.
    protected List<Testsuitelog.Tasks> tasks;
    // title lives in a namespace of its own, separate from both the execution result elements and
    // the unannotated ones.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    protected Variables variables;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Integer weight;
    // The four flags are Boolean so that a missing element can be told apart from false. Unboxing
    // them without a null check throws NullPointerException when the element was absent.
    protected Boolean haltOnFailure;
    protected Boolean passVariables;
    protected Boolean sequentialExecution;
    protected Boolean locked;
    protected String stateid;
    protected Testsuitelog.Testphase testphase;
    protected Testsuitelog.Testplan testplan;
    protected Testsuitelog.Testsuite testsuite;
    // updated is also a dateTime, but in a different namespace from starttime and endtime. Copying
    // the annotation from those fields would rename the element.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updated;
    // webId has no namespace override, so it takes the package default rather than the execution
    // result namespace used by weight and the points fields.
    protected Integer webId;

    /**
     * Gets the value of the buildrecord property.
     * 
     * @return
     *     possible object is
     *     {@link Testsuitelog.Buildrecord }
     *     
     */
    public Testsuitelog.Buildrecord getBuildrecord() {
        return buildrecord;
    }

    /**
     * Sets the value of the buildrecord property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testsuitelog.Buildrecord }
     *     
     */
    public void setBuildrecord(Testsuitelog.Buildrecord value) {
        this.buildrecord = value;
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
     * Gets the value of the endtime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEndtime() {
        return endtime;
    }

    /**
     * Sets the value of the endtime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEndtime(XMLGregorianCalendar value) {
        this.endtime = value;
    }

    /**
     * Gets the value of the executionresult property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testsuitelog.Executionresult> getExecutionresult() {
        // The list is created on first access, so callers never receive null and can add to it
        // directly. An absent element and an empty list both write nothing, so the two cannot be
        // told apart after a round trip.
        if (executionresult == null) {
            executionresult = new ArrayList<Testsuitelog.Executionresult>();
        }
        return this.executionresult;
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
     * Gets the value of the pointsattempted property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPointsattempted() {
        return pointsattempted;
    }

    /**
     * Sets the value of the pointsattempted property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPointsattempted(Integer value) {
        this.pointsattempted = value;
    }

    /**
     * Gets the value of the pointsblocked property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPointsblocked() {
        return pointsblocked;
    }

    /**
     * Sets the value of the pointsblocked property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPointsblocked(Integer value) {
        this.pointsblocked = value;
    }

    /**
     * Gets the value of the pointsfailed property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPointsfailed() {
        return pointsfailed;
    }

    /**
     * Sets the value of the pointsfailed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPointsfailed(Integer value) {
        this.pointsfailed = value;
    }

    /**
     * Gets the value of the pointsinconclusive property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPointsinconclusive() {
        return pointsinconclusive;
    }

    /**
     * Sets the value of the pointsinconclusive property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPointsinconclusive(Integer value) {
        this.pointsinconclusive = value;
    }

    /**
     * Gets the value of the pointspassed property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPointspassed() {
        return pointspassed;
    }

    /**
     * Sets the value of the pointspassed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPointspassed(Integer value) {
        this.pointspassed = value;
    }

    /**
     * Gets the value of the starttime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStarttime() {
        return starttime;
    }

    /**
     * Sets the value of the starttime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStarttime(XMLGregorianCalendar value) {
        this.starttime = value;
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
     * Gets the value of the suiteexecutionrecord property.
     * 
     * @return
     *     possible object is
     *     {@link Testsuitelog.Suiteexecutionrecord }
     *     
     */
    public Testsuitelog.Suiteexecutionrecord getSuiteexecutionrecord() {
        return suiteexecutionrecord;
    }

    /**
     * Sets the value of the suiteexecutionrecord property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testsuitelog.Suiteexecutionrecord }
     *     
     */
    public void setSuiteexecutionrecord(Testsuitelog.Suiteexecutionrecord value) {
        this.suiteexecutionrecord = value;
    }

    /**
     * Gets the value of the tasks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testsuitelog.Tasks> getTasks() {
        // Same lazy creation as getExecutionresult; there is no setter, so replacing the contents
        // means clearing and refilling this list.
        if (tasks == null) {
            tasks = new ArrayList<Testsuitelog.Tasks>();
        }
        return this.tasks;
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
     * Gets the value of the haltOnFailure property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHaltOnFailure() {
        // Returns the wrapper, which is null when the element was missing. Unboxing it in a
        // condition throws rather than reading as false.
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
     * Gets the value of the testphase property.
     * 
     * @return
     *     possible object is
     *     {@link Testsuitelog.Testphase }
     *     
     */
    public Testsuitelog.Testphase getTestphase() {
        return testphase;
    }

    /**
     * Sets the value of the testphase property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testsuitelog.Testphase }
     *     
     */
    public void setTestphase(Testsuitelog.Testphase value) {
        this.testphase = value;
    }

    /**
     * Gets the value of the testplan property.
     * 
     * @return
     *     possible object is
     *     {@link Testsuitelog.Testplan }
     *     
     */
    public Testsuitelog.Testplan getTestplan() {
        return testplan;
    }

    /**
     * Sets the value of the testplan property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testsuitelog.Testplan }
     *     
     */
    public void setTestplan(Testsuitelog.Testplan value) {
        this.testplan = value;
    }

    /**
     * Gets the value of the testsuite property.
     * 
     * @return
     *     possible object is
     *     {@link Testsuitelog.Testsuite }
     *     
     */
    public Testsuitelog.Testsuite getTestsuite() {
        return testsuite;
    }

    /**
     * Sets the value of the testsuite property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testsuitelog.Testsuite }
     *     
     */
    public void setTestsuite(Testsuitelog.Testsuite value) {
        this.testsuite = value;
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
    @XmlType(name = "")
    public static class Buildrecord
    {

        /**
         * This is a reference type: the build record is identified only by the href and id
         * attributes, and none of its content is held here. href is declared as anyURI but stored
         * as a String, and setHref does not check its form.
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
    public static class Category
    {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Channel
    {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Configuration
    {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Executionresult
    {

        /**
         * Same href/id reference shape as Buildrecord. Each instance is one entry in the
         * executionresult list, and the two attributes are set independently.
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
    public static class Suiteexecutionrecord
    {

        /**
         * href/id reference to the suite execution record; neither attribute is required by
         * anything in this class.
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
    public static class Tasks
    {

        /**
         * href/id reference held in the tasks list. Duplicate entries are accepted and written as
         * they stand.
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
    public static class Testphase
    {

        /**
         * href/id reference to the test phase; the setters store the value unchanged, including
         * null, which leaves the attribute out.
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
    public static class Testplan
    {

        /**
         * href/id reference to the test plan, with the same unchecked anyURI href as the other
         * references.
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
    public static class Testsuite
    {

        /**
         * href/id reference to the test suite; id is a plain string attribute with no schema type
         * override.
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

}
