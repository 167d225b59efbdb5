package com.ibm.rqm.oslc.xml.rdf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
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
 *         &lt;element ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}typedNode" maxOccurs="unbounded" minOccurs="0"/>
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
    "typedNode"
})
@XmlRootElement(name = "RDF")
public class RDF {

    // An element reference, so each item keeps its actual element name; any substitute of
    // typedNode whose value extends TypedNodeType is accepted.
    @XmlElementRef(name = "typedNode", namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", type = JAXBElement.class)
    protected List<JAXBElement<? extends TypedNodeType>> typedNode;

    /**
     * Gets the value of the typedNode property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the typedNode property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTypedNode().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link TypedNodeType }{@code >}
     *
     *
     */
    public List<JAXBElement<? extends TypedNodeType>> getTypedNode() {
        // Lazily created so a document with no typed nodes still gives an empty, writable list.
        if (typedNode == null) {
            typedNode = new ArrayList<JAXBElement<? extends TypedNodeType>>();
        }
        return this.typedNode;
    }

}
