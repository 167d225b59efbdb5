/*
 * Supplies the team-area hooks of AbstractPrinter: a display name from the team area's title and
 * the resource XML for a table summary. If fetching the team area fails with
 * TeamRepositoryException, the name becomes a label built from the URI id instead. The stylesheet,
 * artifact summary and comprehensive report overrides each throw PrintTypeNotImplementedException,
 * so of the five overrides only the name and XML hooks return values.
 */
package com.ibm.rqm.xslfo.service.printer;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xml.bind.Teamarea;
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

public class TeamAreaPrinter extends AbstractPrinter
{
    final Log logger = LogFactory.getLog(TeamAreaPrinter.class);

    TeamAreaPrinter(PrintParameters params)
    {
        super(params);
    }

    /**
     * Uses the team area's title as the name. A resource that is not a Teamarea fails the cast
     * with an uncaught ClassCastException.
     */
    @Override
    protected String getResourceName(IIntegrationServiceURI uri)
    {
        String name;
        try
        {
            // given an URI, fetch the resource and use its title to name the file
            Teamarea jaxbTeamArea = (Teamarea) PrintUtils.getJaxbObject(uri);  
            name = jaxbTeamArea.getTitle();
        }
        catch (TeamRepositoryException e)
        {
           
            logger.warn("Unable to get the name of this Team Area.  Will use id from URI instead.");
            // The stack trace is logged at debug level only.
            logger.debug("", e);
            // Fallback label, e.g. an id of 7 yields "Team Area 7".
            name = "Team Area " + uri.getId();
        }
        
        return name;
    }

    /**
     * Team areas have no table-summary stylesheet here; the call throws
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
     * Returns PrintUtils.getResourceXML unchanged; failures propagate to the caller.
     */
    @Override
    protected String getResourceTableSummaryResourceXML(IIntegrationServiceURI uri) throws Exception {
        return PrintUtils.getResourceXML(uri);
    }

}
