/*
 * Builds the comprehensive print of a test suite execution record by turning each of its execution
 * result groups into a child artifact-summary print command. mapDependencies fetches the record's
 * project area, queries the result groups that belong to the record, and hands their handles to
 * mapExecutionResults. That method bulk-fetches the groups and registers one dependency per group
 * through addDependency. Cancellation is checked before any lookup and before each dependency; a
 * cancel propagates, while any other exception is logged and ends the mapping.
 */
package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.rqm.print.service.util.PrintUtils;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * System command used to render the COMPREHENSIVE document type for a Testsuite 
 * execution record. Consists of the TSER summary page (table with several fields), followed by summary pages
 * for each of its execution result groups.
 */
public class TSERComprehensivePrintCommand extends ComprehensivePrintCommand {

	private final static Log logger = LogFactory
			.getLog(TERComprehensivePrintCommand.class);

	TSERComprehensivePrintCommand(String printJobId, IPrintJob dto,
			Artifact artifact) throws PrintException {
		super(printJobId, dto, artifact);
	}

	@Override
	protected void mapDependencies() {
		if (logger.isTraceEnabled()) {
			logger.trace(LOG_PREFIX + "entering " + "mapDependencies"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		try {

			if (isCanceled()) {
				throw new PrintJobCanceledException();
			}
			// Services are looked up once here and passed down, so the per-group loop does not
			// repeat registry lookups.
			final IRepositoryItemService repositoryItemService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE
			.getService(IRepositoryItemService.class);
			final IPrintCommandFactory printCommandFactory = (IPrintCommandFactory) TeamServiceRegistry.INSTANCE
			.getService(IPrintCommandFactory.class);
			
			IExecutionResultGroupService suiteLogService = (IExecutionResultGroupService) TeamServiceRegistry.INSTANCE
			.getService(IExecutionResultGroupService.class);
			
			// Only the projectArea property is requested; the fetched record then supplies both
			// its item handle and its project area for the result-group query.
			ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) repositoryItemService
					.fetchItem(target.handle, new String[] { "projectArea" });
			
			IExecutionResultGroupHandle[] jazzSuitelogHandles = suiteLogService.findExecutionResultGroupWithTestSuiteExecutionRecord(
					(ITestSuiteExecutionRecordHandle) tser.getItemHandle(), false, tser.getProjectArea());

			mapExecutionResults(jazzSuitelogHandles, printCommandFactory,
					repositoryItemService);
		} catch (PrintJobCanceledException cancel) {
			throw cancel;
		} catch (Exception t) {
			logger.error("an unexpected exception occurred while trying to map dependencies", t); //$NON-NLS-1$
		} finally {
			if (logger.isTraceEnabled()) {
				logger.trace(LOG_PREFIX + "exiting " + "mapDependencies"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * Execution results are the execution result groups of a Test Suite
	 * Execution Record
	 * 
	 * @param repositoryItemService
	 * @throws TeamRepositoryException
	 * @throws PrintException
	 */
	private final void mapExecutionResults(
			IExecutionResultGroupHandle[] jazzSuitelogHandles,
			IPrintCommandFactory factory,
			IRepositoryItemService repositoryItemService)
			throws TeamRepositoryException, PrintException {

		// Starts as an empty array so that a null or empty handle array skips the bulk fetch and
		// the loop runs zero times, adding no dependencies.
		IItem[] jazzSuitelogs = new IItem[0];
		if (jazzSuitelogHandles != null && jazzSuitelogHandles.length > 0) {
			// One bulk fetch replaces a fetch per handle; the cast in the loop relies on every
			// returned item being an execution result group.
			jazzSuitelogs = PagedQueryUtil.fetchItemsBulk(jazzSuitelogHandles, repositoryItemService);
		}
		int length = jazzSuitelogs.length;
		for (int i = 0; i < length; i++) {
			IItem result = jazzSuitelogs[i];
			IExecutionResultGroup resultGroup = (IExecutionResultGroup) result;
			

			// Checked once per group so a cancel stops before the next dependency is built.
			if (isCanceled()) {
				throw new PrintJobCanceledException();
			}
			IIntegrationServiceURI uri = PrintUtils.getUri(resultGroup);
			// The artifact carries the group's URI, the resource type resolved from that URI, the
			// fetched group itself and its state id.
			Artifact a = new Artifact(uri, IntegrationFrameworkConstants.ResourceType.resolve(uri
					.getResourceType()), resultGroup, resultGroup.getStateId());
			// Each group becomes a single-artifact ARTIFACT_SUMMARY command on this job's queue,
			// locale and MIME type, with null as the last argument.
			IPrintCommand command = factory.newInternalCommand(queueId,
					new Artifact[] { a }, dto.getLocale(),
					PrintType.ARTIFACT_SUMMARY, dto.getMimeType(), null);

			super.addDependency(command);
		}
	}

	
}
