package com.ibm.rqm.requirement.service.rmproxy.util;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Creates the repositories through which the rm proxy and the migration reach a requirements
 * server.
 */
public final class ClientFactory {

	/**
	 * Holds no state, so the one instance can be shared across threads.
	 */
	public static final ClientFactory INSTANCE = new ClientFactory();

	private ClientFactory() {
	}

	/**
	 * @param name what the repository is used for (for logs)
	 * @param rmRepositoryUrl the server's URL, ending with "/"
	 * @param rmProjectAreaUrl the project area on that server
	 * @throws TeamRepositoryException when the server cannot be read (see {@link RMRepository})
	 */
	public RMRepository createRepository(String name, String rmRepositoryUrl, String rmProjectAreaUrl,
			String userName, String userPassword) throws TeamRepositoryException {
		// Every call makes a new RMRepository; nothing is cached or shared between callers.
		return new RMRepository(name, rmRepositoryUrl, rmProjectAreaUrl, userName, userPassword);
	}
}
