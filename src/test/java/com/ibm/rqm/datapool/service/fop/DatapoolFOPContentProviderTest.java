/*
 * Runs the datapool print path end to end on a server started with one project. A CSV is stored as
 * content and wrapped in an attachment of that project, and a datapool built from that attachment
 * is posted through the datapool REST service. The datapool's resource URI is parsed and used to
 * pick a content provider from the FOP service registry reader, which is given a transformArgs
 * document and returns an XSL-FO node. That node is appended to a scaffold FO document loaded from
 * the classpath, FOP renders the result to an in-memory PDF, and PDFBox extracts the text that
 * must hold the datapool name and both column names.
 */
package com.ibm.rqm.datapool.service.fop;

import static org.junit.Assert.assertTrue;

import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.integration.service.fop.FOPServiceRegistryReader;
import com.ibm.rqm.integration.service.fop.IFOPContentProvider;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;

import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.MimeConstants;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.util.PDFTextStripper;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DatapoolFOPContentProviderTest {

    /**
     * A datapool made from a CSV, printed by the content provider the itemFOPService point holds for "datapool" (its
     * page sequence put in the print document's scaffold and rendered by FOP): the PDF holds its name and variables.
     */
    @Test
    public void datapoolIsPrintedAsAPdf() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // The project name set here is the one looked up through the process service below.
        settings.setProperty("project.1.name", "DatapoolPrint");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IProjectAreaHandle project = (IProjectAreaHandle) ((IProcessService) services.getService(IProcessService.class.getName()))
                    .findProcessArea("DatapoolPrint", null).getItemHandle();
            // The header row holds the cells starting with "customer" and "amount" that the last
            // two assertions look for; two data rows follow it.
            byte[] csv = "customer:0,amount:1\nalice,10\nbob,20\n".getBytes("UTF-8");
            // The length passed is the byte count of the encoded CSV, not the string's character
            // count, so it matches what the stream yields.
            IContent content = ((IContentService) services.getService(IContentService.class.getName()))
                    .storeContent("text/csv", "UTF-8", new ByteArrayInputStream(csv), csv.length);
            IAttachment data = ((IAttachmentRestService) services.getService(IAttachmentRestService.class.getName()))
                    .createAttachment("customers.csv", "", content, project.getItemId().getUuidValue());
            IDatapoolRestService.ParamsPostDatapool post = new IDatapoolRestService.ParamsPostDatapool();
            post.processArea = project.getItemId().getUuidValue();
            post.name = "Customers of the spring sale";
            // The same external id is the last segment of the resource path parsed below, so that
            // path names this datapool.
            post.externalId = "customers";
            post.attachmentId = data.getItemId().getUuidValue();
            ((IDatapoolRestService) services.getService(IDatapoolRestService.class.getName())).postDatapool(post);

            IProjectAliasService aliases = (IProjectAliasService) services.getService(IProjectAliasService.class.getName());
            IntegrationServiceURI uri = new IntegrationServiceURI(aliases,
                    (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName()));
            // The path takes the form resources/alias/datapool/externalId, with the project's
            // alias fetched from the alias service.
            uri.parse("resources/" + aliases.getProjectAreaAlias(project) + "/datapool/customers");
            // The reader is started before the provider lookup, so its registry is read in before
            // getFOPContentProvider asks for the provider for the URI.
            FOPServiceRegistryReader.getInstance().start();
            IFOPContentProvider provider = FOPServiceRegistryReader.getInstance().getFOPContentProvider(uri);

            Document args = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element tfArgs = args.createElement("transformArgs");
            args.appendChild(tfArgs);
            // Each pair becomes a child element of transformArgs with the first string as its tag
            // and the second as its text.
            String[][] values = { { "projectAlias", aliases.getProjectAreaAlias(project) }, { "reqNumber", "1" }, { "locale", "en" },
                    { "history", "false" }, { "originUrl", "" }, { "partialRecursion", "false" }, { "recursive", "false" },
                    { "componentType", "STAND_ALONE" }, { "font", "Helvetica" } };
            for (String[] value : values) {
                // appendChild returns the node it appended, so setTextContent writes into the new
                // child rather than into transformArgs.
                tfArgs.appendChild(args.createElement(value[0])).setTextContent(value[1]);
            }
            Node fo = provider.getPrintContent(uri, args.createElement("contentVehicle"), tfArgs, 10, new int[1], new ArrayList<String>());

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness keeps the XSL-FO namespace on the parsed scaffold's elements;
            // FOP matches formatting objects by namespace, so a parse without it gives FOP
            // elements it cannot recognize.
            factory.setNamespaceAware(true);
            Document print = factory.newDocumentBuilder().parse(getClass().getClassLoader().getResourceAsStream("fopResources/fopScaffold.fo"));
            // The returned node belongs to the args document; by the DOM rules it must be imported
            // with a deep copy before it can be appended to the print document.
            print.getDocumentElement().appendChild(print.importNode(fo, true));
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            // An identity transformer replays the DOM as SAX events into FOP's default handler,
            // which writes the PDF bytes into the buffer.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(print),
                    new SAXResult(FopFactory.newInstance().newFop(MimeConstants.MIME_PDF, pdf).getDefaultHandler()));
            // The document is closed in finally so its resources are released even if text
            // extraction throws.
            PDDocument document = PDDocument.load(new ByteArrayInputStream(pdf.toByteArray()));
            String text;
            try {
                text = new PDFTextStripper().getText(document);
            } finally {
                document.close();
            }
            // The whole extracted text is the assertion message, so a failure shows what was
            // actually printed.
            assertTrue(text, text.contains("Customers of the spring sale"));
            assertTrue(text, text.contains("customer"));
            assertTrue(text, text.contains("amount"));
        } finally {
            server.stop();
        }
    }
}
