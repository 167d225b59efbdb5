/*
 * Copies datapool variable items. Each copy takes the target project area and is saved through
 * IDatapoolService. It also carries a copy of the source's suggested-type helper, made through the
 * context's copy service. The constructor registers the variable's external id as a deferred
 * attribute and registers a conditional link type. Unlike datapools, variables report null
 * copy-action and operation ids.
 */
package com.ibm.rqm.datapool.service.copy;

import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.datapool.common.model.DatapoolVariable;
import com.ibm.rqm.datapool.common.service.IDatapoolService;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public final class DatapoolVariableCopyHandler extends
        ManagedItemCopyHandler<DatapoolVariable, IDatapoolVariable> {
    @Override
    protected IProjectAreaHandle getProjectAreaTyped(DatapoolVariable item) {
        return item.getProjectArea();
    }

    @Override
    protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, DatapoolVariable newItem) {
        newItem.setProjectArea(targetProjectArea);
    }

    @Override
    protected IDatapoolVariable saveItem(DatapoolVariable item) throws TeamRepositoryException {
        // Saving goes through the variable-specific service call, not the datapool save used for
        // the parent item.
        return getService(IDatapoolService.class).saveDatapoolVariable(item);
    }

    @Override
    public String getCopyActionId() {
        // Null here, where the datapool handler returns "create".
        return null;
    }

    @Override
    public String getOperationId() {
        return null;
    }

    /**
     * This runs for any copy, whatever the target project, so the helper is copied even within the
     * same project area.
     */
    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, DatapoolVariable fromItem,
            DatapoolVariable toItem) throws TeamRepositoryException {
        /* Copy the suggested type helper along with the variable */
        toItem.setSuggestedType(context.getCopyService().copyHelper(
                fromItem.getSuggestedType(), context));
    }

    public DatapoolVariableCopyHandler() {
        super(IDatapoolVariable.ITEM_TYPE);

        registerDeferredAttribute(DatapoolPackage.eINSTANCE
                .getDatapoolVariable_ExternalId());

        registerDeferredAttribute(DatapoolPackage.eINSTANCE
                .getDatapoolVariable_ExternalId());

        registerLinkType(
                "com.ibm.rqm.datapool.linkType.executionElement",
                Endpoint.TARGET,
                Behavior.CONDITIONAL);
    }
}
