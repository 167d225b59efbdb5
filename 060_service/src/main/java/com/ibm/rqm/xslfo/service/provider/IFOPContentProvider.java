package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xslfo.service.IFOPUtility;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Contract for providers that turn one artifact into an XSL-FO fragment while sharing an artifact
 * limit across nested prints.
 */
public interface IFOPContentProvider extends IFOPUtility {

	/**
	 * is used to obtain the fo fragment for the indicated item
	 * 
	 * @param uri
	 *            Integration URI of the resource for which xsl fo is required
	 * @param contentNode
	 *            node the fo content is produced for
	 * @param tfArgs
	 *            where the content that needs to be printed is stored
	 *            (additional parameters should be appended to this node's
	 *            children)
	 * @param maxSize
	 *            indicates the max number of artifacts that can be printed;
	 *            if the count exceeds it, returns null
	 * @param artifactCount
	 *            running count of printed artifacts, compared with maxSize
	 * @param recursionTrace
	 *            trace of the artifacts already being printed
	 * 
	 * @return Node containing the fo content fragment
	 * 
	 */
	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs,
			int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception;

}
