/*
 * Turns OSLC query conditions and sort terms into repository query predicates and sort fields over
 * versioned test cases. Conditions and sort terms arrive as prefixed property names such as
 * dcterms:title. Each andPredicate overload checks its input, builds one predicate for each
 * matching property, joins them with OR and hands the result to the inherited
 * andPredicate(IPredicate). The name "*" runs every property branch at once, and errors from
 * single branches are then dropped instead of thrown. queryItems adds the snapshot, archived and
 * project-area conditions before running the inherited query. The protected overrides give the
 * base class its item types and query models, and a way to reach a test case's current version.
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
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.service.ITestCaseService;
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
 * The three fixed conditions (no snapshots, no archived records, this project area) are added
 * inside queryItems itself, so callers of andPredicate and sortBy only add the conditions the OSLC
 * request asked for.
 */
public class TestCaseQuerySupport extends AbstractOslcQuerySupport {

    /**
     * Kept with its narrow type as well as passed to the base class. The base class sees it only
     * as a generic versionable-item model, while this class needs snapshot(), archived(),
     * testCase() and vScripts().
     */
    private final BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel queryModel;

    /**
     * Used only by normalize, to map a test case handle to its current versioned state.
     */
    private final ITestCaseService testCaseService;

    /**
     * Used only for dcterms:relation conditions, where it is passed on unchanged to
     * createRelationPredicate.
     */
    private final IIntegrationService integrationService;

    /**
     * For the older OSLC 2.0 lifecycle manager, which names only the model and the planning service:
     * the other services are those of the running server.
     */
    public TestCaseQuerySupport(BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel queryModel, ITestCaseService testCaseService) {
        // Looks up each of the four other services in ServiceRegistry.getCurrent() and delegates
        // to the full constructor, so a current registry must be available when the object is
        // built.
        this(queryModel, (IOslcService) service(IOslcService.class), testCaseService, (IContributorService) service(IContributorService.class),
            (ILinkService) service(ILinkService.class), (IIntegrationService) service(IIntegrationService.class));
    }

    /**
     * Looks a service up by the fully qualified name of its interface; IOslcService, for example,
     * is looked up as com.ibm.rqm.oslc.common.IOslcService. The result is untyped and each caller
     * casts it.
     */
    private static Object service(Class<?> type) {
        return ServiceRegistry.getCurrent().getService(type.getName());
    }

    public TestCaseQuerySupport(BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel queryModel,
        IOslcService oslcService, ITestCaseService testCaseService,
        IContributorService contributorService, ILinkService linkService,
        IIntegrationService integrationService) {
        // The same model object goes to the base class and into the field below, so both sides
        // build their query on one model.
        super(queryModel, oslcService, contributorService, linkService);
        this.queryModel = queryModel;
        this.testCaseService = testCaseService;
        this.integrationService = integrationService;
    }

    /**
     * Restricts every query to live test cases of the requested project. Versioned records flagged
     * as snapshots and archived records are excluded, and the project area comes from the service
     * URI, so a request made against one project area does not return test cases of another.
     */
    @Override
    public IOslcQueryPage queryItems(
        IOslcServiceUri oslcServiceUri, IQueryService queryService,
        IFullTextRestService fullTextRestService) throws OslcQueryException {
        /* AND snapshot is false */
        andPredicate(queryModel.snapshot()._isFalse());
        /* AND archived is false */
        andPredicate(queryModel.archived()._isFalse());
        /* AND this project area */
        andPredicate(queryModel.projectArea()._eq(oslcServiceUri.getProjectAreaHandle()));
        // Runs the inherited query with the three fixed conditions in place next to whatever
        // andPredicate and sortBy have added.
        return super.queryItems(oslcServiceUri, queryService, fullTextRestService);
    }

    /**
     * Handles a single comparison such as dcterms:title="Login". Input checks come first, each
     * raising OslcQueryException with the whole condition in its message. Then every matching
     * property branch builds a predicate, the results are OR-ed, and the combined predicate goes
     * to the inherited andPredicate. With "*" every branch runs, so one value is tried against
     * title, identifier, people, dates, type, project, links, scripts and relation at once.
     */
    public void andPredicate(String propertyName, String conditionOrOperator, String conditionValue) throws OslcQueryException {
        /* validate input */
        if (propertyName == null || propertyName.length() == 0) {
            throw new OslcQueryException("invalid property name: " + propertyName + conditionOrOperator + conditionValue); //$NON-NLS-1$
        }
        // Only the six comparison operators are accepted; any other string, such as "~", fails
        // here before any predicate is built.
        if (conditionOrOperator == null || conditionOrOperator.length() == 0 ||
                (!"=".equals(conditionOrOperator) && //$NON-NLS-1$
                 !"!=".equals(conditionOrOperator) && //$NON-NLS-1$
                 !"<".equals(conditionOrOperator) && //$NON-NLS-1$
                 !">".equals(conditionOrOperator) && //$NON-NLS-1$
                 !"<=".equals(conditionOrOperator) && //$NON-NLS-1$
                 !">=".equals(conditionOrOperator))) { //$NON-NLS-1$
            throw new OslcQueryException("invalid operator: " + propertyName + conditionOrOperator + conditionValue); //$NON-NLS-1$
        }
        // An empty or null value is rejected, so no property branch ever receives an empty string.
        if (conditionValue == null || conditionValue.length() == 0) {
            throw new OslcQueryException("invalid value: " + propertyName + conditionOrOperator + conditionValue); //$NON-NLS-1$
        }
        /* add supported predicate */
        boolean wildCard = "*".equals(propertyName); //$NON-NLS-1$
        // Stays null until a branch yields a predicate. The first non-null result is taken as it
        // is, and each later one is joined to it with _or.
        IPredicate predicate = null;
        // The title branch runs first and needs no error handling, so its predicate is always the
        // starting point of the OR chain when it matches.
        if ("dcterms:title".equals(propertyName) || wildCard) { //$NON-NLS-1$
            predicate = queryModel.testCase().name()._eq(conditionValue);
            // Title supports only equality. "!=" becomes NOT equal, and so do "<" and ">", while
            // "<=" and ">=" stay plain equality. For example, dcterms:title>"B" matches every test
            // case whose name is not exactly B.
            if ("!=".equals(conditionOrOperator) || ">".equals(conditionOrOperator) || "<".equals(conditionOrOperator)) { //$NON-NLS-1$ //$NON-NLS-2$
                predicate = predicate._not();
            }
        }
        if ("dcterms:identifier".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // Delegates to the inherited identifier helper. A null result adds nothing, and
                // the title predicate, if any, is kept as it is.
                IPredicate propertyPredicate = createIdentifierPredicate(conditionOrOperator, conditionValue);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                // For a named property the helper's error reaches the caller. Under "*" it is
                // dropped, so a value that one helper cannot handle is still matched by the other
                // branches.
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("dcterms:creator".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // dcterms:creator is matched against the test case originator, while
                // dcterms:contributor below uses the owner.
                IPredicate propertyPredicate = createContributorPredicate(conditionOrOperator, conditionValue, queryModel.testCase().originator());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("dcterms:contributor".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createContributorPredicate(conditionOrOperator, conditionValue, queryModel.testCase().owner());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("dcterms:created".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // dcterms:created and dcterms:modified use the same timestamp helper, on the test
                // case creation date and modified date respectively, so they accept the same
                // operators and value formats.
                IPredicate propertyPredicate = createTimestampPredicate(conditionOrOperator, conditionValue, queryModel.testCase().creationDate());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("dcterms:modified".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createTimestampPredicate(conditionOrOperator, conditionValue, queryModel.testCase().modified());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("rdf:type".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createTypePredicate(conditionOrOperator, conditionValue);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc:serviceProvider".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // oslc:serviceProvider and oslc:instanceShape both compare against the project
                // area. They differ only in the request type handed to the helper: SERVICES here,
                // RESOURCE_SHAPE below.
                IPredicate propertyPredicate = createProjectAreaPredicate(conditionOrOperator, conditionValue, IOslcServiceUri.RequestType.SERVICES);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc:instanceShape".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createProjectAreaPredicate(conditionOrOperator, conditionValue, IOslcServiceUri.RequestType.RESOURCE_SHAPE);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:relatedChangeRequest".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // The link-based properties differ only in the link type id given to the
                // linked-resource helper. Related change requests, tested change requests and
                // validated requirements each use their own id.
                IPredicate propertyPredicate = createLinkedResourcePredicate(conditionOrOperator, conditionValue, "com.ibm.rqm.planning.linktype.testcase.relatedChangeRequest"); //$NON-NLS-1$
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:testsChangeRequest".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createLinkedResourcePredicate(conditionOrOperator, conditionValue, "com.ibm.rqm.planning.linktype.testedByTestCase"); //$NON-NLS-1$
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:usesTestScript".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // Test scripts are matched through the vScripts path of the versioned test case
                // model, not through a link type like the properties above.
                IPredicate propertyPredicate = createModeledResourcePredicate(conditionOrOperator, conditionValue, queryModel.vScripts());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:validatesRequirement".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createLinkedResourcePredicate(conditionOrOperator, conditionValue, "com.ibm.rqm.planning.linktype.testcase.validatesRequirement"); //$NON-NLS-1$
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        /* do we need to support id as relation? */
        if ("dcterms:relation".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // Relation is the only branch that needs the integration service, which is why the
                // class keeps that service in a field.
                IPredicate propertyPredicate = createRelationPredicate(conditionOrOperator, conditionValue, integrationService);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        /* check unsupported predicate */
        if (predicate == null) {
            // Reached when no branch matched the name, or when under "*" every branch failed or
            // returned null. The caller then gets a single error naming the whole condition.
            throw new OslcQueryException("unsupported predicate: " + propertyName + conditionOrOperator + conditionValue); //$NON-NLS-1$
        } else {
            // Hands the OR-combined predicate to the inherited overload, which adds it to the
            // query conditions.
            andPredicate(predicate);
        }
    }

    /**
     * Handles an in-list condition such as dcterms:identifier in ["12","13"]. It follows the same
     * branch-and-OR pattern as the comparison overload, gives each helper the whole array, and has
     * no operator to check.
     */
    public void andPredicate(String propertyName, String[] values) throws OslcQueryException {
        /* validate input */
        if (propertyName == null || propertyName.length() == 0) {
            throw new OslcQueryException("invalid property name: " + propertyName + values); //$NON-NLS-1$
        }
        // A null or empty array is rejected, so every helper gets at least one value.
        if (values == null || values.length == 0) {
            throw new OslcQueryException("invalid values: " + propertyName + values); //$NON-NLS-1$
        }
        /* add supported predicate */
        boolean wildCard = "*".equals(propertyName); //$NON-NLS-1$
        IPredicate predicate = null;
        if ("dcterms:title".equals(propertyName) || wildCard) { //$NON-NLS-1$
            // Title is matched with the shared in-list string predicate on the test case name.
            // This predicate becomes the starting value for the later OR chain.
            predicate = CommonUtils.getInListStringPredicate(queryModel.testCase().name(), values);
        }
        if ("dcterms:identifier".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createIdentifierPredicate(values);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("dcterms:creator".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // Same mapping as in the comparison overload: creator means originator and
                // contributor means owner.
                IPredicate propertyPredicate = createContributorPredicate(values, queryModel.testCase().originator());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("dcterms:contributor".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createContributorPredicate(values, queryModel.testCase().owner());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("dcterms:created".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // Both timestamp properties hand the whole value array to one helper call, on
                // creation date here and modified date below.
                IPredicate propertyPredicate = createTimestampPredicate(values, queryModel.testCase().creationDate());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("dcterms:modified".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createTimestampPredicate(values, queryModel.testCase().modified());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("rdf:type".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createTypePredicate(values);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc:serviceProvider".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // Project-area matching for lists again differs only in the request type, SERVICES
                // or RESOURCE_SHAPE.
                IPredicate propertyPredicate = createProjectAreaPredicate(values, IOslcServiceUri.RequestType.SERVICES);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc:instanceShape".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createProjectAreaPredicate(values, IOslcServiceUri.RequestType.RESOURCE_SHAPE);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:relatedChangeRequest".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // The link type ids match those of the comparison overload, so a property filters
                // on the same link whichever form the condition takes.
                IPredicate propertyPredicate = createLinkedResourcePredicate(values, "com.ibm.rqm.planning.linktype.testcase.relatedChangeRequest"); //$NON-NLS-1$
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:testsChangeRequest".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createLinkedResourcePredicate(values, "com.ibm.rqm.planning.linktype.testedByTestCase"); //$NON-NLS-1$
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:usesTestScript".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // Scripts in a list are matched on the vScripts path of the versioned model, as in
                // the comparison overload.
                IPredicate propertyPredicate = createModeledResourcePredicate(values, queryModel.vScripts());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:validatesRequirement".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createLinkedResourcePredicate(values, "com.ibm.rqm.planning.linktype.testcase.validatesRequirement"); //$NON-NLS-1$
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        /* do we need to support id as relation? */
        if ("dcterms:relation".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // Relation lists also go through the integration service.
                IPredicate propertyPredicate = createRelationPredicate(values, integrationService);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        /* check unsupported predicate */
        if (predicate == null) {
            // Reached when the name matched no branch, or when under "*" every branch failed or
            // produced nothing.
            throw new OslcQueryException("unsupported predicate: " + propertyName + " in " + values); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            andPredicate(predicate);
        }
    }

    /**
     * Handles conditions whose value is a nested term list rather than plain values. Only subject,
     * creator, contributor and test script accept this form, so under "*" identifier, dates, type,
     * project, links and relation are not tried here.
     */
    public void andPredicate(String propertyName, IOslcTermList terms) throws OslcQueryException {
        /* validate input */
        if (propertyName == null || propertyName.length() == 0) {
            throw new OslcQueryException("invalid property name: " + propertyName + terms); //$NON-NLS-1$
        }
        // A null list, or one whose iterator yields nothing, is rejected before any helper runs.
        if (terms == null || !terms.iterator().hasNext()) {
            throw new OslcQueryException("invalid terms: " + propertyName + terms); //$NON-NLS-1$
        }
        /* add supported predicate */
        boolean wildCard = "*".equals(propertyName); //$NON-NLS-1$
        IPredicate predicate = null;
        if ("dcterms:subject".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // Subject is the first branch, so its result, null or not, simply becomes the
                // starting predicate. It is matched against the test case's collections path.
                predicate = createSubjectPredicate(terms, queryModel.testCase().collections());
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("dcterms:creator".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createContributorPredicate(terms, queryModel.testCase().originator());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("dcterms:contributor".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                IPredicate propertyPredicate = createContributorPredicate(terms, queryModel.testCase().owner());
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:usesTestScript".equals(propertyName) || wildCard) { //$NON-NLS-1$
            try {
                // Unlike the other overloads, the script branch passes the versioned execution
                // script item type instead of a query-model path.
                IPredicate propertyPredicate = createModeledResourcePredicate(terms, IVersionedExecutionScript.ITEM_TYPE);
                if (propertyPredicate != null) {
                    if (predicate == null) {
                        predicate = propertyPredicate;
                    } else {
                        predicate = predicate._or(propertyPredicate);
                    }
                }
            } catch (OslcQueryException o) {
                if (!wildCard) {
                    throw o;
                }
            }
        }
        /* check unsupported predicate */
        if (predicate == null) {
            // Reached when no branch produced a predicate, including "*" when all four branches
            // failed or returned null.
            throw new OslcQueryException("unsupported predicate: " + propertyName + terms); //$NON-NLS-1$
        } else {
            // The OR of the matching branches is ANDed into the query through the inherited
            // overload.
            andPredicate(predicate);
        }
    }

    /**
     * Maps a property name to one sort field in the query model. Each supported name adds exactly
     * one field except rdf:type, which is accepted but adds none; unknown names throw.
     */
    public void sortBy(String propertyName, IOslcQuerySupport.SortOrder sortOrder) throws OslcQueryException {
        /* validate input */
        if (propertyName == null || propertyName.length() == 0) {
            throw new OslcQueryException("invalid sort property name: " + propertyName + sortOrder); //$NON-NLS-1$
        }
        // A null sort order is rejected rather than given a default.
        if (sortOrder == null) {
            throw new OslcQueryException("invalid sort order: " + propertyName + sortOrder); //$NON-NLS-1$
        }
        /* add supported sort field */
        if ("dcterms:title".equals(propertyName)) { //$NON-NLS-1$
            addSortField(queryModel.testCase().name(), sortOrder);
        } else if ("dcterms:identifier".equals(propertyName)) { //$NON-NLS-1$
            // Identifier sorts by the itemId of the versioned record, whereas dcterms:relation
            // further down sorts by the test case id.
            addSortField(queryModel.itemId(), sortOrder);
        } else if ("dcterms:subject".equals(propertyName)){ //$NON-NLS-1$
            // Subject sorts by the name of the category type reached through the test case
            // collections.
            addSortField(queryModel.testCase().collections().categoryType().name(), sortOrder);
        } else if ("dcterms:creator".equals(propertyName)){ //$NON-NLS-1$
            addSortField(queryModel.testCase().originator().name(), sortOrder);
        } else if ("dcterms:contributor".equals(propertyName)){ //$NON-NLS-1$
            addSortField(queryModel.testCase().owner().name(), sortOrder);
        } else if ("dcterms:created".equals(propertyName)){ //$NON-NLS-1$
            addSortField(queryModel.testCase().creationDate(), sortOrder);
        } else if ("dcterms:modified".equals(propertyName)){ //$NON-NLS-1$
            addSortField(queryModel.testCase().modified(), sortOrder);
        } else if ("rdf:type".equals(propertyName)){ //$NON-NLS-1$
            /* pass through this */
        } else if ("oslc:serviceProvider".equals(propertyName)){ //$NON-NLS-1$
            // The rdf:type branch just above adds no field and throws nothing, so sorting by type
            // leaves the order unchanged. serviceProvider and instanceShape both sort by project
            // area name.
            addSortField(queryModel.projectArea().name(), sortOrder);
        } else if ("oslc:instanceShape".equals(propertyName)){ //$NON-NLS-1$
            addSortField(queryModel.projectArea().name(), sortOrder);
        } else if ("oslc_qm:relatedChangeRequest".equals(propertyName)){ //$NON-NLS-1$
            // The link properties have no link field to sort on here, so relatedChangeRequest,
            // testsChangeRequest and validatesRequirement all sort by test case name.
            addSortField(queryModel.testCase().name(), sortOrder);
        } else if ("oslc_qm:testsChangeRequest".equals(propertyName)){ //$NON-NLS-1$
            addSortField(queryModel.testCase().name(), sortOrder);
        } else if ("oslc_qm:usesTestScript".equals(propertyName)){ //$NON-NLS-1$
            // Scripts sort by the name on the vScripts path, the same path used when filtering on
            // scripts.
            addSortField(queryModel.vScripts().name(), sortOrder);
        } else if ("oslc_qm:validatesRequirement".equals(propertyName)){ //$NON-NLS-1$
            addSortField(queryModel.testCase().name(), sortOrder);
        } else if ("dcterms:relation".equals(propertyName)) { //$NON-NLS-1$
            // Relation sorts by the test case id, unlike identifier, which uses the versioned
            // record's itemId.
            addSortField(queryModel.testCase().id(), sortOrder);
        } else {
            /* unsupported sort field */
            throw new OslcQueryException("unsupported sort property: " + propertyName); //$NON-NLS-1$
        }
    }

    /**
     * Handles nested sort terms for the four properties whose values are resources with their own
     * fields. Every other name is rejected, including ones the simple sortBy accepts.
     */
    public void sortBy(String propertyName, IOslcSortTermList sortTermList) throws OslcQueryException {
        /* validate input */
        if (propertyName == null || propertyName.length() == 0) {
            throw new OslcQueryException("invalid sort property name: " + propertyName + sortTermList); //$NON-NLS-1$
        }
        // The term list must yield at least one term; a null or exhausted list is rejected.
        if (sortTermList == null || !sortTermList.iterator().hasNext()) {
            throw new OslcQueryException("invalid sort terms: " + propertyName + sortTermList); //$NON-NLS-1$
        }
        /* add supported sort field */
        if ("dcterms:subject".equals(propertyName)){ //$NON-NLS-1$
            // Subject terms are resolved against the test case collections, and creator and
            // contributor against originator and owner, as in the filtering overloads.
            addSubjectSortField(sortTermList, queryModel.testCase().collections());
        } else if ("dcterms:creator".equals(propertyName)){ //$NON-NLS-1$
            addContributorSortField(sortTermList, queryModel.testCase().originator());
        } else if ("dcterms:contributor".equals(propertyName)){ //$NON-NLS-1$
            addContributorSortField(sortTermList, queryModel.testCase().owner());
        } else if ("oslc_qm:usesTestScript".equals(propertyName)) { //$NON-NLS-1$
            // Script sort terms use the versioned execution script item type, matching the
            // term-list andPredicate overload.
            addModelResourceSortField(sortTermList, IVersionedExecutionScript.ITEM_TYPE);
        } else {
            /* bad sort field */
            throw new OslcQueryException("unsupported sort property name: " + propertyName); //$NON-NLS-1$
        }
    }

    public String getResourceType() {
        // Reports the OSLC quality-management TestCase resource type as the type this query
        // support serves.
        return "http://open-services.net/ns/qm#TestCase"; //$NON-NLS-1$
    }

    /**
     * The base class is told both item types: the versioned test case record the query model is
     * built on, and the plain test case item below.
     */
    @Override
    protected IItemType getVersionedItemType() {
        return IVersionedTestCase.ITEM_TYPE;
    }

    @Override
    protected IItemType getItemType() {
        return ITestCase.ITEM_TYPE;
    }

    /**
     * Returns the same object as the field, seen through the generic versionable-item model type.
     */
    @Override
    protected BaseVersionableItemQueryModel getVersionedItemQueryModel() {
        return queryModel;
    }

    /**
     * Fields that the base class reads from this model resolve through testCase(), so they address
     * the test case item rather than the versioned record.
     */
    @Override
    protected BaseItemQueryModel getItemQueryModel() {
        return queryModel.testCase();
    }

    @Override
    protected BaseProjectAreaQueryModel.ProjectAreaQueryModel getProjectAreaQueryModel() {
        // Used by the base class for project-area paths; queryItems filters on the same
        // projectArea() path.
        return queryModel.projectArea();
    }

    /**
     * Turns a test case handle into its current versioned state through the planning service. The
     * handle must be an ITestCaseHandle: any other handle fails the cast with ClassCastException,
     * and service failures surface as TeamRepositoryException.
     */
    @Override
    protected IItemHandle normalize(IItemHandle itemHandle) throws TeamRepositoryException {
        return testCaseService.findVersionedTestCaseCurrentState((ITestCaseHandle)itemHandle, false);
    }

}
