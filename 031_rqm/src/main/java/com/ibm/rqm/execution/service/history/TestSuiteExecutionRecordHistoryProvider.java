/*
 * Provides change history for test suite execution records. activate lists which record attributes
 * and references are tracked, and createPredecessor builds an empty record of the same type.
 * resolveItemReference turns referenced item handles into label/value pairs by fetching the items
 * through IRepositoryItemService, or through the result-state REST service for result groups.
 * getArtifactName, getMessagesClass and isSupportedItem give the inherited AbstractHistoryProvider
 * the record's name, its message class and the one item type it accepts.
 */
package com.ibm.rqm.execution.service.history;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.service.internal.rest.Messages;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * Declared final, so the overrides below are the only behaviour added to AbstractHistoryProvider
 * for this record type.
 */
public final class TestSuiteExecutionRecordHistoryProvider extends AbstractHistoryProvider<ITestSuiteExecutionRecord> {

    @SuppressWarnings("unchecked")
    protected final void activate() {
        // Each key is an EMF feature from ExecutionPackage, and every value stored here is null,
        // so this method fills only the key sets of the inherited maps.
        this.attributes.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Name(), null);
        this.attributes.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Weight(), null);
        // The six features from here on are references to other items, so they go into the
        // references map rather than the attributes map.
        this.references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Owner(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Phase(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_TestPlan(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getTestSuiteExecutionRecord_VSuite(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Collections(), null);
        this.references.put(ExecutionPackage.eINSTANCE.getTestSuiteExecutionRecord_CurrentResult(), null);
    }

    protected final ITestSuiteExecutionRecord createPredecessor(ITestSuiteExecutionRecord context) {
        // The new item is stamped by the inherited setCreationDate; none of the context record's
        // values are copied into it.
        ITestSuiteExecutionRecord ter = (ITestSuiteExecutionRecord) ITestSuiteExecutionRecord.ITEM_TYPE.createItem();
        setCreationDate(ter);
        return ter;
    }

    public final String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException {
        // The loaded item is cast, so the handle must point to a test suite execution record or a
        // ClassCastException is thrown.
        ITestSuiteExecutionRecord suite = (ITestSuiteExecutionRecord) initializeItem(itemHandle);
        return suite.getName();
    }

    /**
     * Resolves referenced items into displayable strings.
     */
    @Override
    public final ResolvedReference resolveItemReference(IItemHandle itemHandle) throws TeamRepositoryException {
        // A null handle goes straight to the superclass, so the getItemType calls below never see
        // null.
        if (itemHandle == null) {
            return super.resolveItemReference(itemHandle);
        }

        // For a versioned plan, the versioned wrapper is fetched first and then its ITestPlan, and
        // the value is "id: name"; for example, id 12 and name Regression give "12: Regression".
        if (ItemUtil.isSameItemType(IVersionedTestPlan.ITEM_TYPE, itemHandle.getItemType())) {
            IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
            IVersionedTestPlan item = (IVersionedTestPlan) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
            ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(item.getTestPlan(), IRepositoryItemService.COMPLETE);

            return new ResolvedReference(getDisplayName(itemHandle), Integer.toString(testPlan.getId()) + ": " + testPlan.getName());
        } else if (ItemUtil.isSameItemType(ITestPhase.ITEM_TYPE, itemHandle.getItemType())) {
            // Only the name property is fetched, which is all the value needs.
            ITestPhase item = (ITestPhase) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,
                    new String[] { ITestPhase.NAME_PROPERTY });

            return new ResolvedReference(getDisplayName(itemHandle), item.getName());
        } else if (ItemUtil.isSameItemType(IContributor.ITEM_TYPE, itemHandle.getItemType())) {
            IContributor item = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,
                    new String[] { IContributor.NAME_PROPERTY });

            return new ResolvedReference(getDisplayName(itemHandle), item.getName());
        } else if (ItemUtil.isSameItemType(ICategory.ITEM_TYPE, itemHandle.getItemType())) {
            ICategory item = (ICategory) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,
                    IRepositoryItemService.COMPLETE);
            // The category type's name goes into the label, not the value; for example, a type
            // named Platform gives the display name followed by " [Platform]: ".
            ICategoryType type = (ICategoryType) (getService(IRepositoryItemService.class)).fetchItem(
                    item.getCategoryType(), IRepositoryItemService.COMPLETE);

            return new ResolvedReference(getDisplayName(itemHandle) + " [" + type.getName() + "]: ", item.getName());
        } else if (ItemUtil.isSameItemType(IExecutionResultGroup.ITEM_TYPE, itemHandle.getItemType())) {
            IExecutionResultGroup item = (IExecutionResultGroup) (getService(IRepositoryItemService.class)).fetchItem(
                    itemHandle, IRepositoryItemService.COMPLETE);
            String referenceValue = item.getName();
            // The group stores its state as a string id, which is turned into a display name
            // through the result-state REST service, limited to the group's project area.
            String executionState = item.getState();
            // A null or blank state skips the lookup, so the value stays the bare group name.
            if (executionState != null && executionState.trim().length() > 0) {
                IExecutionResultState resultState = null;
                IExecutionResultStateRestService.ParamsGetResultStates stateParams = new IExecutionResultStateRestService.ParamsGetResultStates();
                IExecutionResultStateRestService resultStateSvc = getService(IExecutionResultStateRestService.class);
                stateParams.id = executionState;
                stateParams.projectAreaItemId = item.getProjectArea().getItemId().getUuidValue();
                IExecutionResultState[] executionStates = resultStateSvc.getExecutionResultStates(stateParams);
                // Only the first returned state is used; for example, a group named Nightly whose
                // state resolves to Passed gives "Nightly: Passed", and an empty result array
                // leaves just "Nightly".
                if (executionStates != null && executionStates.length > 0) {
                    resultState = executionStates[0];
                    referenceValue += ": " + resultState.getName();
                }
            }
            // Unlike the other branches, this label comes from the client string key rather than
            // from getDisplayName.
            return new ResolvedReference(getClientString("testSuiteResult"), referenceValue);
        } else if (ItemUtil.isSameItemType(IVersionedTestSuite.ITEM_TYPE, itemHandle.getItemType())) {
            // For a versioned suite, the versioned wrapper is fetched first and then its
            // ITestSuite, giving "id: name" as for plans.
            IVersionedTestSuite item = (IVersionedTestSuite) (getService(IRepositoryItemService.class)).fetchItem(
                    itemHandle, IRepositoryItemService.COMPLETE);
            ITestSuite testSuite = (ITestSuite) (getService(IRepositoryItemService.class)).fetchItem(
                    item.getTestSuite(), IRepositoryItemService.COMPLETE);

            return new ResolvedReference(getDisplayName(itemHandle), Integer.toString(testSuite.getId()) + ": " + testSuite.getName());
        } else {
            // Item types not matched above use the superclass resolution.
            return super.resolveItemReference(itemHandle);
        }
    }

    public Class<?> getMessagesClass() {
        return Messages.class;
    }

    public boolean isSupportedItem(IItemHandle item) {
        // Returns true only when the handle's type is the test suite execution record type.
        if (ItemUtil.isSameItemType(ITestSuiteExecutionRecord.ITEM_TYPE, item.getItemType())) {
            return true;
        }
        return false;
    }
}
