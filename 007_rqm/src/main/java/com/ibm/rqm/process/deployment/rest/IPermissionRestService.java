/*
 * Declares the REST operations for checking a user's permissions and licensing and for listing the
 * project areas a user can reach, along with their parameter objects.
 */
package com.ibm.rqm.process.deployment.rest;

import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IPermissionRestService extends ITeamModelledRestService
{
    /**
     * Checks one operation and its actions in a process area and returns the answer as a string.
     */
    public String getCheckPermission(ParamCheck param) throws TeamRepositoryException;
    
    /**
     * Checks several operation and action pairs, passed in operationActionHash, in one call.
     */
    public String postCheckPermissions(ParamCheckMultiple param) throws TeamRepositoryException;
    
    /**
     * Returns no value, so the only outcome it can report is a thrown TeamRepositoryException. The
     * same holds for the license check below.
     */
    public void getIsAllowedProjectAreaReadAccess(ParamCheck param) throws TeamRepositoryException;
    
    public boolean getIsProjectAreaAdmin(ParamCheck param) throws TeamRepositoryException;
    
    public void getIsLicensedForWebAccess() throws TeamRepositoryException;
    
    public ProjectAreaDTO[] getUserProjectAreas() throws TeamRepositoryException;
    
    public ProjectAreaDTO[] getUserProjectAreasForWebAccess() throws TeamRepositoryException;
    
    /**
     * Lists project areas that can be narrowed by item type, name prefix and a maximum count.
     */
    public ProjectAreaDTO[] getSomeProjectAreas(SomeProjectsParam param) throws TeamRepositoryException;
    
    @Deprecated
    public ProjectAreaDTO[] getInitialProjectAreas(SomeProjectsParam param) throws TeamRepositoryException;

    @Deprecated
    public ProjectAreaDTO[] getScopedProjectAreas(SomeProjectsParam param) throws TeamRepositoryException;
    
    /**
     * Nested in an interface, so it is implicitly public and static despite having no modifiers.
     */
    static class ParamCheck implements IParameterWrapper
    {
        public String processArea;
        public String operationId;
        public String[] actions;
     }
    
    static class ParamCheckMultiple implements IParameterWrapper
    {
        public String processArea;
        public String[] operationActionHash;
     }
    
    public static final class SomeProjectsParam implements IParameterWrapper
    {
        public String itemTypeName;
        public String itemTypeNSUri;
        public String namePrefix;
        public int maxResults;
    }
}
