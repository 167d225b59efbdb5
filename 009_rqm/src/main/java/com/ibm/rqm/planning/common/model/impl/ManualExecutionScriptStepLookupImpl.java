package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.ManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The implementation of the model object '<em><b>ManualExecutionScriptStepLookup</b></em>'.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ManualExecutionScriptStepLookupImpl extends SimpleItemImpl implements ManualExecutionScriptStepLookup {
    /**
     * Bits of the set state (and of the boolean values) of the features of this class.
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The difference between the runtime feature ids of this class and the static ids below.
     * @generated
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getManualExecutionScriptStepLookup().getFeatureID(
            PlanningPackage.eINSTANCE.getManualExecutionScriptStepLookup_ManualExecutionScript()) - 17;

    /**
     * @generated
     */
    protected ManualExecutionScriptStepLookupImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getManualExecutionScriptStepLookup();
    }

    /**
     * The cached value of the '{@link #getManualExecutionScript() <em>ManualExecutionScript</em>}' reference.
     * @generated
     */
    protected IManualExecutionScriptHandle manualExecutionScript;

    /**
     * The flag representing whether the ManualExecutionScript reference has been set.
     * @generated
     */
    protected static final int MANUAL_EXECUTION_SCRIPT_ESETFLAG = 1 << 14;

    /**
     * @generated
     */
    public IManualExecutionScriptHandle getManualExecutionScript() {
        if (manualExecutionScript != null && ((EObject) manualExecutionScript).eIsProxy()) {
            InternalEObject oldManualExecutionScript = (InternalEObject) manualExecutionScript;
            manualExecutionScript = (IManualExecutionScriptHandle) eResolveProxy(oldManualExecutionScript);
            if (manualExecutionScript != oldManualExecutionScript && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 17 + EOFFSET_CORRECTION, oldManualExecutionScript, manualExecutionScript));
        }
        return manualExecutionScript;
    }

    /**
     * @generated
     */
    public void setManualExecutionScript(IManualExecutionScriptHandle newManualExecutionScript) {
        IManualExecutionScriptHandle oldManualExecutionScript = manualExecutionScript;
        manualExecutionScript = newManualExecutionScript;
        boolean oldManualExecutionScriptESet = (ALL_FLAGS & MANUAL_EXECUTION_SCRIPT_ESETFLAG) != 0;
        ALL_FLAGS |= MANUAL_EXECUTION_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldManualExecutionScript, manualExecutionScript, !oldManualExecutionScriptESet));
    }

    /**
     * @generated
     */
    public void unsetManualExecutionScript() {
        IManualExecutionScriptHandle oldManualExecutionScript = manualExecutionScript;
        boolean oldManualExecutionScriptESet = (ALL_FLAGS & MANUAL_EXECUTION_SCRIPT_ESETFLAG) != 0;
        manualExecutionScript = null;
        ALL_FLAGS &= ~MANUAL_EXECUTION_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldManualExecutionScript, null, oldManualExecutionScriptESet));
    }

    /**
     * @generated
     */
    public boolean isSetManualExecutionScript() {
        return (ALL_FLAGS & MANUAL_EXECUTION_SCRIPT_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getScriptStateIdentifier() <em>ScriptStateIdentifier</em>}' attribute.
     * @generated
     */
    protected static final UUID SCRIPT_STATE_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getScriptStateIdentifier() <em>ScriptStateIdentifier</em>}' attribute.
     * @generated
     */
    protected UUID scriptStateIdentifier = SCRIPT_STATE_IDENTIFIER_EDEFAULT;

    /**
     * The flag representing whether the ScriptStateIdentifier attribute has been set.
     * @generated
     */
    protected static final int SCRIPT_STATE_IDENTIFIER_ESETFLAG = 1 << 15;

    /**
     * @generated
     */
    public UUID getScriptStateIdentifier() {
        return scriptStateIdentifier;
    }

    /**
     * @generated
     */
    public void setScriptStateIdentifier(UUID newScriptStateIdentifier) {
        UUID oldScriptStateIdentifier = scriptStateIdentifier;
        scriptStateIdentifier = newScriptStateIdentifier;
        boolean oldScriptStateIdentifierESet = (ALL_FLAGS & SCRIPT_STATE_IDENTIFIER_ESETFLAG) != 0;
        ALL_FLAGS |= SCRIPT_STATE_IDENTIFIER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldScriptStateIdentifier, scriptStateIdentifier, !oldScriptStateIdentifierESet));
    }

    /**
     * @generated
     */
    public void unsetScriptStateIdentifier() {
        UUID oldScriptStateIdentifier = scriptStateIdentifier;
        boolean oldScriptStateIdentifierESet = (ALL_FLAGS & SCRIPT_STATE_IDENTIFIER_ESETFLAG) != 0;
        scriptStateIdentifier = SCRIPT_STATE_IDENTIFIER_EDEFAULT;
        ALL_FLAGS &= ~SCRIPT_STATE_IDENTIFIER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldScriptStateIdentifier, SCRIPT_STATE_IDENTIFIER_EDEFAULT, oldScriptStateIdentifierESet));
    }

    /**
     * @generated
     */
    public boolean isSetScriptStateIdentifier() {
        return (ALL_FLAGS & SCRIPT_STATE_IDENTIFIER_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getElement2Helpers() <em>Element2Helpers</em>}' list.
     * @generated
     */
    protected EList element2Helpers;

    /**
     * @generated
     */
    public List getElement2Helpers() {
        if (element2Helpers == null) {
            element2Helpers = new EObjectContainmentEList.Unsettable(IExecutionElement2Helper.class, this, 19 + EOFFSET_CORRECTION);
        }
        return element2Helpers;
    }

    /**
     * @generated
     */
    public void unsetElement2Helpers() {
        if (element2Helpers != null) ((InternalEList.Unsettable) element2Helpers).unset();
    }

    /**
     * @generated
     */
    public boolean isSetElement2Helpers() {
        return element2Helpers != null && ((InternalEList.Unsettable) element2Helpers).isSet();
    }

    /**
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 19:
                return ((InternalEList) getElement2Helpers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                return getManualExecutionScript();
            case 18:
                return getScriptStateIdentifier();
            case 19:
                return getElement2Helpers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                setManualExecutionScript((IManualExecutionScriptHandle) newValue);
                return;
            case 18:
                setScriptStateIdentifier((UUID) newValue);
                return;
            case 19:
                getElement2Helpers().clear();
                getElement2Helpers().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                unsetManualExecutionScript();
                return;
            case 18:
                unsetScriptStateIdentifier();
                return;
            case 19:
                unsetElement2Helpers();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                return isSetManualExecutionScript();
            case 18:
                return isSetScriptStateIdentifier();
            case 19:
                return isSetElement2Helpers();
        }
        return super.eIsSet(featureID);
    }
} //ManualExecutionScriptStepLookupImpl
