/*
 * Offline repair command that scans every execution record and clears note and legacy-data content
 * references whose stored content can no longer be found. execute starts the service registry, and
 * checkPreconditions must return 0 before the scan runs. The scan runs inside one transaction and
 * saves each changed record. It returns a RepairSummary whose two counters fill the completion
 * message together with the elapsed time.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.model.query.BaseExecutionWorkItemQueryModel;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.TeamContent;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repotools.commands.local.LocalRepositoryCommand;

import java.text.MessageFormat;

public class RepairTERsCommand extends LocalRepositoryCommand {

	/**
	 * Exit codes: 1 when the server is running, 2 when there is no database, 3 for a failed login
	 * or failed component validation.
	 */
	private static final int RC_SERVER_IS_RUNNING = 1;
	private static final int RC_DATABASE_DOES_NOT_EXIST = 2;
	private static final int RC_DID_NOT_COMPLETE = 3;

	private static final String MSG_COMPLETE = "repairTERs completed. Scanned {0} Test Execution Records and repaired {1} TERs in {2}."; //$NON-NLS-1$
	private static final String MSG_NOT_COMPLETE = "repairTERs did not complete. Please see log for more details."; //$NON-NLS-1$

	@Override
	protected int execute() throws Exception {
		// Timing starts before the registry start and the precondition checks, so the reported
		// duration includes them.
		long started = System.currentTimeMillis();
		TeamServiceRegistry.INSTANCE.start(new String[0]);

		int returnCode = checkPreconditions();

		// Logout happens only on this path, because checkPreconditions logs out itself when
		// validation fails and has not logged in for the other nonzero codes.
		if (returnCode == 0) {
			try {
				RepairSummary repairSummary = repairRequestsForMissingContent();
				// {0} is every record scanned and {1} those saved with a cleared field, e.g. 1300
				// scanned and 4 repaired.
				logInfo(MessageFormat.format(MSG_COMPLETE, repairSummary.numRecordsReviewed, repairSummary.numRecordsCorrected, LogUtil.asDuration(System.currentTimeMillis() - started)));
				returnCode = 0;
			} finally {
				logout();
			}
		}

		TeamServiceRegistry.INSTANCE.stop();
		return returnCode;
	}

	/**
	 * Checks run in order and stop at the first failure, so later checks are not attempted.
	 */
	private int checkPreconditions() throws TeamRepositoryException {
		int returnCode = 0;

		if (isServerRunning()) {
			returnCode = RC_SERVER_IS_RUNNING;
		} else if (!databaseExists()) {
			logDatabaseDoesNotExistMessage();
			returnCode = RC_DATABASE_DOES_NOT_EXIST;
		} else if (!login()) {
			returnCode = RC_DID_NOT_COMPLETE;
		} else if (!validateInstalledComponents()) {
			returnCode = RC_DID_NOT_COMPLETE;
			logout();
		}
		return returnCode;
	}
	
	/**
	 * The whole scan runs in one runInTransaction call, and any TeamRepositoryException from it is
	 * rethrown wrapped with MSG_NOT_COMPLETE, so no partial summary is returned.
	 */
	private RepairSummary repairRequestsForMissingContent() throws TeamRepositoryException {
		RepairSummary repairSummary = new RepairSummary();
		try {
			final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			final IQueryService querySvc = getService(IQueryService.class);
			final IContentService contentService =  getService(IContentService.class);
			ITransactionService ts = getService(ITransactionService.class);
			repairSummary = ts.runInTransaction(false, new ITransactionRunnable<RepairSummary>() {

				@Override
				public RepairSummary run() throws TeamRepositoryException {
					RepairSummary repairSummary = new RepairSummary();
					BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
					// The query has no filter, so every execution record is scanned.
					IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

					// Pages hold up to 512 handles and each page is loaded with one fetchItems
					// call, e.g. 1300 records are handled as pages of 512, 512 and 276.
					IItemQueryPage resultPage = querySvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
					for (;;)
					{
						final IItemHandle[] handles = resultPage.handlesAsArray();
						final IItem[] items = rSvc.fetchItems(handles, IRepositoryItemService.COMPLETE);

						for (IItem item : items)
						{
							repairSummary.numRecordsReviewed++;
							IExecutionWorkItem ewi = (IExecutionWorkItem) item.getWorkingCopy();
							boolean repaired = false;
							// Both fields are checked before saving, so a record with two bad
							// references is saved once and counted once.
							if (!isContentReferenceValid(contentService, ewi.getNotes())) {
								ewi.setNotes(null);
								repaired = true;
							}
				
							if (!isContentReferenceValid(contentService, ewi.getLegacyData())) {
								ewi.setLegacyData(null);
								repaired = true;
							}
							if (repaired) {
								rSvc.saveItem(ewi);
								repairSummary.numRecordsCorrected++;
							}
						}

						if (!resultPage.hasNext())
						{
							break;
						}
						// Get the next page
						resultPage = (IItemQueryPage) querySvc.fetchPage(resultPage.getToken(), resultPage.getNextStartPosition(), 512);
					}
					return repairSummary;
				}
			});
		} catch (TeamRepositoryException e) {
			throw new TeamRepositoryException(MSG_NOT_COMPLETE, e);
		}
		return repairSummary;
	}

	/**
	 * A null reference counts as valid, so empty fields are left alone. A missing content id
	 * counts as invalid and leads to the field being cleared; any other lookup error is rethrown.
	 */
	private static boolean isContentReferenceValid(IContentService contentService, IContent content) throws TeamRepositoryException {
		boolean retValue = true;

		if (content != null) {
			try {
				TeamContent teamContent = contentService.get(content.getContentId().getUuidValue());
				// A null lookup result is treated the same way as ContentNotFound.
				if (teamContent == null) {
					retValue = false;
				}
			} catch (Exception e) {
				if (!(e instanceof ContentNotFound)) {
					throw new TeamRepositoryException(e.getMessage(), e);
				}
				retValue = false;
			}
		}

		return retValue;
	}

	/**
	 * Counters filled inside the transaction and read by execute for the completion message.
	 */
	private class RepairSummary {
		public long numRecordsReviewed;
		public long numRecordsCorrected;

		public RepairSummary() {
			numRecordsReviewed = 0;
			numRecordsCorrected = 0;
		}
	}
}
