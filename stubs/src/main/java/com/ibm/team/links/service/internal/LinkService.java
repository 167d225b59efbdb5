// Stand-in for the team-server platform's link service: links kept as items in the host's item store, found by type and end.
package com.ibm.team.links.service.internal;

import com.ibm.team.links.common.ILinkHandle;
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

public class LinkService extends AbstractService implements ILinkService {

    private static final class Links extends ArrayList<ILink> implements ILinkCollection {
        private static final long serialVersionUID = 1L;

        Links(List<ILink> links) {
            super(links);
        }

        public List<ILink> getLinksById(String linkTypeId) {
            List<ILink> result = new ArrayList<ILink>();
            for (ILink link : this) {
                if (linkTypeId.equals(link.getLinkTypeId())) {
                    result.add(link);
                }
            }
            return result;
        }
    }

    /** All found links on one page. */
    private static final class Page implements ILinkQueryPage {
        private final Links links;

        Page(List<ILink> links) {
            this.links = new Links(links);
        }

        public ILinkCollection getLinks() { return this.links; }
        /**
         * In this stub a page holds every matching link, so hasNext always gives false and next
         * throws IllegalStateException, unlike the platform, whose link query pages can go on to
         * further pages that next fetches.
         */
        public boolean hasNext() { return false; }
        public int getResultSize() { return this.links.size(); }
        public int getSize() { return this.links.size(); }
        public ILinkQueryPage next() { throw new IllegalStateException("No next page"); } //$NON-NLS-1$
        public ILinkCollection getAllLinksFromHereOn() { return this.links; }
    }

    public <T> T getServiceLibrary(Class<T> libraryClass) {
        return libraryClass.cast(libraryClass == ILinkServiceLibrary.class ? this.library : this);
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

    public void deleteLinks(java.util.Collection<? extends ILinkHandle> links) throws TeamRepositoryException {
        for (ILinkHandle link : links) {
            getService(IRepositoryItemService.class).deleteItem(link);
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
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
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

    public ILink[] findAuditableLinksBySource(IReference source) throws TeamRepositoryException {
        return toArray(find(null, source, true, false));
    }

    public ILink[] findAuditableLinksByTarget(IReference target) throws TeamRepositoryException {
        return toArray(find(null, target, false, true));
    }

    public ILink[] findAuditableLinksByNamesByEndpoint(String[] linkTypeIds, IReference endpoint) throws TeamRepositoryException {
        return toArray(find(linkTypeIds, endpoint, true, true));
    }

    /** Every link type of a stored link counts as registered here: the links of the type. */
    public ILink[] findUnregisteredLinks(String linkTypeId) throws TeamRepositoryException {
        return toArray(find(new String[] { linkTypeId }, null, true, true));
    }

    public ILink saveAuditableLinkInTxn(ILink link) throws TeamRepositoryException {
        return saveLink(link);
    }

    public ILink[] saveAuditableLinks(ILink[] links) throws TeamRepositoryException {
        ILink[] saved = new ILink[links.length];
        for (int i = 0; i < links.length; i++) {
            saved[i] = saveLink(links[i]);
        }
        return saved;
    }

    public void deleteAuditableLinks(ILinkHandle[] links) throws TeamRepositoryException {
        for (ILinkHandle link : links) {
            getService(IRepositoryItemService.class).deleteItem(link);
        }
    }

    public ILinkQueryPage findLinks(IReference reference) throws TeamRepositoryException {
        return new Page(find(null, reference, true, true));
    }

    public ILinkQueryPage findLinks(IReference[] references) throws TeamRepositoryException {
        List<ILink> result = new ArrayList<ILink>();
        for (IReference reference : references) {
            for (ILink link : find(null, reference, true, true)) {
                if (!result.contains(link)) {
                    result.add(link);
                }
            }
        }
        return new Page(result);
    }

    public ILinkQueryPage findLinksByTarget(String linkTypeId, IReference target) throws TeamRepositoryException {
        return new Page(find(new String[] { linkTypeId }, target, false, true));
    }

    public ILinkQueryPage findLinksByTarget(String[] linkTypeIds, IReference[] targets) throws TeamRepositoryException {
        List<ILink> result = new ArrayList<ILink>();
        for (IReference target : targets) {
            result.addAll(find(linkTypeIds, target, false, true));
        }
        return new Page(result);
    }

    /** The library of this service (its own methods; the unregistered links as a collection). */
    private final ILinkServiceLibrary library = new ILinkServiceLibrary() {
        public IReferenceFactory referenceFactory() { return LinkService.this.referenceFactory(); }
        public ILink createLink(String linkTypeId, IReference source, IReference target) { return LinkService.this.createLink(linkTypeId, source, target); }
        public ILinkQueryPage findLinks(String linkTypeId, IReference reference) throws TeamRepositoryException { return LinkService.this.findLinks(linkTypeId, reference); }
        public ILink saveLink(ILink link) throws TeamRepositoryException { return LinkService.this.saveLink(link); }
        public void deleteLink(ILink link) throws TeamRepositoryException { LinkService.this.deleteLink(link); }
        public ILinkQueryPage findLinksBySource(IReference source) throws TeamRepositoryException { return LinkService.this.findLinksBySource(source); }
        public ILinkQueryPage findLinksByTarget(IReference target) throws TeamRepositoryException { return LinkService.this.findLinksByTarget(target); }
        public ILinkQueryPage findLinksBySource(String linkTypeId, IReference source) throws TeamRepositoryException { return LinkService.this.findLinksBySource(linkTypeId, source); }
        public ILinkQueryPage findLinks(String[] linkTypeIds, IReference reference) throws TeamRepositoryException { return LinkService.this.findLinks(linkTypeIds, reference); }
        public void deleteLinks(java.util.Collection<? extends ILinkHandle> links) throws TeamRepositoryException { LinkService.this.deleteLinks(links); }
        public ILinkQueryPage findLinks(String[] linkTypeIds) throws TeamRepositoryException { return LinkService.this.findLinks(linkTypeIds); }
        public ILinkQueryPage findLinksBySource(String[] linkTypeIds, IReference[] sources) throws TeamRepositoryException { return LinkService.this.findLinksBySource(linkTypeIds, sources); }
        public ILinkQueryPage findLinks(IReference reference) throws TeamRepositoryException { return LinkService.this.findLinks(reference); }
        public ILinkQueryPage findLinks(IReference[] references) throws TeamRepositoryException { return LinkService.this.findLinks(references); }
        public ILinkQueryPage findLinksByTarget(String linkTypeId, IReference target) throws TeamRepositoryException { return LinkService.this.findLinksByTarget(linkTypeId, target); }
        public ILinkQueryPage findLinksByTarget(String[] linkTypeIds, IReference[] targets) throws TeamRepositoryException { return LinkService.this.findLinksByTarget(linkTypeIds, targets); }
        public ILinkCollection findUnregisteredLinks(String linkTypeId) throws TeamRepositoryException {
            return new Links(find(new String[] { linkTypeId }, null, true, true));
        }
    };

    public ILinkQueryPage findLinks(String[] linkTypeIds) throws TeamRepositoryException {
        return new Page(find(linkTypeIds, null, true, true));
    }

    public ILinkQueryPage findLinksBySource(String[] linkTypeIds, IReference[] sources) throws TeamRepositoryException {
        List<ILink> result = new ArrayList<ILink>();
        for (IReference source : sources) {
            result.addAll(find(linkTypeIds, source, true, false));
        }
        return new Page(result);
    }
}
