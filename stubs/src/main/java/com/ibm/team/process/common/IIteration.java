// Stand-in for the team-server platform's IIteration: an iteration of a development line.
package com.ibm.team.process.common;

import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IItemType;

public interface IIteration extends IProcessItem, IIterationHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("Iteration", ProcessPackage.eNS_URI); //$NON-NLS-1$

    String getName();

    /** The label (name) shown for the iteration. */
    String getLabel();

    IDevelopmentLineHandle getDevelopmentLine();
}
