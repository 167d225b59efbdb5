package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ESignatureRecordDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.repository.common.UUID;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Test Suite DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getCategories <em>Categories</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#isLocked <em>Locked</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getModified <em>Modified</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getModifiedBy <em>Modified By</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getOriginator <em>Originator</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getSections <em>Sections</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getSnapshotInfo <em>Snapshot Info</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getSteps <em>Steps</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getTemplateItemId <em>Template Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getTemplateStateId <em>Template State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getVersionableItemId <em>Versionable Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getWorkItems <em>Work Items</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#isSequentialExecution <em>Sequential Execution</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getWeight <em>Weight</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getAttachments <em>Attachments</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getRisk <em>Risk</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getRiskSummary <em>Risk Summary</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getRiskItemId <em>Risk Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getCustomAttributes <em>Custom Attributes</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#getVariableMap <em>Variable Map</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#isPassVariables <em>Pass Variables</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestSuiteDTOImpl#isHaltOnFailure <em>Halt On Failure</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TestSuiteDTOImpl extends EObjectImpl implements TestSuiteDTO {

	protected static final long ESTIMATE_EDEFAULT = 0L;

	protected long estimate = ESTIMATE_EDEFAULT;

	public long getEstimate() {
		return estimate;
	}

	public void setEstimate(long newEstimate) {
		long oldEstimate = estimate;
		estimate = newEstimate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldEstimate, estimate));
	}

	protected static final UUID TESTCELL_ITEM_ID_EDEFAULT = null;

	protected UUID testcellItemId = TESTCELL_ITEM_ID_EDEFAULT;

	public UUID getTestcellItemId() {
		return testcellItemId;
	}

	public void setTestcellItemId(UUID newTestcellItemId) {
		UUID oldTestcellItemId = testcellItemId;
		testcellItemId = newTestcellItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 46, oldTestcellItemId, testcellItemId));
	}

	protected static final String TESTCELL_NAME_EDEFAULT = null;

	protected String testcellName = TESTCELL_NAME_EDEFAULT;

	public String getTestcellName() {
		return testcellName;
	}

	public void setTestcellName(String newTestcellName) {
		String oldTestcellName = testcellName;
		testcellName = newTestcellName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 47, oldTestcellName, testcellName));
	}

	protected com.ibm.rqm.common.rest.dto.NamedItemDTO fgc;

	public com.ibm.rqm.common.rest.dto.NamedItemDTO getFgc() {
		return fgc;
	}

	public void setFgc(com.ibm.rqm.common.rest.dto.NamedItemDTO newFgc) {
		com.ibm.rqm.common.rest.dto.NamedItemDTO oldFgc = fgc;
		fgc = newFgc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 48, oldFgc, fgc));
	}


	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 44, oldPurged, purged));
	}


	protected static final String TEAM_AREA_EDEFAULT = null;

	protected String teamArea = TEAM_AREA_EDEFAULT;

	public String getTeamArea() {
		return teamArea;
	}

	public void setTeamArea(String newTeamArea) {
		String oldTeamArea = teamArea;
		teamArea = newTeamArea;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldTeamArea, teamArea));
	}

	protected static final String TEAM_AREA_NAME_EDEFAULT = null;

	protected String teamAreaName = TEAM_AREA_NAME_EDEFAULT;

	public String getTeamAreaName() {
		return teamAreaName;
	}

	public void setTeamAreaName(String newTeamAreaName) {
		String oldTeamAreaName = teamAreaName;
		teamAreaName = newTeamAreaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32, oldTeamAreaName, teamAreaName));
	}

	protected static final String VERSIONABLE_STATE_ID_EDEFAULT = null;

	protected String versionableStateId = VERSIONABLE_STATE_ID_EDEFAULT;

	public String getVersionableStateId() {
		return versionableStateId;
	}

	public void setVersionableStateId(String newVersionableStateId) {
		String oldVersionableStateId = versionableStateId;
		versionableStateId = newVersionableStateId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, oldVersionableStateId, versionableStateId));
	}

	protected static final UUID CURRENT_STATE_ID_EDEFAULT = null;

	protected UUID currentStateId = CURRENT_STATE_ID_EDEFAULT;

	public UUID getCurrentStateId() {
		return currentStateId;
	}

	public void setCurrentStateId(UUID newCurrentStateId) {
		UUID oldCurrentStateId = currentStateId;
		currentStateId = newCurrentStateId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldCurrentStateId, currentStateId));
	}

	protected static final UUID DRAFT_ITEM_ID_EDEFAULT = null;

	protected UUID draftItemId = DRAFT_ITEM_ID_EDEFAULT;

	public UUID getDraftItemId() {
		return draftItemId;
	}

	public void setDraftItemId(UUID newDraftItemId) {
		UUID oldDraftItemId = draftItemId;
		draftItemId = newDraftItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldDraftItemId, draftItemId));
	}

	protected ContributorDTO createdBy;

	public ContributorDTO getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(ContributorDTO newCreatedBy) {
		ContributorDTO oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldCreatedBy, createdBy));
	}

	protected ArtifactPriorityDTO priority;

	public ArtifactPriorityDTO getPriority() {
		return priority;
	}

	public void setPriority(ArtifactPriorityDTO newPriority) {
		ArtifactPriorityDTO oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldPriority, priority));
	}

	protected CopiedArtifactLinkDTO copiedFromArtifact;

	public CopiedArtifactLinkDTO getCopiedFromArtifact() {
		return copiedFromArtifact;
	}

	public void setCopiedFromArtifact(CopiedArtifactLinkDTO newCopiedFromArtifact) {
		CopiedArtifactLinkDTO oldCopiedFromArtifact = copiedFromArtifact;
		copiedFromArtifact = newCopiedFromArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldCopiedFromArtifact, copiedFromArtifact));
	}

	protected CopiedArtifactLinkDTO copiedRootArtifact;

	public CopiedArtifactLinkDTO getCopiedRootArtifact() {
		return copiedRootArtifact;
	}

	public void setCopiedRootArtifact(CopiedArtifactLinkDTO newCopiedRootArtifact) {
		CopiedArtifactLinkDTO oldCopiedRootArtifact = copiedRootArtifact;
		copiedRootArtifact = newCopiedRootArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldCopiedRootArtifact, copiedRootArtifact));
	}

	protected EList<VariableMapEntryDTO> executionVariables;

	public EList<VariableMapEntryDTO> getExecutionVariables() {
		if (executionVariables == null) {
			executionVariables = new EObjectResolvingEList<VariableMapEntryDTO>(VariableMapEntryDTO.class, this, 40);
		}
		return executionVariables;
	}

	protected EList<ESignatureRecordDTO> eSignatureRecords;

	public EList<ESignatureRecordDTO> getESignatureRecords() {
		if (eSignatureRecords == null) {
			eSignatureRecords = new EObjectResolvingEList<ESignatureRecordDTO>(ESignatureRecordDTO.class, this, 41);
		}
		return eSignatureRecords;
	}

	protected EList<CopiedArtifactLinkDTO> copiedToArtifacts;

	public EList<CopiedArtifactLinkDTO> getCopiedToArtifacts() {
		if (copiedToArtifacts == null) {
			copiedToArtifacts = new EObjectResolvingEList<CopiedArtifactLinkDTO>(CopiedArtifactLinkDTO.class, this, 42);
		}
		return copiedToArtifacts;
	}

	protected EList<TestPlanSummaryDTO> testPlanSummary;

	public EList<TestPlanSummaryDTO> getTestPlanSummary() {
		if (testPlanSummary == null) {
			testPlanSummary = new EObjectResolvingEList<TestPlanSummaryDTO>(TestPlanSummaryDTO.class, this, 43);
		}
		return testPlanSummary;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The bit mask used to contain the full state for all features in one int.  This is used by bit-field attributes and reference.  It can handle up to 31 attributes or references.
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;
	/**
	 * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isArchived()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isArchived()
	 * @generated
	 * @ordered
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 0;

	/**
	 * The flag representing whether the Archived attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getCategories() <em>Categories</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCategories()
	 * @generated
	 * @ordered
	 */
	protected EList categories;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The flag representing whether the Description attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * The flag representing whether the Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the Item Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #isLocked() <em>Locked</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLocked()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LOCKED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isLocked() <em>Locked</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLocked()
	 * @generated
	 * @ordered
	 */
	protected static final int LOCKED_EFLAG = 1 << 5;

	/**
	 * The flag representing whether the Locked attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int LOCKED_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModified()
	 * @generated
	 * @ordered
	 */
	protected static final String MODIFIED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModified()
	 * @generated
	 * @ordered
	 */
	protected String modified = MODIFIED_EDEFAULT;

	/**
	 * The flag representing whether the Modified attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int MODIFIED_ESETFLAG = 1 << 7;

	/**
	 * The cached value of the '{@link #getModifiedBy() <em>Modified By</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModifiedBy()
	 * @generated
	 * @ordered
	 */
	protected ContributorDTO modifiedBy;

	/**
	 * The flag representing whether the Modified By reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int MODIFIED_BY_ESETFLAG = 1 << 8;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The flag representing whether the Name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 9;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwner()
	 * @generated
	 * @ordered
	 */
	protected ContributorDTO owner;

	/**
	 * The flag representing whether the Owner reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int OWNER_ESETFLAG = 1 << 10;

	/**
	 * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOriginator()
	 * @generated
	 * @ordered
	 */
	protected ContributorDTO originator;

	/**
	 * The flag representing whether the Originator reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ORIGINATOR_ESETFLAG = 1 << 11;

	/**
	 * The cached value of the '{@link #getSections() <em>Sections</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSections()
	 * @generated
	 * @ordered
	 */
	protected EList sections;

	/**
	 * The cached value of the '{@link #getSnapshotInfo() <em>Snapshot Info</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSnapshotInfo()
	 * @generated
	 * @ordered
	 */
	protected SnapshotInfo snapshotInfo;

	/**
	 * The flag representing whether the Snapshot Info reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SNAPSHOT_INFO_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The flag representing whether the State attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ESETFLAG = 1 << 13;

	/**
	 * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStateId()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStateId()
	 * @generated
	 * @ordered
	 */
	protected String stateId = STATE_ID_EDEFAULT;

	/**
	 * The flag representing whether the State Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 14;

	/**
	 * The cached value of the '{@link #getSteps() <em>Steps</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSteps()
	 * @generated
	 * @ordered
	 */
	protected EList steps;

	/**
	 * The default value of the '{@link #getTemplateItemId() <em>Template Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplateItemId()
	 * @generated
	 * @ordered
	 */
	protected static final UUID TEMPLATE_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplateItemId() <em>Template Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplateItemId()
	 * @generated
	 * @ordered
	 */
	protected UUID templateItemId = TEMPLATE_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the Template Item Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int TEMPLATE_ITEM_ID_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getTemplateStateId() <em>Template State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplateStateId()
	 * @generated
	 * @ordered
	 */
	protected static final UUID TEMPLATE_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplateStateId() <em>Template State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplateStateId()
	 * @generated
	 * @ordered
	 */
	protected UUID templateStateId = TEMPLATE_STATE_ID_EDEFAULT;

	/**
	 * The flag representing whether the Template State Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int TEMPLATE_STATE_ID_ESETFLAG = 1 << 16;

	/**
	 * The default value of the '{@link #getVersionableItemId() <em>Versionable Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersionableItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSIONABLE_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionableItemId() <em>Versionable Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersionableItemId()
	 * @generated
	 * @ordered
	 */
	protected String versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the Versionable Item Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 17;

	/**
	 * The cached value of the '{@link #getWorkItems() <em>Work Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWorkItems()
	 * @generated
	 * @ordered
	 */
	protected EList workItems;

	/**
	 * The default value of the '{@link #isSequentialExecution() <em>Sequential Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSequentialExecution()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SEQUENTIAL_EXECUTION_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isSequentialExecution() <em>Sequential Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSequentialExecution()
	 * @generated
	 * @ordered
	 */
	protected static final int SEQUENTIAL_EXECUTION_EFLAG = 1 << 18;

	/**
	 * The flag representing whether the Sequential Execution attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SEQUENTIAL_EXECUTION_ESETFLAG = 1 << 19;

	/**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected static final String EXTERNAL_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
	 * The flag representing whether the External Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 20;

	/**
	 * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWeight()
	 * @generated
	 * @ordered
	 */
	protected static final int WEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWeight()
	 * @generated
	 * @ordered
	 */
	protected int weight = WEIGHT_EDEFAULT;

	/**
	 * The flag representing whether the Weight attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int WEIGHT_ESETFLAG = 1 << 21;

	/**
	 * The cached value of the '{@link #getAttachments() <em>Attachments</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttachments()
	 * @generated
	 * @ordered
	 */
	protected EList attachments;

	/**
	 * The cached value of the '{@link #getRisk() <em>Risk</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRisk()
	 * @generated
	 * @ordered
	 */
	protected ItemDTO risk;

	/**
	 * The flag representing whether the Risk reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RISK_ESETFLAG = 1 << 22;

	/**
	 * The default value of the '{@link #getRiskSummary() <em>Risk Summary</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRiskSummary()
	 * @generated
	 * @ordered
	 */
	protected static final String RISK_SUMMARY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getRiskSummary() <em>Risk Summary</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRiskSummary()
	 * @generated
	 * @ordered
	 */
	protected String riskSummary = RISK_SUMMARY_EDEFAULT;

	/**
	 * The flag representing whether the Risk Summary attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RISK_SUMMARY_ESETFLAG = 1 << 23;

	/**
	 * The default value of the '{@link #getRiskItemId() <em>Risk Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRiskItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String RISK_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRiskItemId() <em>Risk Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRiskItemId()
	 * @generated
	 * @ordered
	 */
	protected String riskItemId = RISK_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the Risk Item Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RISK_ITEM_ID_ESETFLAG = 1 << 24;

	/**
	 * The cached value of the '{@link #getCustomAttributes() <em>Custom Attributes</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCustomAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList customAttributes;

	/**
	 * The cached value of the '{@link #getVariableMap() <em>Variable Map</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableMap()
	 * @generated
	 * @ordered
	 */
	protected EList variableMap;

	/**
	 * The default value of the '{@link #isPassVariables() <em>Pass Variables</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPassVariables()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PASS_VARIABLES_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isPassVariables() <em>Pass Variables</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPassVariables()
	 * @generated
	 * @ordered
	 */
	protected static final int PASS_VARIABLES_EFLAG = 1 << 25;

	/**
	 * The flag representing whether the Pass Variables attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int PASS_VARIABLES_ESETFLAG = 1 << 26;

	/**
	 * The default value of the '{@link #isHaltOnFailure() <em>Halt On Failure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHaltOnFailure()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HALT_ON_FAILURE_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isHaltOnFailure() <em>Halt On Failure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHaltOnFailure()
	 * @generated
	 * @ordered
	 */
	protected static final int HALT_ON_FAILURE_EFLAG = 1 << 27;

	/**
	 * The flag representing whether the Halt On Failure attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int HALT_ON_FAILURE_ESETFLAG = 1 << 28;

	protected TestSuiteDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_SUITE_DTO;
	}

	public boolean isArchived() {
		if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0) return true;
		return false;
	}

	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldArchived, newArchived, !oldArchivedESet));
	}

	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	public boolean isSetArchived() {
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) return true;
		return false;
	}

	public List getCategories() {
		if (categories == null) {
			categories = new EObjectResolvingEList.Unsettable(CategoryDTO.class, this, 1);
		}
		return categories;
	}

	public void unsetCategories() {
		if (categories != null) ((InternalEList.Unsettable)categories).unset();
	}

	public boolean isSetCategories() {
		if (categories != null) return ((InternalEList.Unsettable)categories).isSet();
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
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) return true;
		return false;
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
		return false;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldItemId, itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) return true;
		return false;
	}

	public boolean isLocked() {
		if ((ALL_FLAGS & LOCKED_EFLAG) != 0) return true;
		return false;
	}

	public void setLocked(boolean newLocked) {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		if (newLocked) ALL_FLAGS |= LOCKED_EFLAG; else ALL_FLAGS &= ~LOCKED_EFLAG;
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS |= LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLocked, newLocked, !oldLockedESet));
	}

	public void unsetLocked() {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS &= ~LOCKED_EFLAG;
		ALL_FLAGS &= ~LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldLocked, LOCKED_EDEFAULT, oldLockedESet));
	}

	public boolean isSetLocked() {
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0) return true;
		return false;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldModified, modified, !oldModifiedESet));
	}

	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	public boolean isSetModified() {
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) return true;
		return false;
	}

	public ContributorDTO getModifiedBy() {
		if (modifiedBy != null && ((EObject)modifiedBy).eIsProxy()) {
			InternalEObject oldModifiedBy = (InternalEObject)modifiedBy;
			modifiedBy = (ContributorDTO)eResolveProxy(oldModifiedBy);
			if (modifiedBy != oldModifiedBy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldModifiedBy, modifiedBy));
			}
		}
		return modifiedBy;
	}

	public ContributorDTO basicGetModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		boolean oldModifiedByESet = (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_BY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldModifiedBy, modifiedBy, !oldModifiedByESet));
	}

	public void unsetModifiedBy() {
		ContributorDTO oldModifiedBy = modifiedBy;
		boolean oldModifiedByESet = (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
		modifiedBy = null;
		ALL_FLAGS &= ~MODIFIED_BY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldModifiedBy, null, oldModifiedByESet));
	}

	public boolean isSetModifiedBy() {
		if ((ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0) return true;
		return false;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) return true;
		return false;
	}

	public ContributorDTO getOwner() {
		if (owner != null && ((EObject)owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (ContributorDTO)eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldOwner, owner));
			}
		}
		return owner;
	}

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

	public void unsetOwner() {
		ContributorDTO oldOwner = owner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldOwner, null, oldOwnerESet));
	}

	public boolean isSetOwner() {
		if ((ALL_FLAGS & OWNER_ESETFLAG) != 0) return true;
		return false;
	}

	public ContributorDTO getOriginator() {
		if (originator != null && ((EObject)originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject)originator;
			originator = (ContributorDTO)eResolveProxy(oldOriginator);
			if (originator != oldOriginator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldOriginator, originator));
			}
		}
		return originator;
	}

	public ContributorDTO basicGetOriginator() {
		return originator;
	}

	public void setOriginator(ContributorDTO newOriginator) {
		ContributorDTO oldOriginator = originator;
		originator = newOriginator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldOriginator, originator, !oldOriginatorESet));
	}

	public void unsetOriginator() {
		ContributorDTO oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldOriginator, null, oldOriginatorESet));
	}

	public boolean isSetOriginator() {
		if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0) return true;
		return false;
	}

	public List getSections() {
		if (sections == null) {
			sections = new EObjectResolvingEList.Unsettable(SectionDTO.class, this, 11);
		}
		return sections;
	}

	public void unsetSections() {
		if (sections != null) ((InternalEList.Unsettable)sections).unset();
	}

	public boolean isSetSections() {
		if (sections != null) return ((InternalEList.Unsettable)sections).isSet();
		return false;
	}

	public SnapshotInfo getSnapshotInfo() {
		if (snapshotInfo != null && ((EObject)snapshotInfo).eIsProxy()) {
			InternalEObject oldSnapshotInfo = (InternalEObject)snapshotInfo;
			snapshotInfo = (SnapshotInfo)eResolveProxy(oldSnapshotInfo);
			if (snapshotInfo != oldSnapshotInfo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldSnapshotInfo, snapshotInfo));
			}
		}
		return snapshotInfo;
	}

	public SnapshotInfo basicGetSnapshotInfo() {
		return snapshotInfo;
	}

	public void setSnapshotInfo(SnapshotInfo newSnapshotInfo) {
		SnapshotInfo oldSnapshotInfo = snapshotInfo;
		snapshotInfo = newSnapshotInfo;
		boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldSnapshotInfo, snapshotInfo, !oldSnapshotInfoESet));
	}

	public void unsetSnapshotInfo() {
		SnapshotInfo oldSnapshotInfo = snapshotInfo;
		boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
		snapshotInfo = null;
		ALL_FLAGS &= ~SNAPSHOT_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldSnapshotInfo, null, oldSnapshotInfoESet));
	}

	public boolean isSetSnapshotInfo() {
		if ((ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0) return true;
		return false;
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldState, state, !oldStateESet));
	}

	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldState, STATE_EDEFAULT, oldStateESet));
	}

	public boolean isSetState() {
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) return true;
		return false;
	}

	public String getStateId() {
		return stateId;
	}

	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldStateId, stateId, !oldStateIdESet));
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) return true;
		return false;
	}

	public List getSteps() {
		if (steps == null) {
			steps = new EObjectResolvingEList.Unsettable(SuiteStepDTO.class, this, 15);
		}
		return steps;
	}

	public void unsetSteps() {
		if (steps != null) ((InternalEList.Unsettable)steps).unset();
	}

	public boolean isSetSteps() {
		if (steps != null) return ((InternalEList.Unsettable)steps).isSet();
		return false;
	}

	public UUID getTemplateItemId() {
		return templateItemId;
	}

	public void setTemplateItemId(UUID newTemplateItemId) {
		UUID oldTemplateItemId = templateItemId;
		templateItemId = newTemplateItemId;
		boolean oldTemplateItemIdESet = (ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEMPLATE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldTemplateItemId, templateItemId, !oldTemplateItemIdESet));
	}

	public void unsetTemplateItemId() {
		UUID oldTemplateItemId = templateItemId;
		boolean oldTemplateItemIdESet = (ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0;
		templateItemId = TEMPLATE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TEMPLATE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 16, oldTemplateItemId, TEMPLATE_ITEM_ID_EDEFAULT, oldTemplateItemIdESet));
	}

	public boolean isSetTemplateItemId() {
		if ((ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0) return true;
		return false;
	}

	public UUID getTemplateStateId() {
		return templateStateId;
	}

	public void setTemplateStateId(UUID newTemplateStateId) {
		UUID oldTemplateStateId = templateStateId;
		templateStateId = newTemplateStateId;
		boolean oldTemplateStateIdESet = (ALL_FLAGS & TEMPLATE_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEMPLATE_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldTemplateStateId, templateStateId, !oldTemplateStateIdESet));
	}

	public void unsetTemplateStateId() {
		UUID oldTemplateStateId = templateStateId;
		boolean oldTemplateStateIdESet = (ALL_FLAGS & TEMPLATE_STATE_ID_ESETFLAG) != 0;
		templateStateId = TEMPLATE_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~TEMPLATE_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17, oldTemplateStateId, TEMPLATE_STATE_ID_EDEFAULT, oldTemplateStateIdESet));
	}

	public boolean isSetTemplateStateId() {
		if ((ALL_FLAGS & TEMPLATE_STATE_ID_ESETFLAG) != 0) return true;
		return false;
	}

	public String getVersionableItemId() {
		return versionableItemId;
	}

	public void setVersionableItemId(String newVersionableItemId) {
		String oldVersionableItemId = versionableItemId;
		versionableItemId = newVersionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldVersionableItemId, versionableItemId, !oldVersionableItemIdESet));
	}

	public void unsetVersionableItemId() {
		String oldVersionableItemId = versionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18, oldVersionableItemId, VERSIONABLE_ITEM_ID_EDEFAULT, oldVersionableItemIdESet));
	}

	public boolean isSetVersionableItemId() {
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0) return true;
		return false;
	}

	public List getWorkItems() {
		if (workItems == null) {
			workItems = new EObjectResolvingEList.Unsettable(TestArtifactWorkItemSummaryDTO.class, this, 19);
		}
		return workItems;
	}

	public void unsetWorkItems() {
		if (workItems != null) ((InternalEList.Unsettable)workItems).unset();
	}

	public boolean isSetWorkItems() {
		if (workItems != null) return ((InternalEList.Unsettable)workItems).isSet();
		return false;
	}

	public boolean isSequentialExecution() {
		if ((ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0) return true;
		return false;
	}

	public void setSequentialExecution(boolean newSequentialExecution) {
		boolean oldSequentialExecution = (ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0;
		if (newSequentialExecution) ALL_FLAGS |= SEQUENTIAL_EXECUTION_EFLAG; else ALL_FLAGS &= ~SEQUENTIAL_EXECUTION_EFLAG;
		boolean oldSequentialExecutionESet = (ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
		ALL_FLAGS |= SEQUENTIAL_EXECUTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldSequentialExecution, newSequentialExecution, !oldSequentialExecutionESet));
	}

	public void unsetSequentialExecution() {
		boolean oldSequentialExecution = (ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0;
		boolean oldSequentialExecutionESet = (ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
		ALL_FLAGS &= ~SEQUENTIAL_EXECUTION_EFLAG;
		ALL_FLAGS &= ~SEQUENTIAL_EXECUTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 20, oldSequentialExecution, SEQUENTIAL_EXECUTION_EDEFAULT, oldSequentialExecutionESet));
	}

	public boolean isSetSequentialExecution() {
		if ((ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0) return true;
		return false;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldExternalId, externalId, !oldExternalIdESet));
	}

	public void unsetExternalId() {
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 21, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

	public boolean isSetExternalId() {
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) return true;
		return false;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		ALL_FLAGS |= WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldWeight, weight, !oldWeightESet));
	}

	public void unsetWeight() {
		int oldWeight = weight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		weight = WEIGHT_EDEFAULT;
		ALL_FLAGS &= ~WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 22, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
	}

	public boolean isSetWeight() {
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) return true;
		return false;
	}

	public List getAttachments() {
		if (attachments == null) {
			attachments = new EObjectResolvingEList.Unsettable(UIItemDTO.class, this, 23);
		}
		return attachments;
	}

	public void unsetAttachments() {
		if (attachments != null) ((InternalEList.Unsettable)attachments).unset();
	}

	public boolean isSetAttachments() {
		if (attachments != null) return ((InternalEList.Unsettable)attachments).isSet();
		return false;
	}

	public ItemDTO getRisk() {
		if (risk != null && ((EObject)risk).eIsProxy()) {
			InternalEObject oldRisk = (InternalEObject)risk;
			risk = (ItemDTO)eResolveProxy(oldRisk);
			if (risk != oldRisk) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 24, oldRisk, risk));
			}
		}
		return risk;
	}

	public ItemDTO basicGetRisk() {
		return risk;
	}

	public void setRisk(ItemDTO newRisk) {
		ItemDTO oldRisk = risk;
		risk = newRisk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldRisk, risk, !oldRiskESet));
	}

	public void unsetRisk() {
		ItemDTO oldRisk = risk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		risk = null;
		ALL_FLAGS &= ~RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 24, oldRisk, null, oldRiskESet));
	}

	public boolean isSetRisk() {
		if ((ALL_FLAGS & RISK_ESETFLAG) != 0) return true;
		return false;
	}

	public String getRiskSummary() {
		return riskSummary;
	}

	public void setRiskSummary(String newRiskSummary) {
		String oldRiskSummary = riskSummary;
		riskSummary = newRiskSummary;
		boolean oldRiskSummaryESet = (ALL_FLAGS & RISK_SUMMARY_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_SUMMARY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldRiskSummary, riskSummary, !oldRiskSummaryESet));
	}

	public void unsetRiskSummary() {
		String oldRiskSummary = riskSummary;
		boolean oldRiskSummaryESet = (ALL_FLAGS & RISK_SUMMARY_ESETFLAG) != 0;
		riskSummary = RISK_SUMMARY_EDEFAULT;
		ALL_FLAGS &= ~RISK_SUMMARY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 25, oldRiskSummary, RISK_SUMMARY_EDEFAULT, oldRiskSummaryESet));
	}

	public boolean isSetRiskSummary() {
		if ((ALL_FLAGS & RISK_SUMMARY_ESETFLAG) != 0) return true;
		return false;
	}

	public String getRiskItemId() {
		return riskItemId;
	}

	public void setRiskItemId(String newRiskItemId) {
		String oldRiskItemId = riskItemId;
		riskItemId = newRiskItemId;
		boolean oldRiskItemIdESet = (ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldRiskItemId, riskItemId, !oldRiskItemIdESet));
	}

	public void unsetRiskItemId() {
		String oldRiskItemId = riskItemId;
		boolean oldRiskItemIdESet = (ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0;
		riskItemId = RISK_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~RISK_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 26, oldRiskItemId, RISK_ITEM_ID_EDEFAULT, oldRiskItemIdESet));
	}

	public boolean isSetRiskItemId() {
		if ((ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0) return true;
		return false;
	}

	public List getCustomAttributes() {
		if (customAttributes == null) {
			customAttributes = new EObjectResolvingEList.Unsettable(CustomAttributeValueDTO.class, this, 27);
		}
		return customAttributes;
	}

	public void unsetCustomAttributes() {
		if (customAttributes != null) ((InternalEList.Unsettable)customAttributes).unset();
	}

	public boolean isSetCustomAttributes() {
		if (customAttributes != null) return ((InternalEList.Unsettable)customAttributes).isSet();
		return false;
	}

	public List getVariableMap() {
		if (variableMap == null) {
			variableMap = new EObjectResolvingEList.Unsettable(VariableMapEntryDTO.class, this, 28);
		}
		return variableMap;
	}

	public void unsetVariableMap() {
		if (variableMap != null) ((InternalEList.Unsettable)variableMap).unset();
	}

	public boolean isSetVariableMap() {
		if (variableMap != null) return ((InternalEList.Unsettable)variableMap).isSet();
		return false;
	}

	public boolean isPassVariables() {
		if ((ALL_FLAGS & PASS_VARIABLES_EFLAG) != 0) return true;
		return false;
	}

	public void setPassVariables(boolean newPassVariables) {
		boolean oldPassVariables = (ALL_FLAGS & PASS_VARIABLES_EFLAG) != 0;
		if (newPassVariables) ALL_FLAGS |= PASS_VARIABLES_EFLAG; else ALL_FLAGS &= ~PASS_VARIABLES_EFLAG;
		boolean oldPassVariablesESet = (ALL_FLAGS & PASS_VARIABLES_ESETFLAG) != 0;
		ALL_FLAGS |= PASS_VARIABLES_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldPassVariables, newPassVariables, !oldPassVariablesESet));
	}

	public void unsetPassVariables() {
		boolean oldPassVariables = (ALL_FLAGS & PASS_VARIABLES_EFLAG) != 0;
		boolean oldPassVariablesESet = (ALL_FLAGS & PASS_VARIABLES_ESETFLAG) != 0;
		ALL_FLAGS &= ~PASS_VARIABLES_EFLAG;
		ALL_FLAGS &= ~PASS_VARIABLES_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 29, oldPassVariables, PASS_VARIABLES_EDEFAULT, oldPassVariablesESet));
	}

	public boolean isSetPassVariables() {
		if ((ALL_FLAGS & PASS_VARIABLES_ESETFLAG) != 0) return true;
		return false;
	}

	public boolean isHaltOnFailure() {
		if ((ALL_FLAGS & HALT_ON_FAILURE_EFLAG) != 0) return true;
		return false;
	}

	public void setHaltOnFailure(boolean newHaltOnFailure) {
		boolean oldHaltOnFailure = (ALL_FLAGS & HALT_ON_FAILURE_EFLAG) != 0;
		if (newHaltOnFailure) ALL_FLAGS |= HALT_ON_FAILURE_EFLAG; else ALL_FLAGS &= ~HALT_ON_FAILURE_EFLAG;
		boolean oldHaltOnFailureESet = (ALL_FLAGS & HALT_ON_FAILURE_ESETFLAG) != 0;
		ALL_FLAGS |= HALT_ON_FAILURE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldHaltOnFailure, newHaltOnFailure, !oldHaltOnFailureESet));
	}

	public void unsetHaltOnFailure() {
		boolean oldHaltOnFailure = (ALL_FLAGS & HALT_ON_FAILURE_EFLAG) != 0;
		boolean oldHaltOnFailureESet = (ALL_FLAGS & HALT_ON_FAILURE_ESETFLAG) != 0;
		ALL_FLAGS &= ~HALT_ON_FAILURE_EFLAG;
		ALL_FLAGS &= ~HALT_ON_FAILURE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 30, oldHaltOnFailure, HALT_ON_FAILURE_EDEFAULT, oldHaltOnFailureESet));
	}

	public boolean isSetHaltOnFailure() {
		if ((ALL_FLAGS & HALT_ON_FAILURE_ESETFLAG) != 0) return true;
		return false;
	}

	// Feature IDs follow the order of the features listed in the class comment, starting at 0.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 45:
				return getEstimate();
			case 46:
				return getTestcellItemId();
			case 47:
				return getTestcellName();
			case 48:
				return getFgc();
			case 44:
				return isPurged();
			case 31:
				return getTeamArea();
			case 32:
				return getTeamAreaName();
			case 33:
				return getVersionableStateId();
			case 34:
				return getCurrentStateId();
			case 35:
				return getDraftItemId();
			case 36:
				return getCreatedBy();
			case 37:
				return getPriority();
			case 38:
				return getCopiedFromArtifact();
			case 39:
				return getCopiedRootArtifact();
			case 40:
				return getExecutionVariables();
			case 41:
				return getESignatureRecords();
			case 42:
				return getCopiedToArtifacts();
			case 43:
				return getTestPlanSummary();
			case 0:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				return getCategories();
			case 2:
				return getDescription();
			case 3:
				return new Integer(getId());
			case 4:
				return getItemId();
			case 5:
				return isLocked() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return getModified();
			case 7:
				if (resolve) return getModifiedBy();
				return basicGetModifiedBy();
			case 8:
				return getName();
			case 9:
				if (resolve) return getOwner();
				return basicGetOwner();
			case 10:
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case 11:
				return getSections();
			case 12:
				if (resolve) return getSnapshotInfo();
				return basicGetSnapshotInfo();
			case 13:
				return getState();
			case 14:
				return getStateId();
			case 15:
				return getSteps();
			case 16:
				return getTemplateItemId();
			case 17:
				return getTemplateStateId();
			case 18:
				return getVersionableItemId();
			case 19:
				return getWorkItems();
			case 20:
				return isSequentialExecution() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return getExternalId();
			case 22:
				return new Integer(getWeight());
			case 23:
				return getAttachments();
			case 24:
				if (resolve) return getRisk();
				return basicGetRisk();
			case 25:
				return getRiskSummary();
			case 26:
				return getRiskItemId();
			case 27:
				return getCustomAttributes();
			case 28:
				return getVariableMap();
			case 29:
				return isPassVariables() ? Boolean.TRUE : Boolean.FALSE;
			case 30:
				return isHaltOnFailure() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 45:
				setEstimate(((Long) newValue).longValue());
				return;
			case 46:
				setTestcellItemId((UUID) newValue);
				return;
			case 47:
				setTestcellName((String) newValue);
				return;
			case 48:
				setFgc((com.ibm.rqm.common.rest.dto.NamedItemDTO) newValue);
				return;
			case 44:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 31:
				setTeamArea((String) newValue);
				return;
			case 32:
				setTeamAreaName((String) newValue);
				return;
			case 33:
				setVersionableStateId((String) newValue);
				return;
			case 34:
				setCurrentStateId((UUID) newValue);
				return;
			case 35:
				setDraftItemId((UUID) newValue);
				return;
			case 36:
				setCreatedBy((ContributorDTO) newValue);
				return;
			case 37:
				setPriority((ArtifactPriorityDTO) newValue);
				return;
			case 38:
				setCopiedFromArtifact((CopiedArtifactLinkDTO) newValue);
				return;
			case 39:
				setCopiedRootArtifact((CopiedArtifactLinkDTO) newValue);
				return;
			case 40:
				getExecutionVariables().clear();
				getExecutionVariables().addAll((Collection) newValue);
				return;
			case 41:
				getESignatureRecords().clear();
				getESignatureRecords().addAll((Collection) newValue);
				return;
			case 42:
				getCopiedToArtifacts().clear();
				getCopiedToArtifacts().addAll((Collection) newValue);
				return;
			case 43:
				getTestPlanSummary().clear();
				getTestPlanSummary().addAll((Collection) newValue);
				return;
			case 0:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case 1:
				getCategories().clear();
				getCategories().addAll((Collection) newValue);
				return;
			case 2:
				setDescription((String) newValue);
				return;
			case 3:
				setId(((Integer) newValue).intValue());
				return;
			case 4:
				setItemId((String) newValue);
				return;
			case 5:
				setLocked(((Boolean) newValue).booleanValue());
				return;
			case 6:
				setModified((String) newValue);
				return;
			case 7:
				setModifiedBy((ContributorDTO) newValue);
				return;
			case 8:
				setName((String) newValue);
				return;
			case 9:
				setOwner((ContributorDTO) newValue);
				return;
			case 10:
				setOriginator((ContributorDTO) newValue);
				return;
			case 11:
				getSections().clear();
				getSections().addAll((Collection) newValue);
				return;
			case 12:
				setSnapshotInfo((SnapshotInfo) newValue);
				return;
			case 13:
				setState((String) newValue);
				return;
			case 14:
				setStateId((String) newValue);
				return;
			case 15:
				getSteps().clear();
				getSteps().addAll((Collection) newValue);
				return;
			case 16:
				setTemplateItemId((UUID) newValue);
				return;
			case 17:
				setTemplateStateId((UUID) newValue);
				return;
			case 18:
				setVersionableItemId((String) newValue);
				return;
			case 19:
				getWorkItems().clear();
				getWorkItems().addAll((Collection) newValue);
				return;
			case 20:
				setSequentialExecution(((Boolean) newValue).booleanValue());
				return;
			case 21:
				setExternalId((String) newValue);
				return;
			case 22:
				setWeight(((Integer) newValue).intValue());
				return;
			case 23:
				getAttachments().clear();
				getAttachments().addAll((Collection) newValue);
				return;
			case 24:
				setRisk((ItemDTO) newValue);
				return;
			case 25:
				setRiskSummary((String) newValue);
				return;
			case 26:
				setRiskItemId((String) newValue);
				return;
			case 27:
				getCustomAttributes().clear();
				getCustomAttributes().addAll((Collection) newValue);
				return;
			case 28:
				getVariableMap().clear();
				getVariableMap().addAll((Collection) newValue);
				return;
			case 29:
				setPassVariables(((Boolean) newValue).booleanValue());
				return;
			case 30:
				setHaltOnFailure(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 45:
				setEstimate(ESTIMATE_EDEFAULT);
				return;
			case 46:
				setTestcellItemId(TESTCELL_ITEM_ID_EDEFAULT);
				return;
			case 47:
				setTestcellName(TESTCELL_NAME_EDEFAULT);
				return;
			case 48:
				setFgc((com.ibm.rqm.common.rest.dto.NamedItemDTO) null);
				return;
			case 44:
				setPurged(PURGED_EDEFAULT);
				return;
			case 31:
				setTeamArea(TEAM_AREA_EDEFAULT);
				return;
			case 32:
				setTeamAreaName(TEAM_AREA_NAME_EDEFAULT);
				return;
			case 33:
				setVersionableStateId(VERSIONABLE_STATE_ID_EDEFAULT);
				return;
			case 34:
				setCurrentStateId(CURRENT_STATE_ID_EDEFAULT);
				return;
			case 35:
				setDraftItemId(DRAFT_ITEM_ID_EDEFAULT);
				return;
			case 36:
				setCreatedBy(null);
				return;
			case 37:
				setPriority(null);
				return;
			case 38:
				setCopiedFromArtifact(null);
				return;
			case 39:
				setCopiedRootArtifact(null);
				return;
			case 40:
				getExecutionVariables().clear();
				return;
			case 41:
				getESignatureRecords().clear();
				return;
			case 42:
				getCopiedToArtifacts().clear();
				return;
			case 43:
				getTestPlanSummary().clear();
				return;
			case 0:
				unsetArchived();
				return;
			case 1:
				unsetCategories();
				return;
			case 2:
				unsetDescription();
				return;
			case 3:
				unsetId();
				return;
			case 4:
				unsetItemId();
				return;
			case 5:
				unsetLocked();
				return;
			case 6:
				unsetModified();
				return;
			case 7:
				unsetModifiedBy();
				return;
			case 8:
				unsetName();
				return;
			case 9:
				unsetOwner();
				return;
			case 10:
				unsetOriginator();
				return;
			case 11:
				unsetSections();
				return;
			case 12:
				unsetSnapshotInfo();
				return;
			case 13:
				unsetState();
				return;
			case 14:
				unsetStateId();
				return;
			case 15:
				unsetSteps();
				return;
			case 16:
				unsetTemplateItemId();
				return;
			case 17:
				unsetTemplateStateId();
				return;
			case 18:
				unsetVersionableItemId();
				return;
			case 19:
				unsetWorkItems();
				return;
			case 20:
				unsetSequentialExecution();
				return;
			case 21:
				unsetExternalId();
				return;
			case 22:
				unsetWeight();
				return;
			case 23:
				unsetAttachments();
				return;
			case 24:
				unsetRisk();
				return;
			case 25:
				unsetRiskSummary();
				return;
			case 26:
				unsetRiskItemId();
				return;
			case 27:
				unsetCustomAttributes();
				return;
			case 28:
				unsetVariableMap();
				return;
			case 29:
				unsetPassVariables();
				return;
			case 30:
				unsetHaltOnFailure();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 45:
				return estimate != ESTIMATE_EDEFAULT;
			case 46:
				return TESTCELL_ITEM_ID_EDEFAULT == null ? testcellItemId != null : !TESTCELL_ITEM_ID_EDEFAULT.equals(testcellItemId);
			case 47:
				return TESTCELL_NAME_EDEFAULT == null ? testcellName != null : !TESTCELL_NAME_EDEFAULT.equals(testcellName);
			case 48:
				return fgc != null;
			case 44:
				return purged != PURGED_EDEFAULT;
			case 31:
				return TEAM_AREA_EDEFAULT == null ? teamArea != null : !TEAM_AREA_EDEFAULT.equals(teamArea);
			case 32:
				return TEAM_AREA_NAME_EDEFAULT == null ? teamAreaName != null : !TEAM_AREA_NAME_EDEFAULT.equals(teamAreaName);
			case 33:
				return VERSIONABLE_STATE_ID_EDEFAULT == null ? versionableStateId != null : !VERSIONABLE_STATE_ID_EDEFAULT.equals(versionableStateId);
			case 34:
				return CURRENT_STATE_ID_EDEFAULT == null ? currentStateId != null : !CURRENT_STATE_ID_EDEFAULT.equals(currentStateId);
			case 35:
				return DRAFT_ITEM_ID_EDEFAULT == null ? draftItemId != null : !DRAFT_ITEM_ID_EDEFAULT.equals(draftItemId);
			case 36:
				return createdBy != null;
			case 37:
				return priority != null;
			case 38:
				return copiedFromArtifact != null;
			case 39:
				return copiedRootArtifact != null;
			case 40:
				return executionVariables != null && !executionVariables.isEmpty();
			case 41:
				return eSignatureRecords != null && !eSignatureRecords.isEmpty();
			case 42:
				return copiedToArtifacts != null && !copiedToArtifacts.isEmpty();
			case 43:
				return testPlanSummary != null && !testPlanSummary.isEmpty();
			case 0:
				return isSetArchived();
			case 1:
				return isSetCategories();
			case 2:
				return isSetDescription();
			case 3:
				return isSetId();
			case 4:
				return isSetItemId();
			case 5:
				return isSetLocked();
			case 6:
				return isSetModified();
			case 7:
				return isSetModifiedBy();
			case 8:
				return isSetName();
			case 9:
				return isSetOwner();
			case 10:
				return isSetOriginator();
			case 11:
				return isSetSections();
			case 12:
				return isSetSnapshotInfo();
			case 13:
				return isSetState();
			case 14:
				return isSetStateId();
			case 15:
				return isSetSteps();
			case 16:
				return isSetTemplateItemId();
			case 17:
				return isSetTemplateStateId();
			case 18:
				return isSetVersionableItemId();
			case 19:
				return isSetWorkItems();
			case 20:
				return isSetSequentialExecution();
			case 21:
				return isSetExternalId();
			case 22:
				return isSetWeight();
			case 23:
				return isSetAttachments();
			case 24:
				return isSetRisk();
			case 25:
				return isSetRiskSummary();
			case 26:
				return isSetRiskItemId();
			case 27:
				return isSetCustomAttributes();
			case 28:
				return isSetVariableMap();
			case 29:
				return isSetPassVariables();
			case 30:
				return isSetHaltOnFailure();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", locked: ");
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0) result.append((ALL_FLAGS & LOCKED_EFLAG) != 0); else result.append("<unset>");
		result.append(", modified: ");
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) result.append(modified); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(", templateItemId: ");
		if ((ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0) result.append(templateItemId); else result.append("<unset>");
		result.append(", templateStateId: ");
		if ((ALL_FLAGS & TEMPLATE_STATE_ID_ESETFLAG) != 0) result.append(templateStateId); else result.append("<unset>");
		result.append(", versionableItemId: ");
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0) result.append(versionableItemId); else result.append("<unset>");
		result.append(", sequentialExecution: ");
		if ((ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0) result.append((ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0); else result.append("<unset>");
		result.append(", externalId: ");
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
		result.append(", weight: ");
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) result.append(weight); else result.append("<unset>");
		result.append(", riskSummary: ");
		if ((ALL_FLAGS & RISK_SUMMARY_ESETFLAG) != 0) result.append(riskSummary); else result.append("<unset>");
		result.append(", riskItemId: ");
		if ((ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0) result.append(riskItemId); else result.append("<unset>");
		result.append(", passVariables: ");
		if ((ALL_FLAGS & PASS_VARIABLES_ESETFLAG) != 0) result.append((ALL_FLAGS & PASS_VARIABLES_EFLAG) != 0); else result.append("<unset>");
		result.append(", haltOnFailure: ");
		if ((ALL_FLAGS & HALT_ON_FAILURE_ESETFLAG) != 0) result.append((ALL_FLAGS & HALT_ON_FAILURE_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TestSuiteDTOImpl
