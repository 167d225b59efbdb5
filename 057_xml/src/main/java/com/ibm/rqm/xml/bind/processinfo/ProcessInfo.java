package com.ibm.rqm.xml.bind.processinfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root ProcessInfo element holding a mixed, ordered sequence of hasStateGroup, hasWorkflowState
 * and hasPriority children.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hasWorkflowStateOrHasStateGroupOrHasPriority" })
@XmlRootElement(name = "ProcessInfo")
public class ProcessInfo {

    // The element name picks the Java type on unmarshalling and the runtime class picks the
    // element name on marshalling; adding any other type to the list makes marshalling fail.
    @XmlElements({ @XmlElement(name = "hasStateGroup", type = HasStateGroup.class),
            @XmlElement(name = "hasWorkflowState", type = HasWorkflowState.class),
            @XmlElement(name = "hasPriority", type = HasPriority.class) })
    protected List<Object> hasWorkflowStateOrHasStateGroupOrHasPriority;

    /**
     * Gets the value of the hasWorkflowStateOrHasStateGroupOrHasPriority property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the hasWorkflowStateOrHasStateGroupOrHasPriority property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHasWorkflowStateOrHasStateGroupOrHasPriority().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link HasStateGroup } {@link HasWorkflowState }
     * {@link HasPriority }
     * 
     * 
     */
    public List<Object> getHasWorkflowStateOrHasStateGroupOrHasPriority() {
        // The list is created lazily, so the getter never returns null; a document with none of
        // these children still gives an empty list.
        if (hasWorkflowStateOrHasStateGroupOrHasPriority == null) {
            hasWorkflowStateOrHasStateGroupOrHasPriority = new ArrayList<Object>();
        }
        // The live list is returned, so changes made by callers are written out on the next
        // marshal, in list order.
        return this.hasWorkflowStateOrHasStateGroupOrHasPriority;
    }

}
