package com.ibm.rqm.xml.bind;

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
    "remotescript",
    "testscript",
    "tooladapter"
})
@XmlRootElement(name = "executionstep")
public class Executionstep
{

    // Output order comes from propOrder: remotescript, then testscript, then tooladapter. Renaming
    // any of these fields without updating propOrder makes JAXB context creation fail, because
    // every element property must be listed there.
    protected Executionstep.Remotescript remotescript;
    // Nothing here stops all three references from being set together or all being left null. Each
    // null reference is simply left out of the marshalled step.
    protected Executionstep.Testscript testscript;
    protected Executionstep.Tooladapter tooladapter;

    /**
     * Gets the value of the remotescript property.
     * 
     * @return
     *     possible object is
     *     {@link Executionstep.Remotescript }
     *     
     */
    public Executionstep.Remotescript getRemotescript() {
        return remotescript;
    }

    /**
     * Sets the value of the remotescript property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionstep.Remotescript }
     *     
     */
    public void setRemotescript(Executionstep.Remotescript value) {
        // Passing null removes the remotescript element from the next marshal. The value is stored
        // as given, with no checks.
        this.remotescript = value;
    }

    /**
     * Gets the value of the testscript property.
     * 
     * @return
     *     possible object is
     *     {@link Executionstep.Testscript }
     *     
     */
    public Executionstep.Testscript getTestscript() {
        return testscript;
    }

    /**
     * Sets the value of the testscript property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionstep.Testscript }
     *     
     */
    public void setTestscript(Executionstep.Testscript value) {
        this.testscript = value;
    }

    /**
     * Gets the value of the tooladapter property.
     * 
     * @return
     *     possible object is
     *     {@link Executionstep.Tooladapter }
     *     
     */
    public Executionstep.Tooladapter getTooladapter() {
        return tooladapter;
    }

    /**
     * Sets the value of the tooladapter property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionstep.Tooladapter }
     *     
     */
    public void setTooladapter(Executionstep.Tooladapter value) {
        this.tooladapter = value;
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
         * href and id are XML attributes, not child elements, so they have no propOrder entry and
         * their order in the output is not fixed. The anyURI schema type shapes only the schema
         * view; the setter accepts any string unchecked.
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
         * Same href and id attribute layout as Remotescript, but a separate type. An instance of
         * one cannot be used where the other is expected, and no conversion exists between them.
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
    public static class Tooladapter
    {

        /**
         * Same attribute-only layout as the two classes above. An instance with both attributes
         * null still marshals as an empty tooladapter element, as long as the reference itself is
         * set.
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
