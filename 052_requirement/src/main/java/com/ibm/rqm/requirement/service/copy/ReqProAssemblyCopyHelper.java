/*
 * When a versioned test plan is copied, supplies its contained items to the copy framework: the
 * single ReqPro assembly that the assembly service finds for that plan.
 */
package com.ibm.rqm.requirement.service.copy;

import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.process.deployment.AbstractCopyHelper;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.requirement.common.IReqProAssemblyHandle;
import com.ibm.rqm.requirement.common.service.IReqProAssemblyService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

public final class ReqProAssemblyCopyHelper extends AbstractCopyHelper<IVersionedTestPlan, IReqProAssemblyHandle> {

    /**
     * @see com.ibm.rqm.process.deployment.AbstractCopyHelper#getItemsContained(com.ibm.team.repository.common.IAuditable, com.ibm.rqm.process.deployment.ICopyContext)
     */
    @Override
    protected List<IReqProAssemblyHandle> getItemsContained(IVersionedTestPlan item, ICopyContext context) throws TeamRepositoryException {
        ArrayList<IReqProAssemblyHandle> assemblys = new ArrayList<IReqProAssemblyHandle>();
        
        IReqProAssemblyService tpSvc = getService(IReqProAssemblyService.class);
        IReqProAssemblyHandle assembly = tpSvc.findAssemblyForTestPlan(item);
        
        // The found handle is added as is, so the list always has exactly one entry; if the
        // service returns null, that entry is null.
        assemblys.add(assembly);
        return assemblys;
    }
}
