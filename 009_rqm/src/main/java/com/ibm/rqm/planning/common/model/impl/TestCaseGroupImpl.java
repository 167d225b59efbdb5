/*
 * Holds a test case group's data as an EMF model object: name, description, id, state and creation
 * date as attributes, and originator and owner as contributor-handle references. Every feature
 * follows one pattern: its setter stores the value, raises the feature's bit in ALL_FLAGS and,
 * when listeners exist, sends a SET notification; its unset method restores the default, clears
 * the bit and sends UNSET; its isSet method reads the bit. The reflective eGet, eSet, eUnset and
 * eIsSet subtract EOFFSET_CORRECTION from a feature ID and dispatch to these typed methods,
 * passing unknown IDs to AuditableImpl.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ITestCaseGroup;
import com.ibm.rqm.planning.common.ITestCaseGroupHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestCaseGroup;
import com.ibm.rqm.planning.common.model.TestCaseGroupHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The class <b>TestCaseGroupImpl</b> is the implementation of the 
 * Eclipse Modeling Framework (EMF) model interface <b>com.ibm.rqm.planning.common.model.TestCaseGroup</b>.
 */
@SuppressWarnings("unchecked")
public class TestCaseGroupImpl extends AuditableImpl implements TestCaseGroup  {
    
    /** All flags for internal use. */
    protected int ALL_FLAGS = 0;
    /** The default value of the model feature <code>name</code>. */
    protected static final String NAME_EDEFAULT= "";
    /** A representation of the value of the model feature <code>name</code>. */
    protected String name= NAME_EDEFAULT;     
    /** A representation of unset for the model feature <code>name</code>. */
    protected static final int NAME_ESETFLAG = 1 << 14;
    /** The default value of the model feature <code>description</code>. */
    protected static final String DESCRIPTION_EDEFAULT= "";
    /** A representation of the value of the model feature <code>description</code>. */
    protected String description= DESCRIPTION_EDEFAULT;     
    /** A representation of unset for the model feature <code>description</code>. */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 15;
    /** A representation of the value of the model feature <code>originator</code>. */
    protected IContributorHandle originator= null;
    /** A representation of unset for the model feature <code>originator</code>. */
    protected static final int ORIGINATOR_ESETFLAG = 1 << 16;
    /** The default value of the model feature <code>id</code>. */
    protected static final int ID_EDEFAULT= 0;
    /** A representation of the value of the model feature <code>id</code>. */
    protected int id= ID_EDEFAULT;     
    /** A representation of unset for the model feature <code>id</code>. */
    protected static final int ID_ESETFLAG = 1 << 17;
    /** A representation of the value of the model feature <code>owner</code>. */
    protected IContributorHandle owner= null;
    /** A representation of unset for the model feature <code>owner</code>. */
    protected static final int OWNER_ESETFLAG = 1 << 18;
    /** The default value of the model feature <code>state</code>. */
    protected static final String STATE_EDEFAULT= "";
    /** A representation of the value of the model feature <code>state</code>. */
    protected String state= STATE_EDEFAULT;     
    /** A representation of unset for the model feature <code>state</code>. */
    protected static final int STATE_ESETFLAG = 1 << 19;
    /** The default value of the model feature <code>creationDate</code>. */
    protected static final Timestamp CREATION_DATE_EDEFAULT = null;
    /** A representation of the value of the model feature <code>creationDate</code>. */
    protected Timestamp creationDate = CREATION_DATE_EDEFAULT;
    /** A representation of unset for the model feature <code>creationDate</code>. */
    protected static final int CREATION_DATE_ESETFLAG = 1 << 20;
    /** Shift between the local feature numbers (20..26) and the actual feature IDs of the class. */
    private static final int EOFFSET_CORRECTION = PlanningPackage.Literals.TEST_CASE_GROUP.getFeatureID(PlanningPackage.Literals.TEST_CASE_GROUP__NAME) - 20;

    /**
     * Protected, so only subclasses and classes in this package can call it; every feature starts
     * at its default and unset.
     */
    protected TestCaseGroupImpl() {
        super();
    }

    /**
     * EMF reads feature IDs and metadata from this descriptor, the same one EOFFSET_CORRECTION is
     * computed from, so both must refer to TEST_CASE_GROUP.
     */
    protected EClass eStaticClass() {
        return PlanningPackage.Literals.TEST_CASE_GROUP;
    }

    public String getName() {
        return name;
    }

    /**
     * Marks name as set even for null or the empty default, so isSetName then returns true and
     * toString prints the value, with null printing as null, rather than <unset>.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        // Read before the bit is raised, so the notification's last argument is true only when
        // this call moves name from unset to set.
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        // When no adapter is listening the notification is not even built, so the set costs only
        // the field write and the bit operation.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * Restores the empty default and clears the bit; the UNSET notification's last argument is
     * true only if name was set before, so a repeated unset still notifies but reports no
     * set-state change.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        // Clearing with the complement leaves every other feature's bit in ALL_FLAGS untouched.
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Same pattern as setName on bit 15 and local feature 21; an explicit empty description still
     * counts as set.
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    /**
     * Restores the empty description default and clears bit 15, notifying as unsetName does.
     */
    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    public boolean isSetDescription() {
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    /**
     * If the stored handle is a proxy, eResolveProxy tries to load its target; the field is
     * overwritten with the result and RESOLVE is sent only when a different object came back, so a
     * proxy that cannot be resolved is returned as it is.
     */
    public IContributorHandle getOriginator() {
        if (originator != null && ((EObject)originator).eIsProxy()) {
            InternalEObject oldOriginator = (InternalEObject)originator;
            // Resolution leaves ORIGINATOR_ESETFLAG alone, so a get never changes isSetOriginator.
            originator = (IContributorHandle)eResolveProxy(oldOriginator);
            if (originator != oldOriginator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 22 + EOFFSET_CORRECTION, oldOriginator, originator));
            }
        }
        return originator;
    }

    /**
     * Returns the stored handle without resolving, possibly a proxy; eGet uses it when resolve is
     * false.
     */
    public IContributorHandle basicGetOriginator() {
        return originator;
    }

    /**
     * Stores the handle as given without resolving it; null still marks originator as set.
     */
    public void setOriginator(IContributorHandle newOriginator) {
        IContributorHandle oldOriginator = originator;
        originator = newOriginator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        ALL_FLAGS |= ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22 + EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
    }

    /**
     * This reference has no default constant, so unset writes null and passes null as the
     * notification's new value.
     */
    public void unsetOriginator() {
        IContributorHandle oldOriginator = originator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        originator = null;
        ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 22 + EOFFSET_CORRECTION, oldOriginator, null, oldOriginatorESet));
    }

    public boolean isSetOriginator() {
        return (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
    }

    public int getId() {
        return id;
    }

    /**
     * Uses the int form of the notification; setId(0) marks id set even though 0 equals
     * ID_EDEFAULT.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Resets id to 0 and clears bit 17, sending the int form of UNSET.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    /**
     * Resolves a proxy owner lazily exactly as getOriginator does, but reports RESOLVE on local
     * feature 24.
     */
    public IContributorHandle getOwner() {
        if (owner != null && ((EObject)owner).eIsProxy()) {
            InternalEObject oldOwner = (InternalEObject)owner;
            owner = (IContributorHandle)eResolveProxy(oldOwner);
            if (owner != oldOwner) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 24 + EOFFSET_CORRECTION, oldOwner, owner));
            }
        }
        return owner;
    }

    public IContributorHandle basicGetOwner() {
        return owner;
    }

    public void setOwner(IContributorHandle newOwner) {
        IContributorHandle oldOwner = owner;
        owner = newOwner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 24 + EOFFSET_CORRECTION, oldOwner, owner, !oldOwnerESet));
    }

    /**
     * Like unsetOriginator, writes null and clears bit 18.
     */
    public void unsetOwner() {
        IContributorHandle oldOwner = owner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        owner = null;
        ALL_FLAGS &= ~OWNER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 24 + EOFFSET_CORRECTION, oldOwner, null, oldOwnerESet));
    }

    public boolean isSetOwner() {
        return (ALL_FLAGS & OWNER_ESETFLAG) != 0;
    }

    public String getState() {
        return state;
    }

    /**
     * Same pattern as setName on bit 19 and local feature 25.
     */
    public void setState(String newState) {
        String oldState = state;
        state = newState;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25 + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
    }

    public void unsetState() {
        String oldState = state;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        state = STATE_EDEFAULT;
        ALL_FLAGS &= ~STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 25 + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
    }

    public boolean isSetState() {
        return (ALL_FLAGS & STATE_ESETFLAG) != 0;
    }

    /**
     * Returns the stored Timestamp object itself, so changing it through the returned reference
     * alters this model's value without any notification.
     */
    public Timestamp getCreationDate() {
        return creationDate;
    }

    /**
     * The default is null, so only isSetCreationDate, not a null check, tells an unset date from
     * one explicitly set to null.
     */
    public void setCreationDate(Timestamp newCreationDate) {
        Timestamp oldCreationDate = creationDate;
        creationDate = newCreationDate;
        boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
        ALL_FLAGS |= CREATION_DATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 26 + EOFFSET_CORRECTION, oldCreationDate, creationDate, !oldCreationDateESet));
    }

    public void unsetCreationDate() {
        Timestamp oldCreationDate = creationDate;
        boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
        creationDate = CREATION_DATE_EDEFAULT;
        ALL_FLAGS &= ~CREATION_DATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 26 + EOFFSET_CORRECTION, oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
    }

    public boolean isSetCreationDate() {
        return (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Feature IDs arriving here are absolute for the class; subtracting EOFFSET_CORRECTION
        // maps them back to the local numbers 20..26. If the inherited feature count is 20, the
        // offset is 0 and name stays 20. IDs that match no local number fall through to the
        // superclass.
        switch (featureID - EOFFSET_CORRECTION) {
            case 20: // name
                return getName();
            case 21: // description
                return getDescription();
            case 22: // originator
                // With resolve true a proxy may be replaced in the field and a RESOLVE sent; with
                // false the field is left alone and whatever is stored comes back.
                if (resolve) return getOriginator();
                return basicGetOriginator();
            case 23: // id
                // Boxed because eGet returns Object; eSet expects an Integer in return.
                return new Integer(getId());
            case 24: // owner
                if (resolve) return getOwner();
                return basicGetOwner();
            case 25: // state
                return getState();
            case 26: // creationDate
                return getCreationDate();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Example: if the class's feature ID for name is 23, the offset is 3, so eSet(26, value) maps
     * to 23 and calls setId. Each case casts newValue to the feature's type, so a value of the
     * wrong type throws ClassCastException before any field changes.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                setName((String)newValue);
                return;
            case 21:
                setDescription((String)newValue);
                return;
            case 22:
                setOriginator((IContributorHandle)newValue);
                return;
            case 23:
                // A null newValue throws NullPointerException on unboxing, leaving id unchanged.
                setId(((Integer)newValue).intValue());
                return;
            case 24:
                setOwner((IContributorHandle)newValue);
                return;
            case 25:
                setState((String)newValue);
                return;
            case 26:
                setCreationDate((Timestamp)newValue);
                return;
        }
        // IDs outside 20..26 belong to inherited features.
        super.eSet(featureID, newValue);
    }

    /**
     * Going through the typed unset methods gives reflective callers the same defaults, flag
     * clearing and notifications as direct calls.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                unsetName();
                return;
            case 21:
                unsetDescription();
                return;
            case 22:
                unsetOriginator();
                return;
            case 23:
                unsetId();
                return;
            case 24:
                unsetOwner();
                return;
            case 25:
                unsetState();
                return;
            case 26:
                unsetCreationDate();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the set bits, not by comparing values, so a feature explicitly set to its
     * default reports true.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                return isSetName();
            case 21:
                return isSetDescription();
            case 22:
                return isSetOriginator();
            case 23:
                return isSetId();
            case 24:
                return isSetOwner();
            case 25:
                return isSetState();
            case 26:
                return isSetCreationDate();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps feature IDs as seen through an implemented interface to this class's IDs. The handle
     * and ITestCaseGroup interfaces contribute no features here, so they return -1. For
     * TestCaseGroup the mapping is the identity within 20..26.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ITestCaseGroupHandle.class) {
            return -1;
        }
        if (baseClass == TestCaseGroupHandle.class) {
            return -1;
        }
        if (baseClass == ITestCaseGroup.class) {
            return -1;
        }
        if (baseClass == TestCaseGroup.class) {
            // Any other ID under TestCaseGroup yields -1 without consulting the superclass.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 20: return 20 + EOFFSET_CORRECTION;
                case 21: return 21 + EOFFSET_CORRECTION;
                case 22: return 22 + EOFFSET_CORRECTION;
                case 23: return 23 + EOFFSET_CORRECTION;
                case 24: return 24 + EOFFSET_CORRECTION;
                case 25: return 25 + EOFFSET_CORRECTION;
                case 26: return 26 + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        // Base classes not matched above are left to AuditableImpl.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * For a proxy only the superclass text is returned. Otherwise the five attribute features
     * follow while originator and owner are left out; with only name set to Smoke the suffix reads
     * (name: Smoke, description: <unset>, id: <unset>, state: <unset>, creationDate: <unset>).
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        // Tests the bit, not the value, so a name set to the empty string prints as empty while an
        // unset one prints <unset>.
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
            result.append(name);
        } else {
            result.append("<unset>");
        }
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
            result.append(description);
        } else {
            result.append("<unset>");
        }
        result.append(", id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) {
            result.append(id);
        } else {
            result.append("<unset>");
        }
        result.append(", state: ");
        if ((ALL_FLAGS & STATE_ESETFLAG) != 0) {
            result.append(state);
        } else {
            result.append("<unset>");
        }
        result.append(", creationDate: ");
        // A set date is appended through Timestamp's own text form, and a date explicitly set to
        // null prints as null.
        if ((ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0) {
            result.append(creationDate);
        } else {
            result.append("<unset>");
        }
        result.append(')');
        return result.toString();
    }
}
