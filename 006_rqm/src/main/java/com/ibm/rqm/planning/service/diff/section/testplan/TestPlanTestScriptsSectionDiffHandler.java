/*
 * Builds the query condition that selects the versioned execution scripts linked to one test plan
 * through that plan's test cases. getQueryModel supplies the script query root that the condition
 * is written against. buildPredicate adds an exists subquery over the test plan model and appends
 * the plan's item ID to queryParams to fill that subquery's single UUID placeholder.
 */
package com.ibm.rqm.planning.service.diff.section.testplan;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel;
import com.ibm.rqm.planning.service.diff.section.AbstractListSectionDiffHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.List;

/**
 * Diff handler for the test scripts section of a test plan.
 */
public class TestPlanTestScriptsSectionDiffHandler extends AbstractListSectionDiffHandler<IVersionedTestPlan, VersionedExecutionScriptQueryModel> {

	public TestPlanTestScriptsSectionDiffHandler() {
	}

	@Override
	protected VersionedExecutionScriptQueryModel getQueryModel() throws TeamRepositoryException {
		return BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
	}

	@Override
	protected IPredicate buildPredicate(IVersionedTestPlan testPlan, final VersionedExecutionScriptQueryModel queryModel,
			final IItemQuery query, final List<Object> queryParams, DiffContext context, IConfiguration diffConfig) throws TeamRepositoryException {

		// The test plan root is the correlated side of the exists subquery, separate from the
		// script model the query selects.
		final VersionedTestPlanQueryModel testPlanModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;

		// A script matches when some test plan exists whose test cases' vScripts include the
		// script's item ID and whose own item ID equals the UUID argument created here.
		IPredicate predicate =

                queryModel._exists(testPlanModel, queryModel.itemId(),

                                testPlanModel.testCases().vScripts().itemId(), testPlanModel.itemId()._eq(query.newUUIDArg()));

		// Fills the UUID placeholder created in the predicate above, so the two must stay in step:
		// for example, for plan ID P, queryParams ends with P.
		queryParams.add(testPlan.getItemId());
		return predicate;
	}

}
