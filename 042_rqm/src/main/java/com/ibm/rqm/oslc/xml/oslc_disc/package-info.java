/**
 * Fields without their own namespace, such as details and services, get this discovery namespace,
 * qualified.
 */
@XmlSchema(namespace = "http://open-services.net/xmlns/discovery/1.0/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.oslc.xml.oslc_disc;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
