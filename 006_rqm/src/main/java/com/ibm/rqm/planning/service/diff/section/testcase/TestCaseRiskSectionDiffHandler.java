/*
 * Reports a test case's risk section as changed when the base section comparison finds a change,
 * or else when the risk items differ. The risk reference of each versioned test case is resolved
 * in its own side's configuration. If both sides have no risk, the section is unchanged; if only
 * one side has a risk, it is changed. Otherwise every structural feature of the Risk class is
 * compared with diffEmf, and any difference counts.
 */
package com.ibm.rqm.planning.service.diff.section.testcase;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDifference;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.service.diff.section.BaseSectionDiffHandler;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class TestCaseRiskSectionDiffHandler extends BaseSectionDiffHandler {

	@Override
	public boolean isDifferent(ISection from, ISection to, DiffContext context) throws TeamRepositoryException
	{
		if (super.isDifferent(from, to, context)) {
			return true;
		}
		IVersionedTestCase vFrom = (IVersionedTestCase)context.getFrom();
		IVersionedTestCase vTo = (IVersionedTestCase)context.getTo();
		EReference riskReference = PlanningPackage.eINSTANCE.getVersionedTestCase_Risk();
		// Each side is resolved against its own configuration, so the same risk handle can resolve
		// to different risk states in the two configurations being compared.
		IRisk riskFrom = (IRisk) this.resolveReference((EObject) vFrom, riskReference, vFrom.getRisk(), context, context.getConfigurationFrom());
		IRisk riskTo = (IRisk) this.resolveReference((EObject) vTo, riskReference, vTo.getRisk(), context, context.getConfigurationTo());
		if (riskFrom == null && riskTo == null) {
			return false;
		}
		if (riskFrom == null || riskTo == null) {
			return true;
		}
		// getEAllStructuralFeatures includes inherited features, so a change in any of them makes
		// the section different.
		List<IDifference> differences = diffEmf(RiskPackage.eINSTANCE.getRisk().getEAllStructuralFeatures(), (EObject) riskFrom, (EObject) riskTo, context);
		if (differences.size() > 0) {
			return true;
		}
		return false;
	}
}
