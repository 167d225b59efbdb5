package com.ibm.rqm.oslc.execution;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.oslc.AbstractOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcSortTermList;
import com.ibm.rqm.oslc.common.IOslcTermList;
import com.ibm.rqm.oslc.common.OslcQueryException;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.planning.common.service.rest.IFullTextRestService;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;

/**
 * Enumerate test results in specified context
 */
public class TestResultQuerySupport extends AbstractOslcQuerySupport {
	
    private final BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel;
    private final IIntegrationService integrationService;

    /**
     * Constructor
     * @param queryModel the query model used by this query
     * @param oslcService the OSLC service
     * @param contributorService the contributor service
     * @param linkService the link service
     * @param integrationService the integration service
     */
	public TestResultQuerySupport(
			BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel,
			IOslcService oslcService, 
			IContributorService contributorService, 
			ILinkService linkService, 
			IIntegrationService integrationService) {
		super(queryModel,oslcService, contributorService, linkService);
		this.queryModel = queryModel;
		this.integrationService = integrationService;
	}

	/**
	 * Query the set of test results using the default predicate (project area, and not archived).
	 * This enumerates the test results in the specified context.
	 * @param uri the service URI of the request
	 * @param queryService service to use for the query
	 * @param fullTextRestService service to use for full text search
	 * @return the page of results
	 * @throws OslcQueryException
	 */
	@Override
	public IOslcQueryPage queryItems(IOslcServiceUri uri, IQueryService queryService, IFullTextRestService fullTextRestService) throws OslcQueryException {
		// enumerate in specified context and which are not archived
		this.andPredicate(
				this.queryModel.archived()._isFalse());
		this.andPredicate(
    			this.queryModel.projectArea()._eq(uri.getProjectAreaHandle()));
		return super.queryItems(uri, queryService, fullTextRestService);
	}

	/**
	 * Add a predicate to the query using a simple property restriction
	 * @param property the name of the property to be tested
	 * @param op the operator, one of "=", "!=", "<", ">", "<=", ">="
	 * @param value the value to be compared
	 * @throws OslcQueryException
	 */
	public void andPredicate(String property, String op, String value) throws OslcQueryException {
		// Holds the OR of all matching branches; it stays null when nothing applies, which signals
		// an unsupported property below.
		IPredicate andPredicate = null;
	
		if(property == null || property.length() == 0) {
	    	throw new OslcQueryException("invalid property name: " + property + op + value);
		}
	    if(op == null || op.length() == 0) {
	    	throw new OslcQueryException("invalid operator: " + property + op + value);
	    }
		// Any operator outside these six is rejected before a predicate is built, so the branches
		// below may assume one of them.
		if(!("=".equals(op) 
				|| "!=".equals(op) 
				|| "<".equals(op)
				|| ">".equals(op)
				|| "<=".equals(op)
				|| ">=".equals(op)
				)) {
	    	throw new OslcQueryException("invalid operator: " + property + op + value);
		}
		// An empty value is rejected for every property, including "*".
		if(value == null || value.length() == 0) {
	    	throw new OslcQueryException("invalid value: " + property + op + value);
		}
			
		// A property of "*" runs every branch below and ORs the results together, so one value is
		// matched against title, identifier, dates, type, project area, state and every relation
		// at once.
		final boolean wildcard = "*".equals(property);

		// title is stored as name attribute
		if("dcterms:title".equals(property) ||
				wildcard) {
			andPredicate = this.queryModel.name()._eq(value);
			if("!=".equals(op) || 
					">".equals(op) || 
					"<".equals(op)) {
				// Name is matched by equality only: "!=", "<" and ">" all become "not equal" and
				// "<=" and ">=" behave like "=". For example, title < "B" matches every result
				// whose name is not exactly "B".
				andPredicate = andPredicate._not();
			}
		}
		// identifier is stored as itemId attribute
		if("dcterms:identifier".equals(property) || wildcard) {
			try {
				IPredicate identifierPredicate = createIdentifierPredicate(op, value);
				if(identifierPredicate != null) {
					if(andPredicate == null) {
						andPredicate = identifierPredicate;
					}
					else {
						// Branches are combined with OR, not AND: under "*" a result matches if
						// any one property matches the value. For a named property only one branch
						// runs, so the OR never applies.
						andPredicate = andPredicate._or(identifierPredicate);
					}
				}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					// Only a named property surfaces the failure; under "*" a branch whose value
					// cannot be parsed for that property just drops out, so "*" fails only when
					// every branch contributes nothing.
					throw e;
				}
			}
		}
	    // creation
	    if("dcterms:created".equals(property) || wildcard) {
            try {
            	IPredicate creationPredicate = createTimestampPredicate(op, value, this.queryModel.creationDate());
		    	if(creationPredicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = creationPredicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(creationPredicate);
			    	}
		    	}
	        } catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
	        }
	    }
		// modification
		if("dcterms:modified".equals(property) || wildcard) {
            try {
            	IPredicate modificationPredicate = createTimestampPredicate(op, value, this.queryModel.modified());
		    	if(modificationPredicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = modificationPredicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(modificationPredicate);
			    	}
		    	}
	        } catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
	        }
	    }
		// type
		if("rdf:type".equals(property) || wildcard) {
            try {
            	IPredicate typePredicate = createTypePredicate(op, value);
		    	if(typePredicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = typePredicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(typePredicate);
			    	}
		    	}
	        } catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
	        }
	    }
		// service provider
		if("oslc:serviceProvider".equals(property) || wildcard) {
			try {
				IPredicate serviceProviderPredicate = createProjectAreaPredicate(op, value, IOslcServiceUri.RequestType.SERVICES);
				if(serviceProviderPredicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = serviceProviderPredicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(serviceProviderPredicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// instance shape
		if("oslc:instanceShape".equals(property) || wildcard) {
			try {
				IPredicate shapePredicate = createProjectAreaPredicate(op, value, IOslcServiceUri.RequestType.RESOURCE_SHAPE);
				if(shapePredicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = shapePredicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(shapePredicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// execution result status (state)
		if("oslc_qm:status".equals(property) || wildcard) {
			IPredicate statePredicate = this.queryModel.state().id()._eq(value);
			if("!=".equals(op) || 
					">".equals(op) || 
					"<".equals(op)) {
				// Same mapping as for the title: ordering operators on the state id reduce to
				// equality or its negation, so no range over states is ever built.
				statePredicate = statePredicate._not();
			}
			// statePredicate is always non-null here; the check only keeps the merge pattern
			// uniform with the other branches.
			if(statePredicate != null) {
		    	if(andPredicate == null) {
		    		andPredicate = statePredicate;
		    	}
		    	else {
		    		andPredicate = andPredicate._or(statePredicate);
		    	}
			}
		}
		if("oslc_qm:affectedByChangeRequest".equals(property) || wildcard) {
			try {
				IPredicate predicate = createLinkedResourcePredicate(op, value, 
						"com.ibm.rqm.execution.linktype.eresultrelatedtodefect");
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// modeled relationships
		// execution script
		if("oslc_qm:executesTestScript".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(op, value, 
						this.queryModel.vScript());
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// execution record
		if("oslc_qm:producedByTestExecutionRecord".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(op, value, 
						this.queryModel.executionRecord());
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// test case
		if("oslc_qm:reportsOnTestCase".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(op, value, 
						this.queryModel.testCase());
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// test plan
		if("oslc_qm:reportsOnTestPlan".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(op, value, 
						this.queryModel.vTestPlan());
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// arbitrary relations
		if("dcterms:relation".equals(property) || wildcard) {
			try {
				IPredicate predicate = createRelationPredicate(op, value, this.integrationService);
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// Reached when no branch produced a predicate, either because the property is unknown or
		// because every branch under "*" failed or returned null.
		if(andPredicate == null) {
	    	throw new OslcQueryException("unsupported predicate: " + property + op + value);
		}
		// The assembled disjunction is ANDed onto whatever predicates the query already holds, so
		// repeated calls narrow the result set.
		this.andPredicate(andPredicate);
	}

	/**
	 * Add a set predicate to the query using a property restriction
	 * @param property the name of the property to be tested
	 * @param values the values to be compared
	 * @throws OslcQueryException
	 */
	public void andPredicate(String property, String[] values) throws OslcQueryException {
		// Set form of the restriction: each branch matches any of the given values, and the
		// branches are ORed as in the single-value form.
		IPredicate andPredicate = null;
			
		if(property == null || property.length() == 0) {
	    	throw new OslcQueryException("invalid property name: " + property + values);
		}
		if(values == null || values.length == 0) {
	    	throw new OslcQueryException("invalid values: " + property + values);
		}
		final boolean wildcard = "*".equals(property);
		// title
		if("dcterms:title".equals(property) || wildcard) {
			// Title membership does not throw, so under "*" it always seeds the disjunction before
			// the other branches are added.
			andPredicate = CommonUtils.getInListStringPredicate(this.queryModel.name(), values);
		}
		// identifier
		if("dcterms:identifier".equals(property) || wildcard) {
			try {
				IPredicate identifierPredicate = createIdentifierPredicate(values);
				if(identifierPredicate != null) {
					if(andPredicate == null) {
						andPredicate = identifierPredicate;
					}
					else {
						andPredicate = andPredicate._or(identifierPredicate);
					}				
				}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
	    // creation
	    if("dcterms:created".equals(property) || wildcard) {
            try {
            	IPredicate creationPredicate = createTimestampPredicate(values, this.queryModel.creationDate());
		    	if(creationPredicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = creationPredicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(creationPredicate);
			    	}
		    	}
	        } catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
	        }
	    }
		// modification
		if("dcterms:modified".equals(property) || wildcard) {
            try {
            	IPredicate modificationPredicate = createTimestampPredicate(values, this.queryModel.modified());
		    	if(modificationPredicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = modificationPredicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(modificationPredicate);
			    	}
		    	}
	        } catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
	        }
	    }
		// type
		if("rdf:type".equals(property) || wildcard) {
            try {
            	IPredicate typePredicate = createTypePredicate(values);
		    	if(typePredicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = typePredicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(typePredicate);
			    	}
		    	}
	        } catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
	        }
	    }
		// service provider
		if("oslc:serviceProvider".equals(property) || wildcard) {
			try {
				IPredicate serviceProviderPredicate = createProjectAreaPredicate(values, IOslcServiceUri.RequestType.SERVICES);
				if(serviceProviderPredicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = serviceProviderPredicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(serviceProviderPredicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// instance shape
		if("oslc:instanceShape".equals(property) || wildcard) {
			try {
				IPredicate shapePredicate = createProjectAreaPredicate(values, IOslcServiceUri.RequestType.RESOURCE_SHAPE);
				if(shapePredicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = shapePredicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(shapePredicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// execution result status (state)
		if("oslc_qm:status".equals(property) || wildcard) {
			IPredicate statePredicate = CommonUtils.getInListStringPredicate(this.queryModel.state().id(), values);
		    if(statePredicate != null) {
		    	if(andPredicate == null) {
		    		andPredicate = statePredicate;
		    	}
		    	else {
		    		andPredicate = andPredicate._or(statePredicate);
		    	}
			}
		}
		if("oslc_qm:affectedByChangeRequest".equals(property) || wildcard) {
			try {
				IPredicate linkedPredicate = createLinkedResourcePredicate(values, 
						"com.ibm.rqm.execution.linktype.eresultrelatedtodefect");
    	    	if(linkedPredicate != null) {
    		    	if(andPredicate == null) {
    		    		andPredicate = linkedPredicate;
    		    	}
    		    	else {
    		    		andPredicate = andPredicate._or(linkedPredicate);
    		    	}
    	    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// modeled relationships
		// execution script
		if("oslc_qm:executesTestScript".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(values, 
						this.queryModel.vScript());
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// execution record
		if("oslc_qm:producedByTestExecutionRecord".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(values, 
						this.queryModel.executionRecord());
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// test case
		if("oslc_qm:reportsOnTestCase".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(values, 
						this.queryModel.testCase());
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// test plan
		if("oslc_qm:reportsOnTestPlan".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(values, 
						this.queryModel.vTestPlan());
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// arbitrary relations
		if("dcterms:relation".equals(property) || wildcard) {
			try {
				IPredicate predicate = createRelationPredicate(values, this.integrationService);
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		if(andPredicate == null) {
	    	// The array is concatenated directly, so the message shows the array reference rather
	    	// than its elements.
	    	throw new OslcQueryException("unsupported predicate: " + property + " in " + values);
		}
		this.andPredicate(andPredicate);
	}
	

	/**
	 * Add a term predicate to the query using a property restriction
	 * @param property the name of the property to be tested
	 * @param terms the set of terms to be matched
	 * @throws OslcQueryException
	 */
	public void andPredicate(String property, IOslcTermList terms) throws OslcQueryException {
		// Term lists only apply to the modeled relationships; other properties, including title
		// and dates, fall through to the unsupported error.
		IPredicate andPredicate = null;
	
		if(property == null || property.length() == 0) {
	    	throw new OslcQueryException("invalid property name: " + property + terms);
		}
		// An iterator with no elements counts as invalid, same as a null list.
		if(terms == null || !terms.iterator().hasNext()) {
	    	throw new OslcQueryException("invalid terms: " + property + terms);
		}
		final boolean wildcard = "*".equals(property);
		// modeled relationships
		// execution script
		if("oslc_qm:executesTestScript".equals(property) || wildcard) {
			try {
				// Assigned directly because this is the first branch that can run, so andPredicate
				// is still null here.
				andPredicate = createModeledResourcePredicate(terms, 
						IVersionedExecutionScript.ITEM_TYPE);
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// execution record
		if("oslc_qm:producedByTestExecutionRecord".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(terms, 
						ITestcaseExecutionRecord.ITEM_TYPE);
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// test case
		if("oslc_qm:reportsOnTestCase".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(terms, 
						IVersionedTestCase.ITEM_TYPE);
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		// test plan
		if("oslc_qm:reportsOnTestPlan".equals(property) || wildcard) {
			try {
				IPredicate predicate = createModeledResourcePredicate(terms, 
						IVersionedTestPlan.ITEM_TYPE);
				if(predicate != null) {
			    	if(andPredicate == null) {
			    		andPredicate = predicate;
			    	}
			    	else {
			    		andPredicate = andPredicate._or(predicate);
			    	}
		    	}
			} catch (OslcQueryException e) {
				// a wildcard query ignores the failing predicate
				if(!wildcard) {
					throw e;
				}
			}
		}
		if(andPredicate == null) {
	    	throw new OslcQueryException("unsupported predicate: " + property + terms);
		}
		this.andPredicate(andPredicate);
	}

	/**
	 * Sort the result set of the query
	 * @param property the name of the property to be sorted
	 * @param order ascending or descending
	 * @throws OslcQueryException
	 */
	public void sortBy(String property, IOslcQuerySupport.SortOrder order) throws OslcQueryException {
	    // Unlike the predicate methods, sorting has no "*" case: exactly one property is matched,
	    // and "*" is reported as unsupported.
	    if(property == null || property.length() == 0) {
	    	throw new OslcQueryException("invalid sort property name: " + property + order);
		}
	    if(order == null) {
	    	throw new OslcQueryException("invalid sort order: " + property + order);
	    }
	    if("dcterms:title".equals(property)) {
    		addSortField(this.queryModel.name(), order);
	    }
	    else if("dcterms:identifier".equals(property)) {
    		addSortField(this.queryModel.itemId(), order);
	    }
	    // creation
	    else if("dcterms:created".equals(property)) {
    		addSortField(this.queryModel.creationDate(), order);
	    }
		// modification
	    else if("dcterms:modified".equals(property)) {
    		addSortField(this.queryModel.modified(), order);
	    }
	    // type
	    else if("rdf:type".equals(property)) {
	        // no sort field is added for the type
	    	return;
	    }
	    // service provider
	    else if("oslc:serviceProvider".equals(property)) {
    		addSortField(this.queryModel.projectArea().name(), order);
	    }
	    // instance shape
	    else if("oslc:instanceShape".equals(property)) {
    		// Both serviceProvider and instanceShape sort by project area name, matching their
    		// shared project-area predicate.
    		addSortField(this.queryModel.projectArea().name(), order);
	    }
		// status (state)
	    else if("oslc_qm:status".equals(property)) {
    		addSortField(this.queryModel.state().id(), order);
	    }
	    // relationships
	    else if("oslc_qm:affectedByChangeRequest".equals(property)) {
    		// Change request links have no sortable attribute on the result, so this sorts by the
    		// result's own name.
    		addSortField(this.queryModel.name(), order);
	    }
	    // modeled relationships
		// execution script
	    else if("oslc_qm:executesTestScript".equals(property)) {
    		addSortField(this.queryModel.vScript().name(), order);
	    }
	    // execution record
	    else if("oslc_qm:producedByTestExecutionRecord".equals(property)) {
    		addSortField(this.queryModel.executionRecord().name(), order);
	    }
	    // test case
	    else if("oslc_qm:reportsOnTestCase".equals(property)) {
    		addSortField(this.queryModel.testCase().name(), order);
	    }
	    // test plan
	    else if("oslc_qm:reportsOnTestPlan".equals(property)) {
    		addSortField(this.queryModel.vTestPlan().name(), order);
	    }
	    // arbitrary relations
	    else if("dcterms:relation".equals(property)) {
    		// Arbitrary relations sort by the result's own id, giving a stable but not
    		// relation-based order.
    		addSortField(this.queryModel.id(), order);
	    }
	    else {
	    	throw new OslcQueryException("unsupported sort property: " + property);
	    }
	}

	/**
	 * Sort the result set of the query (terms)
	 * @param property the name of the property to be sorted
	 * @param sortTerms the sort terms
	 * @throws OslcQueryException
	 */
	public void sortBy(String property, IOslcSortTermList sortTerms)
			throws OslcQueryException {
	    // Term-based sorting is limited to the four modeled relationships; each sorts by the
	    // related item type's terms.
	    if(property == null || property.length() == 0) {
	    	throw new OslcQueryException("invalid sort property name: " + property + sortTerms);
		}
	    if(sortTerms == null || !sortTerms.iterator().hasNext()) {
	    	throw new OslcQueryException("invalid sort terms: " + property + sortTerms);
	    }
	    // modeled relationships
		// execution script
	    if("oslc_qm:executesTestScript".equals(property)) {
    		addModelResourceSortField(sortTerms, IVersionedExecutionScript.ITEM_TYPE);
	    }
	    // execution record
	    else if("oslc_qm:producedByTestExecutionRecord".equals(property)) {
    		addModelResourceSortField(sortTerms, ITestcaseExecutionRecord.ITEM_TYPE);
	    }
	    // test case
	    else if("oslc_qm:reportsOnTestCase".equals(property)) {
    		addModelResourceSortField(sortTerms, IVersionedTestCase.ITEM_TYPE);
	    }
	    // test plan
	    else if("oslc_qm:reportsOnTestPlan".equals(property)) {
    		addModelResourceSortField(sortTerms, IVersionedTestPlan.ITEM_TYPE);
	    }
	    else {
	    	throw new OslcQueryException("unsupported sort property name: " + property);
	    }
	}

	/**
	 * OSLC QM resource type URI reported for resources enumerated by this query.
	 */
	public String getResourceType() {
		return "http://open-services.net/ns/qm#TestResult";
	}

	@Override
	protected IItemType getVersionedItemType() {
		// Test results are handled as unversioned items here, so the versioned type and query
		// model are both null; getItemType and getItemQueryModel carry the query.
		return null;
	}

	@Override
	protected IItemType getItemType() {
		return IExecutionResult.ITEM_TYPE;
	}

	@Override
	protected BaseVersionableItemQueryModel getVersionedItemQueryModel() {
		return null;
	}

	@Override
	protected BaseItemQueryModel getItemQueryModel() {
		return this.queryModel;
	}

	@Override
	protected BaseProjectAreaQueryModel.ProjectAreaQueryModel getProjectAreaQueryModel() {
		// Project area of the result itself; used by the base class alongside the projectArea
		// predicate set in queryItems.
		return this.queryModel.projectArea();
	}

	@Override
	protected IItemHandle normalize(IItemHandle itemHandle) throws TeamRepositoryException {
		// Result handles are used as given, with no mapping to another handle.
		return itemHandle;
	}

}
