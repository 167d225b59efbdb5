/*
 * Builds XSL-FO print content for one datapool. getPrintContent counts the datapool against a
 * shared artifact limit and resolves it through a JAXB helper. In history mode it appends the
 * item's history feed to the transform arguments and renders history.xsl. Otherwise it appends the
 * marshalled datapool, its external id and a console link, then renders Datapool.xsl. Both paths
 * add nodes to tfArgs before the transform runs.
 */
package com.ibm.rqm.datapool.service.fop;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider;
import com.ibm.rqm.xml.bind.Datapool;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DatapoolFOPContentProvider extends AbstractFOPContentProvider<Datapool> {

    private final String XSL_PATH = "com.ibm.rqm.datapool.service"; //$NON-NLS-1$
    private final String XSL_FILE = "Datapool.xsl"; //$NON-NLS-1$
    
    
    
    private final String RQM_CONSOLE      = "/jazz/web/console/"; //$NON-NLS-1$
    private final String RQM_DP_ACTION    = "#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=viewDatapool&itemId="; //$NON-NLS-1$
    
    
   

    public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs, int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {

        // artifactCount is a one-element array shared across calls, so this pre-increment updates
        // the caller's count; with maxSize 10, the eleventh call returns null before anything is
        // fetched.
        if(++artifactCount[0] > maxSize) {
            // break recursion as we've hit the max artifact count
            return null;
        }

        setUtilityVars(tfArgs, artifactCount, recursionTrace);

        IJAXBHelper<Datapool> helper = getHandler(uri.getResourceType(), "GET"); //$NON-NLS-1$
        Datapool dp                = helper.marshal(uri);
        IItemHandle itemHandle                = helper.getItem(uri);



        // history print section
        if(isHistoryPrint()) {
            Document feed = getHistoryFeed(itemHandle);
            // importNode deep-copies the feed's root into the document that owns tfArgs, because
            // DOM rejects appending a node that belongs to a different document.
            Node historyXML = tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);
            tfArgs.appendChild(historyXML);
            Node fo = getFOContent(contentNode, tfArgs, "com.ibm.rqm.datapool.service","history.xsl");
            return fo;
        }
        // end history print section

        // current print section
        IDatapool datapool = (IDatapool) getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        
        // The marshalled datapool, generatedId and datapoolUuid are appended in this order as
        // children of tfArgs for the stylesheet to read.
        tfArgs.appendChild(marshalArtifact(dp, tfArgs.getOwnerDocument()));

		Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
		genId.setTextContent(datapool.getExternalId());
		tfArgs.appendChild(genId);
		
        Node datapoolNode = tfArgs.getOwnerDocument().createElement("datapoolUuid");
        // Despite the element name, this text holds the full console URL, not the bare UUID.
        String link = getDatapooLink(datapool, uri);
		datapoolNode.setTextContent(link);
		tfArgs.appendChild(datapoolNode);
        
        // end current print section

        Node fo = getFOContent(contentNode, tfArgs, "com.ibm.rqm.datapool.service", XSL_FILE);
        return fo;
    }


  
 
	
	private String getDatapooLink(IDatapool datapool, IIntegrationServiceURI uri) {
		String link="";
		try {
			// Joins the base URL, the console path, the project area name, the viewDatapool action
			// fragment and the item UUID.
			link = getBaseUrl() + RQM_CONSOLE +  uri.getProjectArea().getName() + RQM_DP_ACTION +  datapool.getItemId().getUuidValue();
		} catch (TeamRepositoryException e) {
			// The error is only logged, so the method returns the empty string and printing
			// continues without a link.
			getLog().error("Datapool link not well formed",e);
		}
		return link;
	}
}
