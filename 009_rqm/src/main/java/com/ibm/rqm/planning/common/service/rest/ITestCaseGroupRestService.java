/*
 * Declares a team-modelled REST service for test case groups. Queries return plain groups,
 * versioned groups or DTOs; posts create or change a group; a separate call deletes one; and
 * snapshots can be listed. Get and post operations each have their own parameter wrapper, so one
 * query wrapper feeds both getTestCaseGroups and getTestCaseGroupsDTO.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.ITestCaseGroup;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroup;
import com.ibm.rqm.planning.common.service.ISaveParticipant;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseGroupDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Its save-participant type argument is ParamsPostTestCaseGroup, the wrapper that both post calls
 * take.
 */
public interface ITestCaseGroupRestService extends ITeamModelledRestService, ISaveParticipant<ITestCaseGroupRestService.ParamsPostTestCaseGroup> {
    
    public ITestCaseGroup[] getTestCaseGroups(ParamsGetTestCaseGroup params) throws TeamRepositoryException;
    
    public IVersionedTestCaseGroup[] getTestCaseGroupsAsVersionable(ParamsGetTestCaseGroup params) throws TeamRepositoryException;

    public IVersionedTestCaseGroup postTestCaseGroup(ParamsPostTestCaseGroup params) throws TeamRepositoryException;
    
    public TestCaseGroupDTO[] getTestCaseGroupsDTO(ParamsGetTestCaseGroup param) throws TeamRepositoryException;
    
    public TestCaseGroupDTO postTestCaseGroupDTO(ParamsPostTestCaseGroup param) throws TeamRepositoryException;

    public void postDeleteTestCaseGroup(ParamsDeleteGroup param) throws TeamRepositoryException;

    /**
     * Takes versioned groups, so results of getTestCaseGroupsAsVersionable, or an array built from
     * postTestCaseGroup's result, fit here, while getTestCaseGroups output does not.
     */
    public TestCaseGroupDTO[] toDTO(IVersionedTestCaseGroup[] testCaseGroups, boolean resolveWorkItems)
            throws TeamRepositoryException;
    
    public SnapshotInfo[] getSnapshots(ParamsGetSnapshots param) throws TeamRepositoryException;

    public final static class ParamsGetTestCaseGroup implements IParameterWrapper {
        public String id;
        public boolean resolveWorkItems;
        public String name;
        public String originator;
        public String uid;
        public String revision;
    }
    
    /**
     * Inherits the process area, item id, state id, new-item and snapshot fields, so a post can
     * carry snapshot details alongside the group changes.
     */
    public static final class ParamsPostTestCaseGroup extends TransactionParameterWrapper {
        public String ownerId;
        public String name;
        public String description;
        public String state;
        /**
         * Membership changes are sent as deltas: added and removed arrays for child groups and for
         * test cases.
         */
        public String[] testCaseGroupsAdded;
        public String[] testCaseGroupsRemoved;
        public String[] testCasesAdded;
        public String[] testCasesRemoved;
        public String[] workItems;
        public String workItemJsonString;
        public boolean newTestGroup;
    }
    
    public static final class ParamsDeleteGroup implements IParameterWrapper {
        public String uuid;
        public String id;
        public String uuid_versionable;
    }
}
