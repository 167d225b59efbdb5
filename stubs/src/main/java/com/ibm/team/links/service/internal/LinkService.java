// Stand-in for the team-server platform's link service: links kept as items in the host's item store, found by type and end.
package com.ibm.team.links.service.internal;

import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.internal.LinksPackage;
import com.ibm.team.links.common.internal.References;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.internal.links.query.BaseAuditableLinkQueryModel;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkService extends AbstractService implements ILinkService, ILinkServiceLibrary {

    private static final class Links extends ArrayList<ILink> implements ILinkCollection {
        private static final long serialVersionUID = 1L;

        Links(List<ILink> links) {
            super(links);
        }
    }

    /** All found links on one page. */
    private static final class Page implements ILinkQueryPage {
        private final Links links;

        Page(List<ILink> links) {
            this.links = new Links(links);
        }

        public ILinkCollection getLinks() { return this.links; }
        public boolean hasNext() { return false; }
        public int getResultSize() { return this.links.size(); }
        public ILinkQueryPage next() { throw new IllegalStateException("No next page"); } //$NON-NLS-1$
        public ILinkCollection getAllLinksFromHereOn() { return this.links; }
    }

    public <T> T getServiceLibrary(Class<T> libraryClass) {
        return libraryClass.cast(this);
    }

    public IReferenceFactory referenceFactory() {
        return IReferenceFactory.INSTANCE;
    }

    public ILink createLink(String linkTypeId, IReference source, IReference target) {
        return LinksPackage.createLink(linkTypeId, source, target);
    }

    public ILink saveLink(ILink link) throws TeamRepositoryException {
        return (ILink) getService(IRepositoryItemService.class).saveItem(link);
    }

    public ILink saveAuditableLink(ILink link) throws TeamRepositoryException {
        return saveLink(link);
    }

    public void deleteLink(ILink link) throws TeamRepositoryException {
        getService(IRepositoryItemService.class).deleteItem(link.getItemHandle());
    }

    public void deleteAuditableLink(ILink link) throws TeamRepositoryException {
        deleteLink(link);
    }

    public void deleteLinks(List<ILink> links) throws TeamRepositoryException {
        for (ILink link : links) {
            deleteLink(link);
        }
    }

    public ILink[] findAuditableLinksByNames(String[] linkTypeIds) throws TeamRepositoryException {
        return toArray(find(linkTypeIds, null, true, true));
    }

    public ILink[] findAuditableLinksByNamesBySource(String[] linkTypeIds, IReference source) throws TeamRepositoryException {
        return toArray(find(linkTypeIds, source, true, false));
    }

    public ILink[] findAuditableLinksByNamesByTarget(String[] linkTypeIds, IReference target) throws TeamRepositoryException {
        return toArray(find(linkTypeIds, target, false, true));
    }

    public ILinkQueryPage findLinks(String linkTypeId, IReference reference) throws TeamRepositoryException {
        return new Page(find(new String[] { linkTypeId }, reference, true, true));
    }

    public ILinkQueryPage findLinks(String[] linkTypeIds, IReference reference) throws TeamRepositoryException {
        return new Page(find(linkTypeIds, reference, true, true));
    }

    public ILinkQueryPage findLinksBySource(IReference source) throws TeamRepositoryException {
        return new Page(find(null, source, true, false));
    }

    public ILinkQueryPage findLinksBySource(String linkTypeId, IReference source) throws TeamRepositoryException {
        return new Page(find(new String[] { linkTypeId }, source, true, false));
    }

    public ILinkQueryPage findLinksByTarget(IReference target) throws TeamRepositoryException {
        return new Page(find(null, target, false, true));
    }

    private static ILink[] toArray(List<ILink> links) {
        return links.toArray(new ILink[links.size()]);
    }

    /** The stored links of the types (any type when null) whose source (bySource) or target (byTarget) is the reference (any when null). */
    private List<ILink> find(String[] linkTypeIds, IReference reference, boolean bySource, boolean byTarget) throws TeamRepositoryException {
        BaseAuditableLinkQueryModel.AuditableLinkQueryModel model = BaseAuditableLinkQueryModel.AuditableLinkQueryModel.ROOT;
        IItemQuery query = (IItemQuery) IItemQuery.FACTORY.newInstance(model);
        if (linkTypeIds != null) {
            query.filter(model.name()._in(linkTypeIds));
        }
        IQueryService queryService = getService(IQueryService.class);
        IRepositoryItemService items = getService(IRepositoryItemService.class);
        List<ILink> result = new ArrayList<ILink>();
        IItemQueryPage page = queryService.queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        while (true) {
            for (IItem item : Arrays.asList(items.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE))) {
                ILink link = (ILink) item;
                if (reference == null || (bySource && References.sameTarget(reference, link.getSourceRef()))
                        || (byTarget && References.sameTarget(reference, link.getTargetRef()))) {
                    result.add(link);
                }
            }
            if (!page.hasNext()) {
                return result;
            }
            page = queryService.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
        }
    }
}
