package com.ibm.rqm.integration.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;

/**
 * Provides access to IFOPContentProviders
 *
 */
public interface IFOPServiceContentProvider {
	
	/**
	 * Returns the {@link IFOPContentProvider content provider} for a given URI 
	 * @param iuri Integration Service URI
	 * @return IFOPContentProvider
	 */	
	public IFOPContentProvider getFOPContentProvider(IIntegrationServiceURI iuri);
	
}
