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
 * Java class for TestResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TestResult">
 * &lt;complexContent>
 * &lt;extension base="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}TypedNodeType">
 * &lt;sequence>
 * &lt;element ref="{http://purl.org/dc/terms/}title"/>
 * &lt;element ref="{http://purl.org/dc/terms/}identifier"/>
 * &lt;element ref="{http://purl.org/dc/terms/}contributor"/>
 * &lt;element ref="{http://purl.org/dc/terms/}modified"/>
 * &lt;element name="state" type="{http://open-services.net/ns/qm#}VerdictType"/>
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
@XmlType(name = "TestResult", namespace = "http://open-services.net/ns/qm#", propOrder = {
"title",
"identifier",
"contributor",
"modified",
"state",
"any"
})
public class TestResult
    extends TypedNodeType
{

    // Optional dc elements, wrapped so they keep their element names.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    @XmlElementRef(name = "identifier", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> identifier;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected SimpleLiteral contributor;
    @XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
    protected SimpleLiteral modified;
    // The verdict is held as a plain string, so its values are not checked against the VerdictType
    // enumeration.
    @XmlElement(required = true)
    protected String state;
    // Holds any trailing unknown elements; it must remain the last property.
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
     *      allowed object is
     *      {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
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
     *      allowed object is
     *      {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public void setIdentifier(JAXBElement<SimpleLiteral> value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the contributor property.
     * 
     * @return
     *      possible object is
     *      {@link SimpleLiteral }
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
     *      possible object is
     *      {@link SimpleLiteral }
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
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setState(String value) {
        // Accepts any string, including null, which leaves the element out despite the required
        // flag.
        this.state = value;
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
        // Created on first access, so callers never see null.
        if (any == null) {
            any = new ArrayList<Element>();
        }
        // This returns the live list, not a snapshot.
        return this.any;
    }

}
