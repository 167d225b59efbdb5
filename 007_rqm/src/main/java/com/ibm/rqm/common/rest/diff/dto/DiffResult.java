package com.ibm.rqm.common.rest.diff.dto;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * The diff of two items: whether they differ, and the diff of each of their sections.
 */
public interface DiffResult extends EObject {

	boolean isHasDifferences();

	void setHasDifferences(boolean value);

	List<SectionDiff> getSections();
}
