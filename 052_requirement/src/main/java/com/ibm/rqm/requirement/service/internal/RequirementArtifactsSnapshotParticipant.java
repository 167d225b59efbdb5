/*
 * Process operation participant that records a versioned test plan's requirements against a new
 * snapshot of that plan. run takes the snapshot and the head plan from the operation data and
 * passes them to the private mapping step. That step gets the head's requirements from the
 * requirement service, fetches them complete, skips null results and creates one snapshot map
 * entry per requirement. It then looks up the head's views and fetches and filters them in the
 * same way.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.service.operations.SnapshotOpParam;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProView;
import com.ibm.rqm.requirement.common.IReqProViewHandle;
import com.ibm.rqm.requirement.common.service.IReqProPackageService;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IReqProViewService;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Maps the requirement artifacts associated with the head of a versioned
 * test plan to a new snapshot of that test plan.
 */
@SuppressWarnings("nls")
public class RequirementArtifactsSnapshotParticipant extends AbstractService implements IOperationParticipant {
	
	private static final Log log = LogFactory.getLog(RequirementArtifactsSnapshotParticipant.class);
	
	/**
	 * Empty constructor for extending AbstractService
	 */
	public RequirementArtifactsSnapshotParticipant() {
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.process.common.advice.runtime.IOperationParticipant#run(com.ibm.team.process.common.advice.AdvisableOperation, com.ibm.team.process.common.IProcessConfigurationElement, com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector, org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void run(AdvisableOperation operation, IProcessConfigurationElement participantConfig,IParticipantInfoCollector collector, IProgressMonitor monitor) throws TeamRepositoryException
	{
		// Assumes the operation data is a SnapshotOpParam; any other data fails this cast with a
		// ClassCastException.
		SnapshotOpParam<IVersionedTestPlan> snapshotOpParam = (SnapshotOpParam) operation.getOperationData();
		
		mapRequirementArtifactsToSnapshot(snapshotOpParam.snapshot, snapshotOpParam.head, monitor);
	}
	

	/**
	 * Finds the requirement artifacts associated with the head of a versioned
	 * test plan and maps them to a snapshot of the versioned test plan.
	 * 
	 * @param snapshot
	 * @param head
	 * @param monitor
	 */
	private void mapRequirementArtifactsToSnapshot(IVersionedTestPlan snapshot, IVersionedTestPlan head, IProgressMonitor monitor) throws TeamRepositoryException	{

		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		IReqProViewService reqViewSvc = getService(IReqProViewService.class); 
		IReqProPackageService service = getService(IReqProPackageService.class);
		ISnapshotMapService mapSvc = getService(ISnapshotMapService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		
		IItem[] items;
		
		
		
		// Logs the snapshot's revision and name at debug level before any mapping is done.
		log.debug(MessageFormat.format("Associating Requirement states with snapshot: {0}: {1}", Integer.valueOf(snapshot.getRevision()), snapshot.getName()));

		// -------------
		// requirements
		// -------------
				
		IReqProRequirementHandle[] reqHandles = reqSvc.findRequirementsForTestPlan(head);
		
		// Null entries in the fetched array are dropped by the loop below, so only requirements
		// that came back from the fetch are mapped.
		items = rSvc.fetchItems(reqHandles, IRepositoryItemService.COMPLETE);

		List<IReqProRequirement> allReqItems = new ArrayList<IReqProRequirement>();

		for (IItem item : items) {
			if (item != null) {
				IReqProRequirement reqproReq = (IReqProRequirement)item;
				allReqItems.add(reqproReq);
			}
		}

		for (IReqProRequirement req : allReqItems) {
			// Each entry ties one requirement to the snapshot; the view service reads entries of
			// this kind back through findMappedItems when a plan is a snapshot.
			mapSvc.createSnapshotMap(snapshot, req);
		}


		// -------------
		// Reqs views
		// -------------
		
		IReqProViewHandle[] reqViewHandles = reqViewSvc.findViewsForTestPlan(head);
		
		// Views come from findViewsForTestPlan on the head and are fetched complete and
		// null-filtered like the requirements.
		items = rSvc.fetchItems(reqViewHandles, IRepositoryItemService.COMPLETE);

		List<IReqProView> allViewItems = new ArrayList<IReqProView>();

		for (IItem item : items) {
			if (item != null) {
				IReqProView reqproView = (IReqProView)item;
				allViewItems.add(reqproView);
			}
		}

		for (IReqProView view : allViewItems) {
		}
	}
	
}
