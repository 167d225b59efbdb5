package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper around a single Preview node; Compact uses it for its large preview.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "preview"
})
@XmlRootElement(name = "largePreview")
public class LargePreview {

    // Required by the schema but not enforced; a null preview is omitted.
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
        this.preview = value;
    }

}
