/*
 * Adds two conversions to KeywordChannelScriptDTO beside the paged search it inherits: one for a
 * list of association handles, one for a single association item.
 */
package com.ibm.rqm.keyword.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordChannelScriptDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.List;

/**
 * The test scripts implementing a keyword, per channel, over HTTP: their paged search and DTOs.
 */
public interface IKeywordScriptRestService extends ITeamModelledRestService, IPagedSearchRestService {

	/**
	 * Works from handles rather than full items and answers one DTO per handle in an array.
	 */
	public KeywordChannelScriptDTO[] getKeywordChannelScriptDTOs(List<IKeywordChannelScriptAssociationHandle> associationHandles) throws TeamRepositoryException;

	/**
	 * The single form, taking the association item itself.
	 */
	public KeywordChannelScriptDTO toDTO(IKeywordChannelScriptAssociation association) throws TeamRepositoryException;
}
