/*
 * Builds the OSLC test plan representation. getDocument marshals the JAXB Testplan into a fresh
 * DOM and then appends extra elements under its root: the id, the project area, the state and the
 * risk, plus test cases, categories, team area and objectives when the fullDocument selector is
 * requested. getTransformer supplies an XSL transformer only for HTML. getTestPlan is shared by
 * getResourceName and getDocument, and each of them fetches the test plan state named by the URI
 * on its own.
 */
package com.ibm.rqm.planning.service.integration.oslc;

import com.ibm.rqm.integration.oslc.common.IOslcService;
import com.ibm.rqm.integration.oslc.common.IOslcServiceUri;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.xml.oslc_qm.Testplan;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.InputStream;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TestplanRenderer extends AbstractRenderer<Testplan> {

	/**
	 * Classpath path of the HTML stylesheet, resolved through this class's class loader in
	 * getTransformer.
	 */
	private final String HTML_XSL_PATH = "com/ibm/rqm/planning/service/integration/oslc/testplanHtml.xsl"; //$NON-NLS-1$
	/**
	 * Path relative to the repository URL; getResourceIconUrl appends it directly, with no
	 * separator added between the two.
	 */
	private final String RESOURCE_ICON_URL = "web/com.ibm.asq.common.web/ui/internal/images/icons/obj16/qm_testplan16.gif"; //$NON-NLS-1$
	
	@Override
	protected Transformer getTransformer(String mediaType) throws TeamRepositoryException {
		// Stays null for every media type except text/html, so only HTML requests get a
		// transformer from this method.
		Transformer transformer = null;
		if ("text/html".equals(mediaType)) {
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			// The stylesheet is read and compiled into Templates again on every call; nothing is
			// cached between requests.
			InputStream inputStream = this.getClass().getClassLoader().getResourceAsStream(HTML_XSL_PATH);
			try {
				Templates template = transformerFactory.newTemplates(new StreamSource(inputStream));
				transformer = template.newTransformer();
			} catch (TransformerConfigurationException e) {
				// Stylesheet compilation errors are wrapped so callers only have to handle
				// TeamRepositoryException.
				throw new TeamRepositoryException(e);
			}
		}
		return transformer;
	}

	@Override
	protected String getResourceIconUrl() {
		return getRepositoryURL().concat(RESOURCE_ICON_URL);
	}

	@Override
	protected String getResourceName(IOslcServiceUri uri) throws TeamRepositoryException {
		ITestPlan testplan = getTestPlan(uri);
		// The message key is formatted with the plan's numeric id and its name as arguments.
		String titleS = Messages.getClientString("Planning_TestplanLifecycleManagerTestPlan", testplan.getId(), testplan.getName()); //$NON-NLS-1$
		return titleS;
	}
	
	@SuppressWarnings("restriction")
	@Override
	protected Document getDocument(IOslcServiceUri uri, Testplan jaxbObject) throws TeamRepositoryException {
		IOslcService oslcService = getService(IOslcService.class);
		// documentBuilder is inherited; each call starts from a new empty document so that the
		// marshalled Testplan becomes its first child.
		Document oslcDoc = documentBuilder.newDocument();
		
		DOMResult marshalResult = new DOMResult(oslcDoc);		
		try {
			// After marshalling, oslcDoc.getFirstChild() is the Testplan root element, and every
			// later append in this method targets that root.
			getService(IJAXBContextService.class).marshalResult(IJAXBContextService.OSLC_CONTEXT_PATH_v2, jaxbObject, marshalResult, null);
		} catch (JAXBException e) {
			throw new TeamRepositoryException(e);
		}
		
		// A second repository fetch of the same state that getResourceName also loads; the id,
		// project area, state and risk below all come from it.
		ITestPlan testplan = getTestPlan(uri);

		String id = String.valueOf(testplan.getId()); 

		Element idElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "id");
		idElement.setTextContent(id);
		oslcDoc.getFirstChild().appendChild(idElement);
		
		Element projectAreaElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "projectArea");
		// Only the name property is requested, which is the only value read from the project area.
		IProjectArea projectArea = (IProjectArea) (getService(IRepositoryItemService.class)).fetchItem(testplan.getProjectArea(), new String[]{"name"});
		projectAreaElement.setTextContent(String.valueOf(projectArea.getName()));
		oslcDoc.getFirstChild().appendChild(projectAreaElement);
		
		// The state id becomes a message key by replacing dots with underscores, e.g. "a.b.c"
		// becomes "a_b_c".
		String stateIdKey = testplan.getState().replace(".", "_");
		String state = Messages.getClientString(stateIdKey);
		
		Element stateElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "state");
		stateElement.setTextContent(state);
		oslcDoc.getFirstChild().appendChild(stateElement);
		
		String risk = testplan.getRisk();
		// A null or empty risk adds no risk element at all.
		if(risk != null && risk.length() > 0){
			try{
				// Risk is parsed as two space-separated "key:value" tokens, e.g. "community:3
				// calculated:5" gives communityRisk "3" and calculatedRisk "5". Both values are
				// parsed before any element is created, so a value with fewer tokens or no colon
				// throws here, is logged by the catch below, and leaves the document without a
				// risk element.
				String communityRisk =  risk.split(" ")[0].split(":")[1];
				String calculatedRisk =  risk.split(" ")[1].split(":")[1];
				Element riskElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "risk");
				oslcDoc.getFirstChild().appendChild(riskElement);
				Element communityRiskElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "communityRisk");
				communityRiskElement.setTextContent(communityRisk);
				riskElement.appendChild(communityRiskElement);
				Element calculatedRiskElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "calculatedRisk");
				calculatedRiskElement.setTextContent(calculatedRisk);
				riskElement.appendChild(calculatedRiskElement);
			} catch (Exception e){
				this.getLog().error("", e);
			}
		}
		
		// Without the _selector=fullDocument render parameter, the document carries only the
		// marshalled plan plus id, project area, state and risk.
		if(uri.isRenderParameter("_selector", "fullDocument")){
			
			// Adding the testcase of the testplan
			
			Element testcasesElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testcases");
			oslcDoc.getFirstChild().appendChild(testcasesElement);
			
			ITestPlanService testplanService = getService(ITestPlanService.class);
			// Test cases come from the current versioned state of the plan rather than from the
			// fetched plan state itself.
			IVersionedTestPlan vTestplan = testplanService.findVersionedTestPlanCurrentState(testplan, true);
			IVersionedTestCaseHandle[] caseHandles = vTestplan.getTestCases().toArray(new IVersionedTestCaseHandle[vTestplan.getTestCases().size()]);

			// At most the first 50 handles are examined. Archived test cases are skipped but still
			// use up one of those 50 slots, so fewer than 50 testcase elements can appear even
			// when more unarchived cases exist.
			for(int i = 0; i < caseHandles.length && i < 50; i++){
				IVersionedTestCaseHandle handle = caseHandles[i];
				try{
					IVersionedTestCase vTestCase = (IVersionedTestCase) (getService(IRepositoryItemService.class)).fetchItem(handle, null);
					if(vTestCase.isArchived()) continue;
					// The versioned test case points to its test case item, which supplies the id,
					// name and item id written below.
					ITestCase testCase = (ITestCase) (getService(IRepositoryItemService.class)).fetchItem(vTestCase.getTestCase(), null);

					Element testcaseElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testcase");
					testcasesElement.appendChild(testcaseElement);
					Element testcaseIdElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "id");
					testcaseIdElement.setTextContent(String.valueOf(testCase.getId()));
					testcaseElement.appendChild(testcaseIdElement);
					Element testcaseNameElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "name");
					testcaseNameElement.setTextContent(testCase.getName());
					testcaseElement.appendChild(testcaseNameElement);
					Element testcaseUrlElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "url");
					// The URL is built from the request URI's project area handle, not from the
					// test case's own project area.
					IOslcServiceUri testcaseUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), ITestCase.ITEM_TYPE, testCase.getItemId());
					testcaseUrlElement.setTextContent(testcaseUri.toString());
					testcaseElement.appendChild(testcaseUrlElement);
				} catch (ItemNotFoundException e) {
					this.getLog().warn("test case not found", e);
				}
			}
			
			//Adding categories
	    	
	    	Element categoriesElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "categories");
			oslcDoc.getFirstChild().appendChild(categoriesElement);
	    	
	    	ICategoryHandle[] categoryHandles = testplan.getCollections().toArray(new ICategoryHandle[testplan.getCollections().size()]);
			// Every category is fetched and converted to its REST DTO; the term element holds the
			// category type's name and the value element holds the category's name.
			for (ICategoryHandle categoryHandle : categoryHandles) {
				ICategory category = (ICategory) (getService(IRepositoryItemService.class)).fetchItem(categoryHandle, null);
				CategoryDTO categoryDTO = getService(ICategoryRestService.class).categoryToDTO(category);
				Element categoryElement= oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "category");
				ItemDTO type = categoryDTO.getCategoryType();
				Element termElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "term");
				termElement.setTextContent(type.getName());
				categoryElement.appendChild(termElement);
				Element valueElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "value");
				valueElement.setTextContent(categoryDTO.getName());
				categoryElement.appendChild(valueElement);
				categoriesElement.appendChild(categoryElement);
			}
			
			//adding the team area
			if(testplan.getTeamArea() != null){
				ITeamArea teamArea = (ITeamArea) (getService(IRepositoryItemService.class)).fetchItem(testplan.getTeamArea(), null);
				String teamAreaName = teamArea.getName();
				Element teamAreaElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "teamArea");
				teamAreaElement.setTextContent(teamAreaName);
				oslcDoc.getFirstChild().appendChild(teamAreaElement);
			}
			
			
			// Objectives
			
			Element qualityObjectivesElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "qualityObjectives");
			oslcDoc.getFirstChild().appendChild(qualityObjectivesElement);
			Element entryCriteraElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "entryObjectives");
			oslcDoc.getFirstChild().appendChild(entryCriteraElement);
			Element exitCriteriaElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "exitObjectives");
			oslcDoc.getFirstChild().appendChild(exitCriteriaElement);
			
			// Each status pairs an objective handle with an actual value and a group id; the
			// target value comes from the fully fetched objective.
			List<IObjectiveStatus> objectiveStatuses = testplan.getObjectives();
			for (IObjectiveStatus objectiveStatus : objectiveStatuses) {
				Element objectiveElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "objective");
				IObjective objective = (IObjective) (getService(IRepositoryItemService.class)).fetchItem(objectiveStatus.getObjective(), IRepositoryItemService.COMPLETE);
				Element objectiveNameElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "name");
				objectiveElement.appendChild(objectiveNameElement);
				objectiveNameElement.setTextContent(objective.getName());
				Element objectiveTargetElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "target");
				objectiveElement.appendChild(objectiveTargetElement);
				objectiveTargetElement.setTextContent(String.valueOf(objective.getTargetValue()));
				Element objectiveActualElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "actual");
				objectiveElement.appendChild(objectiveActualElement);
				objectiveActualElement.setTextContent(String.valueOf(objectiveStatus.getActualValue()));
				// The group id decides which container receives the objective. An objective whose
				// group matches none of the three ids is built but never attached, so it is absent
				// from the output.
				if("com.ibm.rqm.process.web.qualityGoalSection".equals(objectiveStatus.getGroup())){
					qualityObjectivesElement.appendChild(objectiveElement);
				} else if ("com.ibm.rqm.process.web.entryCriteria".equals(objectiveStatus.getGroup())){
					entryCriteraElement.appendChild(objectiveElement);
				} else if ("com.ibm.rqm.process.web.exitCriteria".equals(objectiveStatus.getGroup())){
					exitCriteriaElement.appendChild(objectiveElement);
				}
			}
			
			
			// Both branches return the same document, which differs only in the elements appended
			// above.
			return oslcDoc;
		
		} else {
			return oslcDoc;
		}

	}
	
	/**
	 * Fetches the exact state named by the URI's item id and state id. Throws
	 * ItemNotFoundException when the item is not found.
	 */
	private ITestPlan getTestPlan(IOslcServiceUri uri) throws TeamRepositoryException{
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// Building the handle from both the item id and the state id selects one specific
		// historical state instead of the latest one.
		ITestPlanHandle tpHandle = (ITestPlanHandle) TestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
		ITestPlan tp = null;
		try{
			// Fetched with COMPLETE so that the id, name, state, risk, collections, team area and
			// objectives are all available to callers.
			tp = (ITestPlan) itemService.fetchItem(tpHandle, IRepositoryItemService.COMPLETE);	
		} catch(ItemNotFoundException e){
			//TODO add logs
			throw e;
		}
		return tp;
	}
}
