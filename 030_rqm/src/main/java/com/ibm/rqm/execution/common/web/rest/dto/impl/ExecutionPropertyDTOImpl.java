/*
 * Holds three optional string attributes (type, name and value) as an EMF object and tracks, for
 * each one, whether it has been explicitly set, apart from its value. The typed setters and
 * unsetters write the field, flip that attribute's bit in the shared ALL_FLAGS mask, and send a
 * SET or UNSET notification when one is required. The reflective eGet, eSet, eUnset and eIsSet
 * calls shift the incoming feature ID by EOFFSET_CORRECTION and route to those typed methods, so
 * both paths read and change the same state. toString uses the flags to tell an unset attribute
 * from one set to null.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ExecutionPropertyDTOImpl extends HelperImpl implements ExecutionPropertyDTO {
    
    /**
     * Bits 1, 2 and 3 mark the type, name and value attributes as set; bit 0 is not used here. A
     * set bit with a null field means the attribute was set to null, which is different from
     * unset.
     */
    protected int ALL_FLAGS = 0;
    protected static final String PROPERTY_TYPE_EDEFAULT = null;
    protected String propertyType = PROPERTY_TYPE_EDEFAULT;
    /**
     * Value 2; the name and value flags below are 4 and 8, so each attribute has its own
     * independent bit.
     */
    protected static final int PROPERTY_TYPE_ESETFLAG = 1 << 1;
    protected static final String PROPERTY_NAME_EDEFAULT = null;
    protected String propertyName = PROPERTY_NAME_EDEFAULT;
    protected static final int PROPERTY_NAME_ESETFLAG = 1 << 2;
    protected static final String PROPERTY_VALUE_EDEFAULT = null;
    protected String propertyValue = PROPERTY_VALUE_EDEFAULT;
    protected static final int PROPERTY_VALUE_ESETFLAG = 1 << 3;
    
    /**
     * Gap between the feature ID the EClass reports for the type attribute and the RestPackage
     * constant. Adding it turns a constant into the runtime ID used in notifications; subtracting
     * it turns a runtime ID back into a constant for the switches. For example, if the EClass
     * reports 5 and the constant is 2, the offset is 3, and eGet(5, ...) switches on 2. It is
     * computed when the class loads, so RestPackage.Literals must be usable by then.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_PROPERTY_DTO.getFeatureID(RestPackage.Literals.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE) - RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE;
    
    /**
     * Protected, so instances come only from subclasses or from code in this package.
     */
    protected ExecutionPropertyDTOImpl() {
        super();
    }
    
    @Override
    protected EClass eStaticClass() {
        return RestPackage.Literals.EXECUTION_PROPERTY_DTO;
    }
    
    @Override
    public String getPropertyType() {
        return propertyType;
    }
    
    @Override
    public void setPropertyType(String newPropertyType) {
        // The old value and old set state are captured before the writes so the notification can
        // carry both.
        String oldPropertyType = propertyType;
        propertyType = newPropertyType;
        boolean oldPropertyTypeESet = (ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= PROPERTY_TYPE_ESETFLAG;
        // The last argument marks a change in set state. On the first set from unset it is true,
        // with old null and new "x"; on any later set it is false.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE + EOFFSET_CORRECTION, oldPropertyType, propertyType, !oldPropertyTypeESet));
    }
    
    @Override
    public void unsetPropertyType() {
        // Unsetting restores the null default and clears the bit. Unsetting twice sends a second
        // notification with old and new both null and a false set-state change, because the bit
        // was already clear.
        String oldPropertyType = propertyType;
        boolean oldPropertyTypeESet = (ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0;
        propertyType = PROPERTY_TYPE_EDEFAULT;
        ALL_FLAGS &= ~PROPERTY_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE + EOFFSET_CORRECTION, oldPropertyType, PROPERTY_TYPE_EDEFAULT, oldPropertyTypeESet));
    }
    
    @Override
    public boolean isSetPropertyType() {
        return (ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0;
    }
    
    @Override
    public String getPropertyName() {
        return propertyName;
    }
    
    @Override
    public void setPropertyName(String newPropertyName) {
        String oldPropertyName = propertyName;
        propertyName = newPropertyName;
        boolean oldPropertyNameESet = (ALL_FLAGS & PROPERTY_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= PROPERTY_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_NAME + EOFFSET_CORRECTION, oldPropertyName, propertyName, !oldPropertyNameESet));
    }
    
    @Override
    public void unsetPropertyName() {
        String oldPropertyName = propertyName;
        boolean oldPropertyNameESet = (ALL_FLAGS & PROPERTY_NAME_ESETFLAG) != 0;
        propertyName = PROPERTY_NAME_EDEFAULT;
        ALL_FLAGS &= ~PROPERTY_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_NAME + EOFFSET_CORRECTION, oldPropertyName, PROPERTY_NAME_EDEFAULT, oldPropertyNameESet));
    }
    
    @Override
    public boolean isSetPropertyName() {
        return (ALL_FLAGS & PROPERTY_NAME_ESETFLAG) != 0;
    }
    
    @Override
    public String getPropertyValue() {
        return propertyValue;
    }
    
    @Override
    public void setPropertyValue(String newPropertyValue) {
        String oldPropertyValue = propertyValue;
        propertyValue = newPropertyValue;
        boolean oldPropertyValueESet = (ALL_FLAGS & PROPERTY_VALUE_ESETFLAG) != 0;
        ALL_FLAGS |= PROPERTY_VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_VALUE + EOFFSET_CORRECTION, oldPropertyValue, propertyValue, !oldPropertyValueESet));
    }
    
    @Override
    public void unsetPropertyValue() {
        String oldPropertyValue = propertyValue;
        boolean oldPropertyValueESet = (ALL_FLAGS & PROPERTY_VALUE_ESETFLAG) != 0;
        propertyValue = PROPERTY_VALUE_EDEFAULT;
        ALL_FLAGS &= ~PROPERTY_VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_VALUE + EOFFSET_CORRECTION, oldPropertyValue, PROPERTY_VALUE_EDEFAULT, oldPropertyValueESet));
    }
    
    @Override
    public boolean isSetPropertyValue() {
        return (ALL_FLAGS & PROPERTY_VALUE_ESETFLAG) != 0;
    }
    
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Unknown IDs fall through to the superclass. The resolve and coreType flags do not affect
        // these plain string attributes.
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE:
                return getPropertyType();
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_NAME:
                return getPropertyName();
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_VALUE:
                return getPropertyValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }
    
    @Override
    public void eSet(int featureID, Object newValue) {
        // A value that is not a String throws ClassCastException in the setter call, before any
        // field or flag changes.
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE:
                setPropertyType((String)newValue);
                return;
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_NAME:
                setPropertyName((String)newValue);
                return;
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_VALUE:
                setPropertyValue((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }
    
    @Override
    public void eUnset(int featureID) {
        // Routes through the typed unsetters, so reflective unsets clear the same flag bits and
        // send the same notifications.
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE:
                unsetPropertyType();
                return;
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_NAME:
                unsetPropertyName();
                return;
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_VALUE:
                unsetPropertyValue();
                return;
        }
        super.eUnset(featureID);
    }
    
    @Override
    public boolean eIsSet(int featureID) {
        // Reports the flag bit, not whether the value is non-null, so an attribute set to null
        // still counts as set.
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE:
                return isSetPropertyType();
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_NAME:
                return isSetPropertyName();
            case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_VALUE:
                return isSetPropertyValue();
        }
        return super.eIsSet(featureID);
    }
    
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // For ExecutionPropertyDTO, a recognised ID comes back unchanged: the offset is subtracted
        // for the switch and added back on return. Any other ID gives -1, and any other class is
        // passed to the superclass.
        if (baseClass == ExecutionPropertyDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE:
                    return RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_TYPE + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_NAME:
                    return RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_VALUE:
                    return RestPackage.EXECUTION_PROPERTY_DTO__PROPERTY_VALUE + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }
    
    @Override
    public String toString() {
        // A proxy prints only the base text, without attribute values.
        if (eIsProxy())
            return super.toString();
        
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (propertyType: ");
        // This branches on the flag, not the value: a null that was set prints "null" through
        // StringBuffer.append, while an unset attribute prints "<unset>". For example:
        // "(propertyType: foo, propertyName: <unset>, propertyValue: null)".
        if ((ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0)
            result.append(propertyType);
        else
            result.append("<unset>");
        result.append(", propertyName: ");
        if ((ALL_FLAGS & PROPERTY_NAME_ESETFLAG) != 0)
            result.append(propertyName);
        else
            result.append("<unset>");
        result.append(", propertyValue: ");
        if ((ALL_FLAGS & PROPERTY_VALUE_ESETFLAG) != 0)
            result.append(propertyValue);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }
    
} // ExecutionPropertyDTOImpl
