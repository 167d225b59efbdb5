/*
 * Base for board drag-and-drop UI tests, shared by subclasses that supply the concrete board page
 * objects. setUp saves one project area with two iterations and one contributor. It then saves six
 * work items planned for Sprint 1 and a plan on that iteration. Each helper finds the single card
 * for a work item and checks it against a start state. It then drags the card to a cell or group,
 * looks the card up again and checks it against the end state. Most helpers then save the editor
 * and check that the card is unchanged and no longer dirty.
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
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorCardDisplayTabPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorViewPropertiesPageObject;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IRole;
import com.ibm.team.process.common.internal.setup.builders.IterationBuilder;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.workitem.common.internal.setup.builders.WorkItemBuilder;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.LinkedList;
import java.util.List;

public abstract class DragAndDropAbstractBoardTest<
	BoardType extends AbstractBoardPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
	BoardGroupType extends AbstractBoardGroupPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
	BoardStateGroupType extends AbstractBoardStateGroupsPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
	BoardStateType extends AbstractBoardStatesPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
	BoardCellType extends AbstractBoardCellPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
	TaskNoteType extends AbstractTaskNotePageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>
> extends PlanningWebUITestCase {
	
	/**
	 * A board position made of three names: the owner group, the state group and the state. The
	 * abstract getBoardCell and verifyTaskNote turn it into a cell or a check.
	 */
	public class AbstractBoardTaskNoteState {
		public String fGroupName;
		public String fStateGroupName;
		public String fStateName;

		public AbstractBoardTaskNoteState(String groupName, String stateGroupName, String stateName) {
			fGroupName = groupName;
			fStateGroupName = stateGroupName;
			fStateName = stateName;
		}
	}
	
	/**
	 * One drag to test: the work item whose card moves, where it starts, where it is dropped
	 * (fDragState) and where it must end up (fEndState).
	 */
	public class AbstractBoardDragAndDropTransistion {
		public IWorkItem fTaskNote;
		public AbstractBoardTaskNoteState fStartState;
		public AbstractBoardTaskNoteState fDragState;
		public AbstractBoardTaskNoteState fEndState;
		
		public AbstractBoardDragAndDropTransistion(IWorkItem taskNote, AbstractBoardTaskNoteState startState, AbstractBoardTaskNoteState dragState, AbstractBoardTaskNoteState endState) {
			fTaskNote = taskNote;
			fStartState = startState;
			fDragState = dragState;
			fEndState = endState;
		}
		
		/**
		 * When sucessfulDrag is false, the card is expected to snap back. For example, (item,
		 * start, drop, false) gives an end state equal to start, while true gives one equal to
		 * drop.
		 */
		public AbstractBoardDragAndDropTransistion(IWorkItem taskNote, AbstractBoardTaskNoteState startState, AbstractBoardTaskNoteState dragState, boolean sucessfulDrag) {
			this(taskNote, startState, dragState, sucessfulDrag ? dragState : startState);
		}
	}
	
	protected IProjectArea fProjectArea;
	protected IIterationPlanRecord fPlan;
	
	protected IWorkItem fStoryWithItems;
	protected IWorkItem fStoryWithoutItems;
	
	protected IWorkItem fUnassignedTaskUnderStory;
	protected IWorkItem fUnassignedDefectNoStory;
	
	protected IWorkItem fAdminTaskUnderStory;
	protected IWorkItem fAdminDefectNoStory;

	/**
	 * Six unique cards matches the six work items setUp creates, two of each type. The shown count
	 * is one higher than the unique count.
	 */
	protected final static int TOTAL_TASK_NOTES_SHOWN = 7;
	protected final static int TOTAL_UNIQUE_TASK_NOTES = 6;
	protected final static int STORY_TASK_NOTES = 2;
	protected final static int TASK_TASK_NOTES = 2;
	protected final static int DEFECT_TASK_NOTES = 2;

	protected final static String PLAN_ID = "Sprint 1 Backlog";
	protected final static String TIMLINE_1_ID = "MainLine";
	protected final static String ITERATION_1_ID = "Sprint 1";
	protected final static String ITERATION_2_ID = "Sprint 2";
	protected final static String UNASSIGNED_CONTRIBUTOR_VALUE = "Unassigned";
	protected final static String CONTRIBUTOR_ID = "ADMIN";
	
	/**
	 * Group names reuse the contributor ID and the unassigned label.
	 * doTestDragAndDropToNewGroupUpdatesAttribute compares a group name directly with the card's
	 * owner dropdown value.
	 */
	public static final String ADMIN_GROUP = CONTRIBUTOR_ID;
	public static final String UNASSIGNED_GROUP = UNASSIGNED_CONTRIBUTOR_VALUE;
	
	protected final static String STORY_TYPE = "com.ibm.team.apt.workItemType.story";
	protected final static String STORY_WITH_ITEMS_ID = "Story 1";
	protected final static String STORY_WITH_ITEMS_SUMMARY = "A Story which does not have an owner";
	protected final static String STORY_WITHOUT_ITEMS_ID = "Story 2";
	protected final static String STORY_WITHOUT_ITEMS_SUMMARY = "A Story which does not have an owner and has no items under it";

	protected final static String TASK_TYPE = "task";
	protected final static String UNASSIGNED_TASK_WITH_PARENT_ID = "Task 1";
	protected final static String UNASSIGNED_TASK_WITH_PARENT_SUMMARY = "A Task which does not have an owner and belongs to a story";
	protected final static String CONTRIBUTOR_TASK_WITH_PARENT_ID = "Task 2";
	protected final static String CONTRIBUTOR_TASK_WITH_PARENT_SUMMARY = "A Task which has an owner and belongs to a story";
	
	protected final static String DEFECT_TYPE = "defect";
	protected final static String UNASSIGNED_DEFECT_ID = "Defect 1";
	protected final static String UNASSIGNED_DEFECT_SUMMARY = "A Defect which does not have an owner and does not belong to a story";
	protected final static String CONTRIBUTOR_DEFECT_ID = "Defect 2";
	protected final static String CONTRIBUTOR_DEFECT_SUMMARY = "A Defect which has an owner and does not belong to a story";

	/**
	 * Some state group and state names are the same string ("In Progress"), so a position needs
	 * both names to be told apart.
	 */
	protected final static String OPEN_STATE_GROUP = "Open";
	protected final static String IN_PROGRESS_STATE_GROUP = "In Progress";
	protected final static String CLOSED_STATE_GROUP = "Closed";
	
	public final static String NEW_STATE = "New";
	public final static String IN_PROGRESS_STATE = "In Progress";
	public final static String REJECTED_STATE = "Rejected";
	public final static String COMPLETED_STATE = "Completed";
	public final static String RESOLVED_STATE = "Resolved";
	public final static String DONE_STATE = "Done";
	public final static String DEFERRED_STATE = "Deferred";	
	public final static String INVALID_STATE = "Invalid";
	public final static String ABANDONED_STATE = "Abandoned";
	
	protected final static String TASK_DONE_STATE_ACTION = "com.ibm.team.workitem.taskWorkflow.action.resolve";
	protected final static String DEFECT_RESOLVE_STATE_ACTION = "com.ibm.team.workitem.defectWorkflow.action.resolve";
	
	public DragAndDropAbstractBoardTest(String name) {
		super(name);
	}
	
	/**
	 * Order matters here. The contributor is saved inside the project area chain so it can join as
	 * a member. Work items come after the project area because each one references fProjectArea.
	 */
	@SuppressWarnings("boxing")
	@Override
	public void setUp() throws Exception {
		// Project area
		fProjectArea = $.projectArea()
			.projectDevelopmentLine(
				$.developmentLine(TIMLINE_1_ID)
					.name(TIMLINE_1_ID)
					.iteration(
						$.iteration(ITERATION_1_ID).name(ITERATION_1_ID),
						$.iteration(ITERATION_2_ID).name(ITERATION_2_ID)
				)
			)
			.member($.contributor(CONTRIBUTOR_ID).name(CONTRIBUTOR_ID).save())
			.save();
		
		// Work Items 
		fStoryWithItems = $.workItem(STORY_WITH_ITEMS_ID)
			.type(STORY_TYPE)
			.projectArea(fProjectArea)
			.plannedFor($.get(ITERATION_1_ID))
			.summary(STORY_WITH_ITEMS_SUMMARY)
			.save();

		// Unlike the first story, this one is owned by the contributor and gets no children.
		fStoryWithoutItems = $.workItem(STORY_WITHOUT_ITEMS_ID)
			.type(STORY_TYPE)
			.projectArea(fProjectArea)
			.plannedFor($.get(ITERATION_1_ID))
			.summary(STORY_WITHOUT_ITEMS_SUMMARY)
			.owner($.get(CONTRIBUTOR_ID))
			.save();
		
		// This task has no owner and needs fStoryWithItems already saved, because that story is
		// its parent.
		fUnassignedTaskUnderStory = $.workItem(UNASSIGNED_TASK_WITH_PARENT_ID)
			.type(TASK_TYPE)
			.projectArea(fProjectArea)
			.plannedFor($.get(ITERATION_1_ID))
			.summary(UNASSIGNED_TASK_WITH_PARENT_SUMMARY)
			.parent(fStoryWithItems)
			.save();

		// This defect has neither an owner nor a parent story.
		fUnassignedDefectNoStory= $.workItem(UNASSIGNED_DEFECT_ID)
			.type(DEFECT_TYPE)
			.projectArea(fProjectArea)
			.plannedFor($.get(ITERATION_1_ID))
			.summary(UNASSIGNED_DEFECT_SUMMARY)
			.save();
		
		// This task is owned by the contributor and also sits under fStoryWithItems.
		fAdminTaskUnderStory = $.workItem(CONTRIBUTOR_TASK_WITH_PARENT_ID)
			.type(TASK_TYPE)
			.projectArea(fProjectArea)
			.plannedFor($.get(ITERATION_1_ID))
			.summary(CONTRIBUTOR_TASK_WITH_PARENT_SUMMARY)
			.parent(fStoryWithItems)
			.owner($.get(CONTRIBUTOR_ID))
			.save();
		
		// This defect is owned by the contributor and has no parent story.
		fAdminDefectNoStory = $.workItem(CONTRIBUTOR_DEFECT_ID)
			.type(DEFECT_TYPE)
			.projectArea(fProjectArea)
			.plannedFor($.get(ITERATION_1_ID))
			.summary(CONTRIBUTOR_DEFECT_SUMMARY)
			.owner($.get(CONTRIBUTOR_ID))
			.save();
		
		// Plan
		fPlan = $.plan()
			.name(PLAN_ID)
			.owner(fProjectArea)
			.iteration($.get(ITERATION_1_ID))
			.workItems(/* no manual item*/)
			.save();
	}
	
	/**
	 * Fails the test if the work item has zero cards or more than one on the board, instead of
	 * picking one at random.
	 */
	protected TaskNoteType getTaskNote(BoardType board, IWorkItem workItem) {
		List<TaskNoteType> taskNotes = board.getTaskNotes(workItem.getId());
		assertEquals(1, taskNotes.size());
		return taskNotes.get(0);
	}

	protected abstract BoardType switchToBoard(PlanningEditorPageObject editor);
	protected abstract BoardType getBoard(PlanningEditorPageObject editor);

	/**
	 * Scans the cell's siblings and returns a list with at most one cell: the first whose state
	 * name and state group name both match. It returns an empty list when none match, so callers
	 * can assert size 1 just as they do on getBoardCell results.
	 */
	protected List<BoardCellType> getSiblingStateCells(BoardCellType cell, String stateGroupName,
			String stateName) {
		List<BoardCellType> cells = new LinkedList<BoardCellType>();
		for (BoardCellType siblingCell : cell.getSiblings()) {
			BoardStateType state = siblingCell.getState();
			if (stateName.equals(state.getName()) && stateGroupName.equals(state.getStateGroup()
					.getName())) {
				cells.add(siblingCell);
				break;
			}
		}
		return cells;
	}

	/**
	 * Callers assert that the result holds exactly one cell before using it.
	 */
	protected abstract List<BoardCellType> getBoardCell(BoardType board,
			AbstractBoardTaskNoteState state);

	protected abstract void verifyTaskNote(TaskNoteType taskNote, AbstractBoardTaskNoteState state);

	/**
	 * Checks the start state before dragging so a wrong setup fails early. After the drop the card
	 * is fetched again instead of reusing the old object. The end state is fDragState for an
	 * accepted drop and fStartState for a refused one. Nothing is saved here.
	 */
	protected TaskNoteType doDragAndDropNoSave(PlanningEditorPageObject editor,
			AbstractBoardDragAndDropTransistion transition) throws Exception {
		BoardType board = getBoard(editor);
		TaskNoteType taskNote = getTaskNote(board, transition.fTaskNote);
		List<BoardCellType> newCell = getBoardCell(board, transition.fDragState);
		assertEquals(1, newCell.size());

		verifyTaskNote(taskNote, transition.fStartState);
		taskNote.dragToCell(newCell.get(0));
		
		taskNote = getTaskNote(board, transition.fTaskNote);
		verifyTaskNote(taskNote, transition.fEndState);
		return taskNote;
	}
	
	/**
	 * Drops the card on a whole group, not a cell, so only fDragState.fGroupName is used to find
	 * the target. It asserts the group exists before dragging.
	 */
	protected TaskNoteType doDragAndDropGroupNoSave(PlanningEditorPageObject editor,
			AbstractBoardDragAndDropTransistion transition) throws Exception {
		BoardType board = getBoard(editor);
		TaskNoteType taskNote = getTaskNote(board, transition.fTaskNote);
		BoardGroupType boardGroup = board.getBoardGroup(transition.fDragState.fGroupName);
		assertNotNull(boardGroup);
		
		verifyTaskNote(taskNote, transition.fStartState);
		taskNote.dragToGroup(boardGroup);
		
		taskNote = getTaskNote(board, transition.fTaskNote);
		verifyTaskNote(taskNote, transition.fEndState);
		return taskNote;
	}
	
	/**
	 * Checks the end state, saves, then fetches both the board and the card again. This makes the
	 * second check run against what the editor shows after the save.
	 */
	protected TaskNoteType doAttemptSaveTest(PlanningEditorPageObject editor,
			AbstractBoardDragAndDropTransistion transition) throws Exception {
		BoardType board = getBoard(editor);
		TaskNoteType taskNote = getTaskNote(board, transition.fTaskNote);
		verifyTaskNote(taskNote, transition.fEndState);

		editor.save();
		
		board = getBoard(editor);
		taskNote = getTaskNote(board, transition.fTaskNote);
		verifyTaskNote(taskNote, transition.fEndState);
		return taskNote;
	}
	
	/**
	 * isDirty is the expected flag right after the drop, for example false for a refused drop.
	 * After the save the card must always be clean.
	 */
	protected void doDragAndDropTest(PlanningEditorPageObject editor,
			AbstractBoardDragAndDropTransistion transition, boolean isDirty) throws Exception {
		switchToBoard(editor);
		TaskNoteType taskNote = doDragAndDropNoSave(editor, transition);
		assertEquals(isDirty, taskNote.isDirty());
		taskNote = doAttemptSaveTest(editor, transition);
		assertEquals(false, taskNote.isDirty());
	}
	
	protected void doDragAndDropGroupTest(PlanningEditorPageObject editor,
			AbstractBoardDragAndDropTransistion transition, boolean isDirty) throws Exception {
		switchToBoard(editor);
		TaskNoteType taskNote = doDragAndDropGroupNoSave(editor, transition);
		assertEquals(isDirty, taskNote.isDirty());
		taskNote = doAttemptSaveTest(editor, transition);
		assertEquals(false, taskNote.isDirty());
	}
	
	/**
	 * First edits the current plan view to exclude empty groups. The same drag and save checks
	 * then run with those groups hidden.
	 */
	protected void doDragAndDropEmptyGroupFilterTest(PlanningEditorPageObject editor,
			AbstractBoardDragAndDropTransistion transition, boolean isDirty) throws Exception {
		switchToBoard(editor);
		PlanViewEditorPageObject viewEditor = editor.editCurrentPlanView();
		viewEditor.openOptionsTab().addExcludes(PlanningEditorViewPropertiesPageObject.Exclude.Empty.toString());
		viewEditor.finish();
		TaskNoteType taskNote = doDragAndDropNoSave(editor, transition);
		assertEquals(isDirty, taskNote.isDirty());
		taskNote = doAttemptSaveTest(editor, transition);
		assertEquals(false, taskNote.isDirty());
	}

	/**
	 * Shows the group attribute on cards, then drags to the cell for fEndState instead of
	 * fDragState. It checks that the card's dropdown for that attribute now reads the target
	 * group's name and that the card is dirty. It does not save.
	 */
	protected void doTestDragAndDropToNewGroupUpdatesAttribute(PlanningEditorPageObject editor,
			AbstractBoardDragAndDropTransistion transition, String groupAttributeName) throws Exception {
		BoardType board = switchToBoard(editor);
		PlanViewEditorPageObject planViewEditor = editor.editCurrentPlanView();
		PlanViewEditorCardDisplayTabPageObject cardDisplayTab = planViewEditor.openCardDisplayTab();
		PlanViewEditorCardDisplayTabPageObject.CardAttribute ownerAttribute = new PlanViewEditorCardDisplayTabPageObject.CardAttribute(groupAttributeName, true, true, true);
		cardDisplayTab.addAttribute(ownerAttribute);
		planViewEditor.finish();

		TaskNoteType taskNote = getTaskNote(board, transition.fTaskNote);
		List<BoardCellType> newCell = getBoardCell(board, transition.fEndState);
		assertEquals(1, newCell.size());

		verifyTaskNote(taskNote, transition.fStartState);
		assertEquals(false, taskNote.isDirty());
		
		taskNote.dragToCell(newCell.get(0));

		// Need to re-grab
		taskNote = getTaskNote(board, transition.fTaskNote);
		assertEquals(transition.fEndState.fGroupName, taskNote.getDropdownAttributeValue(groupAttributeName));
		verifyTaskNote(taskNote, transition.fEndState);
		assertEquals(true, taskNote.isDirty());
	}
}
