package com.ibm.rqm.datapool.service.internal.query;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;

public class DatapoolArtifact extends AbstractInformationArtifact {

	protected static final String BUNDLE_ID = "com.ibm.rqm.datapool.service"; //$NON-NLS-1$

	/**
	 * Represents the text properties of a datapool to the external full
	 * text domain server. The fields are used as search terms.
	 * 
	 * @param datapool          the datapool to create representation of.
	 * @param itemService       repositories item service.
	 * @param contentService    repositories content service.
	 */
	public DatapoolArtifact(IDatapool datapool, IRepositoryItemService itemService,
			IContentService contentService) {
		super(itemService);
		try {
			// The datapool passed in may be only partly loaded; the full state is fetched so name,
			// description and project area are present before the fields are read.
			IDatapool fullDatapool = (IDatapool) ensureFullState(datapool);
			loadFields(fullDatapool, itemService, contentService);
		} catch (TeamRepositoryException e) {
			// Failures are logged, not thrown, so a bad datapool leaves a partly filled artifact
			// instead of stopping the caller.
			LogFactory.getLog(BUNDLE_ID).error("", e); //$NON-NLS-1$
		} catch (IOException e) {
			LogFactory.getLog(BUNDLE_ID).error("", e); //$NON-NLS-1$
		}
	}

	/**
	 * Hydrate the artifact from datapool attributes
	 * 
	 * @param datapool
	 * @param itemService
	 * @param contentService
	 * @throws IOException
	 * @throws TeamRepositoryException
	 */
	private void loadFields(IDatapool datapool, IRepositoryItemService itemService,
			IContentService contentService) throws IOException,
			TeamRepositoryException {
		// The id joins the item UUID and the name with a colon, e.g. "<uuid>:Logins", so two
		// datapools with the same name still get distinct ids.
		String id = datapool.getItemId().getUuidValue() + ":" + datapool.getName(); //$NON-NLS-1$
		String title = datapool.getDescription();
		setId(id, title, datapool);
		// The searchable name is the id followed by the description, so terms from either one
		// match.
		setName(id + " " + title);
		setContext(datapool.getProjectArea().getItemId());
	}

	/**
	 * @return the owner stamping for the artifact; always null.
	 */
	public UUID getOwner() {
		return null;
	}
}
