/*
 * Holds a requirement-package record as an EMF object with four string features (id, name,
 * description, count), tracking for each whether it was explicitly set apart from its value. Each
 * feature's set state is one bit in the shared int ALL_FLAGS; typed setters and unsetters change
 * the field and the bit together and then notify listeners when eNotificationRequired says someone
 * listens. The reflective eGet, eSet, eUnset and eIsSet subtract EOFFSET_CORRECTION from the
 * incoming feature ID, dispatch to the typed methods and pass any other ID to the superclass,
 * while toString reads the same bits to print "<unset>" for untouched features.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.RequirementPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RequirementPackageDTOImpl extends HelperImpl implements RequirementPackageDTO
{
    /**
     * Bits 1 to 4 mark id, name, description and count as set. Example: from 0, setId then
     * setCount gives 2 + 16 = 18, and a later unsetId leaves 16.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Default restored by unsetId; since it is null, only isSetId tells an unset id from one set
     * to null.
     */
    protected static final String ID_EDEFAULT = null;

    protected String id = ID_EDEFAULT;

    /**
     * Each *_ESETFLAG constant here takes its own single bit, so changing one feature's set state
     * never touches another's.
     */
    protected static final int ID_ESETFLAG = 1 << 1;

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    protected static final int NAME_ESETFLAG = 1 << 2;

    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    protected static final int DESCRIPTION_ESETFLAG = 1 << 3;

    /**
     * count is kept as a String with a null default, so no numeric parsing or range check happens
     * in this class.
     */
    protected static final String COUNT_EDEFAULT = null;

    protected String count = COUNT_EDEFAULT;

    protected static final int COUNT_ESETFLAG = 1 << 4;

    /**
     * A new instance starts with ALL_FLAGS at 0 and all four strings null, so every feature reads
     * as unset.
     */
    protected RequirementPackageDTOImpl()
    {
        super();
    }

    /**
     * Names the model class whose feature IDs the reflective methods and EOFFSET_CORRECTION are
     * based on.
     */
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.REQUIREMENT_PACKAGE_DTO;
    }

    public String getId()
    {
        return id;
    }

    /**
     * Stores the value and raises the set bit even for null or an unchanged value; the old set
     * state is read first, so the notification flags a set-state change only on the first move
     * from unset to set.
     */
    public void setId(String newId)
    {
        final String oldId = id;
        id = newId;
        final boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_PACKAGE_DTO__ID + EOFFSET_CORRECTION, oldId, id,
                !oldIdESet));
    }

    /**
     * Resets id to null and clears its bit; the set state read beforehand tells listeners whether
     * the unset changed anything.
     */
    public void unsetId()
    {
        final String oldId = id;
        final boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_PACKAGE_DTO__ID + EOFFSET_CORRECTION, oldId,
                ID_EDEFAULT, oldIdESet));
    }

    /**
     * True from a setId or eSet until the next unsetId, whatever value is stored.
     */
    public boolean isSetId()
    {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Same order as setId: old value and old set state are captured before NAME_ESETFLAG is
     * raised.
     */
    public void setName(String newName)
    {
        final String oldName = name;
        name = newName;
        final boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_PACKAGE_DTO__NAME + EOFFSET_CORRECTION,
                oldName, name, !oldNameESet));
    }

    public void unsetName()
    {
        final String oldName = name;
        final boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_PACKAGE_DTO__NAME + EOFFSET_CORRECTION,
                oldName, NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName()
    {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Follows the setId pattern on DESCRIPTION_ESETFLAG; an empty or null description still counts
     * as set.
     */
    public void setDescription(String newDescription)
    {
        final String oldDescription = description;
        description = newDescription;
        final boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_PACKAGE_DTO__DESCRIPTION + EOFFSET_CORRECTION,
                oldDescription, description, !oldDescriptionESet));
    }

    public void unsetDescription()
    {
        final String oldDescription = description;
        final boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_PACKAGE_DTO__DESCRIPTION + EOFFSET_CORRECTION,
                oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    public boolean isSetDescription()
    {
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getCount()
    {
        return count;
    }

    /**
     * Any text, or null, is stored and marked set; nothing checks that it holds a number.
     */
    public void setCount(String newCount)
    {
        final String oldCount = count;
        count = newCount;
        final boolean oldCountESet = (ALL_FLAGS & COUNT_ESETFLAG) != 0;
        ALL_FLAGS |= COUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_PACKAGE_DTO__COUNT + EOFFSET_CORRECTION,
                oldCount, count, !oldCountESet));
    }

    /**
     * Clears value and bit; unsetting an already unset count still notifies, with the set-state
     * change flagged false.
     */
    public void unsetCount()
    {
        final String oldCount = count;
        final boolean oldCountESet = (ALL_FLAGS & COUNT_ESETFLAG) != 0;
        count = COUNT_EDEFAULT;
        ALL_FLAGS &= ~COUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_PACKAGE_DTO__COUNT + EOFFSET_CORRECTION,
                oldCount, COUNT_EDEFAULT, oldCountESet));
    }

    public boolean isSetCount()
    {
        if ((ALL_FLAGS & COUNT_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Other IDs go to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Shifts featureID back to the package's local numbering, so with an offset of 6 a runtime
        // ID of 7 becomes 1 and returns getId().
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQUIREMENT_PACKAGE_DTO__ID:
                return getId();
            case RestPackage.REQUIREMENT_PACKAGE_DTO__NAME:
                return getName();
            case RestPackage.REQUIREMENT_PACKAGE_DTO__DESCRIPTION:
                return getDescription();
            case RestPackage.REQUIREMENT_PACKAGE_DTO__COUNT:
                return getCount();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue)
    {
        // Every feature here is a String, so a non-String newValue throws ClassCastException,
        // while null is stored and marked set.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQUIREMENT_PACKAGE_DTO__ID:
                setId((String) newValue);
                return;
            case RestPackage.REQUIREMENT_PACKAGE_DTO__NAME:
                setName((String) newValue);
                return;
            case RestPackage.REQUIREMENT_PACKAGE_DTO__DESCRIPTION:
                setDescription((String) newValue);
                return;
            case RestPackage.REQUIREMENT_PACKAGE_DTO__COUNT:
                setCount((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        // Goes through the typed unset methods so bits and notifications match direct calls.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQUIREMENT_PACKAGE_DTO__ID:
                unsetId();
                return;
            case RestPackage.REQUIREMENT_PACKAGE_DTO__NAME:
                unsetName();
                return;
            case RestPackage.REQUIREMENT_PACKAGE_DTO__DESCRIPTION:
                unsetDescription();
                return;
            case RestPackage.REQUIREMENT_PACKAGE_DTO__COUNT:
                unsetCount();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports the explicit set state, not whether the value differs from null; a feature set to
     * null still reports true.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQUIREMENT_PACKAGE_DTO__ID:
                return isSetId();
            case RestPackage.REQUIREMENT_PACKAGE_DTO__NAME:
                return isSetName();
            case RestPackage.REQUIREMENT_PACKAGE_DTO__DESCRIPTION:
                return isSetDescription();
            case RestPackage.REQUIREMENT_PACKAGE_DTO__COUNT:
                return isSetCount();
        }
        return super.eIsSet(featureID);
    }

    /*
     * Shift between the runtime feature IDs of this class and the local numbering, which starts at 1 for id.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQUIREMENT_PACKAGE_DTO.getFeatureID(RestPackage.Literals.REQUIREMENT_PACKAGE_DTO__ID) - RestPackage.REQUIREMENT_PACKAGE_DTO__ID;

    /*
     * Maps a feature ID of the DTO interface to the feature ID used by this class.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // Only feature IDs of this DTO interface are handled here; each known ID maps to itself
        // because both sides use the same offset, and an unknown one gives -1 rather than reaching
        // the superclass.
        if (baseClass == RequirementPackageDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case RestPackage.REQUIREMENT_PACKAGE_DTO__ID:
                    return RestPackage.REQUIREMENT_PACKAGE_DTO__ID + EOFFSET_CORRECTION;
                case RestPackage.REQUIREMENT_PACKAGE_DTO__NAME:
                    return RestPackage.REQUIREMENT_PACKAGE_DTO__NAME + EOFFSET_CORRECTION;
                case RestPackage.REQUIREMENT_PACKAGE_DTO__DESCRIPTION:
                    return RestPackage.REQUIREMENT_PACKAGE_DTO__DESCRIPTION + EOFFSET_CORRECTION;
                case RestPackage.REQUIREMENT_PACKAGE_DTO__COUNT:
                    return RestPackage.REQUIREMENT_PACKAGE_DTO__COUNT + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        // Requests about any other base class are left to the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString()
    {
        // A proxy has no loaded feature values, so only the superclass text is shown.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // Prints "<unset>" for a feature never set and the stored value otherwise; example: with
        // only count set to "3" the text ends "(id: <unset>, name: <unset>, description: <unset>,
        // count: 3)".
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            result.append(description);
        else
            result.append("<unset>");
        result.append(", count: ");
        if ((ALL_FLAGS & COUNT_ESETFLAG) != 0)
            result.append(count);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //RequirementPackageDTOImpl
