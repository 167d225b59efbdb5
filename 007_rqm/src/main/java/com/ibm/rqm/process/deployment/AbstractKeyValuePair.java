/*
 * Wraps one value and derives its key from that value through the subclass's getKey(T).
 */
package com.ibm.rqm.process.deployment;

public abstract class AbstractKeyValuePair<T,F> implements IKeyValuePair<T,F> {
	
	protected T m_object;
	
	@Override
	public final T getValue() {
		return m_object;
	}

	@Override
	public final F getKey()
	{
		// The key is recomputed on every call and never cached.
		return getKey(m_object);
	}

	/**
	 * @param object the wrapped value
	 */
	public AbstractKeyValuePair(T object) {
		m_object = object;
	}
	
}
