package com.ibm.rqm.xml.bind;

import com.ibm.rqm.xml.bind.adapter.Instruction;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "instruction",
    "workavailable"
})
@XmlRootElement(name = "instructions")
public class Instructions
{

    // Both elements carry an explicit namespace. Dropping that attribute would move the element
    // out of this namespace, and documents using it would no longer bind here.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected List<Instruction> instruction;
    // Boxed so that absence is kept: null means no workavailable element was read, or none will be
    // written.
    @XmlElement(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
    protected Boolean workavailable;

    /**
     * Gets the value of the instruction property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Instruction> getInstruction() {
        if (instruction == null) {
            instruction = new ArrayList<Instruction>();
        }
        return this.instruction;
    }

    /**
     * Gets the value of the workavailable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWorkavailable() {
        // May return null. Unboxing it directly in a condition throws NullPointerException.
        return workavailable;
    }

    /**
     * Sets the value of the workavailable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWorkavailable(Boolean value) {
        this.workavailable = value;
    }

}
