/*
 * Supplies the test-case hooks of AbstractPrinter: a display name from the test case's title, the
 * TESTCASE_TABLE_SUMMARY stylesheet, and table-summary XML built from repository data. For that
 * XML the URI is resolved through the integration service's GET handler to an item handle. The
 * versioned test case is fetched in full, then its test case with three properties, and those
 * values are copied into a JAXB Testcase and serialized. Artifact summary and comprehensive report
 * requests throw PrintTypeNotImplementedException.
 */
package com.ibm.rqm.xslfo.service.printer;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.xml.bind.Testcase;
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

public class TestcasePrinter extends AbstractPrinter
{
    /**
     * Created with XSLFOService's class name, so messages from this class appear under that name.
     */
    final Log logger = LogFactory.getLog(XSLFOService.class.getName());

    TestcasePrinter(PrintParameters params)
    {
        super(params);
    }

    /**
     * Uses the test case's title as the name. Only TeamRepositoryException leads to the fallback;
     * a ClassCastException from the cast is not caught.
     */
    @Override
    protected String getResourceName(IIntegrationServiceURI uri)
    {
        String name;
        try
        {
            Testcase jaxbTestplan = (Testcase) PrintUtils.getJaxbObject(uri);
            name = jaxbTestplan.getTitle();
        }
        catch (TeamRepositoryException e)
        {
            logger.warn("Unable to get the name of this Testcase.  Will use id from URI instead.");
            logger.debug("", e);
            // Fallback label, e.g. an id of 12 yields "Testcase 12".
            name = "Testcase " + uri.getId();
        }
        return name;
    }

    @Override
    protected FileCache.FileReference getTableSummaryStylesheet()
    {
        // Unlike the requirement and team-area printers, this returns a stylesheet reference.
        return FileCache.FileReference.TESTCASE_TABLE_SUMMARY;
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
     * Builds the XML from repository items rather than PrintUtils.getResourceXML, so it carries
     * only identifier, title, description and updated. A failure in any lookup or in serialization
     * propagates; there is no fallback as in getResourceName.
     */
    @Override
    protected String getResourceTableSummaryResourceXML(IIntegrationServiceURI uri) throws Exception
    {
        // given an URI, get the test case handler and the item it points to
        IItemHandle iHandle = XSLFOService.integrationService
                .getHandler(uri.getResourceType(), "GET").getItem(uri);

        // The versioned item must be fetched first, because its getTestCase() supplies the handle
        // of the test case that holds the copied values.
        IVersionedTestCase vTestcase = (IVersionedTestCase) XSLFOService.repoService
                .fetchItem(iHandle, IRepositoryItemService.COMPLETE);
        // Requests only the three properties read below.
        ITestCase jazzTestcase = (ITestCase) XSLFOService.repoService.fetchItem(
                vTestcase.getTestCase(), new String[] { "name", "description", "modified" });

        //get the jaxb representation for test case artifact
        Testcase jaxbTestcase = new Testcase();
        // The identifier is the full URI string, not the bare id used in the fallback name.
        jaxbTestcase.setIdentifier(uri.toString());
        jaxbTestcase.setTitle(jazzTestcase.getName());
        jaxbTestcase.setDescription(jazzTestcase.getDescription());
        // modified() is converted by PrintUtils.toGregorianCalendar before it becomes the updated
        // value.
        jaxbTestcase.setUpdated(PrintUtils.toGregorianCalendar(jazzTestcase.modified()));

        return PrintUtils.serializeJaxbToString(jaxbTestcase);
    }
   
}
