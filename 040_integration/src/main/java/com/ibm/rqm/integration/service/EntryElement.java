package com.ibm.rqm.integration.service;

/**
 * An element of a resource entry: its name, type and value. Complex elements hold further
 * elements; link elements point to another resource.
 */
public class EntryElement {

	/**
	 * Set once by the constructor, without null checks.
	 */
	private final String name;
	private final String type;
	private final String value;

	public EntryElement(String name, String type, String value) {
		this.name = name;
		this.type = type;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	/**
	 * A plain element holds no link entries.
	 */
	public boolean hasLinkEntries() {
		// Always false for this class; a subclass can override it.
		return false;
	}
}
