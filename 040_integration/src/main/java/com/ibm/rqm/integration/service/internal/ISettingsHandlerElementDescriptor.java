/*
 * Describes one contributed settings-handler element: its id attribute and the extension-service
 * descriptor that yields the ISettingsHandler implementation, with constants naming the element
 * and attribute.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface ISettingsHandlerElementDescriptor {
	public static final String ELEMENT = "settingsHandler";

	public static final String ID_ATTRIBUTE = "id";

	String getIdAttribute();

	IExtensionServiceElementDescriptor<ISettingsHandler> getExtensionServiceElementDescriptor();
}
