/*
 * Creates or updates a requirement work item from an attribute map through the requirement
 * work-item REST service. serialize first looks the item up by its external id, where a launch URL
 * overrides the plain "id". It then posts a one-element JSON array built from the attributes and
 * returns the first work item of a lookup. When the lookup finds nothing, the caller's attribute
 * map is also marked as describing a new item. Links and categories are only traced.
 */
package com.ibm.rqm.requirement.service.integration.internal;

import com.ibm.logging.icl.TraceType;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rational.test.lm.logging.policy.Policy;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractItemSerializer;
import com.ibm.rqm.requirement.common.IExternalRequirementHandle;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;

import java.util.List;
import java.util.Map;

public class RequirementSerializer extends AbstractItemSerializer
{
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
    private static final Class<RequirementSerializer> CLAZZ = RequirementSerializer.class;

    /**
     * Key written into the caller's attribute map with the value "true" when no existing work item
     * was found, so the flag is still in that map after serialize returns.
     */
    protected static String ATTRIBUTE_NEW_WORK_ITEM = "ATTRIBUTE_NEW_WORK_ITEM";
    protected static String RESOURCE_ATTRIBUTE_LAUNCH_URL = "launchUrl";
    protected static String RESOURCE_ATTRIBUTE_EXTERNAL_TAG = "externalTag";
    protected static String RESOURCE_ATTRIBUTE_PRIORITY = "priority";
    protected static String RESOURCE_ATTRIBUTE_REVIEWSTATUS = "reviewStatus";

    
    public RequirementSerializer(AbstractService requiredServicesLocator)
    {
        super(requiredServicesLocator);
    }

    public IItemHandle serialize(IIntegrationServiceURI iuri, 
                                 Map<String, String> attributes, 
                                 List<IArtifactLink> links,
                                 List<IArtifactCategory> categories) throws TeamRepositoryException
    {
    	logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ, 
       			 "serialize", Util.paramsToString(new Object [] {attributes, links, categories}));
    	
        IRequirementWorkItemRestService restService = getService(IRequirementWorkItemRestService.class);
        IRequirementWorkItemRestService.ParametersGetReqWorkItem getParams = new IRequirementWorkItemRestService.ParametersGetReqWorkItem();
        // When a launch URL is given it replaces "id" as the lookup key; with id REQ-7 and a
        // launchUrl set, the launch URL becomes both workItemId and externalId.
        String externalId = attributes.get("id");
        String launchUrl = attributes.get(RESOURCE_ATTRIBUTE_LAUNCH_URL);
        if(launchUrl != null)
	    		externalId = launchUrl;
	        // Only the reassignment above is conditional; these assignments always run and may
	        // store null when neither attribute is present.
	        getParams.workItemId = externalId;
	        getParams.externalId = externalId;
        getParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();
        
        // Stays null when there is no external id, which sends control into the create branch
        // below.
        IExternalRequirementHandle[] workItems = null;
	    // If 'workItemId' is present, retrieve it to see if it exists or not.
	    if(externalId != null)
	    		workItems = restService.getWorkItems(getParams);
	
	    // If retrieval fails, then create it. If retrieval succeed, update it.
	    if (externalId == null || workItems == null || workItems.length == 0)
	    {
	    		// Create work item --------------------------------------------------------------------------
	    		log.info("To Save a new requirement work item");
	    		// Mutates the map passed in by the caller rather than a copy.
	    		attributes.put(ATTRIBUTE_NEW_WORK_ITEM, String.valueOf(true));
	    }
	    else
	    {
	    		log.info("To Save an exisiting requirement work item");
	    }
	
	    // Create or update work item
	    IRequirementWorkItemRestService.ParametersPostReqWorkItem postParams = new IRequirementWorkItemRestService.ParametersPostReqWorkItem();
	    JSONObject object = new JSONObject();
	    
	    // A create without any id posts no externalId key at all.
	    if (externalId != null)
	    		object.put("externalId", externalId);
	    
	    // Title and summary fall back to an empty string; the remaining fields below are put as
	    // read, even when absent from the map.
	    String name = attributes.get("title");
	    if (name == null) name = "";
	    object.put("name", name);
	    String summary = attributes.get("summary");
	    if (summary == null) summary = "";
	    object.put("summary", summary);
	    
	    String owner = attributes.get("ownerid");
	    object.put("owner", owner);
	    String creator = attributes.get("authorid");
	    object.put("creator", creator);
	    String state = attributes.get("state");
	    object.put("state", state);
	    
	    String tag = attributes.get(RESOURCE_ATTRIBUTE_EXTERNAL_TAG);
	    object.put("externalTag", tag);
	    String priority = attributes.get(RESOURCE_ATTRIBUTE_PRIORITY);
	    object.put("priority", priority);
	    String reviewStatus = attributes.get(RESOURCE_ATTRIBUTE_REVIEWSTATUS);
	    object.put("reviewStatus", reviewStatus);
	    
	    // The single JSON object is wrapped in an array and sent as a string, with the same
	    // project area UUID as the lookup.
	    JSONArray array = new JSONArray();
	    
	    array.add(object);
	    postParams.jsonString = array.toString();
    		postParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();
	
	    // The posted item's id finds a create without an external id; with one, the lookup keeps
	    // going by the external id.
	    getParams.workItemId = restService.postWorkItems(postParams)[0].getId();
        
        
        // Only after a create is the item fetched again. An update returns the item found before
        // the post.
        if (workItems == null || workItems.length == 0)
    		workItems = restService.getWorkItems(getParams);

    	logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
			 "serialize", Util.paramsToString(new Object [] {attributes, links, categories}));
		
    	// After an update this is the item found before the post; after a create it is the item
    	// fetched by the posted id.
    	return workItems[0];
    }

}
