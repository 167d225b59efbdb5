/*
 * Declares a callback that receives an item type with counts of finished and total resources, so
 * progress such as 3 of 10 can be reported.
 */
package com.ibm.rqm.execution.common.service;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IIndexProgressCallbackHandler {

    void handleProgressMessage(IItemType type, int numResourcesFinished, int numResourcesTotal)
            throws TeamRepositoryException;
}
