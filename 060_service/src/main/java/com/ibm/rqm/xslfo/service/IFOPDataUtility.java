/*
 * Contract for utilities that add data, selected by a provider name and an item, into an XSL-FO
 * DOM node.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.team.repository.common.IItemHandle;

import org.w3c.dom.Node;

public interface IFOPDataUtility extends IFOPUtility {
	
	public void aggregateData (String dataProvider, IItemHandle item, IIntegrationServiceURI uri, Node xmlXSLFO);
}
