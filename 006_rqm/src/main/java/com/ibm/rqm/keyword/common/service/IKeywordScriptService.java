/*
 * Declares two keyword-script operations on top of the shared test-artifact contract it extends:
 * building a search predicate and storing a keyword-channel-script association. Both report
 * repository failures as TeamRepositoryException.
 */
package com.ibm.rqm.keyword.common.service;

import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import java.util.ArrayList;

/**
 * The test scripts that implement keywords, per channel: their search and their keyword-channel associations.
 */
public interface IKeywordScriptService extends ITestArtifactCommon {

	/**
	 * Receives the search query, a list of query parameter values typed as plain Objects, the
	 * project area and a keyword's item id, and answers only the predicate.
	 */
	public IPredicate getKeywordScriptFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IProjectAreaHandle projectArea, UUID keywordItemId) throws TeamRepositoryException;

	/**
	 * Answers an association as the result of the save, not the argument itself.
	 */
	public IKeywordChannelScriptAssociation saveKeywordChannelScriptAssociation(IKeywordChannelScriptAssociation association) throws TeamRepositoryException;
}
