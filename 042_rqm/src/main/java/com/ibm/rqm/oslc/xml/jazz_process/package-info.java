/**
 * Sets the XML namespace that JAXB applies by default to this package's mapped types and root
 * elements.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/prod/jazz/process/1.0/")
package com.ibm.rqm.oslc.xml.jazz_process;

import javax.xml.bind.annotation.XmlSchema;
