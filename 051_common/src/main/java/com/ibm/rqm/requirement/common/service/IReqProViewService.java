/*
 * Declares views of a requirements project, shaped like the package service. Views can be created
 * singly or in bulk and saved. They can be added to, deleted from or set for a versioned test
 * plan, listed for a plan (optionally narrowed to given requirements projects), and looked up by
 * key. Every test-plan method takes an array of view handles.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProView;
import com.ibm.rqm.requirement.common.IReqProViewHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IReqProViewService {

    IReqProView createView(String viewKey, String name, String position, IReqProProjectHandle workspace)
            throws TeamRepositoryException;

    /**
     * The bulk call takes GUID strings first where createView takes a view key. The three arrays
     * are read by index, one view per position.
     */
    IReqProView[] createViews(String[] guidStrings, String[] names, String[] positions, IReqProProjectHandle workspace)
            throws TeamRepositoryException;

    IReqProView save(IReqProView view) throws TeamRepositoryException;

    void addViewsToTestPlan(IReqProViewHandle[] views, IVersionedTestPlanHandle testPlan)
            throws TeamRepositoryException;

    void deleteViewsFromTestPlan(IReqProViewHandle[] views, IVersionedTestPlanHandle testPlan)
            throws TeamRepositoryException;

    void setViewsForTestPlan(IReqProViewHandle[] views, IVersionedTestPlanHandle testPlan)
            throws TeamRepositoryException;

    IReqProViewHandle[] findViewsForTestPlan(IVersionedTestPlanHandle testPlan) throws TeamRepositoryException;

    /**
     * Same lookup as findViewsForTestPlan, narrowed to the given requirements projects.
     */
    IReqProViewHandle[] findViewsForTestPlanInReqProProjects(IVersionedTestPlanHandle testPlan,
            IReqProProjectHandle[] reqProProjectHandles) throws TeamRepositoryException;

    /** The view of the project with the server's key, null when there is none. */
    IReqProViewHandle findReqProViewWithKey(String key, IReqProProjectHandle reqproProjectHandle) throws TeamRepositoryException;
}
