/*
 * An EMF model object for a risk profile, holding an item id, a numeric id, a name, a description,
 * a target artifact type, a list of risk assessment references and two boolean attributes. For
 * every attribute but the list, whether it was explicitly set is recorded as a bit in the shared
 * ALL_FLAGS int, and the two booleans keep their values in that same int. Setters and unsetters
 * update the value and its bit first, then send an EMF notification if listeners need one. The
 * reflective eGet, eSet, eUnset and eIsSet methods turn an absolute feature ID into a local index
 * from 1 to 8 using EOFFSET_CORRECTION and call the typed accessor for it; any other ID goes to
 * HelperImpl.
 */
package com.ibm.rqm.risk.common.web.rest.dto.impl;

import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class RiskProfileDTOImpl extends HelperImpl implements RiskProfileDTO {
    /**
     * Bit field shared by all attributes: 2, 4, 8, 16 and 32 record that the five scalar
     * attributes are set, and 64 to 512 hold the value and set state of the two booleans; bit 1 is
     * not used in this class. For example, after setId(5) and setArchive(true) on a new object, it
     * is 4 | 256 | 512 = 772.
     */
    protected int ALL_FLAGS = 0;
    protected static final String ITEM_ID_EDEFAULT = null;
    protected String itemId = ITEM_ID_EDEFAULT;
    protected static final int ITEM_ID_ESETFLAG = 2;
    protected static final int ID_EDEFAULT = 0;
    protected int id = ID_EDEFAULT;
    protected static final int ID_ESETFLAG = 4;
    protected static final String PROFILE_NAME_EDEFAULT = null;
    protected String profileName = PROFILE_NAME_EDEFAULT;
    protected static final int PROFILE_NAME_ESETFLAG = 8;
    protected static final String DESCRIPTION_EDEFAULT = null;
    protected String description = DESCRIPTION_EDEFAULT;
    protected static final int DESCRIPTION_ESETFLAG = 16;
    protected static final String TARGET_ARTIFACT_TYPE_EDEFAULT = null;
    protected String targetArtifactType = TARGET_ARTIFACT_TYPE_EDEFAULT;
    protected static final int TARGET_ARTIFACT_TYPE_ESETFLAG = 32;
    /**
     * Null until getRiskMeasurements first creates it, so every other list method must handle
     * null.
     */
    protected EList riskMeasurements;
    protected static final boolean DEFAULT_PROFILE_EDEFAULT = false;
    /**
     * The value of defaultProfile lives in this bit, not in a field; DEFAULT_PROFILE_ESETFLAG
     * separately records whether it was set explicitly.
     */
    protected static final int DEFAULT_PROFILE_EFLAG = 64;
    protected static final int DEFAULT_PROFILE_ESETFLAG = 128;
    protected static final boolean ARCHIVE_EDEFAULT = false;
    /**
     * Same scheme as defaultProfile: this bit is the archive value and ARCHIVE_ESETFLAG records an
     * explicit set.
     */
    protected static final int ARCHIVE_EFLAG = 256;
    protected static final int ARCHIVE_ESETFLAG = 512;
    
    /**
     * Makes local index 1 equal itemId's real feature ID in the class, with the others following
     * in order. For example, if itemId's feature ID were 10 because inherited features take lower
     * IDs, the correction would be 9 and archive (index 8) would be 17.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.RISK_PROFILE_DTO.getFeatureID(RestPackage.Literals.RISK_PROFILE_DTO__ITEM_ID) - 1;

    /**
     * Protected, so only subclasses and code in this package can construct it directly.
     */
    protected RiskProfileDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RestPackage.Literals.RISK_PROFILE_DTO;
    }

    @Override
    public String getItemId() {
        return itemId;
    }

    /**
     * Stores the value and sends a notification even when the new value equals the old one. The
     * last notification argument is true only when this call changes the attribute from unset to
     * set.
     */
    @Override
    public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        // Must be read before the OR on the next line; otherwise it would always be true and the
        // notification would never report the change to set.
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
    }

    @Override
    public void unsetItemId() {
        // Capture the old value and set state before resetting them, so the notification can
        // report what was there.
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    /**
     * Tells an explicit set from a default: after setItemId(null), getItemId still returns null
     * but this returns true.
     */
    @Override
    public boolean isSetItemId() {
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int newId) {
        // Same pattern as setItemId; setId(0) still marks id as set even though 0 is also the
        // default.
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    @Override
    public void unsetId() {
        // Resets id to 0 and clears its set bit; the UNSET notification's last argument is true
        // only if id had been set.
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    @Override
    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public String getProfileName() {
        return profileName;
    }

    @Override
    public void setProfileName(String newProfileName) {
        String oldProfileName = profileName;
        profileName = newProfileName;
        boolean oldProfileNameESet = (ALL_FLAGS & PROFILE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= PROFILE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 
            		3 + EOFFSET_CORRECTION, oldProfileName, profileName, !oldProfileNameESet));
    }

    @Override
    public void unsetProfileName() {
        // Same unset steps as unsetItemId, for feature index 3.
        String oldProfileName = profileName;
        boolean oldProfileNameESet = (ALL_FLAGS & PROFILE_NAME_ESETFLAG) != 0;
        profileName = PROFILE_NAME_EDEFAULT;
        ALL_FLAGS &= ~PROFILE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 
            		3 + EOFFSET_CORRECTION, oldProfileName, PROFILE_NAME_EDEFAULT, oldProfileNameESet));
    }

    @Override
    public boolean isSetProfileName() {
        if ((ALL_FLAGS & PROFILE_NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    @Override
    public void unsetDescription() {
        // Resets description to null and clears bit 16.
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    @Override
    public boolean isSetDescription() {
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public String getTargetArtifactType() {
        return targetArtifactType;
    }

    @Override
    public void setTargetArtifactType(String newTargetArtifactType) {
        String oldTargetArtifactType = targetArtifactType;
        targetArtifactType = newTargetArtifactType;
        boolean oldTargetArtifactTypeESet = (ALL_FLAGS & TARGET_ARTIFACT_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= TARGET_ARTIFACT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldTargetArtifactType, targetArtifactType, !oldTargetArtifactTypeESet));
    }

    @Override
    public void unsetTargetArtifactType() {
        // Resets targetArtifactType to null and clears bit 32.
        String oldTargetArtifactType = targetArtifactType;
        boolean oldTargetArtifactTypeESet = (ALL_FLAGS & TARGET_ARTIFACT_TYPE_ESETFLAG) != 0;
        targetArtifactType = TARGET_ARTIFACT_TYPE_EDEFAULT;
        ALL_FLAGS &= ~TARGET_ARTIFACT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION, oldTargetArtifactType, TARGET_ARTIFACT_TYPE_EDEFAULT, oldTargetArtifactTypeESet));
    }

    @Override
    public boolean isSetTargetArtifactType() {
        if ((ALL_FLAGS & TARGET_ARTIFACT_TYPE_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public List getRiskMeasurements() {
        // Created on first access as an EMF resolving non-containment list of RiskAssessmentDTO
        // that can be unset, bound to feature index 6 so list changes notify as that feature.
        // Calling this getter does not by itself mark the list as set.
        if (riskMeasurements == null)
            riskMeasurements = new EObjectResolvingEList.Unsettable(RiskAssessmentDTO.class, this, 6 + EOFFSET_CORRECTION);
        return riskMeasurements;
    }

    @Override
    public void unsetRiskMeasurements() {
        // A list that was never created is already unset, so nothing is done and no list is made.
        if (riskMeasurements != null)
            ((InternalEList.Unsettable) riskMeasurements).unset();
    }

    @Override
    public boolean isSetRiskMeasurements() {
        // A null list means the getter was never called, which counts as unset.
        if (riskMeasurements != null && ((InternalEList.Unsettable) riskMeasurements).isSet())
            return true;
        return false;
    }

    @Override
    public boolean isDefaultProfile() {
        if ((ALL_FLAGS & DEFAULT_PROFILE_EFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public void setDefaultProfile(boolean newDefaultProfile) {
        // Read the old value before the bit is changed so the notification carries it.
        boolean oldDefaultProfile = (ALL_FLAGS & DEFAULT_PROFILE_EFLAG) != 0;
        if (newDefaultProfile)
            ALL_FLAGS |= DEFAULT_PROFILE_EFLAG;
        else
            ALL_FLAGS &= ~DEFAULT_PROFILE_EFLAG;
        boolean oldDefaultProfileESet = (ALL_FLAGS & DEFAULT_PROFILE_ESETFLAG) != 0;
        ALL_FLAGS |= DEFAULT_PROFILE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldDefaultProfile, newDefaultProfile, !oldDefaultProfileESet));
    }

    @Override
    public void unsetDefaultProfile() {
        // Old value and set state are read before either bit is cleared; clearing both bits makes
        // isDefaultProfile return the default false.
        boolean oldDefaultProfile = (ALL_FLAGS & DEFAULT_PROFILE_EFLAG) != 0;
        boolean oldDefaultProfileESet = (ALL_FLAGS & DEFAULT_PROFILE_ESETFLAG) != 0;
        ALL_FLAGS &= ~DEFAULT_PROFILE_EFLAG;
        ALL_FLAGS &= ~DEFAULT_PROFILE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 7 + EOFFSET_CORRECTION, oldDefaultProfile, DEFAULT_PROFILE_EDEFAULT, oldDefaultProfileESet));
    }

    @Override
    public boolean isSetDefaultProfile() {
        if ((ALL_FLAGS & DEFAULT_PROFILE_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public boolean isArchive() {
        if ((ALL_FLAGS & ARCHIVE_EFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public void setArchive(boolean newArchive) {
        boolean oldArchive = (ALL_FLAGS & ARCHIVE_EFLAG) != 0;
        if (newArchive)
            ALL_FLAGS |= ARCHIVE_EFLAG;
        else
            ALL_FLAGS &= ~ARCHIVE_EFLAG;
        boolean oldArchiveESet = (ALL_FLAGS & ARCHIVE_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldArchive, newArchive, !oldArchiveESet));
    }

    @Override
    public void unsetArchive() {
        // Same steps as unsetDefaultProfile: capture, clear both archive bits, notify.
        boolean oldArchive = (ALL_FLAGS & ARCHIVE_EFLAG) != 0;
        boolean oldArchiveESet = (ALL_FLAGS & ARCHIVE_ESETFLAG) != 0;
        ALL_FLAGS &= ~ARCHIVE_EFLAG;
        ALL_FLAGS &= ~ARCHIVE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldArchive, ARCHIVE_EDEFAULT, oldArchiveESet));
    }

    @Override
    public boolean isSetArchive() {
        if ((ALL_FLAGS & ARCHIVE_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Example: with a correction of 9, featureID 11 gives local index 2 and returns the id as an
     * Integer. The resolve and coreType flags are only passed on to the superclass for other IDs.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getItemId();
            case 2:
                return new Integer(getId());
            case 3:
                return getProfileName();
            case 4:
                return getDescription();
            case 5:
                return getTargetArtifactType();
            case 6:
                return getRiskMeasurements();
            case 7:
                // Returns the shared Boolean constants rather than new objects.
                return isDefaultProfile() ? Boolean.TRUE : Boolean.FALSE;
            case 8:
                return isArchive() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Casts newValue to the attribute's type, so a value of the wrong type throws
        // ClassCastException, and null for id or a boolean throws NullPointerException when
        // unboxed.
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setItemId((String) newValue);
                return;
            case 2:
                setId(((Integer) newValue).intValue());
                return;
            case 3:
                setProfileName((String) newValue);
                return;
            case 4:
                setDescription((String) newValue);
                return;
            case 5:
                setTargetArtifactType((String) newValue);
                return;
            case 6:
                // Replaces the whole list: it is cleared first, then filled from the collection,
                // so a null collection fails only after the old items have been removed.
                getRiskMeasurements().clear();
                getRiskMeasurements().addAll((Collection) newValue);
                return;
            case 7:
                setDefaultProfile(((Boolean) newValue).booleanValue());
                return;
            case 8:
                setArchive(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Each case returns the attribute to its default and clears its set state through the
        // matching unset method.
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetItemId();
                return;
            case 2:
                unsetId();
                return;
            case 3:
                unsetProfileName();
                return;
            case 4:
                unsetDescription();
                return;
            case 5:
                unsetTargetArtifactType();
                return;
            case 6:
                unsetRiskMeasurements();
                return;
            case 7:
                unsetDefaultProfile();
                return;
            case 8:
                unsetArchive();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Maps each local index to its isSet method, so this reports explicit sets, not
        // non-default values.
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetItemId();
            case 2:
                return isSetId();
            case 3:
                return isSetProfileName();
            case 4:
                return isSetDescription();
            case 5:
                return isSetTargetArtifactType();
            case 6:
                return isSetRiskMeasurements();
            case 7:
                return isSetDefaultProfile();
            case 8:
                return isSetArchive();
        }
        return super.eIsSet(featureID);
    }

    /**
     * For the RiskProfileDTO interface, local indexes 1 to 8 map to the same absolute IDs this
     * class uses, and any other ID gives -1. Other base classes are handled by the superclass.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == RiskProfileDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 1:
                    return 1 + EOFFSET_CORRECTION;
                case 2:
                    return 2 + EOFFSET_CORRECTION;
                case 3:
                    return 3 + EOFFSET_CORRECTION;
                case 4:
                    return 4 + EOFFSET_CORRECTION;
                case 5:
                    return 5 + EOFFSET_CORRECTION;
                case 6:
                    return 6 + EOFFSET_CORRECTION;
                case 7:
                    return 7 + EOFFSET_CORRECTION;
                case 8:
                    return 8 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without the attribute values.
        if (eIsProxy())
            return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (itemId: ");
        // Each attribute is printed only when its set bit is on; otherwise "<unset>" appears, so a
        // null set explicitly prints as "null" and a never-set one prints as "<unset>". The risk
        // measurement list is not printed.
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        result.append(", id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", profileName: ");
        if ((ALL_FLAGS & PROFILE_NAME_ESETFLAG) != 0)
            result.append(profileName);
        else
            result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            result.append(description);
        else
            result.append("<unset>");
        result.append(", targetArtifactType: ");
        if ((ALL_FLAGS & TARGET_ARTIFACT_TYPE_ESETFLAG) != 0)
            result.append(targetArtifactType);
        else
            result.append("<unset>");
        result.append(", defaultProfile: ");
        // Booleans are printed from their value bits, and only when their set bits are on.
        if ((ALL_FLAGS & DEFAULT_PROFILE_ESETFLAG) != 0)
            result.append((ALL_FLAGS & DEFAULT_PROFILE_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", archive: ");
        if ((ALL_FLAGS & ARCHIVE_ESETFLAG) != 0)
            result.append((ALL_FLAGS & ARCHIVE_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
