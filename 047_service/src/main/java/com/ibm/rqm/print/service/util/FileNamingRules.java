package com.ibm.rqm.print.service.util;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.Request;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequence;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequenceResult;
import com.ibm.rational.test.lm.sequencer.common.model.ExecutionSequence;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.Map;

/**
 * Get an artifact file name based on the artifact type
 *
 */
class FileNamingRules {
	
	// (Test-Plan Content Created for Artifact Identifier passed in Artifact Object)	
	static final String getTestplanFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		// Two fetches are needed: the handle names a versioned plan, which carries only a handle
		// to the plan whose name is wanted. Only the "testPlan" property is loaded, so no other
		// getter on vJazzTP may be relied on here.
		IVersionedTestPlan vJazzTP = ( IVersionedTestPlan ) Handler.fetchItem(artifact.handle, new String[]{ "testPlan" });
		
		// Loads just "name"; the result is stored in artifact.name as a side effect and also
		// returned, so callers see the same value either way.
		ITestPlan jazzTP = (ITestPlan ) Handler.fetchItem(vJazzTP.getTestPlan(), new String[]{ "name" });
		
		//Create the Artifact name
		artifact.name = jazzTP.getName();
		 		
		return artifact.name;
	}
	
	// (Test-Case Content Created for Artifact Identifier passed in Artifact Object)
	static final String getTestcaseFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {		
		// Same two-step pattern as test plans: versioned test case first, then the test case
		// itself for its name.
		IVersionedTestCase vJazzTC = ( IVersionedTestCase ) Handler.fetchItem(artifact.handle, new String[]{ "testCase" });
		
		ITestCase jazzTC = (ITestCase ) Handler.fetchItem(vJazzTC.getTestCase(), new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = jazzTC.getName();		
		
		return artifact.name;
	}

	// (Test-Script Content Created for Artifact Identifier passed in Artifact Object)
	static final String getTestscriptFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		// Versioned script holds the handle to the script; only "executionScript" is loaded on it.
		IVersionedExecutionScript vJazzTS = ( IVersionedExecutionScript ) Handler.fetchItem(artifact.handle, new String[]{ "executionScript" });
		
		IExecutionScript jazzTS = (IExecutionScript ) Handler.fetchItem(vJazzTS.getExecutionScript(), new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = jazzTS.getName();	
		
		return artifact.name;
	}
		
	// (Test-Keyword Content Created for Artifact Identifier passed in Artifact Object)
	static final String getKeywordFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		// Keywords are fetched directly from the artifact handle, with no versioned wrapper.
		IKeyword jazzKW = (IKeyword ) Handler.fetchItem( artifact.handle, new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = jazzKW.getName();
		
		return artifact.name;
	}
	
	// (Test-Suite Content Created for Artifact Identifier passed in Artifact Object)
	static final String getTestsuiteFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		// Versioned suite first, then the suite for its name; the cast throws ClassCastException
		// if the handle names another item type.
		IVersionedTestSuite vJazzTS = ( IVersionedTestSuite ) Handler.fetchItem(artifact.handle, new String[]{ "testSuite" });
		
		ITestSuite jazzTS = ( ITestSuite ) Handler.fetchItem(vJazzTS.getTestSuite(), new String[]{ "name" });
		
		//Create the Artifact name
		artifact.name = jazzTS.getName();
		
		return artifact.name;
	}
	
	// (Requirement Content Created for Artifact Identifier passed in Artifact Object)
	static final String getRequirementFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		// The displayed name lives in the requirement info, not on the proxy item itself.
		IExternalRequirement jazzReq = (IExternalRequirement) Handler.fetchItem(artifact.handle, IRepositoryItemService.COMPLETE);
		
		//Create the Artifact name
		artifact.name = jazzReq.getRequirementInfo().getName();
		
		return artifact.name;
	}
	
	// (Work-Item Content Created for Artifact Identifier passed in Artifact Object)
	static final String getWorkItemFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		// Fetched as a plain IItem because the handle may name either an external proxy or a
		// native work item; the item type decides which cast is valid below.
		IItem jazzWI = Handler.fetchItem(artifact.handle, IRepositoryItemService.COMPLETE);
		
		//Check for foreign workitem
		if ( jazzWI.getItemType() == IExternalProxy.ITEM_TYPE ) {
			// Foreign work items keep their data in a separate external state item, loaded
			// completely so its state map is available.
			IExternalState proxyState = ( IExternalState ) Handler.fetchItem( ( ( IExternalProxy ) jazzWI ).getExternalStateItemHandle(), IRepositoryItemService.COMPLETE );
		
			// If the map has no "WORKITEM_NAME" entry, String.valueOf turns the null into the text
			// "null" rather than failing.
			Map  map = proxyState.getState();
		
			//Create the Artifact name
			artifact.name = String.valueOf( map.get("WORKITEM_NAME") );
		
			return artifact.name;
		
		}
		
		//Get native workitem
		if ( jazzWI.getItemType() == IWorkItem.ITEM_TYPE ) {
			//Create the Artifact name
			artifact.name = ( ( IWorkItem ) jazzWI ).getHTMLSummary().getPlainText();
					
			return artifact.name;
		}
		
		//Unknown workitem type, just get the Artifact name as his UUID
		artifact.name = artifact.handle.getItemId().getUuidValue();

		return artifact.name;		
	}
	
	// (Execution-Workitem Content Created for Artifact Identifier passed in Artifact Object)
	static final String getExecutionWorkItemFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		
		// Execution records are named directly, without a versioned wrapper.
		ITestcaseExecutionRecord jazzEWI = ( ITestcaseExecutionRecord ) Handler.fetchItem(artifact.handle, new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = jazzEWI.getName();
		
		return artifact.name;
	}
	
	// (Execution-Results Content Created for Artifact Identifier passed in Artifact Object)
	static final String getExecutionResultFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		IExecutionResult jazzER = ( IExecutionResult ) Handler.fetchItem(artifact.handle, new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = Messages.getClientString("Results_Filename", jazzER.getName());
		
		return artifact.name;
	}
	
	// (Test-Suite Execution Record Content Created for Artifact Identifier passed in Artifact Object)
	static final String getTestSuiteExecutionRecordFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		ITestSuiteExecutionRecord jazzTSER = ( ITestSuiteExecutionRecord ) Handler.fetchItem(artifact.handle, new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = jazzTSER.getName();
		
		return artifact.name;
	}
	
	// ( Test-Suite Execution Results Content Created for Artifact Identifier passed in Artifact Object )
	static final String getTestsuiteResultsFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		IExecutionResultGroup jazzATSRs = ( IExecutionResultGroup ) Handler.fetchItem(artifact.handle, new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = Messages.getClientString("Results_Filename", jazzATSRs.getName());
		
		return artifact.name;
		
	}
	
	// (Execution-Sequence Content Created for Artifact Identifier passed in Artifact Object)
	static final String getExecutionSequenceFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		ExecutionSequence jazzES = ( ExecutionSequence ) Handler.fetchItem(artifact.handle, new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = jazzES.getName();
		
		return artifact.name;
	}
		
	// (Execution-Sequence Results Content Created for Artifact Identifier passed in Artifact Object)
	static final String getExecutionSequenceResultFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		// Only the sequence handle is loaded on the result; the name comes from the sequence it
		// ran.
		IExecutionSequenceResult jazzESR = ( IExecutionSequenceResult ) Handler.fetchItem(artifact.handle, new String[] { "executionSequence" });
		IExecutionSequence jazzExecutionSequence = ( IExecutionSequence ) Handler.fetchItem(jazzESR.getExecutionSequence(), new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = Messages.getClientString("Results_Filename", jazzExecutionSequence.getName());
		
		return artifact.name;
	}
		
	// (Datapool Content Created for Artifact Identifier passed in Artifact Object)
	static final String getDatapoolFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		IDatapool jazzDP = ( IDatapool ) Handler.fetchItem(artifact.handle, new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = jazzDP.getName();
		
		return artifact.name;
	}
		
	// (Configuration Content Created for Artifact Identifier passed in Artifact Object)
	static final String getConfigurationFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		AssetConfiguration jazzAC = ( AssetConfiguration ) Handler.fetchItem(artifact.handle, new String[] { "name" });
		
		//Create the Artifact name
		artifact.name = jazzAC.getName();
		
		return artifact.name;
	}
		
	// (Lab-Resource Content Created for Artifact Identifier passed in Artifact Object)	
	static final String getLabResourceFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		LabResource jazzLR = ( LabResource ) Handler.fetchItem(artifact.handle, new String[] { "name" });
		
		artifact.name = jazzLR.getName();
		
		return artifact.name;
	}
				
	// (Request Content Created for Artifact Identifier passed in Artifact Object)
	static final String getRequestFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		// Loads only the visible id and requester handle; any other getter on jazzLR is unloaded
		// here.
		Request jazzLR = ( Request ) Handler.fetchItem(artifact.handle, new String[] { "visibleId", "requester" });
		// A second fetch resolves the requester handle to a contributor for its user id.
		IContributor jazzUser = ( IContributor ) Handler.fetchItem(jazzLR.getRequester(), new String[] { "userId" });
		
		// Both values are filled into the "Request_Filename" pattern as arguments 0 and 1.
		artifact.name = Messages.getClientString("Request_Filename", jazzLR.getVisibleId(), jazzUser.getUserId());
		
		return artifact.name;
	}
		
	// (Team-Area Content Created for Artifact Identifier passed in Artifact Object)
	static final String getTeamAreaFilename(Artifact artifact, IRepositoryItemService Handler) throws TeamRepositoryException {
		ITeamArea jazzTA = ( ITeamArea ) Handler.fetchItem(artifact.handle, new String[] { "name" });
		
		artifact.name = jazzTA.getName();
		
		return artifact.name;
	}					
}
