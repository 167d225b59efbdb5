/*
 * Copies datapool items inside the copy framework supplied by ManagedItemCopyHandler. The
 * constructor registers a conditional link type and a name query model, and the overrides supply
 * project-area access, saving through IDatapoolService and the per-copy steps. Every copy gets a
 * freshly generated UUID as both item id and external id. The different-project-area step also
 * copies the data attachment and each variable handle through the context's copy service. Name
 * lookups skip archived datapools.
 */
package com.ibm.rqm.datapool.service.copy;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.rqm.datapool.common.model.Datapool;
import com.ibm.rqm.datapool.common.model.query.BaseDatapoolQueryModel;
import com.ibm.rqm.datapool.common.service.IDatapoolService;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public final class DatapoolCopyHandler extends ManagedItemCopyHandler<Datapool, IDatapool> {
    /**
     * The shared query root is used both when the constructor registers the name query and when
     * getSecondaryNamePredicate builds its filter.
     */
    private static final BaseDatapoolQueryModel.DatapoolQueryModel MODEL = BaseDatapoolQueryModel.DatapoolQueryModel.ROOT;

    public DatapoolCopyHandler() {
        super(IDatapool.ITEM_TYPE, true);

        registerLinkType(
                "com.ibm.rqm.datapool.linkType.testPlan",
                Endpoint.TARGET,
                Behavior.CONDITIONAL);

        // Name queries match on project area plus name, and getSecondaryNamePredicate narrows them
        // further to unarchived datapools.
        registerNameQueryModel(MODEL, MODEL.projectArea(), MODEL.name());
    }

    @Override
    protected IProjectAreaHandle getProjectAreaTyped(Datapool item) {
        return item.getProjectArea();
    }

    @Override
    protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, Datapool newItem) {
        newItem.setProjectArea(targetProjectArea);
    }

    @Override
    protected int getInternalId(Datapool item, IRepositoryItemService rSvc) {
        return -1;
    }

    @Override
    protected IDatapool saveItem(Datapool item) throws TeamRepositoryException {
        return getService(IDatapoolService.class).saveDatapool(item);
    }

    @Override
    public String getCopyActionId() {
        return "create";
    }

    @Override
    public String getOperationId() {
        return "com.ibm.rqm.datapool.datapool.save";
    }

    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, Datapool fromItem,
            Datapool toItem) throws TeamRepositoryException {
        // The external id is the string form of the new item id, so for every copy the two always
        // agree.
        UUID id = UUID.generate();
        toItem.setItemId(id);
        toItem.setExternalId(id.getUuidValue());
    }

    @Override
    protected void copyToDifferentProjectArea(ICopyContext context, Datapool fromItem,
            Datapool toItem) throws TeamRepositoryException {
        ICopyService cpSvc = context.getCopyService();
        
        /* Manually copy the attachment */
        toItem.setData(cpSvc.copyItem(fromItem.getData(), context));
        
        /* We bring all variables over */
        List<IDatapoolVariableHandle> toVars = toItem.getVariables();
        // Clearing first leaves the list with exactly one copied handle per source variable, in
        // source order, whatever toItem held before.
        toVars.clear();
        
        for(Object fromVar : fromItem.getVariables())
            toVars.add(cpSvc.copyItem((IDatapoolVariableHandle)fromVar, context));
    }

    /**
     * @return the name of the <code>Datapool</code> item
     */
    @Override
    protected String getNameFromTypedItem(ICopyContext context, Datapool item) {
        return item.getName();
    }

    @Override
    protected void setNameOfTypedItem(ICopyContext context, Datapool item, String name) {
        item.setName(name);
    }

    @Override
    protected IPredicate getSecondaryNamePredicate(IItemQuery query) {
        // Keeps only datapools whose archived flag is false.
        return MODEL.archived()._isFalse();
    }
}
