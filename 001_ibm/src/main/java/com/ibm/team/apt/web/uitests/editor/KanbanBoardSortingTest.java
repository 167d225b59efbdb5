/*
 * Runs the inherited sorting scenarios against the Kanban board, with each test method delegating
 * to a doTest method of the base class. The base class reaches the board through the two overrides
 * here: switchToBoard sets up the view and getBoard fetches the Kanban board from the editor.
 */
package com.ibm.team.apt.web.uitests.editor;

import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardCellPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardGroupPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardStateGroupsPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardStatesPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.KanbanBoardTaskNotePageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorViewPropertiesPageObject;

public class KanbanBoardSortingTest extends
		AbstractBoardSortingTest<KanbanBoardPageObject, KanbanBoardGroupPageObject, KanbanBoardStateGroupsPageObject, KanbanBoardStatesPageObject, KanbanBoardCellPageObject, KanbanBoardTaskNotePageObject> {

	public KanbanBoardSortingTest(String name) {
		super(name);
	}
	
	public void testPrioritySortingOnInitialLoad() {
		doTestPrioritySortingOnInitialLoad();
	}
	
	/**
	 * The leading underscore stops JUnit 3 style discovery, which only runs methods whose names
	 * start with "test", from running this one.
	 */
	public void _testPrioritySortingOnChangedItem() throws InterruptedException {
		doTestPrioritySortingOnChangedItem();
	}
	
	public void testPrioritySortingOnNewItem() throws InterruptedException {
		doTestPrioritySortingOnNewItem();
	}
	
	public void _testPrioritySortingOnRefresh() throws InterruptedException {
		doTestPrioritySortingOnRefresh();
	}
	
	public void testPrioritySortingOnStateGroup() throws Exception {
		doTestPrioritySortingOnStateGroup();
	}

	/**
	 * Sets the editor location to the new board in Taskboard plan mode, then switches the current
	 * view to a Kanban board. It puts Priority and Owned By on the cards and adds a grouping only
	 * when group is not null. The board is fetched only after finish applies the view changes.
	 */
	@Override
	public KanbanBoardPageObject switchToBoard(PlanningEditorPageObject editor,
			PlanningEditorViewPropertiesPageObject.Group group) {
		editor.setLocation("newboard=true", new StringBuilder("planMode=").append(PlanningEditorPageObject.ScrumViewOption.Taskboard.getId()).toString());
		PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
		viewEditorPO.setDisplayType(PlanViewEditorPageObject.DisplayType.KANBAN_BOARD);
		viewEditorPO.openCardDisplayTab().addAttribute("Priority", "Owned By");
		if (group != null) {
			viewEditorPO.openOptionsTab().addGroup(group.toString());
		}
		viewEditorPO.finish();
		return getBoard(editor);
	}
	
	@Override
	public KanbanBoardPageObject getBoard(PlanningEditorPageObject editor) {
		return editor.getKanbanBoard();
	}
	
}
