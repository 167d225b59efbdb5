package com.ibm.rqm.xml.oslc_qm;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "factory",
    "selectionDialog",
    "home"
})
@XmlRootElement(name = "testplans")
public class Testplans
{

    // Null until first read; fill them through the live lists the getters return, since there are
    // no setters.
    protected List<Factory> factory;
    protected List<SelectionDialog> selectionDialog;
    protected Home home;
    // Named with its namespace, because attributes are unqualified by default.
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String version;

    /**
     * Gets the value of the factory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Factory> getFactory() {
        // The getter alone adds no element; an empty list marshals to nothing.
        if (factory == null) {
            factory = new ArrayList<Factory>();
        }
        return this.factory;
    }

    /**
     * Gets the value of the selectionDialog property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<SelectionDialog> getSelectionDialog() {
        if (selectionDialog == null) {
            selectionDialog = new ArrayList<SelectionDialog>();
        }
        return this.selectionDialog;
    }

    /**
     * Gets the value of the home property.
     * 
     * @return
     *     possible object is
     *     {@link Home }
     *     
     */
    public Home getHome() {
        return home;
    }

    /**
     * Sets the value of the home property.
     * 
     * @param value
     *     allowed object is
     *     {@link Home }
     *     
     */
    public void setHome(Home value) {
        this.home = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
