/*
 * An integration service URI that can take its id from the URI path.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URL;

public class PlanningIntegrationServiceURI extends IntegrationServiceURI
		implements IIntegrationServiceURI {

	public PlanningIntegrationServiceURI(IProjectAliasService asvc, IRepositoryItemService rsvc) {
		super(asvc, rsvc);
	}

	public PlanningIntegrationServiceURI(IIntegrationServiceURI uri) {
		super((IntegrationServiceURI)uri);
	}

	public void parseExternalId() {
		String[] segments = getPath().split("/");

		// The external id consists of the fourth and all following path segments
		if (segments.length > 3) {
			// Path "/a/b/ext/1" splits into "", "a", "b", "ext", "1", so the id becomes "ext/1";
			// with fewer than four segments the id is left unchanged.
			String eid = segments[3];
			for (int i = 4; i < segments.length; i++) {
				eid += '/' + segments[i];
			}
			setId(eid);
		}

	}

	@Override
	public IIntegrationServiceURI resolve(URL url)
			throws IntegrationServiceURIException {
		// Returns null for every URL.
		return null;
	}

}
