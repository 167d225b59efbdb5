/*
 * Produces the XSL-FO fragment for a datapool. After the limit check and utility setup, it reads
 * the datapool through the GET JAXB helper, both as bound data and as a repository item handle. In
 * history mode it imports the item's history feed into tfArgs, reformats the Atom updated dates
 * and renders with the history stylesheet. Otherwise it appends the marshalled datapool plus
 * generatedId and datapoolUuid elements and renders with the datapool stylesheet. The two extra
 * elements hold the external id and a web-console link.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.xml.bind.Datapool;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DatapoolFOPContentProvider extends
		AbstractFOPContentProvider<Datapool> {
	
	

	private static final String DATAPOOL_XSL = "Datapool.xsl"; ;
	
	private final String RQM_CONSOLE = "/web/console/";
	private final String RQM_DP_ACTION = "#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=viewDatapool&itemId=";

	public DatapoolFOPContentProvider() {
	}

	@Override
	/**
	 * @see IFOPContentProvider
	 */
	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode,
			Node tfArgs, int maxSize, int[] artifactCount,
			ArrayList<String> recursionTrace) throws Exception {

		if (++artifactCount[0] > maxSize) {
			//the limit is already up tell the parent to cancel the chain by 
			// returning Null
			return null;
		}

		setUtilityVars(tfArgs, artifactCount, recursionTrace);

		IJAXBHelper<Datapool> helper = getHandler(
				uri.getResourceType(), "GET");

		// The bound object feeds the printed XML, and the item handle feeds the history feed or
		// the full repository fetch below.
		Datapool dp = helper.marshal(uri);
		IItemHandle itemHandle = helper.getItem(uri);
		
		if (isHistoryPrint()) {
			Document feed = this.getHistoryFeed(itemHandle);

			// importNode with deep set to true copies the feed's whole root subtree into tfArgs'
			// document, because DOM nodes from another document cannot be appended directly.
			Node historyXML = tfArgs.getOwnerDocument().importNode(
					feed.getFirstChild(), true);

			formatDate(historyXML);

			tfArgs.appendChild(historyXML);

			Node fo = getFOContent(contentNode, tfArgs, "history.xsl");
			return fo;
		} else {
			// The complete item is fetched because the external id and item UUID written below are
			// read from it rather than from the JAXB object.
			IDatapool datapool = (IDatapool) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);	
			tfArgs.appendChild(marshalArtifact(dp, tfArgs.getOwnerDocument()));
			
			//Set GeneratedId
			Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
			genId.setTextContent(datapool.getExternalId());
			tfArgs.appendChild(genId);
			
			//Set Datapool link
			Node datapoolNode = tfArgs.getOwnerDocument().createElement("datapoolUuid");
			datapoolNode.setTextContent(getDatapooLink(datapool,uri));
			tfArgs.appendChild(datapoolNode);

			Node fo = getFOContent(contentNode, tfArgs, DATAPOOL_XSL);
			return fo;
		}
	}
	
	/**
	 * Concatenates the base URL, the console path, the project area name, the dispatcher fragment
	 * and the datapool item UUID. If the project area lookup throws TeamRepositoryException, the
	 * error is logged and an empty string is returned, so the datapoolUuid element is still added,
	 * only empty.
	 */
	private String getDatapooLink(IDatapool datapool, IIntegrationServiceURI uri) {
		String link = ("");

		try {
			link = new StringBuilder(String.valueOf(this.getBaseUrl())).append(RQM_CONSOLE).append(uri.getProjectArea().getName())
			.append(RQM_DP_ACTION).append(datapool.getItemId().getUuidValue()).toString();
		}
		catch (TeamRepositoryException e) {
			this.getLog().error("Datapool link not well formed", e);
		}
		return link;
	}	
	
	/**
	 * It is called from the history branch, where isHistoryPrint() holds, so the Atom updated
	 * elements get the long date style.
	 */
	private void formatDate(Node tfArgs) {
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns4", "http://galbenia.net/xmlns/alm/v0.1/");
		fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");

		// Format history date
		if (isHistoryPrint()) {
			formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
		} else {
			formatDate(tfArgs, "//date", fsns, DateFormat.SHORT);
			formatDate(tfArgs, "//ns4:updated", fsns, DateFormat.SHORT);
		}
	}
}
