/*
 * Runs browser tests that drag notes around a plan's taskboard and check where each note ends up,
 * whether it is dirty, and what survives a save. Each single-plan test opens the fixture plan and
 * builds a transition from a start TaskboardTaskNoteState to a target one. Each state names a
 * group, a state group, a state and an optional parent story. The transition goes to one of the
 * drag-and-drop helpers inherited from the generic board test. This class overrides getBoard,
 * switchToBoard, getBoardCell and verifyTaskNote for that base, and the last two map a state onto
 * taskboard cells and check a note against it. The cross-plan tests open a second plan in another
 * window and compare both boards before the drag, after it, and after saving the receiving plan.
 */
package com.ibm.team.apt.web.uitests.editor;

import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorBoardColumnDisplayTabPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardCellPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardGroupPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardStateGroupsPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardStatesPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardTaskNotePageObject;
import com.ibm.team.rtc.foundation.tests.core.SuiteSetup;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.LinkedList;
import java.util.List;

import junit.framework.Test;

/**
 * Binds the generic board test to the taskboard page objects: board, group, state group, state,
 * cell and note, in the order the base class declares its type parameters.
 */
public class DragAndDropTaskboardTest extends
        DragAndDropAbstractBoardTest<TaskboardPageObject, TaskboardGroupPageObject, TaskboardStateGroupsPageObject, TaskboardStatesPageObject, TaskboardCellPageObject, TaskboardTaskNotePageObject> {
	
	/**
	 * Expected position of a note on the taskboard: the inherited group, state group and state
	 * names, plus the parent story that picks the story row. It is a non-static inner class, so it
	 * can only be created through a test instance.
	 */
	public class TaskboardTaskNoteState extends AbstractBoardTaskNoteState {
		/**
		 * Parent story whose row the note sits in. When it is null, getStoryCell falls back to the
		 * group's empty story cell, and verifyTaskNote expects a non-story note to report no story
		 * at all.
		 */
		public IWorkItem fStory;
		public TaskboardTaskNoteState(String groupName, String stateGroupName, String stateName, IWorkItem story) {
			super(groupName, stateGroupName, stateName);
			fStory = story;
		}
	}

	/**
	 * State group name that the tests use for story notes, always paired with a null state name so
	 * that verifyTaskNote checks isStory instead of a state column.
	 */
	public static final String STORY_STATE_GROUP = "Story";
	/**
	 * Attribute label passed to the test that checks that dropping into another owner group
	 * changes the work item, for example an Unassigned defect moved to ADMIN.
	 */
	private static final String OWNED_BY = "Owned By";

	public static Test suite() {
		return new SuiteSetup(DragAndDropTaskboardTest.class);
	}
	
	public DragAndDropTaskboardTest(String name) {
		super(name);
	}

	/**
	 * Start and target are the same cell. Like the Deferred cases, this test passes false as the
	 * last argument to doDragAndDropTest, while every real move in this class passes true.
	 */
	public void testDragAndDropCurrentCellNoStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminDefectNoStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null), true), false);
	}
	
	/**
	 * Same-cell drop for a task under fStoryWithItems. getStoryCell finds the row through that
	 * story's single note in the ADMIN group, not through the empty story cell.
	 */
	public void testDragAndDropCurrentCellWithStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems), true), false);
	}
	
	/**
	 * The defect moves from Open/New to Closed/Resolved. The task variants below use Closed/Done
	 * as their Closed target instead.
	 */
	public void testDragAndDropNewStateNoStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminDefectNoStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Resolved", null), true), true);
	}

	public void testDragAndDropNewStateWithStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Done", fStoryWithItems), true), true);
	}
	
	/**
	 * Deferred is the one target for which the tests pass false as the transition's last flag and
	 * as the last argument, with or without a story.
	 */
	public void testDragAndDropInvalidStateNoStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminDefectNoStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Deferred", null), false), false);
	}

	public void testDragAndDropInvalidStateWithStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Deferred", fStoryWithItems), false), false);
	}
	
	/**
	 * The story changes but the owner group and state stay the same. The target row is found
	 * through fStoryWithoutItems' own note in ADMIN, so that story must already show exactly one
	 * note there.
	 */
	public void testDragAndDropFromNoStoryToStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminDefectNoStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithoutItems), true), true);
	}

	/**
	 * Moving out of the story row to the row with no story. With a null story, getStoryCell must
	 * find exactly one story cell in ADMIN with no notes in it.
	 */
	public void testDragAndDropFromStoryToNoStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null), true), true);
	}

	public void testDragAndDropFromStoryToStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithoutItems), true), true);
	}
	
	/**
	 * The story change and the state change happen in a single drop. The same combinations repeat
	 * below with an owner group change added.
	 */
	public void testDragAndDropFromNoStoryToStoryNewState() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminDefectNoStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Resolved", fStoryWithoutItems), true), true);
	}

	public void testDragAndDropFromStoryToNoStoryNewState() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Done", null), true), true);
	}

	public void testDragAndDropFromStoryToStoryNewState() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Done", fStoryWithoutItems), true), true);
	}
	
	public void testDragAndDropFromNoStoryToStoryInvalidState() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminDefectNoStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Deferred", fStoryWithoutItems), false), false);
	}

	public void testDragAndDropFromStoryToNoStoryInvalidState() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Deferred", null), false), false);
	}

	public void testDragAndDropFromStoryToStoryInvalidState() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fAdminTaskUnderStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Deferred", fStoryWithoutItems), false), false);
	}
	
	/**
	 * From here on, each work item starts in the Unassigned group and the drop target is in ADMIN,
	 * so the owner group changes along with any story or state change.
	 */
	public void testDragAndDropNewGroupNoStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null), true), true);
	}

	public void testDragAndDropNewGroupWithStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems), true), true);
	}

	public void testDragAndDropNewStateNewGroupNoStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Resolved", null), true), true);
	}

	public void testDragAndDropNewStateNewGroupWithStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Done", fStoryWithItems), true), true);
	}

	public void testDragAndDropFromNoStoryToStoryNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithoutItems), true), true);
	}

	public void testDragAndDropFromStoryToNoStoryNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null), true), true);
	}

	public void testDragAndDropFromStoryToStoryNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithoutItems), true), true);
	}
	
	public void testDragAndDropFromNoStoryToStoryNewStateNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Resolved", fStoryWithoutItems), true), true);
	}

	public void testDragAndDropFromStoryToNoStoryNewStateNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Done", null), true), true);
	}
	
	public void testDragAndDropFromStoryToStoryNewStateNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Done", fStoryWithoutItems), true), true);
	}
	
	/**
	 * A combined move whose state target is Deferred. It still passes false for both flags, even
	 * though the group and the story also change.
	 */
	public void testDragAndDropFromNoStoryToStoryInvalidStateNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Deferred", fStoryWithoutItems), false), false);
	}

	public void testDragAndDropFromStoryToNoStoryInvalidStateNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Deferred", null), false), false);
	}

	public void testDragAndDropFromStoryToStoryInvalidStateNewGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Deferred", fStoryWithoutItems), false), false);
	}
	
	/**
	 * Uses the group-level drop helper rather than dropping into a cell. The story and the state
	 * are expected to stay Open/New under fStoryWithItems.
	 */
	public void testDragAndDropOnGroupFromStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropGroupTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedTaskUnderStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", fStoryWithItems),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", fStoryWithItems), true), true);
	}

	public void testDragAndDropOnGroupFromNoStory() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropGroupTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null), true), true);
	}
	
	/**
	 * Hands the OWNED_BY label to the base helper. The expected target group is ADMIN and the
	 * state is unchanged, so only the owner should differ after the drop.
	 */
	public void testDragAndDropToNewGroupUpdatesAttribute() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doTestDragAndDropToNewGroupUpdatesAttribute(editor, new AbstractBoardDragAndDropTransistion(
				fUnassignedDefectNoStory, new TaskboardTaskNoteState("Unassigned", "Open", "New", null),
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null), true), OWNED_BY);
	}

	/**
	 * The note stays in the Unassigned group and only its state changes. The group-filter setup is
	 * up to the base helper, which receives this transition.
	 */
	public void testDragAndDropWithEmptyGroupsFilter() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropEmptyGroupFilterTest(editor, new AbstractBoardDragAndDropTransistion(fUnassignedDefectNoStory,
				new TaskboardTaskNoteState("Unassigned", "Open", "New", null),
				new TaskboardTaskNoteState("Unassigned", "Closed", "Resolved", null), true), true);
	}
	
	/**
	 * A story note can't be placed in a state column. The source state pins its row through the
	 * story itself, and the target Closed/Deferred is run with both flags false.
	 */
	public void testDragAndDropStoryOnState() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropTest(editor, new AbstractBoardDragAndDropTransistion(fStoryWithoutItems,
				new TaskboardTaskNoteState("ADMIN", STORY_STATE_GROUP, null, fStoryWithoutItems),
				new TaskboardTaskNoteState("ADMIN", "Closed", "Deferred", fStoryWithoutItems), false), false);
	}

	/**
	 * Here both states leave the story null, which verifyTaskNote accepts because it skips the
	 * parent check when the note is a story.
	 */
	public void testDragAndDropStoryOnGroup() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		doDragAndDropGroupTest(editor, new AbstractBoardDragAndDropTransistion(fStoryWithoutItems,
				new TaskboardTaskNoteState("ADMIN", STORY_STATE_GROUP, null, null),
				new TaskboardTaskNoteState("Unassigned", STORY_STATE_GROUP, null, null), true), true);
	}

	/**
	 * Moves the story ADMIN to Unassigned, back, and again, never saving in between. After four
	 * drops it is back in ADMIN, its starting group, yet it must still report dirty.
	 */
	public void testDragAndDropStoryOnGroupMultipleTimes() throws Exception {
		TaskboardTaskNotePageObject taskNote = null;
		AbstractBoardDragAndDropTransistion initialState = new AbstractBoardDragAndDropTransistion(fStoryWithoutItems,
				new TaskboardTaskNoteState("ADMIN", STORY_STATE_GROUP, null, null),
				new TaskboardTaskNoteState("Unassigned", STORY_STATE_GROUP, null, null), true);
		AbstractBoardDragAndDropTransistion finalState = new AbstractBoardDragAndDropTransistion(fStoryWithoutItems,
				new TaskboardTaskNoteState("Unassigned", STORY_STATE_GROUP, null, null),
				new TaskboardTaskNoteState("ADMIN", STORY_STATE_GROUP, null, null), true);

		PlanningEditorPageObject editor = $.open(fPlan);
		switchToBoard(editor);

		// Each drag returns the note's page object afresh, so the dirty check always reads the
		// note at its new position.
		taskNote = doDragAndDropGroupNoSave(editor, initialState);
		assertEquals(true, taskNote.isDirty());
		taskNote = doDragAndDropGroupNoSave(editor, finalState);
		assertEquals(true, taskNote.isDirty());
		taskNote = doDragAndDropGroupNoSave(editor, initialState);
		assertEquals(true, taskNote.isDirty());
		taskNote = doDragAndDropGroupNoSave(editor, finalState);
		assertEquals(true, taskNote.isDirty());
		// Saving with finalState as the expectation checks the story ended in ADMIN. A successful
		// save must clear the dirty flag.
		taskNote = doAttemptSaveTest(editor, finalState);
		assertEquals(false, taskNote.isDirty());
	}
	
	/**
	 * Cross-plan move of a parentless defect into a new empty plan for the Sprint 2 iteration.
	 */
	public void testCrossPlanDragAndDropTaskNoParent() throws Exception {
		// The second plan is saved through the fixture builder, with the project area and the
		// Sprint 2 iteration looked up by name.
		IIterationPlanRecord fPlan2 = $.plan().name("Sprint 2 Backlog").owner(fProjectArea)
				.iteration($.get("Sprint 2")).workItems().save();
		
		PlanningEditorPageObject dragFromEditor = $.open(fPlan);
		switchToBoard(dragFromEditor);
		// The source editor is saved before anything is dragged.
		dragFromEditor.save();
		TaskboardPageObject dragFromBoard = getBoard(dragFromEditor);
		
		// Only the location parameters are set on the second window; switchToBoard's Owner
		// grouping edit is not repeated there.
		PlanningEditorPageObject dragToEditor = dragFromEditor.openInAnotherWindow(fPlan2);
		dragToEditor.setLocation("newboard=true", "planMode=" + PlanningEditorPageObject.ScrumViewOption.Taskboard.getId());
		TaskboardPageObject dragToBoard = getBoard(dragToEditor);
		
		// Before the drag, the defect shows as one note in Unassigned/New that is not outplaced,
		// and the receiving board has no notes at all.
		List<TaskboardTaskNotePageObject> taskNotes = dragFromBoard.getTaskNotes(fUnassignedDefectNoStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("New", ((TaskboardStatesPageObject)taskNotes.get(0).getBoardCell().getState()).getName());
		assertEquals(0, dragToBoard.getAllTaskNotes().size());
		
		// After the drag the source board keeps the note in the same cell but marks it outplaced,
		// while the receiving board gains one note that is not outplaced.
		taskNotes.get(0).dragToWindow(dragToEditor);
		taskNotes = dragFromBoard.getTaskNotes(fUnassignedDefectNoStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(true, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("New", ((TaskboardStatesPageObject)taskNotes.get(0).getBoardCell().getState()).getName());
		
		taskNotes = dragToBoard.getTaskNotes(fUnassignedDefectNoStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("New", ((TaskboardStatesPageObject)taskNotes.get(0).getBoardCell().getState()).getName());
		assertEquals(1, dragToBoard.getAllTaskNotes().size());
		
		// Once the receiving plan is saved, its board is fetched again from the editor instead of
		// reusing the earlier page object, and it must still show exactly one note.
		dragToEditor.save();
		taskNotes = dragFromBoard.getTaskNotes(fUnassignedDefectNoStory.getId());
		
		dragToBoard = getBoard(dragToEditor);
		taskNotes = dragToBoard.getTaskNotes(fUnassignedDefectNoStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("New", ((TaskboardStatesPageObject)taskNotes.get(0).getBoardCell().getState()).getName());
		assertEquals(1, dragToBoard.getAllTaskNotes().size());
	}
	
	/**
	 * Same flow as the parentless case, but for a task whose parent story stays behind in the
	 * source plan.
	 */
	public void testCrossPlanDragAndDropTaskWithParent() throws Exception {
		IIterationPlanRecord fPlan2 = $.plan().name("Sprint 2 Backlog").owner(fProjectArea)
				.iteration($.get("Sprint 2")).workItems().save();
		
		PlanningEditorPageObject dragFromEditor = $.open(fPlan);
		switchToBoard(dragFromEditor);
		dragFromEditor.save();
		TaskboardPageObject dragFromBoard = getBoard(dragFromEditor);
		
		PlanningEditorPageObject dragToEditor = dragFromEditor.openInAnotherWindow(fPlan2);
		dragToEditor.setLocation("newboard=true", "planMode=" + PlanningEditorPageObject.ScrumViewOption.Taskboard.getId());
		TaskboardPageObject dragToBoard = getBoard(dragToEditor);
		
		List<TaskboardTaskNotePageObject> taskNotes = dragFromBoard.getTaskNotes(fUnassignedTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("New", ((TaskboardStatesPageObject)taskNotes.get(0).getBoardCell().getState()).getName());
		assertEquals(0, dragToBoard.getAllTaskNotes().size());
		
		taskNotes.get(0).dragToWindow(dragToEditor);
		taskNotes = dragFromBoard.getTaskNotes(fUnassignedTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(true, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("New", ((TaskboardStatesPageObject)taskNotes.get(0).getBoardCell().getState()).getName());
		
		taskNotes = dragToBoard.getTaskNotes(fUnassignedTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("New", ((TaskboardStatesPageObject)taskNotes.get(0).getBoardCell().getState()).getName());
		assertEquals(1, dragToBoard.getAllTaskNotes().size());
		
		// Unlike the parentless test, this one asserts that the source note stays outplaced in
		// Unassigned/New after the receiving plan is saved.
		dragToEditor.save();
		taskNotes = dragFromBoard.getTaskNotes(fUnassignedTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(true, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("New", ((TaskboardStatesPageObject)taskNotes.get(0).getBoardCell().getState()).getName());

		dragToBoard = getBoard(dragToEditor);
		taskNotes = dragToBoard.getTaskNotes(fUnassignedTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("New", ((TaskboardStatesPageObject)taskNotes.get(0).getBoardCell().getState()).getName());
		assertEquals(1, dragToBoard.getAllTaskNotes().size());
	}

	/**
	 * Cross-plan move of a story with no children. Story notes are checked for isStory and their
	 * group rather than for a state column.
	 */
	public void testCrossPlanDragAndDropStoryNoChild() throws Exception {
		IIterationPlanRecord fPlan2 = $.plan().name("Sprint 2 Backlog").owner(fProjectArea)
				.iteration($.get("Sprint 2")).workItems().save();
		
		PlanningEditorPageObject dragFromEditor = $.open(fPlan);
		switchToBoard(dragFromEditor);
		dragFromEditor.save();
		TaskboardPageObject dragFromBoard = getBoard(dragFromEditor);
		
		PlanningEditorPageObject dragToEditor = dragFromEditor.openInAnotherWindow(fPlan2);
		dragToEditor.setLocation("newboard=true", "planMode=" + PlanningEditorPageObject.ScrumViewOption.Taskboard.getId());
		TaskboardPageObject dragToBoard = getBoard(dragToEditor);
		
		List<TaskboardTaskNotePageObject> taskNotes = dragFromBoard.getTaskNotes(fStoryWithoutItems.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals(true, taskNotes.get(0).isStory());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals(0, dragToBoard.getAllTaskNotes().size());
		
		taskNotes.get(0).dragToWindow(dragToEditor);
		taskNotes = dragFromBoard.getTaskNotes(fStoryWithoutItems.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(true, taskNotes.get(0).isOutplaced());
		assertEquals(true, taskNotes.get(0).isStory());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		
		taskNotes = dragToBoard.getTaskNotes(fStoryWithoutItems.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals(true, taskNotes.get(0).isStory());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals(1, dragToBoard.getAllTaskNotes().size());
		
		dragToEditor.save();
		taskNotes = dragFromBoard.getTaskNotes(fStoryWithoutItems.getId());

		dragToBoard = getBoard(dragToEditor);
		taskNotes = dragToBoard.getTaskNotes(fStoryWithoutItems.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals(true, taskNotes.get(0).isStory());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals(1, dragToBoard.getAllTaskNotes().size());
	}

	/**
	 * Cross-plan move of a story whose two child tasks sit in different owner groups.
	 */
	public void testCrossPlanDragAndDropStoryWithChild() throws Exception {
		IIterationPlanRecord fPlan2 = $.plan().name("Sprint 2 Backlog").owner(fProjectArea)
				.iteration($.get("Sprint 2")).workItems().save();
		
		PlanningEditorPageObject dragFromEditor = $.open(fPlan);
		switchToBoard(dragFromEditor);
		dragFromEditor.save();
		TaskboardPageObject dragFromBoard = getBoard(dragFromEditor);
		
		PlanningEditorPageObject dragToEditor = dragFromEditor.openInAnotherWindow(fPlan2);
		dragToEditor.setLocation("newboard=true", "planMode=" + PlanningEditorPageObject.ScrumViewOption.Taskboard.getId());
		TaskboardPageObject dragToBoard = getBoard(dragToEditor);
		
		List<TaskboardTaskNotePageObject> taskNotes = dragFromBoard.getTaskNotes(fStoryWithItems.getId());
		// The story appears once per owner group that holds one of its children. Note 0 is the one
		// in Unassigned, not outplaced, and note 1 is the ADMIN copy, already outplaced.
		assertEquals(2, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals(true, taskNotes.get(1).isOutplaced());
		assertEquals(true, taskNotes.get(0).isStory());
		assertEquals(true, taskNotes.get(1).isStory());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(1).getBoardCell().getGroup()).getName());

		// Each child must point back to fStoryWithItems and keep its own owner group, both before
		// and after the move.
		taskNotes = dragFromBoard.getTaskNotes(fUnassignedTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(fStoryWithItems.getId(), taskNotes.get(0).getStory().getId());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());

		taskNotes = dragFromBoard.getTaskNotes(fAdminTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(fStoryWithItems.getId(), taskNotes.get(0).getStory().getId());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());

		assertEquals(0, dragToBoard.getAllTaskNotes().size());
		
		taskNotes = dragFromBoard.getTaskNotes(fStoryWithItems.getId());
		// Only the Unassigned story note (index 0) is dragged. Afterwards both source story notes
		// read as outplaced, and the receiving board gets a single story note.
		taskNotes.get(0).dragToWindow(dragToEditor);
		taskNotes = dragFromBoard.getTaskNotes(fStoryWithItems.getId());
		assertEquals(2, taskNotes.size());
		assertEquals(true, taskNotes.get(0).isOutplaced());
		assertEquals(true, taskNotes.get(1).isOutplaced());
		assertEquals(true, taskNotes.get(0).isStory());
		assertEquals(true, taskNotes.get(1).isStory());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(1).getBoardCell().getGroup()).getName());

		taskNotes = dragFromBoard.getTaskNotes(fUnassignedTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(fStoryWithItems.getId(), taskNotes.get(0).getStory().getId());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());

		taskNotes = dragFromBoard.getTaskNotes(fAdminTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(fStoryWithItems.getId(), taskNotes.get(0).getStory().getId());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());

		taskNotes = dragToBoard.getTaskNotes(fStoryWithItems.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals(true, taskNotes.get(0).isStory());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals(1, dragToBoard.getAllTaskNotes().size());
		
		// The source board is checked again after the receiving plan saves: both story notes are
		// still outplaced and both children still sit under the story.
		dragToEditor.save();
		taskNotes = dragFromBoard.getTaskNotes(fStoryWithItems.getId());
		assertEquals(2, taskNotes.size());
		assertEquals(true, taskNotes.get(0).isOutplaced());
		assertEquals(true, taskNotes.get(1).isOutplaced());
		assertEquals(true, taskNotes.get(0).isStory());
		assertEquals(true, taskNotes.get(1).isStory());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(1).getBoardCell().getGroup()).getName());

		taskNotes = dragFromBoard.getTaskNotes(fUnassignedTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(fStoryWithItems.getId(), taskNotes.get(0).getStory().getId());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());

		taskNotes = dragFromBoard.getTaskNotes(fAdminTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(fStoryWithItems.getId(), taskNotes.get(0).getStory().getId());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());

		// Once the receiving board has been fetched again, it shows the same story layout as the
		// source had before the drag, with both children.
		dragToBoard = getBoard(dragToEditor);
		taskNotes = dragToBoard.getTaskNotes(fStoryWithItems.getId());
		assertEquals(2, taskNotes.size());
		assertEquals(false, taskNotes.get(0).isOutplaced());
		assertEquals(true, taskNotes.get(1).isOutplaced());
		assertEquals(true, taskNotes.get(0).isStory());
		assertEquals(true, taskNotes.get(1).isStory());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(1).getBoardCell().getGroup()).getName());

		taskNotes = dragToBoard.getTaskNotes(fUnassignedTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(fStoryWithItems.getId(), taskNotes.get(0).getStory().getId());
		assertEquals("Unassigned", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());

		taskNotes = dragToBoard.getTaskNotes(fAdminTaskUnderStory.getId());
		assertEquals(1, taskNotes.size());
		assertEquals(fStoryWithItems.getId(), taskNotes.get(0).getStory().getId());
		assertEquals("ADMIN", ((TaskboardGroupPageObject)taskNotes.get(0).getBoardCell().getGroup()).getName());
		
		// Two story notes plus the two child tasks make the four notes the receiving board must
		// show.
		assertEquals(4, dragToBoard.getAllTaskNotes().size());
	}
	
	/**
	 * Returns the story cell that heads the row for a group and story, asserting exactly one match
	 * either way.
	 */
	protected TaskboardCellPageObject getStoryCell(TaskboardPageObject taskboard, String groupName, IWorkItem story) {
		// With a story, the row is located through the story's own note in the group. More or
		// fewer than one such note fails the assertion.
		if (story != null) {
			List<TaskboardTaskNotePageObject> taskNotes = taskboard.getBoardGroup(groupName).getTaskNotes(story.getId());
			assertEquals(1, taskNotes.size());
			return taskNotes.get(0).getBoardCell();
		}
		// Without a story, the only candidates are the group's story cells that hold no notes. For
		// example, an ADMIN group with one empty story cell and one cell holding
		// fStoryWithoutItems yields just the empty one.
		List<TaskboardCellPageObject> cells = new LinkedList<TaskboardCellPageObject>();
		for (TaskboardCellPageObject cell : taskboard.getBoardGroup(groupName).getAllBoardCells()) {
			List<TaskboardTaskNotePageObject> taskNotes = cell.getAllTaskNotes();
			if (cell.isStoryCell() && taskNotes.size() < 1) {
				cells.add(cell);
			}
		}
		// If the group has no empty story cell, or has more than one, the lookup fails here
		// instead of picking an arbitrary row.
		assertEquals(1, cells.size());
		return cells.get(0);
	}
	
	/**
	 * Checks a drop onto the Closed state group when the listed Closed states are filtered out of
	 * the board's columns.
	 */
	public void testDragAndDropToStateGroup() throws Exception {
		TaskboardTaskNotePageObject taskNote = null;
		// The target names the Closed state group with an empty state name, leaving the drop
		// target to be found by state group alone.
		AbstractBoardDragAndDropTransistion dragState = new AbstractBoardDragAndDropTransistion(fAdminDefectNoStory,
				new TaskboardTaskNoteState("ADMIN", "Open", "New", null), new TaskboardTaskNoteState("ADMIN",
						"Closed", "", null), true);

		PlanningEditorPageObject editor = $.open(fPlan);
		switchToBoard(editor);
		
		// The view is edited after switchToBoard, so the Owner grouping it added stays in place
		// alongside these column filters.
		PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
		PlanViewEditorBoardColumnDisplayTabPageObject columnDisplayPO = viewEditorPO.openBoardColumnDisplayTab();
		PlanViewEditorBoardColumnDisplayTabPageObject.StateGroup closedStateGroup = columnDisplayPO.getStateGroup("Closed");
		// Every state named here in the Closed group is set to filtered. finish applies the edit
		// before the drag.
		closedStateGroup.getState("Rejected").setFiltered(true);
		closedStateGroup.getState("Completed").setFiltered(true);
		closedStateGroup.getState("Resolved").setFiltered(true);
		closedStateGroup.getState("Done").setFiltered(true);
		closedStateGroup.getState("Deferred").setFiltered(true);
		closedStateGroup.getState("Invalid").setFiltered(true);
		closedStateGroup.getState("Abandoned").setFiltered(true);
		viewEditorPO.finish();
		
		// The drag alone must leave the note dirty, and the following save must clear the flag.
		taskNote = doDragAndDropNoSave(editor, dragState);
		assertEquals(true, taskNote.isDirty());
		taskNote = doAttemptSaveTest(editor, dragState);
		assertEquals(false, taskNote.isDirty());
	}

	/**
	 * Turns an expected state into candidate cells. It first finds the row's story cell from the
	 * group and story, then passes it to the inherited getSiblingStateCells with the state group
	 * and state names.
	 */
	@Override
	protected List<TaskboardCellPageObject> getBoardCell(TaskboardPageObject taskboard,
			AbstractBoardTaskNoteState cellState) {
		// The cast assumes every state passed in was created as a TaskboardTaskNoteState, as all
		// the tests in this class do.
		TaskboardTaskNoteState taskboardCellState = (TaskboardTaskNoteState) cellState;
		TaskboardCellPageObject storyCell = getStoryCell(taskboard, taskboardCellState.fGroupName,
				taskboardCellState.fStory);
		return getSiblingStateCells(storyCell, taskboardCellState.fStateGroupName, taskboardCellState.fStateName);
	}

	/**
	 * Asserts that a note sits where the expected state says. Group and state group are always
	 * compared; the state name and parent story are compared only for non-story notes.
	 */
	@Override
	protected void verifyTaskNote(TaskboardTaskNotePageObject taskNote, AbstractBoardTaskNoteState taskNoteExpectedState) {
		TaskboardTaskNoteState taskboardCellState = (TaskboardTaskNoteState) taskNoteExpectedState;
		assertEquals(taskboardCellState.fGroupName, ((TaskboardGroupPageObject) taskNote.getBoardCell().getGroup())
				.getName());
		// A null state name marks a story note, which has no state column to compare, so isStory
		// is checked instead.
		if (taskboardCellState.fStateName == null) {
			assertEquals(true, taskNote.isStory());
		} else {
			assertEquals(taskboardCellState.fStateName, ((TaskboardStatesPageObject) taskNote.getBoardCell().getState())
					.getName());
		}
		// The state group is read from the cell's state even for story notes, so a story state
		// must carry STORY_STATE_GROUP here.
		assertEquals(taskboardCellState.fStateGroupName,
				((TaskboardStatesPageObject) taskNote.getBoardCell().getState()).getStateGroup().getName());
		if (!taskNote.isStory()) {
			// When no story is expected, getStory itself must return null. Otherwise only the ids
			// are compared, not the work item objects.
			if (taskboardCellState.fStory == null) {
				assertEquals(taskboardCellState.fStory, taskNote.getStory());
			} else {
				assertEquals(taskboardCellState.fStory.getId(), taskNote.getStory().getId());
			}
		}
	}
	
	@Override
	protected TaskboardPageObject getBoard(PlanningEditorPageObject editor) {
		return editor.getTaskboard();
	}
	
	/**
	 * Puts the editor into taskboard mode through the location parameters, then adds Owner
	 * grouping to the current plan view. The tests' group names, such as ADMIN and Unassigned, are
	 * matched against the groups this view shows.
	 */
	@Override
	protected TaskboardPageObject switchToBoard(PlanningEditorPageObject editor) {
		editor.setLocation("newboard=true", "planMode=" + PlanningEditorPageObject.ScrumViewOption.Taskboard.getId());
		PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
		// finish must follow the edit before getBoard reads the board, which this method returns
		// for the caller's convenience.
		viewEditorPO.openOptionsTab().addGroup("Owner");
		viewEditorPO.finish();
		return getBoard(editor);
	}
}
