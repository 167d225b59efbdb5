/*
 * Exercises the planning editor's taskboard through page objects: filtering, exclusions,
 * collapsing, story rows, cross-project parent links and column settings. The fixture (fPlan, the
 * stories, tasks and defects, and the `$` builder) is inherited from AbstractBoardTest. Most test
 * methods here open the plan with `$.open`, call switchToBoard, and then count task notes, groups
 * or story cells on the returned board. After any view or filter change they read the board again.
 * The many one-line tests run shared doTest scenarios inherited from the base class. The getBoard
 * and switchToBoard overrides at the end are how this class reaches the taskboard.
 */
package com.ibm.team.apt.web.uitests.editor;

import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractTaskNotePageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorViewPropertiesPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardCellPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardGroupPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardTaskNotePageObject;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IRole;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.rtc.foundation.tests.core.SuiteSetup;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.List;

import junit.framework.Test;

/**
 * Taskboard variant of the shared board tests. It adds cross-project and story-row cases to the
 * inherited scenarios.
 */
public class TaskboardTest extends AbstractBoardTest {

    /**
     * Each ID is used both as the builder key and as the display name. `$.get(CROSS_ITERATION_ID)`
     * later looks the iteration up by the same key it was built with.
     */
    protected static final String CROSS_TIMELINE_ID             = "Cross-Project Timeline"; //$NON-NLS-1$
    protected static final String CROSS_ITERATION_ID            = "Cross-Project Iteration"; //$NON-NLS-1$
    protected static final String CROSS_PROJECT_ITEM_ID         = "Cross-Project Item"; //$NON-NLS-1$
    protected static final String CROSS_PROJECT_ITEM_SUMMARY    = "An item which belongs to a different project"; //$NON-NLS-1$

    /**
     * Wraps the whole class in SuiteSetup, so every test method here runs inside that suite's
     * setup.
     */
    public static Test suite() {
        return new SuiteSetup(TaskboardTest.class);
    }

    public TaskboardTest(String name) {
        super(name);
    }

    /**
     * The unfiltered board shows 7 notes: 2 for fStoryWithItems plus 1 each for the other five
     * items (2 + 5 = 7). The assertions expect the 3 story notes (2 + 1) to remain under every
     * filter below. Only the matching tasks or defects vary.
     */
    public void testFilterAbility() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?, ?, ?, ?, ?> taskboard = (AbstractBoardPageObject<?, ?, ?, ?, ?>) switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);
        List<? extends AbstractTaskNotePageObject<?,?,?,?,?>> taskNotes = taskboard.getAllTaskNotes();
        assertEquals(7, taskNotes.size());
        assertEquals(2, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedTaskUnderStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fAdminTaskUnderStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fAdminDefectNoStory.getId()).size());

        // "story" matches no item away, so all 7 notes stay.
        editor.setFilter("story"); //$NON-NLS-1$
        taskNotes = taskboard.getAllTaskNotes();

        assertEquals(7, taskNotes.size());
        assertEquals(2, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedTaskUnderStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fAdminTaskUnderStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fAdminDefectNoStory.getId()).size());


        // "task" removes the two defect notes: 7 - 2 = 5, that is the 3 story notes plus the
        // unassigned and admin tasks.
        editor.setFilter("task"); //$NON-NLS-1$
        taskNotes = taskboard.getAllTaskNotes();
        assertEquals(5, taskNotes.size());
        assertEquals(2, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedTaskUnderStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fAdminTaskUnderStory.getId()).size());

        // "defect" is the mirror case: the two task notes go, leaving 3 story notes plus the 2
        // defects = 5.
        editor.setFilter("defect"); //$NON-NLS-1$
        taskNotes = taskboard.getAllTaskNotes();

        assertEquals(5, taskNotes.size());
        assertEquals(2, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fAdminDefectNoStory.getId()).size());

        // Filtering by one item's numeric ID keeps only that item besides the story notes: 3 + 1 =
        // 4.
        editor.setFilter(Integer.toString(fUnassignedDefectNoStory.getId()));
        taskNotes = taskboard.getAllTaskNotes();
        assertEquals(4, taskNotes.size());
        assertEquals(2, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());

        editor.setFilter(Integer.toString(fAdminTaskUnderStory.getId()));
        taskNotes = taskboard.getAllTaskNotes();
        assertEquals(4, taskNotes.size());
        assertEquals(2, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fAdminTaskUnderStory.getId()).size());


        // Filtering by a story's own ID adds nothing beyond the story notes already present, so
        // the count falls to 3.
        editor.setFilter(Integer.toString(fStoryWithoutItems.getId()));
        taskNotes = taskboard.getAllTaskNotes();
        assertEquals(3, taskNotes.size());
        assertEquals(2, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
    }

    /**
     * Starts from the same 7-note board as testFilterAbility, then stacks two exclusions. Each
     * exclusion is checked against the state left by the previous one.
     */
    public void testExcludeAbility() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?, ?, ?, ?, ?> taskboard = (AbstractBoardPageObject<?, ?, ?, ?, ?>) switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);
        List<? extends AbstractTaskNotePageObject<?,?,?,?,?>> taskNotes = taskboard.getAllTaskNotes();
        assertEquals(7, taskNotes.size());
        assertEquals(2, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedTaskUnderStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fAdminTaskUnderStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fAdminDefectNoStory.getId()).size());
        // Excluding assigned items drops the two ADMIN-owned items: 7 - 2 = 5.
        editor.setExclude("Assigned Items", true); //$NON-NLS-1$
        taskNotes = taskboard.getAllTaskNotes();
        assertEquals(5, taskNotes.size());
        assertEquals(2, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedTaskUnderStory.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());
        // The summary edit on the unassigned defect is not saved. It exists so that this defect
        // counts as changed for the next exclusion, and it must happen before that exclusion is
        // applied.
        taskNotes = taskboard.getTaskNotes(fUnassignedDefectNoStory.getId());
        assertEquals(1, taskNotes.size());
        taskNotes.get(0).setSummary("New Summary");

        // With unchanged items also excluded, the unassigned task goes. The edited defect and the
        // 3 story notes remain: 3 + 1 = 4.
        editor.setExclude("Unchanged Items", true); //$NON-NLS-1$
        taskNotes = taskboard.getAllTaskNotes();
        assertEquals(4, taskNotes.size());
        assertEquals(2, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
        assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());
    }


    /**
     * This test and the delegating ones below carry no logic of their own. Each runs the inherited
     * scenario of the same name against this board.
     */
    public void testCollapseGroup() throws Exception {
        doTestCollapseGroup();
    }

    public void testCollapseGroupWithCollapsedState() throws Exception {
        doTestCollapseGroupWithCollapsedState();
    }

    public void testCollapseGroupWithCollapsedStateGroup() throws Exception {
        doTestCollapseGroupWithCollapsedStateGroup();
    }

    public void testCollapseGroupAfterSave() throws Exception {
        doTestCollapseGroupAfterSave();
    }

    public void testCollapseStateGroup() throws Exception {
        doTestCollapseStateGroup();
    }

    public void testCollapseStateGroupCollapsesAllStateGroups() throws Exception {
        doTestCollapseStateGroupCollapsesAllStateGroups();
    }

    public void testCollapseStateGroupWithCollapsedState() throws Exception {
        doTestCollapseStateGroupWithCollapsedState();
    }

    public void testCollapseStateGroupAfterSave() throws Exception {
        doTestCollapseStateGroupAfterSave();
    }

    public void testCollapseStateGroupWithCollapsedStateAfterSave() throws Exception {
        doTestCollapseStateGroupWithCollapsedStateAfterSave();
    }

    public void testCollapseState() throws Exception {
        doTestCollapseState();
    }

    public void testCollapseStateCollapsesAllStates() throws Exception {
        doTestCollapseStateCollapsesAllStates();
    }

    public void testCollapseStateAfterSave() throws Exception {
        doTestCollapseStateAfterSave();
    }

    public void testCollapseAllIsEnabledWithGrouping() {
        doTestCollapseAllIsEnabledWithGrouping();
    }

    public void testCollapseAllCollapsesGroupHeaders() throws Exception {
        doTestCollapseAllCollapsesGroupHeaders();
    }

    public void testCollapseAllOnlyCollapsesGroupHeaders() {
        doTestCollapseAllOnlyCollapsesGroupHeaders();
    }

    public void testExpandAllExpandsGroupHeaders() throws Exception {
        doTestExpandAllExpandsGroupHeaders();
    }

    public void testExpandAllIsDisabledWithoutGrouping() {
        doTestExpandAllIsDisabledWithoutGrouping();
    }

    public void testExpandAllWithoutGroupingExpandsCollapsedElements() {
        doTestExpandAllWithoutGroupingExpandsCollapsedElements();
    }

    /**
     * Both defects are reparented under fStoryWithoutItems and saved before the plan opens. After
     * that, every note's own story cell should hold exactly that one note.
     */
    public void testEmptyNullStorySwimLane() throws Exception {
        fUnassignedDefectNoStory = (IWorkItem) $.workItem("Defect 1").parent(fStoryWithoutItems).save();
        fAdminDefectNoStory = (IWorkItem) $.workItem("Defect 2").parent(fStoryWithoutItems).save();
        PlanningEditorPageObject editor = $.open(fPlan);
        TaskboardPageObject taskboard = switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);
        for (TaskboardTaskNotePageObject taskNote : taskboard.getAllTaskNotes()) {
            assertEquals(1, taskNote.getBoardCell().getStoryCell().getAllTaskNotes().size());
        }
        // Per owner group, story cells 0 and 1 each hold one note and cell 2 is empty. Each group
        // ends with an empty row.
        assertEquals(1, getStoryCell(taskboard, "Unassigned", 0).getAllTaskNotes().size());
        assertEquals(1, getStoryCell(taskboard, "Unassigned", 1).getAllTaskNotes().size());
        assertEquals(0, getStoryCell(taskboard, "Unassigned", 2).getAllTaskNotes().size());
        assertEquals(1, getStoryCell(taskboard, "ADMIN", 0).getAllTaskNotes().size());
        assertEquals(1, getStoryCell(taskboard, "ADMIN", 1).getAllTaskNotes().size());
        assertEquals(0, getStoryCell(taskboard, "ADMIN", 2).getAllTaskNotes().size());
    }

    /**
     * Before the new story exists, Unassigned has two filled rows and an empty row at index 2.
     * ADMIN has one filled row and an empty row at index 1.
     */
    public void testNewStoryPosition() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        TaskboardPageObject taskboard = switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);
        assertEquals(1, getStoryCell(taskboard, "Unassigned", 0).getAllTaskNotes().size());
        assertEquals(1, getStoryCell(taskboard, "Unassigned", 1).getAllTaskNotes().size());
        assertEquals(0, getStoryCell(taskboard, "Unassigned", 2).getAllTaskNotes().size());
        assertEquals(1, getStoryCell(taskboard, "ADMIN", 0).getAllTaskNotes().size());
        assertEquals(0, getStoryCell(taskboard, "ADMIN", 1).getAllTaskNotes().size());

        // The new story lands in the Unassigned group as a third filled row at index 2. The empty
        // row moves to index 3, and the ADMIN rows are unchanged.
        editor.createWorkItem("Story");

        assertEquals(1, getStoryCell(taskboard, "Unassigned", 0).getAllTaskNotes().size());
        assertEquals(1, getStoryCell(taskboard, "Unassigned", 1).getAllTaskNotes().size());
        assertEquals(1, getStoryCell(taskboard, "Unassigned", 2).getAllTaskNotes().size());
        assertEquals(0, getStoryCell(taskboard, "Unassigned", 3).getAllTaskNotes().size());
        assertEquals(1, getStoryCell(taskboard, "ADMIN", 0).getAllTaskNotes().size());
        assertEquals(0, getStoryCell(taskboard, "ADMIN", 1).getAllTaskNotes().size());
    }

    /**
     * The five cross-project tests share the same setup. Each builds a second project area and a
     * work item planned into that project's iteration. They differ only in the item's type and in
     * which side of the parent link it sits on.
     */
    public void testCrossProjectStoryIsStoryParent() throws Exception {
        // The second project gets its own timeline with one iteration, plus an ADMIN member with
        // an empty role array. Saving it before the work item is built lets the item be planned
        // into that iteration.
        IProjectArea project2 = (IProjectArea) $.projectArea()
            .projectDevelopmentLine($.developmentLine(CROSS_TIMELINE_ID)
                .name(CROSS_TIMELINE_ID)
                .iteration($.iteration(CROSS_ITERATION_ID).name(CROSS_ITERATION_ID)))
            .member((IContributorHandle) $.contributor("ADMIN").name("ADMIN").save(), new IRole[0])
            .save();

        // The type is given as a full story type ID here, while the task variants pass "task".
        IWorkItem crossProjectItem = (IWorkItem) $.workItem(CROSS_PROJECT_ITEM_ID).type("com.ibm.team.apt.workItemType.story")
            .projectArea(project2)
            .plannedFor((IIterationHandle) $.get(CROSS_ITERATION_ID))
            .summary(CROSS_PROJECT_ITEM_SUMMARY)
            .save();

        // Makes the cross-project story the parent of the local "Story 2". The board is expected
        // to show no note for that parent.
        fStoryWithoutItems = (IWorkItem) $.workItem("Story 2").parent(crossProjectItem).save();

        PlanningEditorPageObject editor = $.open(fPlan);
        // A null group skips adding the Owner grouping, so these boards are ungrouped.
        TaskboardPageObject taskboard = switchToBoard(editor, null);

        assertEquals(0, taskboard.getTaskNotes(crossProjectItem.getId()).size());
    }

    /**
     * Same as the previous test but with a cross-project task as the parent of "Story 2". Again no
     * note is expected for it.
     */
    public void testCrossProjectTaskIsStoryParent() throws Exception {
        IProjectArea project2 = (IProjectArea) $.projectArea()
                .projectDevelopmentLine($.developmentLine(CROSS_TIMELINE_ID)
                    .name(CROSS_TIMELINE_ID)
                    .iteration($.iteration(CROSS_ITERATION_ID).name(CROSS_ITERATION_ID)))
                .member((IContributorHandle) $.contributor("ADMIN").name("ADMIN").save(), new IRole[0])
                .save();

        IWorkItem crossProjectItem = (IWorkItem) $.workItem(CROSS_PROJECT_ITEM_ID).type("task")
            .projectArea(project2)
            .plannedFor((IIterationHandle) $.get(CROSS_ITERATION_ID))
            .summary(CROSS_PROJECT_ITEM_SUMMARY)
            .save();

        fStoryWithoutItems = (IWorkItem) $.workItem("Story 2").parent(crossProjectItem).save();

        PlanningEditorPageObject editor = $.open(fPlan);
        TaskboardPageObject taskboard = switchToBoard(editor, null);

        assertEquals(0, taskboard.getTaskNotes(crossProjectItem.getId()).size());
    }

    /**
     * Here the cross-project task is the child of a local story. It is expected to show as exactly
     * one note.
     */
    public void testCrossProjectTaskIsStoryChild() throws Exception {
        IProjectArea project2 = (IProjectArea) $.projectArea()
            .projectDevelopmentLine($.developmentLine(CROSS_TIMELINE_ID)
                .name(CROSS_TIMELINE_ID)
                .iteration($.iteration(CROSS_ITERATION_ID).name(CROSS_ITERATION_ID)))
            .member((IContributorHandle) $.contributor("ADMIN").name("ADMIN").save(), new IRole[0])
            .save();

        IWorkItem crossProjectItem = (IWorkItem) $.workItem(CROSS_PROJECT_ITEM_ID).type("task")
            .projectArea(project2)
            .plannedFor((IIterationHandle) $.get(CROSS_ITERATION_ID))
            .summary(CROSS_PROJECT_ITEM_SUMMARY)
            .parent(fStoryWithoutItems)
            .save();

        PlanningEditorPageObject editor = $.open(fPlan);
        TaskboardPageObject taskboard = switchToBoard(editor, null);

        assertEquals(1, taskboard.getTaskNotes(crossProjectItem.getId()).size());
    }

    /**
     * A cross-project story as parent of the local "Defect 1" is expected to appear once on the
     * board.
     */
    public void testCrossProjectStoryIsTaskParent() throws Exception {
        IProjectArea project2 = (IProjectArea) $.projectArea()
            .projectDevelopmentLine($.developmentLine(CROSS_TIMELINE_ID)
                .name(CROSS_TIMELINE_ID)
                .iteration($.iteration(CROSS_ITERATION_ID).name(CROSS_ITERATION_ID)))
            .member((IContributorHandle) $.contributor("ADMIN").name("ADMIN").save(), new IRole[0])
            .save();

        IWorkItem crossProjectItem = (IWorkItem) $.workItem(CROSS_PROJECT_ITEM_ID).type("com.ibm.team.apt.workItemType.story")
            .projectArea(project2)
            .plannedFor((IIterationHandle) $.get(CROSS_ITERATION_ID))
            .summary(CROSS_PROJECT_ITEM_SUMMARY)
            .save();

        fUnassignedDefectNoStory = (IWorkItem) $.workItem("Defect 1").parent(crossProjectItem).save();

        PlanningEditorPageObject editor = $.open(fPlan);
        TaskboardPageObject taskboard = switchToBoard(editor, null);

        assertEquals(1, taskboard.getTaskNotes(crossProjectItem.getId()).size());
    }

    /**
     * A cross-project task as parent of "Defect 1" is expected not to appear, unlike the story
     * parent in the previous test.
     */
    public void testCrossProjectTaskIsTaskParent() throws Exception {
        IProjectArea project2 = (IProjectArea) $.projectArea()
            .projectDevelopmentLine($.developmentLine(CROSS_TIMELINE_ID)
                .name(CROSS_TIMELINE_ID)
                .iteration($.iteration(CROSS_ITERATION_ID).name(CROSS_ITERATION_ID)))
            .member((IContributorHandle) $.contributor("ADMIN").name("ADMIN").save(), new IRole[0])
            .save();

        IWorkItem crossProjectItem = (IWorkItem) $.workItem(CROSS_PROJECT_ITEM_ID).type("task")
            .projectArea(project2)
            .plannedFor((IIterationHandle) $.get(CROSS_ITERATION_ID))
            .summary(CROSS_PROJECT_ITEM_SUMMARY)
            .save();

        fUnassignedDefectNoStory = (IWorkItem) $.workItem("Defect 1").parent(crossProjectItem).save();

        PlanningEditorPageObject editor = $.open(fPlan);
        TaskboardPageObject taskboard = switchToBoard(editor, null);

        assertEquals(0, taskboard.getTaskNotes(crossProjectItem.getId()).size());
    }


    public void testBoardDisablesSetColumnAdjustmentsButtonOnLoad() {
        doTestBoardDisablesSetColumnAdjustmentsButtonOnLoad();
    }

    public void testSetColumnAdjustmentsEnabledWhenSwitchingToNonBoardView() {
        doTestSetColumnAdjustmentsEnabledWhenSwitchingToNonBoardView();
    }

    /**
     * With Owner grouping the board has 2 groups. Filtering out the "New" state alone keeps both
     * groups. Only the later exclusions reduce the count, first to 1 and then to 0.
     */
    public void testStateExlcusionEmptyGroupFilter() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);

        AbstractBoardPageObject<?, ?, ?, ?, ?> board = (AbstractBoardPageObject<?, ?, ?, ?, ?>) switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);
        assertEquals(2, board.getBoardGroup().size());

        PlanViewEditorPageObject planEditor = editor.editCurrentPlanView();
        // Marks the "New" state in the "Open" state group as filtered. finish() applies the change
        // to the current plan view.
        planEditor.openBoardColumnDisplayTab().getStateGroup("Open").getState("New").setFiltered(true);
        planEditor.finish();

        // The board is read again after each view change rather than reusing the earlier page
        // object.
        board = (AbstractBoardPageObject<?, ?, ?, ?, ?>) getBoard(editor);
        assertEquals(2, board.getBoardGroup().size());

        // Excluding empty groups removes the group left without visible notes: 2 → 1.
        editor.setExclude("Empty Groups", true); //$NON-NLS-1$
        board = (AbstractBoardPageObject<?, ?, ?, ?, ?>) getBoard(editor);
        assertEquals(1, board.getBoardGroup().size());

        // Adding the "Plan Items" exclusion removes the last group: 1 → 0.
        editor.setExclude("Plan Items", true); //$NON-NLS-1$
        board = (AbstractBoardPageObject<?, ?, ?, ?, ?>) getBoard(editor);
        assertEquals(0, board.getBoardGroup().size());
    }

    public void testStateGroupOnlyDisplay() throws Exception {
        doTestStateGroupOnlyDisplay();
    }


    /**
     * Picks one story row from a named owner group. The index selects from the cells in the order
     * getStoryCells returns them. The cast assumes the group belongs to a taskboard.
     */
    protected TaskboardCellPageObject getStoryCell(TaskboardPageObject taskboard, String groupName, int index) {
        return (((TaskboardGroupPageObject) taskboard.getBoardGroup(groupName)).getStoryCells()).get(index);
    }

    /**
     * Returns the taskboard for the editor's current state. Callers fetch it again after view
     * edits instead of keeping the old object.
     */
    @Override
    protected TaskboardPageObject getBoard(PlanningEditorPageObject editor) {
        return editor.getTaskboard();
    }


    @Override
    protected TaskboardPageObject switchToBoard(PlanningEditorPageObject editor, PlanningEditorViewPropertiesPageObject.Group group) {
        editor.setLocation("newboard=true", //$NON-NLS-1$
                           "planMode=" + PlanningEditorPageObject.ScrumViewOption.Taskboard.getId()); //$NON-NLS-1$
        PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
        // Only whether group is null matters here. Any non-null value adds the "Owner" grouping,
        // and null leaves the view's grouping as it was.
        if (group != null) {
            viewEditorPO.openOptionsTab().addGroup("Owner");
        }
        // finish() runs before getBoard, so the returned board is read after the view edits are
        // applied.
        viewEditorPO.finish();
        return getBoard(editor);

    }
}
