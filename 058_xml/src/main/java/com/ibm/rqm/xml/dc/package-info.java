/**
 * Binds this package's JAXB elements to the Dublin Core element namespace, qualified.
 */
@XmlSchema(namespace = "http://purl.org/dc/elements/1.1/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.dc;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
