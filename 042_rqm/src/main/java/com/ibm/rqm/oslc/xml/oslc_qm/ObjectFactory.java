package com.ibm.rqm.oslc.xml.oslc_qm;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.rqm.oslc.xml.oslc_qm package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element
 * declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames must match the XmlElementDecl names below, or the wrapped elements would be
     * written under the wrong tag.
     */
    private final static QName _TestExecutionRecord_QNAME = new QName("http://open-services.net/ns/qm#", "TestExecutionRecord");
    private final static QName _TestCase_QNAME = new QName("http://open-services.net/ns/qm#", "TestCase");
    private final static QName _TestResult_QNAME = new QName("http://open-services.net/ns/qm#", "TestResult");
    private final static QName _TestPlan_QNAME = new QName("http://open-services.net/ns/qm#", "TestPlan");
    private final static QName _TestScript_QNAME = new QName("http://open-services.net/ns/qm#", "TestScript");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.rqm.oslc.xml.oslc_qm
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TestPlan }
     * 
     */
    public TestPlan createTestPlan() {
        return new TestPlan();
    }

    /**
     * Create an instance of {@link Testcase }
     * 
     */
    public Testcase createTestcase() {
        return new Testcase();
    }

    /**
     * Create an instance of {@link Testplan }
     * 
     */
    public Testplan createTestplan() {
        return new Testplan();
    }

    /**
     * Create an instance of {@link ValidatesRequirement }
     * 
     */
    public ValidatesRequirement createValidatesRequirement() {
        // This creates a plain instance, with no element wrapper.
        return new ValidatesRequirement();
    }

    /**
     * Create an instance of {@link TestScript }
     * 
     */
    public TestScript createTestScript() {
        return new TestScript();
    }

    /**
     * Create an instance of {@link TestsPlanItem }
     * 
     */
    public TestsPlanItem createTestsPlanItem() {
        return new TestsPlanItem();
    }

    /**
     * Create an instance of {@link TestResult }
     * 
     */
    public TestResult createTestResult() {
        return new TestResult();
    }

    /**
     * Create an instance of {@link TestExecutionRecord }
     * 
     */
    public TestExecutionRecord createTestExecutionRecord() {
        return new TestExecutionRecord();
    }

    /**
     * Create an instance of {@link TestCase }
     * 
     */
    public TestCase createTestCase() {
        return new TestCase();
    }

    /**
     * Create an instance of {@link ValidatesRequirementCollection }
     * 
     */
    public ValidatesRequirementCollection createValidatesRequirementCollection() {
        // This creates a plain instance, with no element wrapper.
        return new ValidatesRequirementCollection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestExecutionRecord }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/qm#", name = "TestExecutionRecord", substitutionHeadNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", substitutionHeadName = "typedNode")
    public JAXBElement<TestExecutionRecord> createTestExecutionRecord(TestExecutionRecord value) {
        // The scope is null, so this is a global element that can substitute for rdf:typedNode.
        return new JAXBElement<TestExecutionRecord>(_TestExecutionRecord_QNAME, TestExecutionRecord.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestCase }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/qm#", name = "TestCase", substitutionHeadNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", substitutionHeadName = "typedNode")
    public JAXBElement<TestCase> createTestCase(TestCase value) {
        // TestCase can be used wherever the rdf typedNode head is allowed.
        return new JAXBElement<TestCase>(_TestCase_QNAME, TestCase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/qm#", name = "TestResult", substitutionHeadNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", substitutionHeadName = "typedNode")
    public JAXBElement<TestResult> createTestResult(TestResult value) {
        // Wrapping the value is what makes it serialise as qm:TestResult and not as the generic
        // head element.
        return new JAXBElement<TestResult>(_TestResult_QNAME, TestResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestPlan }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/qm#", name = "TestPlan", substitutionHeadNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", substitutionHeadName = "typedNode")
    public JAXBElement<TestPlan> createTestPlan(TestPlan value) {
        // Same as above for TestPlan; the value may be null, giving an empty element.
        return new JAXBElement<TestPlan>(_TestPlan_QNAME, TestPlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestScript }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/qm#", name = "TestScript", substitutionHeadNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", substitutionHeadName = "typedNode")
    public JAXBElement<TestScript> createTestScript(TestScript value) {
        // Same as above for TestScript.
        return new JAXBElement<TestScript>(_TestScript_QNAME, TestScript.class, null, value);
    }

}
