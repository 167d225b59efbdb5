/*
 * Stores the four properties of a test phase detail and exposes them both through typed accessors
 * and through EMF's reflective eGet, eSet, eUnset and eIsSet. One int bitmask, ALL_FLAGS, records
 * which properties are set, so a property explicitly set to its default (null or 0) still reads as
 * set. Typed setters and unsetters update the value and its bit together and, when listeners
 * exist, send a notification. The reflective methods subtract EOFFSET_CORRECTION from the incoming
 * feature ID, dispatch to those same accessors, and pass anything unmatched to HelperImpl.
 */
package com.ibm.rqm.rqmprocess.common.model.impl;

import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.rqm.rqmprocess.common.model.TestPhaseDetail;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TestPhaseDetailImpl extends HelperImpl implements TestPhaseDetail {
    /**
     * Bit 0x2 marks date, 0x4 pointsAttempted, 0x8 pointsCompleted and 0x10 comment as set; for
     * example 0x6 means date and pointsAttempted are set and the other two are not.
     */
    protected int ALL_FLAGS = 0;
    protected static final Timestamp DATE_EDEFAULT = null;
    protected Timestamp date = DATE_EDEFAULT;
    /**
     * These ESETFLAG values equal the masks the methods write inline, and the methods do not read
     * them, so changing a mask means changing both places.
     */
    protected static final int DATE_ESETFLAG = 2;
    protected static final int POINTS_ATTEMPTED_EDEFAULT = 0;
    protected int pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;
    protected static final int POINTS_ATTEMPTED_ESETFLAG = 4;
    protected static final int POINTS_COMPLETED_EDEFAULT = 0;
    protected int pointsCompleted = POINTS_COMPLETED_EDEFAULT;
    protected static final int POINTS_COMPLETED_ESETFLAG = 8;
    protected static final String COMMENT_EDEFAULT = null;
    protected String comment = COMMENT_EDEFAULT;
    protected static final int COMMENT_ESETFLAG = 16;
    // Shift from local feature numbers to the feature IDs of the EClass
    private static final int EOFFSET_CORRECTION = RqmprocessPackage.Literals.TEST_PHASE_DETAIL.getFeatureID(RqmprocessPackage.Literals.TEST_PHASE_DETAIL__DATE)
            - RqmprocessPackage.TEST_PHASE_DETAIL__DATE;

    /**
     * Protected, so other packages obtain instances through the factory's createTestPhaseDetail
     * rather than new.
     */
    protected TestPhaseDetailImpl() {}

    /**
     * EMF uses this class literal for reflection and feature lookup on instances.
     */
    protected EClass eStaticClass() {
        return RqmprocessPackage.Literals.TEST_PHASE_DETAIL;
    }

    public Timestamp getDate() {
        return this.date;
    }

    /**
     * The old value and the old set bit are read before the bit is raised, because the
     * notification reports whether this call moved the date from unset to set: its last argument
     * is true only when the date was unset before the call.
     */
    public void setDate(Timestamp newDate) {
        Timestamp oldDate = this.date;
        this.date = newDate;
        boolean oldDateESet = (this.ALL_FLAGS & 0x2) != 0;
        this.ALL_FLAGS |= 2;
        // Notifications are built only when eNotificationRequired() is true, so objects without
        // listeners skip the allocation; the feature ID is shifted by EOFFSET_CORRECTION to match
        // the EClass numbering.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE_DETAIL__DATE + TestPhaseDetailImpl.EOFFSET_CORRECTION, oldDate, this.date,
                    !oldDateESet));
    }

    /**
     * Reads the old value and bit first, then restores the null default and clears bit 0x2; the
     * UNSET notification's last argument is true only if the date had been set.
     */
    public void unsetDate() {
        Timestamp oldDate = this.date;
        boolean oldDateESet = (this.ALL_FLAGS & 0x2) != 0;
        this.date = DATE_EDEFAULT;
        this.ALL_FLAGS &= ~2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE_DETAIL__DATE + TestPhaseDetailImpl.EOFFSET_CORRECTION, oldDate, DATE_EDEFAULT,
                    oldDateESet));
    }

    public boolean isSetDate() {
        return ((this.ALL_FLAGS & 0x2) != 0);
    }

    public int getPointsAttempted() {
        return this.pointsAttempted;
    }

    /**
     * Setting 0 still raises bit 0x4, so isSetPointsAttempted then returns true even though the
     * value equals the default.
     */
    public void setPointsAttempted(int newPointsAttempted) {
        int oldPointsAttempted = this.pointsAttempted;
        this.pointsAttempted = newPointsAttempted;
        boolean oldPointsAttemptedESet = (this.ALL_FLAGS & 0x4) != 0;
        this.ALL_FLAGS |= 4;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_ATTEMPTED + TestPhaseDetailImpl.EOFFSET_CORRECTION, oldPointsAttempted,
                    this.pointsAttempted, !oldPointsAttemptedESet));
    }

    /**
     * Example: with ALL_FLAGS at 0x6 and pointsAttempted 5, this leaves pointsAttempted 0 and
     * ALL_FLAGS 0x2, and notifies old 5, new 0, flagged as a set-state change.
     */
    public void unsetPointsAttempted() {
        int oldPointsAttempted = this.pointsAttempted;
        boolean oldPointsAttemptedESet = (this.ALL_FLAGS & 0x4) != 0;
        this.pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;
        this.ALL_FLAGS &= ~4;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_ATTEMPTED + TestPhaseDetailImpl.EOFFSET_CORRECTION, oldPointsAttempted,
                    POINTS_ATTEMPTED_EDEFAULT, oldPointsAttemptedESet));
    }

    public boolean isSetPointsAttempted() {
        return ((this.ALL_FLAGS & 0x4) != 0);
    }

    public int getPointsCompleted() {
        return this.pointsCompleted;
    }

    /**
     * Same pattern as setPointsAttempted on bit 0x8; no check here ties completed points to
     * attempted points.
     */
    public void setPointsCompleted(int newPointsCompleted) {
        int oldPointsCompleted = this.pointsCompleted;
        this.pointsCompleted = newPointsCompleted;
        boolean oldPointsCompletedESet = (this.ALL_FLAGS & 0x8) != 0;
        this.ALL_FLAGS |= 8;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_COMPLETED + TestPhaseDetailImpl.EOFFSET_CORRECTION, oldPointsCompleted,
                    this.pointsCompleted, !oldPointsCompletedESet));
    }

    /**
     * Clears bit 0x8 and resets the count to 0, notifying only if listeners exist.
     */
    public void unsetPointsCompleted() {
        int oldPointsCompleted = this.pointsCompleted;
        boolean oldPointsCompletedESet = (this.ALL_FLAGS & 0x8) != 0;
        this.pointsCompleted = POINTS_COMPLETED_EDEFAULT;
        this.ALL_FLAGS &= ~8;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_COMPLETED + TestPhaseDetailImpl.EOFFSET_CORRECTION, oldPointsCompleted,
                    POINTS_COMPLETED_EDEFAULT, oldPointsCompletedESet));
    }

    public boolean isSetPointsCompleted() {
        return ((this.ALL_FLAGS & 0x8) != 0);
    }

    public String getComment() {
        return this.comment;
    }

    /**
     * Setting null still marks the comment as set with bit 0x10, which toString then prints as
     * null rather than <unset>.
     */
    public void setComment(String newComment) {
        String oldComment = this.comment;
        this.comment = newComment;
        boolean oldCommentESet = (this.ALL_FLAGS & 0x10) != 0;
        this.ALL_FLAGS |= 0x10;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE_DETAIL__COMMENT + TestPhaseDetailImpl.EOFFSET_CORRECTION, oldComment, this.comment,
                    !oldCommentESet));
    }

    /**
     * Restores the null default and clears bit 0x10, so isSetComment becomes false.
     */
    public void unsetComment() {
        String oldComment = this.comment;
        boolean oldCommentESet = (this.ALL_FLAGS & 0x10) != 0;
        this.comment = COMMENT_EDEFAULT;
        this.ALL_FLAGS &= ~0x10;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE_DETAIL__COMMENT + TestPhaseDetailImpl.EOFFSET_CORRECTION, oldComment,
                    COMMENT_EDEFAULT, oldCommentESet));
    }

    public boolean isSetComment() {
        return ((this.ALL_FLAGS & 0x10) != 0);
    }

    /**
     * Maps the EClass feature ID back to the package constant by subtracting the offset; with an
     * offset of 2, for example, an incoming ID of k plus 2 hits the case for constant k. Int
     * counts are boxed into Integer, resolve and coreType play no part for these four, and unknown
     * IDs go to HelperImpl.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - TestPhaseDetailImpl.EOFFSET_CORRECTION) {
            case RqmprocessPackage.TEST_PHASE_DETAIL__DATE:
                return getDate();
            case RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_ATTEMPTED:
                return new Integer(getPointsAttempted());
            case RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_COMPLETED:
                return new Integer(getPointsCompleted());
            case RqmprocessPackage.TEST_PHASE_DETAIL__COMMENT:
                return getComment();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to the property's type; for the point counts a non-Integer throws
     * ClassCastException and null throws NullPointerException at intValue(), before any state
     * changes.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - TestPhaseDetailImpl.EOFFSET_CORRECTION) {
            case RqmprocessPackage.TEST_PHASE_DETAIL__DATE:
                setDate((Timestamp) newValue);
                return;
            case RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_ATTEMPTED:
                setPointsAttempted(((Integer) newValue).intValue());
                return;
            case RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_COMPLETED:
                setPointsCompleted(((Integer) newValue).intValue());
                return;
            case RqmprocessPackage.TEST_PHASE_DETAIL__COMMENT:
                setComment((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Delegates to the typed unsetters, so reflective unsets update the flag bits and notify
     * exactly like direct calls.
     */
    public void eUnset(int featureID) {
        switch (featureID - TestPhaseDetailImpl.EOFFSET_CORRECTION) {
            case RqmprocessPackage.TEST_PHASE_DETAIL__DATE:
                unsetDate();
                return;
            case RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_ATTEMPTED:
                unsetPointsAttempted();
                return;
            case RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_COMPLETED:
                unsetPointsCompleted();
                return;
            case RqmprocessPackage.TEST_PHASE_DETAIL__COMMENT:
                unsetComment();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the flag bits, not by comparing values with their defaults.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - TestPhaseDetailImpl.EOFFSET_CORRECTION) {
            case RqmprocessPackage.TEST_PHASE_DETAIL__DATE:
                return isSetDate();
            case RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_ATTEMPTED:
                return isSetPointsAttempted();
            case RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_COMPLETED:
                return isSetPointsCompleted();
            case RqmprocessPackage.TEST_PHASE_DETAIL__COMMENT:
                return isSetComment();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates a feature ID declared on a base type into this class's ID. ITestPhaseDetail
     * contributes no features here, hence -1; for TestPhaseDetail the four known IDs come back
     * unchanged, since the offset is removed and then added again, and any other ID yields -1.
     * Other base classes go to HelperImpl.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ITestPhaseDetail.class)
            return -1;
        if (baseClass == TestPhaseDetail.class)
            switch (baseFeatureID - TestPhaseDetailImpl.EOFFSET_CORRECTION) {
                case RqmprocessPackage.TEST_PHASE_DETAIL__DATE:
                    return RqmprocessPackage.TEST_PHASE_DETAIL__DATE + TestPhaseDetailImpl.EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_ATTEMPTED:
                    return RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_ATTEMPTED + TestPhaseDetailImpl.EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_COMPLETED:
                    return RqmprocessPackage.TEST_PHASE_DETAIL__POINTS_COMPLETED + TestPhaseDetailImpl.EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_PHASE_DETAIL__COMMENT:
                    return RqmprocessPackage.TEST_PHASE_DETAIL__COMMENT + TestPhaseDetailImpl.EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Proxies print only the inherited form. Otherwise each property is printed according to its
     * flag bit, so the text ends with " (date: <unset>, pointsAttempted: 5, pointsCompleted:
     * <unset>, comment: null)" when only pointsAttempted was set to 5 and comment was set to null.
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (date: ");
        if ((this.ALL_FLAGS & 0x2) != 0)
            result.append(this.date);
        else
            result.append("<unset>");
        result.append(", pointsAttempted: ");
        if ((this.ALL_FLAGS & 0x4) != 0)
            result.append(this.pointsAttempted);
        else
            result.append("<unset>");
        result.append(", pointsCompleted: ");
        if ((this.ALL_FLAGS & 0x8) != 0)
            result.append(this.pointsCompleted);
        else
            result.append("<unset>");
        result.append(", comment: ");
        if ((this.ALL_FLAGS & 0x10) != 0)
            result.append(this.comment);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
