/*
 * When a versioned test case is copied, supplies as contained items every ReqPro requirement the
 * requirement service finds for that test case.
 */
package com.ibm.rqm.requirement.service.copy;

import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.process.deployment.AbstractCopyHelper;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Arrays;
import java.util.List;

public final class ReqProRequirementCopyHelper extends AbstractCopyHelper<IVersionedTestCase, IReqProRequirementHandle> {

    /**
     * @see com.ibm.rqm.process.deployment.AbstractCopyHelper#getItemsContained(com.ibm.team.repository.common.IAuditable, com.ibm.rqm.process.deployment.ICopyContext)
     */
    @Override
    protected List<IReqProRequirementHandle> getItemsContained(IVersionedTestCase item, ICopyContext context) throws TeamRepositoryException {
        IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
        IReqProRequirementHandle[]  reqs = reqSvc.findRequirementsForTestCase(item);
        // Arrays.asList returns a fixed-size list backed by the array; adding or removing entries
        // throws UnsupportedOperationException.
        return Arrays.asList(reqs);
    }
}
