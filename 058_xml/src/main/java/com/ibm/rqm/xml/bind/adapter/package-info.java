/**
 * Puts this package's root elements in the qmadapter namespace, with default qualification.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1")
package com.ibm.rqm.xml.bind.adapter;

import javax.xml.bind.annotation.XmlSchema;
