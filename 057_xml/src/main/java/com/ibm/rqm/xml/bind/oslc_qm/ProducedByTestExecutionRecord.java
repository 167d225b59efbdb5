package com.ibm.rqm.xml.bind.oslc_qm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly; resource is an attribute, so it is left out of propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "testExecutionRecord"
})
@XmlRootElement(name = "producedByTestExecutionRecord")
public class ProducedByTestExecutionRecord {

    // The required flag does not stop a null record from being marshalled; the child element is
    // simply omitted.
    @XmlElement(name = "TestExecutionRecord", required = true)
    protected TestExecutionRecord testExecutionRecord;

    // rdf:resource carries the record's URI as an alternative to nesting the record itself.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Gets the value of the testExecutionRecord property.
     *
     * @return possible object is {@link TestExecutionRecord }
     *
     */
    public TestExecutionRecord getTestExecutionRecord() {
        return testExecutionRecord;
    }

    /**
     * Sets the value of the testExecutionRecord property.
     *
     * @param value allowed object is {@link TestExecutionRecord }
     *
     */
    public void setTestExecutionRecord(TestExecutionRecord value) {
        this.testExecutionRecord = value;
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
