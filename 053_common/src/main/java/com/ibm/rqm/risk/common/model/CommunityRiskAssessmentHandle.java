/*
 * Joins SimpleItemHandle with ICommunityRiskAssessmentHandle and adds no members;
 * CommunityRiskAssessment extends it.
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.ICommunityRiskAssessmentHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface CommunityRiskAssessmentHandle extends SimpleItemHandle, ICommunityRiskAssessmentHandle {

}
