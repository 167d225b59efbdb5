/**
 * Sets the qm namespace for this package and qualifies its local elements too.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
