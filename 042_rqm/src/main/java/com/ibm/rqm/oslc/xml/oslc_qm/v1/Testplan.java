package com.ibm.rqm.oslc.xml.oslc_qm.v1;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.dcterms.Relation;
import com.ibm.rqm.oslc.xml.jazz_calm.TestsDevelopmentPlan;
import com.ibm.rqm.oslc.xml.jazz_calm.ValidatesRequirementSet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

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
 *         &lt;element ref="{http://purl.org/dc/terms/}title" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}identifier" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}description" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}subject"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}creator"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/calm/1.0/}validatesRequirementSet" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/calm/1.0/}testsDevelopmentPlan" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}modified"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}relation"/>
 *         &lt;any processContents='lax' minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}about"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "identifier",
    "description",
    "subject",
    "creator",
    "validatesRequirementSet",
    "testsDevelopmentPlan",
    "modified",
    "relation",
    "any"
})
@XmlRootElement(name = "testplan")
public class Testplan {

    // title, identifier and description are held as JAXBElement wrappers so an element present but
    // nil can be told apart from one that is absent; null here means the element is not written at
    // all.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    @XmlElementRef(name = "identifier", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> identifier;
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;
    // subject, creator, modified and relation are marked required, yet nothing in this class
    // enforces it; a null left here is only caught if the marshaller validates against the schema.
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected SimpleLiteral subject;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected SimpleLiteral creator;
    // Element order on output follows propOrder in the XmlType annotation, not field order, so a
    // new field must also be added to that list.
    @XmlElement(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected List<ValidatesRequirementSet> validatesRequirementSet;
    @XmlElement(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected List<TestsDevelopmentPlan> testsDevelopmentPlan;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected SimpleLiteral modified;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected Relation relation;
    // Catches any trailing element not matched by the named fields above, so unknown content read
    // in is kept as DOM nodes and written back out on marshal.
    @XmlAnyElement
    protected List<Element> any;
    // Written as the rdf:about attribute in the RDF namespace rather than the default namespace of
    // this package.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String about;

    /**
     * Gets the value of the title property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getTitle() {
        // May be null when the title element was absent from the input.
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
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
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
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
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setIdentifier(JAXBElement<SimpleLiteral> value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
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
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setDescription(JAXBElement<SimpleLiteral> value) {
        this.description = value;
    }

    /**
     * Gets the value of the subject property.
     *
     * @return
     *     possible object is
     *     {@link SimpleLiteral }
     *     
     */
    public SimpleLiteral getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     *
     * @param value
     *     allowed object is
     *     {@link SimpleLiteral }
     *     
     */
    public void setSubject(SimpleLiteral value) {
        this.subject = value;
    }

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
     * Gets the value of the validatesRequirementSet property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the validatesRequirementSet property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValidatesRequirementSet().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ValidatesRequirementSet }
     *
     *
     */
    public List<ValidatesRequirementSet> getValidatesRequirementSet() {
        // Created lazily so an unmarshalled plan with no such elements still returns an empty,
        // writable list; callers add to it directly since there is no setter.
        if (validatesRequirementSet == null) {
            validatesRequirementSet = new ArrayList<ValidatesRequirementSet>();
        }
        return this.validatesRequirementSet;
    }

    /**
     * Gets the value of the testsDevelopmentPlan property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the testsDevelopmentPlan property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestsDevelopmentPlan().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestsDevelopmentPlan }
     *
     *
     */
    public List<TestsDevelopmentPlan> getTestsDevelopmentPlan() {
        // Same lazy creation as above; the returned list is the field itself, so changes made by
        // callers are marshalled.
        if (testsDevelopmentPlan == null) {
            testsDevelopmentPlan = new ArrayList<TestsDevelopmentPlan>();
        }
        return this.testsDevelopmentPlan;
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
     * Gets the value of the relation property.
     *
     * @return
     *     possible object is
     *     {@link Relation }
     *     
     */
    public Relation getRelation() {
        return relation;
    }

    /**
     * Sets the value of the relation property.
     *
     * @param value
     *     allowed object is
     *     {@link Relation }
     *     
     */
    public void setRelation(Relation value) {
        this.relation = value;
    }

    /**
     * Gets the value of the any property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Element }
     *
     *
     */
    public List<Element> getAny() {
        // Lazily created; an empty list marshals to no extra elements.
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

    /**
     * Gets the value of the about property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAbout() {
        return about;
    }

    /**
     * Sets the value of the about property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAbout(String value) {
        this.about = value;
    }

}
