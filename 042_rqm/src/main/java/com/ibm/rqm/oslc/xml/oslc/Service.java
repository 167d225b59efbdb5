package com.ibm.rqm.oslc.xml.oslc;

import com.ibm.rqm.oslc.xml.jazz_calm.Filter;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{http://open-services.net/ns/core#}domain"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}creationFactory" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}queryCapability" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}selectionDialog" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}creationDialog" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/calm/1.0/}filter" maxOccurs="unbounded" minOccurs="0"/>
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
    "domain",
    "creationFactory",
    "queryCapability",
    "selectionDialog",
    "creationDialog",
    "filter"
})
@XmlRootElement(name = "Service")
public class Service {

    // The schema requires it, yet it may be null after unmarshalling loose input.
    @XmlElement(required = true)
    protected Domain domain;
    // Each entry is a wrapper, not a bare factory, matching the lowercase element reference. The
    // list may be empty.
    protected List<CreationFactoryLC> creationFactory;
    protected List<QueryCapabilityLC> queryCapability;
    protected List<SelectionDialog> selectionDialog;
    protected List<CreationDialog> creationDialog;
    // Only this list is in the jazz calm namespace. Dropping the namespace would stop the filter
    // elements from binding when read.
    @XmlElement(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected List<Filter> filter;

    /**
     * Gets the value of the domain property.
     * 
     * @return
     *     possible object is
     *     {@link Domain }
     *     
     */
    public Domain getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     * 
     * @param value
     *     allowed object is
     *     {@link Domain }
     *     
     */
    public void setDomain(Domain value) {
        this.domain = value;
    }

    /**
     * Gets the value of the creationFactory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the creationFactory property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCreationFactory().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CreationFactoryLC }
     * 
     * 
     */
    public List<CreationFactoryLC> getCreationFactory() {
        // Created lazily, so callers can add items without a null check. An empty list writes
        // nothing.
        if (creationFactory == null) {
            creationFactory = new ArrayList<CreationFactoryLC>();
        }
        return this.creationFactory;
    }

    /**
     * Gets the value of the queryCapability property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the queryCapability property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueryCapability().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryCapabilityLC }
     * 
     * 
     */
    public List<QueryCapabilityLC> getQueryCapability() {
        // Same lazy creation; the list holds wrappers that can carry rdf:resource.
        if (queryCapability == null) {
            queryCapability = new ArrayList<QueryCapabilityLC>();
        }
        return this.queryCapability;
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
        // Same lazy creation; the order of dialogs is kept.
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
        // Same lazy creation as the other lists.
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
        // Same lazy creation; items marshal in the calm namespace.
        if (filter == null) {
            filter = new ArrayList<Filter>();
        }
        return this.filter;
    }

}
