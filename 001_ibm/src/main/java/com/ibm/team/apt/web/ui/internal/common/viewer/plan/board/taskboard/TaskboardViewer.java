/*
 * Builds a taskboard view of a plan: each story, a task board item container, becomes a row, and
 * the work items under it become cards in that row's workflow state columns. addElement dispatches
 * each view entry. Containers go to addStory, which creates the board when it is first needed at
 * the root and adds a story row. Visible plan elements go to addTaskNote, which reads the story
 * row and state column from the tree map and passes them to addTask. Both the visibility check and
 * card placement read tree elements that were added earlier, so a story must be added before its
 * work items.
 */
package com.ibm.team.apt.web.ui.internal.common.viewer.plan.board.taskboard;

import com.ibm.jdojo.lang.Console;
import com.ibm.team.apt.api.client.IPlanModel;
import com.ibm.team.apt.api.common.workitem.IWorkflowState;
import com.ibm.team.apt.api.common.workitem.IWorkflowStateGroup;
import com.ibm.team.apt.api.ui.structure.ITaskboardItemContainer;
import com.ibm.team.apt.shared.client.internal.model.PlanElement;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.board.AbstractBoard;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.board.AbstractBoardViewer;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.board.CardColorizer;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.board.CardMenuCreator;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.board.CardOutplacedMarker;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.board.TaskNote;
import com.ibm.team.apt.web.ui.internal.util.CardSizeManager;
import com.ibm.team.rtc.foundation.api.ui.model.IPropertyColumn;
import com.ibm.team.rtc.foundation.api.ui.model.IViewEntry;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelReadFunction;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelReader;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TableColumn;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TableRow;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TreeMap;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.model.TableViewer;

public class TaskboardViewer extends AbstractBoardViewer {

    private static final String TaskboardViewer_UNEXPECTED_TYPE_ADD_STORY = "Unexpected Type: addStory";

    private static final String TaskboardViewer_UNEXPECTED_TYPE_ADD_TASK_NOTE = "Unexpected Type: addTaskNote";

    public TaskboardViewer(final AbstractBoardViewerParameters abstractBoardViewerParamters) {
        super(abstractBoardViewerParamters);
    }

    @Override
    protected AbstractBoard instantiateBoard(final String id, final IPlanModel model) {
        // A Taskboard is required here because addStory, addTaskNote and isViewEntryVisible cast
        // gadgets and table parents back to Taskboard.
        return new Taskboard(id, model);
    }

    @Override
    protected TaskNote createTaskNote(final PlanElement workItem, final CardSizeManager cardSizeManager, final IPropertyColumn[] attributes,
            final IViewEntry<?> workItemEntry) {
        return new TaskboardTaskNote(workItem, cardSizeManager, attributes, CardColorizer.fromEntry(workItemEntry), CardMenuCreator.fromEntry(workItemEntry,
                getPlanningAttributeDependent(), getServiceProvider()), CardOutplacedMarker.fromEntry(workItemEntry));
    }

    /**
     * Adds one story row. The tree element must hold a Taskboard and the entry must wrap an
     * ITaskboardItemContainer; otherwise only an error is logged.
     */
    protected void addStory(final IViewModelReader readAccessor, final TreeMap.TreeMapElement<TableViewer.TreeMapPair> groupTreeElement,
            final IViewEntry<?> storyEntry) {

        // Only a root tree element, one with no parent, that has no gadget yet gets a new board.
        // The first story at the root therefore creates it, and later stories reuse it.
        if (groupTreeElement.getData().gadget == null && groupTreeElement.getParent() == null) {
            groupTreeElement.getData().gadget = createBoard(null, getPlanModel());
        }

        if (groupTreeElement.getData().gadget instanceof Taskboard && storyEntry.getElement() instanceof ITaskboardItemContainer) {
            final Taskboard group = (Taskboard) groupTreeElement.getData().gadget;
            
            final PlanElement story = getPlanElement(storyEntry);
            // required item (story)
            groupTreeElement.addChildAtEnd(storyEntry.getIdentifier(), new TableViewer.TreeMapPair().viewEntry(storyEntry).gadget(group.addStory(story)));

            // The story's tree element is added before evaluateViewEntry runs, since addTaskNote
            // later casts a tree ancestor's gadget to the story row.
            evaluateViewEntry(readAccessor, storyEntry);
        } else {
            Console.error(TaskboardViewer_UNEXPECTED_TYPE_ADD_STORY);
        }
    }

    /**
     * Places one card where a story row meets a state column. It needs a TableColumn gadget and a
     * PlanElement entry; otherwise only an error is logged.
     */
    protected void addTaskNote(final IViewModelReader readAccessor, final TreeMap.TreeMapElement<TableViewer.TreeMapPair> stateTreeElement,
            final IViewEntry<?> workItemEntry) {
        if (stateTreeElement.getData().gadget instanceof TableColumn && workItemEntry.getElement() instanceof PlanElement) {
            Taskboard group = null;
            TableColumn stateColumn = (TableColumn) stateTreeElement.getData().gadget;
            TableRow storyRow = null;
            if(stateColumn.getParentColumn() != null)
            {
            	// The column is a state column (a step) inside a state group
            	group = (Taskboard) stateColumn.getTable().getParent();
                // A step column's tree element sits under its group column, which sits under the
                // story, so the story row is two levels up.
                storyRow = (TableRow) stateTreeElement.getParent().getParent().getData().gadget;
            }
            else
            {
            	// A top level state group column: the work item goes into the step of the group matching its state
                final TableColumn stateGroupColumn = stateColumn;
                group = (Taskboard) stateGroupColumn.getTable().getParent();
                // A top-level column's tree element sits directly under the story, so the story
                // row is one level up.
                storyRow = (TableRow) stateTreeElement.getParent().getData().gadget;
                final IWorkflowStateGroup stateGroup = (IWorkflowStateGroup) stateGroupColumn.getData();
                // The cast lets null through, so this branch is taken when the column holds no
                // data, and the card then goes into the column itself.
                if (!(stateGroup instanceof IWorkflowStateGroup)) {
                	// No state group: place the item directly into the column
                	stateColumn = stateGroupColumn;
                }
                else
                {
                    final IWorkflowState state = getState(workItemEntry);
                    // When the configuration hides the group's states, a null state is passed, so
                    // all of the group's items share one column.
                    if (getBoardConfigurations().isStateGroupHidingStates(stateGroup)) {
                        stateColumn = group.getState(null, stateGroup);
                    } else {
                        stateColumn = group.getState(state, stateGroup);
                    }
                }
            }
            stateTreeElement.addChildAtEnd(workItemEntry.getIdentifier(), new TableViewer.TreeMapPair().viewEntry(workItemEntry).gadget(
                    addTask(readAccessor, group, stateColumn, storyRow, workItemEntry)));
        } else {
            Console.error(TaskboardViewer_UNEXPECTED_TYPE_ADD_TASK_NOTE);
        }
    }

    @Override
    protected boolean isViewEntryVisible(final IViewEntry<?> viewEntry) {
        if (viewEntry.getElement() instanceof PlanElement) {
            // The decision is made inside a model read. The parent entry's gadget is looked up in
            // the tree map by identifier, so the parent must already have been added.
            if (viewEntry.getModel().readModel(new IViewModelReadFunction<Boolean, RuntimeException>() {
                public Boolean run(final IViewModelReader readAccessor) throws RuntimeException {
                    final IViewEntry<?> parentViewEntry = readAccessor.getParent(viewEntry);
                    final TreeMap.TreeMapElement<TableViewer.TreeMapPair> treeEntry = fViewEntryIdtoHTMLGadget.getElementByIdentifier(parentViewEntry.getIdentifier());
                    if (treeEntry != null) {
                        final TableColumn column = (TableColumn) treeEntry.getData().gadget;
                        // This test is false for a null gadget, which leads to the false result
                        // below.
                        if (column instanceof TableColumn) {
                            final Taskboard board = (Taskboard) column.getTable().getParent();
                            // The result is true only when the parent's column is the board's
                            // story column or a direct child of it; any other column gives false.
                            if (column != board.getStoryColumn() && column.getParentColumn() != board.getStoryColumn()) {
                                return false;
                            }
                            return true;
                        }
                    }
                    return false;
                }
            })) {
                // A false result does not hide the entry by itself; it falls through to the base
                // viewer's check.
                return true;
            }
        }
        return super.isViewEntryVisible(viewEntry);
    }

    @Override
    protected void addElement(final IViewModelReader readAccessor, final TreeMap.TreeMapElement<TableViewer.TreeMapPair> parentTreeElement,
            final IViewEntry<?> viewEntry) {
        // Containers are tested first, so an element that matches both types is added as a story.
        if (viewEntry.getElement() instanceof ITaskboardItemContainer) {
            addStory(readAccessor, parentTreeElement, viewEntry);
        } else if (viewEntry.getElement() instanceof PlanElement) {
            if (isViewEntryVisible(viewEntry)) {
                addTaskNote(readAccessor, parentTreeElement, viewEntry);
            }
        } else {
            super.addElement(readAccessor, parentTreeElement, viewEntry);
        }
    }
}
