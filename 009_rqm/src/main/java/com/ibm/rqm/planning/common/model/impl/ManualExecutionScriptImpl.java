package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IExecutionElementHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.ManualExecutionScript;
import com.ibm.rqm.planning.common.model.ManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Manual Execution Script</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.ManualExecutionScriptImpl#getElements <em>Elements</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ManualExecutionScriptImpl extends ExecutionScriptImpl implements ManualExecutionScript
{
    /**
     * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getElements()
     * @generated
     * @ordered
     */
    protected EList elements;

    /**
     * The offset of the first feature of the corresponding class.
     * 
     * @ordered
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getManualExecutionScript().getFeatureID(
            PlanningPackage.eINSTANCE.getManualExecutionScript_Elements())
            - 88;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ManualExecutionScriptImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return PlanningPackage.eINSTANCE.getManualExecutionScript();
    }

    /**
     * Returns the value of the '<em><b>Elements</b></em>' containment reference list. The list contents are of type
     * {@link com.ibm.rqm.planning.common.IExecutionElementHandle}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Elements</em>' containment reference list.
     * @see #isSetElements()
     * @see #unsetElements()
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getManualExecutionScript_Elements()
     * @generated
     */
    public List getElements()
    {
        if (elements == null)
        {
            elements = new EObjectContainmentEList.Unsettable(IExecutionElementHandle.class, this, 88 + EOFFSET_CORRECTION);
        }
        return elements;
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.impl.ManualExecutionScriptImpl#getElements <em>Elements</em>}' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetElements()
     * @see #getElements()
     * @generated
     */
    public void unsetElements()
    {
        if (elements != null)
            ((InternalEList.Unsettable) elements).unset();
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.impl.ManualExecutionScriptImpl#getElements <em>Elements</em>}'
     * containment reference list is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Elements</em>' containment reference list is set.
     * @see #unsetElements()
     * @see #getElements()
     * @generated
     */
    public boolean isSetElements()
    {
        return elements != null && ((InternalEList.Unsettable) elements).isSet();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case 88:
            return ((InternalEList) getElements()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case 88:
            return getElements();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case 88:
            getElements().clear();
            getElements().addAll((Collection) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case 88:
            unsetElements();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case 88:
            return isSetElements();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == IManualExecutionScriptHandle.class)
        {
            return -1;
        }
        if (baseClass == ManualExecutionScriptHandle.class)
        {
            return -1;
        }
        if (baseClass == IManualExecutionScript.class)
        {
            return -1;
        }
        if (baseClass == ManualExecutionScript.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
            case 88:
                return 88 + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} //ManualExecutionScriptImpl
