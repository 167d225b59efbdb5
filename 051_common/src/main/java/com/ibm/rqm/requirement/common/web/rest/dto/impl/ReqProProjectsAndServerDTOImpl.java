/*
 * Holds a data transfer object with five string attributes and one list of server references,
 * built on the EMF model object base. Each string attribute keeps its value in a field plus its
 * own bit in ALL_FLAGS, so an attribute explicitly set to null can be told apart from one never
 * set, since every default is null. Setters and unsetters update the value and the bit together
 * and send a SET or UNSET notification when listeners require one. The reflective eGet, eSet,
 * eUnset and eIsSet methods shift the incoming feature ID by EOFFSET_CORRECTION, dispatch to the
 * typed accessors, and pass any ID they do not match to the superclass.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectsAndServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Req Pro Projects And Server DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectsAndServerDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectsAndServerDTOImpl#getUsername <em>Username</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectsAndServerDTOImpl#getPassword <em>Password</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectsAndServerDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectsAndServerDTOImpl#getServer <em>Server</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectsAndServerDTOImpl#getReqProProjectKey <em>Req Pro Project Key</em>}</li>
 * </ul>
 */
public class ReqProProjectsAndServerDTOImpl extends HelperImpl implements ReqProProjectsAndServerDTO {
    /**
     * Flags to track sets and unsets.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * Current name; null both before any set and after unsetName, so only NAME_ESETFLAG in
     * ALL_FLAGS says whether it was ever set.
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the Name attribute has been set.
     * @see #getName()
     */
    protected static final int NAME_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getUsername() <em>Username</em>}' attribute.
     * @see #getUsername()
     */
    protected static final String USERNAME_EDEFAULT = null;

    /**
     * Current username; its set state lives in bit 2 of ALL_FLAGS, not in whether the value is
     * null.
     */
    protected String username = USERNAME_EDEFAULT;

    /**
     * The flag representing whether the Username attribute has been set.
     * @see #getUsername()
     */
    protected static final int USERNAME_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getPassword() <em>Password</em>}' attribute.
     * @see #getPassword()
     */
    protected static final String PASSWORD_EDEFAULT = null;

    /**
     * Current password, returned unmasked by getPassword; only toString replaces it with
     * asterisks.
     */
    protected String password = PASSWORD_EDEFAULT;

    /**
     * The flag representing whether the Password attribute has been set.
     * @see #getPassword()
     */
    protected static final int PASSWORD_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected static final String ITEM_ID_EDEFAULT = null;

    /**
     * Current item id; bit 4 of ALL_FLAGS records whether it has been set.
     */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the Item Id attribute has been set.
     * @see #getItemId()
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 4;

    /**
     * The cached value of the '{@link #getServer() <em>Server</em>}' reference list.
     * @see #getServer()
     */
    protected EList server;

    /**
     * The default value of the '{@link #getReqProProjectKey() <em>Req Pro Project Key</em>}' attribute.
     * @see #getReqProProjectKey()
     */
    protected static final String REQ_PRO_PROJECT_KEY_EDEFAULT = null;

    /**
     * Current project key; bit 5 of ALL_FLAGS records whether it has been set, and the flags for
     * the five string attributes use bits 1 through 5, so bit 0 is not used by this class.
     */
    protected String reqProProjectKey = REQ_PRO_PROJECT_KEY_EDEFAULT;

    /**
     * The flag representing whether the Req Pro Project Key attribute has been set.
     * @see #getReqProProjectKey()
     */
    protected static final int REQ_PRO_PROJECT_KEY_ESETFLAG = 1 << 5;

    /**
     * Shift between the local feature numbers and the feature IDs of the EClass.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_PROJECTS_AND_SERVER_DTO.getFeatureID(RestPackage.Literals.REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME)
            - RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME;

    /**
     * Protected, so instances are expected to come from outside callers such as a factory rather
     * than direct construction; all attributes start unset.
     */
    protected ReqProProjectsAndServerDTOImpl() {
        super();
    }

    /**
     * Tells the EMF runtime which EClass describes this object, which is also the class
     * EOFFSET_CORRECTION is computed from.
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.REQ_PRO_PROJECTS_AND_SERVER_DTO;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the new value, then marks the attribute as set; the old flag is read before the OR so
     * the notification can say whether this call changed the set state.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        // Must be read before the next line turns the bit on; read afterwards it would always be
        // true, and the notification would never report a first set.
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * Resets the value to null and clears the bit; listeners get the old value and whether the
     * attribute had been set.
     */
    public void unsetName() {
        String oldName = name;
        // Captured before the bit is cleared so the UNSET notification can report whether anything
        // was actually set; unsetting an already unset name sends false.
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * True after any setName call, including setName(null), and false only after construction or
     * unsetName.
     */
    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Same pattern as setName, using bit 2 of ALL_FLAGS.
     */
    public void setUsername(String newUsername) {
        String oldUsername = username;
        username = newUsername;
        boolean oldUsernameESet = (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
        ALL_FLAGS |= USERNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME + EOFFSET_CORRECTION, oldUsername, username, !oldUsernameESet));
    }

    /**
     * Same pattern as unsetName for the username bit.
     */
    public void unsetUsername() {
        String oldUsername = username;
        boolean oldUsernameESet = (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
        username = USERNAME_EDEFAULT;
        ALL_FLAGS &= ~USERNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME + EOFFSET_CORRECTION, oldUsername, USERNAME_EDEFAULT, oldUsernameESet));
    }

    public boolean isSetUsername() {
        return (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Same pattern as setName, using bit 3 of ALL_FLAGS; the listener receives the plain old and
     * new password strings.
     */
    public void setPassword(String newPassword) {
        String oldPassword = password;
        password = newPassword;
        boolean oldPasswordESet = (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
        ALL_FLAGS |= PASSWORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD + EOFFSET_CORRECTION, oldPassword, password, !oldPasswordESet));
    }

    /**
     * Same pattern as unsetName for the password bit.
     */
    public void unsetPassword() {
        String oldPassword = password;
        boolean oldPasswordESet = (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
        password = PASSWORD_EDEFAULT;
        ALL_FLAGS &= ~PASSWORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD + EOFFSET_CORRECTION, oldPassword, PASSWORD_EDEFAULT, oldPasswordESet));
    }

    public boolean isSetPassword() {
        return (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Same pattern as setName, using bit 4 of ALL_FLAGS.
     */
    public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
    }

    /**
     * Same pattern as unsetName for the item id bit.
     */
    public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    public boolean isSetItemId() {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    /**
     * Creates the list on first access, so this method never returns null; the list accepts only
     * ReqProServerDTO elements and carries its own set state instead of a bit in ALL_FLAGS.
     */
    public List getServer() {
        if (server == null) {
            // The list is registered under the shifted feature ID, so notifications it raises
            // match the IDs used by the other features of this object.
            server = new EObjectResolvingEList.Unsettable(ReqProServerDTO.class, this, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__SERVER + EOFFSET_CORRECTION);
        }
        return server;
    }

    /**
     * Does nothing when the list was never created, since a list that does not exist is already
     * unset; otherwise the list clears its own set state.
     */
    public void unsetServer() {
        if (server != null)
            ((InternalEList.Unsettable) server).unset();
    }

    public boolean isSetServer() {
        // Checks for null first so asking whether the list is set does not create it as getServer
        // would.
        return server != null && ((InternalEList.Unsettable) server).isSet();
    }

    public String getReqProProjectKey() {
        return reqProProjectKey;
    }

    /**
     * Same pattern as setName, using bit 5 of ALL_FLAGS.
     */
    public void setReqProProjectKey(String newReqProProjectKey) {
        String oldReqProProjectKey = reqProProjectKey;
        reqProProjectKey = newReqProProjectKey;
        boolean oldReqProProjectKeyESet = (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_PRO_PROJECT_KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION, oldReqProProjectKey, reqProProjectKey, !oldReqProProjectKeyESet));
    }

    /**
     * Same pattern as unsetName for the project key bit.
     */
    public void unsetReqProProjectKey() {
        String oldReqProProjectKey = reqProProjectKey;
        boolean oldReqProProjectKeyESet = (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
        reqProProjectKey = REQ_PRO_PROJECT_KEY_EDEFAULT;
        ALL_FLAGS &= ~REQ_PRO_PROJECT_KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION, oldReqProProjectKey, REQ_PRO_PROJECT_KEY_EDEFAULT, oldReqProProjectKeyESet));
    }

    public boolean isSetReqProProjectKey() {
        return (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Feature IDs from the EClass are shifted back to the package constants before matching;
        // e.g. with an offset of 3, ID 3 maps to the name constant when that constant is 0.
        switch(featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME:
                return getName();
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME:
                return getUsername();
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD:
                return getPassword();
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID:
                return getItemId();
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__SERVER:
                return getServer();
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY:
                return getReqProProjectKey();
        }
        // IDs outside this class's six features fall through to the inherited features.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Values are cast without checks, so a value of the wrong type for a string feature raises
        // ClassCastException.
        switch(featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME:
                setName((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME:
                setUsername((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD:
                setPassword((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID:
                setItemId((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__SERVER:
                // Replaces the whole list content: the list is cleared first, then filled from the
                // given collection, which must be a Collection of ReqProServerDTO.
                getServer().clear();
                getServer().addAll((Collection) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY:
                setReqProProjectKey((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Each case delegates to the matching unset method so flags and notifications follow the
        // same rules as direct calls.
        switch(featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME:
                unsetName();
                return;
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME:
                unsetUsername();
                return;
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD:
                unsetPassword();
                return;
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID:
                unsetItemId();
                return;
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__SERVER:
                unsetServer();
                return;
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY:
                unsetReqProProjectKey();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Reports the flag bit for string features and the list's own state for the server list,
        // not whether a value is non-null.
        switch(featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME:
                return isSetName();
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME:
                return isSetUsername();
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD:
                return isSetPassword();
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID:
                return isSetItemId();
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__SERVER:
                return isSetServer();
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY:
                return isSetReqProProjectKey();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID declared by the ReqProProjectsAndServerDTO interface to this class's ID;
     * since both use the same numbering, each known feature maps to itself after the shift.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ReqProProjectsAndServerDTO.class) {
            switch(baseFeatureID - EOFFSET_CORRECTION) {
                case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME:
                    return RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME:
                    return RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD:
                    return RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID:
                    return RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__SERVER:
                    return RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__SERVER + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY:
                    return RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION;
                // A base ID from this interface that matches none of its six features has no
                // counterpart here.
                default:
                    return -1;
            }
        }
        // Base IDs from any other class are resolved by the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy reports only the inherited text, without attribute values.
        if (eIsProxy())
            return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        // Each string attribute prints its value when its bit is set and <unset> otherwise; a set
        // null value prints as null.
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", username: ");
        if ((ALL_FLAGS & USERNAME_ESETFLAG) != 0)
            result.append(username);
        else
            result.append("<unset>");
        result.append(", password: ");
        // The password is printed as asterisks when it holds a value and as null when it was set
        // to null, so the real text never appears here.
        if ((ALL_FLAGS & PASSWORD_ESETFLAG) != 0)
            result.append(password == null ? null : "********");
        else
            result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        // The server list is not part of this text; only the five string attributes are listed.
        result.append(", reqProProjectKey: ");
        if ((ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0)
            result.append(reqProProjectKey);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
