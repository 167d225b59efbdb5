package com.ibm.rqm.xml.bind.processinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so the accessors are bypassed during marshalling and
 * unmarshalling; the root element is hasPriority and its single child is the required Priority
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "priority" })
@XmlRootElement(name = "hasPriority")
public class HasPriority {

    // Required is a schema rule, not a runtime check; this field stays null if the element is
    // absent or never set.
    @XmlElement(name = "Priority", required = true)
    protected Priority priority;

    /**
     * Gets the value of the priority property.
     * 
     * @return possible object is {@link Priority }
     * 
     */
    public Priority getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value allowed object is {@link Priority }
     * 
     */
    public void setPriority(Priority value) {
        this.priority = value;
    }

}
