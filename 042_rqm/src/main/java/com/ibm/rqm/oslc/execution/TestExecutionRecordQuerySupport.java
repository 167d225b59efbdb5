/*
 * Turns OSLC query conditions and sort requests on test execution records into repository
 * predicates and sort fields over the execution-record query model. Each andPredicate overload
 * maps a property name, or "*" for every supported property, to predicates built mostly by
 * inherited helpers, ORs them together and passes the result to the inherited
 * andPredicate(IPredicate). The sortBy overloads likewise map a property name to a sort field.
 * queryItems adds archived-false and project-area predicates and then delegates to the superclass.
 * Configuration predicates resolve each value as a URI through the integration service to get an
 * item id.
 */
package com.ibm.rqm.oslc.execution;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.oslc.AbstractOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcSortTermList;
import com.ibm.rqm.oslc.common.IOslcTermList;
import com.ibm.rqm.oslc.common.OslcQueryException;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.planning.common.service.rest.IFullTextRestService;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the superclass with the execution-record item type and query model, and maps each
 * supported OSLC property to a field or helper of that model.
 */
public class TestExecutionRecordQuerySupport extends AbstractOslcQuerySupport {

	/**
	 * The same model object handed to the superclass; every predicate and sort field here is built
	 * from its fields, so both sides query one model.
	 */
	private final BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel queryModel;
	/**
	 * Used to resolve resource URIs in createConfigurationPredicate, and passed into the inherited
	 * createRelationPredicate for dcterms:relation.
	 */
	private final IIntegrationService integrationService;

	public TestExecutionRecordQuerySupport(
			BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel queryModel,
			IOslcService oslcService, IContributorService contributorService,
			ILinkService linkService, IIntegrationService integrationService) {
		super(queryModel, oslcService, contributorService, linkService);
		this.queryModel = queryModel;
		this.integrationService = integrationService;
	}

	/**
	 * Each call adds the two scoping predicates through andPredicate before delegating, so they
	 * combine with whatever conditions were added earlier.
	 */
	@Override
	public IOslcQueryPage queryItems(IOslcServiceUri uri,
			IQueryService queryService, IFullTextRestService fullTextRestService)
			throws OslcQueryException
	{
		andPredicate(queryModel.archived()._isFalse());
		// Limits results to the project area taken from the request URI.
		andPredicate(queryModel.projectArea()._eq(uri.getProjectAreaHandle()));
		
		return super.queryItems(uri, queryService, fullTextRestService);
	}
	
	/**
	 * Handles a single "property operator value" condition. Null or empty arguments, and any
	 * operator outside the six comparison operators, are rejected with OslcQueryException before
	 * any predicate is built.
	 */
	public void andPredicate(String	 propertyName, String operation, String value) throws OslcQueryException {
		
		if (propertyName == null || propertyName.length() == 0) {
			throw new OslcQueryException("invalid property name: " + propertyName + operation + value);
		}
		
		if (operation == null || operation.length() == 0) {
			throw new OslcQueryException("invalid operator: " + propertyName + operation + value);
		}
		
		// The empty branch accepts the listed operators; any other operator, for example "~",
		// falls into the else and throws.
		if ("=".equals(operation) || "!=".equals(operation) || "<".equals(operation) ||
			">".equals(operation) || "<=".equals(operation) || ">=".equals(operation)) {
		} else {
			throw new OslcQueryException("invalid operator: " + propertyName + operation + value);
		}
		
		if (value == null || value.length() == 0) {
			throw new OslcQueryException("invalid value: " + propertyName + operation + value);
		}
		
		// "*" tries the value against every supported property and ORs the matches
		boolean matchAll = "*".equals(propertyName);
		
		// Starts empty; each property branch that applies ORs its predicate in, so with "*" the
		// result matches a record if any supported property matches.
		IPredicate pre = null;
		
		// Title maps to equality on the record name. "!=", "<" and ">" negate it, while "<=" and
		// ">=" stay plain equality. For example, dcterms:title<"Run 1" becomes NOT(name = "Run
		// 1"). This branch runs first, so it can assign pre directly.
		if ("dcterms:title".equals(propertyName) || matchAll) {
			pre = queryModel.name()._eq(value);
			if ("!=".equals(operation) || ">".equals(operation) || "<".equals(operation)) {
				pre = pre._not();
			}
		}
		
		// With a named property, a helper's OslcQueryException propagates to the caller. With "*",
		// it is swallowed, so a value that one property's helper rejects only drops that property
		// from the OR.
		if ("dcterms:identifier".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createIdentifierPredicate(operation, value);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		// Creator is matched against the originator field and contributor against the owner field,
		// through the same inherited contributor helper.
		if ("dcterms:creator".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createContributorPredicate(operation, value, queryModel.originator());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("dcterms:contributor".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createContributorPredicate(operation, value, queryModel.owner());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		// Created and modified use the inherited timestamp helper on creationDate and modified
		// respectively.
		if ("dcterms:created".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createTimestampPredicate(operation, value, queryModel.creationDate());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("dcterms:modified".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createTimestampPredicate(operation, value, queryModel.modified());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("rdf:type".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createTypePredicate(operation, value);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		// The service provider and instance shape properties both go to the project-area helper,
		// differing only in the request type used to read the value.
		if ("oslc:serviceProvider".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createProjectAreaPredicate(operation, value, IOslcServiceUri.RequestType.SERVICES);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("oslc:instanceShape".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createProjectAreaPredicate(operation, value, IOslcServiceUri.RequestType.RESOURCE_SHAPE);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		// The link type id string selects which link kind the inherited linked-resource helper
		// searches for blocking change requests.
		if ("oslc_qm:blockedByChangeRequest".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createLinkedResourcePredicate(operation, value, "com.ibm.rqm.execution.linktype.ewiblockingdefect");
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		// Uses this class's own createConfigurationPredicate, which resolves the value as a URI to
		// a configuration item id.
		if ("oslc_qm:runsOnTestEnvironment".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createConfigurationPredicate(operation, value);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		if ("oslc_qm:relatedChangeRequest".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createLinkedResourcePredicate(operation, value, "com.ibm.rqm.oslc.linktype.testexecutionrecord.relatedChangeRequest");
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		// Test plan and test case references go to the modeled-resource helper with the matching
		// reference field of the query model.
		if ("oslc_qm:reportsOnTestPlan".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createModeledResourcePredicate(operation, value, queryModel.testPlan());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		if ("oslc_qm:runsTestCase".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createModeledResourcePredicate(operation, value, queryModel.testCase());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		// Relation matching is delegated with the integration service, the only inherited helper
		// here that receives it.
		if ("dcterms:relation".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createRelationPredicate(operation, value, integrationService);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		// A null pre means the property name matched no branch, or every branch produced nothing.
		// In that case nothing is added and the condition is rejected as unsupported.
		if (pre != null) {
			andPredicate(pre);
		} else {
			throw new OslcQueryException("unsupported predicate: " + propertyName + operation + value);
		}
	}
	
	/**
	 * Handles an "in" list for one property. Each branch builds a membership predicate over all
	 * values, and branches are ORed as in the single-value overload. There is no operator, so
	 * nothing is negated.
	 */
	public void andPredicate(String propertyName, String[] values) throws OslcQueryException
	{
		if (propertyName == null || propertyName.length() == 0) {
			throw new OslcQueryException("invalid property name: " + propertyName + values);
		}
		
		if (values == null || values.length == 0) {
			throw new OslcQueryException("invalid values: " + propertyName + values);
		}
		
		boolean matchAll = "*".equals(propertyName);
		
		IPredicate pre = null;
		
		if ("dcterms:title".equals(propertyName) || matchAll) {
			// Title membership is built by CommonUtils over the name field and assigned directly,
			// as the first branch.
			pre = CommonUtils.getInListStringPredicate(queryModel.name(), values);
		}
		
		if ("dcterms:identifier".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createIdentifierPredicate(values);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("dcterms:creator".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createContributorPredicate(values, queryModel.originator());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("dcterms:contributor".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createContributorPredicate(values, queryModel.owner());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("dcterms:created".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createTimestampPredicate(values, queryModel.creationDate());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("dcterms:modified".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createTimestampPredicate(values, queryModel.modified());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}

		if ("rdf:type".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createTypePredicate(values);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("oslc:serviceProvider".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createProjectAreaPredicate(values, IOslcServiceUri.RequestType.SERVICES);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}

		if ("oslc:instanceShape".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createProjectAreaPredicate(values, IOslcServiceUri.RequestType.RESOURCE_SHAPE);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		// Uses the same link type ids as the single-value overload, so the "=" and "in" forms
		// search the same links.
		if ("oslc_qm:blockedByChangeRequest".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createLinkedResourcePredicate(values, "com.ibm.rqm.execution.linktype.ewiblockingdefect");
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		// Delegates to the array form of createConfigurationPredicate, which fails on the first
		// value it cannot resolve.
		if ("oslc_qm:runsOnTestEnvironment".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createConfigurationPredicate(values);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		if ("oslc_qm:relatedChangeRequest".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createLinkedResourcePredicate(values, "com.ibm.rqm.oslc.linktype.testexecutionrecord.relatedChangeRequest");
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		if ("oslc_qm:reportsOnTestPlan".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createModeledResourcePredicate(values, queryModel.testPlan());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		if ("oslc_qm:runsTestCase".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createModeledResourcePredicate(values, queryModel.testCase());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("dcterms:relation".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createRelationPredicate(values, integrationService);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if (pre != null) {
			andPredicate(pre);
		} else {
			throw new OslcQueryException("unsupported predicate: " + propertyName + " in " + values);
		}
	}
	
	/**
	 * Handles nested term lists, accepted only for creator, contributor, test plan and test case.
	 * A list whose iterator has no first element is rejected like a null one.
	 */
	public void andPredicate(String	 propertyName, IOslcTermList terms) throws OslcQueryException {
	
		if (propertyName == null || propertyName.length() == 0) {
			throw new OslcQueryException("invalid property name: " + propertyName + terms);
		}
		
		if (terms == null || !terms.iterator().hasNext()) {
			throw new OslcQueryException("invalid terms: " + propertyName + terms);
		}
		
		boolean matchAll = "*".equals(propertyName);
		
		IPredicate pre = null;

		// Being the first branch, creator assigns pre directly instead of ORing.
		if ("dcterms:creator".equals(propertyName) || matchAll) {
			try {
				pre = createContributorPredicate(terms, queryModel.originator());
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("dcterms:contributor".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createContributorPredicate(terms, queryModel.owner());
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("oslc_qm:reportsOnTestPlan".equals(propertyName) || matchAll) {
			try {
				// Test plan and test case terms are identified by item type rather than by a
				// query-model reference field.
				IPredicate p = createModeledResourcePredicate(terms, IVersionedTestPlan.ITEM_TYPE);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if ("oslc_qm:runsTestCase".equals(propertyName) || matchAll) {
			try {
				IPredicate p = createModeledResourcePredicate(terms, IVersionedTestCase.ITEM_TYPE);
				if (p != null) {
					if (pre == null) {
						pre = p;
					} else {
						pre = pre._or(p);
					}
				}
			} catch (OslcQueryException o) {
				if (!matchAll) {
					throw o;
				}
			}
		}
		
		if (pre != null) {
			andPredicate(pre);
		} else {
			throw new OslcQueryException("unsupported predicate: " + propertyName + terms);
		}
	}
	
	/**
	 * Adds exactly one sort field per call, chosen by the first matching branch. "*" matches no
	 * branch and is rejected as unsupported.
	 */
	public void sortBy(String propertyName, IOslcQuerySupport.SortOrder sortOrder)
			throws OslcQueryException
	{
		if (propertyName == null || propertyName.length() == 0) {
			throw new OslcQueryException("invalid sort property name: " + propertyName + sortOrder);
		}
		
		if (sortOrder == null) {
			throw new OslcQueryException("invalid sort order: " + propertyName + sortOrder);
		}
		
		// Title and identifier sort on the record's own name and itemId fields.
		if ("dcterms:title".equals(propertyName)) {
			addSortField(queryModel.name(), sortOrder);
		}
		else if ("dcterms:identifier".equals(propertyName)) {
			addSortField(queryModel.itemId(), sortOrder);
		}
		else if ("dcterms:creator".equals(propertyName)) {
			// Creator and contributor sort by the referenced contributor's name, not by the
			// contributor item.
			addSortField(queryModel.originator().name(), sortOrder);
		}
		else if ("dcterms:contributor".equals(propertyName)) {
			addSortField(queryModel.owner().name(), sortOrder);
		}
		else if ("dcterms:created".equals(propertyName)) {
			addSortField(queryModel.creationDate(), sortOrder);
		}
		else if ("dcterms:modified".equals(propertyName)) {
			addSortField(queryModel.modified(), sortOrder);
		}
		// rdf:type is accepted but adds no sort field
		else if ("rdf:type".equals(propertyName)) {
		}
		else if ("oslc:serviceProvider".equals(propertyName)) {
			// Service provider and instance shape both sort by project area name.
			addSortField(queryModel.projectArea().name(), sortOrder);
		}
		else if ("oslc:instanceShape".equals(propertyName)) {
			addSortField(queryModel.projectArea().name(), sortOrder);
		}
		else if ("oslc_qm:blockedByChangeRequest".equals(propertyName)) {
			addSortField(queryModel.name(), sortOrder);//approximation: sorts by the record name
		}
		else if ("oslc_qm:runsOnTestEnvironment".equals(propertyName)) {
			addSortField(queryModel.name(), sortOrder);//approximation: sorts by the record name
		}
		else if ("oslc_qm:relatedChangeRequest".equals(propertyName)) {
			addSortField(queryModel.name(), sortOrder);//approximation: sorts by the record name
		}
		else if ("oslc_qm:reportsOnTestPlan".equals(propertyName)) {
			// Test plan and test case sort by the referenced item's name.
			addSortField(queryModel.testPlan().name(), sortOrder);
		}
		else if ("oslc_qm:runsTestCase".equals(propertyName)) {
			addSortField(queryModel.testCase().name(), sortOrder);
		}
		else if ("dcterms:relation".equals(propertyName)) {
			// Relation sorts on the record's id field.
			addSortField(queryModel.id(), sortOrder);
		}
		else {
			throw new OslcQueryException("unsupported sort property: " + propertyName);
		}
	}
	
	/**
	 * Sort requests with nested sort terms, supported for four properties. The inherited helpers
	 * receive either the contributor reference field or the target item type.
	 */
	public void sortBy(String propertyName, IOslcSortTermList sortTerms) throws OslcQueryException {
		
		if (propertyName == null || propertyName.length() == 0) {
			throw new OslcQueryException("invalid sort property name: " + propertyName + sortTerms);
		}
		
		if (sortTerms == null || !sortTerms.iterator().hasNext()) {
			throw new OslcQueryException("invalid sort terms: " + propertyName + sortTerms);
		}
		
		if ("dcterms:creator".equals(propertyName)) {
			addContributorSortField(sortTerms, queryModel.originator());
		}
		else if ("dcterms:contributor".equals(propertyName)) {
			addContributorSortField(sortTerms, queryModel.owner());
		}
		else if ("oslc_qm:reportsOnTestPlan".equals(propertyName)) {
			addModelResourceSortField(sortTerms, IVersionedTestPlan.ITEM_TYPE);
		}
		else if ("oslc_qm:runsTestCase".equals(propertyName)) {
			addModelResourceSortField(sortTerms, IVersionedTestCase.ITEM_TYPE);
		}
		else {
			throw new OslcQueryException("unsupported sort property name: " + propertyName);
		}
	}
	
	/**
	 * The OSLC QM resource type URI for test execution records.
	 */
	public String getResourceType() {
		return "http://open-services.net/ns/qm#TestExecutionRecord";
	}

	/**
	 * Returns null, as getVersionedItemQueryModel also does. The item type and item query model
	 * come from getItemType and getItemQueryModel instead.
	 */
	@Override
	protected IItemType getVersionedItemType() {
		return null;
	}

	@Override
	protected IItemType getItemType() {
		return ITestcaseExecutionRecord.ITEM_TYPE;
	}

	@Override
	protected BaseVersionableItemQueryModel getVersionedItemQueryModel() {
		return null;
	}

	@Override
	protected BaseItemQueryModel getItemQueryModel() {
		return queryModel;
	}

	@Override
	protected BaseProjectAreaQueryModel.ProjectAreaQueryModel getProjectAreaQueryModel() {
		// The project-area reference of the shared query model, the same field that queryItems
		// filters on.
		return queryModel.projectArea();
	}

	/**
	 * Returns the handle unchanged.
	 */
	@Override
	protected IItemHandle normalize(IItemHandle itemHandle) throws TeamRepositoryException {
		return itemHandle;
	}
	
	/**
	 * Parses the value as a URI, maps it through resolveHref and then resolve, and compares the
	 * record's configuration item id with the resolved id. Any exception, including a malformed
	 * URI, is rethrown as OslcQueryException with the value in the message.
	 */
	protected IPredicate createConfigurationPredicate(String operation, String value) throws OslcQueryException {
		IPredicate pre = null;
		IItemHandle itemHandle = null;
		try {
			itemHandle = integrationService.resolve(integrationService.resolveHref(new URI(value)));
		} catch (Exception e) {
			throw new OslcQueryException("invalid resource identifier " + value, e);
		}
		// A null handle means the URI resolved to no item, so it is reported like an unparsable
		// one rather than producing an empty match.
		if (itemHandle != null) {
			pre = queryModel.configuration().itemId()._eq(itemHandle.getItemId());
			// Same operator rule as for title: "!=", "<" and ">" negate the equality, while "<="
			// and ">=" keep it.
			if ("!=".equals(operation) || ">".equals(operation) || "<".equals(operation)) {
				pre = pre._not();
			}
		} else {
			throw new OslcQueryException("invalid resource identifier " + value);
		}
		return pre;
	}

	/**
	 * Resolves every value to a configuration item id and builds one in-list predicate over them.
	 * A single unresolvable value aborts the whole list with OslcQueryException.
	 */
	protected IPredicate createConfigurationPredicate(String[] values) throws OslcQueryException {

		IPredicate pre = null;
		
		List<UUID> ids = new ArrayList<UUID>();
		for (String value : values) {
			IItemHandle itemHandle = null;
			try {
				itemHandle = integrationService.resolve(integrationService.resolveHref(new URI(value)));
			} catch (Exception e) {
				throw new OslcQueryException("invalid resource identifier " + value, e);
			}
			if (itemHandle != null) {
				ids.add(itemHandle.getItemId());
			} else {
				throw new OslcQueryException("invalid resource identifier " + value);
			}
		}
		
		// The list is empty only when values is empty, which andPredicate(String, String[])
		// already rejects. In that case null is returned and the caller adds nothing for this
		// property.
		if (!ids.isEmpty()) {
			pre = CommonUtils.getInListUUIDPredicate(queryModel.configuration().itemId(), ids.toArray(new UUID[ids.size()]));
		}
		
		return pre;
	}

}
