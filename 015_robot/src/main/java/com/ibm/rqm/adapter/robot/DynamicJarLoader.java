package com.ibm.rqm.adapter.robot;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class loader over the adapter's lib jars; the launcher adds each jar it finds with addURL.
 */
public class DynamicJarLoader extends URLClassLoader {

	public DynamicJarLoader(URL[] urls) {
		super(urls);
	}

	/**
	 * This is public so the launcher can add jars found after construction.
	 */
	public void addURL(URL url) {
		super.addURL(url);
	}
}
