package com.ibm.rqm.integrationprovider.common.model;

import com.ibm.rqm.integrationprovider.common.ITeamConcertConnectionHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Team Concert Connection Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnectionHandle()
 * @model
 * @extends SimpleItemHandle, ITeamConcertConnectionHandle
 * @generated
 */
public interface TeamConcertConnectionHandle extends SimpleItemHandle, ITeamConcertConnectionHandle {
} // TeamConcertConnectionHandle
