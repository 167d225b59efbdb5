package com.ibm.rqm.oslc.xml.oslc_qm;

import com.ibm.rqm.oslc.xml.jazz_calm.Filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binding for the test cases service entry, with the same structure as Executionrecords and
 * Executionresults.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "home", "factory", "selectionDialog", "creationDialog", "filter" })
@XmlRootElement(name = "testcases")
public class Testcases {

    // Single optional home element; the lists below may repeat.
    protected Home home;
    protected List<Factory> factory;
    protected List<SelectionDialog> selectionDialog;
    protected List<CreationDialog> creationDialog;
    // Filters are bound in the Jazz CALM namespace rather than the QM namespace of the other
    // children.
    @XmlElement(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected List<Filter> filter;
    // The version attribute is kept as a plain string and is not validated here.
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String version;

    /**
     * Gets the value of the home property.
     *
     * @return
     *         possible object is
     *         {@link Home }
     *
     */
    public Home getHome() {
        return home;
    }

    /**
     * Sets the value of the home property.
     *
     * @param value
     *            allowed object is
     *            {@link Home }
     *
     */
    public void setHome(Home value) {
        this.home = value;
    }

    /**
     * Gets the value of the factory property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the factory property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFactory().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Factory }
     *
     *
     */
    public List<Factory> getFactory() {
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
     * This is why there is not a <CODE>set</CODE> method for the selectionDialog property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSelectionDialog().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SelectionDialog }
     *
     *
     */
    public List<SelectionDialog> getSelectionDialog() {
        if (selectionDialog == null) {
            selectionDialog = new ArrayList<SelectionDialog>();
        }
        return this.selectionDialog;
    }

    /**
     * Gets the value of the creationDialog property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the creationDialog property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCreationDialog().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CreationDialog }
     *
     *
     */
    public List<CreationDialog> getCreationDialog() {
        if (creationDialog == null) {
            creationDialog = new ArrayList<CreationDialog>();
        }
        return this.creationDialog;
    }

    /**
     * Gets the value of the filter property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFilter().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Filter }
     *
     *
     */
    public List<Filter> getFilter() {
        if (filter == null) {
            filter = new ArrayList<Filter>();
        }
        return this.filter;
    }

    /**
     * Gets the value of the version property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
