package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The three token and authorization endpoints are marshalled in this fixed order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "oauthRequestTokenURI",
    "authorizationURI",
    "oauthAccessTokenURI"
})
@XmlRootElement(name = "OAuthConfiguration")
public class OAuthConfiguration {

    // Each endpoint is marked required, yet JAXB will marshal with any of them null by leaving it
    // out.
    @XmlElement(required = true)
    protected OauthRequestTokenURI oauthRequestTokenURI;
    @XmlElement(required = true)
    protected AuthorizationURI authorizationURI;
    @XmlElement(required = true)
    protected OauthAccessTokenURI oauthAccessTokenURI;

    /**
     * Gets the value of the oauthRequestTokenURI property.
     * 
     * @return
     *     possible object is
     *     {@link OauthRequestTokenURI }
     *     
     */
    public OauthRequestTokenURI getOauthRequestTokenURI() {
        return oauthRequestTokenURI;
    }

    /**
     * Sets the value of the oauthRequestTokenURI property.
     * 
     * @param value
     *     allowed object is
     *     {@link OauthRequestTokenURI }
     *     
     */
    public void setOauthRequestTokenURI(OauthRequestTokenURI value) {
        this.oauthRequestTokenURI = value;
    }

    /**
     * Gets the value of the authorizationURI property.
     * 
     * @return
     *     possible object is
     *     {@link AuthorizationURI }
     *     
     */
    public AuthorizationURI getAuthorizationURI() {
        return authorizationURI;
    }

    /**
     * Sets the value of the authorizationURI property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthorizationURI }
     *     
     */
    public void setAuthorizationURI(AuthorizationURI value) {
        this.authorizationURI = value;
    }

    /**
     * Gets the value of the oauthAccessTokenURI property.
     * 
     * @return
     *     possible object is
     *     {@link OauthAccessTokenURI }
     *     
     */
    public OauthAccessTokenURI getOauthAccessTokenURI() {
        return oauthAccessTokenURI;
    }

    /**
     * Sets the value of the oauthAccessTokenURI property.
     * 
     * @param value
     *     allowed object is
     *     {@link OauthAccessTokenURI }
     *     
     */
    public void setOauthAccessTokenURI(OauthAccessTokenURI value) {
        this.oauthAccessTokenURI = value;
    }

}
