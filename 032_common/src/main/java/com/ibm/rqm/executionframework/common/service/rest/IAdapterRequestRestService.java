/*
 * Defines the modelled REST operations for adapter requests: searching, creating and deleting
 * requests, posting and reading responses, reading the server time and the request state types,
 * and turning requests into AdapterRequestDTO form. Each operation gets its inputs through one of
 * the nested parameter wrapper classes, whose public fields hold the values for that call. Most
 * wrapper fields are boxed or String, so a caller can leave them null, while the primitive
 * booleans in ParamsPostRequest default to false instead. The constants give an operation id,
 * element key names, and a change event id with its title.
 */
package com.ibm.rqm.executionframework.common.service.rest;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.Map;

public interface IAdapterRequestRestService extends ITeamModelledRestService {

    public static final String AR_OPERATION_ID          = "com.ibm.rqm.adapter.request.save";

    public static final String ELEMENT_KEY              = "propertyName";

    public static final String ELEMENT_VALUE            = "propertyValue";

    public static final String ELEMENT_TYPE             = "propertyType";

    public static final String ELEMENT_MESSAGE_STRING   = "message";

    public static final String ELEMENT_MESSAGES         = "messages";

    public static final String ELEMENT_PROPERTIES       = "properties";

    public static final String ELEMENT_DATA             = "data";

    public static final String ELEMENT_STATUS_CODE      = "statusCode";
    
    /**
     * Change event id, paired with the CHANGEEVENT_REQ_TITLE text below.
     */
    public static final String CHANGEEVENT_REQ_UPDATE   = "com.ibm.rqm.executionframework.request.update";

    public static final String CHANGEEVENT_REQ_TITLE    = "Request updated";


    /**
     * Returns the matching requests as items; getRequestDTO takes the same search parameters and
     * returns DTOs instead.
     */
    public IAdapterRequest[] getRequest(ParamsSearchRequest params) throws TeamRepositoryException;

    /**
     * Takes ParamsPostRequest, the same wrapper that postDeleteRequest and postCreateRequestDTO
     * use.
     */
    public IAdapterRequest postCreateRequest(ParamsPostRequest params) throws TeamRepositoryException;

    public void postDeleteRequest(ParamsPostRequest params) throws TeamRepositoryException;

    /**
     * Takes the progress, message, data, status code and state id in ParamsPostResponse for a
     * request and returns an AdapterRequestDTO.
     */
    public AdapterRequestDTO postResponse(ParamsPostResponse params) throws TeamRepositoryException;

    public IAdapterResponse getResponse(ParamsGetResponse params) throws TeamRepositoryException;

    AdapterRequestDTO[] getRequestDTO(ParamsSearchRequest params) throws TeamRepositoryException;

    AdapterRequestDTO postCreateRequestDTO(ParamsPostRequest params) throws TeamRepositoryException;
    
    Long getServerTime() throws TeamRepositoryException;

    /**
     * Converts list of requests to AdapterRequestDTO
     * 
     * @param requests   List of requests that need to convert
     * @return AdapterRequestDTO[]   List of requests as AdapterRequestDTO
     */
    public AdapterRequestDTO[] toDTO(IAdapterRequest[] requests) throws TeamRepositoryException;

    /**
     * Converts a single request to AdapterRequestDTO
     * 
     * @param iAdapterRequest the request to convert
     * @return the request as AdapterRequestDTO
     */
    public AdapterRequestDTO requestToDTO(IAdapterRequest iAdapterRequest) throws TeamRepositoryException;

    /**
     * Gets AdapterRequestDTO which is used by get testAutomationReqest API
     * 
     * @param queueRequests currently queue requests
     * @param options descriptions of some parts of returned json which should be filled
     * @return requestDTOs whole requests convert to AdapterRequestDTO
     * @throws TeamRepositoryException
     */
    public AdapterRequestDTO[] getMinimalRequestDTO(IAdapterRequestHandle[] queueRequests, Map<String, Boolean> options)
            throws TeamRepositoryException;

    /**
     * Declares no TeamRepositoryException, so an implementation cannot throw that checked
     * exception from this method.
     */
    public SimpleExtensionType[] getAllAdapterRequestStateTypes();

    /* Parameter Wrappers */

    public static final class ParamsPostRequest implements IParameterWrapper {

        /**
         * Boxed, so it is null when the caller sends no id; isNew and managedByAdapter below are
         * primitive and fall back to false.
         */
        public Integer id;

        public String selectedAdapterExternalId;

        public Integer selectedAdapterId;

        public Integer requestType;

        public String propsJsonString;

        public String responseJsonString;

        public Integer progress;

        public Boolean isTaken;

        public boolean isNew;

        public boolean managedByAdapter;

        public String resourceFullPath;

        public String resourceRelativePath;

        public String resourceSharePrefix;
        
        public String projectAreaItemId;
        
        /**
         * The wrapper carries stateId and state as two separate strings.
         */
        public String stateId;
        
        public String state;
        
        public String ewiItemId;
        
        public String scriptItemId;
        
        public String testSuiteItemId;
        
        public String resultGroupItemId;
        
        public String resultItemId;
    }

    public static final class ParamsPostResponse implements IParameterWrapper {

        /**
         * Names the request both by an item id string and by requestId, which is a String here,
         * while ParamsGetResponse uses an Integer requestId.
         */
        public String requestItemId;

        public String requestId;

        public Integer progress;

        public String message;

        public String data;

        /**
         * Integer rather than int, so the status code can be absent.
         */
        public Integer statusCode;
        
        public String stateId;
        
        public String projectAreaItemId;
    }

    public static final class ParamsGetResponse implements IParameterWrapper {

        public Integer requestId;
        
        public String projectAreaItemId;
    }

    /**
     * Carries filters for the adapter, request type, state and project area, without the requestId
     * and isTaken fields of ParamsSearchRequest.
     */
    public static final class ParamsGetRequest implements IParameterWrapper {

        public String selectedAdapterExternalId;

        public Integer selectedAdapterId;

        public Integer requestType;
        
        public String stateId;
        
        public String projectAreaItemId;
    }

    /**
     * Every field is an object type, so any filter the caller omits stays null.
     */
    public static final class ParamsSearchRequest implements IParameterWrapper {

        public Integer requestId;

        public String selectedAdapterExternalId;

        public Integer selectedAdapterId;

        public Integer requestType;

        /**
         * Boolean rather than boolean, so it can be true, false or null when unset.
         */
        public Boolean isTaken;
        
        public String projectAreaItemId;
        
        public String state;
    }
}
