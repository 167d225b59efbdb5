// Stand-in for the team-server platform's contributor service: looks contributors up by user id through the query service.
package com.ibm.team.repository.common.internal;

import com.ibm.team.repository.common.model.impl.ContributorImpl;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.service.internal.ItemStore;
import com.ibm.team.repository.common.IContributorDetails;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;

/**
 * Finds a contributor by user id through a query capped at one result and saves contributors and
 * details through the current item store. Details are saved before the contributor's working copy
 * is pointed at them. Contributor URIs end in "/users/" plus the encoded user id, or plus the item
 * id when the store returns no state. An id starting with "_" is turned straight into a handle.
 */
public class ContributorService extends AbstractService implements IContributorService {

    public IContributorHandle fetchContributorByUserId(String userId) throws TeamRepositoryException {
        BaseContributorQueryModel.ContributorQueryModel model = BaseContributorQueryModel.ContributorQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        query.filter(model.userId()._eq(query.newStringArg()));
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] { userId }, 1);
        if (page.getItemHandles().isEmpty()) {
            throw new ItemNotFoundException("No contributor has the user id " + userId); //$NON-NLS-1$
        }
        return (IContributorHandle) page.getItemHandles().get(0);
    }

    public IContributor saveContributor(IContributor contributor) throws TeamRepositoryException {
        return (IContributor) ItemStore.getCurrent().save(contributor);
    }

    /** Saves the details and makes them the contributor's. */
    public void setContributorDetails(IContributorHandle contributor, IContributorDetails details) throws TeamRepositoryException {
        IItem saved = ItemStore.getCurrent().save(details);
        ContributorImpl copy = (ContributorImpl) ItemStore.getCurrent().current(contributor).getWorkingCopy();
        copy.setDetails(saved.getItemHandle());
        ItemStore.getCurrent().save(copy);
    }

    public IContributorHandle getContributorForURI(String uri) throws TeamRepositoryException {
        int index = uri == null ? -1 : uri.lastIndexOf("/users/"); //$NON-NLS-1$
        if (index < 0) {
            throw new ItemNotFoundException("Not a contributor URI: " + uri); //$NON-NLS-1$
        }
        try {
            String userId = java.net.URLDecoder.decode(uri.substring(index + 7), "UTF-8"); //$NON-NLS-1$
            if (userId.startsWith("_")) { //$NON-NLS-1$
                // a contributor the store does not hold (e.g. the server's admin) is named by its item id
                return (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(com.ibm.team.repository.common.UUID.valueOf(userId), null);
            }
            return fetchContributorByUserId(userId);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new TeamRepositoryException(e);
        }
    }

    public String getURIForContributor(IContributorHandle contributor) throws TeamRepositoryException {
        IContributor item = (IContributor) ItemStore.getCurrent().current(contributor);
        try {
            return getService(com.ibm.team.repository.service.IServerDescriptionService.class).getPublicUriRoot() + "/users/" //$NON-NLS-1$
                    + (item == null ? contributor.getItemId().getUuidValue() : java.net.URLEncoder.encode(item.getUserId(), "UTF-8")); //$NON-NLS-1$
        } catch (java.io.UnsupportedEncodingException e) {
            throw new TeamRepositoryException(e);
        }
    }
}
