/**
 * Binds this package's classes to the process namespace, and qualifies local elements such as url
 * with that namespace.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/prod/jazz/process/0.6/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.bind.jazz.process;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
