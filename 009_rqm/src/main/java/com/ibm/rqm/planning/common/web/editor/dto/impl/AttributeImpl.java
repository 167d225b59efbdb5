package com.ibm.rqm.planning.common.web.editor.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Attribute</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.AttributeImpl#getAttributeType <em>Attribute Type</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.AttributeImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.AttributeImpl#getDisplayName <em>Display Name</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class AttributeImpl extends EObjectImpl implements Attribute {
    /**
     * The flag representing whether any of the Single Valued attributes ever were Set
     * 
     * @generated
     * @ordered
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getAttributeType() <em>Attribute Type</em>}' attribute
     * 
     * @see Attribute#getAttributeType()
     * @generated
     * @ordered
     */
    protected static final String ATTRIBUTE_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAttributeType() <em>Attribute Type</em>}' attribute
     * 
     * @see Attribute#getAttributeType()
     * @generated
     * @ordered
     */
    protected String attributeType = ATTRIBUTE_TYPE_EDEFAULT;

    /**
     * This is true if the Attribute Type attribute has been set
     * 
     * @generated
     * @ordered
     */
    protected static final int ATTRIBUTE_TYPE_ESETFLAG = 1 << 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute
     * 
     * @see Attribute#getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute
     * 
     * @see Attribute#getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * This is true if the Name attribute has been set
     * 
     * @generated
     * @ordered
     */
    protected static final int NAME_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute
     * 
     * @see Attribute#getDisplayName()
     * @generated
     * @ordered
     */
    protected static final String DISPLAY_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute
     * 
     * @see Attribute#getDisplayName()
     * @generated
     * @ordered
     */
    protected String displayName = DISPLAY_NAME_EDEFAULT;

    /**
     * This is true if the Display Name attribute has been set
     * 
     * @generated
     * @ordered
     */
    protected static final int DISPLAY_NAME_ESETFLAG = 1 << 2;

    protected AttributeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EditorPackage.Literals.ATTRIBUTE;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(final String newAttributeType) {
        final String oldAttributeType = attributeType;
        attributeType = newAttributeType;
        final boolean oldAttributeTypeESet = (ALL_FLAGS & ATTRIBUTE_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ATTRIBUTE_TYPE_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.ATTRIBUTE__ATTRIBUTE_TYPE,
                    oldAttributeType, attributeType, !oldAttributeTypeESet));
        }
    }

    public void unsetAttributeType() {
        final String oldAttributeType = attributeType;
        final boolean oldAttributeTypeESet = (ALL_FLAGS & ATTRIBUTE_TYPE_ESETFLAG) != 0;
        attributeType = ATTRIBUTE_TYPE_EDEFAULT;
        ALL_FLAGS &= ~ATTRIBUTE_TYPE_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ATTRIBUTE__ATTRIBUTE_TYPE,
                    oldAttributeType, ATTRIBUTE_TYPE_EDEFAULT, oldAttributeTypeESet));
        }
    }

    public boolean isSetAttributeType() {
        if ((ALL_FLAGS & ATTRIBUTE_TYPE_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getName() {
        return name;
    }

    public void setName(final String newName) {
        final String oldName = name;
        name = newName;
        final boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.ATTRIBUTE__NAME, oldName, name,
                    !oldNameESet));
        }
    }

    public void unsetName() {
        final String oldName = name;
        final boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ATTRIBUTE__NAME, oldName,
                    NAME_EDEFAULT, oldNameESet));
        }
    }

    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(final String newDisplayName) {
        final String oldDisplayName = displayName;
        displayName = newDisplayName;
        final boolean oldDisplayNameESet = (ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= DISPLAY_NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.ATTRIBUTE__DISPLAY_NAME, oldDisplayName,
                    displayName, !oldDisplayNameESet));
        }
    }

    public void unsetDisplayName() {
        final String oldDisplayName = displayName;
        final boolean oldDisplayNameESet = (ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0;
        displayName = DISPLAY_NAME_EDEFAULT;
        ALL_FLAGS &= ~DISPLAY_NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ATTRIBUTE__DISPLAY_NAME,
                    oldDisplayName, DISPLAY_NAME_EDEFAULT, oldDisplayNameESet));
        }
    }

    public boolean isSetDisplayName() {
        if ((ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case EditorPackage.ATTRIBUTE__ATTRIBUTE_TYPE:
            return getAttributeType();
        case EditorPackage.ATTRIBUTE__NAME:
            return getName();
        case EditorPackage.ATTRIBUTE__DISPLAY_NAME:
            return getDisplayName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case EditorPackage.ATTRIBUTE__ATTRIBUTE_TYPE:
            setAttributeType((String) newValue);
            return;
        case EditorPackage.ATTRIBUTE__NAME:
            setName((String) newValue);
            return;
        case EditorPackage.ATTRIBUTE__DISPLAY_NAME:
            setDisplayName((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case EditorPackage.ATTRIBUTE__ATTRIBUTE_TYPE:
            unsetAttributeType();
            return;
        case EditorPackage.ATTRIBUTE__NAME:
            unsetName();
            return;
        case EditorPackage.ATTRIBUTE__DISPLAY_NAME:
            unsetDisplayName();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case EditorPackage.ATTRIBUTE__ATTRIBUTE_TYPE:
            return isSetAttributeType();
        case EditorPackage.ATTRIBUTE__NAME:
            return isSetName();
        case EditorPackage.ATTRIBUTE__DISPLAY_NAME:
            return isSetDisplayName();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (attributeType: ");
        if ((ALL_FLAGS & ATTRIBUTE_TYPE_ESETFLAG) != 0) {
            result.append(attributeType);
        } else {
            result.append("<unset>");
        }
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
            result.append(name);
        } else {
            result.append("<unset>");
        }
        result.append(", displayName: ");
        if ((ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0) {
            result.append(displayName);
        } else {
            result.append("<unset>");
        }
        result.append(')');
        return result.toString();
    }

}
