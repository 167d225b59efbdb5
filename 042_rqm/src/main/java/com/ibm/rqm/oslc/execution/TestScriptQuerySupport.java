/*
 * Translates OSLC query terms for test scripts into repository query predicates and sort fields on
 * one shared versioned execution script query model. The andPredicate overloads map an OSLC
 * property name, such as dcterms:title, onto fields of that model and pass the combined condition
 * to the inherited andPredicate(IPredicate); the sortBy overloads do the same through
 * addSortField. The property "*" runs every supported branch, ORs their predicates together, and
 * drops any branch that cannot parse the value. queryItems adds fixed filters for snapshot,
 * archived and project area, then calls the superclass to run the query. Resource URIs are turned
 * into item ids through the integration service.
 */
package com.ibm.rqm.oslc.execution;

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
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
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
 * Test Script OSLC Query Support.
 */
public class TestScriptQuerySupport extends AbstractOslcQuerySupport {
    /**
     * Typed reference to the same model given to the superclass. Execution script fields are
     * reached through executionScript() and project area fields through projectArea(); predicates,
     * sort fields and the model getters below all read from it.
     */
    private final BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel queryModel;
    /**
     * Used only by normalize, to map a script handle to its current versioned state.
     */
    private final IExecutionScriptService executionScriptService;
    /**
     * Resolves resource URIs in createExecutionScriptPredicate and is passed on to the inherited
     * createRelationPredicate.
     */
    private final IIntegrationService integrationService;

    public TestScriptQuerySupport(BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel queryModel,
                                  IOslcService oslcService,
                                  IExecutionScriptService executionScriptService,
                                  IContributorService contributorService,
                                  ILinkService linkService,
                                  IIntegrationService integrationService) {
        // The model goes to the superclass and is also stored locally, so this class can reach
        // executionScript() and projectArea() without casting.
        super(queryModel, oslcService, contributorService, linkService);
        this.queryModel = queryModel;
        this.executionScriptService = executionScriptService;
        this.integrationService = integrationService;
    }

    /**
     * Queries Test Script items.
     * @param uri a parsed URI representing the current request
     * @return the page of test scripts matching the query
     */
    @Override
    public IOslcQueryPage queryItems(IOslcServiceUri uri,
                                     IQueryService queryService,
                                     IFullTextRestService fullTextRestService)
                                             throws OslcQueryException {
        // These three conditions are added on every call, alongside whatever property predicates
        // callers added earlier. They leave out snapshot and archived versions and keep only
        // scripts in the request's project area.
        andPredicate(queryModel.snapshot()._isFalse());
        andPredicate(queryModel.archived()._isFalse());
        andPredicate(queryModel.projectArea()._eq(uri.getProjectAreaHandle()));
        return super.queryItems(uri, queryService, fullTextRestService);
    }

    /**
     * Adds a query predicate for Test Script search criteria on the specified property.
     * The following properties are supported:
     * <ul>
     * <li/>{@code dcterms:title}
     * <li/>{@code dcterms:identifier}
     * <li/>{@code dcterms:creator}
     * <li/>{@code dcterms:contributor}
     * <li/>{@code dcterms:created}
     * <li/>{@code dcterms:modified}
     * <li/>{@code rdf:type}
     * <li/>{@code oslc:serviceProvider}
     * <li/>{@code oslc:instanceShape}
     * <li/>{@code oslc_qm:executionInstructions}
     * <li/>{@code oslc_qm:relatedChangeRequest}
     * <li/>{@code oslc_qm:validatesRequirement}
     * <li/>{@code dcterms:relation}
     * <li/>{@code *}
     * </ul>
     * Operator can be any one of {@code =}, {@code !=}, {@code <}, {@code >}, {@code <=} and {@code >=}.
     * Note that not all predicates support all operators.
     * @param property the property name to be queried
     * @param operator the test operator
     * @param value the test value
     */
    public void andPredicate(String property, String operator, String value)
            throws OslcQueryException {
        // All three arguments must be non-empty. Messages join the parts with no separator, so
        // property dcterms:title, operator = and value "" give "invalid value: dcterms:title=".
        if (property == null || property.length() == 0) {
            throw new OslcQueryException("invalid property name: " + property + operator + value); //$NON-NLS-1$
        }
        // Only the six listed operators pass; anything else, such as "==" or "~", is rejected
        // before any property is matched.
        if (operator == null || operator.length() == 0 || (!"=".equals(operator) &&
                !"!=".equals(operator) && !"<".equals(operator) && !">".equals(operator) &&
                !"<=".equals(operator) && !">=".equals(operator))) {
            throw new OslcQueryException("invalid operator: " + property + operator + value); //$NON-NLS-1$
        }
        if (value == null || value.length() == 0) {
            throw new OslcQueryException("invalid value: " + property + operator + value); //$NON-NLS-1$
        }
        // With "*", every branch below runs and the results are ORed. A branch that throws is
        // skipped under the wildcard but rethrown for a named property.
        boolean wildcard = "*".equals(property); //$NON-NLS-1$
        IPredicate predicate = null;
        // Title is matched only by equality on the script name. "!=", ">" and "<" all become the
        // negation of that equality, while "<=" and ">=" act like "=". Because this branch never
        // returns null, a "*" query always ends with a predicate.
        if ("dcterms:title".equals(property) || wildcard) {
            predicate = queryModel.executionScript().name()._eq(value);
            if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) {
                predicate = predicate._not();
            }
        }
        // A null from a helper adds nothing. Otherwise its result is ORed onto what the earlier
        // branches built, so the order of the branches only shapes the OR tree, not which items
        // match.
        if ("dcterms:identifier".equals(property) || wildcard) {
            try {
                IPredicate p = createIdentifierPredicate(operator, value);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // The creator is matched against the script's originator; the contributor branch below
        // uses its owner instead.
        if ("dcterms:creator".equals(property) || wildcard) {
            try {
                IPredicate p = createContributorPredicate(operator,
                        value, queryModel.executionScript().originator());
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("dcterms:contributor".equals(property) || wildcard) {
            try {
                IPredicate p = createContributorPredicate(operator,
                        value, queryModel.executionScript().owner());
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // Created and modified share the timestamp helper but compare different fields:
        // creationDate() here and modified() below.
        if ("dcterms:created".equals(property) || wildcard) {
            try {
                IPredicate p = createTimestampPredicate(operator, value,
                        queryModel.executionScript().creationDate());
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("dcterms:modified".equals(property) || wildcard) {
            try {
                IPredicate p = createTimestampPredicate(operator, value,
                        queryModel.executionScript().modified());
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // rdf:type delegates entirely to the inherited type predicate helper, with no
        // script-specific field.
        if ("rdf:type".equals(property) || wildcard) {
            try {
                IPredicate p = createTypePredicate(operator, value);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // serviceProvider and instanceShape both build project area predicates. They differ only
        // in the request type passed: SERVICES here and RESOURCE_SHAPE below.
        if ("oslc:serviceProvider".equals(property) || wildcard) {
            try {
                IPredicate p = createProjectAreaPredicate(operator, value, IOslcServiceUri.RequestType.SERVICES);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("oslc:instanceShape".equals(property) || wildcard) {
            try {
                IPredicate p = createProjectAreaPredicate(operator, value, IOslcServiceUri.RequestType.RESOURCE_SHAPE);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // The value must be a resource URI. createExecutionScriptPredicate resolves it to an item
        // id and compares it with the versioned item's id.
        if ("oslc_qm:executionInstructions".equals(property) || wildcard) {
            try {
                IPredicate p = createExecutionScriptPredicate(operator, value);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // The two link properties use the same linked-resource helper and differ only in the link
        // type id string given to it.
        if ("oslc_qm:relatedChangeRequest".equals(property) || wildcard) {
            try {
                IPredicate p = createLinkedResourcePredicate(operator, value,
                        "com.ibm.rqm.oslc.linktype.testscript.relatedChangeRequest"); //$NON-NLS-1$
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:validatesRequirement".equals(property) || wildcard) {
            try {
                IPredicate p = createLinkedResourcePredicate(operator, value,
                        "com.ibm.rqm.oslc.linktype.testscript.validatesRequirement"); //$NON-NLS-1$
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // Relations are resolved with the integration service held by this class.
        if ("dcterms:relation".equals(property) || wildcard) {
            try {
                IPredicate p = createRelationPredicate(operator, value, integrationService);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // A named property whose helper returned null reaches the exception below, since nothing
        // was built.
        if (predicate != null) {
            andPredicate(predicate);
            return;
        }
        throw new OslcQueryException("unsupported predicate: "
                + property + operator + value); //$NON-NLS-1$
    }

    /**
     * Adds a query predicate for Test Script search criteria on the specified property.
     * The following properties are supported:
     * <ul>
     * <li/>{@code dcterms:title}
     * <li/>{@code dcterms:identifier}
     * <li/>{@code dcterms:creator}
     * <li/>{@code dcterms:contributor}
     * <li/>{@code dcterms:created}
     * <li/>{@code dcterms:modified}
     * <li/>{@code rdf:type}
     * <li/>{@code oslc:serviceProvider}
     * <li/>{@code oslc:instanceShape}
     * <li/>{@code oslc_qm:executionInstructions}
     * <li/>{@code oslc_qm:relatedChangeRequest}
     * <li/>{@code oslc_qm:validatesRequirement}
     * <li/>{@code dcterms:relation}
     * <li/>{@code *}
     * </ul>
     * @param property the property name to be queried
     * @param values the test values, the predicate will perform the IN operation
     */
    public void andPredicate(String property, String[] values)
            throws OslcQueryException {
        // Same dispatch as the single-value overload, but each branch builds an in-list (IN)
        // predicate over all values, and no operator is taken.
        if (property == null || property.length() == 0) {
            throw new OslcQueryException("invalid property name: " + property + values); //$NON-NLS-1$
        }
        // An empty array is rejected here, so the helpers below always get at least one value. The
        // message appends the array object itself, not its elements.
        if (values == null || values.length == 0) {
            throw new OslcQueryException("invalid values: " + property + values); //$NON-NLS-1$
        }
        boolean wildcard = "*".equals(property); //$NON-NLS-1$
        IPredicate predicate = null;
        if ("dcterms:title".equals(property) || wildcard) {
            // The CommonUtils in-list helper matches the script name against any of the values; as
            // in the single-value form, this branch always yields a predicate.
            predicate = CommonUtils.getInListStringPredicate(queryModel.executionScript().name(), values);
        }
        // Each remaining branch calls the array overload of the same helper as its single-value
        // counterpart, with the same null-skip, OR and wildcard-swallow rules.
        if ("dcterms:identifier".equals(property) || wildcard) {
            try {
                IPredicate p = createIdentifierPredicate(values);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("dcterms:creator".equals(property) || wildcard) {
            try {
                IPredicate p = createContributorPredicate(values, queryModel.executionScript().originator());
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("dcterms:contributor".equals(property) || wildcard) {
            try {
                IPredicate p = createContributorPredicate(values, queryModel.executionScript().owner());
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("dcterms:created".equals(property) || wildcard) {
            try {
                IPredicate p = createTimestampPredicate(values,
                        queryModel.executionScript().creationDate());
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("dcterms:modified".equals(property) || wildcard) {
            try {
                IPredicate p = createTimestampPredicate(values,
                        queryModel.executionScript().modified());
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("rdf:type".equals(property) || wildcard) {
            try {
                IPredicate p = createTypePredicate(values);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("oslc:serviceProvider".equals(property) || wildcard) {
            try {
                IPredicate p = createProjectAreaPredicate(values, IOslcServiceUri.RequestType.SERVICES);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("oslc:instanceShape".equals(property) || wildcard) {
            try {
                IPredicate p = createProjectAreaPredicate(values, IOslcServiceUri.RequestType.RESOURCE_SHAPE);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // The array form of createExecutionScriptPredicate fails on the first URI that does not
        // resolve. Under "*" the whole branch is then dropped, not just that value.
        if ("oslc_qm:executionInstructions".equals(property) || wildcard) {
            try {
                IPredicate p = createExecutionScriptPredicate(values);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:relatedChangeRequest".equals(property) || wildcard) {
            try {
                IPredicate p = createLinkedResourcePredicate(values,
                        "com.ibm.rqm.oslc.linktype.testscript.relatedChangeRequest"); //$NON-NLS-1$
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("oslc_qm:validatesRequirement".equals(property) || wildcard) {
            try {
                IPredicate p = createLinkedResourcePredicate(values,
                        "com.ibm.rqm.oslc.linktype.testscript.validatesRequirement"); //$NON-NLS-1$
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("dcterms:relation".equals(property) || wildcard) {
            try {
                IPredicate p = createRelationPredicate(values, integrationService);
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // When a named property's helper returns null, control reaches the unsupported-predicate
        // exception below.
        if (predicate != null) {
            andPredicate(predicate);
            return;
        }
        throw new OslcQueryException("unsupported predicate: "
                + property + " in " + values); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Adds a query predicate for term-based criteria, e.g. {@code dcterms:creator}
     * and {@code dcterms:contributor}.
     * @param property the property name to be queried
     * @param terms the terms to be tested
     */
    public void andPredicate(String property, IOslcTermList terms)
            throws OslcQueryException {
        // Term lists are only meaningful for people fields, so only creator and contributor are
        // handled; "*" ORs those two.
        if (property == null || property.length() == 0) {
            throw new OslcQueryException("invalid property name: " + property + terms); //$NON-NLS-1$
        }
        // The list must yield at least one term; an empty iterator is rejected before any branch
        // runs.
        if (terms == null || !terms.iterator().hasNext()) {
            throw new OslcQueryException("invalid terms: " + property + terms); //$NON-NLS-1$
        }
        boolean wildcard = "*".equals(property); //$NON-NLS-1$
        IPredicate predicate = null;
        if ("dcterms:creator".equals(property) || wildcard) {
            try {
                // As the first branch, creator can assign directly. If it throws under "*",
                // predicate stays null and the contributor branch may still supply one.
                predicate = createContributorPredicate(terms, queryModel.executionScript().originator());
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        if ("dcterms:contributor".equals(property) || wildcard) {
            try {
                IPredicate p = createContributorPredicate(terms, queryModel.executionScript().owner());
                if (p != null) {
                    predicate = predicate == null ? p : predicate._or(p);
                }
            } catch (OslcQueryException o) {
                if (!wildcard) {
                    throw o;
                }
            }
        }
        // A property other than creator, contributor or "*" builds nothing and ends in the
        // exception below.
        if (predicate != null) {
            andPredicate(predicate);
            return;
        }
        throw new OslcQueryException("unsupported predicate: "
                + property + terms); //$NON-NLS-1$
    }

    /**
     * Adds a sort field for Test Script search results on the specified property.
     * The following properties are supported:
     * <ul>
     * <li/>{@code dcterms:title}
     * <li/>{@code dcterms:identifier}
     * <li/>{@code dcterms:creator}
     * <li/>{@code dcterms:contributor}
     * <li/>{@code dcterms:created}
     * <li/>{@code dcterms:modified}
     * <li/>{@code rdf:type}
     * <li/>{@code oslc:serviceProvider}
     * <li/>{@code oslc:instanceShape}
     * <li/>{@code oslc_qm:executionInstructions}
     * <li/>{@code oslc_qm:relatedChangeRequest}
     * <li/>{@code oslc_qm:validatesRequirement}
     * <li/>{@code dcterms:relation}
     * </ul>
     * @param property the property name to be sorted on
     * @param order the sort order (ascending / descending)
     */
    public void sortBy(String property, IOslcQuerySupport.SortOrder order)
            throws OslcQueryException {
        // Sorting has no wildcard. Each property name maps to exactly one sort field on the model,
        // and the checks below reject a blank name or a null order first.
        if (property == null || property.length() == 0) {
            throw new OslcQueryException("invalid sort property name: " + property + order); //$NON-NLS-1$
        }
        if (order == null) {
            throw new OslcQueryException("invalid sort order: " + property + order); //$NON-NLS-1$
        }
        if ("dcterms:title".equals(property)) {
            addSortField(queryModel.executionScript().name(), order);
        } else if ("dcterms:identifier".equals(property)) {
            // The identifier sorts by the versioned item's itemId, not by a field of the execution
            // script.
            addSortField(queryModel.itemId(), order);
        } else if ("dcterms:creator".equals(property)) {
            // Creator and contributor sort by the name of the originator or owner, not by the
            // contributor item itself.
            addSortField(queryModel.executionScript().originator().name(), order);
        } else if ("dcterms:contributor".equals(property)) {
            addSortField(queryModel.executionScript().owner().name(), order);
        } else if ("dcterms:created".equals(property)) {
            addSortField(queryModel.executionScript().creationDate(), order);
        } else if ("dcterms:modified".equals(property)) {
            addSortField(queryModel.executionScript().modified(), order);
        } else if ("rdf:type".equals(property)) {
            // not supported
        } else if ("oslc:serviceProvider".equals(property)) {
            // serviceProvider and instanceShape both sort by project area name. rdf:type, just
            // above, adds no sort field and raises no error, unlike an unknown property.
            addSortField(queryModel.projectArea().name(), order);
        } else if ("oslc:instanceShape".equals(property)) {
            addSortField(queryModel.projectArea().name(), order);
        } else if ("oslc_qm:executionInstructions".equals(property)) {
            // executionInstructions and both link properties fall back to sorting by script name;
            // dcterms:relation sorts by the script's id.
            addSortField(queryModel.executionScript().name(), order);
        } else if ("oslc_qm:relatedChangeRequest".equals(property)) {
            addSortField(queryModel.executionScript().name(), order);
        } else if ("oslc_qm:validatesRequirement".equals(property)) {
            addSortField(queryModel.executionScript().name(), order);
        } else if ("dcterms:relation".equals(property)) {
            addSortField(queryModel.executionScript().id(), order);
        } else {
            throw new OslcQueryException("unsupported sort property: " + property); //$NON-NLS-1$
        }
    }

    /**
     * Adds a sort field for term-based multi-valued predicates, e.g. {@code dcterms:creator}
     * and {@code dcterms:contributor}.
     */
    public void sortBy(String property, IOslcSortTermList sortTerms)
            throws OslcQueryException {
        // Term-list sorting covers only creator and contributor. Each calls
        // addContributorSortField with the originator or owner path, and any other name is
        // rejected.
        if (property == null || property.length() == 0) {
            throw new OslcQueryException("invalid sort property name: " + property + sortTerms); //$NON-NLS-1$
        }
        if (sortTerms == null || !sortTerms.iterator().hasNext()) {
            throw new OslcQueryException("invalid sort terms: " + property + sortTerms); //$NON-NLS-1$
        }
        if ("dcterms:creator".equals(property)) {
            addContributorSortField(sortTerms, queryModel.executionScript().originator());
        } else if ("dcterms:contributor".equals(property)) {
            addContributorSortField(sortTerms, queryModel.executionScript().owner());
        } else {
            throw new OslcQueryException("unsupported sort property name: " + property); //$NON-NLS-1$
        }
    }

    /**
     * RDF type URI that callers receive as the resource type of the items this query returns.
     */
    public String getResourceType() {
        return "http://open-services.net/ns/qm#TestScript"; //$NON-NLS-1$
    }

    /**
     * The versioned execution script item type here pairs with the plain execution script type
     * below, matching the versioned model and its executionScript() sub-model.
     */
    @Override
    protected IItemType getVersionedItemType() {
        return IVersionedExecutionScript.ITEM_TYPE;
    }

    @Override
    protected IItemType getItemType() {
        return IExecutionScript.ITEM_TYPE;
    }

    /**
     * Returns the field itself: the versioned script model where the snapshot, archived and itemId
     * conditions live.
     */
    @Override
    protected BaseVersionableItemQueryModel getVersionedItemQueryModel() {
        return queryModel;
    }

    /**
     * The inner execution script model, where name, originator, owner and the dates used by the
     * predicates are held.
     */
    @Override
    protected BaseItemQueryModel getItemQueryModel() {
        return queryModel.executionScript();
    }

    /**
     * The same project area path that queryItems filters on and the serviceProvider sort uses.
     */
    @Override
    protected BaseProjectAreaQueryModel.ProjectAreaQueryModel getProjectAreaQueryModel() {
        return queryModel.projectArea();
    }

    /**
     * The handle is cast to IExecutionScriptHandle, so a handle of another type raises
     * ClassCastException. The service returns that script's current versioned state.
     */
    @Override
    protected IItemHandle normalize(IItemHandle handle) throws TeamRepositoryException {
        return executionScriptService.findVersionedTestScriptCurrentState((IExecutionScriptHandle) handle, false);
    }

    /**
     * Creates a predicate matching the item identified by the specified resource URI.
     */
    protected IPredicate createExecutionScriptPredicate(String operator, String value)
            throws OslcQueryException {
        // Resolves the URI to a handle in two steps: resolveHref, then resolve. Any failure is
        // wrapped as an invalid identifier; for example, "a b" fails in the URI constructor
        // because of the space. A null handle is rejected too, so this method never returns null.
        // Operators are handled as for title: "!=", ">" and "<" negate the equality.
        IPredicate predicate = null;
        // uri -> href -> handle
        IItemHandle executableItemHandle = null;
        try {
            URI uri = new URI(value);
            executableItemHandle = integrationService.resolve(
                    integrationService.resolveHref(uri));
        } catch (Exception e) {
            throw new OslcQueryException("invalid resource identifier " + value, e);
        }
        if (executableItemHandle != null) {
            predicate = queryModel.itemId()._eq(executableItemHandle.getItemId());
            if ("!=".equals(operator) || ">".equals(operator) || "<".equals(operator)) {
                predicate = predicate._not();
            }
            return predicate;
        }
        throw new OslcQueryException("invalid resource identifier " + value);
    }

    /**
     * Creates a predicate matching any of the items identified by the specified resource URIs.
     */
    protected IPredicate createExecutionScriptPredicate(String[] values)
            throws OslcQueryException {
        // Each value is resolved in turn, and the first one that cannot be parsed or resolved
        // throws, so the result covers all values or none. Every pass either adds an id or throws,
        // so null comes back only for an empty array, which andPredicate already rejects.
        IPredicate predicate = null;
        // uri -> href -> handle -> id
        List<UUID> uuids = new ArrayList<UUID>();
        for (String value : values) {
            IItemHandle executableItemHandle = null;
            try {
                URI uri = new URI(value);
                executableItemHandle = integrationService.resolve(
                        integrationService.resolveHref(uri));
            } catch (Exception e) {
                throw new OslcQueryException("invalid resource identifier " + value, e);
            }
            if (executableItemHandle != null) {
                uuids.add(executableItemHandle.getItemId());
            } else {
                throw new OslcQueryException("invalid resource identifier " + value);
            }
        }
        // The collected ids become one in-list predicate on the versioned item's itemId, matching
        // any of the resolved scripts.
        if (!uuids.isEmpty()) {
            predicate = CommonUtils.getInListUUIDPredicate(queryModel.itemId(),
                    uuids.toArray(new UUID[uuids.size()]));
        }
        return predicate;
    }

}
