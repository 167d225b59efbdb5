/*
 * Declares the operations for risk measurements: create one for a given risk factor, delete one by
 * handle, list them all, and persist one.
 */
package com.ibm.rqm.risk.common.service;

import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskMeasurement;
import com.ibm.rqm.risk.common.IRiskMeasurementHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Interface providing Management of "IRiskMeasurement" entities.
 *
 */
public interface IRiskMeasurementService {

    /**
     * A risk factor handle is the only input accepted at creation; no other creation path is
     * declared here.
     */
    IRiskMeasurement createRiskMeasurement(IRiskFactorHandle riskFactorHandle)
            throws TeamRepositoryException;

    void deleteRiskMeasurement(IRiskMeasurementHandle handle)
            throws TeamRepositoryException;

    /**
     * Takes no filter, so the result covers every measurement the implementation returns as a
     * plain array.
     */
    IRiskMeasurement[] findAllRiskMeasurements()
            throws TeamRepositoryException;

    IRiskMeasurement save(IRiskMeasurement model)
            throws TeamRepositoryException;

}
