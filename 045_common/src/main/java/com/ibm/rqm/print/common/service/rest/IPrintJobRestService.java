/*
 * Declares the REST interface for print jobs: fetching them as web DTOs or handles, cancelling
 * them, and soft or hard deleting them. Each call takes a parameter wrapper whose public fields
 * carry the request values. Paged search comes from IPagedSearchRestService.
 */
package com.ibm.rqm.print.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IPrintJobRestService extends ITeamModelledRestService, IPagedSearchRestService {

	/**
	 * Parameter wrapper used for the
	 * {@link IPrintJobRestService#getPrintJobs(ParamsGetPrintJob)} and
	 * {@link IPrintJobRestService#getPrintJobHandles(ParamsGetPrintJob)}
	 */
	public static final class ParamsGetPrintJob implements IParameterWrapper {
		public UUID projectAreaItemId;
		public UUID itemId;
		public String status;
		public UUID targetItemId;
		public String targetItemType;
		public String targetItemTypeURI;
		public UUID targetStateId;
		/**
		 * The requester can be given both as a string and as an item id.
		 */
		public java.lang.String requester;
		public UUID requestorItemId;
		/**
		 * sorted starts false unless the caller sets it.
		 */
		public boolean sorted = false;
		
	}
	
	/**
	 * Parameter wrapper used for the
	 * {@link IPrintJobRestService#postCancelPrintJobs(ParamsCancelPrintJob)}
	 * and REST service.
	 * </p>
	 */
	public static final class ParamsCancelPrintJob implements IParameterWrapper {
		public UUID projectAreaItemId;

		/**
		 * Job ids here are strings, unlike the UUID-typed ids in ParamsGetPrintJob.
		 */
		public java.lang.String[] itemIds;
	}
	
	/**
	 * Parameter wrapper for the
	 * {@link IPrintJobRestService#postDeletePrintJobs(ParamsDeletePrintJob)}
	 * and
	 * {@link IPrintJobRestService#postSoftDeletePrintJobs(ParamsDeletePrintJob)}
	 * rest services
	 */
	public static class ParamsDeletePrintJob implements IParameterWrapper {
		public UUID projectAreaItemId;
		public java.lang.String[] itemIds;
		/**
		 * Besides explicit job ids, the delete wrapper carries a requester item id and a project
		 * area id.
		 */
		public UUID requesterItemId;
	}

	/**
	 * Returns web DTOs, while getPrintJobHandles takes the same wrapper and returns only handles.
	 */
	public PrintJobWebDTO[] getPrintJobs(ParamsGetPrintJob params) throws TeamRepositoryException;

	public IPrintJobHandle[] getPrintJobHandles(ParamsGetPrintJob params) throws TeamRepositoryException;
	
	public void postCancelPrintJobs(ParamsCancelPrintJob params) throws TeamRepositoryException;

	/**
	 * Soft and hard deletion share ParamsDeletePrintJob.
	 */
	public void postSoftDeletePrintJobs(ParamsDeletePrintJob params) throws TeamRepositoryException;

	public void postDeletePrintJobs(ParamsDeletePrintJob params) throws TeamRepositoryException;
}
