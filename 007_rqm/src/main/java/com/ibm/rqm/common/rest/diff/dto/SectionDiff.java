package com.ibm.rqm.common.rest.diff.dto;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * The diff of one section of an item: how the section changed, where it stands on the to side
 * (-1 for the common attributes), and the attributes that differ.
 */
public interface SectionDiff extends EObject {

	String getSectionId();

	void setSectionId(String value);

	SectionChangeType getChangeType();

	void setChangeType(SectionChangeType value);

	/**
	 * Common attributes use -1, so code indexing sections by position must skip that value.
	 */
	int getPosition();

	void setPosition(int value);

	boolean isReordered();

	void setReordered(boolean value);

	boolean isMergeable();

	void setMergeable(boolean value);

	boolean isAcceptable();

	void setAcceptable(boolean value);

	List<DiffAttribute> getDifferences();
}
