/**
 * Elements in this package are namespace-qualified under the RDF syntax namespace.
 */
@XmlSchema(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.oslc.xml.rdf;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
