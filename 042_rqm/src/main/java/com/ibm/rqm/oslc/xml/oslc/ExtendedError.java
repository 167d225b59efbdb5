package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All four children are optional; any null field is omitted on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "moreInfo",
    "rel",
    "hintWidth",
    "hintHeight"
})
@XmlRootElement(name = "ExtendedError")
public class ExtendedError {

    // Hint sizes and rel are plain strings with no format checks here.
    protected MoreInfo moreInfo;
    protected String rel;
    protected String hintWidth;
    protected String hintHeight;

    /**
     * Gets the value of the moreInfo property.
     * 
     * @return
     *     possible object is
     *     {@link MoreInfo }
     *     
     */
    public MoreInfo getMoreInfo() {
        return moreInfo;
    }

    /**
     * Sets the value of the moreInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link MoreInfo }
     *     
     */
    public void setMoreInfo(MoreInfo value) {
        this.moreInfo = value;
    }

    /**
     * Gets the value of the rel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRel() {
        return rel;
    }

    /**
     * Sets the value of the rel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRel(String value) {
        this.rel = value;
    }

    /**
     * Gets the value of the hintWidth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHintWidth() {
        return hintWidth;
    }

    /**
     * Sets the value of the hintWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHintWidth(String value) {
        this.hintWidth = value;
    }

    /**
     * Gets the value of the hintHeight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHintHeight() {
        return hintHeight;
    }

    /**
     * Sets the value of the hintHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHintHeight(String value) {
        this.hintHeight = value;
    }

}
