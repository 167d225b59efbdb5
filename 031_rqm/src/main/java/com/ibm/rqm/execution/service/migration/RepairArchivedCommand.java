/*
 * Offline repair command that finds execution data still live beneath archived parents, archives
 * it, and returns a process exit code. execute starts the service registry and refuses to run
 * while the server is up or when the database is missing. It then logs in and times repairArchive,
 * logging out only after a successful login and stopping the registry in a finally block.
 * repairArchive runs three query-then-update passes in a fixed order: live execution records whose
 * test case is archived, archived records that still have a live result, and archived suite
 * records with a live result group. Each pass collects all matching handles through paged queries,
 * then fetches, flags and saves each item, and the per-pass counts are summed into the reported
 * total.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.query.BaseExecutionWorkItemQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestExecutionSuiteQueryModel;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repotools.command.AbstractCommand;
import com.ibm.team.repotools.commands.local.LocalRepositoryCommand;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RepairArchivedCommand extends LocalRepositoryCommand {

	/**
	 * Exit codes returned by execute, where 0 means the repair finished; 3 is returned only when
	 * repairArchive yields null because component validation failed.
	 */
	private static final int RC_SERVER_IS_RUNNING = 1;
	private static final int RC_DATABASE_DOES_NOT_EXIST = 2;
	private static final int RC_DID_NOT_COMPLETE = 3;

	/**
	 * {0} receives the summed count from the three passes and {1} the elapsed time formatted by
	 * LogUtil.asDuration.
	 */
	private static final String MSG_COMPLETE = "repairArchive command completed. Archived {0} artifacts in {1}."; //$NON-NLS-1$
	private static final String MSG_NOT_COMPLETE = "repairArchive Command did not complete. Please see log for more details."; //$NON-NLS-1$

	/**
	 * The service registry must be started before any check or repository call, and the outer
	 * finally stops it on every path, including the early returns with codes 1 and 2.
	 */
	protected int execute() throws Exception {
		try {
			TeamServiceRegistry.INSTANCE.start(new String[]{});
			if (isServerRunning()) {
				return RC_SERVER_IS_RUNNING;
			}

			boolean databaseExists = databaseExists();
			if (!databaseExists) {
				logDatabaseDoesNotExistMessage();
				return RC_DATABASE_DOES_NOT_EXIST;
			}

			// Kept separate so the inner finally logs out only when login actually succeeded,
			// including when repairArchive throws.
			boolean loginSuccessful = false;
			try {
				loginSuccessful = login();
				// Timing starts after login, so the reported duration covers validation and the
				// three passes only.
				long started = System.currentTimeMillis();
				Long totalArchived = repairArchive();

				// A null total means validation failed, while a zero total still counts as success
				// and returns 0.
				if (totalArchived != null) {
					logInfo(MessageFormat.format(MSG_COMPLETE, totalArchived, LogUtil.asDuration(System.currentTimeMillis() - started)));
					return 0;
				}
				logInfo(MSG_NOT_COMPLETE);
			} finally {
				if (loginSuccessful) {
					logout();
				}
			}
			return RC_DID_NOT_COMPLETE;
		} finally {
			TeamServiceRegistry.INSTANCE.stop();
		}
	}

	/**
	 * Returns null rather than zero when the installed components fail validation, so execute can
	 * tell an aborted run from one that found nothing to archive. A failure in any pass is
	 * rethrown wrapped with MSG_NOT_COMPLETE and the original as cause, and the counts gathered so
	 * far are not reported.
	 */
	private Long repairArchive() throws TeamRepositoryException {

		boolean valid = validateInstalledComponents();
		if (!valid) {
			return null;
		}

		Long archived;

		try {

			Log log = LogFactory.getLog(AbstractCommand.class);
			log.debug("Running the command archiveTERAndERAndErg");
			// Example: pass one archives 2 records and 5 results (7), pass two archives 3 results
			// (3), and pass three archives 1 group (1), giving a total of 11.
			archived = archiveTERAndERAndErg();
			log.debug("Running the command archiveERForArchivedTER");
			archived += archiveERForArchivedTER();
			log.debug("Running the command archiveERGForArchivedTestSuite");
			archived += archiveERGForArchivedTestSuite();
			log.debug("Finished Running the command archiveERGForArchivedTestSuite");
		} catch (TeamRepositoryException e) {
			throw new TeamRepositoryException(MSG_NOT_COMPLETE, e);
		}

		return archived;
	}

	/**
	 * Pass one covers live records under an archived test case, so both the record and its results
	 * get archived.
	 */
	private long archiveTERAndERAndErg() throws TeamRepositoryException {
		IExecutionWorkItemHandle[] ters = findLiveTERByArchivedTestcase();
		return archiveTERAndER(ters);
	}

	/**
	 * Pass two covers records already archived that still have a live result, so archiveTERAndER
	 * normally skips the record save and only archives results.
	 */
	private long archiveERForArchivedTER() throws TeamRepositoryException {
		IExecutionWorkItemHandle[] ters = findArchivedTERByLiveER();
		return archiveTERAndER(ters);
	}

	private long archiveERGForArchivedTestSuite() throws TeamRepositoryException {
		ITestExecutionSuiteHandle[] tsers = findArchivedTestSuiteByLiveERG();
		return archiveERGByTestSuite(tsers);
	}

	/**
	 * Fetches each record with only the archived flag and the result references populated, then
	 * works on a working copy. Every save is guarded by an isArchived check, so items already
	 * archived are neither saved nor counted, and a second run over repaired data archives
	 * nothing. A null array returns 0 without logging, while an empty array logs two zero counts.
	 */
	private long archiveTERAndER(IExecutionWorkItemHandle[] ters) throws TeamRepositoryException {
		if (ters == null) {
			return 0;
		}

		long terCount = 0;
		long erCount = 0;

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		for (IExecutionWorkItemHandle terH : ters) {
			IExecutionWorkItem ter = (IExecutionWorkItem) rSvc.fetchItem(terH, new String[]{
														  ExecutionPackage.eINSTANCE.getExecutionRecord_Archived().getName(),
														  ExecutionPackage.eINSTANCE.getExecutionWorkItem_CurrentResult().getName(),
														  ExecutionPackage.eINSTANCE.getExecutionWorkItem_Results().getName() }).getWorkingCopy();
			if (!ter.isArchived()) {
				ter.setArchived(true);
				// The saved item replaces the working copy, so the result references below are
				// read from the stored record.
				ter = (IExecutionWorkItem) rSvc.saveItem(ter);
				terCount++;
			}

			// Each result is fetched with just its archived flag, and a working copy is taken only
			// for those that need a change.
			for (IExecutionResultHandle resultH : ter.getResults()) {
				IExecutionResult result = (IExecutionResult) rSvc.fetchItem(resultH,
						new String[] { ExecutionPackage.eINSTANCE.getExecutionTaskResult_Archived().getName() });
				if (!result.isArchived()) {
					result = (IExecutionResult) result.getWorkingCopy();
					result.setArchived(true);
					result = (IExecutionResult) rSvc.saveItem(result);
					erCount++;
				}
			}

			// The current result is handled apart from the results list, guarded by the same
			// isArchived check.
			IExecutionResultHandle currentResultH = ter.getCurrentResult();
			if (currentResultH != null) {
				IExecutionResult result = (IExecutionResult) rSvc.fetchItem(currentResultH,
										  new String[]{ ExecutionPackage.eINSTANCE.getExecutionTaskResult_Archived().getName() });
				if (!result.isArchived()) {
					result = (IExecutionResult) result.getWorkingCopy();
					result.setArchived(true);
					result = (IExecutionResult) rSvc.saveItem(result);
					erCount++;
				}
			}
		}

		Log log = LogFactory.getLog(AbstractCommand.class);
		log.info("Archived " + terCount + " Testcase Execution Records"); //$NON-NLS-1$ //$NON-NLS-2$
		log.info("Archived " + erCount + " Testcase Execution Results"); //$NON-NLS-1$ //$NON-NLS-2$

		// The sum mixes records and results, e.g. 2 records and 5 results return 7.
		return terCount + erCount;
	}

	/**
	 * Mirrors archiveTERAndER for suite records, but only touches result groups and only when the
	 * suite record itself is archived. The suite record is never saved or counted.
	 */
	private long archiveERGByTestSuite(ITestExecutionSuiteHandle[] tsers) throws TeamRepositoryException {
		if (tsers == null) {
			return 0;
		}
		long ergCount = 0;

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		for (ITestExecutionSuiteHandle tserH : tsers) {
			ITestExecutionSuite tser = (ITestExecutionSuite) rSvc.fetchItem(tserH, new String[]{
														 ExecutionPackage.eINSTANCE.getExecutionRecord_Archived().getName(),
														 ExecutionPackage.eINSTANCE.getExecutionWorkItem_CurrentResult().getName(),
														 ExecutionPackage.eINSTANCE.getExecutionWorkItem_Results().getName() }).getWorkingCopy();

			if (tser.isArchived()) {
				for (IExecutionResultGroupHandle ergH : tser.getResults()) {
					IExecutionResultGroup erg = (IExecutionResultGroup) rSvc.fetchItem(ergH, new String[]{
															ExecutionPackage.eINSTANCE.getExecutionTaskResult_Archived().getName() });
					if (!erg.isArchived()) {
						erg = (IExecutionResultGroup) erg.getWorkingCopy();
						erg.setArchived(true);
						erg = (IExecutionResultGroup) rSvc.saveItem(erg);
						ergCount++;
					}
				}

				IExecutionResultGroupHandle ergH = tser.getCurrentResult();
				if (ergH != null) {
					IExecutionResultGroup erg = (IExecutionResultGroup) rSvc.fetchItem(tser.getCurrentResult(),
											    new String[]{ ExecutionPackage.eINSTANCE.getExecutionTaskResult_Archived().getName() });
					if (!erg.isArchived()) {
						erg = (IExecutionResultGroup) erg.getWorkingCopy();
						erg.setArchived(true);
						erg = (IExecutionResultGroup) rSvc.saveItem(erg);
						ergCount++;
					}
				}
			}
		}

		Log log = LogFactory.getLog(AbstractCommand.class);
		log.info("Archived " + ergCount + " Testcase Suite Logs"); //$NON-NLS-1$ //$NON-NLS-2$

		return ergCount;
	}

	/**
	 * Pass two's query matches archived records joined to any result whose archived flag is false.
	 * The first page holds up to 512 (0x200) handles, and later pages ask for Integer.MAX_VALUE,
	 * so the service is asked for all remaining matches at once, e.g. 1300 matches arrive as 512
	 * and then a request for the other 788.
	 */
	private IExecutionWorkItemHandle[] findArchivedTERByLiveER() throws TeamRepositoryException {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.archived()._isTrue()._and(queryModel.results().archived()._isFalse());

		query.filter(predicate);

		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage page = qSvc.queryItems(query, new Object[0], 0x200);

		// Sized from the total result count so the list need not grow while pages are appended;
		// the raw handle lists are added unchecked and copied into the typed array at the end.
		List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());

		while (true) {
			List handles = page.getItemHandles();
			results.addAll(handles);
			if (!page.hasNext()) {
				break;
			}

			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}

		return results.toArray(new IExecutionWorkItemHandle[results.size()]);
	}

	/**
	 * Pass one's query matches records whose test case is archived while the record is not, and it
	 * pages the same way as findArchivedTERByLiveER.
	 */
	private IExecutionWorkItemHandle[] findLiveTERByArchivedTestcase() throws TeamRepositoryException {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.testCase().archived()._isTrue()._and(queryModel.archived()._isFalse());

		query.filter(predicate);

		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage page = qSvc.queryItems(query, new Object[0], 0x200);

		List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());

		while (true) {
			List handles = page.getItemHandles();
			results.addAll(handles);
			if (!page.hasNext()) {
				break;
			}
			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}

		return results.toArray(new IExecutionWorkItemHandle[results.size()]);
	}

	/**
	 * Pass three's query matches archived suite records with a live result group; its first page
	 * size of 512 equals the 0x200 used by the other two queries.
	 */
	private ITestExecutionSuiteHandle[] findArchivedTestSuiteByLiveERG() throws TeamRepositoryException {
		BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel qModel = BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(qModel);
		IPredicate predicate = qModel.archived()._isTrue()._and(qModel.results().archived()._isFalse());

		query.filter(predicate);

		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage page = qSvc.queryItems(query, new Object[0], 512);
		List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());

		while (true) {
			List handles = page.getItemHandles();
			results.addAll(handles);
			if (!page.hasNext()) {
				break;
			}
			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}

		return results.toArray(new ITestExecutionSuiteHandle[results.size()]);
	}
}
