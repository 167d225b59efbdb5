package com.ibm.rqm.integration.service;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.team.repository.common.IItemType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class represents ArtifactCategory objects. ArtifactCategory is the
 * thin layer obtained from the Atom Category element in the http request, in
 * below format: <br>
 * <ul>
 * <li><b><category term="foo" label="bar"/></b></li>
 * </ul>
 * <p>
 * Standard atom category format does not include an Item Handle. The Item Handle must be set explicitly
 * by calling {@link IArtifactCategory#setItemType(IItemType)}
 * </p>
 * <p>
 * Implementers may use extendedData to store additional path parameters.
 * </p>
 *
 */
public class ArtifactCategory implements IArtifactCategory {

	String name, value;
	IItemType itemType;
	Map<String, String> extendedData = new HashMap<String, String>();

	public ArtifactCategory(String name, String value) {
		this.name = scrubXSS(name);
		this.value = scrubXSS(value);
	}

	/**
	 * Use this version for extended format in AtomCategories.
	 * 
	 * <ul>
	 * <li><b><category term="foo" label="bar" extended-data="blah"/></b></li>
	 * </ul>
	 * 
	 * @param name
	 * @param value
	 * @param extendedData
	 */
	public ArtifactCategory(String name, String value, Map<String, String> extendedData) {
		this.name = scrubXSS(name);
		this.value = scrubXSS(value);
		// The given map is kept by reference and is not scrubbed, so later changes by the caller
		// show through and a null map makes the extended-data getters fail.
		this.extendedData = extendedData;
	}
	
	/**
	 * Iterates over the extended data values.
	 */
	public Iterator<String> getExtendedDataIterator() {
		return extendedData.values().iterator();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.common.IArtifactCategory#getExtendedData()
	 */
	public Map<String, String> getExtendedData() {
		return extendedData;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.common.IArtifactCategory#getTerm()
	 */
	public String getTerm() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.common.IArtifactCategory#getLabel()
	 */
	public String getLabel() {
		return value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.common.IArtifactCategory#getItemType()
	 */
	public IItemType getItemType() {
		return itemType;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.common.IArtifactCategory#setItemType(com.ibm.team.repository.common.IItemType)
	 */
	public void setItemType(IItemType itemType) {
		this.itemType = itemType;
	}

	/**
	 * XSS scrubbing. Only letters, digits, "-", ".", "_", "/" and space are kept;
	 * every other character is replaced by ".".
	 * @param dirty
	 * @return the scrubbed string, or null for null input
	 */
	private String scrubXSS(String dirty) {
		String clean = null;
		if ( dirty != null ) {
			// Any character outside the allowed set becomes a dot, so the length is kept; e.g.
			// "a<b>" becomes "a.b.".
			clean =  dirty.replaceAll("[^-A-Za-z0-9._/ ]","."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return clean;
	}
}
