package com.ibm.rqm.xml.bind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "actualResult",
    "comment",
    "compare",
    "defect",
    "description",
    "endTime",
    "expectedResult",
    "properties",
    "result",
    "startTime",
    "stepAttachment",
    "stepResults",
    "stepType"
})
@XmlRootElement(name = "stepResult")
public class StepResult
{

    // Every element field must be listed in propOrder above; id and otherAttributes are attributes
    // and are not. That list, not declaration order, fixes the order of child elements on marshal.
    protected StepResult.ActualResult actualResult;
    protected String comment;
    protected String compare;
    protected List<StepResult.Defect> defect;
    protected StepResult.Description description;
    // The dateTime keeps its timezone, or the lack of one, exactly as read. Nothing here requires
    // endTime to be after startTime.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    protected StepResult.ExpectedResult expectedResult;
    // Because id is bound to this field, it never shows up in otherAttributes.
    @XmlAttribute
    protected String id;
    // Every attribute other than id lands in this map on unmarshal, keyed by QName, so the
    // namespace is part of the key. Entries put here are written back as attributes on marshal.
    // The map is created with the object and has no setter, so the same map lives as long as this
    // object.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();
    // Unlike Step, which keeps a property list directly, this goes through a wrapper element that
    // holds the list.
    protected StepResult.Properties properties;
    // Result and stepType are free strings. No set of allowed values is enforced here.
    protected String result;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    protected List<StepResult.StepAttachment> stepAttachment;
    protected StepResults stepResults;
    protected String stepType;

    /**
     * Gets the value of the actualResult property.
     * 
     * @return
     *     possible object is
     *     {@link StepResult.ActualResult }
     *     
     */
    public StepResult.ActualResult getActualResult() {
        return actualResult;
    }

    /**
     * Sets the value of the actualResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link StepResult.ActualResult }
     *     
     */
    public void setActualResult(StepResult.ActualResult value) {
        this.actualResult = value;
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
     * Gets the value of the compare property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompare() {
        return compare;
    }

    /**
     * Sets the value of the compare property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompare(String value) {
        this.compare = value;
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
    public List<StepResult.Defect> getDefect() {
        // There is no setter; defects are added through this live list. An empty list marshals no
        // defect elements.
        if (defect == null) {
            defect = new ArrayList<StepResult.Defect>();
        }
        return this.defect;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link StepResult.Description }
     *     
     */
    public StepResult.Description getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link StepResult.Description }
     *     
     */
    public void setDescription(StepResult.Description value) {
        this.description = value;
    }

    /**
     * Gets the value of the endTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEndTime() {
        // The calendar is mutable and returned without a copy. Changing it alters this step
        // result.
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the expectedResult property.
     * 
     * @return
     *     possible object is
     *     {@link StepResult.ExpectedResult }
     *     
     */
    public StepResult.ExpectedResult getExpectedResult() {
        return expectedResult;
    }

    /**
     * Sets the value of the expectedResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link StepResult.ExpectedResult }
     *     
     */
    public void setExpectedResult(StepResult.ExpectedResult value) {
        this.expectedResult = value;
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
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // This returns the live map. Removing an entry drops that attribute from the next marshal.
        return otherAttributes;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link StepResult.Properties }
     *     
     */
    public StepResult.Properties getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link StepResult.Properties }
     *     
     */
    public void setProperties(StepResult.Properties value) {
        this.properties = value;
    }

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResult(String value) {
        this.result = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStartTime() {
        // The same holds as for endTime: the returned calendar is the stored instance, not a copy.
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the stepAttachment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<StepResult.StepAttachment> getStepAttachment() {
        // The list is created on first access. An empty list writes no stepAttachment elements.
        if (stepAttachment == null) {
            stepAttachment = new ArrayList<StepResult.StepAttachment>();
        }
        return this.stepAttachment;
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
     * Gets the value of the stepType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepType() {
        return stepType;
    }

    /**
     * Sets the value of the stepType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepType(String value) {
        this.stepType = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class ActualResult
    {

        // Text and element content are kept interleaved in document order. Known root classes
        // become bound objects and other elements stay DOM Elements, because lax is set.
        @XmlMixed
        @XmlAnyElement(lax = true)
        protected List<Object> content;

        /**
         * Gets the value of the content property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Object> getContent() {
            // The list is created lazily. Editing it edits the actual result that is written out.
            if (content == null) {
                content = new ArrayList<Object>();
            }
            return this.content;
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
         * A defect has only attributes and no child content, so it marshals as an empty element.
         * Any null field omits its attribute.
         */
        @XmlAttribute
        protected String rel;
        @XmlAttribute
        @XmlSchemaType(name = "anyURI")
        protected String href;
        @XmlAttribute
        protected String summary;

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

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class Description
    {

        // This binds the same mixed content as ActualResult, with one ordered list of Strings and
        // element objects.
        @XmlMixed
        @XmlAnyElement(lax = true)
        protected List<Object> content;

        /**
         * Gets the value of the content property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Object> getContent() {
            if (content == null) {
                content = new ArrayList<Object>();
            }
            return this.content;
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
    public static class ExpectedResult
    {

        // This binds the same mixed content as ActualResult. It is a distinct type from
        // Step.ExpectedResult, although the shape is the same.
        @XmlMixed
        @XmlAnyElement(lax = true)
        protected List<Object> content;

        /**
         * Gets the value of the content property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Object> getContent() {
            if (content == null) {
                content = new ArrayList<Object>();
            }
            return this.content;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "property"
    })
    public static class Properties
    {

        // Each entry becomes a property element inside the properties wrapper.
        protected List<StepResult.Properties.Property> property;

        /**
         * Gets the value of the property property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<StepResult.Properties.Property> getProperty() {
            // The list is created on first access. An empty list still leaves the wrapper element
            // in place, as long as the Properties object itself is set.
            if (property == null) {
                property = new ArrayList<StepResult.Properties.Property>();
            }
            return this.property;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "propertyName",
            "propertyType",
            "propertyValue",
            "value"
        })
        public static class Property
        {

            // These are four child elements written in this order. PropertyValue and value are
            // separate elements, and each may be set or null on its own.
            protected String propertyName;
            protected String propertyType;
            protected String propertyValue;
            protected String value;

            /**
             * Gets the value of the propertyName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPropertyName() {
                return propertyName;
            }

            /**
             * Sets the value of the propertyName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPropertyName(String value) {
                this.propertyName = value;
            }

            /**
             * Gets the value of the propertyType property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPropertyType() {
                return propertyType;
            }

            /**
             * Sets the value of the propertyType property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPropertyType(String value) {
                this.propertyType = value;
            }

            /**
             * Gets the value of the propertyValue property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPropertyValue() {
                return propertyValue;
            }

            /**
             * Sets the value of the propertyValue property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPropertyValue(String value) {
                this.propertyValue = value;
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

        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Requirement
    {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class StepAttachment
    {

        /**
         * Href and id are both attributes. This id belongs to the attachment and is separate from
         * the step result's own id.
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
