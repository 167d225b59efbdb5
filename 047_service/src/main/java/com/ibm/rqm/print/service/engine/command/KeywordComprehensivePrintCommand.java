/*
 * Prints a keyword by adding its manual test script as a child print command. mapDependencies
 * fetches the keyword's vManualScript handle and passes it to mapTestscript. mapTestscript fetches
 * that script version, wraps it in an Artifact, and asks the IPrintCommandFactory for an
 * ARTIFACT_SUMMARY command in this job's locale and mime type. That command then goes to
 * addDependency. Both steps rethrow a cancel, while any other failure sets dirty and is only
 * logged.
 */
package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.rqm.print.service.util.PrintUtils;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class KeywordComprehensivePrintCommand extends ComprehensivePrintCommand {

	private static final Log _logger = LogFactory.getLog(KeywordComprehensivePrintCommand.class);

	/**
	 * Default package protected constructor.
	 * 
	 * @param requestId
	 * @param printJob
	 * @param target
	 * @throws PrintException
	 */
	KeywordComprehensivePrintCommand(String requestId, IPrintJob printJob, Artifact target) throws PrintException {
		// Construction is left to the parent class; this class only changes how dependencies are
		// mapped.
		super(requestId, printJob, target);
	}	

	@Override
	protected void mapDependencies() {
		
		if(_logger.isTraceEnabled()){_logger.trace(new StringBuilder(LOG_PREFIX).append("entering ").append("mapDependencies").toString());}
		
		try {
			// Checked before the repository fetch so a canceled job makes no remote call.
			if(isCanceled()){ throw new PrintJobCanceledException(); }
			
			IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
			// Only vManualScript is requested, as it is the one value read from the fetched
			// keyword.
			IKeyword toPrint = (IKeyword) repoService.fetchItem(target.handle, new String[]{"vManualScript"});
			
			mapTestscript(toPrint.getVManualScript());
		} catch (PrintJobCanceledException e){
			// The cancel exception is caught first so that a cancellation is not logged as an
			// error or marked dirty.
			throw e; 
		} catch (Throwable t){
			// The failure is not rethrown; dirty records that a part of this command failed.
			dirty	= true;
			_logger.error(new StringBuilder(LOG_PREFIX).append("an unexpected exception was thrown while trying to map dependencies for the keyword command with name=\"").append(dto.getFilename()).toString(), t);
		} finally {
			if(_logger.isTraceEnabled()){_logger.trace(new StringBuilder(LOG_PREFIX).append("exiting ").append("mapDependencies").toString());}
		}
	}

	/**
	 * Maps the test script to a artifact details command and submits it as a dependency.
	 * 
	 * @param vTestscriptHandle
	 */
	private final void mapTestscript(final IVersionedExecutionScriptHandle vTestscriptHandle){
		
		try {
			if(isCanceled()){ throw new PrintJobCanceledException(); }
			
			IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
			IVersionedExecutionScript vTestscript = (IVersionedExecutionScript) repoService.fetchItem(
					vTestscriptHandle, 
					new String[]{"executionScript", "stateId", "revision"});
			
			// Checked again after the fetch, so a cancel arriving during it stops before a child
			// command is built.
			if(isCanceled()){ throw new PrintJobCanceledException(); }
			
			final IPrintCommandFactory commandFactory = (IPrintCommandFactory) TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
			final IIntegrationServiceURI testscriptURI = PrintUtils.getUri(vTestscript);
			// The artifact carries the handle and its state id, so the child prints this script
			// version.
			final Artifact artifact = new Artifact(testscriptURI, IntegrationFrameworkConstants.ResourceType.resolve(testscriptURI.getResourceType()), vTestscriptHandle, vTestscriptHandle.getStateId());
			
			// No history parameters are passed, so null is given for them.
			final IPrintCommand command = commandFactory.newInternalCommand(queueId, new Artifact[]{artifact}, dto.getLocale(), PrintType.ARTIFACT_SUMMARY, dto.getMimeType(), null);
			// A cancel after the child is created keeps it from being added as a dependency.
			if(isCanceled()){ throw new PrintJobCanceledException(); }
		
			super.addDependency(command);
		} catch (PrintJobCanceledException e){
			throw e;
		} catch (Throwable t){
			dirty = true;
			_logger.error(new StringBuilder(LOG_PREFIX).append("failed to map a dependency for the test script with itemId=\"").append(vTestscriptHandle.getItemId()).append("\"").toString(), t);
		}		
		
	}
	
}
