package com.ibm.rqm.oslc.common;

/**
 * Iterable list of selected properties; a wildcard entry means every property is wanted.
 */
public interface IOslcPropertyList extends Iterable<IOslcProperty> {
	/**
	 * @return true if the property list includes a wildcard to match all properties.
	 */
	public boolean hasWildcard();

	/**
	 * Test if the list contains no properties
	 *
	 * @return <code>true</code> if there are no properties in the list
	 */
	public boolean isEmpty();

	/**
	 * Does this list contain a property whose name is
	 * <code>propName</code>
	 *
	 * @param propName name of the property
	 * @return <code>true</code> if the property is in the list
	 */
	public boolean hasProperty(String propName);

	/**
	 * Return the property from the list whose name is
	 * <code>propName</code>
	 *
	 * @param propName name of the property
	 * @return the matching property
	 */
	public IOslcProperty getProperty(String propName);

}
