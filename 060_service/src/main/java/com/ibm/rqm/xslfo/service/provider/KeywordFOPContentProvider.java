/*
 * Renders a keyword artifact to XSL-FO. getPrintContent counts the artifact against the caller's
 * limit, marshals it through the GET handler and then takes one of two paths. In a history print
 * it appends the imported history feed and transforms with history.xsl. Otherwise it appends the
 * marshalled keyword, hands its testscript matches to aggregateXSLFO, adds a generatedId element
 * and formats the updated date, all in tfArgs, before transforming with Keyword.xsl.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.xml.bind.Keyword;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class KeywordFOPContentProvider extends AbstractFOPContentProvider<Keyword> {
	
	private final String XSL_FILE = "Keyword.xsl";


	@Override
	public Node getPrintContent(IIntegrationServiceURI uri,
			Node contentNode, Node tfArgs, int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {
		//Checking max rendered artifacts
		if (++artifactCount[0] > maxSize) return null;			
		setUtilityVars(tfArgs, artifactCount, recursionTrace);
		//marshal artifact and create DocumentFragment
		IJAXBHelper<Keyword> helper = getHandler(uri.getResourceType(), "GET");
		Keyword kwd = helper.marshal(uri);
		IItemHandle itemHandle = helper.getItem(uri);
		
		// History prints return here, before the repository fetch, so generatedId and date
		// formatting only apply to the normal print.
		if (isHistoryPrint()) {
			Document feed = getHistoryFeed(itemHandle);
			// The feed's root is imported with its subtree because a DOM node from another
			// document cannot be appended to tfArgs directly.
			Node historyXML = tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);
			tfArgs.appendChild(historyXML);
			Node fo = getFOContent(contentNode, tfArgs, "history.xsl");
			return fo;
		}
		// The full item is fetched here only to read its numeric id for the generatedId element.
		IKeyword keyword = (IKeyword) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,IRepositoryItemService.COMPLETE);
		tfArgs.appendChild(marshalArtifact(kwd, tfArgs.getOwnerDocument()));
		
		formatXML(tfArgs, uri, artifactCount, maxSize, contentNode, itemHandle, kwd);
		
		Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
	    genId.setTextContent(Integer.toString(keyword.getId()));
	    tfArgs.appendChild(genId);
	     formatDates(tfArgs);
		Node fo = getFOContent(contentNode, tfArgs, XSL_FILE);

		return fo;
	}
	
		/**
		 * Rewrites the ns3:updated elements in tfArgs: short style in summary or recursive prints,
		 * long style otherwise.
		 */
		private void formatDates(Node tfArgs)
			{
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns3", "http://galbenia.net/xmlns/alm/v0.1/");
		
		if (isSummary() || isRecursive())
		{
			formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.SHORT);

		}
		else
		{
			formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.LONG);

		}
			}
	
	/**
	 * Passes every ns2:testscript match in tfArgs to aggregateXSLFO together with the shared
	 * counter, limit and content node.
	 */
	private void formatXML(Node tfArgs, IIntegrationServiceURI uri, int[] artifactCount, int maxSize, Node foNode, IItemHandle itemHandle, Keyword keyword) {
		
		String xpathLocation = "//ns2:testscript";
		
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
		
		xpathLocation = "//ns2:testscript";
		aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);
			
		XPathFactory xpf = XmlFactory.getXPathFactory();
		XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);
		
		
	}
}
