/*
 * Comprehensive print of an execution sequence: the base class first queues the target's own
 * artifact summary, then calls mapDependencies, which reads the sequence as a JAXB resource and
 * adds one artifact-summary child command for each execution work item and each suite execution
 * record named by its steps. Children are registered through the base addDependency, so the merged
 * document follows step order after the sequence summary. Cancellation aborts mapping by
 * rethrowing; any other failure is logged, sets dirty and leaves out only the affected part.
 */
package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.xml.bind.Executionsequence;
import com.ibm.rqm.xml.bind.Executiontask;
import com.ibm.rqm.xml.bind.Sequencestep;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecutionSequenceComprehensivePrintCommand extends ComprehensivePrintCommand {

	private final static Log _logger = LogFactory.getLog(ExecutionSequenceComprehensivePrintCommand.class);

	ExecutionSequenceComprehensivePrintCommand(final String requestId,
											   final IPrintJob printJob,
											   final Artifact target)
		throws PrintException {
		super(requestId, printJob, target);
	}

	protected void mapDependencies() {
		if (_logger.isTraceEnabled())
			_logger.trace(LOG_PREFIX + "entering " + "mapDependencies");
		try {
			if (isCanceled())
				throw new PrintJobCanceledException();
			// If this throws, for example because the sequence resource cannot be loaded, no step
			// children are added and at most the sequence's own summary remains.
			mapSteps(target.uri);
		} catch (final PrintJobCanceledException e) {
			throw e;
		} catch (final Throwable t) {
			dirty = true;
			_logger.error("an unexpected error occurred while trying to map dependencies", t);
		} finally {
			if (_logger.isTraceEnabled())
				_logger.trace(LOG_PREFIX + "exiting " + "mapDependencies");
		}
	}

	private void mapSteps(final IIntegrationServiceURI uri) throws PrintException {
		final IIntegrationService integrationService = (IIntegrationService)TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
		final IJAXBContextService jaxbService = (IJAXBContextService)TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);

		// The common.util PrintUtils loads and unmarshals the resource; the service.util
		// PrintUtils used further down is written with its full name because the two share a
		// simple name.
		final Executionsequence jaxbSequence = (Executionsequence)PrintUtils.getJaxbResource(uri, integrationService, jaxbService);
		for (Sequencestep jaxbSequenceStep : jaxbSequence.getSequencestep()) {
			// Errors are caught per step, so one bad step is logged and skipped while later steps
			// are still mapped.
			try {
				final IProjectAliasService aliasService = (IProjectAliasService)TeamServiceRegistry.INSTANCE.getService(IProjectAliasService.class);
				final IRepositoryItemService repoService = (IRepositoryItemService)TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
				final Executiontask jaxbExeTask = jaxbSequenceStep.getExecutiontask();

				// A step may name both a work item and a suite record; the work item is added
				// first, and if it throws, the same step's suite record is skipped too. A step
				// that names neither adds nothing.
				if (jaxbExeTask.getExecutionworkitem() != null) {
					final String href = jaxbExeTask.getExecutionworkitem().getHref();
					final IIntegrationServiceURI taskURI = PrintUtils.resolveAbsoluteHref(href, aliasService, repoService);
					// The resolved object is cast to the expected handle type; a mismatch throws
					// ClassCastException, which the per-step catch logs.
					mapExecutionWorkItem((ITestcaseExecutionRecordHandle) integrationService.resolve(taskURI));
				}
				if (jaxbExeTask.getSuiteexecutionrecord() != null) {
					final String href = jaxbExeTask.getSuiteexecutionrecord().getHref();
					final IIntegrationServiceURI taskURI = PrintUtils.resolveAbsoluteHref(href, aliasService, repoService);
					mapSuiteExecutionRecord((ITestSuiteExecutionRecordHandle)integrationService.resolve(taskURI));
				}
			} catch (final PrintJobCanceledException e) {
				throw e;
			} catch (final Throwable t) {
				dirty = true;
				_logger.error(LOG_PREFIX + "an unexpected error occurred while trying to map depenencies for the sequence-step with externalstepid=\"" +
							  jaxbSequenceStep.getExternalstepid() + "\".  It will be skipped.", t);
			}
		}
	}

	private void mapExecutionWorkItem(final ITestcaseExecutionRecordHandle handle) throws Exception {
		if (isCanceled())
			throw new PrintJobCanceledException();

		final IPrintCommandFactory commandFactory = (IPrintCommandFactory)TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
		final IIntegrationServiceURI terURI = com.ibm.rqm.print.service.util.PrintUtils.getUri(handle);
		// The child artifact carries the record's current state id, read from the handle.
		final Artifact artifact = new Artifact(terURI, IntegrationFrameworkConstants.ResourceType.resolve(terURI.getResourceType()), handle, handle.getStateId());
		// Children are summaries in the parent's locale and MIME type, with no history parameters.
		final IPrintCommand command = commandFactory.newInternalCommand(queueId,
																		new Artifact[] {artifact},
																		dto.getLocale(),
																		PrintType.ARTIFACT_SUMMARY,
																		dto.getMimeType(),
																		null);

		// Checking again after creation keeps a command that was built while cancellation arrived
		// from being registered.
		if (isCanceled())
			throw new PrintJobCanceledException();

		// super resolves to ComprehensivePrintCommand.addDependency, which records the id in the
		// order queue before registering it, so this child keeps its place in the merge.
		super.addDependency(command);
	}


	/**
	 * Works like mapExecutionWorkItem, but for a test suite execution record.
	 */
	private void mapSuiteExecutionRecord(final ITestSuiteExecutionRecordHandle handle) throws Exception {
		if (isCanceled())
			throw new PrintJobCanceledException();

		final IPrintCommandFactory commandFactory = (IPrintCommandFactory)TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
		final IIntegrationServiceURI tserURI = com.ibm.rqm.print.service.util.PrintUtils.getUri(handle);
		final Artifact artifact = new Artifact(tserURI, IntegrationFrameworkConstants.ResourceType.resolve(tserURI.getResourceType()), handle, handle.getStateId());
		final IPrintCommand command = commandFactory.newInternalCommand(queueId,
																		new Artifact[] {artifact},
																		dto.getLocale(),
																		PrintType.ARTIFACT_SUMMARY,
																		dto.getMimeType(),
																		null);

		if (isCanceled())
			throw new PrintJobCanceledException();

		super.addDependency(command);
	}
}
