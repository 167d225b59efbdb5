/**
 * Puts every element mapped by this package's classes into one qualified XML namespace.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/prod/jazz/rqm/process/1.0/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.bind.processinfo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
