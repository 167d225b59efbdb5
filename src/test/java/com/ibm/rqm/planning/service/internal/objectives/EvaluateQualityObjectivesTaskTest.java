/*
 * Checks that the scheduled objective evaluation updates a saved test plan without any further
 * calls from the test. It starts an in-process server with one project area named "Objectives" and
 * looks that area up by name. It saves an objective, then a plan whose only objective status is
 * not started and carries a stale actual value of 7, then a versioned plan that points at the
 * plan. It polls the stored plan until the status leaves the not-started state or a minute passes,
 * and expects success with an actual value of 0.
 */
package com.ibm.rqm.planning.service.internal.objectives;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator.ObjectiveState;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

public class EvaluateQualityObjectivesTaskTest {

    /**
     * A plan with an objective "no blocked executions" (031's execution count evaluator, = 0), its
     * status not started with a stale actual value: the scheduled task evaluates it and saves the plan.
     */
    @Test
    public void theSchedulerEvaluatesTheObjectiveOfAPlan() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Objectives");
        settings.setProperty("config.fixedDelay", "1");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queries = (IQueryService) services.getService(IQueryService.class.getName());
            IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
            byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Objectives"));
            // The query asks for at most one handle, and indexing the first element throws if no
            // area named "Objectives" exists.
            IProjectAreaHandle project = (IProjectAreaHandle) queries.queryItems(byName, IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0];

            IObjective objective = (IObjective) IObjective.ITEM_TYPE.createItem();
            objective.setProjectArea(project);
            objective.setId("no.blocked");
            objective.setName("No blocked executions");
            objective.setOperator("=");
            objective.setTargetValue(0);
            objective.setEvaluatorId("com.ibm.rqm.execution.objectives.execution.count");
            // The returned item is kept because its handle is what the plan's objective status
            // points to below.
            objective = (IObjective) items.saveItem(objective);

            ITestPlan plan = (ITestPlan) ITestPlan.ITEM_TYPE.createItem();
            plan.setName("Release");
            plan.setProjectArea(project);
            plan.setProcessArea(project);
            IObjectiveStatus status = (IObjectiveStatus) IObjectiveStatus.HELPER_TYPE.createHelper();
            status.setObjective((IObjectiveHandle) objective.getItemHandle());
            status.setState(ObjectiveState.NOT_STARTED.getId());
            // With no blocked executions the count should be 0, so "=" against a target of 0 gives
            // success and the evaluation should replace the stale 7 with 0.
            status.setActualValue(7);
            plan.getObjectives().add(status);
            // The saved plan is kept because its item id is used for the versioned plan and for
            // every fetch in the polling loop.
            plan = (ITestPlan) items.saveItem(plan);
            VersionedTestPlan version = (VersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
            version.setName("Release");
            version.setProjectArea(project);
            version.setProcessArea(project);
            version.setTestPlan((ITestPlanHandle) plan.getItemHandle());
            items.saveItem(version);

            long deadline = System.currentTimeMillis() + 60000;
            // The loop starts from the unsaved status, whose state is not started, so at least one
            // fetch always happens.
            IObjectiveStatus evaluated = status;
            while (ObjectiveState.NOT_STARTED.getId().equals(evaluated.getState()) && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
                ITestPlan current = (ITestPlan) items.fetchItem(ITestPlan.ITEM_TYPE.createItemHandle(plan.getItemId(), null),
                        IRepositoryItemService.COMPLETE);
                // Index 0 relies on the plan holding exactly the one objective status added above.
                evaluated = current.getObjectives().get(0);
            }
            // If the 60000 ms deadline passes first, the state is still not started and this
            // assertion fails instead of the test waiting forever.
            assertEquals(ObjectiveState.SUCCESSFUL.getId(), evaluated.getState());
            assertEquals(0, evaluated.getActualValue());
        } finally {
            // Stopping the server in finally shuts it down even when an assertion or a save
            // throws.
            server.stop();
        }
    }
}
