/*
 * Creates sample test phases for each test plan that the test plan service returns: every plan
 * gets three month-long milestones, each starting where the previous one ended. generateSampleData
 * calls initialize and then loadSampleProcessData, which builds each phase with createTestPhase
 * and saves its working copy. Phase ids come from a maximum-id query that getNextId builds. The
 * testPhases counter adds up phases across all plans and is logged once loading ends.
 */
package com.ibm.rqm.process.service.sampler;

import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.service.sampler.AbstractQMComponentSampler;
import com.ibm.rqm.planning.service.sampler.IComponentSampler;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.rqm.process.service.internal.ItemMaxIdUtil;
import com.ibm.rqm.rqmprocess.common.model.query.BaseTestPhaseQueryModel;
import com.ibm.rqm.rqmprocess.common.model.query.BaseTestScheduleQueryModel;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;

import java.sql.Timestamp;
import java.util.Calendar;

public class ProcessComponentSampler extends AbstractQMComponentSampler implements IComponentSampler
{

    private static final int NUM_PHASES = 3;

    /**
     * Running total of saved phases; nothing resets it, so calling generateSampleData again on the
     * same instance adds to the earlier count.
     */
    private int testPhases = 0;

    public ProcessComponentSampler()
    {
        super();
    }

    public void generateSampleData(int scale) throws TeamRepositoryException
    {
        getLog().warn(">> BEGIN COMPONENT SAMPLER: " + this.getClass().getName());

        initialize();

        loadSampleProcessData();

        getLog().warn("<< END COMPONENT SAMPLER: " + this.getClass().getName());
    }

    private void loadSampleProcessData() throws TeamRepositoryException
    {

        try
        {
            IVersionedTestPlan[] allPlans = getTestPlanService().findAllTestPlansAsVersionable(getProjectArea(), false);
            for (IVersionedTestPlan vPlan : allPlans)
            {
                // A value of -1 means there is no earlier phase in this plan, so the first phase
                // starts at the current time.
                long startDate = -1;
                for (int i = 0; i < NUM_PHASES; i++)
                {
                    ITestPhase phase = createTestPhase(vPlan, i, startDate);
                    saveItem(phase.getWorkingCopy());
                    // Chains the phases, so M1 starts at M0's end and M2 starts at M1's end.
                    startDate = phase.getEndDate().getTime();
                    testPhases++;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, including one from saveItem, is wrapped and rethrown, which stops work
            // on the remaining plans.
            throw new TeamRepositoryException(e);
        }

        getLog().warn(testPhases + " TestPhases Created.");
    }

    private ITestPhase createTestPhase(IVersionedTestPlan testPlan, int index, long startDate)
            throws TeamRepositoryException
    {
        ITestPhase phase = (ITestPhase) ITestPhase.ITEM_TYPE.createItem();

        phase.setProjectArea(getProjectArea());

        phase.setTableType("phase");
        phase.setId(getNextId(ITestPhase.ITEM_TYPE));
        // Names and descriptions use only the index, so every plan gets the same M0 to M2 names.
        phase.setName("M" + index);
        phase.setDescription("Milestone " + index);
        // Set the owner
        phase.setOwner(getRandomContributor());

        // Set the target test plan
        phase.setTargetTestPlan(testPlan);

        Calendar cal = Calendar.getInstance();

        // Any start of zero or more replaces the current time.
        if (startDate > -1)
        {
            cal.setTimeInMillis(startDate);
        }
        phase.setStartDate(new Timestamp(cal.getTimeInMillis()));

        // The end date is one month after the start date
        cal.add(Calendar.MONTH, 1);
        // The duration below counts both the start and end days: 1 April to 1 May with no clock
        // change gives 30 whole days, plus 1, so 31.
        phase.setEndDate(new Timestamp(cal.getTimeInMillis()));

        // The duration is the difference between the end date and the start date - in days
        phase.setDuration((int) ((phase.getEndDate().getTime() - phase.getStartDate().getTime()) / (1000 * 3600 * 24)) + 1);
        return phase;
    }

    /**
     * Builds a query for the highest existing id of a test phase or test schedule and lets
     * ItemMaxIdUtil compute the next id from it; for any other type the query stays null.
     */
    private int getNextId(IItemType itemType) throws TeamRepositoryException
    {
        IDataQuery query = null;
        if (ITestPhase.ITEM_TYPE.equals(itemType))
        {
            BaseTestPhaseQueryModel.TestPhaseQueryModel model = BaseTestPhaseQueryModel.TestPhaseQueryModel.ROOT;
            query = IDataQuery.FACTORY.newInstance(model);
            query.select(query.max(model.id()));
        } else if (ITestSchedule.ITEM_TYPE.equals(itemType))
        {
            BaseTestScheduleQueryModel.TestScheduleQueryModel model = BaseTestScheduleQueryModel.TestScheduleQueryModel.ROOT;
            query = IDataQuery.FACTORY.newInstance(model);
            query.select(query.max(model.id()));
        }
        return ItemMaxIdUtil.getInstance(getQueryService(), query).computeId();
    }
}
