// Stand-in for the team-server platform's AbstractWebUIRedirectService: base of the services that redirect a location to its web UI page.
package com.ibm.team.repository.service;

public abstract class AbstractWebUIRedirectService extends AbstractService {
}
