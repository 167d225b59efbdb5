/*
 * Registry that JAXB uses to build the v1 root element objects. Each create method returns a new
 * empty instance, and createUrl wraps a string as a url element in the qm 1.0 namespace.
 */
package com.ibm.rqm.oslc.xml.oslc_qm.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Shared element name for createUrl's wrapper, built once because QName is immutable.
     */
    private final static QName _Url_QNAME = new QName("http://open-services.net/xmlns/qm/1.0/", "url");

    /**
     * Needs no setup, so JAXB can create the registry reflectively.
     */
    public ObjectFactory() {
    }

    public Testplan createTestplan() {
        return new Testplan();
    }

    public Error createError() {
        return new Error();
    }

    public Factory createFactory() {
        return new Factory();
    }

    public Testcase createTestcase() {
        return new Testcase();
    }

    public Testplans createTestplans() {
        return new Testplans();
    }

    public SelectionDialog createSelectionDialog() {
        return new SelectionDialog();
    }

    public Home createHome() {
        return new Home();
    }

    public QmServiceProviders createQmServiceProviders() {
        return new QmServiceProviders();
    }

    public Executionresults createExecutionresults() {
        return new Executionresults();
    }

    public Testcases createTestcases() {
        return new Testcases();
    }

    public ServiceDescriptor createServiceDescriptor() {
        return new ServiceDescriptor();
    }

    public Executionrecords createExecutionrecords() {
        return new Executionrecords();
    }

    public CreationDialog createCreationDialog() {
        return new CreationDialog();
    }

    @XmlElementDecl(namespace = "http://open-services.net/xmlns/qm/1.0/", name = "url")
    public JAXBElement<String> createUrl(String value) {
        // The null scope makes url a global element, so a value of "x" marshals as a url element
        // holding x.
        return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
    }

}
