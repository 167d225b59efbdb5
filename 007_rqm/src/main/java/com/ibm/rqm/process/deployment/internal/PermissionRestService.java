package com.ibm.rqm.process.deployment.internal;

import com.ibm.rqm.common.service.internal.copy.CopyHandlerRegistryReader;
import com.ibm.rqm.process.deployment.ICopyHandler;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.process.deployment.rest.IPermissionRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.internal.common.rest.RestFactory;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ILicenseService;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

/**
 * When licensing fails, permission checks report false for every action instead of throwing.
 */
public final class PermissionRestService extends AbstractService implements IPermissionRestService {

	@Override
	public String getCheckPermission(ParamCheck params) throws TeamRepositoryException {
		boolean[] results = null;
		try {
			results = getService(IPermissionService.class).hasPermissionMultipleActions(params.processArea,
					params.operationId, params.actions);
		} catch (LicenseNotGrantedException e) {
			/*
			 * return an array of false for all requested actions. This is safer than
			 * throwing an exception in most cases.
			 */
			results = null;
		}
		// A null result array makes every requested action map to false.
		return resultToJsonString(params.actions, results);

	}

	@Override
	public String postCheckPermissions(ParamCheckMultiple params) throws TeamRepositoryException {
		// A blank or whitespace-only process area is refused before any UUID parsing.
		if (params.processArea == null || params.processArea.trim().length() == 0) {
			throw new TeamRepositoryException("Missing parameter 'processArea' is REQUIRED."); //$NON-NLS-1$
		}

		if (params.operationActionHash == null || params.operationActionHash.length == 0) {
			throw new TeamRepositoryException("Missing parameter 'operationActionHash' is REQUIRED."); //$NON-NLS-1$
		}

		/* there is probably a easier way to do this, but I had to set the processArea UUID manually
		 */
		IProjectAreaHandle paHandle = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
		
		JSONObject permsJSON = new JSONObject();

		// Each entry has the form "operationId:action1,action2"; anything without exactly one
		// colon is refused.
		for (String opAndActions : params.operationActionHash) {
			String[] parts = opAndActions.split(":"); //$NON-NLS-1$

			if (parts.length != 2) {
				throw new TeamRepositoryException("Malformed operation hash: " + opAndActions); //$NON-NLS-1$
			}

			String opId = parts[0];
			// An empty action list after the colon gives one action named by the empty string.
			String[] actions = parts[1].split(","); //$NON-NLS-1$

			boolean[] results = null;
			try {
				// The UUID string is read back from the handle, so a malformed processArea fails
				// in UUID.valueOf above.
				results = getService(IPermissionService.class).hasPermissionMultipleActions(paHandle.getItemId().getUuidValue(),
						opId, actions);
			} catch (LicenseNotGrantedException e) {
				/*
				 * return an array of false for all requested actions. This is safer than
				 * throwing an exception in most cases.
				 */
				results = null;
			}

			JSONObject opsJSON = resultToJson(actions, results);
			// A repeated operation id replaces the earlier entry in the returned JSON.
			permsJSON.put(opId, opsJSON);

		}

		return permsJSON.toString();
	}

	@Override
	public void getIsAllowedProjectAreaReadAccess(ParamCheck params) throws TeamRepositoryException {
		getService(IPermissionService.class).assertIsAllowedProjectAreaWebUIReadAccess(params.processArea);
		
	}

	private String resultToJsonString(String[] actions, boolean[] results) {
		JSONObject resultJSON = resultToJson(actions, results);
		return resultJSON.toString();
	}

	private JSONObject resultToJson(String[] actions, boolean[] results) {
		JSONObject resultJSON = new JSONObject();

		for (int i = 0; i < actions.length; i++) {
			// Missing or short result arrays count as denied, so the JSON always holds one key per
			// requested action.
			boolean result = (results != null && results.length > i) ? results[i] : false;
			resultJSON.put(actions[i], result);
		}
		return resultJSON;
	}

	@Override
	public ProjectAreaDTO[] getUserProjectAreas() throws TeamRepositoryException {
		final List<ProjectAreaDTO> projectAreaDTOs = new ArrayList<>();
		IPermissionService.IProjectAreaCallback callback = new IPermissionService.IProjectAreaCallback() {
			
			@Override
			public void handle(IProjectArea projectArea) throws TeamRepositoryException {
				ProjectAreaDTO projectDTO = RestFactory.eINSTANCE.createProjectAreaDTO();
		        projectDTO.setItemId(projectArea.getItemId().getUuidValue());
		        projectDTO.setName(projectArea.getName());
		        
		        projectAreaDTOs.add(projectDTO);
			}
		};
		
		getService(IPermissionService.class).forEachProjectArea(callback);
		
		return projectAreaDTOs.toArray(new ProjectAreaDTO[projectAreaDTOs.size()]);
	}

	@Override
	public ProjectAreaDTO[] getUserProjectAreasForWebAccess() throws TeamRepositoryException {
		
		final List<ProjectAreaDTO> result = new ArrayList<ProjectAreaDTO>();
		
		final ProjectAreaDTO[] projectAreaDTOs = getUserProjectAreas();
		// Filters the user's project areas to those passing the web read-access check.
		for (ProjectAreaDTO dto : projectAreaDTOs) {
			ParamCheck param = new ParamCheck();
			
			param.processArea = dto.getItemId();

			try {
				// Any TeamRepositoryException just drops this project area; the rest are still
				// checked.
				getIsAllowedProjectAreaReadAccess(param);
				result.add(dto);
			} catch (TeamRepositoryException e) {
				/*
				* Ignore any exceptions. The project area was not added to result, so it basically filters the array of DTOs
				*/
			}
		}
		
		return result.toArray(new ProjectAreaDTO[result.size()]);
		
	}

	@Override
	public boolean getIsProjectAreaAdmin(ParamCheck params) throws TeamRepositoryException {
		// A null process area answers false instead of failing; an unparsable one still throws
		// from UUID.valueOf.
		if (params.processArea != null) {
			IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
			return getService(IPermissionService.class).isProjectAreaAdmin(pa);
		}

		return false;
	}

    /**
     * <p>
     * Computes a list of project areas; the project areas are filtered as follow:
     * </p>
     * <ol>
     * <li>only the ones matching the provided prefix name filter (when specified)</li>
     * </ol>
     * 
     * 
     * @param param
     *            - an instance of {@link SomeProjectsParam}.
     * @return a list of {@link ProjectAreaDTO}
     * @throws {@link TeamRepositoryException}
     */
    @Override
	public ProjectAreaDTO[] getSomeProjectAreas(SomeProjectsParam param) throws TeamRepositoryException {
        return getProjects(param.itemTypeName, param.itemTypeNSUri, param.namePrefix, param.maxResults);
    }

    /**
     * <p>
     * Computes a list of project areas; the project areas are filtered as follow:
     * </p>
     * <ol>
     * <li>to a concrete number of maximum results</li>
     * </ol>
     * 
     * @param param
     *            - an instance of {@link SomeProjectsParam}, with a pre-defined for <code>maxResults</code>
     * @return a list of {@link ProjectAreaDTO}
     * @throws {@link TeamRepositoryException}
     */
    @Override
	public ProjectAreaDTO[] getInitialProjectAreas(SomeProjectsParam param) throws TeamRepositoryException {
        // Ignores namePrefix, so only the result cap applies.
        return getProjects(param.itemTypeName, param.itemTypeNSUri, null, param.maxResults);
    }

    /**
     * <p>
     * Computes a list of project areas; the project areas are filtered as follow:
     * </p>
     * <ol>
     * <li>only the ones matching the provided prefix name filter (when specified)</li>
     * </ol>
     * 
     * @param param
     *            - a {@link SomeProjectsParam}
     * @return a list of {@link ProjectAreaDTO}
     * @throws {@link TeamRepositoryException}
     */
    @Override
	public ProjectAreaDTO[] getScopedProjectAreas(SomeProjectsParam param) throws TeamRepositoryException {
        // Passes 0, meaning no cap on the number of results.
        return getProjects(param.itemTypeName, param.itemTypeNSUri, param.namePrefix, 0);
    }
	
    /**
     * <p>
     * Computes a list of project areas; the project areas are filtered as follow:
     * </p>
     * <ol>
     * <li>if a copy operation is involved showing only the project areas where the given user can copy items</li>
     * <li>only the ones matching the provided prefix name filter (when specified)</li>
     * <li>to a concrete number of maximum results</li>
     * </ol>
     * 
     * @param typeName - the name of the item type the user wants to copy.
     * @param typeNSUri - the namespace URI of that item type.
     * @param prefix - the prefix name for filtering reasons.
     * @param maxResults - the limit of the result list.
     * 
     * @return a list of {@link ProjectAreaDTO}
     * 
     * @throws {@link TeamRepositoryException}
     */    
    private ProjectAreaDTO[] getProjects(final String typeName, final String typeNSUri, final String prefix, final int maxResults) throws TeamRepositoryException {
        // Zero or negative maxResults means no limit.
        final int numMaxResults = maxResults <= 0 ? 0 : maxResults;
        // The trim happens after the length check, so a prefix of only spaces becomes an empty
        // string and no filter applies.
        final String finalPrefix = prefix != null && prefix.length() > 0 ? prefix.trim() : null;
        
        IItemType type = null;
        // The copy filter applies only when both type name and namespace are given; an unknown
        // type is an argument error.
        if (typeName != null && typeNSUri != null) {
        	type = IItemType.IRegistry.INSTANCE.getItemType(typeName, typeNSUri);
        	if (type == null) {
        		throw new IllegalArgumentException();
        	}
        }
        final boolean getHandler = type != null;
        final ICopyHandler handler = getHandler ? CopyHandlerRegistryReader.getHandler(type) : null;
        // Assumes a handler is registered for every known type; a null handler here throws.
        final String opId = getHandler ? handler.getOperationId() : null;
        if (getHandler && opId != null) {
        	// An unlicensed copy operation yields an empty list without visiting any project area.
        	if (getService(ILicenseService.class).checkLicenses(new String[] { opId })[0] != null) {
        		return new ProjectAreaDTO[0];
        	}
        }
        
        	
        final int prefixSize = finalPrefix == null ? 0 : finalPrefix.length();
        final String[] action = getHandler ? new String[] {handler.getCopyActionId()} : null;
        final IProcessServerService psSvc = getHandler ? getService(IProcessServerService.class) : null;
        final ArrayList<ProjectAreaDTO> dtos = new ArrayList<ProjectAreaDTO>();
        
        getService(IPermissionService.class).forEachProjectArea(new IPermissionService.IProjectAreaCallback() {
        	@Override
        	public void handle(IProjectArea projectArea) throws TeamRepositoryException {
        		// Once the cap is reached the remaining project areas are skipped, though the
        		// iteration itself still runs to the end.
        		if (numMaxResults > 0 && dtos.size() == numMaxResults) {
        			return;
        		}
        		
        		// Case-insensitive prefix match on the name; for prefix "qa", "QA Tests" passes
        		// and "Q" is too short.
        		if (prefixSize > 0) {
        			String name = projectArea.getName();
        			if (name.length() < prefixSize) {
        				return;
        			}
        			String candidate = name.substring(0, prefixSize);
        			if (!candidate.equalsIgnoreCase(finalPrefix)) {
        				return;
        			}
        		}
        		
        		// Keeps only project areas where the user may run the handler's copy action.
        		if (getHandler && opId != null) {
        			boolean[] perms = psSvc.getServerProcess(projectArea).getPermittedActions(opId, action);
        			if (!perms[0]) {
        				return;
        			}
        		}
		
        		final ProjectAreaDTO dto = RestFactory.eINSTANCE.createProjectAreaDTO();
        		dto.setName(projectArea.getName());
        		dto.setItemId(projectArea.getItemId().getUuidValue());
        		dtos.add(dto);
        	}
        });
        
        return dtos.toArray(new ProjectAreaDTO[dtos.size()]);
    }

	@Override
	public void getIsLicensedForWebAccess() throws TeamRepositoryException {
		// Requires the login license first, then checks that the user has no license conflict.
		getService(ILicenseService.class).assertLicense("com.ibm.rqm.login"); //$NON-NLS-1$
		getService(IPermissionService.class).assertHasLicenseConflict();
	}

}
