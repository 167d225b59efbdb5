/*
 * Groups notification messages into four lists of NotifyMessageDTO references: approvals, reviews,
 * rejected and approved. Each list is created on first access as an unsettable, proxy-resolving
 * list tied to this object. It is tagged with the offset feature ID so that changes to it raise
 * notifications for the right feature. Set state lives in the lists themselves, not in a flag
 * field. eSet replaces a list's contents, while eUnset and eIsSet pass through to each list's own
 * unset state. An untouched list stays null and counts as not set.
 */
package com.ibm.rqm.process.common.web.rest.dto.impl;

import com.ibm.rqm.process.common.web.rest.dto.ApprovalNotifyDTO;
import com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO;
import com.ibm.rqm.process.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ApprovalNotifyDTOImpl extends HelperImpl implements ApprovalNotifyDTO {
    protected int ALL_FLAGS = 0;

    /**
     * Stays null until getApprovals first runs; the unset and isSet methods below allow for that.
     */
    protected EList approvals;

    protected EList reviews;

    protected EList rejected;

    protected EList approved;

    /**
     * Same offset scheme as in the entry class. Every list and every reflective switch below uses
     * the same correction.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.APPROVAL_NOTIFY_DTO
        .getFeatureID(RestPackage.Literals.APPROVAL_NOTIFY_DTO__APPROVALS) - RestPackage.APPROVAL_NOTIFY_DTO__APPROVALS;

    protected ApprovalNotifyDTOImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RestPackage.Literals.APPROVAL_NOTIFY_DTO;
    }

    /**
     * Builds the list on first call and returns that same instance afterwards, so callers never
     * receive null. Elements must be NotifyMessageDTO objects, and the list reports its own
     * changes against the corrected feature ID.
     */
    public List getApprovals() {
        if (this.approvals == null) {
            this.approvals = (EList) new EObjectResolvingEList.Unsettable(NotifyMessageDTO.class, this,
                RestPackage.APPROVAL_NOTIFY_DTO__APPROVALS + EOFFSET_CORRECTION);
        }
        return this.approvals;
    }

    /**
     * Does nothing when the list was never created. Otherwise it asks the list to unset itself,
     * which leaves it empty and reported as not set.
     */
    public void unsetApprovals() {
        if (this.approvals != null)
            ((InternalEList.Unsettable) this.approvals).unset();
    }

    /**
     * False when the list has never been created; otherwise the list's own unsettable state
     * decides.
     */
    public boolean isSetApprovals() {
        if ((this.approvals != null) && ((InternalEList.Unsettable) this.approvals).isSet()) {
            return true;
        }
        return false;
    }

    /**
     * Same lazy creation as getApprovals, for the reviews feature.
     */
    public List getReviews() {
        if (this.reviews == null) {
            this.reviews = (EList) new EObjectResolvingEList.Unsettable(NotifyMessageDTO.class, this,
                RestPackage.APPROVAL_NOTIFY_DTO__REVIEWS + EOFFSET_CORRECTION);
        }
        return this.reviews;
    }

    public void unsetReviews() {
        if (this.reviews != null)
            ((InternalEList.Unsettable) this.reviews).unset();
    }

    public boolean isSetReviews() {
        if ((this.reviews != null) && ((InternalEList.Unsettable) this.reviews).isSet()) {
            return true;
        }
        return false;
    }

    /**
     * Same lazy creation as getApprovals, for the rejected feature.
     */
    public List getRejected() {
        if (this.rejected == null) {
            this.rejected = (EList) new EObjectResolvingEList.Unsettable(NotifyMessageDTO.class, this,
                RestPackage.APPROVAL_NOTIFY_DTO__REJECTED + EOFFSET_CORRECTION);
        }
        return this.rejected;
    }

    public void unsetRejected() {
        if (this.rejected != null)
            ((InternalEList.Unsettable) this.rejected).unset();
    }

    public boolean isSetRejected() {
        if ((this.rejected != null) && ((InternalEList.Unsettable) this.rejected).isSet()) {
            return true;
        }
        return false;
    }

    /**
     * Same lazy creation as getApprovals, for the approved feature.
     */
    public List getApproved() {
        if (this.approved == null) {
            this.approved = (EList) new EObjectResolvingEList.Unsettable(NotifyMessageDTO.class, this,
                RestPackage.APPROVAL_NOTIFY_DTO__APPROVED + EOFFSET_CORRECTION);
        }
        return this.approved;
    }

    public void unsetApproved() {
        if (this.approved != null)
            ((InternalEList.Unsettable) this.approved).unset();
    }

    public boolean isSetApproved() {
        if ((this.approved != null) && ((InternalEList.Unsettable) this.approved).isSet()) {
            return true;
        }
        return false;
    }

    /**
     * Subtracts the offset and returns the live list for the feature, creating it if needed. The
     * resolve and coreType arguments make no difference for these four features.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.APPROVAL_NOTIFY_DTO__APPROVALS:
            return getApprovals();
        case RestPackage.APPROVAL_NOTIFY_DTO__REVIEWS:
            return getReviews();
        case RestPackage.APPROVAL_NOTIFY_DTO__REJECTED:
            return getRejected();
        case RestPackage.APPROVAL_NOTIFY_DTO__APPROVED:
            return getApproved();
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    /**
     * Replaces the list's contents by clearing it and then adding every element of newValue, so
     * the list object itself stays the same. newValue must be a Collection, or the cast throws.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.APPROVAL_NOTIFY_DTO__APPROVALS:
            getApprovals().clear();
            getApprovals().addAll((Collection) newValue);
            return;
        case RestPackage.APPROVAL_NOTIFY_DTO__REVIEWS:
            getReviews().clear();
            getReviews().addAll((Collection) newValue);
            return;
        case RestPackage.APPROVAL_NOTIFY_DTO__REJECTED:
            getRejected().clear();
            getRejected().addAll((Collection) newValue);
            return;
        case RestPackage.APPROVAL_NOTIFY_DTO__APPROVED:
            getApproved().clear();
            getApproved().addAll((Collection) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
            return;
        }
    }

    /**
     * Sends each list feature to its unsetter, which does nothing for a list that was never
     * created.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.APPROVAL_NOTIFY_DTO__APPROVALS:
            unsetApprovals();
            return;
        case RestPackage.APPROVAL_NOTIFY_DTO__REVIEWS:
            unsetReviews();
            return;
        case RestPackage.APPROVAL_NOTIFY_DTO__REJECTED:
            unsetRejected();
            return;
        case RestPackage.APPROVAL_NOTIFY_DTO__APPROVED:
            unsetApproved();
            return;
        default:
            super.eUnset(featureID);
            return;
        }
    }

    /**
     * Reports each list's unsettable state through the isSet methods. Other feature IDs are
     * answered by the superclass.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.APPROVAL_NOTIFY_DTO__APPROVALS:
            return isSetApprovals();
        case RestPackage.APPROVAL_NOTIFY_DTO__REVIEWS:
            return isSetReviews();
        case RestPackage.APPROVAL_NOTIFY_DTO__REJECTED:
            return isSetRejected();
        case RestPackage.APPROVAL_NOTIFY_DTO__APPROVED:
            return isSetApproved();
        default:
            return super.eIsSet(featureID);
        }
    }

    /**
     * Maps each of the four list features, relative to ApprovalNotifyDTO, to its own offset ID,
     * and any other number to -1. Requests relative to other classes go to the superclass.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ApprovalNotifyDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case RestPackage.APPROVAL_NOTIFY_DTO__APPROVALS:
                return RestPackage.APPROVAL_NOTIFY_DTO__APPROVALS + EOFFSET_CORRECTION;
            case RestPackage.APPROVAL_NOTIFY_DTO__REVIEWS:
                return RestPackage.APPROVAL_NOTIFY_DTO__REVIEWS + EOFFSET_CORRECTION;
            case RestPackage.APPROVAL_NOTIFY_DTO__REJECTED:
                return RestPackage.APPROVAL_NOTIFY_DTO__REJECTED + EOFFSET_CORRECTION;
            case RestPackage.APPROVAL_NOTIFY_DTO__APPROVED:
                return RestPackage.APPROVAL_NOTIFY_DTO__APPROVED + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

}
