/*
 * Builds the filter and sort criteria of an OSLC query over versioned test plans and maps the
 * query's property names (title, identifier, creator, links, project area and so on) onto fields
 * of a versioned test plan query model. Three andPredicate overloads cover the three clause forms:
 * an operator with a single value, an "in" list of values, and a nested term list. Each overload
 * turns one clause into an IPredicate, ORs the parts together when the property is "*", and hands
 * the result to the inherited andPredicate(IPredicate). Two sortBy overloads add sort fields the
 * same way. queryItems then adds fixed scoping conditions and lets the superclass run the query,
 * calling back into the type and model hooks at the bottom of the class.
 */
package com.ibm.rqm.oslc.planning;

import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.oslc.AbstractOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcSortTermList;
import com.ibm.rqm.oslc.common.IOslcTermList;
import com.ibm.rqm.oslc.common.OslcQueryException;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ITestPlanService;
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
 * Query support for Test Plans.
 */
public class TestPlanQuerySupport extends AbstractOslcQuerySupport {

   /**
    * Used only by normalize, to turn a plan handle into its current versioned state.
    */
   private final ITestPlanService testPlanService;
   /**
    * Root of every predicate and sort field here; testPlan() steps from the versioned wrapper to
    * the plan item, while itemId(), snapshot(), archived(), projectArea() and testCases() are read
    * on the wrapper itself.
    */
   private final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel;
   /**
    * Passed through only to createRelationPredicate, for dcterms:relation clauses.
    */
   private final IIntegrationService integrationService;

    /**
     * For the older OSLC 2.0 lifecycle manager, which names only the model and the planning service:
     * the other services are those of the running server.
     */
    public TestPlanQuerySupport(BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel, ITestPlanService testPlanService) {
        // Each service is looked up when the object is built, so this constructor has to run on a
        // thread where ServiceRegistry.getCurrent() returns a registry that holds all four
        // services; each lookup is cast to the interface the main constructor expects.
        this(queryModel, (IOslcService) service(IOslcService.class), testPlanService, (IContributorService) service(IContributorService.class),
            (ILinkService) service(ILinkService.class), (IIntegrationService) service(IIntegrationService.class));
    }

    /**
     * Looks the service up by the fully qualified name of the interface and returns a plain
     * Object, which is why every caller casts the result.
     */
    private static Object service(Class<?> type) {
        return ServiceRegistry.getCurrent().getService(type.getName());
    }

   /**
    * Main constructor: the superclass gets the model and the shared services, and this class keeps
    * a typed copy of the model so it can reach test-plan-specific fields such as testPlan() and
    * testCases().
    */
   public TestPlanQuerySupport(
      BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model,
      IOslcService oslcService,
      ITestPlanService testPlanService,
      IContributorService contributorService,
      ILinkService linkService,
      IIntegrationService integrationService) {
      // The superclass receives the model as a general versionable model; the hook
      // getVersionedItemQueryModel hands this same instance back.
      super(model, oslcService, contributorService, linkService);
      queryModel = model;
      this.testPlanService = testPlanService;
      this.integrationService=integrationService; 
   }

   /**
    * Adds three fixed conditions through the same andPredicate(IPredicate) that the string
    * overloads use, then delegates the search, paging and full-text handling to the superclass.
    */
   @Override
   public IOslcQueryPage queryItems(
      IOslcServiceUri serviceUri,
      IQueryService queryService,
      IFullTextRestService fullTextService)
      throws OslcQueryException {
      // Leaves out snapshot and archived versions and keeps only plans in the project area named
      // by the request URI, whatever filters the client sent.
      andPredicate(queryModel.snapshot()._isFalse());
      andPredicate(queryModel.archived()._isFalse());
      andPredicate(queryModel.projectArea()._eq(serviceUri.getProjectAreaHandle()));
      return super.queryItems(serviceUri, queryService, fullTextService);
   }

   /**
    * Handles a clause with one operator and one value, such as dcterms:title="Smoke"; the name,
    * operator and value must all be non-empty, or an OslcQueryException is thrown before any
    * predicate is built.
    */
   public void andPredicate(String propertyName, String operatorToken, String propertyValue)
      throws OslcQueryException {
      if (propertyName == null || propertyName.length() == 0) {
         throw new OslcQueryException("invalid property name: " + propertyName + operatorToken + propertyValue);
      }
      // Only the six comparison tokens =, !=, <, >, <= and >= pass; a null, empty or other token
      // is rejected, with the whole clause echoed in the message.
      if (operatorToken == null || operatorToken.length() == 0 || (!"=".equals(operatorToken)
          && !"!=".equals(operatorToken)
         && !"<".equals(operatorToken)
         && !">".equals(operatorToken)
         && !"<=".equals(operatorToken)
         && !">=".equals(operatorToken))) {
         throw new OslcQueryException("invalid operator: " + propertyName +
                                      operatorToken + propertyValue);
      }
      if (propertyValue == null || propertyValue.length() == 0) {
         throw new OslcQueryException("invalid value: " + propertyName + operatorToken + propertyValue);
      }
      // With "*" as the name every branch below runs, and the value is tried against each property
      // whose builder accepts it.
      boolean isWildCard = "*".equals(propertyName);
      IPredicate predicate = null;
      // Title is the only branch not wrapped in try, so in wildcard mode it is always attempted
      // first and seeds the predicate.
      if ("dcterms:title".equals(propertyName) || isWildCard) {
         predicate = queryModel.testPlan().name()._eq(propertyValue);
         // Example: dcterms:title != "Smoke" first builds name == "Smoke" and then negates it, so
         // the result matches plans whose name differs.
         if ("!=".equals(operatorToken) ||
             "<".equals(operatorToken) ||
             ">".equals(operatorToken)) {
            predicate = predicate._not();
         }
      }
      // Identifier, timestamp, type, project area and link branches all follow one pattern: build
      // a sub-predicate, OR it onto whatever earlier branches produced, and rethrow a builder
      // failure only when a single named property was asked for.
      if ("dcterms:identifier".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createIdentifierPredicate(operatorToken, propertyValue);
            if (subPredicate != null) {
               // A null sub-predicate is skipped rather than ORed, so a builder may decline a
               // value without ending the clause.
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               // For "*", a builder that rejects the value (for example a value that is not a
               // valid timestamp) just drops its branch, and the other properties still
               // contribute.
               throw e;
            }
         }
      }
      // dcterms:creator maps to the plan's originator, while dcterms:contributor below maps to its
      // owner.
      if ("dcterms:creator".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createContributorPredicate(operatorToken, propertyValue,
                  queryModel.testPlan().originator());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("dcterms:contributor".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createContributorPredicate(operatorToken, propertyValue,
                  queryModel.testPlan().owner());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      // Both timestamp properties come from the plan item, not the versioned wrapper: creationDate
      // for dcterms:created and modified for dcterms:modified.
      if ("dcterms:created".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createTimestampPredicate(operatorToken, propertyValue,
                  queryModel.testPlan().creationDate());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("dcterms:modified".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createTimestampPredicate(operatorToken, propertyValue,
                  queryModel.testPlan().modified());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("rdf:type".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createTypePredicate(operatorToken, propertyValue);
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      // serviceProvider and instanceShape both compare against the project area; the request type
      // tells the builder which kind of URI the value is expected to be.
      if ("oslc:serviceProvider".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createProjectAreaPredicate(operatorToken, propertyValue,
                  IOslcServiceUri.RequestType.SERVICES);
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("oslc:instanceShape".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createProjectAreaPredicate(operatorToken, propertyValue,
                  IOslcServiceUri.RequestType.RESOURCE_SHAPE);
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      // Link-based properties are matched through the link service by a link type id; each of the
      // three link properties uses its own type string.
      if ("oslc_qm:validatesRequirementCollection".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createLinkedResourcePredicate(operatorToken, propertyValue,
                  "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet");
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("calm:testsDevelopmentPlan".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createLinkedResourcePredicate(operatorToken, propertyValue,
                  "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan");
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      // Test cases are matched through the wrapper's testCases() relation, not through links.
      if ("oslc_qm:usesTestCase".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createModeledResourcePredicate(operatorToken, propertyValue,
                  queryModel.testCases());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("oslc_qm:relatedChangeRequest".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createLinkedResourcePredicate(operatorToken, propertyValue,
                  "com.ibm.rqm.planning.linktype.testplan.relatedChangeRequest");
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      // dcterms:relation is the one branch that depends on the integration service passed in at
      // construction.
      if ("dcterms:relation".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createRelationPredicate(operatorToken, propertyValue,
                  integrationService);
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      // Adds the combined predicate to the query; if no branch produced one, the property name is
      // treated as unsupported and the clause fails.
      if (predicate != null) {
         andPredicate(predicate);
      } else {
         throw new OslcQueryException("unsupported predicate: " + propertyName + operatorToken +
                                      propertyValue);
      }
   }

   /**
    * Handles "in" clauses, where the property must equal one of several values; the value array
    * must be non-empty.
    */
   public void andPredicate(String propertyName, String[] valueTokens) throws OslcQueryException {
      if (propertyName == null || propertyName.length() == 0) {
         throw new OslcQueryException("invalid property name: " + propertyName + valueTokens);
      }
      if (valueTokens == null || valueTokens.length == 0) {
         throw new OslcQueryException("invalid values: " + propertyName + valueTokens);
      }
      boolean isWildCard = "*".equals(propertyName);
      IPredicate predicate = null;
      if ("dcterms:title".equals(propertyName) || isWildCard) {
         // Title uses a shared helper that builds the in-list predicate on the plan name, and like
         // the single-value form it is not guarded by a try.
         predicate = CommonUtils.getInListStringPredicate(queryModel.testPlan().name(), valueTokens);
      }
      // The remaining branches mirror the single-value overload but call the array forms of the
      // builders, so the same wildcard rule applies: failures are swallowed only for "*".
      if ("dcterms:identifier".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createIdentifierPredicate(valueTokens);
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("dcterms:creator".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createContributorPredicate(valueTokens,
                  queryModel.testPlan().originator());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("dcterms:contributor".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createContributorPredicate(valueTokens,
                  queryModel.testPlan().owner());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("dcterms:created".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createTimestampPredicate(valueTokens,
                  queryModel.testPlan().creationDate());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("dcterms:modified".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createTimestampPredicate(valueTokens,
                  queryModel.testPlan().modified());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("rdf:type".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createTypePredicate(valueTokens);
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("oslc:serviceProvider".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createProjectAreaPredicate(valueTokens,
                  IOslcServiceUri.RequestType.SERVICES);
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("oslc:instanceShape".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createProjectAreaPredicate(valueTokens,
                  IOslcServiceUri.RequestType.RESOURCE_SHAPE);
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("oslc_qm:validatesRequirementCollection".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createLinkedResourcePredicate(valueTokens,
                  "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet");
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("calm:testsDevelopmentPlan".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createLinkedResourcePredicate(valueTokens,
                  "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan");
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      // Here test cases are again matched through the wrapper's testCases() relation, as in the
      // operator form.
      if ("oslc_qm:usesTestCase".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createModeledResourcePredicate(valueTokens,
                  queryModel.testCases());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("oslc_qm:relatedChangeRequest".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createLinkedResourcePredicate(valueTokens,
                  "com.ibm.rqm.planning.linktype.testplan.relatedChangeRequest");
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("dcterms:relation".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createRelationPredicate(valueTokens,
                  integrationService);
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      // As in the single-value form, a clause that yields no predicate is rejected as unsupported.
      if (predicate != null) {
         andPredicate(predicate);
      } else {
         throw new OslcQueryException("unsupported predicate: " + propertyName + " in " +
                                      valueTokens);
      }
   }

   /**
    * Handles nested term lists, such as conditions on the fields of a linked resource; only
    * subject, creator, contributor and usesTestCase are recognised, and the list must yield at
    * least one term.
    */
   public void andPredicate(String propertyName, IOslcTermList termList) throws OslcQueryException {
      if (propertyName == null || propertyName.length() == 0) {
         throw new OslcQueryException("invalid property name: " + propertyName + termList);
      }
      if (termList == null || !termList.iterator().hasNext()) {
         throw new OslcQueryException("invalid terms: " + propertyName + termList);
      }
      boolean isWildCard = "*".equals(propertyName);
      IPredicate predicate = null;
      // Subject is matched against the plan's collections (its categories); being the first
      // branch, it assigns the predicate directly instead of ORing.
      if ("dcterms:subject".equals(propertyName) || isWildCard) {
         try {
            predicate = createSubjectPredicate(termList,
                  queryModel.testPlan().collections());
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("dcterms:creator".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createContributorPredicate(termList,
                  queryModel.testPlan().originator());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      if ("dcterms:contributor".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createContributorPredicate(termList,
                  queryModel.testPlan().owner());
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      // Unlike the other two overloads, test cases are identified here by item type, and the
      // builder works out the nested terms against that type.
      if ("oslc_qm:usesTestCase".equals(propertyName) || isWildCard) {
         try {
            IPredicate subPredicate = createModeledResourcePredicate(termList,
                  IVersionedTestCase.ITEM_TYPE);
            if (subPredicate != null) {
               predicate = predicate == null ? subPredicate : predicate._or(subPredicate);
            }
         } catch (OslcQueryException e) {
            // allow it to continue for wildcard
            if (!isWildCard) {
               throw e;
            }
         }
      }
      // For "*", this succeeds as long as at least one of the four branches produced a predicate.
      if (predicate != null) {
         andPredicate(predicate);
      } else {
         throw new OslcQueryException("unsupported predicate: " + propertyName + termList);
      }
   }

   /**
    * Maps a single property to one sort field; properties that name a person, category or project
    * area sort by that object's name, not by its identity.
    */
   public void sortBy(String propertyName, IOslcQuerySupport.SortOrder sortOrder) throws OslcQueryException {
      if (propertyName == null || propertyName.length() == 0) {
         throw new OslcQueryException("invalid sort property name: " + propertyName + sortOrder);
      }
      if (sortOrder == null) {
         throw new OslcQueryException("invalid sort order: " + propertyName + sortOrder);
      }
      if ("dcterms:title".equals(propertyName)) {
         addSortField(queryModel.testPlan().name(), sortOrder);
      } else if ("dcterms:identifier".equals(propertyName)) {
         // Identifier sorts by the wrapper's itemId, while title and timestamps sort by fields of
         // the plan item.
         addSortField(queryModel.itemId(), sortOrder);
      } else if ("dcterms:subject".equals(propertyName)) {
         // Subject sorts by the name of the category type reached through the plan's collections.
         addSortField(queryModel.testPlan().collections().categoryType().name(), sortOrder);
      } else if ("dcterms:creator".equals(propertyName)) {
         addSortField(queryModel.testPlan().originator().name(), sortOrder);
      } else if ("dcterms:contributor".equals(propertyName)) {
         addSortField(queryModel.testPlan().owner().name(), sortOrder);
      } else if ("dcterms:created".equals(propertyName)) {
         addSortField(queryModel.testPlan().creationDate(), sortOrder);
      } else if ("dcterms:modified".equals(propertyName)) {
         addSortField(queryModel.testPlan().modified(), sortOrder);
      } else if ("rdf:type".equals(propertyName)) {
         // no-op since all results share the same rdf:type
      } else if ("oslc:serviceProvider".equals(propertyName)) {
         // serviceProvider and instanceShape both resolve to the project area, so they sort
         // identically, by project area name.
         addSortField(queryModel.projectArea().name(), sortOrder);
      } else if ("oslc:instanceShape".equals(propertyName)) {
         addSortField(queryModel.projectArea().name(), sortOrder);
      } else if ("oslc_qm:validatesRequirementCollection".equals(propertyName)) {
         addSortField(queryModel.testPlan().name(), sortOrder);
      } else if ("calm:testsDevelopmentPlan".equals(propertyName)) {
         addSortField(queryModel.testPlan().name(), sortOrder);
      } else if ("oslc_qm:usesTestCase".equals(propertyName)) {
         addSortField(queryModel.testCases().name(), sortOrder);
      } else if ("oslc_qm:relatedChangeRequest".equals(propertyName)) {
         addSortField(queryModel.testPlan().name(), sortOrder);
      }else if ("dcterms:relation".equals(propertyName)) {
            // dcterms:relation sorts by the plan's id field.
            addSortField(queryModel.testPlan().id(), sortOrder);
      } else {
         throw new OslcQueryException("unsupported sort property: " + propertyName);
      }
   }

   /**
    * Handles nested sort terms; only the four properties that also accept nested filter terms are
    * supported, and any other name is rejected.
    */
   public void sortBy(String propertyName, IOslcSortTermList sortTermList) throws OslcQueryException {
      if (propertyName == null || propertyName.length() == 0) {
         throw new OslcQueryException("invalid sort property name: " + propertyName + sortTermList);
      }
      if (sortTermList == null || !sortTermList.iterator().hasNext()) {
         throw new OslcQueryException("invalid sort terms: " + propertyName + sortTermList);
      }
      if ("dcterms:subject".equals(propertyName)) {
         addSubjectSortField(sortTermList, queryModel.testPlan().collections());
      } else if ("dcterms:creator".equals(propertyName)) {
         addContributorSortField(sortTermList, queryModel.testPlan().originator());
      } else if ("dcterms:contributor".equals(propertyName)) {
         addContributorSortField(sortTermList, queryModel.testPlan().owner());
      } else if ("oslc_qm:usesTestCase".equals(propertyName)) {
         // Test-case sorting is keyed by the versioned test case item type, matching the nested
         // filter in the term-list andPredicate.
         addModelResourceSortField(sortTermList, IVersionedTestCase.ITEM_TYPE);
      } else {
         throw new OslcQueryException("unsupported sort property name: " + propertyName);
      }
   }

   /**
    * Returns the resource type URI of a test plan in the OSLC quality management vocabulary, as a
    * constant string.
    */
   public String getResourceType() {
      return "http://open-services.net/ns/qm#TestPlan";
   }

   /**
    * Item type of the versioned wrapper that the query model is rooted on.
    */
   @Override
   protected IItemType getVersionedItemType() {
      return IVersionedTestPlan.ITEM_TYPE;
   }

   /**
    * Item type of the plan itself, as distinct from the versioned wrapper above.
    */
   @Override
   protected IItemType getItemType() {
      return ITestPlan.ITEM_TYPE;
   }

   /**
    * Hands the same model instance given to the constructor back to the superclass.
    */
   @Override
   protected BaseVersionableItemQueryModel getVersionedItemQueryModel() {
      return queryModel;
   }

   /**
    * Gives the superclass the plan-level sub-model, the same one the filter and sort code reaches
    * through testPlan().
    */
   @Override
   protected BaseItemQueryModel getItemQueryModel() {
      return queryModel.testPlan();
   }

   @Override
   protected BaseProjectAreaQueryModel.ProjectAreaQueryModel getProjectAreaQueryModel() {
      return queryModel.projectArea();      
   }

   /**
    * Casts the handle to a test plan handle, so any other handle type fails with
    * ClassCastException; the planning service then finds that plan's current versioned state, and
    * the false flag is passed through unchanged.
    */
   @Override
   protected IItemHandle normalize(IItemHandle itemHandle) throws TeamRepositoryException {
      return testPlanService.findVersionedTestPlanCurrentState((ITestPlanHandle)itemHandle, false);
   }

}
