/*
 * Service front that starts the shared registry reader when the service is activated and hands out
 * the content provider registered for a URI's resource type.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xslfo.service.provider.IFOPContentProvider;
import com.ibm.team.repository.service.AbstractService;

public class FOPServiceContentProvider extends AbstractService implements IFOPServiceContentProvider {
  
    
    protected void activate() {
       FOPServiceRegistryReader.getInstance().start();
    }

	/**
	 * Returns null when nothing is registered for the URI's resource type.
	 */
	public IFOPContentProvider getFOPContentProvider(IIntegrationServiceURI iuri) {
		return FOPServiceRegistryReader.getInstance().getFOPContentProvider(iuri);
	}


}
