/**
 * Puts the JAXB elements of this package into one namespace, qualified by default.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/tsl/v0.1/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.bind.testsuitelog;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
