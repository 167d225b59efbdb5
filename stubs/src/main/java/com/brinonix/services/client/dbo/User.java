// Stands in for the build server client's user record.
package com.brinonix.services.client.dbo;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.common.ServiceException;

import java.io.IOException;

public class User {

	private final int userId;

	private User(int userId) {
		this.userId = userId;
	}

	public static User findByLogin(APIClientConnection conn, String login) throws IOException, ServiceException {
		Integer id = conn.server().userId(login);
		if (id == null) {
			throw new ServiceException("no user " + login);
		}
		return new User(id.intValue());
	}

	public int getUserId() {
		return userId;
	}
}
