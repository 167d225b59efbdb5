/*
 * Adds a risk link to any item: the risk handle plus a separately stored UUID for the risk's
 * state.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.UUID;

public interface IRiskEnabledItem
    extends IItem
{
    IRiskHandle getRisk();

    void setRisk( IRiskHandle risk );

    UUID getRiskStateId();

    void setRiskStateId( UUID riskStateId );
}
