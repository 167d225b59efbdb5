/*
 * Renders a test suite log only as a history print: after the limit check it fetches the item's
 * history feed, copies the feed root into tfArgs' document, formats its atom:updated dates in long
 * form and transforms with history.xsl. Any other print mode throws FileNotFoundException naming
 * Testsuitelog.xsl.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.xml.bind.Testsuitelog;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.team.repository.common.IItemHandle;

import java.io.FileNotFoundException;
import java.text.DateFormat;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class TestsuitelogFOPContentProvider extends AbstractFOPContentProvider<Testsuitelog>
{
	private static final String XSL_FILE = "Testsuitelog.xsl";

	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs, int maxSize, int[] artifactCount,
			ArrayList<String> recursionTrace) throws Exception
	{
		// The counter is shared through the one-element array; once over maxSize the log is
		// skipped with null.
		if (++artifactCount[0] > maxSize )
			return null;
		
		setUtilityVars(tfArgs, artifactCount, recursionTrace);

		

		IJAXBHelper<Testsuitelog> helper = getHandler(uri.getResourceType(), "GET");
		
		IItemHandle itemHandle = helper.getItem(uri);

		
		if (isHistoryPrint())
		{
			Document feed = getHistoryFeed(itemHandle);

  			// importNode makes a deep copy owned by tfArgs' document, which appendChild requires,
  			// since the feed belongs to a separate Document.
  			Node historyXML = tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);
			
			formatDate(historyXML);
			
			tfArgs.appendChild(historyXML);
			
			Node fo = getFOContent(contentNode, tfArgs, "history.xsl");
			return fo;
		}
		else
		{
			throw new FileNotFoundException("The selected type of printing is not supported: " + XSL_FILE + " has not been implemented.");
		}
	}
	

	/**
	 * History prints format only atom:updated; the other branch cannot run from
	 * getPrintContent, which only calls this in history mode.
	 */
	private void formatDate(Node tfArgs)
	{
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();				
		fsns.addNamespaceURI("ns4", "http://galbenia.net/xmlns/alm/v0.1/");
		fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
		
		if (isHistoryPrint())
		{			
			formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
		}
		else
		{
			formatDate(tfArgs, "//date", fsns, DateFormat.SHORT);
			formatDate(tfArgs,"//ns4:updated", fsns, DateFormat.SHORT);
		}		
	}	
}
