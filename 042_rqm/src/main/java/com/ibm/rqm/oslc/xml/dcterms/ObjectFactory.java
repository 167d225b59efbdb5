/*
 * Builds JAXB objects for the Dublin Core terms namespace: plain Relation and Publisher instances,
 * and JAXBElement wrappers that give a SimpleLiteral the element name dcterms:title,
 * dcterms:description or dcterms:identifier. Because the class is an @XmlRegistry, a JAXBContext
 * that includes it picks up the @XmlElementDecl methods. Fields annotated with @XmlElementRef to
 * these names, such as the title in Filter and Factory, can then be marshalled and unmarshalled.
 */
package com.ibm.rqm.oslc.xml.dcterms;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory of the DC terms bindings: the dcterms:title, dcterms:description and dcterms:identifier
 * elements that the OSLC resources refer to, and the dcterms:relation and dcterms:publisher types.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Title_QNAME = new QName("http://purl.org/dc/terms/", "title");
    private final static QName _Description_QNAME = new QName("http://purl.org/dc/terms/", "description");
    private final static QName _Identifier_QNAME = new QName("http://purl.org/dc/terms/", "identifier");

    public ObjectFactory() {
    }

    public Relation createRelation() {
        return new Relation();
    }

    public Publisher createPublisher() {
        return new Publisher();
    }

    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "title")
    public JAXBElement<SimpleLiteral> createTitle(SimpleLiteral value) {
        // A null scope makes the element global, so any class may refer to dcterms:title; the
        // literal is placed in the wrapper as given.
        return new JAXBElement<SimpleLiteral>(_Title_QNAME, SimpleLiteral.class, null, value);
    }

    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "description")
    public JAXBElement<SimpleLiteral> createDescription(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Description_QNAME, SimpleLiteral.class, null, value);
    }

    @XmlElementDecl(namespace = "http://purl.org/dc/terms/", name = "identifier")
    public JAXBElement<SimpleLiteral> createIdentifier(SimpleLiteral value) {
        return new JAXBElement<SimpleLiteral>(_Identifier_QNAME, SimpleLiteral.class, null, value);
    }

}
