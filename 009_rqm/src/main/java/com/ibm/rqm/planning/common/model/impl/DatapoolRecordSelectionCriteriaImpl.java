package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.DatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the model object '<em><b>DatapoolRecordSelectionCriteria</b></em>'.
 * @generated
 */
public class DatapoolRecordSelectionCriteriaImpl extends AuditableImpl implements DatapoolRecordSelectionCriteria {
    /**
     * Bits of the set state (and of the boolean values) of the features of this class.
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The difference between the runtime feature ids of this class and the static ids below.
     * @generated
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getDatapoolRecordSelectionCriteria().getFeatureID(
            PlanningPackage.eINSTANCE.getDatapoolRecordSelectionCriteria_Datapool()) - 20;

    /**
     * @generated
     */
    protected DatapoolRecordSelectionCriteriaImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getDatapoolRecordSelectionCriteria();
    }

    /**
     * The cached value of the '{@link #getDatapool() <em>Datapool</em>}' reference.
     * @generated
     */
    protected IItemHandle datapool;

    /**
     * The flag representing whether the Datapool reference has been set.
     * @generated
     */
    protected static final int DATAPOOL_ESETFLAG = 1 << 14;

    /**
     * @generated
     */
    public IItemHandle getDatapool() {
        if (datapool != null && ((EObject) datapool).eIsProxy()) {
            InternalEObject oldDatapool = (InternalEObject) datapool;
            datapool = (IItemHandle) eResolveProxy(oldDatapool);
            if (datapool != oldDatapool && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION, oldDatapool, datapool));
        }
        return datapool;
    }

    /**
     * @generated
     */
    public void setDatapool(IItemHandle newDatapool) {
        IItemHandle oldDatapool = datapool;
        datapool = newDatapool;
        boolean oldDatapoolESet = (ALL_FLAGS & DATAPOOL_ESETFLAG) != 0;
        ALL_FLAGS |= DATAPOOL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldDatapool, datapool, !oldDatapoolESet));
    }

    /**
     * @generated
     */
    public void unsetDatapool() {
        IItemHandle oldDatapool = datapool;
        boolean oldDatapoolESet = (ALL_FLAGS & DATAPOOL_ESETFLAG) != 0;
        datapool = null;
        ALL_FLAGS &= ~DATAPOOL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldDatapool, null, oldDatapoolESet));
    }

    /**
     * @generated
     */
    public boolean isSetDatapool() {
        return (ALL_FLAGS & DATAPOOL_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getDatapoolVariable() <em>DatapoolVariable</em>}' reference.
     * @generated
     */
    protected IItemHandle datapoolVariable;

    /**
     * The flag representing whether the DatapoolVariable reference has been set.
     * @generated
     */
    protected static final int DATAPOOL_VARIABLE_ESETFLAG = 1 << 15;

    /**
     * @generated
     */
    public IItemHandle getDatapoolVariable() {
        if (datapoolVariable != null && ((EObject) datapoolVariable).eIsProxy()) {
            InternalEObject oldDatapoolVariable = (InternalEObject) datapoolVariable;
            datapoolVariable = (IItemHandle) eResolveProxy(oldDatapoolVariable);
            if (datapoolVariable != oldDatapoolVariable && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 21 + EOFFSET_CORRECTION, oldDatapoolVariable, datapoolVariable));
        }
        return datapoolVariable;
    }

    /**
     * @generated
     */
    public void setDatapoolVariable(IItemHandle newDatapoolVariable) {
        IItemHandle oldDatapoolVariable = datapoolVariable;
        datapoolVariable = newDatapoolVariable;
        boolean oldDatapoolVariableESet = (ALL_FLAGS & DATAPOOL_VARIABLE_ESETFLAG) != 0;
        ALL_FLAGS |= DATAPOOL_VARIABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldDatapoolVariable, datapoolVariable, !oldDatapoolVariableESet));
    }

    /**
     * @generated
     */
    public void unsetDatapoolVariable() {
        IItemHandle oldDatapoolVariable = datapoolVariable;
        boolean oldDatapoolVariableESet = (ALL_FLAGS & DATAPOOL_VARIABLE_ESETFLAG) != 0;
        datapoolVariable = null;
        ALL_FLAGS &= ~DATAPOOL_VARIABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, oldDatapoolVariable, null, oldDatapoolVariableESet));
    }

    /**
     * @generated
     */
    public boolean isSetDatapoolVariable() {
        return (ALL_FLAGS & DATAPOOL_VARIABLE_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @generated
     */
    protected static final String VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @generated
     */
    protected String value = VALUE_EDEFAULT;

    /**
     * The flag representing whether the Value attribute has been set.
     * @generated
     */
    protected static final int VALUE_ESETFLAG = 1 << 16;

    /**
     * @generated
     */
    public String getValue() {
        return value;
    }

    /**
     * @generated
     */
    public void setValue(String newValue) {
        String oldValue = value;
        value = newValue;
        boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
        ALL_FLAGS |= VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22 + EOFFSET_CORRECTION, oldValue, value, !oldValueESet));
    }

    /**
     * @generated
     */
    public void unsetValue() {
        String oldValue = value;
        boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
        value = VALUE_EDEFAULT;
        ALL_FLAGS &= ~VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 22 + EOFFSET_CORRECTION, oldValue, VALUE_EDEFAULT, oldValueESet));
    }

    /**
     * @generated
     */
    public boolean isSetValue() {
        return (ALL_FLAGS & VALUE_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getProjectArea() <em>ProjectArea</em>}' reference.
     * @generated
     */
    protected IProjectAreaHandle projectArea;

    /**
     * The flag representing whether the ProjectArea reference has been set.
     * @generated
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 17;

    /**
     * @generated
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 23 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
        }
        return projectArea;
    }

    /**
     * @generated
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * @generated
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * @generated
     */
    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                return getDatapool();
            case 21:
                return getDatapoolVariable();
            case 22:
                return getValue();
            case 23:
                return getProjectArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                setDatapool((IItemHandle) newValue);
                return;
            case 21:
                setDatapoolVariable((IItemHandle) newValue);
                return;
            case 22:
                setValue((String) newValue);
                return;
            case 23:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                unsetDatapool();
                return;
            case 21:
                unsetDatapoolVariable();
                return;
            case 22:
                unsetValue();
                return;
            case 23:
                unsetProjectArea();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                return isSetDatapool();
            case 21:
                return isSetDatapoolVariable();
            case 22:
                return isSetValue();
            case 23:
                return isSetProjectArea();
        }
        return super.eIsSet(featureID);
    }
} //DatapoolRecordSelectionCriteriaImpl
