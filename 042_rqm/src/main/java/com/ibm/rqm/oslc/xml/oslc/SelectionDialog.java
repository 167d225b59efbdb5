package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://open-services.net/ns/core#}Dialog"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dialog"
})
@XmlRootElement(name = "selectionDialog")
public class SelectionDialog {

    // Maps the capitalised Dialog element inside the selectionDialog wrapper. A null value leaves
    // the required child out.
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
