/*
 * Serves REST requests for execution environments, each being a set of name/value entries.
 * Requests carry parallel name and value arrays that toMap turns into a map. Lookups either return
 * every environment or those matching that map. Posting either creates a new environment or edits
 * the first match, then merges in the request's entries and saves. Results can also be turned into
 * DTOs carrying each environment's UUID and entries.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.service.IExecutionEnvironmentService;
import com.ibm.rqm.planning.common.service.rest.IExecutionEnvironmentRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExecutionEnvironmentRestService extends TestArtifactRestCommon
		implements IExecutionEnvironmentRestService {
	public IExecutionEnvironment[] getExecutionEnvironments(
			ParamsEnv params) throws TeamRepositoryException {
		// Without entry names no filter applies and every environment is returned.
		if (params.envEntryNames == null) {
			return getExecutionEnvironmentService()
					.findAllExecutionEnvironments();
		}

		Map<String, String> environment = toMap(params.envEntryNames,
				params.envEntryValues);
		return getExecutionEnvironmentService().findExecutionEnvironments(
				environment, true);
	}

	public IExecutionEnvironment postExecutionEnvironments(
			ParamsEnv params) throws TeamRepositoryException {
		IExecutionEnvironment env = null;
		if (params.newEnv) {
			env = (IExecutionEnvironment) IExecutionEnvironment.ITEM_TYPE
					.createItem();
		} else {
			ParamsEnv paramsGet = new ParamsEnv();
			paramsGet.envEntryNames = params.envEntryNames;
			paramsGet.envEntryValues = params.envEntryValues;
			IExecutionEnvironment[] environments = getExecutionEnvironments(paramsGet);
			// With no match the update fails with ItemNotFoundException instead of creating a new
			// environment.
			if (environments.length == 0) {
				throw new ItemNotFoundException(Messages.getClientString("Planning_ExecutionEnvironmentRestService_1"));
			}
			// Only the first match is edited; a working copy is taken because the found item is
			// not changed directly.
			env = (IExecutionEnvironment) environments[0].getWorkingCopy();
		}
		// putAll keeps the environment's existing entries and overwrites those with the same
		// names, for both new and existing environments.
		env.getExecutionEnvironmentEntries().putAll(
				toMap(params.envEntryNames, params.envEntryValues));
		return getExecutionEnvironmentService().save(env);
	}

	private IExecutionEnvironmentService getExecutionEnvironmentService() {
		return getService(IExecutionEnvironmentService.class);
	}

	public ExecutionEnvironmentDTO[] getExecutionEnvironmentDTOs(
			ParamsEnv params) throws TeamRepositoryException {
		IExecutionEnvironment[] execEnv = getExecutionEnvironments(params);
		return toDTO(execEnv);
	}

	/**
	 * Produces one DTO per environment, in the same order as the input.
	 */
	public ExecutionEnvironmentDTO[] toDTO(IExecutionEnvironment[] executionEnvironemnts) throws TeamRepositoryException {
		List<ExecutionEnvironmentDTO> dtos = new ArrayList<ExecutionEnvironmentDTO>();
		for (IExecutionEnvironment executionEnvironemnt : executionEnvironemnts) {
			dtos.add(executionEnvironmentToDTO(executionEnvironemnt));
		}
		return dtos.toArray(new ExecutionEnvironmentDTO[dtos.size()]);
	}

	private ExecutionEnvironmentDTO executionEnvironmentToDTO(
			IExecutionEnvironment executionEnvironment)
			throws TeamRepositoryException {
		ExecutionEnvironmentDTO dto = RestFactory.eINSTANCE
				.createExecutionEnvironmentDTO();
		dto.setItemId(executionEnvironment.getItemId().getUuidValue());
		dto.getExecutionEnvironmentEntries().putAll(
				executionEnvironment.getExecutionEnvironmentEntries());
		return dto;
	}

	/**
	 * Pairs names and values by index, and the length check runs only when assertions are enabled.
	 * A pair with a null name or value is dropped, so names {"os","browser"} with values {"linux",
	 * null} give {os=linux}. A repeated name keeps its last value.
	 */
	private Map<String, String> toMap(String[] names, String[] values) {
		assert names.length == values.length;
		Map<String, String> environment = new HashMap<String, String>();
		for (int i = 0; i < names.length; ++i) {
			if ((names[i] == null) || (values[i] == null))
				continue;
			environment.put(names[i], values[i]);
		}
		return environment;
	}
}
