package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.model.CustomAttributeValue;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the model object '<em><b>CustomAttributeValue</b></em>'.
 * @generated
 */
public class CustomAttributeValueImpl extends AuditableImpl implements CustomAttributeValue {
    /**
     * Bits of the set state (and of the boolean values) of the features of this class.
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The difference between the runtime feature ids of this class and the static ids below.
     * @generated
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getCustomAttributeValue().getFeatureID(
            PlanningPackage.eINSTANCE.getCustomAttributeValue_Name()) - 20;

    /**
     * @generated
     */
    protected CustomAttributeValueImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getCustomAttributeValue();
    }

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @generated
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @generated
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the Name attribute has been set.
     * @generated
     */
    protected static final int NAME_ESETFLAG = 1 << 14;

    /**
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * @generated
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * @generated
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * @generated
     */
    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getCustomAttribute() <em>CustomAttribute</em>}' reference.
     * @generated
     */
    protected ICustomAttributeHandle customAttribute;

    /**
     * The flag representing whether the CustomAttribute reference has been set.
     * @generated
     */
    protected static final int CUSTOM_ATTRIBUTE_ESETFLAG = 1 << 15;

    /**
     * @generated
     */
    public ICustomAttributeHandle getCustomAttribute() {
        if (customAttribute != null && ((EObject) customAttribute).eIsProxy()) {
            InternalEObject oldCustomAttribute = (InternalEObject) customAttribute;
            customAttribute = (ICustomAttributeHandle) eResolveProxy(oldCustomAttribute);
            if (customAttribute != oldCustomAttribute && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 21 + EOFFSET_CORRECTION, oldCustomAttribute, customAttribute));
        }
        return customAttribute;
    }

    /**
     * @generated
     */
    public void setCustomAttribute(ICustomAttributeHandle newCustomAttribute) {
        ICustomAttributeHandle oldCustomAttribute = customAttribute;
        customAttribute = newCustomAttribute;
        boolean oldCustomAttributeESet = (ALL_FLAGS & CUSTOM_ATTRIBUTE_ESETFLAG) != 0;
        ALL_FLAGS |= CUSTOM_ATTRIBUTE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldCustomAttribute, customAttribute, !oldCustomAttributeESet));
    }

    /**
     * @generated
     */
    public void unsetCustomAttribute() {
        ICustomAttributeHandle oldCustomAttribute = customAttribute;
        boolean oldCustomAttributeESet = (ALL_FLAGS & CUSTOM_ATTRIBUTE_ESETFLAG) != 0;
        customAttribute = null;
        ALL_FLAGS &= ~CUSTOM_ATTRIBUTE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, oldCustomAttribute, null, oldCustomAttributeESet));
    }

    /**
     * @generated
     */
    public boolean isSetCustomAttribute() {
        return (ALL_FLAGS & CUSTOM_ATTRIBUTE_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * @generated
     */
    protected static final int ARCHIVED_EFLAG = 1 << 16;

    /**
     * The flag representing whether the Archived attribute has been set.
     * @generated
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 17;

    /**
     * @generated
     */
    public boolean isArchived() {
        return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setArchived(boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22 + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
    }

    /**
     * @generated
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~(ARCHIVED_EFLAG | ARCHIVED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 22 + EOFFSET_CORRECTION, oldArchived, false, oldArchivedESet));
    }

    /**
     * @generated
     */
    public boolean isSetArchived() {
        return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isPurged() <em>Purged</em>}' attribute.
     * @generated
     */
    protected static final int PURGED_EFLAG = 1 << 18;

    /**
     * The flag representing whether the Purged attribute has been set.
     * @generated
     */
    protected static final int PURGED_ESETFLAG = 1 << 19;

    /**
     * @generated
     */
    public boolean isPurged() {
        return (ALL_FLAGS & PURGED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setPurged(boolean newPurged) {
        boolean oldPurged = (ALL_FLAGS & PURGED_EFLAG) != 0;
        if (newPurged) ALL_FLAGS |= PURGED_EFLAG; else ALL_FLAGS &= ~PURGED_EFLAG;
        boolean oldPurgedESet = (ALL_FLAGS & PURGED_ESETFLAG) != 0;
        ALL_FLAGS |= PURGED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldPurged, newPurged, !oldPurgedESet));
    }

    /**
     * @generated
     */
    public void unsetPurged() {
        boolean oldPurged = (ALL_FLAGS & PURGED_EFLAG) != 0;
        boolean oldPurgedESet = (ALL_FLAGS & PURGED_ESETFLAG) != 0;
        ALL_FLAGS &= ~(PURGED_EFLAG | PURGED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldPurged, false, oldPurgedESet));
    }

    /**
     * @generated
     */
    public boolean isSetPurged() {
        return (ALL_FLAGS & PURGED_ESETFLAG) != 0;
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
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 20;

    /**
     * @generated
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 24 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 24 + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 24 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * @generated
     */
    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isIsDefault() <em>IsDefault</em>}' attribute.
     * @generated
     */
    protected static final int IS_DEFAULT_EFLAG = 1 << 21;

    /**
     * The flag representing whether the IsDefault attribute has been set.
     * @generated
     */
    protected static final int IS_DEFAULT_ESETFLAG = 1 << 22;

    /**
     * @generated
     */
    public boolean isIsDefault() {
        return (ALL_FLAGS & IS_DEFAULT_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setIsDefault(boolean newIsDefault) {
        boolean oldIsDefault = (ALL_FLAGS & IS_DEFAULT_EFLAG) != 0;
        if (newIsDefault) ALL_FLAGS |= IS_DEFAULT_EFLAG; else ALL_FLAGS &= ~IS_DEFAULT_EFLAG;
        boolean oldIsDefaultESet = (ALL_FLAGS & IS_DEFAULT_ESETFLAG) != 0;
        ALL_FLAGS |= IS_DEFAULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25 + EOFFSET_CORRECTION, oldIsDefault, newIsDefault, !oldIsDefaultESet));
    }

    /**
     * @generated
     */
    public void unsetIsDefault() {
        boolean oldIsDefault = (ALL_FLAGS & IS_DEFAULT_EFLAG) != 0;
        boolean oldIsDefaultESet = (ALL_FLAGS & IS_DEFAULT_ESETFLAG) != 0;
        ALL_FLAGS &= ~(IS_DEFAULT_EFLAG | IS_DEFAULT_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 25 + EOFFSET_CORRECTION, oldIsDefault, false, oldIsDefaultESet));
    }

    /**
     * @generated
     */
    public boolean isSetIsDefault() {
        return (ALL_FLAGS & IS_DEFAULT_ESETFLAG) != 0;
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                return getName();
            case 21:
                return getCustomAttribute();
            case 22:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case 23:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
            case 24:
                return getProjectArea();
            case 25:
                return isIsDefault() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                setName((String) newValue);
                return;
            case 21:
                setCustomAttribute((ICustomAttributeHandle) newValue);
                return;
            case 22:
                setArchived(((Boolean) newValue).booleanValue());
                return;
            case 23:
                setPurged(((Boolean) newValue).booleanValue());
                return;
            case 24:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
            case 25:
                setIsDefault(((Boolean) newValue).booleanValue());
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
                unsetName();
                return;
            case 21:
                unsetCustomAttribute();
                return;
            case 22:
                unsetArchived();
                return;
            case 23:
                unsetPurged();
                return;
            case 24:
                unsetProjectArea();
                return;
            case 25:
                unsetIsDefault();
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
                return isSetName();
            case 21:
                return isSetCustomAttribute();
            case 22:
                return isSetArchived();
            case 23:
                return isSetPurged();
            case 24:
                return isSetProjectArea();
            case 25:
                return isSetIsDefault();
        }
        return super.eIsSet(featureID);
    }
} //CustomAttributeValueImpl
