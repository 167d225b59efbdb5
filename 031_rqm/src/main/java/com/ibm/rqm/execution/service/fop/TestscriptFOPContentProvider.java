/*
 * Builds the XSL-FO print content for one test script and returns the transformed node, or null
 * once the shared artifact limit is passed. The script is loaded as a JAXB object and appended to
 * tfArgs. Its dates are reformatted, and it is transformed with Testscript.xsl. A history print
 * takes a separate path: the item's history feed is imported into tfArgs and rendered with
 * history.xsl instead. A full print also pulls linked artifacts and datapools into tfArgs through
 * formatXML, passing on the same artifactCount array and maxSize. A summary print appends only the
 * bare script.
 */
package com.ibm.rqm.execution.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider;
import com.ibm.rqm.integration.service.fop.FOPServiceNamespaceContext;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * ContentProvider for generating the basic FOP for a
 * Testscript artifact.
 */
public class TestscriptFOPContentProvider extends AbstractFOPContentProvider<Testscript> {

    /**
     * XSL path
     */
    private final String XSL_PATH = "com.ibm.rqm.execution.service";

    /**
     * XSL file
     */
    private final String XSL_FILE = "Testscript.xsl";

    @Override
    public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs, int maxSize, int[] artifactCount,
        ArrayList<String> recursionTrace) throws Exception {
        // artifactCount is a one-element array, so this increment is seen by every provider that
        // shares it. Because the increment comes first, with maxSize 3 the fourth artifact makes
        // the count 4 and returns null.
        if (++artifactCount[0] > maxSize) {
            return null;
        }
        this.setUtilityVars(tfArgs, artifactCount, recursionTrace);

        // Create JAXB Object
        IJAXBHelper<Testscript> helper = getHandler(uri.getResourceType(), "GET");
        // The JAXB object and the repository handle both come from the same URI.
        Testscript script = helper.marshal(uri);
        IItemHandle itemHandle = helper.getItem(uri);
        // Handle history request
        if (isHistoryPrint()) {
            // This branch returns early, so no script content and no generatedId are added to a
            // history print.
            Document feed = getHistoryFeed(itemHandle);
            // The feed belongs to another DOM Document, so its root is deep-imported into tfArgs's
            // owner document before appendChild; DOM rejects appending a node owned by a different
            // document.
            Node historyXML = tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);
            formatDates(historyXML);
            tfArgs.appendChild(historyXML);
            Node fo = getFOContent(contentNode, tfArgs, XSL_PATH, "history.xsl");
            return fo;
        }

        // There are two fetches: the versioned script first, then the execution script it points
        // to, whose id becomes generatedId.
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        IExecutionScript testScript = (IExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(vScript.getExecutionScript(), IRepositoryItemService.COMPLETE);

        if (!isSummary()) {
            enhanceJaxbObject(uri, script, itemHandle, uri.getResourceType());
            tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
            // This runs after the script is appended, because formatXML finds link and datapool
            // elements by searching tfArgs.
            formatXML(tfArgs, uri, artifactCount, maxSize, contentNode, itemHandle, script);
        } else {
            tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
        }
        // The element is created without a namespace, unlike the Atom-namespaced elements in the
        // suite provider.
        Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
        genId.setTextContent(Integer.toString(testScript.getId()));
        tfArgs.appendChild(genId);

        // This runs after all content is appended, so the document-wide updated search also
        // reaches dates in the aggregated content.
        formatDates(tfArgs);

        Node fo = getFOContent(contentNode, tfArgs, XSL_PATH, XSL_FILE);

        return fo;
    }

    /**
     * Formats the "updated" date fields below the given node.
     *
     * @param tfArgs node holding the date fields
     */
    private void formatDates(Node tfArgs) {
        // Format date fields
        FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
        fsns.addNamespaceURI("ns3", "http://galbenia.net/xmlns/alm/v0.1/");
        fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
        // Three cases are possible. A history print formats atom:updated in LONG style. A summary
        // or recursive print formats ns3:updated in SHORT style. Anything else formats ns3:updated
        // in LONG style.
        if (isSummary() || isRecursive() || isHistoryPrint()) {
            if (isHistoryPrint()) {
                formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
            } else {
                formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.SHORT);
            }
        } else {
            formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.LONG);
        }
    }

    /**
     * Aggregates the content of linked artifacts and datapools.
     *
     * @param tfArgs
     * @param uri
     * @param artifactCount
     * @param maxSize
     * @param foNode
     * @param itemHandle
     * @param script
     */
    private void formatXML(Node tfArgs, IIntegrationServiceURI uri, int[] artifactCount, int maxSize, Node foNode, IItemHandle itemHandle, Testscript script) {
        String xpathLocation = "//ns8:link";
        FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
        fsns.addNamespaceURI("ns8", "http://galbenia.net/xmlns/alm/qm/v0.1/testscript/v0.1/");
        fsns.addNamespaceURI("ns4", "http://schema.ibm.com/vega/2008/");
        fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");

        // Process any links
        xpathLocation = "//ns8:link";
        // Links and datapools get the same counter and limit, so links are processed first and use
        // up the budget before any datapool is reached.
        aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);

        // Process datapools
        xpathLocation = "//ns2:datapool";
        aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);

        XPathFactory xpf = XPathFactory.newInstance();
        XPath xpath = xpf.newXPath();
        xpath.setNamespaceContext(fsns);
    }
}
