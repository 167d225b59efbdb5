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
 *         &lt;element ref="{http://open-services.net/ns/core#}Preview"/>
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
    "preview"
})
@XmlRootElement(name = "smallPreview")
public class SmallPreview {

    // Maps the capitalised Preview element inside the smallPreview wrapper. A null value drops the
    // required child.
    @XmlElement(name = "Preview", required = true)
    protected Preview preview;

    /**
     * Gets the value of the preview property.
     * 
     * @return
     *     possible object is
     *     {@link Preview }
     *     
     */
    public Preview getPreview() {
        return preview;
    }

    /**
     * Sets the value of the preview property.
     * 
     * @param value
     *     allowed object is
     *     {@link Preview }
     *     
     */
    public void setPreview(Preview value) {
        // Replaces the whole preview. The Preview's own fields are all optional.
        this.preview = value;
    }

}
