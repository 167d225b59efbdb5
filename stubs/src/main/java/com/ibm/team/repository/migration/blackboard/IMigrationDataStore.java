// Stand-in for the team-server platform's IMigrationDataStore: keeps items whose import is deferred.
package com.ibm.team.repository.migration.blackboard;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IMigrationDataStore {
    void storeDeferredItem(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException;
}
