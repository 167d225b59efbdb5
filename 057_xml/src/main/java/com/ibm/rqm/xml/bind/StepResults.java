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
    "stepResult"
})
@XmlRootElement(name = "stepResults")
public class StepResults
{

    // No setter exists. Callers change the contents through the live list that getStepResult
    // returns, and JAXB fills this field directly on unmarshal.
    protected List<StepResult> stepResult;

    /**
     * Gets the value of the stepResult property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<StepResult> getStepResult() {
        // Created on first access, so the getter never returns null. A null field and an empty
        // list both marshal to no stepResult elements.
        if (stepResult == null) {
            stepResult = new ArrayList<StepResult>();
        }
        return this.stepResult;
    }

}
