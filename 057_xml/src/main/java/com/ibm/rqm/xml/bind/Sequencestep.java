package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "executiontask",
    "externalstepid"
})
@XmlRootElement(name = "sequencestep")
public class Sequencestep
{

    // Elements are written in propOrder sequence, so executiontask always comes before
    // externalstepid. A null field leaves that element out.
    protected Executiontask executiontask;
    // This is kept as a plain string. Nothing here checks its format or whether it is unique.
    protected String externalstepid;

    /**
     * Gets the value of the executiontask property.
     * 
     * @return
     *     possible object is
     *     {@link Executiontask }
     *     
     */
    public Executiontask getExecutiontask() {
        return executiontask;
    }

    /**
     * Sets the value of the executiontask property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executiontask }
     *     
     */
    public void setExecutiontask(Executiontask value) {
        this.executiontask = value;
    }

    /**
     * Gets the value of the externalstepid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalstepid() {
        return externalstepid;
    }

    /**
     * Sets the value of the externalstepid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalstepid(String value) {
        this.externalstepid = value;
    }

}
