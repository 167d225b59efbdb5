/*
 * Category helpers for the REST layer. One loads a project area from its item id, requesting only
 * its name. The other searches the categories changed in the running transaction for one that is
 * not archived and matches a name, project area and category type. The transaction search takes
 * all the services it needs as arguments, so it is static and needs no instance.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.ICategory;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionService;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides categories related functionality.
 * 
 * 
 */
public class CategoryRestCommon extends TestArtifactRestCommon {
    /**
     * Retrieve the ProjectArea with the given item id.
     * 
     * @param projectArea the project area item id
     * @return The specified project area.
     */
    protected IProjectArea getProjectArea(String projectArea) throws TeamRepositoryException {
        // UUID.valueOf throws IllegalArgumentException for a string that is not a UUID, so the
        // argument must be a project area item id, not an alias or a name.
        IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID
                .valueOf(projectArea), null);
        // Only the name property is requested in the fetch.
        return (IProjectArea) getItemService().fetchItem(projectAreaHandle, new String[] { "name" });
    }

    /**
     * Finds the category by its name in the current transaction.
     * 
     * @param repositoryItemService
     * @param transactionService
     * @param projectAreaHandle
     * @param itemType
     * @param categoryType
     * @param categoryName
     * @return found category, null otherwise
     * @throws TeamRepositoryException
     */
    public static ICategory findCategoryByNameInCurrentTransaction(
            IRepositoryItemService repositoryItemService, ITransactionService transactionService,
            IProjectAreaHandle projectAreaHandle, String itemType, UUID categoryType,
            String categoryName) throws TeamRepositoryException {
        List<IItemHandle> categoryHandleList = new ArrayList<IItemHandle>();
        List<IItemHandle> categoryHandleListObsolete = new ArrayList<IItemHandle>();
        ICategory categoryItem = null;

        // The search runs only for the two transaction types tested here; in any other transaction
        // the method returns null without looking at any category.
        int transactionType = transactionService.currentTransactionType();
        if (transactionType == 2
                || transactionType == 4) {

            // Fills categoryHandleList with the category handles modified in this transaction;
            // only those are searched, so a category that this transaction has not touched is
            // never found.
            repositoryItemService.itemsModifiedInTxn(ICategory.ITEM_TYPE, categoryHandleList,
                    categoryHandleListObsolete);

            // Each handle is fetched in full. The first category that is not archived, has the
            // same project area and category type ids and whose name matches ignoring case is
            // returned. For example, a category named "Priority" matches a search for "PRIORITY".
            for (IItemHandle itemHandle : categoryHandleList) {
                categoryItem = (ICategory) repositoryItemService.fetchItem(itemHandle,
                        IRepositoryItemService.COMPLETE);

                if ((false == categoryItem.isArchived())
                        && (categoryItem.getName().equalsIgnoreCase(categoryName))
                        && (categoryItem.getProjectArea().sameItemId(projectAreaHandle))
                        && (categoryItem.getCategoryType().getItemId().equals(categoryType))) {
                    return categoryItem;
                }
            }
        }
        return null;
    }
}
