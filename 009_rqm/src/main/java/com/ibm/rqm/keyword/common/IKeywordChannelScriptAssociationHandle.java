package com.ibm.rqm.keyword.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle to an association of a keyword with a script for a channel.
 */
public interface IKeywordChannelScriptAssociationHandle extends IAuditableHandle {

}
