/*
 * Reports a test plan's risk section as changed when the base section comparison finds a change,
 * or else when the risk items differ. The plan's risk reference is resolved separately against the
 * "from" and "to" configurations. A risk missing on both sides means no change, and a risk present
 * on only one side means a change. When both exist, diffEmf compares all Risk structural features,
 * including inherited ones, and any difference counts.
 */
package com.ibm.rqm.planning.service.diff.section.testplan;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDifference;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.service.diff.section.BaseSectionDiffHandler;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class TestPlanRiskSectionDiffHandler extends BaseSectionDiffHandler {

	@Override
	public boolean isDifferent(ISection from, ISection to, DiffContext context) throws TeamRepositoryException
	{
		if (super.isDifferent(from, to, context)) {
			return true;
		}
		IVersionedTestPlan vFrom = (IVersionedTestPlan)context.getFrom();
		IVersionedTestPlan vTo = (IVersionedTestPlan)context.getTo();
		// The reference comes from the versioned test plan class, which is what makes this handler
		// differ from the test case risk handler.
		EReference riskReference = PlanningPackage.eINSTANCE.getVersionedTestPlan_Risk();
		// Each side resolves through its own configuration, so one risk handle can yield two
		// different risk states.
		IRisk riskFrom = (IRisk) this.resolveReference((EObject) vFrom, riskReference, vFrom.getRisk(), context, context.getConfigurationFrom());
		IRisk riskTo = (IRisk) this.resolveReference((EObject) vTo, riskReference, vTo.getRisk(), context, context.getConfigurationTo());
		if (riskFrom == null && riskTo == null) {
			return false;
		}
		if (riskFrom == null || riskTo == null) {
			return true;
		}
		List<IDifference> differences = diffEmf(RiskPackage.eINSTANCE.getRisk().getEAllStructuralFeatures(), (EObject) riskFrom, (EObject) riskTo, context);
		if (differences.size() > 0) {
			return true;
		}
		return false;
	}
}
