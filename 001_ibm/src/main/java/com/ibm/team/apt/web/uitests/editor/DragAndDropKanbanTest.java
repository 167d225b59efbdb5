/*
 * Kanban drag-and-drop UI tests for the planning editor, built on the generic board tests in
 * DragAndDropAbstractBoardTest. Each test gets an editor for fPlan and switches it to a Kanban
 * board grouped by Owner, through switchToBoard or switchToBoardWithLimits. It then describes a
 * move as an AbstractBoardDragAndDropTransistion (item, start cell, target cell, expected flag)
 * and hands it to the inherited drag helpers. The Kanban overrides at the bottom are called back
 * by those helpers: getBoard, getBoardCell to find cells by owner, state group and state, and
 * verifyTaskNote to check where a note landed. The WIP-limit tests put a limit of 1 on the Closed
 * state group and assert its current count before the drag, after the drag and after the save.
 */
package com.ibm.team.apt.web.uitests.editor;

import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardCellPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardGroupPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardStateGroupsPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardStatesPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardTaskNotePageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorBoardColumnDisplayTabPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.rtc.foundation.tests.core.SuiteSetup;

import java.util.LinkedList;
import java.util.List;

import junit.framework.Test;

public class DragAndDropKanbanTest extends DragAndDropAbstractBoardTest<KanbanBoardPageObject, KanbanBoardGroupPageObject, KanbanBoardStateGroupsPageObject, KanbanBoardStatesPageObject, KanbanBoardCellPageObject, KanbanBoardTaskNotePageObject> {

	/**
	 * Must equal the visible option text of the work-in-progress strategy dropdown, because
	 * switchToBoardWithLimits selects the option by that text.
	 */
	public static final String WIP_TYPE_ERROR = "Error"; //$NON-NLS-1$
	public static final String WIP_TYPE_WARNING = "Warning"; //$NON-NLS-1$
	/**
	 * Options for the work-in-progress "by" dropdown, also matched by visible text; only
	 * WIP_LIMIT_COUNT is used by the tests in this class.
	 */
	public static final String WIP_LIMIT_COUNT = "Count"; //$NON-NLS-1$
	public static final String WIP_LIMIT_ESTIMATE = "Estimate (hours)"; //$NON-NLS-1$
	public static final String WIP_LIMIT_STORY_POINTS = "Complexity"; //$NON-NLS-1$
	
	/**
	 * Workflow action id used to move "Task 1" or "Task 2" into Done before the board opens, so
	 * the Closed group starts the WIP tests with a count of 1 or 2.
	 */
	private static final String TASK_DONE_STATE_ACTION = "com.ibm.team.workitem.taskWorkflow.action.resolve"; //$NON-NLS-1$
	/**
	 * Workflow action id applied to "Story 1" and "Story 2"; the tests that use it then expect the
	 * Closed group to hold 2 items, in the Deferred state.
	 */
	private static final String STORY_DEFER_STATE_ACTION = "com.ibm.team.apt.storyWorkflow.action.a1"; //$NON-NLS-1$

	/**
	 * Wraps every test method of this class in SuiteSetup so they all run under that shared setup.
	 */
	public static Test suite() {
		return new SuiteSetup(DragAndDropKanbanTest.class);
	}

	/**
	 * JUnit 3 style constructor: the name selects which test method the instance runs.
	 */
	public DragAndDropKanbanTest(String name) {
		super(name);
	}
	
	/**
	 * Drops the note back on the cell it started in (ADMIN, Open, New). The final argument false
	 * matches the other cases in this class where the item ends up in the cell it started in.
	 */
	public void testDragAndDropCurrentCell() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(
				editor,
				new AbstractBoardDragAndDropTransistion(fAdminDefectNoStory,
						new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
						new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
						true),
				false);
	}
	
	/**
	 * A state change inside the same owner group: Open/New to Closed/Done for a task. It is
	 * accepted, and the final true marks that the item moves.
	 */
	public void testDragAndDropNewState() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(
				editor,
				new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
						new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
						new AbstractBoardTaskNoteState("ADMIN", "Closed", "Done"),
						true),
				true);
	}
	
	/**
	 * Closed/Deferred is given as an invalid target for the task, so the transition flag is false
	 * and the final argument is also false: the note is expected to stay where it was.
	 */
	public void testDragAndDropInvalidState() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(
				editor,
				new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
						new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
						new AbstractBoardTaskNoteState("ADMIN", "Closed", "Deferred"),
						false),
				false);
	}
	
	/**
	 * Changes only the owner group, from Unassigned to ADMIN, while keeping Open/New, which
	 * reassigns the owner by dragging.
	 */
	public void testDragAndDropNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(
				editor,
				new AbstractBoardDragAndDropTransistion(fStoryWithItems,
						new AbstractBoardTaskNoteState("Unassigned", "Open", "New"),
						new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
						true),
				true);
	}
	
	/**
	 * Changes owner and state in one drop: Unassigned/Open/New to ADMIN/Closed/Resolved for a
	 * defect.
	 */
	public void testDragAndDropNewStateNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(
				editor,
				new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
						new AbstractBoardTaskNoteState("Unassigned", "Open", "New"),
						new AbstractBoardTaskNoteState("ADMIN", "Closed", "Resolved"),
						true),
				true);
	}
	
	/**
	 * Same owner change as above, but with Closed/Deferred as the state, which the defect is not
	 * allowed to reach; the transition flag and the final argument are both false.
	 */
	public void testDragAndDropInvalidStateNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(
				editor,
				new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
						new AbstractBoardTaskNoteState("Unassigned", "Open", "New"),
						new AbstractBoardTaskNoteState("ADMIN", "Closed", "Deferred"),
						false),
				false);
	}
	
	/**
	 * Runs the inherited empty-groups-filter variant of the drag with a state-only move inside the
	 * Unassigned group.
	 */
	public void testDragAndDropWithEmptyGroupsFilter() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropEmptyGroupFilterTest(
				editor,
				new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
						new AbstractBoardTaskNoteState("Unassigned", "Open", "New"),
						new AbstractBoardTaskNoteState("Unassigned", "Closed", "Resolved"),
						true),
				true);
	}
	
	/**
	 * Uses the group-header variant: the target is the ADMIN group itself rather than a specific
	 * cell, and the expected landing cell is ADMIN/Open/New.
	 */
	public void testDragAndDropOnGroupHeader() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropGroupTest(
				editor,
				new AbstractBoardDragAndDropTransistion(fStoryWithItems,
						new AbstractBoardTaskNoteState("Unassigned", "Open", "New"),
						new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
						true),
				true);
	}
	
	/**
	 * Under limit
	 */
	public void testKanbanWIPLimitErrorUnderLimit() throws Exception {
		// The fourth argument is the expected outcome; in the WIP tests it matches the dirty flag
		// asserted right after the drop (true here, since the Closed group starts below its
		// limit).
		AbstractBoardDragAndDropTransistion transition = new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
				new AbstractBoardTaskNoteState("ADMIN", "Closed", "Done"),
				true);
		PlanningEditorPageObject editor = $.open(fPlan);
		// Error strategy with a count limit of 1 on Closed. The group starts at 0, so dropping one
		// task gives 1/1, which is still allowed.
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_ERROR);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		// The Closed group is read before any drag to pin the starting count; later asserts reuse
		// this page object until the save.
		assertEquals(0, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		// Drops the note without saving; a dirty note shows the move was accepted locally and the
		// count already includes it.
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition);
		assertEquals(true, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		// After the save attempt the board and the Closed group are fetched again from the editor
		// instead of reusing the page objects taken before the save.
		taskNote = doAttemptSaveTest(editor, transition);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	/**
	 * Under limit
	 */
	public void testKanbanWIPLimitWarningUnderLimit() throws Exception {
		AbstractBoardDragAndDropTransistion transition = new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
				new AbstractBoardTaskNoteState("ADMIN", "Closed", "Done"),
				true);
		PlanningEditorPageObject editor = $.open(fPlan);
		// Warning strategy with the same limit of 1. Below the limit it behaves exactly like the
		// error case: 0 becomes 1 and the save clears the dirty flag.
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_WARNING);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(0, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition);
		// Dirty after the drop means the board accepted the change and it is waiting to be saved.
		assertEquals(true, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		taskNote = doAttemptSaveTest(editor, transition);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	/**
	 * At limit
	 */
	public void testKanbanWIPLimitErrorAtLimit() throws Exception {
		// Moves "Task 1" to Done first, so Closed already holds 1 item and sits at its limit when
		// the board opens.
		$.workItem("Task 1") //$NON-NLS-1$
				.workflowAction(TASK_DONE_STATE_ACTION)
				.save();
		// Expected false: under the error strategy a drop into a full group is refused.
		AbstractBoardDragAndDropTransistion transition = new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
				new AbstractBoardTaskNoteState("ADMIN", "Closed", "Done"),
				false);
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_ERROR);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		// With the group at 1/1, the drop is rejected: the note stays clean and the count stays 1
		// both before and after the save attempt.
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition);
		assertEquals(false, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		taskNote = doAttemptSaveTest(editor, transition);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	/**
	 * At limit
	 */
	public void testKanbanWIPLimitWarningAtLimit() throws Exception {
		// Same starting point as the error case, so Closed is at 1/1, but with the warning
		// strategy the transition is expected to succeed.
		$.workItem("Task 1") //$NON-NLS-1$
				.workflowAction(TASK_DONE_STATE_ACTION)
				.save();
		AbstractBoardDragAndDropTransistion transition = new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
				new AbstractBoardTaskNoteState("ADMIN", "Closed", "Done"),
				true);
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_WARNING);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition);
		assertEquals(true, taskNote.isDirty());
		// The warning strategy lets the group exceed its limit: the count goes from 1 to 2 against
		// a limit of 1, and it stays 2 after saving.
		assertEquals(2, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
		taskNote = doAttemptSaveTest(editor, transition);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(2, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	/**
	 * Above limit
	 */
	public void testKanbanWIPLimitErrorAboveLimit() throws Exception {
		// Two tasks are moved to Done, putting Closed at 2 against a limit of 1, already above it.
		$.workItem("Task 1") //$NON-NLS-1$
				.workflowAction(TASK_DONE_STATE_ACTION)
				.save();
		$.workItem("Task 2") //$NON-NLS-1$
				.workflowAction(TASK_DONE_STATE_ACTION)
				.save();
		AbstractBoardDragAndDropTransistion transition = new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
				new AbstractBoardTaskNoteState("Unassigned", "Open", "New"),
				new AbstractBoardTaskNoteState("ADMIN", "Closed", "Resolved"),
				false);
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_ERROR);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(2, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		// The error strategy refuses an Unassigned defect dropped into ADMIN/Closed/Resolved: not
		// dirty, and the count stays at 2.
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition);
		assertEquals(false, taskNote.isDirty());
		assertEquals(2, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
		taskNote = doAttemptSaveTest(editor, transition);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(2, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	/**
	 * Above limit
	 */
	public void testKanbanWIPLimitWarningAboveLimit() throws Exception {
		$.workItem("Task 1") //$NON-NLS-1$
				.workflowAction(TASK_DONE_STATE_ACTION)
				.save();
		$.workItem("Task 2") //$NON-NLS-1$
				.workflowAction(TASK_DONE_STATE_ACTION)
				.save();
		// Same setup as the error case, but with the warning strategy the cross-group move is
		// expected to go through.
		AbstractBoardDragAndDropTransistion transition = new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
				new AbstractBoardTaskNoteState("Unassigned", "Open", "New"),
				new AbstractBoardTaskNoteState("ADMIN", "Closed", "Resolved"),
				true);
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_WARNING);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(2, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition);
		assertEquals(true, taskNote.isDirty());
		// Warning only: 2 plus the dropped defect gives 3 items against a limit of 1, and the
		// count is kept after the save.
		assertEquals(3, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
		taskNote = doAttemptSaveTest(editor, transition);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(3, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	/**
	 * Above limit, dragging a task out of the state group and back into it.
	 */
	public void testKanbanWIPLimitErrorAboveLimitDragBackToStateGroup() throws Exception {
		$.workItem("Task 1") //$NON-NLS-1$
				.workflowAction(TASK_DONE_STATE_ACTION)
				.save();
		$.workItem("Task 2") //$NON-NLS-1$
				.workflowAction(TASK_DONE_STATE_ACTION)
				.save();
		// First move takes a Done task out of Closed into In Progress; the second move brings the
		// same task back into Closed/Done.
		AbstractBoardDragAndDropTransistion transition1 = new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new AbstractBoardTaskNoteState("Unassigned", "Closed", "Done"),
				new AbstractBoardTaskNoteState("Unassigned", "In Progress", "In Progress"),
				true);
		AbstractBoardDragAndDropTransistion transition2 = new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new AbstractBoardTaskNoteState("Unassigned", "In Progress", "In Progress"),
				new AbstractBoardTaskNoteState("Unassigned", "Closed", "Done"),
				true);
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_ERROR);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(2, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		// Moving out drops Closed from 2 to 1 while the note is still unsaved.
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition1);
		assertEquals(true, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		// Moving back raises the count to 2 again, above the limit of 1, yet the error strategy
		// still marks the note dirty, so the drop is accepted.
		taskNote = doDragAndDropNoSave(editor, transition2);
		assertEquals(true, taskNote.isDirty());
		assertEquals(2, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
		// The save is attempted with the second transition, because that is the position the note
		// holds at this point.
		taskNote = doAttemptSaveTest(editor, transition2);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(2, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	/**
	 * Above limit, dragging a work item to another state within the state
	 * group.
	 */
	public void testKanbanWIPLimitErrorAboveLimitDragInsideStateGroup() throws Exception {
		// Both stories are deferred, which gives Closed a count of 2 in the Deferred state.
		$.workItem("Story 1") //$NON-NLS-1$
				.workflowAction(STORY_DEFER_STATE_ACTION)
				.save();
		$.workItem("Story 2") //$NON-NLS-1$
				.workflowAction(STORY_DEFER_STATE_ACTION)
				.save();
		// Deferred to Invalid stays inside the Closed group, so the group total does not change.
		AbstractBoardDragAndDropTransistion transition = new AbstractBoardDragAndDropTransistion(fStoryWithItems,
				new AbstractBoardTaskNoteState("Unassigned", "Closed", "Deferred"),
				new AbstractBoardTaskNoteState("Unassigned", "Closed", "Invalid"),
				true);
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_ERROR);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(2, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition);
		// Accepted even though Closed is above its limit: the count stays at 2 before and after
		// saving.
		assertEquals(true, taskNote.isDirty());
		assertEquals(2, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
		taskNote = doAttemptSaveTest(editor, transition);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(2, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	/**
	 * Above limit differences caused by plan view excludes
	 */
	public void testKanbanWIPLimitErrorAboveLimitWithExcludes() throws Exception {
		$.workItem("Story 1") //$NON-NLS-1$
				.workflowAction(STORY_DEFER_STATE_ACTION)
				.save();
		$.workItem("Story 2") //$NON-NLS-1$
				.workflowAction(STORY_DEFER_STATE_ACTION)
				.save();
		// The task drop is expected to succeed here, because the exclude below removes the two
		// deferred stories from the count.
		AbstractBoardDragAndDropTransistion transition = new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
				new AbstractBoardTaskNoteState("ADMIN", "Closed", "Done"),
				true);
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_ERROR);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(2, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		// Exclude plan items
		{
			// Excluding "Plan Items" in the plan view options takes the two stories out of the
			// board; the board is read again after finish() because the view was changed.
			PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
			viewEditorPO.openOptionsTab().addExcludes("Plan Items"); //$NON-NLS-1$
			viewEditorPO.finish();
			
			board = getBoard(editor);
			closedStateGroup = board.getStateGroups("Closed").get(0);
			// With the stories excluded, Closed counts 0, so the error-limited drop that follows
			// brings it only to 1/1.
			assertEquals(0, closedStateGroup.getCurrentCount()); 
			assertEquals(1, closedStateGroup.getLimitCount());
		}
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition);
		assertEquals(true, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		taskNote = doAttemptSaveTest(editor, transition);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	/**
	 * Above limit differences caused by the plan filter
	 */
	public void testKanbanWIPLimitErrorAboveLimitWithFilter() throws Exception {
		$.workItem("Story 1") //$NON-NLS-1$
				.workflowAction(STORY_DEFER_STATE_ACTION)
				.save();
		$.workItem("Story 2") //$NON-NLS-1$
				.workflowAction(STORY_DEFER_STATE_ACTION)
				.save();
		// Expected false: unlike excludes, the text filter does not lower the WIP count, so the
		// group stays above its limit.
		AbstractBoardDragAndDropTransistion transition = new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
				new AbstractBoardTaskNoteState("ADMIN", "Closed", "Done"),
				false);
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_ERROR);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(2, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		// Filter the board down to the task
		{
			// Filtering by the task id leaves only that one note visible on the board.
			editor.setFilter(Integer.toString(fAdminTaskUnderStory.getId()));
			assertEquals(1, board.getAllTaskNotes().size());
			// The count stays 2, because the text filter only hides notes; so the group is still
			// above its limit of 1.
			assertEquals(2, closedStateGroup.getCurrentCount()); 
			assertEquals(1, closedStateGroup.getLimitCount());
		}
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition);
		// Rejected: the note is not dirty and the count of 2 is unchanged after the save attempt.
		assertEquals(false, taskNote.isDirty());
		assertEquals(2, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
		taskNote = doAttemptSaveTest(editor, transition);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(2, closedStateGroup.getCurrentCount());
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	/**
	 * Above limit differences caused by a state filtered out of the board
	 */
	public void testKanbanWIPLimitErrorAboveLimitWithStateRemoved() throws Exception {
		$.workItem("Story 1") //$NON-NLS-1$
				.workflowAction(STORY_DEFER_STATE_ACTION)
				.save();
		$.workItem("Story 2") //$NON-NLS-1$
				.workflowAction(STORY_DEFER_STATE_ACTION)
				.save();
		// Expected to succeed, because Deferred is filtered off the board below, which leaves
		// Closed empty.
		AbstractBoardDragAndDropTransistion transition = new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
				new AbstractBoardTaskNoteState("ADMIN", "Closed", "Done"),
				true);
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoardWithLimits(editor, DragAndDropKanbanTest.WIP_LIMIT_COUNT, DragAndDropKanbanTest.WIP_TYPE_ERROR);
		KanbanBoardStateGroupsPageObject closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(2, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		// Filter out a state: Deferred
		{
			// Marks the Deferred column as filtered in the board column tab; that is the state
			// both stories are in.
			PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
			PlanViewEditorBoardColumnDisplayTabPageObject boardColumnPageObject = viewEditorPO.openBoardColumnDisplayTab();
			boardColumnPageObject.getStateGroup("Closed").getState("Deferred").setFiltered(true);
			viewEditorPO.finish();
			
			board = getBoard(editor);
			closedStateGroup = board.getStateGroups("Closed").get(0);
			// With Deferred hidden, Closed counts 0, so the dropped task makes 1 against the limit
			// of 1 and is accepted.
			assertEquals(0, closedStateGroup.getCurrentCount()); 
			assertEquals(1, closedStateGroup.getLimitCount());
		}
		KanbanBoardTaskNotePageObject taskNote = doDragAndDropNoSave(editor, transition);
		assertEquals(true, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
		taskNote = doAttemptSaveTest(editor, transition);
		board = getBoard(editor);
		closedStateGroup = board.getStateGroups("Closed").get(0);
		assertEquals(false, taskNote.isDirty());
		assertEquals(1, closedStateGroup.getCurrentCount()); 
		assertEquals(1, closedStateGroup.getLimitCount());
	}
	
	public void testCrossPlanDragAndDrop() throws Exception {
		// A second plan on "Sprint 2" created with an empty workItems() call, so the target board
		// starts with no notes.
		IIterationPlanRecord fPlan2 = (IIterationPlanRecord) $.plan()
				.name("Sprint 2 Backlog") //$NON-NLS-1$
				.owner(fProjectArea)
				.iteration((IIterationHandle) $.get("Sprint 2")) //$NON-NLS-1$
				.workItems() // Need to explicitly state NO work items
				.save();
		
		// The source board is set up and saved before the second window opens.
		PlanningEditorPageObject dragFromEditor = $.open(fPlan);
		// Switch to board, so we can drag-and-drop
		switchToBoard(dragFromEditor);
		// Saving here persists the view changes made by switchToBoard.
		dragFromEditor.save();
		KanbanBoardPageObject dragFromBoard = getBoard(dragFromEditor);
		
		// Open the other plan
		PlanningEditorPageObject dragToEditor = dragFromEditor.openInAnotherWindow(fPlan2);
		// The target window gets the same board location parameters that switchToBoard sets for
		// the source.
		dragToEditor.setLocation("newboard=true", "planMode="+PlanningEditorPageObject.ScrumViewOption.Taskboard.getId()); //$NON-NLS-1$ //$NON-NLS-2$
		KanbanBoardPageObject dragToBoard = getBoard(dragToEditor);
		
		// Verify that it contains the task
		List<KanbanBoardTaskNotePageObject> taskNotes = dragFromBoard.getTaskNotes(fUnassignedDefectNoStory.getId());
		assertEquals(1, taskNotes.size());
		// Before the drag the source note is a normal, non-outplaced note in the Unassigned/New
		// cell.
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", taskNotes.get(0).getBoardCell().getGroup().getName()); //$NON-NLS-1$
		assertEquals("New", taskNotes.get(0).getBoardCell().getState().getName()); //$NON-NLS-1$
		
		// Verify that it doesn't contain the task
		assertEquals(0, dragToBoard.getAllTaskNotes().size());
		
		// Drag-and-drop the task from one window to the other
		taskNotes.get(0).dragToWindow(dragToEditor);
		
		// Verify that it contains an OUTPLACED task
		taskNotes = dragFromBoard.getTaskNotes(fUnassignedDefectNoStory.getId());
		assertEquals(1, taskNotes.size());
		// After the drag the source board still shows the note in the same cell, but now marked as
		// outplaced.
		assertEquals(true, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", taskNotes.get(0).getBoardCell().getGroup().getName()); //$NON-NLS-1$
		assertEquals("New", taskNotes.get(0).getBoardCell().getState().getName()); //$NON-NLS-1$
		
		// Verify that it contains a real task
		taskNotes = dragToBoard.getTaskNotes(fUnassignedDefectNoStory.getId());
		// The target board now holds the real, non-outplaced note, in the same Unassigned/New cell
		// as in the source.
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", taskNotes.get(0).getBoardCell().getGroup().getName()); //$NON-NLS-1$
		assertEquals("New", taskNotes.get(0).getBoardCell().getState().getName()); //$NON-NLS-1$
		assertEquals(1, dragToBoard.getAllTaskNotes().size());
		
		// Save the board
		dragToEditor.save();
		
		taskNotes = dragFromBoard.getTaskNotes(fUnassignedDefectNoStory.getId());
		
		// Verify that the real task is still in the drag to board
		// (Need to reacquire the board, because we refreshed the window)
		dragToBoard = getBoard(dragToEditor);
		// After the save the target board still has exactly one real note for the defect, in the
		// same cell.
		taskNotes = dragToBoard.getTaskNotes(fUnassignedDefectNoStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", taskNotes.get(0).getBoardCell().getGroup().getName()); //$NON-NLS-1$
		assertEquals("New", taskNotes.get(0).getBoardCell().getState().getName()); //$NON-NLS-1$
		assertEquals(1, dragToBoard.getAllTaskNotes().size());
	}
	
	/** If the cells starts in a state group, but is dropped in a new state group,
	 * it should drop into the first available state.
	 */
	public void testDragAndDropToStateGroup() throws Exception {
		KanbanBoardTaskNotePageObject taskNote = null;
		// The target state name is empty; the drop target is the Closed state group itself, and
		// the drag is expected to succeed.
		AbstractBoardDragAndDropTransistion dragState = new AbstractBoardDragAndDropTransistion(fAdminDefectNoStory,
				new AbstractBoardTaskNoteState("ADMIN", "Open", "New"),
				new AbstractBoardTaskNoteState("ADMIN", "Closed", ""), //$NON-NLS-1$ //$NON-NLS-2$
				true);
		PlanningEditorPageObject editor = $.open(fPlan);
		switchToBoard(editor);
		
		// Every Closed state listed here is filtered off the board, so the group shows none of
		// them as a column.
		PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
		PlanViewEditorBoardColumnDisplayTabPageObject boardColumnPageObject = viewEditorPO.openBoardColumnDisplayTab();
		PlanViewEditorBoardColumnDisplayTabPageObject.StateGroup closedStateGroup = boardColumnPageObject.getStateGroup("Closed"); //$NON-NLS-1$
		closedStateGroup.getState("Rejected").setFiltered(true); //$NON-NLS-1$
		closedStateGroup.getState("Completed").setFiltered(true); //$NON-NLS-1$
		closedStateGroup.getState("Resolved").setFiltered(true); //$NON-NLS-1$
		closedStateGroup.getState("Done").setFiltered(true); //$NON-NLS-1$
		closedStateGroup.getState("Deferred").setFiltered(true); //$NON-NLS-1$
		closedStateGroup.getState("Invalid").setFiltered(true); //$NON-NLS-1$
		closedStateGroup.getState("Abandoned").setFiltered(true); //$NON-NLS-1$
		viewEditorPO.finish();
		
		// Verify the drag is successful
		taskNote = doDragAndDropNoSave(editor, dragState);
		// Dirty after the drop shows the board found a state to put the defect in.
		assertEquals(true, taskNote.isDirty());
		
		// A clean note after the save shows that the state it was given could also be saved.
		taskNote = doAttemptSaveTest(editor, dragState);
		assertEquals(false, taskNote.isDirty());
		
	}
	
	@Override
	protected List<KanbanBoardCellPageObject> getBoardCell(
			KanbanBoardPageObject kanbanBoard,
			AbstractBoardTaskNoteState cellState) {
		// Collects every cell that matches, not just the first; the list is empty if the group has
		// no matching cell.
		List<KanbanBoardCellPageObject> cells = new LinkedList<KanbanBoardCellPageObject>();
		// Only the cells of the owner group named by cellState are searched; the group is looked
		// up by name.
		for (KanbanBoardCellPageObject cell : kanbanBoard.getBoardGroup(cellState.fGroupName).getAllBoardCells()) {
			// A cell matches only when both its state name and its state group name match, so two
			// states with the same name in different groups stay apart. Example: ("ADMIN",
			// "Closed", "Done") keeps only ADMIN cells whose state is Done inside Closed.
			if (cellState.fStateName.equals(cell.getState().getName()) &&
					cellState.fStateGroupName.equals(cell.getState().getStateGroup().getName())) {
				cells.add(cell);
			}
		}
		return cells;
	}
	
	/**
	 * Checks the note's cell in three steps, outer to inner: owner group, then state group, then
	 * state, each compared by visible name.
	 */
	@Override
	protected void verifyTaskNote(
			KanbanBoardTaskNotePageObject taskNote,
			AbstractBoardTaskNoteState taskNoteExpectedState) {
		assertEquals(taskNoteExpectedState.fGroupName, taskNote.getBoardCell().getGroup().getName());
		assertEquals(taskNoteExpectedState.fStateGroupName, taskNote.getBoardCell().getState().getStateGroup().getName());
		assertEquals(taskNoteExpectedState.fStateName, taskNote.getBoardCell().getState().getName());
	}
	
	@Override
	protected KanbanBoardPageObject getBoard(PlanningEditorPageObject editor) {
		// The editor is asked for the board again on each call, so callers that reload the page
		// call this again to get fresh page objects.
		return editor.getKanbanBoard();
	}
	
	@Override
	protected KanbanBoardPageObject switchToBoard(PlanningEditorPageObject editor) {
		// Switch to the Kanban board, grouped by owner
		editor.setLocation("newboard=true", "planMode="+PlanningEditorPageObject.ScrumViewOption.Taskboard.getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Every view change is made in one plan view editor session and applied together by
		// finish().
		PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
		viewEditorPO.setDisplayType(PlanViewEditorPageObject.DisplayType.KANBAN_BOARD);
		viewEditorPO.openOptionsTab().addGroup("Owner"); //$NON-NLS-1$
		// The board is read only after finish() has applied the view changes.
		viewEditorPO.finish();
		return getBoard(editor);
	}
	
	/**
	 * Same steps as switchToBoard, plus the work-in-progress settings in the board column tab.
	 * limitByType and limitByStrictness are matched against the visible dropdown text, so they
	 * must be one of the WIP_ constants above. The Closed limit is fixed at 1.
	 */
	protected KanbanBoardPageObject switchToBoardWithLimits(PlanningEditorPageObject editor, String limitByType, String limitByStrictness) {
		// Switch to the Kanban board, grouped by owner, with a limit of 1 on the Closed state group
		editor.setLocation("newboard=true", "planMode="+PlanningEditorPageObject.ScrumViewOption.Taskboard.getId()); //$NON-NLS-1$ //$NON-NLS-2$
		PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
		viewEditorPO.setDisplayType(PlanViewEditorPageObject.DisplayType.KANBAN_BOARD);
		viewEditorPO.openOptionsTab().addGroup("Owner"); //$NON-NLS-1$
		
		PlanViewEditorBoardColumnDisplayTabPageObject boardColumnPageObject = viewEditorPO.openBoardColumnDisplayTab();
		// Both dropdowns are set before the limit is typed in, and all of it is applied by the
		// finish() call below.
		boardColumnPageObject.getWorkInProgressBy().selectByVisibleText(limitByType);
		boardColumnPageObject.getWorkInProgressStrategy().selectByVisibleText(limitByStrictness);
		// A limit of 1 on Closed is what all the WIP tests assume: a starting count of 1 means at
		// the limit, and 2 means above it.
		boardColumnPageObject.getStateGroup("Closed").setWorkInProgressLimit(1); //$NON-NLS-1$
		
		viewEditorPO.finish();
		
		return getBoard(editor);
	}
}
