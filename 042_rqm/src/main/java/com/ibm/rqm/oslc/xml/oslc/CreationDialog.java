package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element whose only child is a Dialog node; nesting follows the RDF/XML
 * property-then-node form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dialog"
})
@XmlRootElement(name = "creationDialog")
public class CreationDialog {

    // Required by the schema, yet a null dialog is not rejected when marshalling; the element is
    // simply left out.
    @XmlElement(name = "Dialog", required = true)
    protected Dialog dialog;

    /**
     * Gets the value of the dialog property.
     * 
     * @return
     *     possible object is
     *     {@link Dialog }
     *     
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Sets the value of the dialog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dialog }
     *     
     */
    public void setDialog(Dialog value) {
        this.dialog = value;
    }

}
