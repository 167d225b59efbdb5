/*
 * Describes a link to an external resource as an information artifact, built from a link type, a
 * URL, a display name and a project area context. The constructor hands the repository item
 * service to the base class and then fills in the id, name and context.
 */
package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;

public class CalmLinkArtifact extends AbstractInformationArtifact {
	
	public CalmLinkArtifact(final String linkType, final String url, final String name, final UUID projectContext, 
			final IRepositoryItemService repoItemService){	
		super(repoItemService);
		loadFields(linkType, url, name, projectContext);
	}

	private void loadFields(final String linkType, final String url, final String name, final UUID projectContext) {
		// URI.create throws IllegalArgumentException when url is not a valid URI, so construction
		// fails in that case.
		URI uri = URI.create(url);
		// The display name is passed as both of the first two identity values.
		setId(name, name, linkType, uri);
		setName(name);
		setContext(projectContext);
	}
	
	@Override
	public UUID getOwner() {
		// No owner is recorded for this artifact.
		return null;
	}

}
