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
    "suiteelement"
})
@XmlRootElement(name = "suiteelements")
public class Suiteelements
{

    // Field access binds this list directly. There is no setter, so entries are added or removed
    // only through the live list from getSuiteelement.
    protected List<Suiteelements.Suiteelement> suiteelement;

    /**
     * Gets the value of the suiteelement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Suiteelements.Suiteelement> getSuiteelement() {
        // Created on first access, so callers never see null. Leaving it null or empty writes no
        // suiteelement children under the suiteelements root.
        if (suiteelement == null) {
            suiteelement = new ArrayList<Suiteelements.Suiteelement>();
        }
        return this.suiteelement;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "adapterid",
        "configuration",
        "executionworkitem",
        "index",
        "remotescript",
        "testcase",
        "testscript",
        "elementindex"
    })
    public static class Suiteelement
    {

        // With field access, JAXB reads and writes these fields directly, so logic added to the
        // getters or setters does not run during marshalling. Elements are written in propOrder
        // order, from adapterid first to elementindex last. A renamed field must also be renamed
        // in propOrder, or JAXB rejects the class when the context is built.
        protected String adapterid;
        // The nested reference classes here are separate types from the same-named classes in
        // Suiteexecutionrecord, so an instance of one cannot be assigned to the other.
        protected Suiteelements.Suiteelement.Configuration configuration;
        protected Suiteelements.Suiteelement.Executionworkitem executionworkitem;
        // Integer rather than int, so an absent element stays null. Unboxing the getter result
        // into an int throws NullPointerException when the element was missing.
        protected Integer index;
        protected Suiteelements.Suiteelement.Remotescript remotescript;
        protected Suiteelements.Suiteelement.Testcase testcase;
        protected Suiteelements.Suiteelement.Testscript testscript;
        // Independent of index, and neither value is checked against the element's position in the
        // outer list.
        protected Integer elementindex;

        /**
         * Gets the value of the adapterid property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAdapterid() {
            return adapterid;
        }

        /**
         * Sets the value of the adapterid property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAdapterid(String value) {
            this.adapterid = value;
        }

        /**
         * Gets the value of the configuration property.
         * 
         * @return
         *     possible object is
         *     {@link Suiteelements.Suiteelement.Configuration }
         *     
         */
        public Suiteelements.Suiteelement.Configuration getConfiguration() {
            return configuration;
        }

        /**
         * Sets the value of the configuration property.
         * 
         * @param value
         *     allowed object is
         *     {@link Suiteelements.Suiteelement.Configuration }
         *     
         */
        public void setConfiguration(Suiteelements.Suiteelement.Configuration value) {
            this.configuration = value;
        }

        /**
         * Gets the value of the executionworkitem property.
         * 
         * @return
         *     possible object is
         *     {@link Suiteelements.Suiteelement.Executionworkitem }
         *     
         */
        public Suiteelements.Suiteelement.Executionworkitem getExecutionworkitem() {
            return executionworkitem;
        }

        /**
         * Sets the value of the executionworkitem property.
         * 
         * @param value
         *     allowed object is
         *     {@link Suiteelements.Suiteelement.Executionworkitem }
         *     
         */
        public void setExecutionworkitem(Suiteelements.Suiteelement.Executionworkitem value) {
            this.executionworkitem = value;
        }

        /**
         * Gets the value of the index property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getIndex() {
            // Returns null, not zero, when the index element was absent.
            return index;
        }

        /**
         * Sets the value of the index property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setIndex(Integer value) {
            // Null is accepted, and the index element is then left out on marshal.
            this.index = value;
        }

        /**
         * Gets the value of the remotescript property.
         * 
         * @return
         *     possible object is
         *     {@link Suiteelements.Suiteelement.Remotescript }
         *     
         */
        public Suiteelements.Suiteelement.Remotescript getRemotescript() {
            return remotescript;
        }

        /**
         * Sets the value of the remotescript property.
         * 
         * @param value
         *     allowed object is
         *     {@link Suiteelements.Suiteelement.Remotescript }
         *     
         */
        public void setRemotescript(Suiteelements.Suiteelement.Remotescript value) {
            this.remotescript = value;
        }

        /**
         * Gets the value of the testcase property.
         * 
         * @return
         *     possible object is
         *     {@link Suiteelements.Suiteelement.Testcase }
         *     
         */
        public Suiteelements.Suiteelement.Testcase getTestcase() {
            return testcase;
        }

        /**
         * Sets the value of the testcase property.
         * 
         * @param value
         *     allowed object is
         *     {@link Suiteelements.Suiteelement.Testcase }
         *     
         */
        public void setTestcase(Suiteelements.Suiteelement.Testcase value) {
            this.testcase = value;
        }

        /**
         * Gets the value of the testscript property.
         * 
         * @return
         *     possible object is
         *     {@link Suiteelements.Suiteelement.Testscript }
         *     
         */
        public Suiteelements.Suiteelement.Testscript getTestscript() {
            return testscript;
        }

        /**
         * Sets the value of the testscript property.
         * 
         * @param value
         *     allowed object is
         *     {@link Suiteelements.Suiteelement.Testscript }
         *     
         */
        public void setTestscript(Suiteelements.Suiteelement.Testscript value) {
            this.testscript = value;
        }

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
            // Null is accepted and drops the element; no range is enforced.
            this.elementindex = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Configuration
        {

            /**
             * href and id are attributes of the configuration element, not child elements. The
             * anyURI type only shapes a generated schema; the String is stored without any URI
             * check.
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
                // Stored as given. Null removes the attribute from the output.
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
             * Same shape as Configuration but a distinct class, so a change to these attributes
             * must be repeated in each sibling class.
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
        public static class Testcase
        {

            /**
             * Same href and id attribute pair as the other reference classes, kept as a separate
             * type.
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
             * Same attribute pair again; it is not shared with Testcase or Remotescript.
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
        public static class Executionworkitem
        {

            /**
             * Same attribute pair as the other reference classes. It is declared last here, but
             * element order comes from propOrder, not from the order of declaration.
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

}
