package com.ibm.rqm.requirement.service.internal;

import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.service.operations.SnapshotOpParam;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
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
 * This participant maps the requirements of a test case to a snapshot, when
 * a snapshot is created.
 */
public class RequirementSnapshotParticipant extends AbstractService implements IOperationParticipant {
    
	private static final Log log = LogFactory.getLog(RequirementSnapshotParticipant.class);
	
	public void run(AdvisableOperation operation, IProcessConfigurationElement parameters, IParticipantInfoCollector resultInfo,
			IProgressMonitor monitor) throws TeamRepositoryException {
		// The operation data must be a snapshot parameter for versioned test cases, otherwise the
		// cast throws.
		@SuppressWarnings("unchecked")
		SnapshotOpParam<IVersionedTestCase> param = (SnapshotOpParam<IVersionedTestCase>)operation.getOperationData();

		mapRequirementToSnapshot(param.snapshot, param.head, monitor);
	}
	
	/**
	 * Links each requirement currently attached to the head test case to the snapshot; with no
	 * requirements found, no map is created.
	 */
	private void mapRequirementToSnapshot(IVersionedTestCase snapshot, 
			IVersionedTestCase head, IProgressMonitor monitor) throws TeamRepositoryException {
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		ISnapshotMapService mapSvc = 
			getService(ISnapshotMapService.class);
		IRepositoryItemService rSvc = 
			getService(IRepositoryItemService.class);
		
		// Only the revision and name go into the debug message.
		log.debug(MessageFormat.format("Associating Requirement states with snapshot: {0}: {1}", snapshot.getRevision(), snapshot.getName()));
			
		// Find Requirements for the current state of the test case and use
		// their handles as the mapping criteria - not the state in the test
		// case which was stored when the snapshot was copied into it.
		IReqProRequirementHandle[] reqHandles = reqSvc.findRequirementsForTestCase(head);
		// Now get the actual Requirement items
		IItem[] items = rSvc.fetchItems(reqHandles, IRepositoryItemService.COMPLETE);
		
		// Fetched slots can be null when an item cannot be returned, so those are dropped before
		// mapping and the cast never sees null.
		List<IReqProRequirement> allReqItems = new ArrayList<IReqProRequirement>();
		for (IItem item : items) {
	        if (item != null) {
	        	IReqProRequirement reqproReq = (IReqProRequirement)item;
	        	allReqItems.add(reqproReq);
	        }
        }
		
		// Perform all mappings
		for (IReqProRequirement req : allReqItems) {
			mapSvc.createSnapshotMap(snapshot, req);
		}
	}
}
