/*
 * Contract for finding the content provider registered for a URI's resource type.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xslfo.service.provider.IFOPContentProvider;

public interface IFOPServiceContentProvider {

	public IFOPContentProvider getFOPContentProvider(IIntegrationServiceURI iuri);
}
