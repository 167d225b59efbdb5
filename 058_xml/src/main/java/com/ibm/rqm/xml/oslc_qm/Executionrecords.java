package com.ibm.rqm.xml.oslc_qm;

import com.ibm.rqm.xml.jazz_calm.Filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://open-services.net/xmlns/qm/1.0/}home"/>
 *         &lt;element ref="{http://open-services.net/xmlns/qm/1.0/}factory" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/xmlns/qm/1.0/}selectionDialog" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/xmlns/qm/1.0/}creationDialog" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/calm/1.0/}filter" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "home",
    "factory",
    "selectionDialog",
    "creationDialog",
    "filter"
})
@XmlRootElement(name = "executionrecords")
public class Executionrecords {

    // home is required by the schema, but a null value is simply omitted on output.
    protected Home home;

    // The list fields stay null until their getter runs; the getters never return null.
    protected List<Factory> factory;

    protected List<SelectionDialog> selectionDialog;

    protected List<CreationDialog> creationDialog;

    // Filters come from the calm namespace, unlike the qm-namespace siblings, so the explicit
    // namespace is needed.
    @XmlElement(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected List<Filter> filter;

    // The version attribute is held as plain text; no format is checked.
    @XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
    protected String version;

    /**
     * Gets the value of the home property.
     * 
     * @return possible object is {@link Home }
     * 
     */
    public Home getHome() {
        return home;
    }

    /**
     * Sets the value of the home property.
     * 
     * @param value
     *            allowed object is {@link Home }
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
        // Created on first access, so callers can add items without a setter.
        if (factory == null) {
            factory = new ArrayList<Factory>();
        }
        // Returns the live list; changes made through it are marshalled, and there is no setter to
        // replace it.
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
        // Same lazy creation; never returns null.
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
        // Same lazy creation; never returns null.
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
        // Same lazy creation; never returns null.
        if (filter == null) {
            filter = new ArrayList<Filter>();
        }
        return this.filter;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
