package com.ibm.rqm.oslc.xml.oslc_qm;

import com.ibm.rqm.oslc.xml.rdf.TypedNodeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The oslc_qm:TestCase typed node of an RDF/XML document (a substitute of rdf:typedNode); its simple
 * name also ends the QM resource type URI.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestCase")
public class TestCase
    extends TypedNodeType
{

}
