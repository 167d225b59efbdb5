/*
 * Implements a risk profile as an EMF model object with an id, a name, a description, a target
 * artifact type, two boolean flags, a contained list of risk assessments and a reference to a
 * project area. Scalar values live in fields, except the two booleans, which are stored as bits in
 * ALL_FLAGS; ALL_FLAGS also holds one is-set bit per scalar feature and for the project area.
 * Every setter and unsetter records the old value and old is-set state, updates the state, then
 * notifies listeners only when eNotificationRequired() is true. The reflective eGet, eSet, eUnset
 * and eIsSet methods subtract EOFFSET_CORRECTION from the package feature ID and dispatch to the
 * typed accessors, passing any other ID to the superclass.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.model.RiskProfile;
import com.ibm.rqm.risk.common.model.RiskProfileHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Risk Profile</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.RiskProfileImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.RiskProfileImpl#getProfileName <em>Profile Name</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.RiskProfileImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.RiskProfileImpl#getTargetArtifactType <em>Target Artifact Type</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.RiskProfileImpl#isDefaultProfile <em>Default Profile</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.RiskProfileImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.RiskProfileImpl#getRiskMeasurements <em>Risk Measurements</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.RiskProfileImpl#getProjectArea <em>Project Area</em>}</li>
 * </ul>
 * </p>
 */
public class RiskProfileImpl extends SimpleItemImpl implements RiskProfile {
	/**
	 * Bit field shared by all accessors: bits 15 and 17 hold the values of defaultProfile and
	 * archived, and bits 11 to 14, 16, 18 and 19 record whether each feature has been explicitly
	 * set.
	 */
	protected int ALL_FLAGS = 0;
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected static final int ID_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected int id = ID_EDEFAULT;
	/**
	 * This is true if the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 1 << 11;
	/**
	 * The default value of the '{@link #getProfileName() <em>Profile Name</em>}' attribute.
	 */
	protected static final String PROFILE_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getProfileName() <em>Profile Name</em>}' attribute.
	 */
	protected String profileName = PROFILE_NAME_EDEFAULT;
	/**
	 * This is true if the Profile Name attribute has been set.
	 */
	protected static final int PROFILE_NAME_ESETFLAG = 1 << 12;
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * This is true if the Description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 13;
	/**
	 * The default value of the '{@link #getTargetArtifactType() <em>Target Artifact Type</em>}' attribute.
	 */
	protected static final String TARGET_ARTIFACT_TYPE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getTargetArtifactType() <em>Target Artifact Type</em>}' attribute.
	 */
	protected String targetArtifactType = TARGET_ARTIFACT_TYPE_EDEFAULT;
	/**
	 * This is true if the Target Artifact Type attribute has been set.
	 */
	protected static final int TARGET_ARTIFACT_TYPE_ESETFLAG = 1 << 14;
	/**
	 * The default value of the '{@link #isDefaultProfile() <em>Default Profile</em>}' attribute.
	 */
	protected static final boolean DEFAULT_PROFILE_EDEFAULT = false;
	/**
	 * The flag representing the value of the '{@link #isDefaultProfile() <em>Default Profile</em>}' attribute.
	 */
	protected static final int DEFAULT_PROFILE_EFLAG = 1 << 15;
	/**
	 * This is true if the Default Profile attribute has been set.
	 */
	protected static final int DEFAULT_PROFILE_ESETFLAG = 1 << 16;
	/**
	 * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;
	/**
	 * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 17;
	/**
	 * This is true if the Archived attribute has been set.
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 18;
	/**
	 * The cached value of the '{@link #getRiskMeasurements() <em>Risk Measurements</em>}' containment reference list.
	 */
	protected EList riskMeasurements;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 */
	protected IProjectAreaHandle projectArea;
	/**
	 * This is true if the Project Area reference has been set.
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 19;

	// Shift between the local feature numbers (17..24) and the package's feature IDs.
	private static final int EOFFSET_CORRECTION = RiskPackage.Literals.RISK_PROFILE
			.getFeatureID(RiskPackage.Literals.RISK_PROFILE__ID)
			- 17;

	protected RiskProfileImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RiskPackage.Literals.RISK_PROFILE;
	}

	public int getId() {
		return id;
	}

	/**
	 * The old is-set state is read before the bit is raised. The last notification argument
	 * reports whether the is-set state changed, so it is true only on the first set after
	 * construction or after an unset.
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		// By the definition of EOFFSET_CORRECTION, 17 plus the correction equals the package's ID
		// for RISK_PROFILE__ID; if the package numbered Id 20, the correction would be 3 and this
		// would send 20.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 17
				+ EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * Restores 0 and clears the is-set bit. A second unset in a row still notifies, but with false
	 * as the is-set change, because the bit was already clear.
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 17
				+ EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * Distinguishes an explicit setId(0) from never having set it, since getId returns 0 in both
	 * cases.
	 */
	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
		return false;
	}

	public String getProfileName() {
		return profileName;
	}

	/**
	 * A null name is accepted and still marks the feature as set, so isSetProfileName can be true
	 * while getProfileName returns null.
	 */
	public void setProfileName(String newProfileName) {
		String oldProfileName = profileName;
		profileName = newProfileName;
		boolean oldProfileNameESet = (ALL_FLAGS & PROFILE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= PROFILE_NAME_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 18
				+ EOFFSET_CORRECTION, oldProfileName, profileName, !oldProfileNameESet));
	}

	public void unsetProfileName() {
		String oldProfileName = profileName;
		boolean oldProfileNameESet = (ALL_FLAGS & PROFILE_NAME_ESETFLAG) != 0;
		profileName = PROFILE_NAME_EDEFAULT;
		ALL_FLAGS &= ~PROFILE_NAME_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 18
				+ EOFFSET_CORRECTION, oldProfileName, PROFILE_NAME_EDEFAULT, oldProfileNameESet));
	}

	public boolean isSetProfileName() {
		if ((ALL_FLAGS & PROFILE_NAME_ESETFLAG) != 0) return true;
		return false;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 19
				+ EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 19
				+ EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) return true;
		return false;
	}

	public String getTargetArtifactType() {
		return targetArtifactType;
	}

	public void setTargetArtifactType(String newTargetArtifactType) {
		String oldTargetArtifactType = targetArtifactType;
		targetArtifactType = newTargetArtifactType;
		boolean oldTargetArtifactTypeESet = (ALL_FLAGS & TARGET_ARTIFACT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= TARGET_ARTIFACT_TYPE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				20 + EOFFSET_CORRECTION, oldTargetArtifactType, targetArtifactType,
				!oldTargetArtifactTypeESet));
	}

	public void unsetTargetArtifactType() {
		String oldTargetArtifactType = targetArtifactType;
		boolean oldTargetArtifactTypeESet = (ALL_FLAGS & TARGET_ARTIFACT_TYPE_ESETFLAG) != 0;
		targetArtifactType = TARGET_ARTIFACT_TYPE_EDEFAULT;
		ALL_FLAGS &= ~TARGET_ARTIFACT_TYPE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
				20 + EOFFSET_CORRECTION, oldTargetArtifactType, TARGET_ARTIFACT_TYPE_EDEFAULT,
				oldTargetArtifactTypeESet));
	}

	public boolean isSetTargetArtifactType() {
		if ((ALL_FLAGS & TARGET_ARTIFACT_TYPE_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * The value is not a field but the DEFAULT_PROFILE_EFLAG bit, so its default is false whenever
	 * the bit is clear.
	 */
	public boolean isDefaultProfile() {
		if ((ALL_FLAGS & DEFAULT_PROFILE_EFLAG) != 0) return true;
		return false;
	}

	/**
	 * The old value comes from the value bit before it is overwritten. Example: on a fresh object,
	 * setDefaultProfile(false) leaves bit 15 clear but sets bit 16, so isSetDefaultProfile becomes
	 * true and the notification carries old false, new false and an is-set change of true.
	 */
	public void setDefaultProfile(boolean newDefaultProfile) {
		boolean oldDefaultProfile = (ALL_FLAGS & DEFAULT_PROFILE_EFLAG) != 0;
		if (newDefaultProfile) ALL_FLAGS |= DEFAULT_PROFILE_EFLAG;
		else ALL_FLAGS &= ~DEFAULT_PROFILE_EFLAG;
		boolean oldDefaultProfileESet = (ALL_FLAGS & DEFAULT_PROFILE_ESETFLAG) != 0;
		ALL_FLAGS |= DEFAULT_PROFILE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 21
				+ EOFFSET_CORRECTION, oldDefaultProfile, newDefaultProfile, !oldDefaultProfileESet));
	}

	/**
	 * Clearing both bits returns the value to the false default and marks the feature unset in one
	 * step.
	 */
	public void unsetDefaultProfile() {
		boolean oldDefaultProfile = (ALL_FLAGS & DEFAULT_PROFILE_EFLAG) != 0;
		boolean oldDefaultProfileESet = (ALL_FLAGS & DEFAULT_PROFILE_ESETFLAG) != 0;
		ALL_FLAGS &= ~DEFAULT_PROFILE_EFLAG;
		ALL_FLAGS &= ~DEFAULT_PROFILE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 21
				+ EOFFSET_CORRECTION, oldDefaultProfile, DEFAULT_PROFILE_EDEFAULT,
				oldDefaultProfileESet));
	}

	public boolean isSetDefaultProfile() {
		if ((ALL_FLAGS & DEFAULT_PROFILE_ESETFLAG) != 0) return true;
		return false;
	}

	public boolean isArchived() {
		if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0) return true;
		return false;
	}

	/**
	 * Same scheme as setDefaultProfile, using bits 17 for the value and 18 for the is-set marker.
	 */
	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG;
		else ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 22
				+ EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
	}

	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 22
				+ EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	public boolean isSetArchived() {
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Creates the list on first access. Objects added to it become contained by this profile under
	 * feature 23 plus the correction. Calling this getter alone does not make the feature set; the
	 * unsettable list reports set only after it is modified.
	 */
	public List getRiskMeasurements() {
		if (riskMeasurements == null) {
			riskMeasurements = new EObjectContainmentEList.Unsettable(IRiskAssessment.class, this,
					23 + EOFFSET_CORRECTION);
		}
		return riskMeasurements;
	}

	/**
	 * If the list was never created there is nothing to unset. Otherwise the list is emptied and
	 * marked unset.
	 */
	public void unsetRiskMeasurements() {
		if (riskMeasurements != null) {
			((InternalEList.Unsettable) riskMeasurements).unset();
		}
	}

	/**
	 * A null list means the getter was never called, so the feature counts as unset.
	 */
	public boolean isSetRiskMeasurements() {
		if (riskMeasurements != null && ((InternalEList.Unsettable) riskMeasurements).isSet()) return true;
		return false;
	}

	/**
	 * If the stored handle is an unresolved proxy, it is resolved and the field is replaced. A
	 * RESOLVE notification is sent only when resolution yields a different object. The cast
	 * assumes every stored handle is an EObject.
	 */
	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE,
						24 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	/**
	 * Returns the stored handle without resolving proxies; eGet uses this when asked not to
	 * resolve.
	 */
	public IProjectAreaHandle basicGetProjectArea() {
		return projectArea;
	}

	/**
	 * Only the field changes; no inverse reference on the project area is maintained. Setting null
	 * still marks the reference as set.
	 */
	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 24
				+ EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	/**
	 * Unlike the other unsetters, this clears the field to null directly, with null also reported
	 * as the new value.
	 */
	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 24
				+ EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	public boolean isSetProjectArea() {
		if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * EMF calls this when a contained assessment is detached from this profile. For the list
	 * feature, the object is removed without triggering further inverse calls; other features go
	 * to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Converts the package feature ID back to this class's local numbering, 17 to 24.
		switch (featureID - EOFFSET_CORRECTION) {
		case 23:
			return ((InternalEList) getRiskMeasurements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive features are boxed for the reflective API. For the project area, the resolve flag
	 * chooses between the resolving getter and the raw field.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			return new Integer(getId());
		case 18:
			return getProfileName();
		case 19:
			return getDescription();
		case 20:
			return getTargetArtifactType();
		case 21:
			return isDefaultProfile() ? Boolean.TRUE : Boolean.FALSE;
		case 22:
			return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		case 23:
			return getRiskMeasurements();
		case 24:
			if (resolve) return getProjectArea();
			return basicGetProjectArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast to the feature's type, so a mismatched type throws ClassCastException, and
	 * null for the id or the booleans fails when unboxed.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			setId(((Integer) newValue).intValue());
			return;
		case 18:
			setProfileName((String) newValue);
			return;
		case 19:
			setDescription((String) newValue);
			return;
		case 20:
			setTargetArtifactType((String) newValue);
			return;
		case 21:
			setDefaultProfile(((Boolean) newValue).booleanValue());
			return;
		case 22:
			setArchived(((Boolean) newValue).booleanValue());
			return;
		case 23:
			// The list is replaced by clearing it and then adding every element of the collection.
			// Clearing detaches the old assessments from this container, and each step can send
			// its own notifications.
			getRiskMeasurements().clear();
			getRiskMeasurements().addAll((Collection) newValue);
			return;
		case 24:
			setProjectArea((IProjectAreaHandle) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case restores the feature's default and clears its is-set state through the matching
	 * unset method.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			unsetId();
			return;
		case 18:
			unsetProfileName();
			return;
		case 19:
			unsetDescription();
			return;
		case 20:
			unsetTargetArtifactType();
			return;
		case 21:
			unsetDefaultProfile();
			return;
		case 22:
			unsetArchived();
			return;
		case 23:
			unsetRiskMeasurements();
			return;
		case 24:
			unsetProjectArea();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the explicit is-set state rather than comparing with defaults, so a feature
	 * explicitly set to its default value still counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			return isSetId();
		case 18:
			return isSetProfileName();
		case 19:
			return isSetDescription();
		case 20:
			return isSetTargetArtifactType();
		case 21:
			return isSetDefaultProfile();
		case 22:
			return isSetArchived();
		case 23:
			return isSetRiskMeasurements();
		case 24:
			return isSetProjectArea();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID declared on a base type to this class's ID. The handle types and
	 * IRiskProfile contribute no features here, hence -1. RiskProfile IDs in range map to
	 * themselves, and unknown ones give -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IRiskProfileHandle.class) {
			return -1;
		}
		if (baseClass == RiskProfileHandle.class) {
			return -1;
		}
		if (baseClass == IRiskProfile.class) {
			return -1;
		}
		if (baseClass == RiskProfile.class) {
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
			case 24:
				return 24 + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass form. Scalars never set print "<unset>", and the list and
	 * project area are omitted; after only setId(5), the text reads "(id: 5, profileName: <unset>,
	 * ...)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id);
		else result.append("<unset>");
		result.append(", profileName: ");
		if ((ALL_FLAGS & PROFILE_NAME_ESETFLAG) != 0) result.append(profileName);
		else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description);
		else result.append("<unset>");
		result.append(", targetArtifactType: ");
		if ((ALL_FLAGS & TARGET_ARTIFACT_TYPE_ESETFLAG) != 0) result.append(targetArtifactType);
		else result.append("<unset>");
		result.append(", defaultProfile: ");
		// The boolean value is printed from its value bit only when its is-set bit is present.
		if ((ALL_FLAGS & DEFAULT_PROFILE_ESETFLAG) != 0) result.append((ALL_FLAGS & DEFAULT_PROFILE_EFLAG) != 0);
		else result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
