// Stand-in for the team-server platform's IMigrationDataStore: keeps items whose import is deferred.
package com.ibm.team.repository.migration.blackboard;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IMigrationDataStore {
    void storeDeferredItem(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException;

    IArbitraryProperties fetchArbitraryProperties(String key) throws TeamRepositoryException;

    void storeArbitraryProperties(String key, IArbitraryProperties properties) throws TeamRepositoryException;

    IUnknownProperties fetchUnknownProperties(com.ibm.team.repository.common.IItemHandle item) throws TeamRepositoryException;

    void storeUnknownProperties(com.ibm.team.repository.common.IItemHandle item, IUnknownProperties properties) throws TeamRepositoryException;

    /** The item that replaces the blackboard item in the repository. */
    com.ibm.team.repository.common.IItemHandle fetchReplacement(IDynamicItemHandle item) throws TeamRepositoryException;

    void storeReplacement(IDynamicItem item, com.ibm.team.repository.common.IItemHandle replacement) throws TeamRepositoryException;
}
