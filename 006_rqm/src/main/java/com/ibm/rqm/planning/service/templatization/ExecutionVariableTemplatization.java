/*
 * Copies a project area's execution variables and their values into a process template and
 * recreates them in another project area. Export fetches the variables with their values resolved,
 * turns each into an ExecutionVariableSerializable holding its non-archived values, and serializes
 * the array. Import deserializes that array and, for each variable, posts a new variable and then
 * posts its values against the created item. One serializer instance serves both directions.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.rest.dto.ExecutionVariableDTO;
import com.ibm.rqm.common.rest.dto.ExecutionVariableValueDTO;
import com.ibm.rqm.common.service.rest.IExecutionVariableRestService;
import com.ibm.rqm.common.service.rest.IExecutionVariableValueRestService;
import com.ibm.rqm.common.service.util.ExceptionUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.ITemplatizationParticipant;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ExecutionVariableTemplatization extends TestArtifactRestCommon
	implements ITemplatizationParticipant {

	private static Logger log = Logger.getLogger(ExecutionVariableTemplatization.class);

	/**
	 * Each getter looks up its REST service on every call rather than caching it.
	 */
	IExecutionVariableRestService getExecutionVariableRestSrv() {
		return getService(IExecutionVariableRestService.class);
	}

	IExecutionVariableValueRestService getExVarValueRestSrv() {
		return getService(IExecutionVariableValueRestService.class);
	}

	private ExecutionVariableSerializer serializer = new ExecutionVariableSerializer();

	/**
	 * Returns null rather than an empty payload when the project area has no execution variables.
	 */
	public byte[] getDataToBeSavedInTemplate(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		try {
			//Get all the ExecutionVariableDTO for the process area
			ExecutionVariableDTO[] executionVariables = getExecutionVariablesDTO(projectAreaHandle);
			if (executionVariables == null || executionVariables.length == 0)
				return null;
			//Convert array of ExecutionVariableDTO to serializable package
			ExecutionVariableSerializable[] serializableExecutionVariables = toExecutionVariableSerializable(executionVariables);
			//return serialized version of ExecutionVariables list
			return serializer.serialize(serializableExecutionVariables);
		
		} catch (Throwable e) {
			log.error(LogUtils.getMessage("com.ibm.rqm.planning.service", "PROCESS_ATTACHMENT_EXPORT_ERROR", new Object[0]), e);
			throw ExceptionUtil.wrapAsTeamRepositoryException(e);
		}
	}

	

	/**
	 * The data should be what getDataToBeSavedInTemplate produced; a null or empty deserialized
	 * array ends the import without creating anything.
	 */
	public void restoreDataFromTemplate(IProjectAreaHandle projectAreaHandle, byte[] data)
			throws TeamRepositoryException {
		try {
			
			//Deserialize the data
			ExecutionVariableSerializable[] executionVariableSerializable = deserialize(data);

			if (executionVariableSerializable == null || executionVariableSerializable.length == 0)
				return;
			//create the ExecutionVariables
			createExecutionVariables(executionVariableSerializable, projectAreaHandle.getItemId());

		} catch (Throwable e) {
			log.error(LogUtils.getMessage("com.ibm.rqm.planning.service", "PROCESS_ATTACHMENT_IMPORT_ERROR", new Object[0]), e);
			throw ExceptionUtil.wrapAsTeamRepositoryException(e);
		}

	}


	/**
	 * Keeps the input order, so the serialized array lists variables in the order the REST service
	 * returned them.
	 */
	protected ExecutionVariableSerializable[] toExecutionVariableSerializable(ExecutionVariableDTO[] executionVariables)
			throws TeamRepositoryException {
		//convert each of the execution variables
		List<ExecutionVariableSerializable> executionVariableSerializables = getExecutionVariableSerializables(executionVariables);
		return executionVariableSerializables.toArray(new ExecutionVariableSerializable[executionVariableSerializables.size()]);
	}

	private ExecutionVariableSerializable findExecutionVariable(
			List<ExecutionVariableSerializable> executionVariabeSerializables,
			String executionVariableId) {

		for (Iterator iterator = executionVariabeSerializables.iterator(); iterator
				.hasNext();) {
			ExecutionVariableSerializable exV = (ExecutionVariableSerializable) iterator
					.next();
			if (exV.auxId.equals(executionVariableId))
				return exV;
		}
		return null;
	}

	/**
	 * A null input array gives an empty list; each entry becomes one serializable whose values
	 * come from getValueSerializablesFromExecutionVariable.
	 */
	protected List<ExecutionVariableSerializable> getExecutionVariableSerializables(ExecutionVariableDTO[] executionVariables)
			throws TeamRepositoryException {
		List<ExecutionVariableSerializable> serializables = new ArrayList<ExecutionVariableSerializable>();
		if (executionVariables != null) {
			for (ExecutionVariableDTO executionVariable : executionVariables) {
				ExecutionVariableSerializable serializable = new ExecutionVariableSerializable();
				serializable.setFromExecutionVariableDTO(executionVariable);
				serializable.setExecutionVariableValues(getValueSerializablesFromExecutionVariable(executionVariable));
				serializables.add(serializable);
			}
		}
		return serializables;
	}

	protected ExecutionVariableDTO[] getExecutionVariablesDTO(
			IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		IExecutionVariableRestService.ParamsGetExecutionVariable params = new IExecutionVariableRestService.ParamsGetExecutionVariable();
		params.processArea = projectAreaHandle.getItemId().getUuidValue();
		// resolveValues asks the service to include each variable's values, which
		// getValueSerializablesFromExecutionVariable later reads through getValues().
		params.resolveValues = true;
		return getExecutionVariableRestSrv().getExecutionVariablesDTO(params);
	}
	
	
	/**
	 * Keeps only non-archived values and flags the one whose item id matches the variable's
	 * default value id; for example, with default id A and values A, B (archived) and C, the
	 * result holds A marked default and C unmarked.
	 */
	protected ExecutionVariableValueSerializable[] getValueSerializablesFromExecutionVariable(
			ExecutionVariableDTO executionVariable)
			throws TeamRepositoryException {
		List<ExecutionVariableValueSerializable> valueSerializables = new ArrayList<ExecutionVariableValueSerializable>();
		for (Object obj:executionVariable.getValues()) {
			ExecutionVariableValueDTO value = (ExecutionVariableValueDTO) obj;
			if (!value.isArchived())
			{
				String defaultValueId = null;
				// With no default value, defaultValueId stays null, so equals returns false and no
				// value is flagged.
				if (executionVariable.getDefaultValue() != null)
					defaultValueId = executionVariable.getDefaultValue().getItemId();
				boolean isDefault = value.getItemId().equals(defaultValueId);
		
				ExecutionVariableValueSerializable serializable = new ExecutionVariableValueSerializable();
				serializable.setFromExecutionVariableValueDTO(value, isDefault);
				valueSerializables.add(serializable);
			}
		}
		return (valueSerializables.toArray(new ExecutionVariableValueSerializable[valueSerializables.size()]));
	}

	protected ExecutionVariableSerializable[] deserialize(byte[] data)
			throws TeamRepositoryException {
		return serializer.deserialize(data);
	}

	/**
	 * Posts the variables one at a time in array order; a failure on any variable or value stops
	 * the loop and the exception propagates.
	 */
	protected IExecutionVariable[] createExecutionVariables(
			ExecutionVariableSerializable[] executionVariableSerializables, UUID projectArea)
			throws TeamRepositoryException {
		List<IExecutionVariable> executionVariables = new ArrayList<IExecutionVariable>();
		
		for (ExecutionVariableSerializable executionVariableSerializable : executionVariableSerializables) {

			IExecutionVariableRestService.ParamsPostExecutionVariable _params = toParamsPostExecutionVariable(executionVariableSerializable, projectArea);
			
			postExecutionVariable(_params, executionVariableSerializable, executionVariables);
		}

		return executionVariables.toArray(new IExecutionVariable[executionVariables.size()]);
	}

	/**
	 * Passes the same arguments straight to postExecutionVariable, so both paths post a variable
	 * and its values the same way.
	 */
	protected void postExecutionVariableImpersonation(IExecutionVariableRestService.ParamsPostExecutionVariable _params,
			ExecutionVariableSerializable serializable,	List<IExecutionVariable> executionVariables) throws TeamRepositoryException {
		postExecutionVariable(_params, serializable, executionVariables);
	}
	

	/**
	 * The variable must be posted first, because each value's parameters need the item id and name
	 * the server gave it.
	 */
	protected void postExecutionVariable(IExecutionVariableRestService.ParamsPostExecutionVariable _params,
			ExecutionVariableSerializable serializable,	List<IExecutionVariable> executionVariables) throws TeamRepositoryException {
		
		IExecutionVariable executionVariable = getExecutionVariableRestSrv().postExecutionVariable(_params);
		// serializable.values may be null, which createValues treats as having no values.
		createValues(executionVariable, serializable.values);
		
		executionVariables.add(executionVariable);
	}
	
	/**
	 * Posts each value under the newly created variable and maps the value's exported auxId to the
	 * item id of the created value; a null array posts nothing and returns an empty map.
	 */
	private Map<String, String> createValues (IExecutionVariable executionVariable,ExecutionVariableValueSerializable[] valueSerializables) throws TeamRepositoryException
	{
		Map<String, String> referenceIDs = new HashMap<String, String>();

		if (valueSerializables != null)
		{
			for (ExecutionVariableValueSerializable valueSerializable:valueSerializables) {
				IExecutionVariableValueRestService.ParamsPostExecutionVariableValue params = toParamsPostExecutionVariableValue(executionVariable, valueSerializable);

				IExecutionVariableValue value = getExVarValueRestSrv().postExecutionVariableValue(params);
				referenceIDs.put(valueSerializable.auxId, value.getItemId().getUuidValue());
			}
		}
		return referenceIDs;
	}
	
	
	/**
	 * Only the name and the target process area are sent, with newExecutionVariable set, so the
	 * exported auxId is not passed on.
	 */
	protected IExecutionVariableRestService.ParamsPostExecutionVariable toParamsPostExecutionVariable(
			ExecutionVariableSerializable serializable, UUID projectArea) {

		IExecutionVariableRestService.ParamsPostExecutionVariable params = new IExecutionVariableRestService.ParamsPostExecutionVariable();
		params.newExecutionVariable=true;
		params.processArea = projectArea.getUuidValue();
		params.name = serializable.name;

		return params;
	}

	
	/**
	 * The process area comes from the created variable's own project area, and setDefault carries
	 * the exported isDefault flag, which is how the default value is restored.
	 */
	protected IExecutionVariableValueRestService.ParamsPostExecutionVariableValue toParamsPostExecutionVariableValue(
			IExecutionVariable executionVariable,
			ExecutionVariableValueSerializable valueSerializable) {
		
		IExecutionVariableValueRestService.ParamsPostExecutionVariableValue params = new IExecutionVariableValueRestService.ParamsPostExecutionVariableValue();
		params.newExecutionVariableValue=true;
		UUID projectAreaId = executionVariable.getProjectArea().getItemId();
		params.processArea = projectAreaId.getUuidValue();
		params.name = valueSerializable.name;
		params.setDefault = valueSerializable.isDefault;
		params.executionVariableItemId = executionVariable.getItemId().getUuidValue();
		params.executionVariableName = executionVariable.getName();
		
		return params;
	}

}
