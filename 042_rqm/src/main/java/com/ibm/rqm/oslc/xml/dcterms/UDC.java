package com.ibm.rqm.oslc.xml.dcterms;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UDC complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UDC">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://purl.org/dc/elements/1.1/>SimpleLiteral">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UDC", namespace = "http://purl.org/dc/terms/")
public class UDC
    extends SimpleLiteral
{


}
