/*
 * Answers GET requests for versioned test cases in the integration service: it maps search field
 * names to query predicates, runs paged and constraint-driven lookups, resolves one test case from
 * a request URI, and turns test cases into JAXB Testcase resources. The list marshal fetches items
 * in chunks and, for full output, pre-fetches category and script details with one data query
 * each; it hands those maps to internalMarshal. The single-item marshal passes null maps, so
 * internalMarshal fetches the same details item by item. Rich text, sub-action URLs and external
 * ids all read the versioned test case and then its test case, which is taken at the version's
 * state id when the version is a snapshot.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IRichTextProducer;
import com.ibm.rqm.integration.common.IURIHandler;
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
import com.ibm.rqm.integration.service.fields.deserialzier.LinkEndpointCmUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ReferencingIntegrationServiceUriDeserializer;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.integration.IRiskRestHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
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
import com.ibm.team.repository.common.query.ast.IUUIDInputArg;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Serves as the GET handler, the paging source and the rich text producer for versioned test
 * cases, so one instance answers list queries, page continuations and rich text requests.
 */
public class TestcaseGetHandler extends AbstractGetHandler <Testcase> implements IQueryPagingSupport, IRichTextProducer<IVersionedTestCaseHandle> {

	/**
	 * Stays null until the first getPredicateBindingMap call builds it; after that every call
	 * returns the same map instance.
	 */
	private HashMap<String, IPredicateBinding> predicateBindingMap = null;
	/**
	 * Resolved once, when the class loads; prefetchScriptInfo compares this type's name with the
	 * script type column to decide whether a pre-fetched script is manual.
	 */
	private static final SimpleExtensionType MANUAL_TYPE = ExecutionScriptTypeRegistry.getInstance().getTypeById("com.ibm.rqm.planning.common.scripttype.manual");
	
	/**
	 * Builds the map lazily and synchronizes on the handler, so concurrent first calls cannot each
	 * build and assign a separate map. Keys are search field paths. The plain and "/resource"
	 * variants of creator and owner bind the same contributor property but read the value as a
	 * user id or as a contributor URI. The href keys match test cases through link endpoints of
	 * the named link types, through their versioned scripts, or through plans and suites that
	 * reference them by the listed property names.
	 */
	@Override 
	protected synchronized HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		if (predicateBindingMap == null) {
			BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel testCaseQueryModel = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
			// pre-fetch services used for creating map entries
			ILinkService linkService = getService(ILinkService.class);
			IInteropService interopService = getService(IInteropService.class);
	        IIntegrationService integrationService = getService(IIntegrationService.class);
			IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
			IContributorService contributorService = getService(IContributorService.class);

			predicateBindingMap =	new HashMap<String, IPredicateBinding>();
			predicateBindingMap.put("title",	new StringPredicateBinding(testCaseQueryModel.testCase().name()));
			predicateBindingMap.put("creator", new ContributorPredicateBinding(testCaseQueryModel.testCase().originator(), new ContributorIdDeserializer(contributorService)));
			predicateBindingMap.put("creator/resource", new ContributorPredicateBinding(testCaseQueryModel.testCase().originator(), new ContributorUriDeserializer(contributorService)));
			predicateBindingMap.put("owner", new ContributorPredicateBinding(testCaseQueryModel.testCase().owner(), new ContributorIdDeserializer(contributorService)));
			predicateBindingMap.put("owner/resource", new ContributorPredicateBinding(testCaseQueryModel.testCase().owner(), new ContributorUriDeserializer(contributorService)));
			predicateBindingMap.put("locked",	new BooleanPredicateBinding(testCaseQueryModel.testCase().locked()));
			predicateBindingMap.put("workitem/href", new SingleItemsPredicateBinding(
					testCaseQueryModel, new LinkEndpointCmUriDeserializer(linkService, interopService, new String[]{"com.ibm.rqm.planning.linktype.testedByTestCase"})));
			predicateBindingMap.put("requirement/href", new SingleItemsPredicateBinding(
					testCaseQueryModel, new LinkEndpointCalmUriDeserializer(linkService, new String []{"com.ibm.rqm.planning.linktype.testcase.validatesRequirement"})));
			predicateBindingMap.put("testscript/href", new ManyItemPredicateBinding(
					testCaseQueryModel.vScripts(), new IntegrationServiceUriDeserializer(integrationService)));
			predicateBindingMap.put("testplan/href", new SingleItemsPredicateBinding(
					testCaseQueryModel, new ReferencingIntegrationServiceUriDeserializer(integrationService, repositoryItemService, new String[] {"testCases"})));
			predicateBindingMap.put("testsuite/href", new SingleItemsPredicateBinding(
					testCaseQueryModel, new ReferencingIntegrationServiceUriDeserializer(integrationService, repositoryItemService, new String []{"steps", "vTestCase"})));
		}
		return predicateBindingMap;
	}
	
	/**
	 * Builds one filter from the project area scope, then adds snapshot, archive, modifiedSince
	 * and search field conditions before it sorts and runs the query. Placeholder values go into
	 * parameters in the order resolveProjectAreasFilter and fields.filter create them, and that
	 * list later becomes the positional argument array. Reordering those calls would bind values
	 * to the wrong placeholders.
	 */
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived, IFields fields) throws TeamRepositoryException {
		BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel queryModel = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		List<Object> parameters = new ArrayList<Object>();
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());
		// A null predicate means the request resolved to no project area, so an empty page is
		// returned and no query runs.
		if (predicate == null)
			return IItemQueryPage.EMPTY_RESULT;
		
		// Snapshots are always excluded, so a list holds only current test case versions. A
		// snapshot is reached only by a revision in getItem.
		predicate = predicate._and(queryModel.snapshot()._isFalse());
		if (!includeArchived) {
			predicate = predicate._and(queryModel.archived()._isFalse());
		}
		// The header value must parse with AbstractGetHandler.parseDate. An unparseable value is
		// logged and the IllegalArgumentException goes back to the caller. The comparison is
		// strict, so an item modified exactly at that instant is not returned.
		String date_str = requestHeaders.get("modifiedSince");
		if (date_str != null){
			try{
				Date date = AbstractGetHandler.parseDate(date_str);
				predicate = predicate._and(queryModel.modified()._gt(date));
			}
			catch(IllegalArgumentException e){
				log.warn("Cannot parse modifiedSince request parameter: " + date_str, e);
				throw e;
			}
		}
		// apply any filters from the search parameter
		if (fields != null) {
			IPredicate fieldsFilterPredicate = fields.filter(query, parameters);
			if (fieldsFilterPredicate != null) {
				predicate = predicate._and(fieldsFilterPredicate);
			}
		}
		// The filter is set before sortQueryResults runs, so the sort terms are added to a query
		// that already holds every condition.
		query.filter(predicate);

		// append sort term from sort query parameter
		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());
						
		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage queryPage = qSvc.queryItems(query,parameters.toArray(new Object[parameters.size()]),maxPageSize);
		return queryPage;
	}
	
	/**
	 * Continues a paged result by the token from an earlier query page; the cast assumes the token
	 * belongs to an item query, such as one that runPagedQuery started.
	 */
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException{
		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage queryPage = (IItemQueryPage)qSvc.fetchPage (token, startIndex, pageSize);		
		return queryPage;
	}
	
	public IItemType getItemType() {
		return IVersionedTestCase.ITEM_TYPE;
	}
	
	/**
	 * Handles only the relational constraints: with an empty list it returns an empty array and
	 * never queries all test cases. Both the requirement and the testplan GET handlers must exist
	 * even if only one constraint kind is used, otherwise the call throws before any constraint is
	 * read. Matches from all constraints go into one map keyed by item id, so a test case found
	 * twice appears once, and the result is their union. Constraints with other target types are
	 * ignored, and the order follows the HashMap.
	 */
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		IVersionedTestCase[] versionedTestCases;
		IRepositoryItemService itemSvc =  getService (IRepositoryItemService.class);
		
		// Collect test cases referenced by the test plan and requirement constraints.
		if (constraints.size() > 0)
		{
			IIntegrationService integrationService =  getService (IIntegrationService.class);
			IURIHandler requirementHandler = integrationService.getHandler("requirement", "GET");
			if (requirementHandler == null)
				throw new TeamRepositoryException("required URI Handler not found ");
			
			IURIHandler testplanHandler = integrationService.getHandler("testplan", "GET");
			if (testplanHandler == null)
				throw new TeamRepositoryException("required URI Handler not found ");
			
			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			ILinkService linkService = getService(ILinkService.class);
			
			Map<UUID, IVersionedTestCase> testcaseMap = new HashMap<UUID, IVersionedTestCase>();
			
			for (RelationalConstraint constraint : constraints)
			{
				if ("testplan".equals(constraint.getTargetType()))
				{
					// Get versioned testcases by testplan links
					String href = constraint.getHref();
					// The constraint href is resolved against the request URI as a testplan
					// resource; a plan that cannot be found is logged and skipped rather than
					// failing the whole query.
					IIntegrationServiceURI tpUri = iuri.resolve("testplan", href);
					IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle)testplanHandler.getItem(tpUri);
					if (vtpHandle == null)
					{
						log.info("testplan not found " + href);
						continue;
					}
					
					VersionedTestPlan vTestplan = (VersionedTestPlan)itemSvc.fetchItem(vtpHandle, null);
					List<IVersionedTestCaseHandle> vtestCases = vTestplan.getTestCases();
					for (IVersionedTestCaseHandle vTestcaseHandle : vtestCases)
					{
						// Each plan member is fetched in full; members that come back null are
						// skipped, and archived ones are kept only when includeArchived is set.
						IVersionedTestCase versionedTestcase = (IVersionedTestCase)itemService.fetchItem(vTestcaseHandle, IRepositoryItemService.COMPLETE);
						if (versionedTestcase == null)
							continue;
						
						if (includeArchived || !versionedTestcase.isArchived())
							testcaseMap.put(versionedTestcase.getItemId(), versionedTestcase);
					}
				}
				else if ("requirement".equals(constraint.getTargetType()))
				{
					// Get versioned testcases by requirement links
					String href = constraint.getHref();
					IIntegrationServiceURI reqUri = iuri.resolve("requirement", href);
					IItemHandle requirementHandle = requirementHandler.getItem(reqUri);
					if (requirementHandle == null)
					{
						log.info("requirement not found " + href);
						continue;
					}
					
					// Requirement links point from the test case to the requirement, so the source
					// end of each link is resolved as the versioned test case handle.
					List<ILink> links = findLinksTo("com.ibm.rqm.requirement.linkType.testCase", requirementHandle, linkService);
					for (int i = 0; i < links.size(); i++)
					{
						ILink link = links.get(i);
						IReference reference = link.getSourceRef();
						IVersionedTestCaseHandle vTestcaseHandle = (IVersionedTestCaseHandle)reference.resolve();
						IVersionedTestCase vTestcase = (IVersionedTestCase)itemService.fetchItem(vTestcaseHandle, null);
						if (includeArchived || !vTestcase.isArchived())
							testcaseMap.put(vTestcase.getItemId(), vTestcase);
					}
				}
			}
			
			// Add on received results
			int hits = testcaseMap.size();
			versionedTestCases = testcaseMap.values().toArray(new IVersionedTestCase[hits]);
		}
		else
			versionedTestCases = new IVersionedTestCase[0];
		
		return versionedTestCases;
	}
	
	/**
	 * Two id forms are accepted. If the id starts with the IRI prefix plus the URI prefix, the
	 * next character is treated as a separator and the remainder is sent as the internal id.
	 * Otherwise the whole id is sent as an external id. For example, an id formed by getExternalId
	 * as prefix + ":" + 42 yields params.id "42". The project area and revision pass through, so a
	 * revision selects a snapshot. Only the first match is used, and null is returned when there
	 * is none.
	 */
	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		ITestCaseRestService testcaseRestService = getService (ITestCaseRestService.class);
    	
        ITestCaseRestService.ParamsGetTestCases params = new ITestCaseRestService.ParamsGetTestCases();
    	
        String externalId = iuri.getId();
    	
    	String iriPrefix = getIRIPrefix() + getURIPrefix();
    	
    	params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
    	params.revision = iuri.getRevision();

    	if (externalId.startsWith(iriPrefix)) {
    		params.id = externalId.substring(iriPrefix.length() + 1);
    	} 
    	else {
    		params.externalId = externalId;
    	}

        IVersionedTestCase [] versionedTestCases = testcaseRestService.getTestCasesAsVersionable(params);
        
        IItemHandle vtcHandle = null;
        
        // The handle comes from the first element only; an empty array or a null first entry both
        // produce a null result.
        if (versionedTestCases.length > 0) {
	        IVersionedTestCase vtc = versionedTestCases[0];
	        if (vtc != null) {
	        	vtcHandle = vtc.getItemHandle();
	        }
        }
		return vtcHandle;
	}

	/**
	 * The cast assumes the base class only passes items of this handler's item type.
	 */
	@Override
	protected boolean isArchived(IItem item) {
		IVersionedTestCase vtc = (IVersionedTestCase)item;
		return vtc.isArchived();
	}

	/**
	 * A null or empty handle list returns an empty list before any pre-fetch query runs. In
	 * abbreviated mode the maps are empty rather than null, which is harmless because
	 * internalMarshal returns before it reads them. Handles are fetched in chunks of 2048: 5000
	 * handles give chunks of 2048, 2048 and 904. Null items are skipped, so the result can be
	 * shorter than the handle list. The timer starts once, so each chunk's logged fetch time is
	 * cumulative.
	 */
	@Override
	protected List<AbstractGetHandler.Result> marshal(List<IItemHandle> handles, IIntegrationServiceURI uri, HttpServletRequest request, 
	        boolean abbreviate, IFields fields) throws TeamRepositoryException {
		
		long startFetch = System.currentTimeMillis();
		
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		List<Result> results = new ArrayList<Result>();
		if(handles == null || handles.isEmpty()){
			return results;
		}			

		// for full marshaling, prefetch category and script info with a single query each
		Map<String,CatInfo> categoryMap;
		Map<String,ScriptInfo> scriptMap;
		if(abbreviate){	
			 categoryMap =  Collections.emptyMap();
			 scriptMap =  Collections.emptyMap();
		} else {
			 categoryMap =  prefetchCatInfo(handles);
			 scriptMap =  prefetchScriptInfo(handles);
		}
		
		for (int cursor = 0; cursor < handles.size(); cursor = cursor + 2048) {
            int toIndex = Math.min(cursor + 2048, handles.size());
            IItemHandle[] handleChunk= handles.subList(cursor,toIndex).toArray(new IItemHandle[toIndex-cursor]);

            IItem[] items = itemService.fetchItems(handleChunk, IRepositoryItemService.COMPLETE);				
			if (PerfLog.isDetailEnabled()) {
				PerfLog.logDetail(uri.getResourceType(), "TestcaseGetHandler.marshal_fetch" 
						+ "(for " + items.length +" items)", 
						System.currentTimeMillis() - startFetch);
			}

			for(IItem item : items) {
				if(item == null)
					continue; // skip to the next one

				// An archived test case is marshaled in abbreviated form even in a full request.
				// enhance and the reportable properties still run for it whenever abbreviate is
				// false.
				boolean archived = ((VersionedTestCase)item).isArchived();
				IIntegrationServiceURI resourceUri = resolveResourceUri(uri, item);

				Testcase resource = internalMarshal(item, resourceUri, 
				        (abbreviate || archived), 
				        categoryMap, scriptMap, fields);	
				// enhance the resource and add reportable artifact properties for full marshaling only
			    if (!abbreviate) {
			    	enhance(resourceUri, resource, item, fields);

                    addReportableArtifactProperties(resource, resourceUri, fields);
			    }

				EntryWrapper wrapper =  internalCreateEntry(resourceUri, resource, item, request, abbreviate, archived, fields);
				
				results.add(new Result(this, resource, wrapper));
			}
		}
		
		if(PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(uri.getResourceType(), "TestcaseGetHandler.marshal_list" 
					+ "(for " + handles.size() +" items)", 
					System.currentTimeMillis() - startFetch);
		}
		
		return results;
	}
	
	/**
	 * Passing null maps sends internalMarshal down its per-item paths: categories are fetched one
	 * by one, and each script is fetched along with its snapshot state.
	 */
	@Override
	protected Testcase marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException {
		return internalMarshal(item, uri, abbreviate,
				null,
				null,
				fields);
	}
	
	/**
	 * Uses the full state the handle already carries when there is one, and fetches the item only
	 * otherwise. For a snapshot the test case is read at the version's state id, so the fields
	 * reflect that revision. A null fields value selects every field. The abbreviated form holds
	 * only identifier, title, updated, description and weight, and every later section needs the
	 * full form.
	 */
	private Testcase internalMarshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate,
			Map<String,CatInfo> categoryMap, Map<String,ScriptInfo> scriptMap, IFields fields) throws TeamRepositoryException {
		
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestCaseService testcaseService = getService(ITestCaseService.class);
		
		ICategoryRestService categoryRestService = getService (ICategoryRestService.class);
		
		long startFetch = System.currentTimeMillis();

		
		IVersionedTestCase versionedTestcase = (IVersionedTestCase)item.getFullState();
		if (versionedTestcase == null)
			versionedTestcase = (IVersionedTestCase)itemService.fetchItem(item, IRepositoryItemService.COMPLETE); 
		ITestCase testcase;
		if (versionedTestcase.isSnapshot()) {
			ITestCaseHandle testcaseHandle = (ITestCaseHandle)ITestCase.ITEM_TYPE.createItemHandle(versionedTestcase.getTestCase().getItemId(),
					versionedTestcase.getVersionStateId());
			testcase = (ITestCase)itemService.fetchState(testcaseHandle, null);
		} else {
			testcase = (ITestCase)itemService.fetchItem(versionedTestcase.getTestCase(), IRepositoryItemService.COMPLETE);
		}

		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(uri.getResourceType(),
					"TestcaseGetHandler.marshal_fetch",
					System.currentTimeMillis() - startFetch);
		}
		
		long startB = System.currentTimeMillis();
		Testcase jaxbTestcase = new Testcase();
		if (fields == null || fields.select("identifier"))
		{
		    // For an OSLC links request the identifier is the OSLC URI. Otherwise it is the test
		    // case's external id or, when that is empty, the IRI form: with id 42 it becomes
		    // getIRIPrefix() + "testcase:42". For a snapshot the revision is added to that URI.
		    if (uri.isOslcLinksRequest())
		    {
			    URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), versionedTestcase);
			    jaxbTestcase.setIdentifier(oslcURI.toString());
		    }
		    else
		    {
    			String externalId = testcase.getExternalId();
    			if (externalId == null || externalId.length() == 0)
    				externalId = getIRIPrefix() + "testcase" + ":" + testcase.getId();
    			IIntegrationServiceURI identifierUri = uri.resolve("testcase", externalId);
    			if (versionedTestcase.isSnapshot()) {
    				identifierUri.setRevision(String.valueOf(versionedTestcase.getRevision()));
    			}
    			jaxbTestcase.setIdentifier(identifierUri.toString());
		    }
		}
		if (fields == null || fields.select("title"))
		{
			jaxbTestcase.setTitle(testcase.getName());
		}
		if (fields == null || fields.select("updated"))
		{
			// The update time comes from the versioned test case, not from the test case state,
			// and is omitted when null.
			Date modified = versionedTestcase.modified();
			if (modified != null) {
				jaxbTestcase.setUpdated(getGregorianCalendar(modified));
			}
		}

		if (fields == null || fields.select("description"))
		{
			jaxbTestcase.setDescription(testcase.getDescription());
		}
		if (fields == null || fields.select("weight"))
		{
			jaxbTestcase.setWeight(testcase.getWeight());
		}
		
		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(uri.getResourceType(), "TestcaseGetHandler.marshal_buildJaxbSimple",
					System.currentTimeMillis() - startB);
		}

		if (abbreviate)
		{
			return jaxbTestcase;
		}
		
	    long startFull = System.currentTimeMillis();

		// Set only when the URI metadata equals "UUID" exactly. It adds item UUIDs to categories
		// on the pre-fetch path, scripts, the template, item-referenced work items and
		// attachments.
		boolean includeVegaId = "UUID".equals(uri.getMetadata());

		if (fields == null || fields.select("webId"))
		{
			jaxbTestcase.setWebId(testcase.getId());
		}
		if (fields == null || fields.select("creationDate"))
		{
			Date creationDate = testcase.getCreationDate();
			if (creationDate != null) {
				jaxbTestcase.setCreationDate(getGregorianCalendar(creationDate));
			}
		}
		if (fields == null || fields.select("state"))
		{
			String state = testcase.getState();
			// A test case with no state is reported as the new state constant, so the state
			// element is never empty.
			if (state == null || state.length() == 0)
				state = "com.ibm.rqm.planning.common.new";
			jaxbTestcase.setState(state);
		}
		if (fields == null || fields.select("activity"))
		{
			jaxbTestcase.setActivity(testcase.getActivity());
		}
		if (fields == null || fields.select("trigger"))
		{
			jaxbTestcase.setTrigger(testcase.getTrigger());
		}
		if (fields == null || fields.select("creator"))
		{
			// The contributor is fetched for each test case; if the fetch returns null the creator
			// element is left out. The owner below follows the same rule.
			IContributor originatorContributor = (IContributor)itemService.fetchItem(testcase.getOriginator(), null);
			if (originatorContributor != null) {
				Creator creator = new Creator();
				creator.setResource(getContributorURI(originatorContributor));
				creator.setContent(originatorContributor.getUserId());
				jaxbTestcase.setCreator(creator);
			}
		}
		if (fields == null || fields.select("owner"))
		{
			IContributor ownerContributor = (IContributor)itemService.fetchItem(testcase.getOwner(), null);
			if (ownerContributor != null) {
				Owner owner = new Owner();
				owner.setResource(getContributorURI(ownerContributor));
				owner.setContent(ownerContributor.getUserId());
				jaxbTestcase.setOwner(owner);
			}
		}
		if (fields == null || fields.select("locked"))
		{
			jaxbTestcase.setLocked(testcase.isLocked());
		}
		if (fields == null || fields.select("variables"))
		{
			jaxbTestcase.setVariables(JaxbUtils.toJaxbVariables(testcase.getVariableMap()));
		}
		if (fields == null || fields.select("alias")) {
			// Boolean.valueOf yields false for a missing or non-"true" parameter, so aliases
			// appear only on explicit request.
			if (Boolean.valueOf(uri.getParameter("aliases"))) {
				jaxbTestcase.getAlias().add(createAlias(testcase.getItemId()));
			}
		}
		
		if (fields == null || fields.select("category"))
		{
			long startCat = System.currentTimeMillis();

			// The pre-fetched map is used only for a current version when a map was supplied;
			// snapshots and single-item calls take the per-category branch, which never sets the
			// UUID attributes. On the pre-fetch path a category counts as archived when either it
			// or its category type is archived, and is left out.
			if (!versionedTestcase.isSnapshot() && categoryMap != null) {
				for (ICategoryHandle categoryHandle : testcase.getCollections()) {
					String valueUUID =  categoryHandle.getItemId().getUuidValue();
					CatInfo cat = categoryMap.get(valueUUID);
					
					if(cat.isArchived)
						continue;
					
					Testcase.Category jaxbCategory = new Testcase.Category();
					jaxbCategory.setTerm(cat.typeName);
					jaxbCategory.setValue(cat.name);
					if(includeVegaId) {
						jaxbCategory.setTermUUID(cat.typeUUID);
						jaxbCategory.setValueUUID(valueUUID);
					}
					jaxbTestcase.getCategory().add(jaxbCategory);
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(),
							"TestcaseGetHandler.marshal_buildJaxbFull_catWithPrefetch",
							System.currentTimeMillis() - startCat);
				}
			} else {
				// Each category is fetched and converted through the category REST service to
				// learn its type and whether it is archived, so this costs a fetch per category.
				for (ICategoryHandle categoryHandle : testcase.getCollections()) {
					// fetch the category type by fetching the category item
					ICategory category = (ICategory)itemService.fetchItem(categoryHandle, null);
					CategoryDTO categoryDTO = categoryRestService.categoryToDTO(category, false);
					if (categoryDTO.isArchived()) {
						continue;
					}
					ItemDTO type = categoryDTO.getCategoryType();
					Testcase.Category jaxbCategory = new Testcase.Category();
					jaxbCategory.setTerm(type.getName());
					jaxbCategory.setValue(category.getName());
					jaxbTestcase.getCategory().add(jaxbCategory);
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(),
							"TestcaseGetHandler.marshal_buildJaxbFull_cat",
							System.currentTimeMillis() - startCat);
				}
			}
		}
		
		// The two selections are separate. Each script is emitted once, as a testscript if it is
		// manual or as a remotescript if not, and only when its own kind is selected.
		boolean selectTestScript = (fields == null || fields.select("testscript"));
		boolean selectRemoteTestScript = (fields == null || fields.select("remotescript"));
		if ( selectTestScript || selectRemoteTestScript)
		{
			long startScripts = System.currentTimeMillis();

			List<?> testscripts = versionedTestcase.getVScripts();
			Iterator<?> iter = testscripts.iterator();
			while (iter.hasNext()) {
                IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle)iter.next();
				ScriptInfo scriptInfo = null;
				// Without a map, each versioned script is fetched, archived ones are skipped, and
				// the script is read at the version's state id if it is a snapshot. It counts as
				// manual when its item type is the manual script type. With a map, scripts absent
				// from it are skipped, for example archived ones, which the pre-fetch query
				// filters out.
				if(scriptMap == null) {
					IVersionedExecutionScript vScript = (IVersionedExecutionScript)itemService.fetchItem(vScriptHandle, null);
                    if (vScript.isArchived()){
                        continue;
                    }
        			IExecutionScript script = null; 
    				if (vScript.isSnapshot()) {
    					IExecutionScriptHandle scriptHandle = 
    						(IExecutionScriptHandle)vScript.getExecutionScript().getItemType().createItemHandle(vScript.getExecutionScript().getItemId(),
    								vScript.getVersionStateId());
    					script = (IExecutionScript)itemService.fetchState(scriptHandle, null);
    				} else {
    					script = (IExecutionScript)itemService.fetchItem(vScript.getExecutionScript(), IRepositoryItemService.COMPLETE);
    				}
        			boolean isManual = IManualExecutionScript.ITEM_TYPE.equals(script.getItemType());
					scriptInfo = new ScriptInfo(
							script.getId(), 
							script.getExternalId(), 
							vScript.getRevision(), 
							vScript.isSnapshot(),
							isManual);
				} else {
					scriptInfo = scriptMap.get(vScriptHandle.getItemId().getUuidValue());
				}
				if(scriptInfo == null)
					continue;
				// The href uses the script's external id, or the IRI form such as "testscript:" +
				// id when that is empty. A revision is added only for snapshot scripts, so current
				// scripts link to their latest state.
				if (scriptInfo.isManual) {
					if(selectTestScript){
						String id = scriptInfo.externalId;
						if (id == null || id.length() == 0)
							id = getIRIPrefix() + "testscript" +":" + scriptInfo.id;
						IIntegrationServiceURI scriptUri = uri.resolveHref("testscript" + '/' + id);
        				Testcase.Testscript jaxbTestscript = new Testcase.Testscript();
						if(includeVegaId) {
							jaxbTestscript.setId(vScriptHandle.getItemId().getUuidValue());
						}
						if(scriptInfo.isSnapshot)
							scriptUri.setRevision(String.valueOf(scriptInfo.revision));
						jaxbTestscript.setHref(scriptUri.toString());
						jaxbTestcase.getTestscript().add(jaxbTestscript);
					}					
				} else {
					if(selectRemoteTestScript){
						String id = scriptInfo.externalId;
						if (id == null || id.length() == 0)
							id = getIRIPrefix() + "remotescript" +":" + scriptInfo.id;
						IIntegrationServiceURI scriptUri = uri.resolveHref("remotescript" + '/' + id);
						Testcase.Remotescript jabRemotescript = new Testcase.Remotescript();
						if(includeVegaId) {
							jabRemotescript.setId(vScriptHandle.getItemId().getUuidValue());
						}
						if(scriptInfo.isSnapshot)
							scriptUri.setRevision(String.valueOf(scriptInfo.revision));
						jabRemotescript.setHref(scriptUri.toString());
						jaxbTestcase.getRemotescript().add(jabRemotescript);
					}					
				}
			}
			if (PerfLog.isDetailEnabled()) {
				PerfLog.logDetail(uri.getResourceType(), "TestcaseGetHandler.marshal_buildJaxbFull_script",
						System.currentTimeMillis() - startScripts);
			}
		}
		
		if (fields == null || fields.select("template"))
		{
			long startT = System.currentTimeMillis();

			// A template is reported only if the test case has one and it is not archived; its
			// href is built from "template/testcase/" plus the template id.
			ITemplateHandle templateHandle = testcase.getTemplate();
			if (templateHandle != null) {
				ITemplate template = (ITemplate)itemService.fetchItem(templateHandle, null);
				if (!template.isArchived()) {
					Testcase.Template jaxbTemplate = new Testcase.Template();
					IIntegrationServiceURI templateUri = uri.resolveHref("template" + "/" + "testcase" + '/' + template.getId());
					jaxbTemplate.setHref(templateUri.toString());
					if(includeVegaId) {
						jaxbTemplate.setId(template.getItemId().getUuidValue());
					}
					jaxbTestcase.setTemplate(jaxbTemplate);
				}
			}
			if (PerfLog.isDetailEnabled()) {
				PerfLog.logDetail(uri.getResourceType(),
						"TestcaseGetHandler.marshal_buildJaxbFull_template",
						System.currentTimeMillis() - startT);
			}
		}
	
		if (fields == null || fields.select("workitem"))
		{
			long startWI = System.currentTimeMillis();

			List<Testcase.Workitem> workitemList = jaxbTestcase.getWorkitem();
			if (versionedTestcase != null){

				// Work items are the source ends of related-case links that target this versioned
				// test case. The workitem GET handler is looked up, and must exist, even when
				// there are no links.
				Collection<ILink> links = testcaseService.findLinks(versionedTestcase,
						LinkEndpoints.RELATED_CASE.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

				IIntegrationService integrationService =  getService (IIntegrationService.class);
				IURIHandler workitemHandler = integrationService.getHandler("workitem", "GET");
				if (workitemHandler == null)
					throw new TeamRepositoryException("required URI Handler not found ");
				
				for (ILink link : links) {
					Testcase.Workitem jaxbWorkitem = new Testcase.Workitem();

					IReference sourceRef = link.getSourceRef();

					// Item references are kept only when their type is the work item type; a
					// failure while fetching one is logged and that work item alone is skipped.
					// URI references are kept only for calmlinks requests and carry the link
					// comment as the summary and the rel "trackedBy".
					if (sourceRef.isItemReference())
					{
						IItemHandle workitemHandle = (IItemHandle)sourceRef.resolve();
						try {
							if ( workitemHandle.getItemType() == IWorkItem.ITEM_TYPE) {
								IWorkItem workitem = (IWorkItem) itemService.fetchItem(workitemHandle,null);
								String id = getIRIPrefix() + "workitem" + ":" + workitem.getId();
								IIntegrationServiceURI workitemUri = uri.resolveHref("workitem" + '/' + id);
								jaxbWorkitem.setHref(workitemUri.toString());
								if(includeVegaId) {
									jaxbWorkitem.setId(workitemHandle.getItemId().getUuidValue());
								}
								workitemList.add(jaxbWorkitem);
							}
						}
						catch (TeamRepositoryException e) {
							log.error("An error was caught tring to access the workitem external id.  This work item will be skipped.", e);
						}
					}
					/* WIs are included if calmlinks parameter is set */
					else if (uri.isCalmLinksRequest() && sourceRef.isURIReference())
					{
						URI sourceURI = sourceRef.createURI();
						String comment = sourceRef.getComment();
						jaxbWorkitem.setHref(sourceURI.toString());
						jaxbWorkitem.setSummary(comment);
						/* manually set the rel field */
						jaxbWorkitem.setRel("trackedBy");
						workitemList.add(jaxbWorkitem);
					}
					else
					{
						if (log.isTraceEnabled())
							log.trace("workitem for link " + link.getLinkTypeId() + " is not included in the response due to missing calmlinks parameter");
					}
				}
			}
			if (PerfLog.isDetailEnabled()) {
				PerfLog.logDetail(uri.getResourceType(),
						"TestcaseGetHandler.marshal_buildJaxbFull_workitems",
						System.currentTimeMillis() - startWI);				
			}
		}
		
		if (fields == null || fields.select("attachment")) {
		
			long startAtt = System.currentTimeMillis();

			// Each attachment is fetched to build its href from the external id or, when that is
			// empty, from the IRI form "attachment:" + id.
			for (IAttachmentHandle attHandle : testcase.getAttachments()) {
				ArtifactLink link = new ArtifactLink();

				link.setRelation("attachment");
				Attachment attachment = (Attachment)itemService.fetchItem(attHandle, null);
				String urlId = null;
				if (attachment.getExternalId() == null || attachment.getExternalId().length() == 0) {
					urlId = getIRIPrefix() + "attachment" + ":" + Integer.toString(attachment.getId());
				} else {
					urlId = attachment.getExternalId();
				}
				String id = attHandle.getItemId().getUuidValue();
				Testcase.Attachment jaxbAttachment = new Testcase.Attachment();
				IIntegrationServiceURI attachmentUri = uri.resolve("attachment", urlId);
				jaxbAttachment.setHref(attachmentUri.toString());
				if(includeVegaId) {
					jaxbAttachment.setId(id);
				}
				jaxbTestcase.getAttachment().add(jaxbAttachment);
			}
			if (PerfLog.isDetailEnabled()) {
				PerfLog.logDetail(uri.getResourceType(),
						"TestcaseGetHandler.marshal_buildJaxbFull_attach",
						System.currentTimeMillis() - startAtt);
			}
		}
		
		if (fields == null || fields.select("risk"))
		{
			long startRSK = System.currentTimeMillis();

			// The risk handle is built at the risk state id stored on the versioned test case, so
			// the risk as of this version is rendered. A null result from the risk handler leaves
			// the element out.
			if (versionedTestcase.getRisk() != null) {
				IRiskRestHandler riskHandler = getService(IRiskRestHandler.class);
				IRiskHandle handle = (IRiskHandle)IRisk.ITEM_TYPE.createItemHandle(versionedTestcase.getRisk().getItemId(),
						versionedTestcase.getRiskStateId());
				Risk jaxbRisk = riskHandler.doGET(handle);
				if (jaxbRisk != null) {
					jaxbTestcase.setRisk(jaxbRisk);
				}
			}
			if (PerfLog.isDetailEnabled()) {
				PerfLog.logDetail(uri.getResourceType(),
						"TestplanGetHandler.marshal_buildJaxbFull_risk",
						System.currentTimeMillis() - startRSK);
			}
		}
		
		// The custom attributes element is set only when at least one attribute exists, so empty
		// lists never appear in the output.
		if (fields == null || fields.select("customAttributes")) {
                    long startAttrib = System.currentTimeMillis();
                    CustomAttributes cAttributes = JaxbUtils.getJaxbCustomAttributes(itemService, testcase);
                    if (cAttributes.getCustomAttribute().size() > 0)
                    {
                        jaxbTestcase.setCustomAttributes(cAttributes);
                    }
                    if (PerfLog.isDetailEnabled()) {
                        PerfLog.logDetail(uri.getResourceType(),
                                    "TestcaseGetHandler.marshal_buildJaxbFull_customAttributes",
                                    System.currentTimeMillis() - startAttrib);
                    }

		}
		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(uri.getResourceType(),
					"TestcaseGetHandler.marshal_buildJaxbFull",
					System.currentTimeMillis() - startFull);
		}
		
		return jaxbTestcase;
	}	

	// run a single query to pre-fetch category info for the resources we're marshaling
	private HashMap<String,CatInfo> prefetchCatInfo(List<IItemHandle> handles) throws TeamRepositoryException{
		long start = System.currentTimeMillis();

		IQueryService qrySvc = getService(IQueryService.class);
		BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel model = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
		IDataQuery dQry = IDataQuery.FACTORY.newInstance(model);
		dQry.distinct();

		dQry.select(new ISelectionElement[]{
				model.testCase().collections().itemId(),
				model.testCase().collections().name(),
				model.testCase().collections().categoryType().name(),
				model.testCase().collections().categoryType().itemId(),
				model.testCase().collections().archived(),
				model.testCase().collections().categoryType().archived()
		});
		
		int size=handles.size();
		UUID [] itemIds = new UUID[size];
		IUUIDInputArg [] args = new IUUIDInputArg[size];
		for(int i=0; i<size; i++) {
			itemIds[i] = handles.get(i).getItemId();
			args[i] = dQry.newUUIDArg();
		}
		
		IPredicate predicate = model.itemId()._in(args);
		
		dQry.filter(predicate);

		HashMap<String,CatInfo> categoryMap = new HashMap<String,CatInfo>();

		IDataQueryPage dPage = qrySvc.queryData(dQry, itemIds, 512);
		for(;;){
			for(int i=0; i < dPage.getSize(); i++){
				IDataRow row = dPage.getRow(i);
				String uuid = row.getUUID(0).getUuidValue();

				String catName = row.getString(1);
				String typeName = row.getString(2);
				String typeUUID = row.getUUID(3).getUuidValue();
				// The flag is true when the category or its type is archived: an active category
				// under an archived type is still skipped by internalMarshal.
				boolean isArchived = row.getBoolean(4) || row.getBoolean(5);

				categoryMap.put(uuid, new CatInfo(catName, typeName, typeUUID, isArchived));
			}
			if(! dPage.hasNext())
				break;
			dPage = (IDataQueryPage)qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
		}
		
		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail("testcase", "TestcaseGetHandler.prefetch_category" 
					+ "(for " + size +" items)", 
					System.currentTimeMillis() - start);
		}
		return categoryMap;
	}

	/**
	 * Works like prefetchCatInfo, but keys rows by versioned script item id. It keeps only scripts
	 * of non-archived test cases and non-archived script versions. internalMarshal skips any
	 * script missing from this map.
	 */
	private HashMap<String, ScriptInfo> prefetchScriptInfo(List<IItemHandle> handles) throws TeamRepositoryException{
		long start = System.currentTimeMillis();
		
		IQueryService qrySvc = getService(IQueryService.class);
		BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel model = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
		IDataQuery dQry = IDataQuery.FACTORY.newInstance(model);
		dQry.distinct();

		dQry.select(new ISelectionElement[]{
				model.vScripts().itemId(),
				model.vScripts().executionScript().id(),
				model.vScripts().executionScript().externalId(),
				model.vScripts().executionScript().scriptType(),
				model.vScripts().revision(),
				model.vScripts().snapshot()
		});
		
		int size=handles.size();
		UUID [] itemIds = new UUID[size];
		IUUIDInputArg [] args = new IUUIDInputArg[size];
		for(int i=0; i<size; i++) {
			itemIds[i] = handles.get(i).getItemId();
			args[i] = dQry.newUUIDArg();
		}
		
		IPredicate predicate = model.archived()._isFalse()._and(model.itemId()._in(args));

		predicate = predicate._and(model.vScripts().archived()._isFalse());

		dQry.filter(predicate);
		
		HashMap<String, ScriptInfo> scriptMap = new HashMap<String, ScriptInfo>();
		
		IDataQueryPage dPage = qrySvc.queryData(dQry, itemIds, 512);
		for(;;){
			for(int i=0; i < dPage.getSize(); i++){
				IDataRow row = dPage.getRow(i);
				String uuid = row.getUUID(0).getUuidValue();

				int id = row.getInt(1);
				String externalId = row.getString(2);
				String type = row.getString(3);
				int rev = row.getInt(4);
				boolean isSnapshot = row.getBoolean(5);
				
				// A null script type is read as non-manual; otherwise the type name must equal the
				// manual type's name exactly.
				boolean isManual = (type == null ? false : MANUAL_TYPE.getName().equals(type) ); 

				scriptMap.put(uuid, new ScriptInfo(id, externalId, rev, isSnapshot, isManual));
			}
			if(! dPage.hasNext())
				break;
			dPage = (IDataQueryPage)qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
		}
		
		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail("testcase", "TestcaseGetHandler.prefetch_script" 
					+ "(for " + size +" items)", 
					System.currentTimeMillis() - start);
		}
		return scriptMap;		
	}
	
	/**
	 * Holds one pre-fetched category row; isArchived already combines the category and category
	 * type flags.
	 */
	private class CatInfo extends ItemInfo {
		public String name;
		public String typeName;
		public String typeUUID;
		boolean isArchived;
		
		public CatInfo(String name, String typeName, String typeUUID, boolean isArchived) {
			super();
			this.name = name;
			this.typeName = typeName;
			this.typeUUID = typeUUID;
			this.isArchived = isArchived;
		}
	}
	
	/**
	 * Holds one pre-fetched script row. The id, external id, revision and snapshot flag go to
	 * ItemInfo, and internalMarshal reads them back as id, externalId, revision and isSnapshot.
	 */
	private class ScriptInfo extends ItemInfo {
		public boolean isManual;
		public ScriptInfo(int anId, String extId, int rev, boolean isSnapshot, boolean isManualType) {
			super(anId, extId, rev, isSnapshot);
			isManual = isManualType;
		}
	}
	
	/**
	 * Fetches only the test case property of the version and the id property of the test case,
	 * enough to build the suffix. For id 42 the result is "&subAction=viewTestCase&id=42".
	 */
	@Override
	public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException
	{
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		
		IVersionedTestCase vTC = (IVersionedTestCase)itemHandle.getFullState();
		if (vTC == null)
			vTC = (IVersionedTestCase)repoService.fetchItem(itemHandle, new String[] { ITestCase.TEST_CASE_PROPERTY });
		
		ITestCase tc = (ITestCase)repoService.fetchItem(vTC.getTestCase(), new String[] { ITestCase.ID_PROPERTY });
		
		String urlSuffix = "&subAction=viewTestCase&id=" + tc.getId();

		return urlSuffix;
	}

	/**
	 * Reads the test case's sections, taken at the version's state id for snapshots. Each section
	 * whose content is strictly shorter than the maximum length becomes one DOM element named by
	 * the section id. A section whose id lacks the three built-in prefixes is custom: it is
	 * dropped in ETL mode. Otherwise its element moves to the extension namespace when its name
	 * matches a Testcase schema element, so the two cannot clash.
	 */
	@Override
	public List<Element> getRichTextElements(IVersionedTestCaseHandle versionedTestCaseHandle, boolean isEtlMode)
		throws TeamRepositoryException {
		
		long start = System.currentTimeMillis();
		log.trace("ENTER: " + TestcaseGetHandler.class + ":getRichTextElements: " + versionedTestCaseHandle);
	
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IContentService contentService = getService(IContentService.class);
		
		List<Element> richtextElements = new ArrayList<Element>();		
		
		IVersionedTestCase versionedTestCase = (IVersionedTestCase)itemService.fetchItem(versionedTestCaseHandle, IRepositoryItemService.COMPLETE);
		ITestCase testcase;
		if (versionedTestCase.isSnapshot()) {
			ITestCaseHandle testcaseHandle = (ITestCaseHandle)ITestCase.ITEM_TYPE.createItemHandle(versionedTestCase.getTestCase().getItemId(),
					versionedTestCase.getVersionStateId());
			testcase = (ITestCase)itemService.fetchState(testcaseHandle, null);
		} else {
			testcase = (ITestCase)itemService.fetchItem(versionedTestCase.getTestCase(), IRepositoryItemService.COMPLETE);
		}
		List<ISection> sections = testcase.getSections();

		long richtextMaxLength = getRichtextMaxLength(); 
		
		for (ISection section : sections)
		{
			IContent content = section.getContent();
			if (content != null && content.getRawLength() < richtextMaxLength) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				contentService.retrieveContent(content, baos);

				String elementName = section.getId();
				String elementNs = "http://galbenia.net/xmlns/alm/qm/v0.1/";

				if (!elementName.startsWith("com.ibm.rqm") && !elementName.startsWith("dynamicSection_") && !elementName.startsWith("dynamicGridSection_")) {
					// custom rich text is ignored in ETL mode
					if (isEtlMode) {
						continue;
					}
					List<QName> elements = getSchemaElementNames(Testcase.class);
					if (elements.contains(new QName(elementNs, elementName))) {
						elementNs = ALM_QM_EXTENSION_NAMESPACE;
					}
				}
				
				Element richTextElement = null;
				// Grid sections are built with the grid element builder and all others as plain
				// rich text, both from the retrieved bytes and the content's character encoding.
				if (PlanningHistoryUtils.isGridSection(section)) {
					richTextElement = createCustomGridElement(elementName, elementNs, 
							baos.toByteArray(), content.getCharacterEncoding());
				}
				else {
					richTextElement = createRichTextElement(elementName, elementNs, 
							baos.toByteArray(), content.getCharacterEncoding());
				}
				for (IPropertyEntry property : section.getProperties()) {
					richTextElement.setAttribute(property.getKey(), property.getValue());
				}
				// The display name attribute is set after the section properties, so it replaces
				// any property stored under the same key.
				richTextElement.setAttribute("extensionDisplayName", section.getName());
				richtextElements.add(richTextElement);	
			}
		}
		
		log.trace("EXIT: " + TestcaseGetHandler.class + ":getRichTextElements");
		
		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail("testcase", "TestcaseGetHandler.getRichTextElements", System.currentTimeMillis() - start);
		}	

		return richtextElements;
	}	
	
	/**
	 * Uses the handle's full state when it has one. For an archived test case it returns null
	 * unless getIfArchived is set. An external id that is empty or only whitespace is replaced by
	 * getIRIPrefix() + getURIPrefix() + ":" + id, the form that getItem recognizes and turns back
	 * into the internal id.
	 */
	@Override
	public String getExternalId(IItemHandle itemHandle, boolean getIfArchived)
			throws TeamRepositoryException {
		
		// fetch the versioned test case
		IRepositoryItemService rSvc = getService (IRepositoryItemService.class);
		
		IVersionedTestCase vTestcase = null;
		
		if(itemHandle.hasFullState()){
			vTestcase = (IVersionedTestCase)itemHandle.getFullState();
		}else{
			vTestcase = (IVersionedTestCase)rSvc.fetchItem(itemHandle, null);
		}
		
		if(vTestcase.isArchived() && !getIfArchived)
			return null;
		
		ITestCase testcase = (ITestCase)rSvc.fetchItem(vTestcase.getTestCase(), null);
		String externalId = testcase.getExternalId();
		if (externalId == null || externalId.trim().length() == 0)
			externalId = getIRIPrefix() + getURIPrefix() + ":" + testcase.getId();
		return externalId;
	}		
}
