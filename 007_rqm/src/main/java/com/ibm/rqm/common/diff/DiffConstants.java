package com.ibm.rqm.common.diff;

/**
 * Names shared by the diff handlers and the diff service.
 */
public interface DiffConstants {

	/** Diff of two states (versions or configurations) of the same item. */
	String DIFF_TYPE_VERSIONS = "versions"; //$NON-NLS-1$

	/** Diff of two different items of the same type. */
	String DIFF_TYPE_ITEMS = "items"; //$NON-NLS-1$

	/** Position of the common attributes entry among the section diffs of a result. */
	int COMMON_ATTRIBUTES_POSITION = -1;
}
