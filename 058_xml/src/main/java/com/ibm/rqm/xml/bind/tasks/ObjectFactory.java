/*
 * Registry that JAXB reads to create the task package's bound classes and to learn its global
 * elements. The no-argument methods only construct element classes. The annotated methods wrap a
 * plain String, Integer or Boolean in a JAXBElement that carries one of the static QNames, so a
 * bare value can be marshalled as a named element in the task namespace.
 */
package com.ibm.rqm.xml.bind.tasks;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Marking the class as a registry lets JAXB find the element declarations below when a context is
 * built from this package.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Type_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", "type");
    private final static QName _Shareprefix_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", "shareprefix");
    private final static QName _Progress_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", "progress");
    private final static QName _Taken_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", "taken");
    private final static QName _Fullpath_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", "fullpath");
    private final static QName _SelectedAdapterId_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", "selectedAdapterId");
    private final static QName _Managedbyadapter_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", "managedbyadapter");
    private final static QName _Relativepath_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", "relativepath");

    public ResultURL createResultURL() {
        return new ResultURL();
    }

    /**
     * Property is nested inside Properties, so the factory name joins both class names.
     */
    public Properties.Property createPropertiesProperty() {
        return new Properties.Property();
    }

    public UpdateURL createUpdateURL() {
        return new UpdateURL();
    }

    public Message createMessage() {
        return new Message();
    }

    public Ewi createEwi() {
        return new Ewi();
    }

    public SuiteLogURL createSuiteLogURL() {
        return new SuiteLogURL();
    }

    public Properties createProperties() {
        return new Properties();
    }

    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "type")
    public JAXBElement<String> createType(String value) {
        // A null scope makes JAXB treat this as a global element that can be marshalled on its
        // own; for example createType("x") gives an element named type in the task namespace
        // holding x.
        return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "shareprefix")
    public JAXBElement<String> createShareprefix(String value) {
        return new JAXBElement<String>(_Shareprefix_QNAME, String.class, null, value);
    }

    /**
     * Progress is the only Integer element; createProgress(50) wraps 50 under the name progress.
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "progress")
    public JAXBElement<Integer> createProgress(Integer value) {
        return new JAXBElement<Integer>(_Progress_QNAME, Integer.class, null, value);
    }

    /**
     * taken and managedbyadapter are the two Boolean elements, written as true or false text.
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "taken")
    public JAXBElement<Boolean> createTaken(Boolean value) {
        return new JAXBElement<Boolean>(_Taken_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "fullpath")
    public JAXBElement<String> createFullpath(String value) {
        return new JAXBElement<String>(_Fullpath_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "selectedAdapterId")
    public JAXBElement<String> createSelectedAdapterId(String value) {
        return new JAXBElement<String>(_SelectedAdapterId_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "managedbyadapter")
    public JAXBElement<Boolean> createManagedbyadapter(Boolean value) {
        return new JAXBElement<Boolean>(_Managedbyadapter_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "relativepath")
    public JAXBElement<String> createRelativepath(String value) {
        return new JAXBElement<String>(_Relativepath_QNAME, String.class, null, value);
    }

}
