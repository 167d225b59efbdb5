/*
 * Translates one LinksOp into a SparqlFragment of triple patterns and FILTER text over reified
 * link statements, which are matched through rdf:subject, rdf:object, rdf:predicate and rdf:type
 * rm:Link. generate drives the work. It reads the link options, uses the GenContext flags and the
 * use counts of the from/to variables to decide which endpoint patterns to write, orders those
 * patterns, and for non-directional links adds type constraints and an orientation filter.
 * Constraint options go through genLinkConstraints: checkSupported runs first, then type lookups
 * are written, then one FILTER joins a clause per rule built by genLinkConstraint and its helpers.
 * The GenContext carries each link's graph id from generate to genLinkConstraints.
 */
package com.ibm.rdm.fronting.server.rrs.views.execution.sparql;

import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rdm.fronting.server.common.globalization.RRSNLS;
import com.ibm.rdm.fronting.server.exception.RRSException;
import com.ibm.rdm.fronting.server.rrs.views.execution.sparql.optimisation.SparqlOptimiser;
import com.ibm.rdm.fronting.server.rrs.views.execution.types.IViewExecutionTypeModel;
import com.ibm.rdm.fronting.server.rrs.views.execution.types.PropertyClassification;
import com.ibm.rdm.rql.expr.op.IfThenOp;
import com.ibm.rdm.rql.expr.op.IsOp;
import com.ibm.rdm.rql.expr.op.LinksOp;
import com.ibm.rdm.rql.expr.op.Op;
import com.ibm.rdm.rql.expr.op.RolesOp;
import com.ibm.rdm.rql.expr.value.ConstraintLinkOption;
import com.ibm.rdm.rql.expr.value.DepthLinkOption;
import com.ibm.rdm.rql.expr.value.DirectionalLinkOption;
import com.ibm.rdm.rql.expr.value.FieldValue;
import com.ibm.rdm.rql.expr.value.LinkOption;
import com.ibm.rdm.rql.expr.value.MapValue;
import com.ibm.rdm.rql.expr.value.RoleValue;
import com.ibm.rdm.rql.expr.value.Value;
import com.ibm.rdm.rql.expr.visitor.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps no per-query state of its own; all query state lives in the GenContext passed to generate.
 */
public class LinksOpSparqlGenerator {

	/**
	 * A role type equal to this constant is never put in the sameAs set, so it is compared
	 * directly against the link predicate.
	 */
	private static final String UNMATCHABLE_LINK_TYPE = "http://com.ibm.rdm/unmatchable_link";

	/**
	 * Supplies fresh variable names for type lookups and, when graph optimisation is on, graph ids
	 * for links.
	 */
	private VarGen varGen;

	/**
	 * Decides, through isProjectLevelTypeUrl, which role types count as well known in
	 * generateSameAsSet.
	 */
	private IViewExecutionTypeModel typeModel;

	/**
	 * Answers whether a role type and direction form a derived link; used only by the support
	 * checks.
	 */
	private PropertyClassification propertyClassification;

	public LinksOpSparqlGenerator(VarGen varGen, IViewExecutionTypeModel typeModel, PropertyClassification propertyClassification) {
		this.varGen = varGen;
		this.typeModel = typeModel;
		this.propertyClassification = propertyClassification;
	}

	/**
	 * The context must be a GenContext, because the cast throws otherwise. The returned fragment
	 * records the from, to and link variables, so callers can see which variables it binds.
	 */
	public SparqlFragment generate(Context context, LinksOp linksOp) {

		GenContext genContext = (GenContext) context;

		Env env = genContext.getEnv();

		SparqlFragment sparql = new SparqlFragment();

		// A negated link is marked optional and not-bound, and it gets no control markers.
		boolean not = linksOp.isNot();

		String from = linksOp.getFrom();
		String link = linksOp.getLink();

		// Every derived variable name comes from this one, so for L1 they are L1_subject,
		// L1_object, L1_subjObj1 and L1_subjObj2.
		if (link == null) {
			link = "L1";
		}

		String to = linksOp.getTo();

		// Non-negated links are wrapped in blockStart/blockEnd control markers.
		boolean generateLinksInBlocks = !not;
		// The start marker here and the end marker at the bottom bracket every pattern written for
		// this link, including its constraint and filter text.
		if(generateLinksInBlocks) {
			sparql.append("?" + link + " <https://control> \"blockStart\" .\n");
		}

		List<ConstraintLinkOption> linkConstraints = new ArrayList<ConstraintLinkOption>();

		// Look through the options.
		boolean directional = false;
		List<LinkOption> linkOptions = linksOp.getLinkOptions();
		// Only DirectionalLinkOption and ConstraintLinkOption change the output. Constraint
		// options keep their list order, and that order matters in genLinkConstraints.
		for (LinkOption opt : linkOptions) {
			if (opt instanceof DirectionalLinkOption) {
				directional = true;
			} else if (opt instanceof DepthLinkOption) {
				((DepthLinkOption) opt).getDepth();
			} else if (opt instanceof ConstraintLinkOption) {
				ConstraintLinkOption constraintLinkOption = (ConstraintLinkOption) opt;
				linkConstraints.add(constraintLinkOption);
			}
		}

		// from/to variables
		sparql.setFrom(from);
		sparql.setTo(to);

		// explicit
		sparql.setField(link);

		if (not) {
			sparql.setOptional(true);
			sparql.setNotBound(true);
		}

		// Create graph id
		String graph = SparqlOptimiser.graphOptimisationEnabled ? "" + varGen.generateGraphId(link) + " " : "";
		genContext.setGraph(link, graph);

		// Subject/Objects
		String linkSubject = link + "_subject";
		String linkObject = link + "_object";

		// An explicit setting in the context wins. Otherwise the subject side comes first only
		// when from is R1: for from=R2, the to/object pattern is written before the from/subject
		// one.
		Boolean linkSubjectFirst = genContext.isLinkSubjectFirst();
		if (linkSubjectFirst == null) {
			linkSubjectFirst = from.equals("R1");
		}
		// In the non-directional branches, this flag only decides whether the
		// rdf:subject/rdf:object patterns come before or after the _subjObj patterns. Each branch
		// writes the same set of patterns.
		boolean explicitSubjectObjectFirst = genContext.isExplicitSubjectObjectFirst();

		// only generate constraints on optimised vars.
		int countFrom = env.getVar(from).getUseCount();
		boolean genFromConstraint = !genContext.isOptimiseLinkFromToEnabled() || countFrom > genContext.getMinUseCount();
		int countTo = env.getVar(to).getUseCount();
		boolean genToConstraint = !genContext.isOptimiseLinkFromToEnabled() || countTo > genContext.getMinUseCount();

		// Directional links bind from to rdf:subject and to to rdf:object directly. No rm:Link
		// type, constraint options or filter are generated for them, and when neither endpoint is
		// constrained nothing is written here at all.
		if (directional) {
			if (linkSubjectFirst) {
				if (genFromConstraint) {
					sparql.append("" + graph + "  ?" + link + " rdf:subject ?" + from + " .\n");
				}
				if (genToConstraint) {
					sparql.append("" + graph + "  ?" + link + " rdf:object ?" + to + " .\n");
				}
			} else {
				if (genToConstraint) {
					sparql.append("" + graph + "  ?" + link + " rdf:object ?" + to + " .\n");
				}
				if (genFromConstraint) {
					sparql.append("" + graph + "  ?" + link + " rdf:subject ?" + from + " .\n");
				}
			}
		} else {
			// Non-directional links reach each endpoint through a variable predicate, so either
			// endpoint may sit on the subject or the object side. The FILTER from buildFilter then
			// fixes a consistent orientation.
			if (linkSubjectFirst) {
				if (explicitSubjectObjectFirst) {
					sparql.append("" + graph + "  ?" + link + " rdf:subject ?" + linkSubject + " . \n");
					sparql.append("" + graph + "  ?" + link + " rdf:object ?" + linkObject + " . \n");
					if (genFromConstraint) {
						sparql.append("" + graph + "  ?" + link + " ?" + link + "_subjObj1 ?" + from + " .\n");
					}
					if (genToConstraint) {
						sparql.append("" + graph + "  ?" + link + " ?" + link + "_subjObj2 ?" + to + " .\n");
					}
				} else {
					if (genFromConstraint) {
						sparql.append("" + graph + "  ?" + link + " ?" + link + "_subjObj1 ?" + from + " .\n");
					}
					if (genToConstraint) {
						sparql.append("" + graph + "  ?" + link + " ?" + link + "_subjObj2 ?" + to + " .\n");
					}
					sparql.append("" + graph + "  ?" + link + " rdf:subject ?" + linkSubject + " . \n");
					sparql.append("" + graph + "  ?" + link + " rdf:object ?" + linkObject + " . \n");
				}
			} else {
				if (explicitSubjectObjectFirst) {
					sparql.append("" + graph + "  ?" + link + " rdf:object ?" + linkObject + " . \n");
					sparql.append("" + graph + "  ?" + link + " rdf:subject ?" + linkSubject + " . \n");
					if (genToConstraint) {
						sparql.append("" + graph + "  ?" + link + " ?" + link + "_subjObj2 ?" + to + " .\n");
					}
					if (genFromConstraint) {
						sparql.append("" + graph + "  ?" + link + " ?" + link + "_subjObj1 ?" + from + " .\n");
					}
				} else {
					if (genToConstraint) {
						sparql.append("" + graph + "  ?" + link + " ?" + link + "_subjObj2 ?" + to + " .\n");
					}
					if (genFromConstraint) {
						sparql.append("" + graph + "  ?" + link + " ?" + link + "_subjObj1 ?" + from + " .\n");
					}
					sparql.append("" + graph + "  ?" + link + " rdf:object ?" + linkObject + " . \n");
					sparql.append("" + graph + "  ?" + link + " rdf:subject ?" + linkSubject + " . \n");
				}
			}

			// Link constraints

			sparql.append(" ?" + link + " rdf:type rm:Link" + ".\n");

			// Obtain a Value representation for the link
			String varName = link.toString();
			// The link variable must already be registered in the Env with a FieldValue. A null
			// value throws with the variable name, and a value of another type fails the cast.
			Var var = ((GenContext) context).getEnv().getVar(varName);
			FieldValue varValue = (FieldValue) var.getValue();

			if (varValue == null) {
				throw new RuntimeException(((Messages) RRSNLS.getNLS(Messages.class)).SparqlRqlVisitor_100 + varName);
			}

			// fromTo is the endpoint that role constraints compare the link's subject or object
			// with. It is from when from is constrained, else to. Example: from unconstrained and
			// to=R2 makes the roles test against ?R2.
			if (linkConstraints.size() > 0) {
				String fromTo;

				if (genFromConstraint) {
					fromTo = from;
				} else {
					fromTo = to;
				}

				SparqlFragment linkConstraintSparql = genLinkConstraints(context, linkConstraints, varName, link, linkSubject, linkObject, fromTo, from, to);
				sparql.append(linkConstraintSparql);
			}

			// Filter to enforce matching of from/to against the link's subject
			// and object, in either order; if only one of from/to is
			// constrained, it must match either the subject or the object.
			String filter = buildFilter(genFromConstraint, genToConstraint, from, to, linkSubject, linkObject, countFrom, countTo, genContext);
			// Written after the constraint FILTER, still inside the block markers.
			sparql.append(filter);
		}

		if(generateLinksInBlocks) {
			sparql.append("?" + link + " <https://control> \"blockEnd\" .\n");
		}

		return sparql;
	}

	/**
	 * Example with from=R1, to=R2, link L1 and both constrained: FILTER ((?R1 = ?L1_subject && ?R2
	 * = ?L1_object) || (?R1 = ?L1_object && ?R2 = ?L1_subject)) . If neither endpoint is
	 * constrained, it throws and reports both use counts.
	 */
	private String buildFilter(boolean genFromConstraint, boolean genToConstraint, String from, String to, String linkSubject, String linkObject, int countFrom,
			int countTo, GenContext genContext) {
		StringBuilder sb = new StringBuilder("FILTER (");
		if (genFromConstraint && genToConstraint) {
			sb.append("(?" + from + " = ?" + linkSubject + " && ?" + to + " = ?" + linkObject + ") || ");
			sb.append("(?" + from + " = ?" + linkObject + " && ?" + to + " = ?" + linkSubject + ")");
		} else if (genFromConstraint && !genToConstraint) {
			sb.append("?" + from + " = ?" + linkSubject + " || ");
			sb.append("?" + from + " = ?" + linkObject);
		} else if (!genFromConstraint && genToConstraint) {
			sb.append("?" + to + " = ?" + linkObject + " || ");
			sb.append("?" + to + " = ?" + linkSubject);
		} else {
			throw new RuntimeException(((Messages) RRSNLS.getNLS(Messages.class)).LinksOpSparqlGenerator_9 + countFrom + ", countTo=" + countTo);
		}
		sb.append(") .\n");
		String filter = sb.toString();
		// When module constrained with extrinsic reuse, every finished comparison of R1 with the
		// link subject or object also accepts B1. For example, ?R1 = ?L1_subject becomes (?R1 =
		// ?L1_subject || ?B1 = ?L1_subject). This applies only to the literal variable R1,
		// whichever of from or to it is.
		if (genContext.isModuleConstrained() && genContext.isExtrinsicReuseEnabled()) {
			filter = filter.replaceAll("\\?R1 = \\?" + linkSubject, "(?R1 = ?" + linkSubject + " || ?B1 = ?" + linkSubject + ")");
			filter = filter.replaceAll("\\?R1 = \\?" + linkObject, "(?R1 = ?" + linkObject + " || ?B1 = ?" + linkObject + ")");
		}
		return filter;
	}

	/**
	 * Output order is the R1/R2 type lookups, the link's rdf:predicate pattern, the optional
	 * owl:sameAs block, and then one FILTER that ANDs a parenthesised clause per rule.
	 */
	private SparqlFragment genLinkConstraints(Context context, List<ConstraintLinkOption> linkConstraints, String varName, String link, String linkSubject,
			String linkObject, String fromTo, String from, String to) {

		// Throws before any text is built, so an unsupported combination produces no partial
		// fragment.
		checkSupported(context, linkConstraints);

		GenContext genContext = (GenContext) context;

		SparqlFragment sparql = new SparqlFragment();

		// The union of variables referenced by the rules decides whether R1 and R2 get rm:ofType
		// patterns. Names are generated either way and passed down to the if/is rendering.
		Set<String> ruleVars = new HashSet<String>();
		for (ConstraintLinkOption rule : linkConstraints) {
			ruleVars.addAll(rule.getConstraintVars());
		}

		String r1TypeVar = varGen.genVar("R1_type_");
		if (ruleVars.contains("R1")) {
			sparql.append("  ?R1 rm:ofType ?" + r1TypeVar + " .\n");
		}
		String r2TypeVar = varGen.genVar("R2_type_");
		if (ruleVars.contains("R2")) {
			sparql.append("  ?R2 rm:ofType ?" + r2TypeVar + " .\n");
		}

		// If we are applying constraints to a link we must determine it's type.
		String linkTypeVar = varGen.genVar(varName + "_type_");
		// Reuses the graph value set for this link in generate. An empty value still appends a
		// single space.
		String graph = genContext.getGraph(link);
		if (graph != null) {
			sparql.append("" + graph + " ");
		}
		sparql.append("  ?" + link + " rdf:predicate ?" + linkTypeVar + " .\n");

		// If any rule names a well-known type, the predicate's owl:sameAs value is looked up
		// optionally into the variable with suffix _sa. genLinkConstraintCondition compares that
		// variable with well-known types.
		Set<String> sameAsSet = generateSameAsSet(varName, linkConstraints);
		if (sameAsSet.size() > 0) {
			sparql.append("OPTIONAL {\n");
			sparql.append("  ?" + linkTypeVar + " owl:sameAs ?" + linkTypeVar + "_sa .\n");
			sparql.append("}\n");
		}

		// Shared across the rules. Each if/then rule appends its true-condition text, and a later
		// plain roles rule is ORed with whatever has accumulated, so a roles rule sees only the
		// if-conditions of rules listed before it.
		SparqlFragment anyTrueRuleSparql = new SparqlFragment();
		sparql.append("FILTER (");
		int i = 0;
		for (ConstraintLinkOption rule : linkConstraints) {
			if (i++ != 0) {
				sparql.append(" && ");
			}
			SparqlFragment constraintSparql = genLinkConstraint(context, rule, r1TypeVar, r2TypeVar, linkTypeVar, linkSubject, linkObject, fromTo, from, to, anyTrueRuleSparql, sameAsSet);
			sparql.append(constraintSparql);
		}
		sparql.append(") .\n");

		return sparql;
	}

	/**
	 * Collects only from each rule's top-level constraint; the recursive overload handles nesting.
	 */
	private Set<String> generateSameAsSet(String varName, List<ConstraintLinkOption> linkConstraints) {
		List<Op> ops = new ArrayList<>();
		for (ConstraintLinkOption constraint : linkConstraints) {
			Op rule = constraint.getConstraint();
			ops.add(rule);
		}
		return generateSameAsSet(new HashSet<String>(), varName, ops);
	}

	/**
	 * RolesOp roles add their type unless it is the unmatchable type or a project-level type. For
	 * an IfThenOp only the then-branch is searched, recursively, and other op kinds add nothing.
	 * The same set is filled in place and returned.
	 */
	private Set<String> generateSameAsSet(Set<String> sameAsSet, String varName, List<Op> linkConstraints) {
		for (Op rule : linkConstraints) {
			if (rule instanceof RolesOp) {
				RolesOp rolesLinkOption = (RolesOp) rule;
				for (RoleValue role : rolesLinkOption.getRoles()) {
					String type = role.getType();
					boolean isWellKnown = !UNMATCHABLE_LINK_TYPE.equals(type) && !typeModel.isProjectLevelTypeUrl(type);
					if (isWellKnown) {
						sameAsSet.add(type);
					}
				}
			} else if (rule instanceof IfThenOp) {

				IfThenOp ifThenOp = (IfThenOp) rule;
				Op op = ifThenOp.getThen();
				generateSameAsSet(sameAsSet, varName, Arrays.asList(op));
			}
		}
		return sameAsSet;
	}

	/**
	 * Wraps each rule in parentheses. An IfThenOp is delegated, a RolesOp is rendered alone or
	 * ORed with earlier true if-conditions, and anything else throws.
	 */
	private SparqlFragment genLinkConstraint(Context context, ConstraintLinkOption rule, String r1TypeVar, String r2TypeVar, String linkTypeVar, String linkSubject,
			String linkObject, String fromTo, String from, String to, SparqlFragment anyTrueRuleSparql, Set<String> sameAsSet) {
		SparqlFragment sparql = new SparqlFragment();
		sparql.append("(");
		Op constraint = rule.getConstraint();
		if (constraint instanceof IfThenOp) {
			IfThenOp ifThen = (IfThenOp) constraint;
			SparqlFragment ifThenSparql = genLinkConstraintIfThen(context, ifThen, r1TypeVar, r2TypeVar, linkTypeVar, linkSubject, linkObject, fromTo, from, to, anyTrueRuleSparql, sameAsSet);
			sparql.append(ifThenSparql);
		} else if (constraint instanceof RolesOp){
			if(anyTrueRuleSparql.toString().length() > 0){
				// Example: after one if/then rule with condition C, a roles rule R renders as ((C)
				// || (R)).
				sparql.append("("); // Structure:" (any IF conditions are true) || ((this is a conditional link) && this link is allowed to match)
				sparql.append(anyTrueRuleSparql);
				sparql.append(")");
				sparql.append(" || (");
				SparqlFragment thenSparql = genLinkConstraintCondition(context, constraint, linkTypeVar, linkSubject, linkObject, fromTo, from, to, sameAsSet);
				sparql.append(thenSparql);
				sparql.append(")");
			} else {
				SparqlFragment thenSparql = genLinkConstraintCondition(context, constraint, linkTypeVar, linkSubject, linkObject, fromTo, from, to, sameAsSet);
				sparql.append(thenSparql);
			}
		} else {
			throw new RuntimeException(((Messages) RRSNLS.getNLS(Messages.class)).LinksOpSparqlGenerator_15 + constraint);
		}
		sparql.append(")");
		return sparql;
	}

	/**
	 * Builds notIf || (if && (then)), so the rule holds when the condition is false, or when it is
	 * true and the then-roles match. With no if part, only (then) is written; with neither part,
	 * the result is empty.
	 */
	private SparqlFragment genLinkConstraintIfThen(Context context, IfThenOp ifThen, String r1TypeVar, String r2TypeVar, String linkTypeVar, String linkSubject,
			String linkObject, String fromTo, String from, String to, SparqlFragment anyTrueRuleSparql, Set<String> sameAsSet) {
		SparqlFragment sparql = new SparqlFragment();

		Op ifExpr = ifThen.getIf();

		if (ifExpr != null) {
			// IF
			ifExpr.not();
			SparqlFragment ifFalseSparql = genLinkConstraintIf(context, ifExpr, r1TypeVar, r2TypeVar);
			ifExpr.not();
			sparql.append(ifFalseSparql);
			sparql.append(" || (");
			SparqlFragment ifTrueSparql = genLinkConstraintIf(context, ifExpr, r1TypeVar, r2TypeVar);
			sparql.append(ifTrueSparql);

			// The true form is also recorded for later roles-only rules, joined to earlier ones
			// with ||.
			if(anyTrueRuleSparql.toString().length() > 0){
				anyTrueRuleSparql.append(" || ");
			}
			anyTrueRuleSparql.append("(");
			anyTrueRuleSparql.append(ifTrueSparql);
			anyTrueRuleSparql.append(")");
		}

		// THEN
		Op thenExpr = ifThen.getThen();
		if (thenExpr != null) {
			sparql.append(ifExpr != null ? " && (" : "(");
			SparqlFragment thenSparql = genLinkConstraintCondition(context, thenExpr, linkTypeVar, linkSubject, linkObject, fromTo, from, to, sameAsSet);
			sparql.append(thenSparql);
			sparql.append(")");
		}
		// Closes the " || (" opened with the true form.
		if (ifExpr != null) {
			sparql.append(")");
		}
		return sparql;
	}

	/**
	 * Every child must be an IsOp, or it throws. Children are joined with && normally. For a
	 * negated expression they are joined with || and each child's flag is flipped while it
	 * renders, then flipped back (De Morgan).
	 */
	private SparqlFragment genLinkConstraintIf(Context context, Op ifExpr, String r1TypeVar, String r2TypeVar) {
		boolean not = ifExpr.isNot();
		SparqlFragment sparql = new SparqlFragment();
		int i = 0;

		for (Op op : ifExpr.getOps()) {
			if (i++ != 0) {
				// N.B. if the expr is negated we must swap the conjunction
				sparql.append(not ? " || " : " && ");
			}
			if (op instanceof IsOp) {
				IsOp isOp = (IsOp) op;
				if (not) {
					isOp.setNot(!isOp.isNot());
				}
				sparql.append(genLinkConstraintIfIs(context, isOp, r1TypeVar, r2TypeVar));
				if (not) {
					isOp.setNot(!isOp.isNot());
				}
			} else {
				throw new RuntimeException(((Messages) RRSNLS.getNLS(Messages.class)).LinksOpSparqlGenerator_17 + op);
			}
		}

		return sparql;
	}

	/**
	 * The IsOp's second operand is read as a MapValue and flattened. Each value is compared with
	 * R1's type variable when e1 is R1, otherwise with R2's. Not negated, values A and B give
	 * (?type = A || ?type = B); negated gives != joined by &&. A single value gets no parentheses,
	 * and an empty map gives empty text.
	 */
	private SparqlFragment genLinkConstraintIfIs(Context context, IsOp isOp, String r1TypeVar, String r2TypeVar) {
		boolean not = isOp.isNot();
		SparqlFragment sparql = new SparqlFragment();

		String e1 = isOp.getE1AsString();

		// Flatten MapValue
		MapValue e2 = new MapValue(context, isOp.getModel(), (Resource) isOp.getE2());
		if (!e2.isEmpty()) {
			List<Value> values = e2.flatten();
			int j = 0;
			if (values.size() > 1) {
				sparql.append("(");
			}
			for (Value value : values) {
				if (j++ > 0) {
					sparql.append(not ? " && " : " || ");
				}
				String artifactTypeVar = e1.equals("R1") ? r1TypeVar : r2TypeVar;
				sparql.append("?" + artifactTypeVar + (not ? " != " : " = ") + value);
			}
			if (values.size() > 1) {
				sparql.append(")");
			}
		}

		return sparql;
	}

	/**
	 * Accepts only a RolesOp and throws for anything else. Renders an OR of one clause per role
	 * inside parentheses.
	 */
	private SparqlFragment genLinkConstraintCondition(Context context, Op conditionalConstraint, String linkTypeVar, String linkSubject, String linkObject,
			String fromTo, String from, String to, Set<String> sameAsSet) {
		GenContext genContext = (GenContext) context;
		SparqlFragment sparql = new SparqlFragment();

		if (conditionalConstraint instanceof RolesOp) {

			sparql.append("(");

			int k = 0;

			RolesOp rolesLinkOption = (RolesOp) conditionalConstraint;

			List<RoleValue> roles = rolesLinkOption.getRoles();

			// Two parts:
			// (1) collect the types seen in each direction and
			// (2) use them for the roles in the loop below.
			Set<String> hasIn = new HashSet<String>();
			Set<String> hasOut = new HashSet<String>();

			for (RoleValue role : roles) {
				String type = role.getType();
				String dir = role.getDirection();

				boolean inDir = dir.equals("in");

				if (inDir) {
					hasIn.add(type);
				} else {
					hasOut.add(type);
				}
			}

			// no roles specified, i.e. in(*), matches any link
			if (roles.size() == 0) {
				sparql.append("true");
			} else {
				for (RoleValue role : roles) {
					if (k++ != 0) {
						sparql.append(" || ");
					}
					String type = role.getType();
					String dir = role.getDirection();
					sparql.append("(");

						// Well-known types, meaning those in the sameAs set, are compared through
						// the sameAs variable. All other types are compared with the predicate
						// variable directly.
						boolean isWellKnown = sameAsSet.contains(type);

						// Well-known types are matched through owl:sameAs;
						// project-level types are compared directly.
						if (isWellKnown) {
							String typeValue = "?" + type;
							sparql.append("?" + linkTypeVar + "_sa = <" + type + ">");
						} else {
							String typeValue = "<" + type + ">";
							sparql.append("?" + linkTypeVar + " = " + typeValue);
						}

					// The subject/object test is added only when a type appears in just one
					// direction. For out, the subject must equal fromTo; for in, the object must.
					// Example: out(T) with fromTo R1 requires the subject to be ?R1. A type listed
					// both in and out accepts either orientation.
					if (!hasIn.contains(type) || !hasOut.contains(type)) {
						// appenant in/out subject/object connectivity
						// constraint
						sparql.append(" && ");
						String subjObj = dir.equals("out") ? linkSubject : linkObject;

						// Same widening to B1 as in buildFilter, applied here to fromTo whatever
						// its name.
						if (genContext.isModuleConstrained() && genContext.isExtrinsicReuseEnabled()) {
							sparql.append("(?" + subjObj + " = ?" + fromTo + " || ?" + subjObj + " = ?B1)");
						} else {
							sparql.append("?" + subjObj + " = ?" + fromTo);
						}
					}

					sparql.append(")");
				}
			}

			sparql.append(")");
		} else {
			throw new RuntimeException(((Messages) RRSNLS.getNLS(Messages.class)).LinksOpSparqlGenerator_26 + conditionalConstraint);
		}

		return sparql;
	}

	/**
	 * This just point checks any one of a few conditions that mean its
	 * definitely not supported. Otherwise true.
	 *
	 */
	private void checkSupported(Context context, List<ConstraintLinkOption> linkConstraints) {
		if (isSupported(context, linkConstraints) == false) {
			// Reported to callers as a method-forbidden RRSException.
			throw RRSException.newMethodForbiddenException("This filter is not supported with derived links");
		}
	}

	/**
	 * Returns true unless some rule is an if/then and some rule's roles, including then-branches,
	 * use a derived type. In that case it returns true only for a single RolesOp rule whose every
	 * role is derived.
	 */
	private boolean isSupported(Context context, List<ConstraintLinkOption> linkConstraints) {
		boolean ifThen = hasIfThen(linkConstraints);
		if (ifThen && hasDerivedLinkTypes(context, linkConstraints)) {
			if (linkConstraints.size() > 1)
				return false;
			ConstraintLinkOption rule = linkConstraints.get(0);
			Op constraint = rule.getConstraint();
			if (constraint instanceof RolesOp) {
				RolesOp rolesLinkOption = (RolesOp) constraint;
				List<RoleValue> roles = rolesLinkOption.getRoles();
				for (RoleValue role : roles) {
					String type = role.getType();
					String dir = role.getDirection();
					if (!propertyClassification.isDerivedLinkType(context, type, dir)) {
						return false;
					}
				}
				return true;
			}
			return false;
		}
		return true;

	}

	/**
	 * Checks whether the constraint is an 'if/then'.
	 */
	private boolean hasIfThen(Op constraint) {
		if (constraint instanceof IfThenOp) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Looks only at each rule's top-level constraint; if/then nested in a then-branch is not
	 * counted.
	 */
	private boolean hasIfThen(List<ConstraintLinkOption> linkConstraints) {
		for (ConstraintLinkOption rule : linkConstraints) {
			Op constraint = rule.getConstraint();
			if (hasIfThen(constraint)) {
				return true;
			}
		}
		return false;
	}

	private boolean hasDerivedLinkTypes(Context context, List<ConstraintLinkOption> linkConstraints) {
		for (ConstraintLinkOption rule : linkConstraints) {
			Op constraint = rule.getConstraint();
			if (hasDerivedLinkTypes(context, constraint)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * For an IfThenOp only the then-branch is checked, and its if-condition is ignored. A null or
	 * other op gives false.
	 */
	private boolean hasDerivedLinkTypes(Context context, Op constraint) {
		if (constraint instanceof RolesOp) {
			if (hasDerivedLinkTypes(context, (RolesOp) constraint)) {
				return true;
			}
		} else if (constraint instanceof IfThenOp) {
			IfThenOp ifThen = (IfThenOp) constraint;
			Op thenExpr = ifThen.getThen();
			return hasDerivedLinkTypes(context, thenExpr);
		}
		return false;
	}

	/**
	 * Stops at the first role that propertyClassification reports as derived. An empty role list
	 * gives false.
	 */
	private boolean hasDerivedLinkTypes(Context context, RolesOp conditionalConstraint) {
		RolesOp rolesLinkOption = conditionalConstraint;
		List<RoleValue> roles = rolesLinkOption.getRoles();
		boolean hasDerivedLink = false;

		for (RoleValue role : roles) {
			String type = role.getType();
			String dir = role.getDirection();
			if (propertyClassification.isDerivedLinkType(context, type, dir)) {
				return true;
			}
		}

		return hasDerivedLink;
	}

	/**
	 * Changes only later sameAs classification; fragments generated earlier are unaffected.
	 */
	public void setTypeModel(IViewExecutionTypeModel tm) {
		this.typeModel = tm;
	}

}
