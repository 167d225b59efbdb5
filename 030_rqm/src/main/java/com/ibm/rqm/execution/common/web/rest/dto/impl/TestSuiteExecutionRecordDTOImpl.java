/*
 * Holds one test suite execution record as an EMF object. It carries plain string, int and boolean
 * attributes, single references to contributor, project area, test plan, phase and result group
 * objects, and several lists of referenced objects. Each setter stores its value and, when
 * listeners are attached, emits an EMF notification whose feature ID is shifted by
 * EOFFSET_CORRECTION; each single-reference getter first tries to swap a stored proxy for the
 * resolved object. One int field, ALL_FLAGS, packs the archived value together with the "has been
 * set" bits of the unsettable features, and the unset methods clear those bits. The reflective
 * eGet, eSet, eUnset and eIsSet switches route generic access by feature ID to the typed
 * accessors, while the two structural-ID methods translate IDs between this class and the
 * ExecutionRecordDTO numbering.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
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
 * Every switch below subtracts EOFFSET_CORRECTION from an incoming ID before matching it against
 * the package constants, and every returned ID adds it back. For example, if the class reported
 * originator at its constant plus 2, the correction would be 2, and an incoming ID of constant
 * plus 2 would land on the originator case. Any ID that matches no case falls through to
 * HelperImpl with the original, unshifted value.
 */
public class TestSuiteExecutionRecordDTOImpl extends HelperImpl implements TestSuiteExecutionRecordDTO {

	/**
	 * Bit field behind all boolean and set-state tracking here: bit 1 (value 2) is the archived
	 * value itself, and bits 2 through 16 each record that one unsettable attribute, or the
	 * current result group reference, has been assigned. Setters OR a bit in, unset methods AND it
	 * out, and eIsSet, the isSet methods and toString only read it. A new flagged feature, here or
	 * in a subclass, must use a bit above 16 or it will overwrite one of these.
	 */
	protected int ALL_FLAGS = 0;

	// Maps the local feature numbers used below onto this class's real feature IDs.
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_SUITE_EXECUTION_RECORD_DTO.getFeatureID(RestPackage.Literals.EXECUTION_RECORD_DTO__ORIGINATOR) - RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ORIGINATOR;

	/**
	 * Protected, so instances can only be created from this package or from subclasses. Fields
	 * start at their EDEFAULT values, ALL_FLAGS at 0 (not archived, nothing set), and every list
	 * field is null until its getter is first called.
	 */
	protected TestSuiteExecutionRecordDTOImpl() {
		super();
	}

	/**
	 * Names the EClass that describes this object's features; EOFFSET_CORRECTION is computed
	 * against the same EClass literal, so the two must refer to the same class.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_SUITE_EXECUTION_RECORD_DTO;
	}

	/**
	 * May hold an unresolved proxy. Read it through getOriginator to resolve it, or through
	 * basicGetOriginator to see the raw value.
	 */
	protected ContributorDTO originator;

	/**
	 * Resolves lazily. When the stored contributor is a proxy, eResolveProxy is asked for the real
	 * object, and the field is overwritten with whatever it returns. A RESOLVE notification is
	 * sent only if that object differs from the proxy; if resolution fails, the proxy comes back
	 * unchanged and no event fires.
	 */
	public ContributorDTO getOriginator() {
		if (originator != null && ((EObject)originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject)originator;
			originator = (ContributorDTO)eResolveProxy(oldOriginator);
			// The field is already replaced at this point, so listeners handling the RESOLVE event
			// see the resolved contributor when they read it back.
			if (originator != oldOriginator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ORIGINATOR, oldOriginator, originator));
			}
		}
		return originator;
	}

	/**
	 * Returns the field without resolving, so the result may be a proxy; eGet uses this when the
	 * caller passes resolve=false.
	 */
	public ContributorDTO basicGetOriginator() {
		return originator;
	}

	/**
	 * Stores the value with no null or equality check, so setting the same contributor again still
	 * emits a SET event whose old and new values are equal. Null is accepted, and eIsSet then
	 * reports the feature as unset.
	 */
	public void setOriginator(ContributorDTO newOriginator) {
		ContributorDTO oldOriginator = originator;
		originator = newOriginator;
		// The event object is built only when eNotificationRequired says someone is listening, so
		// unobserved instances never allocate notifications.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ORIGINATOR, oldOriginator, originator));
	}

	protected ContributorDTO owner;

	/**
	 * Same resolve-then-notify sequence as getOriginator, reported under the owner feature ID.
	 */
	public ContributorDTO getOwner() {
		if (owner != null && ((EObject)owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (ContributorDTO)eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__OWNER, oldOwner, owner));
			}
		}
		return owner;
	}

	/**
	 * Raw field read without proxy resolution, used by eGet when resolve is false.
	 */
	public ContributorDTO basicGetOwner() {
		return owner;
	}

	/**
	 * eUnset routes here with null, so clearing the owner reflectively produces a SET event rather
	 * than an UNSET event.
	 */
	public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__OWNER, oldOwner, owner));
	}

	/**
	 * A null default means eIsSet counts itemId as set exactly when it is non-null.
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	protected String itemId = ITEM_ID_EDEFAULT;

	public String getItemId() {
		return itemId;
	}

	/**
	 * This plain attribute has no set flag and no unset method; eUnset restores the null default
	 * through this setter, which fires a SET event.
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ITEM_ID, oldItemId, itemId));
	}

	protected static final String ID_EDEFAULT = null;

	/**
	 * Like itemId, this attribute counts as set exactly when it is non-null.
	 */
	protected String id = ID_EDEFAULT;

	public String getId() {
		return id;
	}

	/**
	 * A SET event is sent on every call when listeners exist, even if newId equals the current id.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ID, oldId, id));
	}

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	public String getName() {
		return name;
	}

	/**
	 * Setting null is allowed and returns the feature to its default, unset state as seen by
	 * eIsSet.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__NAME, oldName, name));
	}

	protected static final String EXTERNAL_ID_EDEFAULT = null;

	protected String externalId = EXTERNAL_ID_EDEFAULT;

	public String getExternalId() {
		return externalId;
	}

	/**
	 * A plain attribute: no flag bit is touched, so set state follows the value alone.
	 */
	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__EXTERNAL_ID, oldExternalId, externalId));
	}

	protected static final boolean ARCHIVED_EDEFAULT = false;
	/**
	 * The archived value lives in this bit of ALL_FLAGS rather than in its own field; 1 << 1 is 2,
	 * so an ALL_FLAGS of 2 means archived and nothing else set.
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 1;

	/**
	 * Masking isolates the archived bit, so the set-state bits sharing the same int have no effect
	 * on the result.
	 */
	public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	/**
	 * The old value is read from the bit before the update so the notification can carry both
	 * values. True ORs the bit in and false masks it out, leaving every other bit alone; for
	 * example, with ALL_FLAGS = 6 (archived plus state set), setArchived(false) gives 6 & ~2 = 4.
	 */
	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ARCHIVED, oldArchived, newArchived));
	}

	protected static final String MODIFIED_EDEFAULT = null;

	/**
	 * Held as a string, not a date type; this class neither parses nor checks its format.
	 */
	protected String modified = MODIFIED_EDEFAULT;

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__MODIFIED, oldModified, modified));
	}

	/**
	 * May hold a proxy until getProjectArea resolves it.
	 */
	protected ProjectAreaDTO projectArea;

	/**
	 * Same proxy resolution as the other reference getters; a proxy that cannot be resolved is
	 * returned as is.
	 */
	public ProjectAreaDTO getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (ProjectAreaDTO)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PROJECT_AREA, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	public ProjectAreaDTO basicGetProjectArea() {
		return projectArea;
	}

	/**
	 * Accepts null, which is also what eUnset passes.
	 */
	public void setProjectArea(ProjectAreaDTO newProjectArea) {
		ProjectAreaDTO oldProjectArea = projectArea;
		projectArea = newProjectArea;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PROJECT_AREA, oldProjectArea, projectArea));
	}

	protected TestPlanDTO testPlan;

	/**
	 * Resolves a proxy test plan on first read and keeps the resolved object in the field, so
	 * later reads skip resolution.
	 */
	public TestPlanDTO getTestPlan() {
		if (testPlan != null && ((EObject)testPlan).eIsProxy()) {
			InternalEObject oldTestPlan = (InternalEObject)testPlan;
			testPlan = (TestPlanDTO)eResolveProxy(oldTestPlan);
			if (testPlan != oldTestPlan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN, oldTestPlan, testPlan));
			}
		}
		return testPlan;
	}

	public TestPlanDTO basicGetTestPlan() {
		return testPlan;
	}

	/**
	 * No set flag is kept, so eIsSet reports this reference as set exactly when it is non-null.
	 */
	public void setTestPlan(TestPlanDTO newTestPlan) {
		TestPlanDTO oldTestPlan = testPlan;
		testPlan = newTestPlan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN, oldTestPlan, testPlan));
	}

	protected TestPhaseDTO phase;

	/**
	 * Same lazy proxy replacement as the other reference getters, reported under the phase feature
	 * ID.
	 */
	public TestPhaseDTO getPhase() {
		if (phase != null && ((EObject)phase).eIsProxy()) {
			InternalEObject oldPhase = (InternalEObject)phase;
			phase = (TestPhaseDTO)eResolveProxy(oldPhase);
			if (phase != oldPhase) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE, oldPhase, phase));
			}
		}
		return phase;
	}

	public TestPhaseDTO basicGetPhase() {
		return phase;
	}

	public void setPhase(TestPhaseDTO newPhase) {
		TestPhaseDTO oldPhase = phase;
		phase = newPhase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE, oldPhase, phase));
	}

	/**
	 * Created on the first call to getCategories. A null field means the list was never requested,
	 * and eIsSet treats that the same as an empty list.
	 */
	protected EList categories;

	/**
	 * EObjectResolvingEList resolves proxy elements as they are read and reports changes under the
	 * categories feature ID. It is a plain, not unsettable, list, so "set" for categories simply
	 * means non-empty.
	 */
	public List getCategories() {
		if (categories == null) {
			categories = new EObjectResolvingEList(CategoryDTO.class, this, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CATEGORIES);
		}
		return categories;
	}

	/**
	 * Because eIsSet compares weight against this default, an explicit setWeight(0) leaves the
	 * feature reported as unset.
	 */
	protected static final int WEIGHT_EDEFAULT = 0;

	protected int weight = WEIGHT_EDEFAULT;

	public int getWeight() {
		return weight;
	}

	/**
	 * Any int is accepted; there is no range check.
	 */
	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WEIGHT, oldWeight, weight));
	}

	/**
	 * An unsettable list keeps its own is-set state apart from its elements, which
	 * isSetResultGroups and eUnset rely on.
	 */
	protected EList resultGroups;

	/**
	 * The list is created on first access, so even a read-only call allocates it; elements must be
	 * ExecutionResultGroupDTO instances.
	 */
	public List getResultGroups() {
		if (resultGroups == null) {
			resultGroups = new EObjectResolvingEList.Unsettable(ExecutionResultGroupDTO.class, this, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULT_GROUPS);
		}
		return resultGroups;
	}

	/**
	 * Does nothing if the list was never created, which is already the unset state. Otherwise the
	 * list's own unset empties it and clears its set state.
	 */
	public void unsetResultGroups() {
		if (resultGroups != null) ((InternalEList.Unsettable)resultGroups).unset();
	}

	/**
	 * False for a list that was never created; otherwise it defers to the list's own set state
	 * rather than to whether it has elements.
	 */
	public boolean isSetResultGroups() {
		return resultGroups != null && ((InternalEList.Unsettable)resultGroups).isSet();
	}

	/**
	 * Separate unsettable list whose elements must be TestArtifactWorkItemSummaryDTO instances.
	 */
	protected EList workItems;

	public List getWorkItems() {
		if (workItems == null) {
			workItems = new EObjectResolvingEList.Unsettable(TestArtifactWorkItemSummaryDTO.class, this, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WORK_ITEMS);
		}
		return workItems;
	}

	/**
	 * Skipped when the list was never created, so no list is allocated just to unset it.
	 */
	public void unsetWorkItems() {
		if (workItems != null) ((InternalEList.Unsettable)workItems).unset();
	}

	public boolean isSetWorkItems() {
		return workItems != null && ((InternalEList.Unsettable)workItems).isSet();
	}

	protected static final String STATE_EDEFAULT = null;

	protected String state = STATE_EDEFAULT;
	/**
	 * Bit 2 (value 4) records that state has been assigned, independent of its value, so a state
	 * explicitly set to null still counts as set.
	 */
	protected static final int STATE_ESETFLAG = 1 << 2;

	public String getState() {
		return state;
	}

	/**
	 * The flag is set on every call, null included. The trailing notification argument is true
	 * only when this call moves the feature from unset to set: the first setState on a fresh
	 * object passes true, and a second call passes false.
	 */
	public void setState(String newState) {
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE, oldState, state, !oldStateESet));
	}

	/**
	 * The old value and old flag are captured before both are reset, so the UNSET event reports
	 * what was there. Its trailing argument is true only if the feature was actually set, so a
	 * second unsetState in a row passes false.
	 */
	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE, oldState, STATE_EDEFAULT, oldStateESet));
	}

	/**
	 * Reads only the flag, never the value, so a null state can still be set.
	 */
	public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	protected static final String STATE_ID_EDEFAULT = null;

	protected String stateId = STATE_ID_EDEFAULT;
	/**
	 * Bit 3 (value 8) tracks whether stateId has been assigned.
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 3;

	public String getStateId() {
		return stateId;
	}

	/**
	 * Same pattern as setState: the value and flag are updated first, then one SET event reports
	 * whether the set state flipped.
	 */
	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID, oldStateId, stateId, !oldStateIdESet));
	}

	/**
	 * Resets stateId to its null default and clears bit 3 in one step.
	 */
	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
	}

	protected ExecutionResultGroupDTO currentResultGroup;
	/**
	 * Bit 4 (value 16). Unlike the other single references, this one tracks set state in
	 * ALL_FLAGS, so assigning null still leaves it reported as set.
	 */
	protected static final int CURRENT_RESULT_GROUP_ESETFLAG = 1 << 4;

	/**
	 * Resolves a proxy the same way as the other reference getters; resolution changes the field
	 * but never touches the set flag.
	 */
	public ExecutionResultGroupDTO getCurrentResultGroup() {
		if (currentResultGroup != null && ((EObject)currentResultGroup).eIsProxy()) {
			InternalEObject oldCurrentResultGroup = (InternalEObject)currentResultGroup;
			currentResultGroup = (ExecutionResultGroupDTO)eResolveProxy(oldCurrentResultGroup);
			if (currentResultGroup != oldCurrentResultGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP, oldCurrentResultGroup, currentResultGroup));
			}
		}
		return currentResultGroup;
	}

	public ExecutionResultGroupDTO basicGetCurrentResultGroup() {
		return currentResultGroup;
	}

	/**
	 * Sets the flag even for a null group, and reports in the notification whether the feature was
	 * previously unset.
	 */
	public void setCurrentResultGroup(ExecutionResultGroupDTO newCurrentResultGroup) {
		ExecutionResultGroupDTO oldCurrentResultGroup = currentResultGroup;
		currentResultGroup = newCurrentResultGroup;
		boolean oldCurrentResultGroupESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_ESETFLAG) != 0;
		ALL_FLAGS |= CURRENT_RESULT_GROUP_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP, oldCurrentResultGroup, currentResultGroup, !oldCurrentResultGroupESet));
	}

	/**
	 * Writes null directly because references have no EDEFAULT constant, then clears bit 4.
	 */
	public void unsetCurrentResultGroup() {
		ExecutionResultGroupDTO oldCurrentResultGroup = currentResultGroup;
		boolean oldCurrentResultGroupESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_ESETFLAG) != 0;
		currentResultGroup = null;
		ALL_FLAGS &= ~CURRENT_RESULT_GROUP_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP, oldCurrentResultGroup, null, oldCurrentResultGroupESet));
	}

	/**
	 * Follows the flag only, so a reference that is a null value but was assigned still reads as
	 * set.
	 */
	public boolean isSetCurrentResultGroup() {
		return (ALL_FLAGS & CURRENT_RESULT_GROUP_ESETFLAG) != 0;
	}

	/**
	 * Holds the same element type as resultGroups but is a separate list with its own feature ID
	 * and set state; a change to one does not show up in the other.
	 */
	protected EList results;

	public List getResults() {
		if (results == null) {
			results = new EObjectResolvingEList.Unsettable(ExecutionResultGroupDTO.class, this, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULTS);
		}
		return results;
	}

	/**
	 * A no-op when the list was never created.
	 */
	public void unsetResults() {
		if (results != null) ((InternalEList.Unsettable)results).unset();
	}

	public boolean isSetResults() {
		return results != null && ((InternalEList.Unsettable)results).isSet();
	}

	protected static final String PHASE_ITEM_ID_EDEFAULT = null;

	protected String phaseItemId = PHASE_ITEM_ID_EDEFAULT;
	/**
	 * Bit 5 (value 32) tracks whether phaseItemId has been assigned.
	 */
	protected static final int PHASE_ITEM_ID_ESETFLAG = 1 << 5;

	public String getPhaseItemId() {
		return phaseItemId;
	}

	/**
	 * Kept apart from the phase reference; setting one does not update the other.
	 */
	public void setPhaseItemId(String newPhaseItemId) {
		String oldPhaseItemId = phaseItemId;
		phaseItemId = newPhaseItemId;
		boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= PHASE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID, oldPhaseItemId, phaseItemId, !oldPhaseItemIdESet));
	}

	/**
	 * Clears bit 5 and restores the null default, emitting UNSET with the previous value.
	 */
	public void unsetPhaseItemId() {
		String oldPhaseItemId = phaseItemId;
		boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
		phaseItemId = PHASE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~PHASE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID, oldPhaseItemId, PHASE_ITEM_ID_EDEFAULT, oldPhaseItemIdESet));
	}

	public boolean isSetPhaseItemId() {
		return (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
	}

	protected static final String PHASE_NAME_EDEFAULT = null;

	protected String phaseName = PHASE_NAME_EDEFAULT;
	/**
	 * Bit 6 (value 64) tracks whether phaseName has been assigned.
	 */
	protected static final int PHASE_NAME_ESETFLAG = 1 << 6;

	public String getPhaseName() {
		return phaseName;
	}

	/**
	 * Flag and value are updated before the notification, so listeners already see the new name.
	 */
	public void setPhaseName(String newPhaseName) {
		String oldPhaseName = phaseName;
		phaseName = newPhaseName;
		boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= PHASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME, oldPhaseName, phaseName, !oldPhaseNameESet));
	}

	public void unsetPhaseName() {
		String oldPhaseName = phaseName;
		boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
		phaseName = PHASE_NAME_EDEFAULT;
		ALL_FLAGS &= ~PHASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME, oldPhaseName, PHASE_NAME_EDEFAULT, oldPhaseNameESet));
	}

	public boolean isSetPhaseName() {
		return (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
	}

	protected static final String TEST_PLAN_ID_EDEFAULT = null;

	protected String testPlanId = TEST_PLAN_ID_EDEFAULT;
	/**
	 * Bit 7 (value 128) tracks whether testPlanId has been assigned.
	 */
	protected static final int TEST_PLAN_ID_ESETFLAG = 1 << 7;

	public String getTestPlanId() {
		return testPlanId;
	}

	/**
	 * Independent of the testPlan reference; nothing here keeps the two consistent.
	 */
	public void setTestPlanId(String newTestPlanId) {
		String oldTestPlanId = testPlanId;
		testPlanId = newTestPlanId;
		boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID, oldTestPlanId, testPlanId, !oldTestPlanIdESet));
	}

	public void unsetTestPlanId() {
		String oldTestPlanId = testPlanId;
		boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
		testPlanId = TEST_PLAN_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID, oldTestPlanId, TEST_PLAN_ID_EDEFAULT, oldTestPlanIdESet));
	}

	public boolean isSetTestPlanId() {
		return (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
	}

	protected static final String TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT = null;

	protected String testPlanVersionableItemId = TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;
	/**
	 * Bit 8 (value 256) tracks whether testPlanVersionableItemId has been assigned.
	 */
	protected static final int TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 8;

	public String getTestPlanVersionableItemId() {
		return testPlanVersionableItemId;
	}

	public void setTestPlanVersionableItemId(String newTestPlanVersionableItemId) {
		String oldTestPlanVersionableItemId = testPlanVersionableItemId;
		testPlanVersionableItemId = newTestPlanVersionableItemId;
		boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID, oldTestPlanVersionableItemId, testPlanVersionableItemId, !oldTestPlanVersionableItemIdESet));
	}

	/**
	 * Clears bit 8 and reports in the UNSET event whether the feature had been set.
	 */
	public void unsetTestPlanVersionableItemId() {
		String oldTestPlanVersionableItemId = testPlanVersionableItemId;
		boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		testPlanVersionableItemId = TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID, oldTestPlanVersionableItemId, TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT, oldTestPlanVersionableItemIdESet));
	}

	public boolean isSetTestPlanVersionableItemId() {
		return (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
	}

	protected static final String TEST_PLAN_NAME_EDEFAULT = null;

	protected String testPlanName = TEST_PLAN_NAME_EDEFAULT;
	/**
	 * Bit 9 (value 512) tracks whether testPlanName has been assigned.
	 */
	protected static final int TEST_PLAN_NAME_ESETFLAG = 1 << 9;

	public String getTestPlanName() {
		return testPlanName;
	}

	public void setTestPlanName(String newTestPlanName) {
		String oldTestPlanName = testPlanName;
		testPlanName = newTestPlanName;
		boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME, oldTestPlanName, testPlanName, !oldTestPlanNameESet));
	}

	public void unsetTestPlanName() {
		String oldTestPlanName = testPlanName;
		boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
		testPlanName = TEST_PLAN_NAME_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME, oldTestPlanName, TEST_PLAN_NAME_EDEFAULT, oldTestPlanNameESet));
	}

	public boolean isSetTestPlanName() {
		return (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
	}

	protected static final String CONFIG_ID_EDEFAULT = null;

	protected String configId = CONFIG_ID_EDEFAULT;
	/**
	 * Bit 10 (value 1024) tracks whether configId has been assigned.
	 */
	protected static final int CONFIG_ID_ESETFLAG = 1 << 10;

	public String getConfigId() {
		return configId;
	}

	/**
	 * A null argument still marks the feature set; use unsetConfigId to return it to unset.
	 */
	public void setConfigId(String newConfigId) {
		String oldConfigId = configId;
		configId = newConfigId;
		boolean oldConfigIdESet = (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
		ALL_FLAGS |= CONFIG_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID, oldConfigId, configId, !oldConfigIdESet));
	}

	public void unsetConfigId() {
		String oldConfigId = configId;
		boolean oldConfigIdESet = (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
		configId = CONFIG_ID_EDEFAULT;
		ALL_FLAGS &= ~CONFIG_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID, oldConfigId, CONFIG_ID_EDEFAULT, oldConfigIdESet));
	}

	public boolean isSetConfigId() {
		return (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
	}

	protected static final String CONFIG_NAME_EDEFAULT = null;

	protected String configName = CONFIG_NAME_EDEFAULT;
	/**
	 * Bit 11 (value 2048) tracks whether configName has been assigned.
	 */
	protected static final int CONFIG_NAME_ESETFLAG = 1 << 11;

	public String getConfigName() {
		return configName;
	}

	public void setConfigName(String newConfigName) {
		String oldConfigName = configName;
		configName = newConfigName;
		boolean oldConfigNameESet = (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= CONFIG_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME, oldConfigName, configName, !oldConfigNameESet));
	}

	public void unsetConfigName() {
		String oldConfigName = configName;
		boolean oldConfigNameESet = (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
		configName = CONFIG_NAME_EDEFAULT;
		ALL_FLAGS &= ~CONFIG_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME, oldConfigName, CONFIG_NAME_EDEFAULT, oldConfigNameESet));
	}

	public boolean isSetConfigName() {
		return (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
	}

	/**
	 * Unsettable list of SuiteStepDTO references, created lazily like the other list features.
	 */
	protected EList steps;

	public List getSteps() {
		if (steps == null) {
			steps = new EObjectResolvingEList.Unsettable(SuiteStepDTO.class, this, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STEPS);
		}
		return steps;
	}

	/**
	 * A no-op when the list was never created; otherwise it empties the list and drops its set
	 * state.
	 */
	public void unsetSteps() {
		if (steps != null) ((InternalEList.Unsettable)steps).unset();
	}

	/**
	 * Reads the list's own set state, so an emptied but once-changed list may still report true.
	 */
	public boolean isSetSteps() {
		return steps != null && ((InternalEList.Unsettable)steps).isSet();
	}

	protected static final String TEST_SUITE_VERSIONABLE_ID_EDEFAULT = null;

	protected String testSuiteVersionableId = TEST_SUITE_VERSIONABLE_ID_EDEFAULT;
	/**
	 * Bit 12 (value 4096) tracks whether testSuiteVersionableId has been assigned.
	 */
	protected static final int TEST_SUITE_VERSIONABLE_ID_ESETFLAG = 1 << 12;

	public String getTestSuiteVersionableId() {
		return testSuiteVersionableId;
	}

	public void setTestSuiteVersionableId(String newTestSuiteVersionableId) {
		String oldTestSuiteVersionableId = testSuiteVersionableId;
		testSuiteVersionableId = newTestSuiteVersionableId;
		boolean oldTestSuiteVersionableIdESet = (ALL_FLAGS & TEST_SUITE_VERSIONABLE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_SUITE_VERSIONABLE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID, oldTestSuiteVersionableId, testSuiteVersionableId, !oldTestSuiteVersionableIdESet));
	}

	public void unsetTestSuiteVersionableId() {
		String oldTestSuiteVersionableId = testSuiteVersionableId;
		boolean oldTestSuiteVersionableIdESet = (ALL_FLAGS & TEST_SUITE_VERSIONABLE_ID_ESETFLAG) != 0;
		testSuiteVersionableId = TEST_SUITE_VERSIONABLE_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_SUITE_VERSIONABLE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID, oldTestSuiteVersionableId, TEST_SUITE_VERSIONABLE_ID_EDEFAULT, oldTestSuiteVersionableIdESet));
	}

	public boolean isSetTestSuiteVersionableId() {
		return (ALL_FLAGS & TEST_SUITE_VERSIONABLE_ID_ESETFLAG) != 0;
	}

	protected static final String TEST_SUITE_ID_EDEFAULT = null;

	protected String testSuiteId = TEST_SUITE_ID_EDEFAULT;
	/**
	 * Bit 13 (value 8192) tracks whether testSuiteId has been assigned.
	 */
	protected static final int TEST_SUITE_ID_ESETFLAG = 1 << 13;

	public String getTestSuiteId() {
		return testSuiteId;
	}

	/**
	 * Same flag-then-notify sequence as the other unsettable string attributes, under the
	 * testSuiteId feature ID.
	 */
	public void setTestSuiteId(String newTestSuiteId) {
		String oldTestSuiteId = testSuiteId;
		testSuiteId = newTestSuiteId;
		boolean oldTestSuiteIdESet = (ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_SUITE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID, oldTestSuiteId, testSuiteId, !oldTestSuiteIdESet));
	}

	public void unsetTestSuiteId() {
		String oldTestSuiteId = testSuiteId;
		boolean oldTestSuiteIdESet = (ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0;
		testSuiteId = TEST_SUITE_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_SUITE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID, oldTestSuiteId, TEST_SUITE_ID_EDEFAULT, oldTestSuiteIdESet));
	}

	public boolean isSetTestSuiteId() {
		return (ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0;
	}

	protected static final String TEST_SUITE_NAME_EDEFAULT = null;

	protected String testSuiteName = TEST_SUITE_NAME_EDEFAULT;
	/**
	 * Bit 14 (value 16384) tracks whether testSuiteName has been assigned.
	 */
	protected static final int TEST_SUITE_NAME_ESETFLAG = 1 << 14;

	public String getTestSuiteName() {
		return testSuiteName;
	}

	public void setTestSuiteName(String newTestSuiteName) {
		String oldTestSuiteName = testSuiteName;
		testSuiteName = newTestSuiteName;
		boolean oldTestSuiteNameESet = (ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_SUITE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME, oldTestSuiteName, testSuiteName, !oldTestSuiteNameESet));
	}

	public void unsetTestSuiteName() {
		String oldTestSuiteName = testSuiteName;
		boolean oldTestSuiteNameESet = (ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0;
		testSuiteName = TEST_SUITE_NAME_EDEFAULT;
		ALL_FLAGS &= ~TEST_SUITE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME, oldTestSuiteName, TEST_SUITE_NAME_EDEFAULT, oldTestSuiteNameESet));
	}

	public boolean isSetTestSuiteName() {
		return (ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0;
	}

	protected static final String TEST_SUITE_ITEM_ID_EDEFAULT = null;

	protected String testSuiteItemId = TEST_SUITE_ITEM_ID_EDEFAULT;
	/**
	 * Bit 15 (value 32768) tracks whether testSuiteItemId has been assigned.
	 */
	protected static final int TEST_SUITE_ITEM_ID_ESETFLAG = 1 << 15;

	public String getTestSuiteItemId() {
		return testSuiteItemId;
	}

	public void setTestSuiteItemId(String newTestSuiteItemId) {
		String oldTestSuiteItemId = testSuiteItemId;
		testSuiteItemId = newTestSuiteItemId;
		boolean oldTestSuiteItemIdESet = (ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_SUITE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID, oldTestSuiteItemId, testSuiteItemId, !oldTestSuiteItemIdESet));
	}

	public void unsetTestSuiteItemId() {
		String oldTestSuiteItemId = testSuiteItemId;
		boolean oldTestSuiteItemIdESet = (ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0;
		testSuiteItemId = TEST_SUITE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_SUITE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID, oldTestSuiteItemId, TEST_SUITE_ITEM_ID_EDEFAULT, oldTestSuiteItemIdESet));
	}

	public boolean isSetTestSuiteItemId() {
		return (ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0;
	}

	protected static final String TEST_SUITE_STATE_EDEFAULT = null;

	protected String testSuiteState = TEST_SUITE_STATE_EDEFAULT;
	/**
	 * Bit 16 (value 65536) is the highest flag in use; together the bits from 1 to 16 span values
	 * 2 to 65536 in ALL_FLAGS.
	 */
	protected static final int TEST_SUITE_STATE_ESETFLAG = 1 << 16;

	public String getTestSuiteState() {
		return testSuiteState;
	}

	/**
	 * Separate from the record's own state attribute, with its own flag bit; setting one leaves
	 * the other unchanged.
	 */
	public void setTestSuiteState(String newTestSuiteState) {
		String oldTestSuiteState = testSuiteState;
		testSuiteState = newTestSuiteState;
		boolean oldTestSuiteStateESet = (ALL_FLAGS & TEST_SUITE_STATE_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_SUITE_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE, oldTestSuiteState, testSuiteState, !oldTestSuiteStateESet));
	}

	/**
	 * Resets testSuiteState to null and clears bit 16, emitting UNSET with the previous value.
	 */
	public void unsetTestSuiteState() {
		String oldTestSuiteState = testSuiteState;
		boolean oldTestSuiteStateESet = (ALL_FLAGS & TEST_SUITE_STATE_ESETFLAG) != 0;
		testSuiteState = TEST_SUITE_STATE_EDEFAULT;
		ALL_FLAGS &= ~TEST_SUITE_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE, oldTestSuiteState, TEST_SUITE_STATE_EDEFAULT, oldTestSuiteStateESet));
	}

	public boolean isSetTestSuiteState() {
		return (ALL_FLAGS & TEST_SUITE_STATE_ESETFLAG) != 0;
	}

	/**
	 * Shifts the incoming ID by EOFFSET_CORRECTION so it can be matched against the package
	 * constants, then dispatches to the typed getter. coreType plays no part in these cases and
	 * only travels on to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ORIGINATOR:
				// resolve=true goes through the resolving getter, which may replace a proxy and
				// fire RESOLVE; false returns the raw field, proxy included.
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__OWNER:
				if (resolve) return getOwner();
				return basicGetOwner();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ITEM_ID:
				return getItemId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ID:
				return getId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__NAME:
				return getName();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__EXTERNAL_ID:
				return getExternalId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ARCHIVED:
				// Primitives are boxed for the reflective API; archived uses the shared Boolean
				// constants.
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__MODIFIED:
				return getModified();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PROJECT_AREA:
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN:
				if (resolve) return getTestPlan();
				return basicGetTestPlan();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE:
				if (resolve) return getPhase();
				return basicGetPhase();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CATEGORIES:
				// List features return the live list and create it if needed, so a reflective read
				// on a fresh object allocates the list.
				return getCategories();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WEIGHT:
				// new Integer creates a fresh box on every call, so callers must compare the
				// returned weights with equals, not ==.
				return new Integer(getWeight());
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULT_GROUPS:
				return getResultGroups();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WORK_ITEMS:
				return getWorkItems();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE:
				return getState();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID:
				return getStateId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP:
				if (resolve) return getCurrentResultGroup();
				return basicGetCurrentResultGroup();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULTS:
				return getResults();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID:
				return getPhaseItemId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME:
				return getPhaseName();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID:
				return getTestPlanId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
				return getTestPlanVersionableItemId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME:
				return getTestPlanName();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID:
				return getConfigId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME:
				return getConfigName();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STEPS:
				return getSteps();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID:
				return getTestSuiteVersionableId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID:
				return getTestSuiteId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME:
				return getTestSuiteName();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID:
				return getTestSuiteItemId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE:
				return getTestSuiteState();
		}
		// Reached for any ID that is not one of this class's features, with the original unshifted
		// ID.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must already have the feature's type. The casts throw ClassCastException otherwise,
	 * and a null for archived or weight throws NullPointerException when unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ORIGINATOR:
				setOriginator((ContributorDTO)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__OWNER:
				setOwner((ContributorDTO)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ITEM_ID:
				setItemId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ID:
				setId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__NAME:
				setName((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__EXTERNAL_ID:
				setExternalId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ARCHIVED:
				setArchived(((Boolean)newValue).booleanValue());
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__MODIFIED:
				setModified((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PROJECT_AREA:
				setProjectArea((ProjectAreaDTO)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN:
				setTestPlan((TestPlanDTO)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE:
				setPhase((TestPhaseDTO)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CATEGORIES:
				// Many-valued features are replaced wholesale: the live list is cleared and
				// refilled from the given collection, so the list object keeps its identity and
				// anyone holding it sees the new contents.
				getCategories().clear();
				getCategories().addAll((Collection)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WEIGHT:
				setWeight(((Integer)newValue).intValue());
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULT_GROUPS:
				getResultGroups().clear();
				getResultGroups().addAll((Collection)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WORK_ITEMS:
				getWorkItems().clear();
				getWorkItems().addAll((Collection)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE:
				setState((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID:
				setStateId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP:
				setCurrentResultGroup((ExecutionResultGroupDTO)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULTS:
				getResults().clear();
				getResults().addAll((Collection)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID:
				setPhaseItemId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME:
				setPhaseName((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID:
				setTestPlanId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
				setTestPlanVersionableItemId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME:
				setTestPlanName((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID:
				setConfigId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME:
				setConfigName((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STEPS:
				getSteps().clear();
				getSteps().addAll((Collection)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID:
				setTestSuiteVersionableId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID:
				setTestSuiteId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME:
				setTestSuiteName((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID:
				setTestSuiteItemId((String)newValue);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE:
				setTestSuiteState((String)newValue);
				return;
		}
		// Unknown IDs are handed to the superclass unchanged.
		super.eSet(featureID, newValue);
	}

	/**
	 * Features without a set flag are reset by calling their setter with the default, which emits
	 * a SET event; only the unsettable features go through their unset methods and emit UNSET.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ORIGINATOR:
				setOriginator((ContributorDTO)null);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__OWNER:
				setOwner((ContributorDTO)null);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ITEM_ID:
				setItemId(ITEM_ID_EDEFAULT);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ID:
				setId(ID_EDEFAULT);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__NAME:
				setName(NAME_EDEFAULT);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__EXTERNAL_ID:
				setExternalId(EXTERNAL_ID_EDEFAULT);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ARCHIVED:
				// This clears the archived bit, after which eIsSet reports the feature as unset.
				setArchived(ARCHIVED_EDEFAULT);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__MODIFIED:
				setModified(MODIFIED_EDEFAULT);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PROJECT_AREA:
				setProjectArea((ProjectAreaDTO)null);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN:
				setTestPlan((TestPlanDTO)null);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE:
				setPhase((TestPhaseDTO)null);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CATEGORIES:
				// categories is a plain list, so unsetting it just empties it.
				getCategories().clear();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WEIGHT:
				setWeight(WEIGHT_EDEFAULT);
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULT_GROUPS:
				// For unsettable lists this clears both the contents and the set state, and does
				// nothing if the list was never created.
				unsetResultGroups();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WORK_ITEMS:
				unsetWorkItems();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE:
				unsetState();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID:
				unsetStateId();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP:
				unsetCurrentResultGroup();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULTS:
				unsetResults();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID:
				unsetPhaseItemId();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME:
				unsetPhaseName();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID:
				unsetTestPlanId();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
				unsetTestPlanVersionableItemId();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME:
				unsetTestPlanName();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID:
				unsetConfigId();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME:
				unsetConfigName();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STEPS:
				unsetSteps();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID:
				unsetTestSuiteVersionableId();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID:
				unsetTestSuiteId();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME:
				unsetTestSuiteName();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID:
				unsetTestSuiteItemId();
				return;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE:
				unsetTestSuiteState();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set state is decided per feature: by non-null for references, by comparison with the default
	 * for plain attributes, by flag bits or the lists' own state for unsettable features.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ORIGINATOR:
				// A stored proxy counts as set too, because the field is tested without being
				// resolved.
				return originator != null;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__OWNER:
				return owner != null;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ITEM_ID:
				// With a null default this reduces to itemId != null; the equals branch would only
				// matter for a non-null default.
				return ITEM_ID_EDEFAULT == null ? itemId != null : !ITEM_ID_EDEFAULT.equals(itemId);
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__EXTERNAL_ID:
				return EXTERNAL_ID_EDEFAULT == null ? externalId != null : !EXTERNAL_ID_EDEFAULT.equals(externalId);
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ARCHIVED:
				// The archived bit is the value itself, so the feature reads as set only while
				// archived is true.
				return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__MODIFIED:
				return MODIFIED_EDEFAULT == null ? modified != null : !MODIFIED_EDEFAULT.equals(modified);
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PROJECT_AREA:
				return projectArea != null;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN:
				return testPlan != null;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE:
				return phase != null;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CATEGORIES:
				// An empty or never-created categories list counts as unset.
				return categories != null && !categories.isEmpty();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WEIGHT:
				// A weight of 0 reads as unset even after an explicit setWeight(0).
				return weight != WEIGHT_EDEFAULT;
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULT_GROUPS:
				return isSetResultGroups();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WORK_ITEMS:
				return isSetWorkItems();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE:
				// From here on, set state comes from ALL_FLAGS bits or the lists' own flags rather
				// than from the values, so a null value may still be set.
				return isSetState();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID:
				return isSetStateId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP:
				return isSetCurrentResultGroup();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULTS:
				return isSetResults();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID:
				return isSetPhaseItemId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME:
				return isSetPhaseName();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID:
				return isSetTestPlanId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
				return isSetTestPlanVersionableItemId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME:
				return isSetTestPlanName();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID:
				return isSetConfigId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME:
				return isSetConfigName();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STEPS:
				return isSetSteps();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID:
				return isSetTestSuiteVersionableId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID:
				return isSetTestSuiteId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME:
				return isSetTestSuiteName();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID:
				return isSetTestSuiteItemId();
			case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE:
				return isSetTestSuiteState();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates one of this class's feature IDs into ExecutionRecordDTO's numbering, in which its
	 * 13 features run from 0 for originator to 12 for weight. Asked about ExecutionRecordDTO, a
	 * suite-specific feature gives -1 because that type lacks it; other base classes go to the
	 * superclass.
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == ExecutionRecordDTO.class) {
			// Subtracting the correction first lets the cases be the package constants. For
			// example, with a correction of 2, an incoming weight ID equal to its constant plus 2
			// matches the weight case and returns 12.
			switch (derivedFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ORIGINATOR: return 0;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__OWNER: return 1;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ITEM_ID: return 2;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ID: return 3;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__NAME: return 4;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__EXTERNAL_ID: return 5;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ARCHIVED: return 6;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__MODIFIED: return 7;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PROJECT_AREA: return 8;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN: return 9;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE: return 10;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CATEGORIES: return 11;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WEIGHT: return 12;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID for ExecutionRecordDTO: base index 0 to 12 becomes the
	 * matching constant plus the correction, so an ID round-trips. For instance, 12 maps to the
	 * weight ID and that ID maps back to 12.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ExecutionRecordDTO.class) {
			// Base IDs are not shifted here because they are already in ExecutionRecordDTO's own
			// 0-based numbering.
			switch (baseFeatureID) {
				case 0: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ORIGINATOR + EOFFSET_CORRECTION;
				case 1: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__OWNER + EOFFSET_CORRECTION;
				case 2: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ITEM_ID + EOFFSET_CORRECTION;
				case 3: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ID + EOFFSET_CORRECTION;
				case 4: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__NAME + EOFFSET_CORRECTION;
				case 5: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__EXTERNAL_ID + EOFFSET_CORRECTION;
				case 6: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__ARCHIVED + EOFFSET_CORRECTION;
				case 7: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__MODIFIED + EOFFSET_CORRECTION;
				case 8: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PROJECT_AREA + EOFFSET_CORRECTION;
				case 9: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN + EOFFSET_CORRECTION;
				case 10: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE + EOFFSET_CORRECTION;
				case 11: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CATEGORIES + EOFFSET_CORRECTION;
				case 12: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WEIGHT + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		// For TestSuiteExecutionRecordDTO the ID is already in this class's numbering, so a known
		// suite-specific feature maps to itself, while anything else, including the 13 inherited
		// features, gives -1.
		if (baseClass == TestSuiteExecutionRecordDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULT_GROUPS: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULT_GROUPS + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WORK_ITEMS: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__WORK_ITEMS + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULTS: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__RESULTS + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STEPS: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__STEPS + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE: return RestPackage.TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		// Base classes other than the two handled above are resolved by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass form and skips the field list.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();
		// Only attribute fields are listed; references and lists are left out of the text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		result.append(itemId);
		result.append(", id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", externalId: ");
		result.append(externalId);
		result.append(", archived: ");
		// archived comes from its bit and prints as true or false.
		result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		result.append(", modified: ");
		result.append(modified);
		result.append(", weight: ");
		// weight is always printed, even at its default of 0, since it has no set flag.
		result.append(weight);
		result.append(", state: ");
		// Unsettable attributes print <unset> while their flag is clear and the raw value
		// otherwise, so a state explicitly set to null prints null, which tells it apart from a
		// state never set.
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(", phaseItemId: ");
		if ((ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0) result.append(phaseItemId); else result.append("<unset>");
		result.append(", phaseName: ");
		if ((ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0) result.append(phaseName); else result.append("<unset>");
		result.append(", testPlanId: ");
		if ((ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0) result.append(testPlanId); else result.append("<unset>");
		result.append(", testPlanVersionableItemId: ");
		if ((ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0) result.append(testPlanVersionableItemId); else result.append("<unset>");
		result.append(", testPlanName: ");
		if ((ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0) result.append(testPlanName); else result.append("<unset>");
		result.append(", configId: ");
		if ((ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0) result.append(configId); else result.append("<unset>");
		result.append(", configName: ");
		if ((ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0) result.append(configName); else result.append("<unset>");
		result.append(", testSuiteVersionableId: ");
		if ((ALL_FLAGS & TEST_SUITE_VERSIONABLE_ID_ESETFLAG) != 0) result.append(testSuiteVersionableId); else result.append("<unset>");
		result.append(", testSuiteId: ");
		if ((ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0) result.append(testSuiteId); else result.append("<unset>");
		result.append(", testSuiteName: ");
		if ((ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0) result.append(testSuiteName); else result.append("<unset>");
		result.append(", testSuiteItemId: ");
		if ((ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0) result.append(testSuiteItemId); else result.append("<unset>");
		result.append(", testSuiteState: ");
		// The last unsettable attribute uses bit 16; any new flagged attribute needs its own line
		// here to appear in the output.
		if ((ALL_FLAGS & TEST_SUITE_STATE_ESETFLAG) != 0) result.append(testSuiteState); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}


}
