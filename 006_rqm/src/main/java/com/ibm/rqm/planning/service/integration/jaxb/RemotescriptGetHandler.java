/*
 * Serves GET requests for remote execution scripts and turns each one into a Remotescript JAXB
 * object. Scripts are found in three ways: by collecting the scripts of test cases named in
 * relational constraints (runQuery), by looking one up by internal or external id (getItem), or by
 * a paged repository query (runPagedQuery, continued through fetchPage with its token). Each of
 * the first two paths and the query keep only versioned scripts whose underlying script has the
 * remote item type, and archived ones only on request. marshal then fills the object field by
 * field, each gated by the optional field selection, and adds properties, contributors, categories
 * and work items only when the output is not abbreviated.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.PerfLog;
import com.ibm.rqm.integration.service.fields.binding.BooleanPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.ContributorPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.StringPredicateBinding;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorIdDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorUriDeserializer;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Remotescript;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The type argument fixes Remotescript as the JAXB object that marshal returns, and
 * IQueryPagingSupport adds the token-based paged query methods.
 */
public class RemotescriptGetHandler extends AbstractGetHandler<Remotescript> implements IQueryPagingSupport
{
	
	/**
	 * Stays null until the first call to getPredicateBindingMap, and is only read or written
	 * inside that synchronized method.
	 */
	private HashMap<String,IPredicateBinding> predicateBindingMap = null;
	
	@Deprecated
	private static final String HACK_REMOTE_SCRIPT_NS = "http://galbenia.net/xmlns/alm/qm/remotescript/v0.1/";
	
	/**
	 * Resolved once, when the class is initialized. If the registry returned null for this name,
	 * class initialization would fail.
	 */
	protected static final String MANUALTYPENAME = ExecutionScriptTypeRegistry.getInstance().getTypeByName("Manual").getName();
	protected static final String MANUALTYPEID = ExecutionScriptTypeRegistry.getInstance().getTypeByName("Manual").getId();
	
	/**
	 * Keys are selection paths. A bare key such as "creator" reads a contributor id, and the
	 * matching "/resource" key reads a contributor URI. Both keys bind to the same query model
	 * attribute.
	 */
	protected synchronized HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		// The map is built on first use and then reused. The method is synchronized, so no thread
		// reads the map while another is still filling it.
		if (predicateBindingMap == null) {
			BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel executionScriptQueryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
			// A single contributor service instance is shared by all four contributor
			// deserializers built below.
			final IContributorService contributorService = getService(IContributorService.class);

			predicateBindingMap = new HashMap<String,IPredicateBinding>();

			// title
			predicateBindingMap.put("title", new StringPredicateBinding(executionScriptQueryModel.name()) ); 

			// creator { id, resource }
			predicateBindingMap.put("creator", new ContributorPredicateBinding(executionScriptQueryModel.executionScript().originator(), new ContributorIdDeserializer(contributorService)) );
			// Same originator attribute as the "creator" key; only the deserializer differs, so a
			// URI value is accepted here.
			predicateBindingMap.put("creator/resource", new ContributorPredicateBinding(executionScriptQueryModel.executionScript().originator(), new ContributorUriDeserializer(contributorService)) );

			// owner { id, resource }
			predicateBindingMap.put("owner", new ContributorPredicateBinding(executionScriptQueryModel.executionScript().owner(), new ContributorIdDeserializer(contributorService)) );
			predicateBindingMap.put("owner/resource", new ContributorPredicateBinding(executionScriptQueryModel.executionScript().owner(), new ContributorUriDeserializer(contributorService)) );
			
			// Binds a boolean query value to the locked attribute of the underlying execution
			// script.
			predicateBindingMap.put("locked", new BooleanPredicateBinding(executionScriptQueryModel.executionScript().locked()) );

		}
		
		return predicateBindingMap;
	}
	
	/**
	 * Only constraints whose target type is "testcase" contribute; others are ignored, so with
	 * none of them the result is empty. Nothing removes duplicates, so a script shared by two
	 * constrained test cases appears once per test case.
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
			List<RelationalConstraint> constraints,
			Map<String, String> requestHeaders, boolean includeArchived) 
	throws TeamRepositoryException {
		
		List<IVersionedExecutionScriptHandle> arr = new ArrayList<IVersionedExecutionScriptHandle>();

		// Resolve the constrained test cases and collect their scripts
		IIntegrationService integrationService = getService(IIntegrationService.class);
		// Looked up before the loop, so the exception below is thrown even when no constraint
		// targets a test case.
		IURIHandler testcaseHandler = integrationService.getHandler("testcase", "GET");
		
		if (testcaseHandler == null) {
			throw new TeamRepositoryException("required URI Handler not found ");
		}

		for (RelationalConstraint constraint : constraints )
		{
			if  ("testcase".equals(constraint.getTargetType() ) )
			{
				String href = constraint.getHref();	
				IVersionedTestCaseHandle vtcHandle = null;
				// The constraint href is resolved as a testcase URI relative to the request URI,
				// then handed to the testcase handler.
				IIntegrationServiceURI tcUri = iuri.resolve("testcase", href);
				vtcHandle = (IVersionedTestCaseHandle) testcaseHandler.getItem(tcUri );
				// A test case that cannot be found is logged and skipped, not treated as an error.
				if ( vtcHandle == null) {
					log.info("testcase not found " +  href);
					continue;
				}

				// Fetched with the complete profile so that getVScripts can be read from the
				// fetched item.
				IVersionedTestCase vTestCase = (IVersionedTestCase) (this.getService(IRepositoryItemService.class)).fetchItem(vtcHandle,
						IRepositoryItemService.COMPLETE);

				arr.addAll(vTestCase.getVScripts());
			}
		}
		
		IVersionedExecutionScriptHandle[] remoteScriptHandles = arr.toArray(new IVersionedExecutionScriptHandle[arr.size()]);
		
		// Re-fetch each script and keep only the remote ones, skipping archived ones unless requested
		ArrayList<IVersionedExecutionScriptHandle> newArray = new ArrayList<IVersionedExecutionScriptHandle>();
		for (int i = 0; i < remoteScriptHandles.length; i++) {
			IVersionedExecutionScriptHandle vscriptHandle = remoteScriptHandles[i];
			// One repository fetch per collected handle, needed because the script type and
			// archived flag are not on the handle.
			IVersionedExecutionScript vscript = (IVersionedExecutionScript) (this.getService(IRepositoryItemService.class)).fetchItem(vscriptHandle, null);			
			if (vscript != null) {
			    // Archived scripts are dropped before the type check unless includeArchived is
			    // true.
			    if (!includeArchived && vscript.isArchived()) {
			    	continue;
			    }
				IExecutionScriptHandle scriptHandle = vscript.getExecutionScript();
				if ( scriptHandle != null) {
					IItemType itemType = scriptHandle.getItemType();
					// Only scripts whose underlying item type equals the remote script type are
					// kept; other script types are silently dropped.
					if (IRemoteExecutionScript.ITEM_TYPE.equals(itemType)){
						// filter
						newArray.add(vscriptHandle);
					}
				} else {
					log.error("RemotescriptGetHandler: execution script is null for IVersionedExecutionScript " + vscript.getItemId() + " " + vscript.getName());
				}
			} else {
				// i is the position in the combined list of scripts from all constrained test
				// cases.
				log.error("RemotescriptGetHandler: IVersionedExecutionScript at position " + i + " is null");
			}
		}
	    return newArray.toArray(new IVersionedExecutionScriptHandle[newArray.size()]);
	}
	
	/**
	 * Prefers the internal id when the URI has one; otherwise the URI id is treated as the
	 * script's external id. The project area from the URI limits both lookups.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		IVersionedExecutionScript vScript = null;

		if (iuri.hasInternalId()) {
			vScript = getService(IExecutionScriptService.class).
					findExecutionScriptWithIdAsVersionable(Integer.valueOf(iuri.getInternalId()), false, iuri.getProjectArea());
		} else {
			vScript = getService(IRemoteExecutionScriptService.class).
					findRemoteScriptByExternalId(iuri.getId(), false, iuri.getProjectArea());
		}

		return vScript;
	}

	/**
	 * Assumes the item is a versioned execution script; any other item type fails the cast.
	 */
	protected boolean isArchived(IItem item) {
		IVersionedExecutionScript ves = (IVersionedExecutionScript) item;
		 return ves.isArchived();
	}

	/**
	 * A null fields value selects every field. When abbreviate is true, only identifier, title,
	 * description and updated are filled.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected Remotescript marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields)
	throws TeamRepositoryException {

		IVersionedExecutionScriptHandle versionedExecutionScriptHandle = (IVersionedExecutionScriptHandle)item;
		IExecutionScriptService executionScriptService = getService(IExecutionScriptService.class);
		// The cast assumes the handle refers to a remote script, as the query paths guarantee; any
		// other script type would fail here.
		IRemoteExecutionScript script = (IRemoteExecutionScript)executionScriptService.getExecutionScriptByHandle(versionedExecutionScriptHandle);
	
		// When the URI metadata is exactly "UUID", category entries later also carry the UUIDs of
		// the category and its type.
		final boolean includeVegaId = "UUID".equals(uri.getMetadata());
		final IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);
		Remotescript jaxbRemotescript = new Remotescript();
		
		// URI
		
		String externalId = script.getExternalId();
		// Falls back to an id built from the IRI prefix and the numeric script id, so id 42 gives
		// the prefix followed by "remotescript:42".
		if(externalId == null || externalId.length() == 0 ) {
			externalId = getIRIPrefix() + "remotescript:" + script.getId();
		}
		// The external id, given or built, is resolved as a remotescript URI and becomes the
		// identifier.
		IIntegrationServiceURI identifierUri = uri.resolve("remotescript", externalId);
		if (fields == null || fields.select("identifier")) jaxbRemotescript.setIdentifier(identifierUri.toString());

		// Title
		if (fields == null || fields.select("title")) jaxbRemotescript.setTitle(script.getName());

	    // Description
		if (fields == null || fields.select("description")) jaxbRemotescript.setDescription(script.getDescription());

		// Updated
		if (fields == null || fields.select("updated")) 
		{
			// A null modification date leaves updated unset rather than failing.
			Date modified = script.modified();
			if ( modified != null) {
				jaxbRemotescript.setUpdated(getGregorianCalendar(modified));
			}
		}
		
		if (!abbreviate)
		{
			// Web ID, Alias
			if (fields == null || fields.select("webId"))  jaxbRemotescript.setWebId(script.getId());
			if (fields == null || fields.select("alias")) {
	    		// Aliases need both field selection and an "aliases" parameter equal to "true"
	    		// (case ignored); a missing parameter gives false.
	    		if (Boolean.valueOf(uri.getParameter("aliases"))) {
		    		jaxbRemotescript.getAlias().add(createAlias(script.getItemId()));
	    		}
	    	}

	    	if (fields == null || fields.select("type")) jaxbRemotescript.setType(script.getScriptType());
	    	if (fields == null || fields.select("state")) jaxbRemotescript.setState(script.getState());
	    	if (fields == null || fields.select("tags")) jaxbRemotescript.setTags(script.getTags());
	    	if (fields == null || fields.select("shareprefix")) jaxbRemotescript.setShareprefix(script.getSharePrefix());
	    	if (fields == null || fields.select("relativepath")) jaxbRemotescript.setRelativepath(script.getRelativePath());
	    	if (fields == null || fields.select("manageadapter")) jaxbRemotescript.setManageadapter(script.isManagedByAdapter());
	    	if (fields == null || fields.select("adapterid")) jaxbRemotescript.setAdapterid(script.getAdapterId());
	    	if (fields == null || fields.select("fullpath")) jaxbRemotescript.setFullpath(script.getFullPath());

	    	// The script's variable map is converted by JaxbUtils into the JAXB variables element.
	    	if (fields == null || fields.select("variables")) jaxbRemotescript.setVariables(
	    		JaxbUtils.toJaxbVariables(script.getVariableMap()));

			// Add generic properties as extra XML elements
			List<IPropertyEntry> properties = script.getProperties();
			if ( properties != null && properties.size() > 0) 
			{
				// documentBuilder is inherited; a fresh Document per call serves only as a factory
				// for the property elements.
				Document doc =  documentBuilder.newDocument();
				Iterator<IPropertyEntry> iter = properties.iterator();
				while ( iter.hasNext()) 
				{
					IPropertyEntry property = iter.next();						
					String nsuri = property.getPropertyType();
					// A property type that is null or has no "http" in it is replaced by the fixed
					// fallback namespace constant, so a type such as "custom" never becomes the
					// namespace.
					if ( nsuri == null || nsuri.indexOf("http") < 0 ) 
						nsuri = HACK_REMOTE_SCRIPT_NS;
					
					String propertyKey = property.getKey();
					
					// Each property key is itself a selectable field name, so a selection can
					// include or drop properties one by one.
					if (fields != null && !fields.select(propertyKey)) continue;
					
					// The key becomes the element's qualified name, so a key that is not a valid
					// XML name makes createElementNS throw a DOMException.
					Element  propertyType = doc.createElementNS(nsuri, propertyKey);
					propertyType.setTextContent(property.getValue() );
					jaxbRemotescript.getAny().add(propertyType);
				}
			}

			if (fields == null || fields.select("creationDate")) {
				Date creationDate = script.getCreationDate();
				if (creationDate != null) jaxbRemotescript.setCreationDate(getGregorianCalendar(creationDate));
			}
	    	
	    	// creator and authorid share one contributor fetch and carry the same resource URI and
	    	// user id; either one triggers the fetch.
	    	boolean selectAuthorId = fields == null || fields.select("authorid");
	    	boolean selectCreator  = fields == null || fields.select("creator");
	    	
			if (selectAuthorId || selectCreator) {
				IContributor originatorContributor =  (IContributor) itemService.fetchItem(script.getOriginator(), null);
				// When the originator cannot be fetched, both creator and authorid are left out.
				if(originatorContributor != null) {
					String originatorUri = getContributorURI(originatorContributor);
					String originatorUserId = originatorContributor.getUserId();
					if (selectCreator) {
						Creator creator = new Creator();
						creator.setResource(originatorUri);
						creator.setContent(originatorUserId);
						jaxbRemotescript.setCreator(creator);
					}
					if (selectAuthorId) {							
						Remotescript.Authorid authorid = new Remotescript.Authorid();
						authorid.setResource(originatorUri);
						authorid.setContent(originatorUserId);
						jaxbRemotescript.setAuthorid(authorid);
					}
				}
			}
			
			// Same pattern as creator and authorid: one owner fetch feeds both owner and ownerid.
			boolean selectOwnerId = fields == null || fields.select("ownerid");
			boolean selectOwner = fields == null || fields.select("owner");
			if (selectOwnerId || selectOwner) {
				IContributor ownerContributor = (IContributor) itemService.fetchItem(script.getOwner(), null);
				if(ownerContributor != null) {
					String ownerUri = getContributorURI(ownerContributor);
					String ownerUserId = ownerContributor.getUserId();
					if (selectOwner) {
						Owner owner = new Owner();
						owner.setResource(ownerUri);
						owner.setContent(ownerUserId);
						jaxbRemotescript.setOwner(owner);
					}
					if (selectOwnerId) {							
						Remotescript.Ownerid ownerid = new Remotescript.Ownerid();
						ownerid.setResource(ownerUri);
						ownerid.setContent(ownerUserId);
						jaxbRemotescript.setOwnerid(ownerid);
					}
				}
			}
			
			if (fields == null || fields.select("locked")) jaxbRemotescript.setLocked(script.isLocked());
			
			if (fields == null || fields.select("customAttributes")) {
				CustomAttributes cAttributes = JaxbUtils.getJaxbCustomAttributes(itemService, script);
				// Set only when at least one custom attribute exists, so an empty list produces no
				// element.
				if ( cAttributes.getCustomAttribute().size() > 0 ) {
					jaxbRemotescript.setCustomAttributes(cAttributes);
				}
			}

			if (fields == null || fields.select("category")) {
				long startCat = System.currentTimeMillis();
				// Collections are copied to an array; each category then costs two fetches, the
				// category and its type.
				ICategoryHandle[] categoryHandles = 
						script.getCollections().toArray(new ICategoryHandle[script.getCollections().size()]);
				
				for(ICategoryHandle categoryHandle: categoryHandles) {
					ICategory category = (ICategory) itemService.fetchItem(categoryHandle, null);
					ICategoryType type = (ICategoryType)itemService.fetchItem(category.getCategoryType(), 
										 						IRepositoryItemService.COMPLETE);
					if(!category.isArchived() && !type.isArchived()) { 
						// Include only categories where neither the category nor its type is archived
						Remotescript.Category jaxbCategory = new Remotescript.Category();
						jaxbCategory.setTerm(type.getName());
						jaxbCategory.setValue(category.getName());
						// If UUID metadata was requested, add the category and type IDs as well
						if (includeVegaId) {
							jaxbCategory.setTermUUID(type.getItemId().getUuidValue());
							jaxbCategory.setValueUUID(category.getItemId().getUuidValue());
						}
						jaxbRemotescript.getCategory().add(jaxbCategory);
					}
				}
				// The start time is taken regardless, but the duration is logged only when
				// detailed performance logging is enabled.
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "RemotescriptGetHandler.marshal_buildJaxbFull_cat", System.currentTimeMillis() - startCat);
				}
			}

			if (fields == null || fields.select("workitem")) {
				long startWorkItemTime = System.currentTimeMillis();
				// The handle may carry no full state, in which case the fetch below supplies it;
				// if that also yields null, no work items are added.
				IVersionedExecutionScript versionedExecutionScript = (IVersionedExecutionScript)versionedExecutionScriptHandle.getFullState();
				
				// Handle possibility that handle does not contain full state
				if(versionedExecutionScript == null) {
					versionedExecutionScript = (IVersionedExecutionScript)itemService.fetchItem(versionedExecutionScriptHandle, null);
				}

				if(versionedExecutionScript != null) {
					// Thrown only when work items are selected and the versioned script was found.
					IURIHandler workitemHandler = (getService(IIntegrationService.class)).getHandler("workitem", "GET");
					
					if(workitemHandler == null) {
						throw new TeamRepositoryException("required URI Handler not found ");
					}
					
					List<Remotescript.Workitem> workitems = 
						jaxbRemotescript.getWorkitem();
					
					// Get the link refs and grab any tracked by work items
					Collection<ILink> testScriptLinkCollection = 
						executionScriptService.findLinks(versionedExecutionScript, LinkEndpoints.RELATED_SCRIPT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

					for(ILink testScriptLink:testScriptLinkCollection) {
						IReference workItemReference = testScriptLink.getSourceRef();
						if (workItemReference.isItemReference()) {
							IItemHandle workItemHandle = (IItemHandle) workItemReference.resolve();
							try {
								// Item types are compared by identity, so only handles whose type
								// is the work item type constant are included.
								if(workItemHandle.getItemType() == IWorkItem.ITEM_TYPE) {
									IWorkItem workitem = (IWorkItem)itemService.fetchItem(workItemHandle, null);
									Remotescript.Workitem jaxbWorkItem = 
										new Remotescript.Workitem();
									jaxbWorkItem.setHref(Location.namedLocation(workitem, getPublicRepositoryURL()).toString());
									workitems.add(jaxbWorkItem);
								}
							} catch (TeamRepositoryException e) {
								log.error("An error was caught tring to access the workitem external id.  " +
								"This work item will be skipped.", e);
							}
						} else if (uri.isCalmLinksRequest() && workItemReference.isURIReference()) {
							Remotescript.Workitem jaxbWorkItem = new Remotescript.Workitem();
							jaxbWorkItem.setHref(workItemReference.createURI().toString());
							jaxbWorkItem.setSummary(workItemReference.getComment());
							jaxbWorkItem.setRel("trackedBy");
							workitems.add(jaxbWorkItem);
						} else if (log.isTraceEnabled()){
							log.trace("workitem for link " + testScriptLink.getLinkTypeId() + " is not included in the response due to missing calmlinks parameter");
						}
					}
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "RemotescriptGetHandler.marshal_buildJaxbFull_workitems", System.currentTimeMillis() - startWorkItemTime);
				}
			}
		}
		
		return jaxbRemotescript;
	}

	/**
	 * Builds the query fragment for the script's web view, for example
	 * "&subAction=viewTestScript&id=42" for script id 42.
	 */
	protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		IRemoteExecutionScript script = (IRemoteExecutionScript) (getService(IExecutionScriptService.class)).
				getExecutionScriptByHandle((IVersionedExecutionScriptHandle)itemHandle);
		
		return new StringBuilder()
		.append("&subAction=viewTestScript&id=")
		.append(script.getId())
		.toString();		
	}

	/**
	 * Continues a query started by runPagedQuery, using the token from its first page; the query
	 * service holds the result state.
	 */
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize)
			throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		
		return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
	}
	
	/**
	 * Builds one item query over versioned execution scripts, adds each filter to a single
	 * predicate, and returns the first page of at most maxPageSize items.
	 */
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived,  IFields fields)
	throws TeamRepositoryException
	{
		long start = System.currentTimeMillis();

		IQueryService qSvc = getService(IQueryService.class);

		// read the modifiedSince request header
		String dateStr = requestHeaders.get("modifiedSince");
		
		BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel queryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		
		List<Object> parameters = new ArrayList<Object>();

		// A null predicate means no project area applies, so an empty page is returned without
		// running the query.
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.executionScript().projectArea());
		if (predicate == null) {
			return  IItemQueryPage.EMPTY_RESULT;
		}

		// Keeps only scripts that have an id, whose underlying script is the remote type, and that
		// are not snapshots.
		predicate = predicate._and(queryModel.executionScript().id()._isNull()._not())
		._and(queryModel.executionScript()._isTypeOf(IRemoteExecutionScript.ITEM_TYPE))
		._and(queryModel.snapshot()._isFalse());
		if(!includeArchived) {
			predicate = predicate._and(queryModel.archived()._isFalse());
		}
	
		// parse any date query parameters
		if(dateStr != null)
		{
			try{
				// An unparsable date is logged and the IllegalArgumentException is rethrown to the
				// caller.
				Date date = super.parseDate(dateStr);
				// Strictly greater than, so a script modified exactly at the given time is
				// excluded.
				predicate = predicate._and(queryModel.modified()._gt(date));
			}
			catch(IllegalArgumentException e)
			{
				log.warn("Cannot parse modifiedSince request parameter: " + dateStr);
				throw e;
			}
		}
		
		if (fields != null) {
			// The fields filter may append values to the same parameters list used by the project
			// area filter, so their order must match the predicate's placeholders.
			IPredicate fieldsFilterPredicate = fields.filter(query, parameters);
			if (fieldsFilterPredicate != null) {
				predicate = predicate._and(fieldsFilterPredicate);
			}
		}
		
		// The filter is set once, after every condition has been joined into the predicate.
		query.filter(predicate);
		
		sortQueryResults(iuri, query, queryModel, queryModel.executionScript().projectArea());
		
		// Parameters are passed in the order they were appended above.
		IItemQueryPage page = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);
		if(PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(iuri.getResourceType(), "RemotescriptGetHandler.runPagedQuery", System.currentTimeMillis() - start);
		}
		return page;
	}

	@Override
	protected IIntegrationServiceURI resolveResourceUri(
			IIntegrationServiceURI uri, IItem item)
			throws TeamRepositoryException {
		// The path of attributes from the item to its project area, used by the inherited resolver
		// to build the resource URI.
		return resolveResourceUri(uri, item, new String[]{
				"executionScript", "projectArea"
		});
	}
	
}
