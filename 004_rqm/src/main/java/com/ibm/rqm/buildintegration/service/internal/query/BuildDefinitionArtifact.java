/*
 * Wraps a build definition as a full-text search artifact. The constructor resolves the item's
 * full state, then fills the artifact's id, detail text, searchable name and project-area context
 * from it, which lets the reindexer hand it to the full-text service.
 */
package com.ibm.rqm.buildintegration.service.internal.query;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;

public class BuildDefinitionArtifact extends AbstractInformationArtifact {

	public BuildDefinitionArtifact(IBuildDefinition definition, IRepositoryItemService itemService) {
		super(itemService);

		// Any exception while loading is logged here rather than thrown, so the constructor does
		// not propagate it and the artifact may be left with some fields unset. This includes a
		// ClassCastException if ensureFullState returns another type.
		try {
			IBuildDefinition buildDefinition = (IBuildDefinition) ensureFullState(definition);
			loadFields(buildDefinition);
		} catch (Exception e) {
			LogFactory.getLog("com.ibm.rqm.process.deployment").error("", e);
		}

	}

	private void loadFields(IBuildDefinition buildDefinition) throws IOException, TeamRepositoryException {
		// ID
		String name = createURIName(buildDefinition.getId(), buildDefinition.getName());
		// DESCRIPTION
		String details = (buildDefinition.getDescription() != null) ? buildDefinition.getDescription() : ""; 
		setId(name, details, buildDefinition);

		

		// NAME (For fulltext search)
		StringBuilder buffer = new StringBuilder();
		// The searchable name joins id, name and description, each followed by a space: id BD1,
		// name Nightly and description Main build give "BD1 Nightly Main build ".
		buffer.append(buildDefinition.getId()).append(" ");
		buffer.append(buildDefinition.getName()).append(" ");
		buffer.append(buildDefinition.getDescription()).append(" ");
		
		setName(buffer.toString());
		setContext(buildDefinition.getProjectArea().getItemId());
	}

	public UUID getOwner() {
		return null;
	}
}
