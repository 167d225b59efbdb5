/*
 * Renders a test plan as an OSLC document, optionally styled for HTML. The test plan is resolved
 * from the request URI, either directly or through a versioned test plan. getDocument marshals the
 * supplied JAXB object into a fresh DOM and then appends extra elements under its root element:
 * id, project area, localized state, risk and, when the "_selector" render parameter is
 * "fullDocument", test cases, categories, team area and objectives. getResourceName and
 * getDocument each resolve the test plan themselves, so every call does its own repository fetch.
 * getTemplates supplies an XSL stylesheet only for HTML output.
 */
package com.ibm.rqm.oslc.planning;

import com.ibm.rqm.oslc.AbstractOslcRenderer;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.xml.OslcJAXBContext;
import com.ibm.rqm.oslc.xml.oslc_qm.Testplan;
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
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.InputStream;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TestplanRenderer extends AbstractOslcRenderer<Testplan> {

	/**
	 * Loaded through the class loader, so it is a classpath-relative resource path and not a
	 * file-system path.
	 */
	private final String HTML_XSL_PATH = "com/ibm/rqm/oslc/planning/testplanHtml.xsl"; //$NON-NLS-1$
	/**
	 * Relative path; getResourceIconUrl appends it unchanged to the public repository URL.
	 */
	private final String RESOURCE_ICON_URL = "web/com.ibm.asq.common.web/ui/internal/images/icons/obj16/qm_testplan16.gif"; //$NON-NLS-1$
	
	@Override
	protected Templates getTemplates(String mediaType) throws TeamRepositoryException {
		// Stays null for any media type other than "text/html", so only HTML output receives a
		// stylesheet.
		Templates templates = null;
		if ("text/html".equals(mediaType)) { //$NON-NLS-1$
			// A new factory is created and the stylesheet is compiled again on every call; no
			// Templates instance is cached.
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			InputStream inputStream = getClass().getClassLoader().getResourceAsStream(HTML_XSL_PATH);
			Source src = new StreamSource(inputStream);
			try {
				templates = transformerFactory.newTemplates(src);
			} catch (TransformerConfigurationException e) {
				// Stylesheet compile errors are wrapped so callers only have to handle the
				// repository exception type.
				throw new TeamRepositoryException(e);
			}
		}
		
		return templates;
	}

	@Override
	protected String getResourceIconUrl() {
		return getPublicRepositoryURL().concat(RESOURCE_ICON_URL);
	}

	@Override
	protected String getResourceName(IOslcServiceUri uri) throws TeamRepositoryException {
		ITestPlan testplan = getTestPlan(uri);
		// The message key is formatted with the plan's numeric id and its name to build the
		// display title.
		String titleS = Messages.getClientString("Planning_TestplanLifecycleManagerTestPlan", testplan.getId(), testplan.getName()); //$NON-NLS-1$
		return titleS;
	}

	@Override
	protected Document getDocument(IOslcServiceUri uri, Testplan jaxbObject)
			throws TeamRepositoryException {
		IOslcService oslcService = getService(IOslcService.class);
		Document oslcDoc = documentBuilder.newDocument();
		DOMResult marshalResult = new DOMResult(oslcDoc);
		try {
			// The marshalled root element becomes the document's first child, and every later
			// append targets that node.
			Marshaller marshaller = OslcJAXBContext.getInstance().createMarshaller();
			
			marshaller.marshal(jaxbObject, marshalResult);
		} catch (JAXBException e) {
			throw new TeamRepositoryException(e);
		}
		
		ITestPlan testplan = getTestPlan(uri);
		
		String id = String.valueOf(testplan.getId());
		Element idElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "id");
		idElement.setTextContent(id);
		oslcDoc.getFirstChild().appendChild(idElement);
		
		Element projectAreaElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "projectArea");
		// Only the "name" property is requested, and name is the only value read from the returned
		// project area.
		IProjectArea projectArea = (IProjectArea)(getService(IRepositoryItemService.class)).fetchItem(testplan.getProjectArea(), new String[]{"name"});
		projectAreaElement.setTextContent(String.valueOf(projectArea.getName()));
		oslcDoc.getFirstChild().appendChild(projectAreaElement);
		
		// Each dot becomes an underscore to form the message key, e.g. a state "x.y.z" is looked
		// up as "x_y_z".
		String stateIdKey = testplan.getState().replace(".", "_");
		String state = Messages.getClientString(stateIdKey);
		Element stateElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "state");
		stateElement.setTextContent(state);
		oslcDoc.getFirstChild().appendChild(stateElement);
		
		String risk = testplan.getRisk();
		// Nothing is written when risk is null or empty.
		if (risk != null && risk.length() > 0) {
			try{
				// risk holds two space-separated "key:value" pairs: community risk, then calculated risk
				String communityRisk = risk.split(" ")[0].split(":")[1]; //$NON-NLS-1$ //$NON-NLS-2$
				String calculatedRisk = risk.split(" ")[1].split(":")[1]; //$NON-NLS-1$ //$NON-NLS-2$
				Element riskElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "risk");
				oslcDoc.getFirstChild().appendChild(riskElement);
				Element communityRiskElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "communityRisk");
				communityRiskElement.setTextContent(communityRisk);
				riskElement.appendChild(communityRiskElement);
				Element calculatedRiskElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "calculatedRisk");
				calculatedRiskElement.setTextContent(calculatedRisk);
				riskElement.appendChild(calculatedRiskElement);
			}catch(Exception e){
				getLog().error("", e); //$NON-NLS-1$
			}
		}
		
		if (uri.isRenderParameter("_selector", "fullDocument")) {
			Element testcasesElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testcases");
			oslcDoc.getFirstChild().appendChild(testcasesElement);
			ITestPlanService testplanService = getService(ITestPlanService.class);
			// Test cases are read from the plan's current versioned state, not from the ITestPlan
			// already fetched.
			IVersionedTestPlan vTestplan = testplanService.findVersionedTestPlanCurrentState(testplan, true);
			IVersionedTestCaseHandle[] caseHandles = vTestplan.getTestCases().toArray(new IVersionedTestCaseHandle[vTestplan.getTestCases().size()]);
			// only the first 50 test cases are listed
			for (int i=0; i<caseHandles.length && i<50; i++) { //NOSONAR
				IVersionedTestCaseHandle handle = caseHandles[i];
				try{
					// The versioned handle has to be fetched first, because that is how the code
					// reaches the archived flag and the underlying ITestCase handle.
					IVersionedTestCase vTestCase = (IVersionedTestCase)(getService(IRepositoryItemService.class)).fetchItem(handle, null);
					if (vTestCase.isArchived()) {
						continue;
					}
					ITestCase testCase = (ITestCase)(getService(IRepositoryItemService.class)).fetchItem(vTestCase.getTestCase(), null);
					Element testcaseElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testcase");
					testcasesElement.appendChild(testcaseElement);
					Element testcaseIdElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "id");
					testcaseIdElement.setTextContent(String.valueOf(testCase.getId()));
					testcaseElement.appendChild(testcaseIdElement);
					Element testcaseNameElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "name");
					testcaseNameElement.setTextContent(testCase.getName());
					testcaseElement.appendChild(testcaseNameElement);
					Element testcaseUrlElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "url");
					// The link uses the project area from the request URI, not the test case's own
					// project area.
					IOslcServiceUri testcaseUri = oslcService.createResourceUri(uri.getProjectAreaHandle(), ITestCase.ITEM_TYPE, testCase.getItemId());
					testcaseUrlElement.setTextContent(testcaseUri.toString());
					testcaseElement.appendChild(testcaseUrlElement);			
				}catch(ItemNotFoundException e){
					getLog().warn("test case not found", e);
				}
			}
	
			Element categoriesElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "categories");
			oslcDoc.getFirstChild().appendChild(categoriesElement);
			// Collections are read as category handles. Each one is fetched and converted to a DTO
			// to obtain its category type.
			ICategoryHandle[] categoryHandles = testplan.getCollections().toArray(new ICategoryHandle[testplan.getCollections().size()]);
			for(ICategoryHandle categoryHandle : categoryHandles){
				ICategory category = (ICategory)(getService(IRepositoryItemService.class)).fetchItem(categoryHandle, null);
				CategoryDTO categoryDTO = getService(ICategoryRestService.class).categoryToDTO(category);
				Element categoryElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "category");
				// term carries the category type's name and value carries the category's own name,
				// e.g. a type "Priority" with category "High" becomes term "Priority", value
				// "High".
				ItemDTO type = categoryDTO.getCategoryType();
				Element termElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "term");
				termElement.setTextContent(type.getName());
				categoryElement.appendChild(termElement);
				
				Element valueElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "value");
				valueElement.setTextContent(categoryDTO.getName());
				categoryElement.appendChild(valueElement);
				
				categoriesElement.appendChild(categoryElement);
			}
			
			// The teamArea element is written only when the plan has a team area.
			if(testplan.getTeamArea() != null){
				ITeamArea teamArea = (ITeamArea)(getService(IRepositoryItemService.class)).fetchItem(testplan.getTeamArea(), null);
				String teamAreaName = teamArea.getName();			
				Element teamAreaElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "teamArea");
				teamAreaElement.setTextContent(teamAreaName);
				oslcDoc.getFirstChild().appendChild(teamAreaElement);
			}
			
			// All three group containers are appended even when empty, so they always appear in
			// the full document.
			Element qualityObjectivesElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "qualityObjectives");
			oslcDoc.getFirstChild().appendChild(qualityObjectivesElement);
			Element entryCriteraElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "entryObjectives");
			oslcDoc.getFirstChild().appendChild(entryCriteraElement);
			Element exitCriteriaElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "exitObjectives");
			oslcDoc.getFirstChild().appendChild(exitCriteriaElement);
			List<IObjectiveStatus> objectiveStatuses = testplan.getObjectives();
			for(IObjectiveStatus objectiveStatus : objectiveStatuses){
				Element objectiveElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "objective");
				// The objective definition supplies the name and target, while the actual value
				// comes from the plan's objective status.
				IObjective objective = (IObjective)(getService(IRepositoryItemService.class)).fetchItem(objectiveStatus.getObjective(),IRepositoryItemService.COMPLETE);
				
				Element objectiveNameElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "name");
				objectiveElement.appendChild(objectiveNameElement);
				objectiveNameElement.setTextContent(objective.getName());
				
				Element objectiveTargetElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "target");
				objectiveElement.appendChild(objectiveTargetElement);
				objectiveTargetElement.setTextContent(String.valueOf(objective.getTargetValue()));
				
				Element objectiveActualElement = oslcDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "actual");
				objectiveElement.appendChild(objectiveActualElement);
				objectiveActualElement.setTextContent(String.valueOf(objectiveStatus.getActualValue()));
				
				// The group string decides which container receives the objective. An objective
				// whose group matches none of the three is built but never attached, so it does
				// not appear in the output.
				if("com.ibm.rqm.process.web.qualityGoalSection".equals(objectiveStatus.getGroup())){
					qualityObjectivesElement.appendChild(objectiveElement);
				}else if("com.ibm.rqm.process.web.entryCriteria".equals(objectiveStatus.getGroup())){
					entryCriteraElement.appendChild(objectiveElement);
				}else if("com.ibm.rqm.process.web.exitCriteria".equals(objectiveStatus.getGroup())){
					exitCriteriaElement.appendChild(objectiveElement);
				}
			}
			
		}
		return oslcDoc;
	}

	private ITestPlan getTestPlan(IOslcServiceUri uri) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestPlanHandle tpHandle;
		IItemType itemType = uri.getItemType();
		// This is an identity comparison of item types. A versioned test plan URI is resolved to
		// its underlying test plan, and any other URI is treated as a test plan id with its state
		// id.
		if (itemType == VersionedTestPlan.ITEM_TYPE) {
			// The URI's state id selects the versioned plan's state. The test plan handle it then
			// returns carries whatever state that item records.
			IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
			IVersionedTestPlan vtp = (IVersionedTestPlan) itemService.fetchItem(vtpHandle, IRepositoryItemService.COMPLETE);
			tpHandle = vtp.getTestPlan();
		} else {
			tpHandle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
		}
		
		ITestPlan tp;
		try {
			tp = (ITestPlan) itemService.fetchItem(tpHandle, IRepositoryItemService.COMPLETE);
		} catch (ClassCastException cce) {
			throw new TeamRepositoryException(cce);
		}
		return tp;
	}

}
