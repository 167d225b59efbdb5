package com.ibm.rqm.xml.dcterms;

import com.ibm.rqm.xml.dc.SimpleLiteral;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The name is a typed subclass of SimpleLiteral, letting xsi:type select it while fields still
 * bind directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IMT", namespace = "http://purl.org/dc/terms/")
public class IMT extends SimpleLiteral {

}
