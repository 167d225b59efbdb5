/*
 * Declares one parameterless synchronization operation that may throw TeamRepositoryException.
 */
package com.ibm.rqm.execution.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;

public interface IDefectTrackingService {

    void synchronizeDefectState() throws TeamRepositoryException;
}
