// Stand-in for the team-server platform's LocalConfigurationResolver: resolves the configuration of a request on this server.
package com.ibm.team.repository.servlet.internal;

public class LocalConfigurationResolver {
}
