/*
 * Holds one approval entry as a modeled data object. The entry has an id, a name, an approval
 * type, an owner reference, a date, a status, an internal UUID and a comment. Each attribute has a
 * getter, a setter, an unsetter and an isSet check. These share the ALL_FLAGS bit field, so a
 * value set explicitly to its default still counts as set. Setters and unsetters send change
 * notifications that carry feature IDs shifted by EOFFSET_CORRECTION. The reflective eGet, eSet,
 * eUnset and eIsSet methods subtract that offset and dispatch to the typed accessors; feature IDs
 * they do not recognise are passed to HelperImpl. The owner may be held as a proxy and is resolved
 * lazily on read.
 */
package com.ibm.rqm.process.common.web.rest.dto.impl;

import com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO;
import com.ibm.rqm.process.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ApprovalEntryDTOImpl extends HelperImpl implements ApprovalEntryDTO {
    /**
     * Bit field recording which attributes have been explicitly set; each *_ESETFLAG constant
     * below owns one bit, starting at bit 1. For example, after setId and then setComment the
     * field holds 2 | 256 = 258, and isSetName still reports false.
     */
    protected int ALL_FLAGS = 0;

    protected static final int ID_EDEFAULT = 0;

    /**
     * Starts at 0, the same value unsetId restores. Only the ID_ESETFLAG bit can tell an explicit
     * 0 apart from a value that was never assigned.
     */
    protected int id = ID_EDEFAULT;

    protected static final int ID_ESETFLAG = 1 << 1;

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    protected static final int NAME_ESETFLAG = 1 << 2;

    protected static final String APPROVAL_TYPE_EDEFAULT = null;

    protected String approvalType = APPROVAL_TYPE_EDEFAULT;

    protected static final int APPROVAL_TYPE_ESETFLAG = 1 << 3;

    /**
     * May hold an unresolved proxy until getOwner resolves it. There is no EDEFAULT constant for
     * it, and unsetOwner restores null directly.
     */
    protected ContributorDTO owner = null;

    protected static final int OWNER_ESETFLAG = 1 << 4;

    protected static final Timestamp DATE_EDEFAULT = null;

    protected Timestamp date = DATE_EDEFAULT;

    protected static final int DATE_ESETFLAG = 1 << 5;

    protected static final String STATUS_EDEFAULT = null;

    protected String status = STATUS_EDEFAULT;

    protected static final int STATUS_ESETFLAG = 1 << 6;

    protected static final UUID INTERNAL_APPROVAL_UUID_EDEFAULT = null;

    protected UUID internalApprovalUUID = INTERNAL_APPROVAL_UUID_EDEFAULT;

    protected static final int INTERNAL_APPROVAL_UUID_ESETFLAG = 1 << 7;

    /**
     * Unlike the other String attributes, which default to null, the comment defaults to an empty
     * string. Both a fresh entry and one after unsetComment therefore return a non-null comment.
     */
    protected static final String COMMENT_EDEFAULT = ""; //$NON-NLS-1$

    protected String comment = COMMENT_EDEFAULT;

    protected static final int COMMENT_ESETFLAG = 1 << 8;

    /**
     * Shifts the local feature numbers onto the feature IDs the package assigns to this
     * class. For example, if the package gives id feature ID 5, the correction is 4, and comment
     * (local 8) maps to 12. Every notification and switch below depends on this offset matching
     * the feature order in RestPackage.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.APPROVAL_ENTRY_DTO
        .getFeatureID(RestPackage.Literals.APPROVAL_ENTRY_DTO__ID) - RestPackage.APPROVAL_ENTRY_DTO__ID;

    protected ApprovalEntryDTOImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RestPackage.Literals.APPROVAL_ENTRY_DTO;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Stores the new value, marks the attribute as set and, if anyone is listening, sends a SET
     * notification. Its last argument is true only when this call is the first to set the
     * attribute. Assigning the same value again still notifies.
     */
    public void setId(int newId) {
        int oldId = this.id;
        this.id = newId;
        // The flag must be read before it is ORed in below; otherwise the "was set before" test
        // would always be true and the notification could never report a first-time set.
        boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
        this.ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_ENTRY_DTO__ID + EOFFSET_CORRECTION, oldId, this.id,
                !oldIdESet));
        }
    }

    /**
     * Restores the default value, clears the flag and sends an UNSET notification that reports
     * whether the attribute had been set before. Calling it on an attribute that was never set
     * still notifies, with that last argument false.
     */
    public void unsetId() {
        int oldId = this.id;
        boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
        this.id = ID_EDEFAULT;
        this.ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_ENTRY_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT,
                oldIdESet));
        }
    }

    /**
     * True only after a setter call that no unsetter has since cleared. The stored value itself
     * does not matter, so setId(0) makes this true.
     */
    public boolean isSetId() {
        if ((this.ALL_FLAGS & ID_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String newName) {
        String oldName = this.name;
        this.name = newName;
        boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
        this.ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_ENTRY_DTO__NAME + EOFFSET_CORRECTION, oldName, this.name,
                !oldNameESet));
        }
    }

    public void unsetName() {
        String oldName = this.name;
        boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
        this.name = NAME_EDEFAULT;
        this.ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_ENTRY_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT,
                oldNameESet));
        }
    }

    public boolean isSetName() {
        if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getApprovalType() {
        return this.approvalType;
    }

    public void setApprovalType(String newApprovalType) {
        String oldApprovalType = this.approvalType;
        this.approvalType = newApprovalType;
        boolean oldApprovalTypeESet = (this.ALL_FLAGS & APPROVAL_TYPE_ESETFLAG) != 0;
        this.ALL_FLAGS |= APPROVAL_TYPE_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_ENTRY_DTO__APPROVAL_TYPE + EOFFSET_CORRECTION, oldApprovalType,
                this.approvalType, !oldApprovalTypeESet));
        }
    }

    public void unsetApprovalType() {
        String oldApprovalType = this.approvalType;
        boolean oldApprovalTypeESet = (this.ALL_FLAGS & APPROVAL_TYPE_ESETFLAG) != 0;
        this.approvalType = APPROVAL_TYPE_EDEFAULT;
        this.ALL_FLAGS &= ~APPROVAL_TYPE_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_ENTRY_DTO__APPROVAL_TYPE + EOFFSET_CORRECTION, oldApprovalType,
                APPROVAL_TYPE_EDEFAULT, oldApprovalTypeESet));
        }
    }

    public boolean isSetApprovalType() {
        if ((this.ALL_FLAGS & APPROVAL_TYPE_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    /**
     * If the stored owner is a proxy, it is resolved through eResolveProxy. A different object
     * that comes back replaces the stored reference, and a RESOLVE notification is sent. If
     * resolution returns the same proxy, it stays, and the next call tries again. Resolution never
     * touches OWNER_ESETFLAG.
     */
    public ContributorDTO getOwner() {
        if ((this.owner != null) && ((EObject) this.owner).eIsProxy()) {
            InternalEObject oldOwner = (InternalEObject) (Object) this.owner;
            this.owner = (ContributorDTO) eResolveProxy(oldOwner);
            if (this.owner != oldOwner) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.APPROVAL_ENTRY_DTO__OWNER + EOFFSET_CORRECTION, oldOwner,
                        this.owner));
                }
            }
        }
        return this.owner;
    }

    /**
     * Returns the stored reference without resolving it, so a proxy comes back as is. eGet uses
     * this path when its resolve argument is false.
     */
    public ContributorDTO basicGetOwner() {
        return this.owner;
    }

    /**
     * Same flag and notification rules as setId. A null owner counts as set, because the flag is
     * raised whatever value is passed.
     */
    public void setOwner(ContributorDTO newOwner) {
        ContributorDTO oldOwner = this.owner;
        this.owner = newOwner;
        boolean oldOwnerESet = (this.ALL_FLAGS & OWNER_ESETFLAG) != 0;
        this.ALL_FLAGS |= OWNER_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_ENTRY_DTO__OWNER + EOFFSET_CORRECTION, oldOwner, this.owner,
                !oldOwnerESet));
        }
    }

    /**
     * Clears the reference to null rather than to a default constant, then follows the same unset
     * rules as the other attributes.
     */
    public void unsetOwner() {
        ContributorDTO oldOwner = this.owner;
        boolean oldOwnerESet = (this.ALL_FLAGS & OWNER_ESETFLAG) != 0;
        this.owner = null;
        this.ALL_FLAGS &= ~OWNER_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_ENTRY_DTO__OWNER + EOFFSET_CORRECTION, oldOwner, null,
                oldOwnerESet));
        }
    }

    public boolean isSetOwner() {
        if ((this.ALL_FLAGS & OWNER_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public Timestamp getDate() {
        return this.date;
    }

    /**
     * Keeps the caller's Timestamp object itself, with no copy. Later changes to that object alter
     * this entry's date without any notification.
     */
    public void setDate(Timestamp newDate) {
        Timestamp oldDate = this.date;
        this.date = newDate;
        boolean oldDateESet = (this.ALL_FLAGS & DATE_ESETFLAG) != 0;
        this.ALL_FLAGS |= DATE_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_ENTRY_DTO__DATE + EOFFSET_CORRECTION, oldDate, this.date,
                !oldDateESet));
        }
    }

    public void unsetDate() {
        Timestamp oldDate = this.date;
        boolean oldDateESet = (this.ALL_FLAGS & DATE_ESETFLAG) != 0;
        this.date = DATE_EDEFAULT;
        this.ALL_FLAGS &= ~DATE_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_ENTRY_DTO__DATE + EOFFSET_CORRECTION, oldDate, DATE_EDEFAULT,
                oldDateESet));
        }
    }

    public boolean isSetDate() {
        if ((this.ALL_FLAGS & DATE_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Follows the same set-flag and notification pattern as setId.
     */
    public void setStatus(String newStatus) {
        String oldStatus = this.status;
        this.status = newStatus;
        boolean oldStatusESet = (this.ALL_FLAGS & STATUS_ESETFLAG) != 0;
        this.ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_ENTRY_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, this.status,
                !oldStatusESet));
        }
    }

    public void unsetStatus() {
        String oldStatus = this.status;
        boolean oldStatusESet = (this.ALL_FLAGS & STATUS_ESETFLAG) != 0;
        this.status = STATUS_EDEFAULT;
        this.ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_ENTRY_DTO__STATUS + EOFFSET_CORRECTION, oldStatus,
                STATUS_EDEFAULT, oldStatusESet));
        }
    }

    public boolean isSetStatus() {
        if ((this.ALL_FLAGS & STATUS_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public UUID getInternalApprovalUUID() {
        return this.internalApprovalUUID;
    }

    /**
     * Keeps the given UUID reference as is and marks the attribute as set, notifying as the other
     * setters do.
     */
    public void setInternalApprovalUUID(UUID newInternalApprovalUUID) {
        UUID oldInternalApprovalUUID = this.internalApprovalUUID;
        this.internalApprovalUUID = newInternalApprovalUUID;
        boolean oldInternalApprovalUUIDESet = (this.ALL_FLAGS & INTERNAL_APPROVAL_UUID_ESETFLAG) != 0;
        this.ALL_FLAGS |= INTERNAL_APPROVAL_UUID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID + EOFFSET_CORRECTION, oldInternalApprovalUUID,
                this.internalApprovalUUID, !oldInternalApprovalUUIDESet));
        }
    }

    public void unsetInternalApprovalUUID() {
        UUID oldInternalApprovalUUID = this.internalApprovalUUID;
        boolean oldInternalApprovalUUIDESet = (this.ALL_FLAGS & INTERNAL_APPROVAL_UUID_ESETFLAG) != 0;
        this.internalApprovalUUID = INTERNAL_APPROVAL_UUID_EDEFAULT;
        this.ALL_FLAGS &= ~INTERNAL_APPROVAL_UUID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID + EOFFSET_CORRECTION, oldInternalApprovalUUID,
                INTERNAL_APPROVAL_UUID_EDEFAULT, oldInternalApprovalUUIDESet));
        }
    }

    public boolean isSetInternalApprovalUUID() {
        if ((this.ALL_FLAGS & INTERNAL_APPROVAL_UUID_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getComment() {
        return this.comment;
    }

    /**
     * A null comment is accepted and counts as set, even though the default is an empty string.
     * getComment then returns null while isSetComment returns true.
     */
    public void setComment(String newComment) {
        String oldComment = this.comment;
        this.comment = newComment;
        boolean oldCommentESet = (this.ALL_FLAGS & COMMENT_ESETFLAG) != 0;
        this.ALL_FLAGS |= COMMENT_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_ENTRY_DTO__COMMENT + EOFFSET_CORRECTION, oldComment, this.comment,
                !oldCommentESet));
        }
    }

    /**
     * Puts the comment back to the empty-string default, not null, and clears its flag.
     */
    public void unsetComment() {
        String oldComment = this.comment;
        boolean oldCommentESet = (this.ALL_FLAGS & COMMENT_ESETFLAG) != 0;
        this.comment = COMMENT_EDEFAULT;
        this.ALL_FLAGS &= ~COMMENT_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_ENTRY_DTO__COMMENT + EOFFSET_CORRECTION, oldComment,
                COMMENT_EDEFAULT, oldCommentESet));
        }
    }

    public boolean isSetComment() {
        if ((this.ALL_FLAGS & COMMENT_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Turns the package-wide feature ID back into this class's local number by subtracting the
     * offset, then reads through the typed getter. The int id is boxed as an Integer. For the
     * owner, resolve chooses between proxy resolution and the raw reference. Any other ID, such as
     * an inherited feature, goes to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.APPROVAL_ENTRY_DTO__ID:
            return new Integer(getId());
        case RestPackage.APPROVAL_ENTRY_DTO__NAME:
            return getName();
        case RestPackage.APPROVAL_ENTRY_DTO__APPROVAL_TYPE:
            return getApprovalType();
        case RestPackage.APPROVAL_ENTRY_DTO__OWNER:
            if (resolve)
                return getOwner();
            return basicGetOwner();
        case RestPackage.APPROVAL_ENTRY_DTO__DATE:
            return getDate();
        case RestPackage.APPROVAL_ENTRY_DTO__STATUS:
            return getStatus();
        case RestPackage.APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID:
            return getInternalApprovalUUID();
        case RestPackage.APPROVAL_ENTRY_DTO__COMMENT:
            return getComment();
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    /**
     * Casts newValue to the attribute's type and goes through the typed setter, so set flags and
     * notifications behave as on a direct call. A value of the wrong type throws
     * ClassCastException. A null for the id throws NullPointerException when it is unboxed.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.APPROVAL_ENTRY_DTO__ID:
            setId(((Integer) newValue).intValue());
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__NAME:
            setName((String) newValue);
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__APPROVAL_TYPE:
            setApprovalType((String) newValue);
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__OWNER:
            setOwner((ContributorDTO) newValue);
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__DATE:
            setDate((Timestamp) newValue);
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__STATUS:
            setStatus((String) newValue);
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID:
            setInternalApprovalUUID((UUID) newValue);
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__COMMENT:
            setComment((String) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
            return;
        }
    }

    /**
     * Sends each recognised feature to its unsetter, which restores the default and clears the
     * flag. Unrecognised IDs are left to the superclass.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.APPROVAL_ENTRY_DTO__ID:
            unsetId();
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__NAME:
            unsetName();
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__APPROVAL_TYPE:
            unsetApprovalType();
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__OWNER:
            unsetOwner();
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__DATE:
            unsetDate();
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__STATUS:
            unsetStatus();
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID:
            unsetInternalApprovalUUID();
            return;
        case RestPackage.APPROVAL_ENTRY_DTO__COMMENT:
            unsetComment();
            return;
        default:
            super.eUnset(featureID);
            return;
        }
    }

    /**
     * Reports the explicit-set flag, not whether the value differs from its default. Other IDs are
     * answered by the superclass.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.APPROVAL_ENTRY_DTO__ID:
            return isSetId();
        case RestPackage.APPROVAL_ENTRY_DTO__NAME:
            return isSetName();
        case RestPackage.APPROVAL_ENTRY_DTO__APPROVAL_TYPE:
            return isSetApprovalType();
        case RestPackage.APPROVAL_ENTRY_DTO__OWNER:
            return isSetOwner();
        case RestPackage.APPROVAL_ENTRY_DTO__DATE:
            return isSetDate();
        case RestPackage.APPROVAL_ENTRY_DTO__STATUS:
            return isSetStatus();
        case RestPackage.APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID:
            return isSetInternalApprovalUUID();
        case RestPackage.APPROVAL_ENTRY_DTO__COMMENT:
            return isSetComment();
        default:
            return super.eIsSet(featureID);
        }
    }

    /**
     * For IDs asked about relative to ApprovalEntryDTO, each recognised feature maps to its own
     * offset ID, and any other number gives -1. Requests relative to any other class are left to
     * the superclass.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ApprovalEntryDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case RestPackage.APPROVAL_ENTRY_DTO__ID:
                return RestPackage.APPROVAL_ENTRY_DTO__ID + EOFFSET_CORRECTION;
            case RestPackage.APPROVAL_ENTRY_DTO__NAME:
                return RestPackage.APPROVAL_ENTRY_DTO__NAME + EOFFSET_CORRECTION;
            case RestPackage.APPROVAL_ENTRY_DTO__APPROVAL_TYPE:
                return RestPackage.APPROVAL_ENTRY_DTO__APPROVAL_TYPE + EOFFSET_CORRECTION;
            case RestPackage.APPROVAL_ENTRY_DTO__OWNER:
                return RestPackage.APPROVAL_ENTRY_DTO__OWNER + EOFFSET_CORRECTION;
            case RestPackage.APPROVAL_ENTRY_DTO__DATE:
                return RestPackage.APPROVAL_ENTRY_DTO__DATE + EOFFSET_CORRECTION;
            case RestPackage.APPROVAL_ENTRY_DTO__STATUS:
                return RestPackage.APPROVAL_ENTRY_DTO__STATUS + EOFFSET_CORRECTION;
            case RestPackage.APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID:
                return RestPackage.APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID + EOFFSET_CORRECTION;
            case RestPackage.APPROVAL_ENTRY_DTO__COMMENT:
                return RestPackage.APPROVAL_ENTRY_DTO__COMMENT + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * A proxy prints only the superclass text. Otherwise each attribute prints its value, or
     * "<unset>" when its flag is clear. A null that was set explicitly therefore prints as "null".
     * The owner is not included.
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: "); //$NON-NLS-1$
        if ((this.ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(this.id);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", name: "); //$NON-NLS-1$
        if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(this.name);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", approvalType: "); //$NON-NLS-1$
        if ((this.ALL_FLAGS & APPROVAL_TYPE_ESETFLAG) != 0)
            result.append(this.approvalType);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", date: "); //$NON-NLS-1$
        if ((this.ALL_FLAGS & DATE_ESETFLAG) != 0)
            result.append(this.date);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", status: "); //$NON-NLS-1$
        if ((this.ALL_FLAGS & STATUS_ESETFLAG) != 0)
            result.append(this.status);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", internalApprovalUUID: "); //$NON-NLS-1$
        if ((this.ALL_FLAGS & INTERNAL_APPROVAL_UUID_ESETFLAG) != 0)
            result.append(this.internalApprovalUUID);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", comment: "); //$NON-NLS-1$
        if ((this.ALL_FLAGS & COMMENT_ESETFLAG) != 0)
            result.append(this.comment);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

}
