/*
 * Supplies datapool-specific pieces to the shared printer base: a display name read from the
 * datapool's title, and the stored resource XML passed through as is. The table summary
 * stylesheet, artifact summary and comprehensive report requests each throw
 * PrintTypeNotImplementedException instead of producing output.
 */
package com.ibm.rqm.xslfo.service.printer;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xml.bind.Datapool;
import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.common.PrintTypeNotImplementedException;
import com.ibm.rqm.xslfo.service.util.FileCache;
import com.ibm.rqm.xslfo.service.util.PrintParameters;
import com.ibm.rqm.xslfo.service.util.PrintResult;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DatapoolPrinter extends AbstractPrinter  {

	final Log logger = LogFactory.getLog(DatapoolPrinter.class);
	  
	DatapoolPrinter(PrintParameters params)
	{
		super(params);
	} 

	
	
	/**
	 * Unmarshals the datapool with PrintUtils.getJaxbObject and returns its title. If the
	 * repository lookup throws TeamRepositoryException, the URI id is used instead, so an id of 42
	 * yields "Datapool 42". Other exceptions, such as a failed cast, are not caught.
	 */
	@Override
	protected String getResourceName(IIntegrationServiceURI uri) {
		String name;
		try
		{
			Datapool jaxbDatapool = (Datapool) PrintUtils.getJaxbObject(uri);
			name = jaxbDatapool.getTitle();
		}
		catch(TeamRepositoryException e)
		{
			logger.warn("Unable to get the name of this Datapool.  Will use id from URI instead.");
			// The stack trace goes only to debug level, so the warning stays one line.
			logger.debug("", e);
			name = "Datapool " + uri.getId();
		}
		return name;
	}

	@Override
	protected FileCache.FileReference getTableSummaryStylesheet() {
		throw new PrintTypeNotImplementedException();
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
	 * Returns the XML from PrintUtils.getResourceXML unchanged, and lets any exception propagate.
	 */
	protected String getResourceTableSummaryResourceXML(IIntegrationServiceURI uri) throws Exception
	{
		return PrintUtils.getResourceXML(uri); 
	}
	
	
	
	  
}
