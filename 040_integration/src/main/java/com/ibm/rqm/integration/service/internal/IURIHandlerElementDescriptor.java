/*
 * Describes one contributed URI-handler element: the path, method and schemaLocation attribute
 * values it declares, and the extension-service descriptor that supplies its IURIHandler
 * implementation, with constants spelling the element and attribute names.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface IURIHandlerElementDescriptor {
	public static final String ELEMENT = "uriHandler";

	public static final String PATH_ATTRIBUTE = "path";
	public static final String METHOD_ATTRIBUTE = "method";
	public static final String SCHEMA_LOCATION_ATTRIBUTE = "schemaLocation";

	String getPathAttribute();

	String getMethodAttribute();

	String getSchemaLocationAttribute();

	IExtensionServiceElementDescriptor<IURIHandler> getExtensionServiceElementDescriptor();
}
