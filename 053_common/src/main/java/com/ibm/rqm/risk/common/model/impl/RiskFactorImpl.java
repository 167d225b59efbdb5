/*
 * Holds a risk factor's integer id, key, name, risk type, description, archived flag and project
 * area reference as an EMF object built on an item superclass. Typed setters and unsetters change
 * a value, record its set state in ALL_FLAGS and notify listeners when eNotificationRequired() is
 * true. The generic eGet, eSet, eUnset and eIsSet methods map a feature ID through
 * EOFFSET_CORRECTION to the local numbers 17..23 and call those same accessors, handing any other
 * ID to the superclass. The archived value has no field and lives as a bit beside the set bits,
 * while the project area may be a proxy that is resolved when read.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.model.RiskFactor;
import com.ibm.rqm.risk.common.model.RiskFactorHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RiskFactorImpl extends SimpleItemImpl implements RiskFactor {
    /**
     * Bit mask shared by these features. Bits 11 to 15, 17 and 18 are set-state bits, while bit 16
     * holds the archived value itself. This class does not touch bits 0 to 10.
     */
    protected int ALL_FLAGS = 0;

    protected static final int ID_EDEFAULT = 0;

    /**
     * Starts at 0, so getId cannot tell an unset id from one set to 0, but isSetId can.
     */
    protected int id = ID_EDEFAULT;

    protected static final int ID_ESETFLAG = 1 << 11;

    protected static final String KEY_EDEFAULT = null;

    protected String key = KEY_EDEFAULT;

    protected static final int KEY_ESETFLAG = 1 << 12;

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    protected static final int NAME_ESETFLAG = 1 << 13;

    protected static final String RISK_TYPE_EDEFAULT = null;

    protected String riskType = RISK_TYPE_EDEFAULT;

    protected static final int RISK_TYPE_ESETFLAG = 1 << 14;

    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    protected static final int DESCRIPTION_ESETFLAG = 1 << 15;

    protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * Holds the archived value in ALL_FLAGS instead of a boolean field. It starts clear, matching
     * ARCHIVED_EDEFAULT false.
     */
    protected static final int ARCHIVED_EFLAG = 1 << 16;

    protected static final int ARCHIVED_ESETFLAG = 1 << 17;

    /**
     * May hold an unresolved EMF proxy until getProjectArea resolves it. It is null both when
     * unset and when set to null.
     */
    protected IProjectAreaHandle projectArea;

    protected static final int PROJECT_AREA_ESETFLAG = 1 << 18;

    // Shifts the local feature numbers (17..23) onto the actual feature IDs of the class.
    private static final int EOFFSET_CORRECTION = RiskPackage.Literals.RISK_FACTOR
            .getFeatureID(RiskPackage.Literals.RISK_FACTOR__ID) - 17;

    protected RiskFactorImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RiskPackage.Literals.RISK_FACTOR;
    }

    public int getId() {
        return id;
    }

    /**
     * Uses the int form of ENotificationImpl. The last argument is true only when this call moves
     * id from unset to set, and setting 0 still marks id set.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Restores 0 and clears ID_ESETFLAG, reporting a set-state change only if the id had been set.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT,
                    oldIdESet));
    }

    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getKey() {
        return key;
    }

    /**
     * Null is stored as given and the key still counts as set, so getKey can return null while
     * isSetKey is true.
     */
    public void setKey(String newKey) {
        String oldKey = key;
        key = newKey;
        boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
        ALL_FLAGS |= KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldKey, key,
                    !oldKeyESet));
    }

    /**
     * The default is null, so after this call only isSetKey separates it from an explicit
     * setKey(null).
     */
    public void unsetKey() {
        String oldKey = key;
        boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
        key = KEY_EDEFAULT;
        ALL_FLAGS &= ~KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldKey,
                    KEY_EDEFAULT, oldKeyESet));
    }

    public boolean isSetKey() {
        if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getName() {
        return name;
    }

    /**
     * Captures the old name and old set bit before raising the bit, so listeners receive both the
     * prior value and whether this was the first set.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19 + EOFFSET_CORRECTION, oldName, name,
                    !oldNameESet));
    }

    /**
     * Restores null and clears NAME_ESETFLAG. getName alone cannot tell an unset name from one set
     * to null.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 19 + EOFFSET_CORRECTION, oldName,
                    NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getRiskType() {
        return riskType;
    }

    /**
     * Notifies even when the new risk type equals the old one, because the value is not compared
     * before assigning.
     */
    public void setRiskType(String newRiskType) {
        String oldRiskType = riskType;
        riskType = newRiskType;
        boolean oldRiskTypeESet = (ALL_FLAGS & RISK_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldRiskType,
                    riskType, !oldRiskTypeESet));
    }

    /**
     * Restores the null default and clears bit 14.
     */
    public void unsetRiskType() {
        String oldRiskType = riskType;
        boolean oldRiskTypeESet = (ALL_FLAGS & RISK_TYPE_ESETFLAG) != 0;
        riskType = RISK_TYPE_EDEFAULT;
        ALL_FLAGS &= ~RISK_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldRiskType,
                    RISK_TYPE_EDEFAULT, oldRiskTypeESet));
    }

    public boolean isSetRiskType() {
        if ((ALL_FLAGS & RISK_TYPE_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getDescription() {
        return description;
    }

    /**
     * As with the other strings, storing null counts as set.
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldDescription,
                    description, !oldDescriptionESet));
    }

    /**
     * Clears bit 15 and reports a set-state change only if the description had been set.
     */
    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION,
                    oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    public boolean isSetDescription() {
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Reads the value bit, not the set bit, so it returns false both when never set and when set
     * to false.
     */
    public boolean isArchived() {
        if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Captures the old value from ARCHIVED_EFLAG before changing it, then raises
     * ARCHIVED_ESETFLAG. On a fresh object, setArchived(true) turns bits 16 and 17 on and notifies
     * old false, new true and set-change true. A second setArchived(true) notifies old true, new
     * true and set-change false.
     */
    public void setArchived(boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived)
            ALL_FLAGS |= ARCHIVED_EFLAG;
        else
            ALL_FLAGS &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22 + EOFFSET_CORRECTION, oldArchived,
                    newArchived, !oldArchivedESet));
    }

    /**
     * Clears both archived bits. Afterwards isArchived returns ARCHIVED_EDEFAULT (false),
     * isSetArchived returns false, and the notification's new value is that default.
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 22 + EOFFSET_CORRECTION, oldArchived,
                    ARCHIVED_EDEFAULT, oldArchivedESet));
    }

    /**
     * Checks bit 17 only, so it is true after setArchived(false) even though isArchived returns
     * false.
     */
    public boolean isSetArchived() {
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * If the stored handle is an EMF proxy, resolves it and keeps the result in the field so later
     * reads skip resolution. A RESOLVE notification is sent only when the resolved object differs,
     * and the set bit is not changed.
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 23 + EOFFSET_CORRECTION,
                            oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    /**
     * Returns the stored reference, which may still be a proxy. eGet uses this path when resolve
     * is false.
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    /**
     * Stores the reference, proxy or null included, and marks the feature set.
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldProjectArea,
                    projectArea, !oldProjectAreaESet));
    }

    /**
     * Drops the reference to null and clears PROJECT_AREA_ESETFLAG.
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION,
                    oldProjectArea, null, oldProjectAreaESet));
    }

    public boolean isSetProjectArea() {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Boxes primitives: the id comes back as an Integer and archived as one of the shared Boolean
     * constants. For example, if RISK_FACTOR__ID had feature ID 30, the correction would be 13 and
     * ID 35 would reach case 22, archived.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                return new Integer(getId());
            case 18:
                return getKey();
            case 19:
                return getName();
            case 20:
                return getRiskType();
            case 21:
                return getDescription();
            case 22:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case 23:
                if (resolve)
                    return getProjectArea();
                return basicGetProjectArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Unboxes Integer and Boolean for id and archived, so a null newValue for those throws
     * NullPointerException. A value of the wrong type for any case throws ClassCastException,
     * while the string and project-area features accept null.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                setId(((Integer) newValue).intValue());
                return;
            case 18:
                setKey((String) newValue);
                return;
            case 19:
                setName((String) newValue);
                return;
            case 20:
                setRiskType((String) newValue);
                return;
            case 21:
                setDescription((String) newValue);
                return;
            case 22:
                setArchived(((Boolean) newValue).booleanValue());
                return;
            case 23:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Routes to the matching unset method, which restores the default and clears the set bit.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                unsetId();
                return;
            case 18:
                unsetKey();
                return;
            case 19:
                unsetName();
                return;
            case 20:
                unsetRiskType();
                return;
            case 21:
                unsetDescription();
                return;
            case 22:
                unsetArchived();
                return;
            case 23:
                unsetProjectArea();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports set bits, not whether values differ from defaults. The archived case checks
     * ARCHIVED_ESETFLAG rather than the value bit.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                return isSetId();
            case 18:
                return isSetKey();
            case 19:
                return isSetName();
            case 20:
                return isSetRiskType();
            case 21:
                return isSetDescription();
            case 22:
                return isSetArchived();
            case 23:
                return isSetProjectArea();
        }
        return super.eIsSet(featureID);
    }

    /**
     * For IRiskFactorHandle, RiskFactorHandle and IRiskFactor no feature ID maps, so each returns
     * -1. For RiskFactor, IDs whose corrected value is 17..23 map to themselves and others return
     * -1. Any other class goes to the superclass.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IRiskFactorHandle.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == RiskFactorHandle.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == IRiskFactor.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == RiskFactor.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 17:
                    return 17 + EOFFSET_CORRECTION;
                case 18:
                    return 18 + EOFFSET_CORRECTION;
                case 19:
                    return 19 + EOFFSET_CORRECTION;
                case 20:
                    return 20 + EOFFSET_CORRECTION;
                case 21:
                    return 21 + EOFFSET_CORRECTION;
                case 22:
                    return 22 + EOFFSET_CORRECTION;
                case 23:
                    return 23 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Appends id, key, name, risk type, description and archived after the superclass text, with
     * <unset> wherever the set bit is clear. Archived prints true or false from bit 16 only when
     * bit 17 is on. The project area is never printed, and a proxy shows only the superclass text.
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", key: ");
        if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
            result.append(key);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", riskType: ");
        if ((ALL_FLAGS & RISK_TYPE_ESETFLAG) != 0)
            result.append(riskType);
        else
            result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            result.append(description);
        else
            result.append("<unset>");
        result.append(", archived: ");
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
