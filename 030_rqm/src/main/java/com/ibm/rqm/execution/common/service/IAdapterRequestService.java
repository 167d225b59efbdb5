package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;

/**
 * Service for execution requests sent to tool adapters; most lookups are scoped to a project area
 * and may throw TeamRepositoryException.
 */
public interface IAdapterRequestService extends ITestArtifactCommon {
   /**
    * Full state ids are what is stored; queued maps to "nottaken" and running maps to "taken",
    * matching the isTaken flag used by the finders.
    */
   public static final String ADAPTERREQUEST_STATE_QUEUED_ID = "com.ibm.rqm.executionframework.common.requeststate.nottaken";
   public final static String ADAPTERREQUEST_STATE_RUNNING_ID = "com.ibm.rqm.executionframework.common.requeststate.taken";
   public final static String ADAPTERREQUEST_STATE_PAUSED_ID = "com.ibm.rqm.executionframework.common.requeststate.paused";
   public final static String ADAPTERREQUEST_STATE_CANCELLED_ID = "com.ibm.rqm.executionframework.common.requeststate.cancelled";
   /**
    * Short token form of the cancelled state, the last segment of the full id above.
    */
   public final static String ADAPTERREQUEST_STATE_CANCELLED_ID_TOKEN = "cancelled";
   public final static String ADAPTERREQUEST_STATE_COMPLETED_ID = "com.ibm.rqm.executionframework.common.requeststate.complete";
   /**
    * Short token form of the completed state; keep in step with the full id if either changes.
    */
   public final static String ADAPTERREQUEST_STATE_COMPLETED_ID_TOKEN = "complete";

   /**
    * 1000 ms * 60 s * 60 min * 24 h * 7 days = 604,800,000 ms. The product is computed in int
    * arithmetic before widening, and it fits below Integer.MAX_VALUE (about 2.147e9); a longer
    * span such as 30 days would overflow unless a long literal is used.
    */
   public final static long WEEKOLD = (1000 * 60 * 60 * 24 * 7); // in milliseconds
   /**
    * Preference Settings
    */
   final static int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;
   
   IExecutionRequest[] findAllRequest(IProjectAreaHandle project) throws TeamRepositoryException;

   IExecutionRequest findRequestById(Integer requestId, IProjectAreaHandle project) throws TeamRepositoryException;

   IExecutionRequest[] findRequestBySelectedAdapterId(IToolAdapterHandle selected, IProjectAreaHandle project) throws TeamRepositoryException;

   /**
    * isTaken is a boxed Boolean, so callers can pass null as well as true or false.
    */
   IExecutionRequest[] findRequestBySelectedAdapterIdAndIsTaken(IToolAdapterHandle selected, java.lang.Boolean isTaken, IProjectAreaHandle project)
      throws TeamRepositoryException;

   IExecutionRequest[] findRequestByRequestType(java.lang.String requestType, IProjectAreaHandle project) throws TeamRepositoryException;

   IExecutionRequest[] findRequestByRequestTypeSelectedAdapterId(java.lang.String requestType, IToolAdapterHandle selected, IProjectAreaHandle project)
      throws TeamRepositoryException;

   IExecutionRequest[] findRequestByRequestTypeSelectedAdapterIdAndIsTaken(java.lang.String requestType, IToolAdapterHandle selected, java.lang.Boolean isTaken,
      IProjectAreaHandle project) throws TeamRepositoryException;

   IExecutionRequest[] findRequestByRequestTypeSelectedAdapterIdStateAndIsTaken(java.lang.String requestType, IToolAdapterHandle selected, java.lang.Boolean isTaken,
      java.lang.String state, IProjectAreaHandle project) throws TeamRepositoryException;

   /**
    * modifiedSince is a long timestamp, compared against the request's modification time.
    */
   IExecutionRequest[] findRequestByStateAndModified(java.lang.String state, long modifiedSince, IProjectAreaHandle project) throws TeamRepositoryException;

   IExecutionRequest[] findRequestByModifiedSince(long modifiedSince, IProjectAreaHandle project) throws TeamRepositoryException;

   /**
    * The range bounds are boxed Longs, so either end may be passed as null.
    */
   IExecutionRequest[] findRequestByStateIdsAndModifiedRange(final String[] stateIds, Long modifiedFrom, Long modifiedTo,
      final IProjectAreaHandle projectArea) throws TeamRepositoryException;

   IExecutionRequest createRequest(IToolAdapterHandle selected, java.lang.String requestType, IPropertyEntry[] properties, IAdapterResponse adapterResponse,
      IProjectAreaHandle project) throws TeamRepositoryException;

   /**
    * attachmentResultType and attachmentCount describe the attached content logged with the
    * status.
    */
   IExecutionRequest logStatus(IExecutionRequestHandle request, java.lang.String status, IContent attachmentContent, int attachmentResultType,
      int attachmentCount, IProjectAreaHandle project) throws TeamRepositoryException;

   /**
    * state should be one of the ADAPTERREQUEST_STATE_* ids defined above.
    */
   IExecutionRequest setRequestState(IExecutionRequest request, java.lang.String state) throws TeamRepositoryException;

   IAdapterResponse getLoggedResponse(IExecutionRequestHandle request, IProjectAreaHandle project) throws TeamRepositoryException;

   void cancelAllRunningRequests(IToolAdapterHandle adapter, IProjectAreaHandle project) throws TeamRepositoryException;

   /**
    * Moves requests from oldSelected to newSelected within the project area.
    */
   void reAssignRequest(IToolAdapterHandle newSelected, IToolAdapterHandle oldSelected, IProjectAreaHandle project) throws TeamRepositoryException;

   /**
    * age is in milliseconds, like WEEKOLD; the return value is the number of requests removed.
    */
   int scrapOldCompletedRequests(long age, IProjectAreaHandle project) throws TeamRepositoryException;
   
   /**
    * Save a new request to the database
    * 
    * @param request
    * @return
    */
   IExecutionRequest save(IExecutionRequest request) throws TeamRepositoryException;

   /**
    * Delete the specified execution request
    * 
    * @param request
    * @throws TeamRepositoryException
    */
   void delete(IItemHandle request) throws TeamRepositoryException;

   /**
    * Delete all requests associated with the specified adapter
    * 
    * @param adapter
    * @param projectArea
    */
   void deleteAllRequests(IToolAdapterHandle adapter, IProjectAreaHandle projectArea) throws TeamRepositoryException;

   /**
    * Find the current ER for the specified TER
    * 
    * @param project
    * @param teer
    * @return
    * @throws TeamRepositoryException
    */
   IExecutionRequest findTERCurrentRequest(IProjectAreaHandle project, ITestcaseExecutionRecordHandle teer) throws TeamRepositoryException;

   /**
    * Find the execution request for the specified Execution Result
    * 
    * @param project
    * @param handle
    * @return
    * @throws TeamRepositoryException
    */
   IExecutionRequest findExecutionRequestByTerResult(IProjectAreaHandle project, IExecutionResultHandle handle) throws TeamRepositoryException;
   
   /**
    * Returns a count, not the requests themselves.
    */
   int findRequestsInQueueByAdapter(IToolAdapterHandle adapter, IProjectAreaHandle projectArea) throws TeamRepositoryException;

   /**
    * True when the adapter currently has work assigned in the project area.
    */
   boolean findIsAdapteBusy(IToolAdapterHandle adapter, IProjectAreaHandle projectArea) throws TeamRepositoryException;

   /**
    * filter execution request
    * @param projectArea
    * @param resultDetailTypeString
    * @param isSearchCount
    * @param maxResultSize
    * @param stateIds
    * @param stateNames
    * @param adapterIds
    * @param adapterName
    * @param isSearchHostName
    * @param hostNames
    * @param hostName
    * @param creatorIds
    * @param isSearchCreatorName
    * @param creatorName
    * @param ownerIds
    * @param ownerName
    * @param isSearchProjectArea
    * @param requiredProjectAreaIds
    * @param isSearchProjectName
    * @param projectName
    * @param testSuiteIds
    * @param isSearchTestSuiteName
    * @param testSuiteName
    * @param testScriptExternalId
    * @param testScriptVersion
    * @param isSearchTERName
    * @param resultGroup
    * @param testPlanId
    * @param testPlanName
    * @param sortOrder
    * @param isTaken
    * @param sortField
    * @param fromModificationDate
    * @param toModificationDate
    * @param maxBufferSize
    * @return
    * @throws TeamRepositoryException
    */
   IPredicate getExecutionRequestFilterPredicate(
      IProjectAreaHandle projectArea,
      String resultDetailTypeString,
      boolean isSearchCount,
      int maxResultSize,
      String[] stateIds,
      String[] stateNames,
      String[] adapterIds,
      String adapterName,
      boolean isSearchHostName,
      String[] hostNames,
      String hostName,
      UUID[] creatorIds,
      boolean isSearchCreatorName,
      String creatorName,
      UUID[] ownerIds,
      String ownerName,
      boolean isSearchProjectArea,
      UUID[] requiredProjectAreaIds,
      boolean isSearchProjectName,
      String projectName,
      UUID[] testSuiteIds,
      boolean isSearchTestSuiteName,
      String testSuiteName,
      String testScriptExternalId,
      String testScriptVersion,
      boolean isSearchTERName,
      IExecutionResultGroupHandle resultGroup,
      Integer testPlanId,
      String testPlanName,
      int sortOrder,    		
      Boolean isTaken,
      String sortField,
      Long fromModificationDate,
      Long toModificationDate,
      int maxBufferSize
   ) throws TeamRepositoryException;
   
   /**
    * This API is used to find execution progress in terms of requests completed in the Test Suite Execution Record.
    * @param projectArea - Project Area for which stats should be returned
    * @param resultGroup - Reference to the TestSuiteExecutionRecord for which the progress is required
    * @return Returns progress for requests in the said TestSuiteExecutionRecord
    * @throws TeamRepositoryException
    */
   int findSuiteExecutionProgress(IProjectAreaHandle projectArea, IExecutionResultGroupHandle resultGroup) throws TeamRepositoryException;
   
   /**
    * This API filters the list of ExecutionRequests associated with passed IExecutionResultGroupHandle 
    * and passed execution result ids.
    * @param projectArea
    * @param resultGroup
    * @param terResultIds 
    * @return
    * @throws TeamRepositoryException
    */
   IExecutionRequest[] findExecutionRequestsByTserResult(IProjectAreaHandle projectArea, 
		   IExecutionResultGroupHandle resultGroup,
		   String[] terResultIds
   ) throws TeamRepositoryException;
}
