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
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Element;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "adapterId",
    "alias",
    "approvalstate",
    "attachment",
    "buildid",
    "buildrecord",
    "category",
    "customAttributes",
    "defect",
    "details",
    "endtime",
    "executionworkitem",
    "iterations",
    "labresource",
    "log",
    "machine",
    "owner",
    "pointsattempted",
    "pointsblocked",
    "pointsfailed",
    "pointsinconclusive",
    "pointspassed",
    "remotescript",
    "starttime",
    "state",
    "stateid",
    "stepResultItemId",
    "stepResults",
    "testcase",
    "testphase",
    "testplan",
    "testscript",
    "title",
    "variables",
    "weight",
    "remoteexecution",
    "creationDate",
    "datapool",
    "locked",
    "pointspermfailed",
    "testsuitelog",
    "updated",
    "webId",
    "any"
})
@XmlRootElement(name = "executionresult")
public class Executionresult
    extends ReportableArtifact
{

    // With field access, each field name is the element name on the wire. Renaming a field without
    // its propOrder entry breaks the mapping. A new field must also be listed in propOrder, or the
    // context fails to build.
    protected String adapterId;
    // List properties have no setters. The unmarshaller fills the field directly, and callers go
    // through the lazy getters. Repeated elements keep their document order.
    protected List<Alias> alias;
    protected String approvalstate;
    protected List<Executionresult.Attachment> attachment;
    // This element binds only in the executionresult namespace. Moving or dropping the annotation
    // changes which input elements match this field.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected String buildid;
    // No namespace is set here, unlike buildid just above, so these two neighbors match elements
    // in different namespaces.
    protected Executionresult.Buildrecord buildrecord;
    protected List<Executionresult.Category> category;
    // No namespace is set, so this does not take the executionresult namespace used by buildid and
    // details.
    protected CustomAttributes customAttributes;
    protected List<Executionresult.Defect> defect;
    // Holds mixed free-form content; Details keeps text and child elements in order.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Details details;
    // Typed as dateTime, so the calendar is written in xs:dateTime lexical form. A value with no
    // time zone is written without an offset.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endtime;
    protected Executionresult.Executionworkitem executionworkitem;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Integer iterations;
    protected Executionresult.Labresource labresource;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected String log;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected String machine;
    // Uses the shared ALM namespace, not the executionresult one; state and updated do the same.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    protected Owner owner;
    // The points counters are separate nullable fields. Nothing here checks that the per-outcome
    // counts add up to pointsattempted.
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
    // A reference element with only an href attribute; see Remotescript.
    protected Executionresult.Remotescript remotescript;
    // Nothing here checks that starttime comes before endtime. Both may be null independently.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar starttime;
    // Shared ALM namespace, while stateid below has no namespace set. The two fields are kept
    // separately and never synchronized here.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    protected String state;
    protected String stateid;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected String stepResultItemId;
    // A single nested object, not a list; its own class decides how many step entries it holds.
    protected StepResults stepResults;
    protected Executionresult.Testcase testcase;
    protected Executionresult.Testphase testphase;
    protected Executionresult.Testplan testplan;
    protected Executionresult.Testscript testscript;
    // Dublin Core namespace, so this is the dc title element rather than an ALM one.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    protected Variables variables;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Integer weight;
    // The getter for this Boolean is named isRemoteexecution but returns a nullable wrapper, so an
    // absent element yields null, not false.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    protected Boolean remoteexecution;
    // dateTime-typed like starttime and endtime, but with no namespace annotation, unlike them.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    protected Executionresult.Datapool datapool;
    // Nullable Boolean: absent means null, which is distinct from an explicit false.
    protected Boolean locked;
    // Placed near the end of propOrder, so it is written after weight and remoteexecution, not
    // next to the other points counters.
    protected Integer pointspermfailed;
    protected Executionresult.Testsuitelog testsuitelog;
    // Shared ALM namespace with dateTime typing. This field is only set by callers or the
    // unmarshaller; nothing here updates it on change.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updated;
    protected Integer webId;
    // Without lax, every child element that no other property matches is kept as a DOM Element.
    // Unknown content therefore survives a read and write, and it is written last, after webId.
    @XmlAnyElement
    protected List<Element> any;

    /**
     * Gets the value of the adapterId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdapterId() {
        return adapterId;
    }

    /**
     * Sets the value of the adapterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdapterId(String value) {
        this.adapterId = value;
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
        // Created on first call, so this getter never returns null. To replace the contents, use
        // clear and addAll on the returned list. An empty list writes no elements.
        if (alias == null) {
            alias = new ArrayList<Alias>();
        }
        return this.alias;
    }

    /**
     * Gets the value of the approvalstate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApprovalstate() {
        return approvalstate;
    }

    /**
     * Sets the value of the approvalstate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApprovalstate(String value) {
        this.approvalstate = value;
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
    public List<Executionresult.Attachment> getAttachment() {
        if (attachment == null) {
            attachment = new ArrayList<Executionresult.Attachment>();
        }
        return this.attachment;
    }

    /**
     * Gets the value of the buildid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBuildid() {
        return buildid;
    }

    /**
     * Sets the value of the buildid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBuildid(String value) {
        this.buildid = value;
    }

    /**
     * Gets the value of the buildrecord property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresult.Buildrecord }
     *     
     */
    public Executionresult.Buildrecord getBuildrecord() {
        // Returns the stored nested object itself, so changes through it show up in this result.
        return buildrecord;
    }

    /**
     * Sets the value of the buildrecord property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresult.Buildrecord }
     *     
     */
    public void setBuildrecord(Executionresult.Buildrecord value) {
        this.buildrecord = value;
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
    public List<Executionresult.Category> getCategory() {
        if (category == null) {
            category = new ArrayList<Executionresult.Category>();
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
     * Gets the value of the defect property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Executionresult.Defect> getDefect() {
        if (defect == null) {
            defect = new ArrayList<Executionresult.Defect>();
        }
        return this.defect;
    }

    /**
     * Gets the value of the details property.
     * 
     * @return
     *     possible object is
     *     {@link Details }
     *     
     */
    public Details getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *     allowed object is
     *     {@link Details }
     *     
     */
    public void setDetails(Details value) {
        this.details = value;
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
        // Returns the stored calendar itself. XMLGregorianCalendar is mutable, so changing the
        // returned value changes this result's endtime.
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
        // Stores the given reference without copying. Null removes the element from output.
        this.endtime = value;
    }

    /**
     * Gets the value of the executionworkitem property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresult.Executionworkitem }
     *     
     */
    public Executionresult.Executionworkitem getExecutionworkitem() {
        return executionworkitem;
    }

    /**
     * Sets the value of the executionworkitem property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresult.Executionworkitem }
     *     
     */
    public void setExecutionworkitem(Executionresult.Executionworkitem value) {
        this.executionworkitem = value;
    }

    /**
     * Gets the value of the iterations property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIterations() {
        return iterations;
    }

    /**
     * Sets the value of the iterations property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIterations(Integer value) {
        this.iterations = value;
    }

    /**
     * Gets the value of the labresource property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresult.Labresource }
     *     
     */
    public Executionresult.Labresource getLabresource() {
        return labresource;
    }

    /**
     * Sets the value of the labresource property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresult.Labresource }
     *     
     */
    public void setLabresource(Executionresult.Labresource value) {
        this.labresource = value;
    }

    /**
     * Gets the value of the log property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLog() {
        return log;
    }

    /**
     * Sets the value of the log property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLog(String value) {
        this.log = value;
    }

    /**
     * Gets the value of the machine property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMachine() {
        return machine;
    }

    /**
     * Sets the value of the machine property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMachine(String value) {
        this.machine = value;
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
     * Gets the value of the remotescript property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresult.Remotescript }
     *     
     */
    public Executionresult.Remotescript getRemotescript() {
        return remotescript;
    }

    /**
     * Sets the value of the remotescript property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresult.Remotescript }
     *     
     */
    public void setRemotescript(Executionresult.Remotescript value) {
        this.remotescript = value;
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
        // State is a free string; no set of allowed values is checked here.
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
     * Gets the value of the stepResultItemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepResultItemId() {
        return stepResultItemId;
    }

    /**
     * Sets the value of the stepResultItemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepResultItemId(String value) {
        this.stepResultItemId = value;
    }

    /**
     * Gets the value of the stepResults property.
     * 
     * @return
     *     possible object is
     *     {@link StepResults }
     *     
     */
    public StepResults getStepResults() {
        return stepResults;
    }

    /**
     * Sets the value of the stepResults property.
     * 
     * @param value
     *     allowed object is
     *     {@link StepResults }
     *     
     */
    public void setStepResults(StepResults value) {
        this.stepResults = value;
    }

    /**
     * Gets the value of the testcase property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresult.Testcase }
     *     
     */
    public Executionresult.Testcase getTestcase() {
        return testcase;
    }

    /**
     * Sets the value of the testcase property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresult.Testcase }
     *     
     */
    public void setTestcase(Executionresult.Testcase value) {
        this.testcase = value;
    }

    /**
     * Gets the value of the testphase property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresult.Testphase }
     *     
     */
    public Executionresult.Testphase getTestphase() {
        return testphase;
    }

    /**
     * Sets the value of the testphase property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresult.Testphase }
     *     
     */
    public void setTestphase(Executionresult.Testphase value) {
        this.testphase = value;
    }

    /**
     * Gets the value of the testplan property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresult.Testplan }
     *     
     */
    public Executionresult.Testplan getTestplan() {
        return testplan;
    }

    /**
     * Sets the value of the testplan property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresult.Testplan }
     *     
     */
    public void setTestplan(Executionresult.Testplan value) {
        this.testplan = value;
    }

    /**
     * Gets the value of the testscript property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresult.Testscript }
     *     
     */
    public Executionresult.Testscript getTestscript() {
        return testscript;
    }

    /**
     * Sets the value of the testscript property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresult.Testscript }
     *     
     */
    public void setTestscript(Executionresult.Testscript value) {
        this.testscript = value;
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
     * Gets the value of the remoteexecution property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRemoteexecution() {
        // Null-check before unboxing: using this directly in a condition throws when the element
        // was absent.
        return remoteexecution;
    }

    /**
     * Sets the value of the remoteexecution property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRemoteexecution(Boolean value) {
        this.remoteexecution = value;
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
     * Gets the value of the datapool property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresult.Datapool }
     *     
     */
    public Executionresult.Datapool getDatapool() {
        return datapool;
    }

    /**
     * Sets the value of the datapool property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresult.Datapool }
     *     
     */
    public void setDatapool(Executionresult.Datapool value) {
        this.datapool = value;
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
        // Same null rule as isRemoteexecution: absent gives null, which throws on unboxing.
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
     * Gets the value of the pointspermfailed property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPointspermfailed() {
        return pointspermfailed;
    }

    /**
     * Sets the value of the pointspermfailed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPointspermfailed(Integer value) {
        this.pointspermfailed = value;
    }

    /**
     * Gets the value of the testsuitelog property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresult.Testsuitelog }
     *     
     */
    public Executionresult.Testsuitelog getTestsuitelog() {
        return testsuitelog;
    }

    /**
     * Sets the value of the testsuitelog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresult.Testsuitelog }
     *     
     */
    public void setTestsuitelog(Executionresult.Testsuitelog value) {
        this.testsuitelog = value;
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
        // Entries must be DOM Element nodes. Each is written as it stands, with its own name and
        // namespace.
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
         * href and id are XML attributes on the attachment element, not child elements. href is
         * held as a plain String, and nothing here checks that it is a valid URI.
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
    public static class Buildrecord
    {

        /**
         * Same href and id attribute shape as Attachment. Attribute order is not significant in
         * XML, so none is kept.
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
        "term",
        "value",
        "termUUID",
        "valueUUID"
    })
    public static class Category
    {

        // Unlike the reference types, these are child elements, written in the propOrder sequence
        // term, value, termUUID, valueUUID.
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
            // this is required because the parameter named value shadows the field of the same
            // name.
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
    public static class Contribution
    {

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
         * Same href and id attribute reference shape as Attachment.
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
    public static class Defect
    {

        /**
         * Defect adds rel and summary to the href and id attributes. All four are attributes, so
         * their declaration order does not affect output.
         */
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

    
        /**
         * Declared after the accessors. As an attribute it needs no propOrder entry, so its
         * position in the class changes nothing on the wire.
         */
        @XmlAttribute
        protected String id;

        public String getId() {
            return id;
        }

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
    public static class ExecutedOnDeployment
    {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Executionworkitem
    {

        /**
         * Same href and id attribute reference shape as Attachment.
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
    public static class Labresource
    {

        /**
         * Same href and id attribute reference shape as Attachment.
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
    public static class Remotescript
    {

        /**
         * Remotescript carries only href; there is no id attribute to read or set.
         */
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;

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
    public static class Testcase
    {

        /**
         * Same href and id attribute reference shape as Attachment.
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
    public static class Testdatarows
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
         * Same href and id attribute reference shape as Attachment.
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
         * Same href and id attribute reference shape as Attachment.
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
    public static class Testscript
    {

        /**
         * Same href and id attribute reference shape as Attachment.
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
        "elementindex"
    })
    public static class Testsuitelog
    {

        // The only child element here and the only propOrder entry. href and id are attributes and
        // stay out of propOrder. Integer, so an absent index is null, not zero.
        protected Integer elementindex;
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        @XmlAttribute
        protected String id;

        /**
         * Gets the value of the elementindex property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getElementindex() {
            return elementindex;
        }

        /**
         * Sets the value of the elementindex property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setElementindex(Integer value) {
            this.elementindex = value;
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
