/*
 * Supplies the test-plan hooks of AbstractPrinter: a display name from the plan's title, the
 * TESTPLAN_TABLE_SUMMARY stylesheet, and table-summary XML assembled from repository data. The URI
 * goes through the integration service's GET handler to an item handle. The versioned test plan is
 * fetched completely, then its test plan with three properties, and name, description and
 * modification time are copied into a JAXB Testplan that is serialized to a string. Artifact
 * summary and comprehensive report requests throw PrintTypeNotImplementedException.
 */
package com.ibm.rqm.xslfo.service.printer;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.common.PrintTypeNotImplementedException;
import com.ibm.rqm.xslfo.service.XSLFOService;
import com.ibm.rqm.xslfo.service.util.FileCache;
import com.ibm.rqm.xslfo.service.util.PrintParameters;
import com.ibm.rqm.xslfo.service.util.PrintResult;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

import org.apache.commons.logging.Log;

public class TestplanPrinter extends AbstractPrinter
{
    /**
     * Named after XSLFOService, so this class logs under that service's name.
     */
    final Log logger = LogFactory.getLog(XSLFOService.class.getName());

    TestplanPrinter(PrintParameters params)
    {
        super(params);
    }

    /**
     * Uses the plan's title as the name. Only TeamRepositoryException is caught, so a failed cast
     * to Testplan propagates.
     */
    @Override
    protected String getResourceName(IIntegrationServiceURI uri)
    {
        String name;
        try
        {
            Testplan jaxbTestplan = (Testplan) PrintUtils.getJaxbObject(uri); 
            name = jaxbTestplan.getTitle();
        }
        catch (TeamRepositoryException e)
        {
            logger.warn("Unable to get the name of this Testplan.  Will use id from URI instead.");
            logger.debug("", e);
            // Fallback label, e.g. an id of 3 yields "Testplan 3".
            name = "Testplan " + uri.getId();
        }
        return name;
    }

    @Override
    protected FileCache.FileReference getTableSummaryStylesheet()
    {
        // Returns the test-plan table-summary stylesheet reference.
        return FileCache.FileReference.TESTPLAN_TABLE_SUMMARY;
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
     * Builds the XML from repository items, limited to identifier, title, description and updated.
     * It does not use PrintUtils.getResourceXML, and any exception from the lookups or
     * serialization propagates to the caller.
     */
    @Override
    protected String getResourceTableSummaryResourceXML(IIntegrationServiceURI uri) throws Exception
    {
        //given an URI, get the test plan handler and the item it points to
        IItemHandle iHandle = XSLFOService.integrationService.getHandler(uri.getResourceType(), "GET").getItem(uri); //$NON-NLS-1$
        
        // The complete versioned plan is needed first; its getTestPlan() gives the handle for the
        // next fetch.
        IVersionedTestPlan vTestplan = (IVersionedTestPlan) XSLFOService.repoService.fetchItem(iHandle, IRepositoryItemService.COMPLETE);
        // Fetches only name, description and modified, which are the values read below.
        ITestPlan jazzTestplan = (ITestPlan) XSLFOService.repoService.fetchItem(vTestplan.getTestPlan(), new String[] {"name", "description", "modified"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        //get the jaxb representation for test plan artifact
        Testplan jaxbTestplan = new Testplan();
        // The identifier is the whole URI string.
        jaxbTestplan.setIdentifier(uri.toString());
        jaxbTestplan.setTitle(jazzTestplan.getName());
        jaxbTestplan.setDescription(jazzTestplan.getDescription());
        // The modification time is passed through PrintUtils.toGregorianCalendar to set updated.
        jaxbTestplan.setUpdated(PrintUtils.toGregorianCalendar(jazzTestplan.modified()));

        return PrintUtils.serializeJaxbToString(jaxbTestplan);
    }
   
}
