/*
 * Shared browser-test scenarios for a plan's board view, run against different board kinds through
 * the two abstract hooks getBoard and switchToBoard. setUp builds a project area with one
 * iteration and one contributor, six work items planned for that iteration (two stories, two tasks
 * and two defects; one task and one defect are owned by ADMIN and the rest have no owner) and a
 * plan for that iteration. Each doTest method opens the plan, asks the subclass to switch to its
 * board, acts through page objects and asserts what the board shows. The scenarios read the fields
 * that setUp writes, so setUp must run before any of them. Most scenarios check how collapsing and
 * expanding owner groups, state groups and states hides cells, spreads to columns with the same
 * name, and survives a save; the last ones check toolbar buttons and the column display filter.
 */
package com.ibm.team.apt.web.uitests.editor;

import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.apt.web.uitests.PlanningWebUITestCase;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardCellPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardGroupPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardStateGroupsPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardStatesPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractTaskNotePageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorBoardColumnDisplayTabPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorBoardColumnDisplayTabPageObject.StateGroup;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject.DisplayType;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorViewPropertiesPageObject.Group;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.LinkedList;
import java.util.List;

/**
 * The doTest methods are protected and take no board-specific arguments, so a concrete subclass
 * calls them from its own test methods and supplies only how to reach its board.
 */
public abstract class AbstractBoardTest extends PlanningWebUITestCase {
    
    /**
     * Written by setUp and passed to every work item and to the plan as owner, so all fixture data
     * lives in this one project area.
     */
    protected IProjectArea fProjectArea;
    
    /**
     * The plan opened at the start of every scenario; it is built last in setUp, after all the
     * work items it covers are saved.
     */
    protected IIterationPlanRecord fPlan;
    
    /**
     * Parent of both tasks, so the board holds one story with children and one story with none.
     */
    protected IWorkItem fStoryWithItems;    
    protected IWorkItem fStoryWithoutItems;
    /**
     * Tasks and defects are split between no owner and the ADMIN contributor, so grouping by owner
     * yields exactly the two board groups, Unassigned and ADMIN, that the collapse scenarios look
     * up.
     */
    protected IWorkItem fUnassignedTaskUnderStory;    
    protected IWorkItem fUnassignedDefectNoStory;
    protected IWorkItem fAdminTaskUnderStory;    
    protected IWorkItem fAdminDefectNoStory;
    
    /**
     * Not read by any scenario in this class.
     */
    protected static final int TOTAL_TASK_NOTES_SHOWN = 7;
    protected static final int TOTAL_UNIQUE_TASK_NOTES = 6;
    
    /**
     * The per-type counts agree with setUp, which saves two stories, two tasks and two defects.
     */
    protected static final int STORY_TASK_NOTES = 2;
    protected static final int TASK_TASK_NOTES = 2;
    protected static final int DEFECT_TASK_NOTES = 2;
    
    /**
     * The plan, development line and iteration identifiers also serve as their display names, and
     * later lookups refer to the iteration by this same string.
     */
    protected static final String PLAN_ID = "Sprint 1 Backlog"; //$NON-NLS-1$
    protected static final String TIMLINE_1_ID = "MainLine"; //$NON-NLS-1$
    protected static final String ITERATION_1_ID = "Sprint 1"; //$NON-NLS-1$
    
    /**
     * Board group label for items with no owner; the collapse scenarios pass it to getBoardGroup
     * next to CONTRIBUTOR_ID, which labels the owned group.
     */
    protected static final String UNASSIGNED_CONTRIBUTOR_VALUE = "Unassigned"; //$NON-NLS-1$
    /**
     * Used both as the contributor's identifier and as its name, so it is also the label of the
     * owned board group.
     */
    protected static final String CONTRIBUTOR_ID = "ADMIN"; //$NON-NLS-1$
    
    /**
     * The story type is a fully qualified id, while the task and defect types below are short ids;
     * each is passed unchanged to type() in setUp.
     */
    protected static final String STORY_TYPE = "com.ibm.team.apt.workItemType.story"; //$NON-NLS-1$
    protected static final String STORY_WITH_ITEMS_ID = "Story 1"; //$NON-NLS-1$
    protected static final String STORY_WITH_ITEMS_SUMMARY = "A Story which does not have an owner"; //$NON-NLS-1$
    protected static final String STORY_WITHOUT_ITEMS_ID = "Story 2"; //$NON-NLS-1$
    protected static final String STORY_WITHOUT_ITEMS_SUMMARY = "A Story which does not have an owner and has no items under it"; //$NON-NLS-1$

    protected static final String TASK_TYPE = "task"; //$NON-NLS-1$
    protected static final String UNASSIGNED_TASK_WITH_PARENT_ID = "Task 1"; //$NON-NLS-1$
    protected static final String UNASSIGNED_TASK_WITH_PARENT_SUMMARY = "A Task which does not have an owner and belongs to a story"; //$NON-NLS-1$
    protected static final String CONTRIBUTOR_TASK_WITH_PARENT_ID = "Task 2"; //$NON-NLS-1$
    protected static final String CONTRIBUTOR_TASK_WITH_PARENT_SUMMARY = "A Task which has an owner and belongs to a story"; //$NON-NLS-1$

    protected static final String DEFECT_TYPE = "defect"; //$NON-NLS-1$
    protected static final String UNASSIGNED_DEFECT_ID = "Defect 1"; //$NON-NLS-1$
    protected static final String UNASSIGNED_DEFECT_SUMMARY = "A Defect which does not have an owner and does not belong to a story"; //$NON-NLS-1$
    protected static final String CONTRIBUTOR_DEFECT_ID = "Defect 2"; //$NON-NLS-1$
    protected static final String CONTRIBUTOR_DEFECT_SUMMARY = "A Defect which has an owner and does not belong to a story"; //$NON-NLS-1$
    
    /**
     * State group column names; the scenarios expect two Open state groups, one per owner group,
     * when the board is grouped by owner.
     */
    protected static final String OPEN_STATE_GROUP = "Open"; //$NON-NLS-1$
    
    protected static final String IN_PROGRESS_STATE_GROUP = "In Progress"; //$NON-NLS-1$
    
    protected static final String CLOSED_STATE_GROUP = "Closed"; //$NON-NLS-1$
    
    /** Work Item State names and identifiers */
    public static final String NEW_STATE = "New"; //$NON-NLS-1$
    /**
     * Spelled the same as IN_PROGRESS_STATE_GROUP, so a name comparison alone cannot tell this
     * state from that state group.
     */
    public static final String IN_PROGRESS_STATE = "In Progress"; //$NON-NLS-1$
    public static final String REJECTED_STATE = "Rejected"; //$NON-NLS-1$
    public static final String COMPLETED_STATE = "Completed"; //$NON-NLS-1$
    public static final String RESOLVED_STATE = "Resolved"; //$NON-NLS-1$
    public static final String DONE_STATE = "Done"; //$NON-NLS-1$
    public static final String DEFERRED_STATE = "Deferred"; //$NON-NLS-1$
    /**
     * All seven states from REJECTED_STATE to ABANDONED_STATE are filtered under the Closed state
     * group in doTestStateGroupOnlyDisplay.
     */
    public static final String INVALID_STATE = "Invalid"; //$NON-NLS-1$
    public static final String ABANDONED_STATE = "Abandoned"; //$NON-NLS-1$
    
    /**
     * Applied to the unowned task in doTestStateGroupOnlyDisplay, after which its card is expected
     * in the Done state even though the action id ends in resolve.
     */
    protected static final String TASK_DONE_STATE_ACTION = "com.ibm.team.workitem.taskWorkflow.action.resolve"; //$NON-NLS-1$
    /**
     * Applied to the unowned defect in doTestStateGroupOnlyDisplay, after which its card is
     * expected in the Resolved state.
     */
    protected static final String DEFECT_RESOLVE_STATE_ACTION = "com.ibm.team.workitem.defectWorkflow.action.resolve"; //$NON-NLS-1$
    
    /**
     * The name is handed unchanged to the PlanningWebUITestCase constructor.
     */
    public AbstractBoardTest(String name) {
        super(name);
    }

    /**
     * Overrides the parent setUp without calling it, so any setup the parent class does is not run
     * from here.
     */
    @Override
    public void setUp() throws Exception {
        // Builds the project area with development line MainLine holding iteration Sprint 1 and
        // adds ADMIN as member; later calls fetch that iteration and contributor by these same
        // strings, so the project area must be saved first.
        fProjectArea = $.projectArea()
                .projectDevelopmentLine(
                        $.developmentLine(TIMLINE_1_ID).name(TIMLINE_1_ID)
                                .iteration(
                                        $.iteration(ITERATION_1_ID).name(ITERATION_1_ID)))
                .member(
                        $.contributor(CONTRIBUTOR_ID).name(CONTRIBUTOR_ID).save())
                .save();
                
        // Both stories are saved before the tasks, because each task links fStoryWithItems as its
        // parent and that work item must exist when the link is set.
        fStoryWithItems = $.workItem(STORY_WITH_ITEMS_ID)
                              .type(STORY_TYPE)
                              .projectArea(fProjectArea)
                              .plannedFor($.get(ITERATION_1_ID))                              
                              .summary(STORY_WITH_ITEMS_SUMMARY)
                              .save();
        
        fStoryWithoutItems = $.workItem(STORY_WITHOUT_ITEMS_ID)
                              .type(STORY_TYPE)
                              .projectArea(fProjectArea)
                              .plannedFor($.get(ITERATION_1_ID))                              
                              .summary(STORY_WITHOUT_ITEMS_SUMMARY)
                              .save();
   
        // Unowned task under the first story; doTestStateGroupOnlyDisplay later moves it to Done.
        fUnassignedTaskUnderStory = $.workItem(UNASSIGNED_TASK_WITH_PARENT_ID)
                                .type(TASK_TYPE)
                                .projectArea(fProjectArea)
                                .plannedFor($.get(ITERATION_1_ID))
                                .summary(UNASSIGNED_TASK_WITH_PARENT_SUMMARY)
                                .parent(fStoryWithItems)                            
                                .save();
        // Unowned defect with no parent; doTestStateGroupOnlyDisplay later moves it to Resolved.
        fUnassignedDefectNoStory = $.workItem(UNASSIGNED_DEFECT_ID)
                                .type(DEFECT_TYPE)
                                .projectArea(fProjectArea)
                                .plannedFor($.get(ITERATION_1_ID))
                                .summary(UNASSIGNED_DEFECT_SUMMARY)                            
                                .save();
        
        // Task and defect owned by ADMIN fill the second owner group of the board.
        fAdminTaskUnderStory = $.workItem(CONTRIBUTOR_TASK_WITH_PARENT_ID)
                                .type(TASK_TYPE)
                                .projectArea(fProjectArea)
                                .plannedFor($.get(ITERATION_1_ID))
                                .summary(CONTRIBUTOR_TASK_WITH_PARENT_SUMMARY)
                                .parent(fStoryWithItems)
                                .owner($.get(CONTRIBUTOR_ID))
                                .save();
        fAdminDefectNoStory = $.workItem(CONTRIBUTOR_DEFECT_ID)
                               .type(DEFECT_TYPE)
                               .projectArea(fProjectArea)
                               .plannedFor($.get(ITERATION_1_ID))
                               .summary(CONTRIBUTOR_DEFECT_SUMMARY)
                               .owner($.get(CONTRIBUTOR_ID))
                               .save();

        // The plan is built last, named Sprint 1 Backlog, owned by the project area and bound to
        // iteration Sprint 1, where all six work items are planned.
        fPlan = $.plan()
                 .name(PLAN_ID)
                 .owner(fProjectArea)
                 .iteration($.get(ITERATION_1_ID))
                 .workItems()
                 .save();
    }

    /**
     * Returns the board page object of an editor that already shows the board, without changing
     * grouping; scenarios call it after save or after closing the view editor and read later
     * assertions from that result rather than the old objects.
     */
    protected abstract AbstractBoardPageObject<?,?,?,?,?> getBoard(PlanningEditorPageObject editor);
    
    /**
     * Switches the editor to this board kind grouped by the given field and returns the board page
     * object; a null group means no grouping, and the scenarios then expect the Collapse All
     * button to be disabled.
     */
    protected abstract AbstractBoardPageObject<?,?,?,?,?> switchToBoard(PlanningEditorPageObject editor, Group group);
    
    /**
     * Collapsing one owner group must hide only that group's cells, and expanding it must bring
     * them back while the other group stays expanded throughout.
     */
    protected void doTestCollapseGroup() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);
        AbstractBoardGroupPageObject<?,?,?,?,?> unassignedGroup = taskboard.getBoardGroup(UNASSIGNED_CONTRIBUTOR_VALUE);
        AbstractBoardGroupPageObject<?,?,?,?,?> adminGroup = taskboard.getBoardGroup(CONTRIBUTOR_ID);
        
        // Both groups start expanded; every later assertion depends on this starting point.
        assertEquals(false, unassignedGroup.isCollapsed());
        assertEquals(false, adminGroup.isCollapsed());
        
        // collapse admin group and check unassigned stays expanded
        adminGroup.collapse(true);
        assertEquals(false, unassignedGroup.isCollapsed());
        assertEquals(true, adminGroup.isCollapsed());
        
        // The cells are fetched after the collapse, so this also checks that a collapsed group
        // still reports its cells, each one hidden.
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : unassignedGroup.getAllBoardCells()) {
            assertEquals(true, cell.isVisible());
        }
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : adminGroup.getAllBoardCells()) {
            assertEquals(false, cell.isVisible());
        }  
        
        // expand admin, cells should appear
        adminGroup.collapse(false);
        assertEquals(false, unassignedGroup.isCollapsed());
        assertEquals(false, adminGroup.isCollapsed());
        
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : unassignedGroup.getAllBoardCells()) {
            assertEquals(true,  cell.isVisible());
        }
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : adminGroup.getAllBoardCells()) {
            assertEquals(true, cell.isVisible());
        } 
        
        // collapse again
        adminGroup.collapse(true);
        assertEquals(false, unassignedGroup.isCollapsed());
        assertEquals(true, adminGroup.isCollapsed());
    }

    /**
     * Collapsing a state column in one owner group also collapses the same column in the other
     * group, and hiding and showing a whole owner group keeps the state column collapsed.
     */
    protected void doTestCollapseGroupWithCollapsedState() {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?, ?, ?, ?, ?> taskboard = switchToBoard(editor, Group.OWNER);
        AbstractBoardGroupPageObject<?, ?, ?, ?, ?> unassignedGroup = taskboard
                .getBoardGroup(UNASSIGNED_CONTRIBUTOR_VALUE);
        AbstractBoardGroupPageObject<?, ?, ?, ?, ?> adminGroup = taskboard.getBoardGroup(CONTRIBUTOR_ID);

        assertEquals(false, unassignedGroup.isCollapsed());
        assertEquals(false, adminGroup.isCollapsed());

        // collapse a state
        final AbstractBoardStatesPageObject<?, ?, ?, ?, ?> state = unassignedGroup.getState(1);
        state.collapse(true);
        assertEquals(true, state.isCollapsed());

        // collapse the group
        unassignedGroup.collapse(true);        
        assertEquals(true, unassignedGroup.isCollapsed());
        // The admin group was never touched, so this passes only if collapsing a state spreads to
        // the column at the same position in every owner group.
        assertEquals(true, adminGroup.getState(1).isCollapsed());

        // check current collapse state of the state is restored
        unassignedGroup.collapse(false);
        assertEquals(false, unassignedGroup.isCollapsed());
        // The state object read before the group was collapsed still reports collapsed after
        // expanding, so the group toggle does not reset its columns.
        assertEquals(true, state.isCollapsed());
        assertEquals(true, adminGroup.getState(1).isCollapsed());
    }

    /**
     * Same flow as the state case above, applied to a state group column: its collapse spreads to
     * the other owner group and survives hiding and showing its own group.
     */
    protected void doTestCollapseGroupWithCollapsedStateGroup() {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?, ?, ?, ?, ?> taskboard = switchToBoard(editor, Group.OWNER);
        AbstractBoardGroupPageObject<?, ?, ?, ?, ?> unassignedGroup = taskboard
                .getBoardGroup(UNASSIGNED_CONTRIBUTOR_VALUE);
        AbstractBoardGroupPageObject<?, ?, ?, ?, ?> adminGroup = taskboard.getBoardGroup(CONTRIBUTOR_ID);

        assertEquals(false, unassignedGroup.isCollapsed());
        assertEquals(false, adminGroup.isCollapsed());

        // collapse a state group
        final AbstractBoardStateGroupsPageObject<?, ?, ?, ?, ?> stateGroup = unassignedGroup.getStateGroup(1);
        stateGroup.collapse(true);
        assertEquals(true, stateGroup.isCollapsed());

        // collapse the group
        unassignedGroup.collapse(true);        
        assertEquals(true, unassignedGroup.isCollapsed());
        assertEquals(true, adminGroup.getStateGroup(1).isCollapsed());
        
        // check current collapse state of the state group is restored
        unassignedGroup.collapse(false);
        assertEquals(false, unassignedGroup.isCollapsed());
        assertEquals(true, stateGroup.isCollapsed());
        assertEquals(true, adminGroup.getStateGroup(1).isCollapsed());
    }

    /**
     * A collapsed owner group must stay collapsed after save while the other group stays expanded.
     */
    protected void doTestCollapseGroupAfterSave() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);
        taskboard.getBoardGroup(UNASSIGNED_CONTRIBUTOR_VALUE).collapse(true);
        
        editor.save();
        
        // The board is taken again from the editor after save, so the assertions read what the
        // board shows then rather than through the old objects.
        taskboard = getBoard(editor);
        assertEquals(true, taskboard.getBoardGroup(UNASSIGNED_CONTRIBUTOR_VALUE).isCollapsed());
        assertEquals(false, taskboard.getBoardGroup(CONTRIBUTOR_ID).isCollapsed());
    }

    /**
     * Collapsing the Open state group must hide exactly the cells whose state group has that name
     * and leave every other cell visible.
     */
    protected void doTestCollapseStateGroup() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);

        List<AbstractBoardStateGroupsPageObject<?,?,?,?,?>> stateGroups = taskboard.getStateGroups(OPEN_STATE_GROUP);
        // Grouping by owner gives one Open column per owner group, hence two.
        assertEquals(2, stateGroups.size());

        assertEquals(false, stateGroups.get(0).isCollapsed());
        assertEquals(false, stateGroups.get(1).isCollapsed());
        
        List<AbstractBoardCellPageObject<?,?,?,?,?>> stateGroupCells = new LinkedList<AbstractBoardCellPageObject<?,?,?,?,?>>();
        List<AbstractBoardCellPageObject<?,?,?,?,?>> nonStateGroupCells = new LinkedList<AbstractBoardCellPageObject<?,?,?,?,?>>();
        // Cells are split by state group name, not by object, so the Open cells of both owner
        // groups end up in stateGroupCells; for example with two owner groups each holding one
        // Open cell, both go to that list.
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : taskboard.getAllBoardCells()) {
            if (stateGroups.get(0).getName().equals(cell.getStateGroup().getName())) {
                stateGroupCells.add(cell);
            } else {
                nonStateGroupCells.add(cell);
            }
        }
        
        // Only the first Open column is collapsed, yet the cells of both owner groups are expected
        // hidden, which relies on the collapse spreading to the same-named column.
        stateGroups.get(0).collapse(true);
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : stateGroupCells) {
            assertEquals(false, cell.isVisible());
        }
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : nonStateGroupCells) {
            assertEquals(true, cell.isVisible());
        }
        
        // After expanding, every cell in both lists must be visible again.
        stateGroups.get(0).collapse(false);
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : stateGroupCells) {
            assertEquals(true, cell.isVisible());
        }
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : nonStateGroupCells) {
            assertEquals(true, cell.isVisible());
        }
    }
    
    /**
     * Collapsing or expanding either of the two Open state group columns changes both, whichever
     * one is clicked.
     */
    protected void doTestCollapseStateGroupCollapsesAllStateGroups() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);

        List<AbstractBoardStateGroupsPageObject<?,?,?,?,?>> stateGroups = taskboard.getStateGroups(OPEN_STATE_GROUP);
        assertEquals(2, stateGroups.size());

        assertEquals(false, stateGroups.get(0).isCollapsed());
        assertEquals(false, stateGroups.get(1).isCollapsed());
        
        stateGroups.get(0).collapse(true);
        assertEquals(true, stateGroups.get(0).isCollapsed());
        assertEquals(true, stateGroups.get(1).isCollapsed());
        stateGroups.get(0).collapse(false);
        assertEquals(false, stateGroups.get(0).isCollapsed());
        assertEquals(false, stateGroups.get(1).isCollapsed());
        
        // Repeating the round with the second column shows the link works in both directions, not
        // only from the first.
        stateGroups.get(1).collapse(true);
        assertEquals(true, stateGroups.get(0).isCollapsed());
        assertEquals(true, stateGroups.get(1).isCollapsed());
        stateGroups.get(1).collapse(false);
        assertEquals(false, stateGroups.get(0).isCollapsed());
        assertEquals(false, stateGroups.get(1).isCollapsed());
    }


    /**
     * Collapsing a state and then its state group, then expanding the state group, must leave the
     * state collapsed in both owner groups.
     */
    protected void doTestCollapseStateGroupWithCollapsedState() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);

        final List<AbstractBoardStateGroupsPageObject<?,?,?,?,?>> stateGroups = taskboard.getStateGroups(OPEN_STATE_GROUP);
        assertEquals(2, stateGroups.size());

        // check that they're not collapsed
        assertEquals(false, stateGroups.get(0).isCollapsed());
        assertEquals(false, stateGroups.get(1).isCollapsed());

        // get the states
        final List<AbstractBoardStatesPageObject<?,?,?,?,?>> states = taskboard.getStates(NEW_STATE);
        assertEquals(2, states.size());

        // check that they're not collapsed
        assertEquals(false, states.get(0).isCollapsed());
        assertEquals(false, states.get(1).isCollapsed());

        // collapse first state
        states.get(0).collapse(true);
        assertEquals(true, states.get(0).isCollapsed());
        assertEquals(true, states.get(1).isCollapsed());

        // collapse first state group
        stateGroups.get(0).collapse(true);
        assertEquals(true, stateGroups.get(0).isCollapsed());
        assertEquals(true, stateGroups.get(1).isCollapsed());

        // expand first state group
        stateGroups.get(0).collapse(false);
        assertEquals(true, states.get(0).isCollapsed());
        assertEquals(true, states.get(1).isCollapsed());
        assertEquals(false, stateGroups.get(0).isCollapsed());
        assertEquals(false, stateGroups.get(1).isCollapsed());
    }

    /**
     * A collapsed Open state group must stay collapsed after save, and every state group with
     * another name must stay expanded.
     */
    protected void doTestCollapseStateGroupAfterSave() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);

        List<AbstractBoardStateGroupsPageObject<?,?,?,?,?>> stateGroups = taskboard.getStateGroups(OPEN_STATE_GROUP);
        assertEquals(2, stateGroups.size());

        assertEquals(false, stateGroups.get(0).isCollapsed());
        assertEquals(false, stateGroups.get(1).isCollapsed());

        stateGroups.get(0).collapse(true);
        assertEquals(true, stateGroups.get(0).isCollapsed());
        assertEquals(true, stateGroups.get(1).isCollapsed());
                
        editor.save();
                
        taskboard = getBoard(editor);
        // All state groups are checked by name, so Open columns must be collapsed and any other
        // column expanded, for each owner group.
        stateGroups = taskboard.getAllStateGroups();
        for (AbstractBoardStateGroupsPageObject<?,?,?,?,?> stateGroup : stateGroups) {
            if (OPEN_STATE_GROUP.equals(stateGroup.getName())) {
                assertEquals(true, stateGroup.isCollapsed());
            } else {
                assertEquals(false, stateGroup.isCollapsed());
            }
        }
        
        // check the open state groups are still collapsed
        stateGroups = taskboard.getStateGroups(OPEN_STATE_GROUP);
        assertEquals(2, stateGroups.size());
        assertEquals(true, stateGroups.get(0).isCollapsed());
        assertEquals(true, stateGroups.get(1).isCollapsed());
    }

    /**
     * Combines the two cases above: a collapsed New state inside a collapsed Open state group is
     * saved, then the state group is expanded on the new board and the state must still be
     * collapsed.
     */
    protected void doTestCollapseStateGroupWithCollapsedStateAfterSave() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);

        List<AbstractBoardStateGroupsPageObject<?,?,?,?,?>> stateGroups = taskboard.getStateGroups(OPEN_STATE_GROUP);
        List<AbstractBoardStatesPageObject<?,?,?,?,?>> states = taskboard.getStates(NEW_STATE);
        // stateGroups and states are both read before any collapse, and both lists must hold two
        // entries, one per owner group.
        assertEquals(2, stateGroups.size());
                
        assertEquals(false, stateGroups.get(0).isCollapsed());
        assertEquals(false, stateGroups.get(1).isCollapsed());

        assertEquals(2, states.size());
        assertEquals(false, states.get(0).isCollapsed());
        assertEquals(false, states.get(1).isCollapsed());

        states.get(0).collapse(true);
        assertEquals(true, states.get(0).isCollapsed());
        assertEquals(true, states.get(1).isCollapsed());
        
        stateGroups.get(0).collapse(true);
        assertEquals(true, stateGroups.get(0).isCollapsed());
        assertEquals(true, stateGroups.get(1).isCollapsed());
        
        editor.save();

        taskboard = getBoard(editor);
        stateGroups = taskboard.getStateGroups(OPEN_STATE_GROUP);
        // Expanding only the first Open column must expand both, as before save.
        stateGroups.get(0).collapse(false);
        assertEquals(false, stateGroups.get(0).isCollapsed());
        assertEquals(false, stateGroups.get(1).isCollapsed());
        
        // The states are fetched again from the new board; both New columns must still be
        // collapsed after save and the state group expand.
        states = taskboard.getStates(NEW_STATE);
        assertEquals(2, states.size());
        assertEquals(true, states.get(0).isCollapsed());
        assertEquals(true, states.get(1).isCollapsed());
    }
    
    /**
     * Collapsing the New state column must hide exactly the cells whose state has that name and
     * leave all others visible; the same split as in doTestCollapseStateGroup, by state name.
     */
    protected void doTestCollapseState() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);

        List<AbstractBoardStatesPageObject<?,?,?,?,?>> states = taskboard.getStates(NEW_STATE);
        assertEquals(2, states.size());
        
        assertEquals(false, states.get(0).isCollapsed());
        assertEquals(false, states.get(1).isCollapsed());
                
        List<AbstractBoardCellPageObject<?,?,?,?,?>> stateCells = new LinkedList<AbstractBoardCellPageObject<?,?,?,?,?>>();
        List<AbstractBoardCellPageObject<?,?,?,?,?>> nonStateCells = new LinkedList<AbstractBoardCellPageObject<?,?,?,?,?>>();
        // Splitting by name puts the New cells of both owner groups in stateCells, which matches
        // the collapse spreading to both New columns.
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : taskboard.getAllBoardCells()) {
            if (states.get(0).getName().equals(cell.getState().getName())) {
                stateCells.add(cell);
            } else {
                nonStateCells.add(cell);
            }
        }
        
        states.get(0).collapse(true);
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : stateCells) {
            assertEquals(false, cell.isVisible());
        }
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : nonStateCells) {
            assertEquals(true, cell.isVisible());
        }
        
        states.get(0).collapse(false);
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : stateCells) {
            assertEquals(true, cell.isVisible());
        }
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : nonStateCells) {
            assertEquals(true, cell.isVisible());
        }
    }


    /**
     * Collapsing or expanding either New state column changes both, tried first from the first
     * column and then from the second.
     */
    protected void doTestCollapseStateCollapsesAllStates() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);

        List<AbstractBoardStatesPageObject<?,?,?,?,?>> states = taskboard.getStates(NEW_STATE);
        assertEquals(2, states.size());
        
        assertEquals(false, states.get(0).isCollapsed());
        assertEquals(false, states.get(1).isCollapsed());
        
        states.get(0).collapse(true);
        assertEquals(true, states.get(0).isCollapsed());
        assertEquals(true, states.get(1).isCollapsed());
        states.get(0).collapse(false);
        assertEquals(false, states.get(0).isCollapsed());
        assertEquals(false, states.get(1).isCollapsed());
        
        states.get(1).collapse(true);
        assertEquals(true, states.get(0).isCollapsed());
        assertEquals(true, states.get(1).isCollapsed());
        states.get(1).collapse(false);
        assertEquals(false, states.get(0).isCollapsed());
        assertEquals(false, states.get(1).isCollapsed());
    }

    /**
     * A collapsed New state must stay collapsed after save, and every other state must stay
     * expanded.
     */
    protected void doTestCollapseStateAfterSave() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);

        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);

        List<AbstractBoardStatesPageObject<?,?,?,?,?>> states = taskboard.getStates(NEW_STATE);
        assertEquals(2, states.size());
        
        assertEquals(false, states.get(0).isCollapsed());
        assertEquals(false, states.get(1).isCollapsed());
        
        states.get(0).collapse(true);
        assertEquals(true, states.get(0).isCollapsed());
        assertEquals(true, states.get(1).isCollapsed());
        
        editor.save();

        taskboard = getBoard(editor);
        // Every state on the new board is checked by name, so a collapse that spread to a state of
        // another name would fail here.
        for (AbstractBoardStatesPageObject<?,?,?,?,?> state : taskboard.getAllStates()) {
            if (NEW_STATE.equals(state.getName())) {
                assertEquals(true, state.isCollapsed());
            } else {
                assertEquals(false, state.isCollapsed());
            }
        }
    }

    /**
     * With the board grouped by owner, the Collapse All button on the plan items tab must be
     * enabled.
     */
    protected void doTestCollapseAllIsEnabledWithGrouping() {
        PlanningEditorPageObject editor = $.open(fPlan);
        switchToBoard(editor, Group.OWNER);
        assertTrue(editor.getPlanItemsTab().isCollapseAllBtnEnabled());
    }
    
    /**
     * Collapse All must collapse both owner groups.
     */
    protected void doTestCollapseAllCollapsesGroupHeaders() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> board = switchToBoard(editor, Group.OWNER);

        editor.getPlanItemsTab().clickCollapseAll();

        assertTrue(board.getBoardGroup(UNASSIGNED_CONTRIBUTOR_VALUE).isCollapsed());
        assertTrue(board.getBoardGroup(CONTRIBUTOR_ID).isCollapsed());
    }


    /**
     * After Collapse All, expanding one group must show all of that group's cells again.
     */
    protected void doTestCollapseAllOnlyCollapsesGroupHeaders()  { 
        
        PlanningEditorPageObject editor = $.open(fPlan);
        
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, Group.OWNER);
        
        // The button must be enabled before it is clicked; otherwise the click result below would
        // mean nothing.
        assertTrue(editor.getPlanItemsTab().isCollapseAllBtnEnabled());
        
        AbstractBoardGroupPageObject<?,?,?,?,?> unassignedGroup = taskboard.getBoardGroup(UNASSIGNED_CONTRIBUTOR_VALUE);  
        AbstractBoardGroupPageObject<?,?,?,?,?> adminGroup = taskboard.getBoardGroup(CONTRIBUTOR_ID);        
        
        assertFalse(unassignedGroup.isCollapsed());
        assertFalse(adminGroup.isCollapsed());
        
        editor.getPlanItemsTab().clickCollapseAll();

        assertTrue(unassignedGroup.isCollapsed());
        assertTrue(adminGroup.isCollapsed());
                        
        // now expand the ADMIN group and check that its cells are visible
        adminGroup.collapse(false);
        
        assertFalse(adminGroup.isCollapsed());
        
        // Every cell of the reopened ADMIN group must be visible, so Collapse All left no state or
        // state group inside it collapsed.
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell : adminGroup.getAllBoardCells()) {
            assertTrue(cell.isVisible());
        }
                      
    }
    
    /**
     * Expand All must expand owner groups that were collapsed one by one beforehand.
     */
    protected void doTestExpandAllExpandsGroupHeaders() throws Exception {
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> board = switchToBoard(editor, Group.OWNER);
        
        AbstractBoardGroupPageObject<?,?,?,?,?> unassignedGroup = board.getBoardGroup(UNASSIGNED_CONTRIBUTOR_VALUE);
        AbstractBoardGroupPageObject<?,?,?,?,?> adminGroup = board.getBoardGroup(CONTRIBUTOR_ID);
        
        unassignedGroup.collapse(true);
        adminGroup.collapse(true);
        
        editor.getPlanItemsTab().clickExpandAll();

        assertFalse(unassignedGroup.isCollapsed());
        assertFalse(adminGroup.isCollapsed());
    }
    
    /**
     * Tests that the collapse all button is disabled when 
     * the board is not grouped. Also tests that nothing is hidden
     */
    protected void doTestExpandAllIsDisabledWithoutGrouping() {
        
        PlanningEditorPageObject editor = $.open(fPlan);
        // Passing null as the group switches to the board without grouping.
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, null);
        
        assertFalse(editor.getPlanItemsTab().isCollapseAllBtnEnabled());
        
        // With no grouping and nothing collapsed, every cell must be visible.
        for (AbstractBoardCellPageObject<?,?,?,?,?> cell: taskboard.getAllBoardCells()) {
            assertTrue(cell.isVisible());
        }
    }
    
    /**
     * Tests that expand all on a board that is not grouped leaves
     * collapsed state groups and states collapsed
     */
    protected void doTestExpandAllWithoutGroupingExpandsCollapsedElements() {
        
        // Without grouping there are no owner group headers, so the only collapsible parts here
        // are state groups and states.
        PlanningEditorPageObject editor = $.open(fPlan);
        AbstractBoardPageObject<?,?,?,?,?> taskboard = switchToBoard(editor, null);
        
        // collapse the State Group
        final AbstractBoardStateGroupsPageObject<?,?,?,?,?> stateGroup = taskboard.getAllStateGroups().get(1);
        stateGroup.collapse(true);
        assertTrue(stateGroup.isCollapsed());
        
        // collapse state
        final AbstractBoardStatesPageObject<?,?,?,?,?> state = taskboard.getAllStates().get(1);
        state.collapse(true);
        assertTrue(state.isCollapsed());
        
        // Tests expand all
        editor.getPlanItemsTab().clickExpandAll();
        
        // Check that it's not expanded
        assertTrue( stateGroup.isCollapsed() );
        assertTrue( state.isCollapsed() );
    }
    
    /**
     * Tests that with the plan editor, the 'Set Column Adjustments' button is disabled with this view config
     */
    protected void doTestBoardDisablesSetColumnAdjustmentsButtonOnLoad()
    {
        // The button is read right after the board is shown, before any other action in the
        // editor.
        PlanningEditorPageObject editor = $.open( fPlan );
        // select the Board Document
        switchToBoard( editor, Group.OWNER );

        // get button and assert it is disable
        boolean isEnabled = editor.getPlanItemsTab().isSetColumnAdjustmentsButtonEnabled();
        assertFalse( isEnabled );
    }
    
    /**
     * Tests that with the plan editor, the 'Set Column Adjustments' button is enabled after switching to a tree view
     */
    protected void doTestSetColumnAdjustmentsEnabledWhenSwitchingToNonBoardView()
    {
        PlanningEditorPageObject editor = $.open( fPlan );
        // select the Board Document
        switchToBoard( editor, Group.OWNER );
        
        // Switch to Tree type
        PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
        viewEditorPO.setDisplayType( DisplayType.TREE );
        viewEditorPO.finish();

        // get button and assert that it's enabled
        boolean isEnabled = editor.getPlanItemsTab().isSetColumnAdjustmentsButtonEnabled();
        assertTrue( isEnabled );
    }
    
    /**
     * Tests that if the board is set to display only state groups, then the appropriate columns will be shown
     */
    @SuppressWarnings( "nls" )
    protected void doTestStateGroupOnlyDisplay() throws Exception
    {
        // set both the tasks in a closed state
        fUnassignedTaskUnderStory = (IWorkItem) $.workItem( UNASSIGNED_TASK_WITH_PARENT_ID ).workflowAction( TASK_DONE_STATE_ACTION ).save();
        fUnassignedDefectNoStory = (IWorkItem) $.workItem( UNASSIGNED_DEFECT_ID ).workflowAction( DEFECT_RESOLVE_STATE_ACTION ).save();
        
        // open the plan editor
        PlanningEditorPageObject editor = $.open( fPlan );
        AbstractBoardPageObject<?, ?, ?, ?, ?> board = switchToBoard( editor, null );
        
        // Check that each work item has one task note with its state set
        List<?> taskNotes = board.getTaskNotes( fUnassignedTaskUnderStory.getId() );
        assertEquals( 1, taskNotes.size() );
        // Before filtering, the task's card sits in the Done state column and the defect's card in
        // the Resolved column.
        assertEquals( DONE_STATE, ( (AbstractTaskNotePageObject) taskNotes.get(0) ).getBoardCell().getState().getName() );
        
        taskNotes = board.getTaskNotes( fUnassignedDefectNoStory.getId() );
        assertEquals( 1, taskNotes.size() );
        assertEquals( RESOLVED_STATE, ( (AbstractTaskNotePageObject) taskNotes.get(0) ).getBoardCell().getState().getName() );
        
        // set all the closed states to be hidden (except for Closed)
        PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
        PlanViewEditorBoardColumnDisplayTabPageObject columnDisplayPO = viewEditorPO.openBoardColumnDisplayTab();
        // The state group is looked up in the view editor's column display tab by the same name as
        // the board column.
        StateGroup closedStateGroup = columnDisplayPO.getStateGroup(CLOSED_STATE_GROUP );

        closedStateGroup.getState( REJECTED_STATE ).setFiltered( true );
        closedStateGroup.getState( COMPLETED_STATE ).setFiltered( true );
        closedStateGroup.getState( RESOLVED_STATE ).setFiltered( true );
        closedStateGroup.getState( DONE_STATE ).setFiltered( true );
        closedStateGroup.getState( DEFERRED_STATE ).setFiltered( true );
        closedStateGroup.getState( INVALID_STATE ).setFiltered( true );
        closedStateGroup.getState( ABANDONED_STATE ).setFiltered( true );
        
        // save and close
        viewEditorPO.finish();
        
        // get the board/page Object again
        board = getBoard( editor );

        // For each of the tasks, verify that they are both in State Group closed, and that they don't have State associated 
        taskNotes = board.getTaskNotes( fUnassignedTaskUnderStory.getId() );
        assertEquals( 1, taskNotes.size() );
        // Each item still has a single card, now with an empty state name while its state group is
        // Closed, so the card sits in the state group column itself.
        assertEquals( "", ( (AbstractTaskNotePageObject) taskNotes.get(0) ).getBoardCell().getState().getName() );
        assertEquals( CLOSED_STATE_GROUP, ( (AbstractTaskNotePageObject) taskNotes.get(0) ).getBoardCell().getStateGroup().getName() );
        
        taskNotes = board.getTaskNotes( fUnassignedDefectNoStory.getId() );
        assertEquals( 1, taskNotes.size() );
        // Same check for the defect, whose Resolved state was filtered the same way as the task's
        // Done state.
        assertEquals( "", ( (AbstractTaskNotePageObject) taskNotes.get(0) ).getBoardCell().getState().getName() );
        assertEquals( CLOSED_STATE_GROUP, ( (AbstractTaskNotePageObject) taskNotes.get(0) ).getBoardCell().getStateGroup().getName() );
    }
}
