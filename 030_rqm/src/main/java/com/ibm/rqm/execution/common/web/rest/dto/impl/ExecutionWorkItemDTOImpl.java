/*
 * Holds one execution work item as an EMF object with about thirty features: single references
 * that are resolved from proxies on read, strings, three booleans, an int and four lists. Setters
 * and unset methods store the value and then send an EMF notification if an adapter is listening.
 * One int field, ALL_FLAGS, packs the boolean values and the "has been set" markers of the
 * unsettable features. The reflective eGet, eSet, eUnset and eIsSet methods subtract
 * EOFFSET_CORRECTION from the incoming feature ID, switch on the local number and call the typed
 * accessors. Two ID-mapping methods translate feature numbers between this type and
 * ExecutionRecordDTO.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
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
 * Implements ExecutionWorkItemDTO on top of HelperImpl, which supplies the inherited eNotify,
 * eNotificationRequired, eResolveProxy and eIsProxy calls used throughout. The reflective methods
 * handle the feature IDs declared here and hand any other ID to the superclass unchanged.
 */
public class ExecutionWorkItemDTOImpl extends HelperImpl implements ExecutionWorkItemDTO {
    /**
     * Per-instance bit set shared by the boolean features and the set markers. An EFLAG bit holds
     * a boolean's current value; an ESETFLAG bit records that the feature was set since creation
     * or its last unset. It starts at 0, so a new object reads every boolean as false and every
     * flagged feature as unset. Bits 1 to 20 are taken by the masks below, and reusing a taken bit
     * would make two features overwrite each other. Example: after setTags(...) and
     * setRegression(true) on a new object it holds 1024 + 2048 + 4096 = 7168.
     */
    protected int ALL_FLAGS = 0;

	/**
	 * Single reference reached through local feature number 33. Like the other single references
	 * it is resolved from a proxy on read. It is unsettable, with its set marker kept in
	 * ENVIRONMENT_ESETFLAG.
	 */
	protected ExecutionEnvironmentDTO environment;

	/**
	 * Value 1048576, the highest bit in use; a new marker must pick a bit that no other mask in
	 * this class already uses.
	 */
	protected static final int ENVIRONMENT_ESETFLAG = 1 << 20;

    /**
     * Plain single references with no set marker: eIsSet reports them as set whenever they are
     * non-null, and eUnset stores null through the setter.
     */
    protected ContributorDTO originator;
    protected ContributorDTO owner;

    /**
     * Each EDEFAULT constant is the value a feature starts with and goes back to on unset or
     * eUnset. For the strings here it is null, so for the plain strings "set" comes down to
     * "non-null".
     */
    protected static final String ITEM_ID_EDEFAULT = null;
    protected String itemId = ITEM_ID_EDEFAULT;

    protected static final String ID_EDEFAULT = null;
    protected String id = ID_EDEFAULT;

    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected static final String EXTERNAL_ID_EDEFAULT = null;
    protected String externalId = EXTERNAL_ID_EDEFAULT;
    protected static final boolean ARCHIVED_EDEFAULT = false;
    /**
     * Archived exists only as this bit, with no set marker, so eIsSet reports it as set exactly
     * while it is true.
     */
    protected static final int ARCHIVED_EFLAG = 1 << 1;
    protected static final String MODIFIED_EDEFAULT = null;
    protected String modified = MODIFIED_EDEFAULT;

    protected ProjectAreaDTO projectArea;
    protected TestPlanDTO testPlan;
    protected TestPhaseDTO phase;
    /**
     * Categories list, created on the first getCategories call. Unlike results, workItems and
     * defects it is a plain resolving list with no unset state, so eIsSet treats it as set only
     * while it holds at least one element.
     */
    protected EList categories;

    /**
     * Plain int feature: eIsSet reports it as set whenever it differs from 0. An explicit
     * setWeight(0) therefore looks the same as never setting it.
     */
    protected static final int WEIGHT_EDEFAULT = 0;
    protected int weight = WEIGHT_EDEFAULT;
    protected ExecutionScriptDTO defaultScript;
    /**
     * Marker for the unsettable default-script reference. It lets setDefaultScript(null) count as
     * set while the field still reads null.
     */
    protected static final int DEFAULT_SCRIPT_ESETFLAG = 1 << 2;
    protected TestCaseDTO testCase;
    protected static final int TEST_CASE_ESETFLAG = 1 << 3;
    /**
     * Unsettable lists, created lazily. Their set state lives inside the list object rather than
     * in ALL_FLAGS, and a null field means the list was never created.
     */
    protected EList results;
    protected EList workItems;
    protected SimpleExtensionType frequency;
    protected static final int FREQUENCY_ESETFLAG = 1 << 4;
    protected ExecutionResultDTO currentResult;
    protected static final int CURRENT_RESULT_ESETFLAG = 1 << 5;
    /**
     * The unsettable strings pair a field with an ESETFLAG bit. The bit, not the field, decides
     * isSetX, eIsSet and the "<unset>" text in toString, so a string set to null still counts as
     * set.
     */
    protected static final String CONFIGURATION_EDEFAULT = null;
    protected String configuration = CONFIGURATION_EDEFAULT;
    protected static final int CONFIGURATION_ESETFLAG = 1 << 6;
    protected static final String PRIORITY_EDEFAULT = null;
    protected String priority = PRIORITY_EDEFAULT;
    protected static final int PRIORITY_ESETFLAG = 1 << 7;
    protected static final String LEGACY_DATA_EDEFAULT = null;
    protected String legacyData = LEGACY_DATA_EDEFAULT;
    protected static final int LEGACY_DATA_ESETFLAG = 1 << 8;
    protected static final String RESERVATION_REQUEST_EDEFAULT = null;
    protected String reservationRequest = RESERVATION_REQUEST_EDEFAULT;
    protected static final int RESERVATION_REQUEST_ESETFLAG = 1 << 9;
    protected EList defects;
    protected static final String TAGS_EDEFAULT = null;
    protected String tags = TAGS_EDEFAULT;
    protected static final int TAGS_ESETFLAG = 1 << 10;
    /**
     * Regression uses two bits: REGRESSION_EFLAG stores the value and REGRESSION_ESETFLAG records
     * that a value was given. This is how setRegression(false) differs from never calling it, even
     * though both read false.
     */
    protected static final boolean REGRESSION_EDEFAULT = false;
    protected static final int REGRESSION_EFLAG = 1 << 11;
    protected static final int REGRESSION_ESETFLAG = 1 << 12;
    protected static final String SUMMARY_EDEFAULT = null;
    protected String summary = SUMMARY_EDEFAULT;
    protected static final int SUMMARY_ESETFLAG = 1 << 13;
    protected static final String NOTES_EDEFAULT = null;
    protected String notes = NOTES_EDEFAULT;
    protected static final int NOTES_ESETFLAG = 1 << 14;
    protected static final String STATE_EDEFAULT = null;
    protected String state = STATE_EDEFAULT;
    protected static final int STATE_ESETFLAG = 1 << 15;
    protected static final String STATE_ID_EDEFAULT = null;
    protected String stateId = STATE_ID_EDEFAULT;
    protected static final int STATE_ID_ESETFLAG = 1 << 16;
    protected static final String CURRENT_REQUEST_ID_EDEFAULT = null;
    protected String currentRequestId = CURRENT_REQUEST_ID_EDEFAULT;
    protected static final int CURRENT_REQUEST_ID_ESETFLAG = 1 << 17;
    /**
     * Same two-bit pattern as regression: bit 18 holds the value and bit 19 the set marker.
     */
    protected static final boolean CLONED_FOR_SNAPSHOT_EDEFAULT = false;
    protected static final int CLONED_FOR_SNAPSHOT_EFLAG = 1 << 18;
    protected static final int CLONED_FOR_SNAPSHOT_ESETFLAG = 1 << 19;

	// Feature numbers below (1..32) are local; this shifts them to the EClass feature IDs.
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_WORK_ITEM_DTO
			.getFeatureID(RestPackage.Literals.EXECUTION_RECORD_DTO__ORIGINATOR) - RestPackage.EXECUTION_WORK_ITEM_DTO__ORIGINATOR;

    /**
     * Protected, so instances come from subclasses or code in the same package. Every field starts
     * at its default and ALL_FLAGS at 0.
     */
    protected ExecutionWorkItemDTOImpl() {
        super();
    }

    /**
     * Returns the EClass this object reports for reflective lookups. EOFFSET_CORRECTION is derived
     * from the same EClass, so the feature IDs used in notifications match the ones EMF passes in.
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.EXECUTION_WORK_ITEM_DTO;
    }

    /**
     * If the stored originator is a proxy, eResolveProxy looks up the real object. The field is
     * overwritten so later calls skip resolution, and a RESOLVE notification carries the old proxy
     * and the new object. When resolution returns the same object, the field stays as it was and
     * nothing is sent. A null field is returned as is.
     */
    public ContributorDTO getOriginator() {
        // The cast to EObject needs the stored ContributorDTO to be an EObject; any other
        // implementation fails here with a ClassCastException.
        if (originator != null && ((EObject) originator).eIsProxy()) {
            InternalEObject oldOriginator = (InternalEObject) originator;
            originator = (ContributorDTO) eResolveProxy(oldOriginator);
            if (originator != oldOriginator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.EXECUTION_WORK_ITEM_DTO__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator,
                            originator));
            }
        }
        return originator;
    }

    /**
     * Returns the field without resolving, so a proxy comes back unchanged. eGet calls this when
     * its resolve argument is false.
     */
    public ContributorDTO basicGetOriginator() {
        return originator;
    }

    /**
     * Stores the new value first and then notifies with the old and new values. The notification
     * goes out whenever an adapter requires it, even if both values are the same. Passing null
     * clears the reference.
     */
    public void setOriginator(ContributorDTO newOriginator) {
        ContributorDTO oldOriginator = originator;
        originator = newOriginator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator));
    }

    /**
     * Same lazy resolution and caching as getOriginator, applied to the owner field.
     */
    public ContributorDTO getOwner() {
        if (owner != null && ((EObject) owner).eIsProxy()) {
            InternalEObject oldOwner = (InternalEObject) owner;
            owner = (ContributorDTO) eResolveProxy(oldOwner);
            if (owner != oldOwner) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.EXECUTION_WORK_ITEM_DTO__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
            }
        }
        return owner;
    }

    public ContributorDTO basicGetOwner() {
        return owner;
    }

    /**
     * Same store-then-notify order as setOriginator; there is no set marker, so null means absent.
     */
    public void setOwner(ContributorDTO newOwner) {
        ContributorDTO oldOwner = owner;
        owner = newOwner;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Plain string setter: no set marker is touched, so the only way to read this feature as unset
     * is for it to hold null (ITEM_ID_EDEFAULT).
     */
    public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId));
    }

    public String getId() {
        return id;
    }

    public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__ID + EOFFSET_CORRECTION, oldId, id));
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__NAME + EOFFSET_CORRECTION, oldName, name));
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId));
    }

    /**
     * The value is read from bit 1 of ALL_FLAGS; no separate field exists.
     */
    public boolean isArchived() {
        return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
    }

    /**
     * The old value is read from the bit before it changes so the notification can report it. True
     * ORs the bit in and false masks it out, leaving every other bit alone. Example: with
     * ALL_FLAGS at 6 (bits 1 and 2), setArchived(false) leaves 4.
     */
    public void setArchived(boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived)
            ALL_FLAGS |= ARCHIVED_EFLAG;
        else
            ALL_FLAGS &= ~ARCHIVED_EFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived));
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String newModified) {
        String oldModified = modified;
        modified = newModified;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, modified));
    }

    /**
     * Resolves and caches a project-area proxy on read, sending RESOLVE only when the object
     * actually changes.
     */
    public ProjectAreaDTO getProjectArea() {
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (ProjectAreaDTO) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.EXECUTION_WORK_ITEM_DTO__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea,
                            projectArea));
            }
        }
        return projectArea;
    }

    public ProjectAreaDTO basicGetProjectArea() {
        return projectArea;
    }

    public void setProjectArea(ProjectAreaDTO newProjectArea) {
        ProjectAreaDTO oldProjectArea = projectArea;
        projectArea = newProjectArea;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
    }

    /**
     * Proxy resolution as in getOriginator. Resolving does not touch DEFAULT_SCRIPT_ESETFLAG, so
     * the set state survives the swap.
     */
    public ExecutionScriptDTO getDefaultScript() {
        if (defaultScript != null && ((EObject) defaultScript).eIsProxy()) {
            InternalEObject oldDefaultScript = (InternalEObject) defaultScript;
            defaultScript = (ExecutionScriptDTO) eResolveProxy(oldDefaultScript);
            if (defaultScript != oldDefaultScript) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT + EOFFSET_CORRECTION, oldDefaultScript,
                            defaultScript));
            }
        }
        return defaultScript;
    }

    public ExecutionScriptDTO basicGetDefaultScript() {
        return defaultScript;
    }

    /**
     * Stores the value, captures the previous set marker and then raises DEFAULT_SCRIPT_ESETFLAG.
     * The last notification argument, !oldDefaultScriptESet, is true when this call moves the
     * feature from unset to set, so listeners can tell a first set from a replacement. Setting
     * null still marks the feature as set.
     */
    public void setDefaultScript(ExecutionScriptDTO newDefaultScript) {
        ExecutionScriptDTO oldDefaultScript = defaultScript;
        defaultScript = newDefaultScript;
        // The old marker must be read before the next line raises it; in the other order the
        // notification would never report a set-state change.
        boolean oldDefaultScriptESet = (ALL_FLAGS & DEFAULT_SCRIPT_ESETFLAG) != 0;
        ALL_FLAGS |= DEFAULT_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT + EOFFSET_CORRECTION, oldDefaultScript, defaultScript, !oldDefaultScriptESet));
    }

    /**
     * Sets the reference to null, drops the set marker, and sends UNSET with the old value, null,
     * and whether the feature had been set. Calling it on a feature that is already unset still
     * notifies, with that last argument false.
     */
    public void unsetDefaultScript() {
        ExecutionScriptDTO oldDefaultScript = defaultScript;
        boolean oldDefaultScriptESet = (ALL_FLAGS & DEFAULT_SCRIPT_ESETFLAG) != 0;
        defaultScript = null;
        ALL_FLAGS &= ~DEFAULT_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT + EOFFSET_CORRECTION, oldDefaultScript, null,
                    oldDefaultScriptESet));
    }

    /**
     * Reports the marker, not the value: after setDefaultScript(null) this is true while
     * getDefaultScript returns null.
     */
    public boolean isSetDefaultScript() {
        return (ALL_FLAGS & DEFAULT_SCRIPT_ESETFLAG) != 0;
    }

    /**
     * Lazy proxy resolution for the test case, with the same caching and RESOLVE notification as
     * the other single references.
     */
    public TestCaseDTO getTestCase() {
        if (testCase != null && ((EObject) testCase).eIsProxy()) {
            InternalEObject oldTestCase = (InternalEObject) testCase;
            testCase = (TestCaseDTO) eResolveProxy(oldTestCase);
            if (testCase != oldTestCase) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, testCase));
            }
        }
        return testCase;
    }

    public TestCaseDTO basicGetTestCase() {
        return testCase;
    }

    /**
     * Same unsettable-reference pattern as setDefaultScript, using bit 3 (value 8) of ALL_FLAGS.
     */
    public void setTestCase(TestCaseDTO newTestCase) {
        TestCaseDTO oldTestCase = testCase;
        testCase = newTestCase;
        boolean oldTestCaseESet = (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, testCase, !oldTestCaseESet));
    }

    /**
     * Clears the test case and its marker. The UNSET notification reports whether the feature was
     * set just before this call.
     */
    public void unsetTestCase() {
        TestCaseDTO oldTestCase = testCase;
        boolean oldTestCaseESet = (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
        testCase = null;
        ALL_FLAGS &= ~TEST_CASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, null, oldTestCaseESet));
    }

    public boolean isSetTestCase() {
        return (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
    }

    /**
     * Creates the list on first call, bound to this object and to the shifted RESULTS feature ID
     * so the list's own notifications carry the right ID. Later calls return the same instance, so
     * callers change the feature by editing that list. Its element type is ExecutionResultDTO, and
     * being a resolving list it resolves proxies when elements are read.
     */
    public List getResults() {
        if (results == null) {
            results = new EObjectResolvingEList.Unsettable(ExecutionResultDTO.class, this, RestPackage.EXECUTION_WORK_ITEM_DTO__RESULTS + EOFFSET_CORRECTION);
        }
        return results;
    }

    /**
     * Does nothing when the list was never created; otherwise the list empties itself and marks
     * itself unset.
     */
    public void unsetResults() {
        if (results != null) ((InternalEList.Unsettable) results).unset();
    }

    /**
     * False when the list was never created. Calling getResults alone creates an empty list
     * without marking it set.
     */
    public boolean isSetResults() {
        return results != null && ((InternalEList.Unsettable) results).isSet();
    }

    /**
     * Lazily created unsettable list of TestArtifactWorkItemDTO, built the same way as the results
     * list but under the WORK_ITEMS feature ID.
     */
    public List getWorkItems() {
        if (workItems == null) {
            workItems = new EObjectResolvingEList.Unsettable(TestArtifactWorkItemDTO.class, this, RestPackage.EXECUTION_WORK_ITEM_DTO__WORK_ITEMS + EOFFSET_CORRECTION);
        }
        return workItems;
    }

    /**
     * No-op before the list exists; otherwise the list clears and marks itself unset.
     */
    public void unsetWorkItems() {
        if (workItems != null) ((InternalEList.Unsettable) workItems).unset();
    }

    public boolean isSetWorkItems() {
        return workItems != null && ((InternalEList.Unsettable) workItems).isSet();
    }

    /**
     * Lazy proxy resolution for frequency, caching the resolved object in the field.
     */
    public SimpleExtensionType getFrequency() {
        if (frequency != null && ((EObject) frequency).eIsProxy()) {
            InternalEObject oldFrequency = (InternalEObject) frequency;
            frequency = (SimpleExtensionType) eResolveProxy(oldFrequency);
            if (frequency != oldFrequency) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.EXECUTION_WORK_ITEM_DTO__FREQUENCY + EOFFSET_CORRECTION, oldFrequency, frequency));
            }
        }
        return frequency;
    }

    public SimpleExtensionType basicGetFrequency() {
        return frequency;
    }

    /**
     * Example: the first setFrequency(x) on a new object ORs 16 into ALL_FLAGS and the
     * notification reports a set-state change. A second call leaves the bit as it is and reports
     * none.
     */
    public void setFrequency(SimpleExtensionType newFrequency) {
        SimpleExtensionType oldFrequency = frequency;
        frequency = newFrequency;
        boolean oldFrequencyESet = (ALL_FLAGS & FREQUENCY_ESETFLAG) != 0;
        ALL_FLAGS |= FREQUENCY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__FREQUENCY + EOFFSET_CORRECTION, oldFrequency, frequency, !oldFrequencyESet));
    }

    /**
     * Clears frequency and bit 4 of ALL_FLAGS, then sends UNSET carrying the previous set state.
     */
    public void unsetFrequency() {
        SimpleExtensionType oldFrequency = frequency;
        boolean oldFrequencyESet = (ALL_FLAGS & FREQUENCY_ESETFLAG) != 0;
        frequency = null;
        ALL_FLAGS &= ~FREQUENCY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__FREQUENCY + EOFFSET_CORRECTION, oldFrequency, null, oldFrequencyESet));
    }

    public boolean isSetFrequency() {
        return (ALL_FLAGS & FREQUENCY_ESETFLAG) != 0;
    }

    /**
     * Lazy proxy resolution for the current result. This single reference is separate from the
     * results list and is not checked against it.
     */
    public ExecutionResultDTO getCurrentResult() {
        if (currentResult != null && ((EObject) currentResult).eIsProxy()) {
            InternalEObject oldCurrentResult = (InternalEObject) currentResult;
            currentResult = (ExecutionResultDTO) eResolveProxy(oldCurrentResult);
            if (currentResult != oldCurrentResult) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT + EOFFSET_CORRECTION, oldCurrentResult,
                            currentResult));
            }
        }
        return currentResult;
    }

    public ExecutionResultDTO basicGetCurrentResult() {
        return currentResult;
    }

    /**
     * Unsettable-reference setter on bit 5 (value 32); the marker is raised even when null is
     * passed.
     */
    public void setCurrentResult(ExecutionResultDTO newCurrentResult) {
        ExecutionResultDTO oldCurrentResult = currentResult;
        currentResult = newCurrentResult;
        boolean oldCurrentResultESet = (ALL_FLAGS & CURRENT_RESULT_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT + EOFFSET_CORRECTION, oldCurrentResult, currentResult,
                    !oldCurrentResultESet));
    }

    /**
     * Drops the current result and its marker, then notifies with the old value and whether it had
     * been set.
     */
    public void unsetCurrentResult() {
        ExecutionResultDTO oldCurrentResult = currentResult;
        boolean oldCurrentResultESet = (ALL_FLAGS & CURRENT_RESULT_ESETFLAG) != 0;
        currentResult = null;
        ALL_FLAGS &= ~CURRENT_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT + EOFFSET_CORRECTION, oldCurrentResult, null,
                    oldCurrentResultESet));
    }

    public boolean isSetCurrentResult() {
        return (ALL_FLAGS & CURRENT_RESULT_ESETFLAG) != 0;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Plain int setter with no marker; any value, negative or zero included, is stored unchecked.
     */
    public void setWeight(int newWeight) {
        int oldWeight = weight;
        weight = newWeight;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__WEIGHT + EOFFSET_CORRECTION, oldWeight, weight));
    }

    /**
     * Lazy proxy resolution for the test plan. This reference has no set marker, so eIsSet only
     * checks for non-null.
     */
    public TestPlanDTO getTestPlan() {
        if (testPlan != null && ((EObject) testPlan).eIsProxy()) {
            InternalEObject oldTestPlan = (InternalEObject) testPlan;
            testPlan = (TestPlanDTO) eResolveProxy(oldTestPlan);
            if (testPlan != oldTestPlan) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, testPlan));
            }
        }
        return testPlan;
    }

    public TestPlanDTO basicGetTestPlan() {
        return testPlan;
    }

    public void setTestPlan(TestPlanDTO newTestPlan) {
        TestPlanDTO oldTestPlan = testPlan;
        testPlan = newTestPlan;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, testPlan));
    }

    /**
     * Same resolving pattern for the phase reference, again without a set marker.
     */
    public TestPhaseDTO getPhase() {
        if (phase != null && ((EObject) phase).eIsProxy()) {
            InternalEObject oldPhase = (InternalEObject) phase;
            phase = (TestPhaseDTO) eResolveProxy(oldPhase);
            if (phase != oldPhase) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.EXECUTION_WORK_ITEM_DTO__PHASE + EOFFSET_CORRECTION, oldPhase, phase));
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
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__PHASE + EOFFSET_CORRECTION, oldPhase, phase));
    }

    /**
     * Created on first use as a plain resolving list of CategoryDTO, bound to the shifted
     * CATEGORIES ID. It has no unset method, and eUnset empties it instead.
     */
    public List getCategories() {
        if (categories == null) {
            categories = new EObjectResolvingEList(CategoryDTO.class, this, RestPackage.EXECUTION_WORK_ITEM_DTO__CATEGORIES + EOFFSET_CORRECTION);
        }
        return categories;
    }

    public String getConfiguration() {
        return configuration;
    }

    /**
     * Example: setConfiguration(null) on a new object leaves the field null but raises bit 6
     * (value 64). isSetConfiguration and eIsSet then become true, and toString prints null instead
     * of "<unset>".
     */
    public void setConfiguration(String newConfiguration) {
        String oldConfiguration = configuration;
        configuration = newConfiguration;
        boolean oldConfigurationESet = (ALL_FLAGS & CONFIGURATION_ESETFLAG) != 0;
        ALL_FLAGS |= CONFIGURATION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__CONFIGURATION + EOFFSET_CORRECTION, oldConfiguration, configuration,
                    !oldConfigurationESet));
    }

    /**
     * Restores CONFIGURATION_EDEFAULT, clears bit 6, and sends UNSET with the old value and
     * whether it had been set.
     */
    public void unsetConfiguration() {
        String oldConfiguration = configuration;
        boolean oldConfigurationESet = (ALL_FLAGS & CONFIGURATION_ESETFLAG) != 0;
        configuration = CONFIGURATION_EDEFAULT;
        ALL_FLAGS &= ~CONFIGURATION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__CONFIGURATION + EOFFSET_CORRECTION, oldConfiguration,
                    CONFIGURATION_EDEFAULT, oldConfigurationESet));
    }

    public boolean isSetConfiguration() {
        return (ALL_FLAGS & CONFIGURATION_ESETFLAG) != 0;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * Same unsettable-string pattern on bit 7 (value 128); the old marker is read before it is
     * raised.
     */
    public void setPriority(String newPriority) {
        String oldPriority = priority;
        priority = newPriority;
        boolean oldPriorityESet = (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
        ALL_FLAGS |= PRIORITY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__PRIORITY + EOFFSET_CORRECTION, oldPriority, priority, !oldPriorityESet));
    }

    /**
     * Puts priority back to its null default and clears its marker, notifying with the previous
     * set state.
     */
    public void unsetPriority() {
        String oldPriority = priority;
        boolean oldPriorityESet = (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
        priority = PRIORITY_EDEFAULT;
        ALL_FLAGS &= ~PRIORITY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__PRIORITY + EOFFSET_CORRECTION, oldPriority, PRIORITY_EDEFAULT,
                    oldPriorityESet));
    }

    public boolean isSetPriority() {
        return (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
    }

    public String getLegacyData() {
        return legacyData;
    }

    /**
     * Unsettable string on bit 8 (value 256), with the same notify-after-store order as the other
     * setters.
     */
    public void setLegacyData(String newLegacyData) {
        String oldLegacyData = legacyData;
        legacyData = newLegacyData;
        boolean oldLegacyDataESet = (ALL_FLAGS & LEGACY_DATA_ESETFLAG) != 0;
        ALL_FLAGS |= LEGACY_DATA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__LEGACY_DATA + EOFFSET_CORRECTION, oldLegacyData, legacyData,
                    !oldLegacyDataESet));
    }

    /**
     * Resets legacyData to its default and clears bit 8.
     */
    public void unsetLegacyData() {
        String oldLegacyData = legacyData;
        boolean oldLegacyDataESet = (ALL_FLAGS & LEGACY_DATA_ESETFLAG) != 0;
        legacyData = LEGACY_DATA_EDEFAULT;
        ALL_FLAGS &= ~LEGACY_DATA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__LEGACY_DATA + EOFFSET_CORRECTION, oldLegacyData,
                    LEGACY_DATA_EDEFAULT, oldLegacyDataESet));
    }

    public boolean isSetLegacyData() {
        return (ALL_FLAGS & LEGACY_DATA_ESETFLAG) != 0;
    }

    public String getReservationRequest() {
        return reservationRequest;
    }

    /**
     * Unsettable string on bit 9 (value 512); storing null still counts as set.
     */
    public void setReservationRequest(String newReservationRequest) {
        String oldReservationRequest = reservationRequest;
        reservationRequest = newReservationRequest;
        boolean oldReservationRequestESet = (ALL_FLAGS & RESERVATION_REQUEST_ESETFLAG) != 0;
        ALL_FLAGS |= RESERVATION_REQUEST_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST + EOFFSET_CORRECTION, oldReservationRequest,
                    reservationRequest, !oldReservationRequestESet));
    }

    /**
     * Clears the reservation request and bit 9, then sends UNSET.
     */
    public void unsetReservationRequest() {
        String oldReservationRequest = reservationRequest;
        boolean oldReservationRequestESet = (ALL_FLAGS & RESERVATION_REQUEST_ESETFLAG) != 0;
        reservationRequest = RESERVATION_REQUEST_EDEFAULT;
        ALL_FLAGS &= ~RESERVATION_REQUEST_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST + EOFFSET_CORRECTION, oldReservationRequest,
                    RESERVATION_REQUEST_EDEFAULT, oldReservationRequestESet));
    }

    public boolean isSetReservationRequest() {
        return (ALL_FLAGS & RESERVATION_REQUEST_ESETFLAG) != 0;
    }

    /**
     * Lazily created unsettable list with element type TestArtifactWorkItemDTO, the same type as
     * workItems. The two are separate lists under different feature IDs.
     */
    public List getDefects() {
        if (defects == null) {
            defects = new EObjectResolvingEList.Unsettable(TestArtifactWorkItemDTO.class, this, RestPackage.EXECUTION_WORK_ITEM_DTO__DEFECTS + EOFFSET_CORRECTION);
        }
        return defects;
    }

    /**
     * Empties and unmarks the defects list if it exists; before creation it does nothing.
     */
    public void unsetDefects() {
        if (defects != null) ((InternalEList.Unsettable) defects).unset();
    }

    public boolean isSetDefects() {
        return defects != null && ((InternalEList.Unsettable) defects).isSet();
    }

    public String getTags() {
        return tags;
    }

    /**
     * Unsettable string on bit 10 (value 1024).
     */
    public void setTags(String newTags) {
        String oldTags = tags;
        tags = newTags;
        boolean oldTagsESet = (ALL_FLAGS & TAGS_ESETFLAG) != 0;
        ALL_FLAGS |= TAGS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__TAGS + EOFFSET_CORRECTION, oldTags, tags, !oldTagsESet));
    }

    /**
     * Resets tags to null and clears bit 10, notifying with whether tags had been set.
     */
    public void unsetTags() {
        String oldTags = tags;
        boolean oldTagsESet = (ALL_FLAGS & TAGS_ESETFLAG) != 0;
        tags = TAGS_EDEFAULT;
        ALL_FLAGS &= ~TAGS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__TAGS + EOFFSET_CORRECTION, oldTags, TAGS_EDEFAULT, oldTagsESet));
    }

    public boolean isSetTags() {
        return (ALL_FLAGS & TAGS_ESETFLAG) != 0;
    }

    /**
     * Reads only the value bit, so unset and false both return false; isSetRegression tells them
     * apart.
     */
    public boolean isRegression() {
        return (ALL_FLAGS & REGRESSION_EFLAG) != 0;
    }

    /**
     * Writes the value bit, then reads and raises the set marker. Example: on a new object
     * setRegression(false) leaves bit 11 clear, raises bit 12 (ALL_FLAGS becomes 4096) and sends
     * old false, new false, with a set-state change of true.
     */
    public void setRegression(boolean newRegression) {
        boolean oldRegression = (ALL_FLAGS & REGRESSION_EFLAG) != 0;
        if (newRegression)
            ALL_FLAGS |= REGRESSION_EFLAG;
        else
            ALL_FLAGS &= ~REGRESSION_EFLAG;
        boolean oldRegressionESet = (ALL_FLAGS & REGRESSION_ESETFLAG) != 0;
        ALL_FLAGS |= REGRESSION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__REGRESSION + EOFFSET_CORRECTION, oldRegression, newRegression,
                    !oldRegressionESet));
    }

    /**
     * Clears both bits, so the value returns to REGRESSION_EDEFAULT (false) and the feature reads
     * as unset. The notification reports the old value and whether it had been set.
     */
    public void unsetRegression() {
        boolean oldRegression = (ALL_FLAGS & REGRESSION_EFLAG) != 0;
        boolean oldRegressionESet = (ALL_FLAGS & REGRESSION_ESETFLAG) != 0;
        ALL_FLAGS &= ~REGRESSION_EFLAG;
        ALL_FLAGS &= ~REGRESSION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__REGRESSION + EOFFSET_CORRECTION, oldRegression, REGRESSION_EDEFAULT,
                    oldRegressionESet));
    }

    public boolean isSetRegression() {
        return (ALL_FLAGS & REGRESSION_ESETFLAG) != 0;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Unsettable string on bit 13 (value 8192).
     */
    public void setSummary(String newSummary) {
        String oldSummary = summary;
        summary = newSummary;
        boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        ALL_FLAGS |= SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__SUMMARY + EOFFSET_CORRECTION, oldSummary, summary, !oldSummaryESet));
    }

    /**
     * Resets summary to its null default and clears bit 13.
     */
    public void unsetSummary() {
        String oldSummary = summary;
        boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        summary = SUMMARY_EDEFAULT;
        ALL_FLAGS &= ~SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__SUMMARY + EOFFSET_CORRECTION, oldSummary, SUMMARY_EDEFAULT,
                    oldSummaryESet));
    }

    public boolean isSetSummary() {
        return (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Unsettable string on bit 14 (value 16384).
     */
    public void setNotes(String newNotes) {
        String oldNotes = notes;
        notes = newNotes;
        boolean oldNotesESet = (ALL_FLAGS & NOTES_ESETFLAG) != 0;
        ALL_FLAGS |= NOTES_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__NOTES + EOFFSET_CORRECTION, oldNotes, notes, !oldNotesESet));
    }

    /**
     * Resets notes and clears bit 14, then sends UNSET.
     */
    public void unsetNotes() {
        String oldNotes = notes;
        boolean oldNotesESet = (ALL_FLAGS & NOTES_ESETFLAG) != 0;
        notes = NOTES_EDEFAULT;
        ALL_FLAGS &= ~NOTES_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__NOTES + EOFFSET_CORRECTION, oldNotes, NOTES_EDEFAULT,
                    oldNotesESet));
    }

    public boolean isSetNotes() {
        return (ALL_FLAGS & NOTES_ESETFLAG) != 0;
    }

    public String getState() {
        return state;
    }

    /**
     * Unsettable string on bit 15 (value 32768). It is independent of stateId; setting one does
     * not touch the other.
     */
    public void setState(String newState) {
        String oldState = state;
        state = newState;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__STATE + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
    }

    public void unsetState() {
        String oldState = state;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        state = STATE_EDEFAULT;
        ALL_FLAGS &= ~STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__STATE + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
    }

    public boolean isSetState() {
        return (ALL_FLAGS & STATE_ESETFLAG) != 0;
    }

    public String getStateId() {
        return stateId;
    }

    /**
     * Unsettable string on bit 16 (value 65536), kept separately from state.
     */
    public void setStateId(String newStateId) {
        String oldStateId = stateId;
        stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
    }

    /**
     * Resets stateId to null and clears bit 16.
     */
    public void unsetStateId() {
        String oldStateId = stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT,
                    oldStateIdESet));
    }

    public boolean isSetStateId() {
        return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
    }

    public String getCurrentRequestId() {
        return currentRequestId;
    }

    /**
     * Unsettable string on bit 17 (value 131072).
     */
    public void setCurrentRequestId(String newCurrentRequestId) {
        String oldCurrentRequestId = currentRequestId;
        currentRequestId = newCurrentRequestId;
        boolean oldCurrentRequestIdESet = (ALL_FLAGS & CURRENT_REQUEST_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_REQUEST_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID + EOFFSET_CORRECTION, oldCurrentRequestId,
                    currentRequestId, !oldCurrentRequestIdESet));
    }

    /**
     * Clears currentRequestId and bit 17, notifying with the previous set state.
     */
    public void unsetCurrentRequestId() {
        String oldCurrentRequestId = currentRequestId;
        boolean oldCurrentRequestIdESet = (ALL_FLAGS & CURRENT_REQUEST_ID_ESETFLAG) != 0;
        currentRequestId = CURRENT_REQUEST_ID_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_REQUEST_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID + EOFFSET_CORRECTION, oldCurrentRequestId,
                    CURRENT_REQUEST_ID_EDEFAULT, oldCurrentRequestIdESet));
    }

    public boolean isSetCurrentRequestId() {
        return (ALL_FLAGS & CURRENT_REQUEST_ID_ESETFLAG) != 0;
    }

    /**
     * Reads only bit 18, so unset and false both return false.
     */
    public boolean isClonedForSnapshot() {
        return (ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
    }

    /**
     * Same two-step write as setRegression: the value goes into bit 18 first, then the bit 19
     * marker is read and raised. Example: setClonedForSnapshot(true) on a new object makes
     * ALL_FLAGS 262144 + 524288 = 786432.
     */
    public void setClonedForSnapshot(boolean newClonedForSnapshot) {
        boolean oldClonedForSnapshot = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
        if (newClonedForSnapshot)
            ALL_FLAGS |= CLONED_FOR_SNAPSHOT_EFLAG;
        else
            ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_EFLAG;
        boolean oldClonedForSnapshotESet = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS |= CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION, oldClonedForSnapshot,
                    newClonedForSnapshot, !oldClonedForSnapshotESet));
    }

    /**
     * Clears both bits, returning the value to false and the feature to unset, then sends UNSET.
     */
    public void unsetClonedForSnapshot() {
        boolean oldClonedForSnapshot = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
        boolean oldClonedForSnapshotESet = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_EFLAG;
        ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION, oldClonedForSnapshot,
                    CLONED_FOR_SNAPSHOT_EDEFAULT, oldClonedForSnapshotESet));
    }

    public boolean isSetClonedForSnapshot() {
        return (ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
    }

	/**
	 * Notifications for this feature use the literal 33 plus the correction instead of a
	 * RestPackage constant. The same literal appears in each reflective switch and in
	 * eDerivedStructuralFeatureID, so all of them must change together.
	 */
	public ExecutionEnvironmentDTO getEnvironment() {
		if (environment != null && ((EObject) environment).eIsProxy()) {
			InternalEObject oldEnvironment = (InternalEObject) environment;
			environment = (ExecutionEnvironmentDTO) eResolveProxy(oldEnvironment);
			if (environment != oldEnvironment) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 33 + EOFFSET_CORRECTION, oldEnvironment, environment));
			}
		}
		return environment;
	}

	public ExecutionEnvironmentDTO basicGetEnvironment() {
		return environment;
	}

	/**
	 * Unsettable-reference setter on bit 20. The old marker is captured before being raised so the
	 * notification can flag a first set.
	 */
	public void setEnvironment(ExecutionEnvironmentDTO newEnvironment) {
		ExecutionEnvironmentDTO oldEnvironment = environment;
		environment = newEnvironment;
		boolean oldEnvironmentESet = (ALL_FLAGS & ENVIRONMENT_ESETFLAG) != 0;
		ALL_FLAGS |= ENVIRONMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33 + EOFFSET_CORRECTION, oldEnvironment, environment, !oldEnvironmentESet));
	}

	/**
	 * Sets the reference to null and clears bit 20; the UNSET notification carries the old
	 * reference and its previous set state.
	 */
	public void unsetEnvironment() {
		ExecutionEnvironmentDTO oldEnvironment = environment;
		boolean oldEnvironmentESet = (ALL_FLAGS & ENVIRONMENT_ESETFLAG) != 0;
		environment = null;
		ALL_FLAGS &= ~ENVIRONMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 33 + EOFFSET_CORRECTION, oldEnvironment, null, oldEnvironmentESet));
	}

	public boolean isSetEnvironment() {
		return (ALL_FLAGS & ENVIRONMENT_ESETFLAG) != 0;
	}

    /**
     * Callers pass the EClass feature ID; subtracting the correction gives the local number the
     * case labels use. For references, resolve chooses between the resolving getter and the
     * basicGet variant. Booleans and the int come back boxed. An ID with no case goes to the
     * superclass with the original, unshifted value.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Example: with a correction of 4, featureID 37 becomes 33 and reaches the environment
        // case.
        switch (featureID- EOFFSET_CORRECTION ) {
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ORIGINATOR:
                if (resolve) return getOriginator();
                return basicGetOriginator();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__OWNER:
                if (resolve) return getOwner();
                return basicGetOwner();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ITEM_ID:
                return getItemId();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ID:
                return getId();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__NAME:
                return getName();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__EXTERNAL_ID:
                return getExternalId();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ARCHIVED:
                // Uses the shared Boolean constants, so no new object is created per call.
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__MODIFIED:
                return getModified();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PROJECT_AREA:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_PLAN:
                if (resolve) return getTestPlan();
                return basicGetTestPlan();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PHASE:
                if (resolve) return getPhase();
                return basicGetPhase();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CATEGORIES:
                return getCategories();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__WEIGHT:
                // Each call boxes a new Integer, so two reads compare equal with equals but not
                // with ==.
                return new Integer(getWeight());
            case RestPackage.EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT:
                if (resolve) return getDefaultScript();
                return basicGetDefaultScript();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_CASE:
                if (resolve) return getTestCase();
                return basicGetTestCase();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__RESULTS:
                return getResults();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__WORK_ITEMS:
                return getWorkItems();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__FREQUENCY:
                if (resolve) return getFrequency();
                return basicGetFrequency();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT:
                if (resolve) return getCurrentResult();
                return basicGetCurrentResult();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CONFIGURATION:
                return getConfiguration();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PRIORITY:
                return getPriority();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__LEGACY_DATA:
                return getLegacyData();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST:
                return getReservationRequest();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__DEFECTS:
                return getDefects();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TAGS:
                return getTags();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__REGRESSION:
                return isRegression() ? Boolean.TRUE : Boolean.FALSE;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__SUMMARY:
                return getSummary();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__NOTES:
                return getNotes();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__STATE:
                return getState();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__STATE_ID:
                return getStateId();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID:
                return getCurrentRequestId();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT:
                return isClonedForSnapshot() ? Boolean.TRUE : Boolean.FALSE;
			case 33:
				if (resolve) return getEnvironment();
				return basicGetEnvironment();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Dispatches on the same shifted number as eGet. newValue is cast to the feature's type, so a
     * wrong type throws ClassCastException. A null for archived, weight, regression or
     * clonedForSnapshot throws NullPointerException when it is unboxed.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID- EOFFSET_CORRECTION ) {
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ORIGINATOR:
                setOriginator((ContributorDTO) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__OWNER:
                setOwner((ContributorDTO) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ITEM_ID:
                setItemId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ID:
                setId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__NAME:
                setName((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__EXTERNAL_ID:
                setExternalId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ARCHIVED:
                setArchived(((Boolean) newValue).booleanValue());
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__MODIFIED:
                setModified((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PROJECT_AREA:
                setProjectArea((ProjectAreaDTO) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_PLAN:
                setTestPlan((TestPlanDTO) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PHASE:
                setPhase((TestPhaseDTO) newValue);
                return;
            // Many-valued features are replaced wholesale: the list is cleared, then filled from
            // newValue, which must be a Collection.
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CATEGORIES:
                getCategories().clear();
                getCategories().addAll((Collection) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__WEIGHT:
                setWeight(((Integer) newValue).intValue());
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT:
                setDefaultScript((ExecutionScriptDTO) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_CASE:
                setTestCase((TestCaseDTO) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__RESULTS:
                getResults().clear();
                getResults().addAll((Collection) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__WORK_ITEMS:
                getWorkItems().clear();
                getWorkItems().addAll((Collection) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__FREQUENCY:
                setFrequency((SimpleExtensionType) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT:
                setCurrentResult((ExecutionResultDTO) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CONFIGURATION:
                setConfiguration((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PRIORITY:
                setPriority((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__LEGACY_DATA:
                setLegacyData((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST:
                setReservationRequest((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__DEFECTS:
                getDefects().clear();
                getDefects().addAll((Collection) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TAGS:
                setTags((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__REGRESSION:
                setRegression(((Boolean) newValue).booleanValue());
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__SUMMARY:
                setSummary((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__NOTES:
                setNotes((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__STATE:
                setState((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__STATE_ID:
                setStateId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID:
                setCurrentRequestId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT:
                setClonedForSnapshot(((Boolean) newValue).booleanValue());
                return;
			case 33:
				setEnvironment((ExecutionEnvironmentDTO) newValue);
				return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsettable features go through their unset methods, which clear markers and send UNSET.
     * Plain references and attributes are reset to their defaults through their setters, which
     * send SET. Categories, having no unset state, is just emptied.
     */
    public void eUnset(int featureID) {
        switch (featureID- EOFFSET_CORRECTION ) {
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ORIGINATOR:
                setOriginator((ContributorDTO) null);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__OWNER:
                setOwner((ContributorDTO) null);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ITEM_ID:
                setItemId(ITEM_ID_EDEFAULT);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ID:
                setId(ID_EDEFAULT);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__NAME:
                setName(NAME_EDEFAULT);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__EXTERNAL_ID:
                setExternalId(EXTERNAL_ID_EDEFAULT);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ARCHIVED:
                setArchived(ARCHIVED_EDEFAULT);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__MODIFIED:
                setModified(MODIFIED_EDEFAULT);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PROJECT_AREA:
                setProjectArea((ProjectAreaDTO) null);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_PLAN:
                setTestPlan((TestPlanDTO) null);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PHASE:
                setPhase((TestPhaseDTO) null);
                return;
            // Clearing creates the list first if it did not exist, because getCategories builds it
            // lazily.
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CATEGORIES:
                getCategories().clear();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__WEIGHT:
                setWeight(WEIGHT_EDEFAULT);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT:
                unsetDefaultScript();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_CASE:
                unsetTestCase();
                return;
            // The unsettable lists are unset in place; a list never created stays null.
            case RestPackage.EXECUTION_WORK_ITEM_DTO__RESULTS:
                unsetResults();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__WORK_ITEMS:
                unsetWorkItems();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__FREQUENCY:
                unsetFrequency();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT:
                unsetCurrentResult();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CONFIGURATION:
                unsetConfiguration();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PRIORITY:
                unsetPriority();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__LEGACY_DATA:
                unsetLegacyData();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST:
                unsetReservationRequest();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__DEFECTS:
                unsetDefects();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TAGS:
                unsetTags();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__REGRESSION:
                unsetRegression();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__SUMMARY:
                unsetSummary();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__NOTES:
                unsetNotes();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__STATE:
                unsetState();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__STATE_ID:
                unsetStateId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID:
                unsetCurrentRequestId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT:
                unsetClonedForSnapshot();
                return;
			case 33:
				unsetEnvironment();
				return;
        }
        super.eUnset(featureID);
    }

    /**
     * Plain features are compared with their defaults, unsettable ones report their markers, and
     * lists are judged by emptiness or by their own set state. Example: weight 0 gives false and
     * setWeight(3) gives true, while setTags(null) gives true even though tags is still null.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID- EOFFSET_CORRECTION ) {
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ORIGINATOR:
                return originator != null;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__OWNER:
                return owner != null;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ITEM_ID:
                // Since ITEM_ID_EDEFAULT is null, the first branch applies and any non-null itemId
                // counts as set. The same holds for the other plain strings below.
                return ITEM_ID_EDEFAULT == null ? itemId != null : !ITEM_ID_EDEFAULT.equals(itemId);
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ID:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case RestPackage.EXECUTION_WORK_ITEM_DTO__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case RestPackage.EXECUTION_WORK_ITEM_DTO__EXTERNAL_ID:
                return EXTERNAL_ID_EDEFAULT == null ? externalId != null : !EXTERNAL_ID_EDEFAULT.equals(externalId);
            case RestPackage.EXECUTION_WORK_ITEM_DTO__ARCHIVED:
                return isArchived() != ARCHIVED_EDEFAULT;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__MODIFIED:
                return MODIFIED_EDEFAULT == null ? modified != null : !MODIFIED_EDEFAULT.equals(modified);
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PROJECT_AREA:
                return projectArea != null;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_PLAN:
                return testPlan != null;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PHASE:
                return phase != null;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CATEGORIES:
                // A list that exists but is empty counts as not set, the same as a list never
                // created.
                return categories != null && !categories.isEmpty();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__WEIGHT:
                return weight != WEIGHT_EDEFAULT;
            case RestPackage.EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT:
                return isSetDefaultScript();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_CASE:
                return isSetTestCase();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__RESULTS:
                return isSetResults();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__WORK_ITEMS:
                return isSetWorkItems();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__FREQUENCY:
                return isSetFrequency();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT:
                return isSetCurrentResult();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CONFIGURATION:
                return isSetConfiguration();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__PRIORITY:
                return isSetPriority();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__LEGACY_DATA:
                return isSetLegacyData();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST:
                return isSetReservationRequest();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__DEFECTS:
                return isSetDefects();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__TAGS:
                return isSetTags();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__REGRESSION:
                return isSetRegression();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__SUMMARY:
                return isSetSummary();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__NOTES:
                return isSetNotes();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__STATE:
                return isSetState();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__STATE_ID:
                return isSetStateId();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID:
                return isSetCurrentRequestId();
            case RestPackage.EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT:
                return isSetClonedForSnapshot();
			case 33:
				return isSetEnvironment();
        }
        return super.eIsSet(featureID);
    }

    /**
     * When asked about ExecutionRecordDTO, this maps the first thirteen features, originator
     * through weight, to that type's numbering 0 to 12 in declaration order. Any other feature has
     * no counterpart there and yields -1. Example: the shifted originator ID minus the correction
     * matches the ORIGINATOR case and returns 0.
     */
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
        if (baseClass == ExecutionRecordDTO.class) {
            switch (derivedFeatureID- EOFFSET_CORRECTION ) {
                case RestPackage.EXECUTION_WORK_ITEM_DTO__ORIGINATOR:
                    return 0;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__OWNER:
                    return 1;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__ITEM_ID:
                    return 2;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__ID:
                    return 3;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__NAME:
                    return 4;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__EXTERNAL_ID:
                    return 5;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__ARCHIVED:
                    return 6;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__MODIFIED:
                    return 7;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__PROJECT_AREA:
                    return 8;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_PLAN:
                    return 9;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__PHASE:
                    return 10;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__CATEGORIES:
                    return 11;
                case RestPackage.EXECUTION_WORK_ITEM_DTO__WEIGHT:
                    return 12;
                default:
                    return -1;
            }
        }
        // Other base classes are resolved by the superclass with the unchanged derived ID.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Inverse of eBaseStructuralFeatureID for ExecutionRecordDTO: record numbers 0 to 12 come back
     * as this class's shifted IDs, and any other number gives -1. Unlike the other switches,
     * baseFeatureID is used here without subtracting the correction.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ExecutionRecordDTO.class) {
            switch (baseFeatureID) {
                case 0:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__ORIGINATOR + EOFFSET_CORRECTION;
                case 1:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__OWNER + EOFFSET_CORRECTION;
                case 2:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__ITEM_ID + EOFFSET_CORRECTION;
                case 3:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__ID + EOFFSET_CORRECTION;
                case 4:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__NAME + EOFFSET_CORRECTION;
                case 5:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__EXTERNAL_ID + EOFFSET_CORRECTION;
                case 6:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__ARCHIVED + EOFFSET_CORRECTION;
                case 7:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__MODIFIED + EOFFSET_CORRECTION;
                case 8:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__PROJECT_AREA + EOFFSET_CORRECTION;
                case 9:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_PLAN + EOFFSET_CORRECTION;
                case 10:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__PHASE + EOFFSET_CORRECTION;
                case 11:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__CATEGORIES + EOFFSET_CORRECTION;
                case 12:
                    return RestPackage.EXECUTION_WORK_ITEM_DTO__WEIGHT + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        // For the features listed, the ID handed in comes back unchanged, so in practice this
        // branch only reports whether an ID belongs to the features declared here.
        if( baseClass ==  ExecutionWorkItemDTO.class) {
     	   // Unlike the ExecutionRecordDTO branch, baseFeatureID here is taken as already shifted,
     	   // so the shift is removed and added back. An ID whose local number falls outside 14..33
     	   // returns -1, as do the first thirteen.
     	   switch (baseFeatureID - EOFFSET_CORRECTION) {
         case RestPackage.EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_CASE:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__TEST_CASE + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__RESULTS:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__RESULTS + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__WORK_ITEMS:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__WORK_ITEMS + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__FREQUENCY:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__FREQUENCY + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__CONFIGURATION:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__CONFIGURATION + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__PRIORITY:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__PRIORITY + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__LEGACY_DATA:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__LEGACY_DATA + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__DEFECTS:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__DEFECTS + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__TAGS:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__TAGS + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__REGRESSION:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__REGRESSION + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__SUMMARY:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__SUMMARY + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__NOTES:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__NOTES + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__STATE:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__STATE + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__STATE_ID:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__STATE_ID + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID + EOFFSET_CORRECTION;
         case RestPackage.EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT:
             return RestPackage.EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION;
         case 33:
             return 33 + EOFFSET_CORRECTION;
         default:
             return -1;
     }
      }
        // Any other base class is handed to the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * A proxy prints only the superclass text, since its fields hold no loaded data. Otherwise the
     * attributes are appended in a fixed order; references and lists are left out. Example: a new
     * object shows "itemId: null", "archived: false" and "weight: 0", but "configuration:
     * <unset>".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        // Starts from the superclass text so identity information comes before the attribute list.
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
        // Archived has no marker, so its value is printed directly from bit 1.
        result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
        result.append(", modified: ");
        result.append(modified);
        result.append(", weight: ");
        result.append(weight);
        result.append(", configuration: ");
        // Unsettable strings print their value only while the set marker is raised, so a value set
        // to null shows "null" and an unset one shows "<unset>".
        if ((ALL_FLAGS & CONFIGURATION_ESETFLAG) != 0)
            result.append(configuration);
        else
            result.append("<unset>");
        result.append(", priority: ");
        if ((ALL_FLAGS & PRIORITY_ESETFLAG) != 0)
            result.append(priority);
        else
            result.append("<unset>");
        result.append(", legacyData: ");
        if ((ALL_FLAGS & LEGACY_DATA_ESETFLAG) != 0)
            result.append(legacyData);
        else
            result.append("<unset>");
        result.append(", reservationRequest: ");
        if ((ALL_FLAGS & RESERVATION_REQUEST_ESETFLAG) != 0)
            result.append(reservationRequest);
        else
            result.append("<unset>");
        result.append(", tags: ");
        if ((ALL_FLAGS & TAGS_ESETFLAG) != 0)
            result.append(tags);
        else
            result.append("<unset>");
        result.append(", regression: ");
        // Regression prints its value bit only when the marker bit is raised; otherwise it shows
        // "<unset>" even though isRegression would return false.
        if ((ALL_FLAGS & REGRESSION_ESETFLAG) != 0)
            result.append((ALL_FLAGS & REGRESSION_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", summary: ");
        if ((ALL_FLAGS & SUMMARY_ESETFLAG) != 0)
            result.append(summary);
        else
            result.append("<unset>");
        result.append(", notes: ");
        if ((ALL_FLAGS & NOTES_ESETFLAG) != 0)
            result.append(notes);
        else
            result.append("<unset>");
        result.append(", state: ");
        if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
            result.append(state);
        else
            result.append("<unset>");
        result.append(", stateId: ");
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            result.append(stateId);
        else
            result.append("<unset>");
        result.append(", currentRequestId: ");
        if ((ALL_FLAGS & CURRENT_REQUEST_ID_ESETFLAG) != 0)
            result.append(currentRequestId);
        else
            result.append("<unset>");
        result.append(", clonedForSnapshot: ");
        // Same two-bit test as regression, using bits 19 and 18.
        if ((ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0)
            result.append((ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0);
        else
            result.append("<unset>");
        // Closes the parenthesis opened before itemId; the text has no trailing separator.
        result.append(')');
        return result.toString();
    }

}
