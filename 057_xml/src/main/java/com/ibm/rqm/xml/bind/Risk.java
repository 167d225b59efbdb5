package com.ibm.rqm.xml.bind;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "factors",
    "commnunityAssessment",
    "id",
    "riskLevel"
})
@XmlRootElement(name = "risk")
public class Risk
{

    // Element names come from field names, so commnunityAssessment must keep this spelling to
    // match the XML element. propOrder and the fields must list the same names; a mismatch fails
    // when the JAXB context is built.
    protected Risk.Factors factors;
    protected Risk.CommnunityAssessment commnunityAssessment;
    // Boxed, so an absent element stays null and a null value is omitted on marshal. Auto-unboxing
    // an absent id or riskLevel throws NullPointerException.
    protected Integer id;
    // Separate from the riskLevel inside CommnunityAssessment. They are distinct elements, and
    // this class never keeps them in step.
    protected Integer riskLevel;

    /**
     * Gets the value of the factors property.
     * 
     * @return
     *     possible object is
     *     {@link Risk.Factors }
     *     
     */
    public Risk.Factors getFactors() {
        // Null when no factors element was present; only the factor list inside Factors is created
        // on demand.
        return factors;
    }

    /**
     * Sets the value of the factors property.
     * 
     * @param value
     *     allowed object is
     *     {@link Risk.Factors }
     *     
     */
    public void setFactors(Risk.Factors value) {
        this.factors = value;
    }

    /**
     * Gets the value of the commnunityAssessment property.
     * 
     * @return
     *     possible object is
     *     {@link Risk.CommnunityAssessment }
     *     
     */
    public Risk.CommnunityAssessment getCommnunityAssessment() {
        return commnunityAssessment;
    }

    /**
     * Sets the value of the commnunityAssessment property.
     * 
     * @param value
     *     allowed object is
     *     {@link Risk.CommnunityAssessment }
     *     
     */
    public void setCommnunityAssessment(Risk.CommnunityAssessment value) {
        // Stores the given instance; one CommnunityAssessment set on two risks is marshalled under
        // both.
        this.commnunityAssessment = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setId(Integer value) {
        this.id = value;
    }

    /**
     * Gets the value of the riskLevel property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRiskLevel() {
        return riskLevel;
    }

    /**
     * Sets the value of the riskLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRiskLevel(Integer value) {
        this.riskLevel = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "highAmount",
        "lowAmount",
        "neutralAmount",
        "riskLevel",
        "veryHighAmount",
        "veryLowAmount"
    })
    public static class CommnunityAssessment
    {

        // All six counts are boxed and may each be null; no sum or consistency between them is
        // enforced here.
        protected Integer highAmount;
        protected Integer lowAmount;
        protected Integer neutralAmount;
        protected Integer riskLevel;
        protected Integer veryHighAmount;
        protected Integer veryLowAmount;

        /**
         * Gets the value of the highAmount property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getHighAmount() {
            return highAmount;
        }

        /**
         * Sets the value of the highAmount property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setHighAmount(Integer value) {
            this.highAmount = value;
        }

        /**
         * Gets the value of the lowAmount property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getLowAmount() {
            return lowAmount;
        }

        /**
         * Sets the value of the lowAmount property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setLowAmount(Integer value) {
            this.lowAmount = value;
        }

        /**
         * Gets the value of the neutralAmount property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getNeutralAmount() {
            return neutralAmount;
        }

        /**
         * Sets the value of the neutralAmount property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setNeutralAmount(Integer value) {
            this.neutralAmount = value;
        }

        /**
         * Gets the value of the riskLevel property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getRiskLevel() {
            return riskLevel;
        }

        /**
         * Sets the value of the riskLevel property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setRiskLevel(Integer value) {
            this.riskLevel = value;
        }

        /**
         * Gets the value of the veryHighAmount property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getVeryHighAmount() {
            return veryHighAmount;
        }

        /**
         * Sets the value of the veryHighAmount property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setVeryHighAmount(Integer value) {
            this.veryHighAmount = value;
        }

        /**
         * Gets the value of the veryLowAmount property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getVeryLowAmount() {
            return veryLowAmount;
        }

        /**
         * Sets the value of the veryLowAmount property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setVeryLowAmount(Integer value) {
            this.veryLowAmount = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "factor"
    })
    public static class Factors
    {

        // Each repeated factor element becomes one entry, kept in document order, and marshalling
        // writes them back in list order. A non-null Factors with no entries is written as an
        // empty factors element.
        protected List<Risk.Factors.Factor> factor;

        /**
         * Gets the value of the factor property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Risk.Factors.Factor> getFactor() {
            // There is no setter, so the list is created here. A Factors unmarshalled without any
            // factor elements still returns an empty list from this getter, never null.
            if (factor == null) {
                factor = new ArrayList<Risk.Factors.Factor>();
            }
            // Live list: additions and removals by callers go straight into what is marshalled.
            return this.factor;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "cost",
            "id",
            "mitigationAction",
            "probability",
            "weight",
            "description",
            "name"
        })
        public static class Factor
        {

            // propOrder puts description and name last, after weight, and the field declarations
            // follow the same order. A new field must be added to propOrder too, or context
            // creation fails.
            protected Integer cost;
            protected Integer id;
            protected String mitigationAction;
            // probability, weight and cost are plain Integers; no range is checked on set or on
            // unmarshal.
            protected Integer probability;
            protected Integer weight;
            // No namespace is given for description and name here, unlike the Dublin Core
            // description in Requirement.
            protected String description;
            protected String name;

            /**
             * Gets the value of the cost property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getCost() {
                return cost;
            }

            /**
             * Sets the value of the cost property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setCost(Integer value) {
                // Accepts null, which drops the cost element from the marshalled output.
                this.cost = value;
            }

            /**
             * Gets the value of the id property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getId() {
                // This id is separate from the Risk id; nothing here links the two.
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setId(Integer value) {
                this.id = value;
            }

            /**
             * Gets the value of the mitigationAction property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMitigationAction() {
                return mitigationAction;
            }

            /**
             * Sets the value of the mitigationAction property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMitigationAction(String value) {
                this.mitigationAction = value;
            }

            /**
             * Gets the value of the probability property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getProbability() {
                return probability;
            }

            /**
             * Sets the value of the probability property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setProbability(Integer value) {
                this.probability = value;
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
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

        }

    }

}
