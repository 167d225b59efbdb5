package com.ibm.rqm.common.diff;

import com.ibm.rqm.common.rest.diff.dto.DiffAttribute;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * One difference found by a differ: the feature that differs (null for a difference of list
 * members found without a feature) and its values on the two sides.
 */
public interface IDifference {

	EStructuralFeature getFeature();

	/** The name the difference is shown under, the feature's name unless a handler translated it. */
	String getName();

	/**
	 * The raw values; they become text only in toDiffAttribute. Either may be null.
	 */
	Object getFrom();

	Object getTo();

	/** The difference as the DTO a section diff lists. */
	DiffAttribute toDiffAttribute();
}
