/*
 * Serves GET requests for execution results in an integration framework. getItem turns a URI id
 * into a result handle: the id is either the IRI prefix, URI prefix and ':' followed by a number,
 * or an external id. getId builds that same numeric form when a result has no external id.
 * handleResourceRequest writes the result's fields and step results as XML under a node the
 * document already holds, and getLinks gathers typed links to related artifacts. runPagedQuery and
 * fetchPage page through all results of a project area, and runQuery narrows results to those held
 * by given execution work items. Most methods cast the incoming handle to IExecutionResult, so
 * they need a fetched result rather than a bare handle.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Paging comes from runPagedQuery and fetchPage. The other protected methods supply the
 * execution-result parts of the XML and link output.
 */
public class ExecutionResultURIGETHandler extends AbstractExecutionGETXMLHandler implements IQueryPagingSupport
{
	/**
	 * Key into an external proxy state's map that holds a defect's URI; getLinks uses it when a
	 * linked defect is an external proxy.
	 */
	private static final String WORKITEM_URI_COLUMN = "WORKITEM_URI_COLUMN"; //$NON-NLS-1$
	
	/**
	 * Local names of the elements that handleResourceRequest writes in the resource namespace,
	 * next to the title, state, updated and owner elements it writes in other namespaces.
	 */
	public final static String ENTRY_ATTRIBUTE_BUILDID= "buildid"; //$NON-NLS-1$

	public final static String ENTRY_ATTRIBUTE_MACHINE= "machine"; //$NON-NLS-1$

	public final static String ENTRY_ATTRIBUTE_STARTTIME= "starttime"; //$NON-NLS-1$

	public final static String ENTRY_ATTRIBUTE_ENDTIME= "endtime"; //$NON-NLS-1$

	public final static String ENTRY_ATTRIBUTE_POINTSATTEMPTED= "pointsattempted"; //$NON-NLS-1$

	public final static String ENTRY_ATTRIBUTE_POINTSPASSED= "pointspassed"; //$NON-NLS-1$

	public final static String ENTRY_ATTRIBUTE_POINTSFAILED= "pointsfailed"; //$NON-NLS-1$
	
	public final static String ENTRY_ATTRIBUTE_POINTSBLOCKED= "pointsblocked"; //$NON-NLS-1$
	
	public final static String ENTRY_ATTRIBUTE_POINTSINCONCLUSIVE= "pointsinconclusive"; //$NON-NLS-1$

	public final static String ENTRY_ATTRIBUTE_VERDICT= "verdict"; //$NON-NLS-1$

	public final static String ENTRY_ATTRIBUTE_LOG= "log"; //$NON-NLS-1$
	
	public final static String ENTRY_ATTRIBUTE_CONTENT= "content"; //$NON-NLS-1$
	
	/**
	 * Attribute name on each stepResult element that carries that step's verdict string.
	 */
	public final static String ENTRY_ATTRIBUTE_EER_RESULT= "result"; //$NON-NLS-1$
	
	/**
	 * Also serves as the relation name of defect links built in getLinks.
	 */
	public final static String ENTRY_ATTRIBUTE_DEFECT= "defect"; //$NON-NLS-1$
	
	/**
	 * Relation name for attachment links in getLinks.
	 */
	public final static String ENTRY_ATTRIBUTE_ATTACHMENT= "attachment"; //$NON-NLS-1$
    public final static String ENTRY_ATTRIBUTE_ATTACHMENT_ITEMID= "itemId"; //$NON-NLS-1$
    public final static String ENTRY_ATTRIBUTE_ATTACHMENT_SIZE= "size"; //$NON-NLS-1$
    
	public final static String ENTRY_ATTRIBUTE_PROPERTY= "property"; //$NON-NLS-1$
    public final static String ENTRY_ATTRIBUTE_PROPERTY_VALUE= "value"; //$NON-NLS-1$
    public final static String ENTRY_ATTRIBUTE_PROPERTY_TYPE= "type"; //$NON-NLS-1$
    public final static String ENTRY_ATTRIBUTE_DETAILS= "details"; //$NON-NLS-1$
	
	public final static String ENTRY_LINK_DEFECT= "defect"; //$NON-NLS-1$
	

	protected String[] getExternalNamespaceUrl(IItemHandle itemHandle)
	{
		IExecutionResult er= (IExecutionResult)itemHandle;
		
		Set<String> externalNamespaces = new HashSet<String>();
		externalNamespaces.add("http://www.w3.org/1999/xhtml"); //$NON-NLS-1$
		
		final List<IExecutionElementResult> elements= er.getStepResults();
		
		for(IExecutionElementResult executionresult : elements)
		{
			final List<IPropertyEntry> properties= executionresult.getProperties();

			for(IPropertyEntry propertyEntry : properties)
			{
				final String type= propertyEntry.getPropertyType();

				if(type != null && type.length() > 0 && type.startsWith("http://")) //$NON-NLS-1$
					externalNamespaces.add(type);
				else
					externalNamespaces.add("http://galbenia.net/xmlns/alm/qm/v0.1/"); //$NON-NLS-1$
			}
		}

		return externalNamespaces.toArray(new String[externalNamespaces.size()]);
	}

	/**
	 * A non-blank external id is returned as is. Otherwise the id is the IRI prefix, the URI
	 * prefix, ':' and the result's number, so result 42 ends in ":42". getItem parses this exact
	 * shape back into a number, so both methods must change together.
	 */
	protected String getId(IItemHandle item)
	{
		IExecutionResult er = (IExecutionResult)item;
		String id = er.getExternalId();
		if (id == null || id.trim().length() == 0)
		{
			StringBuffer sb = new StringBuffer();
			
	        if (sb.length() == 0)
	        {
	            sb.append(getIRIPrefix());
                sb.append(getURIPrefix());
              
	            sb.append(":");
	            sb.append((Integer.valueOf(er.getId())).toString());
	        }
	        
		    id = sb.toString();
		}
		return id;
	}

	/**
	 * Namespace of the result-specific elements (details, machine, buildid, log, times, points,
	 * stepResults). getExternalNamespaceUrl does not include it.
	 */
	protected String getResourceNamespaceUrl()
	{
		return "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1"; //$NON-NLS-1$
	}

	protected Document handleResourceCollectionRequest(HttpServletRequest request, IIntegrationServiceURI iuri, Map<String,String> queryStrings) throws TeamRepositoryException
	{
		
		return null;
	}

	/**
	 * Appends children to the first element in the qm namespace whose local name is the URI
	 * prefix, so the incoming document must already contain that element. The children go in a
	 * fixed order: title, state, updated, owner, details, machine, buildid and log, each only when
	 * present. Then come the start and end times and the six point counts, which are always
	 * written. A stepResults block follows only when the result has steps.
	 */
	protected Document handleResourceRequest(IIntegrationServiceURI iuri, IItemHandle item, Document doc, Map<String,String> queryStrings) throws TeamRepositoryException
	{
		IExecutionResult er= (IExecutionResult)item;

		IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);

		NodeList nodes= doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", this.getURIPrefix()); //$NON-NLS-1$
		// Only the first match is used. Later elements with the same name are left untouched.
		Node erNode= nodes.item(0);
		
		Node title= doc.createElementNS("http://purl.org/dc/elements/1.1/", "title"); //$NON-NLS-1$ //$NON-NLS-2$
		title.setTextContent(er.getName());
		erNode.appendChild(title);
		
		
		IExecutionResultStateHandle handle = er.getState();
		// Stays "Unknown" when the result has no state handle, and then no state element is
		// written. The value is read again for pointspermfailed below, so the state must be
		// resolved before that step.
		String resultStateId = "Unknown"; //$NON-NLS-1$
		if (handle != null){
		    // The state element holds the state item's id, which needs a fetch of the complete
		    // state item through getExecutionState.
		    Node stateNode= doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "state"); //$NON-NLS-1$ //$NON-NLS-2$
		    erNode.appendChild(stateNode);
			if (handle != null){
				resultStateId = getExecutionState(handle).getId();
		    }
			stateNode.setTextContent(resultStateId);
		}
		
		Date modified= er.modified();
		if (modified != null)
		{
		    Node dateModified= doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "updated"); //$NON-NLS-1$ //$NON-NLS-2$
		    erNode.appendChild(dateModified);
		    dateModified.setTextContent(formatDate(modified)); 
		}
		
		if (er.getOwner() != null)
		{
		    // The owner element is written only when the fetch returns a contributor. It holds the
		    // user id, not the contributor's name.
		    IContributor owner= (IContributor)itemService.fetchItem(er.getOwner(), null);
		    if (owner != null)
		    {
		        Node ownerId= doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "owner"); //$NON-NLS-1$ //$NON-NLS-2$
		        erNode.appendChild(ownerId);
		    
				ownerId.setTextContent(owner.getUserId());
		    }
		}
		
		if (er.getContent() != null)
		{
		    // The content is decoded with its own stored character encoding by fromIContent. A
		    // null return skips the details element.
		    String details= fromIContent(er.getContent());
		    
			if(details != null)
			{
				Node descNode= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_DETAILS);
				erNode.appendChild(descNode);
				descNode.setTextContent(details);
			}
		}
		// isSet rejects only null and "", so a machine name of spaces is still written.
		if(isSet(er.getMachine()))
		{
			Node machine= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_MACHINE);
			machine.setTextContent(er.getMachine());
			erNode.appendChild(machine);
		}
		
		if(isSet(er.getBuildId()))
		{
			Node buildid= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_BUILDID);
			buildid.setTextContent(er.getBuildId());
			erNode.appendChild(buildid);
		}
		
		// The log is only downloaded when a log content exists. An empty decoded log writes no
		// element.
		IContent logContent = er.getLog();
		String logString = "";

		if(logContent != null)
		{
			logString = fromIContent(logContent);
        	
	        if(isSet(logString)){
				Node log= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_LOG);
				log.setTextContent(logString);
				erNode.appendChild(log);
	        }
		}
		
        // The start and end times are stored as milliseconds, turned into Dates through one reused
        // Calendar, and formatted with formatDate. They are written even when zero, which then
        // renders the epoch. Reusing the Calendar is fine because setTimeInMillis fully replaces
        // its time before each read.
        Calendar calendar = Calendar.getInstance();
        Node starttime= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_STARTTIME);
        calendar.setTimeInMillis(er.getStartTime());
        Date dStartTime = calendar.getTime();
        starttime.setTextContent(formatDate(dStartTime));
        erNode.appendChild(starttime);

        Node endttime= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_ENDTIME);
        calendar.setTimeInMillis(er.getEndTime());
        Date dEndTime = calendar.getTime();
        endttime.setTextContent(formatDate(dEndTime));
        erNode.appendChild(endttime);

        // Point counts are written as plain decimal strings and are never skipped, so a result
        // with no points still shows "0" for each.
        Node pointsPassed= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_POINTSPASSED);
        pointsPassed.setTextContent((Integer.valueOf(er.getPointsPassed())).toString());
        erNode.appendChild(pointsPassed);
        
        Node pointsFailed= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_POINTSFAILED);
        pointsFailed.setTextContent((Integer.valueOf(er.getPointsFailed())).toString());
        erNode.appendChild(pointsFailed);
        
        Node pointsAttempted= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_POINTSATTEMPTED);
        pointsAttempted.setTextContent((Integer.valueOf(er.getPointsAttempted())).toString());
        erNode.appendChild(pointsAttempted);
        
        Node pointsBlocked= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_POINTSBLOCKED);
        pointsBlocked.setTextContent((Integer.valueOf(er.getPointsBlocked())).toString());
        erNode.appendChild(pointsBlocked);
        
        Node pointsInconclusive= doc.createElementNS(getResourceNamespaceUrl(), ENTRY_ATTRIBUTE_POINTSINCONCLUSIVE);
        pointsInconclusive.setTextContent((Integer.valueOf(er.getPointsInconclusive())).toString());
        erNode.appendChild(pointsInconclusive);

        // Repeats the failed count only when the state id is the permanent-failure state;
        // otherwise it writes "0". For example, 3 failed points in that state give "3", while 3
        // failed points in any other state, or with no state ("Unknown"), give "0".
        Node pointspermfailed= doc.createElementNS(getResourceNamespaceUrl(), "pointspermfailed"); //$NON-NLS-1$
        if ( resultStateId.equals("com.ibm.rqm.execution.common.state.perm_failed") ) //$NON-NLS-1$
        	pointspermfailed.setTextContent((Integer.valueOf(er.getPointsFailed())).toString());
        else
        	pointspermfailed.setTextContent("0"); //$NON-NLS-1$
        erNode.appendChild(pointspermfailed);


        
		// Without step results the method returns here, so no empty stepResults element appears.
		final List<IExecutionElementResult> elements= er.getStepResults();
		if (elements == null || elements.isEmpty())
		{
			return doc;
		}
		
		Node stepResults = doc.createElementNS(getResourceNamespaceUrl(), "stepResults");
		erNode.appendChild(stepResults);
	        
        for (IExecutionElementResult erElement : elements)
        {
        	// Each step gets one stepResult element with result, startTime, endTime and itemId
        	// attributes. The times here are the raw millisecond numbers from String.valueOf, not
        	// formatted dates as at the result level.
        	Element stepResult = doc.createElementNS(getResourceNamespaceUrl(), "stepResult");
        	stepResults.appendChild(stepResult);
        		    	
	    	Attr stepVerdict = doc.createAttribute(ENTRY_ATTRIBUTE_EER_RESULT);
	    	stepVerdict.setValue(erElement.getResult());
	    	stepResult.setAttributeNode(stepVerdict);
	        
	    	Attr stepStartTime = doc.createAttribute("startTime");
	    	stepStartTime.setValue(String.valueOf(erElement.getStartTime()));
	    	stepResult.setAttributeNode(stepStartTime);
	    	
	    	Attr stepEndTime = doc.createAttribute("endTime");
	    	stepEndTime.setValue(String.valueOf(erElement.getEndTime()));
	    	stepResult.setAttributeNode(stepEndTime);

	    	Attr itemId = doc.createAttribute("itemId");
	    	itemId.setValue(String.valueOf(erElement.getItemId()));
	    	stepResult.setAttributeNode(itemId);

	    	// fromIContent returns null for a null content, so the actualResult attribute appears
	    	// only for steps that have actual-result content.
	    	String content= fromIContent(erElement.getActualResult());
	    	
	    	if(content != null){
	    	
		    	Attr actualResult = doc.createAttribute("actualResult");
		    	actualResult.setValue(fromIContent(erElement.getActualResult()));
		    	stepResult.setAttributeNode(actualResult);
	    	}

			List<IPropertyEntry> propElements= erElement.getProperties();
			
	        
	        // Steps without properties get no properties element at all; the loop moves on to the
	        // next step.
	        if(propElements == null || propElements.isEmpty())
	        {
	        	continue;
	        }
	        
	        Element properties = doc.createElementNS(getResourceNamespaceUrl(), "properties");
	        stepResult.appendChild(properties);
	        
	        for (IPropertyEntry propElement : propElements)
	        {
	        	propElement.getKey();
	        	propElement.getPropertyType();
	        	propElement.getValue();
	        	
	            // Property elements are created with createElement, without a namespace, unlike
	            // their parent. Each carries the key, type and value of one property entry as
	            // attributes.
	            Element property = doc.createElement("property");
            
	        	Attr proName = doc.createAttribute("propertyName");
	        	proName.setValue(propElement.getKey());
	        	property.setAttributeNode(proName);

	        	Attr propType = doc.createAttribute("propertyType");
	        	propType.setValue(propElement.getPropertyType());
	        	property.setAttributeNode(propType);

	        	Attr proValue = doc.createAttribute("propertyValue");
	        	proValue.setValue(propElement.getValue());
	        	property.setAttributeNode(proValue);

	        	properties.appendChild(property);
	        }

        }
		return doc;
	}

	protected Document handleResourceSectionRequest(IIntegrationServiceURI iuri, IItemHandle item, String section, Map<String,String> queryStrings) throws TeamRepositoryException
	{
		return null;		
	}

	/**
	 * The filter keeps items that have an id, belong to the URI's project area, are not archived
	 * unless includeArchived is set, and, when a modifiedSince header is present, were modified at
	 * or after that date. The query returns a first page of at most maxPageSize items. Later pages
	 * come from fetchPage with that page's token.
	 */
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived) throws TeamRepositoryException 
	{
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel= BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query= IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate= queryModel.id()._isNull()._not();
		predicate= predicate._and(queryModel.projectArea()._eq(iuri.getProjectArea()));

        
		if (!includeArchived)
		{
			predicate= predicate._and(queryModel.archived()._eq(false));
		}


		//modifiedSince
		String date_str = requestHeaders.get("modifiedSince"); //$NON-NLS-1$
	
    	// A missing modifiedSince header adds no date constraint, so all modification times match.
    	if (date_str != null)
    	{
    		try {
    			// An unparsable date is logged and the IllegalArgumentException is rethrown, so a
    			// bad header fails the request instead of being silently ignored.
    			Date date = parseDate(date_str);
    			predicate = predicate._and(queryModel.modified()._gtOrEq(date));
    		} catch (IllegalArgumentException e) {
    			log.warn("Cannot parse modifiedSince request parameter: " + date_str); //$NON-NLS-1$
    			throw e;
    		}
    	}

		// Sorting by modified date keeps the page boundaries stable between fetchPage calls for
		// the same token.
		query.filter(predicate);

		//make sure the order of the result is deterministic
		query.orderByAsc(queryModel.modified());

		IQueryService qSvc = getService(IQueryService.class);

		IItemQueryPage queryPage = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, maxPageSize);

		return queryPage;
		
	}
	
	/**
	 * Continues a query started by runPagedQuery. The token comes from an earlier page, and
	 * startIndex and pageSize choose the slice.
	 */
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException 
	{
		IQueryService qSvc = getService(IQueryService.class);
		return (IItemQueryPage)qSvc.fetchPage(token, startIndex, pageSize);
	}

	/**
	 * With no constraints it returns an empty array, so unconstrained listing goes through
	 * runPagedQuery instead. Only constraints whose target type is executionworkitem are handled;
	 * others are ignored. Each such constraint resolves its href to a work item and collects that
	 * work item's non-null result handles. Each handled constraint replaces the array, so with
	 * several resolvable work item constraints only the last one's results are returned.
	 */
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String,String> requestHeaders, boolean includeArchived)
	throws TeamRepositoryException
	{

	    IExecutionResultHandle[] results = new IExecutionResultHandle[0];
	
	    IRepositoryItemService itemService = getService(IRepositoryItemService.class);
	    
        // Results are fetched with only the archived property, since that flag is all the loop
        // reads.
        String[] queryProperties= new String[] { "archived" }; //$NON-NLS-1$

        if (constraints.size() > 0)
        {
            results = new IExecutionResultHandle[0];
            
            IIntegrationService integrationService = getService(IIntegrationService.class);
            // The execution work item handler is looked up before the loop. If it is missing, the
            // call throws even when no constraint targets execution work items.
            IURIHandler ewiHandler = integrationService.getHandler("executionworkitem", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
            if (ewiHandler == null)
            {
                throw new TeamRepositoryException("required URI Handler not found "); //$NON-NLS-1$
            }
            
	        for (RelationalConstraint constraint : constraints)
	        {
	            //See if it is an execution work item constraint
	            if ("executionworkitem".equals(constraint.getTargetType())) //$NON-NLS-1$
	            {
	                String href = constraint.getHref();
	                IIntegrationServiceURI ewiUri = iuri.resolve("executionworkitem", href); //$NON-NLS-1$
	                IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) ewiHandler.getItem(ewiUri);
	                //Verify the URI is valid and item Handle exists
	                if (ewiHandle == null)
	                {
	                    log.info("test execution result not found "+href); //$NON-NLS-1$
	                    continue;
	                }
	                
	                // The work item is fetched complete so that getResults returns its full list
	                // of result handles.
	                IExecutionWorkItem ewi= (IExecutionWorkItem)itemService.fetchItem(ewiHandle, IRepositoryItemService.COMPLETE);
	                
	                List<IExecutionResultHandle> handles = new ArrayList<IExecutionResultHandle>();
	                
	                for(IExecutionResultHandle handle: ewi.getResults())
	                {
	                    
	                    if(handle != null)
	                    {
	                    
	                        IExecutionResult result = (IExecutionResult) itemService.fetchItem(handle, queryProperties);
	                        // Archived results are dropped unless includeArchived is set. Their
	                        // handles are kept, not the fetched items.
	                        if(!includeArchived && result.isArchived())
	                                continue;
	                        handles.add(handle);
	                    }
	                  
	                }
	                
	                results = handles.toArray(new IExecutionResultHandle[handles.size()]);
	             }
	            
	        }
            
 
		

        }
	    
		return results;
	}

	/**
	 * Links are built in a fixed order: test case, script, execution work item, attachments, test
	 * phase, lab resources, defects, build records and result group. Most target URIs have the
	 * form "<type>/<id>", where id is the artifact's external id or, when that is empty, the IRI
	 * prefix, the type, ':' and the artifact's number. Defects behind external proxies take their
	 * URI straight from the proxy state and carry no UUID.
	 */
	protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException
	{
		IExecutionResult er= (IExecutionResult)item;
		
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		List<IArtifactLink> links = new ArrayList<IArtifactLink>();

		IVersionedTestCaseHandle versionedTestcaseHandle = er.getTestCase();
		if (versionedTestcaseHandle != null) 
		{
			// The result points at a versioned test case. The link targets the underlying test
			// case's id but carries the versioned test case's UUID.
			IVersionedTestCase versionedTestcase =  (IVersionedTestCase)itemService.fetchItem(versionedTestcaseHandle, null);

            ITestCaseHandle testcaseHandle= versionedTestcase.getTestCase();
            ITestCase testcase= (ITestCase)itemService.fetchItem(testcaseHandle, null);

            ArtifactLink link= new ArtifactLink();

            // For example, test case number 7 with no external id gives the target "testcase/"
            // followed by the IRI prefix and "testcase:7".
            String id= testcase.getExternalId();
            if(id == null || id.length() == 0){
            	id= getIRIPrefix()+"testcase"+':'+testcase.getId(); //$NON-NLS-1$
            }
            link.setLinkTargetURI("testcase/"+ id);	//$NON-NLS-1$
            link.setRelation("testcase");	//$NON-NLS-1$
            link.setUUID(versionedTestcase.getItemId().getUuidValue());
            links.add(link);
		}
		

		IVersionedExecutionScriptHandle testscriptHandle= er.getVScript();
		if (testscriptHandle != null) 
		{
			IVersionedExecutionScript testscript =  (IVersionedExecutionScript)itemService.fetchItem(testscriptHandle, null);
			
			IExecutionScriptService ess = getService(IExecutionScriptService.class);
			IExecutionScript es = ess.getExecutionScript(testscript);

            // Remote execution scripts become "remotescript"; manual and any other script kinds
            // stay "testscript". The chosen type is used for the relation, the URI segment and the
            // fallback id.
            String type= "testscript"; //$NON-NLS-1$
            if (es instanceof IManualExecutionScript)
            {
            	IManualExecutionScript mes= (IManualExecutionScript)es;
            	System.out.println(); //Debug here
            	
            	type= "testscript"; //$NON-NLS-1$
            }
            else if (es instanceof IRemoteExecutionScript)
            {
            	IRemoteExecutionScript res= (IRemoteExecutionScript)es;
            	
            	type= "remotescript"; //$NON-NLS-1$
            }
            ArtifactLink link= new ArtifactLink();
            
            String id= es.getExternalId();
            if(id == null || id.length() == 0){
            	id= getIRIPrefix()+type+':'+es.getId();
            }
            link.setLinkTargetURI(type+'/'+id);
            link.setRelation(type);
            // The UUID is taken from the versioned script, not from the execution script it
            // resolves to.
            link.setUUID(testscript.getItemId().getUuidValue());
            links.add(link);
		}
		
		IExecutionWorkItemService ewiService = getService(IExecutionWorkItemService.class);
		// Looks up the execution work item that holds this result. At most one work item link is
		// added.
		IExecutionWorkItem ewi = ewiService.findExecutionWorkitemsWithResult((IExecutionResultHandle)er.getItemHandle(), true, er.getProjectArea());
		if (ewi != null)
		{
            ArtifactLink link= new ArtifactLink();
            link.setRelation("executionworkitem");	//$NON-NLS-1$

            String id= ewi.getExternalId();
            if(id == null || id.length() == 0){
            	id= getIRIPrefix()+"executionworkitem"+':'+ewi.getId(); //$NON-NLS-1$
            }
            link.setLinkTargetURI("executionworkitem/"+id);	//$NON-NLS-1$
            link.setUUID(ewi.getItemId().getUuidValue());
            
            links.add(link);
		}
		
		
		IIntegrationService integrationService = getService(IIntegrationService.class);
		// The attachment handler supplies each attachment's external id. Only when that is empty
		// is the attachment fetched to build the numeric fallback id.
		IURIHandler attachmentGetHandler = integrationService.getHandler("attachment", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		
		Collection<ILink> attachmentLinks= getAttachmentList(er); 
        for(ILink attachmentLink : attachmentLinks)
        {
        	ArtifactLink link= new ArtifactLink();
        	link.setRelation(ENTRY_ATTRIBUTE_ATTACHMENT);
        	
        	// Attachment links are found with the result as their source, so the attachment is the
        	// link's target reference.
        	IItemHandle attachmentHandle= (IItemHandle)attachmentLink.getTargetRef().resolve();
        	String id = attachmentGetHandler.getExternalId(attachmentHandle, false);
        
            if(id == null || id.length() == 0){
        		IAttachment attachment = (IAttachment)itemService.fetchItem(attachmentHandle, null);
            	id= getIRIPrefix() + "attachment" + ':' + attachment.getId(); //$NON-NLS-1$
            }
            
        	link.setLinkTargetURI("attachment/"+id); //$NON-NLS-1$
            link.setUUID(attachmentHandle.getItemId().getUuidValue());
        	
            links.add(link);
        }
        
        
        IURIHandler testphaseGetHandler= integrationService.getHandler("testphase", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
        ITestPhaseHandle testphaseHandle= er.getPhase();
		if(testphaseHandle != null)
		{
			ArtifactLink phaseLink= new ArtifactLink();
			phaseLink.setRelation("testphase"); //$NON-NLS-1$
			
			// When the handler gives no id, a fixed urn prefix plus the phase's number is used
			// instead, so a phase link is always added once a phase is set.
			String id = testphaseGetHandler.getExternalId(testphaseHandle, false);

			if(id == null || (id.length() == 0))
			{
				ITestPhase testPhase = (ITestPhase) itemService.fetchItem(testphaseHandle, null);
				id = "urn:com.ibm.rqm:testphase:" + Integer.toString(testPhase.getId()); //$NON-NLS-1$
				
			}
			
			if(id != null)
			{
				phaseLink.setLinkTargetURI("testphase/" + id); //$NON-NLS-1$
				phaseLink.setUUID(testphaseHandle.getItemId().getUuidValue());
				links.add(phaseLink);
			}

		}
		
		// Lab resources use the handler's external id. Only a null id, not an empty one, triggers
		// the fallback that builds a urn from the item's internal id.
		IURIHandler labResourceGetHandler = integrationService.getHandler("labresource", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		
		Collection<ILink> labResourceeLinks= getLabResourceList(er); 
        for(ILink labResourceLink : labResourceeLinks)
        {
        	ArtifactLink link= new ArtifactLink();
        	link.setRelation("labresource");	//$NON-NLS-1$
        	
        	IItemHandle labResource= (IItemHandle)labResourceLink.getTargetRef().resolve();
        	String id = labResourceGetHandler.getExternalId(labResource, false);
        	
        	
        	// Any failure while building the fallback, including a missing getInternalId method,
        	// is logged. The id then stays null and the lab resource is skipped.
        	try{
    			if(id == null){
    				IItem labResourceItem = itemService.fetchItem(labResource, null);
    				
    				// lab resources expose their internal id only through reflection
    				Method m = labResourceItem.getClass().getMethod("getInternalId"); //$NON-NLS-1$
    				 id = m.invoke(labResourceItem).toString();
    				 
    				StringBuilder internalId= new StringBuilder("urn:com.ibm.rqm:"); //$NON-NLS-1$
    				internalId.append("labresource"); //$NON-NLS-1$
    				internalId.append(':');
    				internalId.append(id);
    				id = internalId.toString();
    			}
    		} catch(Exception e){
    			log.warn("cannot determine externalId of item " + (labResource != null ? labResource.getItemId().getUuidValue() : null), e); //$NON-NLS-1$
    		}
        	
        	if (id != null)
        	{
            	link.setLinkTargetURI("labresource/"+id); //$NON-NLS-1$
                link.setUUID(labResource.getItemId().getUuidValue());
            	
                links.add(link);
        	}
        }
        
        
        Collection<ILink> defectLinks = getDefectList(er); 
        
        for(ILink defectLink : defectLinks)
        {
            ArtifactLink link= new ArtifactLink();
            
            link.setRelation(ENTRY_ATTRIBUTE_DEFECT);
            
            // Defect links are found with the result as their target, so the defect is the source
            // reference.
            IItemHandle defectHandle= (IItemHandle)defectLink.getSourceRef().resolve();
            if (defectHandle instanceof IExternalProxyHandle)
            {
                // For an external proxy, the target URI is read from its external state map under
                // WORKITEM_URI_COLUMN, and this link is left without a UUID.
                IExternalProxy defectProxy= (IExternalProxy) (getService(IRepositoryItemService.class)).fetchItem(defectHandle, null);
                IExternalState defectState = (IExternalState) (getService(IRepositoryItemService.class)).fetchItem(defectProxy.getExternalStateItemHandle(), null);
                
                
                link.setLinkTargetURI(defectState.getState().get(WORKITEM_URI_COLUMN).toString());
                links.add(link);

            }
            else
            {
                // A local defect is addressed by a fixed workitem urn plus its number. A fetched
                // item that is not a work item throws ClassCastException, which is logged, and
                // that link is skipped.
                try
                {
                    IWorkItem defect = (IWorkItem) (getService(IRepositoryItemService.class)).fetchItem(defectHandle, null);
                    String defectId=Integer.valueOf(defect.getId()).toString();
                    link.setLinkTargetURI("workitem/urn:com.ibm.rqm:workitem:"+defectId); //$NON-NLS-1$
                    link.setUUID(defectHandle.getItemId().getUuidValue());
                    links.add(link);
                    
                }catch (java.lang.ClassCastException cce){
                    log.warn("skipping work item link", cce);
                }

            }
        }


        
        Collection<ILink> buildLinks = getBuildList(er); 
        
        for(ILink buildLink : buildLinks)
        {
            ArtifactLink link= new ArtifactLink();
            
            link.setRelation("buildrecord");   //$NON-NLS-1$
            
            // Build records are link targets of the result. Each one is fetched only to read its
            // number for the urn.
            IItemHandle buildHandle= (IItemHandle)buildLink.getTargetRef().resolve();
            
            IBuildRecord build = (IBuildRecord) (getService(IRepositoryItemService.class)).fetchItem(buildHandle, null);
            String buildId=Integer.valueOf(build.getId()).toString();
            link.setLinkTargetURI("buildrecord/urn:com.ibm.rqm:buildrecord:"+buildId); //$NON-NLS-1$
            link.setUUID(buildHandle.getItemId().getUuidValue());
            links.add(link);
           
        }

        // Result groups are looked up by project area and result number. When several groups come
        // back, only the first one is linked, as a "testsuitelog".
        IExecutionResultGroupRestService ergService = getService(IExecutionResultGroupRestService.class);

        IExecutionResultGroupRestService.ParamsGetExecResultGroup paramsErg = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
        paramsErg.projectAreaItemId = er.getProjectArea().getItemId();
        paramsErg.resultId= er.getId();
        
        IExecutionResultGroup[] ergs = ergService.getExecutionResultGroup(paramsErg);
        
        if(ergs != null && ergs.length > 0)
        {
        	ArtifactLink link= new ArtifactLink();
        	link.setRelation("testsuitelog");	//$NON-NLS-1$
        	
        	IExecutionResultGroup erg= ergs[0];
        	
            String buildId=Integer.valueOf(erg.getId()).toString();
            link.setLinkTargetURI("testsuitelog/urn:com.ibm.rqm:testsuitelog:"+buildId); //$NON-NLS-1$
            link.setUUID(erg.getItemId().getUuidValue());
        	
            links.add(link);
        }
	
		return links;
	}

	/**
	 * An id that starts with the IRI prefix, the URI prefix and ':' is read as a number. For
	 * example, an id ending in ":15" after that prefix sets the number to 15. Any other id is
	 * treated as an external id. A non-numeric suffix makes Integer.valueOf throw
	 * NumberFormatException, which is not caught here.
	 */
	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException 
	{
		IItemHandle itemHandle= null;
        String externalId= iuri.getId();
 
        IExecutionResultRestService erRestService = getService(IExecutionResultRestService.class);
        
        IExecutionResultRestService.ParamsGetExecResult getParams= new IExecutionResultRestService.ParamsGetExecResult();
        
        //Try to get the IRI (RQM ID) out of the external ID
        String iriPrefix = getIRIPrefix() + this.getURIPrefix() + ':';
		//Detect if externalId contains the IRI prefix
        if (externalId!= null && externalId.startsWith(iriPrefix))
		{
			String idString = externalId.substring(iriPrefix.length());
			getParams.id = Integer.valueOf(idString).intValue();
		}
        else
        {
        	//URI does not contain RQM ID, possible External ID
        	getParams.externalId = externalId;
        }
        
        try
        {
        	//No point to try if no values were provided
        	if (this.isSet(getParams.externalId) || getParams.id != 0) 
        	{	
        		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
            
            	IExecutionResult[] results= erRestService.getExecutionResult(getParams);
            	// When several results match, only the first returned one is used.
            	if (results != null && results.length > 0)
            	{
            		itemHandle= results[0];
            	}
        	}
        }
        catch (ItemNotFoundException e)
        {
            // valid path
        }
        return itemHandle;
    }
    
	
	protected boolean isArchived(IItem item) 
	{
	    // The cast needs the full execution result item, not just a handle.
	    IExecutionResult er = (IExecutionResult)item;
		return er.isArchived();
	}
	
	/**
	 * Only null and the empty string count as unset; a string of spaces counts as set.
	 */
	protected boolean isSet(String attribute) {        
		if (attribute != null && !"".equals(attribute)) { //$NON-NLS-1$
            return true;
        } 
        return false;
    }
	
	// helper methods
	
    private String fromIContent(IContent content) throws TeamRepositoryException
    {
       // The whole content is buffered in memory and decoded with the encoding stored on the
       // content. A null content returns null without contacting the content service, and an
       // unknown encoding is rethrown wrapped in a TeamRepositoryException.
       String contentStr = null;
       
       IContentService contentService = getService(IContentService.class);

       
       if(content != null){
           ByteArrayOutputStream stream = new ByteArrayOutputStream();
           contentService.retrieveContent(content, stream);

           try {
               contentStr = new String(stream.toByteArray(), content.getCharacterEncoding());
           } catch (UnsupportedEncodingException e) {
              throw new TeamRepositoryException(e);
           }
       }
       return contentStr;
    }


	private IExecutionResultState getExecutionState(IExecutionResultStateHandle handle)
	throws TeamRepositoryException {

	    // The state is fetched complete, and callers read only its id.
	    return (IExecutionResultState)(getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
	}

	
	private Collection<ILink> getAttachmentList(IExecutionResultHandle result) throws TeamRepositoryException
    {
        // Attachments are links of the result-attachment type that start at the result.
        return findLinks(result,  LinkEndpoints.ER_ATTACHMENT.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
    }
	
	private Collection<ILink> getLabResourceList(IExecutionResultHandle result) throws TeamRepositoryException
    {
        // Lab resources are links of the result-machine type that start at the result.
        return findLinks(result,  LinkEndpoints.ER_MACHINE.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
    }

	/**
	 * Builds a reference to the item and looks up links with the item as target, as source, or,
	 * for any other endpoint value, at either end. It then keeps only links whose id matches the
	 * given link type, and returns all found links when linkType is null. When nothing is found,
	 * it returns an empty list, never null, so callers can loop over the result directly.
	 */
	public Collection<ILink> findLinks(IItemHandle item, ILinkType linkType, ITestArtifactCommon.EndpointType findBy) throws TeamRepositoryException 
	{
	    ILinkService linkService= this.getService(ILinkService.class);
	    ILinkServiceLibrary linkServiceLibrary= linkService.getServiceLibrary(ILinkServiceLibrary.class);
	    IReference reference= linkServiceLibrary.referenceFactory().createReferenceToItem(item);
	    ILinkCollection allLinks = null;
	    if (findBy == ITestArtifactCommon.EndpointType.TARGET)
	    {
	        allLinks= linkServiceLibrary.findLinksByTarget(reference).getAllLinksFromHereOn();
	    }
	    else if (findBy == ITestArtifactCommon.EndpointType.SOURCE)
	    {
	        allLinks= linkServiceLibrary.findLinksBySource(reference).getAllLinksFromHereOn();
	    }
	    else
	    {
	        allLinks= linkServiceLibrary.findLinks(reference).getAllLinksFromHereOn();
	    }
	    
	    if (allLinks != null && allLinks.size()>0)
	    {
	        if (linkType != null)
	        {
	            return (allLinks).getLinksById(linkType.getLinkTypeId());
	        }
	        return allLinks;
	    }
	    
	    return Collections.emptyList();
	}

	private Collection<ILink> getDefectList(IExecutionResultHandle result)
			throws TeamRepositoryException {
	    // Defects are the source ends of related-to links, so the result is matched as the target.
	    return findLinks(result,  LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
	}
	
	private Collection<ILink> getBuildList(IExecutionResultHandle result)
	throws TeamRepositoryException {
	    // Build records are the target ends of for-build links that start at the result.
	    return findLinks(result,  LinkEndpoints.ER_FOR_BUILD.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
	}

	@Override
	protected String getSubactionURLPart(IItemHandle itemHandle)
			throws TeamRepositoryException {
		
		// The fragment starts with '&', so it is meant to follow parameters already in the URL.
		// The item's UUID selects the result to view.
		return "&subAction=viewResult&resultItemId="+itemHandle.getItemId().getUuidValue();
	}

}
