/*
 * Joins SimpleItemHandle with ISystemRiskAssessmentHandle and adds no members;
 * SystemRiskAssessment extends it.
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.ISystemRiskAssessmentHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface SystemRiskAssessmentHandle extends SimpleItemHandle, ISystemRiskAssessmentHandle {

}
