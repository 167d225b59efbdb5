package com.ibm.rqm.xml.bind.oslc_qm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly; propOrder lists only elements, because resource is an attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "testScript"
})
@XmlRootElement(name = "executesTestScript")
public class ExecutesTestScript {

    // The child element name is capitalised to match the OSLC QM class name, unlike the lower-case
    // wrapper element.
    @XmlElement(name = "TestScript", required = true)
    protected TestScript testScript;

    // The resource attribute is rdf:resource, so a reference can be given by URI instead of an
    // embedded TestScript.
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    @XmlSchemaType(name = "anyURI")
    protected String resource;

    /**
     * Gets the value of the testScript property.
     *
     * @return possible object is {@link TestScript }
     *
     */
    public TestScript getTestScript() {
        return testScript;
    }

    /**
     * Sets the value of the testScript property.
     *
     * @param value allowed object is {@link TestScript }
     *
     */
    public void setTestScript(TestScript value) {
        this.testScript = value;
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
