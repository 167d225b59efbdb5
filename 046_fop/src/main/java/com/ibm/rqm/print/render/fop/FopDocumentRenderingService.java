package com.ibm.rqm.print.render.fop;

import com.ibm.rqm.integration.service.history.IHistoryRestService;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.service.IDocumentRenderingService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.rqm.print.render.fop.printer.AbstractPrinter;
import com.ibm.rqm.xslfo.common.IFOPService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.AbstractService;

/**
 * Renders the print jobs' documents with FOP: each artifact's printer (by its resource type) turns
 * the artifact's XML into XSL-FO through its stylesheets. The print commands pass the job's locale.
 */
public class FopDocumentRenderingService extends AbstractService implements IDocumentRenderingService {

	private static final String DEFAULT_FONT = "Helvetica"; //$NON-NLS-1$

	public byte[] renderArtifactSummary(Artifact artifact, String locale, MimeType type) throws PrintException {
		// The printer is chosen by the artifact's resource type, and the public repository URL is
		// passed to it.
		return AbstractPrinter.getInstance(artifact.resourceType).printArtifactSummary(artifact, locale, type, getPublicRepositoryURL());
	}

	/** The artifacts of one table are of one type: the first one's printer renders them all. */
	public byte[] renderSummaryTableDocument(Artifact[] artifacts, String locale, MimeType type) throws PrintException {
		// An empty table is refused, since the printer is chosen by the first artifact.
		if (artifacts.length == 0) {
			throw new PrintException("No artifacts to print in a summary table"); //$NON-NLS-1$
		}
		return AbstractPrinter.getInstance(artifacts[0].resourceType).printTableSummary(artifacts, locale, type, getPublicRepositoryURL());
	}

	public byte[] renderHistoryDocument(Artifact artifact, String locale, MimeType type, IHistoryRestService.ParamsGetHistory params) throws PrintException {
		return AbstractPrinter.getInstance(artifact.resourceType).printHistory(artifact, locale, type, getPublicRepositoryURL(), params);
	}

	/** The font of the locale: the one the print service's font settings name, else Helvetica. */
	public static String getFontName(String locale) {
		final IFOPService fopService = (IFOPService) TeamServiceRegistry.INSTANCE.getService(IFOPService.class);
		// Without a registered FOP service, or without a locale, falls back to Helvetica instead
		// of failing.
		return fopService != null && locale != null ? fopService.getFontName(locale) : DEFAULT_FONT;
	}
}
