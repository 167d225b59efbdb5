/**
 * Elements here without their own namespace, like filterBase, take this qualified namespace.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.oslc.xml.jazz_calm;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
