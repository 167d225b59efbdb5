/*
 * Declares the repository operations on print jobs: creating one for a target item and state,
 * reading jobs back, updating their progress, status and result content, and removing them. Most
 * queries come in pairs that return either full IPrintJob objects or only IPrintJobHandle
 * references. Most of those also have a Scoped form that takes a project area handle as well.
 * Every method declares TeamRepositoryException, and paged search comes from the extended
 * IPagedSearchService.
 */
package com.ibm.rqm.print.common.service;

import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.model.PrintJobMimeType;
import com.ibm.rqm.print.common.model.PrintJobType;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;

public interface IPrintJobService extends IPagedSearchService{

	/**
	 * Takes the target both as an id string and as an item handle, plus that item's state id, a
	 * display label, the print type and MIME type literals, and the requesting contributor.
	 */
	public IPrintJob createPrintJob(String itemId, IProjectAreaHandle projectAreaHandle, IItemHandle itemHandle, UUID stateId, String label, PrintJobType printType, PrintJobMimeType mimeType, IContributorHandle requester) throws TeamRepositoryException;
	
	public IPrintJob getPrintJob(IPrintJobHandle handle) throws TeamRepositoryException;

	public IPrintJob[] getAllPrintJobs() throws TeamRepositoryException;
	public IPrintJob[] getAllPrintJobsScoped(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	
	public IPrintJobHandle[] getAllPrintJobHandles() throws TeamRepositoryException;
	public IPrintJobHandle[] getAllPrintJobHandlesScoped(IProjectAreaHandle projectAreaHandle)  throws TeamRepositoryException;
	
	/**
	 * Only the requester queries that return full jobs accept a sorted flag; the handle forms take
	 * no ordering argument.
	 */
	public IPrintJob[] getPrintJobsByRequester(IContributorHandle requester, boolean sorted) throws TeamRepositoryException;
	public IPrintJob[] getPrintJobsByRequesterScoped(IContributorHandle requester, IProjectAreaHandle projectAreaHandle, boolean sorted) throws TeamRepositoryException;
	public IPrintJobHandle[] getPrintJobHandlesByRequester(IContributorHandle requester) throws TeamRepositoryException;
	public IPrintJobHandle[] getPrintJobHandlesByRequesterScoped(IContributorHandle requester, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	
	public IPrintJob[] getPrintJobsByStatus(Status status) throws TeamRepositoryException;
	public IPrintJob[] getPrintJobsByStatusScoped(Status status, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public IPrintJobHandle[] getPrintJobHandlesByStatus(Status status) throws TeamRepositoryException;
	public IPrintJobHandle[] getPrintJobHandlesByStatusScoped(Status status, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	
	public IPrintJob[] getPrintJobsByTargetArtifact(IItemHandle itemId) throws TeamRepositoryException;
	public IPrintJob[] getPrintJobsByTargetArtifactScoped(IItemHandle itemId, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public IPrintJobHandle[] getPrintJobHandlesByTargetArtifact(IItemHandle itemId) throws TeamRepositoryException;
	public IPrintJobHandle[] getPrintJobHandlesByTargetArtifactScoped(IItemHandle itemId, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	
	/**
	 * Narrows a target-artifact lookup to one state of that item; unlike the other lookups, it has
	 * no Scoped form.
	 */
	public IPrintJob[] getPrintJobsByTargetArtifactAndState(IItemHandle itemId, UUID stateId) throws TeamRepositoryException;
	public IPrintJobHandle[] getPrintJobHandlesByTargetArtifactAndState(IItemHandle itemId, UUID stateId) throws TeamRepositoryException;
	
	/**
	 * Sets percent, status, message and result in one call. updatePrintJobStatus below takes
	 * percent last rather than second, so positional arguments do not carry over between the two.
	 */
	public void updatePrintJob(IPrintJobHandle theJob, int completionPercent, Status status, String statusMessage, IContent result) throws TeamRepositoryException;
	public void updatePrintJobStatus(IPrintJobHandle job, Status status, String statusMessage, int percentComplete) throws TeamRepositoryException;
	/**
	 * Besides TeamRepositoryException, this is the only method here that also declares
	 * PrintException.
	 */
	public void updatePrintJobProgress(IPrintJobHandle job, int percent) throws PrintException, TeamRepositoryException;
	public void updatePrintJobResultDocument(IPrintJobHandle job, IContent result) throws TeamRepositoryException;
	public void updatePrintJobToNoRequester(IPrintJobHandle job) throws TeamRepositoryException;
	
	/**
	 * Soft and hard deletion select jobs by the same keys: a single handle, a requester, a
	 * requester within a project area, or a target artifact.
	 */
	public void softDeletePrintJob(IPrintJobHandle job) throws TeamRepositoryException;
	public void softDeletePrintJobsByRequester(IContributorHandle requester) throws TeamRepositoryException;
	public void softDeletePrintJobsByRequesterScoped(IContributorHandle requester, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public void softDeletePrintJobsByTargetArtifact(IItemHandle targetArtifact) throws TeamRepositoryException;
	
	public void deletePrintJob(IPrintJobHandle job) throws TeamRepositoryException;
	public void deletePrintJobPermissionAware(IPrintJobHandle job) throws TeamRepositoryException;
	public void deletePrintJobsByRequester(IContributorHandle requester) throws TeamRepositoryException;
	public void deletePrintJobsByRequesterScoped(IContributorHandle requester, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public void deletePrintJobsByTargetArtifact(IItemHandle targetArtifact) throws TeamRepositoryException;
	/**
	 * Only hard deletion offers removal of all jobs, globally or per project area, and a
	 * permission-aware single delete.
	 */
	public void deleteAllPrintJobs() throws TeamRepositoryException;
	public void deleteAllPrintJobsScoped(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	
	/**
	 * Returns a query predicate rather than results, built from the project area, sort flag,
	 * status and target state id.
	 */
	public IPredicate getPrintJobFilterPredicate(IProjectAreaHandle projectAreaHandle, boolean sorted, Status status, UUID targetStateUUID) throws TeamRepositoryException;
}
