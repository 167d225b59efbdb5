/*
 * Declares the element and attribute names a calmFilter contribution uses, and the read-only view
 * of a parsed contribution that the registry stores and queries.
 */
package com.ibm.rqm.integration.service.calm;

import com.ibm.rqm.integration.calm.common.ICalmFilter;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface ICalmFilterElementDescriptor {
	
	/**
	 * Also the required element name passed by the public CalmFilterElementDescriptor constructor.
	 */
	public static final String ELEMENT = "calmFilter";
	public static final String ID_ATTRIBUTE = "id";
	public static final String TITLE_ATTRIBUTE = "title";
	public static final String RESOURCE_TYPE_ATTRIBUTE = "resourceType";    // Default type for this filter

	public String getIdAttribute();
	public String getTitleAttribute();
	public String getResourceTypeAttribute();
	
	public IExtensionServiceElementDescriptor<ICalmFilter> getExtensionServiceElementDescriptor();
}
