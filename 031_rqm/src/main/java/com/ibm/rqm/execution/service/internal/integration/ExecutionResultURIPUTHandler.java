/*
 * Handles a PUT of an execution result through the integration URI layer. saveResource turns the
 * flat attribute map, its embedded XML fragments and the artifact links into one
 * ParamsPostExecResult and posts it to the execution result REST service, returning 201 for a
 * create or 200 for an update. It first looks the result up by numeric id or external id to choose
 * between create and update. It then reads extended properties and step results from a namespaced
 * DOM through XPath, resolves each link, and diffs attachments and defects against links the
 * existing result already has. The saved result's ids are written back into the attributes map,
 * which getResponseAttributes reads, so saveResource must run before it.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExecutionResultURIPUTHandler extends AbstractExecutionPUTHandler {

	/**
	 * Passed as the class argument to g_log.trace, so trace output is attributed to this handler.
	 */
	private static Class<ExecutionResultURIPUTHandler> cls = ExecutionResultURIPUTHandler.class;

	/**
	 * Only used for the trace in the CQ defect branch; the warnings elsewhere go through the log
	 * field, which this class does not declare.
	 */
	private final static ITracer g_log = RlmTracer.getTracer("com.ibm.rqm.execution.service");	
	
	/**
	 * Relation names compared with IArtifactLink.getRelation() in saveResource; EXECUTIONWORKITEM
	 * also starts the relative link URIs parsed in mapEWIID2UUID.
	 */
	public static String TESTSCRIPT = "testscript";
	public static String TESTCASE = "testcase";
	public static String EXECUTIONWORKITEM = "executionworkitem";
	public static String LINK_DEFECT = "defect";

	/**
	 * Turns a relative execution work item link into the work item's UUID string. Two forms are
	 * accepted: "executionworkitem/" + getIRIPrefix() + "executionworkitem:42" is looked up by
	 * numeric id 42, and "executionworkitem/ABC" is looked up by external id "ABC". Any other form
	 * returns null without a warning. A well-formed link naming no work item logs a warning and
	 * also returns null.
	 */
	public String mapEWIID2UUID( IIntegrationServiceURI iuri, String linkId ) throws TeamRepositoryException {	
		IExecutionWorkItemService ewiService = getService(IExecutionWorkItemService.class);
		IExecutionWorkItem ewi = null;
		String linkPrefix = EXECUTIONWORKITEM + "/" + getIRIPrefix() + EXECUTIONWORKITEM + ":";
		// The project alias is removed first so that aliased links still match the prefixes below.
		linkId = stripProjectAlias( iuri, linkId);		
		if (linkId.startsWith(linkPrefix)) {
			String idStr = linkId.substring(linkPrefix.length());
			// A non-numeric suffix throws NumberFormatException, which saveResource's link loop
			// does not catch.
			int id = Integer.parseInt(idStr);
			ewi = ewiService.findExecutionWorkitemWithId(id, false, iuri.getProjectArea());
		}
		else {
			linkPrefix = EXECUTIONWORKITEM + "/" ;
			if (!linkId.startsWith(linkPrefix)){
			    /* Not an expected relative URI */
			    return null;
			}
			String externalId = linkId.substring(linkPrefix.length());
			ewi = ewiService.findExecutionWorkitemWithExternalId(externalId, false, iuri.getProjectArea());
		}		
		if(ewi != null) 
			return ewi.getItemId().getUuidValue();
		else  {
			log.warn("Execution result PUT at " + iuri.toString()
					+ " contains an invalid EWI link : " + linkId);
		}
		return null;		
	}
	
	/**
	 * Builds a handle from the UUID string and fetches the complete item. It returns null when
	 * ewiItemId is null or when the item no longer exists, the latter with a warning.
	 */
	private IExecutionWorkItem getEWI(String ewiItemId, String projectAreaItemId) throws TeamRepositoryException{
		IExecutionWorkItem ewi = null;
		if(ewiItemId != null){
			try{
				 IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) IExecutionWorkItem.ITEM_TYPE.createItemHandle(UUID.valueOf(ewiItemId), null);
				 IRepositoryItemService rservice = getService(IRepositoryItemService.class);
				 ewi = (IExecutionWorkItem) rservice.fetchItem(ewiHandle, IRepositoryItemService.COMPLETE);
			}
			catch(ItemNotFoundException e){
				log.warn("cannot fetch EWI with item ID " + ewiItemId, e);
			}
		}
		return ewi;
	}

	/**
	 * Builds one post request from attributes, XML fragments and links, sends it, and records the
	 * resulting ids in attributes. When a stepResultItemId property is present, a separate
	 * single-step update is posted instead of the full request.
	 */
	@Override
	protected int saveResource(IIntegrationServiceURI iuri, Map<String, String> attributes, List<IArtifactLink> links, List<IArtifactCategory> categories) throws TeamRepositoryException {
		final String meth_name = "saveResource";
		IExecutionResultRestService executionResultRestService = getService(IExecutionResultRestService.class);
		IExecutionResultRestService.ParamsPostExecResult postParams = new IExecutionResultRestService.ParamsPostExecResult();
		IExecutionResultRestService.ParamsGetExecResult getParams = new IExecutionResultRestService.ParamsGetExecResult();
				
		IProjectArea projectArea = iuri.getProjectArea();
		
		postParams.projectAreaItemId = projectArea.getItemId().getUuidValue();
		getParams.projectAreaItemId =  projectArea.getItemId().getUuidValue();
		
		// Removing "id" takes it out of the map before attributes is turned into an XML document
		// further down.
		String externalId = attributes.remove("id");
		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":"; 
		// An id that starts with the IRI prefix plus the URI prefix and a colon is numeric. For
		// example, the prefix followed by "17" gives id 17. Any other value, including null, is
		// sent as the external id. A non-numeric tail makes Integer.valueOf throw.
		if (externalId != null && externalId.startsWith(iriPrefix)) {
			String idString = externalId.substring(iriPrefix.length());
			postParams.id = Integer.valueOf(idString);
			
			getParams.id = postParams.id;
		} else {
			getParams.externalId = externalId;
			postParams.externalId = externalId;
		}
		
		// check if exists		
		IExecutionResult[] result = (IExecutionResult[]) null;		
		// A lookup is made only when some identifier is present. ItemNotFoundException leaves
		// result null, which shouldCreateNew treats as "create".
		try{
			if(isSet(getParams.externalId) || getParams.id != 0)
				result = executionResultRestService.getExecutionResult(getParams);
		}catch(ItemNotFoundException e){
			//create new result	
		}
		
		int responseCode;		
		
		// Create new
		if (shouldCreateNew(result, getParams)) {
			// When a new result is created, any stateId attribute is ignored and no resultItemid
			// is sent.
			responseCode = HttpServletResponse.SC_CREATED;	
			postParams.newExecutionResult = true;
		}
		else{ //Update
			// shouldCreateNew returns false only when exactly one result matched, so result[0] is
			// the existing result here. An explicit stateId overrides its state and also pins the
			// item id; otherwise the existing state id is kept.
			responseCode = HttpServletResponse.SC_OK;
			postParams.newExecutionResult = false;
			if(attributes.get("stateId") != null){
				postParams.resultStateId = UUID.valueOf(attributes.get("stateId"));
				postParams.resultItemid = result[0].getItemId().getUuidValue();
			}
			else {
				postParams.resultStateId = result[0].getStateId();
			}
		}
		
		// An empty title, owner, build id, machine or log becomes null in the request.
		postParams.name = isSet(attributes.get("title")) ? attributes.get("title"): null;
		
		// The state may be given as a state id or a state name. If neither resolves, the raw
		// string is sent unchanged.
		if(isSet(attributes.get("state"))){
			IExecutionResultState state = findExecutionResultState(iuri, attributes.get("state"));
			postParams.state = (state != null) ? state.getId() : attributes.get("state");
		}
		
		postParams.owner = isSet(attributes.get("ownerid"))? attributes.get("ownerid"): null;
		
		/* Resolve our extended properties */
		MyNSContext nsContext = new MyNSContext();
		// The remaining attributes are parsed into one DOM document. The prefix list is copied
		// from nsContext after this call, so it holds whatever mappings the context has once
		// parsing is done.
		Document document = fragmentsToDoc(attributes, nsContext);
		List<String> prefixes = new ArrayList<String>(nsContext.getMappings().keySet());
		XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setNamespaceContext(nsContext);
		
		//Add the required properties in the execution result params
		String [] atts = { "buildid", "machine", "starttime", "endtime", "pointspassed", "pointsfailed", "pointsblocked", "pointsinconclusive","pointsattempted", "stepresults",  "totalattempts", "remoteexecution", "resultItemId","stepResultItemId", "log", "adapterId" };
		// Values are read from the document, not from attributes, for each of these names.
		Map<String, String> mappedAttributes = getAttsFromDocument(document, Arrays.asList(atts), xpath, nsContext.getMappings().keySet());
		// A value made only of digits is taken as epoch milliseconds. Any other text goes through
		// parseDate. A missing or empty value sends 0.
		if (isSet(mappedAttributes.get("starttime"))) {			
			// If the value matches a long then we are working with milliseconds
			if (mappedAttributes.get("starttime").matches("\\d+")) {
				postParams.startTime = Long.valueOf(mappedAttributes.get("starttime"));
			} else {
				postParams.startTime = parseDate(mappedAttributes.get("starttime")).getTime();
			}
		} else {
			postParams.startTime = 0l;
		}
		if (isSet(mappedAttributes.get("endtime"))) {
			// If the value matches a long then we are working with milliseconds
			if (mappedAttributes.get("endtime").matches("\\d+")) {
				postParams.endTime = Long.valueOf(mappedAttributes.get("endtime"));
			} else {
				postParams.endTime = parseDate(mappedAttributes.get("endtime")).getTime();
			}
		} else {
			postParams.endTime = 0l;
		}
		
		// The adapter is looked up by external id within this project area. The machine of the
		// first registration found becomes the lab resource, but a later "labresource" link
		// overwrites it.
		if(isSet(mappedAttributes.get("adapterId"))){
			String adapterId =  mappedAttributes.get("adapterId");
			if(isSet(adapterId)){
				IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsAdapter = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
				paramsAdapter.externalId =  adapterId;
				paramsAdapter.projectAreaItemId = projectArea.getItemId().getUuidValue();
				ToolAdapterDTO[] adapters = getService(IToolAdapterRegistrationRestService.class).getAdaptersDTO(paramsAdapter);
				if(adapters != null && adapters.length > 0)
					postParams.labResourceItemId = adapters[0].getMachine().getItemId();				
			}
		}	
		postParams.buildId = isSet(mappedAttributes.get("buildid"))?  mappedAttributes.get("buildid"): null;
		postParams.machine = isSet(mappedAttributes.get("machine"))?  mappedAttributes.get("machine"):  null;
		postParams.log = isSet(mappedAttributes.get("log"))?  mappedAttributes.get("log"):  null;
		// Boolean.valueOf is true only for "true", ignoring case, so any other text means false.
		postParams.remoteExecution = isSet(mappedAttributes.get("remoteexecution")) ? Boolean.valueOf(mappedAttributes.get("remoteexecution")) : false;
		
		//retrieve step results XML content
		String prefix = nsContext.getPrefix("http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1");
		StringBuffer expression = new StringBuffer("//");
		expression.append(prefix);
		expression.append(':');  
		expression.append("stepResults");
		
		List<IExecutionResultRestService.ParamsPostUpdateStepResult> stepResultsParams = new ArrayList<IExecutionResultRestService.ParamsPostUpdateStepResult>();
		
		
		try {
			Node stepResults = (Node) xpath.evaluate(expression.toString(), document, XPathConstants.NODE);
			if (stepResults != null) {
				NodeList children = stepResults.getChildNodes();
				if (children != null) {
					// Each stepResult element child gets its own request, added to the list before
					// it is filled. Attributes with empty values are skipped, and startTime and
					// endTime must be plain millisecond numbers.
					for (int i = 0; i < children.getLength(); i++) {
						Node child = children.item(i);
						if (child.getNodeType() == Node.ELEMENT_NODE
								&& child.getLocalName().equals("stepResult")) {
							
							IExecutionResultRestService.ParamsPostUpdateStepResult params = new IExecutionResultRestService.ParamsPostUpdateStepResult();
							params.projectAreaItemId = projectArea.getItemId().getUuidValue();
							stepResultsParams.add(params);
							NamedNodeMap attsNode = child.getAttributes();
							for(int j = 0; j < attsNode.getLength(); j++ ){
								Node myAtt = attsNode.item(j);
								if(myAtt.getNodeName().equals("startTime") && isSet(myAtt.getTextContent()))
									params.startTime = Long.valueOf(myAtt.getTextContent());
								else if(myAtt.getNodeName().equals("endTime") && isSet(myAtt.getTextContent()))
									params.endTime = Long.valueOf(myAtt.getTextContent());
								else if(myAtt.getNodeName().equals("result") && isSet(myAtt.getTextContent()))
									params.resultElementStateTypeId =  myAtt.getTextContent();
								else if(myAtt.getNodeName().equals("itemId") && isSet(myAtt.getTextContent()))
									params.stepResultItemId = UUID.valueOf(myAtt.getTextContent());
								else if(myAtt.getNodeName().equals("actualResult") && isSet(myAtt.getTextContent()))
									params.actualResult = myAtt.getTextContent();
							}
							//properties
							NodeList childrenProps1 = child.getChildNodes();
							// Each property element adds three consecutive strings in the order
							// type, name, value. For example, propertyType="t", propertyName="n"
							// and text "v" give ["t","n","v"], and absent attributes stay empty
							// strings.
							for(int ij = 0; ij < childrenProps1.getLength(); ij++){
								Node myPropP = childrenProps1.item(ij);
								if (myPropP.getNodeType() == Node.ELEMENT_NODE
									&& "properties".equals(myPropP.getLocalName())){											
									NodeList childrenProps = myPropP.getChildNodes();
									List<String> properties = new ArrayList<String>();
									for(int j = 0; j < childrenProps.getLength(); j++){
										Node myProp = childrenProps.item(j);
										if (myProp.getNodeType() == Node.ELEMENT_NODE
												&& "property".equals(myProp.getLocalName())) {
											NamedNodeMap propertyAttNode = childrenProps.item(j).getAttributes();
											String propertyName ="";
											String propertyValue ="";
											String propertyType ="";
											for(int k = 0; k < propertyAttNode.getLength(); k++ ){
												Node myAtt = propertyAttNode.item(k);
												if(myAtt.getNodeName().equals("propertyName") && isSet(myAtt.getTextContent()))
													propertyName = myAtt.getTextContent();
												else if(myAtt.getNodeName().equals("propertyType") && isSet(myAtt.getTextContent()))
													propertyType = myAtt.getTextContent();
												else if(myAtt.getNodeName().equals("propertyValue") && isSet(myAtt.getTextContent()))
													propertyValue =  myAtt.getTextContent();
											}										
											// When the value attribute is missing or empty, the
											// element's text content is used instead, whether it
											// is CDATA or plain text.
											if(!isSet(propertyValue)){
												//Fall back to the text content of the property element (CDATA or TEXT)
												propertyValue = myProp.getTextContent();
											}
											properties.add(propertyType);
											properties.add(propertyName);
											properties.add(propertyValue);										
										}
									}
									params.addProperties = properties.toArray(new String[properties.size()]);								
								}
							}							
						}
					}
				}
			}
			// This is reached only if the XPath evaluation did not throw; on
			// XPathExpressionException, elementResultParams is left unset.
			postParams.elementResultParams  = stepResultsParams.toArray(new IExecutionResultRestService.ParamsPostUpdateStepResult[stepResultsParams.size()]);
		} catch (XPathExpressionException e) {
			//ignore
		}
		
		// With the step-result namespace removed, each remaining prefix is treated as a namespace
		// of extended properties.
		prefixes.remove(prefix);
		
		StringBuffer propsJson = new StringBuffer();
		propsJson.append(ARRAY_START_CHAR);
		int j = 0;
		for(String pfx : prefixes) {
			expression = new StringBuffer("/*/");
			expression.append(pfx);
			expression.append(':');
			expression.append('*');
			
			try {
				NodeList list = (NodeList) xpath.evaluate(expression.toString(), document, XPathConstants.NODESET);
				if (list != null) {
					for (int i = 0; i < list.getLength(); i++) {
						try {
							String jsonObject = propsXMLToJSON(list.item(i), document, xpath); 
							if (j != 0) {
								propsJson.append(SEPARATOR_CHAR);
							}
							j++;
							propsJson.append(jsonObject);
						} catch (MarshallingException ex) {
							//ignore it ...
						}
					}
				}
			} catch (XPathExpressionException e) {
				//ignore
			}
			
		}
		propsJson.append(ARRAY_END_CHAR);
		postParams.propsJsonString = propsJson.toString();
		
		// ATTACHMENTS and DEFECTS
				
		List<String> attachmentIds = new ArrayList<String>();
		List<Integer> defectIds = new ArrayList<Integer>();
		IIntegrationService integrationService = getService(IIntegrationService.class);
		// pre-cache the handler
		IURIHandler labResourceGetHandler = integrationService.getHandler("labresource", "GET");
		IURIHandler buildRecordGetHandler = integrationService.getHandler("buildrecord", "GET");
		
		// Dispatches on the link relation. For script, test case, work item, lab resource and
		// build record, a later link of the same relation overwrites an earlier one. An
		// IntegrationServiceURIException skips only the current link.
		for (IArtifactLink link : links) {
			try{
				if ("attachment".equals(link.getRelation())) {
					String attachmentId = getAttachmentId(link.getLinkTargetURI());
					if (attachmentId != null) {
						attachmentIds.add(attachmentId);
					}
				}
				else if(LINK_DEFECT.equals(link.getRelation())){
					// Every defect link is resolved, including the CQ form, so a link that cannot
					// be resolved is skipped before either branch runs.
					IIntegrationServiceURI linkUri = iuri.resolve(link);
					String defectURI = link.getLinkTargetURI();
					// For the CQ form, the text after "defect/" has '@', ':' and '/'
					// percent-encoded and is then used as an interop proxy URI. For example,
					// "defect/CQ:a@b" becomes "CQ%3Aa%40b". The proxy's target work item then
					// supplies the numeric defect id.
					if(defectURI.startsWith(LINK_DEFECT + "/CQ")){//LINK DEFECT/CQ
						String defectId = defectURI.substring(LINK_DEFECT.length()+1);
						defectId = defectId.replaceAll("@", "%40");
						defectId = defectId.replaceAll(":", "%3A");
						defectId = defectId.replaceAll("/", "%2F");
						IInteropService sIrvc = getService(IInteropService.class);
						if(null!= sIrvc){
							g_log.trace(cls, meth_name, "got service and defectid: "+defectId);
							IExternalProxy proxy = sIrvc.findProxybyUri(defectId);
							if(null != proxy){
								IItemHandle handle =  sIrvc.getTargetItem(proxy);
								IWorkItem wi = (IWorkItem) (getService(IRepositoryItemService.class)).fetchItem(handle, null);
								if(null != wi){
									defectIds.add(wi.getId());
								}
							}
						}
						
					}
					else{// Link Defect/Uri 
						// Other defect links must resolve to an integer internal id; a non-numeric
						// id is dropped silently.
						String defectId = linkUri.getInternalId();
						if(isSet(defectId)){
							try{
								defectIds.add(Integer.valueOf(defectId));
							}catch(NumberFormatException e){
								//just ignore
							}
						}
					}	
				}
				else if (TESTSCRIPT.equals(link.getRelation()) || REMOTESCRIPT.equals(link.getRelation()) ){
					String script = link.getLinkTargetURI();
					// Both local and remote script relations map to the same script field.
					String scriptUUID = mapScriptID2UUID(iuri, script);
					postParams.script = scriptUUID;				
				}
				else if (TESTCASE.equals(link.getRelation())) {
					String testCase = link.getLinkTargetURI();
					String testCaseUUID = mapTestCaseID2UUID(iuri, testCase);
					postParams.testCase = testCaseUUID;				
				}
				else if(EXECUTIONWORKITEM.equals(link.getRelation())){
					String ewi = link.getLinkTargetURI();
					// A null mapping leaves ewiItemId null, which makes getEWI return null and
					// skips the default points below.
					String ewiUUID = mapEWIID2UUID(iuri, ewi);
					postParams.ewiItemId = ewiUUID;		
				}
				else if("labresource".equals(link.getRelation()) && labResourceGetHandler != null){				
					IIntegrationServiceURI linkURI = iuri.resolve(link);
					IItemHandle resourceHandle = labResourceGetHandler.getItem(linkURI);
					if (resourceHandle != null) {
						postParams.labResourceItemId = resourceHandle.getItemId().getUuidValue();
					}else {					
						log.warn("no target lab resource found for link " + link.getLinkTargetURI() +
								" from execution result " + externalId);
					}
				}
				else if("buildrecord".equals(link.getRelation()) && buildRecordGetHandler != null){				
					IIntegrationServiceURI linkURI = iuri.resolve(link);
					IItemHandle resourceHandle = buildRecordGetHandler.getItem(linkURI);
					if (resourceHandle != null) {
						postParams.buildRecordItemId = resourceHandle.getItemId().getUuidValue();
					}else {					
						log.warn("no target lab resource found for link " + link.getLinkTargetURI() +
								" from execution result " + externalId);
					}				
				}
			}catch(IntegrationServiceURIException e){
				log.warn("Invalid link id" + e);
			}
		}
		
		// -1 marks a point count that was not supplied, which separates it from an explicit 0.
		postParams.pointsFailed = isSet(mappedAttributes.get("pointsfailed")) ? Integer.valueOf(mappedAttributes.get("pointsfailed")) : -1;
		postParams.pointsPassed = isSet(mappedAttributes.get("pointspassed")) ? Integer.valueOf(mappedAttributes.get("pointspassed")) : -1;
		postParams.pointsAttempted = isSet(mappedAttributes.get("pointsattempted")) ? Integer.valueOf(mappedAttributes.get("pointsattempted")) : -1;
		postParams.pointsBlocked = isSet(mappedAttributes.get("pointsblocked")) ? Integer.valueOf(mappedAttributes.get("pointsblocked")) : -1;
		postParams.pointsInconclusive = isSet(mappedAttributes.get("pointsinconclusive")) ? Integer.valueOf(mappedAttributes.get("pointsinconclusive")) : -1;
			
		// Defaults are applied only with a linked work item and no positive attempted count. Each
		// non-positive count asks the service for a default for the state. Each positive default
		// overwrites pointsAttempted, and blocked is reduced by the passed count. For example,
		// passed default 3 and blocked default 5 give attempted 5, passed 3, blocked 2.
		IExecutionWorkItem ewi = getEWI(postParams.ewiItemId, postParams.projectAreaItemId);
		if(ewi != null && postParams.pointsAttempted <= 0){
			IExecutionResultRestService errService = getService(IExecutionResultRestService.class);
			if(postParams.pointsPassed <= 0){
				int pointsPassed = errService.getDefaultPointsForExecutionResult(postParams.state, ewi, "pointsPassed");
				if(pointsPassed > 0){
					postParams.pointsAttempted = pointsPassed;
					postParams.pointsPassed = pointsPassed;
				}
			}
			if(postParams.pointsFailed <= 0){
				int pointsFailed = errService.getDefaultPointsForExecutionResult(postParams.state, ewi, "pointsFailed");
				if(pointsFailed > 0){
					postParams.pointsAttempted = pointsFailed;
					postParams.pointsFailed = pointsFailed;
				}
			}
			
			if(postParams.pointsBlocked <= 0){
				int pointsBlocked = errService.getDefaultPointsForExecutionResult(postParams.state, ewi, "pointsBlocked");
				if(pointsBlocked > 0){
					postParams.pointsAttempted = pointsBlocked;
					pointsBlocked = pointsBlocked -  (postParams.pointsPassed > 0 ? postParams.pointsPassed : 0); 
					postParams.pointsBlocked = pointsBlocked ;
				}
			}			
		}

	
		if (attachmentIds != null) {
			
			// For an existing result, attachment links are diffed against the incoming ids. For
			// example, incoming {A,B} and linked {B,C} give add {A} and remove {C}, so
			// already-linked attachments are not added twice.
			List<String> attachmentsToRemove = new ArrayList<String>();
			
			if (result != null && result.length > 0) {
				ILinkService linkService = getService(ILinkService.class);
				List<ILink> foundLinks = findLinksFrom("com.ibm.rqm.execution.common.resultattachment", result[0].getItemId().getUuidValue(), linkService);
				
				Iterator<ILink> iterator = foundLinks.iterator();
				while (iterator.hasNext()) {
					ILink foundLink = iterator.next();
					IReference ref = foundLink.getTargetRef();
					// The link target is resolved to a handle, and its UUID string is compared
					// with the incoming attachment ids.
					String itemId = ((IItemHandle) ref.resolve()).getItemId().getUuidValue();
					if (!attachmentIds.contains(itemId)) {
						attachmentsToRemove.add(itemId);
					} else {
						attachmentIds.remove(itemId);

					}
				}
			}
			
			postParams.addAttachmentItemIds = attachmentIds.toArray(new String[attachmentIds.size()]);
			postParams.removeAttachmentItemIds = attachmentsToRemove.toArray(new String[attachmentsToRemove.size()]);
			 
		}
		// Defect links point to the result, so their sources are resolved as work items and
		// compared by numeric id. A source that is not a work item raises ClassCastException and
		// is skipped.
		if(defectIds != null){
			List<Integer> defectsToRemove = new ArrayList<Integer>();
			
			if (result != null && result.length > 0) {
				ILinkService linkService = getService(ILinkService.class);
				List<ILink> foundLinks = findLinksTo("com.ibm.rqm.execution.linktype.eresultrelatedtodefect", result[0].getItemId().getUuidValue(), linkService);
				Iterator<ILink> iterator = foundLinks.iterator();
				while (iterator.hasNext()) {
					ILink foundLink = iterator.next();
					IReference ref = foundLink.getSourceRef();
					IItemHandle itemHandle = (IItemHandle) ref.resolve();
					try{
						IWorkItem defectResolved = (IWorkItem) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, IWorkItem.SMALL_PROFILE.getPropertiesArray());
						Integer id = defectResolved.getId();
						if (!defectIds.contains(id)) {
							defectsToRemove.add(id);
						} else {
							// id is an Integer, so this calls remove(Object) and drops the
							// matching value, not the element at that index.
							defectIds.remove(id);
	
						}
					}
					catch(ClassCastException cce){
						log.warn("skipping defect link", cce);
					}
				}
			}
			postParams.defectIds = defectIds.toArray(new Integer[defectIds.size()]);
			postParams.removeDefectIds = defectsToRemove.toArray(new Integer[defectsToRemove.size()]);
		}
						
		// This posts a single step update against the result named by resultItemId; postParams
		// built above is not posted on this path. Only resultStateId is written back.
		if(mappedAttributes.get("stepResultItemId") != null){
			//Update the exec result element 
			IExecutionResultRestService.ParamsGetExecResult params1 = new IExecutionResultRestService.ParamsGetExecResult();
			IExecutionResultRestService.ParamsPostExecResult paramsPostER = new IExecutionResultRestService.ParamsPostExecResult();
			IExecutionResultRestService.ParamsPostUpdateStepResult paramsUpdate = new IExecutionResultRestService.ParamsPostUpdateStepResult();
			params1.projectAreaItemId = projectArea.getItemId().getUuidValue();
			paramsPostER.projectAreaItemId = projectArea.getItemId().getUuidValue();
			paramsUpdate.projectAreaItemId = projectArea.getItemId().getUuidValue();				
			params1.resultItemId = mappedAttributes.get("resultItemId");
			// The state id of the targeted result is copied so the update keeps the result's
			// current state.
			IExecutionResult er[] = executionResultRestService.getExecutionResult(params1);
			if(er != null && er[0] != null){					
				paramsPostER.resultStateId = er[0].getStateId();
			}
			paramsPostER.elementResultParams = new IExecutionResultRestService.ParamsPostUpdateStepResult[]{paramsUpdate} ;
			paramsPostER.ewiItemId = postParams.ewiItemId;
			paramsPostER.resultItemid = paramsPostER.workItemID = mappedAttributes.get("resultItemId");
			// Only the plain millisecond form is read here; the date form handled earlier is not
			// parsed on this path.
			paramsUpdate.startTime = isSet(mappedAttributes.get("starttime"))? Long.valueOf(mappedAttributes.get("starttime")) : 0;
			paramsUpdate.endTime = isSet(mappedAttributes.get("endtime")) ? Long.valueOf(mappedAttributes.get("endtime")) : 0;
			// The raw state attribute is sent without resolution through findExecutionResultState.
			paramsUpdate.resultElementStateTypeId = isSet(attributes.get("state")) ? attributes.get("state") : null;
			paramsUpdate.stepResultItemId = UUID.valueOf(mappedAttributes.get("stepResultItemId"));
			
			List<String> attachmentIds2 = new ArrayList<String>();
			ArrayList<String> attachmentProperties = new ArrayList<String>();
			// The last path segment of an attachment link is taken as its item id. Each attachment
			// that exists adds three property strings: a view label, a field list, and
			// name:id:size:uuid. Any failure is logged at debug level and skips only that link.
			for (IArtifactLink link : links) {
				if ("attachment".equals(link.getRelation())) {
					String attachmentItemId = link.getLinkTargetURI();
					int lastSlashIndex = attachmentItemId.lastIndexOf('/');
					if (lastSlashIndex > -1) {
						attachmentItemId = attachmentItemId.substring(lastSlashIndex + 1);
						
						IAttachmentHandle attachmentHandle = null;
						try{
							attachmentHandle = (IAttachmentHandle) getItemHandle(IAttachment.ITEM_TYPE, attachmentItemId);
							boolean exists = getService(IRepositoryItemService.class).itemExists(attachmentHandle);
							if(exists){
								attachmentIds2.add(attachmentItemId);
								IAttachment attachment = (IAttachment) (getService(IRepositoryItemService.class)).fetchItem(attachmentHandle, null);
								attachmentProperties.add("result AttachmentView");
								attachmentProperties.add("fileName:id:size:uuid" + attachmentItemId);
								attachmentProperties.add(attachment.getName() + ":" + attachment.getId() + ":" + attachment.getContent().getRawLength() + ":" + attachmentItemId);
							}
						}
						catch(Exception e){
							log.debug(e);
						}
						
					}
				}
			}
			// The test is on attachmentIds2, the same list the arrays set here come from along
			// with attachmentProperties.
			if(attachmentIds2.size() > 0){
				paramsPostER.addAttachmentItemIds = attachmentIds2.toArray(new String[attachmentIds2.size()]);
				paramsUpdate.addProperties = attachmentProperties.toArray(new String[attachmentProperties.size()]);
			}
			// The returned state UUID is stored so getResponseAttributes can report it.
			IExecutionResult elementResult = executionResultRestService.postExecutionResult(paramsPostER);
			attributes.put("resultStateId", elementResult.getStateId().getUuidValue());
		}
		else {
			// The new or updated result's UUID and numeric id are stored for
			// getResponseAttributes.
			IExecutionResult exeResult = executionResultRestService.postExecutionResult(postParams);
			attributes.put("resultItemId", exeResult.getItemId().getUuidValue());
			attributes.put("resultId", String.valueOf(exeResult.getId()));
		}
		return responseCode;
	}

	/**
	 * Copies the three keys saveResource may have written. Keys the taken branch did not write
	 * come back as null values, and links is not used.
	 */
	@Override
	protected Map<String, String> getResponseAttributes(Map<String, String> attributes, List<IArtifactLink> links)
			throws TeamRepositoryException {
		HashMap<String, String> responeAttributes = new HashMap<String, String>();
		responeAttributes.put("resultItemId", attributes.get("resultItemId"));
		responeAttributes.put("resultId", attributes.get("resultId"));
		responeAttributes.put("resultStateId", attributes.get("resultStateId"));
		return responeAttributes;
	}
	
	/**
	 * The value is tried as a state id first and then as a state name within the URI's project
	 * area. The method returns null if neither matches.
	 */
	protected IExecutionResultState findExecutionResultState(IIntegrationServiceURI iuri, String idOrName) throws TeamRepositoryException {

		IExecutionResultStateService service = getService(IExecutionResultStateService.class);

		IProjectArea projectArea = iuri.getProjectArea();

		IExecutionResultState state = service.findStateById(idOrName, projectArea);
		if (state == null) {
			state = service.findStateByName(idOrName, projectArea);
		}
		return state;
	}
	
	/**
	 * Decides whether to update only when exactly one result matches the given id or external id.
	 * Empty, null or multiple results mean create. For example, with id 0 and externalId "E", a
	 * single result whose externalId is "E" is updated. If that result's externalId is "F", a new
	 * one is created.
	 */
	private boolean shouldCreateNew(IExecutionResult[] results, IExecutionResultRestService.ParamsGetExecResult getParams) {
		if (results == null || results.length == 0) {
			return true;
		}
		if (results.length == 1) {
			if (getParams.id == 0 && !isSet(getParams.externalId)) {
				return true;
			}
			if ((getParams.id != results[0].getId()) && (!isSet(getParams.externalId) || !isSet(results[0].getExternalId()) || !(results[0].getExternalId()).equals(getParams.externalId))) {
				return true;
			}
		}
		if (results.length > 1) {
			return true;
		}
		
		return false;
	}

	@Override
	protected boolean isArchived(IItem item) {
		IExecutionResult er = (IExecutionResult)item;
		return er.isArchived();
	}
}
