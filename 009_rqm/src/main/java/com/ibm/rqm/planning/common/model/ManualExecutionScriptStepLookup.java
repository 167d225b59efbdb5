package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.SimpleItem;
import java.util.List;

/**
 * The model form of {@link IManualExecutionScriptStepLookup}.
 * @generated
 */
public interface ManualExecutionScriptStepLookup extends SimpleItem, ManualExecutionScriptStepLookupHandle, IManualExecutionScriptStepLookup {

    IManualExecutionScriptHandle getManualExecutionScript();

    void setManualExecutionScript(IManualExecutionScriptHandle value);

    void unsetManualExecutionScript();

    boolean isSetManualExecutionScript();

    UUID getScriptStateIdentifier();

    void setScriptStateIdentifier(UUID value);

    void unsetScriptStateIdentifier();

    boolean isSetScriptStateIdentifier();

    List getElement2Helpers();

    void unsetElement2Helpers();

    boolean isSetElement2Helpers();
}
