/*
 * Builds IOslcServiceUri values for resources, render views, factories, named properties and the
 * shape documents, parses URI strings, and maps an item type plus a property name to a lifecycle
 * manager. Every method except getLifecycleManager declares OslcServiceUriException for failures.
 */
package com.ibm.rqm.oslc.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.ITeamRestService;

import java.util.Map;

public interface IOslcService extends ITeamRestService {
	String SERVICE_ALIAS = "oslc_qm"; //$NON-NLS-1$

	IOslcServiceUri createResourceUri(IProjectAreaHandle projectAreaHandle,
			IItemType itemType, UUID resourceId) throws OslcServiceUriException;

	IOslcServiceUri createUri(String uriStr) throws OslcServiceUriException;

	/**
	 * Identifies the resource by project area, item type and id, then adds the property to render
	 * and the parameters keyed by name, where each name may carry several values.
	 */
	IOslcServiceUri createRenderUri(IProjectAreaHandle projectAreaHandle,
			IItemType itemType, UUID resourceId, String propertyName,
			Map<String, String[]> renderParams) throws OslcServiceUriException;

	IOslcServiceUri createFactoryUri(IProjectAreaHandle projectAreaHandle,
			IItemType itemType) throws OslcServiceUriException;

	/**
	 * The result is wildcard-typed, so callers must cast it before passing a resource to create or
	 * update.
	 */
	IOslcLifecycleManager<?> getLifecycleManager(IItemType itemType,
			String propertyName);

	IOslcServiceUri getServiceProviderUri(IOslcServiceUri uri)
			throws OslcServiceUriException;

	IOslcServiceUri getResourceShapeUri(IOslcServiceUri uri)
			throws OslcServiceUriException;

	IOslcServiceUri getCreationShapeUri(IOslcServiceUri uri)
			throws OslcServiceUriException;

	IOslcServiceUri getQueryShapeUri(IOslcServiceUri uri)
			throws OslcServiceUriException;

	IOslcServiceUri getQueryResourceShapeUri(IOslcServiceUri uri)
			throws OslcServiceUriException;

	/**
	 * URI of the named link property of the resource the given URI points to.
	 */
	IOslcServiceUri createPropertyUri(IOslcServiceUri uri, String propertyName) throws OslcServiceUriException;
}
