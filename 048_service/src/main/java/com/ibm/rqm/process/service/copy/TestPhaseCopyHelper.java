/*
 * Gathers every test phase of a versioned test plan so the phases can be copied with the plan.
 */
package com.ibm.rqm.process.service.copy;

import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.process.deployment.AbstractCopyHelper;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

public final class TestPhaseCopyHelper extends AbstractCopyHelper<IVersionedTestPlan, ITestPhaseHandle> {

	@Override
	protected List<ITestPhaseHandle> getItemsContained(IVersionedTestPlan item,
			ICopyContext context) throws TeamRepositoryException {
		
		ArrayList<ITestPhaseHandle> testPhases = new ArrayList<ITestPhaseHandle>();

		ITestPhaseService tpSvc = getService(ITestPhaseService.class);
		IProjectAreaHandle fromProject = item.getProjectArea();
		
		// Both lookups use the plan's project area and the same true flag. Regular phases go into
		// the list first and key dates after them. Key dates come back as test phase items, so one
		// list carries both kinds. For example, 3 phases and 2 key dates give a list of 5, with
		// the key dates last.
		for (ITestPhase testPhase : tpSvc.findAllTestPhaseByPlan(fromProject, true, item)) {
			testPhases.add(testPhase);
		}
		
		for (ITestPhase keyDate : tpSvc.findAllKeyDateByPlan(fromProject, true, item)) {
			testPhases.add(keyDate);
		}
		
		return testPhases;
	}
}
