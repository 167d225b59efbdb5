// Stand-in for the team-server platform's IRepositoryInitializerContext: what a component initializer adds to a new repository.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.SimpleItem;

public interface IRepositoryInitializerContext {

    /** Adds the new simple item under the given item id. */
    void addNewSimpleItem(SimpleItem item, UUID itemId) throws TeamRepositoryException;

    /** Adds the new auditable item under the given item id. */
    void addNewAuditable(Auditable item, UUID itemId) throws TeamRepositoryException;
}
