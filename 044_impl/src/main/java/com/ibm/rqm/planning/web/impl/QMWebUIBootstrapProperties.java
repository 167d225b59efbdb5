/*
 * Supplies bootstrap properties for the QM application. The discovery and front-side URLs come
 * from the server description service, found through the OSGi services manager. Name and
 * description come from Messages for the given locale, and the version comes from the product
 * registry.
 */
package com.ibm.rqm.planning.web.impl;

import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.internal.registry.OsgiServicesManager;
import com.ibm.team.repository.service.IServerDescriptionService;
import com.ibm.team.repository.service.productregistry.ProductRegistry;

import java.util.Locale;

import net.galbenia.ajax.AbstractBootstrapProperties;

public class QMWebUIBootstrapProperties extends AbstractBootstrapProperties {

	private static final String QM_APP_ID = "http://galbenia.net/application/qm"; //$NON-NLS-1$

	/**
	 * contextRoot is ignored; the URL comes from the server description. A failed service lookup
	 * is rethrown unchecked.
	 */
	public String getDiscoveryServiceUrl(String contextRoot) {
		try {
			IServerDescriptionService descriptionService = (IServerDescriptionService) OsgiServicesManager.INSTANCE
					.getServiceByClass(IServerDescriptionService.class);
			return descriptionService.getJazzTeamServerDiscoveryService();
		} catch (TeamServiceRegistryException e) {
			throw new RuntimeException(e);
		}
	}

	public String getFrontsideUrl() {
		try {
			IServerDescriptionService descriptionService = (IServerDescriptionService) OsgiServicesManager.INSTANCE
					.getServiceByClass(IServerDescriptionService.class);
			return descriptionService.getPublicUriRoot();
		} catch (TeamServiceRegistryException e) {
			throw new RuntimeException(e);
		}
	}

	public String getApplicationName(Locale locale) {
		return Messages.getClientString("QMWebUIBootstrapProperties.NAME", locale);
	}

	public String getApplicationIdentifier() {
		return QM_APP_ID;
	}

	public String getApplicationVersion(Locale locale) {
		return ProductRegistry.getApplicationVersion();
	}
	
	public String getApplicationDescription(Locale locale) {
		return Messages.getClientString("QMWebUIBootstrapProperties.DESCRIPTION", locale); 
	}

	/**
	 * A slash is added only when missing, so a root ending in "qm" or in "qm/" both give exactly
	 * one slash before the image path.
	 */
	public String getApplicationIconUrl() {
		String frontSide = getFrontsideUrl();
		if(!frontSide.endsWith("/")) {
			frontSide += "/";
		}
		return frontSide + "web/com.ibm.rqm.planning.web/ui/internal/page/templates/images/banner/RQM_16.png"; //$NON-NLS-1$
	}
	
	/**
	 * Returns null on every call.
	 */
	public String getApplicationAuthToken() {
		return null;
	}

}
