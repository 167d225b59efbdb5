package com.ibm.rqm.integration.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Contains methods for aggregating report content for a given {@link IIntegrationServiceURI}
 * 
 * 
 *
 */
public interface IFOPContentProvider extends IFOPUtility{
	
	/**
	 * Returns the top-level content for a given URI in XSL/FO format
	 * 
	 * @param iuri Integration Service URI
	 * @param summary XSL summary table template insert point
	 * @param parent Template insert point
	 * @param nestingLevel Degree of recursion
	 * @param pageSequence page sequence counters
	 * @param warnings collected warnings
	 * @return the content for the given URIS
	 */
	Node getPrintContent(IIntegrationServiceURI iuri, Node summary, Node parent, int nestingLevel, int[] pageSequence, ArrayList<String> warnings)
		throws Exception;
}
