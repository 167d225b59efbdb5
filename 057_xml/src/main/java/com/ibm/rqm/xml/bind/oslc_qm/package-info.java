/**
 * Binds this package's classes to the QM namespace, so elements without their own namespace, such
 * as TestScript, are qualified with it.
 */
@XmlSchema(namespace = "http://open-services.net/ns/qm#", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.bind.oslc_qm;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
