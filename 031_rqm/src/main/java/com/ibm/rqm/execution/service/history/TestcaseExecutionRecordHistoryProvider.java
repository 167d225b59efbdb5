/*
 * Provides change history for test case execution records. activate registers the tracked
 * attributes and references, and createPredecessor builds an empty record. resolveItemReference
 * turns handles to versioned test cases, plans and scripts, execution results, phases,
 * contributors and categories into label/value pairs, fetching each item in full through
 * IRepositoryItemService. Any other type, and a null handle, goes to the superclass.
 * getArtifactName and getMessagesClass give the inherited AbstractHistoryProvider the record name
 * and the message class.
 */
package com.ibm.rqm.execution.service.history;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.service.internal.rest.Messages;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.IRepositoryItemService;

public class TestcaseExecutionRecordHistoryProvider extends AbstractHistoryProvider<ITestcaseExecutionRecord> {

    @SuppressWarnings("unchecked")
    protected void activate() {
        // Five attributes and seven references are registered, each with a null map value, so only
        // the key sets of the inherited maps change.
        this.attributes.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Name(), null);
        this.attributes.put(ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_ReservationRequest(), null);
        this.attributes.put(ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_Summary(), null);
        this.attributes.put(ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_Tags(), null);
        this.attributes.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Weight(), null);
        // Test case and default script are versioned references; they reach resolveItemReference
        // below as versioned handles.
        this.references.put(ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_TestCase(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_VDefaultScript(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Owner(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Phase(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_TestPlan(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Collections(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_CurrentResult(), null);
    }

    protected ITestcaseExecutionRecord createPredecessor(ITestcaseExecutionRecord context) {
        // A fresh item of the record's own type, dated by the inherited setCreationDate; the
        // context argument is never read.
        ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) ITestcaseExecutionRecord.ITEM_TYPE.createItem();
        setCreationDate(ter);
        return ter;
    }

    @Override
    public ResolvedReference resolveItemReference(IItemHandle itemHandle) throws TeamRepositoryException {
        // Handling null here keeps the getItemType calls below from being made on a null handle.
        if (itemHandle == null) {
            return super.resolveItemReference(itemHandle);
        }

        // Each versioned branch fetches the wrapper and then the item it points to, shown as "id:
        // name"; for example, test case 42 named Login gives "42: Login".
        if (ItemUtil.isSameItemType(IVersionedTestCase.ITEM_TYPE, itemHandle.getItemType())) {
            IVersionedTestCase item = (IVersionedTestCase) (getService(IRepositoryItemService.class)).fetchItem(
                    itemHandle, IRepositoryItemService.COMPLETE);
            ITestCase testCase = (ITestCase) (getService(IRepositoryItemService.class)).fetchItem(item.getTestCase(),
                    IRepositoryItemService.COMPLETE);

            return new ResolvedReference(getDisplayName(itemHandle), Integer.toString(testCase.getId()) + ": " + testCase.getName());
        } else if (ItemUtil.isSameItemType(IVersionedTestPlan.ITEM_TYPE, itemHandle.getItemType())) {
            IVersionedTestPlan item = (IVersionedTestPlan) (getService(IRepositoryItemService.class)).fetchItem(
                    itemHandle, IRepositoryItemService.COMPLETE);
            ITestPlan testPlan = (ITestPlan) (getService(IRepositoryItemService.class)).fetchItem(item.getTestPlan(),
                    IRepositoryItemService.COMPLETE);

            return new ResolvedReference(getDisplayName(itemHandle), Integer.toString(testPlan.getId()) + ": " + testPlan.getName());
        } else if (ItemUtil.isSameItemType(IVersionedExecutionScript.ITEM_TYPE, itemHandle.getItemType())) {
            // Scripts follow the same two-step fetch, using the script's own id and name.
            IVersionedExecutionScript item = (IVersionedExecutionScript) (getService(IRepositoryItemService.class))
                    .fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
            IExecutionScript testScript = (IExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(
                    item.getExecutionScript(), IRepositoryItemService.COMPLETE);

            return new ResolvedReference(getDisplayName(itemHandle), Integer.toString(testScript.getId()) + ": " + testScript.getName());
        } else if (ItemUtil.isSameItemType(IExecutionResult.ITEM_TYPE, itemHandle.getItemType())) {
            // The result's state is a handle, fetched as an IExecutionResultState item, and its
            // name is appended; for example, result Run 7 in state Failed gives "Run 7: Failed".
            IExecutionResult item = (IExecutionResult) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,
                    IRepositoryItemService.COMPLETE);
            IExecutionResultState state = (IExecutionResultState) (getService(IRepositoryItemService.class)).fetchItem(
                    item.getState(), IRepositoryItemService.COMPLETE);

            return new ResolvedReference(getDisplayName(itemHandle), item.getName() + ": " + state.getName());
        } else if (ItemUtil.isSameItemType(ITestPhase.ITEM_TYPE, itemHandle.getItemType())) {
            // Phases and contributors are fetched in full, although only their names are shown.
            ITestPhase item = (ITestPhase) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,
                    IRepositoryItemService.COMPLETE);

            return new ResolvedReference(getDisplayName(itemHandle), item.getName());
        } else if (ItemUtil.isSameItemType(IContributor.ITEM_TYPE, itemHandle.getItemType())) {
            IContributor item = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,
                    IRepositoryItemService.COMPLETE);

            return new ResolvedReference(getDisplayName(itemHandle), item.getName());
        } else if (ItemUtil.isSameItemType(ICategory.ITEM_TYPE, itemHandle.getItemType())) {
            ICategory item = (ICategory) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,
                    IRepositoryItemService.COMPLETE);
            // The category type's name is put into the label in brackets, while the value is just
            // the category name.
            ICategoryType type = (ICategoryType) (getService(IRepositoryItemService.class)).fetchItem(
                    item.getCategoryType(), IRepositoryItemService.COMPLETE);

            return new ResolvedReference(getDisplayName(itemHandle) + " [" + type.getName() + "]: ", item.getName());
        }

        // Reached by every type that no branch above matched.
        return super.resolveItemReference(itemHandle);
    }

    public String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException {
        // The item is loaded by the inherited initializeItem and cast, so the handle must be a
        // test case execution record.
        ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) initializeItem(itemHandle);
        return ewi.getName();
    }

    public Class<?> getMessagesClass() {
        // The same Messages class as the suite execution record provider.
        return Messages.class;
    }
}
