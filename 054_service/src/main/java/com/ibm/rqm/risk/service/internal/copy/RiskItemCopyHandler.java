/*
 * Base class for risk item copy handlers that fixes three hooks of the managed item copy handler
 * as final: there is no operation id, asking for a copy action id throws
 * UnsupportedOperationException, and no project area is assigned to the new item. Subclasses
 * supply the item type and the copy steps.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.model.ManagedItem;

abstract class RiskItemCopyHandler<T extends ManagedItem, F extends IManagedItem> extends ManagedItemCopyHandler<T, F> {
    @Override
    public final String getOperationId() {
        return null;
    }

    @Override
    public final String getCopyActionId() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected final void setTargetProjectArea(IProjectAreaHandle targetProjectArea, T newItem) {
    }

    protected RiskItemCopyHandler(IItemType itemType) {
        super(itemType);
    }
}
