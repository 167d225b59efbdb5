/*
 * Maps a validatesRequirementSet element that can nest further validatesRequirementSet elements
 * and carries three optional attributes. Unmarshalling writes the fields directly; callers extend
 * the tree by adding children to the live list from getValidatesRequirementSet.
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
@XmlType(name = "", propOrder = { "validatesRequirementSet" })
@XmlRootElement(name = "validatesRequirementSet")
public class ValidatesRequirementSet {

	// Unannotated under FIELD access, so it maps to repeated child elements named
	// validatesRequirementSet; remains null until requested or unmarshalled.
	protected List<ValidatesRequirementSet> validatesRequirementSet;
	// collref and label are attributes in one namespace and resource in the RDF syntax namespace;
	// each field stays null when its attribute is missing.
	@XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
	@XmlSchemaType(name = "anyURI")
	protected String collref;
	@XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
	protected String label;
	@XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
	@XmlSchemaType(name = "anyURI")
	protected String resource;

	// Builds the list on first use and returns the live list itself; with no setter, this is the
	// only way to add or remove nested sets.
	public List<ValidatesRequirementSet> getValidatesRequirementSet() {
		if (validatesRequirementSet == null) {
			validatesRequirementSet = new ArrayList<ValidatesRequirementSet>();
		}
		return validatesRequirementSet;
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
