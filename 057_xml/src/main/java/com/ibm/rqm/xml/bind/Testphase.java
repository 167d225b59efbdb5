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
    "custom1",
    "custom2",
    "custom3",
    "description",
    "detail",
    "endtime",
    "expectedDefects",
    "expectedEndDate",
    "expectedStartDate",
    "expectedTotalPoints",
    "expectedValidityRate",
    "owner",
    "starttime",
    "testplan",
    "title"
})
@XmlRootElement(name = "testphase")
public class Testphase
    extends ReportableArtifact
{

    // Access is FIELD, so JAXB reads and writes these fields directly and never calls the
    // accessors below. Every field name must also appear in the propOrder list. That list fixes
    // the order the child elements are written in, after the properties inherited from
    // ReportableArtifact.
    protected String custom1;
    protected String custom2;
    protected String custom3;
    // This is written in the Dublin Core namespace, not the default one, so a reader matching a
    // bare "description" element in the default namespace will miss it. The title field follows
    // the same rule.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String description;
    // This stays null until unmarshalling meets a detail element or getDetail is called. There is
    // no setter, so entries are added and removed through the list returned by getDetail.
    protected List<Testphase.Detail> detail;
    // The endtime and starttime fields use the execution result namespace, while the expected
    // dates next to them use the default namespace. Moving a field from one group to the other
    // changes its qualified element name in the XML.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endtime;
    // Wrapper types let null mean the element is absent. JAXB leaves a null field out on output,
    // and a missing element leaves the field null on input instead of reading as 0.
    protected Integer expectedDefects;
    // This is marshalled as xs:dateTime. Any XMLGregorianCalendar fields left undefined, such as
    // the timezone, are also left out of the written text.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expectedEndDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expectedStartDate;
    protected Integer expectedTotalPoints;
    protected Integer expectedValidityRate;
    protected Owner owner;
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar starttime;
    // This holds only the href and id attributes of the referenced plan, not the plan itself.
    protected Testphase.Testplan testplan;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;

    /**
     * Gets the value of the custom1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustom1() {
        return custom1;
    }

    /**
     * Sets the value of the custom1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustom1(String value) {
        this.custom1 = value;
    }

    /**
     * Gets the value of the custom2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustom2() {
        return custom2;
    }

    /**
     * Sets the value of the custom2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustom2(String value) {
        this.custom2 = value;
    }

    /**
     * Gets the value of the custom3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustom3() {
        return custom3;
    }

    /**
     * Sets the value of the custom3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustom3(String value) {
        this.custom3 = value;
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
     * Gets the value of the detail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Testphase.Detail> getDetail() {
        // Lazy creation means this getter never returns null. An empty list marshals the same as a
        // null one, with no detail elements at all.
        if (detail == null) {
            detail = new ArrayList<Testphase.Detail>();
        }
        return this.detail;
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
     * Gets the value of the expectedDefects property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getExpectedDefects() {
        return expectedDefects;
    }

    /**
     * Sets the value of the expectedDefects property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setExpectedDefects(Integer value) {
        this.expectedDefects = value;
    }

    /**
     * Gets the value of the expectedEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getExpectedEndDate() {
        return expectedEndDate;
    }

    /**
     * Sets the value of the expectedEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setExpectedEndDate(XMLGregorianCalendar value) {
        this.expectedEndDate = value;
    }

    /**
     * Gets the value of the expectedStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getExpectedStartDate() {
        return expectedStartDate;
    }

    /**
     * Sets the value of the expectedStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setExpectedStartDate(XMLGregorianCalendar value) {
        this.expectedStartDate = value;
    }

    /**
     * Gets the value of the expectedTotalPoints property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getExpectedTotalPoints() {
        return expectedTotalPoints;
    }

    /**
     * Sets the value of the expectedTotalPoints property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setExpectedTotalPoints(Integer value) {
        this.expectedTotalPoints = value;
    }

    /**
     * Gets the value of the expectedValidityRate property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getExpectedValidityRate() {
        return expectedValidityRate;
    }

    /**
     * Sets the value of the expectedValidityRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setExpectedValidityRate(Integer value) {
        this.expectedValidityRate = value;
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
     * Gets the value of the testplan property.
     * 
     * @return
     *     possible object is
     *     {@link Testphase.Testplan }
     *     
     */
    public Testphase.Testplan getTestplan() {
        return testplan;
    }

    /**
     * Sets the value of the testplan property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testphase.Testplan }
     *     
     */
    public void setTestplan(Testphase.Testplan value) {
        this.testplan = value;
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
    @XmlType(name = "", propOrder = {
        "comment",
        "date",
        "pointsAttempted",
        "pointsCompleted"
    })
    public static class Detail
    {

        // Each detail is one dated entry. Its four children are written in the propOrder sequence,
        // and any of them may be null and then left out.
        protected String comment;
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar date;
        // These are Integer rather than int, so a missing count stays null instead of turning into
        // 0.
        protected Integer pointsAttempted;
        protected Integer pointsCompleted;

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
         * Gets the value of the pointsAttempted property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getPointsAttempted() {
            return pointsAttempted;
        }

        /**
         * Sets the value of the pointsAttempted property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setPointsAttempted(Integer value) {
            this.pointsAttempted = value;
        }

        /**
         * Gets the value of the pointsCompleted property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getPointsCompleted() {
            return pointsCompleted;
        }

        /**
         * Sets the value of the pointsCompleted property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setPointsCompleted(Integer value) {
            this.pointsCompleted = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Iteration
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
         * Both values are XML attributes, so the testplan element has no content of its own and
         * only carries the reference.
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
