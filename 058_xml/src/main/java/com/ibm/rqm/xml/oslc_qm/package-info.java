/**
 * Binds this package's JAXB types to the qm 1.0 namespace, with local elements always qualified.
 */
@XmlSchema(namespace = "http://open-services.net/xmlns/qm/1.0/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.oslc_qm;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
