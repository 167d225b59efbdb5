package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>Variable Map Entry</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.VariableMapEntryImpl#getTypedKey <em>Typed Key</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.VariableMapEntryImpl#getTypedValue <em>Typed Value</em>}</li>
 * </ul>
 * </p>
 */
public class VariableMapEntryImpl extends HelperImpl implements
                BasicEMap.Entry {
    // Shifts the local feature numbers to the feature IDs the package actually assigns
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getVariableMapEntry()
            .getFeatureID(PlanningPackage.eINSTANCE.getVariableMapEntry_Key()) - PlanningPackage.VARIABLE_MAP_ENTRY__KEY;

    /**
     * The default value of the '{@link #getTypedKey() <em>Typed Key</em>}' attribute.
     * @see #getTypedKey()
     */
    protected static final String KEY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTypedKey() <em>Typed Key</em>}' attribute.
     * @see #getTypedKey()
     */
    protected String key = KEY_EDEFAULT;

    /**
     * The AllFlags member for all of this class's features.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The flag representing whether the Key attribute has been set.
     */
    protected static final int KEY_ESETFLAG = 1 << 1;

    /**
     * The cached value of the '{@link #getTypedValue() <em>Typed Value</em>}' reference.
     * @see #getTypedValue()
     */
    protected IVariableValue value;

    /**
     * The flag representing whether the Value reference has been set.
     */
    protected static final int VALUE_ESETFLAG = 1 << 2;

    protected VariableMapEntryImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getVariableMapEntry();
    }

    /**
     * Returns the value of the '<em><b>Typed Key</b></em>' attribute.
     * @return the value of the '<em>Typed Key</em>' attribute.
     * @see #isSetTypedKey()
     * @see #unsetTypedKey()
     * @see #setTypedKey(String)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getVariableMapEntry_Key()
     */
    public String getTypedKey() {
        return key;
    }

    /**
     * Sets the value of the '{@link #getTypedKey <em>Typed Key</em>}' attribute.
     * @param newKey the new value of the '<em>Typed Key</em>' attribute.
     * @see #isSetTypedKey()
     * @see #getTypedKey()
     * @see #unsetTypedKey()
     */
    public void setTypedKey(String newKey) {
        String oldKey = key;
        key = newKey;
        // Read the old flag before raising it; a null key still counts as set.
        boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
        ALL_FLAGS |= KEY_ESETFLAG;
        // The cached hash is not reset here, so changing the key after getHash has run leaves a
        // stale hash unless setHash is called.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.VARIABLE_MAP_ENTRY__KEY + EOFFSET_CORRECTION, oldKey,
                            key, !oldKeyESet));
    }

    public void unsetTypedKey() {
        String oldKey = key;
        boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
        // Unset restores KEY_EDEFAULT, which is null, and clears the flag.
        key = KEY_EDEFAULT;
        ALL_FLAGS &= ~KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.VARIABLE_MAP_ENTRY__KEY + EOFFSET_CORRECTION, oldKey,
                            KEY_EDEFAULT, oldKeyESet));
    }

    /**
     * @return whether the value of the '<em>Typed Key</em>' attribute is set.
     * @see #unsetTypedKey()
     * @see #getTypedKey()
     * @see #setTypedKey(String)
     */
    public boolean isSetTypedKey() {
        if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns the value of the '<em><b>Typed Value</b></em>' reference.
     * @return the value of the '<em>Typed Value</em>' reference.
     * @see #isSetTypedValue()
     * @see #unsetTypedValue()
     * @see #setTypedValue(IVariableValue)
     */
    public IVariableValue getTypedValue() {
        // A proxy value is resolved in place on first read; RESOLVE fires only if the object
        // changed.
        if (value != null && ((EObject) value).eIsProxy()) {
            InternalEObject oldValue = (InternalEObject) value;
            value = (IVariableValue) eResolveProxy(oldValue);
            if (value != oldValue) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.VARIABLE_MAP_ENTRY__VALUE
                                    + EOFFSET_CORRECTION, oldValue, value));
            }
        }
        return value;
    }

    /**
     * @return The raw value of the '<em>Typed Value</em>' reference.
     * @see #getTypedValue()
     */
    public IVariableValue basicGetTypedValue() {
        return value;
    }

    /**
     * Sets the value of the '{@link #getTypedValue <em>Typed Value</em>}' reference.
     * @param newValue the new value of the '<em>Typed Value</em>' reference.
     * @see #isSetTypedValue()
     * @see #getTypedValue()
     * @see #unsetTypedValue()
     */
    public void setTypedValue(IVariableValue newValue) {
        IVariableValue oldValue = value;
        value = newValue;
        // Read the old flag before raising it; a null value still counts as set.
        boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
        ALL_FLAGS |= VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.VARIABLE_MAP_ENTRY__VALUE + EOFFSET_CORRECTION,
                            oldValue, value, !oldValueESet));
    }

    public void unsetTypedValue() {
        IVariableValue oldValue = value;
        boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
        value = null;
        ALL_FLAGS &= ~VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.VARIABLE_MAP_ENTRY__VALUE + EOFFSET_CORRECTION,
                            oldValue, null, oldValueESet));
    }

    /**
     * @return whether the value of the '<em>Typed Value</em>' reference is set.
     * @see #unsetTypedValue()
     * @see #getTypedValue()
     * @see #setTypedValue(IVariableValue)
     */
    public boolean isSetTypedValue() {
        if ((ALL_FLAGS & VALUE_ESETFLAG) != 0)
            return true;
        return false;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Local numbers 1..2 are the package feature IDs minus EOFFSET_CORRECTION. The key is an
        // attribute, so resolve does not apply to it.
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.VARIABLE_MAP_ENTRY__KEY:
                return getTypedKey();
            case PlanningPackage.VARIABLE_MAP_ENTRY__VALUE:
                if (resolve)
                    return getTypedValue();
                return basicGetTypedValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.VARIABLE_MAP_ENTRY__KEY:
                setTypedKey((String) newValue);
                return;
            case PlanningPackage.VARIABLE_MAP_ENTRY__VALUE:
                setTypedValue((IVariableValue) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.VARIABLE_MAP_ENTRY__KEY:
                unsetTypedKey();
                return;
            case PlanningPackage.VARIABLE_MAP_ENTRY__VALUE:
                unsetTypedValue();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.VARIABLE_MAP_ENTRY__KEY:
                return isSetTypedKey();
            case PlanningPackage.VARIABLE_MAP_ENTRY__VALUE:
                return isSetTypedValue();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // The Map.Entry key and value features map to the same shifted IDs here; other IDs give
        // -1.
        if (baseClass == Map.Entry.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case PlanningPackage.VARIABLE_MAP_ENTRY__KEY:
                    return PlanningPackage.VARIABLE_MAP_ENTRY__KEY + EOFFSET_CORRECTION;
                case PlanningPackage.VARIABLE_MAP_ENTRY__VALUE:
                    return PlanningPackage.VARIABLE_MAP_ENTRY__VALUE + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        if (eIsProxy())
            return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (key: ");
        // An unset key prints as "<unset>"; a key explicitly set to null prints as "null".
        if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
            result.append(key);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    /**
     * The cached hash of the key, or -1 while it has not been computed yet.
     */
    protected int hash = -1;

    public int getHash() {
        // -1 means not yet computed. A key whose hashCode really is -1 is computed again on every
        // call, and a null key hashes to 0.
        if (hash == -1) {
            Object theKey = getKey();
            hash = theKey == null ? 0 : theKey.hashCode();
        }
        return hash;
    }

    /**
     * Lets the owning map store a hash directly; nothing here checks it against the key.
     */
    public void setHash(int hash) {
        this.hash = hash;
    }

    /**
     * Returns the key.
     * @return the key.
     */
    public Object getKey() {
        return getTypedKey();
    }

    /**
     * Sets the key.
     * @param key the new key.
     */
    public void setKey(Object key) {
        // Throws ClassCastException for a key that is not a String.
        setTypedKey((String) key);
    }

    /**
     * Returns the value.
     * @return the value.
     */
    public Object getValue() {
        return getTypedValue();
    }

    /**
     * Sets the value.
     * @param value the new value.
     * @return the old value.
     */
    public Object setValue(Object value) {
        Object oldValue = getValue();
        // Throws ClassCastException for a value that is not an IVariableValue. The old value is
        // read through the resolving getter, so a proxy is resolved first.
        setTypedValue((IVariableValue) value);
        return oldValue;
    }

    /**
     * Returns the map for this entry.
     * @return the map for this entry.
     */
    public EMap getEMap() {
        // A detached entry has no map and returns null; otherwise the map is the container's value
        // for the containment feature that holds this entry.
        EObject container = eContainer();
        return container == null ? null : (EMap) container
                        .eGet(eContainmentFeature());
    }

} //VariableMapEntryImpl
