/**
 * CompactRendering's icon and shortTitle elements, which declare no namespace, take this qualified
 * namespace.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.oslc.xml.jazz_presentation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
