package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.BriefProjectAreaDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Brief Project Area DTO</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.BriefProjectAreaDTOImpl#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.BriefProjectAreaDTOImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.BriefProjectAreaDTOImpl#isIsArchived <em>Is Archived</em>}</li>
 * </ul>
 * </p>
 * 
 * 
 */
public class BriefProjectAreaDTOImpl extends HelperImpl implements BriefProjectAreaDTO {

    protected int ALL_FLAGS = 0;

    /* ------------------------------------------------------------------------ */

    /* Attributes */

    /* ------------------------------------------------------------------------ */

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final String ID_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected String id = ID_EDEFAULT;

    /**
     * The flag representing whether the Id attribute has been set. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ID_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the Name attribute has been set. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int NAME_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #isIsArchived() <em>Is Archived</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @see #isIsArchived()
     * @generated
     * @ordered
     */
    protected static final boolean IS_ARCHIVED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isIsArchived() <em>Is Archived</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isIsArchived()
     * @generated
     * @ordered
     */
    protected static final int IS_ARCHIVED_EFLAG = 1 << 3;

    /**
     * The flag representing whether the Is Archived attribute has been set. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int IS_ARCHIVED_ESETFLAG = 1 << 4;

    private static final int EOFFSET_CORRECTION = RestPackage.Literals.BRIEF_PROJECT_AREA_DTO.getFeatureID(RestPackage.Literals.BRIEF_PROJECT_AREA_DTO__ID) - RestPackage.BRIEF_PROJECT_AREA_DTO__ID;

    /* ------------------------------------------------------------------------ */

    /* Constructor */

    /* ------------------------------------------------------------------------ */

    /**
     * Creates an empty instance.
     * @generated
     */
    protected BriefProjectAreaDTOImpl() {
        super();
    }

    /* ------------------------------------------------------------------------ */

    /* Methods */

    /* ------------------------------------------------------------------------ */

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() { return RestPackage.Literals.BRIEF_PROJECT_AREA_DTO; }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getId() {
        return id;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BRIEF_PROJECT_AREA_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void unsetId() {
        String oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BRIEF_PROJECT_AREA_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BRIEF_PROJECT_AREA_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BRIEF_PROJECT_AREA_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean isIsArchived() {
        if ((ALL_FLAGS & IS_ARCHIVED_EFLAG) != 0) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void setIsArchived(boolean newIsArchived) {
        boolean oldIsArchived = (ALL_FLAGS & IS_ARCHIVED_EFLAG) != 0;
        if (newIsArchived) ALL_FLAGS |= IS_ARCHIVED_EFLAG;
        else ALL_FLAGS &= ~IS_ARCHIVED_EFLAG;
        boolean oldIsArchivedESet = (ALL_FLAGS & IS_ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= IS_ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED + EOFFSET_CORRECTION, oldIsArchived, newIsArchived, !oldIsArchivedESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void unsetIsArchived() {
        boolean oldIsArchived = (ALL_FLAGS & IS_ARCHIVED_EFLAG) != 0;
        boolean oldIsArchivedESet = (ALL_FLAGS & IS_ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~IS_ARCHIVED_EFLAG;
        ALL_FLAGS &= ~IS_ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED + EOFFSET_CORRECTION, oldIsArchived, IS_ARCHIVED_EDEFAULT, oldIsArchivedESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetIsArchived() {
        if ((ALL_FLAGS & IS_ARCHIVED_ESETFLAG) != 0) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.BRIEF_PROJECT_AREA_DTO__ID:
                return getId();
            case RestPackage.BRIEF_PROJECT_AREA_DTO__NAME:
                return getName();
            case RestPackage.BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED:
                return isIsArchived() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.BRIEF_PROJECT_AREA_DTO__ID:
                setId((String)newValue);
                return;
            case RestPackage.BRIEF_PROJECT_AREA_DTO__NAME:
                setName((String)newValue);
                return;
            case RestPackage.BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED:
                setIsArchived(((Boolean)newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.BRIEF_PROJECT_AREA_DTO__ID:
                unsetId();
                return;
            case RestPackage.BRIEF_PROJECT_AREA_DTO__NAME:
                unsetName();
                return;
            case RestPackage.BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED:
                unsetIsArchived();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.BRIEF_PROJECT_AREA_DTO__ID:
                return isSetId();
            case RestPackage.BRIEF_PROJECT_AREA_DTO__NAME:
                return isSetName();
            case RestPackage.BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED:
                return isSetIsArchived();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == BriefProjectAreaDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RestPackage.BRIEF_PROJECT_AREA_DTO__ID: return RestPackage.BRIEF_PROJECT_AREA_DTO__ID + EOFFSET_CORRECTION;
                case RestPackage.BRIEF_PROJECT_AREA_DTO__NAME: return RestPackage.BRIEF_PROJECT_AREA_DTO__NAME + EOFFSET_CORRECTION;
                case RestPackage.BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED: return RestPackage.BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", isArchived: ");
        if ((ALL_FLAGS & IS_ARCHIVED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & IS_ARCHIVED_EFLAG) != 0);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} // BriefProjectAreaDTOImpl
