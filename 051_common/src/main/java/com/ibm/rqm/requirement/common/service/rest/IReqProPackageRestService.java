/*
 * Declares REST operations for ReqPro packages. It reads the packages of a versioned test plan and
 * posts one package, several packages, or the sub packages under given parent keys. It also adds,
 * sets or removes the packages of a test plan. Request values travel in parameter wrappers as
 * strings or string arrays.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProPackageDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IReqProPackageRestService extends ITeamModelledRestService {
    public final static class ParametersGetPackagesForTestPlan implements IParameterWrapper {
	public String vtestPlanItemId;
    }

    public final static class ParametersPostPackage implements IParameterWrapper {
	public String name;
	public String description;
	public String key;
	public String reqProProjectItemId;
    }

    /**
     * Takes several parent keys and a connection id, and postSubPackages returns an array of
     * package DTOs for them.
     */
    public final static class ParametersPostSubPackages implements IParameterWrapper {
	public String[] parentPackageKeys;
	public String connectionId;
	public String reqProProjectItemId;
    }

    /**
     * The plural form of ParametersPostPackage: names, descriptions and keys as arrays, with one
     * shared ReqPro project id.
     */
    public final static class ParametersPostPackages implements IParameterWrapper {
	public String[] names;
	public String[] descriptions;
	public String[] keys;
	public String reqProProjectItemId;
    }

    /**
     * Has the same two fields as ParametersPostAddPackagesToTestPlan; the separate types keep each
     * method's parameters apart.
     */
    public final static class ParametersPostPackagesForTestPlan implements IParameterWrapper {
	public String[] packageItemIds;
	public String vtestPlanItemId;
    }

    public final static class ParametersPostAddPackagesToTestPlan implements IParameterWrapper {
	public String[] packageItemIds;
	public String vtestPlanItemId;
    }

    /**
     * Holds added and removed item ids for one artifact in a single request.
     */
    public final static class ParametersPostAddPackagesToTestPlanBySaveParticipant implements
	    IParameterWrapper {
	public String[] itemIds;
	public String[] removedItemIds;
	public String artifactItemId;
    }

    public final static class ParametersPostRemovePackagesFromTestPlan implements
	    IParameterWrapper {
	public String[] packageItemIds;
	public String vtestPlanItemId;
    }

    public ReqProPackageDTO[] getPackagesForTestPlan(ParametersGetPackagesForTestPlan itemId)
	    throws TeamRepositoryException;

    public ReqProPackageDTO postPackage(ParametersPostPackage param)
	    throws TeamRepositoryException;

    public ReqProPackageDTO[] postPackages(ParametersPostPackages param)
	    throws TeamRepositoryException;

    public ReqProPackageDTO[] postSubPackages(ParametersPostSubPackages param)
    throws TeamRepositoryException;

    public void postPackagesForTestPlan(ParametersPostPackagesForTestPlan param)
	    throws TeamRepositoryException;

    public void postAddPackagesToTestPlan(ParametersPostAddPackagesToTestPlan param)
	    throws TeamRepositoryException;

    /**
     * Takes package item ids, not keys, like the add and set calls.
     */
    public void postRemovePackagesFromTestPlan(ParametersPostRemovePackagesFromTestPlan param)
	    throws TeamRepositoryException;

}
