package com.ibm.rqm.xml.bind;

import com.ibm.rqm.xml.bind.adapter.Task;
import com.ibm.rqm.xml.bind.tasks.Ewi;
import com.ibm.rqm.xml.bind.tasks.Message;
import com.ibm.rqm.xml.bind.tasks.Properties;
import com.ibm.rqm.xml.bind.tasks.ResultURL;
import com.ibm.rqm.xml.bind.tasks.SuiteLogURL;
import com.ibm.rqm.xml.bind.tasks.UpdateURL;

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

import org.w3c.dom.Element;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "message",
    "properties",
    "task",
    "buildrecord",
    "ewi",
    "executionresult",
    "progress",
    "remotescript",
    "selectedAdapterId",
    "state",
    "testscript",
    "testsuite",
    "testsuitelog",
    "title",
    "type",
    "variables",
    "managedbyadapter",
    "taken",
    "creator",
    "executionworkitem",
    "fullpath",
    "relativepath",
    "resource",
    "resultURL",
    "shareprefix",
    "suiteLogURL",
    "updateURL",
    "any"
})
@XmlRootElement(name = "adaptertask")
public class Adaptertask
    extends ReportableArtifact
{

    // JAXB writes the superclass's elements first, then these in propOrder order. A new field must
    // also be added to propOrder, or building the JAXB context for this class fails. Each
    // namespace must match the incoming XML exactly, or the element does not bind to its field.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected Message message;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected Properties properties;
    // The task list uses the adapter namespace, not the task namespace its neighbours use.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected List<Task> task;
    // Fields with no @XmlElement take their element name from the field name. Their namespace is
    // not given here, so it comes from package-level settings.
    protected Adaptertask.Buildrecord buildrecord;
    protected Ewi ewi;
    protected Adaptertask.Executionresult executionresult;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected Integer progress;
    protected Adaptertask.Remotescript remotescript;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected String selectedAdapterId;
    // state and title each have their own namespace; title uses the Dublin Core one. They are
    // matched separately from the task-namespace fields.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/v0.1/")
    protected String state;
    protected Adaptertask.Testscript testscript;
    protected Adaptertask.Testsuite testsuite;
    protected Adaptertask.Testsuitelog testsuitelog;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected String type;
    protected Variables variables;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected Boolean managedbyadapter;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected Boolean taken;
    protected Creator creator;
    protected Adaptertask.Executionworkitem executionworkitem;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected String fullpath;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected String relativepath;
    protected Adaptertask.Resource resource;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected ResultURL resultURL;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected String shareprefix;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected SuiteLogURL suiteLogURL;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")
    protected UpdateURL updateURL;
    // This collects every child element that matches none of the named fields and keeps it as a
    // DOM Element, so unknown content is written back out on marshalling. It is last in propOrder,
    // so those elements follow all the named ones.
    @XmlAnyElement
    protected List<Element> any;

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link Message }
     *     
     */
    public Message getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link Message }
     *     
     */
    public void setMessage(Message value) {
        // With FIELD access JAXB reads documents by setting the fields directly. Any logic added
        // to a setter here therefore does not run for parsed input.
        this.message = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link Properties }
     *     
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link Properties }
     *     
     */
    public void setProperties(Properties value) {
        this.properties = value;
    }

    /**
     * Gets the value of the task property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Task> getTask() {
        // The list is created on first call instead of at declaration. A list nobody touched stays
        // null, and JAXB writes no task elements for a null or an empty list.
        if (task == null) {
            task = new ArrayList<Task>();
        }
        return this.task;
    }

    /**
     * Gets the value of the buildrecord property.
     * 
     * @return
     *     possible object is
     *     {@link Adaptertask.Buildrecord }
     *     
     */
    public Adaptertask.Buildrecord getBuildrecord() {
        return buildrecord;
    }

    /**
     * Sets the value of the buildrecord property.
     * 
     * @param value
     *     allowed object is
     *     {@link Adaptertask.Buildrecord }
     *     
     */
    public void setBuildrecord(Adaptertask.Buildrecord value) {
        this.buildrecord = value;
    }

    /**
     * Gets the value of the ewi property.
     * 
     * @return
     *     possible object is
     *     {@link Ewi }
     *     
     */
    public Ewi getEwi() {
        return ewi;
    }

    /**
     * Sets the value of the ewi property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ewi }
     *     
     */
    public void setEwi(Ewi value) {
        this.ewi = value;
    }

    /**
     * Gets the value of the executionresult property.
     * 
     * @return
     *     possible object is
     *     {@link Adaptertask.Executionresult }
     *     
     */
    public Adaptertask.Executionresult getExecutionresult() {
        return executionresult;
    }

    /**
     * Sets the value of the executionresult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Adaptertask.Executionresult }
     *     
     */
    public void setExecutionresult(Adaptertask.Executionresult value) {
        this.executionresult = value;
    }

    /**
     * Gets the value of the progress property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getProgress() {
        return progress;
    }

    /**
     * Sets the value of the progress property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setProgress(Integer value) {
        this.progress = value;
    }

    /**
     * Gets the value of the remotescript property.
     * 
     * @return
     *     possible object is
     *     {@link Adaptertask.Remotescript }
     *     
     */
    public Adaptertask.Remotescript getRemotescript() {
        return remotescript;
    }

    /**
     * Sets the value of the remotescript property.
     * 
     * @param value
     *     allowed object is
     *     {@link Adaptertask.Remotescript }
     *     
     */
    public void setRemotescript(Adaptertask.Remotescript value) {
        this.remotescript = value;
    }

    /**
     * Gets the value of the selectedAdapterId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedAdapterId() {
        return selectedAdapterId;
    }

    /**
     * Sets the value of the selectedAdapterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedAdapterId(String value) {
        this.selectedAdapterId = value;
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
     * Gets the value of the testscript property.
     * 
     * @return
     *     possible object is
     *     {@link Adaptertask.Testscript }
     *     
     */
    public Adaptertask.Testscript getTestscript() {
        return testscript;
    }

    /**
     * Sets the value of the testscript property.
     * 
     * @param value
     *     allowed object is
     *     {@link Adaptertask.Testscript }
     *     
     */
    public void setTestscript(Adaptertask.Testscript value) {
        this.testscript = value;
    }

    /**
     * Gets the value of the testsuite property.
     * 
     * @return
     *     possible object is
     *     {@link Adaptertask.Testsuite }
     *     
     */
    public Adaptertask.Testsuite getTestsuite() {
        return testsuite;
    }

    /**
     * Sets the value of the testsuite property.
     * 
     * @param value
     *     allowed object is
     *     {@link Adaptertask.Testsuite }
     *     
     */
    public void setTestsuite(Adaptertask.Testsuite value) {
        this.testsuite = value;
    }

    /**
     * Gets the value of the testsuitelog property.
     * 
     * @return
     *     possible object is
     *     {@link Adaptertask.Testsuitelog }
     *     
     */
    public Adaptertask.Testsuitelog getTestsuitelog() {
        return testsuitelog;
    }

    /**
     * Sets the value of the testsuitelog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Adaptertask.Testsuitelog }
     *     
     */
    public void setTestsuitelog(Adaptertask.Testsuitelog value) {
        this.testsuitelog = value;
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
     * Gets the value of the managedbyadapter property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isManagedbyadapter() {
        // The name starts with "is" although it returns a Boolean wrapper. With FIELD access JAXB
        // binds the field and does not depend on this accessor name.
        return managedbyadapter;
    }

    /**
     * Sets the value of the managedbyadapter property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setManagedbyadapter(Boolean value) {
        this.managedbyadapter = value;
    }

    /**
     * Gets the value of the taken property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTaken() {
        return taken;
    }

    /**
     * Sets the value of the taken property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTaken(Boolean value) {
        this.taken = value;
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
     * Gets the value of the executionworkitem property.
     * 
     * @return
     *     possible object is
     *     {@link Adaptertask.Executionworkitem }
     *     
     */
    public Adaptertask.Executionworkitem getExecutionworkitem() {
        return executionworkitem;
    }

    /**
     * Sets the value of the executionworkitem property.
     * 
     * @param value
     *     allowed object is
     *     {@link Adaptertask.Executionworkitem }
     *     
     */
    public void setExecutionworkitem(Adaptertask.Executionworkitem value) {
        this.executionworkitem = value;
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
     * Gets the value of the resource property.
     * 
     * @return
     *     possible object is
     *     {@link Adaptertask.Resource }
     *     
     */
    public Adaptertask.Resource getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *     allowed object is
     *     {@link Adaptertask.Resource }
     *     
     */
    public void setResource(Adaptertask.Resource value) {
        this.resource = value;
    }

    /**
     * Gets the value of the resultURL property.
     * 
     * @return
     *     possible object is
     *     {@link ResultURL }
     *     
     */
    public ResultURL getResultURL() {
        return resultURL;
    }

    /**
     * Sets the value of the resultURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResultURL }
     *     
     */
    public void setResultURL(ResultURL value) {
        this.resultURL = value;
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
     * Gets the value of the suiteLogURL property.
     * 
     * @return
     *     possible object is
     *     {@link SuiteLogURL }
     *     
     */
    public SuiteLogURL getSuiteLogURL() {
        return suiteLogURL;
    }

    /**
     * Sets the value of the suiteLogURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link SuiteLogURL }
     *     
     */
    public void setSuiteLogURL(SuiteLogURL value) {
        this.suiteLogURL = value;
    }

    /**
     * Gets the value of the updateURL property.
     * 
     * @return
     *     possible object is
     *     {@link UpdateURL }
     *     
     */
    public UpdateURL getUpdateURL() {
        return updateURL;
    }

    /**
     * Sets the value of the updateURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link UpdateURL }
     *     
     */
    public void setUpdateURL(UpdateURL value) {
        this.updateURL = value;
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
            // The same lazy creation applies here: a null list and an empty list both marshal to
            // no extra elements.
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
    public static class Buildrecord
    {

        /**
         * href is declared as anyURI for the schema only. The Java side holds a plain String, and
         * the setter does not check its form.
         */
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        /**
         * Of the reference types below, only Buildrecord carries an id attribute next to href.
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

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Executionresult
    {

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
    public static class Executionworkitem
    {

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
    public static class Remotescript
    {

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
    public static class Resource
    {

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
    public static class Suiteexecutionrecord
    {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Testscript
    {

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
    public static class Testsuite
    {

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
    public static class Testsuitelog
    {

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


    /** Sets the creator to the user id given (a Creator with that content). */
    public void setCreator(String value) {
        // This overload suits callers that have only the content text. It always builds a fresh
        // Creator and replaces any previous one, even when value is null, so creator is never null
        // afterwards. JAXB binds the field, not either setter, so the overload does not affect
        // binding.
        Creator v = new Creator();
        v.setContent(value);
        this.creator = v;
    }
}
