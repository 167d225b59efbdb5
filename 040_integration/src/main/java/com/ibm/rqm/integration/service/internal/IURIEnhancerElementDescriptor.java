/*
 * Describes one contributed URI-enhancer element, exposing its path and method attributes and the
 * extension-service descriptor that supplies the IURIEnhancer implementation; the constants hold
 * the element and attribute names.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface IURIEnhancerElementDescriptor {
	public static final String ELEMENT = "uriEnhancer";

	public static final String PATH_ATTRIBUTE = "path";
	public static final String METHOD_ATTRIBUTE = "method";

	String getPathAttribute();

	String getMethodAttribute();

	IExtensionServiceElementDescriptor<IURIEnhancer> getExtensionServiceElementDescriptor();
}
