package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptStepLookupQueryModel;
import com.ibm.team.repository.common.internal.querypath.*;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model of ManualExecutionScriptStepLookup.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ManualExecutionScriptStepLookupQueryModelImpl extends SimpleItemQueryModelImpl implements BaseManualExecutionScriptStepLookupQueryModel.ManyManualExecutionScriptStepLookupQueryModel, BaseManualExecutionScriptStepLookupQueryModel.ManualExecutionScriptStepLookupQueryModel {
    private com.ibm.rqm.planning.common.model.query.impl.ManualExecutionScriptQueryModelImpl manualExecutionScript;
    private UUIDField scriptStateIdentifier;
    private com.ibm.rqm.planning.common.model.query.impl.ExecutionElement2HelperQueryModelImpl element2Helpers;

    /**
     * @generated
     */
    public ManualExecutionScriptStepLookupQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("ManualExecutionScriptStepLookup", PlanningPackage.eNS_URI); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.ManualExecutionScriptQueryModelImpl manualExecutionScript() {
        synchronized (this) {
            if (manualExecutionScript == null) {
                manualExecutionScript = new com.ibm.rqm.planning.common.model.query.impl.ManualExecutionScriptQueryModelImpl(_implementation, "manualExecutionScript"); //$NON-NLS-1$
            }
            return manualExecutionScript;
        }
    }

    /**
     * @generated
     */
    public UUIDField scriptStateIdentifier() {
        return scriptStateIdentifier;
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.ExecutionElement2HelperQueryModelImpl element2Helpers() {
        synchronized (this) {
            if (element2Helpers == null) {
                element2Helpers = new com.ibm.rqm.planning.common.model.query.impl.ExecutionElement2HelperQueryModelImpl(_implementation, "element2Helpers"); //$NON-NLS-1$
            }
            return element2Helpers;
        }
    }

    /**
     * @generated
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("manualExecutionScript"); //$NON-NLS-1$
        scriptStateIdentifier = new UUIDField(_implementation, "scriptStateIdentifier"); //$NON-NLS-1$
        allFieldNames.add("scriptStateIdentifier"); //$NON-NLS-1$
        allFields.put("scriptStateIdentifier", scriptStateIdentifier); //$NON-NLS-1$
        allReferenceNames.add("element2Helpers"); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("manualExecutionScript".equals(name)) { //$NON-NLS-1$
            return manualExecutionScript();
        }
        if ("element2Helpers".equals(name)) { //$NON-NLS-1$
            return element2Helpers();
        }
        return super.getReference(name);
    }
}
