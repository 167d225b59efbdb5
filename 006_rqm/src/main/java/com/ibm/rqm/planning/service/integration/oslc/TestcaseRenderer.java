/*
 * Renders a test case for OSLC clients by supplying the test-case-specific pieces that
 * AbstractRenderer calls into: an XSL transformer for HTML, a title, an icon URL and a DOM
 * document. getDocument marshals the JAXB test case into a fresh document, then appends
 * extension-namespace elements to its root. Those elements are built from the repository item,
 * fetched through getTestCase at the state named in the URI. Only when the render URI carries the
 * full-document selector are the costlier test script and category sections added; the abbreviated
 * preview gets the rest.
 */
package com.ibm.rqm.planning.service.integration.oslc;

import com.ibm.rqm.integration.oslc.common.IOslcServiceUri;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.xml.oslc_qm.Testcase;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.InputStream;

import javax.xml.bind.JAXBException;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TestcaseRenderer extends AbstractRenderer<Testcase> {
	/**
	 * Classpath location of the stylesheet, read through the class loader by getTransformer.
	 */
	private final String HTML_XSL_PATH = "com/ibm/rqm/planning/service/integration/oslc/testcaseHtml.xsl";
	/**
	 * Relative path; getResourceIconUrl prefixes it with the repository URL.
	 */
	private final String RESOURCE_ICON_URL = "web/com.ibm.asq.common.web/ui/internal/images/icons/obj16/qm_testcase16.gif";

	@Override
	protected Transformer getTransformer(String mediaType) throws TeamRepositoryException {
		Transformer transformer = null;
		// Any other media type leaves the result null, which AbstractRenderer.render turns into an
		// unsupported media type exception.
		if (MEDIA_TYPE_TEXT_HTML.equals(mediaType)) {
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			InputStream inputStream = getClass().getClassLoader().getResourceAsStream(HTML_XSL_PATH);
			try {
				// The stylesheet is compiled on every call; reuse comes from AbstractRenderer
				// caching the returned Transformer per media type.
				Templates template = transformerFactory.newTemplates(new StreamSource(inputStream));
				transformer = template.newTransformer();
			} catch (TransformerConfigurationException e) {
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
		ITestCase testcase = getTestCase(uri);
		// The message is formatted with the numeric id as {0} and the name as {1}.
		String titleS = Messages.getClientString("Planning_TestcaseLifecycleManagerTestCase", Integer.valueOf(testcase.getId()), testcase.getName());
		return titleS;
	}

	@Override
	protected Document getDocument(IOslcServiceUri uri, Testcase jaxbObject) throws TeamRepositoryException {
		// A new document per call from the builder set up in AbstractRenderer.activate, which is
		// namespace-aware so the extension elements keep their namespace.
		Document oslcDoc = documentBuilder.newDocument();
		DOMResult marshalResult = new DOMResult(oslcDoc);
		try {
			IJAXBContextService jaxbContextService = getService(IJAXBContextService.class);
			// Marshalling into the empty document makes the test case root element its first
			// child; every getFirstChild().appendChild below adds to that root.
			jaxbContextService.marshalResult(IJAXBContextService.OSLC_CONTEXT_PATH_v2, jaxbObject, marshalResult, null); // TODO OSLC Check if we should always use v2 and if so remove overloaded method?
		} catch (JAXBException e) {
			throw new TeamRepositoryException(e);
		}
		
		//Add extra pieces to this render - e.g. ID, ProjectArea, etc.
		ITestCase testcase = getTestCase(uri);
		
		//ID
		String id = String.valueOf(testcase.getId());
		Element idElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "id");
		idElement.setTextContent(id);
		oslcDoc.getFirstChild().appendChild(idElement);
		
		//State
		String stateIdKey = testcase.getState().replace(".", "_");
		// Dots in the state id become underscores to form the message key, so a state a.b.c is
		// looked up as a_b_c, and an unknown key shows as !a_b_c!.
		String state = Messages.getClientString(stateIdKey);
		Element stateElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "state");
		stateElement.setTextContent(state);
		oslcDoc.getFirstChild().appendChild(stateElement);
		
		//Weight
		Element weightElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "weight");
		weightElement.setTextContent(String.valueOf(testcase.getWeight()));
		oslcDoc.getFirstChild().appendChild(weightElement);
		
		//Project Area
		Element projectAreaElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "projectArea");
		// Only the name property is requested, since nothing else of the project area is read.
		IProjectArea projectArea = (IProjectArea)(getService(IRepositoryItemService.class)).fetchItem(testcase.getProjectArea(), new String[] {"name"});
		projectAreaElement.setTextContent(String.valueOf(projectArea.getName()));
		oslcDoc.getFirstChild().appendChild(projectAreaElement);
		
		//Test Class (Trigger)
		String triggerIdKey = testcase.getTrigger();
		// Trigger and activity elements are omitted when the test case has none, and their ids map
		// to message keys the same way as the state.
		if(triggerIdKey != null){
			String trigger = Messages.getClientString(triggerIdKey.replace(".", "_"));
			Element triggerElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "trigger");
			triggerElement.setTextContent(trigger);
			oslcDoc.getFirstChild().appendChild(triggerElement);
		}
		
		//Test Class (Activity)
		String activityIdKey = testcase.getActivity();
		if(activityIdKey != null){
			String activity = Messages.getClientString(activityIdKey.replace(".", "_"));
			Element activityElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "activity");
			activityElement.setTextContent(activity);
			oslcDoc.getFirstChild().appendChild(activityElement);
		}
		
		//Risk
		String risk = testcase.getRisk();
		// The risk string is expected as two space-separated key:value tokens; for a:3 b:5 the
		// first value 3 becomes communityRisk and the second 5 becomes calculatedRisk.
		if(risk != null && risk.length()>0){
			try {
				// Both values are parsed before any element is appended, so a string without the
				// expected tokens throws, is logged below, and leaves no risk element at all.
				String communityRisk = risk.split(" ")[0].split(":")[1];
				String calculatedRisk = risk.split(" ")[1].split(":")[1];
				Element riskElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "risk");
				oslcDoc.getFirstChild().appendChild(riskElement);
				
				Element communityRiskElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "communityRisk");
				communityRiskElement.setTextContent(communityRisk);
				riskElement.appendChild(communityRiskElement);
				
				Element calculatedRiskElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "calculatedRisk");
				calculatedRiskElement.setTextContent(calculatedRisk);
				riskElement.appendChild(calculatedRiskElement);
			} catch (Exception e) {
				getLog().error("", e);
			}
		}

		// The large preview URI from AbstractRenderer.getRenderInfo carries this selector and the
		// small preview uses the abbreviated one, so only the large preview lists scripts and
		// categories.
		if (uri.isRenderParameter(RENDER_PARAM_SELECTOR, RENDER_PARAM_FULL_DOCUMENT)) {
			//The following are heavy resources and/or could return a large amount of data so we will only provide them as detail
			
			//TestScripts (will restrict this to the latest draft of the testcase to stop over burdening server)
			Element testscriptsElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "testscripts");
			oslcDoc.getFirstChild().appendChild(testscriptsElement);
			ITestCaseService testplanService = getService(ITestCaseService.class);
			IVersionedTestCase vTestcase = testplanService.findVersionedTestCaseCurrentState(testcase,
					true);
			// toArray is given a typed array so the result is an array of the handle type.
			IVersionedExecutionScriptHandle[] scriptHandles = (IVersionedExecutionScriptHandle[]) vTestcase.getVScripts().toArray(new IVersionedExecutionScriptHandle[vTestcase.getVScripts().size()]);
			// At most the first 50 script handles are examined; archived ones are skipped but
			// still count toward that limit, so fewer than 50 scripts may be listed.
			for(int i=0; i < scriptHandles.length && i < 50; i++) { //TODO Parametrize the max test scripts
				IVersionedExecutionScriptHandle handle = scriptHandles[i];
				try {
					// Each script takes two fetches: the versioned script for its archived flag,
					// then the execution script it points to for id, name and item identity.
					IVersionedExecutionScript vTestScript = (IVersionedExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(handle, null);
					if(!vTestScript.isArchived()){
						IExecutionScript script = (IExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(vTestScript.getExecutionScript(),null);
						Element testscriptElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "testscript");
						testscriptsElement.appendChild(testscriptElement);
						
						Element testscriptIdElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "id");
						testscriptIdElement.setTextContent(String.valueOf(script.getId()));
						testscriptElement.appendChild(testscriptIdElement);
						
						Element testscriptNameElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "name");
						testscriptNameElement.setTextContent(script.getName());
						testscriptElement.appendChild(testscriptNameElement);
						
						Element testscriptUrlElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "url");	
						// The link has the form repository URL + resource/itemOid/ + item type
						// namespace URI + '.' + item type name + '/' + item UUID.
						StringBuffer sb = new StringBuffer(getRepositoryURL());
							 sb.append("resource/itemOid/");	
							 sb.append(script.getItemType().getNamespaceURI());
							 sb.append(".");
							 sb.append(script.getItemType().getName());
							 sb.append("/");
							 sb.append(script.getItemId().getUuidValue());
						testscriptUrlElement.setTextContent(sb.toString());
						testscriptElement.appendChild(testscriptUrlElement);
					}
					
				} catch (ItemNotFoundException e) {
					// A script handle whose item is gone is logged and skipped so the remaining
					// scripts still render.
					getLog().warn("test case not found", e);
				}
			}

			//Collections/categories
			Element categoriesElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "categories");
			oslcDoc.getFirstChild().appendChild(categoriesElement);
			// Categories have no cap: every collection is fetched and converted to a DTO, giving
			// one category element with its type name as term and its own name as value.
			ICategoryHandle[] categoryHandles = testcase.getCollections().toArray(new ICategoryHandle[testcase.getCollections().size()]);
			for(ICategoryHandle categoryHandle: categoryHandles) {
				ICategory category = (ICategory)(getService(IRepositoryItemService.class)).fetchItem(categoryHandle, null);
				CategoryDTO categoryDTO = getService(ICategoryRestService.class).categoryToDTO(category);
				Element categoryElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "category");
				
				ItemDTO type = categoryDTO.getCategoryType();
				Element termElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "term");
				termElement.setTextContent(type.getName());
				categoryElement.appendChild(termElement);
				
				Element valueElement = oslcDoc.createElementNS(EXTENSIONS_NAMESPACE, "value");
				valueElement.setTextContent(categoryDTO.getName());
				categoryElement.appendChild(valueElement);
				
				categoriesElement.appendChild(categoryElement);
			}
		}

		return oslcDoc;
	}
	
	/**
	 * Fetches the test case at the state in the URI. Throws ItemNotFoundException when the item
	 * does not exist.
	 */
	private ITestCase getTestCase(IOslcServiceUri uri)
			throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// The handle carries both the item id and the state id, so the fetch targets the state
		// named in the URI.
		ITestCaseHandle tcHandle = (ITestCaseHandle) TestCase.ITEM_TYPE.createItemHandle(
				uri.getItemId(), uri.getStateId());
		ITestCase tc = null;
		try {
			tc = (ITestCase) itemService.fetchItem(tcHandle, IRepositoryItemService.COMPLETE);
		} catch (ItemNotFoundException e) {
			// a missing test case is reported as not found
			throw e;
		}
		return tc;
	}

}
