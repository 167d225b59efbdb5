/*
 * Service that starts the shared FOP registry reader when activated and then answers
 * content-provider lookups by handing each URI to that reader.
 */
package com.ibm.rqm.integration.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.team.repository.service.AbstractService;

/**
 * Provides access to IFOPContentProviders of all types.
 *
 */
public class FOPServiceContentProvider extends AbstractService implements IFOPServiceContentProvider {

	@Override
	protected void activate() {
		/*
		 * Init the registry
		 */		
		FOPServiceRegistryReader.getInstance().start();
	}
	
	/**
	 * @see com.ibm.rqm.integration.service.fop.IFOPServiceContentProvider#getFOPContentProvider(IIntegrationServiceURI)
	 */
	public IFOPContentProvider getFOPContentProvider(IIntegrationServiceURI iuri){
		// Returns null when no descriptor is registered for the URI's resource type.
		return FOPServiceRegistryReader.getInstance().getFOPContentProvider(iuri);
	}


}
