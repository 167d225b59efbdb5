/*
 * Serves versioned manual test scripts to the integration REST service and converts them into
 * Testscript XML-binding objects. getItem turns a request URI into a script handle, either by
 * external ID or through the manual-script REST service. runQuery collects manual scripts linked
 * to test cases named in relational constraints, and runPagedQuery builds a paged item query over
 * the requested project areas. marshal then fills a Testscript with only the fields that the
 * optional field selection asks for. Its helpers add the steps, datapool reference, identifier,
 * categories and work item links. A lazily built map of predicate bindings links query field names
 * to the script query model.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.execution.service.ExecutionConstants;
import com.ibm.rqm.execution.service.integration.jaxb.util.TestscriptStepUtils;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IRichTextProducer;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.PerfLog;
import com.ibm.rqm.integration.service.fields.binding.BooleanPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.ContributorPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.SingleItemsPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.StringPredicateBinding;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorIdDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ReferencingIntegrationServiceUriDeserializer;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Step;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IUUIDInputArg;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Read handler for the "testscript" resource; it also supplies rich-text elements and supports
 * paging through the query service.
 */
public class TestscriptGetHandler extends AbstractGetHandler<Testscript> implements
		IRichTextProducer<IVersionedExecutionScriptHandle>, IQueryPagingSupport {
	/**
	 * Stays null until getPredicateBindingMap first runs; after that the same map is returned to
	 * every caller.
	 */
	private HashMap<String, IPredicateBinding> predicateBindingMap = null;

	/**
	 * Used by runQuery both as the name of the URI handler to look up and as the constraint target
	 * type it accepts.
	 */
	public static final String TESTCASE = "testcase";   //$NON-NLS-1$
	public static final String PROJECTAREA = "ProjectArea";   //$NON-NLS-1$
	
	protected static final String MANUALTYPENAME = ExecutionScriptTypeRegistry.getInstance()
			.getTypeByName("Manual").getName(); //$NON-NLS-1$
	protected static final String MANUALTYPEID = ExecutionScriptTypeRegistry.getInstance()
			.getTypeByName("Manual").getId(); //$NON-NLS-1$

	/**
	 * Builds the query-field bindings lazily on first call and reuses them; the method is
	 * synchronized, so concurrent first calls never read a map that is still being filled.
	 */
	protected synchronized HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		if (predicateBindingMap == null) {
			// Every binding below is rooted at this shared query model, so a field filter narrows
			// the same versioned execution script query.
			BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel executionScriptQueryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;

			IIntegrationService integrationService = getService(IIntegrationService.class);
			IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
			IContributorService contributorService = getService(IContributorService.class);

			predicateBindingMap = new HashMap<String, IPredicateBinding>();

			predicateBindingMap.put("title", //$NON-NLS-1$
					new StringPredicateBinding(executionScriptQueryModel.executionScript().name()));

			// "creator" and "creator/resource" both bind to the originator; the first matches a
			// contributor user ID and the second a contributor URI. The owner pair below works the
			// same way.
			predicateBindingMap.put("creator", //$NON-NLS-1$
					new ContributorPredicateBinding(executionScriptQueryModel.executionScript().originator(),
							new ContributorIdDeserializer(contributorService)));
			
			predicateBindingMap.put("creator/resource", //$NON-NLS-1$
					new ContributorPredicateBinding(executionScriptQueryModel.executionScript().originator(),
							new ContributorUriDeserializer(contributorService)));

			predicateBindingMap.put("owner", //$NON-NLS-1$
					new ContributorPredicateBinding(executionScriptQueryModel.executionScript().owner(),
							new ContributorIdDeserializer(contributorService)));
			
			predicateBindingMap.put("owner/resource", //$NON-NLS-1$
					new ContributorPredicateBinding(executionScriptQueryModel.executionScript().owner(),
							new ContributorUriDeserializer(contributorService)));

			predicateBindingMap
					.put("locked", //$NON-NLS-1$
							new BooleanPredicateBinding(executionScriptQueryModel.executionScript().locked()));

			// Reference path handed to the URI deserializer for test case hrefs. Test suite hrefs
			// use the two segments "steps" and "vScript" below.
			String referencingIntegrationServiceUriDeserializer[] = { "vScripts" }; //$NON-NLS-1$
			predicateBindingMap.put("testcase/href", //$NON-NLS-1$
					new SingleItemsPredicateBinding(executionScriptQueryModel,
							new ReferencingIntegrationServiceUriDeserializer(integrationService, repositoryItemService,
									referencingIntegrationServiceUriDeserializer)));

			// Reassigning the variable creates a new array, so the test case binding keeps its own
			// one-element array.
			referencingIntegrationServiceUriDeserializer = new String[] { "steps", "vScript" }; //$NON-NLS-1$ //$NON-NLS-2$
			predicateBindingMap.put("testsuite/href", //$NON-NLS-1$
					new SingleItemsPredicateBinding(executionScriptQueryModel,
							new ReferencingIntegrationServiceUriDeserializer(integrationService, repositoryItemService,
									referencingIntegrationServiceUriDeserializer)));
		}
		return predicateBindingMap;
	}

	@Override
	protected Testscript marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields)
			throws TeamRepositoryException {

		// Returned even when the script is not manual; in that case it stays empty.
		Testscript testscriptJaxb = new Testscript();
		IExecutionScriptService scriptService = getService(IExecutionScriptService.class);
		IRepositoryItemService itemService = super
				.getService(IRepositoryItemService.class);

		IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) item;
		// The handle may already carry its full state; the repository is fetched only when it does
		// not.
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) vScriptHandle.getFullState();

		if (vScript == null) {
			vScript = (IVersionedExecutionScript) itemService.fetchItem(vScriptHandle, null);
		}

		// The non-versioned script supplies most fields. The versioned item still supplies the
		// modified date, snapshot revision and work item links.
		IExecutionScript script = scriptService.getExecutionScriptByHandle(vScriptHandle);

		if (PerfLog.isDetailEnabled()) {
			long startF = System.currentTimeMillis();
			PerfLog.logDetail(uri.getResourceType(), "TestscriptGetHandler.marshal_fetch", //$NON-NLS-1$
					System.currentTimeMillis() - startF);
		}

		long startB = 0;
		if (PerfLog.isDetailEnabled())
			startB = System.currentTimeMillis();

		// Only manual scripts are marshalled; for any other script type none of the fields below
		// are set.
		if (script instanceof IManualExecutionScript) {

			IManualExecutionScript testscriptJazz = (IManualExecutionScript) script;

			// identifier URL of the test script
			if (fields == null || fields.select("identifier")) { //$NON-NLS-1$
				// Prefers the script's external ID and adds a revision for snapshots; see
				// buildIdentifier.
				testscriptJaxb.setIdentifier(buildIdentifier(uri, testscriptJazz, vScript));
			}

			if (PerfLog.isDetailEnabled()) {
				long startI = System.currentTimeMillis();
				PerfLog.logDetail(uri.getResourceType(), "TestscriptGetHandler.marshal_identifier", //$NON-NLS-1$
						System.currentTimeMillis() - startI);
			}
			// date of last update
			if (fields == null || fields.select("updated")) { //$NON-NLS-1$
				Date modified = vScript.modified();
				if (modified != null) {
					testscriptJaxb.setUpdated(super.getGregorianCalendar(modified));
				}
			}
			// Each field follows the same rule: a null field selection means every field,
			// otherwise only the names the selection accepts.
			if (fields == null || fields.select("title")) //$NON-NLS-1$
				testscriptJaxb.setTitle(testscriptJazz.getName());
			
			if (fields == null || fields.select("description")) //$NON-NLS-1$
				testscriptJaxb.setDescription(testscriptJazz.getDescription());
			
			// An abbreviated result stops after identifier, updated, title and description.
			if (! abbreviate) {
				if (fields == null || fields.select("webId")) //$NON-NLS-1$
					testscriptJaxb.setWebId(testscriptJazz.getId());

				// The test script steps
				if ((fields == null || fields.select("steps")) && !uri.isNoSteps()) //$NON-NLS-1$
				{
					// Steps are skipped when the URI asks for no steps, even if the field
					// selection includes them.
					testscriptJaxb.setSteps(extractSteps(uri, testscriptJazz));

					if (PerfLog.isDetailEnabled()) {
						long startS = System.currentTimeMillis();
						PerfLog.logDetail(uri.getResourceType(), "TestscriptGetHandler.marshal_steps", //$NON-NLS-1$
								System.currentTimeMillis() - startS);
					}
				}

				// the state of the test script
				if (fields == null || fields.select("state")) //$NON-NLS-1$
					testscriptJaxb.setState(testscriptJazz.getState());
				
				 // type of the script
				if (fields == null || fields.select("scripttype")) //$NON-NLS-1$
					testscriptJaxb.setScripttype(testscriptJazz.getScriptType());

				// Boolean.valueOf gives true only for "true" in any letter case, so a missing or
				// other "aliases" parameter adds no alias.
				if ((fields == null || fields.select("alias")) && Boolean.valueOf(uri.getParameter("aliases"))) //$NON-NLS-1$ //$NON-NLS-2$
					testscriptJaxb.getAlias().add(createAlias(testscriptJazz.getItemId()));

				// variables defined by the test script
				if (fields == null || fields.select("variables")) //$NON-NLS-1$
					testscriptJaxb.setVariables(JaxbUtils.toJaxbVariables(testscriptJazz.getVariableMap()));
				
				// <datapool> reference to linked datapool (if any)
				if (fields == null || fields.select("datapool")) //$NON-NLS-1$
					testscriptJaxb.setDatapool(extractDatapool(uri, script));

				if (PerfLog.isDetailEnabled()) {
					long startD = System.currentTimeMillis();
					PerfLog.logDetail(uri.getResourceType(), "TestscriptGetHandler.marshal_datapool", //$NON-NLS-1$
							System.currentTimeMillis() - startD);
				}


				// user name of the creator (originator)
				if (fields == null || fields.select("creator")) //$NON-NLS-1$
				{
					// A null fetch result leaves the creator element out instead of writing an
					// empty one.
					IContributor originatorContributor = (IContributor) itemService.fetchItem(testscriptJazz.getOriginator(), null);
					if (originatorContributor != null)
					{
						Creator creator = new Creator();
						creator.setResource(getContributorURI(originatorContributor));
						creator.setContent(originatorContributor.getUserId());
						testscriptJaxb.setCreator(creator);
					}
				}
				
				// user name of the owner
				if (fields == null || fields.select("owner")) //$NON-NLS-1$
				{
					IContributor ownerContributor = (IContributor) itemService.fetchItem(testscriptJazz.getOwner(), null);
					if (ownerContributor != null)
					{
						Owner owner = new Owner();
						owner.setResource(getContributorURI(ownerContributor));
						owner.setContent(ownerContributor.getUserId());
						testscriptJaxb.setOwner(owner);
					}
				}

				// is the test script locked?
				if (fields == null || fields.select("locked")) //$NON-NLS-1$
					testscriptJaxb.setLocked(testscriptJazz.isLocked());

				// date on which the test script was created
				if (fields == null || fields.select("creationDate")) { //$NON-NLS-1$
					Date creationDate = testscriptJazz.getCreationDate();
					if (creationDate != null) {
						testscriptJaxb.setCreationDate(getGregorianCalendar(creationDate));
					}
				}
				
				if (fields == null || fields.select("customAttributes")) //$NON-NLS-1$
				{
					// Custom attributes are always built, but they are attached only when at least
					// one exists, so no empty element is written.
					CustomAttributes cAttributes = JaxbUtils.getJaxbCustomAttributes(itemService, testscriptJazz);
					if (cAttributes.getCustomAttribute().size() > 0) {
						testscriptJaxb.setCustomAttributes(cAttributes);
					}
				}

				// category refs associated to the test script
				if (fields == null || fields.select("category")) //$NON-NLS-1$
				{
					long startCat = System.currentTimeMillis();
					
					// With "UUID" metadata each category also carries the item UUIDs of its type
					// and value.
					boolean includeVegaId = "UUID".equals(uri.getMetadata()); //$NON-NLS-1$
					ICategoryHandle[] categoryHandles = testscriptJazz.getCollections()
							.toArray(new ICategoryHandle[testscriptJazz.getCollections().size()]);
					// The collection was copied into an array first; each category and its type
					// are fetched one by one.
					for (ICategoryHandle categoryHandle : categoryHandles) {
						ICategory category = (ICategory) itemService.fetchItem(categoryHandle, null);
						ICategoryType type = (ICategoryType) itemService.fetchItem(category.getCategoryType(), IRepositoryItemService.COMPLETE);

						// A category is omitted when the category itself or its category type is
						// archived.
						if (!category.isArchived() && !type.isArchived()) {
							Testscript.Category jaxbCategory = new Testscript.Category();
							jaxbCategory.setTerm(type.getName());
							jaxbCategory.setValue(category.getName());
							if (includeVegaId) {
								jaxbCategory.setTermUUID(type.getItemId().getUuidValue());
								jaxbCategory.setValueUUID(category.getItemId().getUuidValue());
							}
							testscriptJaxb.getCategory().add(jaxbCategory);
						}
					}
					if (PerfLog.isDetailEnabled())
						PerfLog.logDetail(uri.getResourceType(), "TestscriptGetHandler.marshal_buildJaxbFull_cat", //$NON-NLS-1$
								System.currentTimeMillis() - startCat);
				}

				// set workitem links
				if (fields == null || fields.select("workitem")) //$NON-NLS-1$
				{
					long startWorkItemTime = System.currentTimeMillis();
									
					if (vScript != null) {
						//uri handler for workitem
						IIntegrationService svc = 
								getService(IIntegrationService.class);
						// The workitem GET handler is only checked for presence here. Without it
						// the whole marshal fails rather than returning a script without links.
						IURIHandler workitemHandler = svc.getHandler("workitem", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
						
						if (workitemHandler == null) {
							throw new TeamRepositoryException ("required URI Handler not found "); //$NON-NLS-1$
						}
						
						List<Testscript.Workitem> workitems = testscriptJaxb.getWorkitem();
						
						// Finds related-script links where this versioned script is the target;
						// the link source is then read as the work item.
						Collection<ILink> testScriptLinkCollection = scriptService.
								findLinks(vScript, LinkEndpoints.RELATED_SCRIPT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
						
						for (ILink testScriptLink : testScriptLinkCollection) {
							IReference workItemReference = testScriptLink.getSourceRef();
							
							// Item references are resolved and fetched, URI references are written
							// only for CALM link requests, and any other reference is only traced.
							if (workItemReference.isItemReference()) {

								IItemHandle workItemHandle = (IItemHandle) workItemReference.resolve();
								try {
									// A link source that is an item of another type is ignored
									// silently.
									if (workItemHandle.getItemType() == IWorkItem.ITEM_TYPE) {
										IWorkItem workitem = (IWorkItem) (
												getService(IRepositoryItemService.class)).fetchItem(
														workItemHandle,
														null);

										Testscript.Workitem jaxbWorkItem = new Testscript.Workitem();
										// The href is the work item's named location under the
										// public repository URL.
										jaxbWorkItem.setHref(Location
												.namedLocation(workitem, getPublicRepositoryURL()).toString());
										workitems.add(jaxbWorkItem);
									}                            
								} catch (TeamRepositoryException e) {
									// A failure on one work item is logged and the loop goes on
									// with the remaining links.
									log.error("An error was caught tring to access the workitem external id.  This work item will be skipped.", e); //$NON-NLS-1$
								}
							} else if (uri.isCalmLinksRequest() && workItemReference.isURIReference()) {
								// URI references carry their comment as summary and the fixed
								// relation "trackedBy".
								Testscript.Workitem jaxbWorkItem = new Testscript.Workitem();
								jaxbWorkItem.setHref(workItemReference.createURI().toString());
								jaxbWorkItem.setSummary(workItemReference.getComment());
								jaxbWorkItem.setRel("trackedBy"); //$NON-NLS-1$
								workitems.add(jaxbWorkItem);
							} else {
								if (log.isTraceEnabled())
								{
									log.trace(new StringBuilder("workitem for link ").append(testScriptLink.getLinkTypeId()) //$NON-NLS-1$
											.append(" is not included in the response due to missing calmlinks parameter").toString()); //$NON-NLS-1$
								}
							}
						}
					}
					
					if (PerfLog.isDetailEnabled()) {
						PerfLog.logDetail(uri.getResourceType(),
								"TestscriptGetHandler.marshal_buildJaxbFull_workitems", //$NON-NLS-1$
								System.currentTimeMillis() - startWorkItemTime);
					}
				}
				
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "TestscriptGetHandler.marshal_jaxb", //$NON-NLS-1$
							System.currentTimeMillis() - startB);
				}
			}
		}
		return testscriptJaxb;
	}

	/**
	 * Tells the base handler which repository item type this handler serves.
	 */
	public IItemType getItemType() {
		return IVersionedExecutionScript.ITEM_TYPE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rqm.integration.handler.AbstractGetHandler#runQuery(com.ibm.rqm.integration.common.
	 * IIntegrationServiceURI, java.util.List)
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
			List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived)
			throws TeamRepositoryException {
		long start = System.currentTimeMillis();
		
		// uri handler for testcases
		IIntegrationService svc = super.getService(IIntegrationService.class);
		// The test case handler turns each constraint href into a versioned test case handle.
		IURIHandler testcaseHandler = svc.getHandler(TESTCASE, "GET");   //$NON-NLS-1$

		if (testcaseHandler == null) {
			throw new TeamRepositoryException("required URI Handler not found "); //$NON-NLS-1$
		}

		List<UUID> testCaseItemIds = new ArrayList<UUID>();

		for (RelationalConstraint constraint : constraints) {
			// Constraints on any target type other than test case are ignored; with none left, the
			// result is an empty array.
			if (!constraint.getTargetType().equals(TESTCASE))
				continue;
			IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) testcaseHandler.getItem(iuri
					.resolve(TESTCASE, constraint.getHref()));
			// An href that resolves to no test case is logged and skipped instead of failing the
			// query.
			if (vtcHandle == null) {
				log.info("testcase not found " + constraint.getHref());   //$NON-NLS-1$
				continue;
			}
			testCaseItemIds.add(vtcHandle.getItemId());
		}

		// All collected test case IDs go into a single data query instead of one query per test
		// case.
		List<IVersionedExecutionScriptHandle> scripts = findManualScriptsForTestCases(testCaseItemIds);

		IVersionedExecutionScriptHandle[] scriptHandles = scripts
				.toArray(new IVersionedExecutionScriptHandle[scripts.size()]);
		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(iuri.getResourceType(), "TestscriptGetHandler.runQuery", //$NON-NLS-1$
					System.currentTimeMillis() - start);
		}		
		return scriptHandles;

	}

	/*
	 * find related manual test scripts using data queries...
	 */
	private List<IVersionedExecutionScriptHandle> findManualScriptsForTestCases(List<UUID> testCaseItemIds)
			throws TeamRepositoryException {

		List<IVersionedExecutionScriptHandle> scripts = new ArrayList<IVersionedExecutionScriptHandle>();

		// Returns an empty list without building a query when there are no test case IDs.
		if (testCaseItemIds == null || testCaseItemIds.isEmpty())
			return scripts;

		BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel model = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;

		IDataQuery query = IDataQuery.FACTORY.newInstance(model);

		/*
		 * create the predicate with placeholders...
		 */
		IPredicate predicate = model.vScripts().executionScript().scriptType()
				._eq(query.newStringArg());

		int size = testCaseItemIds.size();
		// One UUID placeholder per test case. For three IDs, three args are created and the
		// parameters become [manual type name, id1, id2, id3].
		IUUIDInputArg[] args = new IUUIDInputArg[size];
		for (int i = 0; i < size; ++i) {
			args[i] = query.newUUIDArg();
		}

		// Archived versioned scripts are excluded, and the test case item ID must be one of the
		// placeholders.
		predicate = predicate._and(model.vScripts().archived()._isFalse())._and(model.itemId()._in(args));

		List<Object> qryParms = new ArrayList<Object>();

		// Parameter order must match placeholder creation order: the string argument first, then
		// the UUIDs in list order.
		qryParms.add(ExecutionConstants.MANUAL_TYPE.getName());
		qryParms.addAll(testCaseItemIds);

		// Distinct selection keeps a script shared by several matched test cases from appearing
		// twice.
		query.distinct();
		query.select(model.vScripts().itemId());
		query.filter(predicate);

		IQueryService qrySvc = getService(IQueryService.class);

		// Rows come in pages of 512; the loop follows the page token until hasNext is false.
		IDataQueryPage dPage = qrySvc.queryData(query, qryParms.toArray(), 512);
		while (true) {
			for (int i = 0; i < dPage.getSize(); ++i) {
				// Column 0 is the only selected value, the versioned script item ID.
				UUID itemId = dPage.getRow(i).getUUID(0);
				// Handles are created without a state ID.
				scripts.add((IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(
						itemId, null));
			}

			if (!dPage.hasNext())
				break;
			dPage = (IDataQueryPage) qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
		}

		return scripts;
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {

		String externalId = iuri.getId();
		// Identifiers made by buildIdentifier start with these two prefixes followed by ":" and
		// the script number.
		String iriPrefix = super.getIRIPrefix() + super.getURIPrefix();
		// isId separates a generated identifier from a user-set external ID.
		boolean isId = externalId.startsWith(iriPrefix);

		// an internal ID or a requested revision is looked up through the REST service
		if (!isId && iuri.getRevision() == null) {
			
			// A plain external ID with no revision is looked up directly in the URI's project
			// area.
			IManualExecutionScriptService manualExeScriptService = getService(IManualExecutionScriptService.class);
			return manualExeScriptService.findManualScriptByExternalId(externalId, false, iuri.getProjectArea());
			
		} else {
			
			IManualExecutionScriptRestService.ParamsGetExecutionScripts params =
					new IManualExecutionScriptRestService.ParamsGetExecutionScripts();

			// The revision may be null here, when the branch was chosen only because the ID is
			// generated.
			params.revision = iuri.getRevision();
			
			params.projectAreaItemId = iuri.getProjectArea().getItemId()
					.getUuidValue();

			if (isId) {
				// The +1 skips the ":" separator; for a combined prefix "P" and an ID "P:42", this
				// yields "42".
				params.id = externalId.substring(iriPrefix.length() + 1);
			} else {
				params.externalId = externalId;
			}

			IManualExecutionScriptRestService service = super.getService(
					IManualExecutionScriptRestService.class);
			IVersionedExecutionScript[] scripts = service.getExecutionScripts(params);
			// Only the first matching script is returned; with none, the result is null.
			if (scripts != null && scripts.length > 0) {
				return scripts[0];
			}

			return null;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.handler.AbstractGetHandler#isArchived(com.ibm.team.repository.common.IItem)
	 */
	@Override
	protected boolean isArchived(IItem item) {
		// The base handler passes items of this handler's type, so the cast relies on that.
		IVersionedExecutionScript ves = (IVersionedExecutionScript) item; 
		return ves.isArchived();
	}

	private IItemHandle getItemHandle(IItemType itemType, String uuidValue, String uuidState) {
		if (uuidValue == null || uuidValue.length() == 0)
			return null;

		UUID itemId = UUID.valueOf(uuidValue);
		UUID stateId = uuidState == null ? null : UUID.valueOf(uuidState);
		return itemType.createItemHandle(itemId, stateId);
	}

	private String buildIdentifier(IIntegrationServiceURI uri, IManualExecutionScript testscript,
			IVersionedExecutionScript vscript) throws TeamRepositoryException {
		// 1. if the external ID is set, use it
		// 2. if not, use the standard URI structure

		String id = testscript.getExternalId();
		// A null, empty or whitespace-only external ID falls back to the generated form. For
		// script number 42 this is both prefixes, then ":42".
		if (id == null || id.trim().length() == 0) {
			StringBuffer sb = new StringBuffer(50);
			sb.append(super.getIRIPrefix());
			sb.append(super.getURIPrefix());
			sb.append(":"); //$NON-NLS-1$
			sb.append(Integer.valueOf(testscript.getId()).toString());
			id = sb.toString();
		}

		// Resolves the ID against the testscript resource type of the request URI to form a full
		// URI.
		IIntegrationServiceURI identifier = uri.resolve("testscript", id); //$NON-NLS-1$

		// If the testscript is a snapshot (historic), set the revision...
		if (vscript.isSnapshot()) {
			// Snapshots get their revision added to the identifier; a current script's identifier
			// has none.
			identifier.setRevision(String.valueOf(vscript.getRevision()));
		}

		return identifier.toString();
	}

	private Testscript.Datapool extractDatapool(IIntegrationServiceURI uri, IExecutionScriptHandle scriptHandle)
		throws TeamRepositoryException {
		// "UUID" metadata also adds the datapool's item UUID to the output.
		boolean includeVegaId = "UUID".equals(uri.getMetadata()); //$NON-NLS-1$
		
		IDatapoolRestService.ParamsGetDatapool datapoolGetParams = new IDatapoolRestService.ParamsGetDatapool();
		// Datapools are looked up by the item UUID of the linked, non-versioned script handle.
		datapoolGetParams.linkedTestScriptUUID = scriptHandle.getItemId().getUuidValue();

		long startF = 0;
		if (PerfLog.isDetailEnabled())
			startF = System.currentTimeMillis();
		IDatapool[] datapools = getService(IDatapoolRestService.class).getDatapools(datapoolGetParams);
		if (PerfLog.isDetailEnabled())
			PerfLog.logDetail(uri.getResourceType(), "TestscriptGetHandler.extractDatapool_fetch", //$NON-NLS-1$
					System.currentTimeMillis() - startF);

		// With no linked datapool, the method returns null and marshal sets no datapool.
		if (datapools == null || datapools.length <= 0) {
			return null;
		}

		// only the first linked datapool is returned
		IDatapool datapool = datapools[0];
		
		Testscript.Datapool datapoolJaxb = new Testscript.Datapool();
		
		if (includeVegaId)
			datapoolJaxb.setId(datapool.getItemId().getUuidValue());
		
		// The href is built from the public repository URL, the integration service resource path,
		// the project alias and the datapool's external ID.
		String datapoolHref = getPublicRepositoryURL() +
				"service/com.ibm.rqm.integration.service.IIntegrationService/resources/" + //$NON-NLS-1$
				uri.getProjectAlias() + "/datapool/" + datapool.getExternalId();//$NON-NLS-1$
		datapoolJaxb.setHref(datapoolHref);
		return datapoolJaxb;
	}
	
	private Testscript.Steps extractSteps(IIntegrationServiceURI uri, IManualExecutionScript testscript)
			throws TeamRepositoryException {

		IContentService contentService = getService(IContentService.class);
	
		Testscript.Steps steps = new Testscript.Steps();
		List<IExecutionElement> elementList = testscript.getElements();

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

	
		// The same limit is passed to the step expansion and also gates the expected result below.
		long richtextMaxLength = getRichtextMaxLength();

		for (IExecutionElement element : elementList) {

			
			Step step = new Step();
			// Expands the element's stored content into a Step whose description and nested steps
			// are copied into the output step.
			Step inflatedStep = TestscriptStepUtils.expand(super.extractContent(element.getContent(), contentService),
					uri.isStripRichTextTags(), richtextMaxLength);

			IItemHandle itemH = element.getKeyword();

			// the UUID of the execution element
			step.setId(element.getItemId().getUuidValue());

			// Plain steps get their name, title, description and expected result. Keyword steps
			// get only a link to the keyword, added when the keyword item still exists.
			if (itemH == null)
			{
				step.setName(TestscriptStepUtils.unEscapeAll(element.getSummary()));
				step.setTitle(step.getName());
				step.setDescription(inflatedStep.getDescription());
				IContent expectedResult = element.getExpectedResult();
				// The expected result is added only when its raw length is strictly below the
				// rich-text limit.
				if (null != expectedResult && expectedResult.getRawLength() < richtextMaxLength)
					step.setExpectedResult(TestscriptStepUtils.extractStepExpectedResult(super.extractContent(expectedResult, contentService), uri.isStripRichTextTags()));
			}
			else
			{
				// Rebuilds the handle as a keyword handle from the item ID alone, with no state
				// ID.
				IKeywordHandle keyH = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(itemH.getItemId(), null);
				if (rSvc.itemExists(keyH))
				{
					IKeyword keyword = (IKeyword) rSvc.fetchItem(keyH, IRepositoryItemService.COMPLETE);
					String keywordId = keyword.getExternalId();
					// A keyword without an external ID gets the generated form: IRI prefix,
					// "keyword:", then its number.
					if (!RestUtils.isParameterSet(keywordId))
						keywordId = super.getIRIPrefix() + "keyword" + ":" + keyword.getId();         //$NON-NLS-1$ //$NON-NLS-2$
					
					try {
						String kwdHref = uri.resolve("keyword", keywordId).toString();//$NON-NLS-1$
						
						Step.Link link = new Step.Link();
						link.setHref(kwdHref); 
						step.setLink(link);
					} catch (IntegrationServiceURIException e) {
						LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_INTEGRATION_SERVICE_URI_ERROR", new Object[]{e.getMessage()}); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}

			// Keeps the text after the last dot; "a.b.Manual" becomes "Manual". With no dot,
			// lastIndexOf gives -1 and the whole string is used.
			step.setType(element.getElementType().substring(element.getElementType().lastIndexOf(".") + 1)); //$NON-NLS-1$
			
			step.getStep().addAll(inflatedStep.getStep());
			step.setComment(element.getComment());
			step.setCompare(element.getCompare());

			// process the attachments
			List<IAttachmentHandle> attachments = element.getAttachments();
			Iterator<IAttachmentHandle> iterator = attachments.iterator();
			while (iterator.hasNext())
			{
				IAttachmentHandle attachmentH = iterator.next();
				IAttachment ist = (IAttachment) (super.getService(IRepositoryItemService.class)).fetchItem(attachmentH,
						null);
				try
				{
					Step.Attachment stepAttachment = new Step.Attachment();

					// The attachment href uses the generated "attachment:" plus attachment number
					// form.
					String href = uri.resolve("attachment", super.getIRIPrefix() + "attachment" + ":" + ist.getId()).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

					stepAttachment.setHref(href);

					step.getAttachment().add(stepAttachment);
				} catch (IntegrationServiceURIException e) {
					LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_INTEGRATION_SERVICE_URI_ERROR", new Object[]{e.getMessage()}); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}

			// set the implementation as the properties
			List<IPropertyEntry> properties = element.getProperties();
			for (IPropertyEntry property : properties)
			{

				Step.Property propertyJaxb = new Step.Property();
				String key = property.getKey();
				String value = property.getValue();
				// Property entries with a null key or value are left out.
				if (key != null && value != null)
				{
					propertyJaxb.setName(key);
					propertyJaxb.setValue(value);
					step.getProperty().add(propertyJaxb);
				}
			}

			// add the step to the list
			steps.getStep().add(step);
		}

		return steps;
	}

	protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		// Fetches the full versioned script so its non-versioned script, and therefore its number,
		// can be reached.
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) repoService.fetchItem(itemHandle, null);

		IExecutionScript script = getService(IExecutionScriptService.class)
				.getExecutionScript(vScript);
		// For script number 7 this returns "&subAction=viewTestScript&id=7".
		return (new StringBuilder(100)).append("&subAction=viewTestScript&id=").append(script.getId()).toString();  //$NON-NLS-1$ 
	}

	@Override
	public List<Element> getRichTextElements(IVersionedExecutionScriptHandle itemHandle, boolean isEtlMode)
			throws TeamRepositoryException {
		// TestScript doesn't return user-entered rich-text. It returns rich-text loosely
		// generated from structured data. So it doesn't currently make sense to extract
		// records for the embedded images. They'd need to have meta-data associating them
		// with particular fields, steps, attributes, etc. For now just return an empty
		// list.
		return Collections.emptyList();
	}

	/**
	 * Continues a query started by runPagedQuery; the token, start index and page size are passed
	 * through to the query service.
	 */
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);

		// The cast expects the token to come from an item query, as runPagedQuery creates one.
		IItemQueryPage page = (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);

		return page;
	}

	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders,
			int maxPageSize, boolean includeArchived, IFields fields) throws TeamRepositoryException {
		long start = System.currentTimeMillis();
		
		IQueryService qSvc = getService(IQueryService.class);

		// The optional "modifiedSince" header limits results to scripts modified after that date.
		String dateStr = requestHeaders.get("modifiedSince"); //$NON-NLS-1$
		
		BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel queryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		List<Object> parameters = new ArrayList<Object>();
		// Adds the project area condition and its parameters; a null result means no area applies,
		// so an empty page is returned without querying.
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.executionScript().projectArea());
		
		if (predicate == null) {
			return IItemQueryPage.EMPTY_RESULT;
		}
		
		// Only current, manual scripts with an ID match: snapshots and scripts without an ID are
		// left out.
		predicate = predicate._and(queryModel.executionScript().id()._isNull()._not())
				._and(queryModel.executionScript()._isTypeOf(IManualExecutionScript.ITEM_TYPE))
				._and(queryModel.snapshot()._isFalse());

		if (!includeArchived)
			predicate = predicate._and(queryModel.archived()._isFalse());

		if (dateStr != null) {
			try {
				// An unparseable date is logged and the IllegalArgumentException is rethrown to
				// the caller.
				Date date = super.parseDate(dateStr);
				predicate = predicate._and(queryModel.modified()._gt(date));
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: " + dateStr); //$NON-NLS-1$
				throw e;
			}
		}
		if (fields != null) {
			// The field filter adds its own placeholders to the same parameter list, after those
			// of the project area filter.
			IPredicate fieldsFilterPredicate = fields.filter(query, parameters);
			if (fieldsFilterPredicate != null) {
				predicate = predicate._and(fieldsFilterPredicate);
			}
		}
		
		query.filter(predicate);

		// Sorting is applied from the request URI after the filter is in place.
		sortQueryResults(iuri, query, queryModel, queryModel.executionScript().projectArea());

		// Parameters go in the order they were added, which must match the order of the
		// placeholders in the predicate.
		IItemQueryPage page = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]),
				maxPageSize);

		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(iuri.getResourceType(), "TestscriptGetHandler.runPagedQuery", //$NON-NLS-1$
					System.currentTimeMillis() - start);
		}		
		return page;
	}

}
