package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.integration.service.history.IHistoryRestService;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.rqm.print.common.util.PrintType;

import javax.servlet.http.HttpServletRequest;

/**
 * Builds the print commands run by the engine; public requests come in through newCommand and
 * child commands made by other commands through newInternalCommand.
 */
public interface IPrintCommandFactory {

	/**
	 * Interface fields are implicitly public static final, so this is a shared constant for every
	 * implementation.
	 */
	final String STRING_SUFFIX_BATCH = "Suffix_Batch";
	
	/**
	 * Creates a single IPrintCommand using the provided information.
	 * 
	 * @param request
	 * 
	 * @throws PrintException 
	 */
	IPrintCommand newCommand(HttpServletRequest request) throws PrintException;
	
	/**
	 * Creates an internal command for the given targets. The created commands 
	 * should honor the mimetype passed in. So if this type is PDF then all the 
	 * commands should generate PDF.
	 * 
	 * @param queueId
	 * @param targets
	 * @param locale
	 * @param printType
	 * @param mimeType
	 * @param historyParams
	 * 
	 * @throws PrintException 
	 */
	IPrintCommand newInternalCommand(String queueId, Artifact[] targets, String locale, PrintType printType, MimeType mimeType, IHistoryRestService.ParamsGetHistory historyParams) throws PrintException;

	
	
}
