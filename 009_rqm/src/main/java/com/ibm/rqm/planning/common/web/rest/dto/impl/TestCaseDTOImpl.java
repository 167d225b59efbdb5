/*
 * Holds one test case as an EMF object whose features can be read and written two ways: through
 * typed getters and setters, or through the reflective eGet, eSet, eUnset and eIsSet switches,
 * which dispatch by integer feature ID to those same accessors. Most single-valued features keep a
 * set bit in the shared int ALL_FLAGS, so whether a feature is set is tracked apart from its
 * value, and the four boolean features keep their value in that int as well. Features 33 to 41
 * have no set bit; for them, set means differing from the default or, for a list, being non-empty.
 * Each setter and unset method builds an ENotificationImpl only when eNotificationRequired()
 * reports interest. The getters of originator, owner, snapshotInfo, modifiedBy, trigger, activity
 * and risk resolve proxies lazily and fire RESOLVE when the stored object changes.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ESignatureRecordDTO;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Extends EObjectImpl and implements TestCaseDTO. Several places use the same feature ID for a
 * feature: the ENotificationImpl calls, the list constructors and the switch cases. Each of these
 * must match the ID EMF derives for that feature from the class returned by eStaticClass. If one
 * does not match, reflective access and change notifications reach the wrong feature.
 */
public class TestCaseDTOImpl extends EObjectImpl implements TestCaseDTO {

	/**
	 * eIsSet(41) treats estimate as set only while it differs from this 0. An explicit
	 * setEstimate(0) therefore reads as not set.
	 */
	protected static final long ESTIMATE_EDEFAULT = 0L;

	protected long estimate = ESTIMATE_EDEFAULT;

	public long getEstimate() {
		return estimate;
	}

	/**
	 * Unlike the flagged features further down, estimate keeps no set bit. The notification is a
	 * plain SET without a set-change flag, and eUnset(41) writes this default back through here.
	 */
	public void setEstimate(long newEstimate) {
		long oldEstimate = estimate;
		estimate = newEstimate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 41, oldEstimate, estimate));
	}


	/**
	 * eIsSet(40) compares purged against this false. A purged value of false therefore cannot be
	 * told apart from one that was never assigned.
	 */
	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	/**
	 * No set bit is kept. eUnset(40) calls this with PURGED_EDEFAULT, so even an unset fires a SET
	 * notification.
	 */
	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldPurged, purged));
	}


	/**
	 * Because this default is null, eIsSet(33) reduces to teamArea != null. Storing null through
	 * setTeamArea makes the feature read as not set again.
	 */
	protected static final String TEAM_AREA_EDEFAULT = null;

	protected String teamArea = TEAM_AREA_EDEFAULT;

	public String getTeamArea() {
		return teamArea;
	}

	public void setTeamArea(String newTeamArea) {
		String oldTeamArea = teamArea;
		teamArea = newTeamArea;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, oldTeamArea, teamArea));
	}

	/**
	 * Handled like teamArea under feature ID 34. A null default means null is the only value
	 * eIsSet(34) reports as not set.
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
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldTeamAreaName, teamAreaName));
	}

	/**
	 * A plain reference with no proxy resolution and no set bit. getPriority returns the field as
	 * stored, and eIsSet(35) is just a null check.
	 */
	protected ArtifactPriorityDTO priority;

	public ArtifactPriorityDTO getPriority() {
		return priority;
	}

	public void setPriority(ArtifactPriorityDTO newPriority) {
		ArtifactPriorityDTO oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldPriority, priority));
	}

	/**
	 * Stays null until getExecutionVariables first runs. eIsSet(36) treats a null field the same
	 * as an empty list.
	 */
	protected EList<VariableMapEntryDTO> executionVariables;

	public EList<VariableMapEntryDTO> getExecutionVariables() {
		if (executionVariables == null) {
			// The list is owned by this object and reports its own changes under feature ID 36.
			// Unlike the Unsettable lists further down, it has no set state of its own, so
			// emptying it is all that eUnset(36) can do.
			executionVariables = new EObjectResolvingEList<VariableMapEntryDTO>(VariableMapEntryDTO.class, this, 36);
		}
		return executionVariables;
	}

	protected EList<ESignatureRecordDTO> eSignatureRecords;

	public EList<ESignatureRecordDTO> getESignatureRecords() {
		if (eSignatureRecords == null) {
			// Created on first call with the same pattern as execution variables, under feature ID
			// 37.
			eSignatureRecords = new EObjectResolvingEList<ESignatureRecordDTO>(ESignatureRecordDTO.class, this, 37);
		}
		return eSignatureRecords;
	}

	protected EList<CopiedArtifactLinkDTO> copiedToArtifacts;

	public EList<CopiedArtifactLinkDTO> getCopiedToArtifacts() {
		if (copiedToArtifacts == null) {
			// Created lazily under feature ID 38. It shares the non-empty rule of eIsSet with the
			// two lists above.
			copiedToArtifacts = new EObjectResolvingEList<CopiedArtifactLinkDTO>(CopiedArtifactLinkDTO.class, this, 38);
		}
		return copiedToArtifacts;
	}

	protected CopiedArtifactLinkDTO copiedFromArtifact;

	public CopiedArtifactLinkDTO getCopiedFromArtifact() {
		return copiedFromArtifact;
	}

	/**
	 * eUnset(39) reaches this with null. Clearing the link therefore fires a SET notification
	 * rather than UNSET.
	 */
	public void setCopiedFromArtifact(CopiedArtifactLinkDTO newCopiedFromArtifact) {
		CopiedArtifactLinkDTO oldCopiedFromArtifact = copiedFromArtifact;
		copiedFromArtifact = newCopiedFromArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldCopiedFromArtifact, copiedFromArtifact));
	}

	// Bit set holding the "is set" flags and the values of the boolean attributes.
	protected int ALL_FLAGS = 0;
	/**
	 * Each flagged feature below pairs a field with a one-bit mask into ALL_FLAGS. Each boolean
	 * feature uses two adjacent bits, EFLAG for its value and ESETFLAG for whether it was set.
	 * Bits 0 through 30 are all taken, and only bit 31, the sign bit, is still free in this int.
	 */
	protected static final String ITEM_ID_EDEFAULT = null;
	protected String itemId = ITEM_ID_EDEFAULT;
	protected static final int ITEM_ID_ESETFLAG = 1 << 0;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final int NAME_ESETFLAG = 1 << 1;

	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final int DESCRIPTION_ESETFLAG = 1 << 2;

	protected ContributorDTO originator;
	protected static final int ORIGINATOR_ESETFLAG = 1 << 3;

	protected static final String STEPS_EDEFAULT = null;
	protected String steps = STEPS_EDEFAULT;
	protected static final int STEPS_ESETFLAG = 1 << 4;
	/**
	 * Raw EList created lazily by getWorkItems as an Unsettable list. Its set state lives inside
	 * the list itself rather than in ALL_FLAGS, which is why no work-items flag exists.
	 */
	protected EList workItems;

	/**
	 * The set state comes from ID_ESETFLAG and not from the value. An id explicitly set to 0
	 * therefore reports set, while a never-set id also reads 0 but reports unset.
	 */
	protected static final int ID_EDEFAULT = 0;
	protected int id = ID_EDEFAULT;
	protected static final int ID_ESETFLAG = 1 << 5;
	/**
	 * Lazily created Unsettable list for feature ID 7. Like workItems, it tracks its own set
	 * state.
	 */
	protected EList scripts;

	protected static final String MODIFIED_EDEFAULT = null;
	protected String modified = MODIFIED_EDEFAULT;
	protected static final int MODIFIED_ESETFLAG = 1 << 6;

	protected ContributorDTO owner;
	protected static final int OWNER_ESETFLAG = 1 << 7;

	protected SnapshotInfo snapshotInfo;
	protected static final int SNAPSHOT_INFO_ESETFLAG = 1 << 8;

	protected static final String VERSIONABLE_ITEM_ID_EDEFAULT = null;
	protected String versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;
	protected static final int VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 9;

	protected static final String STATE_EDEFAULT = null;

	protected String state = STATE_EDEFAULT;
	protected static final int STATE_ESETFLAG = 1 << 10;

	/**
	 * Same rule as id: weight 0 may be set or unset, and only bit 11 tells which.
	 */
	protected static final int WEIGHT_EDEFAULT = 0;

	protected int weight = WEIGHT_EDEFAULT;
	protected static final int WEIGHT_ESETFLAG = 1 << 11;
	/**
	 * Lazily created Unsettable list of CategoryDTO for feature ID 14.
	 */
	protected EList categories;

	protected static final String ACCEPTANCE_CRITERIA_EDEFAULT = null;

	protected String acceptanceCriteria = ACCEPTANCE_CRITERIA_EDEFAULT;
	protected static final int ACCEPTANCE_CRITERIA_ESETFLAG = 1 << 12;

	protected static final String EXPECTED_RESULTS_EDEFAULT = null;

	protected String expectedResults = EXPECTED_RESULTS_EDEFAULT;
	protected static final int EXPECTED_RESULTS_ESETFLAG = 1 << 13;

	protected static final String NOTES_EDEFAULT = null;

	protected String notes = NOTES_EDEFAULT;
	protected static final int NOTES_ESETFLAG = 1 << 14;

	protected static final String POST_CONDITION_EDEFAULT = null;

	protected String postCondition = POST_CONDITION_EDEFAULT;
	protected static final int POST_CONDITION_ESETFLAG = 1 << 15;

	protected static final String PRE_CONDITION_EDEFAULT = null;

	protected String preCondition = PRE_CONDITION_EDEFAULT;
	protected static final int PRE_CONDITION_ESETFLAG = 1 << 16;

	protected static final boolean REGRESSION_TEST_EDEFAULT = false;

	/**
	 * regressionTest has no backing field. Its value is bit 17 and its set state is bit 18 of
	 * ALL_FLAGS.
	 */
	protected static final int REGRESSION_TEST_EFLAG = 1 << 17;
	protected static final int REGRESSION_TEST_ESETFLAG = 1 << 18;
	/**
	 * Lazily created Unsettable list of SectionDTO for feature ID 21.
	 */
	protected EList sections;

	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * archived likewise lives only in ALL_FLAGS, with its value in bit 19 and its set state in bit
	 * 20.
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 19;
	protected static final int ARCHIVED_ESETFLAG = 1 << 20;

	protected static final String STATE_ID_EDEFAULT = null;

	protected String stateId = STATE_ID_EDEFAULT;
	protected static final int STATE_ID_ESETFLAG = 1 << 21;

	protected static final boolean SUSPECT_EDEFAULT = false;

	/**
	 * suspect uses bit 22 for its value and bit 23 for its set state.
	 */
	protected static final int SUSPECT_EFLAG = 1 << 22;
	protected static final int SUSPECT_ESETFLAG = 1 << 23;

	protected static final String TEMPLATE_ITEM_ID_EDEFAULT = null;

	protected String templateItemId = TEMPLATE_ITEM_ID_EDEFAULT;
	protected static final int TEMPLATE_ITEM_ID_ESETFLAG = 1 << 24;

	protected static final boolean LOCKED_EDEFAULT = false;

	/**
	 * locked uses bit 25 for its value and bit 26 for its set state.
	 */
	protected static final int LOCKED_EFLAG = 1 << 25;
	protected static final int LOCKED_ESETFLAG = 1 << 26;

	protected ContributorDTO modifiedBy;
	protected static final int MODIFIED_BY_ESETFLAG = 1 << 27;

	protected SimpleExtensionType trigger;
	protected static final int TRIGGER_ESETFLAG = 1 << 28;

	protected SimpleExtensionType activity;
	protected static final int ACTIVITY_ESETFLAG = 1 << 29;

	protected ItemDTO risk;
	/**
	 * The set flag of risk is bit 30, 1073741824, the highest bit in use.
	 */
	protected static final int RISK_ESETFLAG = 1 << 30;

	/**
	 * customAttributes (feature 31) and variableMap (feature 32) are raw Unsettable lists.
	 * variableMap holds the same element type as executionVariables but is a separate list with
	 * its own set state.
	 */
	protected EList customAttributes;
	protected EList variableMap;

	/**
	 * Protected, so outside this package instances come only through subclasses. Every field
	 * starts at its EDEFAULT or null, and ALL_FLAGS starts at 0, meaning nothing is set.
	 */
	protected TestCaseDTOImpl() {
		super();
	}

	/**
	 * EMF uses this class metadata to map features onto the numeric feature IDs handled in the
	 * switches below.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_CASE_DTO;
	}

	public String getItemId() {
		return itemId;
	}

	/**
	 * First records whether the feature was set, then turns the bit on. It passes the negation of
	 * that old bit as the notification's set-change flag, so listeners can tell a first assignment
	 * from a replacement. Null is stored as given and still counts as set.
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * The old value and the old set bit are read before the reset because both go into the UNSET
	 * notification. Calling this on an already unset feature still notifies, with wasSet false.
	 */
	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldItemId, ITEM_ID_EDEFAULT,
					oldItemIdESet));
	}

	/**
	 * Reads only bit 0, so it can return true while itemId is null, for example after
	 * setItemId(null).
	 */
	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getName() {
		return name;
	}

	/**
	 * Same set-then-notify order as setItemId, on bit 1 (value 2) and feature ID 1.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name, !oldNameESet));
	}

	/**
	 * Resets name to its null default and clears bit 1, so isSetName and toString treat name as
	 * absent again.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Uses bit 2 (value 4) and feature ID 2. As with the other flagged setters, a repeated call
	 * with the same value still fires a SET notification.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description,
					!oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldDescription,
					DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Resolves a proxy contributor lazily. eResolveProxy returns the loaded object, or the same
	 * proxy if resolution fails, and the field is overwritten with that result either way. A
	 * RESOLVE notification goes out only when the reference actually changed, and the set bit is
	 * left untouched.
	 */
	public ContributorDTO getOriginator() {
		if (originator != null && ((EObject)originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject)originator;
			originator = (ContributorDTO)eResolveProxy(oldOriginator);
			if (originator != oldOriginator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							3, oldOriginator, originator));
			}
		}
		return originator;
	}

	/**
	 * Returns the stored reference without resolving, so the result may still be a proxy. eGet
	 * uses this when called with resolve false.
	 */
	public ContributorDTO basicGetOriginator() {
		return originator;
	}

	/**
	 * Stores the reference as given, proxy or not, and turns on bit 3 (value 8).
	 */
	public void setOriginator(ContributorDTO newOriginator) {
		ContributorDTO oldOriginator = originator;
		originator = newOriginator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOriginator, originator,
					!oldOriginatorESet));
	}

	/**
	 * No ORIGINATOR_EDEFAULT constant exists, so the field is reset straight to null. The UNSET
	 * notification reports null as the new value.
	 */
	public void unsetOriginator() {
		ContributorDTO oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 3, oldOriginator,
					null, oldOriginatorESet));
	}

	public boolean isSetOriginator() {
		if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getSteps() {
		return steps;
	}

	/**
	 * Bit 4 (value 16), feature ID 4. A null steps text set here still makes isSetSteps true.
	 */
	public void setSteps(String newSteps) {
		String oldSteps = steps;
		steps = newSteps;
		boolean oldStepsESet = (ALL_FLAGS & STEPS_ESETFLAG) != 0;
		ALL_FLAGS |= STEPS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSteps, steps, !oldStepsESet));
	}

	public void unsetSteps() {
		String oldSteps = steps;
		boolean oldStepsESet = (ALL_FLAGS & STEPS_ESETFLAG) != 0;
		steps = STEPS_EDEFAULT;
		ALL_FLAGS &= ~STEPS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldSteps, STEPS_EDEFAULT,
					oldStepsESet));
	}

	public boolean isSetSteps() {
		if ((ALL_FLAGS & STEPS_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * On first call this creates the list under feature ID 5 with TestArtifactWorkItemSummaryDTO
	 * as its element class. Later calls return the same live list, so callers change this object
	 * directly through it.
	 */
	public List getWorkItems() {
		if (workItems == null) {
			workItems = (EList)new EObjectResolvingEList.Unsettable(TestArtifactWorkItemSummaryDTO.class, this, 5);
		}
		return workItems;
	}

	/**
	 * While the list was never created there is nothing to unset, and that state already counts as
	 * unset. Otherwise the list's own unset empties it and clears its set state.
	 */
	public void unsetWorkItems() {
		if (workItems != null) {
			((InternalEList.Unsettable)workItems).unset();
		}
	}

	/**
	 * True only when the list exists and its own set state is on. A list that getWorkItems has
	 * created but that was never changed still reports false.
	 */
	public boolean isSetWorkItems() {
		if (workItems != null && ((InternalEList.Unsettable)workItems).isSet())
			return true;
		return false;
	}

	public int getId() {
		return id;
	}

	/**
	 * Worked case: a fresh object has id 0 and isSetId false. setId(0) leaves id at 0 but turns on
	 * bit 5 (value 32). isSetId becomes true, and the notification carries a set-change flag of
	 * true.
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldId, id, !oldIdESet));
	}

	/**
	 * Writes ID_EDEFAULT back and clears bit 5. The UNSET notification carries the prior set bit,
	 * so unsetting twice reports wasSet false the second time.
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Lazily creates the ExecutionScriptDTO list under feature ID 7, the same way getWorkItems
	 * does.
	 */
	public List getScripts() {
		if (scripts == null) {
			scripts = (EList)new EObjectResolvingEList.Unsettable(ExecutionScriptDTO.class, this, 7);
		}
		return scripts;
	}

	/**
	 * Same guard as unsetWorkItems: a list never created is left null.
	 */
	public void unsetScripts() {
		if (scripts != null) {
			((InternalEList.Unsettable)scripts).unset();
		}
	}

	public boolean isSetScripts() {
		if (scripts != null && ((InternalEList.Unsettable)scripts).isSet())
			return true;
		return false;
	}

	public String getModified() {
		return modified;
	}

	/**
	 * Bit 6 (value 64), feature ID 8. The modified string is stored without parsing or checks.
	 */
	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldModified, modified, !oldModifiedESet));
	}

	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldModified, MODIFIED_EDEFAULT,
					oldModifiedESet));
	}

	public boolean isSetModified() {
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Same lazy proxy resolution as getOriginator, for the owner under feature ID 9.
	 */
	public ContributorDTO getOwner() {
		if (owner != null && ((EObject)owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (ContributorDTO)eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							9, oldOwner, owner));
			}
		}
		return owner;
	}

	/**
	 * Unresolved read of owner, used by eGet(9) when resolve is false.
	 */
	public ContributorDTO basicGetOwner() {
		return owner;
	}

	public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = owner;
		owner = newOwner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOwner, owner, !oldOwnerESet));
	}

	/**
	 * Resets owner to null and clears bit 7 (value 128).
	 */
	public void unsetOwner() {
		ContributorDTO oldOwner = owner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 9, oldOwner, null,
					oldOwnerESet));
	}

	public boolean isSetOwner() {
		if ((ALL_FLAGS & OWNER_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Resolves a SnapshotInfo proxy on read under feature ID 10. The RESOLVE notification fires
	 * only when eResolveProxy returned a different object.
	 */
	public SnapshotInfo getSnapshotInfo() {
		if (snapshotInfo != null && ((EObject)snapshotInfo).eIsProxy()) {
			InternalEObject oldSnapshotInfo = (InternalEObject)snapshotInfo;
			snapshotInfo = (SnapshotInfo)eResolveProxy(oldSnapshotInfo);
			if (snapshotInfo != oldSnapshotInfo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							10, oldSnapshotInfo, snapshotInfo));
			}
		}
		return snapshotInfo;
	}

	public SnapshotInfo basicGetSnapshotInfo() {
		return snapshotInfo;
	}

	/**
	 * Turns on bit 8 (value 256). A proxy passed here stays a proxy until getSnapshotInfo resolves
	 * it.
	 */
	public void setSnapshotInfo(SnapshotInfo newSnapshotInfo) {
		SnapshotInfo oldSnapshotInfo = snapshotInfo;
		snapshotInfo = newSnapshotInfo;
		boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSnapshotInfo, snapshotInfo,
					!oldSnapshotInfoESet));
	}

	public void unsetSnapshotInfo() {
		SnapshotInfo oldSnapshotInfo = snapshotInfo;
		boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
		snapshotInfo = null;
		ALL_FLAGS &= ~SNAPSHOT_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 10, oldSnapshotInfo,
					null, oldSnapshotInfoESet));
	}

	public boolean isSetSnapshotInfo() {
		if ((ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getVersionableItemId() {
		return versionableItemId;
	}

	/**
	 * Bit 9 (value 512), feature ID 11.
	 */
	public void setVersionableItemId(String newVersionableItemId) {
		String oldVersionableItemId = versionableItemId;
		versionableItemId = newVersionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldVersionableItemId,
					versionableItemId, !oldVersionableItemIdESet));
	}

	public void unsetVersionableItemId() {
		String oldVersionableItemId = versionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					11, oldVersionableItemId,
					VERSIONABLE_ITEM_ID_EDEFAULT, oldVersionableItemIdESet));
	}

	public boolean isSetVersionableItemId() {
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getState() {
		return state;
	}

	/**
	 * Bit 10 (value 1024), feature ID 12. State and stateId are independent fields with separate
	 * set bits, and nothing here keeps them consistent with each other.
	 */
	public void setState(String newState) {
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldState, state, !oldStateESet));
	}

	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldState, STATE_EDEFAULT, oldStateESet));
	}

	public boolean isSetState() {
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getWeight() {
		return weight;
	}

	/**
	 * Bit 11 (value 2048), feature ID 13. Any int is accepted, negative values included.
	 */
	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		ALL_FLAGS |= WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldWeight, weight, !oldWeightESet));
	}

	/**
	 * Puts weight back to 0 and clears bit 11. After this, toString prints weight as <unset>
	 * rather than 0.
	 */
	public void unsetWeight() {
		int oldWeight = weight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		weight = WEIGHT_EDEFAULT;
		ALL_FLAGS &= ~WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
	}

	public boolean isSetWeight() {
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Lazily created Unsettable CategoryDTO list under feature ID 14.
	 */
	public List getCategories() {
		if (categories == null) {
			categories = (EList)new EObjectResolvingEList.Unsettable(CategoryDTO.class, this, 14);
		}
		return categories;
	}

	public void unsetCategories() {
		if (categories != null) {
			((InternalEList.Unsettable)categories).unset();
		}
	}

	public boolean isSetCategories() {
		if (categories != null && ((InternalEList.Unsettable)categories).isSet())
			return true;
		return false;
	}

	public String getAcceptanceCriteria() {
		return acceptanceCriteria;
	}

	/**
	 * Bit 12, feature ID 15. The remaining string attributes up to preCondition follow the same
	 * pattern on bits 13 to 16 with feature IDs 16 to 19.
	 */
	public void setAcceptanceCriteria(String newAcceptanceCriteria) {
		String oldAcceptanceCriteria = acceptanceCriteria;
		acceptanceCriteria = newAcceptanceCriteria;
		boolean oldAcceptanceCriteriaESet = (ALL_FLAGS & ACCEPTANCE_CRITERIA_ESETFLAG) != 0;
		ALL_FLAGS |= ACCEPTANCE_CRITERIA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldAcceptanceCriteria,
					acceptanceCriteria, !oldAcceptanceCriteriaESet));
	}

	public void unsetAcceptanceCriteria() {
		String oldAcceptanceCriteria = acceptanceCriteria;
		boolean oldAcceptanceCriteriaESet = (ALL_FLAGS & ACCEPTANCE_CRITERIA_ESETFLAG) != 0;
		acceptanceCriteria = ACCEPTANCE_CRITERIA_EDEFAULT;
		ALL_FLAGS &= ~ACCEPTANCE_CRITERIA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					15, oldAcceptanceCriteria,
					ACCEPTANCE_CRITERIA_EDEFAULT, oldAcceptanceCriteriaESet));
	}

	public boolean isSetAcceptanceCriteria() {
		if ((ALL_FLAGS & ACCEPTANCE_CRITERIA_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getExpectedResults() {
		return expectedResults;
	}

	public void setExpectedResults(String newExpectedResults) {
		String oldExpectedResults = expectedResults;
		expectedResults = newExpectedResults;
		boolean oldExpectedResultsESet = (ALL_FLAGS & EXPECTED_RESULTS_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_RESULTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldExpectedResults,
					expectedResults, !oldExpectedResultsESet));
	}

	public void unsetExpectedResults() {
		String oldExpectedResults = expectedResults;
		boolean oldExpectedResultsESet = (ALL_FLAGS & EXPECTED_RESULTS_ESETFLAG) != 0;
		expectedResults = EXPECTED_RESULTS_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_RESULTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					16, oldExpectedResults,
					EXPECTED_RESULTS_EDEFAULT, oldExpectedResultsESet));
	}

	public boolean isSetExpectedResults() {
		if ((ALL_FLAGS & EXPECTED_RESULTS_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String newNotes) {
		String oldNotes = notes;
		notes = newNotes;
		boolean oldNotesESet = (ALL_FLAGS & NOTES_ESETFLAG) != 0;
		ALL_FLAGS |= NOTES_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldNotes, notes, !oldNotesESet));
	}

	public void unsetNotes() {
		String oldNotes = notes;
		boolean oldNotesESet = (ALL_FLAGS & NOTES_ESETFLAG) != 0;
		notes = NOTES_EDEFAULT;
		ALL_FLAGS &= ~NOTES_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17, oldNotes, NOTES_EDEFAULT, oldNotesESet));
	}

	public boolean isSetNotes() {
		if ((ALL_FLAGS & NOTES_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getPostCondition() {
		return postCondition;
	}

	public void setPostCondition(String newPostCondition) {
		String oldPostCondition = postCondition;
		postCondition = newPostCondition;
		boolean oldPostConditionESet = (ALL_FLAGS & POST_CONDITION_ESETFLAG) != 0;
		ALL_FLAGS |= POST_CONDITION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldPostCondition,
					postCondition, !oldPostConditionESet));
	}

	public void unsetPostCondition() {
		String oldPostCondition = postCondition;
		boolean oldPostConditionESet = (ALL_FLAGS & POST_CONDITION_ESETFLAG) != 0;
		postCondition = POST_CONDITION_EDEFAULT;
		ALL_FLAGS &= ~POST_CONDITION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					18, oldPostCondition,
					POST_CONDITION_EDEFAULT, oldPostConditionESet));
	}

	public boolean isSetPostCondition() {
		if ((ALL_FLAGS & POST_CONDITION_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getPreCondition() {
		return preCondition;
	}

	public void setPreCondition(String newPreCondition) {
		String oldPreCondition = preCondition;
		preCondition = newPreCondition;
		boolean oldPreConditionESet = (ALL_FLAGS & PRE_CONDITION_ESETFLAG) != 0;
		ALL_FLAGS |= PRE_CONDITION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldPreCondition, preCondition,
					!oldPreConditionESet));
	}

	public void unsetPreCondition() {
		String oldPreCondition = preCondition;
		boolean oldPreConditionESet = (ALL_FLAGS & PRE_CONDITION_ESETFLAG) != 0;
		preCondition = PRE_CONDITION_EDEFAULT;
		ALL_FLAGS &= ~PRE_CONDITION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					19, oldPreCondition,
					PRE_CONDITION_EDEFAULT, oldPreConditionESet));
	}

	public boolean isSetPreCondition() {
		if ((ALL_FLAGS & PRE_CONDITION_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Reads the value bit, not the set bit. An unset regressionTest therefore reads false, the
	 * same as REGRESSION_TEST_EDEFAULT.
	 */
	public boolean isRegressionTest() {
		if ((ALL_FLAGS & REGRESSION_TEST_EFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Captures the old value before changing bit 17, then records whether bit 18 was already on,
	 * since both old readings go into the notification. Example: from ALL_FLAGS 0,
	 * setRegressionTest(true) turns on bits 17 and 18 (131072 + 262144 = 393216). It then notifies
	 * old false, new true, set-change true.
	 */
	public void setRegressionTest(boolean newRegressionTest) {
		boolean oldRegressionTest = (ALL_FLAGS & REGRESSION_TEST_EFLAG) != 0;
		if (newRegressionTest)
			ALL_FLAGS |= REGRESSION_TEST_EFLAG;
		else
			ALL_FLAGS &= ~REGRESSION_TEST_EFLAG;
		boolean oldRegressionTestESet = (ALL_FLAGS & REGRESSION_TEST_ESETFLAG) != 0;
		ALL_FLAGS |= REGRESSION_TEST_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldRegressionTest,
					newRegressionTest, !oldRegressionTestESet));
	}

	/**
	 * Clearing both bits leaves the value equal to REGRESSION_TEST_EDEFAULT, false, without
	 * writing it explicitly.
	 */
	public void unsetRegressionTest() {
		boolean oldRegressionTest = (ALL_FLAGS & REGRESSION_TEST_EFLAG) != 0;
		boolean oldRegressionTestESet = (ALL_FLAGS & REGRESSION_TEST_ESETFLAG) != 0;
		ALL_FLAGS &= ~REGRESSION_TEST_EFLAG;
		ALL_FLAGS &= ~REGRESSION_TEST_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 20, oldRegressionTest,
					REGRESSION_TEST_EDEFAULT, oldRegressionTestESet));
	}

	public boolean isSetRegressionTest() {
		if ((ALL_FLAGS & REGRESSION_TEST_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Lazily created Unsettable SectionDTO list under feature ID 21.
	 */
	public List getSections() {
		if (sections == null) {
			sections = (EList)new EObjectResolvingEList.Unsettable(SectionDTO.class, this, 21);
		}
		return sections;
	}

	public void unsetSections() {
		if (sections != null) {
			((InternalEList.Unsettable)sections).unset();
		}
	}

	public boolean isSetSections() {
		if (sections != null && ((InternalEList.Unsettable)sections).isSet())
			return true;
		return false;
	}

	public boolean isArchived() {
		if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Same two-bit pattern as regressionTest on bits 19 and 20. setArchived(false) on a fresh
	 * object changes no value bit, yet it turns on bit 20, so isSetArchived becomes true.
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
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldArchived, newArchived,
					!oldArchivedESet));
	}

	/**
	 * Clears value bit 19 and set bit 20 together, so isArchived and isSetArchived both return
	 * false afterwards.
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 22, oldArchived, ARCHIVED_EDEFAULT,
					oldArchivedESet));
	}

	public boolean isSetArchived() {
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getStateId() {
		return stateId;
	}

	/**
	 * Bit 21 (value 2097152), feature ID 23.
	 */
	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldStateId, stateId, !oldStateIdESet));
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 23, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Value bit 22 only. The set state is asked separately through isSetSuspect.
	 */
	public boolean isSuspect() {
		if ((ALL_FLAGS & SUSPECT_EFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Two-bit pattern on bits 22 and 23, feature ID 24. The notification reports newSuspect
	 * directly, which equals the bit just written.
	 */
	public void setSuspect(boolean newSuspect) {
		boolean oldSuspect = (ALL_FLAGS & SUSPECT_EFLAG) != 0;
		if (newSuspect)
			ALL_FLAGS |= SUSPECT_EFLAG;
		else
			ALL_FLAGS &= ~SUSPECT_EFLAG;
		boolean oldSuspectESet = (ALL_FLAGS & SUSPECT_ESETFLAG) != 0;
		ALL_FLAGS |= SUSPECT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldSuspect, newSuspect, !oldSuspectESet));
	}

	/**
	 * Clears both suspect bits, leaving the value equal to SUSPECT_EDEFAULT.
	 */
	public void unsetSuspect() {
		boolean oldSuspect = (ALL_FLAGS & SUSPECT_EFLAG) != 0;
		boolean oldSuspectESet = (ALL_FLAGS & SUSPECT_ESETFLAG) != 0;
		ALL_FLAGS &= ~SUSPECT_EFLAG;
		ALL_FLAGS &= ~SUSPECT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 24, oldSuspect, SUSPECT_EDEFAULT,
					oldSuspectESet));
	}

	public boolean isSetSuspect() {
		if ((ALL_FLAGS & SUSPECT_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getTemplateItemId() {
		return templateItemId;
	}

	/**
	 * Bit 24 (value 16777216), feature ID 25.
	 */
	public void setTemplateItemId(String newTemplateItemId) {
		String oldTemplateItemId = templateItemId;
		templateItemId = newTemplateItemId;
		boolean oldTemplateItemIdESet = (ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEMPLATE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldTemplateItemId,
					templateItemId, !oldTemplateItemIdESet));
	}

	public void unsetTemplateItemId() {
		String oldTemplateItemId = templateItemId;
		boolean oldTemplateItemIdESet = (ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0;
		templateItemId = TEMPLATE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TEMPLATE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					25, oldTemplateItemId,
					TEMPLATE_ITEM_ID_EDEFAULT, oldTemplateItemIdESet));
	}

	public boolean isSetTemplateItemId() {
		if ((ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public boolean isLocked() {
		if ((ALL_FLAGS & LOCKED_EFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Two-bit pattern on bits 25 and 26, feature ID 26. setLocked(true) from a fresh object sets
	 * ALL_FLAGS to 33554432 + 67108864 = 100663296.
	 */
	public void setLocked(boolean newLocked) {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		if (newLocked)
			ALL_FLAGS |= LOCKED_EFLAG;
		else
			ALL_FLAGS &= ~LOCKED_EFLAG;
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS |= LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldLocked, newLocked, !oldLockedESet));
	}

	/**
	 * Clears both locked bits in one call. The notification still reports the prior value and
	 * prior set state.
	 */
	public void unsetLocked() {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS &= ~LOCKED_EFLAG;
		ALL_FLAGS &= ~LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 26, oldLocked, LOCKED_EDEFAULT,
					oldLockedESet));
	}

	public boolean isSetLocked() {
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Lazily resolves a proxy contributor under feature ID 27, in the same way as getOriginator
	 * and getOwner.
	 */
	public ContributorDTO getModifiedBy() {
		if (modifiedBy != null && ((EObject)modifiedBy).eIsProxy()) {
			InternalEObject oldModifiedBy = (InternalEObject)modifiedBy;
			modifiedBy = (ContributorDTO)eResolveProxy(oldModifiedBy);
			if (modifiedBy != oldModifiedBy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							27, oldModifiedBy, modifiedBy));
			}
		}
		return modifiedBy;
	}

	public ContributorDTO basicGetModifiedBy() {
		return modifiedBy;
	}

	/**
	 * Turns on bit 27 (value 134217728).
	 */
	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		boolean oldModifiedByESet = (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_BY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldModifiedBy, modifiedBy,
					!oldModifiedByESet));
	}

	public void unsetModifiedBy() {
		ContributorDTO oldModifiedBy = modifiedBy;
		boolean oldModifiedByESet = (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
		modifiedBy = null;
		ALL_FLAGS &= ~MODIFIED_BY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 27, oldModifiedBy,
					null, oldModifiedByESet));
	}

	public boolean isSetModifiedBy() {
		if ((ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Resolves an ItemDTO proxy on read under feature ID 30. The set bit 30 is left as it was.
	 */
	public ItemDTO getRisk() {
		if (risk != null && ((EObject)risk).eIsProxy()) {
			InternalEObject oldRisk = (InternalEObject)risk;
			risk = (ItemDTO)eResolveProxy(oldRisk);
			if (risk != oldRisk) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							30, oldRisk, risk));
			}
		}
		return risk;
	}

	public ItemDTO basicGetRisk() {
		return risk;
	}

	/**
	 * Turns on bit 30. A later getRisk may swap the stored proxy for the resolved object without
	 * changing that bit.
	 */
	public void setRisk(ItemDTO newRisk) {
		ItemDTO oldRisk = risk;
		risk = newRisk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldRisk, risk, !oldRiskESet));
	}

	public void unsetRisk() {
		ItemDTO oldRisk = risk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		risk = null;
		ALL_FLAGS &= ~RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 30, oldRisk, null, oldRiskESet));
	}

	public boolean isSetRisk() {
		if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Lazily created Unsettable CustomAttributeValueDTO list under feature ID 31.
	 */
	public List getCustomAttributes() {
		if (customAttributes == null) {
			customAttributes = (EList)new EObjectResolvingEList.Unsettable(CustomAttributeValueDTO.class, this, 31);
		}
		return customAttributes;
	}

	public void unsetCustomAttributes() {
		if (customAttributes != null) {
			((InternalEList.Unsettable)customAttributes).unset();
		}
	}

	public boolean isSetCustomAttributes() {
		if (customAttributes != null && ((InternalEList.Unsettable)customAttributes).isSet())
			return true;
		return false;
	}

	/**
	 * Separate from getExecutionVariables even though both hold VariableMapEntryDTO. This one is
	 * unsettable and reports under feature ID 32.
	 */
	public List getVariableMap() {
		if (variableMap == null) {
			variableMap = (EList)new EObjectResolvingEList.Unsettable(VariableMapEntryDTO.class, this, 32);
		}
		return variableMap;
	}

	public void unsetVariableMap() {
		if (variableMap != null) {
			((InternalEList.Unsettable)variableMap).unset();
		}
	}

	public boolean isSetVariableMap() {
		if (variableMap != null && ((InternalEList.Unsettable)variableMap).isSet())
			return true;
		return false;
	}

	/**
	 * Resolves a SimpleExtensionType proxy on read under feature ID 28.
	 */
	public SimpleExtensionType getTrigger() {
		if (trigger != null && ((EObject)trigger).eIsProxy()) {
			InternalEObject oldTrigger = (InternalEObject)trigger;
			trigger = (SimpleExtensionType)eResolveProxy(oldTrigger);
			if (trigger != oldTrigger) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							28, oldTrigger, trigger));
			}
		}
		return trigger;
	}

	public SimpleExtensionType basicGetTrigger() {
		return trigger;
	}

	/**
	 * Turns on bit 28 (value 268435456).
	 */
	public void setTrigger(SimpleExtensionType newTrigger) {
		SimpleExtensionType oldTrigger = trigger;
		trigger = newTrigger;
		boolean oldTriggerESet = (ALL_FLAGS & TRIGGER_ESETFLAG) != 0;
		ALL_FLAGS |= TRIGGER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldTrigger, trigger, !oldTriggerESet));
	}

	public void unsetTrigger() {
		SimpleExtensionType oldTrigger = trigger;
		boolean oldTriggerESet = (ALL_FLAGS & TRIGGER_ESETFLAG) != 0;
		trigger = null;
		ALL_FLAGS &= ~TRIGGER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 28, oldTrigger, null,
					oldTriggerESet));
	}

	public boolean isSetTrigger() {
		if ((ALL_FLAGS & TRIGGER_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Resolves a SimpleExtensionType proxy on read under feature ID 29, separately from trigger.
	 */
	public SimpleExtensionType getActivity() {
		if (activity != null && ((EObject)activity).eIsProxy()) {
			InternalEObject oldActivity = (InternalEObject)activity;
			activity = (SimpleExtensionType)eResolveProxy(oldActivity);
			if (activity != oldActivity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							29, oldActivity, activity));
			}
		}
		return activity;
	}

	public SimpleExtensionType basicGetActivity() {
		return activity;
	}

	/**
	 * Turns on bit 29 (value 536870912).
	 */
	public void setActivity(SimpleExtensionType newActivity) {
		SimpleExtensionType oldActivity = activity;
		activity = newActivity;
		boolean oldActivityESet = (ALL_FLAGS & ACTIVITY_ESETFLAG) != 0;
		ALL_FLAGS |= ACTIVITY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldActivity, activity, !oldActivityESet));
	}

	public void unsetActivity() {
		SimpleExtensionType oldActivity = activity;
		boolean oldActivityESet = (ALL_FLAGS & ACTIVITY_ESETFLAG) != 0;
		activity = null;
		ALL_FLAGS &= ~ACTIVITY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.
					UNSET, 29, oldActivity, null,
					oldActivityESet));
	}

	public boolean isSetActivity() {
		if ((ALL_FLAGS & ACTIVITY_ESETFLAG) != 0)
			return true;
		return false;
	}

	// Feature IDs 0..32 follow the declaration order of the attributes above.
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each case delegates to the typed getter, so a reflective read creates a missing list
		// just as a direct call would. For the proxy-resolving references, resolve false returns
		// the stored value through the basicGet method instead. IDs not listed fall through to the
		// superclass.
		switch (featureID) {
			case 41:
				// The long is autoboxed to a Long, and the isPurged result below is autoboxed to a
				// Boolean.
				return getEstimate();
			case 40:
				return isPurged();
			case 33:
				return getTeamArea();
			case 34:
				return getTeamAreaName();
			case 35:
				return getPriority();
			case 36:
				return getExecutionVariables();
			case 37:
				return getESignatureRecords();
			case 38:
				return getCopiedToArtifacts();
			case 39:
				return getCopiedFromArtifact();
			case 0:
				return getItemId();
			case 1:
				return getName();
			case 2:
				return getDescription();
			case 3:
				if (resolve)
					return getOriginator();
				return basicGetOriginator();
			case 4:
				return getSteps();
			case 5:
				// Returns the live list, so a caller's changes to it alter this object directly.
				return getWorkItems();
			case 6:
				// id and weight are boxed explicitly into Integer, and the booleans at 20, 22, 24
				// and 26 map to the Boolean constants. Either way, callers receive wrapper
				// objects.
				return new Integer(getId());
			case 7:
				return getScripts();
			case 8:
				return getModified();
			case 9:
				if (resolve)
					return getOwner();
				return basicGetOwner();
			case 10:
				if (resolve)
					return getSnapshotInfo();
				return basicGetSnapshotInfo();
			case 11:
				return getVersionableItemId();
			case 12:
				return getState();
			case 13:
				return new Integer(getWeight());
			case 14:
				return getCategories();
			case 15:
				return getAcceptanceCriteria();
			case 16:
				return getExpectedResults();
			case 17:
				return getNotes();
			case 18:
				return getPostCondition();
			case 19:
				return getPreCondition();
			case 20:
				return isRegressionTest() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return getSections();
			case 22:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case 23:
				return getStateId();
			case 24:
				return isSuspect() ? Boolean.TRUE : Boolean.FALSE;
			case 25:
				return getTemplateItemId();
			case 26:
				return isLocked() ? Boolean.TRUE : Boolean.FALSE;
			case 27:
				if (resolve)
					return getModifiedBy();
				return basicGetModifiedBy();
			case 28:
				if (resolve)
					return getTrigger();
				return basicGetTrigger();
			case 29:
				if (resolve)
					return getActivity();
				return basicGetActivity();
			case 30:
				if (resolve)
					return getRisk();
				return basicGetRisk();
			case 31:
				return getCustomAttributes();
			case 32:
				return getVariableMap();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		// newValue is cast to the feature's type with no conversion. Feature 41 needs a Long and
		// features 6 and 13 an Integer, so an Integer for estimate, or a null for any primitive
		// feature, throws. List features are replaced by clearing the list and then adding all
		// elements of a Collection.
		switch (featureID) {
			case 41:
				setEstimate(((Long) newValue).longValue());
				return;
			case 40:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 33:
				setTeamArea((String) newValue);
				return;
			case 34:
				setTeamAreaName((String) newValue);
				return;
			case 35:
				setPriority((ArtifactPriorityDTO) newValue);
				return;
			case 36:
				// clear runs before addAll. If newValue is null or not a Collection, the failure
				// happens with the list already emptied.
				getExecutionVariables().clear();
				getExecutionVariables().addAll((Collection) newValue);
				return;
			case 37:
				getESignatureRecords().clear();
				getESignatureRecords().addAll((Collection) newValue);
				return;
			case 38:
				getCopiedToArtifacts().clear();
				getCopiedToArtifacts().addAll((Collection) newValue);
				return;
			case 39:
				setCopiedFromArtifact((CopiedArtifactLinkDTO) newValue);
				return;
			case 0:
				setItemId((String)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				setOriginator((ContributorDTO)newValue);
				return;
			case 4:
				setSteps((String)newValue);
				return;
			case 5:
				// Replaces the contents through the live list, so the list's own change
				// notifications fire rather than a single SET from this object.
				getWorkItems().clear();
				getWorkItems().addAll((Collection)newValue);
				return;
			case 6:
				// Goes through setId, so even a value of 0 turns on the set bit.
				setId(((Integer)newValue).intValue());
				return;
			case 7:
				getScripts().clear();
				getScripts().addAll((Collection)newValue);
				return;
			case 8:
				setModified((String)newValue);
				return;
			case 9:
				setOwner((ContributorDTO)newValue);
				return;
			case 10:
				setSnapshotInfo((SnapshotInfo)newValue);
				return;
			case 11:
				setVersionableItemId((String)newValue);
				return;
			case 12:
				setState((String)newValue);
				return;
			case 13:
				setWeight(((Integer)newValue).intValue());
				return;
			case 14:
				getCategories().clear();
				getCategories().addAll((Collection)newValue);
				return;
			case 15:
				setAcceptanceCriteria((String)newValue);
				return;
			case 16:
				setExpectedResults((String)newValue);
				return;
			case 17:
				setNotes((String)newValue);
				return;
			case 18:
				setPostCondition((String)newValue);
				return;
			case 19:
				setPreCondition((String)newValue);
				return;
			case 20:
				// Unboxing a null Boolean here throws before setRegressionTest runs, leaving both
				// of its bits unchanged.
				setRegressionTest(((Boolean)newValue).booleanValue());
				return;
			case 21:
				getSections().clear();
				getSections().addAll((Collection)newValue);
				return;
			case 22:
				setArchived(((Boolean)newValue).booleanValue());
				return;
			case 23:
				setStateId((String)newValue);
				return;
			case 24:
				setSuspect(((Boolean)newValue).booleanValue());
				return;
			case 25:
				setTemplateItemId((String)newValue);
				return;
			case 26:
				setLocked(((Boolean)newValue).booleanValue());
				return;
			case 27:
				setModifiedBy((ContributorDTO)newValue);
				return;
			case 28:
				setTrigger((SimpleExtensionType)newValue);
				return;
			case 29:
				setActivity((SimpleExtensionType)newValue);
				return;
			case 30:
				setRisk((ItemDTO)newValue);
				return;
			case 31:
				getCustomAttributes().clear();
				getCustomAttributes().addAll((Collection)newValue);
				return;
			case 32:
				getVariableMap().clear();
				getVariableMap().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		// Features 0 to 32 go to their unset methods, which clear set bits or list set state and
		// fire UNSET. Features 33 to 41 have none, so they are written back to their defaults
		// through the setters, which fire SET, and their three plain lists are only emptied.
		switch (featureID) {
			case 41:
				setEstimate(ESTIMATE_EDEFAULT);
				return;
			case 40:
				setPurged(PURGED_EDEFAULT);
				return;
			case 33:
				setTeamArea(TEAM_AREA_EDEFAULT);
				return;
			case 34:
				setTeamAreaName(TEAM_AREA_NAME_EDEFAULT);
				return;
			case 35:
				// priority has no EDEFAULT constant, so null stands as its default here and in
				// eIsSet.
				setPriority(null);
				return;
			case 36:
				// The list stays allocated but empty, which eIsSet(36) counts as not set.
				getExecutionVariables().clear();
				return;
			case 37:
				getESignatureRecords().clear();
				return;
			case 38:
				getCopiedToArtifacts().clear();
				return;
			case 39:
				setCopiedFromArtifact(null);
				return;
			case 0:
				unsetItemId();
				return;
			case 1:
				unsetName();
				return;
			case 2:
				unsetDescription();
				return;
			case 3:
				unsetOriginator();
				return;
			case 4:
				unsetSteps();
				return;
			case 5:
				// An existing list object stays in place, and only its contents and set state are
				// reset.
				unsetWorkItems();
				return;
			case 6:
				unsetId();
				return;
			case 7:
				unsetScripts();
				return;
			case 8:
				unsetModified();
				return;
			case 9:
				unsetOwner();
				return;
			case 10:
				unsetSnapshotInfo();
				return;
			case 11:
				unsetVersionableItemId();
				return;
			case 12:
				unsetState();
				return;
			case 13:
				unsetWeight();
				return;
			case 14:
				unsetCategories();
				return;
			case 15:
				unsetAcceptanceCriteria();
				return;
			case 16:
				unsetExpectedResults();
				return;
			case 17:
				unsetNotes();
				return;
			case 18:
				unsetPostCondition();
				return;
			case 19:
				unsetPreCondition();
				return;
			case 20:
				unsetRegressionTest();
				return;
			case 21:
				unsetSections();
				return;
			case 22:
				unsetArchived();
				return;
			case 23:
				unsetStateId();
				return;
			case 24:
				unsetSuspect();
				return;
			case 25:
				unsetTemplateItemId();
				return;
			case 26:
				unsetLocked();
				return;
			case 27:
				unsetModifiedBy();
				return;
			case 28:
				unsetTrigger();
				return;
			case 29:
				unsetActivity();
				return;
			case 30:
				unsetRisk();
				return;
			case 31:
				unsetCustomAttributes();
				return;
			case 32:
				unsetVariableMap();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		// For features 33 to 41, set means different from the default or a non-empty list. For the
		// rest it is the set bit or the list's own set state, so a flagged feature set to null or
		// 0 still counts as set.
		switch (featureID) {
			case 41:
				return estimate != ESTIMATE_EDEFAULT;
			case 40:
				return purged != PURGED_EDEFAULT;
			case 33:
				// The equals branch would apply only with a non-null default. With the null
				// default shown, this is just teamArea != null.
				return TEAM_AREA_EDEFAULT == null ? teamArea != null : !TEAM_AREA_EDEFAULT.equals(teamArea);
			case 34:
				return TEAM_AREA_NAME_EDEFAULT == null ? teamAreaName != null : !TEAM_AREA_NAME_EDEFAULT.equals(teamAreaName);
			case 35:
				return priority != null;
			case 36:
				// Reads the field instead of calling the getter, so asking the question does not
				// create the list.
				return executionVariables != null && !executionVariables.isEmpty();
			case 37:
				return eSignatureRecords != null && !eSignatureRecords.isEmpty();
			case 38:
				return copiedToArtifacts != null && !copiedToArtifacts.isEmpty();
			case 39:
				return copiedFromArtifact != null;
			case 0:
				return isSetItemId();
			case 1:
				return isSetName();
			case 2:
				return isSetDescription();
			case 3:
				return isSetOriginator();
			case 4:
				return isSetSteps();
			case 5:
				// Delegates to the list's own set state, so a list that was filled and then
				// emptied through its own methods may still report set.
				return isSetWorkItems();
			case 6:
				return isSetId();
			case 7:
				return isSetScripts();
			case 8:
				return isSetModified();
			case 9:
				return isSetOwner();
			case 10:
				return isSetSnapshotInfo();
			case 11:
				return isSetVersionableItemId();
			case 12:
				return isSetState();
			case 13:
				return isSetWeight();
			case 14:
				return isSetCategories();
			case 15:
				return isSetAcceptanceCriteria();
			case 16:
				return isSetExpectedResults();
			case 17:
				return isSetNotes();
			case 18:
				return isSetPostCondition();
			case 19:
				return isSetPreCondition();
			case 20:
				return isSetRegressionTest();
			case 21:
				return isSetSections();
			case 22:
				return isSetArchived();
			case 23:
				return isSetStateId();
			case 24:
				return isSetSuspect();
			case 25:
				return isSetTemplateItemId();
			case 26:
				return isSetLocked();
			case 27:
				return isSetModifiedBy();
			case 28:
				return isSetTrigger();
			case 29:
				return isSetActivity();
			case 30:
				return isSetRisk();
			case 31:
				return isSetCustomAttributes();
			case 32:
				return isSetVariableMap();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form. Its attribute fields hold nothing loaded yet,
		// and reading them would say nothing about the real object.
		if (eIsProxy())
			return super.toString();
		// After the superclass text come the 20 attributes that carry a set bit, each printed as
		// <unset> when that bit is off. References, lists and features 33 to 41 are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		// Example: after only setName("A") on a fresh object, the text continues " (itemId:
		// <unset>, name: A, description: <unset>, steps: <unset>" and so on to ", locked:
		// <unset>)".
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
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
		result.append(", steps: ");
		if ((ALL_FLAGS & STEPS_ESETFLAG) != 0)
			result.append(steps);
		else
			result.append("<unset>");
		result.append(", id: ");
		// The int is appended as digits. An explicit 0 prints 0, while a never-set id prints
		// <unset>.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", modified: ");
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
			result.append(modified);
		else
			result.append("<unset>");
		result.append(", versionableItemId: ");
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			result.append(versionableItemId);
		else
			result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			result.append(state);
		else
			result.append("<unset>");
		result.append(", weight: ");
		// weight follows the same rule as id: 0 is printed only if bit 11 is on.
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0)
			result.append(weight);
		else
			result.append("<unset>");
		result.append(", acceptanceCriteria: ");
		if ((ALL_FLAGS & ACCEPTANCE_CRITERIA_ESETFLAG) != 0)
			result.append(acceptanceCriteria);
		else
			result.append("<unset>");
		result.append(", expectedResults: ");
		if ((ALL_FLAGS & EXPECTED_RESULTS_ESETFLAG) != 0)
			result.append(expectedResults);
		else
			result.append("<unset>");
		result.append(", notes: ");
		if ((ALL_FLAGS & NOTES_ESETFLAG) != 0)
			result.append(notes);
		else
			result.append("<unset>");
		result.append(", postCondition: ");
		if ((ALL_FLAGS & POST_CONDITION_ESETFLAG) != 0)
			result.append(postCondition);
		else
			result.append("<unset>");
		result.append(", preCondition: ");
		if ((ALL_FLAGS & PRE_CONDITION_ESETFLAG) != 0)
			result.append(preCondition);
		else
			result.append("<unset>");
		result.append(", regressionTest: ");
		// Boolean attributes print true or false from their value bit, but only when their set bit
		// is on.
		if ((ALL_FLAGS & REGRESSION_TEST_ESETFLAG) != 0)
			result.append((ALL_FLAGS & REGRESSION_TEST_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			result.append(stateId);
		else
			result.append("<unset>");
		result.append(", suspect: ");
		if ((ALL_FLAGS & SUSPECT_ESETFLAG) != 0)
			result.append((ALL_FLAGS & SUSPECT_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", templateItemId: ");
		if ((ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0)
			result.append(templateItemId);
		else
			result.append("<unset>");
		result.append(", locked: ");
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & LOCKED_EFLAG) != 0);
		else
			result.append("<unset>");
		// Closes the parenthesis opened before itemId, after the last attribute, locked.
		result.append(')');
		return result.toString();
	}

}
