package com.ibm.rqm.oslc.xml.oslc_qm.v1;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name ServiceDescriptor starts with a capital letter, unlike the other roots in
 * this package. propOrder puts the Dublin Core metadata first, then the four service sections.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "description",
    "contributor",
    "testplans",
    "testcases",
    "executionresults",
    "executionrecords"
})
@XmlRootElement(name = "ServiceDescriptor")
public class ServiceDescriptor {

    // Title and description are element references, so each value carries its own element name in
    // the Dublin Core namespace; null leaves the element out.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;
    // Contributor is a repeating Dublin Core element, here a list, while TestScript holds a single
    // required contributor.
    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected List<SimpleLiteral> contributor;
    // Each service section is optional; a null section is not written.
    protected Testplans testplans;
    protected Testcases testcases;
    protected Executionresults executionresults;
    protected Executionrecords executionrecords;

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
     * Gets the value of the contributor property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contributor property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContributor().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SimpleLiteral }
     * 
     * 
     */
    public List<SimpleLiteral> getContributor() {
        // The list is built lazily, so an untouched contributor list writes nothing.
        if (contributor == null) {
            contributor = new ArrayList<SimpleLiteral>();
        }
        return this.contributor;
    }

    /**
     * Gets the value of the testplans property.
     * 
     * @return
     *     possible object is
     *     {@link Testplans }
     *     
     */
    public Testplans getTestplans() {
        return testplans;
    }

    /**
     * Sets the value of the testplans property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testplans }
     *     
     */
    public void setTestplans(Testplans value) {
        this.testplans = value;
    }

    /**
     * Gets the value of the testcases property.
     * 
     * @return
     *     possible object is
     *     {@link Testcases }
     *     
     */
    public Testcases getTestcases() {
        return testcases;
    }

    /**
     * Sets the value of the testcases property.
     * 
     * @param value
     *     allowed object is
     *     {@link Testcases }
     *     
     */
    public void setTestcases(Testcases value) {
        this.testcases = value;
    }

    /**
     * Gets the value of the executionresults property.
     * 
     * @return
     *     possible object is
     *     {@link Executionresults }
     *     
     */
    public Executionresults getExecutionresults() {
        return executionresults;
    }

    /**
     * Sets the value of the executionresults property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionresults }
     *     
     */
    public void setExecutionresults(Executionresults value) {
        this.executionresults = value;
    }

    /**
     * Gets the value of the executionrecords property.
     * 
     * @return
     *     possible object is
     *     {@link Executionrecords }
     *     
     */
    public Executionrecords getExecutionrecords() {
        return executionrecords;
    }

    /**
     * Sets the value of the executionrecords property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executionrecords }
     *     
     */
    public void setExecutionrecords(Executionrecords value) {
        this.executionrecords = value;
    }

}
