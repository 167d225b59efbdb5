// Stands in for the build server client's project (a job definition: build class, environment and steps).
package com.brinonix.services.client.dbo;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.common.ServiceException;
import com.brinonix.services.server.BuildServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Project {

	private final int projectId;
	private final String name;
	private final String buildClass;
	private final int environmentId;
	private final List<String> steps;

	public Project(BuildServer server, int projectId, String name, String buildClass, int environmentId, String... steps) {
		this.projectId = projectId;
		this.name = name;
		this.buildClass = buildClass;
		this.environmentId = environmentId;
		this.steps = Arrays.asList(steps);
	}

	public static Project findById(APIClientConnection conn, int id) throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			return server.projects.get(Integer.valueOf(id));
		}
	}

	public static List<Project> findAll(APIClientConnection conn) throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			return new ArrayList<Project>(server.projects.values());
		}
	}

	public int getProjectId() {
		return projectId;
	}

	public String getName() {
		return name;
	}

	public String getBuildClass() {
		return buildClass;
	}

	public int getEnvironmentId() {
		return environmentId;
	}

	public List<String> getSteps() {
		return steps;
	}
}
