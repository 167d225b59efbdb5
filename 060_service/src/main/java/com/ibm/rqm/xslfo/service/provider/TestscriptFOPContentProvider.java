/*
 * Builds the XSL-FO print fragment for a test script. getPrintContent counts the script against
 * maxSize and reads its JAXB form from the URI. It then either renders the history feed with
 * history.xsl, or marshals the script into tfArgs, renders linked items and datapools through
 * aggregateXSLFO, adds the script's numeric id as generatedId and transforms with Testscript.xsl.
 * Dates in tfArgs are reformatted before either transform.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class TestscriptFOPContentProvider extends AbstractFOPContentProvider<Testscript> {

    private final String XSL_FILE = "Testscript.xsl";

    /**
     * artifactCount[0] is incremented before it is compared with maxSize, so a call beyond the
     * limit returns null before anything is fetched or appended.
     */
    @Override
    public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs, int maxSize, int[] artifactCount,
        ArrayList<String> recursionTrace) throws Exception {

        // Break the infinite recursion
        if ((++artifactCount[0]) > maxSize)
            return null;

        // Set the summary and recursive flags, history format current count,maxSize inside clients
        setUtilityVars(tfArgs, artifactCount, recursionTrace);
        IJAXBHelper<Testscript> helper = getHandler(uri.getResourceType(), "GET"); //$NON-NLS-1$

        // History is read from the handle resolved from the URI. The repository fetch of the
        // execution script happens only for non-history prints.
        Testscript script = (Testscript) PrintUtils.getJaxbObject(uri);
        IItemHandle itemHandle = helper.getItem(uri);

        if (isHistoryPrint()) {
            Document feed = getHistoryFeed(itemHandle);
            // Get the children inside the feed
            Node historyXML = tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);

            // Format dates before they are added to Appinfo as part of
            // historyExt
            formatDates(historyXML);

            // Add history entries as a child to appinfo
            tfArgs.appendChild(historyXML);

            Node fo = getFOContent(contentNode, tfArgs, "history.xsl");

            return fo;
        }

        // The versioned script is fetched first to reach the execution script, whose getId
        // supplies generatedId.
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class))
            .fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        IExecutionScript testScript = (IExecutionScript) (getService(IRepositoryItemService.class))
            .fetchItem(vScript.getExecutionScript(), IRepositoryItemService.COMPLETE);

        // Full prints enrich the JAXB object before marshalling, while summary prints marshal it
        // unchanged. Both branches then aggregate linked content through formatXML.
        if (!isSummary()) {
            enhanceJaxbObject(uri, script, itemHandle, uri.getResourceType());
            tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
            formatXML(tfArgs, uri, artifactCount, maxSize, contentNode, itemHandle, script);

        }
        else {
            tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
            formatXML(tfArgs, uri, artifactCount, maxSize, contentNode, itemHandle, script);
        }

        // Add generated id node for content reference
        Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
        // generatedId carries the execution script's numeric id, as opposed to the versioned
        // item's, for content references in the stylesheet.
        genId.setTextContent(Integer.toString(testScript.getId()));
        tfArgs.appendChild(genId);

        // Format dates
        formatDates(tfArgs);
        Node fo = getFOContent(contentNode, tfArgs, XSL_FILE);

        // return the fragment
        return fo;
    }

    /**
     * Format dates
     */
    private void formatDates(Node tfArgs) {
        FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
        fsns.addNamespaceURI("ns3", "http://galbenia.net/xmlns/alm/v0.1/");
        fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
        // History prints format Atom updated stamps in long form. Summary and recursive prints
        // format ns3:updated in short form. Only a full, non-recursive print formats it in long
        // form.
        if (isSummary() || isRecursive() || isHistoryPrint()) {
            if (isHistoryPrint())
                formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
            else
                formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.SHORT);
        }
        else {
            formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.LONG);
        }
    }

    /**
     * Renders each ns8:link and then each ns2:datapool element found in tfArgs through
     * aggregateXSLFO. Both calls share artifactCount and maxSize with getPrintContent.
     */
    private void formatXML(Node tfArgs, IIntegrationServiceURI uri, int[] artifactCount, int maxSize, Node foNode, IItemHandle itemHandle,
        Testscript script) {
        String xpathLocation = "//ns8:link";
        // Declare a namespace context for the XPath queries.
        FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
        fsns.addNamespaceURI("ns8", "http://galbenia.net/xmlns/alm/qm/v0.1/testscript/v0.1/");
        fsns.addNamespaceURI("ns4", "http://schema.ibm.com/vega/2008/");
        fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");

        xpathLocation = "//ns8:link";
        aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);
        xpathLocation = "//ns2:datapool";
        aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);

        XPathFactory xpf = XmlFactory.getXPathFactory();
        XPath xpath = xpf.newXPath();
        xpath.setNamespaceContext(fsns);

    }

}
