/*
 * Fetches extra field values for a set of artifacts by splitting the requested fields into groups
 * and running one child grid-view query per group. fetch sorts the fields by how many parts they
 * have and groups them with groupFields. For each group, doFetch builds an RQL row query, wraps it
 * in a GridView with its own GridViewState and runs it with FullArtifactGridViewExecutor, adding
 * the rows to one shared FetchDataGroup. viewState, typeModel, genContext, model, context and view
 * come from the superclass, and createSelect also registers every selected field on genContext.
 */
package com.ibm.rdm.fronting.server.rrs.views.execution.results.transformer.multifetch;

import com.hp.hpl.jena.rdf.model.Model;
import com.ibm.rdm.fronting.server.common.globalization.RRSNLS;
import com.ibm.rdm.fronting.server.common.jena.core.RRMModules;
import com.ibm.rdm.fronting.server.common.jena.core.RRS30;
import com.ibm.rdm.fronting.server.common.views.AttributeDefinitionDetails;
import com.ibm.rdm.fronting.server.common.views.GridView;
import com.ibm.rdm.fronting.server.common.views.GridViewState;
import com.ibm.rdm.fronting.server.common.views.View;
import com.ibm.rdm.fronting.server.common.views.ViewNs;
import com.ibm.rdm.fronting.server.common.views.ViewQueryResults;
import com.ibm.rdm.fronting.server.common.views.ViewQuerySolution;
import com.ibm.rdm.fronting.server.common.views.ViewState;
import com.ibm.rdm.fronting.server.core.internal.InternalHttpExecutionContext;
import com.ibm.rdm.fronting.server.rrs.views.execution.grid.ArtifactGridViewExecutor;
import com.ibm.rdm.fronting.server.rrs.views.execution.grid.FullArtifactGridViewExecutor;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.GenContext;
import com.ibm.rdm.fronting.server.rrs.views.execution.types.IViewExecutionTypeModel;
import com.ibm.rdm.fronting.server.rrs.views.execution.types.PropertyClassification;
import com.ibm.rdm.rql.expr.Params;
import com.ibm.rdm.rql.expr.RqlQuery;
import com.ibm.rdm.rql.expr.SelectExpr;
import com.ibm.rdm.rql.expr.WhereExpr;
import com.ibm.rdm.rql.expr.op.Op;
import com.ibm.rdm.rql.expr.value.FieldValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.osgi.util.NLS;

public class MultiValueFetchTransformer extends AbstractMultiValueFetchTransformer
{
    /**
     * Used only for the info-level messages that record the start and latency of each group query.
     */
    private static Log logger = LogFactory.getLog(MultiValueFetchTransformer.class);

    /**
     * Static factory that passes every argument unchanged to the protected constructor.
     */
    public static MultiValueFetchTransformer create(GenContext parentGenContext, View view, Model model,
            InternalHttpExecutionContext context, IViewExecutionTypeModel typeModel, ViewState viewState, String baselineUrl)
    {
        return new MultiValueFetchTransformer(parentGenContext, view, model, context, typeModel, viewState, baselineUrl);
    }

    protected MultiValueFetchTransformer(GenContext parentGenContext, View view, Model model,
            InternalHttpExecutionContext context, IViewExecutionTypeModel typeModel, ViewState viewState, String baselineUrl)
    {
        super(parentGenContext, view, model, context, typeModel, viewState, baselineUrl);
    }

    @Override
    protected boolean isFetchEnabled()
    {
        // The parent view state decides this, whereas the child state built in addViewState turns
        // the flag off for its own query.
        return viewState.isMultiValueFetchEnabled();
    }

    @Override
    protected List<String> getTypesToFetch()
    {
        return viewState.getMultiValueToFetch();
    }

    @Override
    protected FetchDataGroup fetch(Set<String> artifacts, Set<FieldValue> fields)
    {
        // Each group costs one query round-trip, and all groups write into the same
        // FetchDataGroup, so fewer groups means fewer queries.
        FetchDataGroup fdg = new FetchDataGroup();

        // first, we need a list of field sets - a field set is a group of fields which can be
        // fetched together in a single query, reducing round-trips.

        List<Set<FieldValue>> fieldGroups = groupFields(fields);
        for (Set<FieldValue> fieldSet : fieldGroups)
        {
            fetch(fdg, artifacts, fieldSet);
        }

        return fdg;
    }

    /**
     * Example trace with fields a.b, a.e, a.b.c and a.b.d, where e and c are single-valued and d
     * is multi-valued: a.b leads the first group, a.e joins by case 2, a.b.c joins by case 1, and
     * a.b.d is refused because d is multi-valued, so it starts a second group. A candidate is only
     * ever compared with the group's leading field, never with fields that joined the group later.
     */
    private List<Set<FieldValue>> groupFields(Set<FieldValue> fields)
    {
        // Sort by partsize ascending. This will put the top level fields at the start of the list
        List<Set<FieldValue>> setList = new ArrayList<Set<FieldValue>>();
        // Ascending order guarantees that each remaining field has at least as many parts as the
        // leader, which keeps the subList calls in the case checks within range.
        List<FieldValue> sortedFields = sortFieldsByPartLength(fields);
        while (sortedFields.size() > 0)
        {
            // The shortest remaining field leads a new group and is removed, so the loop ends once
            // every field has been placed in exactly one group.
            FieldValue fv = sortedFields.remove(0); // remove parent field
            List<FieldValue> fvParts = fv.getFieldParts();
            Set<FieldValue> set = new HashSet<FieldValue>();
            setList.add(set);
            set.add(fv);
            for (FieldValue otherFv : new ArrayList<FieldValue>(sortedFields))
            {
                if (otherFv != fv)
                {
                    List<FieldValue> otherParts = otherFv.getFieldParts();
                    if (isInSameMvFieldSet(fv, fvParts, otherFv, otherParts))
                    {
                        set.add(otherFv);
                        sortedFields.remove(otherFv);
                    }
                }
            }
        }

        return setList;
    }

    private boolean isInSameMvFieldSet(FieldValue fv, List<FieldValue> fvParts, FieldValue otherFv, List<FieldValue> otherParts)
    {
        // to be in the same field set, 2 cases:

        // case 1: otherFv is one level deeper, and otherFv traverses the same fields as fv
        // - e.g. fv is a.b.c and otherFv is a.b.c.d or a.b.c.linkObject.e
        if (isInSameMvFieldSetCase1(fv, fvParts, otherFv, otherParts))
        {
            return true;
        }

        // case 2: otherFv is the same 'depth' with the same leading fields, and its last field is not multi-valued
        // - e.g. fv is a.b.c and otherFv is a.b.d (but not a.b.mvrelation)
        if (isInSameMvFieldSetCase2(fv, fvParts, otherFv, otherParts))
        {
            return true;
        }

        return false;
    }

    private boolean isInSameMvFieldSetCase1(FieldValue fv, List<FieldValue> fvParts, FieldValue otherFv,
            List<FieldValue> otherParts)
    {
        // oneLevelDown also accepts a field of the same length, and in that case the prefix check
        // below compares the whole path.
        boolean oneLevelDown = otherParts.size() <= (fvParts.size() + 1);
        // Example: fv a.b.c has 3 parts and otherFv a.b.c.linkObject.e has 5. That is not within
        // 3+1, but it is within 3+2, and the part at index 3 is linkObject, so the check passes.
        // The size >= 2 guard keeps the get(size-2) index valid.
        boolean oneLevelThroughLinkObject = !oneLevelDown && otherParts.size() <= (fvParts.size() + 2)
                && otherParts.size() >= 2
                && otherParts.get(otherParts.size() - 2).getField().equals(RRS30.linkObject.getURI());
        if (oneLevelDown || oneLevelThroughLinkObject)
        {
            // The other field must start with exactly the leader's parts. Only its last part is
            // then checked for being multi-valued, because a multi-valued last part needs a query
            // of its own.
            List<FieldValue> otherFvStartingParts = otherParts.subList(0, fvParts.size());
            if (FieldValue.fieldsEq(fvParts, otherFvStartingParts))
            {
                // otherFv doesn't traverse an additional mv relation
                AttributeDefinitionDetails ad = typeModel.getAttributeDefinition(otherFv.getLastPart(), genContext);
                if (!ad.isMultiValued())
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isInSameMvFieldSetCase2(FieldValue fv, List<FieldValue> fvParts, FieldValue otherFv,
            List<FieldValue> otherParts)
    {
        // Both fields must have the same length and agree on every part except the last. Example:
        // a.b.c and a.b.d share a.b and differ only in c versus d.
        if (otherParts.size() == fvParts.size())
        {
            List<FieldValue> fvStartingParts = fvParts.subList(0, fvParts.size()-1);
            List<FieldValue> otherFvStartingParts = otherParts.subList(0, fvParts.size()-1);
            if (FieldValue.fieldsEq(fvStartingParts, otherFvStartingParts))
            {
                // otherFv doesn't traverse an mv relation
                AttributeDefinitionDetails ad = typeModel.getAttributeDefinition(otherFv.getLastPart(), genContext);
                if (!ad.isMultiValued())
                {
                    return true;
                }
            }
        }
        return false;
    }

    private List<FieldValue> sortFieldsByPartLength(Set<FieldValue> fields)
    {
        List<FieldValue> toSort = new ArrayList<FieldValue>(fields);
        Collections.sort(toSort, new Comparator<FieldValue>()
        {
            @Override
            public int compare(FieldValue fv1, FieldValue fv2)
            {
                // Compares the number of parts only. Collections.sort is stable, so fields of
                // equal length keep the HashSet iteration order, and which of them leads a group
                // is therefore not fixed.
                return new Integer(fv1.getFieldParts().size()).compareTo(new Integer(fv2.getFieldParts().size()));
            }
        });
        return toSort;
    }

    private void fetch(FetchDataGroup fdg, Set<String> artifacts, Set<FieldValue> fieldSet)
    {
        // Logs the artifact count and the field set before the query, and the artifact count with
        // the elapsed milliseconds after it.
        if (logger.isInfoEnabled())
        {
            logger.info(NLS.bind(((Messages) RRSNLS.getNLS(Messages.class)).MultiValueFetchTransformer_0, new String[]
            { String.valueOf(artifacts.size()), String.valueOf(fieldSet) }));
        }
        long t1 = System.currentTimeMillis();
        doFetch(fdg, artifacts, fieldSet);
        long latencyMs = System.currentTimeMillis() - t1;
        if (logger.isInfoEnabled())
        {
            logger.info(NLS.bind(((Messages) RRSNLS.getNLS(Messages.class)).MultiValueFetchTransformer_2, new String[]
            { String.valueOf(artifacts.size()), String.valueOf(latencyMs) }));
        }
    }

    private void doFetch(FetchDataGroup fdg, Set<String> artifacts, Set<FieldValue> fieldSet)
    {
        // reuse is turned off when extrinsic reuse is disabled and the field set has extrinsic properties
        PropertyClassification propertyClassification = new PropertyClassification(typeModel);
        // Example: reuse is enabled but extrinsic reuse is disabled, and the set contains an
        // extrinsic property, so reuseMode becomes false for this group only. Other groups can
        // still run in reuse mode.
        boolean reuseMode = genContext.isReuseEnabled();
        if (!genContext.isExtrinsicReuseEnabled() && propertyClassification.hasExtrinsic(genContext, fieldSet))
        {
            reuseMode = false;
        }

        // 1. Create child grid view
        GridView view = createView(artifacts, fieldSet, reuseMode);
        // The state is built from the view's own model and must be set on the view before the
        // executor runs, since it carries the reuse and disabled flags.
        GridViewState viewState = addViewState(view, artifacts, reuseMode);
        view.setViewState(viewState);

        // 2. Execute the fetch query
        ArtifactGridViewExecutor executor = new FullArtifactGridViewExecutor(context, view);
        // The executor queries the same model as the parent and receives the parent of genContext
        // as its context. Its rows are then merged into fdg by the superclass's
        // addToFetchDataGroup.
        executor.setModel(model);
        ViewQueryResults queryResults = executor.executeGridViewRequest(genContext.getParent(), null, view);
        addToFetchDataGroup(fdg, queryResults);
    }
    
    protected List<FetchData> fetchFromSolution(ViewQuerySolution solution) {
    	// Turns one result row into FetchData entries through MultiFetchData.
    	return MultiFetchData.create(solution);
    }

    private GridViewState addViewState(GridView view, Set<String> artifacts, boolean reuseMode)
    {
        GridViewState state = new GridViewState(view.getModel());
        // Full objects, counts and multi-value fetch are all off in the child state, so it returns
        // only the selected columns for the given artifacts.
        state.setFullObjectEnabled(false);
        state.setCountEnabled(false);
        state.setMultiValueFetchEnabled(false);
        state.setReuseEnabled(reuseMode);
        return state;
    }

    private GridView createView(Set<String> artifacts, Set<FieldValue> fieldSet, boolean reuseMode)
    {
        GridView view = new GridView();

        // add the param definitions from the parent view
        Params params = viewState.getParams();
        view.addParams(params);

        // create the row query
        Model viewModel = view.getModel();
        // Prefixes are set on the view's model before RqlQuery.parse receives that same model to
        // parse the query text.
        ViewNs.setPrefixes(viewModel);
        String rowQuery = createRowQuery(artifacts, fieldSet, reuseMode);
        RqlQuery rowQueryExpr = RqlQuery.parse(viewModel, rowQuery);
        view.setRowQuery(rowQueryExpr);

        view.setTitle("");
        view.setDescription("");
        view.setOfType("GridView");
        view.setScope("public");

        return view;
    }

    private String createRowQuery(Set<String> artifacts, Set<FieldValue> fieldSet, boolean reuseMode)
    {
        // The query text is the select, where and order by clauses, each ending with a newline.
        StringBuilder rowQuery = new StringBuilder();
        String select = createSelect(fieldSet, reuseMode);
        rowQuery.append(select);
        rowQuery.append("\n");
        String where = createWhere(fieldSet, artifacts);
        rowQuery.append(where);
        rowQuery.append("\n");
        String orderBy = createOrderBy(fieldSet);
        rowQuery.append(orderBy);
        rowQuery.append("\n");
        return rowQuery.toString();
    }

    protected String createSelect(Set<FieldValue> fieldSet, boolean reuseMode)
    {
        StringBuilder select = new StringBuilder();
        // R1 is the artifact variable that the where clause restricts to the requested URIs.
        select.append("select R1");

        // check if we have boundArtifact in the select fields
        boolean hasBoundArtifact = false;
        for (FieldValue field : fieldSet)
        {
            if (field.getField().equals(RRMModules.boundArtifact.getURI()))
            {
                hasBoundArtifact = true;
                break;
            }
        }

        // if not, and we are using reuse, then we need to add it
        if (reuseMode && !hasBoundArtifact)
        {
            select.append(", R1.<" + RRMModules.boundArtifact + ">");
        }

        for (FieldValue field : fieldSet)
        {
            select.append(", ");
            // Each field is registered on the shared genContext before its text is appended to the
            // select list.
            genContext.addSelectedField(field);
            select.append(field);
        }
        return select.toString();
    }

    private String createWhere(Set<FieldValue> fieldSet, Set<String> artifacts)
    {
        StringBuilder where = new StringBuilder();
        where.append("where R1 in ");
        // The counter puts commas only between URIs. Example: two artifacts give <u1>,<u2>, and an
        // empty artifact set leaves nothing after "in".
        int i = 0;
        for (String artifact : artifacts)
        {
            if (i > 0)
            {
                where.append(",");
            }
            where.append("<");
            where.append(artifact);
            where.append(">");
            i++;
        }

        // if we have any filters (having clauses) on the field set, apply them in the 'where' as well
        RqlQuery rqlQuery = ((GridView) view).getRowQuery();
        SelectExpr selectExpr = rqlQuery.getSelect();
        for (FieldValue field : selectExpr.getFields())
        {
            if (fieldSet.contains(field.getFirstPart()))
            {
                WhereExpr having = field.getHaving();
                if (having != null)
                {
                    List<Op> ops = having.getOps();
                    for (Op op : ops)
                    {
                        where.append("\nand ");
                        where.append(op);
                    }
                }
            }
        }

        return where.toString();
    }

    private String createOrderBy(Set<FieldValue> fieldSet)
    {
        // Results are sorted ascending on the field that FieldValue.getShortest picks from the
        // group.
        FieldValue orderOnField = getOrderOnField(fieldSet);
        StringBuilder select = new StringBuilder();
        select.append("order by ");
        select.append(orderOnField);
        select.append(" asc");
        return select.toString();
    }

    private FieldValue getOrderOnField(Set<FieldValue> fieldSet)
    {
        FieldValue shortestField = FieldValue.getShortest(fieldSet);
        return shortestField;
    }

}
