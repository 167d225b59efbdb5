/*
 * Runs a full-text search for the given text and returns the scored results, cut down to a
 * configured maximum. The search can be narrowed to one project area, and it is always tied to the
 * configuration of the current service context. limitResults reads the limit property on every
 * call, so a changed setting applies to the next search.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.service.rest.IFullTextRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.fulltext.common.model.IScoredResult;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.fulltext.service.SearchOptionsExtended;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;

public class FullTextRestService extends AbstractService implements IFullTextRestService {

	private static final int MAX_NUM_DEFAULT_LIMIT = 100;
	private static final String PROPERTY_LIMIT = "iFullTextRestService.limitResultSet";
	
	/**
	 * Missing text raises IllegalArgumentException rather than TeamRepositoryException. When no
	 * project area is given, owners stays null and the search is not narrowed by owner.
	 */
	public IScoredResult[] getFind(ParamsFind params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.text)) {
			throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "text"));
		}
		UUID[] context = null;
		if (RestUtils.isParameterSet(params.projectAreaItemId)) {
			context = new UUID[] { UUID.valueOf(params.projectAreaItemId) };
		}
		SearchOptionsExtended options = new SearchOptionsExtended();
		options.content = params.text;
		options.searchScope = params.searchScope;
		options.owners = context;
		options.vvcConfigurations = (new IConfigurationHandle[] { TeamServiceContext.getCurrent().getConfiguration() });
		
		IScoredResult[] results = getService().search(options);
		return limitResults(results);
		
		
	}

	/**
	 * A configured limit of 0 or less falls back to 100. For example, 250 results with the default
	 * limit keep the first 100 in the order the search returned them. When the results already
	 * fit, the same array is returned without copying.
	 */
	private IScoredResult[] limitResults(IScoredResult[] results) {
		IScoredResult[] limitedResults = results;
		
		int configuredLimitNum = getIntegerConfigProperty(PROPERTY_LIMIT);
		if (configuredLimitNum <= 0) {
			configuredLimitNum = MAX_NUM_DEFAULT_LIMIT;
		}
		
		if (results.length > configuredLimitNum) {
			limitedResults = new IScoredResult[configuredLimitNum];
			System.arraycopy(results, 0, limitedResults, 0, configuredLimitNum);
		}	
		return limitedResults;
	}

	private IFullTextService getService() {
		return getService(IFullTextService.class);
	}
}
