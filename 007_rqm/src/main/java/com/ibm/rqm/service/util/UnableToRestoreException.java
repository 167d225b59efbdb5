package com.ibm.rqm.service.util;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * An archived item that cannot be restored (its parent is archived or purged, or an active item
 * already takes its name or external id); the message says why.
 */
public class UnableToRestoreException extends TeamRepositoryException {

	private static final long serialVersionUID = 1L;

	/**
	 * The message is the whole reason; the callers shown build it with the item's display name.
	 */
	public UnableToRestoreException(String message) {
		super(message);
	}
}
