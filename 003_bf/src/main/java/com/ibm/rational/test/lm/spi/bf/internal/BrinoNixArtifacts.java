package com.ibm.rational.test.lm.spi.bf.internal;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.client.dbo.Selector;
import com.brinonix.services.client.dbo.SelectorProperty;
import com.brinonix.services.client.dbo.Server;
import com.brinonix.services.client.dbo.ServerAuth;
import com.brinonix.services.common.ServiceException;

import java.io.IOException;

/**
 * The build server objects the provider keeps for the lab manager. A machine's selector is named
 * after the machine and selects it by its name (property BF_NAME), so a job fired on that selector
 * runs on that machine. A machine's agent signs in with the server auth entry ServerAuth_<name>.
 */
public class BrinoNixArtifacts {

	/**
	 * The property name is shared by create and update. Its value is the machine name, which is
	 * also the selector's id.
	 */
	static final String BF_NAME = "BF_NAME";

	public Selector createRlmSelector(APIClientConnection conn, String selectorId) throws IOException, ServiceException {
		Selector selector = new Selector(conn, selectorId);
		selector.addProperty(BF_NAME, selectorId);
		selector.create();
		return selector;
	}

	public void updateRlmSelector(SelectorProperty property, String selectorId) throws IOException, ServiceException {
		property.update(BF_NAME, selectorId);
	}

	/** The machine's selector, made when it has none. */
	public Selector getRlmSelector(APIClientConnection conn, String selectorId) throws IOException, ServiceException {
		Selector selector = Selector.findById(conn, selectorId);
		// The lookup comes first, so a repeated call reuses the existing selector instead of
		// creating a second one.
		return selector != null ? selector : createRlmSelector(conn, selectorId);
	}

	/** Adds the machine as a server whose agent is at ip (else host name) and port; gives its id. */
	public String createRtlmAgent(APIClientConnection conn, String hostName, String ipAddress, String agentDirectory,
			String userName, String password, String port) throws IOException, ServiceException {
		// The auth id follows from the host name: host lab01 gives ServerAuth_lab01. It is saved
		// before the server, which refers to it by id.
		String authId = "ServerAuth_" + hostName;
		new ServerAuth(authId, userName, password).save(conn);
		Server server = new Server(conn);
		server.setName(hostName);
		server.setHost(agentHost(hostName, ipAddress, port));
		server.setPath(agentDirectory);
		server.setAuthId(authId);
		server.create();
		return String.valueOf(server.getServerId());
	}

	/** Points the server at the machine's agent and sign-in again; gives its id. */
	public String updateRtlmAgent(APIClientConnection conn, Server server, String hostName, String ipAddress,
			String agentDirectory, String userName, String password, String port) throws IOException, ServiceException {
		// An existing auth id is kept and the new sign-in is saved under it. A server without one
		// gets ServerAuth_ followed by its server name.
		String authId = server.getAuthId() != null ? server.getAuthId() : "ServerAuth_" + server.getName();
		new ServerAuth(authId, userName, password).save(conn);
		server.setHost(agentHost(hostName, ipAddress, port));
		server.setPath(agentDirectory);
		server.setAuthId(authId);
		server.update();
		return String.valueOf(server.getServerId());
	}

	private static String agentHost(String hostName, String ipAddress, String port) {
		String host = ipAddress != null && ipAddress.length() > 0 ? ipAddress : hostName;
		return port != null && port.length() > 0 ? host + ":" + port : host;
	}
}
