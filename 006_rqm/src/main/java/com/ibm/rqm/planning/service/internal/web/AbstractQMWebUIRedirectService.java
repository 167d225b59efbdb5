package com.ibm.rqm.planning.service.internal.web;

import com.ibm.rqm.configmanagement.common.util.ConfigurationUtil;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.service.AbstractWebUIRedirectService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerDescriptionService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;
import com.ibm.team.repository.servlet.internal.LocalConfigurationResolver;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Base for Quality Management web UI redirects; subclasses build the item URI and the fallback URI
 * used when the item is missing in the requested configuration.
 */
public abstract class AbstractQMWebUIRedirectService extends AbstractWebUIRedirectService {
	protected abstract String getItemWebUIURI (Location loc) throws TeamRepositoryException;

	protected abstract String getWebUIURIWhenItemNotFound(Location loc, String projectAreaName)throws TeamRepositoryException;


	protected String getConfigAwareWebUIURI(final Location loc) throws TeamRepositoryException {
		//Determine if this is a config-aware redirect or not
		//If it is a redirect to an artifact in a config, then try to load the actual item and confirm that existence.
		//If the actual item is missing, use the specified configuration to locate the containing project area name location and
		//  redirect to that. If the item exists, but belongs to another project area, then fall back
		//  to a plain redirect, because we can only know the config-aware project area location
		//  if we have access to the artifact in question.

		final IConfiguration config = getConfiguration(loc);
		// A null configuration means the request named no config, so the plain redirect is used
		// and no item lookup happens.
		if(config != null) {
			//We have a configuration context. Try to load the item in the config.
			return runWithActiveConfiguration(new Callable<String>() {
				public String call() throws Exception {
					// The lookup runs under the requested configuration, so "not found" means
					// missing in that configuration, not missing everywhere.
					try {
						//query the artifact
						getItem (loc);

						//artifact was found; return the normal, non-config-aware, web UI URI for the item
						return getItemWebUIURI (loc);
					} catch (ItemNotFoundException ex) {
						//Item was not found. Determine the correct project area based on the config
						IQualityManagerConfigurationService qmConfigSvc =
							getService(IQualityManagerConfigurationService.class);
						// Only a missing item takes this branch; any other failure from the lookup
						// propagates instead of falling back to the project area page.
						IProjectArea projArea = qmConfigSvc.getProjectArea(config);
						String projAreaName = projArea.getName();
						if(projAreaName == null) {
							// A nameless project area cannot form the console URL, so fail rather
							// than redirect to an empty path.
							throw new TeamRepositoryException("Referenced project area has no name reference");
						}
						return getWebUIURIWhenItemNotFound (loc, projAreaName);
					}
				}
			}, config);
		} else {
			return getItemWebUIURI (loc);
		}
	}

	/**
	 * Builds "<root>/web/console/<encoded project area>", using the public URI root when the
	 * server defines one and the request's repository URI otherwise.
	 */
	protected String getWebAppUri(Location loc, String projectArea) throws UnsupportedEncodingException {
		StringBuffer buf = new StringBuffer(128);
		IServerDescriptionService descriptionService =
			getService(IServerDescriptionService.class);
		String prefix = descriptionService.getPublicUriRoot();
		buf.append(prefix != null ? prefix : loc.getRepoUri());
		buf.append("/web/console/");
		// The project area name may hold spaces or slashes, so it is encoded as a single path
		// segment.
		buf.append(LocationUtil.encode(projectArea));
		return buf.toString();
	}

	/**
	 * Resolves any process area, such as a team area, to the name of its owning project area; a
	 * null handle is rejected at once.
	 */
	protected String getProjectAreaName(IProcessAreaHandle processAreaHandle) throws TeamRepositoryException {
		if (processAreaHandle == null) {
			throw new IllegalArgumentException("processAreaHandle must not be null");
		}

		IProjectAreaHandle projAreaHandle = null;
		// A project area handle is used as it is; any other process area is fetched first to read
		// its project area reference.
		if (processAreaHandle.getItemType() == IProjectArea.ITEM_TYPE) {
			projAreaHandle = (IProjectAreaHandle)processAreaHandle;
		} else {
			IProcessArea processArea = (IProcessArea)getItemForHandle(processAreaHandle);
			projAreaHandle = processArea.getProjectArea();
		}

		if(projAreaHandle == null) {
			throw new TeamRepositoryException("Referenced process area has no projectArea reference");
		}

		// Fetched fully, because a handle carries no name.
		IProjectArea projectArea = (IProjectArea)getItemForHandle(projAreaHandle);
		String projAreaName = projectArea.getName();
		if(projAreaName == null) {
			throw new TeamRepositoryException("Referenced project area has no name reference");
		}

		return projAreaName;
	}

	/**
	 * Order matters: console URI, then "/<config>" path, then "?<internal config>" query, then the
	 * "#action=..." fragment, whose subAction value the caller is left to append.
	 */
	protected void appendProjectArea(StringBuffer buf, Location loc, String projectAreaName) throws UnsupportedEncodingException {
		buf.append(getWebAppUri(loc, projectAreaName));
		//If the redirect URI has a configuration for the request, also append this into the URL
		Map<String, String[]> qParams = loc.getQueryParms();
		String[] configVals = qParams.get(ConfigurationUtil.REQ_PARAM_OSLC_CONFIG);
		// Only the first value of a repeated parameter is used; empty or absent values add
		// nothing.
		if(configVals != null && configVals.length > 0) {
			String configVal = configVals[0];
			if(configVal != null && configVal.length() > 0) {
				buf.append("/");
				buf.append(configVal);
			}
		}
		//Also check to see if there is an internal configuration specified.
		String[] gcConfigVals = qParams.get(ConfigurationUtil.REQ_PARAM_OSLC_CONFIG_INTERNAL);
		if(gcConfigVals != null && gcConfigVals.length > 0) {
			String gcConfigVal = gcConfigVals[0];
			if(gcConfigVal != null && gcConfigVal.length() > 0) {
				// This is the only query parameter added, so "?" rather than "&" is correct here.
				buf.append("?");
				buf.append(ConfigurationUtil.REQ_PARAM_OSLC_CONFIG_INTERNAL);
				buf.append("=");
				buf.append(gcConfigVal);
			}
		}
		buf.append("#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=");
	}

	protected IItem getItemForHandle(IItemHandle handle) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		return rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
	}


	/**
	 * Get the configuration for selected item (if config-aware).
	 *
	 * @param loc the request location
	 * @return the IConfiguration for the specified config UUID, or null if the location is not config-aware
	 */
	protected IConfiguration getConfiguration(Location loc) throws TeamRepositoryException {
		// Returns null when no non-empty config parameter is present; only the first value is
		// considered.
		Map<String, String[]> qParams = loc.getQueryParms();
		String[] configUUIDs = qParams.get(ConfigurationUtil.REQ_PARAM_OSLC_CONFIG);
		if(configUUIDs != null && configUUIDs.length > 0) {
			String configVal = configUUIDs[0];
			if(configVal != null && configVal.length() > 0) {
				//Attempt to resolve the selected configuration (if any) to its correct representation.
				//If we can't resolve it, then ignore the config and use the default context.
				LocalConfigurationResolver configResolver =
					new LocalConfigurationResolver(
						getService(IRepositoryItemService.class),
						getService(IServerQueryService.class));

				// The config string goes to the resolver as given; a null result makes the caller
				// take the plain redirect.
				return configResolver.getLocalConfiguration(configVal);
			}
		}
		return null;
	}
}
