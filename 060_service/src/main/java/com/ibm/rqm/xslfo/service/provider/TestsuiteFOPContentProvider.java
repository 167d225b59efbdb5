/*
 * Builds the print content for a test suite: it counts the artifact against the print limit, loads
 * the suite both as JAXB data and as a repository item, and appends derived details, the
 * marshalled suite and category type names to tfArgs. It then formats dates and transforms tfArgs
 * with Testsuite.xsl. formatXML handles two kinds of item: a versioned planning suite, read step
 * by step from the repository, or an execution record, read element by element from the JAXB
 * suite. Only the execution path adds plan, script, environment and modified fields.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.xml.bind.Suiteelements;
import com.ibm.rqm.xml.bind.Testsuite;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class TestsuiteFOPContentProvider extends AbstractFOPContentProvider<Testsuite>
{
	/**
	 * Stylesheet name handed to getFOContent for this artifact type.
	 */
	private final String XSL_FILE = "Testsuite.xsl";

	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs, int maxSize, int[] artifactCount,
			ArrayList<String> recursionTrace) throws Exception
	{
		// artifactCount is a one-element array shared with the caller, so the increment persists
		// across providers; with maxSize 3 and a count of 3, the count becomes 4 and null is
		// returned, and the count stays incremented.
		if (++artifactCount[0] > maxSize )
			return null;
		
		setUtilityVars(tfArgs, artifactCount, recursionTrace);


		IJAXBHelper<Testsuite> helper = getHandler(uri.getResourceType(), "GET");

		Testsuite suite = (Testsuite) PrintUtils.getJaxbObject(uri);
		IItemHandle item = helper.getItem(uri);

  		// Runs before the suite is marshalled, so generatedId and elementDetails are appended to
  		// tfArgs ahead of the suite XML.
  		formatXML(tfArgs, suite, uri, item);

		tfArgs.appendChild(marshalArtifact(suite, tfArgs.getOwnerDocument()));
		ICategoryType[] categoryTypes = getCategoryTypes(uri);
		for (int i = 0; i < categoryTypes.length; i++)
		{
			// One categoryType element per name, in the order the REST service returned them.
			Node categoryTypeNode = tfArgs.getOwnerDocument().createElement("categoryType");
			categoryTypeNode.setTextContent(categoryTypes[i].getName());
			tfArgs.appendChild(categoryTypeNode);
		}

		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns4", "http://galbenia.net/xmlns/alm/v0.1/");
		fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
		
		// The "//" XPaths reach every matching node under tfArgs; elementMod nodes exist only on
		// the execution path, so a non-summary print of a planning suite has none to format.
		if (isSummary())
		{
			formatDate(tfArgs,"//ns4:updated", fsns, DateFormat.SHORT);
		}
		else // format as Element Modified, not Updated
		{
			formatDate(tfArgs,"//atom:elementMod", fsns, DateFormat.SHORT);
		}

		Node fo = getFOContent(contentNode, tfArgs, XSL_FILE );

		return fo;
	}
	
	private void formatXML(Node tfArgs, Testsuite suite, IIntegrationServiceURI uri, IItemHandle item) throws TeamRepositoryException
	{	
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IContentService service = getService(IContentService.class);
		List<Suiteelements.Suiteelement> suiteElements = suite.getSuiteelements().getSuiteelement();
		
		
		Node titleNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementDetails");
		

		// The resource API's testsuite is a planning suite: its id and, per step, its test case's id, name and state
		Object fetched = itemService.fetchItem(item, null);
		// Planning suites take this branch and return early, so none of the execution-record
		// fields below are produced for them.
		if (fetched instanceof IVersionedTestSuite) {
			IVersionedTestSuite vts = (IVersionedTestSuite) fetched;
			Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
			// The id printed is that of the unversioned suite, fetched through the versioned
			// suite's handle.
			genId.setTextContent(Integer.toString(((ITestSuite) itemService.fetchItem(vts.getTestSuite(), null)).getId()));
			tfArgs.appendChild(genId);
			// Steps keep their stored order; a step whose test case is archived gets no element
			// entry at all.
			for (ITestSuiteStep step : vts.getSteps()) {
				IVersionedTestCase stepTestcase = (IVersionedTestCase) itemService.fetchItem(step.getVTestCase(), null);
				if (stepTestcase.isArchived()) {
					continue; // do not process an archived test case
				}
				ITestCase testcase = (ITestCase) itemService.fetchItem(stepTestcase.getTestCase(), null);
				Node elementNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "element");
				// Each pair becomes a child element: the first string is the tag, the second the
				// text.
				String[][] fields = { { "elementId", Integer.toString(testcase.getId()) }, { "elementName", testcase.getName() }, { "elementState", testcase.getState() } };
				for (String[] field : fields) {
					elementNode.appendChild(tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", field[0])).setTextContent(field[1]);
				}
				titleNode.appendChild(elementNode);
			}
			tfArgs.appendChild(titleNode);
			return;
		}
		// Any item that is not a planning suite is cast to an execution record; a different type
		// fails here with a ClassCastException.
		IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord) itemService.fetchItem(item, null);
		ITestExecutionSuite tes = (ITestExecutionSuite) (getService(ITestExecutionSuiteService.class))
				.getExecutionRecord(vSuite);
		tes.getSections();
		
		IVersionedTestPlanHandle versionedTestplanHandle = tes.getTestPlan(); // get test plan name
		// The test plan is optional; tpName is added only when one is linked, and the fetches ask
		// only for the testPlan and name properties.
		if (versionedTestplanHandle != null){
			IVersionedTestPlan vTestplan = (IVersionedTestPlan) itemService.fetchItem(versionedTestplanHandle, new String[]{"testPlan"});
			ITestPlanHandle tpHandle = vTestplan.getTestPlan();
			ITestPlan testplan = (ITestPlan) itemService.fetchItem(tpHandle, new String[]{"name"});
			Node tpNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "tpName");
			tpNode.setTextContent(testplan.getName());
			titleNode.appendChild(tpNode);
		}
		// Unlike tpName, generatedId sits directly under tfArgs, not inside elementDetails, and
		// holds the execution suite's id.
		Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
		genId.setTextContent(Integer.toString(tes.getId()));
		tfArgs.appendChild(genId);

		
		// Walks the suite elements from the JAXB suite XML; each element names its execution work
		// item by a UUID string, which is turned into a handle and fetched.
		for(Suiteelements.Suiteelement element : suiteElements)
		{
			Node elementNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "element"); 
			
			IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) IExecutionWorkItem.ITEM_TYPE.createItemHandle(UUID.valueOf(element.getExecutionworkitem().getId()), null);
			
			IExecutionWorkItem ewi = (IExecutionWorkItem) repoService.fetchItem(ewiHandle, null);
			
			Node tcTe = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementTe"); // name
			tcTe.setTextContent(ewi.getName());
			elementNode.appendChild(tcTe);
			
			IVersionedTestCaseHandle versionedTestcaseHandle = ewi.getTestCase();
			IVersionedTestCase versionedTestcase = null;
			// A work item without a test case still yields elementTe and the later script,
			// environment and plan fields, but no id, name, modified date or state.
			if(versionedTestcaseHandle != null)
			{
				versionedTestcase = (IVersionedTestCase) itemService.fetchItem(versionedTestcaseHandle, null);
				
				if (versionedTestcase.isArchived())
				{
					// Skipping here abandons elementNode, so even the elementTe already built for
					// this work item never reaches the output.
					continue; // do not process an archived test case		
				}
				ITestCaseHandle testcaseHandle = versionedTestcase.getTestCase();
				ITestCase testcase = (ITestCase) itemService.fetchItem(testcaseHandle, null);
				
				Node tcId = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementId");
				tcId.setTextContent(Integer.toString(testcase.getId()));
				elementNode.appendChild(tcId);
				
				Node tcName = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementName");
				tcName.setTextContent(testcase.getName());
				elementNode.appendChild(tcName);
				
				Node tcMod = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementMod");
				// Stored as the raw toString of the date; getPrintContent reformats it with
				// DateFormat.SHORT in non-summary prints.
				tcMod.setTextContent(ewi.getModified().toString()); 
				elementNode.appendChild(tcMod);
				
				Node tcState = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementState");
				tcState.setTextContent(testcase.getState());
				elementNode.appendChild(tcState);
			}
			
			// check whether script may be archived (chk against script handle instead of persisted suite xml)
			IVersionedExecutionScriptHandle testscriptHandle = null;
			// Script choice runs in priority order: a script id in the suite XML, then the work
			// item's default script, then the test case's first script; with neither of the first
			// two and a test case holding two scripts, the first is used.
			if (element.getTestscript() != null && element.getTestscript().getId() != null)
			{
				// grab testscript id from persisted test suite xml
				testscriptHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(element.getTestscript().getId()), null);
			}
			else if(ewi.getVDefaultScript() != null)
			{
				// use default script otherwise
				testscriptHandle = ewi.getVDefaultScript();
			}else if (versionedTestcase != null)
			{
				if (versionedTestcase.getVScripts().size() > 0)
				{
					testscriptHandle = versionedTestcase.getVScripts().get(0);
				}
			}
			
			if (testscriptHandle != null)
			{
				IVersionedExecutionScript vTestScript = (IVersionedExecutionScript) itemService.fetchItem(testscriptHandle, null);
				
				IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vTestScript);

				// The script is resolved before this check, but an archived one adds no fields.
				if (!vTestScript.isArchived())
				{
					Node tcTsId = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementTsId");
					tcTsId.setTextContent(Integer.toString(script.getId()));
					elementNode.appendChild(tcTsId);
					
					Node tcTsName = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementTsName"); 
					tcTsName.setTextContent(script.getName());
					elementNode.appendChild(tcTsName);
				}
			}
			
			IExecutionEnvironmentHandle environmentHandle = ewi.getEnvironment();
			if(environmentHandle != null)
			{
				IExecutionEnvironment environment = (IExecutionEnvironment) itemService.fetchItem(environmentHandle, null);
				
				Node tcTc = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementTc");
				// The environment's toString is printed as-is.
				tcTc.setTextContent(environment.toString());
				elementNode.appendChild(tcTc);
			}
			
			IVersionedTestPlanHandle planHandle = ewi.getTestPlan();
			if(planHandle != null)
			{
			IVersionedTestPlan vtpHandle = (IVersionedTestPlan) itemService.fetchItem(planHandle, null);
			ITestPlanHandle testplanHandle = vtpHandle.getTestPlan();
			ITestPlan testPlan = (ITestPlan) itemService.fetchItem(testplanHandle, null);
			
			Node tcTpId = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementTpId");
			tcTpId.setTextContent(Integer.toString(testPlan.getId()));
			elementNode.appendChild(tcTpId);
			
			Node tcTpName = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementTpName"); 
			tcTpName.setTextContent(testPlan.getName());
			elementNode.appendChild(tcTpName);
			}
			
			// Reached only when the element was not skipped, so every appended element has passed
			// the archive check.
			titleNode.appendChild(elementNode);
		}
		
		// Added last, after generatedId, with tpName (when present) ahead of the element entries.
		tfArgs.appendChild(titleNode);
	}
	
	/**
	 * Looks up category types by the URI's project area UUID and the execution suite item type
	 * name, on both the planning and the execution path.
	 */
	private ICategoryType[] getCategoryTypes(IIntegrationServiceURI uri) throws TeamRepositoryException
	{
		ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
		params.processAreaUUID = uri.getProjectArea().getItemId().getUuidValue();
		params.itemType = ITestExecutionSuite.ITEM_TYPE.getName();
		ICategoryTypeRestService categoryRestService = getService(ICategoryTypeRestService.class);
		ICategoryType[] categoryTypes = categoryRestService.getCategoryTypes(params);
		return categoryTypes;
	}
}
