/*
 * Maps a testsPlanItem element that may nest further testsPlanItem elements and carries three
 * optional attributes. JAXB fills the fields directly on unmarshal, and callers build nested trees
 * by adding to the live list from getTestsPlanItem.
 */
package com.ibm.rqm.xml.jazz_calm;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "testsPlanItem" })
@XmlRootElement(name = "testsPlanItem")
public class TestsPlanItem {

	// Unannotated, so FIELD access maps it to repeated child elements named testsPlanItem; it
	// stays null until requested or unmarshalled.
	protected List<TestsPlanItem> testsPlanItem;
	// collref and label share one namespace while resource lives in the RDF syntax namespace; each
	// is null when its attribute is absent.
	@XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
	@XmlSchemaType(name = "anyURI")
	protected String collref;
	@XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
	protected String label;
	@XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
	@XmlSchemaType(name = "anyURI")
	protected String resource;

	// Creates the list lazily and hands back the live list, so adding or removing children changes
	// this object directly; there is no setter.
	public List<TestsPlanItem> getTestsPlanItem() {
		if (testsPlanItem == null) {
			testsPlanItem = new ArrayList<TestsPlanItem>();
		}
		return testsPlanItem;
	}

	public String getCollref() {
		return collref;
	}

	public void setCollref(String value) {
		this.collref = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String value) {
		this.label = value;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String value) {
		this.resource = value;
	}
}
