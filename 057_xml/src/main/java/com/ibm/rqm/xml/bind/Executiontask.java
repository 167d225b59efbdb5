package com.ibm.rqm.xml.bind;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "executionstep",
    "executionworkitem",
    "suiteexecutionrecord"
})
@XmlRootElement(name = "executiontask")
public class Executiontask
{

    // Executionstep is also a root element type, and each entry here is written as an
    // executionstep element carrying its own nested references. Because of propOrder, all
    // executionstep elements come before executionworkitem and suiteexecutionrecord.
    protected List<Executionstep> executionstep;
    // Within this class the simple name Executionworkitem resolves to the nested reference type,
    // which holds only href and id. It is not the top-level Executionworkitem root class, and the
    // two are not interchangeable.
    protected Executiontask.Executionworkitem executionworkitem;
    protected Executiontask.Suiteexecutionrecord suiteexecutionrecord;

    /**
     * Gets the value of the executionstep property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Executionstep> getExecutionstep() {
        // With no setter, replacing the steps means clearing and refilling this live list. The
        // field itself stays null until this getter is first called.
        if (executionstep == null) {
            executionstep = new ArrayList<Executionstep>();
        }
        return this.executionstep;
    }

    /**
     * Gets the value of the executionworkitem property.
     * 
     * @return
     *     possible object is
     *     {@link Executiontask.Executionworkitem }
     *     
     */
    public Executiontask.Executionworkitem getExecutionworkitem() {
        return executionworkitem;
    }

    /**
     * Sets the value of the executionworkitem property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executiontask.Executionworkitem }
     *     
     */
    public void setExecutionworkitem(Executiontask.Executionworkitem value) {
        // Null drops the executionworkitem element on the next marshal. The value is stored as
        // given.
        this.executionworkitem = value;
    }

    /**
     * Gets the value of the suiteexecutionrecord property.
     * 
     * @return
     *     possible object is
     *     {@link Executiontask.Suiteexecutionrecord }
     *     
     */
    public Executiontask.Suiteexecutionrecord getSuiteexecutionrecord() {
        return suiteexecutionrecord;
    }

    /**
     * Sets the value of the suiteexecutionrecord property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executiontask.Suiteexecutionrecord }
     *     
     */
    public void setSuiteexecutionrecord(Executiontask.Suiteexecutionrecord value) {
        this.suiteexecutionrecord = value;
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
         * href and id are attributes, so they need no propOrder entry. The anyURI type does not
         * make the setter validate the string.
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
         * Same attribute-only shape as Executionworkitem above, kept as its own type. A reference
         * to one kind of record cannot be assigned to the other field.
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
