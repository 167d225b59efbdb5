/**
 * Gives this package's root elements, such as icon, this namespace; qualified element form also
 * applies to any local elements.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.jazz_presentation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
