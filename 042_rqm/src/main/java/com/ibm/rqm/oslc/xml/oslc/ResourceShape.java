package com.ibm.rqm.oslc.xml.oslc;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.rdf.TypedNodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceShape complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceShape">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}TypedNodeType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}title" minOccurs="0"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}describes"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceShape", namespace = "http://open-services.net/ns/core#", propOrder = {
    "title",
    "describes",
    "property"
})
public class ResourceShape
    extends TypedNodeType
{

    // Inherits its node content from TypedNodeType, so these fields are written after whatever the
    // base type writes. Title stays a JAXBElement to keep its namespace.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    // The only element the schema requires, but it can still be null after unmarshalling input
    // that lacks it.
    @XmlElement(required = true)
    protected Describes describes;
    // Holds PropertyLC wrappers, one for each property element. Order and duplicates are kept as
    // read.
    protected List<PropertyLC> property;

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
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
     * Gets the value of the describes property.
     * 
     * @return
     *     possible object is
     *     {@link Describes }
     *     
     */
    public Describes getDescribes() {
        return describes;
    }

    /**
     * Sets the value of the describes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Describes }
     *     
     */
    public void setDescribes(Describes value) {
        this.describes = value;
    }

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PropertyLC }
     * 
     * 
     */
    public List<PropertyLC> getProperty() {
        // Created lazily, so getProperty never returns null and the added elements appear in the
        // marshalled output.
        if (property == null) {
            property = new ArrayList<PropertyLC>();
        }
        return this.property;
    }

}
