package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IIntegerFilterValue;
import com.ibm.rqm.planning.common.model.IntegerFilterValue;
import com.ibm.rqm.planning.common.model.PlanningPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Integer Filter Value</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.IntegerFilterValueImpl#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class IntegerFilterValueImpl extends FilterValueImpl<java.lang.Integer> implements IntegerFilterValue
{
    /**
     * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getValues()
     * @generated
     * @ordered
     */
    protected EList values;

    /**
     * The offset of the first feature of the corresponding class.
     * 
     * @ordered
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getIntegerFilterValue().getFeatureID(
            PlanningPackage.eINSTANCE.getIntegerFilterValue_Values())
            - PlanningPackage.INTEGER_FILTER_VALUE__VALUES;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected IntegerFilterValueImpl()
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
        return PlanningPackage.eINSTANCE.getIntegerFilterValue();
    }

    /**
     * Returns the value of the '<em><b>Values</b></em>' attribute list. The list contents are of type {@link java.lang.Integer}. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Values</em>' attribute list.
     * @see #isSetValues()
     * @see #unsetValues()
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getIntegerFilterValue_Values()
     * @generated
     */
    public List getValues()
    {
        if (values == null)
        {
            values = new EDataTypeEList.Unsettable(Integer.class, this, PlanningPackage.INTEGER_FILTER_VALUE__VALUES + EOFFSET_CORRECTION);
        }
        return values;
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.impl.IntegerFilterValueImpl#getValues <em>Values</em>}' attribute list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetValues()
     * @see #getValues()
     * @generated
     */
    public void unsetValues()
    {
        if (values != null)
            ((InternalEList.Unsettable) values).unset();
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.impl.IntegerFilterValueImpl#getValues <em>Values</em>}' attribute list
     * is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Values</em>' attribute list is set.
     * @see #unsetValues()
     * @see #getValues()
     * @generated
     */
    public boolean isSetValues()
    {
        return values != null && ((InternalEList.Unsettable) values).isSet();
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
        case PlanningPackage.INTEGER_FILTER_VALUE__VALUES:
            return getValues();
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
        case PlanningPackage.INTEGER_FILTER_VALUE__VALUES:
            getValues().clear();
            getValues().addAll((Collection) newValue);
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
        case PlanningPackage.INTEGER_FILTER_VALUE__VALUES:
            unsetValues();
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
        case PlanningPackage.INTEGER_FILTER_VALUE__VALUES:
            return isSetValues();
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
        if (baseClass == IIntegerFilterValue.class)
        {
            return -1;
        }
        if (baseClass == IntegerFilterValue.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
            case PlanningPackage.INTEGER_FILTER_VALUE__VALUES:
                return PlanningPackage.INTEGER_FILTER_VALUE__VALUES + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (values: ");
        result.append(values);
        result.append(')');
        return result.toString();
    }

} //IntegerFilterValueImpl
