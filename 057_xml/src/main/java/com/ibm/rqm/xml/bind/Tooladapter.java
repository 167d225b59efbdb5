package com.ibm.rqm.xml.bind;

import com.ibm.rqm.xml.bind.adapter.Instructions;
import com.ibm.rqm.xml.bind.adapter.Tasks;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "capability",
    "description",
    "fqdn",
    "hostname",
    "ipaddress",
    "macaddress",
    "pollinginterval",
    "title",
    "type",
    "creator",
    "instructions",
    "lastheartbeat",
    "tasks",
    "webId"
})
@XmlRootElement(name = "tooladapter")
public class Tooladapter
    extends ReportableArtifact
{

    // Binding is by field access, and every field must also appear in propOrder, which fixes the
    // output order after the ReportableArtifact properties. capability is a list written as one
    // repeated element per string.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected List<String> capability;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String description;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected String fqdn;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected String hostname;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected String ipaddress;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected String macaddress;
    // pollinginterval has no unit or range check here; null leaves the element out.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected Integer pollinginterval;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected String type;
    // Here creator carries the same namespace as title and description. Testsuitelog's creator has
    // no override, so the same Creator type is written under different qualified names in the two
    // documents.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected Creator creator;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected Instructions instructions;
    // lastheartbeat is a Long with no unit fixed here; null means the element was absent.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected Long lastheartbeat;
    // tasks is a single adapter Tasks object, not a list like the nested Tasks references in
    // Testsuitelog.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected Tasks tasks;
    // webId has no namespace override and takes the package default, unlike every other element in
    // this class.
    protected Integer webId;

    /**
     * Gets the value of the capability property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<String> getCapability() {
        // The list is created on first access, and there is no setter; an empty list and a missing
        // one both write no capability elements.
        if (capability == null) {
            capability = new ArrayList<String>();
        }
        return this.capability;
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
     * Gets the value of the fqdn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFqdn() {
        return fqdn;
    }

    /**
     * Sets the value of the fqdn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFqdn(String value) {
        this.fqdn = value;
    }

    /**
     * Gets the value of the hostname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Sets the value of the hostname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostname(String value) {
        this.hostname = value;
    }

    /**
     * Gets the value of the ipaddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpaddress() {
        return ipaddress;
    }

    /**
     * Sets the value of the ipaddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpaddress(String value) {
        this.ipaddress = value;
    }

    /**
     * Gets the value of the macaddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacaddress() {
        return macaddress;
    }

    /**
     * Sets the value of the macaddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacaddress(String value) {
        this.macaddress = value;
    }

    /**
     * Gets the value of the pollinginterval property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPollinginterval() {
        return pollinginterval;
    }

    /**
     * Sets the value of the pollinginterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPollinginterval(Integer value) {
        this.pollinginterval = value;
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
     * Gets the value of the instructions property.
     * 
     * @return
     *     possible object is
     *     {@link Instructions }
     *     
     */
    public Instructions getInstructions() {
        return instructions;
    }

    /**
     * Sets the value of the instructions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Instructions }
     *     
     */
    public void setInstructions(Instructions value) {
        this.instructions = value;
    }

    /**
     * Gets the value of the lastheartbeat property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getLastheartbeat() {
        return lastheartbeat;
    }

    /**
     * Sets the value of the lastheartbeat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setLastheartbeat(Long value) {
        this.lastheartbeat = value;
    }

    /**
     * Gets the value of the tasks property.
     * 
     * @return
     *     possible object is
     *     {@link Tasks }
     *     
     */
    public Tasks getTasks() {
        return tasks;
    }

    /**
     * Sets the value of the tasks property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tasks }
     *     
     */
    public void setTasks(Tasks value) {
        this.tasks = value;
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


    /** Sets the creator to the user id given (a Creator with that content). */
    public void setCreator(String value) {
        // This overload always builds a new Creator, so anything held by a previously set Creator
        // is dropped. A null argument still produces a non-null Creator with null content, which
        // differs from clearing creator. A bare setCreator(null) does not compile because both
        // overloads match; cast the argument to pick one. JAXB binds through the field, so this
        // overload does not change the mapping.
        Creator v = new Creator();
        v.setContent(value);
        this.creator = v;
    }
}
