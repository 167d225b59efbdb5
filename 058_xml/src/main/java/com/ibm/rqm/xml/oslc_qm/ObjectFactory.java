package com.ibm.rqm.xml.oslc_qm;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.rqm.xml.oslc_qm package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * A shared immutable name for the qm url element, used by createUrl.
     */
    private static final QName _Url_QNAME = new QName("http://open-services.net/xmlns/qm/1.0/",
        "url");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: com.ibm.rqm.xml.oslc_qm
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Testcase }
     * 
     */
    public Testcase createTestcase() {
        // Each create method returns a new, empty instance.
        return new Testcase();
    }

    /**
     * Create an instance of {@link Executionresults }
     * 
     */
    public Executionresults createExecutionresults() {
        return new Executionresults();
    }

    /**
     * Create an instance of {@link ServiceDescriptor }
     * 
     */
    public ServiceDescriptor createServiceDescriptor() {
        return new ServiceDescriptor();
    }

    /**
     * Create an instance of {@link Executionrecords }
     * 
     */
    public Executionrecords createExecutionrecords() {
        return new Executionrecords();
    }

    /**
     * Create an instance of {@link QmServiceProviders }
     * 
     */
    public QmServiceProviders createQmServiceProviders() {
        return new QmServiceProviders();
    }

    /**
     * Create an instance of {@link Home }
     * 
     */
    public Home createHome() {
        return new Home();
    }

    /**
     * Create an instance of {@link Testplans }
     * 
     */
    public Testplans createTestplans() {
        return new Testplans();
    }

    /**
     * Create an instance of {@link Testcases }
     * 
     */
    public Testcases createTestcases() {
        return new Testcases();
    }

    /**
     * Create an instance of {@link Factory }
     * 
     */
    public Factory createFactory() {
        return new Factory();
    }

    /**
     * Create an instance of {@link CreationDialog }
     * 
     */
    public CreationDialog createCreationDialog() {
        return new CreationDialog();
    }

    /**
     * Create an instance of {@link Testplan }
     * 
     */
    public Testplan createTestplan() {
        return new Testplan();
    }

    /**
     * Create an instance of {@link SelectionDialog }
     * 
     */
    public SelectionDialog createSelectionDialog() {
        return new SelectionDialog();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://open-services.net/xmlns/qm/1.0/", name = "url")
    public JAXBElement<String> createUrl(String value) {
        // A null scope makes this a global element; the value may be null, giving an empty
        // element.
        return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
    }

}
