// Stand-in for the team-server platform's query engine: evaluates the project's query models over the item store and pages the results.
package com.ibm.team.repository.common.internal.query;

import com.ibm.team.repository.common.internal.querypath.QueryPath;

import com.ibm.team.repository.common.internal.querypath.AbstractField;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.QueryExpiredException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQueryPage;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IQueryService;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QueryEvaluator implements IQueryService {
    private static final int MAX_KEPT_RESULTS = 200;

    private final IItemSource source;

    /** Results of earlier queries by token, oldest first. */
    private final Map<UUID, List<?>> results = new LinkedHashMap<UUID, List<?>>();

    /** Tokens of kept data (row) results. */
    private final Set<UUID> dataTokens = new LinkedHashSet<UUID>();

    public QueryEvaluator(IItemSource source) {
        this.source = source;
    }

    public static IItemQueryPage emptyItemPage() {
        return new Pages.ItemPage(null, 0, 0, Collections.emptyList());
    }

    public IItemQueryPage queryItems(IItemQuery query, Object[] parameters, int pageSize) throws TeamRepositoryException {
        List<IItem> items = matchingItems((Query) query, parameters);
        List<IItemHandle> handles = new ArrayList<IItemHandle>();
        Set<UUID> seen = new LinkedHashSet<UUID>();
        for (IItem item : items) {
            if (!((Query) query).isDistinct() || seen.add(item.getItemId())) {
                handles.add(item.getItemType().createItemHandle(item.getItemId(), item.getStateId()));
            }
        }
        return (IItemQueryPage) page(keep(handles, false), handles, false, 0, pageSize);
    }

    public IDataQueryPage queryData(IDataQuery query, Object[] parameters, int pageSize) throws TeamRepositoryException {
        DataQuery dataQuery = (DataQuery) query;
        List<IItem> items = matchingItems(dataQuery, parameters);
        List<ISelectionElement> selections = dataQuery.getSelections();
        String[] names = new String[selections.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = selections.get(i) instanceof AbstractField ? ((AbstractField) selections.get(i)).getName() : null;
        }
        List<Object[]> rows = new Pages.NamedRows(names);
        if (!dataQuery.getGroups().isEmpty() || hasAggregate(selections)) {
            rows.addAll(aggregate(dataQuery, items, parameters));
        } else if (selections.contains(DataQuery.COUNT)) {
            Set<UUID> ids = new LinkedHashSet<UUID>();
            for (IItem item : items) {
                ids.add(item.getItemId());
            }
            rows.add(new Object[] { Integer.valueOf(dataQuery.isDistinct() ? ids.size() : items.size()) });
        } else {
            EvalContext context = new EvalContext(this.source, parameters);
            Set<List<Object>> seen = new LinkedHashSet<List<Object>>();
            for (IItem item : items) {
                context.setRoot(item);
                // a selection reached through a many-valued reference joins: a row per value, none when it has none
                // selections through the same many-valued reference take the values of the same element (at[row][i]: its index)
                List<Object[]> itemRows = new ArrayList<Object[]>();
                itemRows.add(new Object[selections.size()]);
                List<int[]> at = new ArrayList<int[]>();
                at.add(new int[selections.size()]);
                Map<String, Integer> firstThrough = new HashMap<String, Integer>();
                int[] sizes = new int[selections.size()];
                for (int i = 0; i < selections.size(); i++) {
                    List<Object> values = valueSource(selections.get(i)).values(context);
                    boolean joins = QueryPath.throughManyValued(valueSource(selections.get(i)));
                    String through = joins ? QueryPath.manyValuedPath(valueSource(selections.get(i))) : null;
                    Integer first = through == null ? null : firstThrough.get(through);
                    sizes[i] = values.size();
                    if (first != null && sizes[first.intValue()] == values.size()) {
                        for (int r = 0; r < itemRows.size(); r++) {
                            at.get(r)[i] = at.get(r)[first.intValue()];
                            itemRows.get(r)[i] = values.get(at.get(r)[i]);
                        }
                        continue;
                    }
                    if (through != null && first == null) {
                        firstThrough.put(through, Integer.valueOf(i));
                    }
                    List<Object[]> next = new ArrayList<Object[]>();
                    List<int[]> nextAt = new ArrayList<int[]>();
                    for (int r = 0; r < itemRows.size(); r++) {
                        List<Object> joined = joins ? values : Collections.singletonList(values.isEmpty() ? null : values.get(0));
                        for (int j = 0; j < joined.size(); j++) {
                            Object[] copy = itemRows.get(r).clone();
                            copy[i] = joined.get(j);
                            next.add(copy);
                            int[] index = at.get(r).clone();
                            index[i] = j;
                            nextAt.add(index);
                        }
                    }
                    itemRows = next;
                    at = nextAt;
                }
                for (Object[] row : itemRows) {
                    if (!dataQuery.isDistinct() || seen.add(Arrays.asList(row))) {
                        rows.add(row);
                    }
                }
            }
        }
        return (IDataQueryPage) page(keep(rows, true), rows, true, 0, pageSize);
    }

    @SuppressWarnings("unchecked")
    public <T extends IQueryPage> T fetchPage(UUID token, int startPosition, int pageSize) throws TeamRepositoryException {
        List<?> all;
        boolean data;
        synchronized (this.results) {
            all = this.results.get(token);
            data = this.dataTokens.contains(token);
        }
        if (all == null) {
            throw new QueryExpiredException("Query results expired: " + token); //$NON-NLS-1$
        }
        return (T) page(token, all, data, startPosition, pageSize);
    }

    private static boolean hasAggregate(List<ISelectionElement> selections) {
        for (ISelectionElement selection : selections) {
            if (selection instanceof DataQuery.Aggregate) {
                return true;
            }
        }
        return false;
    }

    /** One row per group of items (one group of all items without groupBy): aggregates over the group, other cells of its first item. */
    private List<Object[]> aggregate(DataQuery query, List<IItem> items, Object[] parameters) {
        EvalContext context = new EvalContext(this.source, parameters);
        List<ISelectionElement> selections = query.getSelections();
        Map<List<Object>, Object[]> groups = new LinkedHashMap<List<Object>, Object[]>();
        Map<List<Object>, Set<Object>> distinct = new HashMap<List<Object>, Set<Object>>();
        if (query.getGroups().isEmpty()) {
            groups.put(Collections.emptyList(), new Object[selections.size()]);
        }
        for (IItem item : items) {
            context.setRoot(item);
            List<Object> key = new ArrayList<Object>();
            for (Object group : query.getGroups()) {
                List<Object> values = valueSource(group).values(context);
                key.add(values.isEmpty() ? null : values.get(0));
            }
            Object[] row = groups.get(key);
            boolean first = row == null;
            if (first) {
                row = new Object[selections.size()];
                groups.put(key, row);
            }
            for (int i = 0; i < row.length; i++) {
                if (selections.get(i) == DataQuery.COUNT) {
                    row[i] = Integer.valueOf(row[i] == null ? 1 : ((Integer) row[i]).intValue() + 1);
                    continue;
                }
                if (!(selections.get(i) instanceof DataQuery.Aggregate)) {
                    if (first) {
                        List<Object> values = valueSource(selections.get(i)).values(context);
                        row[i] = values.isEmpty() ? null : values.get(0);
                    }
                    continue;
                }
                DataQuery.Aggregate aggregate = (DataQuery.Aggregate) selections.get(i);
                for (Object value : valueSource(aggregate.field).values(context)) {
                    if (value == null) {
                        continue;
                    }
                    switch (aggregate.kind) {
                        case MAX:
                            row[i] = row[i] == null || compareNumbers(value, row[i]) > 0 ? value : row[i];
                            break;
                        case SUM:
                            row[i] = sum(row[i], value);
                            break;
                        case DISTINCT:
                            List<Object> cell = Arrays.asList(key, Integer.valueOf(i));
                            if (!distinct.containsKey(cell)) {
                                distinct.put(cell, new HashSet<Object>());
                            }
                            if (!distinct.get(cell).add(value)) {
                                break;
                            }
                            // a new value: counted as below
                        default:
                            row[i] = Integer.valueOf(row[i] == null ? 1 : ((Integer) row[i]).intValue() + 1);
                    }
                }
            }
        }
        for (Object[] row : groups.values()) {
            for (int i = 0; i < row.length; i++) {
                if (row[i] == null && (selections.get(i) == DataQuery.COUNT || selections.get(i) instanceof DataQuery.Aggregate
                        && ((DataQuery.Aggregate) selections.get(i)).kind != DataQuery.Aggregate.Kind.MAX
                        && ((DataQuery.Aggregate) selections.get(i)).kind != DataQuery.Aggregate.Kind.SUM)) {
                    row[i] = Integer.valueOf(0);
                }
            }
        }
        return new ArrayList<Object[]>(groups.values());
    }

    /** Sums whole numbers as Long, others as Double. */
    private static Object sum(Object total, Object value) {
        Number a = total == null ? Long.valueOf(0) : (Number) total;
        Number b = (Number) value;
        if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float
                || a instanceof java.math.BigDecimal || b instanceof java.math.BigDecimal) {
            return Double.valueOf(a.doubleValue() + b.doubleValue());
        }
        return Long.valueOf(a.longValue() + b.longValue());
    }

    private static int compareNumbers(Object a, Object b) {
        return new java.math.BigDecimal(a.toString()).compareTo(new java.math.BigDecimal(b.toString()));
    }

    private static IValueSource valueSource(Object element) {
        return element instanceof AbstractQueryPathModel ? ((AbstractQueryPathModel) element).getQueryPath() : (IValueSource) element;
    }

    /** The current items of the query's type that pass its filter, in its order. */
    private List<IItem> matchingItems(Query query, Object[] parameters) {
        ItemType type = (ItemType) query.getModel().getQueryPath().getItemType();
        if (type == null) {
            throw new IllegalArgumentException("The query model names no item type"); //$NON-NLS-1$
        }
        EvalContext context = new EvalContext(this.source, parameters);
        final List<IItem> matches = new ArrayList<IItem>();
        final Map<IItem, Object[]> keys = new LinkedHashMap<IItem, Object[]>();
        for (IItem item : this.source.currentItems(type.getEClass())) {
            context.setRoot(item);
            if (query.getFilter() == null || query.getFilter().matches(context)) {
                matches.add(item);
                Object[] key = new Object[query.getOrders().size()];
                for (int i = 0; i < key.length; i++) {
                    List<Object> values = query.getOrders().get(i).field.values(context);
                    key[i] = values.isEmpty() ? null : Predicate.normalize(values.get(0));
                }
                keys.put(item, key);
            }
        }
        final List<Query.Order> orders = query.getOrders();
        if (!orders.isEmpty()) {
            final Collator collator = Collator.getInstance();
            Collections.sort(matches, new Comparator<IItem>() {
                public int compare(IItem a, IItem b) {
                    Object[] ka = keys.get(a);
                    Object[] kb = keys.get(b);
                    for (int i = 0; i < orders.size(); i++) {
                        int c;
                        if (ka[i] == null || kb[i] == null) {
                            c = ka[i] == null ? (kb[i] == null ? 0 : -1) : 1;
                        } else if (orders.get(i).usingLocale) {
                            c = collator.compare(ka[i].toString(), kb[i].toString());
                        } else {
                            c = Predicate.compareValues(ka[i], kb[i]);
                        }
                        if (c != 0) {
                            return orders.get(i).ascending ? c : -c;
                        }
                    }
                    return 0;
                }
            });
        }
        return query.getResultLimit() > 0 && matches.size() > query.getResultLimit() ? matches.subList(0, query.getResultLimit()) : matches;
    }

    private UUID keep(List<?> all, boolean data) {
        UUID token = UUID.generate();
        synchronized (this.results) {
            this.results.put(token, all);
            if (data) {
                this.dataTokens.add(token);
            }
            if (this.results.size() > MAX_KEPT_RESULTS) {
                UUID oldest = this.results.keySet().iterator().next();
                this.results.remove(oldest);
                this.dataTokens.remove(oldest);
            }
        }
        return token;
    }

    @SuppressWarnings("unchecked")
    private static IQueryPage page(UUID token, List<?> all, boolean data, int start, int pageSize) {
        int from = Math.max(0, Math.min(start, all.size()));
        int to = pageSize <= 0 ? all.size() : Math.min(all.size(), from + pageSize);
        List<?> slice = all.subList(from, to);
        if (!data) {
            return new Pages.ItemPage(token, from, all.size(), (List<Object>) slice);
        }
        return new Pages.DataPage(token, from, all.size(), (List<Object[]>) slice, all instanceof Pages.NamedRows ? ((Pages.NamedRows) all).names : null);
    }

    /**
     * The context ids are ignored, so this returns the same page as queryItems rather than
     * narrowing the search to those contexts as the platform's service does.
     */
    public IItemQueryPage queryItemsInContext(IItemQuery query, Object[] parameters, int pageSize, UUID[] contextIds) throws TeamRepositoryException {
        return queryItems(query, parameters, pageSize);
    }
}
