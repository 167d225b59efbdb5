package com.ibm.rqm.integration.service;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;
import java.util.Map;

/**
 *<p>
 * This interface represents IItemSerializer objects. IItemSerializer is
 * responsible for processing the http request and creating the resource
 * associated with it. The request data is converted to an IItemHandle. If any
 * errors arise during the processing, a TeamRepositoryException is thrown. </p>
 * 
 * <p>
 *  An implementor of {@link IItemSerializer} must implement the {@link IItemSerializer#serialize(IIntegrationServiceURI, Map, List, List)} 
 *  method. 
 *  </p>
 * 
 *
 */
public interface IItemSerializer {

	/**
	 * create the IItemHandle associated with the http request<br>
	 * <br>
	 * 
	 * @param iuri
	 *            the URI to Integration service tool associated
	 * @param attr
	 *            map of attributes
	 * @param links
	 *            list of links
	 * @param categories
	 *            list of categories
	 * @return handle of the resource created
	 * @throws TeamRepositoryException
	 */
	public abstract IItemHandle serialize(IIntegrationServiceURI iuri, Map<String, String> attr,
			List<IArtifactLink> links, List<IArtifactCategory> categories)
			throws TeamRepositoryException;


}
