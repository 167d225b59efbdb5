/*
 * Contract for utilities that load an XSL-FO node's images into the resolver.
 */
package com.ibm.rqm.xslfo.service;

import org.w3c.dom.Node;

public interface IFOPImageUtility extends IFOPUtility  {
	
	public void resolveImageInputStreams(Node xslfo, FOPURIResolver resolver);
}
