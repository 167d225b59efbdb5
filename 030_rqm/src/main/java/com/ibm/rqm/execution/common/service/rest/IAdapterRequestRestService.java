/*
 * Declares the REST contract for adapter execution requests: looking them up by search parameters,
 * posting a request, posting and fetching a response, converting IExecutionRequest items or bare
 * handles into AdapterRequestDTO arrays, reporting server time and listing request state types.
 * Every call that takes a wrapper takes one of the classes nested here, whose public fields are
 * the call's inputs and which hold no logic. The search and post wrappers extend
 * ParamsToRequestDTO, so the object that drives a lookup or save also carries the
 * resolveSuiteProgress flag that toDTO accepts. The string constants name JSON element keys and a
 * change event id and title.
 */
package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.Map;

public interface IAdapterRequestRestService extends ITeamModelledRestService, IPagedSearchRestService {

	/**
	 * Interface fields are implicitly public static final, so this constant is fixed like the
	 * others even though it leaves out the final modifier.
	 */
	public static String AR_OPERATION_ID = "com.ibm.rqm.adapter.request.save";

	final public static String ELEMENT_KEY = "propertyName";
	final public static String ELEMENT_VALUE = "propertyValue";
	final public static String ELEMENT_TYPE = "propertyType";

	final public static String ELEMENT_MESSAGE_STRING = "message";
	final public static String ELEMENT_MESSAGES = "messages";

	final public static String ELEMENT_PROPERTIES = "properties";
	final public static String ELEMENT_DATA = "data";

	final public static String ELEMENT_STATUS_CODE = "statusCode";

	final public static String CHANGEEVENT_REQ_UPDATE = "com.ibm.rqm.executionframework.request.update";
	final public static String CHANGEEVENT_REQ_TITLE = "Request updated";

	/**
	 * Classes nested in an interface are implicitly public and static, so this base wrapper needs
	 * no enclosing instance; resolveSuiteProgress starts false, and every wrapper passed to
	 * getRequestDTO, postCreateRequestDTO or postResponse inherits it.
	 */
	class ParamsToRequestDTO implements IParameterWrapper {
		public boolean resolveSuiteProgress = false;
	}

    /**
     * This is the one call wrapper here that implements IParameterWrapper directly instead of
     * extending ParamsToRequestDTO, matching getResponse, which returns an IAdapterResponse rather
     * than a DTO.
     */
    final public class ParamsGetResponse implements IParameterWrapper {
        public Integer requestId;
        public String projectAreaItemId;
    }


    final public class ParamsPostResponse extends ParamsToRequestDTO {
        public String requestItemId;
        /**
         * requestId is a String here, while ParamsGetResponse and ParamsSearchRequest take it as
         * an Integer, so callers moving an id between them must convert it.
         */
        public String requestId;
        public Integer progress;
        public String message;
        public String data;
        public Integer statusCode;
        public String stateId;
        public String projectAreaItemId;
    }


	final public class ParamsSearchRequest extends ParamsToRequestDTO {
		public Integer requestId;
		public String selectedAdapterExternalId;
		public UUID selectedAdapterId; // item id of ASI
		public Integer requestType;
		public Boolean isTaken;
		public String projectAreaItemId;
		public String state;
	}

	final public class ParamsGetRequest extends ParamsToRequestDTO {
		public String selectedAdapterExternalId;
		public UUID selectedAdapterId; // item id of ASI
		public Integer requestType;
		public String stateId;
		public String projectAreaItemId;
	}

	/**
	 * Boxed fields such as isTaken, progress and scrap stay null unless set, while the primitives
	 * isNew and managedByAdapter can never be null and default to false; index starts at 0 and
	 * appendVariableMap at false.
	 */
	final public static class ParamsPostRequest extends ParamsToRequestDTO {
		public UUID itemId;
		public Integer id;
		public String selectedAdapterExternalId;
		public UUID selectedAdapterId; // item id of ASI
		public String requestType;
		public String propsJsonString;
		public String responseJsonString;
		public Integer progress;
		public Boolean isTaken;
		public boolean isNew;
		public int index = 0;
		public boolean managedByAdapter;
		public String resourceFullPath;
		public String resourceRelativePath;
		public String resourceSharePrefix;
		public String projectAreaItemId;
		public String stateId;
		public String state;
		public String ewiItemId;
		public String scriptItemId;
		public String tserItemId;
		public String resultGroupItemId;
		public String resultItemId;
		public UUID executionTaskId;
		public UUID buildRecordItemId;
		public UUID[] reservationUUIDs;
		public String variableJson;
		public boolean appendVariableMap = false;
		public Boolean scrap;
		public String suiteVariableJson;
	}

	IExecutionRequest[] getRequest(ParamsSearchRequest params) throws TeamRepositoryException;

    IExecutionRequest postCreateRequest(ParamsPostRequest params) throws TeamRepositoryException;

    AdapterRequestDTO postResponse(ParamsPostResponse params) throws TeamRepositoryException;

    IAdapterResponse getResponse(ParamsGetResponse params) throws TeamRepositoryException;

    AdapterRequestDTO[] getRequestDTO(ParamsSearchRequest params) throws TeamRepositoryException;

    AdapterRequestDTO postCreateRequestDTO(ParamsPostRequest params) throws TeamRepositoryException;

    Long getServerTime() throws TeamRepositoryException;

    AdapterRequestDTO[] toDTO(IExecutionRequest[] requests, ParamsToRequestDTO params)
            throws TeamRepositoryException;

    /**
     * Unlike the other operations, this one takes its options as a String-to-Boolean map instead
     * of a wrapper, and its input is handles rather than full IExecutionRequest items.
     */
    AdapterRequestDTO[] getMinimalRequestDTO(IExecutionRequestHandle[] requestHandles,
            Map<String, Boolean> params) throws TeamRepositoryException;

    SimpleExtensionType[] getAllAdapterRequestStateTypes();

}
