package com.ibm.rqm.xml.bind.processinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB class for the hasStateGroup root element, which holds at most one StateGroup
 * child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "stateGroup" })
@XmlRootElement(name = "hasStateGroup")
public class HasStateGroup {

    // This element is not marked required, unlike the ones in HasPriority and HasWorkflowState, so
    // a null field is a valid state and marshals with no StateGroup element.
    @XmlElement(name = "StateGroup")
    protected StateGroupResource stateGroup;

    /**
     * Gets the value of the stateGroup property.
     * 
     * @return possible object is {@link StateGroupResource }
     * 
     */
    public StateGroupResource getStateGroup() {
        return stateGroup;
    }

    /**
     * Sets the value of the stateGroup property.
     * 
     * @param value allowed object is {@link StateGroupResource }
     * 
     */
    public void setStateGroup(StateGroupResource value) {
        this.stateGroup = value;
    }

}
