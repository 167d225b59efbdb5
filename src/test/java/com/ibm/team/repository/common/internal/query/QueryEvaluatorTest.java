package com.ibm.team.repository.common.internal.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

public class QueryEvaluatorTest {
    private final List<IItem> store = new ArrayList<IItem>();

    private final QueryEvaluator evaluator = new QueryEvaluator(new IItemSource() {
        public List<IItem> currentItems(EClass eClass) {
            List<IItem> result = new ArrayList<IItem>();
            for (IItem item : QueryEvaluatorTest.this.store) {
                if (eClass.isSuperTypeOf(((EObject) item).eClass())) {
                    result.add(item);
                }
            }
            return result;
        }

        public IItem current(IItemHandle handle) {
            for (IItem item : QueryEvaluatorTest.this.store) {
                if (item.getItemId().equals(handle.getItemId())) {
                    return item;
                }
            }
            return null;
        }
    });

    private <T extends IItem> T stored(T item) {
        ((Item) item).setStateId(UUID.generate());
        this.store.add(item);
        return item;
    }

    private IContributor contributor(String userId, String name) {
        Contributor contributor = (Contributor) IContributor.ITEM_TYPE.createItem();
        contributor.setUserId(userId);
        contributor.setName(name);
        return stored(contributor);
    }

    /** The members data query: item ids from a one-pass source, guest hidden, ordered by name, read page by page. */
    @Test
    public void dataQueryFiltersOrdersAndPagesRows() throws Exception {
        final IContributor zoe = contributor("zoe", "Zoe");
        final IContributor guest = contributor("GUEST", "Guest");
        final IContributor al = contributor("al", "Al");
        contributor("other", "Other");
        BaseContributorQueryModel.ContributorQueryModel model = BaseContributorQueryModel.ContributorQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);
        final Iterator<IContributor> ids = Arrays.asList(zoe, guest, al, zoe).iterator();
        IInListValueSource<UUID> source = new IInListValueSource<UUID>() {
            public boolean hasNext() {
                return ids.hasNext();
            }

            public UUID next() {
                return ids.next().getItemId();
            }
        };
        query.select(model.itemId(), model.userId(), model.name());
        query.filter(model.itemId()._inLargeList(source)._and(model.userId()._notEq("GUEST")));
        query.distinct();
        query.orderByAsc(model.name());

        IDataQueryPage first = this.evaluator.queryData(query, IQueryService.EMPTY_PARAMETERS, 1);
        assertEquals(2, first.getResultSize());
        assertEquals("al", first.getRow(0).getString(1));
        assertTrue(first.hasNext());
        IDataQueryPage second = this.evaluator.fetchPage(first.getToken(), first.getNextStartPosition(), 1);
        assertEquals(zoe.getItemId(), second.getRow(0).getUUID(0));
        assertFalse(second.hasNext());
    }

    /** The project area query: archived areas left out, a reference path (members) followed through the store. */
    @Test
    public void itemQueryFollowsReferencesAndSkipsArchived() throws Exception {
        IContributor bob = contributor("bob", "Bob");
        ProjectArea open = (ProjectArea) IProjectArea.ITEM_TYPE.createItem();
        open.setName("Open");
        open.addMember((IContributorHandle) bob.getItemHandle());
        stored(open);
        ProjectArea archived = (ProjectArea) IProjectArea.ITEM_TYPE.createItem();
        archived.setName("Archived");
        archived.setArchived(true);
        archived.addMember((IContributorHandle) bob.getItemHandle());
        stored(archived);
        BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        query.filter(model.archived()._isFalse()._and(model.members().userId()._like(query.newStringArg())));

        IItemQueryPage page = this.evaluator.queryItems(query, new Object[] { "b%" }, 10);
        assertEquals(1, page.getResultSize());
        assertEquals(open.getItemId(), page.handlesAsArray()[0].getItemId());
        assertEquals(0, this.evaluator.queryItems(query, new Object[] { "x%" }, 10).getResultSize());
    }
}
