/*
 * Rewrites runs of triple-pattern terms in a query block into two-branch unions. One branch keeps
 * the original row pattern, and the other re-targets it at a bound artifact reached through
 * rm:boundArtifact. optimise scans the block once and collects consecutive qualifying terms that
 * share an object variable into a pending UnionToGenerate. The group is flushed when a term breaks
 * it or the block ends. A flush rechecks eligibility, builds the union from cloned terms, puts it
 * in the slot of the group's first term, and records the originals for removal after the scan.
 */
package com.ibm.rdm.fronting.server.rrs.views.execution.sparql;

import com.hp.hpl.jena.vocabulary.OWL;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rdm.fronting.server.common.jena.core.JFSFoundationVocabulary;
import com.ibm.rdm.fronting.server.common.jena.core.RRMType;
import com.ibm.rdm.fronting.server.common.views.ViewNs;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.optimisations.RecursiveSparqlOptimisation;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.oql.Block;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.oql.Expr;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.oql.Let;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.oql.Term;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.oql.Union;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.oql.Where;
import com.ibm.rdm.fronting.server.rrs.views.execution.types.PropertyClassification;
import com.ibm.rdm.rql.expr.value.FieldValue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnionSparqlPostProcessor extends RecursiveSparqlOptimisation {

	
	/**
	 * Matches a row field variable such as ?R2_v0 or ?R12_fvv3; group 1 is the row number that
	 * becomes the bound variable number.
	 */
	final static Pattern MATCHING_VAR = Pattern.compile("\\?R([0-9]+)_(fv|fvv|v|type_)[0-9]+");
	/**
	 * Matches a whole constant object: either a quoted literal without inner quotes and with an
	 * xsd: datatype, or an IRI in angle brackets.
	 */
	private Pattern MATCHING_CONST = Pattern.compile("(\\\"[^\\\"]*\\\"\\^\\^(xsd:[a-zA-Z]+)|<[^>]+>)");
	
	/**
	 * Anchored, so ?R4 matches but ?R4_v0 does not; the link pattern below works the same way for
	 * variables like ?L1.
	 */
	private static final Pattern ROW_OBJECT_MATCH = Pattern.compile("^\\?R(\\d+)$");
	private static final Pattern LINK_OBJECT_MATCH = Pattern.compile("^\\?L(\\d+)$");
	

	/**
	 * Kept with angle brackets because genBoundLast compares it against the raw, un-normalised
	 * term predicate.
	 */
	private static final String ARTIFACT_FORMAT_PREDICATE = new StringBuilder("<").append(RRMType.WellKnownTypes.ArtifactFormat.getNamespace()).append(">").toString();
	private PropertyClassification propertyClassification;

	public UnionSparqlPostProcessor(GenContext context, PropertyClassification propertyClassification, Where where) {
		super(context, where);
		this.propertyClassification = propertyClassification;
	}
	
	/**
	 * State of the pending group, reused for the whole scan; the two lists are the block's own
	 * list and the shared removal list, so a flush edits them in place.
	 */
	class UnionToGenerate {
		
		List<Expr> exprs;
		List<Expr> exprsToRemove;
		boolean queuedForGeneration;
		boolean isLinkTerm;
		int objectVarNum;
		String graph;
		String subject;
		String predicate;
		String object;
		String var;
		String value;
		/**
		 * Index in exprs of the group's first term; the group runs up to, but not including, the
		 * index passed to the flush.
		 */
		int firstIdx;
		
		public UnionToGenerate(List<Expr> exprs, List<Expr> exprsToRemove) {
			this.exprs = exprs;
			this.exprsToRemove = exprsToRemove;
		}
	}

	public void optimise(Block block) {
		List<Expr> termsToRemove = new ArrayList<>();
		List<Expr> exprs = block.getExprs();
		UnionToGenerate unionToGen = new UnionToGenerate(exprs, termsToRemove);
		// Link terms are grouped only outside drill-down contexts.
		boolean unionLinkTerms = !context.isDrillDown();
		int numExprs = exprs.size();
		for (int i = 0; i < numExprs; i++) {
			Expr expr = exprs.get(i);
			boolean unionTerm = false;
			if (expr instanceof Term) {
				Term term = (Term) expr;
				String graph = term.getGraph();
				String subject = term.getSubject();
				String object = term.getObject();
				String predicate = term.getPredicate();
				if (object != null) {
					String var = null;
					String value = null;
					int objectVarNum = 0;
					boolean isLinkTerm = false;
					boolean matching = false;
					Matcher matcher = MATCHING_VAR.matcher(object);
					// A term whose subject is a link variable can qualify only through the link
					// branch.
					boolean subjectLink = LINK_OBJECT_MATCH.matcher(term.getSubject()).matches();
					if (!subjectLink && matcher.matches()) {
						var = matcher.group(0);
						objectVarNum = Integer.parseInt(matcher.group(1));
						predicate = normalisePredicate(predicate);
						matching = true;
					} else if (!subjectLink && (matcher = MATCHING_CONST.matcher(object)).matches()) {
						value = matcher.group(0);
						predicate = normalisePredicate(predicate);
						matching = true;
					} else if (unionLinkTerms && isLinkTerm(term)) {
						var = object;
						isLinkTerm = true;
						matching = true;
					}
					if (matching) {
						// A null normalised predicate leaves the term inside any pending group
						// without starting or flushing one.
						if (predicate != null) {
							// Constant-value groups have a null var, so each constant term flushes
							// the previous group and a run of them gives one union per term.
							if (unionToGen.queuedForGeneration && (var == null || !var.equals(unionToGen.var))) {
								// we already have a candidate to generate but we are now looking at something for a different var
								// so flush this one, if it is ok to generate
								transformForUnion(unionToGen, i);
							}
							// A group starts only when none is pending; a term with the same var
							// as the pending group just extends it.
							if (!unionToGen.queuedForGeneration && shouldGenerateBoundArtifactField(context, isLinkTerm, var, predicate, subject)) {
								unionToGen.isLinkTerm = isLinkTerm;
								unionToGen.firstIdx = i;
								unionToGen.var = var;
								unionToGen.value = value;
								unionToGen.objectVarNum = objectVarNum;
								unionToGen.graph = graph;
								unionToGen.subject = subject;
								unionToGen.predicate = predicate;
								unionToGen.object = object;
								unionToGen.queuedForGeneration = true;
							}
						}
						unionTerm = true;
					}
				}
			}
			// Any term that does not qualify ends the pending group just before itself.
			if (!unionTerm && unionToGen.queuedForGeneration) {
				transformForUnion(unionToGen, i);
			}
		}
		// Flush a group still open at the end of the block.
		if (unionToGen.queuedForGeneration) {
			transformForUnion(unionToGen, exprs.size());
		}
		// Removal waits until after the scan because set() in the flush keeps the list size fixed,
		// so the loop indices stay valid.
		for (Expr expr : termsToRemove) {
			exprs.remove(expr);
		}
	}

		private boolean isLinkTerm(Term term) {
		if (LINK_OBJECT_MATCH.matcher(term.getSubject()).matches() && ROW_OBJECT_MATCH.matcher(term.getObject()).matches()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The sublist runs from firstIdx up to the term that broke the group, exclusive.
	 */
	private void transformForUnion(UnionToGenerate unionToGen, int lastIdx) {
		List<Expr> terms = unionToGen.exprs.subList(unionToGen.firstIdx, lastIdx);
		Union union = transformForUnion(context, terms, unionToGen);
		if (union != null) {
			// The terms are copied into the removal list before set() replaces the first slot. In
			// the other order the sublist view would hold the union, so the union would be removed
			// and the first original term would stay.
			unionToGen.exprsToRemove.addAll(terms);
			unionToGen.exprs.set(unionToGen.firstIdx, union);
		}
		
		// Cleared whether or not a union was built, so the next qualifying term can start a new
		// group.
		unionToGen.queuedForGeneration = false;
	}

	
	private Union transformForUnion(GenContext genContext, List<Expr> terms, UnionToGenerate unionToGen) {
		// Eligibility is evaluated again with the fields stored when the group was queued.
		if (shouldGenerateBoundArtifactField(genContext, unionToGen.isLinkTerm, unionToGen.var, unionToGen.predicate, unionToGen.subject)) {
			return union(terms, unionToGen);
		}
		return null;
	}
	
	/**
	 * Both branches take the first term's level and optional flag.
	 */
	private Union union(List<Expr> terms, UnionToGenerate unionToGen) {
		Expr firstExpr = terms.get(0);
		Union union = new Union(firstExpr.getLevel(), firstExpr.isOptional());
		union.setBlock1(buildUnionBlock(1, terms, unionToGen));
		union.setBlock2(buildUnionBlock(2, terms, unionToGen));
		return union;
	}

	private Block buildUnionBlock(int blockNum, List<Expr> exprs, UnionToGenerate unionToGen) {
		String var = unionToGen.var;
		String value = unionToGen.value;
		int objectVarNum = unionToGen.objectVarNum;
		String subject = unionToGen.subject;
		Expr firstExpr = exprs.get(0);
		// The row prefix is swapped for the bound prefix. For example, ?R2_v0 gives the bound row
		// variable ?B2, and the subject ?R2 becomes ?B2 for value terms.
		String boundVar = var == null ? subject.replace("?R", "?B") : unionToGen.isLinkTerm ? var.replace("?R", "?B") : "?B" + objectVarNum;
		// Block 1 keeps the row variable as its subject and block 2 uses the bound variable; this
		// value feeds the Let added below.
		String subjectVar = (blockNum == 1 ? "?R" + objectVarNum : boundVar);
		// Each branch works on clones, so rewriting block 2 never changes block 1 or the original
		// terms queued for removal.
		List<Expr> exprs1 = cloneExprs(exprs);
		int numTerms = exprs1.size();
		for (int i = 0; i < numTerms; i++) {
			Expr expr = exprs1.get(i);
			// Only block 2 is rewritten; expressions that are not Terms are copied unchanged.
			if (blockNum == 2 && (expr instanceof Term)) {
				Term term = (Term) expr;
				if (unionToGen.isLinkTerm) {
					
					replaceTermVarsForLink(term, var, objectVarNum, boundVar);
					
					
				} else if (unionToGen.value != null) {
					
					replaceTermVarsForValue(term, value, boundVar);
					
					
				} else {
					
					replaceTermVars(term, var, objectVarNum, boundVar);
					
				}	
			}
		}
		// Links the original subject, or the row variable for link groups, to the bound variable,
		// e.g. ?R2 rm:boundArtifact ?B2 .
		if (blockNum == 2) {
			Term boundArtifactTerm = new Term(firstExpr.getLevel(), false);
			String object = unionToGen.isLinkTerm ? unionToGen.object : subject;
			boundArtifactTerm.setTerm(new StringBuilder(String.valueOf(object)).append(" rm:boundArtifact ").append(boundVar).append(" .").toString()); //$NON-NLS-1$ //$NON-NLS-2$
			// Placed last only for the single artifact-format Module or Collection term, otherwise
			// first.
			if (genBoundLast(exprs)) {
				exprs1.add(boundArtifactTerm);
			} else {
				exprs1.add(0, boundArtifactTerm);
			}
		}
		// The binding lookup is keyed by the group var, which is null for constant-value groups.
		String subjectVarBinding = context.getBindingVarForUnionSubjectToRetrieve(var);
		if (subjectVarBinding != null) {
			// bind the variable used to retrieve the union subject to the subject of this block
			Let let = new Let(firstExpr.getLevel(), false);
			let.setVar1(subjectVarBinding);
			let.setVar2(subjectVar);
			exprs1.add(let);
		}
		
		Block block = new Block(firstExpr.getLevel(), firstExpr.isOptional());
		block.setExprs(exprs1);
		return block;	
	}

	/**
	 * True only when the group is exactly one Term whose raw predicate is the artifact-format
	 * predicate and whose object ends in #Module> or #Collection>.
	 */
	private boolean genBoundLast(List<Expr> exprs) {
		if (exprs.size() != 1) {
			return false;
		}
		Expr expr = exprs.get(0);
		if (!(expr instanceof Term)) {
			return false;
		}
		Term term = (Term) expr;
		String predicate = term.getPredicate();
		if (!predicate.equals(ARTIFACT_FORMAT_PREDICATE)) {
			return false;
		}
		String object = term.getObject();
		if (!object.endsWith("#Module>") && !object.endsWith("#Collection>")) {
			return false;
		}
		return true;
	}

	private List<Expr> cloneExprs(List<Expr> exprs) {
		List<Expr> clonedList = new ArrayList<Expr>(exprs.size());
		for (Expr expr : exprs) {
			clonedList.add(expr.clone());
		}
		return clonedList;
	}

	/**
	 * Keeps the subject and predicate and turns every ?R in the object into ?B, e.g. ?L1 p ?R5
	 * becomes ?L1 p ?B5.
	 */
	private void replaceTermVarsForLink(Term term, String var, int varNum,
			String boundVar) {
			
		String graph = term.getGraph();
		String termSubject = term.getSubject();
		String termPredicate = term.getPredicate();
		String termObject = term.getObject();
		String replacedObject = termObject.replace("?R", "?B");
		String replacedTerm = new StringBuilder(String.valueOf(graph == null ? "" : new StringBuilder(String.valueOf(graph)).append(" ").toString())) //$NON-NLS-1$ 
			.append(termSubject).append(" ").append(termPredicate).append(" ").append(replacedObject).append(".").toString(); //$NON-NLS-1$
		term.setTerm(replacedTerm);
	}
	
	/**
	 * Only a term whose object equals the group's constant is rewritten, with boundVar as subject:
	 * ?R3 p "x"^^xsd:string becomes ?B3 p "x"^^xsd:string. Other terms keep their cloned text.
	 */
	private void replaceTermVarsForValue(Term term, String value,
			String boundVar) {
		String graph = term.getGraph();
		String termPredicate = term.getPredicate();
		String termObject = term.getObject();
		if (termObject.equals(value)) {		
			String replacedObject = termObject;
			String replacedTerm = new StringBuilder(String.valueOf(graph == null ? "" : new StringBuilder(String.valueOf(graph)).append(" ").toString())) //$NON-NLS-1$ 
				.append(boundVar).append(" ").append(termPredicate).append(" ").append(replacedObject).append(".").toString(); //$NON-NLS-1$
			term.setTerm(replacedTerm);
		}
	}

	private void replaceTermVars(Term term, String var, int varNum,
			String boundVar) {
		String graph = term.getGraph();
		String termSubject = term.getSubject();
		String termPredicate = term.getPredicate();
		String termObject = term.getObject();
		// The placeholder shields the group var from the ?R<n> swaps and is restored last. For var
		// ?R2_v0, the term ?R2 p ?R2_v0 becomes ?B2 p ?R2_v0.
		String varPlaceHolder = "!@@@VAR@@@!";
		// Any other text in the object that starts with ?R<n> ends up with boundVar in its place
		// after the final swap.
		String replacedObject = termObject
			.replace(var, //$NON-NLS-1$//$NON-NLS-2$
				varPlaceHolder)
			.replace(termSubject, //$NON-NLS-1$//$NON-NLS-2$
				boundVar)
			.replace(new StringBuilder("?B").append(varNum).append("_v").toString(), //$NON-NLS-1$//$NON-NLS-2$
				new StringBuilder("?R").append(varNum).append("_v").toString()) //$NON-NLS-1$//$NON-NLS-2$
			.replace(new StringBuilder("?B").append(varNum).append("_uv").toString(), //$NON-NLS-1$//$NON-NLS-2$
				new StringBuilder("?R").append(varNum).append("_uv").toString()) //$NON-NLS-1$//$NON-NLS-2$
			.replace(new StringBuilder("?B").append(varNum).append("_fv").toString(), //$NON-NLS-1$//$NON-NLS-2$
				new StringBuilder("?R").append(varNum).append("_fv").toString()) //$NON-NLS-1$//$NON-NLS-2$
			.replace(new StringBuilder("?B").append(varNum).append("_fvv").toString(), //$NON-NLS-1$//$NON-NLS-2$
				new StringBuilder("?R").append(varNum).append("_fvv").toString()) //$NON-NLS-1$//$NON-NLS-2$
			.replace(new StringBuilder("?B").append(varNum).append("_type_").toString(), //$NON-NLS-1$//$NON-NLS-2$
				new StringBuilder("?R").append(varNum).append("_type_").toString()) //$NON-NLS-1$//$NON-NLS-2$
			.replace("^\\s*@graph:(\\d+)", //$NON-NLS-1$//$NON-NLS-2$
				"^\\s*@graph:999999$1") //$NON-NLS-1$
			.replace(new StringBuilder("?R").append(varNum).toString(), //$NON-NLS-1$//$NON-NLS-2$
				boundVar)
			.replace(varPlaceHolder, var);
		// The term is rebuilt with boundVar as subject; a null graph adds no prefix.
		String replacedTerm = new StringBuilder(String.valueOf(graph == null ? "" : new StringBuilder(String.valueOf(graph)).append(" ").toString())) //$NON-NLS-1$ 
			.append(boundVar).append(" ").append(termPredicate).append(" ").append(replacedObject).append(".").toString(); //$NON-NLS-1$

		term.setTerm(replacedTerm);
	}

	/**
	 * Decides whether a group may become a union; a subject of ?B1 is always refused.
	 */
	private boolean shouldGenerateBoundArtifactField(GenContext genContext, boolean isLinkTerm, String varName, String property, String subject) {
		if ("?B1".equals(subject)) {
			return false;
		}
		if (!genContext.isExtrinsicReuseEnabled()) {
			//Don't allow the union optimisation on extrinsic properties
			if (varName != null) {
				// Field lookups use the ?-prefixed variable name.
				if (!varName.startsWith("?")) {
					varName = "?" + varName;
				}
				FieldValue fieldValue = genContext.getFieldForVar(varName);
				if (propertyClassification.isExtrinsic(genContext, fieldValue)) {
					return false;
				}
			} else {
				// Constant-value groups have no var, so the check uses a first-level field built
				// from the normalised predicate wrapped again in angle brackets.
				FieldValue fv = new FieldValue();
				fv.setObject("R1");  //First level object
				fv.setField("<" + property + ">");
				if (propertyClassification.isExtrinsic(genContext, fv)) {
					return false;
				}
			}
		}
		// With extrinsic reuse disabled, link terms are never unioned.
		if (isLinkTerm) {
			//return true if extrinsic reuse
			return genContext.isExtrinsicReuseEnabled();
		} else {
			// The property is a bare normalised URI, so it compares directly with the getURI()
			// values of the vocabulary terms.
			return !propertyClassification.isBindingOnlyProperty(property) && 
						!propertyClassification.isReuseOnlyProperty(property) && 
						!propertyClassification.isCommonBindingAndReuseProperty(property) &&
						!propertyClassification.isDerivedAggregateProperty(property) &&
						!RDF.subject.getURI().equals(property) && 
						!RDF.predicate.getURI().equals(property) && 
						!RDF.object.getURI().equals(property) && 
						!JFSFoundationVocabulary.resourceContext.getURI().equals(property) && 
						!OWL.sameAs.getURI().equals(property) &&
						!property.contains("withoutDenorm") &&
						!"https://control".equals(property);
		}
	}

	private String normalisePredicate(String predicate) {
		if (predicate == null) {
			return null;
		}
		predicate = predicate.trim();
		if (predicate.startsWith("<")) { //$NON-NLS-1$
			predicate = predicate.substring(1, predicate.length() - 1);
		} else {
			predicate = ViewNs.toUrlForm(predicate);
		}
		return predicate;
	}

}
