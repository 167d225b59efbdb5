package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * EMF model object for a test case. Each sN category reference keeps one "is set" bit in
 * ALL_FLAGS2, so "unset" stays distinct from "set to null". A set to null still counts as set and
 * is reported by isSetSN.
 */
public class TestCaseImpl extends AuditableImpl implements TestCase {
    /** This is the second flag set to could track the second 32 flags. */
    protected int ALL_FLAGS2 = 0;

    /**
     * Unlike s47 to s49, no resolving getS46 is shown here, yet eGet case 95 calls getS46 when
     * resolve is true.
     */
    protected ICategoryHandle s46;

    protected ICategoryHandle s47;

    protected ICategoryHandle s48;

    protected ICategoryHandle s49;

    /**
     * Shift between the feature IDs used in the switches below and the actual feature IDs of
     * the TestCase class.
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getTestCase()
            .getFeatureID(PlanningPackage.eINSTANCE.getTestCase_Name()) - 20;

    /**
     * Case 95 after correction. Bit 0x400000 (bit 22) of ALL_FLAGS2 records that s46 was set. The
     * SET notification's last argument is true only on the first set since construction or the
     * last unset, so listeners can tell that the feature's "isSet" state changed.
     */
    public void setS46(ICategoryHandle newS46) {
        ICategoryHandle oldS46 = s46;
        s46 = newS46;
        // The old flag must be read before the OR on the next line, or the notification would
        // always claim it was already set.
        boolean oldS46ESet = (ALL_FLAGS2 & 0x400000) != 0;
        ALL_FLAGS2 |= 0x400000;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 95 + EOFFSET_CORRECTION, oldS46, s46,
                    !oldS46ESet));
        }
    }

    /**
     * Clears both the value and bit 22. The UNSET notification carries whether the feature was set
     * beforehand, so unsetting an already-unset feature reports false.
     */
    public void unsetS46() {
        ICategoryHandle oldS46 = s46;
        boolean oldS46ESet = (ALL_FLAGS2 & 0x400000) != 0;
        s46 = null;
        ALL_FLAGS2 = ALL_FLAGS2 & ~(0x400000);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 95 + EOFFSET_CORRECTION, oldS46, null,
                    oldS46ESet));
        }
    }

    /**
     * Reports only the flag, never whether s46 is non-null. This is true after setS46(null) and
     * false after unsetS46().
     */
    public boolean isSetS46() {
        if ((ALL_FLAGS2 & 0x400000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolving getter. If s47 holds a proxy, it is replaced in place by eResolveProxy, so later
     * basicGetS47 calls see the resolved object. A RESOLVE notification (not SET) is sent only
     * when resolution yields a different object. An unresolvable proxy stays as the same object,
     * so no notification is sent.
     */
    public ICategoryHandle getS47() {
        if (s47 != null && ((EObject) s47).eIsProxy()) {
            InternalEObject oldS47 = (InternalEObject) s47;
            s47 = (ICategoryHandle) eResolveProxy(oldS47);
            if (s47 != oldS47 && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 96 + EOFFSET_CORRECTION, oldS47, s47));
            }
        }
        return s47;
    }

    /**
     * Returns the stored reference without resolving proxies. eGet uses it when resolve is false.
     */
    public ICategoryHandle basicGetS47() {
        return s47;
    }

    /**
     * Feature 96 after correction, with flag bit 0x800000 (bit 23).
     */
    public void setS47(ICategoryHandle newS47) {
        ICategoryHandle oldS47 = s47;
        s47 = newS47;
        boolean oldS47ESet = (ALL_FLAGS2 & 0x800000) != 0;
        ALL_FLAGS2 |= 0x800000;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 96 + EOFFSET_CORRECTION, oldS47, s47,
                    !oldS47ESet));
        }
    }

    /**
     * Clears s47 and bit 23 together, so isSetS47 and the stored value stay in step.
     */
    public void unsetS47() {
        ICategoryHandle oldS47 = s47;
        boolean oldS47ESet = (ALL_FLAGS2 & 0x800000) != 0;
        s47 = null;
        ALL_FLAGS2 = ALL_FLAGS2 & ~(0x800000);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 96 + EOFFSET_CORRECTION, oldS47, null,
                    oldS47ESet));
        }
    }

    /**
     * Reflects only bit 23, not nullness.
     */
    public boolean isSetS47() {
        if ((ALL_FLAGS2 & 0x800000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Same proxy-resolving pattern as getS47, for feature 97. The resolved value overwrites s48.
     */
    public ICategoryHandle getS48() {
        if (s48 != null && ((EObject) s48).eIsProxy()) {
            InternalEObject oldS48 = (InternalEObject) s48;
            s48 = (ICategoryHandle) eResolveProxy(oldS48);
            if (s48 != oldS48 && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 97 + EOFFSET_CORRECTION, oldS48, s48));
            }
        }
        return s48;
    }

    /**
     * Unresolved access, used by eGet when resolve is false.
     */
    public ICategoryHandle basicGetS48() {
        return s48;
    }

    /**
     * Feature 97 after correction, with flag bit 0x1000000 (bit 24).
     */
    public void setS48(ICategoryHandle newS48) {
        ICategoryHandle oldS48 = s48;
        s48 = newS48;
        boolean oldS48ESet = (ALL_FLAGS2 & 0x1000000) != 0;
        ALL_FLAGS2 |= 0x1000000;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 97 + EOFFSET_CORRECTION, oldS48, s48,
                    !oldS48ESet));
        }
    }

    /**
     * Clears s48 and bit 24 together.
     */
    public void unsetS48() {
        ICategoryHandle oldS48 = s48;
        boolean oldS48ESet = (ALL_FLAGS2 & 0x1000000) != 0;
        s48 = null;
        ALL_FLAGS2 = ALL_FLAGS2 & ~(0x1000000);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 97 + EOFFSET_CORRECTION, oldS48, null,
                    oldS48ESet));
        }
    }

    /**
     * True from the first setS48 until unsetS48, even when the stored value is null.
     */
    public boolean isSetS48() {
        if ((ALL_FLAGS2 & 0x1000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Proxy-resolving getter for feature 98. Resolution replaces the stored proxy.
     */
    public ICategoryHandle getS49() {
        if (s49 != null && ((EObject) s49).eIsProxy()) {
            InternalEObject oldS49 = (InternalEObject) s49;
            s49 = (ICategoryHandle) eResolveProxy(oldS49);
            if (s49 != oldS49 && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 98 + EOFFSET_CORRECTION, oldS49, s49));
            }
        }
        return s49;
    }

    /**
     * Unresolved access, used by eGet when resolve is false.
     */
    public ICategoryHandle basicGetS49() {
        return s49;
    }

    /**
     * Feature 98 after correction, with flag bit 0x2000000 (bit 25). Bits 22 to 25 are the ones
     * this code uses in ALL_FLAGS2. Reusing one of them for another feature would merge two "is
     * set" states.
     */
    public void setS49(ICategoryHandle newS49) {
        ICategoryHandle oldS49 = s49;
        s49 = newS49;
        boolean oldS49ESet = (ALL_FLAGS2 & 0x2000000) != 0;
        ALL_FLAGS2 |= 0x2000000;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 98 + EOFFSET_CORRECTION, oldS49, s49,
                    !oldS49ESet));
        }
    }

    /**
     * Clears s49 and bit 25 together.
     */
    public void unsetS49() {
        ICategoryHandle oldS49 = s49;
        boolean oldS49ESet = (ALL_FLAGS2 & 0x2000000) != 0;
        s49 = null;
        ALL_FLAGS2 = ALL_FLAGS2 & ~(0x2000000);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 98 + EOFFSET_CORRECTION, oldS49, null,
                    oldS49ESet));
        }
    }

    /**
     * Reflects only bit 25.
     */
    public boolean isSetS49() {
        if ((ALL_FLAGS2 & 0x2000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Handles the inverse side of containment or bidirectional features, after the same offset
     * correction as eGet. Unlisted IDs go to AuditableImpl.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID - EOFFSET_CORRECTION) {
        // Steps is a single-valued feature, so removing the other end means unsetting the whole
        // value instead of removing one element.
        case 24:
            return basicUnsetSteps(msgs);
        case 38:
            return ((InternalEList) getSections()).basicRemove(otherEnd, msgs);
        case 44:
            return ((InternalEList) getObjectives()).basicRemove(otherEnd, msgs);
        case 47:
            // The variable map is stored as an EMap behind a map view. Removal has to act on the
            // underlying entry list, not on the java.util.Map view.
            return ((InternalEList) ((EMap.InternalMapView) getVariableMap()).eMap()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective getter. Case numbers are feature IDs with EOFFSET_CORRECTION subtracted. IDs the
     * switch does not list, which would include the features of the supertypes, go to
     * AuditableImpl.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 20:
            return getName();
        case 21:
            return getDescription();
        case 22:
            // When resolve is false, returns the stored reference, possibly an unresolved proxy.
            // This lets callers inspect references without loading their targets. The same pattern
            // applies to every handle feature below.
            if (resolve)
                return getOriginator();
            return basicGetOriginator();
        case 23:
            return getCreationDate();
        case 24:
            return getSteps();
        case 25:
            // Primitive values are boxed because eGet returns Object. eSet unboxes them again by
            // casting to Integer or Boolean.
            return new Integer(getWeight());
        case 26:
            return getAttachments();
        case 27:
            return new Integer(getId());
        case 28:
            if (resolve)
                return getOwner();
            return basicGetOwner();
        case 29:
            return getState();
        case 30:
            return getCollections();
        case 31:
            return getExternalId();
        case 32:
            return isRegressionTest() ? Boolean.TRUE : Boolean.FALSE;
        case 33:
            return getExpectedResults();
        case 34:
            return getNotes();
        case 35:
            return getAcceptanceCriteria();
        case 36:
            return getPreCondition();
        case 37:
            return getPostCondition();
        case 38:
            return getSections();
        case 39:
            return isSuspect() ? Boolean.TRUE : Boolean.FALSE;
        case 40:
            if (resolve)
                return getTemplate();
            return basicGetTemplate();
        case 41:
            return getTemplateStateId();
        case 42:
            if (resolve)
                return getProjectArea();
            return basicGetProjectArea();
        case 43:
            return isLocked() ? Boolean.TRUE : Boolean.FALSE;
        case 44:
            return getObjectives();
        case 45:
            return getTrigger();
        case 46:
            return getActivity();
        case 47:
            // With coreType, the underlying EMap entry list is returned, which is what EMF's
            // reflective and serialisation code expects. Otherwise the java.util.Map view is
            // returned.
            if (coreType)
                return ((EMap.InternalMapView) getVariableMap()).eMap();
            else
                return getVariableMap();
        case 48:
            return getCustomAttributes();
        case 49:
            if (resolve)
                return getS0();
            return basicGetS0();
        case 50:
            if (resolve)
                return getS1();
            return basicGetS1();
        case 51:
            if (resolve)
                return getS2();
            return basicGetS2();
        case 52:
            if (resolve)
                return getS3();
            return basicGetS3();
        case 53:
            if (resolve)
                return getS4();
            return basicGetS4();
        case 54:
            if (resolve)
                return getS5();
            return basicGetS5();
        case 55:
            if (resolve)
                return getS6();
            return basicGetS6();
        case 56:
            if (resolve)
                return getS7();
            return basicGetS7();
        case 57:
            if (resolve)
                return getS8();
            return basicGetS8();
        case 58:
            if (resolve)
                return getS9();
            return basicGetS9();
        case 59:
            if (resolve)
                return getS10();
            return basicGetS10();
        case 60:
            if (resolve)
                return getS11();
            return basicGetS11();
        case 61:
            if (resolve)
                return getS12();
            return basicGetS12();
        case 62:
            if (resolve)
                return getS13();
            return basicGetS13();
        case 63:
            if (resolve)
                return getS14();
            return basicGetS14();
        case 64:
            if (resolve)
                return getS15();
            return basicGetS15();
        case 65:
            if (resolve)
                return getS16();
            return basicGetS16();
        case 66:
            if (resolve)
                return getS17();
            return basicGetS17();
        case 67:
            if (resolve)
                return getS18();
            return basicGetS18();
        case 68:
            if (resolve)
                return getS19();
            return basicGetS19();
        case 69:
            if (resolve)
                return getS20();
            return basicGetS20();
        case 70:
            if (resolve)
                return getS21();
            return basicGetS21();
        case 71:
            if (resolve)
                return getS22();
            return basicGetS22();
        case 72:
            if (resolve)
                return getS23();
            return basicGetS23();
        case 73:
            if (resolve)
                return getS24();
            return basicGetS24();
        case 74:
            if (resolve)
                return getS25();
            return basicGetS25();
        case 75:
            if (resolve)
                return getS26();
            return basicGetS26();
        case 76:
            if (resolve)
                return getS27();
            return basicGetS27();
        case 77:
            if (resolve)
                return getS28();
            return basicGetS28();
        case 78:
            if (resolve)
                return getS29();
            return basicGetS29();
        case 79:
            if (resolve)
                return getS30();
            return basicGetS30();
        case 80:
            if (resolve)
                return getS31();
            return basicGetS31();
        case 81:
            if (resolve)
                return getS32();
            return basicGetS32();
        case 82:
            if (resolve)
                return getS33();
            return basicGetS33();
        case 83:
            if (resolve)
                return getS34();
            return basicGetS34();
        case 84:
            if (resolve)
                return getS35();
            return basicGetS35();
        case 85:
            if (resolve)
                return getS36();
            return basicGetS36();
        case 86:
            if (resolve)
                return getS37();
            return basicGetS37();
        case 87:
            if (resolve)
                return getS38();
            return basicGetS38();
        case 88:
            if (resolve)
                return getS39();
            return basicGetS39();
        case 89:
            if (resolve)
                return getS40();
            return basicGetS40();
        case 90:
            if (resolve)
                return getS41();
            return basicGetS41();
        case 91:
            if (resolve)
                return getS42();
            return basicGetS42();
        case 92:
            if (resolve)
                return getS43();
            return basicGetS43();
        case 93:
            if (resolve)
                return getS44();
            return basicGetS44();
        case 94:
            if (resolve)
                return getS45();
            return basicGetS45();
        case 95:
            if (resolve)
                return getS46();
            return basicGetS46();
        case 96:
            if (resolve)
                return getS47();
            return basicGetS47();
        case 97:
            if (resolve)
                return getS48();
            return basicGetS48();
        case 98:
            if (resolve)
                return getS49();
            return basicGetS49();
        }
        // IDs below the corrected range, and any unknown ID, are handled by the supertype.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective setter, mirroring eGet's feature numbering. A null newValue for the Integer or
     * Boolean features fails on unboxing with a NullPointerException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 20:
            setName((String) newValue);
            return;
        case 21:
            setDescription((String) newValue);
            return;
        case 22:
            setOriginator((IContributorHandle) newValue);
            return;
        case 23:
            setCreationDate((Timestamp) newValue);
            return;
        case 24:
            setSteps((IContent) newValue);
            return;
        case 25:
            setWeight((Integer) newValue);
            return;
        case 26:
            // Many-valued features are replaced wholesale: cleared first, then refilled from
            // newValue, which must be a Collection. Passing the feature's own list would empty it
            // before the copy.
            getAttachments().clear();
            getAttachments().addAll((Collection) newValue);
            return;
        case 27:
            setId((Integer) newValue);
            return;
        case 28:
            setOwner((IContributorHandle) newValue);
            return;
        case 29:
            setState((String) newValue);
            return;
        case 30:
            getCollections().clear();
            getCollections().addAll((Collection) newValue);
            return;
        case 31:
            setExternalId((String) newValue);
            return;
        case 32:
            setRegressionTest((Boolean) newValue);
            return;
        case 33:
            setExpectedResults((String) newValue);
            return;
        case 34:
            setNotes((String) newValue);
            return;
        case 35:
            setAcceptanceCriteria((String) newValue);
            return;
        case 36:
            setPreCondition((String) newValue);
            return;
        case 37:
            setPostCondition((String) newValue);
            return;
        case 38:
            getSections().clear();
            getSections().addAll((Collection) newValue);
            return;
        case 39:
            setSuspect((Boolean) newValue);
            return;
        case 40:
            setTemplate((ITemplateHandle) newValue);
            return;
        case 41:
            setTemplateStateId((UUID) newValue);
            return;
        case 42:
            setProjectArea((IProjectAreaHandle) newValue);
            return;
        case 43:
            setLocked((Boolean) newValue);
            return;
        case 44:
            getObjectives().clear();
            getObjectives().addAll((Collection) newValue);
            return;
        case 45:
            setTrigger((String) newValue);
            return;
        case 46:
            setActivity((String) newValue);
            return;
        case 47:
            ((EStructuralFeature.Setting) ((EMap.InternalMapView) getVariableMap()).eMap()).set(newValue);
            return;
        case 48:
            getCustomAttributes().clear();
            getCustomAttributes().addAll((Collection) newValue);
            return;
        // Each sN setter marks its "is set" flag, even when newValue is null. Clearing a category
        // reflectively this way does not return it to the unset state.
        case 49:
            setS0((ICategoryHandle) newValue);
            return;
        case 50:
            setS1((ICategoryHandle) newValue);
            return;
        case 51:
            setS2((ICategoryHandle) newValue);
            return;
        case 52:
            setS3((ICategoryHandle) newValue);
            return;
        case 53:
            setS4((ICategoryHandle) newValue);
            return;
        case 54:
            setS5((ICategoryHandle) newValue);
            return;
        case 55:
            setS6((ICategoryHandle) newValue);
            return;
        case 56:
            setS7((ICategoryHandle) newValue);
            return;
        case 57:
            setS8((ICategoryHandle) newValue);
            return;
        case 58:
            setS9((ICategoryHandle) newValue);
            return;
        case 59:
            setS10((ICategoryHandle) newValue);
            return;
        case 60:
            setS11((ICategoryHandle) newValue);
            return;
        case 61:
            setS12((ICategoryHandle) newValue);
            return;
        case 62:
            setS13((ICategoryHandle) newValue);
            return;
        case 63:
            setS14((ICategoryHandle) newValue);
            return;
        case 64:
            setS15((ICategoryHandle) newValue);
            return;
        case 65:
            setS16((ICategoryHandle) newValue);
            return;
        case 66:
            setS17((ICategoryHandle) newValue);
            return;
        case 67:
            setS18((ICategoryHandle) newValue);
            return;
        case 68:
            setS19((ICategoryHandle) newValue);
            return;
        case 69:
            setS20((ICategoryHandle) newValue);
            return;
        case 70:
            setS21((ICategoryHandle) newValue);
            return;
        case 71:
            setS22((ICategoryHandle) newValue);
            return;
        case 72:
            setS23((ICategoryHandle) newValue);
            return;
        case 73:
            setS24((ICategoryHandle) newValue);
            return;
        case 74:
            setS25((ICategoryHandle) newValue);
            return;
        case 75:
            setS26((ICategoryHandle) newValue);
            return;
        case 76:
            setS27((ICategoryHandle) newValue);
            return;
        case 77:
            setS28((ICategoryHandle) newValue);
            return;
        case 78:
            setS29((ICategoryHandle) newValue);
            return;
        case 79:
            setS30((ICategoryHandle) newValue);
            return;
        case 80:
            setS31((ICategoryHandle) newValue);
            return;
        case 81:
            setS32((ICategoryHandle) newValue);
            return;
        case 82:
            setS33((ICategoryHandle) newValue);
            return;
        case 83:
            setS34((ICategoryHandle) newValue);
            return;
        case 84:
            setS35((ICategoryHandle) newValue);
            return;
        case 85:
            setS36((ICategoryHandle) newValue);
            return;
        case 86:
            setS37((ICategoryHandle) newValue);
            return;
        case 87:
            setS38((ICategoryHandle) newValue);
            return;
        case 88:
            setS39((ICategoryHandle) newValue);
            return;
        case 89:
            setS40((ICategoryHandle) newValue);
            return;
        case 90:
            setS41((ICategoryHandle) newValue);
            return;
        case 91:
            setS42((ICategoryHandle) newValue);
            return;
        case 92:
            setS43((ICategoryHandle) newValue);
            return;
        case 93:
            setS44((ICategoryHandle) newValue);
            return;
        case 94:
            setS45((ICategoryHandle) newValue);
            return;
        case 95:
            setS46((ICategoryHandle) newValue);
            return;
        case 96:
            setS47((ICategoryHandle) newValue);
            return;
        case 97:
            setS48((ICategoryHandle) newValue);
            return;
        case 98:
            setS49((ICategoryHandle) newValue);
            return;
        }
        // Unlisted features, including those of the supertypes, are set by AuditableImpl.
        super.eSet(featureID, newValue);
    }

}
