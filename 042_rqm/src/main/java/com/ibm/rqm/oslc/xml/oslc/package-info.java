/**
 * Places this package's JAXB elements in the OSLC core namespace, qualified by default.
 */
@XmlSchema(namespace = "http://open-services.net/ns/core#", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.oslc.xml.oslc;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
