package com.ibm.rqm.xml.bind.tasks;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.ibm.rqm.xml.bind.tasks package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names must equal the namespace and name in the matching XmlElementDecl below, or a
     * created element will not match its declaration.
     */
    private final static QName _Relativepath_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
            "relativepath");
    private final static QName _Managedbyadapter_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
            "managedbyadapter");
    private final static QName _SelectedAdapterId_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
            "selectedAdapterId");
    private final static QName _Fullpath_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
            "fullpath");
    /**
     * Holds the name of the taken element, declared below as a Boolean.
     */
    private final static QName _Taken_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", "taken");
    /**
     * Holds the name of the progress element, declared below as an Integer.
     */
    private final static QName _Progress_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
            "progress");
    private final static QName _Shareprefix_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
            "shareprefix");
    /**
     * Holds the name of the type element, whose value is a plain String.
     */
    private final static QName _Type_QNAME = new QName("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", "type");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link UpdateURL }
     * 
     */
    public UpdateURL createUpdateURL() {
        return new UpdateURL();
    }

    /**
     * Create an instance of {@link Properties.Property }
     * 
     */
    public Properties.Property createPropertiesProperty() {
        // Property is a nested class of Properties, so its create method is named after both
        // classes.
        return new Properties.Property();
    }

    /**
     * Create an instance of {@link Ewi }
     * 
     */
    public Ewi createEwi() {
        return new Ewi();
    }

    /**
     * Create an instance of {@link Properties }
     * 
     */
    public Properties createProperties() {
        return new Properties();
    }

    /**
     * Create an instance of {@link SuiteLogURL }
     * 
     */
    public SuiteLogURL createSuiteLogURL() {
        return new SuiteLogURL();
    }

    /**
     * Create an instance of {@link RecordingURL }
     * 
     */
    public RecordingURL createRecordingURL() {
        return new RecordingURL();
    }

    /**
     * Create an instance of {@link Message }
     * 
     */
    public Message createMessage() {
        return new Message();
    }

    /**
     * Create an instance of {@link ResultURL }
     * 
     */
    public ResultURL createResultURL() {
        return new ResultURL();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "relativepath")
    public JAXBElement<String> createRelativepath(String value) {
        // For each of these elements there is no bound class; the value is wrapped in a
        // JAXBElement that carries the element name. The null scope makes it a global declaration.
        // A null value is accepted and marshals as an element with no content.
        return new JAXBElement<String>(_Relativepath_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "managedbyadapter")
    public JAXBElement<Boolean> createManagedbyadapter(Boolean value) {
        // A Boolean object is used rather than a boolean, so null can be passed here.
        return new JAXBElement<Boolean>(_Managedbyadapter_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "selectedAdapterId")
    public JAXBElement<String> createSelectedAdapterId(String value) {
        return new JAXBElement<String>(_SelectedAdapterId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "fullpath")
    public JAXBElement<String> createFullpath(String value) {
        return new JAXBElement<String>(_Fullpath_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "taken")
    public JAXBElement<Boolean> createTaken(Boolean value) {
        return new JAXBElement<Boolean>(_Taken_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "progress")
    public JAXBElement<Integer> createProgress(Integer value) {
        // An Integer object is used rather than an int, so null can be passed here; the value is
        // written in decimal, for example 42 becomes <progress>42</progress>.
        return new JAXBElement<Integer>(_Progress_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "shareprefix")
    public JAXBElement<String> createShareprefix(String value) {
        return new JAXBElement<String>(_Shareprefix_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", name = "type")
    public JAXBElement<String> createType(String value) {
        return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
    }

}
