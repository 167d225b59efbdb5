package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Req Pro Project DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectDTOImpl#getUsername <em>Username</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectDTOImpl#getPassword <em>Password</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectDTOImpl#getReqProServerItemId <em>Req Pro Server Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectDTOImpl#getReqProProjectKey <em>Req Pro Project Key</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectDTOImpl#isIsMigrated <em>Is Migrated</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ReqProProjectDTOImpl extends HelperImpl implements ReqProProjectDTO {
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_PROJECT_DTO.getFeatureID(RestPackage.Literals.REQ_PRO_PROJECT_DTO__NAME) - RestPackage.REQ_PRO_PROJECT_DTO__NAME;

    /**
     * Bit field holding the set-state flags and the Is Migrated value flag.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * This is true if the Name attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int NAME_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getUsername() <em>Username</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUsername()
     * @generated
     * @ordered
     */
    protected static final String USERNAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUsername() <em>Username</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUsername()
     * @generated
     * @ordered
     */
    protected String username = USERNAME_EDEFAULT;

    /**
     * This is true if the Username attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int USERNAME_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getPassword() <em>Password</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPassword()
     * @generated
     * @ordered
     */
    protected static final String PASSWORD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPassword() <em>Password</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPassword()
     * @generated
     * @ordered
     */
    protected String password = PASSWORD_EDEFAULT;

    /**
     * This is true if the Password attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int PASSWORD_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getReqProServerItemId() <em>Req Pro Server Item Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getReqProServerItemId()
     * @generated
     * @ordered
     */
    protected static final String REQ_PRO_SERVER_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReqProServerItemId() <em>Req Pro Server Item Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getReqProServerItemId()
     * @generated
     * @ordered
     */
    protected String reqProServerItemId = REQ_PRO_SERVER_ITEM_ID_EDEFAULT;

    /**
     * This is true if the Req Pro Server Item Id attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int REQ_PRO_SERVER_ITEM_ID_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected static final String ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * This is true if the Item Id attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 5;

    /**
     * The default value of the '{@link #getReqProProjectKey() <em>Req Pro Project Key</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getReqProProjectKey()
     * @generated
     * @ordered
     */
    protected static final String REQ_PRO_PROJECT_KEY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReqProProjectKey() <em>Req Pro Project Key</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getReqProProjectKey()
     * @generated
     * @ordered
     */
    protected String reqProProjectKey = REQ_PRO_PROJECT_KEY_EDEFAULT;

    /**
     * This is true if the Req Pro Project Key attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int REQ_PRO_PROJECT_KEY_ESETFLAG = 1 << 6;

    /**
     * The default value of the '{@link #isIsMigrated() <em>Is Migrated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isIsMigrated()
     * @generated
     * @ordered
     */
    protected static final boolean IS_MIGRATED_EDEFAULT = false;

    /**
     * This is true if the Is Migrated attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int IS_MIGRATED_ESETFLAG = 1 << 8;

    /**
     * The flag holding the value of the Is Migrated attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int IS_MIGRATED_EFLAG = 1 << 7;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ReqProProjectDTOImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	protected EClass eStaticClass() {
        return RestPackage.Literals.REQ_PRO_PROJECT_DTO;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public String getName() {
        return name;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public String getUsername() {
        return username;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void setUsername(String newUsername) {
        String oldUsername = username;
        username = newUsername;
        boolean oldUsernameESet = (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
        ALL_FLAGS |= USERNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_DTO__USERNAME + EOFFSET_CORRECTION, oldUsername, username, !oldUsernameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void unsetUsername() {
        String oldUsername = username;
        boolean oldUsernameESet = (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
        username = USERNAME_EDEFAULT;
        ALL_FLAGS &= ~USERNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_DTO__USERNAME + EOFFSET_CORRECTION, oldUsername, USERNAME_EDEFAULT, oldUsernameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean isSetUsername() {
        return (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public String getPassword() {
        return password;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void setPassword(String newPassword) {
        String oldPassword = password;
        password = newPassword;
        boolean oldPasswordESet = (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
        ALL_FLAGS |= PASSWORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_DTO__PASSWORD + EOFFSET_CORRECTION, oldPassword, password, !oldPasswordESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void unsetPassword() {
        String oldPassword = password;
        boolean oldPasswordESet = (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
        password = PASSWORD_EDEFAULT;
        ALL_FLAGS &= ~PASSWORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_DTO__PASSWORD + EOFFSET_CORRECTION, oldPassword, PASSWORD_EDEFAULT, oldPasswordESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean isSetPassword() {
        return (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public String getReqProServerItemId() {
        return reqProServerItemId;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void setReqProServerItemId(String newReqProServerItemId) {
        String oldReqProServerItemId = reqProServerItemId;
        reqProServerItemId = newReqProServerItemId;
        boolean oldReqProServerItemIdESet = (ALL_FLAGS & REQ_PRO_SERVER_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_PRO_SERVER_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID + EOFFSET_CORRECTION, oldReqProServerItemId, reqProServerItemId, !oldReqProServerItemIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void unsetReqProServerItemId() {
        String oldReqProServerItemId = reqProServerItemId;
        boolean oldReqProServerItemIdESet = (ALL_FLAGS & REQ_PRO_SERVER_ITEM_ID_ESETFLAG) != 0;
        reqProServerItemId = REQ_PRO_SERVER_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~REQ_PRO_SERVER_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID + EOFFSET_CORRECTION, oldReqProServerItemId, REQ_PRO_SERVER_ITEM_ID_EDEFAULT, oldReqProServerItemIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean isSetReqProServerItemId() {
        return (ALL_FLAGS & REQ_PRO_SERVER_ITEM_ID_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public String getItemId() {
        return itemId;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean isSetItemId() {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public String getReqProProjectKey() {
        return reqProProjectKey;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void setReqProProjectKey(String newReqProProjectKey) {
        String oldReqProProjectKey = reqProProjectKey;
        reqProProjectKey = newReqProProjectKey;
        boolean oldReqProProjectKeyESet = (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_PRO_PROJECT_KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION, oldReqProProjectKey, reqProProjectKey, !oldReqProProjectKeyESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void unsetReqProProjectKey() {
        String oldReqProProjectKey = reqProProjectKey;
        boolean oldReqProProjectKeyESet = (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
        reqProProjectKey = REQ_PRO_PROJECT_KEY_EDEFAULT;
        ALL_FLAGS &= ~REQ_PRO_PROJECT_KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION, oldReqProProjectKey, REQ_PRO_PROJECT_KEY_EDEFAULT, oldReqProProjectKeyESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean isSetReqProProjectKey() {
        return (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean isIsMigrated() {
        return (ALL_FLAGS & IS_MIGRATED_EFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void setIsMigrated(boolean newIsMigrated) {
        boolean oldIsMigrated = (ALL_FLAGS & IS_MIGRATED_EFLAG) != 0;
        if (newIsMigrated) ALL_FLAGS |= IS_MIGRATED_EFLAG; else ALL_FLAGS &= ~IS_MIGRATED_EFLAG;
        boolean oldIsMigratedESet = (ALL_FLAGS & IS_MIGRATED_ESETFLAG) != 0;
        ALL_FLAGS |= IS_MIGRATED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_DTO__IS_MIGRATED + EOFFSET_CORRECTION, oldIsMigrated, newIsMigrated, !oldIsMigratedESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void unsetIsMigrated() {
        boolean oldIsMigrated = (ALL_FLAGS & IS_MIGRATED_EFLAG) != 0;
        boolean oldIsMigratedESet = (ALL_FLAGS & IS_MIGRATED_ESETFLAG) != 0;
        ALL_FLAGS &= ~IS_MIGRATED_EFLAG;
        ALL_FLAGS &= ~IS_MIGRATED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_DTO__IS_MIGRATED + EOFFSET_CORRECTION, oldIsMigrated, IS_MIGRATED_EDEFAULT, oldIsMigratedESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean isSetIsMigrated() {
        return (ALL_FLAGS & IS_MIGRATED_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_DTO__NAME:
                return getName();
            case RestPackage.REQ_PRO_PROJECT_DTO__USERNAME:
                return getUsername();
            case RestPackage.REQ_PRO_PROJECT_DTO__PASSWORD:
                return getPassword();
            case RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID:
                return getReqProServerItemId();
            case RestPackage.REQ_PRO_PROJECT_DTO__ITEM_ID:
                return getItemId();
            case RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY:
                return getReqProProjectKey();
            case RestPackage.REQ_PRO_PROJECT_DTO__IS_MIGRATED:
                return isIsMigrated() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_DTO__NAME:
                setName((String)newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__USERNAME:
                setUsername((String)newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__PASSWORD:
                setPassword((String)newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID:
                setReqProServerItemId((String)newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__ITEM_ID:
                setItemId((String)newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY:
                setReqProProjectKey((String)newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__IS_MIGRATED:
                setIsMigrated((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_DTO__NAME:
                unsetName();
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__USERNAME:
                unsetUsername();
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__PASSWORD:
                unsetPassword();
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID:
                unsetReqProServerItemId();
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__ITEM_ID:
                unsetItemId();
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY:
                unsetReqProProjectKey();
                return;
            case RestPackage.REQ_PRO_PROJECT_DTO__IS_MIGRATED:
                unsetIsMigrated();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_DTO__NAME:
                return isSetName();
            case RestPackage.REQ_PRO_PROJECT_DTO__USERNAME:
                return isSetUsername();
            case RestPackage.REQ_PRO_PROJECT_DTO__PASSWORD:
                return isSetPassword();
            case RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID:
                return isSetReqProServerItemId();
            case RestPackage.REQ_PRO_PROJECT_DTO__ITEM_ID:
                return isSetItemId();
            case RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY:
                return isSetReqProProjectKey();
            case RestPackage.REQ_PRO_PROJECT_DTO__IS_MIGRATED:
                return isSetIsMigrated();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ReqProProjectDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RestPackage.REQ_PRO_PROJECT_DTO__NAME: return RestPackage.REQ_PRO_PROJECT_DTO__NAME + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_DTO__USERNAME: return RestPackage.REQ_PRO_PROJECT_DTO__USERNAME + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_DTO__PASSWORD: return RestPackage.REQ_PRO_PROJECT_DTO__PASSWORD + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID: return RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_DTO__ITEM_ID: return RestPackage.REQ_PRO_PROJECT_DTO__ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY: return RestPackage.REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_DTO__IS_MIGRATED: return RestPackage.REQ_PRO_PROJECT_DTO__IS_MIGRATED + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(", username: ");
        if ((ALL_FLAGS & USERNAME_ESETFLAG) != 0) result.append(username); else result.append("<unset>");
        result.append(", password: ");
        if ((ALL_FLAGS & PASSWORD_ESETFLAG) != 0) result.append(password == null ? null : "********"); else result.append("<unset>");
        result.append(", reqProServerItemId: ");
        if ((ALL_FLAGS & REQ_PRO_SERVER_ITEM_ID_ESETFLAG) != 0) result.append(reqProServerItemId); else result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
        result.append(", reqProProjectKey: ");
        if ((ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0) result.append(reqProProjectKey); else result.append("<unset>");
        result.append(", isMigrated: ");
        if ((ALL_FLAGS & IS_MIGRATED_ESETFLAG) != 0) result.append((ALL_FLAGS & IS_MIGRATED_EFLAG) != 0); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // ReqProProjectDTOImpl
