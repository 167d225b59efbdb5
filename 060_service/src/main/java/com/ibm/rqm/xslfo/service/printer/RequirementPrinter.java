/*
 * Supplies the requirement-specific hooks of AbstractPrinter: a display name taken from the
 * requirement's title, and the resource XML for a table summary. The name lookup falls back to a
 * label built from the URI id when the repository call fails, so a name is still returned. The
 * table-summary stylesheet, artifact summary and comprehensive report overrides each throw
 * PrintTypeNotImplementedException, so of the five overrides only the name and XML hooks return
 * values.
 */
package com.ibm.rqm.xslfo.service.printer;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xml.bind.Requirement;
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

public class RequirementPrinter extends AbstractPrinter
{
    final Log logger = LogFactory.getLog(RequirementPrinter.class);

    RequirementPrinter(PrintParameters params)
    {
        super(params);
    }

    /**
     * Uses the requirement's title as the name. The cast assumes the URI resolves to a
     * Requirement; any other type raises ClassCastException, which escapes because only
     * TeamRepositoryException is caught.
     */
    @Override
    protected String getResourceName(IIntegrationServiceURI uri)
    {
        String name;
        try
        {
            // given an URI, fetch the resource and use its title to name the file
            Requirement jaxbRequirement = (Requirement) PrintUtils.getJaxbObject(uri);  
            name = jaxbRequirement.getTitle();
        }
        catch (TeamRepositoryException e)
        {
           
            logger.warn("Unable to get the name of this requirement.  Will use id from URI instead.");
            // The stack trace goes to debug level, while the warn line above states that the
            // fallback is used.
            logger.debug("", e);
            // Fallback label, e.g. an id of 42 yields "Requirement 42".
            name = "Requirement " + uri.getId();
        }
        
        return name;
    }

    /**
     * No stylesheet is returned for requirements; any request for one ends in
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
     * Passes through PrintUtils.getResourceXML unchanged; its exceptions reach the caller.
     */
    @Override
    protected String getResourceTableSummaryResourceXML(IIntegrationServiceURI uri) throws Exception {
        return PrintUtils.getResourceXML(uri);
    }

   
}
