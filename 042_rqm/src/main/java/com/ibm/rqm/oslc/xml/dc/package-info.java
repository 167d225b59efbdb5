/**
 * Puts this package's XML types in the Dublin Core elements namespace, with elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://purl.org/dc/elements/1.1/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.oslc.xml.dc;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
