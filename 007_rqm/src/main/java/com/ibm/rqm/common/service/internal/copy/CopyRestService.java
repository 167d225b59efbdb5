/*
 * Exposes copy operations as a REST service: start an asynchronous copy, read its status, cancel
 * it, and supply correlations. Starting resolves the item type and each item id to a handle,
 * requires all items to share one source project area, registers a CopyJob, and schedules
 * "TraversalTask" to run after the current outermost transaction, returning the initial status.
 * Correlating feeds each source and target pair into the job, finishes correlation and schedules
 * "CopyTask". Cancel and correlate first check that the caller owns the job, and ignore unknown
 * jobs.
 */
package com.ibm.rqm.common.service.internal.copy;

import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.common.service.rest.UuidParameter;
import com.ibm.rqm.process.deployment.ICopyHandler;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.process.deployment.rest.ICopyRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.RepositoryFactory;
import com.ibm.team.repository.common.model.SimpleItemHandle;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;

public final class CopyRestService extends AbstractService implements ICopyRestService {

	private static final String PERM_DENIED_MSG = "cannot alter copy job you don't own";
	private static final String SOURCE_PROJECT_MSG = "cannot copy items from different project areas";

	public CopyStatusDTO postCopyItemsAsynch(CopyParam param) throws TeamRepositoryException {
		// An item type that the registry cannot resolve gives IllegalArgumentException before any
		// job is created.
		IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(param.itemTypeName, param.itemTypeNSUri);
		if (itemType == null) {
			throw new IllegalArgumentException();
		}
		
		IQueryService qSvc = getService(IQueryService.class);

		IItemHandle containerItemHandle;
		
		// The container is optional, but when its id is given, its type must also resolve.
		if (param.containerItemId != null) {
			IItemType containerItemType = IItemType.IRegistry.INSTANCE.getItemType(param.containerItemTypeName, param.containerItemTypeNSUri);
			if (containerItemType == null) {
				throw new IllegalArgumentException();
			}
			
			ICopyHandler containerHandle = CopyHandlerRegistryReader.getHandler(containerItemType);
			containerItemHandle = getItemHandle(param.containerItemId, containerItemType, containerHandle, qSvc);
		} else {
			containerItemHandle = null;
		}
		
		IProjectAreaHandle targetProjectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(param.targetProjectAreaItemId, null);
		
		ArrayList<IItemHandle> handles = new ArrayList<IItemHandle>(param.itemIds.length);
		ICopyHandler handler = CopyHandlerRegistryReader.getHandler(itemType);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IProjectAreaHandle sourceProjectArea = null;

		// The first item's project area becomes the reference. For items A and B in area P1 and C
		// in P2, the loop throws at C and no job is registered.
		for (String id : param.itemIds) {
			IItemHandle h = getItemHandle(id, itemType, handler, qSvc);
			handles.add(h);

			IProjectAreaHandle currSourceProject = handler.getProjectArea(h, rSvc);
			
			if (sourceProjectArea == null) {
				sourceProjectArea = currSourceProject;
			} else if (!sourceProjectArea.sameItemId(currSourceProject)) {
				throw new IllegalArgumentException(SOURCE_PROJECT_MSG);
			}
		}

		UUID jobId = CopyJob.registerNewJob(handles, containerItemHandle, sourceProjectArea, targetProjectArea, getAuthenticatedContributor());
		return fireTask(jobId, "TraversalTask", true); //$NON-NLS-1$
	}

	public CopyStatusDTO getStatus(UuidParameter param) throws TeamRepositoryException {
		return CopyJob.getStatusDTO(param.uuid);
	}

	/**
	 * An unknown job is ignored. get also drops a job that has already completed, so cancelling a
	 * finished job does nothing.
	 */
	public void postCancel(UuidParameter param) throws TeamRepositoryException {
		CopyJob job = getJobAndAssertOwnership(param.uuid);
		if (job != null) {
			job.cancel();
		}
	}

	public void postCorrelate(CorrelateParam param) throws TeamRepositoryException {
		CopyJob job = getJobAndAssertOwnership(param.uuid);
		if (job == null) {
			return;
		}
		
		// All three arrays must be non-empty and the same length. For example, 2 sources, 2
		// targets and 1 data entry give IllegalArgumentException before anything is correlated.
		int numItems = param.sourceItems == null ? 0 : param.sourceItems.length;
		if (numItems == 0 || param.targetItems == null || param.targetItems.length != numItems || param.optTargetData == null || param.optTargetData.length != numItems) {
			throw new IllegalArgumentException();
		}

		for (int i = 0; i < numItems; ++i) {
			job.registerCorrelation(param.sourceItems[i], param.targetItems[i], param.optTargetData[i]);
		}
		
		job.finishCorrelation();
		fireTask(param.uuid, "CopyTask", false); //$NON-NLS-1$
	}
	
	/**
	 * A caller who is not the owner always ends in an exception: assertProjectAreaAdmin may throw
	 * first, and otherwise PermissionDeniedException is thrown.
	 */
	private CopyJob getJobAndAssertOwnership(UUID jobId) throws TeamRepositoryException {
		CopyJob job = CopyJob.get(jobId);
		if (job == null) {
			return null;
		}

		if (!getAuthenticatedContributor().sameItemId(job.getOwner())) {
			IPermissionService permSvc = getService(IPermissionService.class);
			permSvc.assertProjectAreaAdmin(job.getTargetProjectArea(), PERM_DENIED_MSG);
			
			throw new PermissionDeniedException(PERM_DENIED_MSG);
		}
		return job;
	}

	/**
	 * The task's only parameter is a simple handle carrying the job id, which the task uses to
	 * find the job in CopyJob's map. Status is returned only when requested, and the task may not
	 * have run yet when it is read.
	 */
	private CopyStatusDTO fireTask(final UUID jobId, final String taskId, boolean returnStatus) throws TeamRepositoryException {
		SimpleItemHandle jobHandle = RepositoryFactory.eINSTANCE.createSimpleItemHandle();
		jobHandle.setItemId(jobId);

		final EObject[] taskParams = { jobHandle };
		final ITransactionService tSvc = getService(ITransactionService.class);
		tSvc.runInTransaction(true, new ITransactionRunnable<Object>() { public Object run() throws TeamRepositoryException {
			tSvc.executeTaskAfterCurrentOutermostTransaction("com.ibm.rqm.process.deployment", taskId, taskParams); //$NON-NLS-1$
			return null;
		}});
		
		return returnStatus ? CopyJob.getStatusDTO(jobId) : null;
	}

	/**
	 * The id is tried as a UUID first; when UUID.valueOf rejects it, it is read as an integer id
	 * and resolved through the handler. For example, "42" becomes handler.getHandle(42). A string
	 * that is neither throws NumberFormatException from the catch block.
	 */
	private IItemHandle getItemHandle(String id, IItemType itemType, ICopyHandler handler, IQueryService qSvc) throws TeamRepositoryException {
		try {
			return itemType.createItemHandle(UUID.valueOf(id), null);
		} catch (IllegalArgumentException e) {
			return handler.getHandle(Integer.valueOf(id), qSvc);
		}
	}
}
