/*
 * Translates a parsed RQL query into the text of a SPARQL query by visiting each node of the query
 * tree and returning SparqlFragment pieces. visitRqlQuery optimises the query, applies parameter
 * defaults, runs two preparatory visitors that build the variable environment, and then appends
 * prefixes, SELECT, WHERE, ORDER BY and LIMIT/OFFSET in that order. WHERE generation walks every
 * environment object, builds one fragment per field path and one per operator, sorts the field
 * names into a fixed precedence and wraps optional parts in OPTIONAL blocks. Operator visitors
 * produce FILTER fragments that are merged into the fragment of the field they test. The instance
 * shares its varGen and type model with a link generator and keeps a set of already generated
 * objects across calls.
 */
package com.ibm.rdm.fronting.server.rrs.views.execution.sparql;

import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rdm.fronting.server.common.XmlNamespaces;
import com.ibm.rdm.fronting.server.common.globalization.RRSNLS;
import com.ibm.rdm.fronting.server.common.jena.core.OSLCModel;
import com.ibm.rdm.fronting.server.common.jena.core.RRMCollection;
import com.ibm.rdm.fronting.server.common.jena.core.RRMModules;
import com.ibm.rdm.fronting.server.common.jena.core.RRMType;
import com.ibm.rdm.fronting.server.common.jena.core.RRMViews;
import com.ibm.rdm.fronting.server.common.jena.core.RRS30;
import com.ibm.rdm.fronting.server.common.log.PerfLog;
import com.ibm.rdm.fronting.server.common.views.AttributeDefinitionDetails;
import com.ibm.rdm.fronting.server.common.views.Paging;
import com.ibm.rdm.fronting.server.common.views.View;
import com.ibm.rdm.fronting.server.common.views.ViewNs;
import com.ibm.rdm.fronting.server.exception.RRSException;
import com.ibm.rdm.fronting.server.rrs.views.execution.rql.optimisation.RqlOptimiser;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.SparqlOptimiser;
import com.ibm.rdm.fronting.server.rrs.views.execution.types.IViewExecutionTypeModel;
import com.ibm.rdm.fronting.server.rrs.views.execution.types.PropertyClassification;
import com.ibm.rdm.fronting.server.rrs.views.execution.types.ViewExecutionWellKnownTypeModel;
import com.ibm.rdm.oslc.query.rql.OslcToRrsProperties;
import com.ibm.rdm.rql.expr.ParamBlockExpr;
import com.ibm.rdm.rql.expr.Params;
import com.ibm.rdm.rql.expr.RqlQuery;
import com.ibm.rdm.rql.expr.SelectExpr;
import com.ibm.rdm.rql.expr.SortExpr;
import com.ibm.rdm.rql.expr.WhereExpr;
import com.ibm.rdm.rql.expr.op.AndOp;
import com.ibm.rdm.rql.expr.op.BetweenOp;
import com.ibm.rdm.rql.expr.op.CompoundOp;
import com.ibm.rdm.rql.expr.op.ExistsOp;
import com.ibm.rdm.rql.expr.op.FormatOp;
import com.ibm.rdm.rql.expr.op.GenericOp;
import com.ibm.rdm.rql.expr.op.IfThenOp;
import com.ibm.rdm.rql.expr.op.InOp;
import com.ibm.rdm.rql.expr.op.IsOp;
import com.ibm.rdm.rql.expr.op.LinksOp;
import com.ibm.rdm.rql.expr.op.MatchesOp;
import com.ibm.rdm.rql.expr.op.MemberOp;
import com.ibm.rdm.rql.expr.op.Op;
import com.ibm.rdm.rql.expr.op.OrOp;
import com.ibm.rdm.rql.expr.op.RolesOp;
import com.ibm.rdm.rql.expr.value.BooleanValue;
import com.ibm.rdm.rql.expr.value.DateTimeValue;
import com.ibm.rdm.rql.expr.value.DateValue;
import com.ibm.rdm.rql.expr.value.DurationValue;
import com.ibm.rdm.rql.expr.value.FieldValue;
import com.ibm.rdm.rql.expr.value.FloatValue;
import com.ibm.rdm.rql.expr.value.IntegerValue;
import com.ibm.rdm.rql.expr.value.LinkOption;
import com.ibm.rdm.rql.expr.value.MapValue;
import com.ibm.rdm.rql.expr.value.OrderedFieldValue;
import com.ibm.rdm.rql.expr.value.Param;
import com.ibm.rdm.rql.expr.value.RoleValue;
import com.ibm.rdm.rql.expr.value.StringValue;
import com.ibm.rdm.rql.expr.value.TimeValue;
import com.ibm.rdm.rql.expr.value.UriValue;
import com.ibm.rdm.rql.expr.value.Value;
import com.ibm.rdm.rql.expr.visitor.Context;
import com.ibm.rdm.rql.expr.visitor.RqlVisitor;
import com.ibm.rdm.rql.obj.Prop;
import com.ibm.rdm.rql.parser.SafeParseDouble;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Generate a <code>String</code> representation of a SPARQL query from an RqlQuery.
 */
public class SparqlRqlVisitor extends BaseRqlVisitor implements RqlVisitor {

    /**
     * Debug logger for optimisation latency and the per-object WHERE fragments generated in
     * visitWhereObject.
     */
    private static Log logger = LogFactory.getLog(SparqlRqlVisitor.class);
    /**
     * Separate performance logger; visitRqlQuery, visitSelect and visitWhere time themselves
     * through it.
     */
    private static Log perfLogger = PerfLog.getPerfLogger(SparqlRqlVisitor.class);

    /**
     * Six fractional digits for the bounds of the fuzzy float range built in generateBetween, so
     * 12.499875 prints as written rather than in exponent form.
     */
    private static final String FLOAT_DECIMAL_FORMAT = "#0.000000";   /*$NON-NLS-1$*/
    /**
     * Half-width of the float equality range, as a percentage of the compared value's magnitude;
     * see generateBetween for a worked example.
     */
    private static final double FLOAT_EQUALITY_DIFF_PERCENT = 0.001;
    /**
     * Suffix of the normal variable for a field; it is also the value the context's varSuffix is
     * reset to after each suffixed generation.
     */
    private static final String EMPTY_VARSUFFIX = "";  /*$NON-NLS-1$*/
    /**
     * Suffix of the second variable given to a field that is selected and also tested in the where
     * clause, so the test does not restrict the selected value.
     */
    private static final String WHERE_VARSUFFIX = "_where";  /*$NON-NLS-1$*/
    /**
     * Splits an object name into its letter prefix and its leading number: "R12" gives groups "R"
     * and "12", and anything after the digits is ignored by ".*".
     */
    private static final Pattern OBJECT_REGEXP = Pattern.compile("^([A-Za-z_]+)([0-9]+).*$", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$
    /**
     * Format keyword that visitFormatOp treats as a special case rather than as an ArtifactFormats
     * constant or a MIME type.
     */
    private static final String VIEW_FORMAT = "View"; /*$NON-NLS-1$*/


    /**
     * Objects whose WHERE triples have been emitted; visitWhereObject adds each object it
     * finishes, including linked endpoints generated early from inside an OPTIONAL link block, so
     * visitWhere does not emit them twice. The set is never cleared on this instance.
     */
    private Set<String> visited = new HashSet<String>();

    /**
     * Decides which predicates are mandatory nested fields or always present on a binding; it is
     * rebuilt in setTypeModel so it follows the current model.
     */
    private PropertyClassification propertyClassification =
        new PropertyClassification(typeModel);
    /**
     * Generates the SPARQL for LinksOp nodes using this visitor's varGen, type model and property
     * classification.
     */
    private LinksOpSparqlGenerator linkSparqlGenerator =
        new LinksOpSparqlGenerator(varGen, typeModel, propertyClassification);

    /**
     * Protected, so instances come from subclasses or classes in the same package; all state is
     * set up by the field initialisers.
     */
    protected SparqlRqlVisitor() {

    }

    /**
     * Keeps the link generator and the property classification on the same type model as this
     * visitor; replacing the model only in the base class would leave both using the previous one.
     */
    @Override
    public void setTypeModel(IViewExecutionTypeModel tm){
        super.setTypeModel(tm);
        linkSparqlGenerator.setTypeModel(tm);
        propertyClassification = new PropertyClassification(tm);
    }

    @Override
    public SparqlFragment visitRqlQuery(Context context, RqlQuery query) {

        // Timing starts here and ends just before the return, so an exception thrown during
        // generation leaves the timing unfinished.
        final String methodName="visitRqlQuery";
        PerfLog perfLog = PerfLog.getInstanceForLogger(perfLogger, methodName, true, false);

        // The context must be a GenContext; any other Context fails this cast with a
        // ClassCastException before anything is generated.
        GenContext genContext = (GenContext)context;
        genContext.setVarGen(varGen);


        long t1=System.currentTimeMillis();
        // The optimised query replaces the argument, and every later step, including the stored
        // copy on the context, works on that optimised form.
        RqlOptimiser optimiser=new RqlOptimiser(genContext, query);
        query=optimiser.optimise();

        genContext.setQuery(query);


        if( logger.isDebugEnabled() ) {
            long latency = (System.currentTimeMillis() - t1);
            logger.debug(new StringBuilder("Optimising RQL query took ").append(latency).append("ms").toString()); //$NON-NLS-1$
        }

        SelectExpr select = query.getSelect();
        WhereExpr where = query.getWhere();
        SortExpr sort = query.getSort();
        ParamBlockExpr paramBlock = query.getParamBlock();

        // Parameter defaults declared in the query's param block are written into the context's
        // parameters before the two preparatory passes and before any generation reads them.
        if( paramBlock != null) {
            Params params = context.getParams();
            params.applyDefaults(paramBlock.getParams());
        }

        // The first-pass visitor runs before the environment builder; the environment it builds is
        // what visitSelect, visitWhere and the field visitors read through genContext.getEnv().
        query.accept(genContext, new FirstPassRqlVisitor());
        query.accept(genContext, new BuildEnvRqlVisitor(typeModel));

        SparqlFragment sparql = new SparqlFragment();

        Prefix prefix = new Prefix();
        // Prefix declarations come first so later fragments can use the prefixed names such as
        // rdf:, rm: and jfs:.
        sparql.append(prefix.toSparql(context));

        String selectSparql;
        // A query without a select block returns every variable with "SELECT * "; with one,
        // visitSelect also records the generated variable of each selected field.
        if( select != null) {
            selectSparql = select.accept(context, this).toString();
        }
        else {
            selectSparql = "SELECT * "; //$NON-NLS-1$
        }
        sparql.append(selectSparql);

        // The where block is not checked for null, so every query reaching this point must have
        // one.
        String whereSparql = where.accept(context, this ).toString();
        sparql.append(whereSparql);

        if( sort != null ) {
            String sortSparql = sort.accept(context, this).toString();
            sparql.append(sortSparql);
        }

        // Limit and offset are appended independently: limit 25 with offset 50 gives "\nLIMIT
        // 25\nOFFSET 50", while a null limit with offset 50 gives only the OFFSET line.
        Paging paging = ( (GenContext)context).getPaging();
        if( paging != null ) {
            Long limit = paging.getLimit();
            Long offset = paging.getOffset();
            if (limit != null) sparql.append("\nLIMIT " + limit);//$NON-NLS-1$
            if (offset != null) sparql.append("\nOFFSET " + offset);//$NON-NLS-1$
        }
        perfLog.endTiming();
        return sparql;


    }

    @Override
    public SparqlFragment visitSelect(Context context, SelectExpr select) {

        final String methodName = "visitSelect"; //$NON-NLS-1$
        PerfLog perfLog = PerfLog.getInstanceForLogger(perfLogger, methodName);

        GenContext genContext = (GenContext) context;

        SparqlFragment sparql = new SparqlFragment();

        // DISTINCT keeps the rows unique even though optional and multi-valued patterns can repeat
        // the same combination of bindings.
        sparql.append("SELECT DISTINCT ");  //$NON-NLS-1$

        // Add the select variables.
        List<String> varsList = new ArrayList<String>();
        // Tracks whether the top-level resource variable is selected so it can be moved to the
        // front of the list afterwards.
        boolean hasR1=false;
        for( Var selectVar : genContext.getSelectVars() ) {

            // Select variables always hold FieldValue instances; the generated variable name is
            // stored back on the field so later stages can find it.
            FieldValue field = (FieldValue) selectVar.getValue();

            String varName = getValueVariable(genContext, field );
            field.setGenVar(varName);


            if( varName.equals("?R1") ) { //$NON-NLS-1$
                hasR1=true;
            }
            else {
                varsList.add( varName );
            }
        }

        // Puts ?R1 first regardless of where it was selected: select variables ?T2, ?R1, ?X3
        // produce "SELECT DISTINCT ?R1 ?T2 ?X3".
        if( hasR1 ) {
            varsList.add(0, "?R1" ); //$NON-NLS-1$
        }

        for( String varName : varsList) {
            sparql.append(varName);
            sparql.append(" "); //$NON-NLS-1$
        }

        // The ordered variable list is kept on the context so the column order of the SELECT is
        // available after generation.
        genContext.setSelectSparqlVarsList(varsList);

        sparql.append("\n" ); //$NON-NLS-1$

        perfLog.endTiming();

        return sparql;
    }


    @Override
    public SparqlFragment visitSort(Context context, SortExpr sort) {

        GenContext genContext = (GenContext)context;

        SparqlFragment sparql = new SparqlFragment();

        List<OrderedFieldValue> allFields = sort.getFields();
        List<OrderedFieldValue> fields = new ArrayList<OrderedFieldValue>();
        // Entries with no field, and fields listed by the context as dynamic sort fields, are left
        // out of the SPARQL ORDER BY.
        for( OrderedFieldValue field : allFields ) {
            if( field.getField() != null
                    && !genContext.getDynamicToSort().contains(field.getField().toString()) ) {
                // only add in fields and non dynamic fields
                fields.add(field);
            }
        }

        // When every sort field was filtered out the fragment stays empty and no ORDER BY clause
        // is produced.
        if( fields.size() > 0) {
            sparql.append("ORDER BY "); //$NON-NLS-1$
            int i=0;
            for( OrderedFieldValue orderedField : fields) {
                // Separates consecutive sort keys with a single space; the first key gets none.
                if(i++!=0)
                    sparql.append(" "); //$NON-NLS-1$

                FieldValue field = orderedField.getField();

                // Tag fields are ordered by the title field of the tag rather than by the tag
                // itself.
                if( FieldNames.isTagField(field) ) {
                    field = FieldNames.titleFieldOf(field);
                }

                // Sorting uses the underlying value variable when the field has one, so for
                // example an enumeration sorts by its value and not by its URI; the chosen
                // variable is recorded on the field.
                String varName = getValueOrUnderlyingValueVariable(field, context );
                field.setGenVar(varName);
                // Each key is written as the order keyword from the sort entry wrapped around the
                // variable, for example the keyword followed by "(?T2)".
                sparql.append(orderedField.getOrder()
                + "("
                + varName
                + ")");
            }
        }

        return sparql;
    }

    /**
     * Boolean compound nodes produce no SPARQL here; callers receive null.
     */
    public SparqlFragment visitBool(Context context, CompoundOp bool) {

        return null;
    }



    @Override
    public SparqlFragment visitWhere(Context context, WhereExpr where) {

        final String methodName="visitWhere";
        PerfLog perfLog = PerfLog.getInstanceForLogger(perfLogger, methodName, true, false);

        SparqlFragment sparql = new SparqlFragment();

        sparql.append("WHERE {\n");  //$NON-NLS-1$
        GenContext genContext = (GenContext)context;
        Env env = genContext.getEnv();

        // When the environment names no top-level object the query is rooted at R1.
        String level1Object = env.getTopLevelObject();
        if( level1Object == null ) {
            level1Object="R1";
        }



        String resourceContext = genContext.getResourceContext();

        // Restricts ?R1 to the current resource context, except for cross-project and link queries
        // which must reach resources in other contexts.
        if( !genContext.isCrossProject() && !genContext.isLinkQuery() ){
            sparql.append("  ?R1 jfs:resourceContext <" + resourceContext + "> .\n"); //$NON-NLS-1$ //$NON-NLS-2$
        }


        // Every environment variable bound to a URI of an enumeration type gets a triple binding
        // the enumeration's rdf:value to a variable named after that environment variable, which
        // comparisons on underlying enum values can then use.
        for( Var var : env.vars() ) {
            Value value = var.getValue();
            if ( value instanceof UriValue ) {
                UriValue enumConstValue = (UriValue)value;
                String enumValueUri = enumConstValue.toString();

                if ( typeModel.isEnumType(enumConstValue.getUri(), context) ) {

                    sparql.append(new SparqlFragment(enumValueUri + " rdf:value ?" + var.getName()) + " .\n"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }



        // Non-link objects (names not starting with "L") are generated before link objects, and
        // names compare lexically within each group: R1, C2, L1 is ordered C2, R1, L1.
        List<String> sortedObjects = new ArrayList<String>(env.getObjects());
        Collections.sort(sortedObjects, new Comparator<String>() {
            public int compare(String o1, String o2) {
                Boolean isLinkObject1 = o1.startsWith("L");
                Boolean isLinkObject2 = o2.startsWith("L");
                int linkCmp = isLinkObject1.compareTo(isLinkObject2);
                if (linkCmp == 0) {
                    return o1.compareTo(o2);
                }
                return linkCmp;
            }
        });

        for( String object : sortedObjects ) {

            // Objects already produced, for instance as link endpoints inside an OPTIONAL block of
            // the top-level object, are skipped here.
            if( ! visited.contains(object) ) {

                SparqlFragment rSparql = visitWhereObject(context, where, level1Object, object);
                sparql.append(rSparql);
            }
        }

        // When artifact generation is requested the top-level object is also constrained to its
        // resource type.
        if (((GenContext) context).isGenArtifact()) {
            SparqlFragment artifactSparql = new SparqlFragment();
            artifactSparql.append("  ?" + level1Object + " rdf:type " + objType(context, level1Object) + " .\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            sparql.append(artifactSparql);
        }

        sparql.append("}\n"); //$NON-NLS-1$

        // Post-processing happens once, on the complete WHERE block, after all objects have been
        // appended.
        postProcessSparql(genContext, sparql);

        perfLog.endTiming();

        return sparql;

    }




    /**
     * Runs the three fragment passes in a fixed order: generic post-processing, then optimisation
     * with the property classification, then substitution using the type model.
     */
    private void postProcessSparql(GenContext genContext,
                                   SparqlFragment sparql) {

        sparql.postProcess();
        sparql.optimise(genContext,propertyClassification);
        sparql.substitutePostProcess(genContext,typeModel,propertyClassification);

    }

    /**
     * Produces the triples and filters of one environment object: it builds field and filter
     * fragments, orders the field names, emits each through genField and finally marks the object
     * as visited.
     */
    private SparqlFragment visitWhereObject(Context context, WhereExpr where, String level1Object,
            String object) {

        GenContext genContext = (GenContext)context;
        SparqlFragment sparql = new SparqlFragment();




        // Add the fields from each object.
        // Generate a 'FieldId' map so that the correct order of field generation is performed.
        Map<String,SparqlFragment> fieldSparqlMap = new HashMap<String,SparqlFragment>();
        // A TreeMap keeps filter keys sorted, so generateFilters always emits filters for a field
        // in the same order.
        Map<String,SparqlFragment> filterFieldSparqlMap = new TreeMap<String,SparqlFragment>();

        // Records the sequence number in which each fragment was created, for fields and operators
        // alike.
        Map<SparqlFragment,Integer> sparqlFragOrdering = new HashMap<SparqlFragment,Integer>();


        // Fills both maps and returns the field names in generation order; names can appear more
        // than once in the returned list.
        List <String> fields = generateWhereObjectFragments(context, where, level1Object,
                object, fieldSparqlMap, filterFieldSparqlMap, sparqlFragOrdering);





        // Read once before sorting; it decides whether bare link objects sort before or after
        // everything else.
        boolean genLinksFirst = genContext.isGenLinksFirst();
        List<String> fieldSparqlMapFields = new ArrayList<String>(fieldSparqlMap.keySet());

        // Adds names that exist only as map keys, such as operator fragments stored under a
        // "_where" name, so every fragment gets a chance to be emitted.
        addAnyFieldsNotPresent(fields, fieldSparqlMapFields);

        // Duplicate names would emit the same triples twice, so only one copy of each is kept
        // before sorting.
        removeDuplicateFields(fields);

        // Precedence, strongest first: bare link objects last (or first when genLinksFirst is
        // set); bare collection names starting with "C" after other names; bare object names
        // before dotted field names; names without any fragment first; plain fragments before
        // filter-only ones; mandatory before optional; then lexical order. With genLinksFirst off,
        // R1, R1.<title>, C2 and L3 come out in exactly that order.
        Collections.sort( fields,
                          new Comparator<String>(){

            public int compare(String o1, String o2) {

                boolean o1IsLinkObject = isLinkObject(o1);
                boolean o2IsLinkObject = isLinkObject(o2);

                int isLinkObjectComparison=0;

                if ( genLinksFirst ) {


                    // Boolean.compareTo orders false before true, so swapping the operands here
                    // puts link objects first.
                    isLinkObjectComparison =
                        ( new Boolean(o2IsLinkObject) ).compareTo(o1IsLinkObject);
                }
                else {

                    isLinkObjectComparison =
                        ( new Boolean(o1IsLinkObject) ).compareTo(o2IsLinkObject);
                }

                if (isLinkObjectComparison==0) {

                    // A name without a dot is a bare object such as "R1"; a dotted name such as
                    // "R1.<title>" is a field of an object.
                    boolean o1IsObject = !o1.contains(".");
                    boolean o2IsObject = !o2.contains(".");

                    boolean o1IsCollection = o1IsObject && o1.startsWith("C");
                    boolean o2IsCollection = o2IsObject && o2.startsWith("C");

                    int isCollectionComparison =
                        ( new Boolean(o1IsCollection) ).compareTo(o2IsCollection);

                    if (isCollectionComparison==0) {

                        int isObjectComparison =
                            ( new Boolean(o2IsObject) ).compareTo(o1IsObject );


                        if (isObjectComparison==0) {
                            SparqlFragment f1 = fieldSparqlMap.get(o1);
                            boolean filter1=false;
                            if( f1 == null ) {
                                f1 = filterFieldSparqlMap.get(o1);
                                filter1=true;
                            }
                            SparqlFragment f2 = fieldSparqlMap.get(o2);
                            boolean filter2=false;

                            if( f2 == null ) {
                                f2 = filterFieldSparqlMap.get(o2);
                                filter2=true;
                            }

                            // Neither name has a fragment, so their relative order is left to the
                            // stable sort.
                            if( f1 == null && f2 == null) {
                                return 0;
                            }

                            if( f1 == null ) {
                                return -1;
                            }
                            else if ( f2 == null ) {
                                return 1;
                            }

                            // A name found only in the filter map sorts after one that has a field
                            // fragment, so triples are emitted before the filters that test them.
                            if( filter1 && !filter2 ) {
                                return 1;
                            }
                            else if( !filter1 && filter2 ) {
                                return -1;
                            }

                            // Mandatory fragments precede optional ones because false sorts before
                            // true.
                            int optionalFirstComparison =
                                (new Boolean(f1.isOptional())).compareTo(f2.isOptional());
                            if (optionalFirstComparison == 0) {

                                return o1.compareTo(o2);
                            }
                            else {
                                return optionalFirstComparison;
                            }

                        }
                        else {
                            return isObjectComparison;
                        }

                    }
                    else {
                        return isCollectionComparison;
                    }

                }
                else {
                    return isLinkObjectComparison;
                }
            }

        });



        for( String field : fields ) {


            if( isLinkObject(object) && isLinkObject(field) ) {
                // Handled per attribute object separately...
                continue;
            }




            genField(context, where, level1Object, object, fieldSparqlMap,
                    filterFieldSparqlMap, sparqlFragOrdering, field, sparql);
        }




        // Marked only after all fields are emitted; endpoints generated recursively from
        // generateOptionalField are marked by their own call to this method.
        visited.add(object);

        // The debug output shows the complete SPARQL produced for this object.
        if( logger.isDebugEnabled()) {
            logger.debug(RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_0 + object + RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_19 + sparql);
            logger.debug(RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_20 + object + RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_21);
        }
        return sparql;
    }

    /**
     * Appends, in their given order, the names from fieldsToAdd that are not yet in fields; names
     * already present keep their position.
     */
    private void addAnyFieldsNotPresent(List<String> fields,
                                        List<String> fieldsToAdd) {

        Set<String> fieldSet = new HashSet<String>(fields);

        for (String f :  fieldsToAdd) {

            if ( !fieldSet.contains(f) ) {
                fields.add(f);
            }
        }
        return;
    }


    /**
     * Because List.remove(Object) drops the earliest match, the surviving copy sits where the name
     * last occurred: [a, b, a] becomes [b, a]. The order does not matter further since the list is
     * sorted next.
     */
    private void removeDuplicateFields(List<String> fields) {

        Set<String> fieldSet = new HashSet<String>();

        for (String field: new ArrayList<String>(fields)) {

            if (fieldSet.contains(field)) {
                fields.remove(field);
            }
            else {

                fieldSet.add(field);
            }

        }

    }

    /**
     * A link object is a bare name beginning with "L": "L2" qualifies, while "L2.<p>" and "R1" do
     * not.
     */
    private boolean isLinkObject(String name){
        if(!name.startsWith("L")){
            return false;
        }
        if(name.contains(".")){
            return false;
        }

        return true;
    }

    /**
     * Dispatches one field name: with no fragment or an optional fragment it takes the optional
     * path, which still emits filters; with a mandatory fragment it emits the triples directly.
     */
    private void genField(Context context, WhereExpr where, String level1Object,
            String object, Map<String, SparqlFragment> fieldSparqlMap,
            Map<String, SparqlFragment> filterFieldSparqlMap,
            Map<SparqlFragment, Integer> sparqlFragOrdering, String field,
            SparqlFragment sparql) {
        SparqlFragment fieldSparql = fieldSparqlMap.get( field );
        if( fieldSparql == null ) {
            fieldSparql = filterFieldSparqlMap.get(field);
        }


        // A name with no fragment in either map still goes through generateOptionalField, which
        // then only emits matching filters.
        if( fieldSparql == null || fieldSparql.isOptional() ) {


            generateOptionalField(context, where, level1Object, object, field,
                    fieldSparqlMap, filterFieldSparqlMap, sparql);




        }
        else {

            generateMandatoryField(object, field, fieldSparqlMap,
                    filterFieldSparqlMap, sparql);


        }
    }

    /**
     * Only called when a fragment exists in one of the maps; it emits nothing unless the fragment
     * belongs to the object being generated.
     */
    private void generateMandatoryField(String object, String field,
            Map<String, SparqlFragment> fieldSparqlMap,
            Map<String, SparqlFragment> filterFieldSparqlMap,
            SparqlFragment sparql) {
        SparqlFragment sf = fieldSparqlMap.get(field);
        if( sf == null ) {
            sf = filterFieldSparqlMap.get(field);
        }

        if( sf.isForObject(object) ) {
            // When the fragment came from the filter map there is no field triple to append, and
            // only the filters are emitted.
            SparqlFragment fieldSparql = fieldSparqlMap.get(field);
            if (fieldSparql != null) {
                sparql.append(fieldSparql);
            }

            generateFilters(filterFieldSparqlMap, object, field, sparql);
        }
    }

    /**
     * Wraps a field's triples in OPTIONAL unless the first part of a dotted path is itself
     * mandatory, generates the endpoints of links from the top-level object inside the same block,
     * and then appends any not-bound check and filters for the field.
     */
    private void generateOptionalField(Context context, WhereExpr where,
            String level1Object, String object, String field,
            Map<String, SparqlFragment> fieldSparqlMap,
            Map<String, SparqlFragment> filterFieldSparqlMap,
            SparqlFragment sparql) {
        SparqlFragment fieldSparql=fieldSparqlMap.get( field );



        // Link fragments are emitted only while generating the top-level object, where their
        // endpoints are pulled in; for any other object they are skipped entirely, filters
        // included.
        if( ! object.equals(level1Object) ) {
            if( fieldSparql != null && fieldSparql.isForLink() ) {
                return;
            }
        }







        if ( fieldSparql != null ) {
            boolean optional = true;
            if( field.contains(".<")){
                // if this is a dot notation field then check to see if there is any field before
                // this one which is not optional. If compoundfield1 is not optional then
                // compoundfield1.attrPath1 is not optional, although we may have set it as optional during optimization of the RQL
                // So we create a new field based on this field in order to determine if the first part of the dot notation is optional
                int suffixIdx=field.indexOf(">_");
                String f = field;
                if( suffixIdx >= 0) {
                    f = field.substring(0, suffixIdx) + ">";
                }
                FieldValue fv = new FieldValue(f);
                FieldValue firstPart = fv.getFirstPart();
                if( firstPart != null ) {
                    String firstPartName = fv.getFirstPart().getName();
                    if( firstPartName != null ) {
                        SparqlFragment firstSparql = fieldSparqlMap.get( firstPartName );
                        if( firstSparql != null){
                            optional = firstSparql.isOptional();
                        }
                    }
                }
            }
            if ( optional ) {
                sparql.append("  OPTIONAL {\n"); //$NON-NLS-1$
            }

            // Indentation is applied to the fragment stored in the map, so the change is visible
            // to anything that later reads the same fragment.
            fieldSparql.indent();
            sparql.append(fieldSparql);

            if( object.equals(level1Object)  ) {
                if( fieldSparql.isForLink() ) {

                    String from = fieldSparql.getFrom();
                    String to = fieldSparql.getTo();
                    // We need to generate a subset where and then insert it before filters.
                    // The lines in the 'where' for the linked objects are added here.
                    // Note these are placed in the 'visited' set so that they are not
                    // processed again.
                    if( ! from.equals(level1Object) ) {
                        SparqlFragment sf = visitWhereObject(context, where, level1Object, from);
                        sf.indent();
                        // Endpoint triples are inserted before the last filter already in the
                        // output, so the filters still come after the triples that bind their
                        // variables.
                        sparql.insertBeforeLastFilter(sf);
                    }
                    if( ! to.equals(level1Object) ) {
                        SparqlFragment sf = visitWhereObject(context, where, level1Object, to);
                        sf.indent();
                        sparql.insertBeforeLastFilter(sf);
                    }
                }
            }



            if ( optional ) {
                sparql.append("  }\n"); //$NON-NLS-1$
            }

            // Emits the not-bound test after the closing brace: for a negated collection
            // membership whose field is C3 this appends FILTER (!BOUND(?C3)), keeping only rows
            // where the optional match failed.
            if( fieldSparql.isNotBound() ) {
                sparql.append("  FILTER (!BOUND(?"); //$NON-NLS-1$
                sparql.append(field);
                sparql.append(")) .\n"); //$NON-NLS-1$
            }
        }

        // Filters for the field are emitted even when there is no field fragment, as long as the
        // filter belongs to this object.
        generateFilters(filterFieldSparqlMap, object, field, sparql);
    }

    /**
     * Appends every filter fragment stored under exactly this field name whose key starts with "L"
     * or with the object's name, for example key "R1.<title>" while generating object R1.
     */
    private void generateFilters(Map<String, SparqlFragment> filterFieldSparqlMap,
            String object, String field, SparqlFragment sparql) {

        for( Map.Entry<String, SparqlFragment> e : filterFieldSparqlMap.entrySet() ) {
            String fld = e.getKey();
            if( fld.equals(field)) {

                SparqlFragment fSparql = e.getValue();
                if( fSparql.isFilter() && (fld.startsWith("L") || fld.startsWith(object))) {
                    // generate the filter.
                    sparql.append(fSparql);
                }
            }

        }
    }

    /**
     * Builds the fragment maps for one object: collects its generated fields, decides which need a
     * second "_where" variable, visits each field once per suffix, then visits the where operators
     * and merges each with the fragment of the field it tests. Returns the names in the order they
     * were generated.
     */
    private  List<String> generateWhereObjectFragments(Context context,
            WhereExpr where, String level1Object, String object,
            Map<String, SparqlFragment> fieldSparqlMap,
            Map<String, SparqlFragment> filterFieldSparqlMap,
            Map<SparqlFragment, Integer> sparqlFragOrdering) {


        GenContext genContext = (GenContext)context;
        Env env = genContext.getEnv();

        // Collect the fields of this object from the env, longest path first.

        List<FieldValue> fields = sortLongestPathFirst( toFieldValues(object, env.vars()) ) ;

        // Determine which fields need a second '_where' variable during generation.


        Set<String> useWhereVarSuffix = new HashSet<String>();
        // The set is keyed by the field's predicate path (getField), not its full name, and is
        // read below for each field name.
        for( FieldValue field : fields ) {
            if( useWhereVarSuffix(genContext, field)) {
                useWhereVarSuffix.add(field.getField());
            }
        }


        // For each field determine the varSuffixes / aliases required for the field.
        // Generally this is one, but a field that is also used in the where gets a second one.

        Map<String, List<String>> fieldVarSuffixMap = new HashMap<String, List<String>>();

        // Every field gets the empty suffix; a field needing a separate where variable also gets
        // "_where", so it is visited twice.
        for( FieldValue field : fields ) {
            List<String> varSuffixes = new ArrayList<String>();
            fieldVarSuffixMap.put(field.getName(), varSuffixes);

            varSuffixes.add(EMPTY_VARSUFFIX);
            if ( useWhereVarSuffix.contains(field.getField())) {
                varSuffixes.add(WHERE_VARSUFFIX);
            }

        }




        // Generate the RQL fields and the RQL conditions
        // Generate the rdf order, which is used to order the fields.
        List<String> fieldNames=new ArrayList<String>();
        // The list starts with every base name, and the loop below appends name plus suffix again,
        // so base names appear twice until removeDuplicateFields runs.
        for( FieldValue field : fields ) {

            fieldNames.add(field.getName());

        }
        int order=0;

        // Fields are taken from the front of the longest-first list, and the remaining ones are
        // handed to the context so the field visitor can generate sibling fields in the same block
        // and drop them from the pending list.
        while( fields.size()>0 ) {

            FieldValue  field = fields.remove(0);

            genContext.setGenFields(fields);

            List<String> varSuffixes = fieldVarSuffixMap.get(field.getName());
            for( String varSuffix : varSuffixes) {
                // The suffix must be set on the context before the field is visited, because the
                // variable names chosen during the visit depend on it; it is reset to empty right
                // after.
                genContext.setVarSuffix(varSuffix);



                SparqlFragment fieldValueSparql = (SparqlFragment)field.accept( context, this );


                // Keys combine the fragment's field and the suffix, so "R1.<title>" and
                // "R1.<title>_where" are separate entries.
                fieldSparqlMap.put( fieldValueSparql.getField()+varSuffix , fieldValueSparql);

                sparqlFragOrdering.put(fieldValueSparql, order++);
                genContext.setVarSuffix(EMPTY_VARSUFFIX);
                fieldNames.add( field.getName()+varSuffix );
            }

        }





        // Operators are only turned into fragments when the context asks for generation with
        // operators.
        if ( genContext.generateWithOps() ) {

            for( Op op : where.getOps() ) {


                // An operator uses the "_where" variable only if the field it tests was given that
                // suffix; only GenericOp and InOp are checked for this.
                boolean whereSuffix = hasVarSuffix(fieldVarSuffixMap, op, WHERE_VARSUFFIX);

                if( whereSuffix ) {
                    genContext.setVarSuffix(WHERE_VARSUFFIX);
                }
                SparqlFragment opSparql = (SparqlFragment)op.accept( context , this);

                String fragName = opSparql.getField()+(whereSuffix?WHERE_VARSUFFIX:EMPTY_VARSUFFIX);

                genContext.setVarSuffix(EMPTY_VARSUFFIX);
                // Filter fragments and triple fragments are kept in separate maps so filters can
                // be emitted after the triples they test.
                Map<String,SparqlFragment> fragMap = opSparql.isFilter()?filterFieldSparqlMap:fieldSparqlMap;
                SparqlFragment fieldSparql = fragMap.get(fragName);

                if( fieldSparql != null ){

                    // An operator on a field that already has a fragment under the same key is
                    // merged into it, and the merged fragment replaces the stored one.
                    opSparql = fieldSparql.combine(opSparql);
                }
                // Fragments without a field name have no key and are not stored, so they are not
                // emitted.
                if ( opSparql.getField() != null ) {

                    useWhereVarSuffix.contains(opSparql.getField());

                    fragMap.put(fragName, opSparql);
                    sparqlFragOrdering.put(opSparql, order++);
                }
            }
        }

        if( logger.isDebugEnabled() ) {
            for( Map.Entry<String, SparqlFragment> entry : fieldSparqlMap.entrySet()) {
                SparqlFragment fieldSparql = entry.getValue();
                logger.debug(fieldSparql);
            }
            return fieldNames;
        }
        else {
            return fieldNames;
        }

    }

    /**
     * A field needs a second where variable in two cases: it is used in the where clause, selected
     * and optional; or it is used in the where clause, multi-valued and sorted on.
     */
    private boolean useWhereVarSuffix(GenContext genContext, FieldValue field) {

        boolean whereField = genContext.isWhereField(field);

        if ( whereField ) {
            // Selection is checked by full name, while the where and sort checks receive the field
            // itself.
            boolean selectField = genContext.isSelectedField( field.getName() );

            if( selectField && whereField ) {

                // An optional field that is both selected and used in the where
                // needs its own where variable.

                Var var = genContext.getEnv().getVar(field.getName());

                // The environment copy of the field decides optionality, not the field instance
                // passed in.
                FieldValue fv = (FieldValue)var.getValue();
                if( fv.isOptional() ) {
                    return true;
                }

            }

            boolean mvField = typeModel.isMultiValued(genContext, field );

            boolean sortField = genContext.isSortField(field);
            if( mvField && sortField ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Orders fields by descending name length, so "R1.<a>.<b>" comes before "R1.<a>"; names of
     * equal length keep their input order because the sort is stable.
     */
    private List<FieldValue> sortLongestPathFirst(Collection<FieldValue> values) {
        List<FieldValue> sorted = new ArrayList<FieldValue>(values);
        Collections.sort(sorted, new Comparator<FieldValue>() {

            public int compare(FieldValue arg0, FieldValue arg1) {
                return new Integer(arg1.getName().length()).compareTo(arg0.getName().length());
            }
        });
        return sorted;
    }

    /**
     * Returns true only when the operator is a GenericOp or InOp whose left side is a field that
     * was assigned the given suffix; every other operator type returns false.
     */
    private boolean hasVarSuffix(
            Map<String, List<String>> fieldVarSuffixMap, Op op, String varSuffix) {
        if( op instanceof GenericOp || op instanceof InOp) {
            FieldValue fv= op.getE1AsField();
            if( fv != null ) {
                List<String> varSuffixes = fieldVarSuffixMap.get(fv.getName());
                if (varSuffixes != null) {
                    if (varSuffixes.contains(varSuffix)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Keeps the FieldValues of the given object that are marked for generation, skipping variables
     * that are fetched separately and used only in the select, then adds the link-path prefixes.
     */
    private List<FieldValue> toFieldValues(String object, Collection<Var> vars) {
        List<FieldValue> filtered = new ArrayList<FieldValue>();


        for( Var var : vars ){

            // Skipped before the value type is examined, so such variables produce no WHERE
            // triples at all.
            if ( canExcludeFieldVisit(var) ) {
                continue;
            }

            Value value = var.getValue();
            if(  value instanceof FieldValue ) {
                FieldValue fieldValue = (FieldValue)value;
                if( object.equals( fieldValue.getObject()) && fieldValue.isGenerate() ) {
                    filtered.add(fieldValue);
                }
            }

        }

        return addExtraFields(filtered);
    }

    /**
     * For each field whose path goes through the link object, also add the field path
     * up to the link object, if it is not already present.
     */
    private List<FieldValue> addExtraFields(Collection<FieldValue> fields) {

        // For a field "R1.<p>.<linkObject>.<title>" (with the link-object property's URI in the
        // brackets) the prefix "R1.<p>" is also added unless the input already contains an equal
        // FieldValue.
        List<FieldValue> expanded = new ArrayList<FieldValue>();
        String linkObjectPart = (new StringBuilder(".<").append(RRS30.linkObject).append(">")).toString();
        for( FieldValue field : fields) {
            expanded.add(field);
            int idx = field.toString().indexOf(linkObjectPart);
            if( idx >= 0 ) {

                FieldValue withoutLinkObject = new FieldValue(field.toString().substring(0, idx));
                if( !fields.contains(withoutLinkObject) ) {
                    expanded.add(withoutLinkObject);
                }
            }
        }
        return expanded;
    }

    /**
     * Determine if the visit of the field of this var can be skipped: it is fetched
     * separately and used only in the select.
     */
    private boolean canExcludeFieldVisit( Var var )
    {
        // A variable can be skipped only if both hold: it is fetched separately and every use of
        // it is in the select (use count 2 with select use count 2 qualifies; 2 against 1 does
        // not).
        boolean separatelyFetched =
                var.isSeparateFetch();
        // They are used only within the select
        boolean usedOnlyInSelect =
                var.getUseCount()==var.getSelectUseCount();

        if (separatelyFetched && usedOnlyInSelect) {
            return true;
        }
        return false;
    }

    @Override
    public SparqlFragment visitIntegerValue(Context context, IntegerValue integerValue) {

        SparqlFragment sparql = new SparqlFragment();
        // Integers become typed literals: 5 becomes "5"^^xsd:integer.
        sparql.append("\"" + integerValue + "\"^^xsd:integer"); //$NON-NLS-1$ //$NON-NLS-2$
        return sparql;
    }

    @Override
    public SparqlFragment visitFloatValue(Context context, FloatValue floatValue) {

        SparqlFragment sparql = new SparqlFragment();
        // Floats are typed as xsd:decimal, so 1.5 becomes "1.5"^^xsd:decimal.
        sparql.append("\"" + floatValue + "\"^^xsd:decimal"); //$NON-NLS-1$ //$NON-NLS-2$
        return sparql;
    }

    @Override
    public SparqlFragment visitStringValue(Context context, StringValue stringValue) {
        // String rendering, quoting included, is delegated to the value's toString(true).
        return new SparqlFragment(stringValue.toString(true));
    }

    public Object visitBooleanValue(Context context, BooleanValue booleanValue) {

        SparqlFragment sparql = new SparqlFragment();
        // Written as a typed literal, for example "true"^^xsd:boolean.
        sparql.append("\"" + booleanValue.toString() + "\"^^xsd:boolean"); //$NON-NLS-1$ //$NON-NLS-2$
        return sparql;
    }

    public Object visitTimeValue(Context context, TimeValue timeValue) {

        SparqlFragment sparql = new SparqlFragment();
        // The time value's text is wrapped as an xsd:time literal.
        sparql.append("\"" + timeValue.toString() + "\"^^xsd:time"); //$NON-NLS-1$ //$NON-NLS-2$
        return sparql;
    }

    public Object visitDurationValue(Context context, DurationValue durationValue) {

        SparqlFragment sparql = new SparqlFragment();
        // The duration's text is wrapped as an xsd:duration literal.
        sparql.append("\"" + durationValue.toString() + "\"^^xsd:duration"); //$NON-NLS-1$ //$NON-NLS-2$
        return sparql;
    }

    @Override
    public SparqlFragment visitDateTimeValue(Context context, DateTimeValue dateTime) {

        SparqlFragment sparql = new SparqlFragment();
        // The date-time's text is wrapped as an xsd:dateTime literal.
        sparql.append("\"" + dateTime.toString() + "\"^^xsd:dateTime"); //$NON-NLS-1$ //$NON-NLS-2$
        return sparql;
    }

    public Object visitDateValue(Context context, DateValue dateValue) {

        SparqlFragment sparql = new SparqlFragment();
        // The date's text is wrapped as an xsd:date literal.
        sparql.append("\"" + dateValue.toString() + "\"^^xsd:date"); //$NON-NLS-1$ //$NON-NLS-2$
        return sparql;
    }

    @Override
    public SparqlFragment visitParamBlock(Context context, ParamBlockExpr paramBlock) {
        // Parameter blocks are applied in visitRqlQuery, so they contribute no SPARQL text here.
        return new SparqlFragment();
    }

    @Override
    public SparqlFragment visitFieldValue(Context context, FieldValue fieldValue) {

        GenContext genContext = (GenContext)context;
        SparqlFragment sparql = new SparqlFragment();


        // the name of the field.
        String fieldName = fieldValue.getName();

        // The fragment is keyed by the field's full name; generateWhereObjectFragments appends the
        // current var suffix to form the map key.
        sparql.setField(fieldName);

        // A field is optional only when marked so and it is not a mandatory select field for the
        // context.
        boolean optional = fieldValue.isOptional() && ! genContext.isMandatorySelectField(fieldValue.getField());

        sparql.setOptional(optional);

        String object = fieldValue.getObject();


        String indent = "  "; //$NON-NLS-1$


        // A FieldValue with no field stands for a bare object; it only gets an rdf:type triple,
        // and none at all when it is an unconstrained linked object or has no object.
        boolean isObject = fieldValue.getField()==null;

        if( isObject ) {

            if( object != null ) {
                boolean unconstrainedLinkedObject = fieldValue.isUnconstrainedLinkedObject();
                if ( ! unconstrainedLinkedObject ) {

                    sparql.append(indent + "?" + fieldValue.getObject() + " rdf:type " + objType(context, object) + " .\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
            }
            return sparql;
        }


        // Field triples are indented one level deeper than object triples.
        indent = indent + indent;
        genFieldValueObject(context, fieldValue, indent, sparql, object);

        return sparql;
    }

    /**
     * Emits the triples of a dotted field path part by part, chaining each part's value variable
     * as the next part's subject, wrapping deeper non-mandatory parts in nested OPTIONAL blocks
     * and generating sibling fields of the same parent at the same level.
     */
    private SparqlFragment genFieldValueObject(Context context, FieldValue fieldValue,
            String indent, SparqlFragment sparql, String object) {

        // Paths through the link object produce no triples here; the link triples come from
        // visitFieldPart when the link property itself is generated.
        if( fieldValue.toString().contains(RRS30.linkObject.getURI())){
            // This is a link object...

            return sparql;
        }

        GenContext genContext = (GenContext)context;
        String varSuffix = genContext.getVarSuffix();

        // the name of the field.
        String fieldName = fieldValue.getName();


        // A field restricted to an object type is rejected with an exception instead of being
        // generated.
        String appliesToObjectType = fieldValue.getType();
        if( appliesToObjectType != null ) {
            throw new RuntimeException("The % operator is no longer supported"); //$NON-NLS-1$
        }

        List<FieldValue> genFields = genContext.getGenFields();

        int numOptional=0;

        int level=0;
        int i=0;
        StringBuilder path = new StringBuilder();
        List<FieldValue> fieldParts = fieldValue.getFieldParts();
        String partObject = object;


        // For R1.<parent>.<title> the first pass emits ?R1 parent ?v1 and the second emits ?v1
        // title ?v2, where ?v1 and ?v2 stand for the variables getValueVariable gives each path.
        for( FieldValue fv : fieldParts ) {

            if( i>0 ) {
                path.append("."); //$NON-NLS-1$
            }

            path.append("<")  //$NON-NLS-1$
            .append(fv.getField())
            .append(">");  //$NON-NLS-1$


            // fieldPath holds the cumulative path so far ("<p1>", then "<p1>.<p2>") and is the key
            // for both the generated-check and the value variable.
            FieldValue fieldPath = new FieldValue( fieldValue.getModel() );
            fieldPath.setObject(fieldValue.getObject());

            fieldPath.setField(path.toString());
            fieldPath.setConstrainedValue(fieldValue.getConstrainedValue());

            // fieldForValue covers the same leading parts but keeps the object of the first part,
            // and is the field whose value variable each triple binds.
            FieldValue fieldForValue = new FieldValue(fieldValue.getFieldParts().subList(0, i+1) );
            fieldForValue.setObject(fieldValue.getFieldParts().get(0).getObject());

            // Shared prefixes of several paths are emitted only once per var suffix; a prefix
            // already generated is skipped but still supplies the subject for the next part.
            boolean alreadyGenerated = isGenerated(fieldPath, varSuffix);

            if( ! alreadyGenerated ) {

                // Parts whose predicate the property classification reports as a mandatory nested
                // field are not wrapped in OPTIONAL.
                boolean mandatory =
                        fv.getField() != null &&
                        propertyClassification.isMandatoryNestedField(typeModel.getMostWellKnownType(genContext, fv.getField()));


                // The first part is never wrapped here; deeper optional parts each open a block
                // that is closed after the loop, so blocks nest one inside another.
                if( level>0 && !mandatory ) {
                    sparql.append(indent + "OPTIONAL {\n");  //$NON-NLS-1$
                    ++numOptional;
                }




                visitFieldPart(context, level, partObject, fieldForValue, fieldName, fieldPath,
                        fv, indent, sparql);



                // Sibling generation is not done when the current subject is B1.
                if( ! partObject.equals( "B1" ) ) {
                    for ( FieldValue otherFv : new ArrayList<FieldValue>(genFields) ) {

                        if ( otherFv.getFieldParts().size() > 1 ) {

                            // The parent path of the current part; a trailing link-object part is
                            // removed so siblings reached through the link object still match.
                            FieldValue pathWithoutLast = fieldPath.getFieldWithoutLastPart();

                            if ( pathWithoutLast.getFieldParts().size() > 1 &&
                                    pathWithoutLast.getLastPart().getField().equals(RRS30.linkObject.getURI())) {

                                // need to remove the <linkObject> part
                                pathWithoutLast = pathWithoutLast.getFieldWithoutLastPart();

                            }


                            FieldValue otherPathWithoutLast = otherFv.getFieldWithoutLastPart();

                            // A pending field sharing this parent is generated here with the
                            // parent's value variable as subject and is then removed from the
                            // pending list.
                            if ( otherPathWithoutLast.equals(pathWithoutLast) ) {
                                // We need to add the other field value in here.

                                String otherName =  otherFv.getName();



                                FieldValue otherFvLast = otherFv.getLastPart();
                                String partObj =  getValueVariable(genContext, pathWithoutLast).substring(1);


                                visitFieldPart( context,
                                                level,
                                                partObj,
                                                otherFv,
                                                otherName,
                                                otherFv,
                                                otherFvLast,
                                                indent,
                                                sparql);


                                genFields.remove(otherFv);
                            }

                        }

                    }
                }




                markGenerated(fieldPath, varSuffix);
            }

            // The value variable of this path, without its leading "?", becomes the subject object
            // of the next part.
            String v = getValueVariable(genContext, fieldPath);
            partObject = v.substring(1);
            ++level;
            ++i;
            indent=indent+"  ";  //$NON-NLS-1$
        }


        // Closes exactly as many blocks as were opened, using the deepest indentation.
        for( int n=0;n<numOptional;n++) {
            sparql.append(indent + "}\n");  //$NON-NLS-1$
        }


        return sparql;
    }

    /**
     * Emits the triples for one path part: nothing for the RQL dir predicate, link reification
     * triples for link attributes, and otherwise a property triple from the subject variable to
     * the value variable, plus a triple to the underlying value when the property needs one.
     */
    private void visitFieldPart(Context context, int level, String object, FieldValue valueField,
            String fieldName, FieldValue fieldPath, FieldValue fieldValue, String indent,
            SparqlFragment sparql) {



        GenContext genContext = (GenContext)context;
        String objVar = "?" + object;  //$NON-NLS-1$
        String fieldURI = fieldValue.getField();

        // Primary text and parent properties are swapped for their internal property when the OSLC
        // mapping returns a different URI; the change is made on the FieldValue passed in.
        if( OSLCModel.jazz_rmPrimarytext.getURI().equalsIgnoreCase(fieldURI)
                || OSLCModel.rmParentProperty.getURI().equalsIgnoreCase(fieldURI)) {
            String filedURIResult = OslcToRrsProperties.getInternalPropertyParameter("<" + fieldURI + ">"); //$NON-NLS-1$ //$NON-NLS-2$
            if (!filedURIResult.equalsIgnoreCase(fieldURI)) {
                fieldValue.setField(filedURIResult);
            }
        }

        AttributeDefinitionDetails  ad =  typeModel.getAttributeDefinition(fieldValue, context);

        if( fieldValue.getField().equals(new StringBuilder("http://www.ibm.com/xmlns/rdm/rql/").append(Prop.DIR).toString())) { //$NON-NLS-1$
            // The 'dir' here is an RQL specific predicate, so nothing is generated for it.
            return;
        }

        // Tag and suspect-profile fields only set flags on the context; their triples are still
        // generated below.
        if(  FieldNames.isTagField(fieldValue)){
            genContext.setHasTag(true);
        }

        if(  FieldNames.isSuspectProfileField(fieldValue)){
            genContext.setHasSuspectProfile(true);
        }


        // A link attribute is reified as a link resource: a fresh L variable holds the subject,
        // predicate, object and rm:Link type triples.
        if( ad.isLinkType() ) {

            // This is a link.

            genContext.setHasLink(true);
            String link = varGen.genVar("L"); //$NON-NLS-1$

            // With graph optimisation enabled each link gets its own graph identifier, which
            // prefixes its triples and is stored on the context under the link variable.
            String graph = SparqlOptimiser.graphOptimisationEnabled ?  varGen.generateGraphId(link) + " " : ""; //$NON-NLS-1$ //$NON-NLS-2$
            genContext.setGraph(link, graph);

            SparqlFragment linkPredicateSparql = new SparqlFragment();


            // Well-known link types are matched through a predicate variable that is owl:sameAs
            // the type's URL; other types use the URL directly as the value of rdf:predicate.
            if ( ad.isWellKnown() ) {

                String predVar = varGen.genVar("P"); //$NON-NLS-1$
                linkPredicateSparql.append(indent + graph +
                " ?" + link + " rdf:predicate ?" +
                predVar + ".\n");

                linkPredicateSparql.append(indent + "?" + predVar +
                " owl:sameAs <" + ad.getUrl() + "> .\n");
            } else {
                linkPredicateSparql.append(indent + graph +
                " ?" + link + " rdf:predicate <" +
                ad.getUrl() + "> .\n");
            }

            String suffix = ad.getSuffix();
            boolean incomingLink = "in".equals(suffix); //$NON-NLS-1$
            boolean outgoingLink = "out".equals(suffix); //$NON-NLS-1$


            // Outgoing link has following triplet
            // ?ln m:subject ?S1
            // ?ln m:predicate ?p
            // ?ln m:object ?O1
            //
            // Incoming link has following triplet
            // ?ln m:subject ?O1
            // ?ln m:predicate ?p
            // ?ln m:object ?S1
            //
            // undirected link has the following triplet
            // ?ln ?link_subObj1 ?S1
            // ?ln ?link_predicate ?PRED
            // ?ln ?link_subObj2 ?O2
            // F(link_subObj1 = rdf:subject && link_subObj2 = rdf:object || ln.link_subObj1 = rdf:object && ln.link_subObj2 = rdf:subject)
            if (outgoingLink) {
               sparql.append(indent + graph + " ?" + link + " rdf:subject " + "?" + object + " .\n");
               sparql.append(linkPredicateSparql);
               sparql.append(indent + graph + " ?" + link + " rdf:object " + getValueVariable(genContext, fieldPath) + " .\n");
               sparql.append(indent + graph + " ?" + link + " rdf:type rm:Link" + " .\n");
            } else if (incomingLink) {
               sparql.append(indent + graph + " ?" + link + " rdf:object " + "?" + object + " .\n");
               sparql.append(linkPredicateSparql);
               sparql.append(indent + graph + " ?" + link + " rdf:subject " + getValueVariable(genContext, fieldPath) + " .\n");
               sparql.append(indent + graph + " ?" + link + " rdf:type rm:Link" + " .\n");
            } else {
               // For an undirected link the subject-side role is a variable from getValueVariable
               // on the path extended with the RQL dir property, and the FILTER accepts either
               // orientation of subject and object.
               FieldValue dirFieldValue = new FieldValue();
               dirFieldValue.setObject(fieldPath.getObject());
               dirFieldValue.setName(fieldPath.getName() + ".<" + "http://www.ibm.com/xmlns/rdm/rql/" + Prop.DIR + ">"); //$NON-NLS-1$

               String linkSubObj1Var = getValueVariable(genContext, dirFieldValue);
               String linkSubObj2Var = "?" + link + "_subObj2";
               sparql.append(indent + graph + " ?" + link + " " + linkSubObj1Var + " " + "?" + object + " .\n");
               sparql.append(linkPredicateSparql);
               sparql.append(indent + graph + " ?" + link + " " + linkSubObj2Var + " " + getValueVariable(genContext, fieldPath) + " .\n");
               sparql.append(indent + graph + " ?" + link + " rdf:type rm:Link" + " .\n");
               sparql.append(indent + " FILTER((" + linkSubObj1Var + " = rdf:subject && " + linkSubObj2Var + " = rdf:object) || "
                                     + "(" + linkSubObj1Var + " = rdf:object && " + linkSubObj2Var + " = rdf:subject))\n");

            }

            // if there is a title on the linked to resource, generate that first,
            // and as optional.
            for (FieldValue  linkObjField : genContext.getLinkObjectFieldsToGen()) {

                FieldValue lastPart = linkObjField.getLastPart();

                String linkTitleVar=getValueVariable(genContext,linkObjField);
                String pred = typeModel.getMostWellKnownType(genContext, lastPart.getField());

                if ( pred != null ) {
                    sparql.append(indent + " OPTIONAL {\n");  //$NON-NLS-1$
                    sparql.append(indent + graph
                    +
                    "   ?"
                    + link + " <" + pred + "> "
                    + linkTitleVar + " .\n");
                    sparql.append(indent + " }\n");
                }
            }

            // A link part has no value triple of its own, so the generic property handling below
            // is skipped.
            return;
        }





        // Determine whether the property needs an underlying value predicate.
        String valuePred = getUnderlyingValuePredicate(fieldValue, context);



        String predicate = ad.getUrl();



        // The bound artifact B1 is always tied to ?R1 through rm:boundArtifact before any of its
        // properties.
        if("?B1".equals(objVar)){  //$NON-NLS-1$
            sparql.append(indent + "?R1 rm:boundArtifact ?B1 .\n"); //$NON-NLS-1$
        }


        // In module or composite views, an optional ?R1 property that is always present on a
        // binding is made mandatory, since it will never be unbound.
        if ( ( genContext.isModuleConstrained() || genContext.isCompositeConstrained() )
                && sparql.isOptional()
                && "?R1".equals(objVar) //$NON-NLS-1$
                && propertyClassification.isAlwaysPresentOnBinding(genContext.isCompositeView(), predicate) ) {

            sparql.setOptional(false);

        }

        // The binding property is written in reverse: the value variable is the subject and the
        // current object is its rm:boundArtifact.
        if( predicate.equals(RRMModules.binding.getURI()) ) {

            String var = getValueVariable(genContext, valueField);
            sparql.append(indent + var
            + " rm:boundArtifact "
            + objVar + " .\n");
            return;

        }

        // Non-physical attributes are written in prefix form after the OSLC mapping; physical ones
        // use the full URI in angle brackets.
        if( !  ad.isPhysicalAttributeDefinition() ) {

            String var = getValueVariable(genContext, valueField);
            sparql.append(indent + objVar
            + " "
            + mapPredicate(ViewNs.toPrefixForm(predicate))
            + " "
            + var + " .\n" ); //$NON-NLS-1$

            // For a parent binding field, also generate the type of the value.

            if(    valueField.getField() != null
                    && valueField.getField().equals(RRMModules.parentBinding.getURI()) ) {

                // The value of a parent binding field is additionally given the rdf:type of the
                // current object.
                sparql.append(indent + var
                + " rdf:type " + objType(context, objVar) + " .\n"); //$NON-NLS-1$ //$NON-NLS-2$
            }

        } else {
            if ( ad.getType() != null ) {
                // The attribute definition is registered against the value variable, so the
                // variable can later be related to its attribute type.
                varGen.setAttributeDefinition(getValueVariable(genContext, valueField), ad);
            }

            String matchingProperty = new StringBuilder("<").append(predicate).append(">").toString();

            String pred = mapPredicate(matchingProperty);
            if( genContext.isFetchLargeEnabled() ) {
                // With large fetches enabled, the primary text predicate is replaced by its XHTML
                // variant.
                if( pred.equals(new StringBuilder("<").append(RRMType.WellKnownTypes.PrimaryText.getNamespace()).append(">").toString())) { //$NON-NLS-1$ //$NON-NLS-2$
                    pred = new StringBuilder("<").append(RRMType.PrimaryText_XHTML.getURI()).append(">").toString(); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            sparql.append(indent + objVar
            + " " + pred + " "
            + getValueVariable(genContext, valueField)
            + " .\n" ); //$NON-NLS-1$
        }

        // If we require a property function then generate the rrs specific predicate
        if( valuePred != null ) {
            // Chains the value variable to the underlying value variable, so filters and sorts
            // that use the underlying value have a binding.
            sparql.append(indent + getValueVariable(genContext, valueField) + " "
            + mapPredicate(valuePred) + " "
            + getUnderlyingValueVariable(context, valueField)
            + " .\n");  //$NON-NLS-1$
        }

    }

    /**
     * Passes the predicate through the OSLC-to-internal property mapping and returns whatever it
     * yields.
     */
    private String mapPredicate(String predicate) {
        // Call the OSLC library that will do the mapping
        predicate = OslcToRrsProperties.getInternalPropertyParameter(predicate);
        return predicate;
    }

    /**
     * A negated exists becomes FILTER (!BOUND(...)) on the object or field variable; a positive
     * exists on a bare object adds its rdf:type triple, and a positive exists on a field appends
     * no text.
     */
    public Object visitExistsOp(Context context, ExistsOp op) {


        FieldValue field = op.getE1AsField();
        SparqlFragment sparql = new SparqlFragment();
        String object = field.getObject();
        boolean isObject = field.getField()==null;
        sparql.setField(field.getName());
        // For a negated bare object the filter is emitted before the type triple, and both go into
        // the same fragment.
        if ( isObject && object!=null ) {

            if (op.isNot()) {
                sparql.setFilter(true);
                sparql.append("  FILTER (");
                sparql.append("!BOUND(");
                sparql.append("?" + object);
                sparql.append("))\n");
            }

            sparql.append("    ?" + object + " rdf:type " + objType(
                context, object) + " .\n");
        } else {
            if (op.isNot()) {
                sparql.setFilter(true);
                sparql.append("  FILTER (");
                sparql.append("!BOUND(");
                sparql.append(getValueVariable(context, field));
                sparql.append("))\n");

            }
        }

        return sparql;

    }



    @Override
    public SparqlFragment visitGenericOp(Context context, GenericOp op) {

        String opSparql = op.getOp();

        if (op.isNot()) {
            // A negated comparison is turned into its inverse operator instead of being wrapped in
            // "!", for example not ">" becomes "<=".
            opSparql = notOp(opSparql);
        }
        // Inequality is made optional so doVisitOpStart lets rows with no value through, wrapping
        // the test as !BOUND(?v) || (BOUND(?v) && (...)).
        if ("!=".equals(opSparql)) {
            op.setOptional(true);
        }

        boolean isEquality = "=".equals(opSparql) || "!=".equals(opSparql); //$NON-NLS-1$ //$NON-NLS-2$

        GenContext genContext = (GenContext)context;



        SparqlFragment sparql = new SparqlFragment();

        doVisitOpStart(context, op, sparql);

        FieldValue field = op.getE1AsField();

        Value e2 = Value.create(context, op.getModel(), op.getE2());

        // Floats are never compared exactly: a test of 12.5 becomes ?v >= "12.499875"^^xsd:decimal
        // && ?v < "12.500125"^^xsd:decimal, and != produces the complement range.
        if ( isEquality && e2 instanceof FloatValue ) {

            // To match floats a fuzzy range query around the value is executed.
            Double floatValue = SafeParseDouble.parseDouble(e2.toString());
            SparqlFragment betweenSparql=generateBetween(context,op.getE1AsField(),floatValue,"!=".equals(opSparql));
            sparql.append(betweenSparql);
        } else  {
            String lhs;
            if( isEquality )    {
                // Comparing with an internal type URI uses the field's own variable and stops the
                // right-hand URI from being replaced by an enum value variable.
                if(  e2 instanceof UriValue  && ViewExecutionWellKnownTypeModel.getInstance().isInternalType(((UriValue)e2).getUri())){
                    genContext.setUseUnderlyingEnumValue(false);
                    lhs = getValueVariable(genContext, field);
                }
                else {
                    lhs = getValueOrUnderlyingValueVariable(field, context );
                }

            }    else {
                lhs = getValueOrUnderlyingValueVariable(field, context );
            }


            sparql.append( castIfString(lhs));
            sparql.append( " " );
            sparql.append(opSparql);
            sparql.append( " " );


            String rhs = e2.accept(context, this).toString();
            sparql.append( rhs);
            // The flag is set back to true after the right-hand side is rendered, whatever its
            // value was before this operator.
            genContext.setUseUnderlyingEnumValue(true);
        }

        doVisitOpEnd(context, op, sparql);

        return sparql;

    }

    @Override
    public SparqlFragment visitBetweenOp(Context context, BetweenOp op) {

        SparqlFragment sparql = new SparqlFragment();
        doVisitOpStart(context, op, sparql);
        FieldValue field = op.getE1AsField();
        // Both bounds are typed using the model of the tested field, not the model of the
        // operator.
        Value lower = Value.create(context, field.getModel(), op.getLower());
        Value upper = Value.create(context, field.getModel(), op.getUpper());

        // The lower bound is inclusive and the upper exclusive; a negated between selects values
        // below lower or at least upper.
        sparql.append(generateBetween(context, field, lower, upper, op.isNot()));

        doVisitOpEnd(context, op, sparql);

        return sparql;

    }

    private SparqlFragment generateBetween(Context context, FieldValue field,
            Double floatValue, boolean not ) {

        // The tolerance is a percentage of the value: 0.001 / 100 * 12.5 gives 0.000125, so the
        // range is [12.499875, 12.500125). The magnitude of the value is used, and zero uses a
        // base of 1, so the range is never empty or inverted.
        double diff = FLOAT_EQUALITY_DIFF_PERCENT / 100 * (floatValue == 0 ? 1 : Math.abs(floatValue));
        // The root locale fixes "." as the decimal separator, so the bounds are valid literals
        // whatever the default locale is.
        DecimalFormat df = new DecimalFormat(FLOAT_DECIMAL_FORMAT, DecimalFormatSymbols.getInstance(Locale.ROOT));

        Value lower = new FloatValue(df.format( floatValue - diff ));
        Value upper = new FloatValue(df.format( floatValue + diff ));

        return generateBetween(context, field, lower, upper, not);
    }

    /**
     * Builds "lhs >= lower && lhs < upper", or "lhs < lower || lhs >= upper" when negated, with
     * the left-hand side cast when castIfString requires it.
     */
    private SparqlFragment generateBetween(Context context, FieldValue field,
            Value lower, Value upper, boolean not) {


        SparqlFragment sparql = new SparqlFragment();

        String lhs = getValueOrUnderlyingValueVariable(field, context );

        lhs=castIfString(lhs);



        if ( not ) {
            sparql.append(lhs);
            sparql.append( " < " );
            sparql.append(lower.accept(context, this).toString());
            sparql.append( " || " );
            sparql.append(lhs);
            sparql.append( " >= " );
            sparql.append(upper.accept(context, this).toString());
        } else {
            sparql.append(lhs);
            sparql.append( " >= " );
            sparql.append(lower.accept(context, this).toString());
            sparql.append( " && " );
            sparql.append(lhs);
            sparql.append( " < " );
            sparql.append(upper.accept(context, this).toString());
        }

        return sparql;
    }

    /**
     * Returns the inverse of a comparison: "=" and "!=" swap, ">" gives "<=", "<" gives ">=", ">="
     * gives "<" and "<=" gives ">"; any other operator throws.
     */
    static String notOp(String op) {

        if (op.equals("=") )  //$NON-NLS-1$
            return "!="; //$NON-NLS-1$
        if (op.equals("!=") )  //$NON-NLS-1$
            return "="; //$NON-NLS-1$
        if (op.equals(">") )  //$NON-NLS-1$
            return "<="; //$NON-NLS-1$
        if (op.equals("<") )  //$NON-NLS-1$
            return ">="; //$NON-NLS-1$
        if (op.equals(">=") )  //$NON-NLS-1$
            return "<"; //$NON-NLS-1$
        if (op.equals("<=") )  //$NON-NLS-1$
            return ">"; //$NON-NLS-1$

        throw new RuntimeException(RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_99 + op);
    }

    @Override
    public SparqlFragment visitFormatOp(Context context, FormatOp formatOp) {

        GenContext genContext = (GenContext)context;
        SparqlFragment sparql = new SparqlFragment();
        String e1 = formatOp.getE1AsString();
        String objVar = e1;
        sparql.setField(e1);
        String varName=e1.toString();
        // The left side must name an environment variable holding a FieldValue; the explicit check
        // only catches a variable with a null value.
        Var var = ((GenContext) context).getEnv().getVar(varName);
        FieldValue varValue = (FieldValue)var.getValue();
        if(varValue == null) {
            throw new RuntimeException(RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_100 + varName);
        }

        MapValue e2 = new MapValue(context, formatOp.getModel(), (Resource)formatOp.getE2());

        List<Value> values = e2.flatten();

        List<String> artifactFormats = new ArrayList<String>();
        List<String> mimeTypes = new ArrayList<String>();

        // Each value must render as a quoted literal; once unquoted, an ArtifactFormats constant
        // name or "View" is kept as a format, text containing "/" such as "text/plain" as a MIME
        // type, and anything else is ignored.
        for (Value value :  values) {
            String v = value.accept(context, this).toString();
            if (!( v.startsWith("\"") && v.endsWith("\""))) { //$NON-NLS-1$ //$NON-NLS-2$
                throw new RuntimeException(RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_104 + v);
            }

            v = v.substring(1, v.length() - 1);
            RRMType.ArtifactFormats af = null;
            try {
                af=RRMType.ArtifactFormats.valueOf(v);
            }
            catch( IllegalArgumentException e ) {
                //do nothing
            }
            if( af!=null || v.equals(VIEW_FORMAT)) {
                artifactFormats.add(v);
            }
            else {
                if (v.indexOf("/") >=0) { //$NON-NLS-1$
                    mimeTypes.add(v);
                }
            }
        }


        String resourceContext =   genContext.getResourceContext();

        // Within a single project the tested object is also tied to the current resource context.
        if( !genContext.isCrossProject() ){
            sparql.append("  ?" + objVar + " jfs:resourceContext <" + resourceContext
            + "> .\n");
        }


        String matchingProperty = getAttributeDefinitionUrl(RRMType.WellKnownTypes.ArtifactFormat.getNamespace(), context);


        String artifactFormatVar = null;

        boolean view = artifactFormats.contains(VIEW_FORMAT);

        // The format triple is needed whenever formats or MIME types are tested, and also for any
        // negated format test.
        if( artifactFormats.size()>0 || view || formatOp.isNot() || mimeTypes.size() > 0 ) {
            artifactFormatVar = varGen.genVar(varName+"_fv"); //$NON-NLS-1$

            // A negated or View test must accept objects with no format value, so the triple is
            // made optional.
            boolean optional = formatOp.isNot() || view;

            if( optional ) {
                sparql.append("OPTIONAL {\n");
            }
            sparql.append("  ?" + objVar
            + " <" + matchingProperty + "> ?"
            + artifactFormatVar + " . \n");
            if( optional ) {
                sparql.append("} .\n");
            }
        }

        String mimeTypeVar = null;

        if( mimeTypes.size() > 0 ) {
            mimeTypeVar = varGen.genVar(varName+"_mtv"); //$NON-NLS-1$


            // The MIME type triple is mandatory only for a positive test whose single format is
            // WrapperResource; otherwise objects without a MIME type must still match.
            boolean optional = formatOp.isNot() || artifactFormats.size() != 1 ||
                    !RRMType.ArtifactFormats.valueOf(artifactFormats.get(0)).getName().equals(RRMType.ArtifactFormats.WrapperResource.getName());
            if( optional ) {
                sparql.append("OPTIONAL {\n");
            }
            sparql.append("  ?" + objVar
                  + " <http://www.ibm.com/xmlns/rdm/rdf/wrappedResourceMimeType> ?"
                  + mimeTypeVar + " .\n");
            if( optional ) {
                sparql.append("} .\n");
            }
        }


        // Under negation the filter follows De Morgan: "||" becomes "&&" and "=" becomes "!=", so
        // no listed format may match.
        if( artifactFormats.size()>0 || mimeTypes.size() > 0 ) {
            String orOp=" || ";
            String eqOp=" = ";
            if(formatOp.isNot()) {
                orOp=" && ";
                eqOp=" != ";
            }
            String rdfTypeVar=varGen.genVar(varName+"_fv"); //$NON-NLS-1$
            String assocModule1Var=varGen.genVar(varName+"_module"); //$NON-NLS-1$
            String assocModule2Var=varGen.genVar(varName+"_module"); //$NON-NLS-1$
            String viewScopeVar=varGen.genVar(varName+"_scope"); //$NON-NLS-1$


            // View is recognised by shape: rdf:type, the navigation scope and the module
            // associations are bound so the View condition below can test them.
            if (artifactFormats.contains(VIEW_FORMAT)) {
                // For the View format, check the scope and the module association of the object.
                sparql.append("  ?" + objVar + " rdf:type ?" + rdfTypeVar + " .\n");

                sparql.append(  "  OPTIONAL {\n");


                sparql.append("    ?" + objVar + " rrmNav:scope ?" + viewScopeVar + " .\n");
                sparql.append("    ?" + objVar + " rm:module ?" + assocModule1Var + " .\n");

                sparql.append("    OPTIONAL {\n");
                sparql.append("      ?" + objVar + " rm:module ?" + assocModule2Var + " .\n");
                sparql.append("      FILTER (?" + assocModule1Var + " != ?" + assocModule2Var + ")\n");
                sparql.append("    }\n");
                sparql.append(  "  }\n");
            }

            // Across projects formats are compared by their string value, bound here to a variable
            // with the "_sav" suffix.
            if( genContext.isCrossProject() ) {
                sparql.append("  ?" + artifactFormatVar + " rdf:value ?" + artifactFormatVar + "_sav .\n");
            }

            sparql.setFilter(true);
            sparql.append("  FILTER (");

            if (artifactFormats.size()>0) {
               if (artifactFormats.size()>1)
                   sparql.append("(");

               int i=0;

               for (String artifactFormat : artifactFormats) {

                    if(i++>0)
                        sparql.append(orOp);

                    // A View has no format value, the view type, scope "modulePublic" and exactly
                    // one module, since the second module variable must stay unbound; negation
                    // prefixes the whole condition with "!".
                    if( artifactFormat.equals(VIEW_FORMAT)){

                        if( eqOp.contains("!=")) {
                            sparql.append("!");
                        }
                        sparql.append("(!BOUND(?" + artifactFormatVar + ") && ?"
                              + rdfTypeVar + " = <" + View.VIEW_TYPE + "> && ?"
                              + viewScopeVar + " = \"modulePublic\" && BOUND(?"
                              + assocModule1Var + ") && !BOUND(?" + assocModule2Var + "))"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

                        continue;
                    }
                    else {
                        // Within a project the format is compared to a URI formed from the format
                        // attribute's range type URL, "#" and the format name.
                        if(!genContext.isCrossProject()) {
                            AttributeDefinitionDetails ad =  typeModel.getAttributeDefinition(new FieldValue("R1.<"+RRMType.WellKnownTypes.ArtifactFormat.getNamespace()+">"), genContext);

                            String rangeTypeUrl = typeModel.getRangeTypeUrl(ad.getInternalUrl(), genContext);

                            sparql.append("?" + artifactFormatVar + eqOp + "<");

                            RRMType.ArtifactFormats af  = RRMType.ArtifactFormats.valueOf(artifactFormat);

                            sparql.append(rangeTypeUrl+"#"+af.getName());

                            sparql.append(">");
                        }
                        else {
                            sparql.append("?" + artifactFormatVar + "_sav" + eqOp + "\"");
                            RRMType.ArtifactFormats af  = RRMType.ArtifactFormats.valueOf(artifactFormat);
                            sparql.append(af.getName());
                            sparql.append("\"^^xsd:string");


                        }
                    }



                }

                if (artifactFormats.size()>1)
                    sparql.append(")");
            }

            if( mimeTypes.size()>0 && artifactFormats.size() > 0 ) {
                sparql.append(orOp);
            }

            // A MIME type matches only together with the WrapperResource format; the negated form
            // is "format != WrapperResource || every MIME type differs".
            if( mimeTypes.size()>0 ) {
                // mime types are only matched together with the WrapperResource format

                int i=0;

                sparql.append("(");

                String op = formatOp.isNot()? "!=": "=";
                String andOr = formatOp.isNot()? "||": "&&";

                if( !genContext.isCrossProject() ) {
                    AttributeDefinitionDetails ad =  typeModel.getAttributeDefinition(new FieldValue("R1.<"+RRMType.WellKnownTypes.ArtifactFormat.getNamespace()+">"), genContext);

                    String rangeTypeUrl = typeModel.getRangeTypeUrl(ad.getInternalUrl(), genContext);

                    sparql.append("?" + artifactFormatVar + " " + op + " <" + rangeTypeUrl + "#" + RRMType.ArtifactFormats.WrapperResource.getName() + ">");
                }
                else {
                    sparql.append("?" + artifactFormatVar + "_sav " + op + " \"");
                    RRMType.ArtifactFormats af  = RRMType.ArtifactFormats.WrapperResource;
                    sparql.append(af.getName());
                    sparql.append("\"^^xsd:string");


                }
                sparql.append(" " + andOr + " ");

                if( mimeTypes.size() > 1 ) {
                    sparql.append("(");
                }

                for (String mimeType: mimeTypes) {
                    if( i++ >0)
                        sparql.append(orOp);

                    sparql.append("?" + mimeTypeVar + eqOp + "\"" + mimeType + "\"");
                }
                if( mimeTypes.size() > 1 ) {
                    sparql.append(")");
                }
                sparql.append(")");


            }


        }


        sparql.append(") .\n");

        return sparql;
    }



    @Override
    public SparqlFragment visitMatchesOp(Context context, MatchesOp op) {

        SparqlFragment sparql = new SparqlFragment();

        // Text-match operators return an empty fragment and are not turned into a regex here.
        if (op.isTextMatch()) {
            // Text matches are not generated here.
            return sparql;
        }

        // A negated match is made optional so rows where the field is unbound still pass the
        // filter.
        if (op.isNot()) {
            op.setOptional(true);
        }
        doVisitOpStart(context, op, sparql);

        Value e2 = Value.create(context, op.getModel(), op.getE2());

        FieldValue field = op.getE1AsField();

        // Matching needs a field; a bare object on the left side throws.
        if (field.getField() == null ) {
            throw new RuntimeException(RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_40 + field);
        }

        if (op.isNot()) {
            sparql.append("!");
        }


        // The pattern is escaped as a SPARQL string literal, so a"b becomes "a\"b", and the flags
        // are appended unchanged.
        sparql.append("regex(str(");
        sparql.append(getValueVariable(context, field));
        sparql.append("), ");

        sparql.append("\"" + escapeStringLiteral(e2.toString()) + "\"");  //$NON-NLS-1$ //$NON-NLS-2$

        String flags = op.getFlags();
        if ( flags !=null ) {
            sparql.append(", "); //$NON-NLS-1$
            sparql.append(flags);
        }
        sparql.append(")");
        doVisitOpEnd(context, op, sparql);

        return sparql;
    }


    /**
     * Escapes backslash, both quote kinds, newline, carriage return, tab, backspace and form feed
     * with a backslash: a\b becomes a\\b and a line break becomes \n; other characters pass
     * through.
     */
    private static String escapeStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break; //$NON-NLS-1$
                case '"': sb.append("\\\""); break; //$NON-NLS-1$
                case '\'': sb.append("\\'"); break; //$NON-NLS-1$
                case '\n': sb.append("\\n"); break; //$NON-NLS-1$
                case '\r': sb.append("\\r"); break; //$NON-NLS-1$
                case '\t': sb.append("\\t"); break; //$NON-NLS-1$
                case '\b': sb.append("\\b"); break; //$NON-NLS-1$
                case '\f': sb.append("\\f"); break; //$NON-NLS-1$
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public SparqlFragment visitInOp(Context context, InOp op) {


        GenContext genContext = (GenContext)context;
        SparqlFragment sparql = new SparqlFragment();
        boolean not = op.isNot();

        FieldValue field = op.getE1AsField();
        FieldValue lastPart = field.getLastPart();

        MapValue e2 = new MapValue(context, op.getModel(), (Resource)op.getE2());

        // The bound-artifact property can be tested against one value only; more than one value is
        // rejected as a forbidden method.
        if( lastPart != null &&
            lastPart.getField() != null &&
            lastPart.getField().equals(RRMModules.boundArtifact.getURI()) &&
            e2.flatten().size() > 1) {
            throw RRSException.newMethodForbiddenException(RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_187);
        }

        // An empty value set produces an empty fragment with no field name, which
        // generateWhereObjectFragments then does not store.
        if( ! e2.isEmpty() ) {

            if( op.isAll() ) {

                // so in this case we have a request to get only those records
                // which have the property *set to* all of the set of values passed


                boolean underlying = genContext.getUseUnderlyingEnumValue();
                genContext.setUseUnderlyingEnumValue(false);

                sparql.setField(field.getName());
                List<Value> values = e2.flatten();

                StringBuilder sb = new StringBuilder();
                // Each path part contributes its mapped predicate in prefix form, and the parts
                // are joined with ";".
                for( FieldValue part : field.getFieldParts() ) {
                    AttributeDefinitionDetails ad =  typeModel.getAttributeDefinition(part, context);

                    String partProp = ViewNs.toPrefixForm(mapPredicate(ad.getUrl()));

                    if ( sb.length() > 0 ) {
                        sb.append(";");
                    }
                    sb.append(partProp);

                }

                String property = sb.toString();

                // For a negated "all", each value gets its own variable, triple and equality
                // filter, and a final filter over those variables that is true when at least one
                // of them is unbound.
                if (not) {

                    List<String> valueVars = new ArrayList<String>();

                    for (Value value : values) {
                        String v = value.accept(context, this).toString();

                        String valueVar=varGen.genVar(field.getObject()+"_fv"); //$NON-NLS-1$

                        valueVars.add(valueVar);

                        sparql.append("  ?" + genContext.getEnv().getTopLevelObject() + " " + property + " ?" + valueVar + " . \n");
                        sparql.append("  FILTER (?" + valueVar + " = " + v + ") .\n");


                    }



                    sparql.append("  <<<<  FILTER (");

                    int i=0;
                    for( String valueVarName : valueVars ) {
                        if( i++ != 0 ) {
                            sparql.append(" || ");
                        }

                        sparql.append("!BOUND(?" + valueVarName + ")");
                    }
                    sparql.append(") .\n");



                } else {


                    // A positive "all" requires one triple per value on the top-level object, so
                    // values a and b give "?R1 p a" and "?R1 p b".
                    for (Value value : values) {
                        String v = value.accept(context, this).toString();

                        sparql.append("  ?" + genContext.getEnv().getTopLevelObject() + " " + property + " " + v + " . \n");

                    }


                }
                genContext.setUseUnderlyingEnumValue(underlying);
            } else {



                List<Value> values = e2.flatten();

                String var = getValueVariable(genContext, field);
                boolean underlying = genContext.getUseUnderlyingEnumValue();

                // The negated form emits the equality alternatives followed by a "!BOUND" filter
                // on the field variable, both marked optional; this text is passed on as written.
                if (not) {

                    sparql.append("  FILTER (");
                    sparql.setField(field.getName());
                    sparql.setOptional(true);
                    op.setOptional(true);

                    int n=0;
                    for (Value value : values) {
                        if (n++ != 0) sparql.append(" || ");
                        // Floats in the list are matched by the fuzzy range of generateBetween
                        // instead of by equality.
                        if (value instanceof FloatValue ) {

                            sparql.append("(");
                            sparql.append(generateBetween(
                                    context, field , SafeParseDouble.parseDouble(value.toString()), false));
                            sparql.append(")");
                        }
                        else {
                            sparql.append(castIfString(var));
                            sparql.append(" = ");

                            genContext.setUseUnderlyingEnumValue(false);
                            String v = value.accept(context, this).toString();
                            sparql.append(v);
                        }
                    }
                    sparql.append(") .\n");
                    sparql.append("  <<<<  FILTER(!BOUND(" + var + ")) .\n");
                } else {
                    // A positive membership test becomes FILTER (v = a || v = b), with the BOUND
                    // wrapping from doVisitOpStart when the field or operator is optional.
                    doVisitOpStart(context, op, sparql);

                    int n=0;
                    for (Value value : values) {
                        if (n++ != 0) sparql.append(" || ");


                        if (value instanceof FloatValue ) {

                            sparql.append("(");
                            sparql.append(generateBetween(
                                    context, field , SafeParseDouble.parseDouble(value.toString()), false));
                            sparql.append(")");
                        }
                        else {
                            sparql.append(castIfString(var));
                            sparql.append(" = ");

                            // Enum substitution is turned off before each value is rendered, so
                            // values are compared as URIs; the saved flag is restored after the
                            // loop.
                            genContext.setUseUnderlyingEnumValue(false);
                            String v = value.accept(context, this).toString();
                            sparql.append(v);
                        }

                    }
                    doVisitOpEnd(context, op, sparql);
                }
                genContext.setUseUnderlyingEnumValue(underlying);
            }


        }
        return sparql;

    }



    /**
     * Opens the filter for a single-field operator and marks the fragment as a filter for that
     * field; doVisitOpEnd must later see the same optional flags, or the parentheses will not
     * match.
     */
    private void doVisitOpStart(Context context, Op op, SparqlFragment sparql)
    {
        GenContext genContext = (GenContext)context;

        FieldValue field = op.getE1AsField();
        String fieldName=field.getName();
        sparql.setField(fieldName);
        sparql.setFilter(true);


        // A graph recorded for the field, for example by a link, prefixes the filter.
        String graph = genContext.getGraph(fieldName);
        if( graph != null ) {
            sparql.append(graph + " ");
        }
        sparql.append("  FILTER (");



        // For an optional operator or field, "FILTER (!BOUND(?v) || (BOUND(?v) && (" is written
        // here and doVisitOpEnd closes it, giving for example FILTER (!BOUND(?v) || (BOUND(?v) &&
        // (?v = 3))) .
        if (op.isOptional() || field.isOptional()) {


            sparql.append("!BOUND(");
            sparql.append(getValueVariable(genContext, field));
            sparql.append(") || ");
            sparql.append("(" + "BOUND(" + getValueVariable(genContext, field) + ") && (");
        }

    }


    /**
     * Closes what doVisitOpStart opened: one parenthesis always, two more when the operator or
     * field is optional, then the statement terminator.
     */
    private void doVisitOpEnd(Context context, Op op, SparqlFragment sparql)
    {
        sparql.append(")");

        FieldValue field = op.getE1AsField();

        if (op.isOptional() || field.isOptional()) {
            sparql.append("))");
        }


        sparql.append(" .\n");


    }

    @Override
    public SparqlFragment visitIsOp(Context context, IsOp isOp) {


        GenContext genContext = (GenContext)context;
        SparqlFragment sparql = new SparqlFragment();
        String e1 = isOp.getE1AsString();
        String objVar = e1;
        sparql.setField(e1);
        MapValue e2 = new MapValue(context, isOp.getModel(), (Resource)isOp.getE2());

        // With an empty type set nothing is generated and the fragment has no filter.
        if ( ! e2.isEmpty() ) {

            String varName=e1.toString();
            // The left side must name an environment variable holding a FieldValue.
            Var var = ((GenContext) context).getEnv().getVar(varName);
            FieldValue varValue = (FieldValue)var.getValue();
            if(varValue == null) {
                throw new RuntimeException(RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_186 + varName);
            }


            String resourceContext =   genContext.getResourceContext();

            if( !genContext.isCrossProject() ){
                sparql.append("  ?" + objVar + " jfs:resourceContext <" + resourceContext
                + "> .\n");
            }




            List<Value> values = e2.flatten();

            int n=0;


            boolean not = isOp.isNot();


            // ?R1 rm:ofType ?type .
            // FILTER (?type = <t1> || ?type = <t2> || ...)
            //

            String typeVar = varGen.genVar( varName+"_type_" ); //$NON-NLS-1$


            // Link variables are typed through their rdf:predicate, other objects through
            // rm:ofType.
            if (varValue.isLink()) {
                sparql.append("  ?" + objVar
                + " rdf:predicate ?" + typeVar
                + " .\n");
            } else {

                sparql.append("  ?" + objVar
                + " rm:ofType ?" + typeVar
                + " .\n");
            }

            sparql.setFilter(true);
            sparql.append("  FILTER (");
            // Types are alternatives joined with "||", or all excluded with "!=" and "&&" when
            // negated; values are appended as text, so no enum variable substitution happens here.
            for (Value value : values) {

                if (n != 0) {
                    if (not) {
                        sparql.append(" && ");
                    } else {
                        sparql.append(" || ");
                    }
                }
                if (not) {
                    sparql.append("?" + typeVar + " != ");
                } else {
                    sparql.append("?" + typeVar + " = ");
                }

                sparql.append(value);

                n++;
            }
            sparql.append(")");

            sparql.append(" .\n");

        }


        return sparql;

    }

    @Override
    public SparqlFragment visitLinksOp(Context context, LinksOp linksOp) {

        // Marks the query as having links and sets the minimum use count to 1 before the link
        // generator produces the fragment.
        GenContext genContext = (GenContext)context;
        genContext.setHasLink(true);

        genContext.setMinUseCount(1);

        return linkSparqlGenerator.generate(context, linksOp);
    }

    /**
     * If-then nodes produce no SPARQL here; callers receive null.
     */
    public Object visitIfThen(Context context, IfThenOp ifThen) {
        return null;
    }

    /**
     * Link options produce no SPARQL on their own; callers receive null.
     */
    public Object visitLinkOption(Context context, LinkOption option) {
        return null;
    }

    @Override
    public SparqlFragment visitMemberOp(Context context, MemberOp memberOp) {

        SparqlFragment sparql = new SparqlFragment();
        boolean not = memberOp.isNot();
        String object = memberOp.getObject();
        UriValue collection = memberOp.getCollection();
        String flags = memberOp.getFlags();
        // The "m" flag requests module membership, which throws.
        boolean isModule = flags != null && flags.contains("m"); //$NON-NLS-1$

        if( isModule ) {
            throw new RuntimeException("Module membership is not currently supported");
        }
        else {
            String artifactProperty = XmlNamespaces.RRMCollection.getPrefix() + ":" + RRMCollection.artifact.getLocalName(); //$NON-NLS-1$

            String objVar = object;
            // A negated membership is an optional fragment keyed by a fresh C variable and marked
            // not-bound: generateOptionalField wraps the triple and collection filter in OPTIONAL
            // and then adds FILTER (!BOUND(?C...)), keeping artifacts outside the collection.
            if (not) {
                sparql.setOptional(true);
                sparql.setNotBound(true);
                String collectionVar = varGen.genVar("C");  //$NON-NLS-1$
                sparql.setField(collectionVar);

                sparql.append("  ?" + collectionVar + " "
                + artifactProperty + " "
                + "?" + objVar
                + " .\n");
                sparql.append("  FILTER(?" + collectionVar
                + " = " + collection + ") .\n");

            } else {

                sparql.setField(object);

                // A positive membership uses the collection URI directly as the subject of the
                // artifact triple.
                sparql.append("  " + collection + " " + artifactProperty + " "
                + "?" + objVar
                + " .\n"); //$NON-NLS-1$
            }
        }

        return sparql;

    }







    @Override
    public SparqlFragment visitMapValue(Context context, MapValue mapValue) {

        SparqlFragment sparql=new SparqlFragment();


        int i=0;
        // Values are rendered by this visitor in the map's own order and joined with commas, with
        // no trailing comma.
        for (Value value : mapValue.orderedValues()) {
            if (i++ != 0)
                sparql.append(",");//$NON-NLS-1$
            sparql.append(value.accept(context, this).toString());
        }

        return sparql;
    }

    @Override
    public SparqlFragment visitOrderedFieldValue(Context context, OrderedFieldValue orderedFieldValue) {

        // Sort entries are rendered in visitSort, so visiting one directly gives an empty
        // fragment.
        return new SparqlFragment();
    }

    @Override
    public SparqlFragment visitParam(Context context, Param param) {
        // Parameters contribute no text of their own.
        return new SparqlFragment();
    }

    /**
     * The current-user URI is replaced by the context's user; an enumeration URI becomes the "ev"
     * variable for that URI while enum substitution is on; any other URI is written as it is.
     */
    public Object visitUriValue(Context context, UriValue uriValue) {
        GenContext genContext = (GenContext) context;

        String uri = uriValue.getUri();

        if (RRMViews.currentUser.getURI().equals(uri)) {
            return new SparqlFragment(new UriValue(genContext.getCurrentUser())
                    .toString());
        } else {
            if (genContext.getUseUnderlyingEnumValue() && typeModel.isEnumType(uri, context)) {
                String var = varGen.getVar("ev", uri); //$NON-NLS-1$
                return new SparqlFragment("?"+var); //$NON-NLS-1$
            } else {
                return new SparqlFragment(uriValue.toString());
            }
        }
    }


    /**
     * Roles are not supported by this generator and always throw.
     */
    public Object visitRoleValue(Context context, RoleValue roleValue) {

        return unsupported();
    }


    /**
     * Disjunctions throw here; no SPARQL is generated for them.
     */
    public Object visitOrOp(Context context, OrOp orOp) {

        return unsupported();
    }


    /**
     * Conjunctions throw here; no SPARQL is generated for them.
     */
    public Object visitAndOp(Context context, AndOp andOp) {

        return unsupported();
    }

    /**
     * Role operators throw here; no SPARQL is generated for them.
     */
    public Object visitRolesOp(Context context, RolesOp rolesOp) {

        return unsupported();
    }

    /**
     * Returns the number after the letter prefix: "R12" gives 12 and "L3.<p>" gives 3; null gives
     * null; a name without a leading letter prefix and digits, such as "12", throws, and digits
     * beyond the int range make parseInt throw.
     */
    static Integer getObjectNumber( String object )
    {
        Integer objectNum = null;
        if (object != null) {

           Matcher matcher = OBJECT_REGEXP.matcher(object);
           if (!matcher.matches()) {
                 throw new RuntimeException("Invalid object: "+object); //$NON-NLS-1$
           }

           objectNum = Integer.parseInt(matcher.group(2));
        }

        return objectNum;
    }

    /**
     * Always throws; the Object return type only lets the visitor methods return its result.
     */
    private Object unsupported()
    {
        throw new RuntimeException(
            RRSNLS.getNLS(Messages.class).SparqlRqlVisitor_49);
    }

}
