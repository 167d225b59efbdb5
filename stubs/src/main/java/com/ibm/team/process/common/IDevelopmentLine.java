// Stand-in for the team-server platform's IDevelopmentLine: a development line (timeline) of a project area with its iterations.
package com.ibm.team.process.common;

import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IItemType;

public interface IDevelopmentLine extends IProcessItem, IDevelopmentLineHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("DevelopmentLine", ProcessPackage.eNS_URI); //$NON-NLS-1$

    IIterationHandle getCurrentIteration();
}
