package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Work done once a copy between project areas has copied all items, on what the copy context
 * collected (for example making the copied categories consistent in the target project area).
 */
public interface IPostCopyHandler {

	/**
	 * Called only after every item is copied, so the context holds everything the copy collected.
	 */
	void handlePostCopy(ICopyContext context) throws TeamRepositoryException;
}
