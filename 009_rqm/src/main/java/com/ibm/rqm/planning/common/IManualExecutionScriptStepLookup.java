package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.UUID;
import java.util.List;

/**
 * The steps (states of execution elements) of one state of a manual execution script.
 * @generated
 */
public interface IManualExecutionScriptStepLookup extends IManualExecutionScriptStepLookupHandle, ISimpleItem {

    /**
     * The item type of ManualExecutionScriptStepLookup items.
     * @generated
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            PlanningPackage.eINSTANCE.getManualExecutionScriptStepLookup().getName(), PlanningPackage.eNS_URI);

    public IManualExecutionScriptHandle getManualExecutionScript();

    public void setManualExecutionScript(IManualExecutionScriptHandle newManualExecutionScript);

    public UUID getScriptStateIdentifier();

    public void setScriptStateIdentifier(UUID newScriptStateIdentifier);

    public List<IExecutionElement2Helper> getElement2Helpers();
}
