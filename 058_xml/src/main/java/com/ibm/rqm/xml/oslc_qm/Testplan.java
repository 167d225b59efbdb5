package com.ibm.rqm.xml.oslc_qm;

import com.ibm.rqm.xml.dc.SimpleLiteral;
import com.ibm.rqm.xml.jazz_calm.ValidatesRequirementSet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "creator",
    "description",
    "title",
    "identifier",
    "modified",
    "validatesRequirementSet"
})
@XmlRootElement(name = "testplan")
public class Testplan
{

    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected SimpleLiteral creator;
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/elements/1.1/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/elements/1.1/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    @XmlElementRef(name = "identifier", namespace = "http://purl.org/dc/elements/1.1/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> identifier;
    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected SimpleLiteral modified;
    @XmlElement(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected ValidatesRequirementSet validatesRequirementSet;

    /**
     * Gets the value of the creator property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleLiteral }
     *     
     */
    public SimpleLiteral getCreator() {
        return creator;
    }

    /**
     * Sets the value of the creator property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleLiteral }
     *     
     */
    public void setCreator(SimpleLiteral value) {
        this.creator = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement<SimpleLiteral> }
     *     
     */
    public JAXBElement<SimpleLiteral> getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement<SimpleLiteral> }
     *     
     */
    public void setDescription(JAXBElement<SimpleLiteral> value) {
        this.description = value;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement<SimpleLiteral> }
     *     
     */
    public JAXBElement<SimpleLiteral> getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement<SimpleLiteral> }
     *     
     */
    public void setTitle(JAXBElement<SimpleLiteral> value) {
        this.title = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement<SimpleLiteral> }
     *     
     */
    public JAXBElement<SimpleLiteral> getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement<SimpleLiteral> }
     *     
     */
    public void setIdentifier(JAXBElement<SimpleLiteral> value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the modified property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleLiteral }
     *     
     */
    public SimpleLiteral getModified() {
        return modified;
    }

    /**
     * Sets the value of the modified property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleLiteral }
     *     
     */
    public void setModified(SimpleLiteral value) {
        this.modified = value;
    }

    /**
     * Gets the value of the validatesRequirementSet property.
     * 
     * @return
     *     possible object is
     *     {@link ValidatesRequirementSet }
     *     
     */
    public ValidatesRequirementSet getValidatesRequirementSet() {
        return validatesRequirementSet;
    }

    /**
     * Sets the value of the validatesRequirementSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValidatesRequirementSet }
     *     
     */
    public void setValidatesRequirementSet(ValidatesRequirementSet value) {
        this.validatesRequirementSet = value;
    }

}
