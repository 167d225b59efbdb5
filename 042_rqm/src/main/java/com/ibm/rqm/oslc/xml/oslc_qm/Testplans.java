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
 * Field access and this propOrder together fix the order in which the home, factory, selection
 * dialog, creation dialog and filter elements are written. Any field added later must also be
 * listed in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "home", "factory", "selectionDialog", "creationDialog", "filter" })
@XmlRootElement(name = "testplans")
public class Testplans {

    // These fields carry no namespace of their own, so they bind under the package's default
    // element namespace. Only filter overrides that.
    protected Home home;
    // Factory, selection dialog and creation dialog may each repeat, and every occurrence is kept
    // in document order within its own list.
    protected List<Factory> factory;
    protected List<SelectionDialog> selectionDialog;
    protected List<CreationDialog> creationDialog;
    // Filter elements come from the jazz calm namespace, unlike the other children of testplans.
    @XmlElement(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected List<Filter> filter;
    // Version is a namespaced attribute, so an unqualified version attribute on the element will
    // not bind here.
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String version;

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
     * <pre>
     *    getFactory().add(newItem);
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
        // The list is created on first access, so callers never see null, and an untouched list
        // marshals to no elements.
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
     * <pre>
     *    getSelectionDialog().add(newItem);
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
        // This uses the same lazy creation, and the returned list is live, so changes to it are
        // written out directly.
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
     * <pre>
     *    getCreationDialog().add(newItem);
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
        // This uses the same lazy creation, and the returned list is live, so changes to it are
        // written out directly.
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
     * <pre>
     *    getFilter().add(newItem);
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
        // This uses the same lazy creation, and the returned list is live, so changes to it are
        // written out directly.
        if (filter == null) {
            filter = new ArrayList<Filter>();
        }
        return this.filter;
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
