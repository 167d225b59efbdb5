/*
 * Joins SimpleItemHandle with IIndividualAssessmentHandle and adds no members;
 * IndividualAssessment extends it.
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IIndividualAssessmentHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface IndividualAssessmentHandle extends SimpleItemHandle, IIndividualAssessmentHandle {

}
