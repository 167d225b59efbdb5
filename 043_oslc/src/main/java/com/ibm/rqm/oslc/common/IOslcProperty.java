package com.ibm.rqm.oslc.common;

/**
 * One selected property, possibly with nested selections and possibly a wildcard.
 */
public interface IOslcProperty {
	/**
	 * Return the name and namespace prefix of the property
	 *
	 * @return prefixed name of the property
	 */
	public String getPrefixedName();

	/**
	 * Return the list of nested properties. Nested properties are used in
	 * resource properties and in the query where parameters. For example,
	 *
	 * <pre>
	 * foo{bar}.bar{foo}
	 * </pre>
	 *
	 * selects the named property and sub-property
	 *
	 * @return List of nested properties if any.
	 */
	public IOslcPropertyList getNestedProperties();

	/**
	 * True when this entry is a wildcard that stands for all properties.
	 */
	public boolean isWildcard();
}
