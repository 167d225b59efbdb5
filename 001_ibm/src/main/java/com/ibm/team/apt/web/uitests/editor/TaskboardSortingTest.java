/*
 * Runs the shared board-sorting scenarios from AbstractBoardSortingTest against the taskboard.
 * Each public test delegates to a scenario method of the base class, which gets its board through
 * the two overrides here. switchToBoard configures the current plan view as a taskboard with extra
 * card attributes and an optional group. getBoard returns the editor's taskboard.
 */
package com.ibm.team.apt.web.uitests.editor;

import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorCardDisplayTabPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject.DisplayType;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject.ScrumViewOption;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorViewPropertiesPageObject.Group;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardCellPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardGroupPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardStateGroupsPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardStatesPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardTaskNotePageObject;

public class TaskboardSortingTest extends AbstractBoardSortingTest<TaskboardPageObject, TaskboardGroupPageObject, 
                                                                   TaskboardStateGroupsPageObject, TaskboardStatesPageObject, 
                                                                   TaskboardCellPageObject, TaskboardTaskNotePageObject> {

    public TaskboardSortingTest(String name) {
        super(name);
    }
    
    public void testPrioritySortingOnInitialLoad() {
        doTestPrioritySortingOnInitialLoad();
    }

    /**
     * The leading underscore, shared with the disabled refresh test below, keeps this name from
     * starting with test like the active cases.
     */
    public void _testPrioritySortingOnChangedItem() throws InterruptedException {
        doTestPrioritySortingOnChangedItem();
    }

    public void testPrioritySortingOnNewItem() throws InterruptedException {
        doTestPrioritySortingOnNewItem();
    }
    
    //disabled
    public void _testPrioritySortingOnRefresh() throws InterruptedException {
        doTestPrioritySortingOnRefresh();
    }
    
    public void testPrioritySortingOnStateGroup() throws Exception {
        doTestPrioritySortingOnStateGroup();
    }

    @Override
    public TaskboardPageObject switchToBoard(PlanningEditorPageObject editor, Group group){
        // Sets the location parameters for the new board and the taskboard plan mode before the
        // view editor is opened.
        editor.setLocation("newboard=true", "planMode=" + ScrumViewOption.Taskboard.getId());
        PlanViewEditorPageObject viewEditorPO = editor.editCurrentPlanView();
        viewEditorPO.setDisplayType(DisplayType.TASKBOARD);
    
        PlanViewEditorCardDisplayTabPageObject cardDisplayTabPO = viewEditorPO.openCardDisplayTab(); 
        // Adds Priority and Owned By to the card display.
        cardDisplayTabPO.addAttribute(new String[] {"Priority", "Owned By"});
    
        // When the group is null, no grouping is added in the options tab.
        if (group != null){
            viewEditorPO.openOptionsTab().addGroup(group.toString());
        }
        // The view editor is finished before the board is fetched, so callers get the board once
        // editing is done.
        viewEditorPO.finish();
        return getBoard(editor);
    } 
    
    @Override
    public TaskboardPageObject getBoard(PlanningEditorPageObject editor){
        return editor.getTaskboard();
    }
    
}
