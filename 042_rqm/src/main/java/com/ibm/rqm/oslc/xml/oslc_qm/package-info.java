/**
 * Puts this package's schema in the qm namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://open-services.net/ns/qm#", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.oslc.xml.oslc_qm;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
