package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Extends IFOPUtility, so implementers must provide those members as well as getPrintContent. The
 * existing Javadoc covers the parameters.
 */
public interface IFOPContentProvider extends IFOPUtility {

    /**
     * <p>Builds the print content for the given raw data.</p>
     * @param uri The information for RQM service.
     * @param content The content (raw data) you want to format
     * @param formatterConfig The formatter configuration
     * @param outputType This is the expecting returned type
     * @param pages The page range that upper layer want to print. 
     * @param warnings The deployment or format warnings.
     * @return the formatted content
     * @throws Exception
     */
	Node getPrintContent(IIntegrationServiceURI uri, Node content, Node formatterConfig, int outputType, int[] pages, ArrayList<String> warnings) throws Exception;
}
