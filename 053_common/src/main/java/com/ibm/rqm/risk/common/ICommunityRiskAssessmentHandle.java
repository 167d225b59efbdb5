/*
 * ICommunityRiskAssessment extends this handle type, which declares no members of its own.
 */
package com.ibm.rqm.risk.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface ICommunityRiskAssessmentHandle extends ISimpleItemHandle {

}
