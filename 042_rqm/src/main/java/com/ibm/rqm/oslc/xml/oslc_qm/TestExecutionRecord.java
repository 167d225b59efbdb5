package com.ibm.rqm.oslc.xml.oslc_qm;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.rdf.TypedNodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * <p>
 * Java class for TestExecutionRecord complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TestExecutionRecord">
 * &lt;complexContent>
 * &lt;extension base="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}TypedNodeType">
 * &lt;sequence>
 * &lt;element ref="{http://purl.org/dc/terms/}title"/>
 * &lt;element ref="{http://purl.org/dc/terms/}identifier"/>
 * &lt;element ref="{http://purl.org/dc/terms/}description"/>
 * &lt;element ref="{http://purl.org/dc/terms/}contributor"/>
 * &lt;element ref="{http://purl.org/dc/terms/}modified"/>
 * &lt;element name="state" type="{http://open-services.net/ns/qm#}ExecutionStateType"/>
 * &lt;element name="environment" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 * &lt;any/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestExecutionRecord", namespace = "http://open-services.net/ns/qm#", propOrder = {
"title",
"identifier",
"description",
"contributor",
"modified",
"state",
"environment",
"any"
})
public class TestExecutionRecord
    extends TypedNodeType
{

    // Optional dc elements, kept as JAXBElements to preserve their names.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    @XmlElementRef(name = "identifier", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> identifier;
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected SimpleLiteral contributor;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected SimpleLiteral modified;
    // Unlike environment, state is not marked required, and any string is accepted with no check
    // against the execution states.
    protected String state;
    // Required only in the schema; it holds an anyURI as a plain string with no validation.
    @XmlElement(required = true)
    protected String environment;
    // Catches unknown trailing elements as DOM nodes. It must stay last in propOrder so the known
    // elements are matched first.
    @XmlAnyElement
    protected List<Element> any;

    /**
     * Gets the value of the title property.
     * 
     * @return
     *      possible object is
     *      {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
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
     *      possible object is
     *      {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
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
     *      possible object is
     *      {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public JAXBElement<SimpleLiteral> getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *      allowed object is
     *      {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public void setDescription(JAXBElement<SimpleLiteral> value) {
        this.description = value;
    }

    /**
     * Gets the value of the contributor property.
     * 
     * @return
     *          possible object is
     *          {@link SimpleLiteral }
     * 
     */
    public SimpleLiteral getContributor() {
        return contributor;
    }

    /**
     * Sets the value of the contributor property.
     * 
     * @param value
     *      allowed object is
     *      {@link SimpleLiteral }
     * 
     */
    public void setContributor(SimpleLiteral value) {
        this.contributor = value;
    }

    /**
     * Gets the value of the modified property.
     * 
     * @return
     *          possible object is
     *          {@link SimpleLiteral }
     * 
     */
    public SimpleLiteral getModified() {
        return modified;
    }

    /**
     * Sets the value of the modified property.
     * 
     * @param value
     *      allowed object is
     *      {@link SimpleLiteral }
     * 
     */
    public void setModified(SimpleLiteral value) {
        this.modified = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *      possible object is
     *      {@link String }
     * 
     */
    public String getState() {
        // Returns the raw text, or null when the element is absent.
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *      allowed object is
     *      {@link String }
     * 
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the environment property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getEnvironment() {
        return environment;
    }

    /**
     * Sets the value of the environment property.
     * 
     * @param value
     *      allowed object is
     *      {@link String }
     * 
     */
    public void setEnvironment(String value) {
        this.environment = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element }
     * 
     * 
     */
    public List<Element> getAny() {
        // Created lazily; elements the binding does not model are kept here, so they survive a
        // round trip.
        if (any == null) {
            any = new ArrayList<Element>();
        }
        // The live list of DOM Elements; adding nodes from another document may need importing
        // them first.
        return this.any;
    }

}
