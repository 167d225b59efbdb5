package com.ibm.rqm.adapter.robot;

/**
 * Adds no behaviour of its own; loading goes through the standard parent delegation of
 * ClassLoader.
 */
public class DynamicClassLoader extends ClassLoader {

	
	public DynamicClassLoader() {
		super();
	}

	public DynamicClassLoader(ClassLoader parent) {
		super(parent);
	}
}
