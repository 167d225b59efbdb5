package com.ibm.rqm.integration.service.history;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import java.util.List;

/**
 * Describes an IHistoryProvider extension to the server
 */
public interface IHistoryProviderElementDescriptor
{
	// XML element type for history providers
	public static final String ELEMENT = "historyProvider";
	// XML attributes for history providers
	public static final String ITEM_TYPE_NAME_ATTRIBUTE = "itemTypeName";
	/**
	 * These names must match the attribute and child element names used in the historyProvider
	 * extension XML.
	 */
	public static final String PACKAGE_URI_ATTRIBUTE = "packageURI";
	public static final String ELEMENT_ITEM_TYPE = "supportedItemType";

	public List<IItemType> getSupportedItemTypes();
	/**
	 * The raw type of IHistoryProvider is kept as declared.
	 */
	public IExtensionServiceElementDescriptor<IHistoryProvider> getExtensionServiceElementDescriptor();
}
