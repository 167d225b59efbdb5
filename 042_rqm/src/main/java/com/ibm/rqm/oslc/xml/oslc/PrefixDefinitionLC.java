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
 *         &lt;element ref="{http://open-services.net/ns/core#}PrefixDefinition"/>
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
    "prefixDefinition"
})
@XmlRootElement(name = "prefixDefinition")
public class PrefixDefinitionLC {

    // The element name is capitalised while the root name of this wrapper is lowercase. The
    // nesting is prefixDefinition holding PrefixDefinition, and that pairing must stay as it is
    // for unmarshalling to match.
    @XmlElement(name = "PrefixDefinition", required = true)
    protected PrefixDefinition prefixDefinition;

    /**
     * Gets the value of the prefixDefinition property.
     * 
     * @return
     *     possible object is
     *     {@link PrefixDefinition }
     *     
     */
    public PrefixDefinition getPrefixDefinition() {
        return prefixDefinition;
    }

    /**
     * Sets the value of the prefixDefinition property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrefixDefinition }
     *     
     */
    public void setPrefixDefinition(PrefixDefinition value) {
        // Replaces the wrapped definition outright. Passing null leaves the required element out
        // of the marshalled output.
        this.prefixDefinition = value;
    }

}
