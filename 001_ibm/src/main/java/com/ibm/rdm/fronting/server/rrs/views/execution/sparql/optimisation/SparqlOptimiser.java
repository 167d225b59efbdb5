/*
 * Rewrites a SPARQL query string into an optimised form: optimise parses it into a Query, passes
 * its Where clause to optimiseWhere, and prints the rewritten Query back to a string.
 * optimiseWhere runs a fixed sequence of rewrite passes over that one Where, each gated by a
 * public static flag, so later passes see what earlier passes produced. The GenContext and
 * PropertyClassification given to optimise are kept in fields for the passes, and each pass is
 * timed through PerfLog.
 */
package com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation;

import com.ibm.rdm.fronting.server.common.log.PerfLog;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.GenContext;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.MoveFiltersIntoBlocksPostProcessor;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.SubjectSparqlPostProcessor;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.TopBlockPostProcessor;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.UnionSparqlPostProcessor;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.optimisations.CommonTermEliminationSparqlOptimisation;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.optimisations.EliminateMandatoryOptionalsSparqlOptimisation;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.optimisations.FilterEliminationSparqlOptimisation;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.optimisations.GraphSparqlOptimisation;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.optimisations.LinkSparqlOptimisation;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.optimisations.OptionalRemovalSparqlOptimisation;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.optimisations.ResourceContextRemovalSparqlOptimisation;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.optimisations.TermReorderingSparqlOptimisation;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.oql.Query;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.oql.Where;
import com.ibm.rdm.fronting.server.rrs.views.execution.types.PropertyClassification;

import org.apache.commons.logging.Log;

public class SparqlOptimiser {

	// switch to disable/enable the sparql optimiser as a whole
	public static boolean optimisationEnabled = true;
	
	/**
	 * Per-pass switches. They are static, so changing one affects every optimiser in the process;
	 * a false value skips only that pass, and the rest still run in their usual order.
	 */
	public static boolean graphOptimisationEnabled = true;
	public static boolean filterEliminationEnabled = true;
	public static boolean commonTermEliminationEnabled = true;
	public static boolean termReorderingEnabled = true;
	public static boolean eliminateMandatoryOptionals = true;
	public static boolean optionalRemovalEnabled = true;
	public static boolean resourceContextRemovalEnabled = true;
	/**
	 * Gates both the subject and the union post-processors, which also need reuse to be enabled on
	 * the context.
	 */
	public static boolean unionTransformEnabled = true;
	public static boolean topBlockOptimisationEnabled = true;
	public static boolean linkOptimisationEnabled = true;
	public static boolean moveFiltersIntoBlocksPostProcessingEnabled = true;
	
	/**
	 * Set by each optimise call before any pass runs and never cleared, so they hold the inputs of
	 * the latest call; optimiseWhere relies on optimise having set them first.
	 */
	private GenContext context;
	private PropertyClassification propertyClassification;

	private static final Log perfLogger = PerfLog.getPerfLogger(SparqlOptimiser.class);
	
	public String optimise(GenContext context, PropertyClassification propertyClassification, String sparql) {
		// The finally block ends this timing on every path, including the early return when
		// optimisation is off.
		PerfLog perfLog = PerfLog.getInstanceForLogger(perfLogger, "optimise", true, false);
		try {
			// With the master switch off, the input string is returned unchanged and the fields
			// keep their earlier values.
			if (! optimisationEnabled)
				return sparql;
			
			this.context = context;
			this.propertyClassification = propertyClassification;
			
			// The text is parsed once and printed again at the end, so the result reflects the
			// passes' edits to the Where rather than the original text.
			Query query = new Query(sparql);
			
			optimiseQuery(query);
			
			return query.toString();
		} finally {
			perfLog.endTiming();
		}
	}
	
	private void optimiseQuery(Query query) {
		Where where = query.getWhere();
		optimiseWhere(query, where);
	}
	
	private void optimiseWhere(Query query, Where where) {
		PerfLog perfLog = PerfLog.getInstanceForLogger(perfLogger, "optimiseWhere");
		
		// Each pass is a fresh object built around the same Where, and optimise() returns nothing,
		// so a pass acts only by changing that Where; this is why the order of the blocks below
		// matters.
		if (commonTermEliminationEnabled) {
			perfLog.startTiming("commonTermEliminationOptimisation", 1);
			new CommonTermEliminationSparqlOptimisation(context, where).optimise();
		}
		if (eliminateMandatoryOptionals) {
			perfLog.startTiming("eliminateMandatoryOptionalsOptimisation", 1);
			new EliminateMandatoryOptionalsSparqlOptimisation(context, where).optimise();
		}
		if (filterEliminationEnabled) {
			perfLog.startTiming("filterEliminationOptimisation", 1);
			new FilterEliminationSparqlOptimisation(context, where).optimise();
		}
		if (termReorderingEnabled) {
			perfLog.startTiming("termReorderingOptimisation", 1);
			new TermReorderingSparqlOptimisation(context, where).optimise();
		}
		if (optionalRemovalEnabled) {
			perfLog.startTiming("optionalRemovalOptimisation", 1);
			new OptionalRemovalSparqlOptimisation(context, where).optimise();
		}
		if (resourceContextRemovalEnabled) {
			perfLog.startTiming("resourceContextRemovalOptimisation", 1);
			new ResourceContextRemovalSparqlOptimisation(context, where).optimise();
		}
		// The subject processor runs before the union transform. The pair is skipped unless the
		// context reports reuse enabled, even when unionTransformEnabled is true.
		if (unionTransformEnabled && context.isReuseEnabled()) {
			perfLog.startTiming("subjectSparqlPostProcessorOptimisation", 1);
			new SubjectSparqlPostProcessor(context, where).optimise();
			perfLog.startTiming("unionTransformationOptimisation", 1);
			new UnionSparqlPostProcessor(context, propertyClassification, where).optimise();
		}
		if (moveFiltersIntoBlocksPostProcessingEnabled) {
			perfLog.startTiming("moveFiltersIntoBlocksPostProcessing", 1);
			new MoveFiltersIntoBlocksPostProcessor(context, propertyClassification, where).optimise();
		}
		if (topBlockOptimisationEnabled) {
			perfLog.startTiming("topBlockOptimisation", 1);
			new TopBlockPostProcessor(context, where).optimise();
		}
		if (linkOptimisationEnabled) {
			perfLog.startTiming("linkOptimisation", 1);
			new LinkSparqlOptimisation(context, where).optimise();
		}
		if (graphOptimisationEnabled) {
			perfLog.startTiming("graphOptimisation", 1);
			new GraphSparqlOptimisation(context, where).optimise();
		}
		
		
		// Runs after every pass, whichever flags were set, so the timing sequence is always closed
		// the same way.
		perfLog.startTiming(null, 1);
		perfLog.endTiming();
	}

}
