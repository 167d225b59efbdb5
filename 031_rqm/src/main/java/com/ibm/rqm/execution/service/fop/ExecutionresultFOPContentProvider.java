/*
 * Builds printable FO content for one execution result. It first counts the artifact against a
 * size cap, then loads the result through the REST service. In history mode it renders the
 * result's history feed; otherwise it renders the result's own XML in tfArgs, each through an XSL
 * stylesheet. Date elements are reformatted before the transformation, with a style chosen by
 * print mode. setUtilityVars is called before any of the mode queries.
 */
package com.ibm.rqm.execution.service.fop;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider;
import com.ibm.rqm.integration.service.fop.FOPServiceNamespaceContext;
import com.ibm.rqm.xml.bind.Executionresult;

import java.text.DateFormat;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ExecutionresultFOPContentProvider extends AbstractFOPContentProvider<Executionresult> {

	private final String XSL_PATH = "com.ibm.rqm.execution.service";
	private final String XSL_FILE = "Executionresult.xsl";
	
	@Override
	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs, int maxSize, int[] artifactCount,
			ArrayList<String> recursionTrace) throws Exception
	{
		// The count lives in a one-element array so that the increment is seen by the caller and
		// by any later provider given the same array. It is incremented even when the cap is hit:
		// with maxSize 10 and a count of 10, the count becomes 11 and null is returned.
		if(++artifactCount[0] > maxSize)
		{
			return null;
		}
		else
		{
			setUtilityVars(tfArgs, artifactCount, recursionTrace);
			
			IExecutionResultRestService service = this.getService(IExecutionResultRestService.class);
			IExecutionResultRestService.ParamsGetExecResult params = new IExecutionResultRestService.ParamsGetExecResult();
			params.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
			// parseInt throws NumberFormatException if the internal id is not numeric.
			params.id = Integer.parseInt(uri.getInternalId());
			// Only the first returned result is used; an empty array raises
			// ArrayIndexOutOfBoundsException.
			IExecutionResult item = service.getExecutionResult(params)[0];
			
			if(isHistoryPrint())
			{
				Document feed = this.getHistoryFeed(item);
				// The feed belongs to another Document, so it is deep-imported before it can be
				// appended to tfArgs.
				Node historyXML = tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);
				this.formatDates(historyXML);
				tfArgs.appendChild(historyXML);
				Node fo = this.getFOContent(contentNode, tfArgs, XSL_PATH, "history.xsl");
				return fo;
			}
			else
			{
				this.formatDates(tfArgs);
				Node fo = this.getFOContent(contentNode, tfArgs, XSL_PATH, XSL_FILE);
				return fo;
			}
		}
	}

	/**
	 * Full prints use //ns3:updated with LONG style; history prints use //atom:updated with LONG
	 * style; summary or recursive prints use //ns3:updated with SHORT style.
	 */
	private void formatDates(Node tfArgs) {
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns3", "http://galbenia.net/xmlns/alm/v0.1/");
		fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
		
		if(!isSummary() && !isRecursive() && !isHistoryPrint())
		{
			this.formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.LONG);
		}
		else if(isHistoryPrint())
		{
			this.formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
		}
		else
		{
			this.formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.SHORT);
		}
	}
}
