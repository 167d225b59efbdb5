package com.ibm.rqm.adapter.library.data;

/**
 * A named value reported with a result or a step result. With a namespace it is written as its own
 * element prefix:name of that namespace; without one only where the result format allows it.
 */
public class CustomProperty {

	private String propertyName;
	private String propertyValue;
	/**
	 * Both stay null until setNameSpaceWithPrefix, the only way to set them, so a property without
	 * a namespace has neither prefix nor URL.
	 */
	private String nameSpacePrefix;
	private String nameSpaceURL;

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	public String getNameSpacePrefix() {
		return nameSpacePrefix;
	}

	public String getNameSpaceURL() {
		return nameSpaceURL;
	}

	/**
	 * Sets the namespace of the property together with the prefix its element is written with.
	 */
	public void setNameSpaceWithPrefix(String prefix, String url) {
		this.nameSpacePrefix = prefix;
		this.nameSpaceURL = url;
	}
}
