/*
 * Joins SimpleItemHandle with IRiskMeasurementHandle and adds no members; RiskMeasurement extends
 * it.
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskMeasurementHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface RiskMeasurementHandle extends SimpleItemHandle, IRiskMeasurementHandle {

}
