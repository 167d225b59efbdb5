/*
 * Serves GET requests for versioned test plans in an integration REST service: it resolves URIs to
 * versioned test plan handles, runs paged and relational queries over them, and turns each plan
 * into a JAXB Testplan resource for serialization. runPagedQuery and runQuery choose which plans
 * are returned, getItem resolves a single URI, and marshal then fetches the backing ITestPlan
 * state and fills only the fields that IFields selects. When abbreviate is set, output is limited
 * to title, description, identifier and updated. A predicate binding map, built lazily, turns
 * request field names into query model predicates, and getRichTextElements separately turns plan
 * sections into DOM elements. Timing for each section of the output is logged through PerfLog when
 * detail logging is on.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.common.service.http.util.HTTPUtil;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IRichTextProducer;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.PerfLog;
import com.ibm.rqm.integration.service.fields.binding.BooleanPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.ContributorPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.ManyItemPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.SingleItemsPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.StringPredicateBinding;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorIdDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.IntegrationServiceUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.LinkEndpointCalmUriDeserializer;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.process.deployment.ICatalogTypeLookupService;
import com.ibm.rqm.process.deployment.ICatalogTypeLookupService.NameValuePair;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.integration.IRiskRestHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;

/**
 * Extends the generic GET handler with Testplan as the JAXB resource type; it also produces rich
 * text elements for versioned plans and can fetch further pages of a query by token.
 */
public class TestplanGetHandler extends AbstractGetHandler<Testplan> implements IRichTextProducer<IVersionedTestPlan>,
		IQueryPagingSupport {

	/**
	 * Cache from request field name to predicate binding, null until the first call to
	 * getPredicateBindingMap builds it; after that the same map instance is returned to every
	 * caller.
	 */
	private HashMap<String, IPredicateBinding> predicateBindingMap = null;

	/**
	 * Synchronized so that concurrent first calls build the map only once. Each key is a field
	 * path a request may filter on, and each value pairs a query model property with a
	 * deserializer that turns the request value into what the predicate compares.
	 */
	@Override
	protected synchronized HashMap<String, IPredicateBinding> getPredicateBindingMap() {

		if (predicateBindingMap == null) {

			final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel testPlanQueryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
			// The services are looked up only while building the map, and only to be passed to the
			// deserializers below.
			ILinkService linkService = getService(ILinkService.class);
			IIntegrationService integrationService = getService(IIntegrationService.class);
			IContributorService contributorService = getService(IContributorService.class);
			predicateBindingMap = new HashMap<>();

			predicateBindingMap.put("title", new StringPredicateBinding(testPlanQueryModel.testPlan().name()));

			// The plain and /resource variants of creator and owner bind to the same property but
			// differ in deserializer: one accepts a contributor id, the other a contributor URI.
			predicateBindingMap.put("creator", new ContributorPredicateBinding(
					testPlanQueryModel.testPlan().originator(), new ContributorIdDeserializer(contributorService)));

			predicateBindingMap.put("creator/resource", new ContributorPredicateBinding(
					testPlanQueryModel.testPlan().originator(), new ContributorUriDeserializer(contributorService)));

			predicateBindingMap.put("owner", new ContributorPredicateBinding(testPlanQueryModel.testPlan().owner(),
					new ContributorIdDeserializer(contributorService)));

			predicateBindingMap.put("owner/resource", new ContributorPredicateBinding(
					testPlanQueryModel.testPlan().owner(), new ContributorUriDeserializer(contributorService)));

			predicateBindingMap.put("locked", new BooleanPredicateBinding(testPlanQueryModel.testPlan().locked()));

			// Development plan and requirement set filters go through link endpoints of one named
			// link type, so an href is resolved through the link service rather than through a
			// plain property of the plan.
			predicateBindingMap.put("developmentplan/href", new SingleItemsPredicateBinding(testPlanQueryModel,
					new LinkEndpointCalmUriDeserializer(linkService,
							new String[] { "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan" })));

			predicateBindingMap.put("requirementset/href", new SingleItemsPredicateBinding(testPlanQueryModel,
					new LinkEndpointCalmUriDeserializer(linkService,
							new String[] { "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet" })));

			// Test case and test suite filters match against the plan's many-valued collections,
			// and the integration service decodes the hrefs.
			predicateBindingMap.put("testcase/href", new ManyItemPredicateBinding(testPlanQueryModel.testCases(),
					new IntegrationServiceUriDeserializer(integrationService)));

			predicateBindingMap.put("testsuite/href", new ManyItemPredicateBinding(testPlanQueryModel.testSuites(),
					new IntegrationServiceUriDeserializer(integrationService)));
		}

		return predicateBindingMap;
	}

	/**
	 * Handles relational constraints only: each constraint whose target type is testplan and whose
	 * rel is childrenOf is resolved to a versioned plan, and that plan's children are collected.
	 * Constraints with any other target or rel add nothing, and an empty constraint list returns
	 * null rather than an empty array.
	 */
	@Override
	protected IItemHandle[] runQuery(final IIntegrationServiceURI iuri, List<RelationalConstraint> constraints,
			Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		IVersionedTestPlanHandle[] handles = null;

		if (!constraints.isEmpty()) {

			IIntegrationService integrationService = getService(IIntegrationService.class);
			// The href is resolved through the registered testplan GET handler, so it is read the
			// same way as a direct GET; without that handler no constraint can be resolved and the
			// call fails.
			IURIHandler<TestplanGetHandler> testplanHandler = integrationService.getHandler("testplan", "GET");
			if (testplanHandler == null) {
				throw new TeamRepositoryException("required URI Handler not found ");
			}

			IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

			// Collected in a HashSet, so children that compare equal and are reached through
			// several constraints are kept once.
			Set<IVersionedTestPlan> results = new HashSet<>();
			for (RelationalConstraint constraint : constraints) {

				if ("testplan".equals(constraint.getTargetType())) {
					String href = constraint.getHref();
					IIntegrationServiceURI tpUri = iuri.resolve("testplan", href);
					IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) testplanHandler.getItem(tpUri);

					// An href that matches no plan is logged and skipped, so one bad constraint
					// does not fail the whole query.
					if (vtpHandle == null) {
						log.info("testplan not found " + href);
						continue;
					}

					VersionedTestPlan vTestplan = (VersionedTestPlan) itemSvc.fetchItem(vtpHandle, null);
					if ("childrenOf".equals(constraint.getRel())) {
						List<IVersionedTestPlanHandle> childHandles = vTestplan.getChildren();
						for (IVersionedTestPlanHandle childHandle : childHandles) {
							// Children are fetched completely so their archived flag can be read;
							// null results are skipped, and archived children are dropped unless
							// includeArchived is set.
							IVersionedTestPlan child = (IVersionedTestPlan) itemSvc.fetchItem(childHandle,
									IRepositoryItemService.COMPLETE);
							if (child != null && (includeArchived || !child.isArchived())) {
								results.add(child);
							}
						}
					}
				}
			}
			// The versioned plan items themselves fill the handle array, since their type is
			// assignable to the handle type.
			handles = results.toArray(new IVersionedTestPlan[results.size()]);
		}
		return handles;
	}

	/**
	 * Looks the plan up through the REST service, scoped to the URI's project area. It uses the
	 * internal id when the URI has one and the external id otherwise, and passes the URI's
	 * revision through. Returns the first match, or null when nothing matches or the URI raises
	 * IntegrationServiceURIException, which is only logged.
	 */
	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {

		ITestPlanRestService testplanRestService = getService(ITestPlanRestService.class);
		ITestPlanRestService.ParamsGetTestPlan params = new ITestPlanRestService.ParamsGetTestPlan();
		IItemHandle vTestPlanHandle = null;

		try {

			IProjectArea area = iuri.getProjectArea();
			params.processArea = area.getItemId().getUuidValue();

			if (iuri.hasInternalId()) {
				params.id = iuri.getInternalId();
			} else {
				params.externalId = iuri.getId();
			}
			params.revision = iuri.getRevision();

			IVersionedTestPlan[] versionedTestPlans = testplanRestService.getTestPlansAsVersionable(params);

			// Only the first returned plan is used; any further matches are ignored.
			if (versionedTestPlans.length > 0) {
				vTestPlanHandle = versionedTestPlans[0];
			}

		} catch (IntegrationServiceURIException e) {
			log.warn("invalid id" + e);
		}

		return vTestPlanHandle;
	}

	@Override
	public IItemType getItemType() {
		return IVersionedTestPlan.ITEM_TYPE;
	}

	@Override
	protected boolean isArchived(IItem item) {
		IVersionedTestPlan vtp = (IVersionedTestPlan) item;
		return vtp.isArchived();
	}

	/**
	 * Builds the Testplan resource in two tiers: the basic fields are always considered, and the
	 * rest only when abbreviate is false. Each element is emitted only when fields is null or
	 * selects its name, so a null fields object means every field. Nested references are rendered
	 * as hrefs resolved against the request URI, plus UUIDs when the URI metadata asks for them.
	 */
	@Override
	protected Testplan marshal(final IItemHandle item, final IIntegrationServiceURI uri, boolean abbreviate,
			final IFields fields) throws TeamRepositoryException {

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ILinkService linkService = getService(ILinkService.class);
		IIntegrationService integrationService = getService(IIntegrationService.class);
		ITestPlanService testplanService = getService(ITestPlanService.class);

		long startFetch = System.currentTimeMillis();

		// Reuses the state already carried on the handle when there is one, and fetches the
		// complete item only when it is absent.
		IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) item.getFullState();
		if (versionedTestPlan == null) {
			versionedTestPlan = (IVersionedTestPlan) itemService.fetchItem(item, IRepositoryItemService.COMPLETE);
		}

		/**
		 * Get the testplan item to work with (fetch it based on the versionedTestPlan info)
		 */
		ITestPlan testplan;
		// A snapshot pins one state of the test plan, so that state is fetched by pairing the
		// plan's item id with the snapshot's version state id; a non-snapshot fetches the current
		// plan instead.
		if (versionedTestPlan.isSnapshot()) {
			ITestPlanHandle testplanHandle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(
					versionedTestPlan.getTestPlan().getItemId(), versionedTestPlan.getVersionStateId());
			testplan = (ITestPlan) itemService.fetchState(testplanHandle, null);
		} else {
			testplan = (ITestPlan) itemService.fetchItem(versionedTestPlan.getTestPlan(),
					IRepositoryItemService.COMPLETE);
		}

		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_fetch",
					System.currentTimeMillis() - startFetch);
		}

		long startB = System.currentTimeMillis();
		Testplan jaxbTestplan = new Testplan();

		if (fields == null || fields.select("title")) {
			jaxbTestplan.setTitle(testplan.getName());
		}

		if (fields == null || fields.select("description")) {
			jaxbTestplan.setDescription(testplan.getDescription());
		}

		if (fields == null || fields.select("identifier")) {
			/*
			 * Need to use the right identifier here. If it's a OSLC request, give the OSLCID. If it's a Calm request,
			 * give the external/friendly id
			 */
			if (uri.isOslcLinksRequest()) {
				URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), versionedTestPlan);
				jaxbTestplan.setIdentifier(oslcURI.toString());
			} else {
				// Without an external id a fallback is built from the IRI prefix, the type and the
				// numeric id; for plan 42 that is the prefix followed by testplan:42.
				String externalId = testplan.getExternalId();
				if (externalId == null || externalId.length() == 0) {
					externalId = getIRIPrefix() + "testplan" + ":" + testplan.getId();
				}
				IIntegrationServiceURI identifierUri = uri.resolve("testplan", externalId);
				// Snapshots carry their revision on the URI, so the identifier names that exact
				// version rather than the live plan.
				if (versionedTestPlan.isSnapshot()) {
					identifierUri.setRevision(String.valueOf(versionedTestPlan.getRevision()));
				}
				jaxbTestplan.setIdentifier(identifierUri.toString());
			}
		}

		// updated comes from the versioned plan's modified date, not from the test plan's; a null
		// date leaves the element out.
		if (fields == null || fields.select("updated")) {
			Date modified = versionedTestPlan.modified();
			if (modified != null) {
				XMLGregorianCalendar calendar = this.getGregorianCalendar(modified);
				jaxbTestplan.setUpdated(calendar);
			}
		}

		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbSimple",
					System.currentTimeMillis() - startB);
		}

		// Everything in this block is skipped for abbreviated output.
		if (abbreviate == false) {

			// UUIDs are added to nested elements only when the URI metadata equals the string UUID
			// exactly, with case counting.
			boolean includeVegaId = "UUID".equals(uri.getMetadata());

			if (fields == null || fields.select("state")) {
				jaxbTestplan.setState(testplan.getState());
			}

			if (fields == null || fields.select("webId")) {
				jaxbTestplan.setWebId(testplan.getId());
			}

			// Originator and owner are each fetched as contributors, and the element is left out
			// when the fetch returns null; the resource is the contributor URI and the content is
			// the user id.
			if (fields == null || fields.select("creator")) {
				IContributor originatorContributor = (IContributor) itemService.fetchItem(testplan.getOriginator(),
						null);
				if (originatorContributor != null) {
					Creator creator = new Creator();
					creator.setResource(getContributorURI(originatorContributor));
					creator.setContent(originatorContributor.getUserId());
					jaxbTestplan.setCreator(creator);
				}
			}

			if (fields == null || fields.select("owner")) {
				IContributor ownerContributor = (IContributor) itemService.fetchItem(testplan.getOwner(), null);
				if (ownerContributor != null) {
					Owner owner = new Owner();
					owner.setResource(getContributorURI(ownerContributor));
					owner.setContent(ownerContributor.getUserId());
					jaxbTestplan.setOwner(owner);
				}
			}

			if (fields == null || fields.select("locked")) {
				jaxbTestplan.setLocked(testplan.isLocked());
			}

			if (fields == null || fields.select("alias")) {
				// When the aliases parameter parses as true, an alias element is built from the
				// item id. Any other value, including a missing parameter, since
				// Boolean.valueOf(null) is false, gives the dc alias string made of prefix, type
				// and numeric id.
				if (Boolean.valueOf(uri.getParameter("aliases"))) {
					jaxbTestplan.getAlias().add(createAlias((testplan.getItemId())));
				} else {
					jaxbTestplan.setDcAlias(getIRIPrefix() + "testplan" + ":" + testplan.getId());
				}
			}

			if (fields == null || fields.select("creationDate")) {
				Date creationDate = testplan.getCreationDate();
				if (creationDate != null) {
					jaxbTestplan.setCreationDate(getGregorianCalendar(creationDate));
				}
			}

			if (fields == null || fields.select("category")) {
				long startCat = System.currentTimeMillis();

				// A category is left out when it is archived or when its category type is
				// archived; term takes the type name and value takes the category name.
				ICategoryHandle[] categoryHandles = testplan.getCollections()
						.toArray(new ICategoryHandle[testplan.getCollections().size()]);
				for (ICategoryHandle categoryHandle : categoryHandles) {
					ICategory category = (ICategory) itemService.fetchItem(categoryHandle, null);
					ICategoryType type = (ICategoryType) itemService.fetchItem(category.getCategoryType(),
							IRepositoryItemService.COMPLETE);
					if (!category.isArchived() && !type.isArchived()) {
						Testplan.Category jaxbCategory = new Testplan.Category();
						jaxbCategory.setTerm(type.getName());
						jaxbCategory.setValue(category.getName());
						if (includeVegaId) {
							jaxbCategory.setTermUUID(type.getItemId().getUuidValue());
							jaxbCategory.setValueUUID(category.getItemId().getUuidValue());
						}
						jaxbTestplan.getCategory().add(jaxbCategory);
					}
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_cat",
							System.currentTimeMillis() - startCat);
				}
			}

			if (fields == null || fields.select("testcase")) {
				long startCases = System.currentTimeMillis();

				// Test cases and suites are read with one paged data query each rather than by
				// fetching every item; see queryPlanTestCases.
				List<Testplan.Testcase> cases = queryPlanTestCases(versionedTestPlan, uri, includeVegaId);
				jaxbTestplan.getTestcase().addAll(cases);

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_cases",
							System.currentTimeMillis() - startCases);
				}

			}

			if (fields == null || fields.select("testsuite")) {
				long startSuites = System.currentTimeMillis();

				List<Testplan.Testsuite> suites = queryPlanTestSuites(versionedTestPlan, uri, includeVegaId);
				jaxbTestplan.getTestsuite().addAll(suites);

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_suites",
							System.currentTimeMillis() - startSuites);
				}
			}

			if (fields == null || fields.select("childplan")) {
				long startChildren = System.currentTimeMillis();

				// Each child plan is handled in its own try block, so a child that fails to fetch
				// or resolve is logged and skipped while the others are still listed; archived
				// children are skipped as well.
				List<IVersionedTestPlanHandle> children = versionedTestPlan.getChildren();
				for (Iterator<IVersionedTestPlanHandle> iter = children.iterator(); iter.hasNext();) {
					IVersionedTestPlanHandle childHandle = iter.next();
					try {
						IVersionedTestPlan childPlan = (IVersionedTestPlan) itemService.fetchItem(childHandle, null);
						if (childPlan.isArchived()) {
							continue;
						}

						ITestPlan plan = null;
						// Same rule as for the parent plan: the pinned state for a snapshot child,
						// the current item otherwise.
						if (childPlan.isSnapshot()) {
							ITestPlanHandle planHandle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(
									childPlan.getTestPlan().getItemId(), childPlan.getVersionStateId());
							plan = (ITestPlan) itemService.fetchState(planHandle, IRepositoryItemService.COMPLETE);
						} else {
							plan = (ITestPlan) itemService.fetchItem(childPlan.getTestPlan(),
									IRepositoryItemService.COMPLETE);
						}

						Testplan.Childplan jaxbChildPlan = new Testplan.Childplan();

						// OSLC requests link to the child through an OSLC URI built from its
						// handle. Other requests use a testplan URI built from the external id or
						// its fallback, with the revision added for snapshots.
						if (uri.isOslcLinksRequest()) {
							URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), childHandle);
							jaxbChildPlan.setHref(oslcURI.toString());
						} else {

							String id = plan.getExternalId();
							if (id == null || id.length() == 0) {
								id = getIRIPrefix() + "testplan" + ":" + plan.getId();
							}
							IIntegrationServiceURI childUri = uri.resolve("testplan", id);

							if (childPlan.isSnapshot()) {
								childUri.setRevision(String.valueOf(childPlan.getRevision()));
							}
							jaxbChildPlan.setHref(childUri.toString());
						}

						if (includeVegaId) {
							jaxbChildPlan.setId(plan.getItemId().getUuidValue());
						}
						jaxbTestplan.getChildplan().add(jaxbChildPlan);
					} catch (Exception e) {
						log.error("", e);
					}
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_children",
							System.currentTimeMillis() - startChildren);
				}
			}

			if (fields == null || fields.select("template")) {
				long startT = System.currentTimeMillis();

				// A plan without a template gets no template element. The href resolves the
				// template type with the path testplan/ followed by the template id, for example
				// testplan/7.
				ITemplateHandle templateHandle = testplan.getTemplate();
				if (templateHandle != null) {
					ITemplate template = (ITemplate) itemService.fetchItem(templateHandle, null);
					// do not add the template to the result, if it is archived
					boolean templateArchived = template.isArchived();
					if (!templateArchived) {
						IIntegrationServiceURI templateUri = uri.resolve("template", "testplan/" + template.getId());
						Testplan.Template jaxbTemplate = new Testplan.Template();
						jaxbTemplate.setHref(templateUri.toString());
						if (includeVegaId) {
							jaxbTemplate.setId(template.getItemId().getUuidValue());
						}
						jaxbTestplan.setTemplate(jaxbTemplate);
					}
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_templates",
							System.currentTimeMillis() - startT);
				}

			}

			if (fields == null || fields.select("attachment")) {
				long startA = System.currentTimeMillis();

				// Each attachment is fetched so its external id can be read; without one, the URL
				// id falls back to the prefix plus attachment: plus the numeric id. The UUID
				// emitted under includeVegaId comes from the handle.
				for (IAttachmentHandle attHandle : testplan.getAttachments()) {
					ArtifactLink link = new ArtifactLink();
					link.setRelation("attachment");

					Attachment attachment = (Attachment) itemService.fetchItem(attHandle, null);

					String urlId = null;
					if ((attachment.getExternalId() == null) || (attachment.getExternalId().length() == 0)) {
						urlId = getIRIPrefix() + "attachment" + ":" + Integer.toString(attachment.getId());
					} else {
						urlId = attachment.getExternalId();
					}

					String id = attHandle.getItemId().getUuidValue();
					Testplan.Attachment jaxbAttachment = new Testplan.Attachment();

					IIntegrationServiceURI attachmentUri = uri.resolve("attachment", urlId);
					jaxbAttachment.setHref(attachmentUri.toString());

					if (includeVegaId) {
						jaxbAttachment.setId(id);
					}
					jaxbTestplan.getAttachment().add(jaxbAttachment);
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_attach",
							System.currentTimeMillis() - startA);
				}

			}

			// Work items are found through related-plan links where this plan is the target, so
			// the work item sits at the source end. Item references are fetched and rendered as
			// workitem hrefs with a prefix-and-number id. URI references appear only for calm
			// links requests, with the reference comment as summary and rel trackedBy. Any other
			// link is skipped, with a trace message.
			if (fields == null || fields.select("workitem")) {
				long startW = System.currentTimeMillis();

				List<Testplan.Workitem> workitemList = jaxbTestplan.getWorkitem();
				if (versionedTestPlan != null) {

					Collection<ILink> links = testplanService.findLinks(versionedTestPlan,
							LinkEndpoints.RELATED_PLAN.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

					IURIHandler workitemHandler = integrationService.getHandler("workitem", "GET");
					// Without a registered workitem GET handler, the whole marshal fails with
					// TeamRepositoryException.
					if (workitemHandler == null) {
						throw new TeamRepositoryException("required URI Handler not found ");
					}

					for (ILink link : links) {
						Testplan.Workitem jaxbWorkitem = new Testplan.Workitem();
						IReference sourceRef = link.getSourceRef();
						if (sourceRef.isItemReference()) {
							IItemHandle workitemHandle = (IItemHandle) sourceRef.resolve();
							// Fetch failures and handles that are not work items are logged and
							// skipped, so one bad link does not drop the rest.
							try {
								IWorkItem workitem = (IWorkItem) itemService.fetchItem(workitemHandle, null);
								String id = getIRIPrefix() + "workitem" + ":" + workitem.getId();
								IIntegrationServiceURI workitemUri = uri.resolveHref("workitem/" + id);
								jaxbWorkitem.setHref(workitemUri.toString());

								if (includeVegaId) {
									jaxbWorkitem.setId(workitemHandle.getItemId().getUuidValue());
								}
								workitemList.add(jaxbWorkitem);
							} catch (TeamRepositoryException e) {
								log.error(
										"An error was caught tring to access the workitem external id.  This workitem will be skipped.",
										e);
							} catch (ClassCastException cce) {
								log.warn("skipping work item link", cce);
							}
						} else if (uri.isCalmLinksRequest() && sourceRef.isURIReference()) {
							URI sourceURI = sourceRef.createURI();
							String comment = sourceRef.getComment();
							jaxbWorkitem.setHref(sourceURI.toString());
							jaxbWorkitem.setSummary(comment);
							jaxbWorkitem.setRel("trackedBy");
							workitemList.add(jaxbWorkitem);
						} else {
							if (log.isTraceEnabled()) {
								log.trace("workitem for link " + link.getLinkTypeId()
										+ " is not included in the response due to missing calmlinks parameter");
							}
						}
					}
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_workitems",
							System.currentTimeMillis() - startW);
				}
			}

			if (fields == null || fields.select("configuration")) {
				long startConf = System.currentTimeMillis();

				// Configurations are linked from the plan by the environments link type. Each href
				// uses the external id from the configuration handler, or the UUID when that
				// lookup throws; the UUID element always holds the item id, whichever id built the
				// href.
				List<ILink> configurationLinks = findLinksFrom("com.ibm.rqm.planning.environments", versionedTestPlan,
						linkService);

				IURIHandler configurationHandler = integrationService.getHandler("configuration", "GET");
				if (configurationHandler == null) {
					throw new TeamRepositoryException("required URI Handler not found ");
				}
				for (ILink configuraitonLink : configurationLinks) {
					IItemHandle configurationHandle = (IItemHandle) configuraitonLink.getTargetRef().resolve();
					String id = configurationHandle.getItemId().getUuidValue();
					try {
						id = configurationHandler.getExternalId(configurationHandle, false);
					} catch (Exception e) {
						// swallow this and allow to default to UUID
						log.warn("cannot determine externalID of configuration with UUID " + id, e);
					}
					IIntegrationServiceURI configuraitonUri = uri.resolve("configuration", id);
					Testplan.Configuration jaxbConfiguration = new Testplan.Configuration();
					jaxbConfiguration.setHref(configuraitonUri.toString());

					if (includeVegaId) {
						jaxbConfiguration.setId(configurationHandle.getItemId().getUuidValue());
					}

					jaxbTestplan.getConfiguration().add(jaxbConfiguration);
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_configurations",
							System.currentTimeMillis() - startConf);
				}
			}

			if (fields == null || fields.select("teamarea")) {
				long startTA = System.currentTimeMillis();

				// The team area href uses the team area's UUID as its id, since no external id is
				// looked up.
				ITeamAreaHandle teamAreaHandle = testplan.getTeamArea();

				if (teamAreaHandle != null) {
					String id = teamAreaHandle.getItemId().getUuidValue();
					IIntegrationServiceURI teamareaUri = uri.resolve("teamarea", id);
					Testplan.Teamarea jaxbTeamarea = new Testplan.Teamarea();
					jaxbTeamarea.setHref(teamareaUri.toString());

					if (includeVegaId) {
						jaxbTeamarea.setId(id);
					}
					jaxbTestplan.setTeamarea(jaxbTeamarea);
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_team",
							System.currentTimeMillis() - startTA);
				}
			}

			if (fields == null || fields.select("objectives")) {
				long startObj = System.currentTimeMillis();

				// The Objectives container is created only when the plan has objective statuses,
				// so a plan with none gets no element and the loop below never touches the
				// container.
				if (!testplan.getObjectives().isEmpty()) {
					jaxbTestplan.setObjectives(new Testplan.Objectives());
				}
				for (IObjectiveStatus status : testplan.getObjectives()) {
					try {

						Testplan.Objectives.ObjectiveStatus objStatus = new Testplan.Objectives.ObjectiveStatus();
						objStatus.setId(status.getId());
						objStatus.setGroup(status.getGroup());
						objStatus.setGroupOrder(status.getGroupOrder());
						objStatus.setActualValue(status.getActualValue());
						objStatus.setState(status.getState());
						objStatus.setObjectiveStateId(status.getObjectiveStateId().getUuidValue());
						objStatus.setComment(status.getComment());
						// The referenced objective is fetched at the state id recorded on the
						// status. Its href uses the objective's external id, or prefix plus
						// objective: plus numeric id. A failure anywhere drops only this status,
						// which is logged.
						IObjectiveHandle objHandle = (IObjectiveHandle) IObjective.ITEM_TYPE.createItemHandle(
								status.getObjective().getItemId(), status.getObjectiveStateId());
						IObjective objState = (IObjective) itemService.fetchState(objHandle,
								IRepositoryItemService.COMPLETE);
						uri.resolve("objective", objState.getId());
						String identifier = objState.getExternalId();
						if (identifier == null || identifier.length() == 0) {
							identifier = getIRIPrefix() + "objective" + ":" + objState.getId();
						}

						Testplan.Objectives.ObjectiveStatus.Objective objRef = new Testplan.Objectives.ObjectiveStatus.Objective();
						objRef.setHref(uri.resolve("objective", identifier).toString());
						if (includeVegaId) {
							objRef.setId(status.getObjective().getItemId().getUuidValue());
						}
						objStatus.setObjective(objRef);
						jaxbTestplan.getObjectives().getObjectiveStatus().add(objStatus);

					} catch (Exception e) {
						log.error("Invalid objective data.  Unable to create valid objectiveStatus element.", e);
					}
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_objectives",
							System.currentTimeMillis() - startObj);
				}

			}

			if (fields == null || fields.select("platformcoverage")) {
				long startP = System.currentTimeMillis();

				// Each catalog type entry gives its item name and UUID, a partname and a template
				// taken from the item's root and template through the lookup service, and one
				// values element per term. Every href resolves labresourceattribute by name, and
				// the container is set only when the list is not empty.
				List<ICatalogType> catalogTypeList = testplan.getCatalogTypeEntries();

				if (catalogTypeList.size() > 0) {

					Testplan.Platformcoverage jaxbPlatforms = new Testplan.Platformcoverage();
					ICatalogTypeLookupService ctlSvc = getService(ICatalogTypeLookupService.class);
					for (ICatalogType type : catalogTypeList) {
						Testplan.Platformcoverage.CatalogType catType = new Testplan.Platformcoverage.CatalogType();

						IItemHandle whitchItemHandle = type.getWhitchItem();
						IItem whitchItem = itemService.fetchItem(whitchItemHandle, IRepositoryItemService.COMPLETE);

						catType.setName(ctlSvc.getWhitchItemName(whitchItem));
						catType.setId(whitchItem.getItemId().getUuidValue());

						Testplan.Platformcoverage.CatalogType.Partname partname = new Testplan.Platformcoverage.CatalogType.Partname();

						IItemHandle rootType = ctlSvc.getWhitchItemRoot(whitchItem);
						NameValuePair nameValuePair = ctlSvc.getTypeValue(rootType);

						IIntegrationServiceURI lraUri = uri.resolve("labresourceattribute", nameValuePair.getName());
						partname.setHref(lraUri.toString());
						partname.setContent(nameValuePair.getName());
						catType.setPartname(partname);

						Testplan.Platformcoverage.CatalogType.Template template = new Testplan.Platformcoverage.CatalogType.Template();
						IItem templateType = ctlSvc.getWhitchItemTemplate(whitchItem);
						NameValuePair templateNameValuePair = ctlSvc.getTypeValue(templateType);
						lraUri = uri.resolve("labresourceattribute", templateNameValuePair.getName());
						template.setHref(lraUri.toString());
						template.setContent(templateNameValuePair.getName());
						catType.setTemplate(template);

						List<IItemHandle> terms = type.getValues();
						List<NameValuePair> termValues = ctlSvc.getTypeValues(terms);
						List<Testplan.Platformcoverage.CatalogType.Values> values = catType.getValues();

						for (NameValuePair termValue : termValues) {

							Testplan.Platformcoverage.CatalogType.Values value = new Testplan.Platformcoverage.CatalogType.Values();
							lraUri = uri.resolve("labresourceattribute", termValue.getName());
							value.setHref(lraUri.toString());
							value.setContent(termValue.getName());
							values.add(value);
						}
						jaxbPlatforms.getCatalogType().add(catType);

					}

					jaxbTestplan.setPlatformcoverage(jaxbPlatforms);
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_platform",
							System.currentTimeMillis() - startP);
				}
			}

			if (fields == null || fields.select("risk")) {
				long startRSK = System.currentTimeMillis();

				// The risk is rendered by the risk REST handler at the risk state id stored on the
				// versioned plan; a null result leaves the element out.
				if (versionedTestPlan.getRisk() != null) {
					IRiskRestHandler riskHandler = getService(IRiskRestHandler.class);
					IRiskHandle handle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(versionedTestPlan.getRisk()
							.getItemId(), versionedTestPlan.getRiskStateId());
					Risk jaxbRisk = riskHandler.doGET(handle);

					if (jaxbRisk != null) {
						jaxbTestplan.setRisk(jaxbRisk);
					}
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestplanGetHandler.marshal_buildJaxbFull_risk",
							System.currentTimeMillis() - startRSK);
				}
			}

			if (fields == null || fields.select("customAttributes")) {
				long startAttrib = System.currentTimeMillis();

				CustomAttributes cAttributes = JaxbUtils.getJaxbCustomAttributes(itemService, testplan);
				// Custom attributes are set only when at least one exists, so an empty container
				// is never emitted.
				if (cAttributes.getCustomAttribute().size() > 0) {
					jaxbTestplan.setCustomAttributes(cAttributes);
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(),
							"TestplanGetHandler.marshal_buildJaxbFull_customAttributes",
							System.currentTimeMillis() - startAttrib);
				}

			}
		}
		return jaxbTestplan;
	}

	/**
	 * Runs one distinct data query selecting item id, snapshot flag, revision, numeric id and
	 * external id for each non-archived test case of this plan, reading pages of up to 512 rows
	 * until none remain. Rows are keyed by UUID and then reordered to follow the plan's own test
	 * case list, so the output matches the plan's order and rows the query filtered out do not
	 * appear. Returns an empty list, without querying, when the plan has no test cases.
	 */
	private List<Testplan.Testcase> queryPlanTestCases(IVersionedTestPlan vPlan, IIntegrationServiceURI uri,
			boolean includeVegaId) throws TeamRepositoryException {
		long start = System.currentTimeMillis();
		Map<String, Testplan.Testcase> caseMap = new HashMap<>();

		if (vPlan.getTestCases().isEmpty()) {
			return Collections.emptyList();
		}

		IQueryService qrySvc = getService(IQueryService.class);
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IDataQuery dQry = IDataQuery.FACTORY.newInstance(model);
		dQry.distinct();
		dQry.select(new ISelectionElement[] { model.testCases().itemId(), model.testCases().snapshot(),
				model.testCases().revision(), model.testCases().testCase().id(),
				model.testCases().testCase().externalId() });
		// The single UUID argument is bound to the plan's item id when queryData runs.
		IPredicate predicate = model.itemId()._eq(dQry.newUUIDArg());
		predicate = predicate._and(model.testCases().archived()._isFalse());
		dQry.filter(predicate);

		IDataQueryPage dPage = qrySvc.queryData(dQry, new Object[] { vPlan.getItemId() }, 512);

		int total = dPage.getResultSize();
		while (dPage != null) {

			// Column indexes follow the select order above: 0 item id, 1 snapshot, 2 revision, 3
			// numeric id, 4 external id.
			for (int i = 0; i < dPage.getSize(); i++) {
				IDataRow row = dPage.getRow(i);

				String uuid = row.getUUID(0).getUuidValue();
				boolean isSnapshot = row.getBoolean(1);
				int revision = row.getInt(2);
				int intId = row.getInt(3);

				String externalId = row.getString(4);
				String id = externalId;
				if (id == null || id.length() == 0) {
					id = getIRIPrefix() + "testcase" + ":" + intId;
				}

				Testplan.Testcase jaxbTestcase = new Testplan.Testcase();
				// OSLC requests get an OSLC URI from a test case handle created with no state id;
				// other requests get a testcase URI, with the revision added for snapshots.
				if (uri.isOslcLinksRequest()) {
					IItemHandle vtcHandle = VersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(uuid), null);
					URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), vtcHandle);
					jaxbTestcase.setHref(oslcURI.toString());
				} else {
					IIntegrationServiceURI testcaseUri = uri.resolve("testcase", id);
					if (isSnapshot) {
						testcaseUri.setRevision(String.valueOf(revision));
					}
					jaxbTestcase.setHref(testcaseUri.toString());
				}
				if (includeVegaId) {
					jaxbTestcase.setId(uuid);
				}

				caseMap.put(uuid, jaxbTestcase);
			}

			// The next page is fetched with the current page's token and next start position; a
			// page with no next ends the loop.
			if (!dPage.hasNext()) {
				dPage = null;
			} else {
				dPage = (IDataQueryPage) qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
			}
		}

		List<Testplan.Testcase> cases = new ArrayList<>();
		// Each matched entry is removed, so a test case listed twice in the plan is emitted only
		// at its first position; for a plan list A, B, A with both in the map, the result is A, B.
		for (IVersionedTestCaseHandle h : vPlan.getTestCases()) {
			String itemId = h.getItemId().getUuidValue();
			Testplan.Testcase entry = caseMap.get(itemId);
			if (entry != null) {
				cases.add(entry);
				caseMap.remove(itemId);
			}
		}

		if (PerfLog.isDetailEnabled()) {
			// total is the result size reported by the first page, not the count of entries
			// returned.
			PerfLog.logDetail("testplan", "TestplanGetHandler.queryPlanTestCases" + "(" + total + " results)",
					System.currentTimeMillis() - start);
		}

		return cases;
	}

	/**
	 * Uses the same query-then-reorder approach as queryPlanTestCases, over the plan's test
	 * suites. Unlike test cases, suites are always linked through a testsuite URI built from the
	 * external id or its fallback, even for OSLC requests.
	 */
	private List<Testplan.Testsuite> queryPlanTestSuites(IVersionedTestPlan vPlan, IIntegrationServiceURI uri,
			boolean includeVegaId) throws TeamRepositoryException {
		long start = System.currentTimeMillis();
		Map<String, Testplan.Testsuite> suiteMap = new HashMap<>();

		if (vPlan.getTestSuites().isEmpty()) {
			return Collections.emptyList();
		}

		IQueryService qrySvc = getService(IQueryService.class);
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IDataQuery dQry = IDataQuery.FACTORY.newInstance(model);
		dQry.distinct();
		dQry.select(new ISelectionElement[] { model.testSuites().itemId(), model.testSuites().snapshot(),
				model.testSuites().revision(), model.testSuites().testSuite().id(),
				model.testSuites().testSuite().externalId() });
		IPredicate predicate = model.itemId()._eq(dQry.newUUIDArg());
		predicate = predicate._and(model.testSuites().archived()._isFalse());
		dQry.filter(predicate);

		IDataQueryPage dPage = qrySvc.queryData(dQry, new Object[] { vPlan.getItemId() }, 512);

		int total = dPage.getResultSize();
		while (dPage != null) {

			for (int i = 0; i < dPage.getSize(); i++) {
				IDataRow row = dPage.getRow(i);

				String uuid = row.getUUID(0).getUuidValue();
				boolean isSnapshot = row.getBoolean(1);
				int revision = row.getInt(2);
				int intId = row.getInt(3);

				String externalId = row.getString(4);
				String id = externalId;
				if (id == null || id.length() == 0) {
					id = getIRIPrefix() + "testsuite" + ":" + intId;
				}

				IIntegrationServiceURI testsuiteUri = uri.resolve("testsuite", id);

				Testplan.Testsuite jaxbTestsuite = new Testplan.Testsuite();
				if (includeVegaId) {
					jaxbTestsuite.setId(uuid);
				}

				if (isSnapshot) {
					testsuiteUri.setRevision(String.valueOf(revision));
				}
				jaxbTestsuite.setHref(testsuiteUri.toString());

				suiteMap.put(uuid, jaxbTestsuite);
			}

			if (!dPage.hasNext()) {
				dPage = null;
			} else {
				dPage = (IDataQueryPage) qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
			}
		}

		List<Testplan.Testsuite> suites = new ArrayList<>();
		for (IVersionedTestSuiteHandle h : vPlan.getTestSuites()) {
			String itemId = h.getItemId().getUuidValue();
			Testplan.Testsuite suite = suiteMap.get(itemId);
			if (suite != null) {
				suites.add(suite);
				suiteMap.remove(itemId);
			}
		}

		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail("testplan", "TestplanGetHandler.queryPlanTestSuites" + "(" + total + " results)",
					System.currentTimeMillis() - start);
		}

		return suites;
	}

	/**
	 * The Jazz "go_to" url has "subAction=viewTestPlan" plus an ID.
	 */
	@Override
	protected String getSubactionURLPart(final IItemHandle itemHandle) throws TeamRepositoryException {
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		IVersionedTestPlan vTP = (IVersionedTestPlan) itemHandle.getFullState();
		if (vTP == null) {
			vTP = (IVersionedTestPlan) repoService.fetchItem(itemHandle, null);
		}
		// Only the id property of the plan is fetched, since that is all the fragment needs; for
		// plan 42 the result is &subAction=viewTestPlan&id=42.
		ITestPlan tp = (ITestPlan) repoService.fetchItem(vTP.getTestPlan(), new String[] { ITestPlan.ID_PROPERTY });
		return "&subAction=viewTestPlan&id=" + tp.getId();
	}

	@Override
	protected EntryWrapper createEntry(IIntegrationServiceURI uri, Testplan resource, IItem item,
			final HttpServletRequest request, final boolean abbreviate, boolean archived, IFields fields)
			throws TeamRepositoryException, XPathExpressionException {

		// When HTTPUtil's user-agent check matches, abbreviate is forced to false so the entry
		// carries the full plan; every other request keeps the caller's abbreviate flag.
		if (HTTPUtil.isDoors(request)) {
			if (log.isTraceEnabled()) {
				log.trace(
						"Returning full testplan entry due to a user-agent header indicating backwards compatibility is needed "
								+ HTTPUtil.getUserAgent(request));
			}
			return super.createEntry(uri, resource, item, request, false, archived, fields);
		}

		return super.createEntry(uri, resource, item, request, abbreviate, archived, fields);
	}

	/**
	 * Turns each section of the plan, using the pinned state for snapshots, into a DOM element
	 * named after the section id, with the section properties plus extensionDisplayName as
	 * attributes. Sections without content, or whose raw length is not below the rich text
	 * maximum, are skipped.
	 */
	@Override
	public List<Element> getRichTextElements(IVersionedTestPlan versionedTestplan, boolean isEtlMode)
			throws TeamRepositoryException {
		if (log.isTraceEnabled()) {
			log.trace("ENTER: " + TestplanGetHandler.class + ":getRichTextElements: " + versionedTestplan);
		}

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IContentService contentService = getService(IContentService.class);

		List<Element> richtextElements = new ArrayList<>();
		ITestPlan testplan;
		if (versionedTestplan.isSnapshot()) {
			ITestPlanHandle testplanHandle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(
					versionedTestplan.getTestPlan().getItemId(), versionedTestplan.getVersionStateId());
			testplan = (ITestPlan) itemService.fetchState(testplanHandle, null);
		} else {
			testplan = (ITestPlan) itemService.fetchItem(versionedTestplan.getTestPlan(),
					IRepositoryItemService.COMPLETE);
		}

		List<ISection> sections = testplan.getSections();
		long richtextMaxLength = this.getRichtextMaxLength();
		for (ISection section : sections) {
			// user defined sections
			IContent content = section.getContent();
			// The comparison is strict, so content whose raw length equals the maximum is left
			// out.
			if (content != null && content.getRawLength() < richtextMaxLength) {

				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				contentService.retrieveContent(content, baos);

				String elementName = section.getId();
				// Default namespace for sections; built-in section ids always keep it.
				String elementNs = "http://galbenia.net/xmlns/alm/qm/v0.1/";

				// Section ids outside the built-in prefixes are dropped in ETL mode. Otherwise
				// they move to the extension namespace when their name matches an element declared
				// in the Testplan schema, which keeps them from colliding with it.
				if (!(elementName.startsWith("com.ibm.rqm") || (elementName.startsWith("dynamicSection_")) || (elementName.startsWith("dynamicGridSection_")))) {
					/* Customer created or Extension Point */
					if (isEtlMode)
						continue;

					List<QName> elements = getSchemaElementNames(Testplan.class);
					if (elements.contains(new QName(elementNs, elementName))) {
						elementNs = ALM_QM_EXTENSION_NAMESPACE;
					}
				}

				Element richTextElement;
				// Grid sections go through the grid element builder and all others through the
				// rich text builder; both receive the raw bytes and the content's stored character
				// encoding.
				if (PlanningHistoryUtils.isGridSection(section)) {
					richTextElement = createCustomGridElement(elementName, elementNs, baos.toByteArray(),
							content.getCharacterEncoding());
				} else {
					richTextElement = createRichTextElement(elementName, elementNs, baos.toByteArray(),
							content.getCharacterEncoding());
				}

				List<IPropertyEntry> properties = section.getProperties();
				for (IPropertyEntry property : properties) {
					// Properties are written before extensionDisplayName, so a property with that
					// key is overwritten by the section name.
					richTextElement.setAttribute(property.getKey(), property.getValue());
				}

				richTextElement.setAttribute("extensionDisplayName", section.getName());
				richtextElements.add(richTextElement);
			}
		}

		if (log.isTraceEnabled()) {
			log.trace("EXIT: " + TestplanGetHandler.class + ":getRichTextElements");
		}

		return richtextElements;
	}

	/**
	 * Returns null for an archived plan unless getIfArchived is set. Otherwise it returns the
	 * plan's external id, or, when that is null or only whitespace, the IRI prefix, URI prefix, a
	 * colon and the numeric id.
	 */
	@Override
	public String getExternalId(final IItemHandle itemHandle, boolean getIfArchived) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		IVersionedTestPlan vPlan = null;
		if (itemHandle.hasFullState()) {
			vPlan = (IVersionedTestPlan) itemHandle.getFullState();
		} else {
			vPlan = (IVersionedTestPlan) rSvc.fetchItem(itemHandle, null);
		}

		if (vPlan.isArchived() && !getIfArchived) {
			return null;
		}

		ITestPlan plan = (ITestPlan) rSvc.fetchItem(vPlan.getTestPlan(), null);
		String externalId = plan.getExternalId();
		// trim makes a whitespace-only external id count as missing, which the length-only checks
		// in marshal do not do.
		if (externalId == null || externalId.trim().length() == 0) {
			externalId = getIRIPrefix() + getURIPrefix() + ":" + plan.getId();
		}

		return externalId;
	}

	@Override
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException {
		// Continues a query opened by runPagedQuery, using the token and the start index taken
		// from an earlier page.
		IQueryService qSvc = getService(IQueryService.class);
		return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
	}

	/**
	 * Execute query and return the query page.
	 * 
	 * @param iuri
	 * @param requestHeaders
	 * @param maxPageSize
	 * @param includeArchived
	 * @param fields
	 * @return the query page
	 * 
	 * @throws TeamRepositoryException
	 */
	@Override
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders,
			int maxPageSize, boolean includeArchived, IFields fields) throws TeamRepositoryException {

		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		List<Object> parameters = new ArrayList<>();

		// The query is restricted to the project areas derived from the URI, and the filters below
		// are added to that predicate. The query is then sorted and run, returning a first page of
		// at most maxPageSize items.
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());

		// Early exit - if there are no JPAs for which a filter could be
		// computed, just return.
		if (predicate == null) {
			// With no project area to filter on, nothing can match, so an empty page is returned
			// without querying.
			return IItemQueryPage.EMPTY_RESULT;
		}
		// Snapshots are excluded, so only live plans are listed.
		predicate = predicate._and(queryModel.snapshot()._isFalse());

		if (!includeArchived) {
			predicate = predicate._and(queryModel.archived()._isFalse());
		}
		// modifiedSince is read from the request headers map; an unparsable value is logged and
		// the exception rethrown, so the request fails rather than running without the date
		// filter.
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
			// fields.filter receives the shared parameters list, and that list becomes the
			// argument array passed to queryItems.
			IPredicate fieldsFilterPredicate = fields.filter(query, parameters);
			if (fieldsFilterPredicate != null) {
				predicate = predicate._and(fieldsFilterPredicate);
			}
		}

		query.filter(predicate);

		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());

		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]),
				maxPageSize);

		return queryPage;

	}
}
