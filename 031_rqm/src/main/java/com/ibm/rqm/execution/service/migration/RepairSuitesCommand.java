package com.ibm.rqm.execution.service.migration;

import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repotools.command.AbstractCommand;
import com.ibm.team.repotools.commands.local.LocalRepositoryCommand;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Command implementation to repair Test Suites that have
 * been migrated to the latest model
 * NOTE: must be run when the server is shutdown.
 */
public class RepairSuitesCommand extends LocalRepositoryCommand {

	/**
	 * Exit codes; 0 means success.
	 */
	private static final int RC_SERVER_IS_RUNNING = 1;
	private static final int RC_DATABASE_DOES_NOT_EXIST = 2;
	private static final int RC_DID_NOT_COMPLETE = 3;

	private static final String MSG_COMPLETE = "repairSuites completed. repaired {0} Test Suites in {1}."; //$NON-NLS-1$
	private static final String MSG_NOT_COMPLETE = "repairSuites did not complete. Please see log for more details."; //$NON-NLS-1$

	/**
	 * Executes this command.
	 * 
	 * @return the return code (0 for success, anything positive for an error)
	 * @throws Exception
	 *             if an exception occurs
	 */
	protected int execute() throws Exception {

		int result;

		try {

			// some services are only available if the services registry is started
			TeamServiceRegistry.INSTANCE.start();

			if (isServerRunning()) {
				result = RC_SERVER_IS_RUNNING;
				return result;
			}

			boolean databaseExists = databaseExists();
			if (!databaseExists) {
				logDatabaseDoesNotExistMessage();
				result = RC_DATABASE_DOES_NOT_EXIST;
				return result;
			}

			// Logout happens only after a successful login; if login throws, the flag stays false.
			boolean loginSucessful = false;

			try {
				loginSucessful = login();
				long started = System.currentTimeMillis();

				// A null result means the installed components did not validate; this returns
				// RC_DID_NOT_COMPLETE.
				Long suitesRepaired = repairSuites();
				if (suitesRepaired != null) {
					logInfo(MessageFormat.format(MSG_COMPLETE, suitesRepaired, LogUtil.asDuration(System
							.currentTimeMillis()
							- started)));
					result = 0;
					return result;
				}

				logInfo(MSG_NOT_COMPLETE);

			} finally {

				if (loginSucessful) {
					logout();
				}

			}

			result = RC_DID_NOT_COMPLETE;
			return result;

		} finally {

			// stop the service registry again
			TeamServiceRegistry.INSTANCE.stop();

		}

	}

	private Long repairSuites() throws TeamRepositoryException {

		// check if installed components is Ok
		if (!validateInstalledComponents()) {
			return null;
		}

		try {
			final ILinkServiceLibrary linkSvc = ILinkServiceLibrary.class.cast(ILinkService.class
					.cast(getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class));
			final IRepositoryItemService rSvc = IRepositoryItemService.class.cast(getService(IRepositoryItemService.class));
			final Log log = LogFactory.getLog(AbstractCommand.class);

			// The link conversion runs inside one transaction, and its count is the number of
			// suites repaired.
			Long result = ITransactionService.class.cast(getService(ITransactionService.class))
					.runInTransaction(false, new ITransactionRunnable<Long>() {
						public Long run() throws TeamRepositoryException {
							return ExecutionComponentMigrationHandlerV4.convertSuitetoERGLinksToItemReference(rSvc, linkSvc,
									log);
						}
					});
			return result;

		} catch (TeamRepositoryException e) {
			// The cause is wrapped with the not-complete message, so the failure reaches the
			// caller instead of returning a return code.
			throw new TeamRepositoryException(MSG_NOT_COMPLETE, e);
		}

	}

}
