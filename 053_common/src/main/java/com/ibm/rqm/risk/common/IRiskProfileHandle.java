/*
 * Handle type that IRiskProfile extends and uses to refer to risk profiles.
 */
package com.ibm.rqm.risk.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IRiskProfileHandle extends ISimpleItemHandle {
}
