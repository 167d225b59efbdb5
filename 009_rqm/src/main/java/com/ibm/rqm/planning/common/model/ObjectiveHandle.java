package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Objective Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 */
public interface ObjectiveHandle extends AuditableHandle, IObjectiveHandle {
}
