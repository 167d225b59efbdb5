package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ESignatureRecordDTO;

import com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.team.process.internal.common.rest.TeamAreaDTO;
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
 * An implementation of the model object '<em><b>Test Plan DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getDefectTurnaround <em>Defect Turnaround</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getOriginator <em>Originator</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getTestCases <em>Test Cases</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getTestSuites <em>Test Suites</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getWorkItems <em>Work Items</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getPlanContent <em>Plan Content</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getModified <em>Modified</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getSnapshotInfo <em>Snapshot Info</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getVersionableItemId <em>Versionable Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getTeamArea <em>Team Area</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getSections <em>Sections</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getCatalogTypes <em>Catalog Types</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getCategories <em>Categories</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getTemplateItemId <em>Template Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getCreatedSnapshotUUID <em>Created Snapshot UUID</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#isLocked <em>Locked</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getModifiedBy <em>Modified By</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#isIsMaster <em>Is Master</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#isIsRollUpObjectives <em>Is Roll Up Objectives</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getRisk <em>Risk</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestPlanDTOImpl#getCustomAttributes <em>Custom Attributes</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TestPlanDTOImpl extends EObjectImpl implements TestPlanDTO {	

	protected static final String ROOT_ITERATION_EDEFAULT = null;

	protected String rootIteration = ROOT_ITERATION_EDEFAULT;

	public String getRootIteration() {
		return rootIteration;
	}

	public void setRootIteration(String newRootIteration) {
		String oldRootIteration = rootIteration;
		rootIteration = newRootIteration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldRootIteration, rootIteration));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldPurged, purged));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldTeamAreaName, teamAreaName));
	}

	protected TeamAreaDTO legacyTeamArea;

	public TeamAreaDTO getLegacyTeamArea() {
		return legacyTeamArea;
	}

	public void setLegacyTeamArea(TeamAreaDTO newLegacyTeamArea) {
		TeamAreaDTO oldLegacyTeamArea = legacyTeamArea;
		legacyTeamArea = newLegacyTeamArea;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldLegacyTeamArea, legacyTeamArea));
	}

	protected ArtifactPriorityDTO priority;

	public ArtifactPriorityDTO getPriority() {
		return priority;
	}

	public void setPriority(ArtifactPriorityDTO newPriority) {
		ArtifactPriorityDTO oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldPriority, priority));
	}

	protected EList<ESignatureRecordDTO> eSignatureRecords;

	public EList<ESignatureRecordDTO> getESignatureRecords() {
		if (eSignatureRecords == null) {
			eSignatureRecords = new EObjectResolvingEList<ESignatureRecordDTO>(ESignatureRecordDTO.class, this, 32);
		}
		return eSignatureRecords;
	}

	protected EList<CopiedArtifactLinkDTO> copiedToArtifacts;

	public EList<CopiedArtifactLinkDTO> getCopiedToArtifacts() {
		if (copiedToArtifacts == null) {
			copiedToArtifacts = new EObjectResolvingEList<CopiedArtifactLinkDTO>(CopiedArtifactLinkDTO.class, this, 33);
		}
		return copiedToArtifacts;
	}

	protected CopiedArtifactLinkDTO copiedFromArtifact;

	public CopiedArtifactLinkDTO getCopiedFromArtifact() {
		return copiedFromArtifact;
	}

	public void setCopiedFromArtifact(CopiedArtifactLinkDTO newCopiedFromArtifact) {
		CopiedArtifactLinkDTO oldCopiedFromArtifact = copiedFromArtifact;
		copiedFromArtifact = newCopiedFromArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldCopiedFromArtifact, copiedFromArtifact));
	}

	// Bit set holding the boolean attribute values and the is-set state of the features.
	protected int ALL_FLAGS = 0;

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
	 * This is true if the Item Id attribute has been set.
	 */
	protected static final int ITEM_ID_ESETFLAG = 1;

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
	 * This is true if the Name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 2;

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
	 * This is true if the Description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 4;

	/**	
	 * The default value of the '{@link #getDefectTurnaround() <em>Defect Turnaround</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getDefectTurnaround()	
	 * @generated
	 * @ordered
	 */
	protected static final long DEFECT_TURNAROUND_EDEFAULT = 0L;

	/**	
	 * The cached value of the '{@link #getDefectTurnaround() <em>Defect Turnaround</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getDefectTurnaround()	
	 * @generated
	 * @ordered
	 */
	protected long defectTurnaround = DEFECT_TURNAROUND_EDEFAULT;

	/**	
	 * This is true if the Defect Turnaround attribute has been set.
	 */
	protected static final int DEFECT_TURNAROUND_ESETFLAG = 8;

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
	 * This is true if the Originator reference has been set.
	 */
	protected static final int ORIGINATOR_ESETFLAG = 16;

	/**	
	 * The cached value of the '{@link #getTestCases() <em>Test Cases</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getTestCases()	
	 * @generated
	 * @ordered
	 */
	protected EList testCases;

	/**	
	 * The cached value of the '{@link #getTestSuites() <em>Test Suites</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getTestSuites()	
	 * @generated
	 * @ordered
	 */
	protected EList testSuites;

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
	 * The default value of the '{@link #getPlanContent() <em>Plan Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getPlanContent()	
	 * @generated
	 * @ordered
	 */
	protected static final String PLAN_CONTENT_EDEFAULT = null;

	/**	
	 * The cached value of the '{@link #getPlanContent() <em>Plan Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getPlanContent()	
	 * @generated
	 * @ordered
	 */
	protected String planContent = PLAN_CONTENT_EDEFAULT;

	/**	
	 * This is true if the Plan Content attribute has been set.
	 */
	protected static final int PLAN_CONTENT_ESETFLAG = 32;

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
	 * This is true if the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 64;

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
	 * This is true if the Modified attribute has been set.
	 */
	protected static final int MODIFIED_ESETFLAG = 128;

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
	 * This is true if the Owner reference has been set.
	 */
	protected static final int OWNER_ESETFLAG = 256;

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
	 * This is true if the Snapshot Info reference has been set.
	 */
	protected static final int SNAPSHOT_INFO_ESETFLAG = 512;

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
	 * This is true if the Versionable Item Id attribute has been set.
	 */
	protected static final int VERSIONABLE_ITEM_ID_ESETFLAG = 1024;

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
	 * This is true if the State attribute has been set.
	 */
	protected static final int STATE_ESETFLAG = 2048;

	/**	
	 * The cached value of the '{@link #getTeamArea() <em>Team Area</em>}' attribute: the team area
	 * id (its name is in teamAreaName; the team area as a DTO is legacyTeamArea).
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getTeamArea()	
	 * @generated
	 * @ordered
	 */
	protected String teamArea;

	/**	
	 * This is true if the Team Area reference has been set.
	 */
	protected static final int TEAM_AREA_ESETFLAG = 4096;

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
	 * The cached value of the '{@link #getCatalogTypes() <em>Catalog Types</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getCatalogTypes()	
	 * @generated
	 * @ordered
	 */
	protected EList catalogTypes;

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
	 * This is true if the Archived attribute has been set.
	 */
	protected static final int ARCHIVED_ESETFLAG = 16384;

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
	 * This is true if the State Id attribute has been set.
	 */
	protected static final int STATE_ID_ESETFLAG = 32768;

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
	 * The default value of the '{@link #getTemplateItemId() <em>Template Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getTemplateItemId()	
	 * @generated
	 * @ordered
	 */
	protected static final String TEMPLATE_ITEM_ID_EDEFAULT = null;

	/**	
	 * The cached value of the '{@link #getTemplateItemId() <em>Template Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getTemplateItemId()	
	 * @generated
	 * @ordered
	 */
	protected String templateItemId = TEMPLATE_ITEM_ID_EDEFAULT;

	/**	
	 * This is true if the Template Item Id attribute has been set.
	 */
	protected static final int TEMPLATE_ITEM_ID_ESETFLAG = 65536;

	/**	
	 * The default value of the '{@link #getCreatedSnapshotUUID() <em>Created Snapshot UUID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getCreatedSnapshotUUID()	
	 * @generated
	 * @ordered
	 */
	protected static final String CREATED_SNAPSHOT_UUID_EDEFAULT = null;

	/**	
	 * The cached value of the '{@link #getCreatedSnapshotUUID() <em>Created Snapshot UUID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getCreatedSnapshotUUID()	
	 * @generated
	 * @ordered
	 */
	protected String createdSnapshotUUID = CREATED_SNAPSHOT_UUID_EDEFAULT;

	/**	
	 * This is true if the Created Snapshot UUID attribute has been set.
	 */
	protected static final int CREATED_SNAPSHOT_UUID_ESETFLAG = 131072;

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
	 * This is true if the Locked attribute has been set.
	 */
	protected static final int LOCKED_ESETFLAG = 524288;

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
	 * This is true if the Modified By reference has been set.
	 */
	protected static final int MODIFIED_BY_ESETFLAG = 1048576;

	/**	
	 * The default value of the '{@link #isIsMaster() <em>Is Master</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #isIsMaster()	
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_MASTER_EDEFAULT = false;

	/**	
	 * This is true if the Is Master attribute has been set.
	 */
	protected static final int IS_MASTER_ESETFLAG = 4194304;

	/**	
	 * The default value of the '{@link #isIsRollUpObjectives() <em>Is Roll Up Objectives</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #isIsRollUpObjectives()	
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_ROLL_UP_OBJECTIVES_EDEFAULT = false;

	/**	
	 * This is true if the Is Roll Up Objectives attribute has been set.
	 */
	protected static final int IS_ROLL_UP_OBJECTIVES_ESETFLAG = 16777216;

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
	 * This is true if the Risk reference has been set.
	 */
	protected static final int RISK_ESETFLAG = 33554432;

	/**	
	 * The cached value of the '{@link #getCustomAttributes() <em>Custom Attributes</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->	
	 * @see #getCustomAttributes()	
	 * @generated
	 * @ordered
	 */
	protected EList customAttributes;

	protected TestPlanDTOImpl() {		
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_PLAN_DTO;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldItemId, itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) {
			return true;
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
			return true;
		}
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
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public long getDefectTurnaround() {
		return defectTurnaround;
	}

	public void setDefectTurnaround(long newDefectTurnaround) {
		long oldDefectTurnaround = defectTurnaround;
		defectTurnaround = newDefectTurnaround;
		boolean oldDefectTurnaroundESet = (ALL_FLAGS & DEFECT_TURNAROUND_ESETFLAG) != 0;
		ALL_FLAGS |= DEFECT_TURNAROUND_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDefectTurnaround, defectTurnaround, !oldDefectTurnaroundESet));
	}

	public void unsetDefectTurnaround() {
		long oldDefectTurnaround = defectTurnaround;
		boolean oldDefectTurnaroundESet = (ALL_FLAGS & DEFECT_TURNAROUND_ESETFLAG) != 0;
		defectTurnaround = DEFECT_TURNAROUND_EDEFAULT;
		ALL_FLAGS &= ~DEFECT_TURNAROUND_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldDefectTurnaround, DEFECT_TURNAROUND_EDEFAULT, oldDefectTurnaroundESet));
	}

	public boolean isSetDefectTurnaround() {
		if ((ALL_FLAGS & DEFECT_TURNAROUND_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ContributorDTO getOriginator() {
		if (originator != null && ((EObject)originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject)originator;
			originator = (ContributorDTO)eResolveProxy(oldOriginator);
			if (originator != oldOriginator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldOriginator, originator));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOriginator, originator, !oldOriginatorESet));
	}

	public void unsetOriginator() {
		ContributorDTO oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldOriginator, null, oldOriginatorESet));
	}

	public boolean isSetOriginator() {
		if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public List getTestCases() {
		if (testCases == null) {
			testCases = new EObjectResolvingEList.Unsettable(TestCaseDTO.class, this, 5);
		}
		return testCases;
	}

	public void unsetTestCases() {
		if (testCases != null) ((InternalEList.Unsettable)testCases).unset();
	}

	public boolean isSetTestCases() {
		if (testCases != null && ((InternalEList.Unsettable)testCases).isSet()) {
			return true;
		}
		return false;
	}

	public List getTestSuites() {
		if (testSuites == null) {
			testSuites = new EObjectResolvingEList.Unsettable(TestSuiteDTO.class, this, 6);
		}
		return testSuites;
	}

	public void unsetTestSuites() {
		if (testSuites != null) ((InternalEList.Unsettable)testSuites).unset();
	}

	public boolean isSetTestSuites() {
		if (testSuites != null && ((InternalEList.Unsettable)testSuites).isSet()) {
			return true;
		}
		return false;
	}

	public List getWorkItems() {
		if (workItems == null) {
			workItems = new EObjectResolvingEList.Unsettable(TestArtifactWorkItemSummaryDTO.class, this, 7);
		}
		return workItems;
	}

	public void unsetWorkItems() {
		if (workItems != null) ((InternalEList.Unsettable)workItems).unset();
	}

	public boolean isSetWorkItems() {
		if (workItems != null && ((InternalEList.Unsettable)workItems).isSet()) {
			return true;
		}
		return false;
	}

	public String getPlanContent() {
		return planContent;
	}

	public void setPlanContent(String newPlanContent) {
		String oldPlanContent = planContent;
		planContent = newPlanContent;
		boolean oldPlanContentESet = (ALL_FLAGS & PLAN_CONTENT_ESETFLAG) != 0;
		ALL_FLAGS |= PLAN_CONTENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPlanContent, planContent, !oldPlanContentESet));
	}

	public void unsetPlanContent() {
		String oldPlanContent = planContent;
		boolean oldPlanContentESet = (ALL_FLAGS & PLAN_CONTENT_ESETFLAG) != 0;
		planContent = PLAN_CONTENT_EDEFAULT;
		ALL_FLAGS &= ~PLAN_CONTENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldPlanContent, PLAN_CONTENT_EDEFAULT, oldPlanContentESet));
	}

	public boolean isSetPlanContent() {
		if ((ALL_FLAGS & PLAN_CONTENT_ESETFLAG) != 0) {
			return true;
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) {
			return true;
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldModified, modified, !oldModifiedESet));
	}

	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	public boolean isSetModified() {
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ContributorDTO getOwner() {
		if (owner != null && ((EObject)owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (ContributorDTO)eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldOwner, owner));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldOwner, owner, !oldOwnerESet));
	}

	public void unsetOwner() {
		ContributorDTO oldOwner = owner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldOwner, null, oldOwnerESet));
	}

	public boolean isSetOwner() {
		if ((ALL_FLAGS & OWNER_ESETFLAG) != 0) {
			return true;
		}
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
		if ((ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0) {
			return true;
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldVersionableItemId, versionableItemId, !oldVersionableItemIdESet));
	}

	public void unsetVersionableItemId() {
		String oldVersionableItemId = versionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldVersionableItemId, VERSIONABLE_ITEM_ID_EDEFAULT, oldVersionableItemIdESet));
	}

	public boolean isSetVersionableItemId() {
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0) {
			return true;
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldState, state, !oldStateESet));
	}

	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14, oldState, STATE_EDEFAULT, oldStateESet));
	}

	public boolean isSetState() {
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getTeamArea() {
		return teamArea;
	}

	public void setTeamArea(String newTeamArea) {
		String oldTeamArea = teamArea;
		teamArea = newTeamArea;
		boolean oldTeamAreaESet = (ALL_FLAGS & TEAM_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= TEAM_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldTeamArea, teamArea, !oldTeamAreaESet));
	}

	public void unsetTeamArea() {
		String oldTeamArea = teamArea;
		boolean oldTeamAreaESet = (ALL_FLAGS & TEAM_AREA_ESETFLAG) != 0;
		teamArea = null;
		ALL_FLAGS &= ~TEAM_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldTeamArea, null, oldTeamAreaESet));
	}

	public boolean isSetTeamArea() {
		if ((ALL_FLAGS & TEAM_AREA_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public List getSections() {
		if (sections == null) {
			sections = new EObjectResolvingEList.Unsettable(SectionDTO.class, this, 16);
		}
		return sections;
	}

	public void unsetSections() {
		if (sections != null) ((InternalEList.Unsettable)sections).unset();
	}

	public boolean isSetSections() {
		if (sections != null && ((InternalEList.Unsettable)sections).isSet()) {
			return true;
		}
		return false;
	}

	public List getCatalogTypes() {
		if (catalogTypes == null) {
			catalogTypes = new EObjectResolvingEList.Unsettable(CatalogTypeDTO.class, this, 17);
		}
		return catalogTypes;
	}

	public void unsetCatalogTypes() {
		if (catalogTypes != null) ((InternalEList.Unsettable)catalogTypes).unset();
	}

	public boolean isSetCatalogTypes() {
		if (catalogTypes != null && ((InternalEList.Unsettable)catalogTypes).isSet()) {
			return true;
		}
		return false;
	}

	/**	
	 * The flag representing the value of the Archived attribute.
	 */
	protected static final int ARCHIVED_EFLAG = 8192;

	public boolean isArchived() {
		if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0) {
			return true;
		}
		return false;
	}

	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) {
			ALL_FLAGS |= ARCHIVED_EFLAG;
		}
		else {
			ALL_FLAGS &= ~ARCHIVED_EFLAG;
		}
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldArchived, newArchived, !oldArchivedESet));
	}

	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	public boolean isSetArchived() {
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) {
			return true;
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldStateId, stateId, !oldStateIdESet));
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 19, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public List getCategories() {
		if (categories == null) {
			categories = new EObjectResolvingEList.Unsettable(CategoryDTO.class, this, 20);
		}
		return categories;
	}

	public void unsetCategories() {
		if (categories != null) ((InternalEList.Unsettable)categories).unset();
	}

	public boolean isSetCategories() {
		if (categories != null && ((InternalEList.Unsettable)categories).isSet()) {
			return true;
		}
		return false;
	}

	public String getTemplateItemId() {
		return templateItemId;
	}

	public void setTemplateItemId(String newTemplateItemId) {
		String oldTemplateItemId = templateItemId;
		templateItemId = newTemplateItemId;
		boolean oldTemplateItemIdESet = (ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEMPLATE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldTemplateItemId, templateItemId, !oldTemplateItemIdESet));
	}

	public void unsetTemplateItemId() {
		String oldTemplateItemId = templateItemId;
		boolean oldTemplateItemIdESet = (ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0;
		templateItemId = TEMPLATE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TEMPLATE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 21, oldTemplateItemId, TEMPLATE_ITEM_ID_EDEFAULT, oldTemplateItemIdESet));
	}

	public boolean isSetTemplateItemId() {
		if ((ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getCreatedSnapshotUUID() {
		return createdSnapshotUUID;
	}

	public void setCreatedSnapshotUUID(String newCreatedSnapshotUUID) {
		String oldCreatedSnapshotUUID = createdSnapshotUUID;
		createdSnapshotUUID = newCreatedSnapshotUUID;
		boolean oldCreatedSnapshotUUIDESet = (ALL_FLAGS & CREATED_SNAPSHOT_UUID_ESETFLAG) != 0;
		ALL_FLAGS |= CREATED_SNAPSHOT_UUID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldCreatedSnapshotUUID, createdSnapshotUUID, !oldCreatedSnapshotUUIDESet));
	}

	public void unsetCreatedSnapshotUUID() {
		String oldCreatedSnapshotUUID = createdSnapshotUUID;
		boolean oldCreatedSnapshotUUIDESet = (ALL_FLAGS & CREATED_SNAPSHOT_UUID_ESETFLAG) != 0;
		createdSnapshotUUID = CREATED_SNAPSHOT_UUID_EDEFAULT;
		ALL_FLAGS &= ~CREATED_SNAPSHOT_UUID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 22, oldCreatedSnapshotUUID, CREATED_SNAPSHOT_UUID_EDEFAULT, oldCreatedSnapshotUUIDESet));
	}

	public boolean isSetCreatedSnapshotUUID() {
		if ((ALL_FLAGS & CREATED_SNAPSHOT_UUID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**	
	 * The flag representing the value of the Locked attribute.
	 */
	protected static final int LOCKED_EFLAG = 262144;

	public boolean isLocked() {
		if ((ALL_FLAGS & LOCKED_EFLAG) != 0) {
			return true;
		}
		return false;
	}

	public void setLocked(boolean newLocked) {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		if (newLocked) {
			ALL_FLAGS |= LOCKED_EFLAG;
		}
		else {
			ALL_FLAGS &= ~LOCKED_EFLAG;
		}
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS |= LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldLocked, newLocked, !oldLockedESet));
	}

	public void unsetLocked() {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS &= ~LOCKED_EFLAG;
		ALL_FLAGS &= ~LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 23, oldLocked, LOCKED_EDEFAULT, oldLockedESet));
	}

	public boolean isSetLocked() {
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ContributorDTO getModifiedBy() {
		if (modifiedBy != null && ((EObject)modifiedBy).eIsProxy()) {
			InternalEObject oldModifiedBy = (InternalEObject)modifiedBy;
			modifiedBy = (ContributorDTO)eResolveProxy(oldModifiedBy);
			if (modifiedBy != oldModifiedBy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 24, oldModifiedBy, modifiedBy));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldModifiedBy, modifiedBy, !oldModifiedByESet));
	}

	public void unsetModifiedBy() {
		ContributorDTO oldModifiedBy = modifiedBy;
		boolean oldModifiedByESet = (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
		modifiedBy = null;
		ALL_FLAGS &= ~MODIFIED_BY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 24, oldModifiedBy, null, oldModifiedByESet));
	}

	public boolean isSetModifiedBy() {
		if ((ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**	
	 * The flag representing the value of the Is Master attribute.
	 */
	protected static final int IS_MASTER_EFLAG = 2097152;

	public boolean isIsMaster() {
		if ((ALL_FLAGS & IS_MASTER_EFLAG) != 0) {
			return true;
		}
		return false;
	}

	public void setIsMaster(boolean newIsMaster) {
		boolean oldIsMaster = (ALL_FLAGS & IS_MASTER_EFLAG) != 0;
		if (newIsMaster) {
			ALL_FLAGS |= IS_MASTER_EFLAG;
		}
		else {
			ALL_FLAGS &= ~IS_MASTER_EFLAG;
		}
		boolean oldIsMasterESet = (ALL_FLAGS & IS_MASTER_ESETFLAG) != 0;
		ALL_FLAGS |= IS_MASTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldIsMaster, newIsMaster, !oldIsMasterESet));
	}

	public void unsetIsMaster() {
		boolean oldIsMaster = (ALL_FLAGS & IS_MASTER_EFLAG) != 0;
		boolean oldIsMasterESet = (ALL_FLAGS & IS_MASTER_ESETFLAG) != 0;
		ALL_FLAGS &= ~IS_MASTER_EFLAG;
		ALL_FLAGS &= ~IS_MASTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 25, oldIsMaster, IS_MASTER_EDEFAULT, oldIsMasterESet));
	}

	public boolean isSetIsMaster() {
		if ((ALL_FLAGS & IS_MASTER_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**	
	 * The flag representing the value of the Is Roll Up Objectives attribute.
	 */
	protected static final int IS_ROLL_UP_OBJECTIVES_EFLAG = 8388608;

	public boolean isIsRollUpObjectives() {
		if ((ALL_FLAGS & IS_ROLL_UP_OBJECTIVES_EFLAG) != 0) {
			return true;
		}
		return false;
	}

	public void setIsRollUpObjectives(boolean newIsRollUpObjectives) {
		boolean oldIsRollUpObjectives = (ALL_FLAGS & IS_ROLL_UP_OBJECTIVES_EFLAG) != 0;
		if (newIsRollUpObjectives) {
			ALL_FLAGS |= IS_ROLL_UP_OBJECTIVES_EFLAG;
		}
		else {
			ALL_FLAGS &= ~IS_ROLL_UP_OBJECTIVES_EFLAG;
		}
		boolean oldIsRollUpObjectivesESet = (ALL_FLAGS & IS_ROLL_UP_OBJECTIVES_ESETFLAG) != 0;
		ALL_FLAGS |= IS_ROLL_UP_OBJECTIVES_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldIsRollUpObjectives, newIsRollUpObjectives, !oldIsRollUpObjectivesESet));
	}

	public void unsetIsRollUpObjectives() {
		boolean oldIsRollUpObjectives = (ALL_FLAGS & IS_ROLL_UP_OBJECTIVES_EFLAG) != 0;
		boolean oldIsRollUpObjectivesESet = (ALL_FLAGS & IS_ROLL_UP_OBJECTIVES_ESETFLAG) != 0;
		ALL_FLAGS &= ~IS_ROLL_UP_OBJECTIVES_EFLAG;
		ALL_FLAGS &= ~IS_ROLL_UP_OBJECTIVES_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 26, oldIsRollUpObjectives, IS_ROLL_UP_OBJECTIVES_EDEFAULT, oldIsRollUpObjectivesESet));
	}

	public boolean isSetIsRollUpObjectives() {
		if ((ALL_FLAGS & IS_ROLL_UP_OBJECTIVES_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ItemDTO getRisk() {
		if (risk != null && ((EObject)risk).eIsProxy()) {
			InternalEObject oldRisk = (InternalEObject)risk;
			risk = (ItemDTO)eResolveProxy(oldRisk);
			if (risk != oldRisk) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 27, oldRisk, risk));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldRisk, risk, !oldRiskESet));
	}

	public void unsetRisk() {
		ItemDTO oldRisk = risk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		risk = null;
		ALL_FLAGS &= ~RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 27, oldRisk, null, oldRiskESet));
	}

	public boolean isSetRisk() {
		if ((ALL_FLAGS & RISK_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public List getCustomAttributes() {
		if (customAttributes == null) {
			customAttributes = new EObjectResolvingEList.Unsettable(CustomAttributeValueDTO.class, this, 28);
		}
		return customAttributes;
	}

	public void unsetCustomAttributes() {
		if (customAttributes != null) ((InternalEList.Unsettable)customAttributes).unset();
	}

	public boolean isSetCustomAttributes() {
		if (customAttributes != null && ((InternalEList.Unsettable)customAttributes).isSet()) {
			return true;
		}
		return false;
	}

	// Feature IDs 0..28 follow the order of the TestPlanDTO features listed above.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 36:
				return getRootIteration();
			case 35:
				return isPurged();
			case 29:
				return getTeamAreaName();
			case 30:
				return getLegacyTeamArea();
			case 31:
				return getPriority();
			case 32:
				return getESignatureRecords();
			case 33:
				return getCopiedToArtifacts();
			case 34:
				return getCopiedFromArtifact();
			case 0:
				return getItemId();
			case 1:
				return getName();
			case 2:
				return getDescription();
			case 3:
				return new Long(getDefectTurnaround());
			case 4:
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case 5:
				return getTestCases();
			case 6:
				return getTestSuites();
			case 7:
				return getWorkItems();
			case 8:
				return getPlanContent();
			case 9:
				return new Integer(getId());
			case 10:
				return getModified();
			case 11:
				if (resolve) return getOwner();
				return basicGetOwner();
			case 12:
				if (resolve) return getSnapshotInfo();
				return basicGetSnapshotInfo();
			case 13:
				return getVersionableItemId();
			case 14:
				return getState();
			case 15:
				return getTeamArea();
			case 16:
				return getSections();
			case 17:
				return getCatalogTypes();
			case 18:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case 19:
				return getStateId();
			case 20:
				return getCategories();
			case 21:
				return getTemplateItemId();
			case 22:
				return getCreatedSnapshotUUID();
			case 23:
				return isLocked() ? Boolean.TRUE : Boolean.FALSE;
			case 24:
				if (resolve) return getModifiedBy();
				return basicGetModifiedBy();
			case 25:
				return isIsMaster() ? Boolean.TRUE : Boolean.FALSE;
			case 26:
				return isIsRollUpObjectives() ? Boolean.TRUE : Boolean.FALSE;
			case 27:
				if (resolve) return getRisk();
				return basicGetRisk();
			case 28:
				return getCustomAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 36:
				setRootIteration((String) newValue);
				return;
			case 35:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 29:
				setTeamAreaName((String) newValue);
				return;
			case 30:
				setLegacyTeamArea((TeamAreaDTO) newValue);
				return;
			case 31:
				setPriority((ArtifactPriorityDTO) newValue);
				return;
			case 32:
				getESignatureRecords().clear();
				getESignatureRecords().addAll((Collection) newValue);
				return;
			case 33:
				getCopiedToArtifacts().clear();
				getCopiedToArtifacts().addAll((Collection) newValue);
				return;
			case 34:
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
				setDefectTurnaround(((Long)newValue).longValue());
				return;
			case 4:
				setOriginator((ContributorDTO)newValue);
				return;
			case 5:
				getTestCases().clear();
				getTestCases().addAll((Collection)newValue);
				return;
			case 6:
				getTestSuites().clear();
				getTestSuites().addAll((Collection)newValue);
				return;
			case 7:
				getWorkItems().clear();
				getWorkItems().addAll((Collection)newValue);
				return;
			case 8:
				setPlanContent((String)newValue);
				return;
			case 9:
				setId(((Integer)newValue).intValue());
				return;
			case 10:
				setModified((String)newValue);
				return;
			case 11:
				setOwner((ContributorDTO)newValue);
				return;
			case 12:
				setSnapshotInfo((SnapshotInfo)newValue);
				return;
			case 13:
				setVersionableItemId((String)newValue);
				return;
			case 14:
				setState((String)newValue);
				return;
			case 15:
				setTeamArea((String)newValue);
				return;
			case 16:
				getSections().clear();
				getSections().addAll((Collection)newValue);
				return;
			case 17:
				getCatalogTypes().clear();
				getCatalogTypes().addAll((Collection)newValue);
				return;
			case 18:
				setArchived(((Boolean)newValue).booleanValue());
				return;
			case 19:
				setStateId((String)newValue);
				return;
			case 20:
				getCategories().clear();
				getCategories().addAll((Collection)newValue);
				return;
			case 21:
				setTemplateItemId((String)newValue);
				return;
			case 22:
				setCreatedSnapshotUUID((String)newValue);
				return;
			case 23:
				setLocked(((Boolean)newValue).booleanValue());
				return;
			case 24:
				setModifiedBy((ContributorDTO)newValue);
				return;
			case 25:
				setIsMaster(((Boolean)newValue).booleanValue());
				return;
			case 26:
				setIsRollUpObjectives(((Boolean)newValue).booleanValue());
				return;
			case 27:
				setRisk((ItemDTO)newValue);
				return;
			case 28:
				getCustomAttributes().clear();
				getCustomAttributes().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 36:
				setRootIteration(ROOT_ITERATION_EDEFAULT);
				return;
			case 35:
				setPurged(PURGED_EDEFAULT);
				return;
			case 29:
				setTeamAreaName(TEAM_AREA_NAME_EDEFAULT);
				return;
			case 30:
				setLegacyTeamArea(null);
				return;
			case 31:
				setPriority(null);
				return;
			case 32:
				getESignatureRecords().clear();
				return;
			case 33:
				getCopiedToArtifacts().clear();
				return;
			case 34:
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
				unsetDefectTurnaround();
				return;
			case 4:
				unsetOriginator();
				return;
			case 5:
				unsetTestCases();
				return;
			case 6:
				unsetTestSuites();
				return;
			case 7:
				unsetWorkItems();
				return;
			case 8:
				unsetPlanContent();
				return;
			case 9:
				unsetId();
				return;
			case 10:
				unsetModified();
				return;
			case 11:
				unsetOwner();
				return;
			case 12:
				unsetSnapshotInfo();
				return;
			case 13:
				unsetVersionableItemId();
				return;
			case 14:
				unsetState();
				return;
			case 15:
				unsetTeamArea();
				return;
			case 16:
				unsetSections();
				return;
			case 17:
				unsetCatalogTypes();
				return;
			case 18:
				unsetArchived();
				return;
			case 19:
				unsetStateId();
				return;
			case 20:
				unsetCategories();
				return;
			case 21:
				unsetTemplateItemId();
				return;
			case 22:
				unsetCreatedSnapshotUUID();
				return;
			case 23:
				unsetLocked();
				return;
			case 24:
				unsetModifiedBy();
				return;
			case 25:
				unsetIsMaster();
				return;
			case 26:
				unsetIsRollUpObjectives();
				return;
			case 27:
				unsetRisk();
				return;
			case 28:
				unsetCustomAttributes();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 36:
				return ROOT_ITERATION_EDEFAULT == null ? rootIteration != null : !ROOT_ITERATION_EDEFAULT.equals(rootIteration);
			case 35:
				return purged != PURGED_EDEFAULT;
			case 29:
				return TEAM_AREA_NAME_EDEFAULT == null ? teamAreaName != null : !TEAM_AREA_NAME_EDEFAULT.equals(teamAreaName);
			case 30:
				return legacyTeamArea != null;
			case 31:
				return priority != null;
			case 32:
				return eSignatureRecords != null && !eSignatureRecords.isEmpty();
			case 33:
				return copiedToArtifacts != null && !copiedToArtifacts.isEmpty();
			case 34:
				return copiedFromArtifact != null;
			case 0:
				return isSetItemId();
			case 1:
				return isSetName();
			case 2:
				return isSetDescription();
			case 3:
				return isSetDefectTurnaround();
			case 4:
				return isSetOriginator();
			case 5:
				return isSetTestCases();
			case 6:
				return isSetTestSuites();
			case 7:
				return isSetWorkItems();
			case 8:
				return isSetPlanContent();
			case 9:
				return isSetId();
			case 10:
				return isSetModified();
			case 11:
				return isSetOwner();
			case 12:
				return isSetSnapshotInfo();
			case 13:
				return isSetVersionableItemId();
			case 14:
				return isSetState();
			case 15:
				return isSetTeamArea();
			case 16:
				return isSetSections();
			case 17:
				return isSetCatalogTypes();
			case 18:
				return isSetArchived();
			case 19:
				return isSetStateId();
			case 20:
				return isSetCategories();
			case 21:
				return isSetTemplateItemId();
			case 22:
				return isSetCreatedSnapshotUUID();
			case 23:
				return isSetLocked();
			case 24:
				return isSetModifiedBy();
			case 25:
				return isSetIsMaster();
			case 26:
				return isSetIsRollUpObjectives();
			case 27:
				return isSetRisk();
			case 28:
				return isSetCustomAttributes();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", defectTurnaround: ");
		if ((ALL_FLAGS & DEFECT_TURNAROUND_ESETFLAG) != 0) result.append(defectTurnaround); else result.append("<unset>");
		result.append(", planContent: ");
		if ((ALL_FLAGS & PLAN_CONTENT_ESETFLAG) != 0) result.append(planContent); else result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", modified: ");
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) result.append(modified); else result.append("<unset>");
		result.append(", versionableItemId: ");
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0) result.append(versionableItemId); else result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(", templateItemId: ");
		if ((ALL_FLAGS & TEMPLATE_ITEM_ID_ESETFLAG) != 0) result.append(templateItemId); else result.append("<unset>");
		result.append(", createdSnapshotUUID: ");
		if ((ALL_FLAGS & CREATED_SNAPSHOT_UUID_ESETFLAG) != 0) result.append(createdSnapshotUUID); else result.append("<unset>");
		result.append(", locked: ");
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0) result.append((ALL_FLAGS & LOCKED_EFLAG) != 0); else result.append("<unset>");
		result.append(", isMaster: ");
		if ((ALL_FLAGS & IS_MASTER_ESETFLAG) != 0) result.append((ALL_FLAGS & IS_MASTER_EFLAG) != 0); else result.append("<unset>");
		result.append(", isRollUpObjectives: ");
		if ((ALL_FLAGS & IS_ROLL_UP_OBJECTIVES_ESETFLAG) != 0) result.append((ALL_FLAGS & IS_ROLL_UP_OBJECTIVES_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // TestPlanDTOImpl
