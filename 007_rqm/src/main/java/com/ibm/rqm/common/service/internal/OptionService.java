package com.ibm.rqm.common.service.internal;

import com.ibm.rational.test.lm.common.model.Option;
import com.ibm.rational.test.lm.common.model.query.BaseOptionQueryModel;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.IOptionService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

/**
 * Options are items of the catalog's option type: a category and its value (most often JSON), kept for a project area
 * (project options), for a user in a project area (user options) or for neither (global options). There is one option
 * per project area, owner and category; the shared options are those without an owner.
 */
public class OptionService extends AbstractService implements IOptionService {

    /**
     * Options are read and fetched in pages of this many handles.
     */
    private static final int PAGE_SIZE = 512;

    /** Bucket of the saves of the options of one category, so that two saves do not both create it. */
    private static final String BUCKET_TYPE = "Option"; //$NON-NLS-1$

    public IOption getByAttributes(IProjectAreaHandle projectArea, IContributorHandle ownerHandle, String optionName,
            boolean isShared) throws TeamRepositoryException {
        // A shared option has no owner, so the owner handle is dropped from the lookup.
        return find(projectArea, isShared ? null : ownerHandle, optionName);
    }

    /**
     * Saves the value of the option named by optionHandle; without a handle, of the option of the project area, owner
     * and category, which is created when there is none (when isNew; else ItemNotFoundException).
     */
    public IOption saveOption(final boolean isNew, final IProjectAreaHandle projectArea, final ItemHandle optionHandle,
            final IContributorHandle ownerHandle, final String category, final String value) throws TeamRepositoryException {
        // The lookup and the save run under a lock keyed by project area, option type and
        // category. Otherwise two first saves of a category could both find nothing and both
        // create it. A null category gives the key "null".
        return getService(IBucketLockService.class).runInTransactionSCount(new ITransactionRunnable<IOption>() {
            public IOption run() throws TeamRepositoryException {
                IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
                // With a handle, that option is updated even when its category, project area or
                // owner differ from the arguments. Those arguments are used only to find or create
                // one.
                IOption current = optionHandle != null
                        ? (IOption) rSvc.fetchItem(optionHandle, IRepositoryItemService.COMPLETE)
                        : find(projectArea, ownerHandle, category);
                Option option;
                if (current != null) {
                    // A fetched item is changed only through its working copy.
                    option = (Option) current.getWorkingCopy();
                } else if (isNew) {
                    option = (Option) ModeledItemTypes.OPTION_ITEM_TYPE.createItem();
                    option.setCategory(category);
                    option.setProjectArea(projectArea);
                    option.setUserId(ownerHandle);
                    if (projectArea != null) {
                        // read by the project area's members, as its other items
                        option.setContextId(projectArea.getItemId());
                    }
                } else {
                    throw new ItemNotFoundException("No option " + category); //$NON-NLS-1$
                }
                // The value is replaced whole, whether the option was found or created.
                option.setValue(value);
                return (IOption) rSvc.saveItem(option);
            }
        }, projectArea, BUCKET_TYPE, String.valueOf(category), 10);
    }

    /**
     * Creates the option when it is missing. With no project area and no owner the option is
     * global.
     */
    public IOption saveGlobalOption(ItemHandle optionHandle, String value, String sharingScope) throws TeamRepositoryException {
        // the callers pass the category, then the value
        return saveOption(true, null, optionHandle, null, value, sharingScope);
    }

    /** The option of the project area (null: none), owner (null: none) and category, or null. */
    IOption find(IProjectAreaHandle projectArea, IContributorHandle owner, String category) throws TeamRepositoryException {
        // With a null category the query is unfiltered and every option is scanned. Only options
        // without a category can then match.
        BaseOptionQueryModel.OptionQueryModel model = BaseOptionQueryModel.OptionQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        Object[] parameters = new Object[0];
        if (category != null) {
            query.filter(model.category()._eq(query.newStringArg()));
            parameters = new Object[] { category };
        }
        IQueryService qSvc = getService(IQueryService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        // Each page of handles is fetched in full and checked in memory. The first match in query
        // order is returned.
        IItemQueryPage page = qSvc.queryItems(query, parameters, PAGE_SIZE);
        while (true) {
            for (IItem item : rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE)) {
                IOption option = (IOption) item;
                // Null entries from fetchItems are skipped.
                if (option != null && same(option.getProjectArea(), projectArea) && same(option.getUserId(), owner)
                        && (category != null || option.getCategory() == null)) {
                    return option;
                }
            }
            if (!page.hasNext()) {
                return null;
            }
            page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), PAGE_SIZE);
        }
    }

    private static boolean same(IItemHandle a, IItemHandle b) {
        // Handles are compared by item id, and two nulls count as the same.
        return a == null ? b == null : b != null && a.sameItemId(b);
    }
}
