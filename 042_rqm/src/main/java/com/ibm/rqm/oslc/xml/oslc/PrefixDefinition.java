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
 *         &lt;element name="prefix" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}prefixBase"/>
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
    "prefix",
    "prefixBase"
})
@XmlRootElement(name = "PrefixDefinition")
public class PrefixDefinition {

    // Marked required, so the schema expects this element, but JAXB does not refuse a null here
    // when marshalling; a null prefix is simply left out of the output.
    @XmlElement(required = true)
    protected String prefix;
    // Also required by the schema. The propOrder above makes prefix always precede prefixBase in
    // the XML, so reordering the fields alone does not change the output.
    @XmlElement(required = true)
    protected PrefixBase prefixBase;

    /**
     * Gets the value of the prefix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Sets the value of the prefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * Gets the value of the prefixBase property.
     * 
     * @return
     *     possible object is
     *     {@link PrefixBase }
     *     
     */
    public PrefixBase getPrefixBase() {
        return prefixBase;
    }

    /**
     * Sets the value of the prefixBase property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrefixBase }
     *     
     */
    public void setPrefixBase(PrefixBase value) {
        this.prefixBase = value;
    }

}
