/*
 * Starts an embedded server with one project, takes the JAXB and FOP services from its registry,
 * and runs a summary-table print of one test-case URI through an anonymous printer subclass whose
 * hooks supply a fixed name, stylesheet and serialized test case. PDFBox then parses the returned
 * PDF, and its text is checked for the title and description that the hook wrote. The server is
 * stopped in a finally block, so a failed assertion does not leave it running.
 */
package com.ibm.rqm.xslfo.service.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.rqm.xslfo.common.IFOPService;
import com.ibm.rqm.xslfo.service.XSLFOService;
import com.ibm.rqm.xslfo.service.util.FileCache;
import com.ibm.rqm.xslfo.service.util.PrintParameters;
import com.ibm.rqm.xslfo.service.util.PrintResult;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.util.PDFTextStripper;
import org.junit.Test;

public class PrinterTest {

    /**
     * A summary-table print of test cases: the artifacts' summaries are wrapped in one list, turned into
     * XSL-FO by the test-case table stylesheet of the transform bundle and rendered by FOP into one PDF,
     * in the font the print service answers for the request's locale. The artifacts' XML is what the
     * test-case printer builds from the repository (the planning services that find the items are not
     * in the build yet).
     */
    @Test
    public void summaryTablePrintRendersPdfOfTheTestCases() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // The project name Sample must match the project segment of the URI parsed below.
        settings.setProperty("project.1.name", "Sample");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            // This is a static field, so the assignment is global state shared with any other code
            // in the JVM, and it is not reset when the test ends.
            XSLFOService.jaxbService = (IJAXBContextService) services.getService(IJAXBContextService.class.getName());
            IFOPService fopService = (IFOPService) services.getService(IFOPService.class.getName());
            IntegrationServiceURI uri = new IntegrationServiceURI(
                    (IProjectAliasService) services.getService(IProjectAliasService.class.getName()),
                    (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName()));
            // The path names the project Sample, the artifact type testcase and the item id; the
            // file-name assertion below expects the word testcase.
            uri.parse("resources/Sample/testcase/urn:com.ibm.rqm:testcase:1");

            // The URI list holds only the single parsed URI, and both font values are asked of the
            // same FOP service before the printer is built.
            PrintParameters params = new PrintParameters("en-US", PrintParameters.MimeType.PDF, PrintParameters.PrintType.SUMMARY_TABLE,
                    Arrays.<IIntegrationServiceURI> asList(uri), fopService.getFontName("en-US"), fopService.getFontPath(), "http://localhost/qm");
            // Only the table-summary hooks do real work; the artifact-summary and
            // comprehensive-report hooks throw, so the test fails if print() takes either of those
            // paths for a SUMMARY_TABLE request.
            AbstractPrinter printer = new AbstractPrinter(params) {
                protected String getResourceName(IIntegrationServiceURI u) {
                    return "Login works";
                }

                protected FileCache.FileReference getTableSummaryStylesheet() {
                    return FileCache.FileReference.TESTCASE_TABLE_SUMMARY;
                }

                protected List<PrintResult> printArtifactSummary(List<IIntegrationServiceURI> uriList) {
                    throw new UnsupportedOperationException();
                }

                protected List<PrintResult> printComprehensiveReport(List<IIntegrationServiceURI> uriList) {
                    throw new UnsupportedOperationException();
                }

                // Builds the row's XML from a Testcase whose identifier is the URI's string form
                // and whose update time is the current moment; the title and description set here
                // are the strings searched for in the PDF text.
                protected String getResourceTableSummaryResourceXML(IIntegrationServiceURI u) throws Exception {
                    Testcase testcase = new Testcase();
                    testcase.setIdentifier(u.toString());
                    testcase.setTitle("Login works");
                    testcase.setDescription("Sign in with a valid user");
                    testcase.setUpdated(PrintUtils.toGregorianCalendar(new Date()));
                    return PrintUtils.serializeJaxbToString(testcase);
                }
            };

            PrintResult result = printer.print();

            assertEquals(PrintParameters.MimeType.PDF, result.getMimeType());
            // The file name is passed as the assertion message, so a failure shows the name that
            // was produced.
            assertTrue(result.getFilename(), result.getFilename().endsWith(" testcase [summary table]"));
            // The document is loaded from the in-memory bytes, and the finally block closes it
            // even when a text assertion fails.
            PDDocument pdf = PDDocument.load(new ByteArrayInputStream(result.getDocumentBytes()));
            try {
                String text = new PDFTextStripper().getText(pdf);
                assertTrue(text, text.contains("Login works"));
                assertTrue(text, text.contains("Sign in with a valid user"));
            } finally {
                pdf.close();
            }
        } finally {
            server.stop();
        }
    }
}
