package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.common.service.rest.ITestExecutionSuiteRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.service.integration.jaxb.AbstractPlanningPostHandler;
import com.ibm.rqm.xml.bind.Suiteelements;
import com.ibm.rqm.xml.bind.Testsuite;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Handles a PUT of a test suite: builds one set of post parameters and sends them through the test
 * suite REST service, which either creates the suite or updates the existing one.
 */
public class TestSuitePutHandler extends AbstractPlanningPostHandler<Testsuite> {
	/**
	 * Holds the list of sections which has a work Items added in the
	 * default. This list is used at the time of test suite creation. When
	 * a test suite is created, default work items are added in these
	 * sections.
	 */
	private static final List<String> SECTIONS_WITH_DEFAULT_WORKITEMS = Arrays.asList(
		"com.ibm.rqm.planning.editor.section.planDetails", //$NON-NLS-1$
		"com.ibm.rqm.planning.editor.section.planResources", //$NON-NLS-1$
		"com.ibm.rqm.planning.editor.section.planTestCases", //$NON-NLS-1$
		"com.ibm.rqm.requirements.editor.section.planRequirements", //$NON-NLS-1$
		"com.ibm.rqm.planning.editor.section.testCaseDetails", //$NON-NLS-1$
		"com.ibm.rqm.requirements.editor.section.caseRequirements"); //$NON-NLS-1$
	
	public final static String TESTPLAN = "testplan"; //$NON-NLS-1$
	public final static String RESOURCES = "resources"; //$NON-NLS-1$
	public static final String CURRENTTESTSUITELOG = "currenttestsuitelog"; //$NON-NLS-1$
	public static final String TESTSUITELOG = "testsuitelog"; //$NON-NLS-1$
	
	private final static String TEST_SUITE_EDITOR_ID = "com.ibm.rqm.planning.editor.testsuite"; //$NON-NLS-1$


	@Override
	protected void unmarshal(Testsuite jaxbSuite, IIntegrationServiceURI iuri, UUID stateID, HttpServletResponse response) throws TeamRepositoryException {
		ITestExecutionSuiteRestService testSuiteRestService = getService(ITestExecutionSuiteRestService.class);
		IIntegrationService integrationService = getService(IIntegrationService.class);
		IURIHandler ergGetHandler = integrationService.getHandler(TESTSUITELOG, "GET"); //$NON-NLS-1$
		IProcessRestService processService = getService(IProcessRestService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IVersionedExecutionRecord vTestSuite = null;
		
		ITestExecutionSuiteRestService.ParametersPostTestExecSuite postParams = new ITestExecutionSuiteRestService.ParametersPostTestExecSuite();
		
		String sId = iuri.getId();
		IProjectArea projectArea = iuri.getProjectArea();
		postParams.projectAreaItemId = projectArea.getItemId().getUuidValue();
		int responseCode;
		
		// The lookup decides the status: when no single suite matches the id, the request counts
		// as a create and answers 201, otherwise it answers 200.
		vTestSuite = getTestSuite( iuri, testSuiteRestService, sId);
		if (vTestSuite == null) {
			// test suite was not found -> create a new one
			responseCode = HttpServletResponse.SC_CREATED;
			postParams.newTestExecutionSuite = true;
			// An id such as "<IRI prefix><URI prefix>:42" names a suite by its internal number,
			// and any other id is kept as an external id on the new suite.
			String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
			if (sId != null && !sId.startsWith(iriPrefix)) {
				// externalId attribute should be set
				postParams.externalId = sId;
			}
		}
		else {
			// test suite was found -> put
			responseCode = HttpServletResponse.SC_OK;
			postParams.newTestExecutionSuite = false;
			String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
			if (sId != null && !sId.startsWith(iriPrefix)) {
				// externalId attribute should be set
				postParams.externalId = sId;
			}
			else {
				// id attribute should be set
				postParams.id = Integer.valueOf(sId.substring(iriPrefix.length()));
			}
			
			String stateId = jaxbSuite.getIdentifier();
			// When the payload carries no identifier, the current state id of the stored suite is
			// sent instead.
			if (stateId == null || stateId.isEmpty()) {
				ITestExecutionSuite suite = (ITestExecutionSuite)(getService(ITestExecutionSuiteService.class)).getExecutionRecord(vTestSuite);
				postParams.stateId = suite.getStateId().getUuidValue();
			}
		}
		
		// set the data
		postParams.name = jaxbSuite.getTitle();
		postParams.description = jaxbSuite.getDescription();
		postParams.state = jaxbSuite.getState();
		postParams.isSerialExecution = jaxbSuite.isSequentialExecution();
		
		IContributorService contributorService = getService(IContributorService.class);
		String owner = jaxbSuite.getOwner() == null ? null : jaxbSuite.getOwner().getContent();
		if (owner != null) {
			postParams.owner = userId2UUID(owner, contributorService);
		}
		
		String originator = jaxbSuite.getCreator() == null ? null : jaxbSuite.getCreator().getContent();
		if (originator != null) {
			postParams.originator = userId2UUID(originator, contributorService);
		}
		
		Testsuite.Currenttestsuitelog currentResult = jaxbSuite.getCurrenttestsuitelog();
		if (currentResult != null) {
			IIntegrationServiceURI currentResultURI = iuri.resolveHref(currentResult.getHref());
			try {
				// A current result link that cannot be resolved is only logged, so the PUT goes on
				// without a current result group.
				IExecutionResultGroupHandle ergHandle = (IExecutionResultGroupHandle)ergGetHandler.getItem(currentResultURI);
				if (ergHandle != null) {
					IExecutionResultGroup erg = (IExecutionResultGroup)itemSvc.fetchItem(ergHandle, new String[] {IExecutionResultGroup.ID_PROPERTY});
					postParams.currentResultGroup = erg.getId();
				} else {
					log.warn(MessageFormat.format("Current Result target artifact not found for link {0} from test suite {1}", currentResult.getHref(), postParams.name));
				}
			} catch (TeamRepositoryException e) {
				log.warn(MessageFormat.format("Current Result target artifact not found for link {0} from test suite {1}", currentResult.getHref(), postParams.name), e);
			}
		}
		
		// Result group ids are collected once each; the same log linked twice adds one entry, and
		// links that resolve to nothing are skipped with a warning.
		ArrayList<Integer> suiteLogsAdded = new ArrayList<Integer>(jaxbSuite.getTestsuitelog().size());
		for (Testsuite.Testsuitelog suiteLogLink : jaxbSuite.getTestsuitelog()) {
			try {
				IIntegrationServiceURI linkURI = iuri.resolveHref(suiteLogLink.getHref());
				IExecutionResultGroupHandle ergHandle = (IExecutionResultGroupHandle)ergGetHandler.getItem(linkURI);
				if (ergHandle == null) {
					log.warn(MessageFormat.format("No target artifact found for link {0} from test suite {1}", suiteLogLink.getHref(), postParams.name)); //$NON-NLS-1$
					continue;
				}
				// The handle's full state is used when it is already loaded, so the fetch for the
				// id runs only when it is needed.
				IExecutionResultGroup erg = ergHandle.hasFullState() ? (IExecutionResultGroup)ergHandle.getFullState() : (IExecutionResultGroup)itemSvc.fetchItem(ergHandle, new String[] {IExecutionResultGroup.ID_PROPERTY});
				if (!suiteLogsAdded.contains(erg.getId()))
					suiteLogsAdded.add(erg.getId()); //don't add duplicates into the JSON
			} catch (IntegrationServiceURIException e) {
				log.warn("Bad suite log id in URI", e);
			}
		}
		
		//get the custom sections of the test suite
		try {
			
			// Any failure while building the custom sections is logged, and the suite is posted
			// without a section JSON string.
			List<ISection> sections = createCustomSections(getService(IContentService.class),
					jaxbSuite.getAny());
			String sectionsJson = SectionJSONUtil.createSectionsJSONString(sections);
			postParams.sectionJsonString=sectionsJson;
		} catch (Exception e) {
			log.error(MessageFormat.format("Error occurred while creating sections for testsuite: {0}", postParams.name), e); //$NON-NLS-1$
		}
		
		if (jaxbSuite.getSuiteelements() != null) {
			postParams.suiteElementsJsonString = createSuiteElementsJSON(jaxbSuite.getSuiteelements(), iuri);
		}
				
		//Set default workitems
		postParams.workItemsJsonString = getDefaultWorkItemJSON(IVersionedExecutionRecord.ITEM_TYPE,
				postParams.owner, projectArea);
		
		postParams.addResultGroups = suiteLogsAdded.toArray(new Integer[suiteLogsAdded.size()]);
		Testsuite.Testplan testplan = jaxbSuite.getTestplan().isEmpty() ? null : jaxbSuite.getTestplan().get(0);
		if (testplan != null) {
			// resolveTarget returns the href from "testplan" onward, for example
			// ".../resources/pa/testplan/urn:x:testplan:7" becomes "testplan/urn:x:testplan:7".
			postParams.versionedTestPlanItemId = mapTestPlanID2UUID(iuri, resolveTarget(testplan.getHref(), TESTPLAN));
		}
		
		//get the category term and value
		postParams.categories="";
		for(Testsuite.Category category : jaxbSuite.getCategory()){
			String term = category.getTerm();
			String value = category.getValue();
			
			ICategory cat = getCategoryCreateIfNecessary(iuri.getProjectArea(),term,value,null,
				ITestExecutionSuite.ITEM_TYPE, processService);
			// A null category is treated as archived: it is logged and left out, and the suite is
			// still posted.
			if(cat!= null){
				postParams.categories+=cat.getItemId().getUuidValue()+",";
			}else{
				log.info("Not able to create reference from test case "+jaxbSuite.getTitle()+
						" to category "+term+"/"+value+".  Referenced category is archived.");
			}
		}

		testSuiteRestService.postTestExecutionSuite(postParams);

		// The status is set only after the post returns; an exception from the post leaves it
		// unset.
		response.setStatus(responseCode);
	}
	
	
	/**
	 * Returns the versioned test suite from the URI or null if it does not reference a test suite.
	 * 
	 * @param iuri
	 * @param service
	 * @param sId
	 * @return
	 * @throws TeamRepositoryException
	 */
	@SuppressWarnings("restriction")
	protected IVersionedExecutionRecord getTestSuite(IIntegrationServiceURI iuri, ITestExecutionSuiteRestService service, String sId) throws TeamRepositoryException {
		// An unset id means there is nothing to look up, so the suite counts as not found and the
		// caller creates a new one.
		if (!RestUtils.isParameterSet(sId)) {
			return null;
		}
		IVersionedExecutionRecord[] vTestSuites = null;
		ITestExecutionSuiteRestService.ParametersGetTestExecSuite getParams = new ITestExecutionSuiteRestService.ParametersGetTestExecSuite();
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
		
		if (sId.startsWith(iriPrefix)) {
			getParams.id = Integer.valueOf(sId.substring(iriPrefix.length()));
		}
		else {
			getParams.externalId = sId;
		}
		try {
			vTestSuites = service.getTestExecutionSuitesAsVersionable(getParams);
		} catch (TeamRepositoryException e) {
			// log the lookup failure and treat the suite as not found
			getLog().warn(e);
			return null;
		}
		
		// Zero matches or more than one match both count as not found.
		return (vTestSuites != null && vTestSuites.length == 1) ? vTestSuites[0] : null;
	}
	
	
	/**
	 * Create the JSON string for the suiteelements parameter.
	 * 
	 * 
	 * 
	 * @param suiteElements
	 * @param iuri
	 * @return JSON string
	 */
	private String createSuiteElementsJSON(Suiteelements suiteElements, IIntegrationServiceURI iuri) {
		IIntegrationService integrationService = getService(IIntegrationService.class);
		
		JSONArray array = new JSONArray();
		
		for (Suiteelements.Suiteelement e : suiteElements.getSuiteelement()) {
			JSONObject object = new JSONObject();
			
			// An element whose fields are all null is left out of the array, so the JSON holds
			// only elements with at least one value.
			boolean isEmpty = true;
			
			if (e.getAdapterid() != null) {
				object.put("adapterId", e.getAdapterid()); //$NON-NLS-1$
				isEmpty = false;
			}
			if (e.getIndex() != null) {
				object.put("index", e.getIndex()); //$NON-NLS-1$
				isEmpty = false;
			}
			if (e.getExecutionworkitem() != null) { 
				try {
					IIntegrationServiceURI linkUri = iuri.resolveHref(e.getExecutionworkitem().getHref());
					String id = linkUri.getId();
					// An id holding the IRI prefix is cut down to the text after its last colon,
					// for example "...:15" gives "15"; other ids go in as external ids.
					if (id.indexOf(getIRIPrefix()) > -1) {
						object.put("workItemid", id.substring(id.lastIndexOf(":") +1));
					}
					else {
						object.put("workItemExternalId", id);
					}

				}
				catch (Exception t) {
					log.trace("TestSuitePutHandler.createSuiteElementsJSON: error resolving workItem URL: ", t); //$NON-NLS-1$
				}
			
				// The element counts as filled even when resolving the link failed, so it may end
				// up in the array holding only its other fields.
				isEmpty = false;
			}
			if (e.getTestscript() != null) { 
				try {
					IIntegrationServiceURI linkUri = iuri.resolveHref(e.getTestscript().getHref());
					IURIHandler handler = integrationService.getHandler(linkUri.getResourceType(), "GET"); //$NON-NLS-1$
					if (handler != null) {
						IItemHandle itemId = handler.getItem(linkUri);
						if (itemId != null) {
							object.put("testScriptId", itemId.getItemId().getUuidValue());
						}
						else {
							log.warn("Unable to save script in test suite. Could not find script "  + e.getTestscript().getHref());
						}
					}
					else {
						log.warn("Unable to save script in test suite. " + linkUri.getResourceType() + " is not a valid script type"); //$NON-NLS-2$
					}
				}
				catch (Exception t) {
					log.trace("TestSuitePutHandler.createSuiteElementsJSON: error resolving workItem URL: ", t); //$NON-NLS-1$
				}
			
				isEmpty = false;
			}
			
			if (!isEmpty) {
				array.add(object);
			}
		}		
		
		// An element list with no filled entries gives "[]".
		return array.toString();
	}
	
	/**
	 * Method to get the default work item json string
	 * for different sections
	 * @param itemType
	 * @param ownerItemId
	 * @param projectArea
	 * @return
	 * @throws TeamRepositoryException 
	 */
	private String getDefaultWorkItemJSON(IItemType itemType, String ownerItemId, IProjectArea projectArea)
			throws TeamRepositoryException {

		String editorId = getEditorId(itemType);

		// Item types with no editor get no default work items, and the JSON string stays null.
		if (editorId == null)
			return null;

		List<?> sections = EditorExtensionRegistry.getInstance().getEditorDTO(
				editorId).getSections();

		JSONArray workItemsJSON = new JSONArray();
		String projectAreaName = projectArea.getName();

		for (Object sectionObj : sections) {
			Section section = (Section) sectionObj;
			// one default work item JSON per matching section
			if (SECTIONS_WITH_DEFAULT_WORKITEMS.contains(section.getId())) {
				JSONObject wiJSON = new JSONObject();
				wiJSON.put("state", "1");
				wiJSON.put("projectAreaName", projectAreaName);
				wiJSON.put("section", section);
				wiJSON.put("owner", ownerItemId);
				workItemsJSON.add(wiJSON);
			}
		}
		return workItemsJSON.toString();
	}
	

	/**
	 * Returns the editor id for the given item type, or null if there is none.
	 * @param itemType
	 * @return
	 */
	protected String getEditorId(IItemType itemType) {
		// Only the versioned execution record type has an editor; every other type gives null.
		if ((IVersionedExecutionRecord.ITEM_TYPE).equals(itemType)) {
			return TEST_SUITE_EDITOR_ID;
		}
		return null;
	}

	/**
	 * Resolve the target URI. Returns the part of the href starting at the resource type,
	 * or an empty string if the resource type is not contained.
	 * 
	 * @param configHref
	 * @param resource
	 * @return
	 */
	private String resolveTarget(String configHref, String resource) {
		// Only the first occurrence of the resource name is used, and a null or non-matching href
		// gives "".
		if (configHref != null && (configHref.indexOf(resource) != -1)) {
			return configHref.substring(configHref.indexOf(resource));
		}
		return ""; //$NON-NLS-1$
	}
	
	
	/**
	 * Convenience method to map the testplan ID in the link to its UUID 
	 *
	 * @param iuri
	 * @param linkId
	 * @return string representation of testplan UUID
	 * @throws TeamRepositoryException 
	 */
	private String mapTestPlanID2UUID(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {
		ITestPlanRestService testPlanRestService = getService(ITestPlanRestService.class);
		ITestPlanRestService.ParamsGetTestPlan getParams = new ITestPlanRestService.ParamsGetTestPlan();

		IProjectArea projectArea = iuri.getProjectArea();
		getParams.processArea = projectArea.getItemId().getUuidValue();
		
		// The internal form "testplan/<IRI prefix>testplan:<id>" is tried first, then the plain
		// "testplan/<externalId>" form; anything else gives null.
		String string = "testplan/" +  getIRIPrefix() + "testplan" + ":"; //$NON-NLS-1$ //$NON-NLS-2$ 

		// A null linkId throws a NullPointerException here.
		linkId = stripProjectAlias(iuri, linkId);	
		if(linkId.startsWith(string)) {
			getParams.id = linkId.substring(string.length());
		} else {
			string = "testplan/";
			if (linkId.startsWith(string))
				getParams.externalId = linkId.substring(string.length());
			else
				return null;
		}

		IVersionedTestPlan testPlans[] = null;
		
		try {
			testPlans = testPlanRestService.getTestPlansAsVersionable(getParams);			
		} catch (TeamRepositoryException e) {
			//prevent the exception from getting out and fail everything
			log.warn("cannot find test plan with id = " + linkId, e);
		}


		// When several plans match, the first one wins.
		if(testPlans != null && testPlans.length > 0) 
			return testPlans[0].getItemId().getUuidValue();

		return null;
	}

	/**
	 * the test plan ID might contain a reference to a different project area
	 * if it does, remove this reference since we already will be in the right
	 * project area context when we do the test plan UID lookup
	 * we use the project area name approach
	 * 
	 * @throws TeamRepositoryException 
	 */
	protected String stripProjectAlias(IIntegrationServiceURI iuri, String id) throws TeamRepositoryException {
		if(iuri.getRequestType() == IIntegrationServiceURI.RequestType.RESOURCES) {
			//test plan ID could end with "/projectArea.getName()/"
			String projectAreaName = iuri.getProjectArea().getName();
			// The +1 skips the separator after the name, for example "pa/testplan/x" with name
			// "pa" gives "testplan/x"; the last occurrence is used.
			int nameIndex = id.lastIndexOf(projectAreaName);
			if(nameIndex != -1) {
				// Only RESOURCES requests hold a project area alias, so ids from other request
				// types are returned unchanged.
				id = id.substring(nameIndex + projectAreaName.length() + 1);
			}
		}
		return id;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.planning.service.integration.jaxb.AbstractPlanningPostHandler#isArchived(com.ibm.team.repository.common.IItem)
	 */
	@Override
	protected boolean isArchived(IItem item) {
		IVersionedExecutionRecord ver = (IVersionedExecutionRecord)item;
		return ver.isArchived();
	}

}
