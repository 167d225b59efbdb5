// Stand-in for the team-server platform's IAuditableCommon: reads auditable items by profile (client and server).
package com.ibm.team.workitem.common;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.model.ItemProfile;
import java.util.List;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IAuditableCommon {
    /** The current state of the item. */
    <T extends IAuditable> T resolveAuditable(IAuditableHandle handle, ItemProfile<T> profile, IProgressMonitor monitor)
            throws TeamRepositoryException;

    /** The current states of every item of the profile's item type the caller may read. */
    <T extends IAuditable> List<T> findAuditables(ItemProfile<T> profile, IProgressMonitor monitor) throws TeamRepositoryException;
}
