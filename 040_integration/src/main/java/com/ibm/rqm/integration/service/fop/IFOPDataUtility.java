package com.ibm.rqm.integration.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.team.repository.common.IItemHandle;

import org.w3c.dom.Node;

/**
 * Contains the method required to provide the data required to build the reports 
 */
public interface IFOPDataUtility extends IFOPUtility{
	/**
	 * Aggregates the data for a given URI
	 * 
	 * @param contextPath the path specified for that URI
	 * @param item the item being aggregate
	 * @param iuri URI being aggregated
	 * @param dataTemplate the XSL template for the data provider
	 */
	void aggregateData(String contextPath,IItemHandle item, IIntegrationServiceURI iuri, Node dataTemplate);

}
