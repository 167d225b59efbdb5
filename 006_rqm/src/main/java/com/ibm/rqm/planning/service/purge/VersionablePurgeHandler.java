/*
 * Base handler for versionable planning items. Each item points to a main artifact through a
 * feature that the subclass names. purge first requires the item to be archived. Inside one
 * transaction it then deletes any risk returned by getRisk, purges the main artifact with a
 * dedicated handler and points the item's version state id at the purged artifact's new state.
 * After that it scrubs and saves the item, purges remnants, purges every snapshot found by the
 * subclass query, and finally purges the given attachments. Subclasses supply the main artifact
 * feature, its purge handler, the snapshot query and, optionally, a risk.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class VersionablePurgeHandler<I extends IVersionableItem> extends ApprovalEnabledPurgeHandler<I> {
    protected final IQueryService queryService;
    protected final IRiskService riskService;
    /**
     * Built in the constructor by the abstract factory. The subclass's
     * createMainArtifactPurgeHandler therefore runs before the subclass's own field initializers,
     * so it must not depend on them.
     */
    protected AttachmentEnabledPurgeHandler<IItem> mainArtifactPurgeHandler;

    public VersionablePurgeHandler(AbstractService service) {
        super(service);
        this.queryService = service.getService(IQueryService.class);
        this.riskService = service.getService(IRiskService.class);
        this.mainArtifactPurgeHandler = createMainArtifactPurgeHandler();
    }

    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
        // The main artifact link is kept, because purge relinks it to the purged artifact rather
        // than clearing it.
        if (feature == getMainArtifactFeature()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getVersionableItem_Snapshot()) {
            // Snapshot, revision and version state id are kept so that queries and the main
            // artifact reference still work on the purged item.
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive, must keep this intact for queries");
        } else if (feature == PlanningPackage.eINSTANCE.getVersionableItem_Revision()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive, must keep this intact for queries");
        } else if (feature == PlanningPackage.eINSTANCE.getVersionableItem_VersionStateId()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive, must keep this intact to reference the main artifact");
        } else if (feature == PlanningPackage.eINSTANCE.getVersionableItem_ProjectArea()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        }

        return super.shouldPurge(wrapper, feature);
    }

    @Override
    protected void purge(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
        // The name is overwritten with DELETED. Every other feature is purged by the superclass.
        if (feature == PlanningPackage.eINSTANCE.getVersionableItem_Name()) {
            wrapper.eObject.eSet(feature, DELETED);
        } else {
            super.purge(wrapper, feature);
        }
    }

    protected EStructuralFeature getArchivedFeature() {
        return PlanningPackage.eINSTANCE.getVersionableItem_Archived();
    }

    protected EStructuralFeature getPurgedFeature() {
        return PlanningPackage.eINSTANCE.getVersionableItem_Purged();
    }

    @Override
    protected IProcessAreaHandle getProcessArea(I item) throws TeamRepositoryException {
        return item.getProcessArea();
    }

    @Override
    public void assertPurgable(I item) throws TeamRepositoryException {
        super.assertPurgable(item);
        // Runs after the inherited checks. An unarchived item fails with a message built from its
        // item type name, its name and its item id.
        if (!item.isArchived()) {
            throw new TeamRepositoryException(Messages.getServerString(Messages.ERROR_MUST_BE_ARCHIVED, item.getItemType().getName(), item.getName(), item.getItemId()));
        }
    }

    protected abstract AttachmentEnabledPurgeHandler<IItem> createMainArtifactPurgeHandler();

    public IItemHandle getMainArtifact(I item) {
        EObject eObject = (EObject) item;
        // The item is cast to EObject so the subclass's feature can be read reflectively. The
        // value stored there is expected to be an item handle.
        Object handleObj = eObject.eGet(getMainArtifactFeature());
        return (IItemHandle) handleObj;
    }

    public void setMainArtifact(I item, IItemHandle mainArtifactHandle) {
        EObject eObject = (EObject) item;
        eObject.eSet(getMainArtifactFeature(), mainArtifactHandle);
    }

    public abstract EStructuralFeature getMainArtifactFeature();

    protected abstract IItemQuery getSnapshotQuery();

    @Override
    protected Map<UUID, IAttachmentHandle> findAttachmentsImpl(I item) throws TeamRepositoryException {
        Map<UUID, IAttachmentHandle> foundAttachments = new HashMap<UUID, IAttachmentHandle>();
        IItemHandle mainArtifactHandle = getMainArtifact(item);
        // The main artifact is fetched complete because its own handler looks for attachments on
        // the full item.
        IItem mainArtifact = repoService.fetchItem(mainArtifactHandle, IRepositoryItemService.COMPLETE);

        // Main artifact attachments are merged with work item attachments. Because the second
        // putAll runs later, a work item entry replaces any entry with the same UUID.
        foundAttachments.putAll(this.mainArtifactPurgeHandler.findAttachmentsImpl(mainArtifact));
        foundAttachments.putAll(findWorkItemAttachments(item));
        return foundAttachments;
    }

    protected IRiskHandle getRisk(I item) {
        // The base returns null, so the risk callable in purge yields an empty list and no risk is
        // deleted unless a subclass overrides this.
        return null;
    }

    @Override
    public I purge(final IConfiguration[] configurations, final I item, final Collection<IAttachmentHandle> attachments) throws TeamRepositoryException {
        // Checked before the transaction starts, so an unarchived item throws without anything
        // being changed.
        assertPurgable(item);
        I purged = transactionService.runInTransaction(false, new ITransactionRunnable<I>() {
            @Override
            public I run() throws TeamRepositoryException {
                // The callable supplies the item's risk handle, or nothing, for the collection
                // step. The result maps each configuration to the handles gathered for it.
                Map<IConfiguration, Collection<IItemHandle>> map = collectItemsFromAllConfigurations(configurations, item, new Callable<Collection<IItemHandle>>() {
                    @Override
                    public Collection<IItemHandle> call() throws Exception {
                        IRiskHandle riskHandle = getRisk(item);
                        if (riskHandle != null) {
                            return Collections.singleton((IItemHandle) riskHandle);
                        } else {
                            return Collections.emptyList();
                        }
                    }
                });
                // Each collected handle is a risk, and deleteAllRisk removes it.
                runOncePerItem(map, new RunOnce<IItemHandle>() {
                    public void callback(IItemHandle item) throws TeamRepositoryException {
                        IRiskHandle riskHandle = (IRiskHandle) item;
                        riskService.deleteAllRisk(riskHandle);
                    }
                });
                I workingCopy = (I) item.getWorkingCopy();
                IItemHandle mainArtifactHandle = getMainArtifact(workingCopy);
                // A fresh working copy of the main artifact is placed on the item's working copy.
                // The item and the main artifact purge then operate on the same object.
                IItem mainArtifactWorkingCopy = repoService.fetchItem(mainArtifactHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
                setMainArtifact(workingCopy, mainArtifactWorkingCopy);
                IItem purgedMainArtifact = VersionablePurgeHandler.this.mainArtifactPurgeHandler.purge(configurations, mainArtifactWorkingCopy, Collections.<IAttachmentHandle> emptyList());
                // Purging the main artifact gives it a new state id. Copying that id into the item
                // keeps the version state id pointing at the artifact's current state.
                UUID mainArtifactStateId = purgedMainArtifact.getStateId();
                workingCopy.setVersionStateId(mainArtifactStateId);

                // The item is scrubbed before it is saved. purgeRemnants receives the saved item
                // rather than the working copy.
                purgeEMF(workingCopy);
                I purged = (I) saveItemInTxn(workingCopy);

                purged = (I) purgeRemnants(configurations, purged);

                // Snapshots are found through the purged main artifact and stamped with the same
                // new state id.
                purgeSnapshots(configurations, purgedMainArtifact, mainArtifactStateId);
                purgeAttachments(configurations, attachments);

                return purged;
            }
        });
        return purged;
    }

    protected void purgeSnapshots(IConfiguration[] configurations, IItemHandle handle, UUID mainArtifactStateId) throws TeamRepositoryException {
        IItemQuery snapshotQuery = getSnapshotQuery();
        // The main artifact handle is the only query parameter, and the first page holds up to 512
        // handles.
        Object parmValues[] = { handle };
        IItemQueryPage page = queryService.queryItems(snapshotQuery, parmValues, 512);
        List<I> snapshots = (List<I>) (List) getAllItemsForPages(repoService, queryService, page);
        if (snapshots.size() > 0) {
            for (I snapshot : snapshots) {
                I workingCopy = (I) snapshot.getWorkingCopy();
                // Each snapshot is repointed and marked archived before purging. super.purge calls
                // the parent purge, not this override, so risk deletion and main artifact purging
                // are not repeated for each snapshot.
                workingCopy.setVersionStateId(mainArtifactStateId);
                workingCopy.setArchived(true);
                super.purge(configurations, workingCopy, Collections.<IAttachmentHandle> emptyList());
            }
        }
    }

    /**
     * Turns a paged query result into full items. Each page's handles are fetched complete in one
     * call, and later pages are followed by token. For example, if the first page holds 512
     * handles and hasNext is true, the next request starts at getNextStartPosition with a page
     * size of Integer.MAX_VALUE.
     */
    public static List<IItem> getAllItemsForPages(IRepositoryItemService repoService, IQueryService queryService, IItemQueryPage page) throws TeamRepositoryException {
        // The list is sized to the reported total result size, so it does not have to grow while
        // the pages are appended.
        List<IItem> results = new ArrayList<IItem>(page.getResultSize());

        // fetch the data for the page
        boolean hasMore = false;
        do {
            // cycle over the handles for a given page, and fetch the items
            IItem[] items = repoService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
            for (IItem item : items) {
                results.add(item);
            }

            // check for more
            hasMore = page.hasNext();
            if (hasMore) {
                // The loop variable is replaced with the next page, so the next iteration fetches
                // that page's handles.
                page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
            }

        } while (hasMore);
        return results;
    }

}
