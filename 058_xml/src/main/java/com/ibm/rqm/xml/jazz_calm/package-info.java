/**
 * Puts this package's root elements, such as filter, in its namespace and qualifies local elements
 * too, so Filter's url is qualified.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.jazz_calm;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
