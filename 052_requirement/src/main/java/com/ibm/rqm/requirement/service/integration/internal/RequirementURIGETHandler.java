/*
 * Serves GET requests for requirement work items. handle wraps the URI in a planning URI with its
 * external id parsed and hands it to the base handler, while the overridden hooks supply items and
 * their data. runQuery lists a project area's work items, optionally limited by a modifiedSince
 * header. getItem resolves one URI id to a work item, and getAttributes flattens a work item into
 * a string map. createId and getItem share one id format: the IRI prefix, the URI prefix, a colon
 * and the numeric work item id, unless a custom source-id attribute holds a value.
 */
package com.ibm.rqm.requirement.service.integration.internal;

import com.ibm.logging.icl.TraceType;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rational.test.lm.logging.policy.Policy;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IStateChange;
import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.Identifier;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RequirementURIGETHandler extends AbstractGETHandler
{
	/**
	 * Map keys that getAttributes fills only when the creation or resolution date is present.
	 */
	protected static final String ENTRY_ATTRIBUTE_START_DATE = "creationtime";
	private static final String ENTRY_ATTRIBUTE_END_DATE = "resolvedtime";
	/**
	 * Identifier of the custom attribute whose value, when set and non-empty, replaces the
	 * generated id.
	 */
	private static final String SRC_ID = "com.ibm.team.workitem.workItemType.requirement.reqSrcId";

	/**
	 * Reassigned from the service locator on every runQuery and getItem call rather than set once.
	 */
	private IRequirementWorkItemRestService restService;

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<RequirementURIGETHandler> CLAZZ = RequirementURIGETHandler.class;

    /**
     * With no modifiedSince header, every work item in the URI's project area is returned. With
     * the header, only those of the URI's project area changed since that date.
     */
    protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query, Map<String, String> requestHeaders) throws TeamRepositoryException {
    	logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ, 
    			"runQuery", Util.paramsToString(new Object [] {query, requestHeaders}));

	    	// The field is set here even though the dated branch below looks up its own local
	    	// service instance.
	    	this.restService = getService(IRequirementWorkItemRestService.class);

        String date_str = requestHeaders.get("modifiedSince");

        IWorkItem[] reqs;
        if (date_str == null) {
        		IRequirementWorkItemRestService.ParametersGetReqWorkItem params = new IRequirementWorkItemRestService.ParametersGetReqWorkItem();
        		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
            // The cast depends on the returned array's runtime type being IWorkItem[].
            reqs = (IWorkItem[]) restService.getWorkItems(params);
        } else {
            Date date;
            try {
                // A malformed header is logged with its raw value and the same
                // IllegalArgumentException is rethrown to the caller.
                date = parseDate(date_str);
            }
            catch (IllegalArgumentException e) {
                log.warn(new StringBuilder().append("Cannot parse modifiedSince request parameter: ").append(date_str).toString());
                throw e;
            }
	        IRequirementWorkItemRestService service = 
	        getService(IRequirementWorkItemRestService.class);
	        // This call takes the project area itself, while the undated branch passes its UUID
	        // string.
	        reqs = service.getWorkItemsByModifiedSince(date, iuri.getProjectArea());
        }
        
    	logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ, 
		"runQuery", Util.paramsToString(new Object [] {query, requestHeaders}));

        return reqs;
    }

	@Override
	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response)
		throws TeamRepositoryException
	{
		logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
				"handle", Util.paramsToString(new Object [] {iuri, request, response}));

		// Convert the ID back to something the model understands - a HREF, URI or normal ID
		iuri = new PlanningIntegrationServiceURI(iuri);
		((PlanningIntegrationServiceURI)iuri).parseExternalId();
		super.handle(iuri, request, response);
		
		logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
				"handle", Util.paramsToString(new Object [] {iuri, request, response}));
	}

    /**
     * The handle is cast straight to IWorkItem, so callers must pass a fetched work item. "id",
     * "title", "updated" and "summary" are always set, while dates, author, owner and state are
     * set only when present. These keys match the ones RequirementSerializer reads back: title,
     * summary, authorid, ownerid and state.
     */
    protected Map<String, String> getAttributes(IItemHandle item)
    throws TeamRepositoryException
    {
    	logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
   			 "getAttributes", Util.paramsToString(new Object [] {item}));
  	
        
        Map<String, String> map = new HashMap<String, String>();
        
       IWorkItem reqWorkItem = (IWorkItem)item;
 
        map.put("id",      createId(reqWorkItem));
        // The plain text of the HTML summary becomes "title", and the HTML description becomes
        // "summary" below.
        map.put("title",   reqWorkItem.getHTMLSummary().getPlainText());
        map.put("updated", formatDate(reqWorkItem.modified()));  
        
        java.sql.Timestamp start = reqWorkItem.getCreationDate();      
        if(start != null){
	        	map.put(ENTRY_ATTRIBUTE_START_DATE, formatDate(start));
        }
        
        java.sql.Timestamp end = reqWorkItem.getResolutionDate();
        if(end != null){
	        	map.put(ENTRY_ATTRIBUTE_END_DATE, formatDate(end));  
        }
        
        map.put("summary", reqWorkItem.getHTMLDescription().getPlainText());
        
        // Creator and owner are each fetched with a separate repository call, so a work item costs
        // two extra fetches here.
        IContributor author = (IContributor) getItemService().fetchItem(reqWorkItem.getCreator(), null);
        if (author != null){
	        map.put("authorid", author.getUserId());
        }
        
        IContributor owner = (IContributor) getItemService().fetchItem(reqWorkItem.getOwner(), null);
        if (owner != null){
	        map.put("ownerid", owner.getUserId());
        }
        
        Identifier<IState> state = reqWorkItem.getState2();
        if(state != null){
        		String s = state.getStringIdentifier();
        		map.put("state", s);
        }
        
    	logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ, 
		"getAttributes", Util.paramsToString(new Object [] {item}));

        return map;
    }

    /**
     * Prefers the value of the source-id custom attribute and otherwise builds the generated form.
     * With prefixes A and B and work item 42, the result is "AB:42", which getItem splits back to
     * "42".
     */
    private String createId(IWorkItem workItem)
    		throws TeamRepositoryException
    {
    	logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
    			"createId", Util.paramsToString(new Object [] {workItem}));
    	
	    	IAttribute idAttr = getCustomAttribute(workItem, SRC_ID);
        String id = null;
        if(idAttr != null){
	        	// An unset value on this item falls back to the generated id.
	        	Object value = workItem.getValue(idAttr);
	        	if(value != null){
	        		id = value.toString();
	        	}
        }
    	
        // An empty source-id value is treated like a missing one.
        if(id == null || id.equals("")){
        		StringBuffer sb = new StringBuffer();
        		// The buffer is always empty at this point, so this block always runs.
        		if(sb.length() == 0){
        			sb.append(getIRIPrefix());
				sb.append(getURIPrefix());
		        sb.append(":");
		        sb.append(workItem.getId());
        		}
	        id = sb.toString();
        }
        
    	logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
    			"createId", Util.paramsToString(new Object [] {workItem}));
    	
        return id;
    }
    
    /**
     * Fetches each custom attribute handle in turn and returns the first attribute whose
     * identifier equals the given string. It returns null when none matches or the item has no
     * custom attributes.
     */
    protected IAttribute getCustomAttribute(IWorkItem workItem, String identifier)
    		throws TeamRepositoryException
    {
    	logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
    			"getCustomAttribute", Util.paramsToString(new Object [] {workItem, identifier}));
    	
        List<IAttributeHandle> custAttrs = workItem.getCustomAttributes();
        for (IAttributeHandle attributeHandle : custAttrs)
        {
        		// One repository fetch per custom attribute, even for those checked before a
        		// match.
        		IAttribute attribute = (IAttribute) getItemService().fetchItem(attributeHandle, null);
		        if (attribute.getIdentifier().equals(identifier)) {
	    			logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
	    	    			"getCustomAttribute", Util.paramsToString(new Object [] {workItem, identifier}));

		        	    	return attribute;
	        }
        }
    	logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
			"getCustomAttribute", Util.paramsToString(new Object [] {workItem, identifier}));
        
        return null;
    }

    
    /**
     * Returns null rather than an empty list.
     */
    protected List<IArtifactCategory> getCategories(
			IIntegrationServiceURI iuri, IItemHandle item) throws TeamRepositoryException
	{
		logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
					 "getCategories", Util.paramsToString(new Object [] {item}));
		
		// No categories yet...
		
		logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
				 		"getCategories", Util.paramsToString(new Object [] {item}));
		return null;
	}
    	
	/**
	 * Turns a URI id into a REST lookup within the URI's project area. An id in createId's
	 * generated form is looked up by work item id, and any other id by external id. It returns the
	 * first match, or null when the service returns null or an empty array.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		String id = iuri.getId();
		logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
				 "getItem", Util.paramsToString(new Object [] {id}));
    	
    	IRequirementWorkItemRestService.ParametersGetReqWorkItem params = new IRequirementWorkItemRestService.ParametersGetReqWorkItem();

    	String iriPrefix = getIRIPrefix() + getURIPrefix();
    	
    	// With prefixes A and B, the id "AB:42" passes this test and the substring drops "AB" plus
    	// the colon, leaving "42".
    	if (id.startsWith(iriPrefix)) {
    		// Assume id was crafted by createId()
    		params.workItemId = id.substring(iriPrefix.length() + 1); //Add one for the ':' separator
    	}
    	else {
    		params.externalId = id;
    	}
    	params.processArea = iuri.getProjectArea().getItemId().getUuidValue();

    	this.restService = getService(IRequirementWorkItemRestService.class);
    	IWorkItem [] results = (IWorkItem[]) this.restService.getWorkItems(params);
    	IWorkItem result = null;
    	if (results != null && results.length > 0) {
    		result = results[0];
    		
    		logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
    				"getItem", Util.paramsToString(new Object [] {id}));

    		return result;
    	}
    	else {
    		logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
    				"getItem", Util.paramsToString(new Object [] {id}));

    		return null;
    	}
    	
	}

	/**
	 * Looks the repository item service up again on every call; getAttributes and
	 * getCustomAttribute call this inside their per-item work.
	 */
	protected IRepositoryItemService getItemService()
	{
		logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
				 	"getItemService", null);
		
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		
		logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
			 	"getItemService", null);

		return repositoryItemService;
	}

	/**
	 * Returns null rather than an empty list.
	 */
	@Override
	protected List<IArtifactLink> getLinks(IItemHandle item)
			throws TeamRepositoryException
	{
		logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
						 "getLinks",
						 Util.paramsToString(new Object [] {item}));
				
			// No links yet...
			
		logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
							 "getLinks",
							 Util.paramsToString(new Object [] {item}));
		return null;
	}
	
    /**
     * Fetches the full item from the handle and builds the same id that getAttributes stores under
     * "id", so both report one identifier for a given item.
     */
    public String getExternalId(IItemHandle itemHandle) throws TeamRepositoryException {
    	logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
				 	"getExternalId",
				 	Util.paramsToString(new Object [] {itemHandle}));
    	
        IItem item = getItemService().fetchItem(itemHandle, null);
        
        String externalId = createId((IWorkItem)item);
    	logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
			 	"getExternalId",
			 	Util.paramsToString(new Object [] {itemHandle}));
        
        return externalId;
    }
    
    @Override
    public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException{
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        IWorkItem wi = (IWorkItem)repoService.fetchItem(itemHandle, null);
        return new StringBuilder("&id=").append(wi.getId()).toString();
    }

    @Override
    public String getActionURLPart(){
        return "#action=com.ibm.team.workitem.viewWorkItem";
    }

	@Override
	protected List<IStateChange> getStateChanges(IItemHandle item)
			throws TeamRepositoryException
	{
		// State changes over the item's lifetime are not tracked; return null.
		return null;
	}
}
