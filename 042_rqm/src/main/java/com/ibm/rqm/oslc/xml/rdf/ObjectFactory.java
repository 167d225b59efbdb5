package com.ibm.rqm.oslc.xml.rdf;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory of the RDF/XML bindings; rdf:typedNode is the head of the substitution group that the
 * OSLC resource elements of the other packages join.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * One shared QName for every rdf:typedNode wrapper, so each JAXBElement that createTypedNode
     * builds uses the same name.
     */
    private final static QName _TypedNode_QNAME = new QName("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "typedNode");

    public ObjectFactory() {
    }

    public RDF createRDF() {
        return new RDF();
    }

    public TypedNodeType createTypedNodeType() {
        return new TypedNodeType();
    }

    @XmlElementDecl(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", name = "typedNode")
    public JAXBElement<TypedNodeType> createTypedNode(TypedNodeType value) {
        // A null scope declares rdf:typedNode as a global element, not one local to a containing
        // class.
        return new JAXBElement<TypedNodeType>(_TypedNode_QNAME, TypedNodeType.class, null, value);
    }

}
