// Stand-in for the test-lab sequencer's service Util: reads every page of an item query.
package com.ibm.rational.test.lm.sequencer.service.internal;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Util {
    private Util() {
    }

    /** The items of the page and of all pages after it. */
    public static List<IItem> getAllItemsForPages(IItemQueryPage page, IRepositoryItemService rSvc, IQueryService qSvc) throws TeamRepositoryException {
        List<IItem> items = new ArrayList<IItem>();
        while (true) {
            items.addAll(Arrays.asList(rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE)));
            if (!page.hasNext()) {
                return items;
            }
            page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
        }
    }
}
