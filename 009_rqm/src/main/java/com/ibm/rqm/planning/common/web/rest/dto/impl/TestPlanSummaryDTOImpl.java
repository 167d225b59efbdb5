/*
 * Holds the summary data of a test plan as an EMF model object with thirty-three features. Each
 * feature can be reached through its typed getter and setter, or through the reflective eGet,
 * eSet, eUnset and eIsSet switches. Those switches turn a feature ID into a local number from 1 to
 * 33 by subtracting EOFFSET_CORRECTION. Features 1 to 20 are unsettable: scalar setters record a
 * bit in the shared ALL_FLAGS word, list features track their own set state, and unset restores
 * the default. Features 21 to 33 are plain fields whose set state is judged only by comparing the
 * value with its default. List features are created lazily on first access, and every scalar
 * change fires an EMF notification whenever eNotificationRequired reports a listener.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Any feature ID that the switches below do not match falls through to HelperImpl's eGet, eSet,
 * eUnset, eIsSet and eDerivedStructuralFeatureID, and toString starts from HelperImpl's text, so
 * features of the base class keep working unchanged.
 */
public class TestPlanSummaryDTOImpl extends HelperImpl implements TestPlanSummaryDTO
{

	/**
	 * Default for rootIteration. eUnset writes this value back, and eIsSet compares against it, so
	 * a rootIteration holding this default reads as not set.
	 */
	protected static final String ROOT_ITERATION_EDEFAULT = null;

	protected String rootIteration = ROOT_ITERATION_EDEFAULT;

	public String getRootIteration() {
		return rootIteration;
	}

	/**
	 * Sets local feature 32. No set flag is kept for this group, so setting the default value
	 * again makes eIsSet report the feature as not set.
	 */
	public void setRootIteration(String newRootIteration) {
		String oldRootIteration = rootIteration;
		rootIteration = newRootIteration;
		// Checking eNotificationRequired first means the notification object is only built when
		// something listens. The old value was captured before assignment, so the event carries
		// both old and new values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (32 + EOFFSET_CORRECTION), oldRootIteration, rootIteration));
	}

	/**
	 * Default for iterationName, local feature 33, used by eUnset and eIsSet in the same way as
	 * the rootIteration default.
	 */
	protected static final String ITERATION_NAME_EDEFAULT = null;

	protected String iterationName = ITERATION_NAME_EDEFAULT;

	public String getIterationName() {
		return iterationName;
	}

	/**
	 * Sets local feature 33 with a SET event and no set-state tracking, so an assignment of the
	 * default value is indistinguishable from never having been set.
	 */
	public void setIterationName(String newIterationName) {
		String oldIterationName = iterationName;
		iterationName = newIterationName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (33 + EOFFSET_CORRECTION), oldIterationName, iterationName));
	}


	/**
	 * Default for purged. Because eIsSet compares against it, purged reads as set only while it is
	 * true.
	 */
	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	/**
	 * Sets local feature 31; the boolean old and new values go into the notification directly.
	 */
	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (31 + EOFFSET_CORRECTION), oldPurged, purged));
	}


	/**
	 * Default for teamArea, local feature 21; eIsSet treats a value equal to this default as
	 * unset.
	 */
	protected static final String TEAM_AREA_EDEFAULT = null;

	protected String teamArea = TEAM_AREA_EDEFAULT;

	public String getTeamArea() {
		return teamArea;
	}

	/**
	 * Sets local feature 21, the first of the plain-field group whose IDs start right after the
	 * unsettable features 1 to 20.
	 */
	public void setTeamArea(String newTeamArea) {
		String oldTeamArea = teamArea;
		teamArea = newTeamArea;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (21 + EOFFSET_CORRECTION), oldTeamArea, teamArea));
	}

	/**
	 * Default for teamAreaName, local feature 22, compared against by eIsSet and restored by
	 * eUnset.
	 */
	protected static final String TEAM_AREA_NAME_EDEFAULT = null;

	protected String teamAreaName = TEAM_AREA_NAME_EDEFAULT;

	public String getTeamAreaName() {
		return teamAreaName;
	}

	/**
	 * Sets local feature 22 and reports old and new values to any listeners.
	 */
	public void setTeamAreaName(String newTeamAreaName) {
		String oldTeamAreaName = teamAreaName;
		teamAreaName = newTeamAreaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (22 + EOFFSET_CORRECTION), oldTeamAreaName, teamAreaName));
	}

	/**
	 * Default for archived; eIsSet reports archived as set only while it differs from this value.
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	protected boolean archived = ARCHIVED_EDEFAULT;

	public boolean isArchived() {
		return archived;
	}

	/**
	 * Sets local feature 23 with a SET notification carrying both boolean values.
	 */
	public void setArchived(boolean newArchived) {
		boolean oldArchived = archived;
		archived = newArchived;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (23 + EOFFSET_CORRECTION), oldArchived, archived));
	}

	/**
	 * Default for locked; eUnset restores it through setLocked, so listeners see a SET event, not
	 * an UNSET.
	 */
	protected static final boolean LOCKED_EDEFAULT = false;

	protected boolean locked = LOCKED_EDEFAULT;

	public boolean isLocked() {
		return locked;
	}

	/**
	 * Sets local feature 24 with a SET notification carrying both boolean values.
	 */
	public void setLocked(boolean newLocked) {
		boolean oldLocked = locked;
		locked = newLocked;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (24 + EOFFSET_CORRECTION), oldLocked, locked));
	}

	/**
	 * Reference with no default constant; eUnset assigns null and eIsSet tests for non-null.
	 */
	protected ContributorDTO createdBy;

	public ContributorDTO getCreatedBy() {
		return createdBy;
	}

	/**
	 * Sets local feature 25. The reference is stored as given, with no proxy resolution on read.
	 */
	public void setCreatedBy(ContributorDTO newCreatedBy) {
		ContributorDTO oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (25 + EOFFSET_CORRECTION), oldCreatedBy, createdBy));
	}

	/**
	 * Reference for local feature 26; treated as set exactly when it is non-null.
	 */
	protected ContributorDTO modifiedBy;

	public ContributorDTO getModifiedBy() {
		return modifiedBy;
	}

	/**
	 * Sets local feature 26 and notifies with the previous and new references.
	 */
	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (26 + EOFFSET_CORRECTION), oldModifiedBy, modifiedBy));
	}

	/**
	 * Reference for local feature 27; treated as set exactly when it is non-null.
	 */
	protected ArtifactPriorityDTO priority;

	public ArtifactPriorityDTO getPriority() {
		return priority;
	}

	/**
	 * Sets local feature 27 and notifies with the previous and new references.
	 */
	public void setPriority(ArtifactPriorityDTO newPriority) {
		ArtifactPriorityDTO oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (27 + EOFFSET_CORRECTION), oldPriority, priority));
	}

	/**
	 * Reference for local feature 28; eUnset clears it to null through the setter.
	 */
	protected CopiedArtifactLinkDTO copiedFromArtifact;

	public CopiedArtifactLinkDTO getCopiedFromArtifact() {
		return copiedFromArtifact;
	}

	/**
	 * Sets local feature 28 and notifies with the previous and new references.
	 */
	public void setCopiedFromArtifact(CopiedArtifactLinkDTO newCopiedFromArtifact) {
		CopiedArtifactLinkDTO oldCopiedFromArtifact = copiedFromArtifact;
		copiedFromArtifact = newCopiedFromArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (28 + EOFFSET_CORRECTION), oldCopiedFromArtifact, copiedFromArtifact));
	}

	/**
	 * Reference for local feature 29; eUnset clears it to null through the setter.
	 */
	protected CopiedArtifactLinkDTO copiedRootArtifact;

	public CopiedArtifactLinkDTO getCopiedRootArtifact() {
		return copiedRootArtifact;
	}

	/**
	 * Sets local feature 29 and notifies with the previous and new references.
	 */
	public void setCopiedRootArtifact(CopiedArtifactLinkDTO newCopiedRootArtifact) {
		CopiedArtifactLinkDTO oldCopiedRootArtifact = copiedRootArtifact;
		copiedRootArtifact = newCopiedRootArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (29 + EOFFSET_CORRECTION), oldCopiedRootArtifact, copiedRootArtifact));
	}

	/**
	 * Null until getLinkTypeDTOs first runs. Reflective code that only reads eIsSet never forces
	 * it into existence.
	 */
	protected EList<TestArtifactLinkTypeDTO> linkTypeDTOs;

	/**
	 * Creates the list on first call and returns the same instance afterwards, so callers may hold
	 * it and edit it in place. It is a resolving list but not an unsettable one, so clearing it is
	 * the only way to make feature 30 read as not set.
	 */
	public EList<TestArtifactLinkTypeDTO> getLinkTypeDTOs() {
		if (linkTypeDTOs == null) {
			linkTypeDTOs = new EObjectResolvingEList<TestArtifactLinkTypeDTO>(TestArtifactLinkTypeDTO.class, this, (30 + EOFFSET_CORRECTION));
		}
		return linkTypeDTOs;
	}

    /**
     * Instance bit word shared by every unsettable scalar feature. Bits 1 through 15 hold "has
     * been set" flags, plus the actual values of isMaster (bit 11) and isChild (bit 13); bit 0 is
     * unused. For example, after setName("A") and setIsMaster(true) on a fresh object, it holds 16
     * + 2048 + 4096 = 6160.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected int id = ID_EDEFAULT;

    /**
     * The flag representing whether the id attribute has been set.
     */
    protected static final int ID_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected static final String ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the itemId attribute has been set.
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getModified() <em>Modified</em>}' attribute.
     * @see #getModified()
     */
    protected static final String MODIFIED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getModified() <em>Modified</em>}' attribute.
     * @see #getModified()
     */
    protected String modified = MODIFIED_EDEFAULT;

    /**
     * The flag representing whether the modified attribute has been set.
     */
    protected static final int MODIFIED_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the name attribute has been set.
     */
    protected static final int NAME_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #getState() <em>State</em>}' attribute.
     * @see #getState()
     */
    protected static final String STATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute.
     * @see #getState()
     */
    protected String state = STATE_EDEFAULT;

    /**
     * The flag representing whether the state attribute has been set.
     */
    protected static final int STATE_ESETFLAG = 1 << 5;

    /**
     * The default value of the '{@link #getOwnerItemId() <em>Owner Item Id</em>}' attribute.
     * @see #getOwnerItemId()
     */
    protected static final String OWNER_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOwnerItemId() <em>Owner Item Id</em>}' attribute.
     * @see #getOwnerItemId()
     */
    protected String ownerItemId = OWNER_ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the ownerItemId attribute has been set.
     */
    protected static final int OWNER_ITEM_ID_ESETFLAG = 1 << 6;

    /**
     * The default value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute.
     * @see #getOwnerName()
     */
    protected static final String OWNER_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute.
     * @see #getOwnerName()
     */
    protected String ownerName = OWNER_NAME_EDEFAULT;

    /**
     * The flag representing whether the ownerName attribute has been set.
     */
    protected static final int OWNER_NAME_ESETFLAG = 1 << 7;

    /**
     * The cached value of the '{@link #getTestCaseIds() <em>Test Case Ids</em>}' attribute list.
     * @see #getTestCaseIds()
     */
    protected EList testCaseIds;

    /**
     * The cached value of the '{@link #getTestCaseNames() <em>Test Case Names</em>}' attribute list.
     * @see #getTestCaseNames()
     */
    protected EList testCaseNames;

    /**
     * The cached value of the '{@link #getTestSuiteIds() <em>Test Suite Ids</em>}' attribute list.
     * @see #getTestSuiteIds()
     */
    protected EList testSuiteIds;

    /**
     * The cached value of the '{@link #getTestSuiteNames() <em>Test Suite Names</em>}' attribute list.
     * @see #getTestSuiteNames()
     */
    protected EList testSuiteNames;

    /**
     * The default value of the '{@link #getVersionableItemId() <em>Versionable Item Id</em>}' attribute.
     * @see #getVersionableItemId()
     */
    protected static final String VERSIONABLE_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getVersionableItemId() <em>Versionable Item Id</em>}' attribute.
     * @see #getVersionableItemId()
     */
    protected String versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the versionableItemId attribute has been set.
     */
    protected static final int VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 8;

    /**
     * The cached value of the '{@link #getCategories() <em>Categories</em>}' reference list.
     * @see #getCategories()
     */
    protected EList categories;

    /**
     * The default value of the '{@link #getRisk() <em>Risk</em>}' attribute.
     * @see #getRisk()
     */
    protected static final String RISK_EDEFAULT = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getRisk() <em>Risk</em>}' attribute.
     * @see #getRisk()
     */
    protected String risk = RISK_EDEFAULT;

    /**
     * The flag representing whether the risk attribute has been set.
     */
    protected static final int RISK_ESETFLAG = 1 << 9;

    /**
     * The default value of the '{@link #getRiskItemId() <em>Risk Item Id</em>}' attribute.
     * @see #getRiskItemId()
     */
    protected static final String RISK_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRiskItemId() <em>Risk Item Id</em>}' attribute.
     * @see #getRiskItemId()
     */
    protected String riskItemId = RISK_ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the riskItemId attribute has been set.
     */
    protected static final int RISK_ITEM_ID_ESETFLAG = 1 << 10;

    /**
     * The cached value of the '{@link #getSections() <em>Sections</em>}' reference list.
     * @see #getSections()
     */
    protected EList sections;

    /**
     * The default value of the '{@link #isIsMaster() <em>Is Master</em>}' attribute.
     * @see #isIsMaster()
     */
    protected static final boolean IS_MASTER_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isIsMaster() <em>Is Master</em>}' attribute.
     * @see #isIsMaster()
     */
    protected static final int IS_MASTER_EFLAG = 1 << 11;

    /**
     * The flag representing whether the isMaster attribute has been set.
     */
    protected static final int IS_MASTER_ESETFLAG = 1 << 12;

    /**
     * The default value of the '{@link #isIsChild() <em>Is Child</em>}' attribute.
     * @see #isIsChild()
     */
    protected static final boolean IS_CHILD_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isIsChild() <em>Is Child</em>}' attribute.
     * @see #isIsChild()
     */
    protected static final int IS_CHILD_EFLAG = 1 << 13;

    /**
     * The flag representing whether the isChild attribute has been set.
     */
    protected static final int IS_CHILD_ESETFLAG = 1 << 14;

    /**
     * The cached value of the '{@link #getCustomAttributes() <em>Custom Attributes</em>}' reference list.
     * @see #getCustomAttributes()
     */
    protected EList customAttributes;

    /**
     * The cached value of the '{@link #getSnapshotInfo() <em>Snapshot Info</em>}' reference.
     * @see #getSnapshotInfo()
     */
    protected SnapshotInfo snapshotInfo;

    /**
     * The flag representing whether the snapshotInfo reference has been set.
     */
    protected static final int SNAPSHOT_INFO_ESETFLAG = 1 << 15;

    /**
     * Difference between a real feature ID and the local numbers used in every switch, chosen so
     * that local 1 equals the ID of the id feature. For example, if that ID is 7, the correction
     * is 6, so snapshotInfo (local 20) has ID 26 and iterationName (local 33) has ID 39.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_PLAN_SUMMARY_DTO
    .getFeatureID(RestPackage.Literals.TEST_PLAN_SUMMARY_DTO__ID) - 1;

    /**
     * Protected, so only this package and subclasses can create instances directly.
     */
    protected TestPlanSummaryDTOImpl()
    {
        super();
    }

    /**
     * Names the EClass whose feature IDs EOFFSET_CORRECTION and the reflective switches are
     * computed against.
     */
    @Override
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.TEST_PLAN_SUMMARY_DTO;
    }

    public String getItemId()
    {
        return itemId;
    }

    /**
     * Marks itemId as set even when newItemId is null, so isSetItemId then returns true. The last
     * notification argument says whether this call changed the set state. A first setItemId("x")
     * passes true; a second setItemId("y") passes false because the flag was already on.
     */
    public void setItemId(String newItemId)
    {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
    }

    /**
     * Reads the old set state before clearing it, so the UNSET event reports a set-state change
     * only if the feature had actually been set. Unsetting a never-set itemId sends false.
     */
    public void unsetItemId()
    {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    2 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    /**
     * Reads only the flag bit, not the value, so a field explicitly set to null still counts as
     * set.
     */
    public boolean isSetItemId()
    {
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns the stored name, which is null both before any set and after unsetName; use
     * isSetName to tell those cases apart.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets local feature 4 and turns on NAME_ESETFLAG, following the same flag-and-notify order as
     * setItemId.
     */
    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    4 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * Restores NAME_EDEFAULT and clears the flag; the event's set-change argument is whatever the
     * flag held before.
     */
    public void unsetName()
    {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    4 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * True from the first setName until the next unsetName, whatever the name value is.
     */
    public boolean isSetName()
    {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns 0 both when id was never set and when it was set to 0; isSetId distinguishes the two
     * cases.
     */
    public int getId()
    {
        return id;
    }

    /**
     * Sets local feature 1, which EOFFSET_CORRECTION is anchored to. The int old and new values go
     * into the notification unboxed.
     */
    public void setId(int newId)
    {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Resets id to ID_EDEFAULT and clears ID_ESETFLAG, after first capturing the old value and set
     * state for the UNSET event.
     */
    public void unsetId()
    {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    1 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * Checks only ID_ESETFLAG in ALL_FLAGS.
     */
    public boolean isSetId()
    {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns the stored modified string; null is also the value before any set.
     */
    public String getModified()
    {
        return modified;
    }

    /**
     * Sets local feature 3 and turns on MODIFIED_ESETFLAG.
     */
    public void setModified(String newModified)
    {
        String oldModified = modified;
        modified = newModified;
        boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
        ALL_FLAGS |= MODIFIED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3 + EOFFSET_CORRECTION, oldModified, modified, !oldModifiedESet));
    }

    /**
     * Restores MODIFIED_EDEFAULT and clears MODIFIED_ESETFLAG, reporting the prior set state.
     */
    public void unsetModified()
    {
        String oldModified = modified;
        boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
        modified = MODIFIED_EDEFAULT;
        ALL_FLAGS &= ~MODIFIED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    3 + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
    }

    /**
     * Checks only MODIFIED_ESETFLAG.
     */
    public boolean isSetModified()
    {
        if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns local feature 12, which sits after the four list features in numbering even though
     * it is declared among the scalars.
     */
    public String getVersionableItemId()
    {
        return versionableItemId;
    }

    /**
     * Sets local feature 12 and turns on bit 8 of ALL_FLAGS.
     */
    public void setVersionableItemId(String newVersionableItemId)
    {
        String oldVersionableItemId = versionableItemId;
        versionableItemId = newVersionableItemId;
        boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    12 + EOFFSET_CORRECTION, oldVersionableItemId, versionableItemId, !oldVersionableItemIdESet));
    }

    /**
     * Restores VERSIONABLE_ITEM_ID_EDEFAULT and clears bit 8, reporting the prior set state in the
     * UNSET event.
     */
    public void unsetVersionableItemId()
    {
        String oldVersionableItemId = versionableItemId;
        boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    12 + EOFFSET_CORRECTION, oldVersionableItemId, VERSIONABLE_ITEM_ID_EDEFAULT, oldVersionableItemIdESet));
    }

    /**
     * Checks only bit 8 of ALL_FLAGS.
     */
    public boolean isSetVersionableItemId()
    {
        if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Lazily creates an unsettable resolving list typed to CategoryDTO for local feature 13. The
     * list itself, not ALL_FLAGS, remembers whether it has been set. It is returned as a raw List,
     * so element types are checked by the EMF list, not by the compiler.
     */
    public List getCategories()
    {
        if (categories == null)
        {
            categories = (EList)new EObjectResolvingEList.Unsettable(CategoryDTO.class, this,
                    13 + EOFFSET_CORRECTION);
        }
        return categories;
    }

    /**
     * Does nothing when the list was never created, because a list that does not exist is already
     * unset.
     */
    public void unsetCategories()
    {
        if (categories != null)
            ((InternalEList.Unsettable)categories).unset();
    }

    /**
     * A list that was never created is reported as not set without being created here. Otherwise
     * the answer comes from the list's own set state, not from whether it is empty.
     */
    public boolean isSetCategories()
    {
        if (categories != null && ((InternalEList.Unsettable)categories).isSet())
            return true;
        return false;
    }

    /**
     * Returns risk, which starts as RISK_EDEFAULT rather than null.
     */
    public String getRisk()
    {
        return risk;
    }

    /**
     * Sets local feature 14 and turns on bit 9. Setting RISK_EDEFAULT explicitly still makes
     * isSetRisk true, because the flag is separate from the value.
     */
    public void setRisk(String newRisk)
    {
        String oldRisk = risk;
        risk = newRisk;
        boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    14 + EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
    }

    /**
     * Restores RISK_EDEFAULT and clears bit 9, with the UNSET event carrying the old value and old
     * set state.
     */
    public void unsetRisk()
    {
        String oldRisk = risk;
        boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
        risk = RISK_EDEFAULT;
        ALL_FLAGS &= ~RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    14 + EOFFSET_CORRECTION, oldRisk, RISK_EDEFAULT, oldRiskESet));
    }

    /**
     * Checks only bit 9 of ALL_FLAGS.
     */
    public boolean isSetRisk()
    {
        if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns local feature 15, null until set.
     */
    public String getRiskItemId()
    {
        return riskItemId;
    }

    /**
     * Sets local feature 15 and turns on bit 10.
     */
    public void setRiskItemId(String newRiskItemId)
    {
        String oldRiskItemId = riskItemId;
        riskItemId = newRiskItemId;
        boolean oldRiskItemIdESet = (ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    15 + EOFFSET_CORRECTION, oldRiskItemId, riskItemId, !oldRiskItemIdESet));
    }

    /**
     * Restores RISK_ITEM_ID_EDEFAULT and clears bit 10, reporting the prior set state.
     */
    public void unsetRiskItemId()
    {
        String oldRiskItemId = riskItemId;
        boolean oldRiskItemIdESet = (ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0;
        riskItemId = RISK_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~RISK_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    15 + EOFFSET_CORRECTION, oldRiskItemId, RISK_ITEM_ID_EDEFAULT, oldRiskItemIdESet));
    }

    /**
     * Checks only bit 10 of ALL_FLAGS.
     */
    public boolean isSetRiskItemId()
    {
        if ((ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Lazily creates an unsettable resolving list of SectionDTO for local feature 16, with the
     * same lifecycle as the categories list.
     */
    public List getSections()
    {
        if (sections == null)
        {
            sections = (EList)new EObjectResolvingEList.Unsettable(SectionDTO.class, this,
                    16 + EOFFSET_CORRECTION);
        }
        return sections;
    }

    /**
     * No-op when sections were never created; otherwise the list unsets itself.
     */
    public void unsetSections()
    {
        if (sections != null)
            ((InternalEList.Unsettable)sections).unset();
    }

    /**
     * False for a never-created list; otherwise the list's own set state decides.
     */
    public boolean isSetSections()
    {
        if (sections != null && ((InternalEList.Unsettable)sections).isSet())
            return true;
        return false;
    }

    /**
     * isMaster has no field of its own; its value lives only in bit 11 of ALL_FLAGS.
     */
    public boolean isIsMaster()
    {
        if ((ALL_FLAGS & IS_MASTER_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * The old value is read before bit 11 changes. For example, with bit 11 on, setIsMaster(false)
     * records old true, clears bit 11, and sets bit 12. The event then carries true to false, with
     * the set-change argument true only if bit 12 was off before.
     */
    public void setIsMaster(boolean newIsMaster)
    {
        boolean oldIsMaster = (ALL_FLAGS & IS_MASTER_EFLAG) != 0;
        if (newIsMaster)
            ALL_FLAGS |= IS_MASTER_EFLAG;
        else
            ALL_FLAGS &= ~IS_MASTER_EFLAG;
        boolean oldIsMasterESet = (ALL_FLAGS & IS_MASTER_ESETFLAG) != 0;
        ALL_FLAGS |= IS_MASTER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    17 + EOFFSET_CORRECTION, oldIsMaster, newIsMaster, !oldIsMasterESet));
    }

    /**
     * Clears both the value bit and the set bit, so after this isIsMaster returns
     * IS_MASTER_EDEFAULT's value, false.
     */
    public void unsetIsMaster()
    {
        boolean oldIsMaster = (ALL_FLAGS & IS_MASTER_EFLAG) != 0;
        boolean oldIsMasterESet = (ALL_FLAGS & IS_MASTER_ESETFLAG) != 0;
        ALL_FLAGS &= ~IS_MASTER_EFLAG;
        ALL_FLAGS &= ~IS_MASTER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    17 + EOFFSET_CORRECTION, oldIsMaster, IS_MASTER_EDEFAULT, oldIsMasterESet));
    }

    /**
     * Checks bit 12, which is separate from the value bit, so an explicit false still counts as
     * set.
     */
    public boolean isSetIsMaster()
    {
        if ((ALL_FLAGS & IS_MASTER_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * isChild likewise has no field; its value lives in bit 13 of ALL_FLAGS.
     */
    public boolean isIsChild()
    {
        if ((ALL_FLAGS & IS_CHILD_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Updates bit 13 to newIsChild and turns on bit 14. The notification uses the parameter as the
     * new value rather than re-reading the flags.
     */
    public void setIsChild(boolean newIsChild)
    {
        boolean oldIsChild = (ALL_FLAGS & IS_CHILD_EFLAG) != 0;
        if (newIsChild)
            ALL_FLAGS |= IS_CHILD_EFLAG;
        else
            ALL_FLAGS &= ~IS_CHILD_EFLAG;
        boolean oldIsChildESet = (ALL_FLAGS & IS_CHILD_ESETFLAG) != 0;
        ALL_FLAGS |= IS_CHILD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    18 + EOFFSET_CORRECTION, oldIsChild, newIsChild, !oldIsChildESet));
    }

    /**
     * Captures both bits for the event, then clears value bit 13 and set bit 14.
     */
    public void unsetIsChild()
    {
        boolean oldIsChild = (ALL_FLAGS & IS_CHILD_EFLAG) != 0;
        boolean oldIsChildESet = (ALL_FLAGS & IS_CHILD_ESETFLAG) != 0;
        ALL_FLAGS &= ~IS_CHILD_EFLAG;
        ALL_FLAGS &= ~IS_CHILD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    18 + EOFFSET_CORRECTION, oldIsChild, IS_CHILD_EDEFAULT, oldIsChildESet));
    }

    /**
     * Checks set bit 14 only.
     */
    public boolean isSetIsChild()
    {
        if ((ALL_FLAGS & IS_CHILD_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Lazily creates an unsettable resolving list of CustomAttributeValueDTO for local feature 19.
     */
    public List getCustomAttributes()
    {
        if (customAttributes == null)
        {
            customAttributes = (EList)new EObjectResolvingEList.Unsettable(CustomAttributeValueDTO.class,
                    this, 19 + EOFFSET_CORRECTION);
        }
        return customAttributes;
    }

    /**
     * No-op when the list was never created.
     */
    public void unsetCustomAttributes()
    {
        if (customAttributes != null)
            ((InternalEList.Unsettable)customAttributes).unset();
    }

    /**
     * False for a never-created list; otherwise the list's own set state decides.
     */
    public boolean isSetCustomAttributes()
    {
        if (customAttributes != null && ((InternalEList.Unsettable)customAttributes).isSet())
            return true;
        return false;
    }

    /**
     * If the stored reference is an unresolved proxy, it is replaced with the result of
     * eResolveProxy. A RESOLVE event fires only when resolution returned a different object. When
     * it returns the same object, the field and listeners are left as they were.
     */
    public SnapshotInfo getSnapshotInfo()
    {
        if (snapshotInfo != null && ((EObject)snapshotInfo).eIsProxy())
        {
            InternalEObject oldSnapshotInfo = (InternalEObject)snapshotInfo;
            snapshotInfo = (SnapshotInfo)eResolveProxy(oldSnapshotInfo);
            if (snapshotInfo != oldSnapshotInfo)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            20 + EOFFSET_CORRECTION, oldSnapshotInfo, snapshotInfo));
            }
        }
        return snapshotInfo;
    }

    /**
     * Returns the stored reference without resolving proxies. eGet uses this when its resolve
     * argument is false.
     */
    public SnapshotInfo basicGetSnapshotInfo()
    {
        return snapshotInfo;
    }

    /**
     * Stores the reference as given, possibly a proxy, and turns on bit 15, so even
     * setSnapshotInfo(null) makes isSetSnapshotInfo true.
     */
    public void setSnapshotInfo(SnapshotInfo newSnapshotInfo)
    {
        SnapshotInfo oldSnapshotInfo = snapshotInfo;
        snapshotInfo = newSnapshotInfo;
        boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
        ALL_FLAGS |= SNAPSHOT_INFO_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    20 + EOFFSET_CORRECTION, oldSnapshotInfo, snapshotInfo, !oldSnapshotInfoESet));
    }

    /**
     * Clears the reference to null and clears bit 15, after capturing both for the UNSET event.
     */
    public void unsetSnapshotInfo()
    {
        SnapshotInfo oldSnapshotInfo = snapshotInfo;
        boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
        snapshotInfo = null;
        ALL_FLAGS &= ~SNAPSHOT_INFO_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    20 + EOFFSET_CORRECTION, oldSnapshotInfo, null, oldSnapshotInfoESet));
    }

    /**
     * Checks only bit 15; a null snapshotInfo can still count as set.
     */
    public boolean isSetSnapshotInfo()
    {
        if ((ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns local feature 5, null until set.
     */
    public String getState()
    {
        return state;
    }

    /**
     * Sets local feature 5 and turns on bit 5 of ALL_FLAGS.
     */
    public void setState(String newState)
    {
        String oldState = state;
        state = newState;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5 + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
    }

    /**
     * Restores STATE_EDEFAULT and clears bit 5, reporting the prior set state.
     */
    public void unsetState()
    {
        String oldState = state;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        state = STATE_EDEFAULT;
        ALL_FLAGS &= ~STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    5 + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
    }

    /**
     * Checks only bit 5 of ALL_FLAGS.
     */
    public boolean isSetState()
    {
        if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns local feature 6, null until set.
     */
    public String getOwnerItemId()
    {
        return ownerItemId;
    }

    /**
     * Sets local feature 6 and turns on bit 6.
     */
    public void setOwnerItemId(String newOwnerItemId)
    {
        String oldOwnerItemId = ownerItemId;
        ownerItemId = newOwnerItemId;
        boolean oldOwnerItemIdESet = (ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    6 + EOFFSET_CORRECTION, oldOwnerItemId, ownerItemId, !oldOwnerItemIdESet));
    }

    /**
     * Restores OWNER_ITEM_ID_EDEFAULT and clears bit 6, reporting the prior set state.
     */
    public void unsetOwnerItemId()
    {
        String oldOwnerItemId = ownerItemId;
        boolean oldOwnerItemIdESet = (ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0;
        ownerItemId = OWNER_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~OWNER_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    6 + EOFFSET_CORRECTION, oldOwnerItemId, OWNER_ITEM_ID_EDEFAULT, oldOwnerItemIdESet));
    }

    /**
     * Checks only bit 6 of ALL_FLAGS.
     */
    public boolean isSetOwnerItemId()
    {
        if ((ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns local feature 7, null until set.
     */
    public String getOwnerName()
    {
        return ownerName;
    }

    /**
     * Sets local feature 7 and turns on bit 7.
     */
    public void setOwnerName(String newOwnerName)
    {
        String oldOwnerName = ownerName;
        ownerName = newOwnerName;
        boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    7 + EOFFSET_CORRECTION, oldOwnerName, ownerName, !oldOwnerNameESet));
    }

    /**
     * Restores OWNER_NAME_EDEFAULT and clears bit 7, reporting the prior set state.
     */
    public void unsetOwnerName()
    {
        String oldOwnerName = ownerName;
        boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
        ownerName = OWNER_NAME_EDEFAULT;
        ALL_FLAGS &= ~OWNER_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    7 + EOFFSET_CORRECTION, oldOwnerName, OWNER_NAME_EDEFAULT, oldOwnerNameESet));
    }

    /**
     * Checks only bit 7 of ALL_FLAGS.
     */
    public boolean isSetOwnerName()
    {
        if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Lazily creates an unsettable unique list of Integer values for local feature 8, so the same
     * value is not held twice. The list, not ALL_FLAGS, tracks its set state.
     */
    public List getTestCaseIds()
    {
        if (testCaseIds == null)
        {
            testCaseIds = new EDataTypeUniqueEList.Unsettable(Integer.class, this, 8
                    + EOFFSET_CORRECTION);
        }
        return testCaseIds;
    }

    /**
     * No-op if the list was never created; otherwise the list clears its contents and set state
     * itself.
     */
    public void unsetTestCaseIds()
    {
        if (testCaseIds != null)
            ((InternalEList.Unsettable)testCaseIds).unset();
    }

    /**
     * A never-created list reads as not set, and the check does not create one.
     */
    public boolean isSetTestCaseIds()
    {
        if (testCaseIds != null && ((InternalEList.Unsettable)testCaseIds).isSet())
            return true;
        return false;
    }

    /**
     * Lazily creates an unsettable unique list of String values for local feature 9.
     */
    public List getTestCaseNames()
    {
        if (testCaseNames == null)
        {
            testCaseNames = new EDataTypeUniqueEList.Unsettable(String.class, this, 9
                    + EOFFSET_CORRECTION);
        }
        return testCaseNames;
    }

    /**
     * No-op if the list was never created.
     */
    public void unsetTestCaseNames()
    {
        if (testCaseNames != null)
            ((InternalEList.Unsettable)testCaseNames).unset();
    }

    /**
     * False for a never-created list; otherwise the list's own set state decides.
     */
    public boolean isSetTestCaseNames()
    {
        if (testCaseNames != null && ((InternalEList.Unsettable)testCaseNames).isSet())
            return true;
        return false;
    }

    /**
     * Lazily creates an unsettable unique list of Integer values for local feature 10.
     */
    public List getTestSuiteIds()
    {
        if (testSuiteIds == null)
        {
            testSuiteIds = new EDataTypeUniqueEList.Unsettable(Integer.class, this, 10
                    + EOFFSET_CORRECTION);
        }
        return testSuiteIds;
    }

    /**
     * No-op if the list was never created.
     */
    public void unsetTestSuiteIds()
    {
        if (testSuiteIds != null)
            ((InternalEList.Unsettable)testSuiteIds).unset();
    }

    /**
     * False for a never-created list; otherwise the list's own set state decides.
     */
    public boolean isSetTestSuiteIds()
    {
        if (testSuiteIds != null && ((InternalEList.Unsettable)testSuiteIds).isSet())
            return true;
        return false;
    }

    /**
     * Lazily creates an unsettable unique list of String values for local feature 11.
     */
    public List getTestSuiteNames()
    {
        if (testSuiteNames == null)
        {
            testSuiteNames = new EDataTypeUniqueEList.Unsettable(String.class, this, 11
                    + EOFFSET_CORRECTION);
        }
        return testSuiteNames;
    }

    /**
     * No-op if the list was never created.
     */
    public void unsetTestSuiteNames()
    {
        if (testSuiteNames != null)
            ((InternalEList.Unsettable)testSuiteNames).unset();
    }

    /**
     * False for a never-created list; otherwise the list's own set state decides.
     */
    public boolean isSetTestSuiteNames()
    {
        if (testSuiteNames != null && ((InternalEList.Unsettable)testSuiteNames).isSet())
            return true;
        return false;
    }

    /**
     * Reflective read. Primitive values are returned boxed, and list features go through their
     * getters, so a reflective read creates an empty list as a side effect.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Subtracting the correction lets each case use the fixed local number regardless of how
        // many features the base class contributes.
        switch (featureID - EOFFSET_CORRECTION)
        {
			case 32:
				return getRootIteration();
			case 33:
				return getIterationName();
			case 31:
				return isPurged();
			case 21:
				return getTeamArea();
			case 22:
				return getTeamAreaName();
			case 23:
				return isArchived();
			case 24:
				return isLocked();
			case 25:
				return getCreatedBy();
			case 26:
				return getModifiedBy();
			case 27:
				return getPriority();
			case 28:
				return getCopiedFromArtifact();
			case 29:
				return getCopiedRootArtifact();
			case 30:
				return getLinkTypeDTOs();
        case 1 :
            // id is boxed here explicitly, while the plain boolean features above rely on
            // autoboxing; both hand back wrapper objects.
            return new Integer(getId());
        case 2 :
            return getItemId();
        case 3 :
            return getModified();
        case 4 :
            return getName();
        case 5 :
            return getState();
        case 6 :
            return getOwnerItemId();
        case 7 :
            return getOwnerName();
        case 8 :
            return getTestCaseIds();
        case 9 :
            return getTestCaseNames();
        case 10 :
            return getTestSuiteIds();
        case 11 :
            return getTestSuiteNames();
        case 12 :
            return getVersionableItemId();
        case 13 :
            return getCategories();
        case 14 :
            return getRisk();
        case 15 :
            return getRiskItemId();
        case 16 :
            return getSections();
        case 17 :
            // Returns the shared Boolean constants, so no new wrapper is allocated.
            return isIsMaster() ? Boolean.TRUE : Boolean.FALSE;
        case 18 :
            return isIsChild() ? Boolean.TRUE : Boolean.FALSE;
        case 19 :
            return getCustomAttributes();
        case 20 :
            // When resolve is true, a proxy snapshotInfo is resolved and may fire a RESOLVE event;
            // otherwise the raw stored reference comes back.
            if (resolve)
                return getSnapshotInfo();
            return basicGetSnapshotInfo();
        }
        // Any number outside 1 to 33 belongs to the base class.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write. newValue is cast to the feature's type, so a wrong type throws
     * ClassCastException, and a null for a boolean or int feature throws NullPointerException on
     * unboxing.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
			case 32:
				setRootIteration((String) newValue);
				return;
			case 33:
				setIterationName((String) newValue);
				return;
			case 31:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 21:
				setTeamArea((String) newValue);
				return;
			case 22:
				setTeamAreaName((String) newValue);
				return;
			case 23:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case 24:
				setLocked(((Boolean) newValue).booleanValue());
				return;
			case 25:
				setCreatedBy((ContributorDTO) newValue);
				return;
			case 26:
				setModifiedBy((ContributorDTO) newValue);
				return;
			case 27:
				setPriority((ArtifactPriorityDTO) newValue);
				return;
			case 28:
				setCopiedFromArtifact((CopiedArtifactLinkDTO) newValue);
				return;
			case 29:
				setCopiedRootArtifact((CopiedArtifactLinkDTO) newValue);
				return;
			case 30:
				// Replaces the whole list by clearing it, then adding the given collection. The
				// list emits its own change notifications, and a null newValue fails in addAll
				// after the clear has already emptied the list.
				getLinkTypeDTOs().clear();
				getLinkTypeDTOs().addAll((Collection) newValue);
				return;
        case 1 :
            // Unboxes to int, so newValue must be a non-null Integer.
            setId(((Integer)newValue).intValue());
            return;
        case 2 :
            setItemId((String)newValue);
            return;
        case 3 :
            setModified((String)newValue);
            return;
        case 4 :
            setName((String)newValue);
            return;
        case 5 :
            setState((String)newValue);
            return;
        case 6 :
            setOwnerItemId((String)newValue);
            return;
        case 7 :
            setOwnerName((String)newValue);
            return;
        case 8 :
            getTestCaseIds().clear();
            // The target list is unique, so repeated values in the incoming collection are not
            // stored twice.
            getTestCaseIds().addAll((Collection)newValue);
            return;
        case 9 :
            getTestCaseNames().clear();
            getTestCaseNames().addAll((Collection)newValue);
            return;
        case 10 :
            getTestSuiteIds().clear();
            getTestSuiteIds().addAll((Collection)newValue);
            return;
        case 11 :
            getTestSuiteNames().clear();
            getTestSuiteNames().addAll((Collection)newValue);
            return;
        case 12 :
            setVersionableItemId((String)newValue);
            return;
        case 13 :
            getCategories().clear();
            getCategories().addAll((Collection)newValue);
            return;
        case 14 :
            setRisk((String)newValue);
            return;
        case 15 :
            setRiskItemId((String)newValue);
            return;
        case 16 :
            getSections().clear();
            getSections().addAll((Collection)newValue);
            return;
        case 17 :
            setIsMaster(((Boolean)newValue).booleanValue());
            return;
        case 18 :
            setIsChild(((Boolean)newValue).booleanValue());
            return;
        case 19 :
            getCustomAttributes().clear();
            getCustomAttributes().addAll((Collection)newValue);
            return;
        case 20 :
            // Goes through the setter, so bit 15 is turned on even when newValue is null.
            setSnapshotInfo((SnapshotInfo)newValue);
            return;
        }
        // Unmatched IDs are handed to the base class.
        super.eSet(featureID, newValue);
    }

    /**
     * Reflective unset. Features 1 to 20 call their unset methods and fire UNSET events. Features
     * 21 to 33 call their setters with the default and fire SET events instead.
     */
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
			// These assignments of default values are what make eIsSet return false for the
			// plain-field group.
			case 32:
				setRootIteration(ROOT_ITERATION_EDEFAULT);
				return;
			case 33:
				setIterationName(ITERATION_NAME_EDEFAULT);
				return;
			case 31:
				setPurged(PURGED_EDEFAULT);
				return;
			case 21:
				setTeamArea(TEAM_AREA_EDEFAULT);
				return;
			case 22:
				setTeamAreaName(TEAM_AREA_NAME_EDEFAULT);
				return;
			case 23:
				setArchived(ARCHIVED_EDEFAULT);
				return;
			case 24:
				setLocked(LOCKED_EDEFAULT);
				return;
			case 25:
				setCreatedBy(null);
				return;
			case 26:
				setModifiedBy(null);
				return;
			case 27:
				setPriority(null);
				return;
			case 28:
				setCopiedFromArtifact(null);
				return;
			case 29:
				setCopiedRootArtifact(null);
				return;
			case 30:
				// Emptying the list is enough for eIsSet, which treats an empty linkTypeDTOs as
				// not set.
				getLinkTypeDTOs().clear();
				return;
        case 1 :
            unsetId();
            return;
        case 2 :
            unsetItemId();
            return;
        case 3 :
            unsetModified();
            return;
        case 4 :
            unsetName();
            return;
        case 5 :
            unsetState();
            return;
        case 6 :
            unsetOwnerItemId();
            return;
        case 7 :
            unsetOwnerName();
            return;
        case 8 :
            // Delegates to the list's own unset, which does nothing if the list was never created.
            unsetTestCaseIds();
            return;
        case 9 :
            unsetTestCaseNames();
            return;
        case 10 :
            unsetTestSuiteIds();
            return;
        case 11 :
            unsetTestSuiteNames();
            return;
        case 12 :
            unsetVersionableItemId();
            return;
        case 13 :
            unsetCategories();
            return;
        case 14 :
            unsetRisk();
            return;
        case 15 :
            unsetRiskItemId();
            return;
        case 16 :
            unsetSections();
            return;
        case 17 :
            unsetIsMaster();
            return;
        case 18 :
            unsetIsChild();
            return;
        case 19 :
            unsetCustomAttributes();
            return;
        case 20 :
            // Clears the reference and bit 15 together, firing an UNSET event.
            unsetSnapshotInfo();
            return;
        }
        // Unmatched IDs are handed to the base class.
        super.eUnset(featureID);
    }

    /**
     * Reflective set-state query. Features 1 to 20 answer from their flags or lists; features 21
     * to 33 answer by comparing values with their defaults.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
			case 32:
				// Because the default is null, only the null check runs: any non-null
				// rootIteration counts as set.
				return ROOT_ITERATION_EDEFAULT == null ? rootIteration != null : !ROOT_ITERATION_EDEFAULT.equals(rootIteration);
			case 33:
				return ITERATION_NAME_EDEFAULT == null ? iterationName != null : !ITERATION_NAME_EDEFAULT.equals(iterationName);
			case 31:
				// Reads as set only while purged differs from its default, so switching it back to
				// false makes it read as unset.
				return purged != PURGED_EDEFAULT;
			case 21:
				return TEAM_AREA_EDEFAULT == null ? teamArea != null : !TEAM_AREA_EDEFAULT.equals(teamArea);
			case 22:
				return TEAM_AREA_NAME_EDEFAULT == null ? teamAreaName != null : !TEAM_AREA_NAME_EDEFAULT.equals(teamAreaName);
			case 23:
				return archived != ARCHIVED_EDEFAULT;
			case 24:
				return locked != LOCKED_EDEFAULT;
			case 25:
				// A reference in this group counts as set exactly when it is non-null.
				return createdBy != null;
			case 26:
				return modifiedBy != null;
			case 27:
				return priority != null;
			case 28:
				return copiedFromArtifact != null;
			case 29:
				return copiedRootArtifact != null;
			case 30:
				// Does not create the list: a never-created or empty list reads as not set.
				return linkTypeDTOs != null && !linkTypeDTOs.isEmpty();
        case 1 :
            // Delegates to the flag-based check, so an explicit id of 0 still reads as set.
            return isSetId();
        case 2 :
            return isSetItemId();
        case 3 :
            return isSetModified();
        case 4 :
            return isSetName();
        case 5 :
            return isSetState();
        case 6 :
            return isSetOwnerItemId();
        case 7 :
            return isSetOwnerName();
        case 8 :
            return isSetTestCaseIds();
        case 9 :
            return isSetTestCaseNames();
        case 10 :
            return isSetTestSuiteIds();
        case 11 :
            return isSetTestSuiteNames();
        case 12 :
            return isSetVersionableItemId();
        case 13 :
            return isSetCategories();
        case 14 :
            return isSetRisk();
        case 15 :
            return isSetRiskItemId();
        case 16 :
            return isSetSections();
        case 17 :
            return isSetIsMaster();
        case 18 :
            return isSetIsChild();
        case 19 :
            return isSetCustomAttributes();
        case 20 :
            return isSetSnapshotInfo();
        }
        // Unmatched IDs are handed to the base class.
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID given in terms of baseClass to this class's feature ID.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // For the TestPlanSummaryDTO interface, each local number is offset back, so a known ID
        // maps to itself. For example, 20 + EOFFSET_CORRECTION returns 20 + EOFFSET_CORRECTION.
        if (baseClass == TestPlanSummaryDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
			case 32:
				return 32 + EOFFSET_CORRECTION;
			case 33:
				return 33 + EOFFSET_CORRECTION;
			case 31:
				return 31 + EOFFSET_CORRECTION;
			case 21:
				return 21 + EOFFSET_CORRECTION;
			case 22:
				return 22 + EOFFSET_CORRECTION;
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
            case 1 :
                return 1 + EOFFSET_CORRECTION;
            case 2 :
                return 2 + EOFFSET_CORRECTION;
            case 3 :
                return 3 + EOFFSET_CORRECTION;
            case 4 :
                return 4 + EOFFSET_CORRECTION;
            case 5 :
                return 5 + EOFFSET_CORRECTION;
            case 6 :
                return 6 + EOFFSET_CORRECTION;
            case 7 :
                return 7 + EOFFSET_CORRECTION;
            case 8 :
                return 8 + EOFFSET_CORRECTION;
            case 9 :
                return 9 + EOFFSET_CORRECTION;
            case 10 :
                return 10 + EOFFSET_CORRECTION;
            case 11 :
                return 11 + EOFFSET_CORRECTION;
            case 12 :
                return 12 + EOFFSET_CORRECTION;
            case 13 :
                return 13 + EOFFSET_CORRECTION;
            case 14 :
                return 14 + EOFFSET_CORRECTION;
            case 15 :
                return 15 + EOFFSET_CORRECTION;
            case 16 :
                return 16 + EOFFSET_CORRECTION;
            case 17 :
                return 17 + EOFFSET_CORRECTION;
            case 18 :
                return 18 + EOFFSET_CORRECTION;
            case 19 :
                return 19 + EOFFSET_CORRECTION;
            case 20 :
                return 20 + EOFFSET_CORRECTION;
            default :
                // A number outside 1 to 33 for this interface yields -1 rather than falling
                // through to the base class.
                return -1;
            }
        }
        // Any other base class is resolved by HelperImpl.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Appends the unsettable scalar features, showing "<unset>" whenever a flag bit is off. Lists
     * print as-is. Features 21 to 33, snapshotInfo and the three resolving reference lists are
     * left out.
     */
    public String toString()
    {
        // A proxy returns only the base text, without reading any fields.
        if (eIsProxy())
            return super.toString();

        // For example, a fresh object after setName("A") yields the base text followed by " (id:
        // <unset>, itemId: <unset>, modified: <unset>, name: A, state: <unset>", and so on.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: "); //$NON-NLS-1$
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", itemId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", modified: "); //$NON-NLS-1$
        if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
            result.append(modified);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", name: "); //$NON-NLS-1$
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", state: "); //$NON-NLS-1$
        if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
            result.append(state);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", ownerItemId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0)
            result.append(ownerItemId);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", ownerName: "); //$NON-NLS-1$
        if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0)
            result.append(ownerName);
        else
            result.append("<unset>"); //$NON-NLS-1$
        // The lists are appended without a set-flag check; a list that was never created prints as
        // null.
        result.append(", testCaseIds: "); //$NON-NLS-1$
        result.append(testCaseIds);
        result.append(", testCaseNames: "); //$NON-NLS-1$
        result.append(testCaseNames);
        result.append(", testSuiteIds: "); //$NON-NLS-1$
        result.append(testSuiteIds);
        result.append(", testSuiteNames: "); //$NON-NLS-1$
        result.append(testSuiteNames);
        result.append(", versionableItemId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
            result.append(versionableItemId);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", risk: "); //$NON-NLS-1$
        if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
            result.append(risk);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", riskItemId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0)
            result.append(riskItemId);
        else
            result.append("<unset>"); //$NON-NLS-1$
        // Prints true or false from bit 11, but only when set bit 12 is on.
        result.append(", isMaster: "); //$NON-NLS-1$
        if ((ALL_FLAGS & IS_MASTER_ESETFLAG) != 0)
            result.append((ALL_FLAGS & IS_MASTER_EFLAG) != 0);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", isChild: "); //$NON-NLS-1$
        if ((ALL_FLAGS & IS_CHILD_ESETFLAG) != 0)
            result.append((ALL_FLAGS & IS_CHILD_EFLAG) != 0);
        else
            result.append("<unset>"); //$NON-NLS-1$
        // Closes the parenthesis opened before the id entry.
        result.append(')');
        return result.toString();
    }

} //TestPlanSummaryDTOImpl
