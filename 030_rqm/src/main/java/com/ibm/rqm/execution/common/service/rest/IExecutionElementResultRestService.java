/*
 * Declares the REST contract for execution element results: fetching them with
 * ParamsGetExecutionElementResult, either as items or through getExecutionElementResultsDTO as
 * DTOs, posting one with ParamsPostExecutionElementResult, and converting items to
 * ExecutionElementResultDTO with toDTO, which takes no options. Both wrappers carry their ids as
 * plain Strings.
 */
package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IExecutionElementResultRestService extends ITeamModelledRestService {

	IExecutionElementResult[] getExecutionElementResults(ParamsGetExecutionElementResult params)
			throws TeamRepositoryException;

	IExecutionElementResult postExecutionElementResult(ParamsPostExecutionElementResult params)
			throws TeamRepositoryException;

	ExecutionElementResultDTO[] getExecutionElementResultsDTO(ParamsGetExecutionElementResult params)
			throws TeamRepositoryException;

	ExecutionElementResultDTO[] toDTO(IExecutionElementResult[] result) throws TeamRepositoryException;

	final public class ParamsPostExecutionElementResult implements IParameterWrapper {
		public String itemId;
		public String result;
		/**
		 * As a primitive, this flag reads false unless the caller sets it.
		 */
		public boolean newElement;
		public String executionElementId;
	}


    final public class ParamsGetExecutionElementResult implements IParameterWrapper {
        public String executionElementId;
        public String itemId;
    }

}
