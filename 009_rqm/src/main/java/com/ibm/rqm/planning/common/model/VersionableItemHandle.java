package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * Base interface for all versionable items
 */
public interface VersionableItemHandle
    extends AuditableHandle, IVersionableItemHandle
{
}
