package com.ibm.rqm.xml.bind.oslc;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.rqm.xml.bind.oslc package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The QName must match the name in the XmlElementDecl below, or marshalling writes a different
     * element than the one declared.
     */
    private final static QName _ShortId_QNAME = new QName("http://open-services.net/ns/core#", "shortId");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.ibm.rqm.xml.bind.oslc
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer
     * }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://open-services.net/ns/core#", name = "shortId")
    public JAXBElement<Integer> createShortId(Integer value) {
        // A null scope makes this a global element, so it is usable anywhere shortId may appear.
        return new JAXBElement<>(_ShortId_QNAME, Integer.class, null, value);
    }

}
