/**
 * Puts consumerRegistry in this namespace; without elementFormDefault, local elements stay
 * unqualified, unlike the sibling packages.
 */
@XmlSchema(namespace = "http://galbenia.net/xmlns/prod/jazz/process/1.0/")
package com.ibm.rqm.xml.jazz_process;

import javax.xml.bind.annotation.XmlSchema;
