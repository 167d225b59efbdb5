/*
 * Declares rendering of one artifact, several artifacts as a table, or one artifact's history into
 * document bytes in the requested MimeType, failing with PrintException.
 */
package com.ibm.rqm.print.common.service;

import com.ibm.rqm.integration.service.history.IHistoryRestService;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.MimeType;

public interface IDocumentRenderingService {
	public byte[] renderArtifactSummary(Artifact artifact, String baseUrl, MimeType type) throws PrintException;
	public byte[] renderSummaryTableDocument(Artifact[] theArtifacts, String baseUrl, MimeType type) throws PrintException;
	/**
	 * The history variant also takes the history REST query parameters that select which entries
	 * are rendered.
	 */
	public byte[] renderHistoryDocument(Artifact artifact, String baseUrl, MimeType type, IHistoryRestService.ParamsGetHistory params) throws PrintException;
}
