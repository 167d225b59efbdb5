/*
 * Builds XSL-FO print content for a keyword artifact. getPrintContent counts the artifact against
 * the print limit and loads it through a JAXB helper. For a history print it appends the item's
 * history feed and renders with history.xsl. Otherwise it appends the marshalled keyword,
 * aggregates test script content, adds the item id and reformats dates before rendering with
 * Keyword.xsl. The single-element artifactCount array is incremented in place, so every caller
 * sharing it sees the running total.
 */
package com.ibm.rqm.keyword.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider;
import com.ibm.rqm.integration.service.fop.FOPServiceNamespaceContext;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.xml.bind.Keyword;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class KeywordFOPContentProvider extends
		AbstractFOPContentProvider<Keyword> {

	/**
	 * Location passed to getFOContent for both Keyword.xsl and history.xsl.
	 */
	private final String XSL_PATH = "com.ibm.rqm.keyword.service";

	private final String XSL_FILE = "Keyword.xsl";

	@SuppressWarnings("unchecked")
	@Override
	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode,
			Node tfArgs, int maxSize, int[] artifactCount,
			ArrayList<String> recursionTrace) throws Exception {
		// Stop recursive calls that exceed the max allowed print size.
		if(++artifactCount[0] > maxSize)
			return null;

		setUtilityVars(tfArgs, artifactCount, recursionTrace);
		IJAXBHelper<Keyword> helper = getHandler(
				uri.getResourceType(), "GET");
		Keyword kwd = helper.marshal(uri);
		IItemHandle itemHandle = helper.getItem(uri);
		// If this is a history print, utilize the history xsl file. If any
		// formatting of the elements needs to be done, it should be done here.
		if (isHistoryPrint()) {
			Document feed = getHistoryFeed(itemHandle);
			// The feed belongs to a different Document, so it must be imported into tfArgs' owner
			// document before it can be appended.
			Node historyXML = tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);
			tfArgs.appendChild(historyXML);
			Node fo = getFOContent(contentNode, tfArgs, XSL_PATH,
					"history.xsl");
			return fo;
		}

		// The complete item is fetched only to read its numeric id for the generatedId element.
		IKeyword keyword = (IKeyword) (getService(IRepositoryItemService.class))
				.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
		tfArgs.appendChild(marshalArtifact(kwd,
				tfArgs.getOwnerDocument()));

		formatXML(tfArgs, uri, artifactCount, maxSize, contentNode, itemHandle,
				kwd);

		// For example, an id of 42 is added as a generatedId element with text 42.
		Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
		genId.setTextContent(Integer.toString(keyword.getId()));
		tfArgs.appendChild(genId);

		formatDates(tfArgs);
		Node fo = getFOContent(contentNode, tfArgs, XSL_PATH, XSL_FILE);
		return fo;
	}

	/**
	 * Rewrites every ns3 updated element, using the long date style for a single artifact and the
	 * short style for summaries or parent/child prints.
	 */
	private void formatDates(Node tfArgs) {
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns3", "http://galbenia.net/xmlns/alm/v0.1/");

		if (!isSummary() && !isRecursive()) {
			// If this is a single artifact print
			formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.LONG);

		} else {

			// If we are summarizing or printing parent/children
			formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.SHORT);

		}

	}

	/**
	 * Hands each ns2 testscript element found under tfArgs to aggregateXSLFO, which renders it
	 * into foNode under the same artifactCount and maxSize limit.
	 */
	private void formatXML(Node tfArgs, IIntegrationServiceURI uri,
			int[] artifactCount, int maxSize, Node foNode,
			IItemHandle itemHandle, Keyword keyword) {

		String xpathLocation = "//ns2:testscript";

		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");

		xpathLocation = "//ns2:testscript";
		aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize,
				foNode);

		XPathFactory xpf = XPathFactory.newInstance();
		XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);

	}
}
