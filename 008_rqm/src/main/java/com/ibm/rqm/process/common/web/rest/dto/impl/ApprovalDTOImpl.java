/*
 * Holds one approval as an EMF model object: an integer id, three strings, two single references
 * and a list of references to approval entries. Each of the six single-valued features has its own
 * bit in ALL_FLAGS, so a caller can tell a value that was set explicitly from the default. Setters
 * raise that bit, unset methods clear it and restore the default, and both send a change
 * notification when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods
 * shift an incoming feature ID by EOFFSET_CORRECTION, dispatch it to the typed accessors, and pass
 * any other ID to the superclass. The reference getters resolve proxies lazily and replace the
 * cached field with the resolved object.
 */
package com.ibm.rqm.process.common.web.rest.dto.impl;

import com.ibm.rqm.process.common.web.rest.dto.ApprovalDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO;
import com.ibm.rqm.process.common.web.rest.dto.RestPackage;
import com.ibm.rqm.process.common.web.rest.dto.SummaryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Approval DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link ApprovalDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link ApprovalDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link ApprovalDTOImpl#getOriginator <em>Originator</em>}</li>
 *   <li>{@link ApprovalDTOImpl#getRelatedArtifactType <em>Related Artifact Type</em>}</li>
 *   <li>{@link ApprovalDTOImpl#getRelatedItemId <em>Related Item Id</em>}</li>
 *   <li>{@link ApprovalDTOImpl#getSummary <em>Summary</em>}</li>
 *   <li>{@link ApprovalDTOImpl#getApprovalResults <em>Approval Results</em>}</li>
 * </ul>
 */
public class ApprovalDTOImpl extends HelperImpl implements ApprovalDTO {
	/**
	 * Bit mask holding the set status of each unsettable feature.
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
	 * The flag representing whether the '{@link #getId() <em>Id</em>}' attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The flag representing whether the '{@link #getName() <em>Name</em>}' attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
	 */
	protected ContributorDTO originator = null;

	/**
	 * The flag representing whether the '{@link #getOriginator() <em>Originator</em>}' reference has been set.
	 */
	protected static final int ORIGINATOR_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getRelatedArtifactType() <em>Related Artifact Type</em>}' attribute.
	 */
	protected static final String RELATED_ARTIFACT_TYPE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getRelatedArtifactType() <em>Related Artifact Type</em>}' attribute.
	 */
	protected String relatedArtifactType = RELATED_ARTIFACT_TYPE_EDEFAULT;

	/**
	 * The flag representing whether the '{@link #getRelatedArtifactType() <em>Related Artifact Type</em>}' attribute has been set.
	 */
	protected static final int RELATED_ARTIFACT_TYPE_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getRelatedItemId() <em>Related Item Id</em>}' attribute.
	 */
	protected static final String RELATED_ITEM_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getRelatedItemId() <em>Related Item Id</em>}' attribute.
	 */
	protected String relatedItemId = RELATED_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the '{@link #getRelatedItemId() <em>Related Item Id</em>}' attribute has been set.
	 */
	protected static final int RELATED_ITEM_ID_ESETFLAG = 1 << 5;

	/**
	 * The cached value of the '{@link #getSummary() <em>Summary</em>}' reference.
	 */
	protected SummaryDTO summary = null;

	/**
	 * The flag representing whether the '{@link #getSummary() <em>Summary</em>}' reference has been set.
	 */
	protected static final int SUMMARY_ESETFLAG = 1 << 6;

	/**
	 * The cached value of the '{@link #getApprovalResults() <em>Approval Results</em>}' reference list.
	 * The list contents are of type {@link com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO}.
	 */
	protected EList approvalResults;

	/**
	 * Offset between the local feature numbers and the feature IDs of the EClass.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.APPROVAL_DTO.getFeatureID(RestPackage.Literals.APPROVAL_DTO__ID) - RestPackage.APPROVAL_DTO__ID;

	/**
	 * Protected, so only subclasses and code in the same package can create instances. Every field
	 * starts at its default with no set bits in ALL_FLAGS.
	 */
	protected ApprovalDTOImpl() {
		super();
	}

	/**
	 * EOFFSET_CORRECTION is measured against this EClass: the Id feature's position in the EClass
	 * minus the RestPackage constant for Id, so local constants plus the correction give the IDs
	 * that notifications and reflective calls use.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.APPROVAL_DTO;
	}

	public int getId() {
		return id;
	}

	/**
	 * The old value and old set bit are read before the bit is raised, so the notification carries
	 * the previous value. Its last argument is true only when this call moves the feature from
	 * unset to set. Setting the same value again still notifies.
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * The set bit is read before it is cleared, so the last notification argument is true only if
	 * the id was set before. Unsetting an id that is already unset reports no change of set state.
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * Reads the bit, not the value. After setId(0), the id equals ID_EDEFAULT yet this returns
	 * true; after unsetId it returns false.
	 */
	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	public String getName() {
		return name;
	}

	/**
	 * The value is stored as given, null included. After setName(null), isSetName is true while
	 * getName returns null, because the set state lives only in the bit.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	/**
	 * Restores NAME_EDEFAULT and clears the bit. The notification reports the default as the new
	 * value.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * A cached proxy is handed to eResolveProxy. If that returns a different object, the field is
	 * replaced and a RESOLVE notification goes out. If the proxy cannot be resolved, the same
	 * object comes back and nothing changes. Resolving never touches the set bit.
	 */
	public ContributorDTO getOriginator() {
		if (originator != null && ((EObject)originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject)originator;
			originator = (ContributorDTO)eResolveProxy(oldOriginator);
			if (originator != oldOriginator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.APPROVAL_DTO__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator));
			}
		}
		return originator;
	}

	/**
	 * Returns the cached field without resolving it, so a proxy can come back. eGet uses this when
	 * its resolve flag is false.
	 */
	public ContributorDTO basicGetOriginator() {
		return originator;
	}

	/**
	 * Stores the reference as given, without resolving it and without touching the referenced
	 * object. Passing null still marks the feature as set.
	 */
	public void setOriginator(ContributorDTO newOriginator) {
		ContributorDTO oldOriginator = originator;
		originator = newOriginator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_DTO__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
	}

	/**
	 * Clears the reference to null and drops the set bit. Afterwards isSetOriginator is false even
	 * if the field was already null.
	 */
	public void unsetOriginator() {
		ContributorDTO oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_DTO__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, null, oldOriginatorESet));
	}

	/**
	 * Set state only. The originator itself can be null while this returns true.
	 */
	public boolean isSetOriginator() {
		return (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
	}

	public String getRelatedArtifactType() {
		return relatedArtifactType;
	}

	/**
	 * Follows the same pattern as setName: capture the old value and bit, store, raise the bit,
	 * then notify.
	 */
	public void setRelatedArtifactType(String newRelatedArtifactType) {
		String oldRelatedArtifactType = relatedArtifactType;
		relatedArtifactType = newRelatedArtifactType;
		boolean oldRelatedArtifactTypeESet = (ALL_FLAGS & RELATED_ARTIFACT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= RELATED_ARTIFACT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_DTO__RELATED_ARTIFACT_TYPE + EOFFSET_CORRECTION, oldRelatedArtifactType, relatedArtifactType, !oldRelatedArtifactTypeESet));
	}

	/**
	 * Resets to RELATED_ARTIFACT_TYPE_EDEFAULT and clears its bit, in the same order as the other
	 * unset methods.
	 */
	public void unsetRelatedArtifactType() {
		String oldRelatedArtifactType = relatedArtifactType;
		boolean oldRelatedArtifactTypeESet = (ALL_FLAGS & RELATED_ARTIFACT_TYPE_ESETFLAG) != 0;
		relatedArtifactType = RELATED_ARTIFACT_TYPE_EDEFAULT;
		ALL_FLAGS &= ~RELATED_ARTIFACT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_DTO__RELATED_ARTIFACT_TYPE + EOFFSET_CORRECTION, oldRelatedArtifactType, RELATED_ARTIFACT_TYPE_EDEFAULT, oldRelatedArtifactTypeESet));
	}

	public boolean isSetRelatedArtifactType() {
		return (ALL_FLAGS & RELATED_ARTIFACT_TYPE_ESETFLAG) != 0;
	}

	public String getRelatedItemId() {
		return relatedItemId;
	}

	/**
	 * Stores the value and raises RELATED_ITEM_ID_ESETFLAG. Any string, null included, counts as
	 * set.
	 */
	public void setRelatedItemId(String newRelatedItemId) {
		String oldRelatedItemId = relatedItemId;
		relatedItemId = newRelatedItemId;
		boolean oldRelatedItemIdESet = (ALL_FLAGS & RELATED_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RELATED_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_DTO__RELATED_ITEM_ID + EOFFSET_CORRECTION, oldRelatedItemId, relatedItemId, !oldRelatedItemIdESet));
	}

	/**
	 * Resets to RELATED_ITEM_ID_EDEFAULT. The notification's last argument says whether the
	 * feature was set beforehand.
	 */
	public void unsetRelatedItemId() {
		String oldRelatedItemId = relatedItemId;
		boolean oldRelatedItemIdESet = (ALL_FLAGS & RELATED_ITEM_ID_ESETFLAG) != 0;
		relatedItemId = RELATED_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~RELATED_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_DTO__RELATED_ITEM_ID + EOFFSET_CORRECTION, oldRelatedItemId, RELATED_ITEM_ID_EDEFAULT, oldRelatedItemIdESet));
	}

	public boolean isSetRelatedItemId() {
		return (ALL_FLAGS & RELATED_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Resolves the same way as getOriginator: a proxy summary is replaced only when resolution
	 * yields a different object, and that replacement raises a RESOLVE notification.
	 */
	public SummaryDTO getSummary() {
		if (summary != null && ((EObject)summary).eIsProxy()) {
			InternalEObject oldSummary = (InternalEObject)summary;
			summary = (SummaryDTO)eResolveProxy(oldSummary);
			if (summary != oldSummary) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.APPROVAL_DTO__SUMMARY + EOFFSET_CORRECTION, oldSummary, summary));
			}
		}
		return summary;
	}

	/**
	 * Raw access without proxy resolution, used by eGet when resolve is false.
	 */
	public SummaryDTO basicGetSummary() {
		return summary;
	}

	/**
	 * Stores the summary as given and marks it set. No notification is sent while no listener
	 * requires one.
	 */
	public void setSummary(SummaryDTO newSummary) {
		SummaryDTO oldSummary = summary;
		summary = newSummary;
		boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
		ALL_FLAGS |= SUMMARY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.APPROVAL_DTO__SUMMARY + EOFFSET_CORRECTION, oldSummary, summary, !oldSummaryESet));
	}

	/**
	 * Nulls the summary and clears its bit, so toString-style checks and eIsSet treat it as
	 * absent.
	 */
	public void unsetSummary() {
		SummaryDTO oldSummary = summary;
		boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
		summary = null;
		ALL_FLAGS &= ~SUMMARY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.APPROVAL_DTO__SUMMARY + EOFFSET_CORRECTION, oldSummary, null, oldSummaryESet));
	}

	public boolean isSetSummary() {
		return (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
	}

	/**
	 * Creates the list on first call. It is an unsettable, non-containing list that resolves
	 * proxies on access and is typed to ApprovalEntryDTO. The same list object is returned on
	 * every later call, so callers change the feature by changing this list.
	 */
	public List getApprovalResults() {
		if (approvalResults == null) {
			approvalResults = new EObjectResolvingEList.Unsettable(ApprovalEntryDTO.class, this, RestPackage.APPROVAL_DTO__APPROVAL_RESULTS + EOFFSET_CORRECTION);
		}
		return approvalResults;
	}

	/**
	 * A list that was never created is already unset, so there is nothing to do. Otherwise unset()
	 * empties the list and marks it unset.
	 */
	public void unsetApprovalResults() {
		if (approvalResults != null) ((InternalEList.Unsettable)approvalResults).unset();
	}

	/**
	 * False while the list does not exist. Creating it through getApprovalResults alone does not
	 * make it set; only the list's own set state counts.
	 */
	public boolean isSetApprovalResults() {
		return approvalResults != null && ((InternalEList.Unsettable)approvalResults).isSet();
	}

	/**
	 * Subtracting the correction turns an EClass feature ID into a local RestPackage constant. For
	 * example, if the EClass numbers Id as 3 while the local constant is 0, the correction is 3
	 * and featureID 3 reaches the Id case. The id is boxed, and the resolve flag chooses between
	 * the resolving and the raw reference getters.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.APPROVAL_DTO__ID:
				return new Integer(getId());
			case RestPackage.APPROVAL_DTO__NAME:
				return getName();
			case RestPackage.APPROVAL_DTO__ORIGINATOR:
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case RestPackage.APPROVAL_DTO__RELATED_ARTIFACT_TYPE:
				return getRelatedArtifactType();
			case RestPackage.APPROVAL_DTO__RELATED_ITEM_ID:
				return getRelatedItemId();
			case RestPackage.APPROVAL_DTO__SUMMARY:
				if (resolve) return getSummary();
				return basicGetSummary();
			case RestPackage.APPROVAL_DTO__APPROVAL_RESULTS:
				return getApprovalResults();
		}
		// IDs outside this class's seven features belong to features the superclass handles.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type, so a value of the wrong type throws
	 * ClassCastException. A null Integer for Id throws when it is unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.APPROVAL_DTO__ID:
				setId(((Integer)newValue).intValue());
				return;
			case RestPackage.APPROVAL_DTO__NAME:
				setName((String)newValue);
				return;
			case RestPackage.APPROVAL_DTO__ORIGINATOR:
				setOriginator((ContributorDTO)newValue);
				return;
			case RestPackage.APPROVAL_DTO__RELATED_ARTIFACT_TYPE:
				setRelatedArtifactType((String)newValue);
				return;
			case RestPackage.APPROVAL_DTO__RELATED_ITEM_ID:
				setRelatedItemId((String)newValue);
				return;
			case RestPackage.APPROVAL_DTO__SUMMARY:
				setSummary((SummaryDTO)newValue);
				return;
			case RestPackage.APPROVAL_DTO__APPROVAL_RESULTS:
				// Clearing and then refilling keeps the same list instance, so anyone holding the
				// list from getApprovalResults sees the new contents. A null collection fails in
				// addAll after the list has already been cleared.
				getApprovalResults().clear();
				getApprovalResults().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Delegates to the typed unset methods, each of which restores its default and clears its set
	 * state.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.APPROVAL_DTO__ID:
				unsetId();
				return;
			case RestPackage.APPROVAL_DTO__NAME:
				unsetName();
				return;
			case RestPackage.APPROVAL_DTO__ORIGINATOR:
				unsetOriginator();
				return;
			case RestPackage.APPROVAL_DTO__RELATED_ARTIFACT_TYPE:
				unsetRelatedArtifactType();
				return;
			case RestPackage.APPROVAL_DTO__RELATED_ITEM_ID:
				unsetRelatedItemId();
				return;
			case RestPackage.APPROVAL_DTO__SUMMARY:
				unsetSummary();
				return;
			case RestPackage.APPROVAL_DTO__APPROVAL_RESULTS:
				unsetApprovalResults();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports set state rather than comparing the value with its default, so a feature explicitly
	 * set to its default counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.APPROVAL_DTO__ID:
				return isSetId();
			case RestPackage.APPROVAL_DTO__NAME:
				return isSetName();
			case RestPackage.APPROVAL_DTO__ORIGINATOR:
				return isSetOriginator();
			case RestPackage.APPROVAL_DTO__RELATED_ARTIFACT_TYPE:
				return isSetRelatedArtifactType();
			case RestPackage.APPROVAL_DTO__RELATED_ITEM_ID:
				return isSetRelatedItemId();
			case RestPackage.APPROVAL_DTO__SUMMARY:
				return isSetSummary();
			case RestPackage.APPROVAL_DTO__APPROVAL_RESULTS:
				return isSetApprovalResults();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps an ID given from the ApprovalDTO interface's view to this class's numbering. Both use
	 * the same constants, so every known case returns its own input, and an unknown ID yields -1.
	 * IDs for any other base class go to the superclass.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ApprovalDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.APPROVAL_DTO__ID: return RestPackage.APPROVAL_DTO__ID + EOFFSET_CORRECTION;
				case RestPackage.APPROVAL_DTO__NAME: return RestPackage.APPROVAL_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.APPROVAL_DTO__ORIGINATOR: return RestPackage.APPROVAL_DTO__ORIGINATOR + EOFFSET_CORRECTION;
				case RestPackage.APPROVAL_DTO__RELATED_ARTIFACT_TYPE: return RestPackage.APPROVAL_DTO__RELATED_ARTIFACT_TYPE + EOFFSET_CORRECTION;
				case RestPackage.APPROVAL_DTO__RELATED_ITEM_ID: return RestPackage.APPROVAL_DTO__RELATED_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.APPROVAL_DTO__SUMMARY: return RestPackage.APPROVAL_DTO__SUMMARY + EOFFSET_CORRECTION;
				case RestPackage.APPROVAL_DTO__APPROVAL_RESULTS: return RestPackage.APPROVAL_DTO__APPROVAL_RESULTS + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		// A proxy prints only the superclass form, because its attribute fields carry no loaded
		// data.
		if (eIsProxy()) return super.toString();

		// Only the four attributes are printed; the references and the list are left out. An
		// attribute whose bit is clear prints as "<unset>". After only setId(7), the suffix reads
		// " (id: 7, name: <unset>, relatedArtifactType: <unset>, relatedItemId: <unset>)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", relatedArtifactType: ");
		if ((ALL_FLAGS & RELATED_ARTIFACT_TYPE_ESETFLAG) != 0) result.append(relatedArtifactType); else result.append("<unset>");
		result.append(", relatedItemId: ");
		if ((ALL_FLAGS & RELATED_ITEM_ID_ESETFLAG) != 0) result.append(relatedItemId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ApprovalDTOImpl
