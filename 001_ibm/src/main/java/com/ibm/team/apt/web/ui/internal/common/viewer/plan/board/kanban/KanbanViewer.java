/*
 * Builds a Kanban view of a plan, where work items become cards in the workflow state columns of a
 * single board row. The base viewer calls addElement for each view entry. Visible plan elements go
 * to addTaskNote, which finds the target board and column and hands them to addTask; every other
 * entry is left to the base class. Each resulting card is stored in the tree map under its entry's
 * identifier.
 */
package com.ibm.team.apt.web.ui.internal.common.viewer.plan.board.kanban;

import com.ibm.jdojo.lang.Console;
import com.ibm.team.apt.api.client.IPlanModel;
import com.ibm.team.apt.api.common.workitem.IWorkflowState;
import com.ibm.team.apt.api.common.workitem.IWorkflowStateGroup;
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
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelReader;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TableColumn;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TreeMap;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.model.TableViewer;

public class KanbanViewer extends AbstractBoardViewer {

    public KanbanViewer(final AbstractBoardViewerParameters abstractBoardViewerParamters) {
        super(abstractBoardViewerParamters);
    }

    @Override
    protected AbstractBoard instantiateBoard(final String id, final IPlanModel model) {
        // A KanbanBoard is required here because addTaskNote later casts the column table's parent
        // back to KanbanBoard.
        return new KanbanBoard(id, model);
    }

    @Override
    protected TaskNote createTaskNote(final PlanElement workItem, final CardSizeManager cardSizeManager, final IPropertyColumn[] attributes,
            final IViewEntry<?> workItemEntry) {
        return new TaskNote(workItem, cardSizeManager, attributes, CardColorizer.fromEntry(workItemEntry), CardMenuCreator.fromEntry(workItemEntry,
                getPlanningAttributeDependent(), getServiceProvider()), CardOutplacedMarker.fromEntry(workItemEntry));
    }

    /**
     * Places one work item card. The tree element's gadget must be a TableColumn and the entry
     * must wrap a PlanElement; otherwise only an error is logged and nothing is added.
     */
    protected void addTaskNote(final IViewModelReader readAccessor, final TreeMap.TreeMapElement<TableViewer.TreeMapPair> stateTreeElement,
            final IViewEntry<?> workItemEntry) {
        if (stateTreeElement.getData().gadget instanceof TableColumn && workItemEntry.getElement() instanceof PlanElement) {
            KanbanBoard group = null;
            TableColumn stateColumn = (TableColumn) stateTreeElement.getData().gadget;
            // A column with a parent column is already a specific step, so it is used as it is.
            if(stateColumn.getParentColumn() != null)
            {
                // The column is a state column (a step) inside a state group
                group = (KanbanBoard) stateColumn.getTable().getParent();
            }
            else
            {
                // A top level state group column: the work item goes into the step of the group matching its state
                TableColumn stateGroupColumn = stateColumn;
                group = (KanbanBoard) stateGroupColumn.getTable().getParent();
                final IWorkflowStateGroup stateGroup = (IWorkflowStateGroup) stateGroupColumn.getData();
                final IWorkflowState state = getState(workItemEntry);
                // When the configuration hides a group's states, getState is asked with a null
                // state, so every item of that group lands in the same column whatever its own
                // state; otherwise the item's state picks the step.
                if (getBoardConfigurations().isStateGroupHidingStates(stateGroup)) {
                    stateColumn = group.getState(null, stateGroup);
                } else {
                    stateColumn = group.getState(state, stateGroup);
                }
            }
            // Kanban has no story rows, so every card goes into the board's one row from getRow.
            // The returned card becomes a child of the column's tree element, keyed by the entry's
            // identifier.
            stateTreeElement.addChildAtEnd(workItemEntry.getIdentifier(), new TableViewer.TreeMapPair().viewEntry(workItemEntry).gadget(
                    addTask(readAccessor, group, stateColumn, group.getRow(), workItemEntry)));
        } else {
            Console.error("Unexpected Type: addTaskNote");
        }
    }

    @Override
    protected void addElement(final IViewModelReader readAccessor, final TreeMap.TreeMapElement<TableViewer.TreeMapPair> parentTreeElement,
            final IViewEntry<?> viewEntry) {
        // Hidden plan elements are skipped entirely, so they get no tree element and no card.
        if (viewEntry.getElement() instanceof PlanElement) {
            if (isViewEntryVisible(viewEntry)) {
                addTaskNote(readAccessor, parentTreeElement, viewEntry);
            }
        } else {
            // Entries that are not plan elements fall back to the base viewer.
            super.addElement(readAccessor, parentTreeElement, viewEntry);
        }
    }
}
