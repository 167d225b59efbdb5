package com.ibm.rqm.xml.bind.processinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB class for the hasWorkflowState root element; the WorkflowState child is
 * declared required in the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "workflowState" })
@XmlRootElement(name = "hasWorkflowState")
public class HasWorkflowState {

    // JAXB does not reject a null value here at runtime; marshalling simply omits the element,
    // which yields output the schema would not accept.
    @XmlElement(name = "WorkflowState", required = true)
    protected WorkflowState workflowState;

    /**
     * Gets the value of the workflowState property.
     * 
     * @return possible object is {@link WorkflowState }
     * 
     */
    public WorkflowState getWorkflowState() {
        return workflowState;
    }

    /**
     * Sets the value of the workflowState property.
     * 
     * @param value allowed object is {@link WorkflowState }
     * 
     */
    public void setWorkflowState(WorkflowState value) {
        this.workflowState = value;
    }

}
