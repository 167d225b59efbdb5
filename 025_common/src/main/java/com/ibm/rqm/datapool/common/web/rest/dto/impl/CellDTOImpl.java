package com.ibm.rqm.datapool.common.web.rest.dto.impl;

import com.ibm.rqm.datapool.common.web.rest.dto.CellDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Cell DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.CellDTOImpl#getVariable <em>Variable</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.CellDTOImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class CellDTOImpl extends EObjectImpl implements CellDTO {

    /**
     * Holds the "is set" state of the features. Each feature is mapped to one bit wise flag.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getVariable() <em>Variable</em>}' attribute.
     * @see #getVariable()
     */
    protected static final String VARIABLE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getVariable() <em>Variable</em>}' attribute.
     * @see #getVariable()
     */
    protected String variable = VARIABLE_EDEFAULT;

    /**
     * The flag indicating whether the {@link #getVariable() <em>Variable</em>}' attribute has been set.
     * @see #getVariable()
     */
    protected static final int VARIABLE_ESETFLAG = 1;

    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected static final String VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected String value = VALUE_EDEFAULT;

    /**
     * The flag indicating whether the {@link #getValue() <em>Value</em>}' attribute has been set.
     * @see #getValue()
     */
    protected static final int VALUE_ESETFLAG = 2;

    /**
     * Instances are created through the model's factory rather than directly, since the
     * constructor is protected.
     */
    protected CellDTOImpl() {
        super();
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.datapool.common.web.rest.dto.CellDTO <em>Cell DTO</em>}'.
     * @return the meta object for class '<em>Cell DTO</em>'.
     * @see com.ibm.rqm.datapool.common.web.rest.dto.CellDTO
     */
    protected EClass eStaticClass() {
        // Reflective calls such as eGet and eSet resolve feature ids against this class, so it has
        // to match the feature constants used below.
        return RestPackage.Literals.CELL_DTO;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String newVariable) {
        String oldVariable = variable;
        variable = newVariable;
        // The old set state is read before the flag is raised, so the notification can report
        // whether this call changed the feature from unset to set.
        boolean oldVariableESet = (ALL_FLAGS & VARIABLE_ESETFLAG) != 0;
        ALL_FLAGS |= VARIABLE_ESETFLAG;
        // The last argument is true only on the first set, which lets listeners tell "set to null"
        // apart from "set again".
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.CELL_DTO__VARIABLE, oldVariable, variable, !oldVariableESet));
    }

    public void unsetVariable() {
        String oldVariable = variable;
        // The old set state is captured before the value and flag are cleared, because the
        // notification reports whether the feature was set before this call.
        boolean oldVariableESet = (ALL_FLAGS & VARIABLE_ESETFLAG) != 0;
        variable = VARIABLE_EDEFAULT;
        // Clears only this feature's bit, so value's set state is left as it was.
        ALL_FLAGS &= ~VARIABLE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.CELL_DTO__VARIABLE, oldVariable, VARIABLE_EDEFAULT, oldVariableESet));
    }

    public boolean isSetVariable() {
        // A variable explicitly set to null still counts as set here, since only the flag is
        // tested and not the value.
        return (ALL_FLAGS & VARIABLE_ESETFLAG) != 0;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String newValue) {
        String oldValue = value;
        value = newValue;
        boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
        ALL_FLAGS |= VALUE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.CELL_DTO__VALUE, oldValue, value, !oldValueESet));
    }

    public void unsetValue() {
        String oldValue = value;
        boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
        value = VALUE_EDEFAULT;
        ALL_FLAGS &= ~VALUE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.CELL_DTO__VALUE, oldValue, VALUE_EDEFAULT, oldValueESet));
    }

    public boolean isSetValue() {
        return (ALL_FLAGS & VALUE_ESETFLAG) != 0;
    }

    /**
     * Feature ids not handled here fall through to the superclass, so this switch must cover every
     * feature this class declares.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case RestPackage.CELL_DTO__VARIABLE:
                return getVariable();
            case RestPackage.CELL_DTO__VALUE:
                return getValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case RestPackage.CELL_DTO__VARIABLE:
                // The cast throws ClassCastException on a value that is not a String, while null
                // passes through and counts as a set.
                setVariable((String)newValue);
                return;
            case RestPackage.CELL_DTO__VALUE:
                setValue((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case RestPackage.CELL_DTO__VARIABLE:
                unsetVariable();
                return;
            case RestPackage.CELL_DTO__VALUE:
                unsetValue();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case RestPackage.CELL_DTO__VARIABLE:
                return isSetVariable();
            case RestPackage.CELL_DTO__VALUE:
                return isSetValue();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the superclass form, so its unresolved fields are never printed.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (variable: ");
        // Prints "<unset>" from the flag, so a variable set to null prints "null" instead.
        if ((ALL_FLAGS & VARIABLE_ESETFLAG) != 0) result.append(variable); else result.append("<unset>");
        result.append(", value: ");
        if ((ALL_FLAGS & VALUE_ESETFLAG) != 0) result.append(value); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //CellDTOImpl
