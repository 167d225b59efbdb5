/*
 * Single-step command that renders the history document of one artifact, passing the job's locale,
 * its MIME type and its own history parameters to the rendering service.
 */
package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.integration.service.history.IHistoryRestService;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.service.IDocumentRenderingService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;

public class HistoryPrintCommand extends PrintCommand {

	HistoryPrintCommand(final String requestId, final IPrintJob printJob, final Artifact target, final IHistoryRestService.ParamsGetHistory historyParams) throws PrintException {
		super(requestId, printJob);
		this.target = target;
		// A new params object is built so that setting itemId to the target's item id changes only
		// this command's copy, not the caller's instance.
		this.historyParams = new IHistoryRestService.ParamsGetHistory(historyParams);
		this.historyParams.itemId = target.handle.getItemId();
	}
	
	@Override
	protected int getProgress() {
		return 0;
	}

	@Override
	protected byte[] executePrint() throws PrintException {
		final IDocumentRenderingService service = (IDocumentRenderingService)TeamServiceRegistry.INSTANCE.getService(IDocumentRenderingService.class);
		return service.renderHistoryDocument(target, dto.getLocale(), dto.getMimeType(), this.historyParams);
	}

	private final Artifact target;
	private final IHistoryRestService.ParamsGetHistory historyParams;
}
