/*
 * Copies repository items and helpers, either inside one project area or from one project area
 * into another. Each public entry point resolves a copy handler and a list of copy helpers for the
 * item's type, then passes to one private copyItem. That method runs the copy as a
 * ProjectOperation, either under process advice or in a plain transaction. Within it, a new item
 * is created and registered, source features are merged into it, the handler adds its own data,
 * contained items are copied recursively and the result is saved. The inner Context class carries
 * the state of one copy job: the map from source ids to copies, the stack of sources being copied,
 * caches, and correlation choices. An asynchronous context first runs a gathering pass that
 * creates nothing persistent; getCorrelationRequests then switches it into copy mode for the real
 * pass, while a synchronous context starts in copy mode.
 */
package com.ibm.rqm.common.service.internal.copy;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.common.rest.dto.CorrelatorDTO;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.process.deployment.AbstractCopyHandler;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyHandler;
import com.ibm.rqm.process.deployment.ICopyHelper;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ICorrelationIdentifier;
import com.ibm.rqm.process.deployment.IKeyValuePair;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.ProjectOperation;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Every copy goes through the private eight-argument copyItem, which casts its ICopyContext to the
 * inner Context class, so contexts passed in must come from this service's createContext or its
 * synchronous helpers.
 */
@SuppressWarnings ("restriction")
public final class CopyService extends AbstractService implements ICopyService {
    // Writes one trace line when copyItem starts copying an artifact and one when it leaves.
    private final static ITracer g_logger = RlmTracer.getTracer("com.ibm.rqm.process.deployment"); //$NON-NLS-1$
    
    // MessageFormat patterns: {0} receives the handler's item type and {1} the display id chosen
    // at the start of copyItem.
    private final static String ENTER_MESSAGE = "Entering copy of artifact of type: {0} identified as \"{1}\"";
    private final static String LEAVE_MESSAGE = "Leaving copy of artifact of type: {0} identified as \"{1}\"";
    
    // Builds an asynchronous context, which starts outside copy mode so the first pass only
    // gathers correlations and counts items. A null copyJobId means no job timestamp is touched,
    // and a null project area makes the Context constructor throw IllegalArgumentException.
    @Override
	public ICopyContext createContext(IProjectAreaHandle sourceProject, IProjectAreaHandle targetProject, UUID copyJobId)
            throws TeamRepositoryException {
        return new Context(sourceProject, targetProject, false, copyJobId);
    }
    
    // With no container, the private copyItem saves the copy at the end of its own operation,
    // provided the context is in copy mode.
    @Override
    public <T extends IItemHandle> T copyItem(T handle, ICopyContext context) throws TeamRepositoryException {
        return copyItemWithContainerItem(handle, null, context);
    }
    
    // A null handle yields null. Otherwise the complete item state is fetched through the
    // context's repository service and copied as a non-contained item. When containiner is
    // non-null, a second operation later attaches the copy to it before saving.
    @Override
	public <T extends IItemHandle> T copyItemWithContainerItem(T handle, IItemHandle containiner,
            ICopyContext context) throws TeamRepositoryException {
        if (handle == null) {
            return null;
        }
        T copy = copyItem(context.getRepoService().fetchItem(handle,
                IRepositoryItemService.COMPLETE), context, containiner, false);
        return copy;
    }
    
    // The handler for the item's type reports the owning project area, which becomes both source
    // and target. The resulting synchronous context is in copy mode from the start and skips the
    // gathering pass, so getCorrelatedItem can only return targets that correlateItem has recorded
    // on that context.
    @Override
	public <T extends IItemHandle> T copyItemSynchronously(T item) throws TeamRepositoryException {
        if (item == null) {
            return null;
        }
        ICopyHandler handler = CopyHandlerRegistryReader.getHandler(item.getItemType());
        IProjectAreaHandle projectArea = handler.getProjectArea(item,
                getService(IRepositoryItemService.class));
        return copyItemWithContainerItem(item, null, new Context(projectArea, projectArea, true, null));
    }
    
    // The item is used exactly as given and is not fetched again. It is copied with isContained
    // true, so performSave saves it as contained and does not replace its copy-map entry with a
    // handle.
    @Override
	public <T extends IItemHandle> T copyContainedItem(IItem item, ICopyContext context) throws TeamRepositoryException {
        if (item == null) {
            return null;
        }
        return copyItem(item, context, null, true);
    }
    
    // The same project area serves as source and target, which the Context constructor requires
    // for a synchronous context.
    @Override
	public <T extends IItemHandle> T copyContainedItemSynchronously(IItem item, IProjectAreaHandle projectArea)
            throws TeamRepositoryException {
        return copyContainedItem(item, new Context(projectArea, projectArea, true, null));
    }
    
    // Helpers are not items. Their handler and helper list are keyed by helper type, and their
    // source id is the internal id of the Helper model object, so the argument must be a Helper
    // instance. No container handler or container is passed, and isContained is true, so a copied
    // helper is saved as contained and never gets a light-copy entry.
    @Override
	public <T extends IHelper> T copyHelper(T helper, ICopyContext context) throws TeamRepositoryException {
        if (helper == null) {
            return null;
        }
        IHelperType helperType = helper.getHelperType();
        return (T) copyItem(CopyHandlerRegistryReader.getHandler(helperType), CopyHelperRegistryReader
                .getHelpers(helperType), helper, ((Helper) helper).getInternalId(), context, null, null, true);
    }
    
    // Both registry readers are started here so that handler and helper lookups by type work once
    // the service is active.
    @Override
	protected void activate() {
        CopyHandlerRegistryReader.startReader();
        CopyHelperRegistryReader.startReader();
        
    }
    
    // Looks up the handler and helpers for the item's own type and, when a container is given, the
    // handler for the container's type. The latter is needed because attaching the copy is an edit
    // of the container. The source id is the item's id.
    private <T extends IItemHandle> T copyItem(IItem item, ICopyContext context, IItemHandle container,
            boolean isContained) throws TeamRepositoryException {
        IItemType itemType = item.getItemType();
        ICopyHandler containerHandler;
        if (container != null) {
            IItemType containerItemType = container.getItemType();
            containerHandler = CopyHandlerRegistryReader.getHandler(containerItemType);
        } else {
            containerHandler = null;
        }
        return (T) copyItem(CopyHandlerRegistryReader.getHandler(itemType),
                CopyHelperRegistryReader.getHelpers(itemType), item, item.getItemId(), context, containerHandler,
                container, isContained);
        
    }
    
    // The copy runs in up to two operations. The first creates, fills and (for top-level items)
    // saves the copy. The second runs only when a container is given; it sets containment on the
    // unsaved copy and then saves it. Any exception is passed to handler.handleError and rethrown
    // as a TeamRepositoryException.
    private <T> T copyItem(final ICopyHandler handler, final List<ICopyHelper> helpers, final Object sourceItem,
            final UUID sourceId, final ICopyContext context, final ICopyHandler containerHandler,
            final IItemHandle container, final boolean isContained) throws TeamRepositoryException {
        // Chooses the display id for tracing. For example, if the handler returns an empty name
        // and sourceId is set, the id becomes the UUID string; without a sourceId, the source's
        // toString is used.
        String id = handler.getName(context, sourceItem);
        if (id == null || id.length() == 0) {
            if (sourceId != null) {
                id = sourceId.getUuidValue();
            } else {
                id = sourceItem.toString();
            }
        }
        String itemType = handler.getItemType();
        // The arguments are built before the try block so the finally block can trace the leave
        // message with the same values on every exit path.
        Object[] logArgs = new Object[] { itemType, id };
        g_logger.trace(getClass(), "copyItem", MessageFormat.format(ENTER_MESSAGE, logArgs)); //$NON-NLS-1$
        try {
            
            // The mode is read once into a final local so the anonymous operation can use it.
            final Context ctx = (Context) context;
            final boolean inCopyMode = ctx.inCopyMode();
            // Pushes the source onto the context's stack. The inner finally pops it on every
            // return or exception, so getCurrentSourceItemCopy always sees the innermost item
            // currently being copied.
            ctx.enterSource(sourceItem);
            try {
            // check our copied list before we do anything else
            Object existingCopy = ctx.getCopy(sourceId);
            // Returning the registered copy stops a source that is reached twice, for example
            // through a reference cycle, from being copied again. Copying it again would also make
            // registerCopy throw IllegalStateException.
            if (existingCopy != null) {
                return (T) existingCopy;
            }
            
            if (handler == null) {
                // something is wrong if we made it this far without a handler
                return null;
            }
            
            IRepositoryItemService rSvc = ctx.getRepoService();
            
            // ProjectOperation needs the full project area item, not a handle, so the target area
            // is fetched completely.
            IProjectArea projectAreaItem = (IProjectArea) rSvc.fetchItem(ctx.getTargetProjectArea(),
                    IRepositoryItemService.COMPLETE);
            
            // A one-element array lets the anonymous operations hand their result back, because
            // the locals they capture must be final.
            final Object[] output = new Object[1];
            String opId = handler.getOperationId();
            // Runs under the handler's copy action. If the handler's operation id is null,
            // runOperation skips process advice.
            ProjectOperation op = new ProjectOperation(opId, null, projectAreaItem) {
                @Override
                public String[] getActions() throws TeamRepositoryException {
                    return new String[] { handler.getCopyActionId() };
                }
                
                @Override
                public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
                        throws TeamRepositoryException {
                    // The new item is registered before merging and before children are copied.
                    // Any nested copy that reaches the same source id then receives this object
                    // instead of starting a second copy.
                    Object newItem = handler.newItem();
                    
                    ctx.registerCopy(sourceId, newItem);
                    
                    // Outside copy mode the new item stays empty apart from what copyCustom adds,
                    // and it is never saved. That pass exists only to count items and collect
                    // correlation choices.
                    if (inCopyMode) {
                        // fill in all the data in the new object
                        merge(ctx, (EObject) newItem, (EObject) sourceItem, handler);
                    }
                    // fill in other stuff in the newly created items
                    handler.copyCustom(ctx, sourceItem, newItem);
                    
                    // copy the items contained in the source into the new item
                    if (sourceItem instanceof IItemHandle) {
                        // Each contained child is copied with this new item as its container. Its
                        // complete state is fetched again by copyItemWithContainerItem, and it is
                        // saved only after its containment is set.
                        IItemHandle typedNewItem = (IItemHandle) newItem;
                        for (ICopyHelper helper : helpers) {
                            Iterable<IItemHandle> objects = helper.getItemsContained(context, sourceItem);
                            for (IItemHandle object : objects) {
                                copyItemWithContainerItem(object, typedNewItem, context);
                            }
                        }
                    }
                    
                    // Only top-level copies are saved here. A copy with a container is saved by
                    // the second operation once setContainer has run. Outside copy mode, the
                    // unsaved new item is the result.
                    if (container == null && inCopyMode) {
                        output[0] = performSave(handler, newItem, sourceItem, sourceId, isContained, ctx);
                    } else {
                        output[0] = newItem;
                    }
                    return null;
                }
            };
            runOperation(op, opId, projectAreaItem);
            
            // set up containment on our newly created object
            if (container != null) {
                
                // containerHandler is non-null here because the private item copyItem resolves it
                // whenever a container is given. Attaching counts as an edit of the container, so
                // the container handler's operation and edit action apply.
                String containerOpId = containerHandler.getOperationId();
                ProjectOperation containerOp = new ProjectOperation(containerOpId, null, projectAreaItem) {
                    @Override
                    public String[] getActions() throws TeamRepositoryException {
                        return new String[] { containerHandler.getEditActionId() };
                    }
                    
                    @Override
                    public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
                            throws TeamRepositoryException {
                        // Still the unsaved new item, because the first operation did not save it
                        // when a container was given.
                        Object newItem = output[0];
                        // Handlers derived from AbstractCopyHandler also receive the source item
                        // when setting the container.
                        Object modifiedObject = handler instanceof AbstractCopyHandler
                                ? ((AbstractCopyHandler<?, ?>) handler).setContainer(context, (IItem) newItem, sourceItem, container)
                                : handler.setContainer(context, (IItem) newItem, container);
                        if (inCopyMode) {
                            // When setContainer returns a different object, that object was
                            // changed as well and is saved on its own as non-contained through the
                            // container handler. The new item itself is saved next in any case.
                            if (modifiedObject != newItem) {
                                containerHandler.saveItem(modifiedObject, false);
                            }
                            
                            output[0] = performSave(handler, newItem, sourceItem, sourceId, isContained, ctx);
                        }
                        return null;
                    }
                };
                runOperation(containerOp, containerOpId, projectAreaItem);
            }
            
            // In copy mode this is the saved object returned by the handler. In the gathering pass
            // it is the unsaved new item.
            return (T) output[0];
            } finally {
                ctx.leaveSource();
            }
            
        } catch (Exception e) {
            // The handler may translate or replace the error. Only its toString text and stack
            // trace are carried into the TeamRepositoryException that is thrown.
            Exception exception = handler.handleError(context, sourceItem, e);
            TeamRepositoryException teamException = new TeamRepositoryException(exception.toString());
            teamException.setStackTrace(exception.getStackTrace());
            throw teamException;
        } finally {
            g_logger.trace(getClass(), "copyItem", MessageFormat.format(LEAVE_MESSAGE, logArgs)); //$NON-NLS-1$
        }
    }
    
    // Saves through the handler, then lets the handler run post-save work on the saved object. For
    // a non-contained copy, the copy-map entry is replaced with the saved item's handle, so later
    // getCopy calls return the stored item rather than the unsaved object. This replacement does
    // not pass the duplicate check or change the counters in registerCopy.
    private static Object performSave(ICopyHandler handler, Object newItem, Object sourceItem, UUID sourceId,
            boolean isContained, Context context) throws TeamRepositoryException {
        Object savedObj = handler.saveItem(newItem, isContained);
        handler.performPostSave(savedObj, sourceItem, context);
        
        if (!isContained) {
            context.registerLightCopy(sourceId, savedObj);
        }
        
        return savedObj;
    }
    
    // With a null operation id, the operation runs directly in a transaction with null
    // configuration and monitor, so no process advice applies. Otherwise the target project area's
    // server process advises on the operation and runs it.
    private void runOperation(final ProjectOperation op, String opId, IProjectArea projectAreaItem)
            throws TeamRepositoryException {
        if (opId == null) {
            runInTransaction(false, new ITransactionRunnable<Object>() {
                public Object run() throws TeamRepositoryException {
                    op.run(null, null);
                    return null;
                }
            });
        } else {
            
            IProcessServerService psSvc = getService(IProcessServerService.class);
            IServerProcess serverProcess = psSvc.getServerProcess(projectAreaItem);
            serverProcess.adviseAndExecute(op);
        }
    }
    
    // Copies each structural feature of from, including inherited ones, into to. The assertion
    // requires both objects to have the same EClass. Nested merges pass null for context and
    // handler, so in that case only the eIsSet test filters features.
    private static void merge(ICopyContext context, EObject to, EObject from, ICopyHandler handler) {
        Assert.isTrue(to.eClass() == from.eClass());
        List<EStructuralFeature> features = from.eClass().getEAllStructuralFeatures();
        for (EStructuralFeature feature : features) {
            
            // Deferred features are left for the handler to fill in, for example in copyCustom.
            if (handler != null && handler.isDeferredFromBasicCopy(feature)) {
                // don't do anything for the fields we've delayed
                continue;
            }
            if (handler instanceof AbstractCopyHandler && ((AbstractCopyHandler<?, ?>) handler).excludesFromCopy(context, feature)) {
                // nor for those the handler leaves out of this copy
                continue;
            }
            // The feature is matched by its name.
            if (context != null && !context.isSameProjectArea() && "processArea".equals(feature.getName())) { //$NON-NLS-1$
                // a copy into another project area belongs to that project area, not to the source's process area
                to.eSet(feature, context.getTargetProjectArea());
                continue;
            }
            
            // if neither object has this feature enabled then we don't want to
            // explicitly enable it - we'll keep the target's default implementation
            // which may not be the emf default
            if (to.eIsSet(feature) || from.eIsSet(feature)) {
                merge(feature, to, from);
            }
        }
    }
    
    // contained marks a containment reference. A contained value copied from the source must be
    // duplicated, because placing a contained EObject in a new container removes it from the old
    // one. recursive decides whether equals compares values deeply or, for item handles, by item
    // id only.
    private static void merge(EStructuralFeature feature, EObject to, EObject from) {
        boolean contained = feature instanceof EReference && ((EReference) feature).isContainment();
        
        // recursive copies are required for attributes and containment, and
        // are okay to do for other reference types that only point outside the model
        boolean recursive = feature instanceof EAttribute || contained;
        
        Object oldValue = to.eGet(feature);
        Object newValue = from.eGet(feature);
        // Map-valued features are merged by key. A key present on both sides merges nested
        // non-handle EObjects in place, merges lists positionally, or replaces a differing value.
        // A key only in the source is added, and keys found only in the target are removed
        // afterwards.
        if (feature.isMany() && oldValue instanceof EMap<?, ?>) {
            EMap<Object, Object> oldMap = (EMap<Object, Object>) oldValue;
            EMap<Object, Object> newMap = (EMap<Object, Object>) newValue;
            for (Object newKey : newMap.keySet()) {
                if (oldMap.containsKey(newKey)) {
                    Object oldItem = oldMap.get(newKey);
                    Object newItem = newMap.get(newKey);
                    if (oldItem instanceof EObject && newItem instanceof EObject && !(oldItem instanceof IItemHandle)
                            && !(newItem instanceof IItemHandle)) {
                        // CHECKSTYLE:OFF
                        merge(null, (EObject) oldItem, (EObject) newItem, null);
                        // CHECKSTYLE:ON
                        
                    } else if (oldItem instanceof List && newItem instanceof List) {
                        // CHECKSTYLE:OFF
                        mergeList((List<Object>) oldItem, (List<Object>) newItem, contained, recursive);
                        // CHECKSTYLE:ON
                    } else if (!equals(oldItem, newItem, recursive, null)) {
                        // if the object isn't already in the list but has a parent
                        // we need to make a copy of it, or it gets moved!
                        oldMap.put(newKey, (contained ? copy(newItem) : newItem));
                    }
                    
                } else {
                    // if the object isn't already in the list but has a parent
                    // we need to make a copy of it, or it gets moved!
                    Object value = newMap.get(newKey);
                    oldMap.put(newKey, (contained ? copy(value) : value));
                }
            }
            // Keys to remove are collected first so the key set is not changed while it is being
            // iterated.
            List<Object> removals = new ArrayList<Object>();
            for (Object oldKey : oldMap.keySet()) {
                if (!newMap.containsKey(oldKey)) {
                    removals.add(oldKey);
                }
            }
            for (Object key : removals) {
                oldMap.removeKey(key);
            }
        } else if (feature.isMany() && oldValue instanceof List) {
            mergeList((List<Object>) oldValue, (List<Object>) newValue, contained, recursive);
        } else if (!equals(oldValue, newValue, recursive, null)) {
            // A single value is written only when it differs, and containment values are copied so
            // the source keeps its own.
            to.eSet(feature, contained ? copy(newValue) : newValue);
        }
    }
    
    // Merges by position. For example, with old [a,b,c] and new [x,y], c is cut off and then a is
    // merged with x and b with y. With old [a] and new [x,y,z], y and z are appended (as copies
    // for containment) before position 0 is merged. Non-handle EObjects are merged in place, and
    // other elements are replaced only when equals reports a difference.
    private static void mergeList(List<Object> oldList, List<Object> newList, boolean contained, boolean recursive) {
        // Truncating first makes both lists the same length for the loop below, whose get(i) calls
        // index both lists up to newList.size().
        if (oldList.size() > newList.size()) {
            oldList.subList(newList.size(), oldList.size()).clear();
        }
        if (oldList.size() < newList.size()) {
            Collection<Object> additions = newList.subList(oldList.size(), newList.size());
            addAll(oldList, contained ? copy(additions) : additions);
        }
        
        for (int i = 0; i < newList.size(); ++i) {
            Object oldItem = oldList.get(i);
            Object newItem = newList.get(i);
            if (oldItem instanceof EObject && newItem instanceof EObject
                    && !(oldItem instanceof IItemHandle) && !(newItem instanceof IItemHandle)) {
                // CHECKSTYLE:OFF
                merge(null, (EObject) oldItem, (EObject) newItem, null);
                // CHECKSTYLE:ON
            } else if (!equals(oldItem, newItem, recursive, null)) {
                set(oldList, i, contained ? copy(newItem) : newItem);
            }
        }
    }
    
    // Appends one element at a time so that helpers and EMF object lists receive special handling.
    private static void addAll(List<Object> target, Collection<Object> additions) {
        for (Object addition : additions) {
            // A helper's internal id is read before the add and set back afterwards, so the
            // appended helper keeps the id it had.
            if (addition instanceof Helper) {
                UUID uuid = ((Helper) addition).getInternalId();
                target.add(addition);
                ((Helper) addition).setInternalId(uuid);
            } else {
                // Adding the same object twice to an EMF object list does not give a second entry,
                // so a duplicate is replaced by a copy.
                if (target instanceof EObjectEList<?> && target.contains(addition)) {
                    // an object list cannot hold the same object twice
                    target.add(copy(addition));
                } else {
                    target.add(addition);
                }
            }
        }
    }
    
    // Works like addAll for a single index. Helper ids are restored after the set, and an element
    // the object list already holds is replaced by a copy.
    private static void set(List<Object> target, int i, Object element) {
        if (element instanceof Helper) {
            UUID uuid = ((Helper) element).getInternalId();
            target.set(i, element);
            ((Helper) element).setInternalId(uuid);
        } else {
            if (target instanceof EObjectEList<?> && target.contains(element)) {
                target.set(i, copy(element));
            } else {
                target.set(i, element);
            }
        }
    }
    
    // Collections become new ArrayLists of copied elements, values that are not EObjects are
    // returned unchanged, and EObjects are duplicated with EcoreUtil.copy. For Item copies, the
    // working-copy flag is set explicitly from the source, and for Auditable copies both
    // working-copy predecessor values are set as well.
    private static Object copy(Object from) {
        if (from instanceof Collection) {
            // CHECKSTYLE:OFF
            return copy((Collection<Object>) from);
            // CHECKSTYLE:ON
        } else if (!(from instanceof EObject)) {
            return from;
        }
        
        EObject copy = EcoreUtil.copy((EObject) from);
        if (copy instanceof Item) {
            Item itemCopy = (Item) copy;
            itemCopy.setWorkingCopy(((Item) from).isWorkingCopy());
            if (copy instanceof Auditable) {
                Auditable auditableCopy = (Auditable) itemCopy;
                Auditable auditableFrom = (Auditable) from;
                auditableCopy.setWorkingCopyMergePredecessor(auditableFrom.getWorkingCopyMergePredecessor());
                auditableCopy.setWorkingCopyPredecessor(auditableFrom.getWorkingCopyPredecessor());
            }
        }
        
        return copy;
    }
    
    // Copies element by element through copy(Object), so nested collections are copied recursively
    // as well.
    private static Collection<Object> copy(Collection<Object> from) {
        List<Object> copy = new ArrayList<Object>(from.size());
        for (Object item : from) {
            copy.add(copy(item));
        }
        return copy;
    }
    
    // Two nulls, or the same reference, are equal, and a null left with a non-null right is not.
    // Without recursion, two item handles are equal when their item ids match. With recursion, two
    // EObjects must share an EClass and agree on every feature, lists by size and position. Each
    // feature sets its own recursion rule, and everything else uses Object.equals. Every caller in
    // this class passes null for excludedFeatures, so no feature is skipped.
    private static boolean equals(Object left, Object right, boolean recursive, Set<EStructuralFeature> excludedFeatures) {
        if (left == right) {
            return true;
        }
        if (left == null) {
            // right is non-null
            return false;
        }
        
        if (!recursive && left instanceof IItemHandle && right instanceof IItemHandle) {
            return ((IItemHandle) left).sameItemId((IItemHandle) right);
        }
        
        if (recursive && left instanceof EObject && right instanceof EObject) {
            EObject leftObject = (EObject) left;
            EObject rightObject = (EObject) right;
            if (leftObject.eClass() != rightObject.eClass()) {
                // type mismatch
                return false;
            }
            // Each feature repeats the rule from merge: attributes and containment references are
            // compared deeply, and other references only by identity, by item id for handles, or
            // by equals.
            for (EStructuralFeature feature : leftObject.eClass().getEAllStructuralFeatures()) {
                if (excludedFeatures != null && excludedFeatures.contains(feature)) {
                    continue;
                }
                
                // recursive copies are required for attributes and containment, and
                // are okay to do for other reference types that only point outside the model
                boolean innerRecursive = feature instanceof EAttribute
                        || feature instanceof EReference && ((EReference) feature).isContainment();
                
                Object leftValue = leftObject.eGet(feature);
                Object rightValue = rightObject.eGet(feature);
                if (feature.isMany() && leftValue instanceof List<?>) {
                    // CHECKSTYLE:OFF
                    List<Object> leftList = (List<Object>) leftValue;
                    // CHECKSTYLE:ON
                    List<Object> rightList = (List<Object>) rightValue;
                    if (leftList.size() != rightList.size()) {
                        return false;
                    }
                    for (int i = 0; i < rightList.size(); ++i) {
                        Object leftItem = leftList.get(i);
                        Object rightItem = rightList.get(i);
                        if (!equals(leftItem, rightItem, innerRecursive, excludedFeatures)) {
                            return false;
                        }
                    }
                } else if (!equals(leftValue, rightValue, innerRecursive, excludedFeatures)) {
                    return false;
                }
            }
            return true;
        } else {
            return left.equals(right);
        }
    }
    
    // Per-job copy state shared by all nested copyItem calls. Methods that touch its maps or mode
    // are synchronized on the context. The expected order is a gathering pass, then
    // getCorrelationRequests, then correlateItem for each pending choice, then a second pass in
    // copy mode.
    private final class Context implements ICopyContext {
        public IProjectAreaHandle getTargetProjectArea() {
            return m_targetProjectArea;
        }
        
        public IProjectAreaHandle getSourceProjectArea() {
            return m_sourceProjectArea;
        }
        
        public ILinkServiceLibrary getLinkServiceLibrary() {
            return m_lnSvc;
        }
        
        /**
         * Looked up from the service on every call rather than stored in the context.
         */
        public IQualityManagerConfigurationService getConfigurationService() {
            return getService(IQualityManagerConfigurationService.class);
        }
        
        /**
         * Both configuration getters return the primordial stream of their project area.
         */
        public IConfiguration getSourceConfiguration() throws TeamRepositoryException {
            return getConfigurationService().getPrimordialStream(m_sourceProjectArea);
        }
        
        public IConfiguration getTargetConfiguration() throws TeamRepositoryException {
            return getConfigurationService().getPrimordialStream(m_targetProjectArea);
        }
        
        /** Referenced items are copied along: the copy service offers no option to leave them. */
        public boolean isIncludeReferences() {
            return true;
        }
        
        /** Items of the same project area are shared, not copied anew. */
        public boolean isDeepCopy() {
            return false;
        }
        
        /** Copies never take the place of their sources. */
        public boolean isSwap() {
            return false;
        }
        
        /**
         * Scans the source stack from innermost to outermost. For example, with stack [A, B, C]
         * where both A and C are instances of type, C is returned. If nothing matches, the result
         * is null.
         */
        public synchronized Object getCurrentSourceItemCopy(Class<?> type) {
            for (int i = m_sources.size() - 1; i >= 0; i--) {
                if (type.isInstance(m_sources.get(i))) {
                    return m_sources.get(i);
                }
            }
            return null;
        }
        
        /**
         * Pushes onto the source stack. The only caller, copyItem, pairs it with leaveSource in a
         * finally block.
         */
        synchronized void enterSource(Object sourceItem) {
            m_sources.add(sourceItem);
        }
        
        /**
         * Pops the innermost source. It assumes a matching enterSource, because an empty stack
         * would make the index -1.
         */
        synchronized void leaveSource() {
            m_sources.remove(m_sources.size() - 1);
        }
        
        public Map<IItemType, Collection<Collection<IItemHandle>>> getCategoryMap() {
            return m_categoryMap;
        }
        
        /**
         * Keys combine type id and name with a slash, so type "t" and name "n" give "t/n". The
         * same key format is used in saveTargetCategory.
         */
        public synchronized Object findTargetCategory(String categoryName, String categoryTypeId) {
            return m_targetCategories.get(categoryTypeId + '/' + categoryName);
        }
        
        public synchronized void saveTargetCategory(String categoryName, String categoryTypeId, Object targetCategory) {
            m_targetCategories.put(categoryTypeId + '/' + categoryName, targetCategory);
        }
        
        /**
         * Uses the same slash-joined key scheme as the category cache, here keyed by attribute id
         * and value name.
         */
        public synchronized Object findTargetEnumeratedCustomAttributeValue(String valueName, String customAttributeId) {
            return m_targetAttributeValues.get(customAttributeId + '/' + valueName);
        }
        
        public synchronized void saveTargetEnumeratedCustomAttributeValue(String valueName, String customAttributeId, Object targetValue) {
            m_targetAttributeValues.put(customAttributeId + '/' + valueName, targetValue);
        }
        
        public Map<String, IItemHandle> getScriptMap() {
            return m_scriptMap;
        }
        
        @SuppressWarnings("unchecked")
        public synchronized <T> List<T> getExecutionElement2List(IItemHandle script) {
            List<Object> list = m_scriptSteps.get(script.getItemId());
            if (list == null) {
                list = new ArrayList<Object>();
                m_scriptSteps.put(script.getItemId(), list);
            }
            return (List<T>) list;
        }
        
        public Map<UUID, List<? extends IItemHandle>> getManualExecutionScriptToExecutionElement2Map() {
            return m_stepsBySourceScript;
        }
        
        public boolean isSameProjectArea() {
            return m_sameProject;
        }
        
        public boolean inCopyMode() {
            return m_inCopyMode;
        }
        
        /**
         * Each registration updates the copy job's timestamp. It counts toward the item count
         * during the gathering pass and toward the copied count in copy mode. A second
         * registration of the same original id throws.
         */
        public synchronized void registerCopy(UUID originalId, Object copy) {
            if (m_copyJob != null) {
                m_copyJob.updateTimestampAndRun(null);
            }
            if (!m_inCopyMode) {
                ++m_itemCount;
            } else {
                ++m_copiedItemCount;
            }
            if (m_copiedItems.put(originalId, copy) != null) {
                throw new IllegalStateException("cannot copy the same item twice"); //$NON-NLS-1$
            }
        }
        
        /**
         * Only IItem copies are replaced by their handle, and any other copy keeps the entry made
         * by registerCopy.
         */
        public synchronized void registerLightCopy(UUID originalId, Object copy) {
            if (copy instanceof IItem) {
                m_copiedItems.put(originalId, ((IItem) copy).getItemHandle());
            }
        }
        
        /**
         * Unsynchronized read of the copy map, which returns null for a source not yet copied in
         * the current pass.
         */
        public Object getCopy(UUID originalId) {
            return m_copiedItems.get(originalId);
        }
        
        public IRepositoryItemService getRepoService() {
            return m_rSvc;
        }
        
        public IQueryService getQueryService() {
            return m_qSvc;
        }
        
        public IContentService getContentService() {
            return m_cntSvc;
        }
        
        public ILinkServiceLibrary getLinkService() {
            return m_lnSvc;
        }
        
        public ICopyService getCopyService() {
            return CopyService.this;
        }
        
        /**
         * In copy mode, this returns the target that correlateItem stored for the pair's key and
         * throws if none was supplied. In the gathering pass, the first request for a key asks the
         * retriever for alternatives in the target project area and for a hint, then records them
         * as a pending choice. Later requests for the key skip the retriever. The gathering pass
         * always returns the source value as a placeholder.
         */
        @SuppressWarnings ("unchecked")
        public synchronized <T, F> T getCorrelatedItem(IKeyValuePair<T, F> sourcePair,
                ICopyContext.IAlternativeRetriever<T> retriever, CopyCorrelationAlternatives.CorrelationType type,
                ICorrelationIdentifier<T> identifier) throws TeamRepositoryException {
            
            if (sourcePair == null) {
                return null;
            }
            Object key = sourcePair.getKey();
            
            if (m_inCopyMode) {
                T correlatedItem = (T) m_correlatedItems.get(key);
                if (correlatedItem == null) {
                    throw new IllegalArgumentException("user did not supply all correlations"); //$NON-NLS-1$
                }
                return correlatedItem;
                
            }
            CopyCorrelationAlternatives<?> alternativeList = m_choices.get(key);
            T sourceObject = sourcePair.getValue();
            if (alternativeList != null) {
                return sourceObject;
            }
            
            HashMap<?, T> alternatives = retriever.getAlternatives(m_targetProjectArea, this, sourceObject);
            
            T hintItem = retriever.getHintItem(sourcePair.getValue(), alternatives, this);
            alternativeList = new CopyCorrelationAlternatives<T>(alternatives, hintItem, type, sourcePair.getValue(),
                    identifier);
            m_choices.put(key, alternativeList);
            return sourceObject;
        }
        
        /**
         * Switches the context into copy mode, and a second call throws IllegalStateException. It
         * clears the copy map so the second pass copies every item afresh, while the item counters
         * keep their values. It returns true, and turns on correlation reporting, only when
         * choices are pending.
         */
        public synchronized boolean getCorrelationRequests() {
            if (m_inCopyMode) {
                throw new IllegalStateException();
            }
            m_inCopyMode = true;
            m_copiedItems.clear();
            
            if (m_choices.size() > 0) {
                m_getCorrelations = true;
                return true;
            } else {
                return false;
            }
        }
        
        /**
         * Adds one correlator DTO per pending choice, but only while correlation reporting is on.
         */
        public void updateStatusDTOWithCorrelations(CopyStatusDTO statusDTO) throws TeamRepositoryException {
            if (m_getCorrelations) {
                List<CorrelatorDTO> correlatorDTOs = statusDTO.getCorrelationItems();
                for (CopyCorrelationAlternatives<?> alternatives : m_choices.values()) {
                    correlatorDTOs.add(alternatives.toDTO(m_rSvc));
                }
            }
        }
        
        /**
         * Both strings are parsed as UUIDs. If either fails to parse, both are used as plain
         * strings. The chosen alternative is stored as the answer and the pending choice is
         * removed, so a second call for the same source throws IllegalArgumentException.
         */
        public synchronized void correlateItem(String source, String target) {
            Object sourceKey, targetKey;
            try {
                sourceKey = UUID.valueOf(source);
                targetKey = UUID.valueOf(target);
            } catch (IllegalArgumentException e) {
                sourceKey = source;
                targetKey = target;
            }
            
            CopyCorrelationAlternatives<?> choices = m_choices.get(sourceKey);
            if (choices == null) {
                throw new IllegalArgumentException("Unknown item to correlate"); //$NON-NLS-1$
            }
            m_correlatedItems.put(sourceKey, choices.getAlternative(targetKey));
            m_choices.remove(sourceKey);
        }
        
        /**
         * Stops updateStatusDTOWithCorrelations from listing pending choices.
         */
        public synchronized void finishCorrelation() {
            m_getCorrelations = false;
        }
        
        public synchronized void setCurrentResourceLoc(String location) {
            m_curResourceLoc = location;
        }
        
        public String getCurrentResourceLoc() {
            return m_curResourceLoc;
        }
        
        public int getItemCount() {
            return m_itemCount;
        }
        
        public int getCopiedItemCount() {
            return m_copiedItemCount;
        }
        
        /**
         * Fetches the services once for the context's lifetime. Both project areas are required,
         * and a synchronous context must have the same source and target. Copy mode starts out
         * equal to isSynchronous, and a copy job is attached only when an id is given.
         */
        public Context(IProjectAreaHandle sourceProjectArea, IProjectAreaHandle targetProjectArea,
                boolean isSynchronous, UUID copyJobId) throws TeamRepositoryException {
            m_rSvc = getService(IRepositoryItemService.class);
            m_qSvc = getService(IQueryService.class);
            m_lnSvc = (getService(ILinkService.class))
                    .getServiceLibrary(ILinkServiceLibrary.class);
            m_cntSvc = getService(IContentService.class);
            
            m_getCorrelations = false;
            m_curResourceLoc = null;
            m_itemCount = 0;
            m_copiedItemCount = 0;
            
            m_sourceProjectArea = sourceProjectArea;
            if (sourceProjectArea != null && targetProjectArea != null) {
                m_targetProjectArea = targetProjectArea;
                m_sameProject = m_targetProjectArea.sameItemId(sourceProjectArea);
                if (isSynchronous && !m_sameProject) {
                    throw new IllegalArgumentException();
                }
                m_inCopyMode = isSynchronous;
                if (copyJobId != null) {
                    m_copyJob = CopyJob.get(copyJobId);
                } else {
                    m_copyJob = null;
                }
            } else {
                throw new IllegalArgumentException();
            }
        }
        
        /**
         * Maps a source id to its copy: first the unsaved new item, then, for saved non-contained
         * IItem copies, the saved item's handle.
         */
        private final HashMap<UUID, Object> m_copiedItems = new HashMap<UUID, Object>();
        /** The source items being copied, outermost first. */
        private final List<Object> m_sources = new ArrayList<Object>();
        /**
         * Handed out by getCategoryMap without copying, so handlers fill and read it directly.
         */
        private final Map<IItemType, Collection<Collection<IItemHandle>>> m_categoryMap = new HashMap<IItemType, Collection<Collection<IItemHandle>>>();
        private final Map<String, Object> m_targetCategories = new HashMap<String, Object>();
        private final Map<String, Object> m_targetAttributeValues = new HashMap<String, Object>();
        private final Map<String, IItemHandle> m_scriptMap = new HashMap<String, IItemHandle>();
        private final Map<UUID, List<Object>> m_scriptSteps = new HashMap<UUID, List<Object>>();
        private final Map<UUID, List<? extends IItemHandle>> m_stepsBySourceScript = new HashMap<UUID, List<? extends IItemHandle>>();
        private final IProjectAreaHandle m_sourceProjectArea;
        /**
         * Answers given through correlateItem, keyed by UUID or by raw string, as correlateItem
         * decides.
         */
        private final HashMap<Object, Object> m_correlatedItems = new HashMap<Object, Object>();
        /**
         * Pending correlation choices from the gathering pass. correlateItem removes each choice
         * once it is answered.
         */
        private final HashMap<Object, CopyCorrelationAlternatives<?>> m_choices = new HashMap<Object, CopyCorrelationAlternatives<?>>();
        private final IRepositoryItemService m_rSvc;
        private final IQueryService m_qSvc;
        private final ILinkServiceLibrary m_lnSvc;
        private final IContentService m_cntSvc;
        /**
         * True between getCorrelationRequests returning true and finishCorrelation.
         */
        private boolean m_getCorrelations;
        private String m_curResourceLoc;
        /**
         * Incremented by registerCopy: the first counter during the gathering pass, the second in
         * copy mode.
         */
        private int m_itemCount;
        private int m_copiedItemCount;
        private final CopyJob m_copyJob;
        
        /**
         * Not final because getCorrelationRequests switches it from false to true, once per
         * context.
         */
        private boolean m_inCopyMode;
        private final IProjectAreaHandle m_targetProjectArea;
        private final boolean m_sameProject;
    }
}
