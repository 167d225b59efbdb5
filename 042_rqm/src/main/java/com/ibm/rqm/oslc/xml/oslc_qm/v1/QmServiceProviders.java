package com.ibm.rqm.oslc.xml.oslc_qm.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The qmServiceProviders element of the v1 namespace; no service fills it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "qmServiceProviders")
public class QmServiceProviders {

}
