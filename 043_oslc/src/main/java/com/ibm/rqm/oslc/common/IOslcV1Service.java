/*
 * Extends IOslcService and redeclares createPropertyUri with the same signature and exception.
 */
package com.ibm.rqm.oslc.common;

public interface IOslcV1Service extends IOslcService {
	IOslcServiceUri createPropertyUri(IOslcServiceUri regularUri,
			String propertyName) throws OslcServiceUriException;

}
