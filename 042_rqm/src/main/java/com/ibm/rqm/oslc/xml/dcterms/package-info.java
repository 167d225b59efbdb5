/**
 * Puts this package's XML types in the Dublin Core terms namespace, with elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://purl.org/dc/terms/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.oslc.xml.dcterms;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
