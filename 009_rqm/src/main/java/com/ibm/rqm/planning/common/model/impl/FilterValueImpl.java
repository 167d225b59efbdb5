package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IFilterValue;
import com.ibm.rqm.planning.common.model.FilterValue;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Filter Value</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.FilterValueImpl#getField <em>
 * Field</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.FilterValueImpl#getCustomAttribute <em>Custom Attribute</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public abstract class FilterValueImpl<T> extends HelperImpl implements FilterValue<T>
{
    /**
     * Bit flags recording which features have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getField() <em>Field</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getField()
     * @generated
     * @ordered
     */
    protected static final String FIELD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField() <em>Field</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getField()
     * @generated
     * @ordered
     */
    protected String field = FIELD_EDEFAULT;

    /**
     * <!-- begin-user-doc --> This is true if the Field attribute has been set. <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    protected static final int FIELD_ESETFLAG = 1 << 1;

    /**
     * The cached value of the '{@link #getCustomAttribute() <em>Custom Attribute</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getCustomAttribute()
     * @generated
     * @ordered
     */
    protected ICustomAttributeHandle customAttribute;

    /**
     * <!-- begin-user-doc --> This is true if the Custom Attribute reference has been set. <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    protected static final int CUSTOM_ATTRIBUTE_ESETFLAG = 1 << 2;

    /**
     * The offset of the first feature of the corresponding class.
     * 
     * @ordered
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getFilterValue().getFeatureID(PlanningPackage.eINSTANCE.getFilterValue_Field()) - PlanningPackage.FILTER_VALUE__FIELD;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected FilterValueImpl()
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
        return PlanningPackage.eINSTANCE.getFilterValue();
    }

    /**
     * Returns the value of the '<em><b>Field</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Field</em>' attribute.
     * @see #isSetField()
     * @see #unsetField()
     * @see #setField(String)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getFilterValue_Field()
     * @generated
     */
    public String getField()
    {
        return field;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.FilterValueImpl#getField <em>Field</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param newField
     *            the new value of the '<em>Field</em>' attribute.
     * @see #isSetField()
     * @see #unsetField()
     * @see #getField()
     * @generated
     */
    public void setField(String newField)
    {
        String oldField = field;
        field = newField;
        boolean oldFieldESet = (ALL_FLAGS & FIELD_ESETFLAG) != 0;
        ALL_FLAGS |= FIELD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.FILTER_VALUE__FIELD + EOFFSET_CORRECTION, oldField, field, !oldFieldESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.impl.FilterValueImpl#getField <em>Field</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetField()
     * @see #getField()
     * @see #setField(String)
     * @generated
     */
    public void unsetField()
    {
        String oldField = field;
        boolean oldFieldESet = (ALL_FLAGS & FIELD_ESETFLAG) != 0;
        field = FIELD_EDEFAULT;
        ALL_FLAGS &= ~FIELD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.FILTER_VALUE__FIELD + EOFFSET_CORRECTION, oldField, FIELD_EDEFAULT, oldFieldESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.impl.FilterValueImpl#getField <em>Field</em>}' attribute is set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Field</em>' attribute is set.
     * @see #unsetField()
     * @see #getField()
     * @see #setField(String)
     * @generated
     */
    public boolean isSetField()
    {
        return (ALL_FLAGS & FIELD_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Custom Attribute</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Custom Attribute</em>' reference.
     * @see #isSetCustomAttribute()
     * @see #unsetCustomAttribute()
     * @see #setCustomAttribute(ICustomAttributeHandle)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getFilterValue_CustomAttribute()
     * @generated
     */
    public ICustomAttributeHandle getCustomAttribute()
    {
        if (customAttribute != null && ((EObject) customAttribute).eIsProxy())
        {
            InternalEObject oldCustomAttribute = (InternalEObject) customAttribute;
            customAttribute = (ICustomAttributeHandle) eResolveProxy(oldCustomAttribute);
            if (customAttribute != oldCustomAttribute)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.FILTER_VALUE__CUSTOM_ATTRIBUTE + EOFFSET_CORRECTION, oldCustomAttribute, customAttribute));
            }
        }
        return customAttribute;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ICustomAttributeHandle basicGetCustomAttribute()
    {
        return customAttribute;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.FilterValueImpl#getCustomAttribute
     * <em>Custom Attribute</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param newCustomAttribute
     *            the new value of the '<em>Custom Attribute</em>' reference.
     * @see #isSetCustomAttribute()
     * @see #unsetCustomAttribute()
     * @see #getCustomAttribute()
     * @generated
     */
    public void setCustomAttribute(ICustomAttributeHandle newCustomAttribute)
    {
        ICustomAttributeHandle oldCustomAttribute = customAttribute;
        customAttribute = newCustomAttribute;
        boolean oldCustomAttributeESet = (ALL_FLAGS & CUSTOM_ATTRIBUTE_ESETFLAG) != 0;
        ALL_FLAGS |= CUSTOM_ATTRIBUTE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.FILTER_VALUE__CUSTOM_ATTRIBUTE + EOFFSET_CORRECTION, oldCustomAttribute, customAttribute, !oldCustomAttributeESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.impl.FilterValueImpl#getCustomAttribute
     * <em>Custom Attribute</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetCustomAttribute()
     * @see #getCustomAttribute()
     * @see #setCustomAttribute(ICustomAttributeHandle)
     * @generated
     */
    public void unsetCustomAttribute()
    {
        ICustomAttributeHandle oldCustomAttribute = customAttribute;
        boolean oldCustomAttributeESet = (ALL_FLAGS & CUSTOM_ATTRIBUTE_ESETFLAG) != 0;
        customAttribute = null;
        ALL_FLAGS &= ~CUSTOM_ATTRIBUTE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.FILTER_VALUE__CUSTOM_ATTRIBUTE + EOFFSET_CORRECTION, oldCustomAttribute, null, oldCustomAttributeESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.impl.FilterValueImpl#getCustomAttribute
     * <em>Custom Attribute</em>}' reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Custom Attribute</em>' reference is set.
     * @see #unsetCustomAttribute()
     * @see #getCustomAttribute()
     * @see #setCustomAttribute(ICustomAttributeHandle)
     * @generated
     */
    public boolean isSetCustomAttribute()
    {
        return (ALL_FLAGS & CUSTOM_ATTRIBUTE_ESETFLAG) != 0;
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
        case PlanningPackage.FILTER_VALUE__FIELD:
            return getField();
        case PlanningPackage.FILTER_VALUE__CUSTOM_ATTRIBUTE:
            if (resolve)
                return getCustomAttribute();
            return basicGetCustomAttribute();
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
        case PlanningPackage.FILTER_VALUE__FIELD:
            setField((String) newValue);
            return;
        case PlanningPackage.FILTER_VALUE__CUSTOM_ATTRIBUTE:
            setCustomAttribute((ICustomAttributeHandle) newValue);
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
        case PlanningPackage.FILTER_VALUE__FIELD:
            unsetField();
            return;
        case PlanningPackage.FILTER_VALUE__CUSTOM_ATTRIBUTE:
            unsetCustomAttribute();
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
        case PlanningPackage.FILTER_VALUE__FIELD:
            return isSetField();
        case PlanningPackage.FILTER_VALUE__CUSTOM_ATTRIBUTE:
            return isSetCustomAttribute();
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
        if (baseClass == IFilterValue.class)
        {
            return -1;
        }
        if (baseClass == FilterValue.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
            case PlanningPackage.FILTER_VALUE__FIELD:
                return PlanningPackage.FILTER_VALUE__FIELD + EOFFSET_CORRECTION;
            case PlanningPackage.FILTER_VALUE__CUSTOM_ATTRIBUTE:
                return PlanningPackage.FILTER_VALUE__CUSTOM_ATTRIBUTE + EOFFSET_CORRECTION;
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
        result.append(" (field: ");
        if ((ALL_FLAGS & FIELD_ESETFLAG) != 0)
            result.append(field);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
