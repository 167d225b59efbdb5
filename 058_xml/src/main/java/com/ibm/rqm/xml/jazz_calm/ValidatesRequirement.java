/*
 * Maps a validatesRequirement element that may contain nested validatesRequirement elements plus
 * three optional attributes. JAXB populates the fields on unmarshal; callers navigate or extend
 * the tree through the live child list returned by getValidatesRequirement.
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
@XmlType(name = "", propOrder = { "validatesRequirement" })
@XmlRootElement(name = "validatesRequirement")
public class ValidatesRequirement {

	// With no annotation under FIELD access, each entry maps to a child element named
	// validatesRequirement; null until first requested.
	protected List<ValidatesRequirement> validatesRequirement;
	// collref and label belong to one namespace, resource to the RDF syntax namespace; anyURI is
	// schema typing only, so values stay plain unchecked strings.
	@XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
	@XmlSchemaType(name = "anyURI")
	protected String collref;
	@XmlAttribute(namespace = "http://open-services.net/xmlns/qm/1.0/")
	protected String label;
	@XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
	@XmlSchemaType(name = "anyURI")
	protected String resource;

	// Lazily creates the list and returns the live instance rather than a copy, so edits to it
	// change what gets marshalled.
	public List<ValidatesRequirement> getValidatesRequirement() {
		if (validatesRequirement == null) {
			validatesRequirement = new ArrayList<ValidatesRequirement>();
		}
		return validatesRequirement;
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
