/**
 * Binds the classes of this package to the QM XML namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://open-services.net/xmlns/qm/1.0/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.oslc.xml.oslc_qm.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
