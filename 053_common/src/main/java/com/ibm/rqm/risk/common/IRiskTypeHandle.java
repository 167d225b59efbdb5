/*
 * Handle type that IRiskType extends and uses to refer to risk types.
 */
package com.ibm.rqm.risk.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IRiskTypeHandle extends ISimpleItemHandle {
}
