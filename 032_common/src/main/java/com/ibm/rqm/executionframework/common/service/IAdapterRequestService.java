package com.ibm.rqm.executionframework.common.service;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * The Service interface for managing {@link IAdapterRequest}s.
 * 
 */
public interface IAdapterRequestService extends ITestArtifactCommon {

    /**
     * The ITemCompositeItemCommon#getId of the IJazzItemState for an {@link IAdapterRequest} that is in the queued state.
     */
    public static final String              ADAPTERREQUEST_STATE_QUEUED_ID    = "com.ibm.rqm.executionframework.common.requeststate.nottaken";

    /**
     * The ITemCompositeItemCommon#getId of the IJazzItemState for an {@link IAdapterRequest} that is in the running state.
     */
    public static final String              ADAPTERREQUEST_STATE_RUNNING_ID   = "com.ibm.rqm.executionframework.common.requeststate.taken";

    /**
     * The ITemCompositeItemCommon#getId of the IJazzItemState for an {@link IAdapterRequest} that is in the cancelled state.
     */
    public static final String              ADAPTERREQUEST_STATE_CANCELLED_ID = "com.ibm.rqm.executionframework.common.requeststate.cancelled";

    /**
     * The ITemCompositeItemCommon#getId of the IJazzItemState for an {@link IAdapterRequest} that is in the completed state.
     */
    public static final String              ADAPTERREQUEST_STATE_COMPLETED_ID = "com.ibm.rqm.executionframework.common.requeststate.complete";

    /**
     *  Default limit on the number of search results
     */
    public static final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;
    
    /**
     * Finds all {@link IAdapterRequest}s in the repository.
     * 
     * @return The found IAdapterRequests, or an empty array if no IAdapterRequests were found.
     * @throws TeamRepositoryException
     */
    public IAdapterRequest[] findAllRequest(final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Find an {@link IAdapterRequest} by Id.
     * 
     * @param reqId The unique Id of the IAdapterRequest to find
     * @return The found IAdapterRequest.
     * @throws TeamRepositoryException
     */
    public IAdapterRequest findRequestById(final Integer reqId, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Find all {@link IAdapterRequest}s associated with an Adapter ID.
     * 
     * @param selAdpId The ID of the Adapter associated with the {@link IAdapterRequest}s to find
     * @return The found IAdapterRequests, or an empty array if no IAdapterRequests were found.
     * @throws TeamRepositoryException
     */
    public IAdapterRequest[] findRequestBySelectedAdapterId(final Integer selAdpId, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Find {@link IAdapterRequest}s that match the Adapter ID and whether they are taken.
     * 
     * @param selAdpId The ID of the Adapter associated with the {@link IAdapterRequest}s to find
     * @param isTaken  {@link Boolean} value denoting whether the found IAdapterRequests are taken
     * @return The found IAdapterRequests, or an empty array if no IAdapterRequests were found.
     * @throws TeamRepositoryException
     */
    public IAdapterRequest[] findRequestBySelectedAdapterIdAndIsTaken(final Integer selAdpId, final Boolean isTaken, final IProjectAreaHandle projectAreaHandle)
            throws TeamRepositoryException;

    /**
     * Find {@link IAdapterRequest}s by RequestType.
     * 
     * @param reqType The requestType of the IAdapterRequests to find
     * @return The found IAdapterRequests, or an empty array if no IAdapterRequests were found.
     * @throws TeamRepositoryException
     */
    public IAdapterRequest[] findRequestByRequestType(final AdapterCapability reqType, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Finds {@link IAdapterRequest}s where the Adapter ID and RequestType is matched
     * @return The found IAdapterRequests, or an empty array if no IAdapterRequests were found.
     * @throws TeamRepositoryException
     */
    public IAdapterRequest[] findRequestByRequestTypeSelectedAdapterId(final AdapterCapability reqType, final Integer selAdpId, final IProjectAreaHandle projectAreaHandle)
            throws TeamRepositoryException;

    /**
     * Finds {@link IAdapterRequest}s where the Adapter ID, RequestType and isTaken value is matched
     * @return The found IAdapterRequests, or an empty array if no IAdapterRequests were found.
     * @throws TeamRepositoryException
     */
    public IAdapterRequest[] findRequestByRequestTypeSelectedAdapterIdAndIsTaken(final AdapterCapability reqType, final Integer selAdpId, final Boolean isTaken,
            final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Finds {@link IAdapterRequest}s where the Adapter ID, RequestType, isTaken value and state are matched
     * @return The found IAdapterRequests, or an empty array if no IAdapterRequests were found.
     * @throws TeamRepositoryException
     */
    public IAdapterRequest[] findRequestByRequestTypeSelectedAdapterIdStateAndIsTaken(final AdapterCapability reqType, final Integer selAdpId, final Boolean isTaken,
            String stateId, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Lists the requests that match the state and modified date
     * @param stateId
     * @param sinceEpoch
     * @param defaultProjectAreaHandle
     * @throws TeamRepositoryException
     */
    public IAdapterRequest[] findRequestByStateAndModified(final String stateId, final long sinceEpoch, final IProjectAreaHandle defaultProjectAreaHandle)
            throws TeamRepositoryException;

    /**
     * Finds {@link IAdapterRequest}s modified since the given time
     * @param sinceEpoch
     * @param defaultProjectAreaHandle
     * @throws TeamRepositoryException
     */
    public IAdapterRequest[] findRequestByModifiedSince(final long sinceEpoch, final IProjectAreaHandle defaultProjectAreaHandle) throws TeamRepositoryException;

    /**
     * Finds {@link IAdapterRequest}s that match the state IDs and whose modified date falls within the from and to range values.
     * @param stateIds
     * @param from
     * @param to
     * @param defaultProjectAreaHandle
     * @throws TeamRepositoryException
     */
    public IAdapterRequest[] findRequestByStateIdsAndModifiedRange(final String[] stateIds, Long from, Long to, final IProjectAreaHandle defaultProjectAreaHandle)
            throws TeamRepositoryException;

 
    /**
     * Creates an {@link IAdapterRequest} with the specified values.
     * 
     * @param reqType    RequestType denoting what type of request this is
     * @param selAdpId   The ID of the Adapter associated with this request
     * @param props      Properties of the query
     * @param response   Response to the query
     * @return           A new IAdapterRequest.
     * @throws TeamRepositoryException
     */
    public IAdapterRequest createRequest(final int reqType, final int selAdpId, final IPropertyEntry[] props, final IAdapterResponse response , final IProjectAreaHandle projectAreaHandle)
            throws TeamRepositoryException;
    
    /**
     * Updates the log of a given {@link IAdapterRequest} with the specified data.
     * 
     * @param requestHandle  Handle of the request being logged
     * @param state          State of the running request
     * @param data           Content object containing any data pertinent to the report
     * @param progress       Progress made relative to the last progress report
     * @param statusCode     Return code indicating the status of the request relative to the progress
     * @return               The IAdapterRequest which is updated by this operation.
     * @throws TeamRepositoryException
     */
    public IAdapterRequest logStatus(final IAdapterRequestHandle requestHandle, final String state, final IContent data, final int progress, final int statusCode, final IProjectAreaHandle projectAreaHandle)
            throws TeamRepositoryException;

    /**
     * Attempts to transition the {@link IAdapterRequest}s state to the supplied String representation of a state
     * @param reqId   The Id of the IAdapterRequest to that specifies the state you want it to be in.
     * @param state   State to be set as represented by a String
     * @return        The IAdapterRequest which is updated
     * @throws TeamRepositoryException
     */
    public IAdapterRequest setRequestState(final Integer reqId, final String state, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Gets the {@link IAdapterResponse} of an {@link IAdapterRequest}
     * 
     * @param loggedRequest   Handle of the request for which you want to find the response for
     * @return                The IAdapterResponse that was found or null if there isn't one.
     * @throws TeamRepositoryException
     */
    public IAdapterResponse getLoggedResponse(final IAdapterRequestHandle loggedRequest , final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     *  Cancels all running Requests for the specified Adapter
     *  
     * @param selAdpId   The ID of the Adapter whose requests you are operating on
     * @throws TeamRepositoryException
     */
    public void cancelAllRunningRequests(final int selAdpId, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;


    /**
     * Re-Assigns an IAdapterRequest to a new IAdapter.
     * @param reqId    Id of the request to be reassigned
     * @param selAdpId   The ID of the Adapter who is being assigned the request
     * @throws TeamRepositoryException
     */
    public void reAssignRequest(final int reqId, final int selAdpId, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Delete completed IAdapterRequest entries older than the given date
     * @param olderThan      Date, in ms, before which completed entries are deleted
     * @return               The number of entries deleted.
     * @throws TeamRepositoryException
     */
    public int scrapOldCompletedRequests(final long olderThan, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;


    /**
     * Saves the supplied IAdapterRequest to the repository
     * @param requestToSave   The IAdapterRequests that you want to save 
     * @return                The saved IAdapterRequest
     * @throws TeamRepositoryException
     */
    public IAdapterRequest save(final IAdapterRequest requestToSave) throws TeamRepositoryException;

    /**
     * Deletes the referenced request
     * <p>
     * Although this is a generic delete that potentially deletes any item, it should only be used to delete {@link IAdapterRequest}.
     * </p>
     * 
     * @param itemId Id of the Adapter Request to be deleted
     * @throws TeamRepositoryException
     */
	public void delete(final IItemHandle itemId) throws TeamRepositoryException;

    /**
     * Delete all IAdapterRequest entries for the given adapter ID
     * @param adpId   ID of the Adapter associated with the Adapter Registry being deleted
     * @throws TeamRepositoryException
     */
    public void deleteAllRequests(final int adpId, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
    
    /**
     * Find the number of {@link IAdapterRequest}s that are in the queued state for this adapter
     * @param adpId   ID of the Adapter
     * @return int : Number of work available for this adapter
     * @throws TeamRepositoryException
     */
    public int findWorkAvailableForAdapter(final Integer adpId, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
    
    /**
     * Find the number of {@link IAdapterRequest}s for this adapter that match the taken flag
     * @param adpId   ID of the Adapter
     * @return the number of matching requests for a given adapter.
     * @throws TeamRepositoryException
     */
    public int findTotalWorkByTakenByAdapter(final Integer adpId, final Boolean isTaken, final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
}
