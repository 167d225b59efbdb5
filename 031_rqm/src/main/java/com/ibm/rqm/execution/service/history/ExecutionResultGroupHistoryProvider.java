/*
 * Produces history for execution result groups. activate lists the attribute and reference
 * features that are registered with the base class. The helper hooks turn added or changed suite
 * elements into change events: a task being added, a task's result state changing, or a task being
 * picked up by a request. resolveItemReference turns referenced items into readable label and
 * value pairs, choosing a branch by item type. getValueDisplayName formats raw values for times,
 * document state and group state. Every item lookup fetches through IRepositoryItemService.
 */
package com.ibm.rqm.execution.service.history;

import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.service.internal.rest.Messages;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.internal.registry.AdapterRequestStateTypeRegistry;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExecutionResultGroupHistoryProvider extends
		AbstractHistoryProvider<IExecutionResultGroup> {

	/**
	 * Message key that is formatted with the 1-based task index.
	 */
	public static final String HISTORY_TASKSTARTED = "History_TaskStarted"; //$NON-NLS-1$

	@Override
	protected void activate() {
		// Each feature is a map key with a null value. The group's own attributes come first, then
		// features defined on ExecutionTaskResult.
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionResultGroup_State(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionResultGroup_SequentialExecution(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionResultGroup_PassVariables(),null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionResultGroup_HaltOnFailure(),null);

		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsAttempted(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsBlocked(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsFailed(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsInconclusive(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsPassed(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Weight(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_StartTime(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_EndTime(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Name(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_DocumentState(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked(), null);

		// References cover the plan version, phase, owner, elements, custom attributes and
		// collections; resolveItemReference has a branch for the plan version, phase, owner and
		// custom attribute types.
		references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_VTestPlan(),null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Phase(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Owner(),null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionResultGroup_Elements(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_CustomAttributes(),null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Collections(),null);
	}

	@Override
	protected List<Object> helperAdded(IHelper helper) throws TeamRepositoryException {
        // A null helper is passed to the base class.
        if (helper == null)
        	return super.helperAdded(helper);

        List<Object> entries = new ArrayList<Object>();

		// Only suite elements produce an event; any other helper type yields an empty list.
		if (helper.getHelperType().equals(ITestExecutionSuiteElement.HELPER_TYPE))
		{
			ITestExecutionSuiteElement suiteElement = (ITestExecutionSuiteElement)helper;

			IExecutionRecordHandle eRecordH = suiteElement.getExecutionRecord();

			// The full execution record is fetched only to read its name. The event reads as the
			// localized "Task", then " : ", then the record name.
			IExecutionRecord eRecord = (IExecutionRecord) getService(IRepositoryItemService.class).fetchItem(eRecordH, IRepositoryItemService.COMPLETE);

			StringBuilder buffer = new StringBuilder(getClientString("Task")); //$NON-NLS-1$
			buffer.append(" ").append(":").append(" ").append(eRecord.getName());//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			entries.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, buffer.toString()));
		}

		return entries;
	}

	@Override
	protected List<Object> helperModified(IHelper oldHelper, IHelper newHelper) throws TeamRepositoryException {
        List<Object> entries = new ArrayList<Object>();

		// The type is checked on the new helper only, yet both helpers are cast, so the old helper
		// must be a suite element as well.
		if (newHelper.getHelperType().equals(ITestExecutionSuiteElement.HELPER_TYPE))
		{
			ITestExecutionSuiteElement oldElement = (ITestExecutionSuiteElement)oldHelper;
			ITestExecutionSuiteElement newElement = (ITestExecutionSuiteElement)newHelper;

			IExecutionResultState prevState = getState(oldElement);
			IExecutionResultState state = getState(newElement);

			// States are compared by name, so a different state object with the same name gives no
			// event. Example: the old state is null and the new state is "Passed" on the element
			// at index 2, which gives "Task 3 :Login Passed" for a task named Login.
			if (state != null && (prevState == null || !state.getName().equals(prevState.getName())))
			{
				IExecutionTaskResultHandle taskResultHandle = newElement.getTaskResult();
				// The element index starts at zero, so one is added for display.
				int index = newElement.getIndex() + 1;

				IExecutionTaskResult taskResult = (IExecutionTaskResult) getService(IRepositoryItemService.class).fetchItem(taskResultHandle, IRepositoryItemService.COMPLETE);

				StringBuilder buffer = new StringBuilder(getClientString("Task")); //$NON-NLS-1$
				buffer.append(" ").append(index).append(" ").append(":").append(taskResult.getName())//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						 .append(" ").append(state.getName()); //$NON-NLS-1$

				entries.add(HistoryUtils.createChangeEvent(ChangeEventType.OTHER_LITERAL, buffer.toString()));
			}

			// If task was just "picked up" - note it in the change log as well
			if (oldElement.getRequest() == null && newElement.getRequest() != null)
			{
				int index = newElement.getIndex() + 1;

				entries.add(HistoryUtils.createChangeEvent(ChangeEventType.OTHER_LITERAL, Messages.getClientString(HISTORY_TASKSTARTED, index)));
			}
		}

		return entries;
	}

	@Override
	public ResolvedReference resolveItemReference(IItemHandle itemHandle)
			throws TeamRepositoryException {

		// A null handle is passed straight to the base class.
		if (itemHandle == null)
			return super.resolveItemReference(itemHandle);

		// Each branch matches the handle's item type and fetches the full item, except for
		// contributors, which fetch only the name.
		if (ItemUtil.isSameItemType(ITestPhase.ITEM_TYPE, itemHandle.getItemType()))
		{
			ITestPhase item = (ITestPhase)
					getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);

			// The value shows as "id: name".
			return new ResolvedReference(getDisplayName(itemHandle), Integer.toString(item.getId()) +": "+item.getName()); //$NON-NLS-1$
		}
		else if (ItemUtil.isSameItemType(IVersionedTestPlan.ITEM_TYPE, itemHandle.getItemType()))
		{
			IVersionedTestPlan item = (IVersionedTestPlan)
					getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);

			// A versioned plan is shown by its parent test plan's id and name, which takes a
			// second fetch.
			ITestPlan plan = (ITestPlan)
					getService(IRepositoryItemService.class).fetchItem(item.getTestPlan(), IRepositoryItemService.COMPLETE);

			return new ResolvedReference(getDisplayName(itemHandle), Integer.toString(plan.getId()) +": "+plan.getName()); //$NON-NLS-1$
		}
		else if (ItemUtil.isSameItemType(IContributor.ITEM_TYPE, itemHandle.getItemType()))
		{
			IContributor contributor = (IContributor)
				getService(IRepositoryItemService.class).fetchItem(itemHandle, new String[] { IContributor.NAME_PROPERTY });

			return new ResolvedReference(getDisplayName(itemHandle), contributor.getName());
		}
		else if (ItemUtil.isSameItemType(IExecutionRequest.ITEM_TYPE, itemHandle.getItemType()))
		{
			IExecutionRequest req = (IExecutionRequest)
					getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);

			// The request's state id is looked up in the adapter request state registry. The label
			// is fixed English text, not a message key.
			SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance().getTypeById(req.getState());

			return new ResolvedReference("Adapter Request State", requestState.getName()); //$NON-NLS-1$
		}
		else if (ItemUtil.isSameItemType(ICustomAttribute.ITEM_TYPE, itemHandle.getItemType()))
		{
			final ICustomAttribute attribute = (ICustomAttribute)
					getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);

			// The value starts empty. enhanceWithRefOwnerInfo fills it later only when the owner
			// is an ICustomAttributeItem; otherwise it stays empty.
			return new ResolvedReference(getDisplayName(itemHandle) + " [" + attribute.getName() + "]: ", ""){ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				@Override
				public void enhanceWithRefOwnerInfo(IItem refOwner) {
					if (refOwner instanceof ICustomAttributeItem)
						value = PlanningHistoryUtils.getAttributeStringValue((ICustomAttributeItem) refOwner, attribute);
				}
			};
		}
		else if (ItemUtil.isSameItemType(ICategory.ITEM_TYPE, itemHandle.getItemType()))
		{
			ICategory item = (ICategory)
					getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);

			// The category's type is fetched so its name can go into the label in brackets.
			ICategoryType type = (ICategoryType)
					getService(IRepositoryItemService.class).fetchItem(item.getCategoryType(), IRepositoryItemService.COMPLETE);

			return new ResolvedReference(getDisplayName(itemHandle) + " [" + type.getName() + "]: ", item.getName());//$NON-NLS-1$ //$NON-NLS-2$
		}

		// Item types not matched above are resolved by the base class.
		return super.resolveItemReference(itemHandle);
	}

	/**
	 * Returns null when the element has no task result or when the task result is not an
	 * IExecutionResult. Otherwise it fetches the task result and then its state, two repository
	 * fetches in all.
	 */
	private IExecutionResultState getState(ITestExecutionSuiteElement suiteElement) throws TeamRepositoryException {

		IExecutionTaskResultHandle taskResultHandle = suiteElement.getTaskResult();
		if (taskResultHandle != null) {
			IExecutionTaskResult taskResult = (IExecutionTaskResult) getService(IRepositoryItemService.class).fetchItem(taskResultHandle, IRepositoryItemService.COMPLETE);

			if (taskResult instanceof IExecutionResult)
			{
				IExecutionResultStateHandle handle = ((IExecutionResult)taskResult).getState();

				IExecutionResultState state = (IExecutionResultState) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);

				return state;
			}
		}
		return null;
	}

	@Override
	protected IExecutionResultGroup createPredecessor(IExecutionResultGroup context) {
		IExecutionResultGroup erg = (IExecutionResultGroup) IExecutionResultGroup.ITEM_TYPE.createItem();
		// The blank predecessor is given a creation date before it is used as the baseline for a
		// first version.
		TestArtifactCommon.setCreationDate(erg);

		return erg;
	}

	@Override
	public String getArtifactName(IAuditableHandle itemHandle)
			throws TeamRepositoryException {
		IExecutionResultGroup executionresult = (IExecutionResultGroup) initializeItem(itemHandle);

		// The artifact name is the group's name.
		return executionresult.getName();
	}

	@Override
	public Class<?> getMessagesClass() {
		return Messages.class;
	}

	@Override
	protected String getValueDisplayName(String key, String value) {
		// Time values are parsed as milliseconds since the epoch, and Long.valueOf throws
		// NumberFormatException for non-numeric text. Date.toString renders the result in the
		// JVM's default time zone.
		if (key.equals("startTime") || key.equals("endTime")){ //$NON-NLS-1$ //$NON-NLS-2$
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(Long.valueOf(value));
			Date dTime = calendar.getTime();
			return dTime.toString();
		}
		else if (ExecutionPackage.eINSTANCE.getExecutionTaskResult_DocumentState().getName().equals(key))
		{
			// Document state values are given display names by PlanningHistoryUtils.
			return PlanningHistoryUtils.getDocumentStateValueDisplayName(value);
		}
		else if (ExecutionPackage.eINSTANCE.getExecutionResultGroup_State().getName().equals(key))
		{
			// A null or empty state value falls through to the base class display name.
			if (value != null && value.length() > 0)
			{
				// A non-empty state is shown through the message key "History_" + value.
				return Messages.getClientString("History_" + value);//$NON-NLS-1$
			}
		}

		return super.getValueDisplayName(key, value);
	}

	@Override
	protected boolean supportsReferenceItemComparison() {
		// Returning true turns on comparison of reference items, whose changes
		// referenceItemModified computes.
		return true;
	}

	@Override
	protected List<Object> referenceItemModified(IItem oldRefOwner, Object oldRefItem, IItem newRefOwner, Object newRefItem) throws TeamRepositoryException {
		// Changes to referenced items are computed as custom attribute changes by
		// PlanningHistoryUtils, using the repository item service.
		return PlanningHistoryUtils.computeCustomAttributeChanges(getService(IRepositoryItemService.class), oldRefOwner, oldRefItem, newRefOwner, newRefItem);
	}

}
