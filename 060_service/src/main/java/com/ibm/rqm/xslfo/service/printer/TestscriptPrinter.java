/*
 * Supplies the test-script hooks of AbstractPrinter: a display name from the script's title,
 * falling back to a label built from the URI id on TeamRepositoryException, and the resource XML
 * for a table summary. The stylesheet, artifact summary and comprehensive report overrides each
 * throw PrintTypeNotImplementedException, so of the five overrides only the name and XML hooks
 * return values.
 */
package com.ibm.rqm.xslfo.service.printer;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xml.bind.Testscript;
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

public class TestscriptPrinter extends AbstractPrinter
{
    final Log logger = LogFactory.getLog(TestscriptPrinter.class);

    TestscriptPrinter(PrintParameters params)
    {
        super(params);
    }

    /**
     * Uses the script's title as the name. A resource that is not a Testscript raises
     * ClassCastException, which is not caught here.
     */
    @Override
    protected String getResourceName(IIntegrationServiceURI uri)
    {
        String name;
        try
        {
            Testscript jaxbTestscript = (Testscript) PrintUtils.getJaxbObject(uri);
            name = jaxbTestscript.getTitle();
        }
        catch (TeamRepositoryException e)
        {
            logger.warn("Unable to get the name of this Testscript.  Will use id from URI instead.");
            // The full exception is kept at debug level.
            logger.debug("", e);
            // Fallback label, e.g. an id of 9 yields "Testscript 9".
            name = "Testscript " + uri.getId();
        }
        return name;
    }

    /**
     * No table-summary stylesheet exists for test scripts; the call throws
     * PrintTypeNotImplementedException.
     */
    @Override
    protected FileCache.FileReference getTableSummaryStylesheet()
    {
        throw new PrintTypeNotImplementedException();
    }

    @Override
    protected List<PrintResult> printArtifactSummary(List<IIntegrationServiceURI> uriList)
            throws PrintException
    {
        throw new PrintTypeNotImplementedException();
    }
    
    @Override
    protected List<PrintResult> printComprehensiveReport(List<IIntegrationServiceURI> uriList)
            throws PrintException
    {
        throw new PrintTypeNotImplementedException();
    }

    /**
     * Returns PrintUtils.getResourceXML unchanged, with its exceptions passed on.
     */
    @Override
    protected String getResourceTableSummaryResourceXML(IIntegrationServiceURI uri) throws Exception {
        return PrintUtils.getResourceXML(uri);
    }
   
}
