package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.model.query.BaseExecutionRecordQueryModel;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;

/**
 * Global id for execution results.
 * 
 *
 */
public abstract class TestExecutionRecordCommon extends TestArtifactCommon {

	/**
	 * Shared by every instance and guarded by the equally shared mutex. The value -1 means the
	 * next id has not yet been loaded from the store.
	 */
	private static int fMaxId = -1;
	private static final Object mutex = new Object();
	
	/**
	 * Common query used to get max id of execution results.
	 * 
	 * @return max id query
	 */
	protected IDataQuery getMaxIdQuery(){
		BaseExecutionRecordQueryModel.ExecutionRecordQueryModel executionResultModel = 
				BaseExecutionRecordQueryModel.ExecutionRecordQueryModel.ROOT;
		IDataQuery executionResultMaxIdQuery = IDataQuery.FACTORY.newInstance(executionResultModel);
		executionResultMaxIdQuery.select(executionResultMaxIdQuery.max(executionResultModel.id()));
		return executionResultMaxIdQuery;
	}
	
	/** Compute a new execution result id */
	@Override
	public int computeId() throws TeamRepositoryException {
		// The max-id query runs outside the lock, so several threads may query at once; only the
		// first to take the lock sets the counter. With a stored maximum of 41, the next id handed
		// out is 42.
		if (fMaxId == (-1)){
				int maxId = computeMaxId();
				
							synchronized (mutex) {
								if (fMaxId == -1) {
									fMaxId = maxId + 1;
								}
							}
			}
		
		// Return the next id to use and increase it for the next request.
		int ret = -1;
		// Reading and increasing under one lock gives each caller its own id: 42,
		// then 43, and so on.
		synchronized (mutex){
			if (fMaxId == -1) {
				fMaxId = computeMaxId() + 1;
			}
			ret = fMaxId;
			fMaxId++;
		}
		return ret;
	}
	
	/**
	 * Forces the next computeId to query the store again for the current maximum.
	 */
	public void reset(){
		synchronized(mutex){
			fMaxId = -1;
		}
	}

	/** Names a snapshot (versioned record of the older record model) after the record state it pins. */
	protected void setSnapshotDetails(com.ibm.rqm.execution.common.IVersionableItem snapshot, com.ibm.team.repository.common.UUID stateId,
			String name, String description, com.ibm.rqm.execution.common.IVersionableItemHandle origin) {
		com.ibm.rqm.execution.common.model.VersionableItem item = (com.ibm.rqm.execution.common.model.VersionableItem) snapshot;
		item.setVersionStateId(stateId);
		item.setName(name);
		item.setDescription(description);
		item.setOriginItem(origin);
	}

	/** The id of the artifact state whose name holds the value (in any case), or null. */
	protected String getStateKeyByLocalizedValuePart(String value) {
		if (value != null) {
			for (com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType type : com.ibm.rqm.planning.common.internal.registry.ArtifactStateTypeRegistry.getInstance().getTypes().values()) {
				if (type.getName() != null && type.getName().toLowerCase().contains(value.toLowerCase())) {
					return type.getId();
				}
			}
		}
		return null;
	}
}
