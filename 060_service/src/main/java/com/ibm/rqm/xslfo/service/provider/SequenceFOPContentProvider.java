/*
 * Produces XSL-FO for an execution sequence, choosing between two paths by the history-print flag.
 * Both paths share the artifact limit check and the item handle lookup. Each then runs formatDates
 * on the tree being rendered before the transform: the imported Atom feed with history.xsl, or the
 * marshalled sequence with Sequence.xsl. formatDates reads the same mode flags to choose the
 * element and the date style.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.xml.bind.Executionsequence;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.team.repository.common.IItemHandle;

import java.text.DateFormat;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Renders an execution sequence: its history feed, or the marshalled sequence itself.
 */
public class SequenceFOPContentProvider
    extends AbstractFOPContentProvider<Executionsequence>
{
    private final String XSL_FILE = "Sequence.xsl";

    @Override
    public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode,
        Node tfArgs, int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception
    {
        // Checking max rendered artifacts
        if (++artifactCount[0] > maxSize)
        {
            return null;
        }
        setUtilityVars(tfArgs, artifactCount, recursionTrace);
        IJAXBHelper<Executionsequence> helper =
            getHandler(uri.getResourceType(), "GET");
        // The history feed is looked up by the item handle.
        IItemHandle itemHandle = helper.getItem(uri);
        if (isHistoryPrint())
        {
            Document feed = getHistoryFeed(itemHandle);
            Node historyXML =
                tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);

            // In a history print formatDates takes its Atom branch and rewrites atom:updated in
            // long style.
            formatDates(historyXML);

            tfArgs.appendChild(historyXML);
            Node fo = getFOContent(contentNode, tfArgs, "history.xsl");
            return fo;
        }
        // Outside a history print, the marshalled sequence is appended and its dates formatted.
        Executionsequence sequence = helper.marshal(uri);
        tfArgs.appendChild(marshalArtifact(sequence, tfArgs.getOwnerDocument()));
        formatDates(tfArgs);
        Node fo = getFOContent(contentNode, tfArgs, XSL_FILE);

        return fo;
    }
    
    /**
     * History prints rewrite Atom updated elements in long style, and that check wins even when
     * summary or recursive is also set. Otherwise ns3:updated is short in summary or recursive
     * prints and long in full prints.
     */
    private void formatDates(Node tfArgs)
    {
       FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
       fsns.addNamespaceURI("ns3", "http://galbenia.net/xmlns/alm/v0.1/");
       fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
       if (isSummary() || isRecursive() || isHistoryPrint())
       {
           if (isHistoryPrint())
           {
               formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
           } else {
               formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.SHORT);
           }
       }
       else
       {
           formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.LONG);
       }
    }
}
