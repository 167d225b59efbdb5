package com.ibm.rqm.xml.bind;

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
    "sequencestep",
    "title"
})
@XmlRootElement(name = "executionsequence")
public class Executionsequence
    extends ReportableArtifact
{

    // Access is by field, so the element name comes from this field's name, and its propOrder
    // entry must match it exactly or the JAXB context fails to build. There is no setter; callers
    // add steps through getSequencestep. Fields inherited from ReportableArtifact are written
    // before these.
    protected List<Sequencestep> sequencestep;
    // Qualified with the Dublin Core elements namespace, so an unqualified title element will not
    // bind here.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;

    /**
     * Gets the value of the sequencestep property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Sequencestep> getSequencestep() {
        // The list is created on first access. A list never touched stays null and marshals to no
        // sequencestep elements, the same as an empty one.
        if (sequencestep == null) {
            sequencestep = new ArrayList<Sequencestep>();
        }
        return this.sequencestep;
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
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AssociatedBuildDefinition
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
    public static class Jobscheduler
    {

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

}
