/*
 * Single-step print command that renders a summary document for one artifact by passing the
 * target, the job's locale and its MIME type to the document rendering service taken from the
 * service registry.
 */
package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.service.IDocumentRenderingService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;

public class ArtifactSummaryPrintCommand extends PrintCommand
{
	private final Artifact target;
	
	ArtifactSummaryPrintCommand(final String requestId, final IPrintJob printJob, final Artifact target) throws PrintException
	{
		super(requestId, printJob);
		this.target = target;
	}
	
	@Override
	protected int getProgress()
	{
		// Reports 0 throughout, since the whole job is one rendering call with no intermediate
		// steps.
		return 0;
	}

	@Override
	protected byte[] executePrint() throws PrintException
	{
		final IDocumentRenderingService service = (IDocumentRenderingService)TeamServiceRegistry.INSTANCE.getService(IDocumentRenderingService.class);
		return service.renderArtifactSummary(target, dto.getLocale(), dto.getMimeType());
	}
}
