/*
 * Checks the order in which a plan's board shows task notes after load, after a priority edit,
 * after adding an item, after a refresh and after closed states are filtered. setUp builds a
 * project area with one "Sprint 1" iteration, two defects and two tasks planned for it, and a plan
 * over that iteration, and stores them in fields. Each doTest method opens that plan, asks the
 * subclass to switch to its board through switchToBoard, and reads all task notes in display
 * order. It then turns the notes into work item ids and compares them with an expected id list.
 * The doTest methods rely on setUp having run first, since they read fPlan and the four work item
 * fields.
 */
package com.ibm.team.apt.web.uitests.editor;

import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardCellPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardGroupPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardStateGroupsPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardStatesPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractTaskNotePageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorBoardColumnDisplayTabPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorViewPropertiesPageObject;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.model.IPriority;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.Identifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The six type parameters refer to each other, so a board page object returns notes of the same
 * TaskNoteType that this class collects and compares. The "nls" token suppresses Eclipse warnings
 * about non-externalized string literals, which this class uses throughout.
 */
@SuppressWarnings("nls")
public abstract class AbstractBoardSortingTest<BoardType extends AbstractBoardPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
                                               BoardGroupType extends AbstractBoardGroupPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
                                               BoardStateGroupType extends AbstractBoardStateGroupsPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
                                               BoardStateType extends AbstractBoardStatesPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
                                               BoardCellType extends AbstractBoardCellPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
                                               TaskNoteType extends AbstractTaskNotePageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>>
        extends AbstractBoardTest {

    /**
     * The two priority identifiers given to the work items in setUp; every expected list puts the
     * two items saved with HIGH ahead of the two saved with MEDIUM.
     */
    private static final Identifier<IPriority> MEDIUM = Identifier.create(IPriority.class, "priority.literal.l07"); //$NON-NLS-1$
    private static final Identifier<IPriority> HIGH = Identifier.create(IPriority.class, "priority.literal.l11"); //$NON-NLS-1$
    /**
     * Set by setUp and opened by every doTest method; null until setUp has run.
     */
    protected IIterationPlanRecord fPlan;

    //Defects: 1 - High, 2 - Medium, Tasks: 1 - High, 2 - Medium
    private IWorkItem fDefectHighPriority, fDefectMedPriority, fTaskHighPriority, fTaskMedPriority;
    /**
     * Used as the keys passed to $.workItem in setUp, and again in
     * doTestPrioritySortingOnStateGroup to act on the same items, so both places must use
     * identical strings.
     */
    protected static final String HIGH_DEFECT_ID = "Defect 1";
    protected static final String MEDIUM_DEFECT_ID = "Defect 2";
    protected static final String HIGH_TASK_ID = "Task 1";
    protected static final String MEDIUM_TASK_ID = "Task 2";
    /**
     * Tasks and defects follow different workflows, so each type needs its own action id to reach
     * a closed state.
     */
    protected static final String TASK_DONE_STATE_ACTION = "com.ibm.team.workitem.taskWorkflow.action.resolve";
    protected static final String DEFECT_RESOLVE_STATE_ACTION = "com.ibm.team.workitem.defectWorkflow.action.resolve";

    @Override
    public void setUp() throws TeamRepositoryException {
        // The project area is saved before any work item, because each item's builder takes
        // fProjectArea; the iteration is later fetched by the key "Sprint 1".
        fProjectArea = $.projectArea()
                .projectDevelopmentLine($.developmentLine()
                        .name("MainLine")
                        .iteration($.iteration("Sprint 1").name("Sprint 1")))
                .member($.contributor("ADMIN").name("ADMIN").save())
                .save();

        // Each item is planned for "Sprint 1" so that the plan built below, which targets that
        // iteration, shows it on the board.
        fDefectHighPriority = $.workItem(HIGH_DEFECT_ID).type("defect").projectArea(fProjectArea)
                .plannedFor($.get("Sprint 1"))
                .summary("A High Priority Defect")
                .priority(HIGH)
                .save();
        fDefectMedPriority = $.workItem(MEDIUM_DEFECT_ID).type("defect").projectArea(fProjectArea)
                .plannedFor($.get("Sprint 1"))
                .summary("A Medium Priority Defect")
                .priority(MEDIUM)
                .save();
        fTaskHighPriority = $.workItem(HIGH_TASK_ID).type("task").projectArea(fProjectArea)
                .plannedFor($.get("Sprint 1"))
                .summary("A High Priority Task")
                .priority(HIGH)
                .save();
        fTaskMedPriority = $.workItem(MEDIUM_TASK_ID).type("task").projectArea(fProjectArea)
                .plannedFor($.get("Sprint 1"))
                .summary("A Medium Priority Task")
                .priority(MEDIUM)
                .save();
        // Saved after all four items exist, so opening the plan shows all of them.
        fPlan = $.plan().name("Sprint 1 Backlog")
                .owner(fProjectArea)
                .iteration($.get("Sprint 1"))
                .workItems()
                .save();
    }

    /**
     * Passes the test name on to the superclass.
     */
    public AbstractBoardSortingTest(String name) {
        super(name);
    }

    /**
     * With OWNER grouping all four items come back in one list; the expected order is Defect 1,
     * Task 1, Defect 2, Task 2, which puts the two HIGH items ahead of the two MEDIUM items.
     */
    protected void doTestPrioritySortingOnInitialLoad() {
        PlanningEditorPageObject editor = $.open(fPlan);
        BoardType board = switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);

        List<TaskNoteType> taskNotes = board.getAllTaskNotes();

        // Sort by two categories. (state order, then priority) all high, then all medium priority
        List<Integer> expected = Arrays.asList(fDefectHighPriority.getId(), fTaskHighPriority.getId(), fDefectMedPriority.getId(), fTaskMedPriority.getId());

        List<Integer> actual = getIdsFromTaskNotes(taskNotes);

        // List equality compares element by element, so the check fails on any change of order,
        // not only on missing ids.
        assertEquals(expected, actual);
    }

    /**
     * Lowering Defect 1 to Low must move it from first to last right away, and that order must
     * still hold after the editor is saved.
     */
    protected void doTestPrioritySortingOnChangedItem() throws InterruptedException {
        PlanningEditorPageObject editor = $.open(fPlan);
        BoardType board = switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);

        // Set top priority item to LOW
        TaskNoteType taskNote = board.getTaskNotes(fDefectHighPriority.getId()).get(0);
        // Edits the attribute through the note's dropdown, using the labels shown on screen.
        taskNote.setDropdownAttributeValue("Priority", "Low");
        List<TaskNoteType> taskNotes = board.getAllTaskNotes();

        // change to high medium medium LOW
        List<Integer> expected = Arrays.asList(fTaskHighPriority.getId(), fDefectMedPriority.getId(), fTaskMedPriority.getId(), fDefectHighPriority.getId());
        List<Integer> actual = getIdsFromTaskNotes(taskNotes);
        assertEquals(expected, actual);

        editor.save();

        // The notes are read again after the save, so this assertion checks the board as it stands
        // once the change is saved.
        actual = getIdsFromTaskNotes(board.getAllTaskNotes());
        assertEquals(expected, actual);
    }

    /**
     * The new note is taken as the last one on the board, so the final element of the expected
     * list matches by construction; the real check is that the four setUp items keep their order
     * in front of it.
     */
    protected void doTestPrioritySortingOnNewItem() throws InterruptedException {
        PlanningEditorPageObject editor = $.open(fPlan);
        BoardType board = switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);

        // new item
        editor.createWorkItem("Task");
        // Expecting to have new item be positioned at bottom due to lowest priority.
        List<TaskNoteType> taskNotes = board.getAllTaskNotes();
        // With the four setUp items plus the new one, the list has five notes and this reads index
        // 4.
        TaskNoteType newItem = taskNotes.get(taskNotes.size() - 1);
        List<Integer> expected = Arrays.asList(fDefectHighPriority.getId(), fTaskHighPriority.getId(), fDefectMedPriority.getId(), fTaskMedPriority.getId(), newItem.getId());
        List<Integer> actual = getIdsFromTaskNotes(taskNotes);
        assertEquals(expected, actual);
    }

    /**
     * Makes the same Low change as doTestPrioritySortingOnChangedItem, then expects
     * refreshPlan(true) to bring back the setUp order with Defect 1 first again.
     */
    protected void doTestPrioritySortingOnRefresh() throws InterruptedException {
        PlanningEditorPageObject editor = $.open(fPlan);
        BoardType board = switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);

        // Set top priority item to LOW
        TaskNoteType taskNote = board.getTaskNotes(fDefectHighPriority.getId()).get(0);
        // After this edit the expected order is Task 1, Defect 2, Task 2, Defect 1, checked before
        // the refresh.
        taskNote.setDropdownAttributeValue("Priority", "Low");
        List<TaskNoteType> taskNotes = board.getAllTaskNotes();

        // expecting high medium medium LOW
        List<Integer> expected = Arrays.asList(fTaskHighPriority.getId(), fDefectMedPriority.getId(), fTaskMedPriority.getId(), fDefectHighPriority.getId());
        List<Integer> actual = getIdsFromTaskNotes(taskNotes);
        assertEquals(expected, actual);

        // then refresh to reorder them
        editor.refreshPlan(true);

        // Compared against a fresh read of the board, taken after the refresh.
        expected = Arrays.asList(fDefectHighPriority.getId(), fTaskHighPriority.getId(), fDefectMedPriority.getId(), fTaskMedPriority.getId());
        actual = getIdsFromTaskNotes(board.getAllTaskNotes());
        assertEquals(expected, actual);
    }

    /**
     * All four items are moved into closed states and saved before the plan is opened, so the
     * board loads them already closed. The test then filters the Closed group's states in the view
     * settings and still expects the HIGH items before the MEDIUM items.
     */
    protected void doTestPrioritySortingOnStateGroup() throws Exception {
        // Resolve all work items
        fDefectHighPriority = $.workItem(HIGH_DEFECT_ID).workflowAction(DEFECT_RESOLVE_STATE_ACTION).save();
        fDefectMedPriority = $.workItem(MEDIUM_DEFECT_ID).workflowAction(DEFECT_RESOLVE_STATE_ACTION).save();
        fTaskHighPriority = $.workItem(HIGH_TASK_ID).workflowAction(TASK_DONE_STATE_ACTION).save();
        fTaskMedPriority = $.workItem(MEDIUM_TASK_ID).workflowAction(TASK_DONE_STATE_ACTION).save();

        PlanningEditorPageObject editor = $.open(fPlan);
        // Passes null as the group; the subclass's switchToBoard decides what that means.
        BoardType board = switchToBoard(editor, null);

        // Edit the board columns
        PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
        // The plan view editor is opened from the editor after the board is shown; the board's
        // notes are read only once this dialog has finished.
        PlanViewEditorBoardColumnDisplayTabPageObject columnDisplayPO = viewEditorPO.openBoardColumnDisplayTab();

        // Set the filter on every state of the closed group
        PlanViewEditorBoardColumnDisplayTabPageObject.StateGroup closedStateGroup = columnDisplayPO.getStateGroup("Closed");
        // Marks seven named states of the "Closed" group as filtered, using the names the column
        // display tab shows.
        closedStateGroup.getState("Rejected").setFiltered(true);
        closedStateGroup.getState("Completed").setFiltered(true);
        closedStateGroup.getState("Resolved").setFiltered(true);
        closedStateGroup.getState("Done").setFiltered(true);
        closedStateGroup.getState("Deferred").setFiltered(true);
        closedStateGroup.getState("Invalid").setFiltered(true);
        closedStateGroup.getState("Abandoned").setFiltered(true);
        // Applies the view change before the notes are read below; reading them earlier would see
        // the unchanged board.
        viewEditorPO.finish();

        List<TaskNoteType> taskNotes = board.getAllTaskNotes();

        // Sort by two categories. (state order, then priority) all high, then all medium priority
        List<Integer> expected = Arrays.asList(fDefectHighPriority.getId(), fTaskHighPriority.getId(), fDefectMedPriority.getId(), fTaskMedPriority.getId());

        List<Integer> actual = getIdsFromTaskNotes(taskNotes);

        assertEquals(expected, actual);
    }

    /**
     * Keeps the display order of the notes, which the assertions depend on; an empty list gives an
     * empty result.
     */
    private List<Integer> getIdsFromTaskNotes(List<TaskNoteType> taskNotes) {
        List<Integer> results = new ArrayList<Integer>();
        for (TaskNoteType taskNote : taskNotes)
            results.add(taskNote.getId());
        return results;
    }

    /**
     * Each subclass opens its own kind of board in the editor and returns its page object; the
     * doTest methods call this first to get the board they read.
     */
    @Override
    public abstract BoardType switchToBoard(PlanningEditorPageObject editor, PlanningEditorViewPropertiesPageObject.Group group);

    /**
     * Declared for subclasses to supply; no method in this class calls it.
     */
    @Override
    public abstract BoardType getBoard(PlanningEditorPageObject editor);
}
