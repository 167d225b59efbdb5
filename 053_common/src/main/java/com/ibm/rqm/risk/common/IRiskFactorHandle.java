/*
 * Handle type through which assessments refer to a risk factor.
 */
package com.ibm.rqm.risk.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IRiskFactorHandle extends ISimpleItemHandle {
}
