/*
 * An entry element that carries a list of child entries; link detection checks whether any direct
 * child is a LinkEntryElement, reading the list through the getter.
 */
package com.ibm.rqm.integration.service;

import java.util.ArrayList;
import java.util.List;

public class ComplexEntryElement extends EntryElement {

	private List<EntryElement> attributes;

	public ComplexEntryElement(String name, String type,
			String value, List<EntryElement> attributes) {
		super(name, type, value);
		this.attributes = attributes;
	}

	public ComplexEntryElement(String name, String type, String value) {
		super(name, type, value);
		attributes = new ArrayList<EntryElement>();
	}

	/**
	 * @return the attributes
	 */
	public List<EntryElement> getAttributes() {
		// The first constructor may store null, so an empty list is created on first access and
		// callers never get null.
		if (attributes == null){
			attributes = new ArrayList<EntryElement>();
		}
		return attributes;
	}

	@Override
	public boolean hasLinkEntries() {
		for (EntryElement type : getAttributes()) {
			if (type instanceof LinkEntryElement)
				return true;
		}
		return false;
	}

}
