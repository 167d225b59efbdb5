/**
 * Binds this package's JAXB elements to the Dublin Core terms namespace, qualified.
 */
@XmlSchema(namespace = "http://purl.org/dc/terms/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.dcterms;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
