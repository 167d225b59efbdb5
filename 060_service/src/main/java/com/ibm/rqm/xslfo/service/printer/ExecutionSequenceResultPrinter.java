/*
 * Supplies the parts the printer base needs for a table summary of execution sequence results: the
 * URI's internal id as the name, the EXECUTION_SEQUENCE_RESULT_TABLE_SUMMARY stylesheet, and the
 * stored resource XML unchanged. Artifact summary, comprehensive report and history requests throw
 * PrintTypeNotImplementedException.
 */
package com.ibm.rqm.xslfo.service.printer;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.common.PrintTypeNotImplementedException;
import com.ibm.rqm.xslfo.service.util.FileCache;
import com.ibm.rqm.xslfo.service.util.PrintParameters;
import com.ibm.rqm.xslfo.service.util.PrintResult;
import com.ibm.rqm.xslfo.service.util.PrintUtils;

import java.util.List;

/**
 *
 * Prints execution sequence results; only the table summary is supported.
 * 
 */
public class ExecutionSequenceResultPrinter extends AbstractPrinter {


	  

	ExecutionSequenceResultPrinter(PrintParameters params)
	{
		super(params);
	}

	/**
	 * Uses the internal id rather than getId, and makes no repository call.
	 */
	@Override
	protected String getResourceName(IIntegrationServiceURI uri) {
		return uri.getInternalId();
	}


	@Override
	protected FileCache.FileReference getTableSummaryStylesheet() {
		return FileCache.FileReference.EXECUTION_SEQUENCE_RESULT_TABLE_SUMMARY;
	}


	@Override
	protected List<PrintResult> printArtifactSummary(List<IIntegrationServiceURI> uriList) throws PrintException {
		throw new PrintTypeNotImplementedException(); 
	}


	@Override
	protected List<PrintResult> printComprehensiveReport(List<IIntegrationServiceURI> uriList) throws PrintException {
		throw new PrintTypeNotImplementedException(); 
	}


	/**
	 * History is also overridden, so a history request for these results throws as well.
	 */
	@Override
	protected List<PrintResult> printHistory(List<IIntegrationServiceURI> uriList) throws PrintException {
		throw new PrintTypeNotImplementedException(); 
	}


	/**
	 * Passes the stored resource XML through untouched; failures propagate.
	 */
	@Override
	protected String getResourceTableSummaryResourceXML(IIntegrationServiceURI uri) throws Exception {
		return PrintUtils.getResourceXML(uri); 
	}

	
	
}
