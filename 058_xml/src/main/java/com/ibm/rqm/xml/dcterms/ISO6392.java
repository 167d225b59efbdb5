package com.ibm.rqm.xml.dcterms;

import com.ibm.rqm.xml.dc.SimpleLiteral;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The schema type name keeps its hyphen, which a Java class name cannot, so it differs from the
 * class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ISO639-2", namespace = "http://purl.org/dc/terms/")
public class ISO6392 extends SimpleLiteral {

}
