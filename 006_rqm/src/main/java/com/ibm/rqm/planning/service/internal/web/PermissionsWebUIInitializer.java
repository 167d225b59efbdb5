/*
 * Builds the permissions part of the web UI start-up data. It collects the current user's project
 * areas, each marshalled to JSON with its alias added, plus a flag telling whether the user is
 * licensed for web access. The license check counts as passed unless it throws a
 * TeamRepositoryException, whose message is then stored next to a false flag. Any other failure is
 * logged and the whole result is replaced by null.
 */
package com.ibm.rqm.planning.service.internal.web;

import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.process.deployment.rest.IPermissionRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshalFactory;
import com.ibm.team.repository.common.internal.marshal.MarshallerType;
import com.ibm.team.repository.common.internal.marshal.impl.EObjectJSONMarshaller;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IWebUIInitializer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PermissionsWebUIInitializer extends AbstractService implements
		IWebUIInitializer {

	private static final String USER_PROJECT_AREAS = "userProjectAreas"; //$NON-NLS-1$
	private static final String IS_LICENSED_FOR_WEB_ACCESS = "isLicensedForWebAccess"; //$NON-NLS-1$
	private static final String IS_LICENSED_FOR_WEB_ACCESS_ERROR = "isLicensedForWebAccessError"; //$NON-NLS-1$
	private static final String PROJECT_AREA_ALIAS_ATTR = "alias"; //$NON-NLS-1$

	private static final Log log = LogFactory.getLog(PermissionsWebUIInitializer.class);

	public JSONObject getInitializationData() {

		EObjectJSONMarshaller marshaller =
			(EObjectJSONMarshaller) MarshalFactory.eINSTANCE.getMarshaller(MarshallerType.JSON_LITERAL);
		IPermissionRestService permissionSvc = getService(IPermissionRestService.class);
		IProjectAliasService aliasSvc = getService(IProjectAliasService.class);

		try {
			// A failure here, in the alias lookup or in marshalling aborts the whole method
			// through the outer catch; a null array also ends there, as a NullPointerException
			// from the loop.
			ProjectAreaDTO[] areas = permissionSvc.getUserProjectAreas();

			JSONObject permissionsDataJSON = new JSONObject();
			JSONArray userAreaArray = new JSONArray();
			for (final ProjectAreaDTO paDTO : areas) {
				// The DTO's item id is turned into a project area handle so the alias service can
				// look up that area's alias, which is added to the marshalled DTO under alias.
				IProjectAreaHandle handle =  (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(paDTO.getItemId()), null);
				String alias = aliasSvc.getProjectAreaAlias(handle);
				JSONObject paJSON = (JSONObject) marshaller.marshalObjectToJSON(paDTO);
				paJSON.put(PROJECT_AREA_ALIAS_ATTR, alias);
				userAreaArray.add(paJSON);
			}
			permissionsDataJSON.put(USER_PROJECT_AREAS, userAreaArray);

			// The check is judged only by whether it throws. Example: a TeamRepositoryException
			// with message X yields isLicensedForWebAccessError X and isLicensedForWebAccess
			// false.
			boolean isLicensedForWebAccess = true;
			try {
					permissionSvc.getIsLicensedForWebAccess();
				} catch (TeamRepositoryException e) {
					permissionsDataJSON.put(IS_LICENSED_FOR_WEB_ACCESS_ERROR, e.getMessage());
					isLicensedForWebAccess = false;
				}
			permissionsDataJSON.put(IS_LICENSED_FOR_WEB_ACCESS, isLicensedForWebAccess);
			return permissionsDataJSON;
		} catch (Exception e) {
			// The error is logged here and null is returned below, so the caller gets no partial
			// permissions data.
			log.error("Failed to get permissions initialization data", e);
		}

		return null;
	}


}
