/*
 * Read side of an artifact category: its term, its label and its string-to-string extended data,
 * offered both as a map and as an iterator, plus an item type that can be set.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.IItemType;

import java.util.Iterator;
import java.util.Map;

public interface IArtifactCategory {

	public String getTerm();

	public String getLabel();

	public Iterator<String> getExtendedDataIterator();

	public Map<String, String> getExtendedData();

	public IItemType getItemType();

	public void setItemType(IItemType type);
}
