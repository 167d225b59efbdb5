/*
 * Renders one summary table covering all selected artifacts in a single call to the document
 * rendering service, using the job's locale and MIME type.
 */
package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.service.IDocumentRenderingService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;

/**
 * Renders a summary table document for a list of artifacts.
 */
public class TableSummaryPrintCommand extends PrintCommand {

	/**
	 * Kept as passed to the constructor and handed whole to the renderer, so one command covers
	 * every selected artifact.
	 */
	final Artifact[] targets;
	
	TableSummaryPrintCommand(String printJobId, IPrintJob dto, Artifact[] selectedChildren) throws PrintException {
		super(printJobId, dto);
		this.targets = selectedChildren;
	}

	@Override
	protected int getProgress() {
		// Progress is always reported as zero; rendering is one call with no intermediate steps to
		// count.
		return 0;
	}

	@Override
	protected byte[] executePrint() throws PrintException {
		IDocumentRenderingService service = (IDocumentRenderingService)TeamServiceRegistry.INSTANCE.getService(IDocumentRenderingService.class);
		return service.renderSummaryTableDocument(this.targets, dto.getLocale(), dto.getMimeType());
	}
	
}
