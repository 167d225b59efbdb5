/*
 * Serves GET requests for versioned test suites: it finds them by paged query, by plain query or
 * by external id, and turns each into a JAXB Testsuite tree. marshal reads the versioned suite and
 * resolves its test suite, at the recorded state for snapshots and as the current item otherwise.
 * It then fills each selected field, fetching linked contributors, test cases, scripts,
 * configurations, categories, risk, template, attachments, work items and test plans, and writes
 * each link as an href resolved against the request URI. Query paths from a fields request map to
 * predicates through a binding table that is built once. getExternalId builds the
 * prefix-and-number id that getItem parses back, and getRichTextElements turns the suite's
 * sections into DOM elements.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IRichTextProducer;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.fields.binding.BooleanPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.ContributorPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.SingleItemPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.SingleItemsPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.StringPredicateBinding;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorIdDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.IntegrationServiceUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ReferencingIntegrationServiceUriDeserializer;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.planning.service.integration.PlanningRestPathConstants;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.integration.IRiskRestHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Suiteelements;
import com.ibm.rqm.xml.bind.Testsuite;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Basic URI Handler GET Implementation for ITestSuite instances
 * 
 */
public class TestSuiteGetHandler extends AbstractGetHandler<Testsuite> implements IQueryPagingSupport,
        IRichTextProducer<IVersionedTestSuite>, PlanningRestPathConstants {

    /**
     * Cache of query path to predicate binding. It stays null until getPredicateBindingMap first
     * builds it, and after that every caller gets the same map.
     */
    private HashMap<String, IPredicateBinding> predicateBindingMap = null;

    /**
     * Builds the binding table on first use and returns the cached map afterwards. The method is
     * synchronized, so concurrent first calls cannot both build it or see it half filled. Each key
     * is a query path as a client writes it. Each value ties that path to an attribute of the
     * versioned test suite query model, plus a deserializer for the client's text.
     */
    protected synchronized HashMap<String, IPredicateBinding> getPredicateBindingMap() {
        if (predicateBindingMap == null) {
            // registers query paths defined in ITestSuiteQueryModel
            BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel testSuiteQueryModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;

            IIntegrationService integrationService = getService(IIntegrationService.class);
            IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
            final IContributorService contributorService = getService(IContributorService.class);

            this.predicateBindingMap = new HashMap<String, IPredicateBinding>();
            this.predicateBindingMap.put("title", new StringPredicateBinding(testSuiteQueryModel.testSuite().name()));
            // Contributor paths come in pairs over the same attribute: the plain key uses
            // ContributorIdDeserializer and the '/resource' key uses ContributorUriDeserializer.
            this.predicateBindingMap.put("creator", new ContributorPredicateBinding(testSuiteQueryModel.testSuite().originator(),
                    new ContributorIdDeserializer(contributorService)));
            this.predicateBindingMap.put("creator/resource", new ContributorPredicateBinding(testSuiteQueryModel.testSuite()
                    .originator(), new ContributorUriDeserializer(contributorService)));
            this.predicateBindingMap.put("owner", new ContributorPredicateBinding(testSuiteQueryModel.testSuite().owner(),
                    new ContributorIdDeserializer(contributorService)));
            this.predicateBindingMap.put("owner/resource", new ContributorPredicateBinding(testSuiteQueryModel.testSuite().owner(),
                    new ContributorUriDeserializer(contributorService)));
            this.predicateBindingMap.put("locked", new BooleanPredicateBinding(testSuiteQueryModel.testSuite().locked()));
            // Test case and test script hrefs are matched against the versioned test case and
            // versioned script held by the suite's steps.
            this.predicateBindingMap.put("suiteelements/suiteelement/testcase/href", new SingleItemPredicateBinding(
                    testSuiteQueryModel.steps().vTestCase(), new IntegrationServiceUriDeserializer(integrationService)));
            // Unlike the single-item bindings, these two give
            // ReferencingIntegrationServiceUriDeserializer the repository item service and a
            // property name ("testCase", "testSuites"). executionresult/href is bound to the
            // steps' test case, and testplan/href to the suite model itself.
            this.predicateBindingMap.put("executionresult/href", new SingleItemsPredicateBinding(testSuiteQueryModel.steps()
                    .vTestCase(), new ReferencingIntegrationServiceUriDeserializer(integrationService, repositoryItemService,
                    new String[] { "testCase" })));
            this.predicateBindingMap.put("testplan/href", new SingleItemsPredicateBinding(testSuiteQueryModel,
                    new ReferencingIntegrationServiceUriDeserializer(integrationService, repositoryItemService,
                            new String[] { "testSuites" })));
            this.predicateBindingMap.put("suiteelements/suiteelement/testscript/href", new SingleItemPredicateBinding(
                    testSuiteQueryModel.steps().vScript(), new IntegrationServiceUriDeserializer(integrationService)));

        }
        return this.predicateBindingMap;
    }

    /**
     * Builds the Testsuite document for one versioned suite. Each field is guarded by fields ==
     * null || fields.select(name), so a null fields object means every field. With abbreviate set,
     * only title, description, updated and identifier can be filled. Linked items are fetched one
     * at a time, so a full document costs many repository fetches.
     */
    @Override
    protected Testsuite marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields)
            throws TeamRepositoryException {
        Testsuite jaxbTestSuite = new Testsuite();
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IIntegrationService integrationSvc = getService(IIntegrationService.class);

        // The handle may already carry its full state, and only when it does not is the item
        // fetched. The versioned suite holds the steps, risk and modification time, while the
        // name, owner and most other fields come from the test suite it points at.
        IVersionedTestSuite vSuite = (IVersionedTestSuite) item.getFullState();

        if (vSuite == null) {
            vSuite = (IVersionedTestSuite) rSvc.fetchItem(item, null);
        }

        ITestSuite suite;
        // A snapshot refers to a past state of the test suite. Its handle is therefore built from
        // the suite's item id plus the recorded version state id and read with fetchState. A live
        // suite is fetched as its current complete item.
        if (vSuite.isSnapshot()) {
            ITestSuiteHandle suiteHandle = (ITestSuiteHandle) ITestSuite.ITEM_TYPE.createItemHandle(vSuite.getTestSuite()
                    .getItemId(), vSuite.getVersionStateId());
            suite = (ITestSuite) rSvc.fetchState(suiteHandle, null);
        } else {
            suite = (ITestSuite) rSvc.fetchItem(vSuite.getTestSuite(), IRepositoryItemService.COMPLETE);
        }

        // UUID metadata on the request makes links below also carry the repository UUID of their
        // target, and makes emitted suite elements carry an element index.
        boolean includeVegaId = "UUID".equals(uri.getMetadata());

        // Title and description come from the test suite resolved above, so a snapshot shows them
        // as they were at that state.
        if (fields == null || fields.select("title")) {
            jaxbTestSuite.setTitle(suite.getName());
        }
        if (fields == null || fields.select("description")) {
            jaxbTestSuite.setDescription(suite.getDescription());
        }

        if (fields == null || fields.select("updated")) {
            // The modification time is read from the versioned suite, not the test suite, and is
            // left out when null.
            Date modified = vSuite.modified();
            if (modified != null) {
                XMLGregorianCalendar date = getGregorianCalendar(modified);
                jaxbTestSuite.setUpdated(date);
            }
        }

        if (fields == null || fields.select("identifier")) {

            // With no stored external id, the numeric suite id is appended to the testsuite URN
            // prefix; for example, id 42 gives that prefix followed by 42. The result is resolved
            // as a testsuite path under the request URI.
            String externalId = suite.getExternalId();
            if (externalId == null || externalId.length() == 0) {
                externalId = new StringBuilder("urn:com.ibm.rqm:testsuite:").append(suite.getId()).toString();
            }

            // set the identifier - which is automatically the self link
            IIntegrationServiceURI identifierUri = uri.resolve("testsuite", externalId);
            // Only a non-empty request revision is copied onto the identifier, so a request for a
            // given revision gets a self link to that revision.
            String revision = uri.getRevision();
            if (revision != null && revision.length() != 0) {
                identifierUri.setRevision(revision);
            }
            jaxbTestSuite.setIdentifier(identifierUri.toString());
        }

        // Everything from here on is left out of abbreviated documents.
        if (!abbreviate) {
            if (fields == null || fields.select("creationDate")) {
                Date creationDate = suite.getCreationDate();

                if (creationDate != null) {
                    jaxbTestSuite.setCreationDate(getGregorianCalendar(creationDate));
                }
            }
            if (fields == null || fields.select("state")) {
                jaxbTestSuite.setState(suite.getState());
            }
            if (fields == null || fields.select("webId")) {
                jaxbTestSuite.setWebId(suite.getId());
            }

            if (fields == null || fields.select("alias")) {
                // Aliases need both the alias field and an aliases=true request parameter.
                // Boolean.valueOf returns false for null or for any text other than true, ignoring
                // case.
                if (Boolean.valueOf(uri.getParameter("aliases"))) {
                    jaxbTestSuite.getAlias().add(createAlias(suite.getItemId()));
                }
            }

            if (fields == null || fields.select("sequentialExecution")) {
                jaxbTestSuite.setSequentialExecution(suite.isSequentialExecution());
            }

            if (fields == null || fields.select("passVariables")) {
                jaxbTestSuite.setPassVariables(suite.isPassVariables());
            }

            if (fields == null || fields.select("haltOnFailure")) {
                jaxbTestSuite.setHaltOnFailure(suite.isHaltOnFailure());
            }

            // authorid, creator:
            boolean selectAuthorId = fields == null || fields.select("authorid");
            boolean selectCreator = fields == null || fields.select("creator");
            // The originator is fetched at most once and shared by authorid and creator, which get
            // the same URI and user id. If the originator is absent or the fetch returns null,
            // both are left unset.
            if (selectAuthorId || selectCreator) {
                IContributorHandle originator = suite.getOriginator();
                if (originator != null) {
                    IContributor originatorContributor = (IContributor) rSvc.fetchItem(originator, null);
                    if (originatorContributor != null) {
                        String originatorUri = getContributorURI(originatorContributor);
                        String originatorUserId = originatorContributor.getUserId();

                        if (selectAuthorId) {
                            Testsuite.Authorid authorid = new Testsuite.Authorid();
                            authorid.setResource(originatorUri);
                            authorid.setContent(originatorUserId);
                            jaxbTestSuite.setAuthorid(authorid);
                        }
                        if (selectCreator) {
                            Creator creator = new Creator();
                            creator.setResource(originatorUri);
                            creator.setContent(originatorUserId);
                            jaxbTestSuite.setCreator(creator);
                        }

                    }
                }
            }

            // ownerid, owner:
            boolean selectOwnerId = fields == null || fields.select("ownerid");
            boolean selectOwner = fields == null || fields.select("owner");
            // The owner is fetched once for both ownerid and owner, which carry the same URI and
            // user id. Both stay unset when there is no owner or the fetch returns null.
            if (selectOwnerId || selectOwner) {
                IContributorHandle ownerHandle = suite.getOwner();
                if (ownerHandle != null) {
                    IContributor ownerContributor = (IContributor) rSvc.fetchItem(ownerHandle, null);
                    if (ownerContributor != null) {
                        String ownerUri = getContributorURI(ownerContributor);
                        String ownerUserId = ownerContributor.getUserId();
                        if (selectOwnerId) {
                            Testsuite.Ownerid ownerid = new Testsuite.Ownerid();
                            ownerid.setResource(ownerUri);
                            ownerid.setContent(ownerUserId);
                            jaxbTestSuite.setOwnerid(ownerid);
                        }
                        if (selectOwner) {
                            Owner owner = new Owner();
                            owner.setResource(ownerUri);
                            owner.setContent(ownerUserId);
                            jaxbTestSuite.setOwner(owner);
                        }
                    }
                }
            }
            if (fields == null || fields.select("locked")) {
                jaxbTestSuite.setLocked(suite.isLocked());
            }

            if (fields == null || fields.select("weight")) {
                jaxbTestSuite.setWeight(suite.getWeight());
            }
            // Each step becomes one suiteelement, in step order. A step whose test case is
            // archived is dropped entirely, script and configuration included. A step with no test
            // case is still emitted with whatever script and configuration it has.
            if (fields == null || fields.select("suiteelements")) {
                List<ITestSuiteStep> suiteSteps = vSuite.getSteps();
                Suiteelements jaxbSuiteElements = new Suiteelements();
                int index = 0;
                for (ITestSuiteStep step : suiteSteps) {
                    boolean isIncludeTestCase = true;
                    Suiteelements.Suiteelement jaxbStep = new Suiteelements.Suiteelement();
                    IVersionedTestCaseHandle vTestcaseH = step.getVTestCase();
                    if (vTestcaseH != null) {
                        Suiteelements.Suiteelement.Testcase jaxbTestcase = new Suiteelements.Suiteelement.Testcase();

                        // switch url based on vega style
                        if (uri.isOslcLinksRequest()) {
                            // For OSLC link requests the href comes from createOslcURI without
                            // fetching the test case, so archiving is not checked and the step is
                            // kept.
                            URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), vTestcaseH);
                            jaxbTestcase.setHref(oslcURI.toString());
                        } else {

                            // Otherwise the versioned test case is fetched to check archiving, and
                            // then its test case for the external id. A missing or empty external
                            // id becomes the testcase URN prefix plus the numeric id.
                            IVersionedTestCase vTestcase = (IVersionedTestCase) rSvc.fetchItem(vTestcaseH, null);
                            if (vTestcase.isArchived()) {
                                isIncludeTestCase = false;
                            } else {
                                ITestCase testcase = (ITestCase) rSvc.fetchItem(vTestcase.getTestCase(), null);
                                String testcaseExternalId = testcase.getExternalId();
                                if (testcaseExternalId == null || testcaseExternalId.length() == 0) {
                                    testcaseExternalId = new StringBuilder("urn:com.ibm.rqm:testcase:").append(
                                            String.valueOf(testcase.getId())).toString();
                                }

                                IIntegrationServiceURI testcaseLinkUri = uri.resolve("testcase", testcaseExternalId);
                                jaxbTestcase.setHref(testcaseLinkUri.toString());
                            }
                        }
                        if (includeVegaId) {
                            jaxbTestcase.setId(vTestcaseH.getItemId().getUuidValue());
                        }
                        jaxbStep.setTestcase(jaxbTestcase);
                    }
                    if (isIncludeTestCase) {

                        IVersionedExecutionScriptHandle vScriptH = step.getVScript();
                        if (vScriptH != null) {
                            // Both the versioned script and its script item are fetched. The
                            // script's runtime type picks the element: a manual script gives
                            // testscript, and anything else gives remotescript, with matching URN
                            // prefix and resolve path. An archived versioned script leaves the
                            // step without a script element.
                            IVersionedExecutionScript vExecutionScript = (IVersionedExecutionScript) rSvc.fetchItem(vScriptH,
                                    null);
                            IExecutionScript executionScript = (IExecutionScript) rSvc.fetchItem(
                                    vExecutionScript.getExecutionScript(), null);
                            if (!vExecutionScript.isArchived()) {
                                boolean isManual = executionScript instanceof IManualExecutionScript;
                                String urnPrefix = isManual ? "urn:com.ibm.rqm:testscript:" : "urn:com.ibm.rqm:remotescript:";
                                String scriptExternalId = executionScript.getExternalId();

                                if (scriptExternalId == null || scriptExternalId.length() == 0) {
                                    scriptExternalId = new StringBuilder(urnPrefix).append(executionScript.getId()).toString();
                                }
                                IIntegrationServiceURI scriptURI = uri.resolve(isManual ? "testscript" : "remotescript",
                                        scriptExternalId);
                                // Any non-null request revision, even an empty one, pins the
                                // script link to the script version's own revision number rather
                                // than to the request's revision.
                                if (uri.getRevision() != null) {
                                    scriptURI.setRevision(Integer.toString(vExecutionScript.getRevision()));
                                }
                                if (isManual) {
                                    Suiteelements.Suiteelement.Testscript jaxbStepManualScript = new Suiteelements.Suiteelement.Testscript();
                                    if (includeVegaId) {
                                        jaxbStepManualScript.setId(vScriptH.getItemId().getUuidValue());
                                    }
                                    jaxbStepManualScript.setHref(scriptURI.toString());
                                    jaxbStep.setTestscript(jaxbStepManualScript);
                                } else {
                                    Suiteelements.Suiteelement.Remotescript jaxbStepRemoteScript = new Suiteelements.Suiteelement.Remotescript();
                                    if (includeVegaId) {

                                        jaxbStepRemoteScript.setId(vScriptH.getItemId().getUuidValue());
                                    }
                                    jaxbStepRemoteScript.setHref(scriptURI.toString());
                                    jaxbStep.setRemotescript(jaxbStepRemoteScript);
                                }
                            }
                        }

                        // Add link to configuration from suiteelements.
                        IItemHandle confH = step.getConfiguration();
                        // The configuration's external id is taken from the registered
                        // configuration GET handler. When that id is empty, the URN id is built
                        // from the configuration's hash code instead. A deleted configuration is
                        // left out, but the step itself is kept.
                        if (confH != null) {
                            @SuppressWarnings("unchecked")
                            IURIHandler<?> confUriHandler = integrationSvc.getHandler("configuration", "GET");
                            String configId = confUriHandler.getExternalId(confH, false);

                            AssetConfiguration configuration = (AssetConfiguration) rSvc.fetchItem(confH, null);

                            boolean isDeleted = configuration.isDeleted();
                            if (!(isDeleted)) {
                                if (configId == null || configId.length() == 0) {
                                    int hashcode = configuration.getConfigHashCode();
                                    configId = new StringBuilder("urn:com.ibm.rqm:configuration:").append(hashcode).toString();
                                }

                                String configHref = uri.resolve("configuration", configId).toString();
                                Suiteelements.Suiteelement.Configuration jaxbConfiguration = new Suiteelements.Suiteelement.Configuration();
                                jaxbConfiguration.setHref(configHref);
                                if (includeVegaId) {
                                    jaxbConfiguration.setId(configuration.getItemId().getUuidValue());
                                }
                                jaxbStep.setConfiguration(jaxbConfiguration);
                            }
                        }
                        // index counts only emitted steps. For example, with three steps where the
                        // second has an archived test case, the indices are 0 and 1.
                        if (includeVegaId) {
                            jaxbStep.setElementindex(index++);
                        }

                        jaxbSuiteElements.getSuiteelement().add(jaxbStep);
                    }
                }
                // The suiteelements container is set even when no step was emitted, so an empty
                // list still appears.
                jaxbTestSuite.setSuiteelements(jaxbSuiteElements);
            }

            if (fields == null || fields.select("variables")) {
                // Variables are converted by JaxbUtils from the suite's variable map.
                jaxbTestSuite.setVariables(JaxbUtils.toJaxbVariables(suite.getVariableMap()));
            }

            if (fields == null || fields.select("category")) {
                // Each category's type is fetched in full, and categories whose type is archived
                // are dropped. The term is the type name and the value is the category name.
                ICategoryHandle[] categoryHandles = suite.getCollections().toArray(
                        new ICategoryHandle[suite.getCollections().size()]);

                for (ICategoryHandle categoryHandle : categoryHandles) {
                    ICategory category = (ICategory) rSvc.fetchItem(categoryHandle, null);
                    ICategoryType type = (ICategoryType) rSvc.fetchItem(category.getCategoryType(),
                            IRepositoryItemService.COMPLETE);
                    if (!type.isArchived()) {
                        Testsuite.Category jaxbCategory = new Testsuite.Category();
                        jaxbCategory.setTerm(type.getName());
                        jaxbCategory.setValue(category.getName());
                        jaxbTestSuite.getCategory().add(jaxbCategory);
                        if (includeVegaId) {
                            jaxbCategory.setTermUUID(type.getItemId().getUuidValue());
                            jaxbCategory.setValueUUID(category.getItemId().getUuidValue());
                        }
                    }
                }
            }

            if (fields == null || fields.select("customAttributes")) {
                CustomAttributes cAttributes = JaxbUtils.getJaxbCustomAttributes(rSvc, suite);
                // Custom attributes are attached only when at least one exists, so the element is
                // absent rather than empty.
                if (cAttributes.getCustomAttribute().size() > 0) {
                    jaxbTestSuite.setCustomAttributes(cAttributes);
                }
            }

            // add link to risk
            if (fields == null || fields.select("risk")) {
                // The risk comes from the versioned suite. It is read through the risk REST
                // handler at the risk state id the versioned suite recorded, and a null result
                // leaves risk unset.
                IRiskHandle riskH = vSuite.getRisk();
                if (riskH != null) {
                    IRiskRestHandler riskHandler = getService(IRiskRestHandler.class);

                    @SuppressWarnings("unchecked")
                    IRiskHandle handle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(riskH.getItemId(),
                            vSuite.getRiskStateId());
                    Risk jaxbRisk = riskHandler.doGET(handle);

                    if (jaxbRisk != null) {
                        jaxbTestSuite.setRisk(jaxbRisk);
                    }
                }
            }

            // add link to template
            if (fields == null || fields.select("template")) {
                ITemplateHandle templateH = suite.getTemplate();
                if (templateH != null) {
                    ITemplate template = (ITemplate) rSvc.fetchItem(templateH, null);
                    if (!template.isArchived()) {

                        Testsuite.Template jaxbTemplate = new Testsuite.Template();
                        // Template links use the numeric template id under template/testsuite/,
                        // and archived templates are left out.
                        IIntegrationServiceURI templateUri = uri.resolveHref("template/testsuite/" + template.getId());
                        jaxbTemplate.setHref(templateUri.toString());

                        if (includeVegaId) {
                            jaxbTemplate.setId(template.getItemId().getUuidValue());
                        }

                        jaxbTestSuite.setTemplate(jaxbTemplate);
                    }
                }
            }

            // add attachments
            if (fields == null || fields.select("attachment")) {
                List<IAttachmentHandle> attachments = suite.getAttachments();
                for (IAttachmentHandle attachmentHandle : attachments) {
                    // Attachments are fetched in full. The href uses the stored external id or,
                    // when that is null or empty, the attachment URN prefix plus the numeric id;
                    // for example, id 7 gives that prefix followed by 7.
                    Attachment attachment = (Attachment) rSvc.fetchItem(attachmentHandle, IRepositoryItemService.COMPLETE);

                    String attachmentExternalId = null;
                    if (attachment.getExternalId() == null || attachment.getExternalId().length() == 0) {
                        attachmentExternalId = new StringBuilder("urn:com.ibm.rqm:attachment:").append(
                                Integer.toString(attachment.getId())).toString();
                    } else {
                        attachmentExternalId = attachment.getExternalId();
                    }
                    Testsuite.Attachment jaxbAttachment = new Testsuite.Attachment();

                    IIntegrationServiceURI attachmentUri = uri.resolve("attachment", attachmentExternalId);
                    jaxbAttachment.setHref(attachmentUri.toString());
                    if (includeVegaId) {
                        jaxbAttachment.setId(attachmentHandle.getItemId().getUuidValue());
                    }
                    jaxbTestSuite.getAttachment().add(jaxbAttachment);
                }
            }

            // add work item references
            if (fields == null || fields.select("workitem")) {
                // This is the document's own list, so each add below lands directly in the output.
                List<Testsuite.Workitem> workitemList = jaxbTestSuite.getWorkitem();
                ILinkService linkService = getService(ILinkService.class);

                if (vSuite != null) {
                    // Work items are found through links of the related-suite link type that point
                    // to this versioned suite. The work item is the link's source.
                    Collection<ILink> links = findLinksTo("com.ibm.rqm.execution.linktype.relatedsuite", vSuite, linkService);
                    @SuppressWarnings("unchecked")
                    // We're dealing with assorted generics here.
                    IURIHandler workitemHandler = integrationSvc.getHandler("workitem", "GET");
                    // A missing workitem handler fails the whole marshal, not just this field.
                    if (workitemHandler == null) {
                        throw new TeamRepositoryException("required URI Handler not found ");
                    }
                    for (ILink link : links) {
                        Testsuite.Workitem jaxbWorkitem = new Testsuite.Workitem();
                        IReference sourceRef = link.getSourceRef();
                        // Item references are fetched only when their item type is the work item
                        // type, and other item types are skipped without a message. A failed fetch
                        // is logged and skips only that link.
                        if (sourceRef.isItemReference()) {
                            IItemHandle workitemHandle = (IItemHandle) sourceRef.resolve();
                            try {
                                if (workitemHandle.getItemType() == IWorkItem.ITEM_TYPE) {
                                    IWorkItem workitem = (IWorkItem) rSvc.fetchItem(workitemHandle, null);
                                    // RQM style ID for the work item
                                    String id = new StringBuilder("urn:com.ibm.rqm:workitem:").append(workitem.getId()).toString();
                                    IIntegrationServiceURI workitemUri = uri.resolveHref("workitem/" + id);
                                    jaxbWorkitem.setHref(workitemUri.toString());
                                    if (includeVegaId) {
                                        jaxbWorkitem.setId(workitemHandle.getItemId().getUuidValue());
                                    }
                                    workitemList.add(jaxbWorkitem);
                                }
                            } catch (TeamRepositoryException e) {
                                // the work item is skipped, the rest of the response is still built
                                log.error(
                                        "An error was caught trying to access the workitem external id.  This work item will be skipped.",
                                        e);
                            }
                        } else if (uri.isCalmLinksRequest() && sourceRef.isURIReference()) {
                            // URI references are emitted only when the request asks for calm
                            // links. Each carries the raw URI, the reference comment as summary
                            // and rel trackedBy, and needs no fetch.
                            URI sourceURI = sourceRef.createURI();
                            String comment = sourceRef.getComment();

                            jaxbWorkitem.setHref(sourceURI.toString());
                            jaxbWorkitem.setSummary(comment);
                            jaxbWorkitem.setRel("trackedBy");

                            workitemList.add(jaxbWorkitem);
                        } else {
                            // Any other link is dropped, with a trace message when tracing is on.
                            if (log.isTraceEnabled()) {
                                log.trace(new StringBuilder("workitem for link ").append(link.getLinkTypeId()).append(
                                        " is not included in the response due to missing calmlinks parameter").toString());
                            }
                        }
                    }
                }
            }

            // adds links to testplan(s) containing this testsuite
            if (fields == null || fields.select("testplan")) {

                // The plans containing the suite are requested with the suite's own snapshot flag,
                // and each plan becomes one testplan link. For OSLC requests the link comes from
                // createOslcURI. Otherwise it is built from the plan's external id, or from the
                // testplan URN prefix plus its numeric id.
                ITestPlanService testplanService = getService(ITestPlanService.class);
                IVersionedTestPlan[] vPlans = testplanService.findAllTestPlansByTestSuite(vSuite, false, true,
                        vSuite.isSnapshot());
                for (int i = 0; i < vPlans.length; i++) {
                    IVersionedTestPlan vTestPlan = vPlans[i];
                    Testsuite.Testplan jaxbLinkTestplan = new Testsuite.Testplan();

                    // switch url based on vega style
                    if (uri.isOslcLinksRequest()) {
                        URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), vTestPlan);
                        jaxbLinkTestplan.setHref(oslcURI.toString());
                    } else {
                        ITestPlanHandle testplanH = vTestPlan.getTestPlan();
                        ITestPlan testplan = (ITestPlan) rSvc.fetchItem(testplanH, null);
                        String testplanExternalId = testplan.getExternalId();
                        if (testplanExternalId == null || testplanExternalId.length() == 0) {
                            testplanExternalId = new StringBuilder("urn:com.ibm.rqm:testplan:").append(testplan.getId())
                                    .toString();
                        }
                        IIntegrationServiceURI testPlanUri = uri.resolveHref("testplan/" + testplanExternalId);
                        jaxbLinkTestplan.setHref(testPlanUri.toString());
                    }
                    if (includeVegaId) {
                        jaxbLinkTestplan.setId(vTestPlan.getItemId().getUuidValue());
                    }

                    jaxbTestSuite.getTestplan().add(jaxbLinkTestplan);
                }
            }
        }

        // The tree holds only the fields that were selected and found; the rest stay null or as
        // empty lists.
        return jaxbTestSuite;
    }

    /**
     * Handles served here are versioned test suites, not the test suite items they point at.
     */
    public IItemType getItemType() {
        return IVersionedTestSuite.ITEM_TYPE;
    }

    /**
     * Builds one item query over versioned test suites and returns its first page of at most
     * maxPageSize items; fetchPage serves later pages. The predicate is ANDed up from the project
     * area filter, no snapshots, unarchived unless includeArchived, modified after modifiedSince
     * when given, and any filter from the requested fields. Parameters added by these filters are
     * collected in one list and passed when the query runs.
     */
    @Override
    public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize,
            boolean includeArchived, IFields fields) throws TeamRepositoryException {

        BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel queryModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        List<Object> parameters = new ArrayList<Object>();

        IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());
        // Without a project area filter nothing can match, so an empty page is returned and no
        // query is run.
        if (predicate == null) {
            return IItemQueryPage.EMPTY_RESULT;
        }
        // Snapshots are always excluded, so paged queries see only live suites.
        predicate = predicate._and(queryModel.snapshot()._isFalse());

        if (!includeArchived) {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }

        // modifiedSince is read from the request headers map. If parseDate rejects it, the value
        // is logged and the IllegalArgumentException is rethrown to the caller.
        String date_str = requestHeaders.get("modifiedSince");
        if (date_str != null) {
            try {
                Date date = parseDate(date_str);
                predicate = predicate._and(queryModel.modified()._gt(date));
            } catch (IllegalArgumentException e) {
                log.warn("Cannot parse modifiedSince request parameter: " + date_str, e);
                throw e;
            }
        }

        if (fields != null) {
            IPredicate fieldsFilterPredicate = fields.filter(query, parameters);
            if (fieldsFilterPredicate != null) {
                predicate = predicate._and(fieldsFilterPredicate);
            }
        }

        query.filter(predicate);

        // Sort order is taken from the request URI by sortQueryResults before the query runs.
        sortQueryResults(iuri, query, queryModel, queryModel.projectArea());

        IQueryService qSvc = getService(IQueryService.class);
        // The parameters list is turned into an array and passed with the query.
        IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);

        return queryPage;
    }

    /**
     * Fetches a later page of a query started by runPagedQuery, identified by that result's token.
     * startIndex and pageSize pick the slice.
     */
    @Override
    public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException {
        IQueryService qSvc = getService(IQueryService.class);
        return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
    }

    /**
     * Returns the matching versioned suites without paging. With constraints, only testplan
     * constraints count: the suites of each referenced plan are gathered, and archived ones are
     * dropped unless includeArchived. Constraints with none of type testplan therefore give an
     * empty array. Without constraints, modifiedSince is used when present; otherwise every suite
     * in the project area is listed.
     */
    @Override
    protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints,
            Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
        // Get the query service and the repository service

        ITestSuiteQueryService suiteQuerySvc = getService(ITestSuiteQueryService.class);
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

        IVersionedTestSuite[] vTestSuites = null;

        if (constraints.size() > 0) {
            // Determine Test suite from constraint testplan if present
            IIntegrationService integrationService = getService(IIntegrationService.class);
            // Keyed by item id, so a suite in two constrained plans is returned once. The array
            // order follows the HashMap and is not stable.
            Map<UUID, IVersionedTestSuite> testsuiteMap = new HashMap<UUID, IVersionedTestSuite>();
            @SuppressWarnings("unchecked")
            IURIHandler testplanHandler = integrationService.getHandler("testplan", "GET");
            if (testplanHandler == null) {
                throw new TeamRepositoryException("required URI Handler not found ");
            }
            for (RelationalConstraint constraint : constraints) {
                if ("testplan".equals(constraint.getTargetType())) {
                    String href = constraint.getHref();
                    IIntegrationServiceURI tpUri = iuri.resolve("testplan", href);
                    IVersionedTestPlanHandle vtpHandle = null;
                    vtpHandle = (IVersionedTestPlanHandle) testplanHandler.getItem(tpUri);
                    // A plan href that resolves to nothing is logged at info level and skipped,
                    // rather than failing the query.
                    if (vtpHandle == null) {
                        if (log.isInfoEnabled()) {
                            log.info("testplan not found " + href);
                        }
                        continue;
                    }

                    VersionedTestPlan vTestplan = (VersionedTestPlan) itemSvc.fetchItem(vtpHandle, null);
                    List<IVersionedTestSuiteHandle> vtestSuites = vTestplan.getTestSuites();
                    for (IVersionedTestSuiteHandle vTestsuiteHandle : vtestSuites) {
                        IVersionedTestSuite versionedTestsuite = (IVersionedTestSuite) itemSvc.fetchItem(vTestsuiteHandle,
                                IRepositoryItemService.COMPLETE);
                        if (versionedTestsuite != null && (includeArchived || !versionedTestsuite.isArchived())) {
                            testsuiteMap.put(versionedTestsuite.getItemId(), versionedTestsuite);
                        }
                    }
                }
            }
            int hits = testsuiteMap.size();
            vTestSuites = testsuiteMap.values().toArray(new IVersionedTestSuite[hits]);
        } else {

            // Determine which request parameters are given and which query method to use

            String s_date = requestHeaders.get("modifiedSince");
            if (s_date != null) {
                Date date;
                try {
                    date = parseDate(s_date);
                } catch (IllegalArgumentException e) {
                    log.warn("Cannot parse modifiedSince request parameter: " + s_date);
                    throw e;
                }

                // With a valid modifiedSince, the suite query service does the search within the
                // URI's project area.
                vTestSuites = suiteQuerySvc.findAllTestSuiteModifiedSince(date, false, iuri.getProjectArea());
            }

            else {
                // Without modifiedSince, the REST service lists the suites of the project area,
                // given by its UUID, and honours includeArchived.
                ITestSuiteRestService.ParamsGetTestSuite getParams = new ITestSuiteRestService.ParamsGetTestSuite();

                // set search parameters
                getParams.processArea = iuri.getProjectArea().getProjectArea().getItemId().getUuidValue();

                getParams.includeArchived = includeArchived;

                vTestSuites = getService(ITestSuiteRestService.class).getTestSuites(getParams);
            }
        }
        return vTestSuites;
    }

    /**
     * Resolves the URI's id to a versioned suite. An id that starts with the IRI prefix plus the
     * URI prefix is read as that prefix, one separator character and a numeric suite id, the form
     * getExternalId builds. Any other id is looked up as a stored external id. The request
     * revision is passed along, and the first match is returned, or null when there is none.
     */
    @Override
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        ITestSuiteRestService testSuiteRestService = getService(ITestSuiteRestService.class);
        ITestSuiteRestService.ParamsGetTestSuite params = new ITestSuiteRestService.ParamsGetTestSuite();

        String externalId = iuri.getId();
        params.processArea = iuri.getProjectArea().getItemId().getUuidValue();

        String iriPrefix = getIRIPrefix() + getURIPrefix();
        if (externalId.startsWith(iriPrefix)) {
            // For example, with combined prefix P the id P:17 gives 17. A non-numeric tail makes
            // Integer.valueOf throw NumberFormatException.
            params.id = Integer.valueOf(externalId.substring(iriPrefix.length() + 1));
        } else {
            params.externalId = externalId;
        }

        params.revision = iuri.getRevision();

        IVersionedTestSuite[] vTestSuites = testSuiteRestService.getTestSuites(params);

        if (vTestSuites != null && vTestSuites.length > 0) {
            return vTestSuites[0];
        }
        return null;
    }

    /**
     * Archiving is read from the versioned suite, the same flag that marshal and the queries
     * check.
     */
    @Override
    protected boolean isArchived(IItem item) {
        IVersionedTestSuite ver = (IVersionedTestSuite) item;
        return ver.isArchived();
    }

    /**
     * Builds the viewTestSuite sub-action fragment from the numeric id of the suite behind the
     * handle; for example, id 42 gives &subAction=viewTestSuite&id=42. The live suite is fetched
     * even for a snapshot handle.
     */
    @Override
    protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {

        IRepositoryItemService repoService = getService(IRepositoryItemService.class);

        IVersionedTestSuite vSuite = (IVersionedTestSuite) repoService.fetchItem(itemHandle, null);
        ITestSuite suite = (ITestSuite) repoService.fetchItem(vSuite.getTestSuite(), null);
        return "&subAction=viewTestSuite&id=" + suite.getId();
    }

    /**
     * Turns each section of the suite into a DOM element holding that section's content. Sections
     * with no content, or with a raw length not below the configured rich text maximum, are
     * skipped. The suite is resolved as in marshal, at its recorded state for snapshots.
     */
    @SuppressWarnings({ "unchecked" })
    public List<Element> getRichTextElements(IVersionedTestSuite vSuite, boolean isEtlMode) throws TeamRepositoryException {

        if (log.isTraceEnabled()) {
            log.trace("ENTER: " + TestSuiteGetHandler.class + ":getRichTextElements: " + vSuite);
        }
        IContentService contentService = getService(IContentService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        List<Element> richtextElements = new ArrayList<Element>();

        ITestSuite suite;
        if (vSuite.isSnapshot()) {
            ITestSuiteHandle suiteHandle = (ITestSuiteHandle) ITestSuite.ITEM_TYPE.createItemHandle(vSuite.getTestSuite()
                    .getItemId(), vSuite.getVersionStateId());
            suite = (ITestSuite) rSvc.fetchState(suiteHandle, null);
        } else {
            suite = (ITestSuite) rSvc.fetchItem(vSuite.getTestSuite(), IRepositoryItemService.COMPLETE);
        }

        List<ISection> sections = suite.getSections();
        long richtextMaxLength = getRichtextMaxLength();
        for (ISection section : sections) {
            IContent content = section.getContent();
            // check content length
            if (content != null && content.getRawLength() < richtextMaxLength) {

                // The content is read fully into memory before the element is built, with the
                // length check above bounding how much.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                contentService.retrieveContent(content, baos);
                String elementName = section.getId();
                String elementNs = "http://galbenia.net/xmlns/alm/qm/v0.1/";
                // Ids with one of the three prefixes tested here keep the default namespace. Other
                // ids are skipped in ETL mode. Outside ETL mode they switch to the extension
                // namespace only when the Testsuite schema declares an element of that name in the
                // default namespace.
                if (!elementName.startsWith("com.ibm.rqm") && !(elementName.startsWith("dynamicSection_"))
                        && !(elementName.startsWith("dynamicGridSection_"))) {
                    if (!isEtlMode) {
                        // Find out if the element defined by section Id exists in the schema
                        List<QName> elements = getSchemaElementNames(Testsuite.class);
                        if (elements.contains(new QName(elementNs, elementName))) {
                            elementNs = ALM_QM_EXTENSION_NAMESPACE;
                        }
                    } else {
                        continue;
                    }
                }

                Element richTextElement;
                // Grid sections become custom grid elements and all others become rich text
                // elements. Both use the content's stored character encoding to read the bytes.
                if (PlanningHistoryUtils.isGridSection(section)) {
                    richTextElement = createCustomGridElement(elementName, elementNs, baos.toByteArray(),
                            content.getCharacterEncoding());
                } else {
                    richTextElement = createRichTextElement(elementName, elementNs, baos.toByteArray(),
                            content.getCharacterEncoding());
                }

                // Section properties become attributes, and extensionDisplayName is set last, so
                // it overrides a property with that key.
                List<IPropertyEntry> properties = section.getProperties();
                for (IPropertyEntry property : properties) {
                    richTextElement.setAttribute(property.getKey(), property.getValue());
                }
                richTextElement.setAttribute("extensionDisplayName", section.getName());
                richtextElements.add(richTextElement);
            }
        }
        if (log.isTraceEnabled()) {
            log.trace("EXIT: " + TestSuiteGetHandler.class + ":getRichTextElements");
        }
        return richtextElements;
    }

    /**
     * Returns the stored external id of the suite behind a versioned handle, or null for an
     * archived suite unless getIfArchived is set. When the stored id is missing or blank after
     * trimming, it returns the IRI prefix, the URI prefix, a colon and the numeric id, the form
     * getItem parses back.
     */
    public String getExternalId(IItemHandle itemHandle, boolean getIfArchived) throws TeamRepositoryException {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        IVersionedTestSuite vSuite = null;
        // Uses the state carried in the handle when there is one, avoiding a fetch.
        if (itemHandle.hasFullState()) {
            vSuite = (IVersionedTestSuite) itemHandle.getFullState();
        } else {
            vSuite = (IVersionedTestSuite) rSvc.fetchItem(itemHandle, null);
        }
        if (vSuite.isArchived() && !getIfArchived) {
            return null;
        }

        ITestSuite suite = (ITestSuite) rSvc.fetchItem(vSuite.getTestSuite(), null);

        String externalId = suite.getExternalId();
        if (externalId == null || externalId.trim().length() == 0) {
            return new StringBuilder(String.valueOf(getIRIPrefix())).append(getURIPrefix()).append(":").append(suite.getId())
                    .toString();
        }

        return externalId;
    }
}
