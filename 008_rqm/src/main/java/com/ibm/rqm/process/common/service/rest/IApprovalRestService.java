/*
 * Declares the remote contract for approval records on a test artifact: creating, updating and
 * deleting a record, reading the current approval and its history, batch updates, an owner
 * dashboard and a query. Each operation takes one parameter wrapper whose public fields carry the
 * request, and returns a DTO, a DTO array or a string. The record, read, history and batch
 * wrappers all address the artifact the same way, by item type name, package URI and item ID. The
 * batch wrapper is also the type argument for ISaveParticipant, which ties this service into the
 * save machinery.
 */
package com.ibm.rqm.process.common.service.rest;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalNotifyDTO;
import com.ibm.rqm.process.common.web.rest.dto.HistoryDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IApprovalRestService extends ITeamModelledRestService, ISaveParticipant<IApprovalRestService.ParamsPostBatchUpdate> {

    /**
     * Nested in an interface, so it is implicitly public and static even without the static
     * keyword that later wrappers spell out; all its fields are public Strings and stay null
     * unless the caller sets them.
     */
    final class ParamsPostApprovalRecord implements IParameterWrapper {
        public String originator;
        public String owner;
        public String approvalType;
        public String artifactItemTypeName;
        public String artifactPackageUri;
        public String artifactItemId;
        public String projectAreaName;
        public String processArea;
        public String summary;
        public String approvalInternalUUID;
    }
    
    /**
     * Carries the same artifact triple and process area as the create wrapper, plus comment,
     * status and due date; it has no originator, approval type or summary field, so an update call
     * cannot change those through this wrapper.
     */
    final class ParamsPostUpdateApprovalRecord implements IParameterWrapper {
        public String artifactItemTypeName;
        public String artifactPackageUri;
        public String artifactItemId;
        public String owner;
        public String comment;
        public String status;
        public String dueDate;
        public String projectAreaName;
        public String processArea;
        public String approvalInternalUUID;
    }
    
    final class ParamsDeleteApprovalRecord implements IParameterWrapper {
        public String artifactItemTypeName;
        public String artifactPackageUri;
        public String artifactItemId;
        public String owner;
        public String processArea;
    }
    
    final class ParamsGetApprovalDTO implements IParameterWrapper {
        public String artifactItemTypeName;
        public String artifactPackageUri;
        public String artifactItemId;
    }
    
    final class ParamsGetApprovalHistoryDTO implements IParameterWrapper {
        public String artifactItemTypeName;
        public String artifactPackageUri;
        public String artifactItemId;
    }

    /**
     * Extends TransactionParameterWrapper instead of implementing IParameterWrapper directly, and
     * is the ISaveParticipant type argument above; operationJson is a single String, so any
     * structure in the batch has to be encoded inside it.
     */
    static final class ParamsPostBatchUpdate extends TransactionParameterWrapper {
        public String  artifactItemTypeName; 
        public String  artifactPackageUri; 
        public String  artifactItemId; 
        public String  summary; 
        public String  operationJson;
    }

    static final class ParamsPostQuery implements IParameterWrapper {
        public String  operationJson;
    }
    
    static final class ParamsGetApprovalDashboardDTO implements IParameterWrapper {
        public String owner;
    }


    ApprovalEntryDTO postApprovalRecord(ParamsPostApprovalRecord params) throws TeamRepositoryException;
    
    ApprovalEntryDTO postUpdateApprovalRecord(ParamsPostUpdateApprovalRecord params) throws TeamRepositoryException;
    
    ApprovalEntryDTO postDeleteApprovalRecord(ParamsDeleteApprovalRecord params) throws TeamRepositoryException;
    
    ApprovalDTO getApprovalDTO(ParamsGetApprovalDTO params) throws TeamRepositoryException;
    
    HistoryDTO[] getApprovalHistoryDTO(ParamsGetApprovalHistoryDTO params) throws TeamRepositoryException;

    String postBatchUpdate(ParamsPostBatchUpdate params) throws TeamRepositoryException;
    
    String postBatchUpdate2(ParamsPostBatchUpdate params) throws TeamRepositoryException;
    
    ApprovalNotifyDTO getApprovalDashboardDTO(ParamsGetApprovalDashboardDTO params) throws TeamRepositoryException;
    
    /**
     * Unlike the other calls, the query wrapper has no artifact fields, so the whole request rides
     * in operationJson and the result is an array of summaries rather than one approval.
     */
    TestArtifactWorkItemSummaryDTO[] postExecuteQuery(ParamsPostQuery params) throws TeamRepositoryException;
    
 }
