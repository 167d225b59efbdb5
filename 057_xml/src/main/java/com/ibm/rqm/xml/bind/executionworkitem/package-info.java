/**
 * Binds this package's classes to the execution work item namespace; element form is left at its
 * default.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionworkitem/v0.1")
package com.ibm.rqm.xml.bind.executionworkitem;

import javax.xml.bind.annotation.XmlSchema;
