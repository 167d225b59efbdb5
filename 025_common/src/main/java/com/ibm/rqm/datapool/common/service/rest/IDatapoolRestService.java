/*
 * Declares the REST contract for datapools. Each operation takes one parameter wrapper whose
 * public fields carry the request values, and returns IDatapool items, DatapoolDTOs, variables,
 * strings, an int or nothing. The three read calls getDatapools, getDatapoolDTOs and toDTOs share
 * ParamsGetDatapool. Write operations go through the post methods, each with its own wrapper. The
 * interface also takes on the members of ITeamModelledRestService and IPagedSearchRestService.
 */
package com.ibm.rqm.datapool.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IDatapoolRestService extends ITeamModelledRestService, IPagedSearchRestService {
    
    public static final String DATAPOOL_OPERATION_ID = "com.ibm.rqm.datapool.datapool.save";
    
    public static final String VALUE_NONE = "NONE";
    
    /**
     * The three link-type identifiers share the com.ibm.rqm.datapool.linkType prefix and differ
     * only in the last segment.
     */
    public static final String LINK_TYPE_DATAPOOL_PLAN = "com.ibm.rqm.datapool.linkType.testPlan";
    
    public static final String LINK_TYPE_DATAPOOL_SCRIPT = "com.ibm.rqm.datapool.linkType.executionScript";
    
    public static final String LINK_TYPE_DATAPOOL_VARIALBE_EXECUTION_ELEMENT = "com.ibm.rqm.datapool.linkType.executionElement";
    
    /**
     * Input for getDatapools, getDatapoolDTOs and toDTOs. Ids are plain strings, and the boolean
     * flags are false unless a caller sets them.
     */
    class ParamsGetDatapool implements IParameterWrapper {
        public String itemId;
        public String stateId;
        public String id;
        public String name;
        public boolean isDataRequired;
        public String linkedTestPlanUUID;
        public String linkedTestScriptUUID;
        public String linkedTestScriptStateUUID;
        public boolean includeArchived;
        public boolean isIterationRequired;
        public String processArea;
    }
    
    /**
     * Input for getAssociatedScripts. Unlike the other wrappers, it carries typed UUIDs: an array
     * of item ids and one project area.
     */
    class ParamsGetDatapoolReferences implements IParameterWrapper{
        public UUID[] itemIds;
        public UUID projectArea;
    }
    
    /**
     * Search criteria by project area, name, description and policy. includeArchived is set to
     * false explicitly, which matches the Java default.
     */
    class ParamsSearchDatapool implements IParameterWrapper{
        public String projectArea;
        public String name;
        public String description;
        public boolean includeArchived = false;
        public String policy;
    }
    
    /**
     * Input for postDatapool. It also inherits the fields of TransactionParameterWrapper.
     * Variables have two fields, a string array and a JSON string.
     */
    class ParamsPostDatapool extends TransactionParameterWrapper implements IParameterWrapper {
        public String name;
        public String externalId;
        public String description;
        public String[] variables;
        public String variablesJsonString;
        public String attachmentId;
    }
    
    /**
     * Shared by postDatapoolLink and postDatapoolVariableLink. It pairs a data item and its state
     * with an execution item and its state, all as string ids.
     */
    class ParamsDatapoolLink implements IParameterWrapper {
        public String dataItemUUID;
        public String dataItemStateUUID;
        public String execItemUUID;
        public String execItemStateUUID;
        public String scriptVersionableItemId;
    }

    /**
     * Input for postDatapoolVariableLink2, which takes the whole request as one JSON string
     * instead of separate id fields.
     */
    class ParamsDatapoolLink2 implements IParameterWrapper {
        public String jsonString;
    }
        
    
    class ParamsGetDatapoolVarible implements IParameterWrapper{
        public String datapoolUUID;
        public String variableItemUUID;
        public String linkedExecutionElementUUID;
        public String externalId;
    }
    
    class ParamsGetVariableValue implements IParameterWrapper{
        public String variableItemId;
        public String externalId;
    }
    
    /**
     * Input for postArchiveDatapool. The boolean archive field gives the requested archive state
     * for the item at itemId and stateId.
     */
    public final class ParamsArchive implements IParameterWrapper {
        public String processArea;
        public boolean archive;
        public String itemId;
        public String stateId;
    }
    
    public final class ParamsDeleteFile implements IParameterWrapper {
        public String processArea;
        public String dataItemUUID;
    }
        
    
    public IDatapool[] getDatapools(ParamsGetDatapool params) throws TeamRepositoryException;
    
    public DatapoolDTO[] getDatapoolDTOs(ParamsGetDatapool params) throws TeamRepositoryException;
    
    /**
     * Takes the posted fields and returns an IDatapool.
     */
    public IDatapool postDatapool(ParamsPostDatapool params) throws TeamRepositoryException;
    
    /**
     * Takes the datapools to convert together with the same ParamsGetDatapool the read calls use,
     * and returns DatapoolDTOs.
     */
    public DatapoolDTO[] toDTOs(IDatapool[] datapools, ParamsGetDatapool params) throws TeamRepositoryException;
    
    
    public void postDatapoolLink(ParamsDatapoolLink params) throws TeamRepositoryException;
    
    
    public void postDatapoolVariableLink(ParamsDatapoolLink params) throws TeamRepositoryException;
    
    public void postDatapoolVariableLink2(ParamsDatapoolLink2 params2) throws TeamRepositoryException;
    
    
    public IDatapoolVariable[] getDatapoolVaribles(ParamsGetDatapoolVarible params) throws TeamRepositoryException;
    
    public String[] getVariableValues(ParamsGetVariableValue params) throws TeamRepositoryException;
    
    public void postArchiveDatapool(ParamsArchive paramsArchive) throws TeamRepositoryException;
    
    public void postDeleteDataFile(ParamsDeleteFile paramsDeleteFile) throws TeamRepositoryException;

    /**
     * Returns an int for the given item ids within one project area.
     */
    public int getAssociatedScripts(ParamsGetDatapoolReferences params) throws TeamRepositoryException;
}
