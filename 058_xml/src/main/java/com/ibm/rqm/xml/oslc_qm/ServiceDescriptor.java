package com.ibm.rqm.xml.oslc_qm;

import com.ibm.rqm.xml.dc.SimpleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "executionrecords",
    "executionresults",
    "testcases",
    "testplans",
    "title"
})
@XmlRootElement(name = "ServiceDescriptor")
public class ServiceDescriptor
{

    // Children are written in propOrder order: records, results, test cases, test plans, then
    // title. A null field writes no element.
    protected Executionrecords executionrecords;
    protected Executionresults executionresults;
    protected Testcases testcases;
    protected Testplans testplans;
    // Element ref: the name and namespace come from the JAXBElement, which must carry the Dublin
    // Core terms title element, unlike the package-namespace children above.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;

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
        // Setting null drops the element the next time this object is marshalled.
        this.executionrecords = value;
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
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement<SimpleLiteral> }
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
     *     {@link JAXBElement<SimpleLiteral> }
     *     
     */
    public void setTitle(JAXBElement<SimpleLiteral> value) {
        this.title = value;
    }

}
