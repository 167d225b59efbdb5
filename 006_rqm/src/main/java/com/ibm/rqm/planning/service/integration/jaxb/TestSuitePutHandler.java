/*
 * Handles a PUT of a test suite body: unmarshal looks up any stored suite named by the request id,
 * copies the body's fields into one ParamsPostTestSuite and submits it once through postTestSuite,
 * answering 201 when the suite was created and 200 when it was updated. Suite steps become a JSON
 * array of addStep commands built by createJSONSuiteStepsCommands, which resolves each step's test
 * case, script and configuration links. Attachments are compared with the stored suite so that
 * only new ones are added and unlisted ones removed. A risk in the body is written first through
 * the risk handler so its ids can go into the same params. Failures in sections, custom
 * attributes, template, category and attachment links are logged and do not stop the save.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IRestHandler;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.integration.PlanningRestPathConstants;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.integration.IRiskRestHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Suiteelements;
import com.ibm.rqm.xml.bind.Testsuite;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public class TestSuitePutHandler extends AbstractPlanningPostHandler<Testsuite> implements PlanningRestPathConstants
{
	/**
	 * Thrown by createJSONSuiteStepsCommands when a suite element has no testcase child, which
	 * aborts the whole PUT.
	 */
	private static final String TESTCASENOTPROVIDED = "Testcase is a required property for suite step. Note: executionworkitem link is no longer supported for suiteelement. See RQM API documentation for more details.";
	/**
	 * MessageFormat pattern whose {0} is filled with the test case href that failed to resolve.
	 */
	private static final String INVALIDTESTCASEREFERENCE = "Unable to create test suite step with provided test case URI.  Ensure the following URI is valid and the referenced test case belongs to same project area: {0}";

	/**
	 * Builds every field of the params before the single postTestSuite call. A step without a test
	 * case, or one whose test case URI fails, throws from createJSONSuiteStepsCommands before the
	 * risk PUT and before postTestSuite, so the suite itself is not saved.
	 */
	@Override
    protected void unmarshal(Testsuite jaxbSuite, IIntegrationServiceURI iuri, UUID stateID, HttpServletResponse response) throws TeamRepositoryException
	{
		IIntegrationService integrationSvc = getService(IIntegrationService.class);
		ITestSuiteRestService suiteRestSvc = getService(ITestSuiteRestService.class);
		IProcessRestService processService = getService(IProcessRestService.class);
		IContributorService contributorSvc = getService(IContributorService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		// Fetched up front but only used when the body carries a template link.
		IURIHandler<ITemplate> templateGetHandler = (IURIHandler<ITemplate>) integrationSvc.getHandler("template", "GET");

		ITestSuiteRestService.ParamsPostTestSuite postParams = new ITestSuiteRestService.ParamsPostTestSuite();

		String sId = iuri.getId();
		IProjectArea projectArea = iuri.getProjectArea();
		postParams.processArea = projectArea.getItemId().getUuidValue();
		
		// Null means the id is unset, nothing matched, several suites matched, or the lookup
		// failed; each of these case makes this PUT a create.
		IVersionedTestSuite vTestSuite = getTestSuite(iuri,suiteRestSvc,sId);
		
		int responseCode = HttpServletResponse.SC_OK;
		
		if(vTestSuite == null) // no test suite exists, put will create it.
		{	
			responseCode = HttpServletResponse.SC_CREATED;
			postParams.isNewItem = true;
			
			// an id in IRI format is an internal id; anything else is an external id
			String iriPrefix = getIRIPrefix() + getURIPrefix() +":";
			// With P = getIRIPrefix() + getURIPrefix() + ":", an id that does not start with P is
			// kept as the external id; an id that does start with P sets neither id nor externalId
			// on create.
			if(sId != null && !sId.startsWith(iriPrefix))
				postParams.externalId = sId; // this is a new suite
		}
		else
		{
			postParams.isNewItem = false;
			postParams.versionableItemId = vTestSuite.getItemId().getUuidValue();

			String iriPrefix = getIRIPrefix() + getURIPrefix() +":";
			// Otherwise the text after P is parsed as the internal id, e.g. P followed by "42"
			// gives id 42; a non-numeric tail throws NumberFormatException.
			if(sId != null && !sId.startsWith(iriPrefix))
				postParams.externalId = sId; // updating an older suite
			else
				postParams.id = Integer.valueOf(sId.substring(iriPrefix.length()));
			
			// When the body has no identifier, the stored suite's current state id is sent as
			// stateId; a non-empty identifier leaves stateId unset here.
			String stateId = jaxbSuite.getIdentifier();
			if ((stateId==null)||(stateId.isEmpty())){
			   postParams.stateId = vTestSuite.getTestSuite().getStateId().getUuidValue();
			}
		}

		// The title is cut to SHORTSTRING_LENGTH characters before saving.
		postParams.name = truncateString(jaxbSuite.getTitle(), SHORTSTRING_LENGTH);
		postParams.description = jaxbSuite.getDescription();
		postParams.state = jaxbSuite.getState();
		Boolean isSequentialExecution = jaxbSuite.isSequentialExecution();
		// A missing flag means sequential execution; an explicit false is kept.
		if(isSequentialExecution != null){
			postParams.isSequentialExecution = isSequentialExecution;
		}else{
			//set default
			postParams.isSequentialExecution = Boolean.TRUE;
		}
		// These two flags are copied as given and may be null.
		postParams.isPassVariables = jaxbSuite.isPassVariables();
		postParams.isHaltOnFailure = jaxbSuite.isHaltOnFailure();
		
		//set default template
		String templateItemId=getDefaultTemplateId(iuri.getProjectArea(), ITestSuite.ITEM_TYPE, processService);
		// Starts from the project area's default test suite template, if there is one; a
		// resolvable template link further down replaces it.
		postParams.templateItemId = templateItemId !=null? UUID.valueOf(templateItemId) : null;

		Integer weight = jaxbSuite.getWeight();
		// Only a positive weight is sent; zero, negative or missing leaves weight unset, and the
		// risk PUT below receives that same value.
		if (weight != null && weight.intValue() > 0)
			postParams.weight = weight;
		
		String ownerUserId = null;
		Owner owner = jaxbSuite.getOwner();
		if (owner != null){
			ownerUserId = owner.getContent();
		}
		// The owner and creator elements carry user ids that are mapped to contributor UUIDs.
		if(ownerUserId != null)
			postParams.owner = userId2UUID(ownerUserId,contributorSvc);
		
		String creatorUserId = null;
		Creator creator = jaxbSuite.getCreator();
		if (creator != null){
			creatorUserId = creator.getContent();
		}
		if(creatorUserId != null)
			postParams.originator = userId2UUID(creatorUserId,contributorSvc);

		try {
			// Sections are built from the body's extension elements and sent as one JSON string.
			List<ISection> sections = createCustomSections(getService(IContentService.class), jaxbSuite.getAny());
			String sectionsJson = SectionJSONUtil.createSectionsJSONString(sections);
			postParams.sectionJsonString = sectionsJson;
		} catch (Exception e) {
			// We should be able to update all other testsuite properties even if this fails
			log.error(MessageFormat.format("Error occurred while creating sections for testsuite: {0}",postParams.name),e); //$NON-NLS-1$
		}	

		if (null != jaxbSuite.getSuiteelements())
		{
			// clearSteps is set whenever the command string is non-empty, so the stored steps are
			// replaced by the list sent here.
			postParams.stepsJsonString = createJSONSuiteStepsCommands(jaxbSuite.getSuiteelements(), iuri);
			if(postParams.stepsJsonString.length() > 0)
				postParams.clearSteps = true;
		}

		if(null != jaxbSuite.getTemplate())
		{
			String href = jaxbSuite.getTemplate().getHref();
			ITemplate template = null;
			try 
			{
				IIntegrationServiceURI templateUri = iuri.resolveHref(href);
				
				// The same-project check and the lookup share one catch, so a failing template
				// link only logs and keeps the default template.
				iuri.sameProjectArea(templateUri);
				template = (ITemplate) templateGetHandler.getItem(templateUri);
				
			}
			catch (IntegrationServiceURIException e)
			{
				log.warn("cannot create reference to template "+href+" from testsuite "+postParams.name,e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if(null != template)
				postParams.templateItemId = template.getItemId();	
			else
			{
				log.warn("no template found for link "+href+" from test suite "+postParams.name); //$NON-NLS-1$ //$NON-NLS-2$
			}		
		}
		
		// Category UUIDs are joined with a trailing comma, e.g. two categories give "u1,u2,"; with
		// no categories the value stays empty.
		postParams.categories = ""; //$NON-NLS-1$
		for(Testsuite.Category category : jaxbSuite.getCategory())	
		{
			String term = category.getTerm();
			String value = category.getValue();
			// A term/value pair is found or created in the project area; a null result is logged
			// and skipped.
			ICategory cat = getCategoryCreateIfNecessary(iuri.getProjectArea(), term, value, null, ITestSuite.ITEM_TYPE, processService);
			if(null != cat)
				postParams.categories += cat.getItemId().getUuidValue()+","; //$NON-NLS-1$
			else
				log.info("Not able to create reference from test suite "+jaxbSuite.getTitle()+" to category "+term+"/"+value+".  Referenced category is archived."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
	
		try{
			// Any failure converting custom attributes leaves customAttributesJson unset and the
			// rest of the suite is still saved.
			postParams.customAttributesJson = JaxbUtils.getCustomAttributeJSON(getService(ICustomAttributeRestService.class), iuri.getProjectArea(), ItemScope.TEST_SUITE_LITERAL, jaxbSuite.getCustomAttributes());
		}
		catch (Exception e) {
			// We should be able to update all other testsuite properties even if this fails
			log.warn("Error creating custom attributes for test suite "+postParams.name, e);  //$NON-NLS-1$
		}
		
		// bulk map all the current variable values to the variables
		postParams.variableJson = JaxbUtils.toVariablesJson(jaxbSuite.getVariables());
		
		
		IQueryService querySvc = getService(IQueryService.class);
		IAttachmentRestService attachService = getService(IAttachmentRestService.class);
		
		// Collects the UUIDs of the attachment hrefs that resolve; hrefs that throw are logged and
		// dropped.
		List<UUID> attachmentIds = new ArrayList<UUID>();
		{
			List<Testsuite.Attachment> attachments = jaxbSuite.getAttachment();
			String iriPrefix = getIRIPrefix();
			
			for (Testsuite.Attachment attachment : attachments)
			{
				String href = attachment.getHref();
				try
				{
					IAttachmentHandle attachmentH = JaxbUtils.getAttachment(querySvc, attachService, attachment.getHref(), iriPrefix);
					
					if(null != attachmentH)
						attachmentIds.add(attachmentH.getItemId());
				}
				catch (Exception e)
				{
					log.warn("cannot associate attachment "+href+" to test suite "+postParams.name );  //$NON-NLS-1$ //$NON-NLS-2$
					if(log.isDebugEnabled())
						log.debug("attachment href "+ href +" did not resolve",e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		// If no href resolved, neither list is set, so stored attachments stay untouched. Example:
		// stored {A,B} and body {B,C} give added {C} and removed {A}.
		if (attachmentIds.size() > 0) {
			
			
			if (vTestSuite != null) {
				
				List<UUID> attachmentsToRemove = new ArrayList<UUID>();
				
				ITestSuite suite = (ITestSuite) rSvc.fetchItem(vTestSuite.getTestSuite(), IRepositoryItemService.COMPLETE);
				List<IAttachmentHandle> existingAttachments = suite.getAttachments();
				for (IAttachmentHandle attachmentH : existingAttachments) {
					
					UUID itemId = attachmentH.getItemId();
					// An attachment already on the suite is taken out of the add list so it is not
					// added twice.
					if (!attachmentIds.contains(itemId)) // we have an existing attachment not in the current set
						attachmentsToRemove.add(itemId);

					else
						attachmentIds.remove(itemId); // we can remove this from set we pass in, as it already exists
				}
				postParams.attachmentsAdded = attachmentIds.toArray(new UUID[attachmentIds.size()]);
				// clear out all existing attachments that are no longer listed in the attachments for this suite
				postParams.attachmentsRemoved = attachmentsToRemove.toArray(new UUID[attachmentsToRemove.size()]);
			}
			else 
				postParams.attachmentsAdded = attachmentIds.toArray(new UUID[attachmentIds.size()]);
		}
		
		Risk jaxbRisk = jaxbSuite.getRisk();
		if(jaxbRisk != null)
		{
			IRiskHandle riskHandle = null;
		 	// The suite's current risk is passed at its recorded state when there is one;
		 	// otherwise the handle stays null.
		 	if(vTestSuite != null && vTestSuite.getRisk() != null)
				riskHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(vTestSuite.getRisk().getItemId(), vTestSuite.getRiskStateId());
			IRestHandler.RestHandlerPutParams riskPutParams = new IRestHandler.RestHandlerPutParams();
			riskPutParams.artifactWeight = postParams.weight;
			// The id and state id of the risk returned by the PUT are linked to the suite in the
			// same postTestSuite call.
			IItemHandle risk = getService(IRiskRestHandler.class).doPUT(iuri.getProjectAreaHandle(), jaxbRisk, riskHandle, riskPutParams);
			postParams.riskItemId = risk.getItemId();
			postParams.riskStateId = risk.getStateId();
		}

		// The status is set only after the post returns, so an exception from it propagates
		// without the 200 or 201.
		suiteRestSvc.postTestSuite(postParams);
		response.setStatus(responseCode);
	}

	/**
	 * Returns null when the id is unset, when the query throws (logged as a warning), or when it
	 * does not return exactly one suite. An id of the form getIRIPrefix() + getURIPrefix() + ":"
	 * followed by digits is looked up by internal id, any other id by external id.
	 */
	protected IVersionedTestSuite getTestSuite(IIntegrationServiceURI iuri, ITestSuiteRestService service, String sId) throws TeamRepositoryException
	{
		if (!RestUtils.isParameterSet(sId))
			return null;
		
		IVersionedTestSuite[] vTestSuites = null;
		ITestSuiteRestService.ParamsGetTestSuite getParams = new ITestSuiteRestService.ParamsGetTestSuite();
		getParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		
		String iriPrefix = getIRIPrefix() + getURIPrefix() +":";
		if(sId.startsWith(iriPrefix))
		{
			getParams.id = Integer.valueOf(sId.substring(iriPrefix.length()));
		}		
		else
		{
			getParams.externalId = sId;
		}
		try
		{
			vTestSuites = service.getTestSuites(getParams);	
			if(vTestSuites == null || vTestSuites.length != 1)
				return null;
			return vTestSuites[0];
		}
		catch (TeamRepositoryException e)
		{
			getLog().warn(e);
			return null;
		}	
	}
	
	/**
	 * Emits one addStep command per suite element with indexes 0, 1, 2 in document order, e.g.
	 * [{"cmd":"addStep","index":0,"elementObj":{"testCaseItemId":...}}]. A missing test case or a
	 * test case URI error throws and ends the whole conversion; a test case that resolves to null,
	 * or a script or configuration that fails, is only logged and the step keeps the other ids.
	 */
	private String createJSONSuiteStepsCommands(Suiteelements suiteElements, IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		IIntegrationService integrationSvc = getService(IIntegrationService.class);
		IURIHandler<?> testcaseGetHandler = integrationSvc.getHandler("testcase", "GET");
		IURIHandler<?> remoteScriptGetHandler = integrationSvc.getHandler("remotescript", "GET");
		IURIHandler<?> testScriptGetHandler = integrationSvc.getHandler("testscript", "GET");
		IURIHandler<?> configurationGetHandler = integrationSvc.getHandler("configuration", "GET");
		
		JSONArray commands = new JSONArray();
		int index = 0;
		
		List<Suiteelements.Suiteelement> suites = suiteElements.getSuiteelement();
		
		for(Iterator<Suiteelements.Suiteelement> iterator =  suites.iterator();iterator.hasNext();)
		{
			
			Suiteelements.Suiteelement step =iterator.next();
			JSONObject command = new JSONObject();
			JSONObject elementObj = new JSONObject();
			Suiteelements.Suiteelement.Testscript jaxbTestScript = step.getTestscript();
			Suiteelements.Suiteelement.Remotescript jaxbRemoteScript = step.getRemotescript();
			if(null != jaxbTestScript || null != jaxbRemoteScript)
			{
				// When both script kinds are given, the test script is used and the remote script
				// is ignored.
				boolean testScript = (null != jaxbTestScript);
				String href = testScript ? jaxbTestScript.getHref() :  jaxbRemoteScript.getHref();
				try 
				{
					IIntegrationServiceURI linkUri =  iuri.resolveHref(href);
					IItemHandle itemId = testScript ? testScriptGetHandler.getItem(linkUri) :  remoteScriptGetHandler.getItem(linkUri);
					if (null != itemId){
						elementObj.put("scriptItemId", itemId.getItemId().getUuidValue());
					}
					else
					{
						log.warn( "Unable to add script in test suite step. Could not resolve link to script " + href);
					} 
				}
				catch(Exception t){
					// Any error resolving the script is recorded only at trace level, and the step
					// is still added without scriptItemId.
					log.trace("TestSuitePutHandler.createJSONSuiteStepsCommands: error resolving script URL: ", t);					
				}
			}
			
					
			Suiteelements.Suiteelement.Testcase jaxbTestCase = step.getTestcase();
			if(null == jaxbTestCase)
			{
				throw new TeamRepositoryException(TESTCASENOTPROVIDED);
			}
			else
			{
				String testcaseHref = jaxbTestCase.getHref();				
				IVersionedTestCaseHandle vtc = null;
				try
				{
					IIntegrationServiceURI testcaseUri =  iuri.resolveHref(testcaseHref);
					
					// The test case must be in the same project area as the suite; a failure here
					// is rethrown with the href in the message.
					iuri.sameProjectArea(testcaseUri);
					vtc = (IVersionedTestCaseHandle) testcaseGetHandler.getItem(testcaseUri);
					
				}
				catch (IntegrationServiceURIException e)
				{
					String message = MessageFormat.format(INVALIDTESTCASEREFERENCE, testcaseHref);
					log.warn(message,e); // $NON-NLS-1$
					throw new TeamRepositoryException(e, message);					
				}

				if(null != vtc)
					elementObj.put("testCaseItemId", vtc.getItemId().getUuidValue());
				else
				{
					log.warn("no target artifact found for link "+ testcaseHref +" from test suite step"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}			
			
			Suiteelements.Suiteelement.Configuration jaxbConfiguration = step.getConfiguration();
			// The configuration is optional; when it fails to resolve, the step is added without
			// configurationItemId.
			if(null != jaxbConfiguration)
			{
				IItemHandle configurationH = null;
				String configurationHref = jaxbConfiguration.getHref();
				try
				{
					IIntegrationServiceURI configurationUri =  iuri.resolveHref(configurationHref);
					
					iuri.sameProjectArea(configurationUri);
					configurationH = configurationGetHandler.getItem(configurationUri);
					
				}
				catch (IntegrationServiceURIException e)
				{
					log.warn("cannot create reference to configuration "+configurationHref+" from testsuite step",e); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				if(null != configurationH)
					elementObj.put("configurationItemId", configurationH.getItemId().getUuidValue());
				else
				{
					log.warn("no target artifact found for link "+ configurationHref +" from test suite step"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}		
			command.put("cmd", "addStep");
			// The index counts every element, including steps whose links did not resolve.
			command.put("index", index++);	
			command.put("elementObj", elementObj);
			commands.add(command);
		}
		
		return commands.toString();
	}
	
	/**
	 * The item passed in is cast to a versioned test suite, and its archived flag is returned.
	 */
	@Override
	protected boolean isArchived(IItem item) 
	{
		IVersionedTestSuite ver = (IVersionedTestSuite) item;
		return ver.isArchived();
	}
}
