package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.rqm.print.service.util.PrintUtils;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * System command used to render the COMPREHENSIVE document type for a Testcase Execution Record.  Consists of a document summarizing the TER (table with several fields), followed by a section for each
 * execution result.
 */
public class TERComprehensivePrintCommand extends ComprehensivePrintCommand {

	private static final Log _logger = LogFactory.getLog(TERComprehensivePrintCommand.class);
	
	TERComprehensivePrintCommand(String printJobId, IPrintJob dto, Artifact artifact) throws PrintException {
		super(printJobId, dto, artifact);
	}
	
	@Override
	protected void mapDependencies() {
		if (_logger.isTraceEnabled())
			_logger.trace(LOG_PREFIX + "entering " + "mapDependencies"); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			if (isCanceled())
				throw new PrintJobCanceledException();
			// Any cancellation check failing aborts the whole mapping; other failures only mark
			// the command dirty and are logged.
			mapExecutionResults((ITestcaseExecutionRecordHandle)target.handle, target.uri.getProjectAreaHandle());
		} catch (PrintJobCanceledException cancel) {
			// Cancellation is rethrown so it reaches the caller instead of being swallowed by the
			// Throwable handler below.
			throw cancel;
		} catch (Throwable t) {
			// A failure here leaves the document without its result sections, so the command is
			// flagged dirty rather than failing the print.
			dirty = true;
			_logger.error("an unexpected exception occurred " + //$NON-NLS-1$
					"while trying to map dependencies", t); //$NON-NLS-1$
		} finally {
			if (_logger.isTraceEnabled())
				_logger.trace(LOG_PREFIX + "exiting " + "mapDependencies"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	/**
	 * Execution results are test case execution results for this TER 
	 * @param terHandle the TestcaseExecutionRecord requested for this TERComprehensivePrintCommand
	 * @param projectArea the project area in which the given TER resides
	 * @throws TeamRepositoryException unexpected exception
	 */
	private void mapExecutionResults(ITestcaseExecutionRecordHandle terHandle, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IExecutionResultService service = (IExecutionResultService)TeamServiceRegistry.INSTANCE.getService(IExecutionResultService.class);
		// Each result handle becomes its own ARTIFACT_SUMMARY dependency, in the order the service
		// returns them.
		IExecutionResultHandle[] handles = service.findExecutionResultWithTestcaseExecutionRecord(terHandle, false, projectArea);
		for (IExecutionResultHandle handle : handles) {
			try {
				// Checked per result so a cancel stops between dependencies rather than after the
				// whole list.
				if (isCanceled())
					throw new PrintJobCanceledException();
				IPrintCommandFactory factory = (IPrintCommandFactory)TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
				IIntegrationServiceURI uri = PrintUtils.getUri(handle);						
				// The artifact carries the handle's state id so the summary is rendered for that
				// state of the result.
				Artifact a = new Artifact(uri, IntegrationFrameworkConstants.ResourceType.resolve(uri.getResourceType()), handle, handle.getStateId());
				IPrintCommand command = factory.newInternalCommand(queueId, new Artifact[]{a}, dto.getLocale(), PrintType.ARTIFACT_SUMMARY, dto.getMimeType(), null);
				super.addDependency(command);
			} catch (PrintJobCanceledException cancel) {
				throw cancel;
			} catch (Throwable t) {
				// One bad result is logged and skipped; the loop continues with the remaining
				// results and the command is marked dirty.
				dirty = true;
				_logger.error(
						LOG_PREFIX + "failed to map a depenedency for the TestCase Execution Result." //$NON-NLS-1$
						, t);
			}	
		}
	}
}
