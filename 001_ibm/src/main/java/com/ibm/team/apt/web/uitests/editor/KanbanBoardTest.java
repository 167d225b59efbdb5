/*
 * UI tests for the Kanban board display of the planning editor, built on AbstractBoardTest. This
 * class supplies getBoard and switchToBoard, and most test methods only call an inherited doTest
 * method, so those shared scenarios run against a Kanban board. The tests written here check text
 * filtering, the Exclude options, a filtered workflow state combined with empty-group exclusion,
 * and cross-project parent and child items. Each test opens fPlan through $, switches the current
 * view to a Kanban board, and only then reads notes or groups from the returned page object.
 */
package com.ibm.team.apt.web.uitests.editor;

import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractTaskNotePageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorViewPropertiesPageObject;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.rtc.foundation.tests.core.SuiteSetup;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.List;

import junit.framework.Test;

public class KanbanBoardTest extends AbstractBoardTest {
	
	/**
	 * Each of these strings is both the key given to the $ builders and the name shown in the UI.
	 * The two cross-project tests build their own project area under the same keys.
	 */
	protected static final String CROSS_TIMELINE_ID = "Cross-Project Timeline";
	protected static final String CROSS_ITERATION_ID = "Cross-Project Iteration";
	protected static final String CROSS_PROJECT_ITEM_ID = "Cross-Project Item";
	protected static final String CROSS_PROJECT_ITEM_SUMMARY = "An item which belongs to a different project";
	
	/**
	 * SuiteSetup wraps the whole class, so every public test method runs inside that suite.
	 */
	public static Test suite(){
		return new SuiteSetup(KanbanBoardTest.class);
	}
	
	/**
	 * JUnit 3 passes the name of the test method to run, and it is handed straight to the
	 * superclass.
	 */
	public KanbanBoardTest(String name){
		super(name);
	}
	
	/**
	 * Narrows the return type to KanbanBoardPageObject. It is also called again after a view
	 * change so that a fresh board is read, not one taken before the rebuild.
	 */
	@Override
	protected KanbanBoardPageObject getBoard(PlanningEditorPageObject editor){
		return editor.getKanbanBoard();
	}
	
	@Override
	protected KanbanBoardPageObject switchToBoard(PlanningEditorPageObject editor, PlanningEditorViewPropertiesPageObject.Group group){
		// The location change, which sets newboard=true and the Taskboard plan mode, comes before
		// the view editor is opened. The display type is then changed to Kanban inside that
		// editor.
		editor.setLocation("newboard=true", "planMode=" + PlanningEditorPageObject.ScrumViewOption.Taskboard.getId());
		PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
		viewEditorPO.setDisplayType(PlanViewEditorPageObject.DisplayType.KANBAN_BOARD);
		// A null group adds no grouping at all, which is how both cross-project tests use this
		// method.
		if (group != null) {
			viewEditorPO.openOptionsTab().addGroup(group.toString());
		}
		// The board is read only after finish, so the new display type and grouping are already
		// applied.
		viewEditorPO.finish();
		return getBoard(editor);
	}
	
	public void testFilterAbility() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		// The cast to the wildcard base type lets the shared note API, getAllTaskNotes and
		// getTaskNotes, be used the same way as in the base tests.
		AbstractBoardPageObject<?,?,?,?,?> taskboard = (AbstractBoardPageObject<?,?,?,?,?>) switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);
		List<? extends AbstractTaskNotePageObject<?,?,?,?,?>> taskNotes = taskboard.getAllTaskNotes();
		// Six notes are expected, one for each of the six fixture items checked below: two
		// stories, the unassigned and admin tasks under a story, and the unassigned and admin
		// defects with no story.
		assertEquals(6, taskNotes.size());
		
		//story isn't filtered
		assertEquals(1, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
		//story with no items is not filtered
		assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
		
		//empty planned for is not filtered
		assertEquals(1, taskboard.getTaskNotes(fUnassignedTaskUnderStory.getId()).size());
		assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());
		
		//non-empty plannedfor is not filtered
		assertEquals(1, taskboard.getTaskNotes(fAdminTaskUnderStory.getId()).size());
		assertEquals(1, taskboard.getTaskNotes(fAdminDefectNoStory.getId()).size());

		// Although the text "story" is entered, all six notes must stay. Each item is checked
		// again one by one.
		editor.setFilter("story");
		taskNotes = taskboard.getAllTaskNotes();
		assertEquals(6, taskNotes.size());
		
		//story isn't filtered
		assertEquals(1, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
		//story with no items is not filtered
		assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
		
		//empty planned for is not filtered
		assertEquals(1, taskboard.getTaskNotes(fUnassignedTaskUnderStory.getId()).size());
		assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());
		
		//non-empty plannedfor is not filtered
		assertEquals(1, taskboard.getTaskNotes(fAdminTaskUnderStory.getId()).size());
		assertEquals(1, taskboard.getTaskNotes(fAdminDefectNoStory.getId()).size());
		
		//Filter by type
		editor.setFilter("task");
		taskNotes = taskboard.getAllTaskNotes();
		// With "task" only two notes remain, and they are the two tasks, one with empty and one
		// with set planned for. Both stories and both defects drop out.
		assertEquals(2, taskNotes.size());

		//empty planned for is not filtered
		assertEquals(1, taskboard.getTaskNotes(fUnassignedTaskUnderStory.getId()).size());

		//non-empty planned for is not filtered
		assertEquals(1, taskboard.getTaskNotes(fAdminTaskUnderStory.getId()).size());	
		
		//Filter by type
		editor.setFilter("defect");
		taskNotes = taskboard.getAllTaskNotes();
		// With "defect" the count is again two, and it holds only the two defects.
		assertEquals(2, taskNotes.size());
		
		//empty planned for is not filtered
		assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());

		//non-empty planned for is not filtered
		assertEquals(1, taskboard.getTaskNotes(fAdminDefectNoStory.getId()).size());
		
		//Filter by id
		editor.setFilter(Integer.toString(fUnassignedDefectNoStory.getId()));
		// A numeric filter built from the item's id narrows the board to exactly one note. The
		// first note's id must match it.
		taskNotes = taskboard.getAllTaskNotes();
		assertEquals(1, taskNotes.size());
		assertEquals(fUnassignedDefectNoStory.getId(), taskNotes.get(0).getId());

		//Filter by id
		editor.setFilter(Integer.toString(fAdminTaskUnderStory.getId()));
		taskNotes = taskboard.getAllTaskNotes();
		assertEquals(1, taskNotes.size());
		assertEquals(fAdminTaskUnderStory.getId(), taskNotes.get(0).getId());
		
		//story with no items is not filtered
		editor.setFilter(Integer.toString(fStoryWithoutItems.getId()));
		// A story without child items can still be found on its own by its id.
		taskNotes = taskboard.getAllTaskNotes();
		assertEquals(1, taskNotes.size());
		assertEquals(fStoryWithoutItems.getId(), taskNotes.get(0).getId());
	}
	
	public void testExcludeAbility() throws Exception {
		PlanningEditorPageObject editor = $.open(fPlan);
		AbstractBoardPageObject<?,?,?,?,?> taskboard = (AbstractBoardPageObject<?,?,?,?,?>) switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);
		List<? extends AbstractTaskNotePageObject<?,?,?,?,?>> taskNotes = taskboard.getAllTaskNotes();
		assertEquals(6, taskNotes.size());
		
		//story isn't filtered
		assertEquals(1, taskboard.getTaskNotes(fStoryWithItems.getId()).size());
		//story with no items is not filtered
		assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
		
		//empty planned for is not filtered
		assertEquals(1, taskboard.getTaskNotes(fUnassignedTaskUnderStory.getId()).size());
		assertEquals(1, taskboard.getTaskNotes(fUnassignedDefectNoStory.getId()).size());
		
		//non-empty plannedfor is not filtered
		assertEquals(1, taskboard.getTaskNotes(fAdminTaskUnderStory.getId()).size());
		assertEquals(1, taskboard.getTaskNotes(fAdminDefectNoStory.getId()).size());
		
		// After the execution items are excluded, two notes are left. The next checks show they
		// are the two stories.
		editor.setExclude("Execution Items", true);
		taskNotes = taskboard.getAllTaskNotes();
		assertEquals(2, taskNotes.size());
		//story with no items is not filtered
		assertEquals(1, taskboard.getTaskNotes(fStoryWithoutItems.getId()).size());
		
		taskNotes = taskboard.getTaskNotes(fStoryWithItems.getId());
		assertEquals(1, taskNotes.size());
		
		// Editing the summary marks this story as changed. This has to happen before "Unchanged
		// Items" is excluded, so that it is the one item still shown.
		taskNotes.get(0).setSummary("New Summary");
		
		editor.setExclude("Unchanged Items", true);
		taskNotes = taskboard.getAllTaskNotes();
		assertEquals(1, taskNotes.size());
		assertEquals(fStoryWithItems.getId(), taskNotes.get(0).getId());
	}
	
	/**
	 * From here on, most tests only call the matching inherited scenario. Through getBoard and
	 * switchToBoard, that scenario runs on a Kanban board.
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

	public void testBoardDisablesSetColumnAdjustmentsButtonOnLoad() {
		doTestBoardDisablesSetColumnAdjustmentsButtonOnLoad();
	}
	
	public void testSetColumnAdjustmentsEnabledWhenSwitchingToNonBoardView() {
		doTestSetColumnAdjustmentsEnabledWhenSwitchingToNonBoardView();
	}

	public void testStateExlcusionEmptyGroupFilter() throws Exception {
		// "Task 2" is resolved before the plan opens, so it leaves its starting state and is no
		// longer hidden when "New" is filtered below.
		$.workItem("Task 2").workflowAction("com.ibm.team.workitem.taskWorkflow.action.resolve").save();
		PlanningEditorPageObject editor = $.open(fPlan);
		AbstractBoardPageObject<?,?,?,?,?> board = (AbstractBoardPageObject<?,?,?,?,?>) switchToBoard(editor, PlanningEditorViewPropertiesPageObject.Group.OWNER);
		// Grouping by owner gives two groups at the start.
		assertEquals(2, board.getBoardGroup().size());
		PlanViewEditorPageObject planEditor = editor.editCurrentPlanView();
		// Only the "New" state of the "Open" state group is filtered out.
		planEditor.openBoardColumnDisplayTab().getStateGroup("Open").getState("New").setFiltered(true);
		planEditor.finish();
		board = getBoard(editor);
		// Filtering a state alone keeps both owner groups, even the group left with no visible
		// notes.
		assertEquals(2, board.getBoardGroup().size());
		// Only the "Empty Groups" exclusion removes that group, which brings the count down to
		// one.
		editor.setExclude("Empty Groups", true);
		board = getBoard(editor);
		assertEquals(1, board.getBoardGroup().size());
	}
	
	public void testCrossProjectTaskIsStoryChild() throws Exception {
		// A second project area gets its own timeline and iteration plus an ADMIN member, so the
		// new item can be planned there.
		IProjectArea project2 = $.projectArea()
				.projectDevelopmentLine($.developmentLine(CROSS_TIMELINE_ID)
						.name(CROSS_TIMELINE_ID)
						.iteration($.iteration(CROSS_ITERATION_ID)
								.name(CROSS_ITERATION_ID)))
				.member($.contributor("ADMIN").name("ADMIN").save()).save();
		// A task in the other project is made a child of fStoryWithoutItems, a story that belongs
		// to fPlan.
		IWorkItem crossProjectItem = $.workItem(CROSS_PROJECT_ITEM_ID)
				.type("task").projectArea(project2)
				.plannedFor($.get(CROSS_ITERATION_ID))
				.summary(CROSS_PROJECT_ITEM_SUMMARY)
				.parent(fStoryWithoutItems).save();
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoard(editor, null);
		// The parent link does not pull the other project's task onto this plan's board, so it has
		// no note.
		assertEquals(0, board.getTaskNotes(crossProjectItem.getId()).size());
	}
	
	public void testCrossProjectStoryIsTaskParent() throws Exception {
		IProjectArea project2 = $.projectArea()
				.projectDevelopmentLine($.developmentLine(CROSS_TIMELINE_ID)
						.name(CROSS_TIMELINE_ID)
						.iteration($.iteration(CROSS_ITERATION_ID)
								.name(CROSS_ITERATION_ID)))
				.member($.contributor("ADMIN").name("ADMIN").save()).save();
		// The direction is reversed here: the story lives in the other project and receives a
		// child from fPlan.
		IWorkItem crossProjectItem = $.workItem(CROSS_PROJECT_ITEM_ID)
				.type("com.ibm.team.apt.workItemType.story").projectArea(project2)
				.plannedFor($.get(CROSS_ITERATION_ID))
				.summary(CROSS_PROJECT_ITEM_SUMMARY).save();
		// The saved "Defect 1", now a child of the cross-project story, is stored back into the
		// inherited field.
		fUnassignedDefectNoStory = $.workItem("Defect 1")
				.parent(crossProjectItem).save();
		PlanningEditorPageObject editor = $.open(fPlan);
		KanbanBoardPageObject board = switchToBoard(editor, null);
		// The parent story from the other project gets no note on this board, even though it has a
		// child from fPlan.
		assertEquals(0, board.getTaskNotes(crossProjectItem.getId()).size());
	}
	
	public void testStateGroupOnlyDisplay() throws Exception {
		doTestStateGroupOnlyDisplay();
	}
}
