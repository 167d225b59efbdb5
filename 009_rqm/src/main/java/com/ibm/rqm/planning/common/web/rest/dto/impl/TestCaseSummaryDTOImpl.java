/*
 * Holds one test-case summary as an EMF object whose values can be reached either through typed
 * getters and setters or through the reflective eGet, eSet, eUnset and eIsSet switches, which
 * route each feature number to the matching accessor. Every feature number is written as a small
 * local number plus EOFFSET_CORRECTION, so local 1 is the ID feature of the metaclass that
 * eStaticClass returns. The attributes numbered 1 to 21, other than list 12, keep an explicit set
 * flag in the shared ALL_FLAGS bit field, which lets isSet, unset and toString tell a value
 * assigned to its default apart from one never assigned. The two lists 12 and 22 track set state
 * inside the list, while features 23 to 35 have no flag and count as set only when they differ
 * from their default or are non-null or non-empty.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Extends HelperImpl, so any feature number outside local 1 to 35 falls through each reflective
 * switch to the superclass.
 */
public class TestCaseSummaryDTOImpl extends HelperImpl implements
		TestCaseSummaryDTO {

	/**
	 * Default for estimate; eUnset resets it by calling setEstimate with this value, so listeners
	 * get a SET rather than an UNSET notification, and eIsSet then reads false only because the
	 * value equals zero.
	 */
	protected static final long ESTIMATE_EDEFAULT = 0L;

	protected long estimate = ESTIMATE_EDEFAULT;

	public long getEstimate() {
		return estimate;
	}

	public void setEstimate(long newEstimate) {
		// Keeps the old value so the notification carries both old and new; there is no equality
		// check, so assigning the current value again still notifies.
		long oldEstimate = estimate;
		estimate = newEstimate;
		// The notification is built only when eNotificationRequired is true, which in EMF means
		// adapters are attached and delivery is on, so plain writes allocate nothing extra.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (35 + EOFFSET_CORRECTION), oldEstimate, estimate));
	}


	/**
	 * With a null default, eIsSet for teamArea reduces to teamArea != null, so setting it to null
	 * makes it read as unset.
	 */
	protected static final String TEAM_AREA_EDEFAULT = null;

	protected String teamArea = TEAM_AREA_EDEFAULT;

	public String getTeamArea() {
		return teamArea;
	}

	/**
	 * Same pattern as setEstimate, under local feature 23; there is no set flag to raise.
	 */
	public void setTeamArea(String newTeamArea) {
		String oldTeamArea = teamArea;
		teamArea = newTeamArea;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (23 + EOFFSET_CORRECTION), oldTeamArea, teamArea));
	}

	/**
	 * Local feature 24; like teamArea, a null value here reads as unset in eIsSet.
	 */
	protected static final String TEAM_AREA_NAME_EDEFAULT = null;

	protected String teamAreaName = TEAM_AREA_NAME_EDEFAULT;

	public String getTeamAreaName() {
		return teamAreaName;
	}

	public void setTeamAreaName(String newTeamAreaName) {
		String oldTeamAreaName = teamAreaName;
		teamAreaName = newTeamAreaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (24 + EOFFSET_CORRECTION), oldTeamAreaName, teamAreaName));
	}

	/**
	 * Because the default is false, eIsSet reports purged as set exactly when it is true; an
	 * explicit false cannot be told apart from never assigned.
	 */
	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (25 + EOFFSET_CORRECTION), oldPurged, purged));
	}

	/**
	 * Local feature 26, with the same default-comparison rule as purged.
	 */
	protected static final boolean LOCKED_EDEFAULT = false;

	protected boolean locked = LOCKED_EDEFAULT;

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean newLocked) {
		boolean oldLocked = locked;
		locked = newLocked;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (26 + EOFFSET_CORRECTION), oldLocked, locked));
	}

	/**
	 * Plain reference with no containment or inverse bookkeeping: the setter only swaps the field
	 * and notifies, and eIsSet treats any non-null value as set.
	 */
	protected ContributorDTO createdBy;

	public ContributorDTO getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(ContributorDTO newCreatedBy) {
		ContributorDTO oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (27 + EOFFSET_CORRECTION), oldCreatedBy, createdBy));
	}

	/**
	 * Local feature 28; same rules as createdBy, and the two fields are independent, so neither
	 * setter touches the other.
	 */
	protected ContributorDTO modifiedBy;

	public ContributorDTO getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (28 + EOFFSET_CORRECTION), oldModifiedBy, modifiedBy));
	}

	/**
	 * Local feature 29; eUnset resets it by calling setPriority(null).
	 */
	protected ArtifactPriorityDTO priority;

	public ArtifactPriorityDTO getPriority() {
		return priority;
	}

	public void setPriority(ArtifactPriorityDTO newPriority) {
		ArtifactPriorityDTO oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (29 + EOFFSET_CORRECTION), oldPriority, priority));
	}

	/**
	 * Local feature 30, paired by name with copiedRootArtifact at 31, but the two are set and
	 * cleared separately.
	 */
	protected CopiedArtifactLinkDTO copiedFromArtifact;

	public CopiedArtifactLinkDTO getCopiedFromArtifact() {
		return copiedFromArtifact;
	}

	public void setCopiedFromArtifact(CopiedArtifactLinkDTO newCopiedFromArtifact) {
		CopiedArtifactLinkDTO oldCopiedFromArtifact = copiedFromArtifact;
		copiedFromArtifact = newCopiedFromArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (30 + EOFFSET_CORRECTION), oldCopiedFromArtifact, copiedFromArtifact));
	}

	protected CopiedArtifactLinkDTO copiedRootArtifact;

	public CopiedArtifactLinkDTO getCopiedRootArtifact() {
		return copiedRootArtifact;
	}

	public void setCopiedRootArtifact(CopiedArtifactLinkDTO newCopiedRootArtifact) {
		CopiedArtifactLinkDTO oldCopiedRootArtifact = copiedRootArtifact;
		copiedRootArtifact = newCopiedRootArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (31 + EOFFSET_CORRECTION), oldCopiedRootArtifact, copiedRootArtifact));
	}

	/**
	 * Created lazily on the first getScripts call, so the field stays null until asked for and
	 * eIsSet checks for null before testing emptiness.
	 */
	protected EList<ExecutionScriptDTO> scripts;

	public EList<ExecutionScriptDTO> getScripts() {
		if (scripts == null) {
			// EObjectResolvingEList is a non-containment list that resolves proxies on access and
			// sends its own add and remove notifications under local feature 32, with this object
			// as notifier.
			scripts = new EObjectResolvingEList<ExecutionScriptDTO>(ExecutionScriptDTO.class, this, (32 + EOFFSET_CORRECTION));
		}
		return scripts;
	}

	protected EList<TestPlanSummaryDTO> testPlanSummary;

	/**
	 * Lazily built the same way as scripts, under local feature 33.
	 */
	public EList<TestPlanSummaryDTO> getTestPlanSummary() {
		if (testPlanSummary == null) {
			testPlanSummary = new EObjectResolvingEList<TestPlanSummaryDTO>(TestPlanSummaryDTO.class, this, (33 + EOFFSET_CORRECTION));
		}
		return testPlanSummary;
	}

	protected EList<TestArtifactLinkTypeDTO> linkTypeDTOs;

	/**
	 * Lazily built the same way as scripts, under local feature 34.
	 */
	public EList<TestArtifactLinkTypeDTO> getLinkTypeDTOs() {
		if (linkTypeDTOs == null) {
			linkTypeDTOs = new EObjectResolvingEList<TestArtifactLinkTypeDTO>(TestArtifactLinkTypeDTO.class, this, (34 + EOFFSET_CORRECTION));
		}
		return linkTypeDTOs;
	}


	/**
	 * Shared bit field holding the set flags of local features 1 to 21 other than 12, plus the
	 * values of suspect and archived; each feature owns its own power of two, from 2 for id to
	 * 4194304 for activityName. A new flagged feature needs a bit not already taken, or two
	 * features would share set state.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Protected, so only subclasses and code in this package can construct it; field initializers
	 * leave every flag clear and every value at its default.
	 */
	protected TestCaseSummaryDTOImpl() {
	}

	/**
	 * Names the metaclass EMF uses to look up features; EOFFSET_CORRECTION is computed from the
	 * same literal, so local numbers line up with it.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_CASE_SUMMARY_DTO;
	}

	protected static final int ID_EDEFAULT = 0;
	protected int id = ID_EDEFAULT;

	/**
	 * Bit in ALL_FLAGS recording that id was assigned, even if it was assigned 0.
	 */
	protected static final int ID_ESETFLAG = 2;

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		// The previous set state is read before the bit is raised, so the notification's last
		// argument can tell listeners whether this call turned the feature from unset to set.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1
					+ EOFFSET_CORRECTION, oldId, id, !oldIdESet));
		}
	}

	/**
	 * Clears both the value and its flag and sends UNSET, whose wasSet argument says whether
	 * anything had been assigned; a second call sends another notification with wasSet false.
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1
					+ EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
		}
	}

	/**
	 * Reports assignment, not value: after setId(0) this returns true even though id equals its
	 * default.
	 */
	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String ITEM_ID_EDEFAULT = null;

	protected String itemId = ITEM_ID_EDEFAULT;

	protected static final int ITEM_ID_ESETFLAG = 4;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		// Example: with ALL_FLAGS at 2 (only id set), this OR makes it 6, and isSetItemId then
		// sees bit 4.
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2
					+ EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
		}
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		// AND with the complement clears only bit 4; for example 6 becomes 2, leaving id's flag in
		// place.
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2
					+ EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT,
					oldItemIdESet));
		}
	}

	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String STATE_ID_EDEFAULT = null;

	protected String stateId = STATE_ID_EDEFAULT;

	/**
	 * Bit 8 in ALL_FLAGS, for local feature 3.
	 */
	protected static final int STATE_ID_ESETFLAG = 8;

	public String getStateId() {
		return stateId;
	}

	/**
	 * Setting null still marks stateId as set, because the flag, not the value, drives
	 * isSetStateId.
	 */
	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3
					+ EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
		}
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3
					+ EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT,
					oldStateIdESet));
		}
	}

	public boolean isSetStateId() {
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String MODIFIED_EDEFAULT = null;

	protected String modified = MODIFIED_EDEFAULT;

	/**
	 * Bit 16, for local feature 4; the field is a String, so any formatting of the value is up to
	 * callers.
	 */
	protected static final int MODIFIED_ESETFLAG = 16;

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4
					+ EOFFSET_CORRECTION, oldModified, modified,
					!oldModifiedESet));
		}
	}

	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4
					+ EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT,
					oldModifiedESet));
		}
	}

	public boolean isSetModified() {
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final int NAME_ESETFLAG = 32;

	public String getName() {
		return name;
	}

	/**
	 * As with every flagged setter, the value is stored before the flag is raised, and the
	 * notification passes !oldNameESet so listeners learn when name first becomes set.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5
					+ EOFFSET_CORRECTION, oldName, name, !oldNameESet));
		}
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5
					+ EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
		}
	}

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final int SNAPSHOT_INFO_REVISION_EDEFAULT = 0;

	protected int snapshotInfoRevision = SNAPSHOT_INFO_REVISION_EDEFAULT;

	/**
	 * Bit 64, for local feature 6.
	 */
	protected static final int SNAPSHOT_INFO_REVISION_ESETFLAG = 64;

	public int getSnapshotInfoRevision() {
		return snapshotInfoRevision;
	}

	/**
	 * An int feature, so eGet boxes it into an Integer and eSet requires an Integer argument.
	 */
	public void setSnapshotInfoRevision(int newSnapshotInfoRevision) {
		int oldSnapshotInfoRevision = snapshotInfoRevision;
		snapshotInfoRevision = newSnapshotInfoRevision;
		boolean oldSnapshotInfoRevisionESet = (ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_INFO_REVISION_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6
					+ EOFFSET_CORRECTION, oldSnapshotInfoRevision,
					snapshotInfoRevision, !oldSnapshotInfoRevisionESet));
		}
	}

	public void unsetSnapshotInfoRevision() {
		int oldSnapshotInfoRevision = snapshotInfoRevision;
		boolean oldSnapshotInfoRevisionESet = (ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0;
		snapshotInfoRevision = SNAPSHOT_INFO_REVISION_EDEFAULT;
		ALL_FLAGS &= ~SNAPSHOT_INFO_REVISION_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6
					+ EOFFSET_CORRECTION, oldSnapshotInfoRevision,
					SNAPSHOT_INFO_REVISION_EDEFAULT,
					oldSnapshotInfoRevisionESet));
		}
	}

	public boolean isSetSnapshotInfoRevision() {
		if ((ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String SNAPSHOT_INFO_NAME_EDEFAULT = null;

	protected String snapshotInfoName = SNAPSHOT_INFO_NAME_EDEFAULT;

	/**
	 * Bit 128, for local feature 7.
	 */
	protected static final int SNAPSHOT_INFO_NAME_ESETFLAG = 128;

	public String getSnapshotInfoName() {
		return snapshotInfoName;
	}

	public void setSnapshotInfoName(String newSnapshotInfoName) {
		String oldSnapshotInfoName = snapshotInfoName;
		snapshotInfoName = newSnapshotInfoName;
		boolean oldSnapshotInfoNameESet = (ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_INFO_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7
					+ EOFFSET_CORRECTION, oldSnapshotInfoName, snapshotInfoName,
					!oldSnapshotInfoNameESet));
		}
	}

	public void unsetSnapshotInfoName() {
		String oldSnapshotInfoName = snapshotInfoName;
		boolean oldSnapshotInfoNameESet = (ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0;
		snapshotInfoName = SNAPSHOT_INFO_NAME_EDEFAULT;
		ALL_FLAGS &= ~SNAPSHOT_INFO_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7
					+ EOFFSET_CORRECTION, oldSnapshotInfoName,
					SNAPSHOT_INFO_NAME_EDEFAULT, oldSnapshotInfoNameESet));
		}
	}

	public boolean isSetSnapshotInfoName() {
		if ((ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String VERSIONABLE_ITEM_ID_EDEFAULT = null;
	protected String versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;

	/**
	 * Bit 2048 is the flag for local feature 11, while state, ownerItemId and ownerName (features
	 * 8 to 10) use 256, 512 and 1024, so bit order does not follow feature order.
	 */
	protected static final int VERSIONABLE_ITEM_ID_ESETFLAG = 2048;

	public String getVersionableItemId() {
		return versionableItemId;
	}

	public void setVersionableItemId(String newVersionableItemId) {
		String oldVersionableItemId = versionableItemId;
		versionableItemId = newVersionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 11
					+ EOFFSET_CORRECTION, oldVersionableItemId, versionableItemId, !oldVersionableItemIdESet));
		}
	}

	/**
	 * Restores the null default and clears bit 2048; other flags in ALL_FLAGS are untouched.
	 */
	public void unsetVersionableItemId() {
		String oldVersionableItemId = versionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11
					+ EOFFSET_CORRECTION, oldVersionableItemId, VERSIONABLE_ITEM_ID_EDEFAULT,
					oldVersionableItemIdESet));
		}
	}

	public boolean isSetVersionableItemId() {
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String STATE_EDEFAULT = null;

	protected String state = STATE_EDEFAULT;

	/**
	 * Bit 256, for local feature 8, which is a separate feature from stateId at local 3.
	 */
	protected static final int STATE_ESETFLAG = 256;

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 8
					+ EOFFSET_CORRECTION, oldState, state, !oldStateESet));
		}
	}

	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8
					+ EOFFSET_CORRECTION, oldState, STATE_EDEFAULT,
					oldStateESet));
		}
	}

	public boolean isSetState() {
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String OWNER_ITEM_ID_EDEFAULT = null;

	protected String ownerItemId = OWNER_ITEM_ID_EDEFAULT;

	/**
	 * Bit 512, for local feature 9.
	 */
	protected static final int OWNER_ITEM_ID_ESETFLAG = 512;

	public String getOwnerItemId() {
		return ownerItemId;
	}

	public void setOwnerItemId(String newOwnerItemId) {
		String oldOwnerItemId = ownerItemId;
		ownerItemId = newOwnerItemId;
		boolean oldOwnerItemIdESet = (ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 9
					+ EOFFSET_CORRECTION, oldOwnerItemId, ownerItemId,
					!oldOwnerItemIdESet));
		}
	}

	public void unsetOwnerItemId() {
		String oldOwnerItemId = ownerItemId;
		boolean oldOwnerItemIdESet = (ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0;
		ownerItemId = OWNER_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~OWNER_ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9
					+ EOFFSET_CORRECTION, oldOwnerItemId, OWNER_ITEM_ID_EDEFAULT,
					oldOwnerItemIdESet));
		}
	}

	public boolean isSetOwnerItemId() {
		if ((ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String OWNER_NAME_EDEFAULT = null;

	protected String ownerName = OWNER_NAME_EDEFAULT;

	/**
	 * Bit 1024, for local feature 10.
	 */
	protected static final int OWNER_NAME_ESETFLAG = 1024;

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String newOwnerName) {
		String oldOwnerName = ownerName;
		ownerName = newOwnerName;
		boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 10
					+ EOFFSET_CORRECTION, oldOwnerName, ownerName,
					!oldOwnerNameESet));
		}
	}

	public void unsetOwnerName() {
		String oldOwnerName = ownerName;
		boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
		ownerName = OWNER_NAME_EDEFAULT;
		ALL_FLAGS &= ~OWNER_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10
					+ EOFFSET_CORRECTION, oldOwnerName, OWNER_NAME_EDEFAULT,
					oldOwnerNameESet));
		}
	}

	public boolean isSetOwnerName() {
		if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final int WEIGHT_EDEFAULT = 0;

	protected int weight = WEIGHT_EDEFAULT;

	/**
	 * Bit 4096, for local feature 13; weight sits after categories at 12 in the numbering.
	 */
	protected static final int WEIGHT_ESETFLAG = 4096;

	public int getWeight() {
		return weight;
	}

	/**
	 * Any int is accepted, negatives included; nothing here checks a range.
	 */
	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		ALL_FLAGS |= WEIGHT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 13
					+ EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
		}
	}

	public void unsetWeight() {
		int oldWeight = weight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		weight = WEIGHT_EDEFAULT;
		ALL_FLAGS &= ~WEIGHT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13
					+ EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT,
					oldWeightESet));
		}
	}

	public boolean isSetWeight() {
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final boolean SUSPECT_EDEFAULT = false;

	/**
	 * The suspect value lives in this bit of ALL_FLAGS rather than in a boolean field;
	 * SUSPECT_ESETFLAG separately records that it was assigned.
	 */
	protected static final int SUSPECT_EFLAG = 8192;

	protected static final int SUSPECT_ESETFLAG = 16384;

	/**
	 * Reads only the value bit, so a never-assigned suspect and one set to false both read false;
	 * isSetSuspect tells them apart.
	 */
	public boolean isSuspect() {
		if ((ALL_FLAGS & SUSPECT_EFLAG) != 0)
			return true;
		return false;
	}

	public void setSuspect(boolean newSuspect) {
		// The old value is taken from the bit before it changes, so the notification reports the
		// real transition.
		boolean oldSuspect = (ALL_FLAGS & SUSPECT_EFLAG) != 0;
		if (newSuspect)
			ALL_FLAGS |= SUSPECT_EFLAG;
		else
			ALL_FLAGS &= ~SUSPECT_EFLAG;
		boolean oldSuspectESet = (ALL_FLAGS & SUSPECT_ESETFLAG) != 0;
		ALL_FLAGS |= SUSPECT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 14
					+ EOFFSET_CORRECTION, oldSuspect, newSuspect,
					!oldSuspectESet));
		}
	}

	public void unsetSuspect() {
		boolean oldSuspect = (ALL_FLAGS & SUSPECT_EFLAG) != 0;
		boolean oldSuspectESet = (ALL_FLAGS & SUSPECT_ESETFLAG) != 0;
		// Both bits are cleared, restoring the default false and the never-assigned state in one
		// call.
		ALL_FLAGS &= ~SUSPECT_EFLAG;
		ALL_FLAGS &= ~SUSPECT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14
					+ EOFFSET_CORRECTION, oldSuspect, SUSPECT_EDEFAULT,
					oldSuspectESet));
		}
	}

	public boolean isSetSuspect() {
		if ((ALL_FLAGS & SUSPECT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Raw-typed list of CategoryDTO references under local feature 12, created lazily; unlike the
	 * typed lists above it is Unsettable, so the list itself remembers whether it was set.
	 */
	protected EList categories;

	public List getCategories() {
		if (categories == null) {
			// Because EObjectResolvingEList.Unsettable tracks set state itself, categories uses no
			// bit in ALL_FLAGS.
			categories = (EList) new EObjectResolvingEList.Unsettable(
					CategoryDTO.class, this, 12 + EOFFSET_CORRECTION);
		}
		return categories;
	}

	/**
	 * Does nothing while the list has never been created, since it cannot then have been set;
	 * otherwise the list's own unset empties it and marks it unset.
	 */
	public void unsetCategories() {
		if (categories != null)
			((InternalEList.Unsettable) categories).unset();
	}

	/**
	 * Returns false while the list is still null; once created, the answer comes from the list's
	 * own set state rather than from its size.
	 */
	public boolean isSetCategories() {
		if (categories != null
				&& ((InternalEList.Unsettable) categories).isSet())
			return true;
		return false;
	}

	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * Holds the archived value itself, just as SUSPECT_EFLAG does for suspect.
	 */
	protected static final int ARCHIVED_EFLAG = 32768;

	/**
	 * Records that archived was assigned, separately from its value bit.
	 */
	protected static final int ARCHIVED_ESETFLAG = 65536;

	public boolean isArchived() {
		if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Same two-bit scheme as setSuspect: the value bit is raised or cleared first, then the set
	 * flag is raised.
	 */
	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived)
			ALL_FLAGS |= ARCHIVED_EFLAG;
		else
			ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 15
					+ EOFFSET_CORRECTION, oldArchived, newArchived,
					!oldArchivedESet));
		}
	}

	/**
	 * Clears the value bit and the set flag together, so isArchived and isSetArchived both read
	 * false afterwards.
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15
					+ EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT,
					oldArchivedESet));
		}
	}

	public boolean isSetArchived() {
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Unlike the other string defaults this one is not null, so getRisk on a new object returns
	 * this constant and unsetRisk restores it.
	 */
	protected static final String RISK_EDEFAULT = "";

	protected String risk = RISK_EDEFAULT;

	/**
	 * Bit 131072, for local feature 16.
	 */
	protected static final int RISK_ESETFLAG = 131072;

	public String getRisk() {
		return risk;
	}

	public void setRisk(String newRisk) {
		String oldRisk = risk;
		risk = newRisk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 16
					+ EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
		}
	}

	public void unsetRisk() {
		String oldRisk = risk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		risk = RISK_EDEFAULT;
		ALL_FLAGS &= ~RISK_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 16
					+ EOFFSET_CORRECTION, oldRisk, RISK_EDEFAULT, oldRiskESet));
		}
	}

	public boolean isSetRisk() {
		if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String RISK_ITEM_ID_EDEFAULT = null;

	protected String riskItemId = RISK_ITEM_ID_EDEFAULT;

	/**
	 * Bit 262144, for local feature 17.
	 */
	protected static final int RISK_ITEM_ID_ESETFLAG = 262144;

	public String getRiskItemId() {
		return riskItemId;
	}

	public void setRiskItemId(String newRiskItemId) {
		String oldRiskItemId = riskItemId;
		riskItemId = newRiskItemId;
		boolean oldRiskItemIdESet = (ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 17
					+ EOFFSET_CORRECTION, oldRiskItemId, riskItemId,
					!oldRiskItemIdESet));
		}
	}

	public void unsetRiskItemId() {
		String oldRiskItemId = riskItemId;
		boolean oldRiskItemIdESet = (ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0;
		riskItemId = RISK_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~RISK_ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17
					+ EOFFSET_CORRECTION, oldRiskItemId, RISK_ITEM_ID_EDEFAULT,
					oldRiskItemIdESet));
		}
	}

	public boolean isSetRiskItemId() {
		if ((ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String TRIGGER_ID_EDEFAULT = null;

	protected String triggerId = TRIGGER_ID_EDEFAULT;

	/**
	 * Bit 524288, for local feature 18.
	 */
	protected static final int TRIGGER_ID_ESETFLAG = 524288;

	public String getTriggerId() {
		return triggerId;
	}

	public void setTriggerId(String newTriggerId) {
		String oldTriggerId = triggerId;
		triggerId = newTriggerId;
		boolean oldTriggerIdESet = (ALL_FLAGS & TRIGGER_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TRIGGER_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 18
					+ EOFFSET_CORRECTION, oldTriggerId, triggerId,
					!oldTriggerIdESet));
		}
	}

	public void unsetTriggerId() {
		String oldTriggerId = triggerId;
		boolean oldTriggerIdESet = (ALL_FLAGS & TRIGGER_ID_ESETFLAG) != 0;
		triggerId = TRIGGER_ID_EDEFAULT;
		ALL_FLAGS &= ~TRIGGER_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18
					+ EOFFSET_CORRECTION, oldTriggerId, TRIGGER_ID_EDEFAULT,
					oldTriggerIdESet));
		}
	}

	public boolean isSetTriggerId() {
		if ((ALL_FLAGS & TRIGGER_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String TRIGGER_NAME_EDEFAULT = null;

	protected String triggerName = TRIGGER_NAME_EDEFAULT;

	/**
	 * Bit 1048576, for local feature 19.
	 */
	protected static final int TRIGGER_NAME_ESETFLAG = 1048576;

	public String getTriggerName() {
		return triggerName;
	}

	public void setTriggerName(String newTriggerName) {
		String oldTriggerName = triggerName;
		triggerName = newTriggerName;
		boolean oldTriggerNameESet = (ALL_FLAGS & TRIGGER_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= TRIGGER_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 19
					+ EOFFSET_CORRECTION, oldTriggerName, triggerName,
					!oldTriggerNameESet));
		}
	}

	public void unsetTriggerName() {
		String oldTriggerName = triggerName;
		boolean oldTriggerNameESet = (ALL_FLAGS & TRIGGER_NAME_ESETFLAG) != 0;
		triggerName = TRIGGER_NAME_EDEFAULT;
		ALL_FLAGS &= ~TRIGGER_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 19
					+ EOFFSET_CORRECTION, oldTriggerName, TRIGGER_NAME_EDEFAULT,
					oldTriggerNameESet));
		}
	}

	public boolean isSetTriggerName() {
		if ((ALL_FLAGS & TRIGGER_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String ACTIVITY_ID_EDEFAULT = null;

	protected String activityId = ACTIVITY_ID_EDEFAULT;

	/**
	 * Bit 2097152, for local feature 20.
	 */
	protected static final int ACTIVITY_ID_ESETFLAG = 2097152;

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String newActivityId) {
		String oldActivityId = activityId;
		activityId = newActivityId;
		boolean oldActivityIdESet = (ALL_FLAGS & ACTIVITY_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ACTIVITY_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 20
					+ EOFFSET_CORRECTION, oldActivityId, activityId,
					!oldActivityIdESet));
		}
	}

	public void unsetActivityId() {
		String oldActivityId = activityId;
		boolean oldActivityIdESet = (ALL_FLAGS & ACTIVITY_ID_ESETFLAG) != 0;
		activityId = ACTIVITY_ID_EDEFAULT;
		ALL_FLAGS &= ~ACTIVITY_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 20
					+ EOFFSET_CORRECTION, oldActivityId, ACTIVITY_ID_EDEFAULT,
					oldActivityIdESet));
		}
	}

	public boolean isSetActivityId() {
		if ((ALL_FLAGS & ACTIVITY_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String ACTIVITY_NAME_EDEFAULT = null;

	protected String activityName = ACTIVITY_NAME_EDEFAULT;

	/**
	 * Bit 4194304, the highest flag used, for local feature 21.
	 */
	protected static final int ACTIVITY_NAME_ESETFLAG = 4194304;

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String newActivityName) {
		String oldActivityName = activityName;
		activityName = newActivityName;
		boolean oldActivityNameESet = (ALL_FLAGS & ACTIVITY_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= ACTIVITY_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 21
					+ EOFFSET_CORRECTION, oldActivityName, activityName,
					!oldActivityNameESet));
		}
	}

	public void unsetActivityName() {
		String oldActivityName = activityName;
		boolean oldActivityNameESet = (ALL_FLAGS & ACTIVITY_NAME_ESETFLAG) != 0;
		activityName = ACTIVITY_NAME_EDEFAULT;
		ALL_FLAGS &= ~ACTIVITY_NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 21
					+ EOFFSET_CORRECTION, oldActivityName, ACTIVITY_NAME_EDEFAULT,
					oldActivityNameESet));
		}
	}

	public boolean isSetActivityName() {
		if ((ALL_FLAGS & ACTIVITY_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Raw-typed Unsettable list of CustomAttributeValueDTO references under local feature 22,
	 * created lazily and tracked like categories.
	 */
	protected EList customAttributes;

	public List getCustomAttributes() {
		if (customAttributes == null) {
			customAttributes = (EList) new EObjectResolvingEList.Unsettable(
					CustomAttributeValueDTO.class, this, 22
							+ EOFFSET_CORRECTION);
		}
		return customAttributes;
	}

	/**
	 * Safe to call before getCustomAttributes, because a null list is skipped.
	 */
	public void unsetCustomAttributes() {
		if (customAttributes != null)
			((InternalEList.Unsettable) customAttributes).unset();
	}

	public boolean isSetCustomAttributes() {
		if (customAttributes != null
				&& ((InternalEList.Unsettable) customAttributes).isSet())
			return true;
		return false;
	}

	/**
	 * Feature ID of ID in the TestCaseSummaryDTO metaclass minus one, so local number n maps to
	 * feature n + EOFFSET_CORRECTION; for example, if ID were feature 7, the correction would be 6
	 * and estimate (local 35) would be feature 41. Every notification, list constructor and
	 * reflective switch uses it, so the local numbers must stay in step with the metaclass feature
	 * order.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_CASE_SUMMARY_DTO
			.getFeatureID(RestPackage.Literals.TEST_CASE_SUMMARY_DTO__ID)
			- 1;
	/**
	 * Subtracts the correction to get the local number and returns the matching value; int
	 * features are boxed as Integer and the flag booleans as Boolean constants, while resolve and
	 * coreType are passed on only to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 35:
				// The long is autoboxed to a Long, which eSet expects back for this feature.
				return getEstimate();
			case 23:
				return getTeamArea();
			case 24:
				return getTeamAreaName();
			case 25:
				return isPurged();
			case 26:
				return isLocked();
			case 27:
				return getCreatedBy();
			case 28:
				return getModifiedBy();
			case 29:
				return getPriority();
			case 30:
				return getCopiedFromArtifact();
			case 31:
				return getCopiedRootArtifact();
			case 32:
				// Returns the live list rather than a copy, so changes made through it reach this
				// object and notify.
				return getScripts();
			case 33:
				return getTestPlanSummary();
			case 34:
				return getLinkTypeDTOs();
		case 1:
			return new Integer(getId());
		case 2:
			return getItemId();
		case 3:
			return getStateId();
		case 4:
			return getModified();
		case 5:
			return getName();
		case 6:
			return new Integer(getSnapshotInfoRevision());
		case 7:
			return getSnapshotInfoName();
		case 8:
			return getState();
		case 9:
			return getOwnerItemId();
		case 10:
			return getOwnerName();
		case 11:
			return getVersionableItemId();
		case 12:
			return getCategories();
		case 13:
			return new Integer(getWeight());
		case 14:
			return isSuspect() ? Boolean.TRUE : Boolean.FALSE;
		case 15:
			return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		case 16:
			return getRisk();
		case 17:
			return getRiskItemId();
		case 18:
			return getTriggerId();
		case 19:
			return getTriggerName();
		case 20:
			return getActivityId();
		case 21:
			return getActivityName();
		case 22:
			return getCustomAttributes();
		}
		// Local numbers other than 1 to 35 belong to HelperImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type, so a wrong type throws ClassCastException and null for
	 * a primitive feature throws NullPointerException on unboxing; estimate needs a Long, not an
	 * Integer.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 35:
				setEstimate(((Long) newValue).longValue());
				return;
			case 23:
				setTeamArea((String) newValue);
				return;
			case 24:
				setTeamAreaName((String) newValue);
				return;
			case 25:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 26:
				setLocked(((Boolean) newValue).booleanValue());
				return;
			case 27:
				setCreatedBy((ContributorDTO) newValue);
				return;
			case 28:
				setModifiedBy((ContributorDTO) newValue);
				return;
			case 29:
				setPriority((ArtifactPriorityDTO) newValue);
				return;
			case 30:
				setCopiedFromArtifact((CopiedArtifactLinkDTO) newValue);
				return;
			case 31:
				setCopiedRootArtifact((CopiedArtifactLinkDTO) newValue);
				return;
			case 32:
				// List features are replaced as a whole: clear, then addAll of the given
				// collection, each step notifying through the list.
				getScripts().clear();
				getScripts().addAll((Collection) newValue);
				return;
			case 33:
				getTestPlanSummary().clear();
				getTestPlanSummary().addAll((Collection) newValue);
				return;
			case 34:
				getLinkTypeDTOs().clear();
				getLinkTypeDTOs().addAll((Collection) newValue);
				return;
		case 1:
			// Goes through setId, so the id flag is raised just as with a direct call.
			setId(((Integer) newValue).intValue());
			return;
		case 2:
			setItemId((String) newValue);
			return;
		case 3:
			setStateId((String) newValue);
			return;
		case 4:
			setModified((String) newValue);
			return;
		case 5:
			setName((String) newValue);
			return;
		case 6:
			setSnapshotInfoRevision(((Integer) newValue).intValue());
			return;
		case 7:
			setSnapshotInfoName((String) newValue);
			return;
		case 8:
			setState((String) newValue);
			return;
		case 9:
			setOwnerItemId((String) newValue);
			return;
		case 10:
			setOwnerName((String) newValue);
			return;
		case 11:
			setVersionableItemId((String) newValue);
			return;
		case 12:
			// Categories is replaced the same way, through getCategories, so the list is created
			// first if it was still null.
			getCategories().clear();
			getCategories().addAll((Collection) newValue);
			return;
		case 13:
			setWeight(((Integer) newValue).intValue());
			return;
		case 14:
			setSuspect(((Boolean) newValue).booleanValue());
			return;
		case 15:
			setArchived(((Boolean) newValue).booleanValue());
			return;
		case 16:
			setRisk((String) newValue);
			return;
		case 17:
			setRiskItemId((String) newValue);
			return;
		case 18:
			setTriggerId((String) newValue);
			return;
		case 19:
			setTriggerName((String) newValue);
			return;
		case 20:
			setActivityId((String) newValue);
			return;
		case 21:
			setActivityName((String) newValue);
			return;
		case 22:
			getCustomAttributes().clear();
			getCustomAttributes().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Flagged features go through their unset methods, which clear the flag and send UNSET;
	 * features 23 to 35 are reset by calling their setters with the default, so listeners see SET
	 * instead.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 35:
				setEstimate(ESTIMATE_EDEFAULT);
				return;
			case 23:
				setTeamArea(TEAM_AREA_EDEFAULT);
				return;
			case 24:
				setTeamAreaName(TEAM_AREA_NAME_EDEFAULT);
				return;
			case 25:
				setPurged(PURGED_EDEFAULT);
				return;
			case 26:
				setLocked(LOCKED_EDEFAULT);
				return;
			case 27:
				// References are reset to null, which is exactly what eIsSet tests for them.
				setCreatedBy(null);
				return;
			case 28:
				setModifiedBy(null);
				return;
			case 29:
				setPriority(null);
				return;
			case 30:
				setCopiedFromArtifact(null);
				return;
			case 31:
				setCopiedRootArtifact(null);
				return;
			case 32:
				// Clearing is enough here, because eIsSet tests these three lists for emptiness.
				getScripts().clear();
				return;
			case 33:
				getTestPlanSummary().clear();
				return;
			case 34:
				getLinkTypeDTOs().clear();
				return;
		case 1:
			unsetId();
			return;
		case 2:
			unsetItemId();
			return;
		case 3:
			unsetStateId();
			return;
		case 4:
			unsetModified();
			return;
		case 5:
			unsetName();
			return;
		case 6:
			unsetSnapshotInfoRevision();
			return;
		case 7:
			unsetSnapshotInfoName();
			return;
		case 8:
			unsetState();
			return;
		case 9:
			unsetOwnerItemId();
			return;
		case 10:
			unsetOwnerName();
			return;
		case 11:
			unsetVersionableItemId();
			return;
		case 12:
			// Uses the list's own unset, which does nothing while categories has never been
			// created.
			unsetCategories();
			return;
		case 13:
			unsetWeight();
			return;
		case 14:
			unsetSuspect();
			return;
		case 15:
			unsetArchived();
			return;
		case 16:
			unsetRisk();
			return;
		case 17:
			unsetRiskItemId();
			return;
		case 18:
			unsetTriggerId();
			return;
		case 19:
			unsetTriggerName();
			return;
		case 20:
			unsetActivityId();
			return;
		case 21:
			unsetActivityName();
			return;
		case 22:
			unsetCustomAttributes();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Features 23 to 35 compare against their defaults or test null and emptiness, while 1 to 22
	 * defer to isSetX methods that read ALL_FLAGS or the Unsettable lists.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 35:
				return estimate != ESTIMATE_EDEFAULT;
			case 23:
				// Written for either a null or non-null default; with the null default here it
				// reduces to teamArea != null, and with a non-null one it would use equals.
				return TEAM_AREA_EDEFAULT == null ? teamArea != null : !TEAM_AREA_EDEFAULT.equals(teamArea);
			case 24:
				return TEAM_AREA_NAME_EDEFAULT == null ? teamAreaName != null : !TEAM_AREA_NAME_EDEFAULT.equals(teamAreaName);
			case 25:
				return purged != PURGED_EDEFAULT;
			case 26:
				return locked != LOCKED_EDEFAULT;
			case 27:
				return createdBy != null;
			case 28:
				return modifiedBy != null;
			case 29:
				return priority != null;
			case 30:
				return copiedFromArtifact != null;
			case 31:
				return copiedRootArtifact != null;
			case 32:
				// Never creates the list: a null field means nothing was ever added, so it reads
				// false.
				return scripts != null && !scripts.isEmpty();
			case 33:
				return testPlanSummary != null && !testPlanSummary.isEmpty();
			case 34:
				return linkTypeDTOs != null && !linkTypeDTOs.isEmpty();
		case 1:
			return isSetId();
		case 2:
			return isSetItemId();
		case 3:
			return isSetStateId();
		case 4:
			return isSetModified();
		case 5:
			return isSetName();
		case 6:
			return isSetSnapshotInfoRevision();
		case 7:
			return isSetSnapshotInfoName();
		case 8:
			return isSetState();
		case 9:
			return isSetOwnerItemId();
		case 10:
			return isSetOwnerName();
		case 11:
			return isSetVersionableItemId();
		case 12:
			return isSetCategories();
		case 13:
			return isSetWeight();
		case 14:
			return isSetSuspect();
		case 15:
			return isSetArchived();
		case 16:
			return isSetRisk();
		case 17:
			return isSetRiskItemId();
		case 18:
			return isSetTriggerId();
		case 19:
			return isSetTriggerName();
		case 20:
			return isSetActivityId();
		case 21:
			return isSetActivityName();
		case 22:
			return isSetCustomAttributes();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For the TestCaseSummaryDTO interface each feature number maps to itself, because the
	 * interface and this class share one numbering; numbers for other base classes go to the
	 * superclass.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == TestCaseSummaryDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 35:
				return 35 + EOFFSET_CORRECTION;
			case 23:
				return 23 + EOFFSET_CORRECTION;
			case 24:
				return 24 + EOFFSET_CORRECTION;
			case 25:
				return 25 + EOFFSET_CORRECTION;
			case 26:
				return 26 + EOFFSET_CORRECTION;
			case 27:
				return 27 + EOFFSET_CORRECTION;
			case 28:
				return 28 + EOFFSET_CORRECTION;
			case 29:
				return 29 + EOFFSET_CORRECTION;
			case 30:
				return 30 + EOFFSET_CORRECTION;
			case 31:
				return 31 + EOFFSET_CORRECTION;
			case 32:
				return 32 + EOFFSET_CORRECTION;
			case 33:
				return 33 + EOFFSET_CORRECTION;
			case 34:
				return 34 + EOFFSET_CORRECTION;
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
			case 9:
				return 9 + EOFFSET_CORRECTION;
			case 10:
				return 10 + EOFFSET_CORRECTION;
			case 11:
				return 11 + EOFFSET_CORRECTION;
			case 12:
				return 12 + EOFFSET_CORRECTION;
			case 13:
				return 13 + EOFFSET_CORRECTION;
			case 14:
				return 14 + EOFFSET_CORRECTION;
			case 15:
				return 15 + EOFFSET_CORRECTION;
			case 16:
				return 16 + EOFFSET_CORRECTION;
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
			// -1 tells EMF the number is not a feature of this class.
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Lists only the flag-tracked attributes, each as its value or <unset>; estimate, teamArea,
	 * teamAreaName, purged, locked, the references and the lists are left out. Example: after only
	 * setId(3), the text ends with (id: 3, itemId: <unset>, … activityName: <unset>).
	 */
	public String toString() {
		// A proxy prints only the superclass form.
		if (eIsProxy())
			return super.toString();

		// Starts from the superclass text, so HelperImpl's part comes before the bracketed list.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// Tests the set flag rather than the value, so an id explicitly set to 0 prints 0 while a
		// never-set one prints <unset>.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			result.append(stateId);
		else
			result.append("<unset>");
		result.append(", modified: ");
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
			result.append(modified);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", snapshotInfoRevision: ");
		if ((ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0)
			result.append(snapshotInfoRevision);
		else
			result.append("<unset>");
		result.append(", snapshotInfoName: ");
		if ((ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0)
			result.append(snapshotInfoName);
		else
			result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			result.append(state);
		else
			result.append("<unset>");
		result.append(", ownerItemId: ");
		if ((ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0)
			result.append(ownerItemId);
		else
			result.append("<unset>");
		result.append(", ownerName: ");
		if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0)
			result.append(ownerName);
		else
			result.append("<unset>");
		result.append(", versionableItemId: ");
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			result.append(versionableItemId);
		else
			result.append("<unset>");
		result.append(", weight: ");
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0)
			result.append(weight);
		else
			result.append("<unset>");
		result.append(", suspect: ");
		// The printed suspect value comes from its value bit, since there is no boolean field to
		// append.
		if ((ALL_FLAGS & SUSPECT_ESETFLAG) != 0)
			result.append((ALL_FLAGS & SUSPECT_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", archived: ");
		// Same two-bit reading as suspect, for archived.
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", risk: ");
		if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
			result.append(risk);
		else
			result.append("<unset>");
		result.append(", riskItemId: ");
		if ((ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0)
			result.append(riskItemId);
		else
			result.append("<unset>");
		result.append(", triggerId: ");
		if ((ALL_FLAGS & TRIGGER_ID_ESETFLAG) != 0)
			result.append(triggerId);
		else
			result.append("<unset>");
		result.append(", triggerName: ");
		if ((ALL_FLAGS & TRIGGER_NAME_ESETFLAG) != 0)
			result.append(triggerName);
		else
			result.append("<unset>");
		result.append(", activityId: ");
		if ((ALL_FLAGS & ACTIVITY_ID_ESETFLAG) != 0)
			result.append(activityId);
		else
			result.append("<unset>");
		result.append(", activityName: ");
		if ((ALL_FLAGS & ACTIVITY_NAME_ESETFLAG) != 0)
			result.append(activityName);
		else
			result.append("<unset>");
		// Closes the bracket opened before the id entry.
		result.append(')');
		return result.toString();
	}

}
