package com.ibm.rqm.process.deployment;

import com.ibm.rqm.common.service.internal.copy.CopyHandlerRegistryReader;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * Copy handler for proxy items. Id, project area and name handling are delegated to the copy handler
 * of the item the proxy refers to (the referent).
 *
 * @param <T> proxy type
 * @param <F> saved item type
 * @param <Q> proxy query model type
 * @param <H> referent handle type
 * @param <R> referent item type
 */
public abstract class ProxyItemCopyHandler<T extends Auditable, F extends IAuditable, Q extends BaseItemQueryModel, 
                                           H extends IManagedItemHandle, R extends IManagedItem> 
                                           extends ManagedItemCopyHandler<T, F> {
    
    /**
     * Pairs a fetched referent working copy with the handler registered for its item type, so both
     * come from one lookup.
     */
    private final class ReferentHandlerPair {
        public final R m_item;
        public final ICopyHandler m_handler;
        public ReferentHandlerPair(R item, ICopyHandler handler) {
            this.m_item = item;
            this.m_handler = handler;
        }
    }
    
    /**
     * Callback that reads one value from the referent through the referent's handler; each
     * delegating method supplies its own.
     */
    private interface IFetcher<FetchedValueType, 
                               R extends IManagedItem> {
        public FetchedValueType fetch(R referent, ICopyHandler referentHandler) throws TeamRepositoryException;
    }
    
    /**
     * This method is declared final and returns "create".
     */
    public final String getCopyActionId() {
        return "create"; //$NON-NLS-1$
    }
    
    /**
     * This method is declared final. Override copyToAnyProjectAfterReferent if you need to do something
     * after the referent has been copied.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final void copyToAnyProjectAfterProjectArea(ICopyContext ctx,
            T contained, T copy) throws TeamRepositoryException {
        // The referent is copied first and the proxy copy is pointed at the result before the
        // subclass hook runs, so the hook always sees a copy that already references the copied
        // referent.
        copyAlways_AfterProjectAreaSet(ctx, contained, copy);
        R reff = this.getReferent(contained,ctx.getRepoService());
        // The cast to H relies on copyContainedItem returning a handle of the referent's type.
        setReferent(ctx,copy,(H) ctx.getCopyService().copyContainedItem(reff,ctx));
        copyToAnyProjectAfterReferent(ctx,contained,copy);
    }
    
    /**
     * Override if you need to do something afterward. This implementation does nothing.
     */
    protected void copyToAnyProjectAfterReferent(ICopyContext ctx,
            T contained, T copy) throws TeamRepositoryException {
        copyAlways_AfterReferentSet(ctx, contained, copy);
    }

    /** Copies what every copy copies once the copy refers to its copied referent; nothing by default. */
    protected void copyAlways_AfterReferentSet(ICopyContext ctx, T contained, T copy) throws TeamRepositoryException {
    }

    /**
     * This method is declared final; it delegates to the referent's copy handler.
     */
    @Override
    protected final int getInternalId(T handle, IRepositoryItemService repoService) throws TeamRepositoryException {
        return this.proxiedFetch(handle, new IFetcher<Integer,R>() {
            @Override
            public Integer fetch(R referent, ICopyHandler referentHandler) throws TeamRepositoryException {
                // Each call fetches the referent again; nothing is cached between the id, project
                // area and name lookups.
                return referentHandler.getInternalId(referent, repoService);
            }
        }, repoService).intValue();
    }

    /**
     * This method is declared final; it delegates to the referent's copy handler.
     */
    @Override
    protected final IProjectAreaHandle getProjectAreaTyped(T handle, IRepositoryItemService repoService) throws TeamRepositoryException {
        return this.proxiedFetch(handle, new IFetcher<IProjectAreaHandle,R>() {
            @Override
            public IProjectAreaHandle fetch(R referent, ICopyHandler referentHandler) throws TeamRepositoryException {
                return referentHandler.getProjectArea(referent, repoService);
            }
        }, repoService);
    }
    
    /**
     * This method is declared final; it delegates to the referent's copy handler.
     */
    @Override
    public final int getMaxNameLengthOfTypedItem(ICopyContext context,
            T contained) throws TeamRepositoryException {
        return this.proxiedFetch(contained, new IFetcher<Integer,R>() {
            @Override
            public Integer fetch(R referent, ICopyHandler referentHandler) throws TeamRepositoryException {
                return referentHandler.getMaxNameLength(context, referent);
            }
        }, context.getRepoService()).intValue();
    }

    /**
     * This method is declared final; it delegates to the referent's copy handler.
     */
    @Override
    protected final String getNameFromTypedItem(ICopyContext context, T contained) throws TeamRepositoryException {
        return this.proxiedFetch(contained, new IFetcher<String,R>() {
            @Override
            public String fetch(R referent, ICopyHandler referentHandler) throws TeamRepositoryException {
                return referentHandler.getName(context, referent);
            }
        }, context.getRepoService());
    }

    /**
     * This method is declared final; it delegates to the referent's copy handler.
     */
    @Override
    protected final void setNameOfTypedItem(ICopyContext context,
            T contained, String name) throws TeamRepositoryException {
        // The name is written to the referent working copy, not the proxy: for a copy that is the
        // referent the copy holds, which is saved with it.
        ReferentHandlerPair pair = this.getReferentAndHandler(contained, context.getRepoService());
        pair.m_handler.setName(context, pair.m_item, name);
    }
    
    /**
     * Returns a working copy, so any change made through it stays off the stored referent until
     * saved.
     */
    private final R getReferent(T contained, IRepositoryItemService repoService) throws TeamRepositoryException {
        H reff = this.dereferenceProxy(contained);
        // A handle without full state is fetched COMPLETE from the repository; one that already
        // has full state is used without a fetch.
        R reffSurrogate = (R) (reff.hasFullState()?reff:(R) repoService.fetchItem(reff, IRepositoryItemService.COMPLETE));
        // A referent that already is a working copy (the one a copy holds) is used itself.
        return (R) (reffSurrogate.isWorkingCopy()?reffSurrogate:reffSurrogate.getWorkingCopy());
    }
    
    /**
     * This method will pick up the correct copy handler based on the item type of the item pointed to by the proxy.
     * 
     * @param contained the proxy
     * @param repoService item service
     * @return the referent and its copy handler
     * @throws TeamRepositoryException
     */
    private final ReferentHandlerPair getReferentAndHandler(T contained, IRepositoryItemService repoService) throws TeamRepositoryException {
        R referent = this.getReferent(contained, repoService);
        // The handler is chosen by the referent's item type, not the proxy's, so proxies to
        // different item types reach different handlers.
        return new ReferentHandlerPair(referent,CopyHandlerRegistryReader.getHandler(referent.getItemType()));
    }
    
    /**
     * Fetches a value from the referent of the proxy using the referent's copy handler.
     * 
     * @param contained the proxy
     * @param fetcher obtains the value from the referent and its handler
     * @param repoService item service
     * @return the fetched value
     * @throws TeamRepositoryException
     */
    private final <FetchedValueType> FetchedValueType proxiedFetch(T contained,
                                                      IFetcher<FetchedValueType, R> fetcher,
                                                      IRepositoryItemService repoService) throws TeamRepositoryException  {
        ReferentHandlerPair pair = this.getReferentAndHandler(contained, repoService);
        return fetcher.fetch(pair.m_item, pair.m_handler);
    }
    
    /**
     * Returns the handle of the item this proxy points to; getReferent uses the result without a
     * null check.
     */
    protected abstract H dereferenceProxy(T contained);
    
    /**
     * Stores the copied referent handle on the proxy copy; called only after the referent itself
     * was copied.
     */
    protected abstract void setReferent(ICopyContext ctx, T copy, H referent) throws TeamRepositoryException;
    
    /**
     * Registers the integer id query and the name query model for the proxy type.
     */
    protected ProxyItemCopyHandler(IItemType itemType,
                                   Q proxyQueryModel,
                                   BaseProjectAreaQueryModel.ProjectAreaQueryModel projectQueryModel,
                                   IBooleanField snaphsotField,
                                   INumericField intIdField,
                                   String referenceFieldName,
                                   IStringField nameField) {
        // The boolean passed here is true for every proxy handler.
        super(itemType, true);
        // The query model is cast to both IItemQueryModel and ISingleItemQueryModel, so Q must
        // implement both.
        this.registerIntegerIdQuery((IItemQueryModel) proxyQueryModel, intIdField, referenceFieldName, snaphsotField);
        this.registerNameQueryModel((ISingleItemQueryModel) proxyQueryModel, projectQueryModel, nameField);
    }

}
