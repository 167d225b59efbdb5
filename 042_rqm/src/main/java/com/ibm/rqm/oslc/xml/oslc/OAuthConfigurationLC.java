package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element whose child has the upper-case OAuthConfiguration name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "oAuthConfiguration"
})
@XmlRootElement(name = "oauthConfiguration")
public class OAuthConfigurationLC {

    // The field name begins with a lower-case o before an upper-case A, so the getter and setter
    // names must stay as they are for bean-style tools.
    @XmlElement(name = "OAuthConfiguration", required = true)
    protected OAuthConfiguration oAuthConfiguration;

    /**
     * Gets the value of the oAuthConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link OAuthConfiguration }
     *     
     */
    public OAuthConfiguration getOAuthConfiguration() {
        return oAuthConfiguration;
    }

    /**
     * Sets the value of the oAuthConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link OAuthConfiguration }
     *     
     */
    public void setOAuthConfiguration(OAuthConfiguration value) {
        this.oAuthConfiguration = value;
    }

}
