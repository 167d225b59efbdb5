package com.ibm.rqm.oslc.xml.oslc_qm;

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
 * Root JAXB binding of the QM service descriptor. propOrder fixes the order of the title,
 * description and contributors, followed by the four service sections.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "title", "description", "contributor", "testplans", "testcases",
        "executionresults", "executionrecords" })
@XmlRootElement(name = "ServiceDescriptor")
public class ServiceDescriptor {

    // The title and description are JAXBElements bound to the Dublin Core terms namespace; a null
    // value omits the element.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;
    // Contributors may repeat and are bound to the Dublin Core terms namespace.
    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected List<SimpleLiteral> contributor;
    // Each service section is optional; a null section is left out of the output.
    protected Testplans testplans;
    protected Testcases testcases;
    protected Executionresults executionresults;
    protected Executionrecords executionrecords;

    public JAXBElement<SimpleLiteral> getTitle() {
        return title;
    }

    public void setTitle(JAXBElement<SimpleLiteral> title) {
        this.title = title;
    }

    public JAXBElement<SimpleLiteral> getDescription() {
        return description;
    }

    public void setDescription(JAXBElement<SimpleLiteral> description) {
        this.description = description;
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
     * 
     * <pre>
     * getContributor().add(newItem);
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
        if (contributor == null) {
            contributor = new ArrayList<SimpleLiteral>();
        }
        return this.contributor;
    }

    /**
     * Gets the value of the testplans property.
     *
     * @return
     *         possible object is
     *         {@link Testplans }
     *
     */
    public Testplans getTestplans() {
        return testplans;
    }

    /**
     * Sets the value of the testplans property.
     *
     * @param value
     *            allowed object is
     *            {@link Testplans }
     *
     */
    public void setTestplans(Testplans value) {
        this.testplans = value;
    }

    /**
     * Gets the value of the testcases property.
     *
     * @return
     *         possible object is
     *         {@link Testcases }
     *
     */
    public Testcases getTestcases() {
        return testcases;
    }

    /**
     * Sets the value of the testcases property.
     *
     * @param value
     *            allowed object is
     *            {@link Testcases }
     *
     */
    public void setTestcases(Testcases value) {
        this.testcases = value;
    }

    /**
     * Gets the value of the executionresults property.
     *
     * @return
     *         possible object is
     *         {@link Executionresults }
     *
     */
    public Executionresults getExecutionresults() {
        return executionresults;
    }

    /**
     * Sets the value of the executionresults property.
     *
     * @param value
     *            allowed object is
     *            {@link Executionresults }
     *
     */
    public void setExecutionresults(Executionresults value) {
        this.executionresults = value;
    }

    /**
     * Gets the value of the executionrecords property.
     *
     * @return
     *         possible object is
     *         {@link Executionrecords }
     *
     */
    public Executionrecords getExecutionrecords() {
        return executionrecords;
    }

    /**
     * Sets the value of the executionrecords property.
     *
     * @param value
     *            allowed object is
     *            {@link Executionrecords }
     *
     */
    public void setExecutionrecords(Executionrecords value) {
        this.executionrecords = value;
    }

}
