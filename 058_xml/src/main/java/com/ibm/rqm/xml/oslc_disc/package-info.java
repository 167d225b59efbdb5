/**
 * Gives details and services root elements this namespace; qualified form also namespaces any
 * local child elements.
 */
@XmlSchema(namespace = "http://open-services.net/xmlns/discovery/1.0/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.oslc_disc;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
