/*
 * Unit tests for two BoardMoveHelper methods, getWorkFlowAction and doesWorkflowContainState,
 * reached through a small nested subclass that forwards to them. Each test builds a mocked board
 * cell gadget holding some workflow states, and a mocked DragObject whose getData calls are
 * answered from a map. That map holds the dragged plan element, a list of state-to-action pairs
 * and the state the item was dragged from. The plan element's workflow info resolves state handles
 * back to the given states by position. The cases cover empty inputs, no match, a drop on the
 * current state, and states that share an id but differ in item id.
 */
package com.ibm.team.apt.web.ui.tests.internal.common.viewer.plan.board;

import static com.ibm.team.dev.jdojo.jsmock.JSMock.doAnswer;
import static com.ibm.team.dev.jdojo.jsmock.JSMock.doReturn;
import static com.ibm.team.dev.jdojo.jsmock.JSMock.mock;
import static com.ibm.team.dev.jdojo.jsmock.JSMockMatchers.anyArg;

import com.ibm.jdojo.base.dojo;
import com.ibm.jdojo.base.dojo.Mapper;
import com.ibm.jdojo.util.JSArray;
import com.ibm.jdojo.util.JSArrays;
import com.ibm.jdojo.util.JSMap;
import com.ibm.team.apt.api.client.IPlanItem;
import com.ibm.team.apt.api.common.IUIItem;
import com.ibm.team.apt.api.common.IUIItemHandle;
import com.ibm.team.apt.api.common.UIItemHandle;
import com.ibm.team.apt.api.common.workitem.IWorkflowAction;
import com.ibm.team.apt.api.common.workitem.IWorkflowInfo;
import com.ibm.team.apt.api.common.workitem.IWorkflowState;
import com.ibm.team.apt.shared.client.internal.model.PlanElement;
import com.ibm.team.apt.shared.client.internal.model.PlanModel;
import com.ibm.team.apt.shared.client.internal.model.attributes.WorkflowInfoAttribute;
import com.ibm.team.apt.web.client.internal.items.workitem.WorkflowAction;
import com.ibm.team.apt.web.client.internal.items.workitem.WorkflowInfo;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.board.AbstractBoardCellGadget;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.board.BoardMoveHelper;
import com.ibm.team.apt.web.ui.tests.PlanningUnitTestCase;
import com.ibm.team.apt.web.ui.tests.mocks.MockWorkflowState;
import com.ibm.team.apt.web.ui.tests.mocks.MockWorkflowState.Builder;
import com.ibm.team.dev.jdojo.jsmock.JSMock.Answer;
import com.ibm.team.dev.jdojo.jsmock.JSMock.InvocationOnMock;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.IDraggable;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.IDropable;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.NativeDragHelper.DragObject;

public class BoardMoveHelperTest extends PlanningUnitTestCase {

    /**
     * Used as the state group for every state built in these tests, so the group never tells two
     * states apart here and only id and item id differ.
     */
    private static final int OPEN_ID = 1;

    public void testGetWorkflowActionReturnsNullIfNoStates() {
        JSArray<IWorkflowState> contentStates = new JSArray<>();
        IWorkflowState[] legalStates = new IWorkflowState[0];
        JSArray<JSMap<Object>> stateActionMap = null;
        IWorkflowState draggedFromState = null;

        AbstractBoardCellGadget gadget = aCellGadget(contentStates);
        JSMap<Object> dragData = aDragData(aPlanElement(legalStates), stateActionMap, draggedFromState);
        DragObject dragObject = aDragObject(null, null, dragData);

        IWorkflowAction[] actual = new BoardMoveHelperTestClass().getWorkFlowActionTest(gadget, dragObject);
        assertEquals(0, actual.length);
    }

    /**
     * The cell shows only s1, but the single action on offer leads to s2, so no action reaches the
     * cell and the result is an empty array.
     */
    public void testGetWorkflowActionReturnsNullIfNoMatch() {
        IWorkflowState draggedFromState = stateBuilder().label("s0").id("52").itemId("workflow1/52").stateGroup(OPEN_ID).build();
        IWorkflowState s1 = stateBuilder().label("s1").id("53").itemId("workflow1/53").stateGroup(OPEN_ID).build();
        IWorkflowState s2 = stateBuilder().label("s2").id("54").itemId("workflow1/54").stateGroup(OPEN_ID).build();
        JSArray<JSMap<Object>> stateActionMap = jsArray(aStateActionPair(s2, aWorkflowAction("a2")));

        AbstractBoardCellGadget gadget = aCellGadget(jsArray(s1));
        JSMap<Object> dragData = aDragData(aPlanElement(s2), stateActionMap, draggedFromState);
        DragObject dragObject = aDragObject(null, null, dragData);

        IWorkflowAction[] actual = new BoardMoveHelperTestClass().getWorkFlowActionTest(gadget, dragObject);
        assertEquals(0, actual.length);
    }

    /**
     * Dropping onto the state the item came from yields a one-element array holding null, not an
     * empty array. That keeps "no transition needed" distinct from "no legal transition".
     */
    public void testGetWorkflowActionReturnsNullIfDroppedOnCurrentState() {
        IWorkflowState s1 = stateBuilder().label("s0").id("52").itemId("workflow1/52").stateGroup(OPEN_ID).build();
        IWorkflowState draggedFromState = s1;
        JSArray<JSMap<Object>> stateActionMap = jsArray();

        AbstractBoardCellGadget gadget = aCellGadget(jsArray(s1));
        JSMap<Object> dragData = aDragData(aPlanElement(s1), stateActionMap, draggedFromState);
        DragObject dragObject = aDragObject(null, null, dragData);

        IWorkflowAction[] actual = new BoardMoveHelperTestClass().getWorkFlowActionTest(gadget, dragObject);
        assertEquals(1, actual.length);
        assertEquals(null, actual[0]);
    }

    /**
     * a1 is returned because its final state s1 is one of the cell's states and differs from the
     * dragged-from state s0.
     */
    public void testGetWorkflowActionMatchesDragObjectLegalActionToGadgetStates() {
        IWorkflowAction expected = aWorkflowAction("a1");
        IWorkflowState draggedFromState = stateBuilder().label("s0").id("52").itemId("workflow1/52").stateGroup(OPEN_ID).build();
        IWorkflowState s1 = stateBuilder().label("s1").id("53").itemId("workflow1/53").stateGroup(OPEN_ID).build();
        JSArray<JSMap<Object>> stateActionMap = jsArray(aStateActionPair(s1, expected));

        AbstractBoardCellGadget gadget = aCellGadget(jsArray(s1));
        JSMap<Object> dragData = aDragData(aPlanElement(s1), stateActionMap, draggedFromState);
        DragObject dragObject = aDragObject(null, null, dragData);
        IWorkflowAction[] actual = new BoardMoveHelperTestClass().getWorkFlowActionTest(gadget, dragObject);
        assertEquals(1, actual.length);
        assertEquals(expected, actual[0]);
    }

    public void testGetWorkflowActionMatchesDragObjectLegalActionToGadgetStatesWithDuplicateStateIds() {
        // when two different workflows contain the same state id, make sure we return the
        // correct action for the target state
        IWorkflowAction expected = aWorkflowAction("a2");
        IWorkflowState draggedFromState = stateBuilder().label("s0").id("52").itemId("workflow1/52").stateGroup(OPEN_ID).build();
        IWorkflowState s1 = stateBuilder().label("s1").id("53").itemId("workflow1/53").stateGroup(OPEN_ID).build();
        // s2 reuses id "53" from s1 but has item id "workflow2/53", so only the item id separates
        // the two states.
        IWorkflowState s2 = stateBuilder().label("s2").id("53").itemId("workflow2/53").stateGroup(OPEN_ID).build();
        JSArray<JSMap<Object>> stateActionMap = jsArray(aStateActionPair(s2, expected));

        // The cell holds both look-alike states while the action list covers only s2, so matching
        // on the bare id could pair a2 with the wrong state.
        AbstractBoardCellGadget gadget = aCellGadget(jsArray(s1, s2));
        JSMap<Object> dragData = aDragData(aPlanElement(s2), stateActionMap, draggedFromState);
        DragObject dragObject = aDragObject(null, null, dragData);
        IWorkflowAction[] actual = new BoardMoveHelperTestClass().getWorkFlowActionTest(gadget, dragObject);
        assertEquals(1, actual.length);
        assertEquals(expected, actual[0]);
    }

    /**
     * With no cell states and no workflow states on the element, the check must report false. The
     * action list is null because this method is not given one.
     */
    public void testDoesWorkflowContainStateReturnsFalseIfNoStates() {
        JSArray<IWorkflowState> gadgetStates = new JSArray<>();
        IWorkflowState[] elementStates = new IWorkflowState[0];
        IWorkflowState draggedFromState = null;

        AbstractBoardCellGadget gadget = aCellGadget(gadgetStates);
        JSMap<Object> dragData = aDragData(aPlanElement(elementStates), null, draggedFromState);
        DragObject dragObject = aDragObject(null, null, dragData);

        boolean actual = new BoardMoveHelperTestClass().doesWorkflowContainStateTest(gadget, dragObject);
        assertFalse(actual);
    }

    /**
     * The element's workflow offers only s2 (id "54") while the cell shows s1 (id "53"), so
     * nothing overlaps.
     */
    public void testDoesWorkflowContainStateReturnsFalseIfNoMatch() {
        IWorkflowState draggedFromState = stateBuilder().label("s0").id("52").itemId("workflow1/52").stateGroup(OPEN_ID).build();
        IWorkflowState s1 = stateBuilder().label("s1").id("53").itemId("workflow1/53").stateGroup(OPEN_ID).build();
        IWorkflowState s2 = stateBuilder().label("s2").id("54").itemId("workflow1/54").stateGroup(OPEN_ID).build();
        AbstractBoardCellGadget gadget = aCellGadget(jsArray(s1));
        JSMap<Object> dragData = aDragData(aPlanElement(s2), null, draggedFromState);
        DragObject dragObject = aDragObject(null, null, dragData);

        boolean actual = new BoardMoveHelperTestClass().doesWorkflowContainStateTest(gadget, dragObject);
        assertFalse(actual);
    }

    /**
     * The element's workflow and the cell share s1 by both id and item id, so the check reports
     * true.
     */
    public void testDoesWorkflowContainStateMatchesDragObjectWorkflowStatesToGadgetStates() {
        IWorkflowState draggedFromState = stateBuilder().label("s0").id("52").itemId("workflow1/52").stateGroup(OPEN_ID).build();
        IWorkflowState s1 = stateBuilder().label("s1").id("53").itemId("workflow1/53").stateGroup(OPEN_ID).build();
        AbstractBoardCellGadget gadget = aCellGadget(jsArray(s1));
        JSMap<Object> dragData = aDragData(aPlanElement(s1), null, draggedFromState);
        DragObject dragObject = aDragObject(null, null, dragData);

        boolean actual = new BoardMoveHelperTestClass().doesWorkflowContainStateTest(gadget, dragObject);
        assertTrue(actual);
    }

    /**
     * The ids match but the item ids differ. The gadget mock answers getState only for
     * "workflow1/53", so a lookup by s2's item id finds no stubbed state and the result is false.
     */
    public void testDoesWorkflowContainStateReturnsFalseForDifferentStatesWithDuplicateIds() {
        IWorkflowState draggedFromState = stateBuilder().label("s0").id("52").itemId("workflow1/52").stateGroup(OPEN_ID).build();
        IWorkflowState s1 = stateBuilder().label("s1").id("53").itemId("workflow1/53").stateGroup(OPEN_ID).build();
        IWorkflowState s2 = stateBuilder().label("s2").id("53").itemId("workflow2/53").stateGroup(OPEN_ID).build();
        AbstractBoardCellGadget gadget = aCellGadget(jsArray(s1));
        JSMap<Object> dragData = aDragData(aPlanElement(s2), null, draggedFromState);
        DragObject dragObject = aDragObject(null, null, dragData);

        boolean actual = new BoardMoveHelperTestClass().doesWorkflowContainStateTest(gadget, dragObject);
        assertFalse(actual);
    }

    /**
     * Stubs getState once per state, keyed by that state's item id, and getStates to return the
     * whole array. A lookup by any other item id is left unstubbed and gets the mock's default
     * answer.
     */
    private AbstractBoardCellGadget aCellGadget(JSArray<IWorkflowState> states) {
        AbstractBoardCellGadget gadget = mock(AbstractBoardCellGadget.class);
        // toArray gives a plain Java array, so the states can be walked with an enhanced for loop.
        for (IWorkflowState state : states.toArray()) {
            doReturn(state).when(gadget).getState(state.getItemId());
        }

        doReturn(states).when(gadget).getStates();
        return gadget;
    }

    /**
     * The keys are the ones the mocked DragObject serves through getData. "WorkItem" holds the
     * element, "WorkItem_Actions" holds the state-to-action list, and "WorkItem_State" holds the
     * state the item was dragged from.
     */
    private JSMap<Object> aDragData(final PlanElement element, final JSArray<JSMap<Object>> stateActionMap, final IWorkflowState currentState) {
        JSMap<Object> map = new JSMap<Object>();
        map.put("WorkItem", element);
        map.put("WorkItem_Actions", stateActionMap);
        map.put("WorkItem_State", currentState);
        return map;
    }

    /**
     * Every test here passes null for the draggable and the droppable, so only getData carries
     * test input.
     */
    private DragObject aDragObject(final IDraggable draggable, final IDropable droppable, final JSMap<Object> dragData) {
        DragObject dragObject = mock(DragObject.class);
        doReturn(draggable).when(dragObject).getDragObject();
        doReturn(droppable).when(dragObject).getDropObject();
        // getData is answered dynamically rather than stubbed per key, so any key the helper asks
        // for is looked up in dragData at call time.
        doAnswer(new Answer<Object>() {
            @Override
            public Object answer(InvocationOnMock invocationOnMock) {
                // The first and only argument of getData is the key into dragData.
                String id = (String) invocationOnMock.getArguments()[0];
                return dragData.get(id);
            }
        }).when(dragObject).getData(anyArg(String.class));
        return dragObject;
    }

    /**
     * Builds the chain element to plan model to workflow-info attribute to workflow info to state
     * handles. The element's workflow info can then be reached through the model's attribute or
     * directly through getAttributeValue, and both paths return the same object.
     */
    private PlanElement aPlanElement(IWorkflowState... states) {
        WorkflowInfoAttribute attr = aWorkflowInfoAttribute(states);
        PlanModel model = aPlanModel(attr);
        PlanElement element = mock(PlanElement.class);
        doReturn(model).when(element).getPlanModel();
        // attr is itself a mock already stubbed to return the workflow info for any element.
        // Calling it here only fetches that object for the direct getAttributeValue stub.
        doReturn((IWorkflowInfo) attr.getValue(element)).when(element).getAttributeValue(IPlanItem.WORKFLOW_INFO);
        return element;
    }

    /**
     * The model answers findAttribute only for IPlanItem.WORKFLOW_INFO, which is the attribute
     * these tests depend on.
     */
    private PlanModel aPlanModel(WorkflowInfoAttribute workflowInfoAttribute) {
        PlanModel model = mock(PlanModel.class);
        doReturn(workflowInfoAttribute).when(model).findAttribute(IPlanItem.WORKFLOW_INFO);
        return model;
    }

    /**
     * Only getId is stubbed, so tests compare actions by identity through assertEquals on the mock
     * object.
     */
    private IWorkflowAction aWorkflowAction(String id) {
        IWorkflowAction action = mock(WorkflowAction.class);
        doReturn(id).when(action).getId();
        return action;
    }

    /**
     * One entry of the "WorkItem_Actions" list, pairing the state a transition ends in with the
     * action that performs it.
     */
    private JSMap<Object> aStateActionPair(IWorkflowState state, IWorkflowAction action) {
        JSMap<Object> map = new JSMap<>();
        map.put("WorkFlow_Final_State", state);
        map.put("WorkFlow_Action", action);
        return map;
    }

    /**
     * getValue returns the same workflow info for any element, and getResolvedState turns a handle
     * back into its state. It does this by finding the handle's position in stateHandles and
     * taking the state at that position.
     */
    private WorkflowInfoAttribute aWorkflowInfoAttribute(final IWorkflowState[] states) {
        final IUIItemHandle<IWorkflowState>[] stateHandles = getStateHandles(states);
        final IWorkflowInfo workflowInfo = aWorkflowInfo(stateHandles);

        WorkflowInfoAttribute attr = mock(WorkflowInfoAttribute.class);
        doReturn(workflowInfo).when(attr).getValue(anyArg(PlanElement.class));
        // The answer closes over both stateHandles and states, so resolution only works for
        // handles from the array built just above.
        doAnswer(new Answer<IWorkflowState>() {
            @Override
            public IWorkflowState answer(InvocationOnMock invocationOnMock) {
                Object o = invocationOnMock.getArguments()[0];
                @SuppressWarnings("unchecked")
                IUIItemHandle<IWorkflowState> handle = (IUIItemHandle<IWorkflowState>) o;
                return getFromHandle(handle, stateHandles, states);
            }
        }).when(attr).getResolvedState(anyArg(IUIItemHandle.class));
        return attr;
    }

    /**
     * getStates returns the handle array, not the states themselves. Code under test must resolve
     * each handle through the attribute to reach a state.
     */
    private IWorkflowInfo aWorkflowInfo(IUIItemHandle<IWorkflowState>[] stateHandles) {
        IWorkflowInfo info = mock(WorkflowInfo.class);
        doReturn(stateHandles).when(info).getStates();
        return info;
    }

    private Builder stateBuilder() {
        return MockWorkflowState.Builder.create();
    }

    /**
     * Produces one handle per state in the same order, so handles[i] always belongs to states[i].
     * getFromHandle relies on this.
     */
    private IUIItemHandle<IWorkflowState>[] getStateHandles(IWorkflowState[] states) {
        return dojo.map(states, new Mapper<IWorkflowState, IUIItemHandle<IWorkflowState>>() {
            @Override
            public IUIItemHandle<IWorkflowState> map(IWorkflowState element, int index, IWorkflowState[] array) {
                return UIItemHandle.stateHandleFor(element);
            }
        });
    }

    /**
     * Relies on handles and elements being parallel arrays. For example, with states [s1, s2], the
     * handle for s2 is at index 1 and resolves to elements[1], which is s2.
     */
    private <T extends IUIItem> T getFromHandle(IUIItemHandle<T> handle, IUIItemHandle<T>[] handles, T[] elements) {
        int idx = JSArrays.indexOf(handles, handle);
        return elements[idx];
    }

    /**
     * Wraps varargs in a JSArray so tests can write jsArray(s1, s2) inline. The suppression covers
     * the generic varargs parameter.
     */
    @SuppressWarnings("unchecked")
    private <T> JSArray<T> jsArray(T... elements) {
        return new JSArray<T>(elements);
    }

    /**
     * Adds no behaviour of its own. Each method forwards directly to the BoardMoveHelper method
     * under test so the tests can call it.
     */
    private static class BoardMoveHelperTestClass extends BoardMoveHelper {

        public IWorkflowAction[] getWorkFlowActionTest(AbstractBoardCellGadget gadget, DragObject data) {
            return getWorkFlowAction(gadget, data);
        }

        public boolean doesWorkflowContainStateTest(AbstractBoardCellGadget gadget, DragObject data) {
            return doesWorkflowContainState(gadget, data);
        }
    }
}
