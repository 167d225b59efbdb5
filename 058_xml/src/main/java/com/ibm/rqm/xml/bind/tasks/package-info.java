/**
 * Places the task package's elements in the task namespace, qualifying local elements as well.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.rqm.xml.bind.tasks;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
