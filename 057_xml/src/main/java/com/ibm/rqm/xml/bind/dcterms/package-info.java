/**
 * Binds this package's classes to the Dublin Core terms namespace; element form is left at its
 * default.
 */
@XmlSchema(namespace = "http://purl.org/dc/terms/")
package com.ibm.rqm.xml.bind.dcterms;

import javax.xml.bind.annotation.XmlSchema;
