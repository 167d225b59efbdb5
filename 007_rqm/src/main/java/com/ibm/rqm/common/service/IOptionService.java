/*
 * Declares lookups and saves of named options holding string values, scoped either to a project
 * area and owner or globally; each save returns the resulting option.
 */
package com.ibm.rqm.common.service;

import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.ItemHandle;

public interface IOptionService {
    
	IOption getByAttributes(IProjectAreaHandle projectArea, IContributorHandle ownerHandle, String optionName, boolean isShared) 
	        throws TeamRepositoryException;
	
	/**
	 * Unlike saveGlobalOption, this project-area save also declares
	 * TeamOperationCanceledException, so callers must handle a cancelled operation.
	 */
	IOption saveOption(boolean isNew, IProjectAreaHandle projectArea, ItemHandle optionHandle, IContributorHandle ownerHandle, String value, String sharingScope) 
	        throws TeamOperationCanceledException, TeamRepositoryException;

    IOption saveGlobalOption(ItemHandle optionHandle, String value, String sharingScope) 
        throws TeamRepositoryException;

}
