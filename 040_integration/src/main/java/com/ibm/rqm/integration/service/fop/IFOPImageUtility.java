package com.ibm.rqm.integration.service.fop;

import org.w3c.dom.Node;

/**
 * Contains the method required to provide the InputStream required for the as images 
 */
public interface IFOPImageUtility extends IFOPUtility{
	/**
	 * Resolves the image input streams of the given node
	 * 
	 * @param node the node containing the image
	 * @param urlResolver the urlResolver to add images to
	 */
	void resolveImageInputStreams(Node node, FOPURIResolver urlResolver);

}
