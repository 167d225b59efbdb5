/*
 * Builds the XSL-FO print content for one test execution result. getPrintContent counts the
 * artifact against a shared limit, then either renders a history feed through history.xsl or
 * marshals the result into the transform arguments node and appends extra elements to it. Those
 * elements are the generated id, the test plan and phase links, the names of the linked test case,
 * plan, phase and script, and the record count of a datapool linked to the script. formatXML adds
 * nested artifacts before those elements are appended, and formatDates rewrites timestamps just
 * before the final transform with Executionresult.xsl.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.xml.bind.Executionresult;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ExecutionresultFOPContentProvider extends AbstractFOPContentProvider<Executionresult>{
	/**
	 * Stylesheet for the normal, non-history print; history prints use history.xsl instead.
	 */
	private final String XSL_FILE = "Executionresult.xsl";
	/**
	 * Link name searched with the execution script as source to find the script's datapool.
	 */
	final String LINK_TYPE_DATAPOOL_SCRIPT = "com.ibm.rqm.datapool.linkType.executionScript";

	/**
	 * artifactCount is a one-element array shared by reference, so every counted artifact in one
	 * print draws on the same limit; with maxSize 10 and a count already at 10, the increment
	 * makes it 11 and null is returned before anything is rendered.
	 */
	@Override
	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs, int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {
		//Check artifact Limit
		if(++artifactCount[0] > maxSize) return null;
		setUtilityVars( tfArgs, artifactCount, recursionTrace );
        IJAXBHelper<Executionresult> helper = getHandler(uri.getResourceType(), "GET");
        Executionresult er = (Executionresult) PrintUtils.getJaxbObject(uri);
        // The handle read from the same URI feeds both the history feed and the full repository
        // fetch below.
        IItemHandle itemHandle = helper.getItem(uri);
        
        //Get History information
        if(isHistoryPrint())
        {
        	Document feed = getHistoryFeed(itemHandle);
        	Node historyXML = feed.getFirstChild();
        	// A node from the feed document cannot be appended to a different document, so it is
        	// first deep-copied into the owner document of tfArgs.
        	historyXML = tfArgs.getOwnerDocument().importNode(historyXML, true);
        	tfArgs.appendChild(historyXML);
        	// Returning here means none of the detail elements below are built for a history
        	// print.
        	Node fo = getFOContent(contentNode, tfArgs, "history.xsl");
        	return fo;
        }
        // A complete fetch is needed because the id, test case, plan, phase, script and script
        // state are all read from this item below.
        IExecutionResult execResult = (IExecutionResult) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        // The marshalled result goes in before formatXML so its XPath queries over tfArgs find the
        // nested artifact references.
        tfArgs.appendChild(marshalArtifact(er, tfArgs.getOwnerDocument()));
        formatXML(tfArgs, uri, artifactCount, maxSize, contentNode, itemHandle, er);
       
        //Get generated Id
        Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
        genId.setTextContent(Integer.toString(execResult.getId()));
        tfArgs.appendChild(genId);
        
        //Get testplan
        if(er.getTestplan() != null){
        	Node testPlanLink = tfArgs.getOwnerDocument().createElement("testplanlink");
        	testPlanLink.setTextContent(er.getTestplan().getHref());
        	tfArgs.appendChild(testPlanLink);
        }
        
        //Get testphase
        if(er.getTestphase() != null){
        	Node testPhaseLink = tfArgs.getOwnerDocument().createElement("testphaselink");
        	testPhaseLink.setTextContent(er.getTestphase().getHref());
        	tfArgs.appendChild(testPhaseLink);
        }
        
        //Get Testcase details
        if(execResult.getTestCase()!= null){
        	// The result points at a versioned test case; the base test case is then fetched with
        	// only its name property.
        	IVersionedTestCase vTestCase = (IVersionedTestCase) (getService(IRepositoryItemService.class)).fetchItem(execResult.getTestCase(), null);
        	ITestCase testcase = (ITestCase) (getService(IRepositoryItemService.class)).fetchItem(vTestCase.getTestCase(), 
        		new String[] {ITestCase.NAME_PROPERTY});
        	Node testCaseName = tfArgs.getOwnerDocument().createElement("testcasename");
			testCaseName.setTextContent(testcase.getName());
			tfArgs.appendChild(testCaseName);
        }
        
        //Get TestPlan details
        if(execResult.getVTestPlan() != null){
        	// Same two-step lookup as the test case: versioned plan first, then the base plan's
        	// name.
        	IVersionedTestPlan vTestplan = (IVersionedTestPlan) (getService(IRepositoryItemService.class)).fetchItem(execResult.getVTestPlan(), null);
        	ITestPlan testplan = (ITestPlan) (getService(IRepositoryItemService.class)).fetchItem(vTestplan.getTestPlan(), 
            		new String[] {ITestPlan.NAME_PROPERTY});
        	Node testplanName = tfArgs.getOwnerDocument().createElement("testplanname");
			testplanName.setTextContent(testplan.getName());
			tfArgs.appendChild(testplanName);
        }
        
        //Get Testphase details
        if(execResult.getPhase() != null){
        	ITestPhase phase = (ITestPhase) (getService(IRepositoryItemService.class)).fetchItem(execResult.getPhase(), null);
        	Node scriptNameNode = tfArgs.getOwnerDocument().createElement("testphasename");
			scriptNameNode.setTextContent(phase.getName());
			tfArgs.appendChild(scriptNameNode);
        }

		//Get testscript name and datapool
		int datapoolSize = 0;
        // datapoolSize stays 0 when there is no script, so the datapoolsize element is written in
        // every non-history print.
        if(execResult.getVScript()!=null){
        	IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(execResult.getVScript(), null);
        	IExecutionScript execScript;
        	// The handle pairs the script's item id with the state id stored on the result, so
        	// fetchState returns the script as it was when executed, not its current state.
        	IExecutionScriptHandle statehandle = (IExecutionScriptHandle) vScript.getExecutionScript()
			.getItemType()
			.createItemHandle(
	                vScript.getExecutionScript().getItemId(),
	                UUID.valueOf(execResult.getScriptState()));
        	execScript = (IExecutionScript) (getService(IRepositoryItemService.class)).fetchState(statehandle, new String[] {IExecutionScript.NAME_PROPERTY});
			Node scriptNameNode = tfArgs.getOwnerDocument().createElement("testscriptname");
			scriptNameNode.setTextContent(execScript.getName());
			tfArgs.appendChild(scriptNameNode);
			
			// figure out the datapool size  
			List<IItem>items = findTargetItemsByLink(IManualExecutionScript.ITEM_TYPE, execScript.getItemId().getUuidValue(), execScript.getStateId().getUuidValue(), LINK_TYPE_DATAPOOL_SCRIPT);
			// Each linked item must be an IDatapool; any other item type makes toArray throw
			// ArrayStoreException.
			IDatapool[] results = items.toArray(new IDatapool[items.size()]);
             //To get records, need to pass a param to load records. No need to pass other parameters.
			if (results != null && results.length == 1) {
				IDatapoolRestService.ParamsGetDatapool params = new IDatapoolRestService.ParamsGetDatapool();
				params.isDataRequired = true;
				DatapoolDTO[] datapools = getService(IDatapoolRestService.class).toDTOs(results, params);
				// The size is the record count of the one DTO, for example 5 records gives the
				// text "5".
				datapoolSize = datapools[0].getRecords().size();
			}	
        }
        
        Node datapoolsizeNode = tfArgs.getOwnerDocument().createElement("datapoolsize");
        datapoolsizeNode.setTextContent(String.valueOf(datapoolSize));
        tfArgs.appendChild(datapoolsizeNode);
        
        // Dates are formatted only after every element is appended, so the XPath search covers the
        // whole tree.
        formatDates(tfArgs);
        Node fo = getFOContent(contentNode, tfArgs, XSL_FILE);
        return fo;
	}

	/**
	 * Picks the date element and style from the print mode: a full single print formats ns3
	 * updated with LONG, a history print formats atom updated with LONG, and a summary or
	 * recursive print formats ns3 updated with SHORT.
	 */
	private void formatDates(Node tfArgs) {
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns3", "http://galbenia.net/xmlns/alm/v0.1/");
		fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
		if(!isSummary() && !isRecursive() && !isHistoryPrint())
			formatDate(tfArgs,"//ns3:updated", fsns, DateFormat.LONG);
		else if(isHistoryPrint())
			formatDate(tfArgs,"//atom:updated", fsns, DateFormat.LONG);
		else
			formatDate(tfArgs,"//ns3:updated",fsns, DateFormat.SHORT);
	}

	/**
	 * Runs aggregateXSLFO for test cases, scripts, execution work items, defects and build records
	 * in that fixed order, passing the same counter and maxSize each time so nested artifacts use
	 * up the same limit.
	 */
	private void formatXML(Node tfArgs, IIntegrationServiceURI uri,
			int[] artifactCount, int maxSize, Node foNode, IItemHandle itemHandle, Executionresult execResult) {
		String xpathLocation = "//ns2:testscript";
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
		
		xpathLocation = "//ns2:testcase";
		aggregateXSLFO(tfArgs, xpathLocation, fsns,  artifactCount, maxSize, foNode);
		
		xpathLocation = "//ns2:testscript";
		aggregateXSLFO(tfArgs, xpathLocation, fsns,  artifactCount, maxSize, foNode);
				
		xpathLocation = "//ns2:executionworkitem";
		aggregateXSLFO(tfArgs, xpathLocation, fsns,  artifactCount, maxSize, foNode);

		xpathLocation = "//ns2:defect";
		aggregateXSLFO(tfArgs, xpathLocation, fsns,  artifactCount, maxSize, foNode);
		
		xpathLocation = "//ns2:buildrecord";
		aggregateXSLFO(tfArgs, xpathLocation, fsns,  artifactCount, maxSize, foNode);
	}
	
	private List<IItem> findTargetItemsByLink(IItemType itemType, String sourceItemUUID, String sourceItemStateUUID, String linkType)
		      throws TeamRepositoryException
		  {
		    // A null state id gives a handle with no state, so the links are searched on the item
		    // itself rather than on one state.
		    IItemHandle itemHandle = itemType.createItemHandle(UUID.valueOf(sourceItemUUID), sourceItemStateUUID != null ? UUID.valueOf(sourceItemStateUUID) : null);

		    IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
		    // Only auditable links with this one name and this source are returned; with no links
		    // the loop is skipped and an empty list comes back.
		    ILink[] links = getLinkService().findAuditableLinksByNamesBySource(new String[] {linkType}, sourceRef);

		    List<IItem> results = new ArrayList<IItem>();
		    for (ILink link : links)
		    {
		      // Each target is resolved to an item handle and fetched completely, one repository
		      // call per link.
		      IItemHandle handle = (IItemHandle)link.getTargetRef().resolve();
		      IItem item = getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
		      results.add(item);
		    }
		    return results;
		  }
	
	/**
	 * Thin accessors so the link helper obtains its services through the same getService lookup as
	 * the rest of the class.
	 */
	protected IRepositoryItemService getItemService()
	  {
	    return getService(IRepositoryItemService.class);
	  }
	
	  protected ILinkService getLinkService()
	  {
	    return getService(ILinkService.class);
	  }
}
