/*
 * Collects the child print commands that make up a test case's comprehensive print: an
 * artifact-summary command for each non-archived test script and a comprehensive command for each
 * test case execution record. mapDependencies fetches the test case with its scripts and project
 * area, then calls mapTestscripts and mapTERs in that order, so script dependencies are added
 * before record dependencies. The optional parent test plan set through setParent narrows the
 * record query to that plan. Cancellation is checked repeatedly and always rethrown; any other
 * failure sets dirty and is logged, per item where possible so the remaining items still get
 * mapped.
 */
package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.rqm.print.service.util.PrintUtils;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * System command used to render the COMPREHENSIVE document type for a Test Case definition.  Consists of a document summarizing the Test Case definition (table with several fields), followed by a summary
 * of each non-archived test script and a comprehensive section for each Test Case Execution Record of the Test Case (limited to the parent test plan when one is set).
 */
public class TestcaseComprehensivePrintCommand extends ComprehensivePrintCommand {

	/**
	 * Null unless setParent was called; while null, records from any test plan are included.
	 */
	private IVersionedTestPlanHandle parent;
	
	private static final Log _logger = LogFactory.getLog(TestcaseComprehensivePrintCommand.class);
	
	TestcaseComprehensivePrintCommand(String printJobId, IPrintJob dto, Artifact artifact) throws PrintException {
		super(printJobId, dto, artifact);
	}
	
	/**
	 * Only affects output if called before mapDependencies, since mapTERs reads this field when it
	 * queries records.
	 */
	public void setParent(IVersionedTestPlanHandle testPlan) {
		this.parent = testPlan;
	}
	
	@Override
	protected void mapDependencies() {
		if (_logger.isTraceEnabled())
			_logger.trace(LOG_PREFIX + "entering " + "mapDependencies"); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			if (isCanceled()) {
				throw new PrintJobCanceledException();
			}
			IRepositoryItemService repositoryItemService = (IRepositoryItemService)TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
			// Only vScripts and projectArea are requested, the two values the mapping steps below
			// need.
			IVersionedTestCase vTestcase = (IVersionedTestCase)repositoryItemService.fetchItem(target.handle, new String[]{"vScripts", "projectArea"});
			// Scripts first, then records; a failure not caught inside these steps lands in the
			// catch below and skips whatever was not yet mapped.
			mapTestscripts(vTestcase.getVScripts());
			mapTERs((IVersionedTestCaseHandle)vTestcase.getItemHandle(), vTestcase.getProjectArea());
		} catch (PrintJobCanceledException cancel) {
			throw cancel;
		} catch (Throwable t) {
			// Marks the command dirty instead of failing it, so the job continues without the
			// unmapped parts.
			dirty = true;
			_logger.error(LOG_PREFIX + "an unexpected error occurred while trying to map dependencies.", t); //$NON-NLS-1$
		} finally {
			if (_logger.isTraceEnabled())
				_logger.trace(LOG_PREFIX + "exiting mapDependencies"); //$NON-NLS-1$ 
		}
	}
	
	/**
	 * Maps an artifact summary dependency for each non-archived test script.
	 * @param handleList the test scripts of the Test Case
	 */
	protected void mapTestscripts(List<IVersionedExecutionScriptHandle> handleList){
		// Each script has its own try block, so one failing fetch or command only skips that
		// script.
		for (IVersionedExecutionScriptHandle testscriptHandle : handleList) {
			try {
				if (isCanceled()) {
					throw new PrintJobCanceledException();
				}				
				IRepositoryItemService repositoryItemService = (IRepositoryItemService)TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
				// The archived flag drives the check below; the other properties are fetched in
				// the same call.
				IVersionedExecutionScript vTestscript = (IVersionedExecutionScript)repositoryItemService.fetchItem(testscriptHandle, new String[]{"archived","executionScript","stateId", "revision"});
				// Checked again after the fetch, so a cancel that arrives during it is noticed
				// before any command is built.
				if (isCanceled()) {
					throw new PrintJobCanceledException();
				}
				if (vTestscript.isArchived()) {
					continue; //this item was deleted and can no longer be reported upon
				} else {
					IPrintCommandFactory factory = (IPrintCommandFactory)TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
					IIntegrationServiceURI uri = PrintUtils.getUri(vTestscript);
					// The URI comes from the fetched script, but the artifact itself is built from
					// the handle and its state id.
					Artifact a = new Artifact(uri, IntegrationFrameworkConstants.ResourceType.resolve(uri.getResourceType()), testscriptHandle, testscriptHandle.getStateId());
					IPrintCommand command = factory.newInternalCommand(queueId, new Artifact[]{a}, dto.getLocale(), PrintType.ARTIFACT_SUMMARY, dto.getMimeType(), null);
					// A last check before registering means a cancel after the command was created
					// leaves it unregistered.
					if (isCanceled()) {
						throw new PrintJobCanceledException();
					}
					super.addDependency(command);
				}
			} catch (PrintJobCanceledException cancel) {
				throw cancel;
			} catch (Throwable t) {
				dirty = true;
				_logger.error(
						LOG_PREFIX + "failed to map a depenedency for the test script with itemId=\"" + testscriptHandle.getItemId() + "\".  This item will be skipped in the final document." //$NON-NLS-1$ //$NON-NLS-2$
						, t);
			}	
		}
	}
	
	/**
	 * Maps a comprehensive dependency for each TER referencing this Test Case, limited to the
	 * parent test plan when one is set.
	 * @param tcHandle
	 * @param projectArea
	 */
	protected void mapTERs(IVersionedTestCaseHandle tcHandle, IProjectAreaHandle projectArea) {
		try {
			if (isCanceled()) {
				throw new PrintJobCanceledException();
			}
			ITestcaseExecutionRecordService terRecordService = (ITestcaseExecutionRecordService)TeamServiceRegistry.INSTANCE.getService(ITestcaseExecutionRecordService.class);
			ITestcaseExecutionRecordHandle[] terHandleList = null;
			// With no parent, every record of the test case in the project area is listed; with a
			// parent, only records tied to both the test case and that plan.
			if (parent == null) {
				terHandleList = terRecordService.findAllExecutionWorkItemHandlesByTestCase(tcHandle, false, projectArea);
			} else {
				terHandleList = terRecordService.findAllExecutionWorkItemHandlesByTestCaseAndTestPlan(tcHandle, parent, false, projectArea);				
			}
			int length = terHandleList.length;
			for (int i = 0; i < length; i++) {
				ITestcaseExecutionRecordHandle terHandle = terHandleList[i];
				try {
					if (isCanceled()) {
						throw new PrintJobCanceledException();
					}
					IPrintCommandFactory factory = (IPrintCommandFactory)TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
					IIntegrationServiceURI uri = PrintUtils.getUri(terHandle);
					Artifact a = new Artifact(uri, IntegrationFrameworkConstants.ResourceType.resolve(uri.getResourceType()), terHandle, terHandle.getStateId());
					// Records use PrintType.COMPREHENSIVE rather than the ARTIFACT_SUMMARY used
					// for scripts, so each record gets a comprehensive print of its own.
					IPrintCommand command = factory.newInternalCommand(queueId, new Artifact[]{a}, dto.getLocale(), PrintType.COMPREHENSIVE, dto.getMimeType(), null);
					super.addDependency(command);					
				} catch (PrintJobCanceledException cancel) {
					throw cancel;
				} catch (Throwable t) {
					// Per-record failure: only this record is left out and the loop moves on to
					// the next handle.
					dirty = true;
					_logger.error(
							LOG_PREFIX + "an unexpected error occurred while trying to map a dependency for this TER.  It will be skipped in the final document." //$NON-NLS-1$
							, t);
				}
			}
		}  catch (PrintJobCanceledException cancel) {
			throw cancel;
		} catch (Throwable t) {
			// Outer failure, such as the record query throwing, leaves out every record of this
			// test case.
			dirty = true;
			_logger.error(
					LOG_PREFIX + "failed to map a depenedency for the TER with TestCase itemId=\"" + tcHandle.getItemId() + "\". This TER query page will be skipped in the final document." //$NON-NLS-1$ //$NON-NLS-2$
					, t);
		}
	}
}
