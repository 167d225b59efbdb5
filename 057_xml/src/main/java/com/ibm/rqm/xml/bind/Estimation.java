package com.ibm.rqm.xml.bind;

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
    "executionEffort",
    "planningEffort"
})
@XmlRootElement(name = "estimation")
public class Estimation
{

    // Integer rather than int, so an absent element reads back as null instead of zero, and a null
    // value is left out on output. Unboxing a null here throws.
    protected Integer executionEffort;
    // Written after executionEffort, because propOrder fixes that order. A renamed field must be
    // renamed in propOrder as well.
    protected Integer planningEffort;

    /**
     * Gets the value of the executionEffort property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getExecutionEffort() {
        return executionEffort;
    }

    /**
     * Sets the value of the executionEffort property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setExecutionEffort(Integer value) {
        this.executionEffort = value;
    }

    /**
     * Gets the value of the planningEffort property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPlanningEffort() {
        return planningEffort;
    }

    /**
     * Sets the value of the planningEffort property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPlanningEffort(Integer value) {
        this.planningEffort = value;
    }

}
