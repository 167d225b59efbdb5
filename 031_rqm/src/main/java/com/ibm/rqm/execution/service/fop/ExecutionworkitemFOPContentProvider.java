/*
 * Builds printable FO content for an execution work item. After the shared artifact-count check, a
 * GET handler supplies both the bound work-item object and its repository handle. History mode
 * renders the item's history feed. Otherwise it appends the marshalled item to tfArgs, adds a
 * block of display titles for linked artifacts, reformats dates and transforms with the work-item
 * stylesheet. formatXML builds the title block from the public lookup methods, each of which
 * resolves a URI through a REST service and returns the first match or null.
 */
package com.ibm.rqm.execution.service.fop;

import com.ibm.rational.test.lm.catalog.common.ISavedConfigurationRestService;
import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider;
import com.ibm.rqm.integration.service.fop.FOPServiceNamespaceContext;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.xml.bind.Executionworkitem;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class handles the printing of an execution workitem
 */
public class ExecutionworkitemFOPContentProvider extends AbstractFOPContentProvider<Executionworkitem>
{
	private final String XSL_PATH = "com.ibm.rqm.execution.service";
	private final String XSL_FILE = "Executionworkitem.xsl";
	
	@Override
	public Node getPrintContent(IIntegrationServiceURI uri, Node foNode, Node tfArgs, int maxSize, int[] artifactCount,
			ArrayList<String> recursionTrace) throws Exception
	{
		// The shared counter is incremented before the check, so the artifact that exceeds maxSize
		// is still counted while null is returned.
		if(++artifactCount[0] > maxSize)
		{
			return null;
		}
		else
		{
			setUtilityVars(tfArgs, artifactCount, recursionTrace);
			
			@SuppressWarnings("unchecked")
			IJAXBHelper<Executionworkitem> helper = this.getHandler(uri.getResourceType(), "GET");
			// The bound object from the helper feeds both the appended XML and the linked-artifact
			// lookups in formatXML.
			Executionworkitem script = helper.marshal(uri);
			IItemHandle itemHandle = helper.getItem(uri);
			
			if(this.isHistoryPrint())
			{
				Document feed = this.getHistoryFeed(itemHandle);
				// The feed is a separate Document, so it is deep-imported before appending.
				Node historyXML = tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);
				this.formatDate(historyXML);
				tfArgs.appendChild(historyXML);
				Node fo = this.getFOContent(foNode, tfArgs, XSL_PATH, "history.xsl");
				return fo;
			}
			else
			{
				// The item XML and then the titles block must be in tfArgs before formatDate runs,
				// since the //ns3:updated query searches that content.
				tfArgs.appendChild(this.marshalArtifact(script, tfArgs.getOwnerDocument()));
				FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
				// Only the ns3 prefix is registered, because the date query is the only XPath used
				// on this path.
				fsns.addNamespaceURI("ns3", "http://galbenia.net/xmlns/alm/v0.1/");
				this.formatXML(tfArgs, script, uri);
				// Summary prints get SHORT dates and all others LONG; unlike the execution result
				// provider, recursion does not change the style.
				if(!this.isSummary())
				{
					this.formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.LONG);	
				}
				else
				{
					this.formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.SHORT);	
				}
				
				Node fo = this.getFOContent(foNode, tfArgs, XSL_PATH, XSL_FILE);
				return fo;
			}
		}
	}
	
	/**
	 * Used only for history prints: it reformats the feed's atom updated entries, always in LONG
	 * style.
	 */
	private void formatDate(Node tfArgs)
	{
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
		
		this.formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
	}
	
	
	/**
	 * Adds a "titles" element holding the display names of linked artifacts: configurations,
	 * current result and its state, test phase, test case, script and plan. Each link is resolved
	 * only when it and its href are present. A configuration, current result or test case that
	 * the lookup returns null for is skipped; the other lookups are not checked.
	 */
	private void formatXML(Node tfArgs, Executionworkitem script, IIntegrationServiceURI uri) throws TeamRepositoryException
	{
		IRepositoryItemService repoService = 
				this.getService(IRepositoryItemService.class);
		
		List<Executionworkitem.Configuration> configs = script.getConfiguration();
		Executionworkitem.Currentexecutionresult currentResult = script.getCurrentexecutionresult();
		Executionworkitem.Testcase testcase = script.getTestcase();
		Executionworkitem.Testphase testphase = script.getTestphase();
		Executionworkitem.Testscript testscript = script.getTestscript();
		Executionworkitem.Testplan testplan = script.getTestplan();
		
		// Every title element goes under this container, which is attached to tfArgs only at the
		// end, so an exception in any lookup leaves tfArgs without it.
		Node configNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "titles");
		// The configurations wrapper is added even when the list is empty, giving an empty
		// element.
		Node configTitles = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "configurations");
		
		for(Executionworkitem.Configuration configuration : configs)
		{
			// The href is cut from its first "configuration" onward before resolving, e.g.
			// "a/b/configuration/5" becomes "configuration/5"; an href without that word makes
			// substring(-1) throw StringIndexOutOfBoundsException.
			IIntegrationServiceURI configUri = uri.resolveHref(configuration.getHref().substring((configuration.getHref().indexOf("configuration"))));
			AssetConfigurationHandle configHandle = (AssetConfigurationHandle) getConfiguration(configUri);
			if(configHandle != null)
			{
				// fetchItem loads the full configuration so its name can be read.
				AssetConfiguration configImpl = (AssetConfiguration) repoService.fetchItem(configHandle, null);
				Node configTitle = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "title");
				configTitle.setTextContent(configImpl.getName());
				configTitles.appendChild(configTitle);
			}
		}
		
		configNode.appendChild(configTitles);
		
		if(currentResult != null && currentResult.getHref()!=null)
		{
			IIntegrationServiceURI currentResultURI = uri.resolveHref(currentResult.getHref());
			
			IExecutionResultHandle executionResultHandle= (IExecutionResultHandle)getCurrentResult(currentResultURI);			
			if(executionResultHandle != null)
			{
				// fetchState loads the current state of the result, whose name becomes
				// currentResultTitle.
				IExecutionResult currentExecutionResult = (IExecutionResult) repoService.fetchState(executionResultHandle, null);
			
				Node testCaseTitle = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "currentResultTitle");
				testCaseTitle.setTextContent(currentExecutionResult.getName());
				configNode.appendChild(testCaseTitle);
			
				// A result without a state handle yields no currentResultState element.
				IExecutionResultStateHandle currentExResStateHandle = currentExecutionResult.getState();
			
				if(currentExResStateHandle != null)
				{
					IExecutionResultState currentExecutionResultState = (IExecutionResultState)repoService.fetchItem(currentExResStateHandle, null);
					Node currentExecResStateNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "currentResultState");
					currentExecResStateNode.setTextContent(currentExecutionResultState.getId());
					configNode.appendChild(currentExecResStateNode);
				}			
			}
		}
		
		
		if(testphase!=null && testphase.getHref()!=null)
		{
			IIntegrationServiceURI testPhaseURI = uri.resolveHref(testphase.getHref());
			
			ITestPhase iTestPhase = (ITestPhase) getTestPhase(testPhaseURI);
			// The phase returned by the lookup is used as a handle and its state is reloaded
			// through fetchState before the name is read.
			ITestPhaseHandle testPhaseHandle = (ITestPhaseHandle)iTestPhase;
			iTestPhase = (ITestPhase)repoService.fetchState((IAuditableHandle)testPhaseHandle, null);
			
			Node testPhaseTitle = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "testPhaseTitle");
			testPhaseTitle.setTextContent(iTestPhase.getName());
			configNode.appendChild(testPhaseTitle);
						
		}
		
		if(testcase!=null && testcase.getHref()!= null)
		{
			IIntegrationServiceURI tcaseURI = uri.resolveHref(testcase.getHref());
			
			VersionedTestCase vTestCase = (VersionedTestCase) getTestCase(tcaseURI);			
		
			if(vTestCase != null)
			{
				// The title comes from the fetched test case state, not from the versioned
				// wrapper.
				ITestCaseHandle testCaseHandle = vTestCase.getTestCase();
				ITestCase testCase = (ITestCase)repoService.fetchState(testCaseHandle, null);
			
				Node testCaseTitle = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "testCaseTitle");
				testCaseTitle.setTextContent(testCase.getName());
				configNode.appendChild(testCaseTitle);				
			}
		}
		
		if(testscript!=null && testscript.getHref()!=null)
		{
			IIntegrationServiceURI tscriptURI = uri.resolveHref(testscript.getHref());
			
			VersionedExecutionScript vTestscript = (VersionedExecutionScript)getTestScript(tscriptURI);
			
			// The wrapped execution script handle is cast to a manual script handle before its
			// state is fetched.
			IManualExecutionScriptHandle scriptHandle = (IManualExecutionScriptHandle) vTestscript.getExecutionScript();			
			IManualExecutionScript testScript = (IManualExecutionScript)repoService.fetchState(scriptHandle, null);					
				
			Node testscriptTitle = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "testScriptTitle");
			testscriptTitle.setTextContent(testScript.getName());
			configNode.appendChild(testscriptTitle);		
			
		}
		
		if(testplan!=null && testplan.getHref()!=null)
		{
			IIntegrationServiceURI tplanURI = uri.resolveHref(testplan.getHref());
			VersionedTestPlan vTestPlan = (VersionedTestPlan)getTestPlan(tplanURI);	
			ITestPlanHandle testPlanHandle = vTestPlan.getTestPlan();
			ITestPlan testPlan = (ITestPlan)repoService.fetchState(testPlanHandle, null);				
			Node testPlanTitle = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "testPlanTitle");
			testPlanTitle.setTextContent(testPlan.getName());
			configNode.appendChild(testPlanTitle);
		}
	
		// Child order follows the code: configurations, current result title and state, then
		// phase, case, script and plan titles.
		tfArgs.appendChild(configNode);
			
			
	}
	
	/**
	 * Looks up a saved configuration by project area and the URI's id, tracing before and after
	 * the call. The handle from the service is returned unchanged, including null.
	 */
	public IItemHandle getConfiguration(IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		getLog().trace(new StringBuilder("ENTER: ").append(ExecutionworkitemFOPContentProvider.class).append("getConfiguration").append(iuri).toString());
		ISavedConfigurationRestService savedConfigurationRestService = this.getService(ISavedConfigurationRestService.class);
		AssetConfigurationHandle handle = savedConfigurationRestService.getByExternalId(iuri.getProjectArea(), iuri.getId(), false);	
		getLog().trace(new StringBuilder("ENTER: ").append(ExecutionworkitemFOPContentProvider.class).append("getConfiguration").append(iuri).toString());
		
		return handle;
	}
	
	
	/**
	 * An id starting with the testscript URN prefix has the prefix stripped and is used as the
	 * internal id, e.g. "urn:com.ibm.rqm:testscript:12" gives "12". Any other id is passed whole
	 * as the external id. Returns the first matching script, or null when none match.
	 */
	public IItemHandle getTestScript(IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		String externalId = iuri.getId();
		String iriPrefix = "urn:com.ibm.rqm:testscript:";
		
		IManualExecutionScriptRestService.ParamsGetExecutionScripts params = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		if(externalId.startsWith(iriPrefix))
		{
			params.id = externalId.substring(iriPrefix.length());
		}
		else 
		{
			params.externalId = externalId;
		}
		
		IManualExecutionScriptRestService service = this.getService(IManualExecutionScriptRestService.class);
		
		IVersionedExecutionScript[] scripts = service.getExecutionScripts(params);
		
		if(scripts!=null && scripts.length>0)
			return scripts[0];
		else
			return null;
		}
	
	/**
	 * Queries by internal id when the URI has one, otherwise by external id, and returns the first
	 * versioned test case or null.
	 */
	public IItemHandle getTestCase(IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		ITestCaseRestService.ParamsGetTestCases params = new ITestCaseRestService.ParamsGetTestCases();
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		
		if (iuri.hasInternalId()) 
		{
			params.id = iuri.getInternalId();
		}
		else
		{
			params.externalId = iuri.getId();
		}
		
		ITestCaseRestService service = this.getService(ITestCaseRestService.class);
		
		IVersionedTestCase[] testcases = service.getTestCasesAsVersionable(params);
		
		if(testcases!=null && testcases.length>0)
			return testcases[0];
		else
			return null;
		
	}
	
	
	/**
	 * Same id selection as getTestCase, returning the first versioned test plan or null.
	 */
	public IItemHandle getTestPlan(IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		ITestPlanRestService.ParamsGetTestPlan params = new ITestPlanRestService.ParamsGetTestPlan();
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		
		if (iuri.hasInternalId()) 
		{
			params.id = iuri.getInternalId();
		}
		else
		{
			params.externalId = iuri.getId();			
		}
		
		ITestPlanRestService service = this.getService(ITestPlanRestService.class);
		
		IVersionedTestPlan[] testplans = service.getTestPlansAsVersionable(params);
		
		if(testplans!=null && testplans.length>0)
			return testplans[0];
		else
			return null;
		
		
	}	
	
	
	/**
	 * A prefixed id is stripped and parsed as an int, e.g. "urn:com.ibm.rqm:executionresult:7"
	 * gives 7, and a non-numeric remainder throws NumberFormatException. Other ids go whole as the
	 * external id. Returns the first result or null.
	 */
	public IItemHandle getCurrentResult(IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		String externalId = iuri.getId();			
		String iriPrefix = "urn:com.ibm.rqm:executionresult:";
		
		IExecutionResultRestService.ParamsGetExecResult params = new IExecutionResultRestService.ParamsGetExecResult();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		if(externalId.startsWith(iriPrefix))
		{
			params.id = Integer.parseInt(externalId.substring(iriPrefix.length()));
		}
		else 
		{
			params.externalId = externalId;
		}
		
		IExecutionResultRestService service = this.getService(IExecutionResultRestService.class);
		
		IExecutionResult[] executionResult = service.getExecutionResult(params);
		
		if(executionResult!=null && executionResult.length>0)
			return executionResult[0];
		else
			return null;
		
	}	
	
	
	/**
	 * Uses the same internal or external id choice as the other lookups and returns the first test
	 * phase itself as the handle, or null.
	 */
	public IItemHandle getTestPhase(IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		ITestPhaseRestService.ParamsGetTestPhases params = new ITestPhaseRestService.ParamsGetTestPhases();
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		
		if (iuri.hasInternalId()) 
		{
			params.id = iuri.getInternalId();
		}
		else
		{
			params.externalId = iuri.getId();
		}
		
		ITestPhaseRestService service = this.getService(ITestPhaseRestService.class);
		
		ITestPhase[] testphase = service.getTestPhases(params);
		
		if(testphase!=null && testphase.length>0)
			return testphase[0];
		else
			return null;
		
	}	
}
