package com.ibm.rqm.oslc.xml.oslc;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds the fields directly, so the getters below are not consulted during
 * unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "allowedValue"
})
@XmlRootElement(name = "AllowedValues")
public class AllowedValues {

    // Marked required in the schema, but an empty list still marshals as no AllowedValue elements
    // at all; JAXB does not enforce the minimum.
    @XmlElement(required = true)
    protected List<String> allowedValue;

    /**
     * Gets the value of the allowedValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allowedValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAllowedValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAllowedValue() {
        // Lazy creation means callers never get null, and an object that was never touched stays
        // without a list until first read.
        if (allowedValue == null) {
            allowedValue = new ArrayList<String>();
        }
        return this.allowedValue;
    }

}
