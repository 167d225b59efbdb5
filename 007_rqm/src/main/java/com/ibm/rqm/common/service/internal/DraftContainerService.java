/*
 * Builds, saves and looks up draft containers, which are items holding a stored content blob plus
 * metadata such as owner, process area, artifact type and expiry. saveItemAsDraft ties the steps
 * together. It serializes a copy of an item to XMI text, stores that text through the content
 * service, wraps the content in a new container via createDraftContainer and persists it with
 * saveDraftContainer. getDraftByExternalId reads a container back through one query shared by all
 * calls.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.IDraftContainerService;
import com.ibm.rqm.deployment.model.query.BaseDraftContainerQueryModel.DraftContainerQueryModel;
import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.rqm.draft.common.IDraftContainerHandle;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Timestamp;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Keeps drafts as draft container items; a draft of an item is the item serialized as XMI.
 */
public class DraftContainerService extends AbstractService implements IDraftContainerService {

    /**
     * Built once when the class loads; each call of getDraftByExternalId binds its external id to
     * the query's single string argument.
     */
    private static final IItemQuery DRAFT_BY_EXTERNAL_ID_QUERY = createDraftByExternalIdQuery();

    private static IItemQuery createDraftByExternalIdQuery() {
        DraftContainerQueryModel model = DraftContainerQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        query.filter(model.externalId()._eq(query.newStringArg()));
        return query;
    }

    public IDraftContainer createDraftContainer(IProcessAreaHandle processArea, IContent draftItem, String externalId,
            IContributorHandle owner, String artifactType, String title, Timestamp expiryDate)
            throws TeamRepositoryException {
        // Only fills in a new in-memory item; nothing is stored until saveDraftContainer is called
        // on the result.
        IDraftContainer draft = (IDraftContainer) IDraftContainer.ITEM_TYPE.createItem();
        draft.setProcessArea(processArea);
        draft.setDraftItem(draftItem);
        draft.setExternalId(externalId);
        draft.setOwner(owner);
        draft.setArtifactType(artifactType);
        draft.setTitle(title);
        // The creation date comes from the server clock when the container object is built, not
        // when it is saved.
        draft.setCreationDate(new Timestamp(System.currentTimeMillis()));
        draft.setExpiryDate(expiryDate);
        return draft;
    }

    public IDraftContainer saveDraftContainer(IDraftContainer draft) throws TeamRepositoryException {
        return (IDraftContainer) getService(IRepositoryItemService.class).saveItem(draft);
    }

    public IDraftContainer getDraftByExternalId(String externalId) throws TeamRepositoryException {
        // A page size of 1 fetches at most one handle, so when several containers share the
        // external id only the first in query order is returned.
        IItemQueryPage page = getService(IQueryService.class).queryItems(DRAFT_BY_EXTERNAL_ID_QUERY,
                new Object[] { externalId }, 1);
        if (page.getItemHandles().isEmpty()) {
            return null;
        }
        return (IDraftContainer) getService(IRepositoryItemService.class).fetchItem(
                (IDraftContainerHandle) page.getItemHandles().get(0), IRepositoryItemService.COMPLETE);
    }

    public IDraftContainer saveItemAsDraft(IItem item, IProcessAreaHandle processArea) throws TeamRepositoryException {
        Resource resource = new XMIResourceImpl();
        // The item is copied because adding an EObject to a resource's contents takes it out of
        // its current resource or container; the copy leaves the caller's item untouched.
        resource.getContents().add(EcoreUtil.copy((EObject) item));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            resource.save(out, null);
        } catch (IOException e) {
            throw new TeamRepositoryException("The draft could not be written", e); //$NON-NLS-1$
        }
        // The bytes are decoded as UTF-8, the encoding the XMI resource writes when no save
        // options are given.
        IContent content = getService(IContentService.class).storeText("application/xml", //$NON-NLS-1$
                new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8), null);
        // A freshly generated external id means every call creates a new draft rather than
        // replacing an earlier one; title and expiry date stay null.
        IDraftContainer draft = createDraftContainer(processArea, content, UUID.generate().getUuidValue(),
                getAuthenticatedContributor(), item.getItemType().getName(), null, null);
        return saveDraftContainer(draft);
    }
}
