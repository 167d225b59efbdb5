package com.ibm.rqm.integration.service;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * 
 * This class is to support post-processing operations specific to the individual tools. 
 *
 * THIS CLASS IS MARKED FOR POSSIBLE DEPRECATION.   DO NOT USE THIS FOR NEW WORK. 
 * 
 */
@Deprecated
public abstract class AbstractURIEnhancer extends AbstractService  implements IURIEnhancer<Map<String, String>>
{

	/**
	 * Subclasses share this log, which is named after AbstractURIHandler rather than after this
	 * class.
	 */
	protected Log log = LogFactory.getLog(AbstractURIHandler.class.getName());

	/**
	 * Enhances the attributes for the given item. Does nothing by default.
	 */
	public void enhance(IIntegrationServiceURI iuri, Map<String,String> attributes, IItemHandle itemHandle ) throws  TeamRepositoryException {
		//Your implementation here
	}

	/**
	 * Default no-op for the variant without an item handle; subclasses override only the form they
	 * need.
	 */
	public void enhance(IIntegrationServiceURI iuri, Map<String,String> attributes) throws  TeamRepositoryException {
	   	//Your implementation here
	}  

	public void enhance(IIntegrationServiceURI iuri, Map<String,String> attributes, IFields fields) throws TeamRepositoryException {
		enhance(iuri, attributes);
	}

	public void enhance(IIntegrationServiceURI iuri, Map<String,String> attributes, IItemHandle itemHandle, IFields fields) throws TeamRepositoryException {
		enhance(iuri, attributes, itemHandle);
	}

	public Map<String,String> edit(IIntegrationServiceURI iuri, Map<String,String> attributes) throws TeamRepositoryException {
		return attributes;
	}
}
