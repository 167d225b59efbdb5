package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.IVersionableItem;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.VersionableItem;
import com.ibm.rqm.execution.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ProxyItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * Partial implementation of a {@link IDeploymentCopyHandler} for copying a {@link IVersionableItem}.
 * <p>
 * This class should be sub-classed directly by clients that intend to declare explicit settings
 * for copying some {@link VersionableItem}.
 * <p>
 * Sub-classes must implement {@linkplain #setReferent(VersionableItem, IManagedItem)},
 * which is called by {@linkplain #setReferent(ICopyContext, VersionableItem, IManagedItemHandle)}
 * to set a fetched copy of the referenced item on the newly copied proxy item.
 * 
 * @param <T> the concrete type of {@link VersionableItem}
 * @param <F> the concrete type of {@link IVersionableItem}
 * @param <Q> the concrete type of {@link BaseVersionableItemQueryModel}
 * @param <H> the referent's {@link IManagedItemHandle} type
 * @param <R> the referent's {@link IManagedItem} type
 * 
 */
abstract class VersionableItemCopyHandler<T extends VersionableItem, F extends IVersionableItem, Q extends BaseVersionableItemQueryModel,H extends IManagedItemHandle,R extends IManagedItem>
    extends ProxyItemCopyHandler<T,F,Q,H,R>{

    /**
     * Final so that no subclass can change how the target project area is set.
     */
    @Override
    protected final void setTargetProjectArea(IProjectAreaHandle targetProjectArea, T newItem) {
        newItem.setProjectArea(targetProjectArea);
    }
    
    /**
     * The query model kept from the constructor, used by the secondary name predicate.
     */
    private final Q m_model;
    
    /**
     * The name lookup matches only items that are not archived.
     */
    @Override
    protected final IPredicate getSecondaryNamePredicate(IItemQuery query) {
        return m_model.archived()._isFalse();
    }

    /**
     * The full state is used when the handle already holds it, avoiding a repository fetch.
     * Otherwise the complete item is fetched. The cast to R is unchecked.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final void setReferent(ICopyContext context, T proxy, H referentHandle) throws TeamRepositoryException {
        R referent = referentHandle.hasFullState() ?
            (R)referentHandle.getFullState() :
            (R)context.getRepoService().fetchItem(referentHandle, IRepositoryItemService.COMPLETE);
        this.setReferent(proxy, referent);
    }
    
    /**
     * Sub-classes must implement this method to set the copy of a referent.
     */
    protected abstract void setReferent(T proxy, R referent);

    /**
     * The query model supplies the project area and snapshot fields to the superclass, and the
     * model is also kept for the archived predicate.
     */
    protected VersionableItemCopyHandler(IItemType itemType, Q queryModel, INumericField intIdField, String referenceFieldName, IStringField nameField) {
        super(itemType, queryModel, queryModel.projectArea(), queryModel.snapshot(), intIdField, referenceFieldName, nameField);
        
        this.m_model = queryModel;
        
        // define deferred properties for this item
        ExecutionPackage pkg = ExecutionPackage.eINSTANCE;
        registerDeferredAttribute(pkg.getVersionableItem_ProjectArea());
        registerDeferredAttribute(pkg.getVersionableItem_Revision());
        registerDeferredAttribute(pkg.getVersionableItem_VersionStateId());
        registerDeferredAttribute(pkg.getVersionableItem_OriginItem());
    }

}
