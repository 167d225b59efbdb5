package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Helpers for handing on failures in the form the service layer declares.
 */
public final class ExceptionUtil {

	private ExceptionUtil() {
	}

	/**
	 * The throwable itself when it already is a TeamRepositoryException, else a
	 * TeamRepositoryException that wraps it (keeping its message).
	 */
	public static TeamRepositoryException wrapAsTeamRepositoryException(Throwable t) {
		if (t instanceof TeamRepositoryException) {
			return (TeamRepositoryException) t;
		}
		// The original message stays at the top level and the original throwable is kept as the
		// cause, with its stack trace.
		TeamRepositoryException e = new TeamRepositoryException(t.getMessage());
		e.initCause(t);
		return e;
	}
}
