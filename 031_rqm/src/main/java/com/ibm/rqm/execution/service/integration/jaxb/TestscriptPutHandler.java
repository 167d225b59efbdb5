/*
 * Turns a testscript XML document into a create or update of a manual execution script. Unmarshal
 * reads the request body, puts every step element into the testscript namespace and unmarshals it.
 * unmarshal then uses getScript to find an existing script by internal or external id, fills one
 * set of post parameters (owner, creator, title, type, step commands as JSON, custom attributes,
 * categories) and posts them. The response status is set to 201 for a new script, 200 for an
 * update, or 409 when an id in the internal form matches nothing. If the document names a
 * datapool, linkDPToScript then links it and its variables to the posted script's steps. The
 * helpers gather step properties and attachments from a step's group sub-steps.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.execution.service.integration.jaxb.util.TestscriptStepUtils;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.service.integration.jaxb.AbstractPlanningPostHandler;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Step;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;

/**
 * Used to POST a testscript XML document
 */
public class TestscriptPutHandler extends
AbstractPlanningPostHandler<Testscript> {
    
    /**
     * Substring that marks an attachment href as a direct attachment-service link;
     * getNestedAttachments then takes the text after the last "/" as the attachment UUID.
     */
    public static final String ATTACHMENT_REST_SERVICE = "service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService";
    /**
     * Step property names that getNestedProperties leaves out; getNestedProperty gathers defects
     * and paste data into the step comment and compare data into the separate compare field.
     */
    public static final String RMT_COMPARE_DATA_PROPERTY = ".CompareData";
    public static final String RMT_PASTE_DATA_PROPERTY = ".PasteData";
    public static final String RMT_DEFECTS_PROPERTY = ".Defects";
    
    // ================================================================
    // === action methods
    // ================================================================
    
    
    @SuppressWarnings("unchecked")
    protected void unmarshal(Testscript testscriptJaxb, IIntegrationServiceURI iuri,
            UUID stateID, HttpServletResponse response) throws TeamRepositoryException{
        // check repository for an existing document
        IManualExecutionScriptRestService mesRestService = getService(IManualExecutionScriptRestService.class);
        // Null when no script matches or the id is empty; that null decides below whether the post
        // creates a new script or updates this one.
        IVersionedExecutionScript vScript = getScript(mesRestService,iuri);
        
        // prepare to add/modify document
        IManualExecutionScriptRestService.ParamsPostExecutionScript postParams = new IManualExecutionScriptRestService.ParamsPostExecutionScript();
        // Only used later, to look up or create categories.
        IProcessRestService processService = getService(IProcessRestService.class);
        // set the state ID
        IManualExecutionScript script = null;
        if (vScript == null) {
            // A new item reports 201 Created, but this status is replaced by 409 below if the id
            // turns out to be in the internal form.
            postParams.isNewItem = true;
            postParams.newScript = true;
            response.setStatus(javax.servlet.http.HttpServletResponse.SC_CREATED);
        } else {
            // if module has a stateID, set it, else grab what is in the module now
            script = (IManualExecutionScript)(getService(IExecutionScriptService.class)).getExecutionScript(vScript);
            // A state id supplied by the caller takes precedence; otherwise the stored script's
            // current state id is sent with the update.
            if (stateID != null) {
                postParams.stateId = stateID.getUuidValue();
            } else {
                postParams.stateId = script.getStateId().getUuidValue();
            }
            postParams.newScript = false;
            response.setStatus(javax.servlet.http.HttpServletResponse.SC_OK);
        }
        // If have existing script, update it 
        String sId = iuri.getId();
        String iriPrefix = getIRIPrefix() + getURIPrefix()+":";
        // An internal-form id names a repository item, so when no script matched, the request ends
        // with 409 Conflict before anything is posted. With a match, the prefix is stripped
        // (prefix + "42" gives id "42"); any other string is kept whole as the external id.
        if(sId.startsWith(iriPrefix) && postParams.isNewItem){
            response.setStatus(javax.servlet.http.HttpServletResponse.SC_CONFLICT);
            return;
        }else if(sId.startsWith(iriPrefix)){
            postParams.id = sId.substring(iriPrefix.length());
        }else{
            postParams.externalId = sId;
        }
        // process area
        postParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();

        
        if (log.isDebugEnabled())
            log.debug("Saving TestScript "+postParams.name);
        
        //TODO if not found by Id and external ID not set, make sure they are not creating with the same external ID as an existing item?
        
        // originator
        IContributorService contributorService = getService(IContributorService.class);
        String creatorUserId = null;
        Creator creator = testscriptJaxb.getCreator();
        if(creator!=null){
            creatorUserId = creator.getContent();
        }
        // Creator and owner are each mapped to a contributor UUID only when the element holds a
        // non-empty user id; otherwise originatorId or ownerId stays unset.
        if ((creatorUserId != null)&&(creatorUserId.length() > 0)) {
            postParams.originatorId = userId2UUID(creatorUserId, contributorService);
        }
               
        // owner
        String ownerUserId = null;
        Owner owner = testscriptJaxb.getOwner();
        if(owner!=null){
            ownerUserId = owner.getContent();
        }
        if ((ownerUserId != null)&&(ownerUserId.length() > 0)) {
            postParams.ownerId = userId2UUID(ownerUserId, contributorService);
        } 
        
        // characteristics
        // title (unescaped and truncated)
        // @see SHORTSTRING_LENGTH
        postParams.name = truncateString(Util.unEscapeURL(testscriptJaxb.getTitle()), SHORTSTRING_LENGTH);
        // description
        postParams.description = Util.unEscapeURL(testscriptJaxb.getDescription());
        // state
        postParams.state =  testscriptJaxb.getState();
        // type (default 'Manual')
        postParams.type = testscriptJaxb.getScripttype();
        // A null or whitespace-only script type falls back to "Manual"; for example, "  " becomes
        // "Manual".
        if (postParams.type == null || postParams.type.trim().length() == 0) {
        	postParams.type = "Manual";        
        }
        // variables
        postParams.variableJson = JaxbUtils.toVariablesJson(testscriptJaxb.getVariables());
        
        // steps
        List<Step> stepList;
        // A document without a steps element yields no step commands, so an empty command array is
        // posted.
        if (testscriptJaxb.getSteps()!=null){
            stepList = testscriptJaxb.getSteps().getStep();
        }else{
            stepList = new ArrayList<Step>();
        }       
        // Each step becomes one "create" command whose elementObj holds that step's fields; all
        // commands are posted together as elementsJsonString.
        JSONArray commands = new JSONArray();
        for (Step step : stepList) {
            TestscriptStepUtils.collapse(step);
            JSONObject command = new JSONObject();
            command.put("cmd", "create");
            // description			
            String description = TestscriptStepUtils.descriptionToString(step.getDescription());
            
            // Datapool variable fields are turned into button markup before the description is
            // escaped for storage.
            description = parseDpVariableString(description);
            
            // attachments
            ArrayList nestedAttachments = new ArrayList();
            // properties
            String propStr =  new String("");
            String propDefectStr = new String ("");
            String propPasteDataStr = new String ("");
            String propCompareDataStr = step.getCompare();            
            String propComment = step.getComment();
            
            // Collects attachment item ids from this step and, recursively, from its group
            // sub-steps.
            nestedAttachments = this.getNestedAttachments(iuri, step, nestedAttachments);
            // Values of all other properties of the sub-steps, used only as the first part of the
            // comment.
            propStr = getNestedProperties(step, propStr);       
            
            // RMT compare, defects and paste data are read from the step properties
            propDefectStr = getNestedProperty(step, propDefectStr, RMT_DEFECTS_PROPERTY);
            // Defects and paste data include the step's own matching properties and those of its
            // sub-steps; for example, a step with .Defects=D1 and a non-group sub-step with
            // .Defects=D2 gives "\nD1\nD2".
            propPasteDataStr = getNestedProperty(step, propPasteDataStr, RMT_PASTE_DATA_PROPERTY);
            // The compare and comment elements take precedence: the same-named properties are read
            // only when the element is absent, so an empty element string still wins over any
            // property.
            if (propCompareDataStr == null) {
            	propCompareDataStr = "";
            	propCompareDataStr = getNestedProperty(step, propCompareDataStr, RMT_COMPARE_DATA_PROPERTY);
            }
            if (propComment == null) {
            	propComment = "";
            	propComment =  getNestedProperty(step, propComment, "comment");
            }

            // elementObj is attached to the command before it is filled; the later puts still
            // reach the command because the command holds this same object.
            JSONObject elementObj = new JSONObject();
            command.put("elementObj", elementObj);							
            commands.add(command);
            // num is the zero-based position of the step: after the add, size()-1 is 0 for the
            // first step and 1 for the second.
            elementObj.put("num", commands.size() - 1);
            
            elementObj.put("content", Util.escapeDescriptionForPuthandler(description));
            
            // Set only when the document id was not in the internal form.
            if (postParams.externalId != null){
            	elementObj.put("script", postParams.externalId);
            }
            // Keyword steps blank their content and point to the keyword item found through the
            // step's link href, looked up by internal id when the resolved URI has one and
            // otherwise by external id within the project area.
            if (step.getType().equals("keyword")){
                elementObj.put("typeName", "Keyword");
                elementObj.put("summary", " ");
                elementObj.put("content", " ");
                // resolve the keyword and store its item id on the element
                String hrefStr = step.getLink().getHref();
                IIntegrationServiceURI keywordUri = iuri.resolveHref(hrefStr);
                IKeyword keyword = null;
                if (keywordUri.hasInternalId())
                    keyword = getService(IKeywordService.class).findKeywordWithId(Integer.valueOf(keywordUri.getInternalId()), null, false, iuri.getProjectArea());
                else
                    keyword = getService(IKeywordService.class).findKeywordWithExternalId(keywordUri.getId(), null, false, iuri.getProjectArea());
                elementObj.put("keywordItemId", keyword.getItemId().getUuidValue());
            } else if (step.getType().equals("rp") || step.getType().equals("reporting") || step.getType().equals("vp") ){
                elementObj.put("typeName", "Reporting Step"); // Any un-supported type would default to "Execution Step"
            } else{
                elementObj.put("typeName", "Execution Step");
            }
			
            // expected results
            if (step.getExpectedResult()!=null) {
               // Only added when present, so steps without an expected result carry no such key;
               // the text is URL-encoded first and the encoded form is then escaped as Unicode.
               String expectedResult = TestscriptStepUtils.expectedResultToString(step.getExpectedResult());
               // do some additional massage 
               expectedResult = Util.encodeUrl(expectedResult);
               expectedResult = com.ibm.rqm.integration.service.Util.escapeAsUnicode(expectedResult); 
              	elementObj.put("expectedResult", expectedResult);
            }
            // This runs after the keyword branch, so every step's summary ends up "&nbsp;",
            // including keyword steps that were given " " above.
            elementObj.put("summary", "&nbsp;");
           
            // combining compare, defects, paste data, and custom properties into the comment
            elementObj.put("comment", propStr + propDefectStr + propPasteDataStr + propComment);
            elementObj.put("compare", propCompareDataStr);

            // The collected maps are copied into an array and turned into JSON objects with string
            // values, one per attachment, each holding its itemId.
            if (!nestedAttachments.isEmpty()) {
            	HashMap[] newArray = new HashMap[nestedAttachments.size()];
            	for(int i = 0; i < nestedAttachments.size(); i++){
                	newArray[i] = (HashMap) nestedAttachments.get(i);
                }
            	JSONArray properties = toJSONArray(newArray);
            	elementObj.put("attachments", properties);
            	
            }
        }
        postParams.elementsJsonString = commands.toString();
        
        // custom attributes (wrap in try block to avoid interfering with creation/update of test script)
        try{
            // A failure here is only logged; customAttributesJson stays unset and the script is
            // still posted.
            postParams.customAttributesJson = JaxbUtils.getCustomAttributeJSON(getService(ICustomAttributeRestService.class), 
            		iuri.getProjectArea(), 
                    ItemScope.TEST_SCRIPT_LITERAL, 
                    testscriptJaxb.getCustomAttributes());
        }catch (Exception e) {
            log.warn("Error creating custom attributes for test script "+postParams.name, e);
        }
        
        // categories
        postParams.categories = "";
        for (Testscript.Category category : testscriptJaxb.getCategory()) {
            String term = category.getTerm();
            String value = category.getValue();

            // A null result is logged and skipped, so the remaining categories are still applied.
            ICategory cat = this.getCategoryCreateIfNecessary(iuri.getProjectArea(), term, value, null, IManualExecutionScript.ITEM_TYPE,processService);
            
            // if category was retrieved/created successfully
            if (cat != null) {
                postParams.categories += cat.getItemId().getUuidValue() + ",";
            } else {
                log.info("Not able to create reference from test case " + testscriptJaxb.getTitle()
                        + " to category " + term + "/" + value + ".  Referenced category is archived.");
            }
            
        }
     
        // The returned versioned script replaces the earlier lookup result and is the one the
        // datapool link uses.
        vScript = mesRestService.postExecutionScript(postParams);
        
        // create datapool link if necessary
        if (testscriptJaxb.getDatapool() != null)
        {
        	String datapoolLink = testscriptJaxb.getDatapool().getHref();
        	linkDPToScript(iuri, datapoolLink, vScript);
        }
    }
    
    /**
     * Links the datapool named by datapoolLink to the posted script, then links each of its
     * variables to each step of the script.
     */
    private void linkDPToScript(IIntegrationServiceURI iuri,  String datapoolLink, IVersionedExecutionScript vScript) throws TeamRepositoryException
    {
    	// The full script is read from the posted result; its elements are the steps that get
    	// linked to variables below.
    	IManualExecutionScript script = (IManualExecutionScript)(getService(IExecutionScriptService.class)).getExecutionScript(vScript);
		IDatapoolRestService.ParamsGetDatapool paramsDp = new IDatapoolRestService.ParamsGetDatapool();
		// An empty href links nothing.
		if (datapoolLink.length() != 0)
		{
			try
			{
				// The href is resolved against the request URI, and only its id is used in the
				// datapool query.
				IIntegrationServiceURI linkURI = iuri.resolve(new URL(datapoolLink));
				paramsDp.id = linkURI.getId();
			}
			catch (MalformedURLException e)
			{
				e.printStackTrace();
			}
			// The query is limited to the request's project area.
			paramsDp.processArea = iuri.getProjectArea().getItemId().getUuidValue();
			IDatapoolRestService dpRestService = getService(IDatapoolRestService.class);
			IDatapool[] datapools = dpRestService.getDatapools(paramsDp);
			
			IDatapool datapool = null;
			// Linking happens only on exactly one match; zero or several matches leave the script
			// without a datapool.
			if (datapools != null && datapools.length == 1)
			{
				datapool = datapools[0];
	    		
	    		// The link records the item id and state id of both the datapool and the posted
	    		// script.
	    		IDatapoolRestService.ParamsDatapoolLink dpLink = new IDatapoolRestService.ParamsDatapoolLink();
	    		dpLink.dataItemUUID = datapool.getItemId().getUuidValue();
	    		dpLink.dataItemStateUUID = datapool.getStateId().getUuidValue();
	    		dpLink.execItemUUID = vScript.getExecutionScript().getItemId().getUuidValue();
	    		dpLink.execItemStateUUID = vScript.getExecutionScript().getStateId().getUuidValue();
	    		dpRestService.postDatapoolLink(dpLink);
	    		
        		// Every step is linked to every datapool variable, one variable per request: 3
        		// steps and 2 variables give 6 postDatapoolVariableLink2 calls, each sending a
        		// one-entry array holding the variable id list and the step item id.
        		List<IExecutionElement> steps = script.getElements();
        		Iterator<IExecutionElement> iterator = steps.iterator();
        		while (iterator.hasNext())
        		{
            		IExecutionElement step = iterator.next();
	    			
		            List<IDatapoolVariableHandle> variables = datapool.getVariables();
		            Iterator<IDatapoolVariableHandle> iterator2 = variables.iterator();
		            while (iterator2.hasNext())
		            {
		            	IDatapoolVariableHandle aVariableHandle = iterator2.next();
		            	// Handles carry only ids, so each variable is fetched before its item id
		            	// is read; this fetch is repeated for every step.
		            	IDatapoolVariable aVariable = (IDatapoolVariable)(getService(IRepositoryItemService.class)).fetchItem(aVariableHandle, null);
		            	
    		    		JSONArray stepArray = new JSONArray();
    		    		JSONObject aStepJson = new JSONObject();
    		    		JSONArray variableArray = new JSONArray();
    		    		variableArray.add(aVariable.getItemId().getUuidValue());
    		    		aStepJson.put("variables", variableArray);
    		    		aStepJson.put("stepItemId", step.getItemId().getUuidValue());
    		    		stepArray.add(aStepJson);
    		    		IDatapoolRestService.ParamsDatapoolLink2 params2 = new IDatapoolRestService.ParamsDatapoolLink2();
    		    		params2.jsonString = stepArray.toString();
    		            dpRestService.postDatapoolVariableLink2(params2);
		            }
        		}
			}
		}
    }
    
    /**
     * Gathers, in depth order, the values of every property on the direct sub-steps, except "Type",
     * "comment" and the RMT compare, defects and paste-data properties, each prefixed with "\n". Recursion
     * enters only sub-steps of type "group". Properties on the step itself are not read.
     */
    private String getNestedProperties(Step step, String nestedPropertyStr) {
    	List<Step> stepList = step.getStep();
    	Iterator<Step> iterator = stepList.iterator();
    	while (iterator.hasNext())
    	{
    		Step subStep = iterator.next();
    		List<Step.Property> properties = subStep.getProperty();
    		Iterator<Step.Property> iterator2 = properties.iterator();
    		while (iterator2.hasNext())
    		{
    			Step.Property property = iterator2.next();
    			
    			if (!property.getName().equals("Type") && !property.getName().equals(RMT_COMPARE_DATA_PROPERTY) && 
    					!property.getName().equals(RMT_DEFECTS_PROPERTY)  && !property.getName().equals(RMT_PASTE_DATA_PROPERTY) &&
    					!property.getName().equals("comment") ) {
    				// Example: a sub-step with properties Type=x, Priority=High and comment=c adds
    				// only "\nHigh".
    				nestedPropertyStr = nestedPropertyStr.concat("\n" + property.getValue());
    			}
    		}
    		
    		if (subStep.getType().equals("group")) {
    			nestedPropertyStr = getNestedProperties(subStep, nestedPropertyStr);
    		}
    	}
    	
    	return nestedPropertyStr;
    }
    
    /**
     * Appends the values of properties named propertyName, each prefixed with "\n": first from the
     * step itself, then from each sub-step. Group sub-steps are searched recursively, including
     * their own properties; other sub-steps contribute only their own properties, and their
     * children are not visited.
     */
    private String getNestedProperty(Step step, String nestedPropertyStr, String propertyName) {
    	List<Step.Property> propertiesOfStep = step.getProperty();
    	Iterator<Step.Property> iterator2 = propertiesOfStep.iterator();
    	while (iterator2.hasNext())
    	{
    		Step.Property property = iterator2.next();
    		if (property.getName().equals(propertyName) && !property.getName().equals("Type")) {
    			nestedPropertyStr = nestedPropertyStr.concat("\n" + property.getValue());
    		}
    	}
    	List<Step> stepList = step.getStep();
    	Iterator<Step> iterator = stepList.iterator();
    	while (iterator.hasNext())
    	{
    		Step subStep = iterator.next();
    		if (subStep.getType().equals("group")) {
    			nestedPropertyStr = getNestedProperty(subStep, nestedPropertyStr, propertyName);
    		}
    		else{
    			List<Step.Property> properties = subStep.getProperty();
    			Iterator<Step.Property> iterator21 = properties.iterator();
    			while (iterator21.hasNext())
    			{
    				Step.Property property = iterator21.next();
    				if (property.getName().equals(propertyName) && !property.getName().equals("Type")) {
    					nestedPropertyStr = nestedPropertyStr.concat("\n" + property.getValue());
    				}
    			}
    		}
    	}
    	return nestedPropertyStr;
    }
    
    /**
     * Adds one map holding itemId for each attachment of the step that can be resolved, then
     * repeats this for group sub-steps. The given list is filled in place and also returned.
     */
    private ArrayList<HashMap<String, Object>> getNestedAttachments(IIntegrationServiceURI iuri,  Step step, ArrayList attachmentsList) {
    	List<Step.Attachment> attachments = step.getAttachment();
    	Iterator<Step.Attachment> iterator = attachments.iterator();
    	while (iterator.hasNext()){
    		Step.Attachment attachment = iterator.next();
            IAttachmentHandle attachHandle = null;
            IAttachment attachmentItem = null;
            String href = attachment.getHref();
           try {
                // Direct service links carry the attachment UUID as their last path segment, so no
                // lookup service is needed.
                if(href.contains(ATTACHMENT_REST_SERVICE)){
                    int index = href.lastIndexOf("/");
                    String attachmentUuid = href.substring(index+1);
                    attachHandle = (IAttachmentHandle)getItemHandle(IAttachment.ITEM_TYPE, attachmentUuid);
                }else{
                    // Other hrefs are resolved as integration URIs and looked up by internal id
                    // when one is present, else by external id.
                    IIntegrationServiceURI attachmentIUri = iuri.resolveHref(href);
                    IAttachmentRestService attachRestService = getService(IAttachmentRestService.class);
                    if (attachmentIUri.hasInternalId()){
                        attachHandle = attachRestService.findAttachmentById(attachmentIUri.getInternalId());
                    }else{
                        attachHandle = attachRestService.findAttachmentByExternalId(attachmentIUri.getId());
                    }
                }
                // Any exception while resolving or fetching is logged, and only that attachment is
                // skipped.
                attachmentItem = (IAttachment)(getService(IRepositoryItemService.class)).fetchItem(attachHandle, null);
                HashMap<String, Object> arr = new HashMap<String, Object>();
                arr.put("itemId", attachmentItem.getItemId().getUuidValue());
                attachmentsList.add(arr);
            }catch (Exception e) {
                log.warn("cannot resolve attachment href " + href + " for testscript " + iuri);
            }
    	}
    	
    	// Only group sub-steps are descended into; attachments on other sub-steps are not
    	// collected.
    	List<Step> stepList = step.getStep();
    	Iterator<Step> iterator1 = stepList.iterator();
    	while (iterator1.hasNext())
    	{
    		Step subStep = iterator1.next();
    		if (subStep.getType().equals("group")) {
    			getNestedAttachments(iuri, subStep, attachmentsList);
    		}
    	}
    	return attachmentsList;
    }

    /**
     * Each map becomes one JSON object, kept in array order.
     */
    private JSONArray toJSONArray(HashMap<String, Object>[] objects) {
		JSONArray jsonArray = new JSONArray();
		for (HashMap<String,Object> obj: objects){
			jsonArray.add(toJSONObject(obj));
		}
		return jsonArray;
	}

	private JSONObject toJSONObject(HashMap<String, Object> objAsMap) {
		JSONObject asJSON = new JSONObject();
		Iterator<String> keyIt = objAsMap.keySet().iterator();
		while (keyIt.hasNext()){
			String key = keyIt.next();
			// Values are stored as their toString text, so the itemId is sent as a string; key
			// order follows the HashMap's iteration.
			String value = objAsMap.get(key).toString();
			asJSON.put(key, value);
		}
		return asJSON;
	}

	

	/**
	 * Queries the project area by internal id or by external id, using the same prefix split as
	 * unmarshal, and returns the first match or null.
	 */
	protected IVersionedExecutionScript getScript(IManualExecutionScriptRestService service, 
            IIntegrationServiceURI iuri)
        throws TeamRepositoryException 
    {
        IVersionedExecutionScript[] scripts = null;
        IManualExecutionScriptRestService.ParamsGetExecutionScripts getParams = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
        
        getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
        // attempt to get script by urn:com.ibm.rqm.xyz.plan:identifier  
        String sId = iuri.getId();
        String iriPrefix = getIRIPrefix() + getURIPrefix()+":";
        if (sId.startsWith(iriPrefix)){
            getParams.id = sId.substring(iriPrefix.length());
        }else{
            // attempt to get script by urn:externalId
            getParams.externalId = sId; 
        }
        try {
            // A lookup failure is logged and treated like no match, so the request then proceeds
            // as a create.
            scripts = service.getExecutionScripts(getParams);
        } catch(TeamRepositoryException e) {
            getLog().warn(e.getMessage(), e);
        }
        // An empty id also yields null, even if the query returned scripts.
        if ((scripts == null)||(scripts.length == 0)||(scripts[0]== null)||(!isSet(sId))) {
        	return null;
        }
        return scripts[0];
    }
    
    /**
     * True only for a non-null, non-empty string; a whitespace-only string counts as set.
     */
    protected boolean isSet(String attribute){
        if ((attribute !=null) && (attribute.length() != 0)){
            return true;
        }else{
            return false;
        }        
    }
    /**
     * Null or empty input gives a null handle; any other string must parse as a UUID.
     */
    protected IItemHandle getItemHandle(IItemType itemType, String uuidValue) {
        if ((uuidValue != null) && (uuidValue.length() != 0)) {
            UUID itemId = UUID.valueOf(uuidValue);
            return itemType.createItemHandle(itemId, null);
        }
        return null;
    }
    
    /**
     * Reads the whole body into memory in 1024-character chunks and closes the reader before any
     * rewriting; an IOException is logged and null is returned.
     */
    @Override
    protected Testscript Unmarshal(BufferedReader reader) throws JAXBException{ 
        try {
            StringBuffer xmlData = new StringBuffer();
            char[] buf = new char[1024];
            int numRead = 0;
            while((numRead = reader.read(buf)) != -1){
                xmlData.append(buf, 0, numRead);
            }
            reader.close();

            // Step elements may carry the generic qm namespace or none at all;
            // rewrite them to the testscript namespace before unmarshalling.
            String xml = xmlData.toString();
            // Each rewrite runs only when its pattern occurs in the original buffered text.
            int index = xmlData.indexOf("<step xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" ");
            if (index > -1){
                xml = xml.replaceAll("<step xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" ", "<step xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/testscript/v0.1/\" ");
            }
            //This code occurs when duplicated attribute is removed from step root element.
            int index2 = xmlData.indexOf("<step type=");
            if (index2 > -1){
                // Inserts the testscript namespace in front of the type attribute of steps that
                // start with it, so these steps unmarshal the same way as the rewritten ones.
                xml = xml.replaceAll("<step type", "<step xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/testscript/v0.1/\" type");
                            }
            // Trimming drops leading whitespace, which XML does not allow before an XML
            // declaration.
            StringReader sreader = new StringReader(xml.trim());
            BufferedReader breader = new BufferedReader(sreader);
            return (Testscript) getJAXBContextService().unmarshalReader(
                    IJAXBContextService.RQM_CONTEXT_PATH_v2,
                    breader);
        } catch (IOException e) {
            getLog().warn(e.getMessage(), e);
        }
        return null;
    }

    
    // ================================================================
    // === internal utility methods
    // ================================================================
    
    protected boolean isArchived(IItem item){
        // The item is cast to a versioned execution script; any other item type fails here.
        IVersionedExecutionScript ves = (IVersionedExecutionScript)item;
        return ves.isArchived();
    }

    /**
     * Converts datapool variable fields in the description into the button markup
     * that RMT recognizes as a datapool variable.
     * @param description
     * @return
     */
    private String parseDpVariableString(String description ){
    	// index1 is where the search starts and index2 is the offset of the closing quote; the
    	// loop ends when no match remains or no quote follows a match.
    	int index1 = 0;
    	int index2 = 0;
    			
    	while (index1 < description.length() && index2 != -1){
    		// "Datapool variable - " is 20 characters long, which is why the variable name starts
    		// at index1 + 20.
    		index1 = description.indexOf("Datapool variable - " , index1);
    		if (index1 > 0) //Found variable
    		{
               // Searched in the text after the match, so for subtype="Datapool variable - myid"
               // the quote offset ends the name "myid".
               index2 = description.substring(index1).indexOf("\"");
			
    		   if (index2 > 0) //Found variable position
    		   {
    		      // Four forms are replaced, each by a disabled button whose id and text are the
    		      // variable name: two HTML-escaped sdfield tags and two literal tags, each form
    		      // in both attribute orders.
    		      String dpVar = description.substring(index1 + 20, index1 + index2);
/*
 				<sdfield subtype="Datapool variable - myid" type="USERFIELD">[[myid]]</sdfield>
 				<sdfield type="USERFIELD" subtype="Datapool variable - myid">[[myid]]</sdfield>
*/
		      String sdfield1 = "&lt;sdfield subtype=\"Datapool variable - " +
		    		            dpVar + 
		    		            "\" type=\"USERFIELD\"&gt;\\[\\[" + 
		    		            dpVar +
		    		            "\\]\\]&lt;sdfield endtag=\"true\"&gt;";
		      String sdfield2 = "&lt;sdfield type=\"USERFIELD\" subtype=\"Datapool variable - " +
		    		            dpVar +
	                            "\"&gt;\\[\\[" +
	                            dpVar +
	                            "\\]\\]&lt;sdfield endtag=\"true\"&gt;";
		      String sdfield3 = "<sdfield subtype=\"Datapool variable - " +
		    		            dpVar + 
		    		            "\" type=\"USERFIELD\">[[" + 
		    		            dpVar +
		    		            "]]</sdfield>";
		      String sdfield4 = "<sdfield type=\"USERFIELD\" subtype=\"Datapool variable - " +
		    		            dpVar +
	                            "\">[[" +
	                            dpVar +
	                            "]]</sdfield>";
		      
			  // replaceAll treats the escaped forms as regular expressions, hence the escaped
			  // brackets; the literal forms below use replace, which needs no escaping.
			  description = description.replaceAll(sdfield1,
					               "<button disabled=\"true\" id=\"" + dpVar + "\" name=\"variable\" " + 
					               "style=\"color: rgb(0, 92, 135);background-color: rgb(235, 243, 241);\">" + dpVar +
						           "</button>");
			  description = description.replaceAll(sdfield2,
		                           "<button disabled=\"true\" id=\"" + dpVar + "\" name=\"variable\" " + 
						           "style=\"color: rgb(0, 92, 135);background-color: rgb(235, 243, 241);\">" + dpVar +
					               "</button>");
			  description = description.replace(sdfield3,
		                           "<button disabled=\"true\" id=\"" + dpVar + "\" name=\"variable\" " + 
						           "style=\"color: rgb(0, 92, 135);background-color: rgb(235, 243, 241);\" type=\"button\"" +
			                       "  xmlns:ns14=\"http://www.w3.org/1999/xhtml\" >" + dpVar + "</button>");
					   
			  description = description.replace(sdfield4, 
		                           "<button disabled=\"true\" id=\"" + dpVar + "\" name=\"variable\" " + 
						           "style=\"color: rgb(0, 92, 135);background-color: rgb(235, 243, 241);\" type=\"button\"" +
			                       " xmlns:ns14=\"http://www.w3.org/1999/xhtml\" >" + dpVar + "</button>");

    		   }
    		   // The search resumes at the closing quote; the buttons do not contain the prefix,
    		   // so fields already replaced are not found again, and a missing quote (index2 of
    		   // -1) stops the loop.
    		   index1 = index1+index2;	
    		}//if index1 > 0
    		else
    		{
    			// When indexOf finds nothing, index1 jumps to the end so the loop exits.
    			index1 = description.length();
    		}
    	}
    	
    		
    	return description;
    }
    
}
