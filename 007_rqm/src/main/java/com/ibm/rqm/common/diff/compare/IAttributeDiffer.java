package com.ibm.rqm.common.diff.compare;

import com.ibm.rqm.common.diff.DiffContext;

/**
 * Decides whether two values of a feature differ; registered per feature on a differ to replace
 * its default comparison.
 */
public interface IAttributeDiffer {

	/**
	 * True when the values differ; the differs here treat two nulls as equal.
	 */
	boolean isDifferent(Object from, Object to, DiffContext context);
}
