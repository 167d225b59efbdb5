package com.ibm.team.apt.web.ui.internal.common.viewer.plan.board;

import com.ibm.jdojo.base.dojo;
import com.ibm.jdojo.lang.Console;
import com.ibm.jdojo.lang.DojoObject;
import com.ibm.jdojo.util.JSArray;
import com.ibm.jdojo.util.JSMap;
import com.ibm.jdojo.util.NLS;
import com.ibm.team.apt.api.client.IPlanItem;
import com.ibm.team.apt.api.client.IPlanningAttributeDependent;
import com.ibm.team.apt.api.client.internal.IFuture;
import com.ibm.team.apt.api.common.IUIItemHandle;
import com.ibm.team.apt.api.common.planning.IProgressService;
import com.ibm.team.apt.api.common.workitem.IWorkflowAction;
import com.ibm.team.apt.api.common.workitem.IWorkflowInfo;
import com.ibm.team.apt.api.common.workitem.IWorkflowState;
import com.ibm.team.apt.api.ui.structure.IGroupProvider;
import com.ibm.team.apt.shared.client.internal.model.PlanElement;
import com.ibm.team.apt.shared.client.internal.model.PlanModel;
import com.ibm.team.apt.shared.client.internal.model.attributes.WorkflowInfoAttribute;
import com.ibm.team.apt.web.client.PlanningUtil;
import com.ibm.team.apt.web.ui.internal.common.viewer.dnd.PlanEditorNativeReferenceDropResponse;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.DropStatusNotifier;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.PlanCellUtils;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.gadgets.EmptyPlanPlaceholderGadget;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.gadgets.GroupHeaderContainerGadget;
import com.ibm.team.apt.web.ui.internal.editor.items.PlannedItemsTab;
import com.ibm.team.apt.web.ui.internal.util.DragAndDropContentsException;
import com.ibm.team.apt.web.ui.internal.util.DragDropUtil;
import com.ibm.team.rtc.foundation.api.ui.essentials.IModificationPolicy.Location;
import com.ibm.team.rtc.foundation.api.ui.essentials.IMoveHandler;
import com.ibm.team.rtc.foundation.api.ui.essentials.IMoveHandler.IMoveRequest;
import com.ibm.team.rtc.foundation.api.ui.model.IViewEntry;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModel;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelReadFunction;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelReader;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelUpdateFunction;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelUpdater;
import com.ibm.team.rtc.foundation.api.ui.tags.PrimaryLocationTag;
import com.ibm.team.rtc.foundation.web.ui.gadgets.IHTMLGadget;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.NativeDragHelper;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.NativeDragHelper.DragObject;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TableCell;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TableRow;
import com.ibm.team.rtc.foundation.web.ui.gridviewer.dnd.NativeDragData;
import com.ibm.team.rtc.foundation.web.ui.gridviewer.dnd.ViewEntryDragData;
import com.ibm.team.rtc.foundation.web.ui.model.IViewModelViewer;
import com.ibm.team.rtc.foundation.web.ui.model.ViewModel;
import com.ibm.team.rtc.foundation.web.util.JsonIO;

import java.util.Arrays;
import java.util.List;

public class BoardMoveHelper extends DojoObject {

	public static final String DRAG_TEXT = "Text";
	public static final String DRAG_WORK_ITEM_ID = "WorkItem_ID";
	public static final String DRAG_WORK_ITEM_URI = "WorkItem_URI";
	public static final String DRAG_WORK_ITEM_STATE = "WorkItem_State";
	public static final String DRAG_WORK_ITEM = "WorkItem";
	public static final String DRAG_WORK_ITEM_ACTIONS = "WorkItem_Actions";
	public static final String DRAG_WORKFLOW_ACTION = "WorkFlow_Action";
	public static final String DRAG_WORKFLOW_FINAL_STATE = "WorkFlow_Final_State";
	
	private static final String INVALID_DROP_CSS_CLASS = "invalid-drop";
	private static final String START_STATE_CSS_CLASS = "drag-start";
	private static final String VALID_DROP_CSS_CLASS = "valid-drop";
	
	/**
	 * Set the drag data from the given work item if dragged to a different plan
	 * @param note The task note being dragged
	 * @param data drag data from the work item
	 */
	protected static void setCrossPlanDragData(final TaskNote note, NativeDragHelper.DragObject data) {
		final ViewModel viewModel = (ViewModel)BoardMoveHelper.getViewModel(note);
		viewModel.readModel(new IViewModelReadFunction<Void, RuntimeException>() {
			public Void run(IViewModelReader readAccessor) throws RuntimeException {
				List<IViewEntry<?>> workItems = (List<IViewEntry<?>>) readAccessor.getElementEntries(note.getWorkItem());
				//If any of these entries are primary then they should be used
				ViewEntryDragData dragData = null;
				// No break is used, so if several entries carry the primary tag, the last one
				// wins. Only one entry is dragged in that case.
				for(IViewEntry<?> workItem : workItems){
					if(workItem.hasTag(PrimaryLocationTag.INSTANCE)){
						dragData = new ViewEntryDragData(Arrays.asList(workItem), viewModel.getViewer());
					}
				}
				//If no primary entry was found, use the whole list
				if(dragData == null){
					dragData = new ViewEntryDragData(workItems, viewModel.getViewer());
				}

				JSMap<Object> map = DragDropUtil.PlanElementDragDataProvider.getNativeDragData(dragData);
				// The keys copied here are whatever the provider produced. setDragData runs
				// afterwards in onDrag, so its keys overwrite any that have the same name.
				if(map != null) {
					String[] keys = map.keys();
					for (String key : keys) {
						data.setData(key, map.get(key));
					}
				}
				return null;
			}
		});
	}
	
	/**
	 * Sets the drag data to be implemented. Drag data is data that is set to be
	 * read by apps once a drag is implemented.
	 * 
	 * @param planElement
	 *            {@link PlanElement}
	 * @param data
	 *            Drag Data to be set for the planElement
	 */
	protected static void setDragData(PlanElement planElement, NativeDragHelper.DragObject data) {
		// When a drag is initiated, the drag data for the item being dragged is
		// set in the dataTransfer object of the event

		IPlanItem planItem = (IPlanItem) planElement.getAdapter(IPlanItem.class);

		// An item with no workflow state gets none of the drag keys below. Later checks read
		// DRAG_WORK_ITEM as null and treat the drop as a cross-plan drop.
		if (planItem.getWorkflowState() != null) {
			// The plain-text entry is skipped on IE.
			if (!dojo.isIE()) {
				data.setData(DRAG_TEXT, planItem.getId() + ": " + planItem.getSummary());
			}

			// Setting up Workflow Action Data
			// This will be saved under DRAG_WORK_ITEM_ACTIONS of the drag data.
			WorkflowInfoAttribute infoAttribute = (WorkflowInfoAttribute) planElement.getPlanModel().findAttribute(
					IPlanItem.WORKFLOW_INFO);
			IWorkflowInfo info = (IWorkflowInfo) infoAttribute.getValue(planElement);
			JSArray<JSMap<Object>> actions = new JSArray<JSMap<Object>>();
			IUIItemHandle<IWorkflowAction>[] actionHandles = info.getActions();
			for (IUIItemHandle<IWorkflowAction> actionHandle : actionHandles) {
				IWorkflowAction action = infoAttribute.getResolvedAction(actionHandle);
				if (action != null) {
					IUIItemHandle<IWorkflowState>[] startStates = action.getStartStates();
					for (IUIItemHandle<IWorkflowState> startState : startStates) {
						// Item ids are compared with ==, so a match depends on both handles
						// yielding the same id reference. The break keeps each action in the list
						// at most once, even when several of its start states match.
						if (startState.getItemId() == planItem.getWorkflowState().getItemId()) {
							JSMap<Object> actionMap = new JSMap<Object>();
							actionMap.put(DRAG_WORKFLOW_ACTION, action);
							actionMap.put(DRAG_WORKFLOW_FINAL_STATE, infoAttribute.getResolvedState(action.getEndState()));
							actions.push(actionMap);
							break;
						}
					}
				}
			}

			// The live PlanElement is stored, not a copy. In-plan drop handling depends on this
			// key being present.
			data.setData(DRAG_WORK_ITEM, planElement);
			data.setData(DRAG_WORK_ITEM_ID, planItem.getId());
			data.setData(DRAG_WORK_ITEM_URI, planItem.getUri());
			data.setData(DRAG_WORK_ITEM_STATE, planItem.getWorkflowState());
			data.setData(DRAG_WORK_ITEM_ACTIONS, actions);
		}

	}
	/**
	 * Set the drag feedback classes on all cells of the board
	 * 
	 * @param gadget The task note being dragged
	 * @param data
	 */
	protected static void setDragFeedback(IHTMLGadget gadget, NativeDragHelper.DragObject data) {
		TableRow lastRow = null;
		AbstractBoardCellGadget[] allCells = ((AbstractBoardViewer)((ViewModel) BoardMoveHelper.getViewModel(gadget)).getViewer()).getAllCells();
		for (AbstractBoardCellGadget cell : allCells) {
			// Setting up draggable and droppable styles.
			if (gadget.getParent() == cell) {
				// Mark the source cell as drag-start
				dojo.addClass(cell.getHTMLElement(), START_STATE_CSS_CLASS);
			}

			if (cell.canDrop(data)) {
				dojo.addClass(cell.getHTMLElement(), VALID_DROP_CSS_CLASS);
			} else {
				dojo.addClass(cell.getHTMLElement(), INVALID_DROP_CSS_CLASS);
			}
			// On IE the cell height is reset only once per table row. The check relies on all
			// cells of a row being next to each other in getAllCells().
			if(dojo.isIE()){
				TableRow currentRow = ((TableCell) cell.getParent()).getRow();
				if(currentRow != lastRow){
					cell.setCellHeight();
				}
				lastRow = currentRow;
			}
		}		
	}
	
	/**
	 * @param gadget {@link AbstractBoardCellGadget}
	 * @param data native drag data
	 * @return if the workItem has one of the item state in the given cell
	 */
	protected static boolean doesWorkflowContainState(AbstractBoardCellGadget gadget, NativeDragHelper.DragObject data) {
		// DRAG_WORK_ITEM is absent for drags coming from another plan.
		PlanElement element = (PlanElement)data.getData(DRAG_WORK_ITEM);
		if (element != null) {
			IWorkflowInfo info = (IWorkflowInfo) element.getAttributeValue(IPlanItem.WORKFLOW_INFO);
			IUIItemHandle<IWorkflowState>[] states = info.getStates();
			for (IUIItemHandle<IWorkflowState> dragStateHandle : states) {
				// This returns true as soon as any state of the item's workflow is shown in this
				// cell, whether or not a transition to it exists. canDropWorkflow checks for a
				// transition separately.
				IWorkflowState validState = ((AbstractBoardCellGadget) gadget).getState(dragStateHandle.getItemId());
				// If there is one state that is allowed, then return true
				if (validState != null) {
					return true;
				}
			}
		} else {
			// return false when it is not a workitem
			return false;
		}
		return false;
	}
	
	/**
	 * @param gadget {@link AbstractBoardCellGadget}
	 * @param data native drag data
	 * @return the workflow action associated with the accepted drag
	 */
	protected static IWorkflowAction[] getWorkFlowAction(AbstractBoardCellGadget gadget, NativeDragHelper.DragObject data) {

		PlanElement element = (PlanElement)data.getData(DRAG_WORK_ITEM);
		if (element != null) {
			JSArray<JSMap<Object>> legalStates = (JSArray<JSMap<Object>>) data.getData(DRAG_WORK_ITEM_ACTIONS);
			if (legalStates != null) {
				JSArray<IWorkflowAction> actions = new JSArray<IWorkflowAction>();

				// The "no transition" entry is pushed first, ahead of any real action. If the
				// target cell already holds the item's current state, setWorkflowAction applies no
				// state change rather than the first matching transition.
				if (((AbstractBoardCellGadget) gadget).getState((((IWorkflowState)data.getData(DRAG_WORK_ITEM_STATE)).getItemId())) != null) {
					// The null entry still counts toward the length, so canDropWorkflow accepts a
					// drop onto the item's own state cell even when there are no transitions.
					actions.push(null); // represents no workflow state change
										// when the cell already contains
										// the current state.
				}

				// Entries are kept in the order built by setDragData, which follows
				// info.getActions(). The first action whose end state lies in this cell is the one
				// later applied.
				for (JSMap<Object> legalState : (JSMap<Object>[])legalStates.toArray()) {
					if (legalState != null && ((AbstractBoardCellGadget) gadget).getState((((IWorkflowState)legalState.get(DRAG_WORKFLOW_FINAL_STATE)).getItemId())) != null) {
						actions.push((IWorkflowAction)(legalState.get(DRAG_WORKFLOW_ACTION)));
					}
				}
				return (IWorkflowAction[]) actions.toArray();
			}
		}
		// An empty array is returned when the item has no actions key, so canDropWorkflow reports
		// false for that drop.
		return (IWorkflowAction[]) new JSArray<IWorkflowAction>().toArray();
	}

	/**
	 * Determines if the given gadget is an Item that can be dragged between
	 * plans
	 * 
	 * @param note
	 *            the task note that is being tested
	 * @return true if it can be dragged else false
	 * 
	 * @see {@linkplain BoardMoveHelper#onDrag(TaskNote, com.ibm.team.rtc.foundation.web.ui.gadgets.table.NativeDragHelper.DragObject)}
	 */
	public static boolean canDrag(TaskNote note) {
		// Read-only notes and plan items that are still new cannot be dragged.
		return !note.isReadOnly() && !PlanCellUtils.isPlanItemNew((IPlanItem) note.getWorkItem().getAdapter(IPlanItem.class));
	}
	
	/**
	 * The Drag Data is set here. Drag Data is required for implementing drag.
	 * Also, the appropriate UI changes are made here w.r.t. Drag start.
	 * 
	 * 
	 * @param note
	 * @param data
	 */
	public static void onDrag(TaskNote note, NativeDragHelper.DragObject data) {
		// The order matters: cross-plan keys are written first, in-plan keys then overwrite them,
		// and the feedback step reads the finished data through cell.canDrop.
		setCrossPlanDragData(note, data);
		setDragData(note.getWorkItem(), data);
		setDragFeedback(note, data);
	}

	protected static boolean canDropWorkflow(AbstractBoardCellGadget cell, NativeDragHelper.DragObject data) {
		// The workItem can be dropped onto this cell
		return getWorkFlowAction(cell, data).length > 0;
	}
	
	/**
	 * Determines if we can drop the given planElement being dragged onto the
	 * provided group
	 * 
	 * @param group {@link GroupHeaderContainerGadget gadget} that is a potential drop target
	 * @param data drag data
	 * @return true if the work item can be dropped onto this gadget
	 */
	protected static boolean doCanDropGroup(final GroupHeaderContainerGadget group, final IViewModel viewModel, final NativeDragHelper.DragObject data) {
		// A cell with no group puts no limit on the group, so the check passes.
		if(group != null){
			final AbstractBoardViewer viewer = (AbstractBoardViewer) ((ViewModel) viewModel).getViewer();
			final IGroupProvider provider = viewer.getPlanMode().getGroupProvider();		
			
			return viewModel.readModel(new IViewModelReadFunction<Boolean, RuntimeException>() {
				public Boolean run(IViewModelReader readAccessor) throws RuntimeException {
					List<IViewEntry<?>> workItems = (List<IViewEntry<?>>) readAccessor.getElementEntries(data.getData(DRAG_WORK_ITEM));
					// When the group provider cannot handle moves, the drop is refused. A null
					// response from canMove counts as allowed here, while setGroup only moves on a
					// non-null response.
					if(provider instanceof IMoveHandler){
						MoveRequest request = new MoveRequest(workItems, group.getViewEntry(), Location.Child);
						IMoveHandler.IMoveResponse response = ((IMoveHandler)provider).canMove(request, readAccessor);
						if(response == null || response.canMove())
							return true;
					}
					return false;
				}
			});
		}
		return true;
	}

	/**
	 * Determines if we can drop the drag data from a different plan
	 * 
	 * @param gadget The gadget that can be dropped onto
	 * @param data
	 * @return a message why the drop cannot be completed, or null if it can;
	 *         currently always null
	 */
	public static String canCrossPlanDrop(IHTMLGadget gadget, NativeDragHelper.DragObject data) {
		return null;
	}
	
	/**
	 * Determines if you can drop the given taskNote onto the provided
	 * gadget
	 * @param gadget {@link AbstractBoardCellGadget} that the drag can be dropped onto
	 * @param data
	 * @return String indicate message why the drop cannot be completed if it cannot,
	 *         null otherwise
	 * 
	 * @see {@linkplain BoardMoveHelper#onDrop(AbstractBoardCellGadget, com.ibm.team.rtc.foundation.web.ui.gadgets.table.NativeDragHelper.DragObject)}
	 */
	public static String canDrop(AbstractBoardCellGadget gadget, NativeDragHelper.DragObject data) {
		// The checks run in a fixed order, so the message returned names the first rule that
		// fails: read-only, then state, then transition, then group.
		if (getViewer(gadget).isReadOnly()){
			return "Board is Read-Only";
		}
		PlanElement element = (PlanElement)data.getData(DRAG_WORK_ITEM);
		// With no in-plan work item, the drag is treated as cross-plan. canCrossPlanDrop always
		// returns null, so such drops are never refused here.
		if(element == null){
			return canCrossPlanDrop(gadget, data);
		}else if (!doesWorkflowContainState(gadget, data)) {
			//Cell does not support workflow state
			return "Unsupported State";
		} else if (!canDropWorkflow(gadget, data)) {
			return "Unsupported State Transition";
		}else if(!doCanDropGroup(gadget.getGroup(), getViewModel(gadget), data)){
			return "Unsupported Group Transition";
		}
		return null;
	}

	/**
	 * 	Checks the provided group experienced a drag event
	 * as to determine if it can be modified
	 * @see {@linkplain BoardMoveHelper#onDropGroup(GroupHeaderContainerGadget, IViewModel, com.ibm.team.rtc.foundation.web.ui.gadgets.table.NativeDragHelper.DragObject)}
	 * @param group
	 * @param data
	 * @return String indicate message why the drop cannot be completed
	 */
	public static String canDropGroup(GroupHeaderContainerGadget group,	NativeDragHelper.DragObject data) {
		if (getViewer(group.getBoard()).isReadOnly())
			return "Board is Read-Only";
		
		//Handle Cross Plan Drops
		PlanElement element = (PlanElement)data.getData(DRAG_WORK_ITEM);
		// The same cross-plan fallback applies to group headers. No workflow check is made,
		// because a group header has no state.
		if(element == null)
			return canCrossPlanDrop(group, data);
		
		//Group Change Validation
		else if(!doCanDropGroup(group, group.getViewModel(), data)){
			return "Unsupported Group Transition";
		}
		
		return null;
	}
	

	/**
	 * Determines if you can drop the dragged item onto the
	 * provided gadget
	 * @param gadget {@link BoardCrossPlanDropOverlay} that the drag can be dropped onto
	 * @param data
	 * @return String indicate message why the drop cannot be completed
	 * 
	 */
	public static String canPlanDrop(BoardCrossPlanDropOverlay gadget, NativeDragHelper.DragObject data) {
		if (getViewer(gadget).isReadOnly()){
			return "Board is Read-Only";
		}
		return canCrossPlanDrop(gadget, data);
	}
	
	/**
	 * Determines if you can drop the dragged item onto the
	 * provided gadget
	 * @param gadget {@link EmptyPlanPlaceholderGadget} that the drag can be dropped onto
	 * @param data
	 * @return String indicate message why the drop cannot be completed
	 * 
	 * @see {@linkplain BoardMoveHelper#onDropPlan(EmptyPlanPlaceholderGadget, com.ibm.team.rtc.foundation.web.ui.gadgets.table.NativeDragHelper.DragObject)}
	 */
	public static String canDropPlan(EmptyPlanPlaceholderGadget gadget, NativeDragHelper.DragObject data) {
		if (getViewer(gadget).isReadOnly()){
			return "Board is Read-Only";
		}
		return canCrossPlanDrop(gadget, data);
	}
	
	
	/**
	 * This is a fixed move request. It always targets a group header entry with Location.Child.
	 */
	private static class MoveRequest extends DojoObject implements IMoveRequest {
		private final List<IViewEntry<?>> fSource;
		private final IViewEntry<?> fTargetEntry;
		private final Location fLocation;
		
		public MoveRequest(List<IViewEntry<?>> source, IViewEntry<?> targetEntry, Location location){
			fSource = source;
			fTargetEntry = targetEntry;
			fLocation = location;
		}
		
		public List<IViewEntry<?>> getSource() {
			return fSource;
		}

		public IViewEntry<?> getTarget() {
			return fTargetEntry;
		}

		public Location getLocation(){
			return fLocation;
		}

	}

	/**
	 * Sets the Workflow action for the element that is being dropped.
	 * 
	 * @param updateAccessor An interface for getting and updating elements inside the viewModel
	 * @param gadget The gadget that the item is being moved onto
	 * @param data
	 */
	protected static void setWorkflowAction(IViewModelUpdater updateAccessor, AbstractBoardCellGadget gadget, DragObject data) {
		IWorkflowAction[] actions = getWorkFlowAction(gadget, data);
		if(actions.length > 0){
			PlanElement element = (PlanElement) gadget.getModel().getPlanElementByUri((String)data.getData(DRAG_WORK_ITEM_URI));
			IWorkflowAction oldAction = (IWorkflowAction) element.getAttributeValue(IPlanItem.WORKFLOW_ACTION);
			// Only actions[0] is ever applied, so the order built by getWorkFlowAction matters. A
			// leading null means "stay in the current state" and clears a previously set action.
			// Ids are compared with != rather than equals, so two equal ids held in distinct
			// objects still count as different and the action is set again.
			if( (oldAction == null && actions[0] != null) || (oldAction != null && actions[0]==null) ||
			(oldAction != null && actions[0] != null && oldAction.getId() != actions[0].getId()) ){
				//if either 1. the two actions are different AND neither are null, OR
				//			2. the old action is null and the new is not OR
				//			3. the old action is not null but the new is null
				//Then set the new workitem action
				element.setAttributeValue(IPlanItem.WORKFLOW_ACTION, actions[0]);
			}
		}
	}

	/**
	 * Sets the Group for the element that is being dropped
	 * Assumes {@link BoardMoveHelper#canDrop(AbstractBoardCellGadget, NativeDragHelper.DragObject)}
	 *  has returned no message
	 * assumes setWorkflowAction has already been called if necessary
	 * @param updateAccessor 
	 * @param group The gadget that the item is being moved onto
	 * @param viewModel
	 * @param data
	 */
	protected static void setGroup(final IViewModelUpdater updateAccessor, final GroupHeaderContainerGadget group, final IViewModel viewModel, final DragObject data) {
		// setGroup runs after setWorkflowAction inside the same update, so a group move is applied
		// to an element whose action is already set.
		if(group != null){
			//Case: Moving within the plan
			PlanElement element = (PlanElement)data.getData(DRAG_WORK_ITEM);
			if(element != null){
				final AbstractBoardViewer viewer = (AbstractBoardViewer) ((ViewModel) viewModel).getViewer();
				final IGroupProvider provider = viewer.getPlanMode().getGroupProvider();
				
				List<IViewEntry<?>> workItems = (List<IViewEntry<?>>) updateAccessor.getElementEntries(element);
				MoveRequest request = new MoveRequest(workItems, group.getViewEntry(), Location.Child);
				// The provider is cast to IMoveHandler without a check. This relies on
				// doCanDropGroup having refused the drop earlier when the provider was not one.
				IMoveHandler.IMoveResponse response = ((IMoveHandler)provider).canMove(request, updateAccessor);
				if(response != null && response.canMove())
					((IMoveHandler)provider).move(response, updateAccessor);
				
			}
		}
	}
	
	protected static PlanEditorNativeReferenceDropResponse getDropResponse(DragObject data){
		DropStatusNotifier notifier = new DropStatusNotifier();
		PlanEditorNativeReferenceDropResponse dropResponse = new PlanEditorNativeReferenceDropResponse(new NativeDragData(data.getEvent()), Location.Child, notifier);
		return dropResponse;
	}

	/**
	 * Sets the new plan for the dropped element from a different plan
	 * Assumes {@link BoardMoveHelper#canDrop(AbstractBoardCellGadget, NativeDragHelper.DragObject)} 
	 * has returned no message
	 * @param updateAccessor 
	 * @param gadget The gadget that the item is being moved onto
	 */
	protected static void setPlan(IViewModelUpdater updateAccessor, AbstractBoardCellGadget gadget, DragObject data) {
		PlanModel planModel = (PlanModel) gadget.getModel();
		final ViewModel viewModel = (ViewModel)BoardMoveHelper.getViewModel(gadget);
		doSetPlan(updateAccessor, planModel, viewModel, data, null);
	}
	
	/**
	 * Sets the new plan for the dropped element from a different plan
	 * Assumes {@link BoardMoveHelper#canDropGroup(GroupHeaderContainerGadget, com.ibm.team.rtc.foundation.web.ui.gadgets.table.NativeDragHelper.DragObject)}
	 * has returned no message
	 * @param updateAccessor 
	 * @param group The gadget that the item is being moved onto
	 * @param data
	 */
	protected static void setPlanFromGroup(IViewModelUpdater updateAccessor, GroupHeaderContainerGadget group, DragObject data) {
		PlanModel planModel = (PlanModel) group.getPlanModel();
		final ViewModel viewModel = (ViewModel) group.getViewModel();
		doSetPlan(updateAccessor, planModel, viewModel, data, null);
	}

	/**
	 * Every caller passes a null updateFunction, so the callback does nothing beyond its null
	 * check. Nothing happens at all when the viewer has no planning attribute dependent.
	 */
	private static void doSetPlan(IViewModelUpdater updateAccessor, final PlanModel planModel, final ViewModel viewModel, DragObject data, final IViewModelUpdateFunction<Void, Exception> updateFunction) {
		PlanEditorNativeReferenceDropResponse dropResponse = getDropResponse(data);
		final AbstractBoardViewer viewer = (AbstractBoardViewer) viewModel.getViewer();
		IPlanningAttributeDependent planningAttributeDependent = viewer.getPlanningAttributeDependent();
		if (planningAttributeDependent != null) {
			// The dependent is cast to PlannedItemsTab to reach the plan editor's progress
			// service. Any other implementation fails here.
			dropResponse.apply(null, planModel, null, viewModel, planningAttributeDependent, (IProgressService) ((PlannedItemsTab) planningAttributeDependent).getPlanEditor().getService(IProgressService.class), new IFuture.IResultCallback<Void>() {
				
				public void call(Void result) {
					try {
						if (updateFunction != null) {
							viewModel.updateModel(updateFunction);
						}

					} catch (Exception e) {
						if (PlanningUtil.isDebugMode()) {
							Console.debug(NLS.bind("Error handling native drop: ${0}", JsonIO.stringify(e)));
						}
						// Only a DragAndDropContentsException shows its own message. Every other
						// failure shows the generic text.
						String message= (((Object) e) instanceof DragAndDropContentsException) ? e.getMessage(): "Only work items from plans can be moved to a plan.";
						new DropStatusNotifier().showDropNotification(message);
						
					}
				}
			});
			
		}
	}
	
	/**
	 * Moves the dragged work item onto the specified gadget
	 * Assumes
	 * {@link BoardMoveHelper#canDrop(AbstractBoardCellGadget, NativeDragHelper.DragObject)}
	 * has returned no message
	 * @param gadget The gadget that the item is being moved onto
	 */
	public static void onDrop(final AbstractBoardCellGadget gadget, final DragObject data) {
		// All changes made during the drop run inside one model update.
		getViewModel(gadget).updateModel(new IViewModelUpdateFunction<Void, RuntimeException>() {
			
			public Void run(IViewModelUpdater updateAccessor) throws RuntimeException {
				PlanElement element = (PlanElement)data.getData(DRAG_WORK_ITEM);
				// Drops carrying a local work item update the workflow action first and then the
				// group. All other drops are handed to the cross-plan path.
				if(element!=null){
					BoardMoveHelper.setWorkflowAction(updateAccessor, gadget,  data);
					BoardMoveHelper.setGroup(updateAccessor, gadget.getGroup(), getViewModel(gadget), data);							
				} else {
					BoardMoveHelper.setPlan(updateAccessor, gadget,  data);
				}
				return null;	
			}
		});
	}
	
	/**
	 * Called after a drop to move the work item to the new group or plan
	 * 
	 * @param group The gadget that was dropped onto
	 * @param viewModel The corresponding ViewModel
	 * @param data The Native Drag Data for the item being dropped
	 */
	public static void onDropGroup(final GroupHeaderContainerGadget group, final IViewModel viewModel, final NativeDragHelper.DragObject data) {
		
		viewModel.updateModel(new IViewModelUpdateFunction<Void, RuntimeException>() {
			public Void run(IViewModelUpdater updateAccessor) throws RuntimeException {
				PlanElement element = (PlanElement)data.getData(DRAG_WORK_ITEM);
				if(element != null){
					BoardMoveHelper.setGroup(updateAccessor, group,viewModel, data);
				} else {
					BoardMoveHelper.setPlanFromGroup(updateAccessor, group,  data);
				}
				return null;	
			}
		});
	}

	/**
	 * Sets the new plan for the dropped element from a different plan Assumes
	 * {@link BoardMoveHelper#canPlanDrop(BoardCrossPlanDropOverlay, NativeDragHelper.DragObject)} 
	 * has returned no message
	 * 
	 * @param gadget The gadget that the item is being moved onto
	 * @param data drag data
	 */
	public static void onPlanDrop(final BoardCrossPlanDropOverlay gadget, final DragObject data) {
		getViewModel(gadget).updateModel(new IViewModelUpdateFunction<Void, RuntimeException>() {
			
			public Void run(IViewModelUpdater updateAccessor) throws RuntimeException {
				PlanModel planModel = (PlanModel) gadget.getModel();
				final ViewModel viewModel = (ViewModel)BoardMoveHelper.getViewModel(gadget);
				BoardMoveHelper.doSetPlan(updateAccessor, planModel, viewModel, data, null);
				return null;	
			}
		});
	}
	
	public static void onDropPlan(final EmptyPlanPlaceholderGadget gadget, final DragObject data) {
		getViewModel(gadget).updateModel(new IViewModelUpdateFunction<Void, RuntimeException>() {
			
			public Void run(IViewModelUpdater updateAccessor) throws RuntimeException {
				PlanModel planModel = (PlanModel) gadget.getModel();
				final ViewModel viewModel = (ViewModel)BoardMoveHelper.getViewModel(gadget);
				BoardMoveHelper.doSetPlan(updateAccessor, planModel, viewModel, data, null);
				return null;	
			}
		});
	}

	/**
	 * Generic method for the end of a drag. Removes the drag feedback
	 * classes from all cells of the board the gadget belongs to.
	 * 
	 * @param gadget
	 * @param data
	 */
	public static void onDragEnd(IHTMLGadget gadget, DragObject data) {		
				
		// Classes are removed from every cell, not just the marked ones, so this is safe to call
		// when no feedback was ever set.
		AbstractBoardCellGadget[] allCells = ((AbstractBoardViewer) ((ViewModel) getViewModel(gadget)).getViewer()).getAllCells();
		for (AbstractBoardCellGadget cell : allCells) {
			dojo.removeClass(cell.getHTMLElement(), START_STATE_CSS_CLASS);
			dojo.removeClass(cell.getHTMLElement(), VALID_DROP_CSS_CLASS);
			dojo.removeClass(cell.getHTMLElement(), INVALID_DROP_CSS_CLASS);
		}
	}
	

	/**
	 * 
	 * @param gadget IHTMLGadget whose Viewmodel we want to determine
	 * @return corresponding ViewModel
	 */
	protected static IViewModel getViewModel(IHTMLGadget gadget) {
		IHTMLGadget parent = gadget;
		// This walks up the parents until the parent is a viewer or is no longer a gadget. If the
		// walk starts at a null gadget, the next line throws an exception.
		while (parent != null && !(parent.getParent() instanceof IViewModelViewer) && parent.getParent() instanceof IHTMLGadget) {
			parent = (IHTMLGadget)parent.getParent();
		}
		// Any IViewModelViewer found here is cast to AbstractBoardViewer. Null is returned when no
		// viewer is found, and callers such as setDragFeedback and onDrop then dereference it.
		if(parent.getParent() instanceof IViewModelViewer)
			return ((AbstractBoardViewer) parent.getParent()).getViewModel();
		else
			return null;
	}
	
	/**
	 * 
	 * @param gadget IHTMLGadget whose viewer we want to determine
	 * @return corresponding viewer
	 */
	protected static AbstractBoardViewer getViewer(IHTMLGadget gadget) {
		IHTMLGadget parent = gadget;
		while (parent != null && !(parent.getParent() instanceof IViewModelViewer) && parent.getParent() instanceof IHTMLGadget) {
			parent = (IHTMLGadget)parent.getParent();
		}
		// This uses the same upward walk as getViewModel. A null result makes the read-only checks
		// in the canDrop methods throw an exception.
		if(parent.getParent() instanceof IViewModelViewer)
			return (AbstractBoardViewer) parent.getParent();
		else
			return null;
	}

}
