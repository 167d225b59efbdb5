/*
 * Creates or updates an execution work item from a PUT request, using the integration URI, an
 * attribute map and a list of artifact links. saveResource walks the links: it maps test plan,
 * case, phase, script and configuration targets to internal ids and gathers blocking-defect work
 * item ids. It then looks up an existing item with getEWI to choose between creating (201) and
 * updating (200). Attribute values and XML fragments read through XPath fill the remaining post
 * parameters, and existing defect links are diffed against the gathered ids. When a post fails,
 * its message is stored in the instance field response, which getResponseAttributes later returns
 * under "ret".
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.execution.common.EWIAlreadyExistException;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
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
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

public class ExecutionWorkItemURIPUTHandler extends AbstractExecutionPUTHandler {

	/**
	 * Passed to g_log.trace as the tracing source class.
	 */
	private static Class<ExecutionWorkItemURIPUTHandler> cls = ExecutionWorkItemURIPUTHandler.class;
	private final static ITracer g_log = RlmTracer.getTracer("com.ibm.rqm.execution.service");
	
	/**
	 * Relation names matched case-insensitively against each link's relation in saveResource.
	 */
	public static String TESTCASE = "testcase";
	public static String TESTSCRIPT = "testscript";
	public static String TESTPHASE = "testphase";
	public static String TESTPLAN = "testplan";

	/**
	 * Unlike the relations above, this one is compared case-sensitively with equals.
	 */
	public static String CONFIGURATION = "configuration";
	/**
	 * Link type that is cleared and then recreated after a successful post, so the item is linked
	 * to the posted configuration.
	 */
	public static String LINK_EWI_TO_CONFIGURATION = "com.ibm.rqm.execution.linktype.ewiconfiguration";
	
	/**
	 * Written only when a post fails in saveResource, and read by getResponseAttributes, so both
	 * calls must run on the same handler instance.
	 */
	String response = "";
	
	/**
	 * Resolves linkId against iuri as a "testphase" link and queries test phases in the project
	 * area, by internal id if the resolved URI has one and by external id otherwise. Returns the
	 * UUID of the first match, or null; lookup failures are logged, not thrown.
	 */
	public String mapTestPhase2UUID(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {

		ITestPhaseRestService.ParamsGetTestPhases params = new ITestPhaseRestService.ParamsGetTestPhases();
		ArtifactLink link = new ArtifactLink(); 
		link.setLinkTargetURI(linkId);
		link.setRelation("testphase");

		// The empty default lets a failed lookup fall through to the null return.
		ITestPhase[] testPhases = new ITestPhase[0];
		try {
			IIntegrationServiceURI linkUri = iuri.resolve(link);
			String projectId = iuri.getProjectArea().getItemId().getUuidValue();

			params.processArea = projectId;
			if (linkUri.hasInternalId()) {
				params.id = linkUri.getInternalId();

			} else {
				params.externalId = linkUri.getId();
			}

			ITestPhaseRestService testPhaseRestService = getService(ITestPhaseRestService.class);

			testPhases = testPhaseRestService.getTestPhases(params);

		} catch (TeamRepositoryException e) {
			// don't throw exception
			log.warn("cannot find test phase with id = " + linkId, e);
		}
		
		if (testPhases.length > 0 && testPhases[0] != null)
			return testPhases[0].getItemId().getUuidValue();

		return null;
	}
	
	/**
	 * Queries the execution work item named by iuri's id within its project area and returns the
	 * first match, or null when there is none.
	 */
	protected ExecutionWorkItemDTO getEWI(IExecutionWorkItemRestService service, IIntegrationServiceURI iuri) throws TeamRepositoryException {
		
		ExecutionWorkItemDTO[] ewis = null;
		IExecutionWorkItemRestService.ParametersGetExecWorkItem getParams = new IExecutionWorkItemRestService.ParametersGetExecWorkItem();
		String projectid = iuri.getProjectArea().getItemId().getUuidValue();
		getParams.processArea = projectid;
		getParams.projectAreaItemId = projectid;
		
		String sId = iuri.getId();
		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
		
		// With an id made of iriPrefix followed by "42", the query uses id "42". An id without the
		// prefix, such as "abc", is queried as externalId "abc".
		if (sId.startsWith(iriPrefix) ) {
			getParams.id = sId.substring(iriPrefix.length());
		} else {
			getParams.externalId = sId;
		}
		
		// Fetch failures are only printed, so they count as "not found" and lead to a create.
		try {
			 ewis = service.getWorkItemDTOs(getParams);
		} catch (TeamRepositoryException e) {
			e.printStackTrace();		
		}
		
		// Also returns null when isSet rejects the id, even if the query found a match.
		if (ewis == null || ewis.length == 0 || ewis[0] == null || !isSet(sId))
			return null;
		
		return ewis[0];
	}
	
	@Override
	protected int saveResource(IIntegrationServiceURI iuri,
			Map<String, String> attributes,
			List<IArtifactLink> links, List<IArtifactCategory> categories)
			throws TeamRepositoryException {

		String meth_name = "saveResource";

		IExecutionWorkItemRestService ewiRestService = getService(IExecutionWorkItemRestService.class);

		IExecutionWorkItemRestService.ParametersPostExecWorkItem postParams = new IExecutionWorkItemRestService.ParametersPostExecWorkItem();
	
		postParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();

		// The id is removed from the map. A null or unprefixed value becomes the external id; a
		// prefixed one is stripped into the internal id.
		String externalId = attributes.remove("id");
		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
		if (externalId != null && externalId.startsWith(iriPrefix)) {
			String idString = externalId.substring(iriPrefix.length());
			postParams.id = idString;
		} else {
			postParams.externalId = externalId;
		}
		
		// Link attributes
		String sTestPlan = null;
		String sTestCase = null;
		String sDefaultScript = null;
		String sTestPhase = null;
		
		IIntegrationService integrationService = getService(IIntegrationService.class);
		
		// If no configuration handler exists, this is only logged, and configuration links are
		// then skipped by the branch condition below.
		IURIHandler configurationUriHandler = integrationService.getHandler("configuration", "GET");
		if (configurationUriHandler == null) {
			log.error("configuration URI Handler not found to process links from execution work item: " + externalId);
		}

		IItemHandle configurationHandle = null;
		// Filled from blockingdefect links and later diffed against the item's current defect
		// links.
		List<Integer> defectIds = new ArrayList<Integer>();
				
		for (IArtifactLink link : links) {		
			try {
				// If several links share a relation, each later link overwrites the value set by
				// the earlier one.
				if (TESTPLAN.compareToIgnoreCase(link.getRelation()) == 0)
				{
					sTestPlan = link.getLinkTargetURI();
					postParams.testPlanItemId = mapTestPlanID2UUID(iuri, sTestPlan);
				} 
				else if ( TESTCASE.compareToIgnoreCase(link.getRelation()) == 0)
				{
					sTestCase = link.getLinkTargetURI();
					postParams.testCase = mapTestCaseID2UUID(iuri, sTestCase);
				}
				else if ( TESTPHASE.compareToIgnoreCase(link.getRelation()) == 0)
				{
					sTestPhase = link.getLinkTargetURI();
					postParams.testPhase = mapTestPhase2UUID(iuri, sTestPhase);
				}
				else if ( TESTSCRIPT.compareToIgnoreCase(link.getRelation()) == 0)
				{
					sDefaultScript = link.getLinkTargetURI();
					// The script id is mapped twice; the field stays null when isSet rejects the
					// mapped value.
					postParams.defaultScript = (isSet(mapScriptID2InternalID(iuri, sDefaultScript)) ? mapScriptID2InternalID(iuri, sDefaultScript) : null );
				}
				// Configuration
				else if ( CONFIGURATION.equals(link.getRelation()) && configurationUriHandler != null)
				{ 
					IIntegrationServiceURI linkURI = iuri.resolve(link);
					configurationHandle = configurationUriHandler.getItem(linkURI);
					if (null != configurationHandle) {
						postParams.testConfig = configurationHandle.getItemId().getUuidValue();
					} else {
						log.warn("no target configuration found for link " + link.getLinkTargetURI() + " from execution work item " + externalId );						
					}
				}	
				else if("blockingdefect".equals(link.getRelation())){
					IIntegrationServiceURI linkUri = iuri.resolve(link);
					String defectURI= link.getLinkTargetURI();
					// ClearQuest-style targets drop the "blockingdefect/" prefix and
					// percent-encode @, : and / before the interop proxy lookup. For example,
					// "blockingdefect/CQ/a:b" becomes "CQ/a:b", then "CQ/a%3Ab", then
					// "CQ%2Fa%3Ab".
					if(defectURI.startsWith("blockingdefect/CQ")){
						//resolve link to an external process:
						String defectId = defectURI.substring("blockingdefect".length() + 1 );
						defectId = defectId.replaceAll("@", "%40");
						defectId = defectId.replaceAll(":", "%3A");
						defectId = defectId.replaceAll("/", "%2F");
						
						IInteropService sIrvc = getService(IInteropService.class);
						if(null!=sIrvc){
							g_log.trace(cls, meth_name, "got service and defectid: " + defectId); //$NON-NLS-1$
							
							// Only a proxy that is found and resolves to a work item adds that
							// item's numeric id.
							IExternalProxy proxy = sIrvc.findProxybyUri(defectId);
							if (proxy != null) {
								IItemHandle handle = sIrvc.getTargetItem(proxy);
								IWorkItem wi = (IWorkItem)getService(IRepositoryItemService.class).fetchItem(handle, null);
								if(null!=wi) defectIds.add(wi.getId());
							}						
						}
					}else{
						//internal process:
						String defectId = linkUri.getInternalId();
					
						if( isSet(defectId)){
							try{ defectIds.add(Integer.valueOf(defectId)); }catch(NumberFormatException e){
								log.error("Error: DefectId - " + defectId  + " is not a numeric value");
							}
						}
					}
				}
				
			} catch (IntegrationServiceURIException e) {
				// A bad link URI is logged and the loop moves on to the next link.
				log.error("invalid URI link" + e );
			}		
		}
		
		int responseCode = HttpServletResponse.SC_CREATED; // default
		
		// check if EWI already exist
		ExecutionWorkItemDTO ewi = getEWI(ewiRestService, iuri);
		if(ewi == null) {
			// does not exists 
			postParams.newExecutionWorkItem = true;
			responseCode = HttpServletResponse.SC_CREATED; // new ewi
		} else {
			postParams.newExecutionWorkItem = false; // update will be executed 
			responseCode = HttpServletResponse.SC_OK;
		}
		
			// Optional
			IContributorService contributorService = getService(IContributorService.class);
			
			postParams.name = (isSet(attributes.get("title")) ? (attributes.get("title")) : null);
			postParams.originator = userId2ValidUserId( attributes.get("authorid"), contributorService );
			postParams.owner = userId2ValidUserId( attributes.get("ownerid"), contributorService );
			postParams.summary = (isSet(attributes.get("summary")) ? attributes.get("summary") : null);
			
			// fragmentsToDoc fills nsContext with the namespaces it meets, and the XPath then
			// resolves prefixes through those mappings.
			MyNSContext nsContext = new MyNSContext();
			Document document = fragmentsToDoc(attributes, nsContext);
			XPath xpath = XPathFactory.newInstance().newXPath();
			xpath.setNamespaceContext(nsContext);	


			final String[] atts = new String[] {"externalid", "notes", "frequency", "legacydata", "priority", "regression", "weight", "tags" };
			Map<String, String> mappedAttributes = getAttsFromDocument(document, Arrays.asList(atts), xpath, nsContext.getMappings().keySet());

            postParams.notes = mappedAttributes.get("notes");
            postParams.frequency = mappedAttributes.get("frequency");
            postParams.legacyData = mappedAttributes.get("legacydata");
            postParams.priority = mappedAttributes.get("priority");
            String regression = mappedAttributes.get("regression");
            // Regression is true only for the exact string "true"; any other value, or none, gives
            // false.
            postParams.regression = isSet(regression) ? regression.equals("true") : false;
            String sWeight = mappedAttributes.get("weight");
            postParams.tags = mappedAttributes.get("tags");
			
            String projectid = iuri.getProjectArea().getItemId().getUuidValue();
            postParams.projectAreaItemId = projectid;            			
            
            // Weight defaults to 0; a non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            int nWeight = 0;
            if(isSet(sWeight))
            	nWeight = Integer.valueOf(sWeight);
            postParams.weight = nWeight;
			
            if(defectIds != null) {
            	List<Integer> defectsToRemove = new ArrayList<Integer>();
				// On update, each existing blocking-defect link is compared with the requested
				// ids. Ids not requested go to removeDefectIds, and ids already linked are dropped
				// from defectIds, so only new ones are added. For example, existing {1,2} with
				// requested {2,3} gives add [3] and remove [1].
				if (ewi != null) {
					// get current list of defects
					ILinkService linkService = getService(ILinkService.class);
					List<ILink> foundLinks = ExecutionWorkItemURIPUTHandler.this.findLinksTo("com.ibm.rqm.execution.linktype.ewiblockingdefect", ewi.getItemId(), linkService);

					for (Iterator<ILink> iterator = foundLinks.iterator(); iterator.hasNext();) {
						ILink link = iterator.next();
				
						IReference ref = link.getSourceRef();
						
						IItemHandle itemHandle = (IItemHandle) ref.resolve();
						try {
							IWorkItem defectResolved = (IWorkItem) getService(IRepositoryItemService.class).fetchItem(itemHandle,
									IWorkItem.SMALL_PROFILE.getPropertiesArray());
							// id is an Integer, so defectIds.remove(id) removes by value, not by
							// index.
							Integer id = defectResolved.getId();
							if (!defectIds.contains(id)) {
								// remove link
								defectsToRemove.add(id);
							} else {
								// don't add the link because already there
								defectIds.remove(id);
							}
						} catch(ClassCastException cce) {
							// Link sources that are not work items fail the cast and are skipped.
							log.warn( "skipping defect link", cce);
							// skip defect link as we can't do anything
						}
					}
				}
				
            	postParams.addDefectIds = defectIds.toArray(new Integer[defectIds.size()]);
            	postParams.removeDefectIds = defectsToRemove.toArray(new Integer[defectsToRemove.size()]);
            	
            }
            

			// Stays null only if the post throws, and both catch blocks leave the method in that
			// case.
			IExecutionWorkItem item = null;

			try{	
				item = ewiRestService.postWorkItemEx(postParams);
			} catch (EWIAlreadyExistException e) {
				// EWIAlreadyExistException:
				// - the EWIs external id already exists in another WI. please provide another external id.
				response = e.ewiAlreadyExist.getName() + ":" + e.getMessage();
				// A duplicate external id answers 303 with the conflicting item's name and message
				// kept in response, and the configuration link step is skipped.
				responseCode = HttpServletResponse.SC_SEE_OTHER;
				
				return responseCode;
			} catch (TeamRepositoryException tre) {
				
				// Other failures keep their message for the response, then propagate.
				response = tre.getMessage();
				
				throw tre;
			}
			
			// The configuration link is single-valued (zero or one link), so the previous link is
			// cleared before the new one is created.
			if ( configurationHandle != null ) {
				// The configuration link is mono value (only zero or one link can exist), the previous one must be removed.
				String ewiId = item.getItemId().getUuidValue();
				
				ILinkService linkService = getService(ILinkService.class);
				clearLinks(LINK_EWI_TO_CONFIGURATION, ewiId, linkService);
				String configId = configurationHandle.getItemId().getUuidValue();				
				createLink(LINK_EWI_TO_CONFIGURATION, ewiId, configId, linkService);
			}

			return responseCode;
	}
	
	/**
	 * Returns "ret" only when an earlier save stored a non-empty failure message; the arguments
	 * are not read.
	 */
	protected Map<String, String> getResponseAttributes(Map<String, String> attributes, List<IArtifactLink> links)
			throws TeamRepositoryException {
		
		Map<String, String> map = new HashMap<String, String>();
		
		if(response != null && response.length() > 0) {
			map.put("ret", response);
		}
			
		return map;
	}

	/**
	 * The item is cast directly, so anything other than an IExecutionWorkItem throws
	 * ClassCastException.
	 */
	@Override
	protected boolean isArchived(IItem item) {
		IExecutionWorkItem ewi = (IExecutionWorkItem) item; 
		return ewi.isArchived();
	}

	
	
}
