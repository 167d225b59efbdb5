package com.ibm.rqm.process.deployment;

/**
 * A value together with the key used to look it up in a map.
 */
public interface IKeyValuePair<T,F> {
	/**
	 * @return the key of the value
	 */
	public F getKey();

	/**
	 * @return the value
	 */
	public T getValue();

	/**
	 * Computes the key of the given item, used to look up alternatives in
	 * the correlation map.
	 * @param correlatedItem
	 * @return
	 */
	public F getKey(T correlatedItem);

}
