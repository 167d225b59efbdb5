package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

/**
 * The record selection criteria of datapools: one stored criterion per datapool, variable and value.
 */
public interface IDatapoolRecordSelectionRestService {

	/**
	 * Answers the handle of the stored criterion; variabelItemId names the datapool variable.
	 */
	public IDatapoolRecordSelectionCriteriaHandle postDatapoolRecordSelectionCriteria(UUID datapoolItemId, UUID variabelItemId, String value) throws TeamRepositoryException;
}
