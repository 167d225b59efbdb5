/*
 * Acts as the registry JAXB consults to build the element objects of this package. Each create
 * method returns a new, empty instance, and createUrl wraps a string as the url element in the
 * package's namespace.
 */
package com.ibm.rqm.xml.jazz_calm;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Built once per class load and shared by every createUrl call; it must match the namespace
	 * and name in the XmlElementDecl below.
	 */
	private final static QName _Url_QNAME = new QName("http://galbenia.net/xmlns/prod/jazz/calm/1.0/", "url");

	public ObjectFactory() {
	}

	public ValidatesRequirementSet createValidatesRequirementSet() {
		return new ValidatesRequirementSet();
	}

	public Filter createFilter() {
		return new Filter();
	}

	public TestsPlanItem createTestsPlanItem() {
		return new TestsPlanItem();
	}

	public ValidatesRequirement createValidatesRequirement() {
		return new ValidatesRequirement();
	}

	@XmlElementDecl(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/", name = "url")
	public JAXBElement<String> createUrl(String value) {
		// The null scope declares url as a global element, not one local to a containing type; the
		// given value, null included, is wrapped unchanged.
		return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
	}
}
