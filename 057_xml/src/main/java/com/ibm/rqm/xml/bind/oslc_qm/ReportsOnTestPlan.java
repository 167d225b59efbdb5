package com.ibm.rqm.xml.bind.oslc_qm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binding; only the nested plan is an element, so it is the sole entry in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "testPlan"
})
@XmlRootElement(name = "reportsOnTestPlan")
public class ReportsOnTestPlan {

    // The element name keeps the capitalised OSLC class name TestPlan.
    @XmlElement(name = "TestPlan", required = true)
    protected TestPlan testPlan;

    // The plan can be referenced through rdf:resource instead of being embedded.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Gets the value of the testPlan property.
     *
     * @return possible object is {@link TestPlan }
     *
     */
    public TestPlan getTestPlan() {
        return testPlan;
    }

    /**
     * Sets the value of the testPlan property.
     *
     * @param value allowed object is {@link TestPlan }
     *
     */
    public void setTestPlan(TestPlan value) {
        this.testPlan = value;
    }

    /**
     * Gets the value of the resource property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setResource(String value) {
        this.resource = value;
    }

}
