package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.KeywordSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Execution Script Summary DTO</b></em>'.
 * 
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getModified <em>Modified</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getScriptTypeId <em>Script Type Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getScriptTypeName <em>Script Type Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getOwnerItemId <em>Owner Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getOwnerName <em>Owner Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getOriginatorItemId <em>Originator Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getOriginatorName <em>Originator Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getSnapshotInfoRevision <em>Snapshot Info Revision</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getSnapshotInfoName <em>Snapshot Info Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getVersionableItemId <em>Versionable Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getCustomAttributes <em>Custom Attributes</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionScriptSummaryDTOImpl#getCategories <em>Categories</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExecutionScriptSummaryDTOImpl extends EObjectImpl implements ExecutionScriptSummaryDTO
{

	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, oldPurged, purged));
	}

	protected com.ibm.rqm.common.rest.dto.NamedItemDTO fgc;

	public com.ibm.rqm.common.rest.dto.NamedItemDTO getFgc() {
		return fgc;
	}

	public void setFgc(com.ibm.rqm.common.rest.dto.NamedItemDTO newFgc) {
		com.ibm.rqm.common.rest.dto.NamedItemDTO oldFgc = fgc;
		fgc = newFgc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldFgc, fgc));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldTeamArea, teamArea));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldTeamAreaName, teamAreaName));
	}

	protected static final String DATAPOOL_ITEM_ID_EDEFAULT = null;

	protected String datapoolItemId = DATAPOOL_ITEM_ID_EDEFAULT;

	public String getDatapoolItemId() {
		return datapoolItemId;
	}

	public void setDatapoolItemId(String newDatapoolItemId) {
		String oldDatapoolItemId = datapoolItemId;
		datapoolItemId = newDatapoolItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldDatapoolItemId, datapoolItemId));
	}

	protected static final boolean LOCKED_EDEFAULT = false;

	protected boolean locked = LOCKED_EDEFAULT;

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean newLocked) {
		boolean oldLocked = locked;
		locked = newLocked;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldLocked, locked));
	}

	protected ContributorDTO createdBy;

	public ContributorDTO getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(ContributorDTO newCreatedBy) {
		ContributorDTO oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldCreatedBy, createdBy));
	}

	protected ContributorDTO modifiedBy;

	public ContributorDTO getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldModifiedBy, modifiedBy));
	}

	protected CopiedArtifactLinkDTO copiedFromArtifact;

	public CopiedArtifactLinkDTO getCopiedFromArtifact() {
		return copiedFromArtifact;
	}

	public void setCopiedFromArtifact(CopiedArtifactLinkDTO newCopiedFromArtifact) {
		CopiedArtifactLinkDTO oldCopiedFromArtifact = copiedFromArtifact;
		copiedFromArtifact = newCopiedFromArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldCopiedFromArtifact, copiedFromArtifact));
	}

	protected CopiedArtifactLinkDTO copiedRootArtifact;

	public CopiedArtifactLinkDTO getCopiedRootArtifact() {
		return copiedRootArtifact;
	}

	public void setCopiedRootArtifact(CopiedArtifactLinkDTO newCopiedRootArtifact) {
		CopiedArtifactLinkDTO oldCopiedRootArtifact = copiedRootArtifact;
		copiedRootArtifact = newCopiedRootArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldCopiedRootArtifact, copiedRootArtifact));
	}

	protected DatapoolRecordSelectionDTO datapoolRecordSelection;

	public DatapoolRecordSelectionDTO getDatapoolRecordSelection() {
		return datapoolRecordSelection;
	}

	public void setDatapoolRecordSelection(DatapoolRecordSelectionDTO newDatapoolRecordSelection) {
		DatapoolRecordSelectionDTO oldDatapoolRecordSelection = datapoolRecordSelection;
		datapoolRecordSelection = newDatapoolRecordSelection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldDatapoolRecordSelection, datapoolRecordSelection));
	}

	protected DatapoolRecordSelectionDTO testCaseRecordSelection;

	public DatapoolRecordSelectionDTO getTestCaseRecordSelection() {
		return testCaseRecordSelection;
	}

	public void setTestCaseRecordSelection(DatapoolRecordSelectionDTO newTestCaseRecordSelection) {
		DatapoolRecordSelectionDTO oldTestCaseRecordSelection = testCaseRecordSelection;
		testCaseRecordSelection = newTestCaseRecordSelection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldTestCaseRecordSelection, testCaseRecordSelection));
	}

	protected EList<KeywordSummaryDTO> keywordSummary;

	public EList<KeywordSummaryDTO> getKeywordSummary() {
		if (keywordSummary == null) {
			keywordSummary = new EObjectResolvingEList<KeywordSummaryDTO>(KeywordSummaryDTO.class, this, 29);
		}
		return keywordSummary;
	}

	protected EList<KeywordSummaryDTO> usedKeywordSummary;

	public EList<KeywordSummaryDTO> getUsedKeywordSummary() {
		if (usedKeywordSummary == null) {
			usedKeywordSummary = new EObjectResolvingEList<KeywordSummaryDTO>(KeywordSummaryDTO.class, this, 30);
		}
		return usedKeywordSummary;
	}

	protected EList<TestCaseSummaryDTO> testCaseSummary;

	public EList<TestCaseSummaryDTO> getTestCaseSummary() {
		if (testCaseSummary == null) {
			testCaseSummary = new EObjectResolvingEList<TestCaseSummaryDTO>(TestCaseSummaryDTO.class, this, 31);
		}
		return testCaseSummary;
	}

	protected EList<TestArtifactLinkTypeDTO> linkTypeDTOs;

	public EList<TestArtifactLinkTypeDTO> getLinkTypeDTOs() {
		if (linkTypeDTOs == null) {
			linkTypeDTOs = new EObjectResolvingEList<TestArtifactLinkTypeDTO>(TestArtifactLinkTypeDTO.class, this, 32);
		}
		return linkTypeDTOs;
	}

	/**
	 * This object's features set flags
	 * @generated
	 */
	protected int ALL_FLAGS = 0;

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
	protected static final int ID_ESETFLAG = 1 << 0;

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
	protected static final int STATE_ESETFLAG = 1 << 1;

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
	 * The flag representing whether the ItemId attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 2;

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
	 * The flag representing whether the StateId attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 3;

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
	protected static final int MODIFIED_ESETFLAG = 1 << 4;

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
	protected static final int NAME_ESETFLAG = 1 << 5;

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
	protected static final int DESCRIPTION_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getScriptTypeId() <em>Script Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScriptTypeId()
	 * @generated
	 * @ordered
	 */
	protected static final String SCRIPT_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptTypeId() <em>Script Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScriptTypeId()
	 * @generated
	 * @ordered
	 */
	protected String scriptTypeId = SCRIPT_TYPE_ID_EDEFAULT;

	/**
	 * The flag representing whether the ScriptTypeId attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SCRIPT_TYPE_ID_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getScriptTypeName() <em>Script Type Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScriptTypeName()
	 * @generated
	 * @ordered
	 */
	protected static final String SCRIPT_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptTypeName() <em>Script Type Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScriptTypeName()
	 * @generated
	 * @ordered
	 */
	protected String scriptTypeName = SCRIPT_TYPE_NAME_EDEFAULT;

	/**
	 * The flag representing whether the ScriptTypeName attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SCRIPT_TYPE_NAME_ESETFLAG = 1 << 8;

	/**
	 * The default value of the '{@link #getOwnerItemId() <em>Owner Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwnerItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String OWNER_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOwnerItemId() <em>Owner Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwnerItemId()
	 * @generated
	 * @ordered
	 */
	protected String ownerItemId = OWNER_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the OwnerItemId attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int OWNER_ITEM_ID_ESETFLAG = 1 << 9;

	/**
	 * The default value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwnerName()
	 * @generated
	 * @ordered
	 */
	protected static final String OWNER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwnerName()
	 * @generated
	 * @ordered
	 */
	protected String ownerName = OWNER_NAME_EDEFAULT;

	/**
	 * The flag representing whether the OwnerName attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int OWNER_NAME_ESETFLAG = 1 << 10;

	/**
	 * The default value of the '{@link #getOriginatorItemId() <em>Originator Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOriginatorItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String ORIGINATOR_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOriginatorItemId() <em>Originator Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOriginatorItemId()
	 * @generated
	 * @ordered
	 */
	protected String originatorItemId = ORIGINATOR_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the OriginatorItemId attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ORIGINATOR_ITEM_ID_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getOriginatorName() <em>Originator Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOriginatorName()
	 * @generated
	 * @ordered
	 */
	protected static final String ORIGINATOR_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOriginatorName() <em>Originator Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOriginatorName()
	 * @generated
	 * @ordered
	 */
	protected String originatorName = ORIGINATOR_NAME_EDEFAULT;

	/**
	 * The flag representing whether the OriginatorName attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ORIGINATOR_NAME_ESETFLAG = 1 << 12;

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
	protected static final int ARCHIVED_EFLAG = 1 << 13;

	/**
	 * The flag representing whether the Archived attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getSnapshotInfoRevision() <em>Snapshot Info Revision</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSnapshotInfoRevision()
	 * @generated
	 * @ordered
	 */
	protected static final int SNAPSHOT_INFO_REVISION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSnapshotInfoRevision() <em>Snapshot Info Revision</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSnapshotInfoRevision()
	 * @generated
	 * @ordered
	 */
	protected int snapshotInfoRevision = SNAPSHOT_INFO_REVISION_EDEFAULT;

	/**
	 * The flag representing whether the SnapshotInfoRevision attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SNAPSHOT_INFO_REVISION_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getSnapshotInfoName() <em>Snapshot Info Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSnapshotInfoName()
	 * @generated
	 * @ordered
	 */
	protected static final String SNAPSHOT_INFO_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSnapshotInfoName() <em>Snapshot Info Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSnapshotInfoName()
	 * @generated
	 * @ordered
	 */
	protected String snapshotInfoName = SNAPSHOT_INFO_NAME_EDEFAULT;

	/**
	 * The flag representing whether the SnapshotInfoName attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SNAPSHOT_INFO_NAME_ESETFLAG = 1 << 16;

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
	 * The flag representing whether the VersionableItemId attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 17;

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
	 * The cached value of the '{@link #getCategories() <em>Categories</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCategories()
	 * @generated
	 * @ordered
	 */
	protected EList categories;

	protected ExecutionScriptSummaryDTOImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return RestPackage.Literals.EXECUTION_SCRIPT_SUMMARY_DTO;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldItemId, itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStateId, stateId, !oldStateIdESet));
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldModified, modified, !oldModifiedESet));
	}

	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	public boolean isSetModified() {
		return (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldState, state, !oldStateESet));
	}

	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldState, STATE_EDEFAULT, oldStateESet));
	}

	public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	public String getScriptTypeId() {
		return scriptTypeId;
	}

	public void setScriptTypeId(String newScriptTypeId) {
		String oldScriptTypeId = scriptTypeId;
		scriptTypeId = newScriptTypeId;
		boolean oldScriptTypeIdESet = (ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldScriptTypeId, scriptTypeId, !oldScriptTypeIdESet));
	}

	public void unsetScriptTypeId() {
		String oldScriptTypeId = scriptTypeId;
		boolean oldScriptTypeIdESet = (ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0;
		scriptTypeId = SCRIPT_TYPE_ID_EDEFAULT;
		ALL_FLAGS &= ~SCRIPT_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldScriptTypeId, SCRIPT_TYPE_ID_EDEFAULT, oldScriptTypeIdESet));
	}

	public boolean isSetScriptTypeId() {
		return (ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0;
	}

	public String getScriptTypeName() {
		return scriptTypeName;
	}

	public void setScriptTypeName(String newScriptTypeName) {
		String oldScriptTypeName = scriptTypeName;
		scriptTypeName = newScriptTypeName;
		boolean oldScriptTypeNameESet = (ALL_FLAGS & SCRIPT_TYPE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_TYPE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldScriptTypeName, scriptTypeName, !oldScriptTypeNameESet));
	}

	public void unsetScriptTypeName() {
		String oldScriptTypeName = scriptTypeName;
		boolean oldScriptTypeNameESet = (ALL_FLAGS & SCRIPT_TYPE_NAME_ESETFLAG) != 0;
		scriptTypeName = SCRIPT_TYPE_NAME_EDEFAULT;
		ALL_FLAGS &= ~SCRIPT_TYPE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldScriptTypeName, SCRIPT_TYPE_NAME_EDEFAULT, oldScriptTypeNameESet));
	}

	public boolean isSetScriptTypeName() {
		return (ALL_FLAGS & SCRIPT_TYPE_NAME_ESETFLAG) != 0;
	}

	public String getOwnerItemId() {
		return ownerItemId;
	}

	public void setOwnerItemId(String newOwnerItemId) {
		String oldOwnerItemId = ownerItemId;
		ownerItemId = newOwnerItemId;
		boolean oldOwnerItemIdESet = (ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOwnerItemId, ownerItemId, !oldOwnerItemIdESet));
	}

	public void unsetOwnerItemId() {
		String oldOwnerItemId = ownerItemId;
		boolean oldOwnerItemIdESet = (ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0;
		ownerItemId = OWNER_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~OWNER_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldOwnerItemId, OWNER_ITEM_ID_EDEFAULT, oldOwnerItemIdESet));
	}

	public boolean isSetOwnerItemId() {
		return (ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String newOwnerName) {
		String oldOwnerName = ownerName;
		ownerName = newOwnerName;
		boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldOwnerName, ownerName, !oldOwnerNameESet));
	}

	public void unsetOwnerName() {
		String oldOwnerName = ownerName;
		boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
		ownerName = OWNER_NAME_EDEFAULT;
		ALL_FLAGS &= ~OWNER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldOwnerName, OWNER_NAME_EDEFAULT, oldOwnerNameESet));
	}

	public boolean isSetOwnerName() {
		return (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
	}

	public String getOriginatorItemId() {
		return originatorItemId;
	}

	public void setOriginatorItemId(String newOriginatorItemId) {
		String oldOriginatorItemId = originatorItemId;
		originatorItemId = newOriginatorItemId;
		boolean oldOriginatorItemIdESet = (ALL_FLAGS & ORIGINATOR_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldOriginatorItemId, originatorItemId, !oldOriginatorItemIdESet));
	}

	public void unsetOriginatorItemId() {
		String oldOriginatorItemId = originatorItemId;
		boolean oldOriginatorItemIdESet = (ALL_FLAGS & ORIGINATOR_ITEM_ID_ESETFLAG) != 0;
		originatorItemId = ORIGINATOR_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ORIGINATOR_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldOriginatorItemId, ORIGINATOR_ITEM_ID_EDEFAULT, oldOriginatorItemIdESet));
	}

	public boolean isSetOriginatorItemId() {
		return (ALL_FLAGS & ORIGINATOR_ITEM_ID_ESETFLAG) != 0;
	}

	public String getOriginatorName() {
		return originatorName;
	}

	public void setOriginatorName(String newOriginatorName) {
		String oldOriginatorName = originatorName;
		originatorName = newOriginatorName;
		boolean oldOriginatorNameESet = (ALL_FLAGS & ORIGINATOR_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldOriginatorName, originatorName, !oldOriginatorNameESet));
	}

	public void unsetOriginatorName() {
		String oldOriginatorName = originatorName;
		boolean oldOriginatorNameESet = (ALL_FLAGS & ORIGINATOR_NAME_ESETFLAG) != 0;
		originatorName = ORIGINATOR_NAME_EDEFAULT;
		ALL_FLAGS &= ~ORIGINATOR_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldOriginatorName, ORIGINATOR_NAME_EDEFAULT, oldOriginatorNameESet));
	}

	public boolean isSetOriginatorName() {
		return (ALL_FLAGS & ORIGINATOR_NAME_ESETFLAG) != 0;
	}

	public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldArchived, newArchived, !oldArchivedESet));
	}

	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	public boolean isSetArchived() {
		return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	}

	public int getSnapshotInfoRevision() {
		return snapshotInfoRevision;
	}

	public void setSnapshotInfoRevision(int newSnapshotInfoRevision) {
		int oldSnapshotInfoRevision = snapshotInfoRevision;
		snapshotInfoRevision = newSnapshotInfoRevision;
		boolean oldSnapshotInfoRevisionESet = (ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_INFO_REVISION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldSnapshotInfoRevision, snapshotInfoRevision, !oldSnapshotInfoRevisionESet));
	}

	public void unsetSnapshotInfoRevision() {
		int oldSnapshotInfoRevision = snapshotInfoRevision;
		boolean oldSnapshotInfoRevisionESet = (ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0;
		snapshotInfoRevision = SNAPSHOT_INFO_REVISION_EDEFAULT;
		ALL_FLAGS &= ~SNAPSHOT_INFO_REVISION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14, oldSnapshotInfoRevision, SNAPSHOT_INFO_REVISION_EDEFAULT, oldSnapshotInfoRevisionESet));
	}

	public boolean isSetSnapshotInfoRevision() {
		return (ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0;
	}

	public String getSnapshotInfoName() {
		return snapshotInfoName;
	}

	public void setSnapshotInfoName(String newSnapshotInfoName) {
		String oldSnapshotInfoName = snapshotInfoName;
		snapshotInfoName = newSnapshotInfoName;
		boolean oldSnapshotInfoNameESet = (ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_INFO_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldSnapshotInfoName, snapshotInfoName, !oldSnapshotInfoNameESet));
	}

	public void unsetSnapshotInfoName() {
		String oldSnapshotInfoName = snapshotInfoName;
		boolean oldSnapshotInfoNameESet = (ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0;
		snapshotInfoName = SNAPSHOT_INFO_NAME_EDEFAULT;
		ALL_FLAGS &= ~SNAPSHOT_INFO_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldSnapshotInfoName, SNAPSHOT_INFO_NAME_EDEFAULT, oldSnapshotInfoNameESet));
	}

	public boolean isSetSnapshotInfoName() {
		return (ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldVersionableItemId, versionableItemId, !oldVersionableItemIdESet));
	}

	public void unsetVersionableItemId() {
		String oldVersionableItemId = versionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 16, oldVersionableItemId, VERSIONABLE_ITEM_ID_EDEFAULT, oldVersionableItemIdESet));
	}

	public boolean isSetVersionableItemId() {
		return (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
	}

	public List getCustomAttributes() {
		if (customAttributes == null) {
			customAttributes = new EObjectResolvingEList.Unsettable(CustomAttributeValueDTO.class, this, 17);
		}
		return customAttributes;
	}

	public void unsetCustomAttributes() {
		if (customAttributes != null) ((InternalEList.Unsettable)customAttributes).unset();
	}

	public boolean isSetCustomAttributes() {
		return customAttributes != null && ((InternalEList.Unsettable)customAttributes).isSet();
	}

	public List getCategories() {
		if (categories == null) {
			categories = new EObjectResolvingEList.Unsettable(CategoryDTO.class, this, 18);
		}
		return categories;
	}

	public void unsetCategories() {
		if (categories != null) ((InternalEList.Unsettable)categories).unset();
	}

	public boolean isSetCategories() {
		return categories != null && ((InternalEList.Unsettable)categories).isSet();
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 33:
				return isPurged();
			case 34:
				return getFgc();
			case 19:
				return getTeamArea();
			case 20:
				return getTeamAreaName();
			case 21:
				return getDatapoolItemId();
			case 22:
				return isLocked();
			case 23:
				return getCreatedBy();
			case 24:
				return getModifiedBy();
			case 25:
				return getCopiedFromArtifact();
			case 26:
				return getCopiedRootArtifact();
			case 27:
				return getDatapoolRecordSelection();
			case 28:
				return getTestCaseRecordSelection();
			case 29:
				return getKeywordSummary();
			case 30:
				return getUsedKeywordSummary();
			case 31:
				return getTestCaseSummary();
			case 32:
				return getLinkTypeDTOs();
			case 0:
				return new Integer(getId());
			case 1:
				return getState();
			case 2:
				return getItemId();
			case 3:
				return getStateId();
			case 4:
				return getModified();
			case 5:
				return getName();
			case 6:
				return getDescription();
			case 7:
				return getScriptTypeId();
			case 8:
				return getScriptTypeName();
			case 9:
				return getOwnerItemId();
			case 10:
				return getOwnerName();
			case 11:
				return getOriginatorItemId();
			case 12:
				return getOriginatorName();
			case 13:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case 14:
				return new Integer(getSnapshotInfoRevision());
			case 15:
				return getSnapshotInfoName();
			case 16:
				return getVersionableItemId();
			case 17:
				return getCustomAttributes();
			case 18:
				return getCategories();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 33:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 34:
				setFgc((com.ibm.rqm.common.rest.dto.NamedItemDTO) newValue);
				return;
			case 19:
				setTeamArea((String) newValue);
				return;
			case 20:
				setTeamAreaName((String) newValue);
				return;
			case 21:
				setDatapoolItemId((String) newValue);
				return;
			case 22:
				setLocked(((Boolean) newValue).booleanValue());
				return;
			case 23:
				setCreatedBy((ContributorDTO) newValue);
				return;
			case 24:
				setModifiedBy((ContributorDTO) newValue);
				return;
			case 25:
				setCopiedFromArtifact((CopiedArtifactLinkDTO) newValue);
				return;
			case 26:
				setCopiedRootArtifact((CopiedArtifactLinkDTO) newValue);
				return;
			case 27:
				setDatapoolRecordSelection((DatapoolRecordSelectionDTO) newValue);
				return;
			case 28:
				setTestCaseRecordSelection((DatapoolRecordSelectionDTO) newValue);
				return;
			case 29:
				getKeywordSummary().clear();
				getKeywordSummary().addAll((Collection) newValue);
				return;
			case 30:
				getUsedKeywordSummary().clear();
				getUsedKeywordSummary().addAll((Collection) newValue);
				return;
			case 31:
				getTestCaseSummary().clear();
				getTestCaseSummary().addAll((Collection) newValue);
				return;
			case 32:
				getLinkTypeDTOs().clear();
				getLinkTypeDTOs().addAll((Collection) newValue);
				return;
			case 0:
				setId(((Integer)newValue).intValue());
				return;
			case 1:
				setState((String)newValue);
				return;
			case 2:
				setItemId((String)newValue);
				return;
			case 3:
				setStateId((String)newValue);
				return;
			case 4:
				setModified((String)newValue);
				return;
			case 5:
				setName((String)newValue);
				return;
			case 6:
				setDescription((String)newValue);
				return;
			case 7:
				setScriptTypeId((String)newValue);
				return;
			case 8:
				setScriptTypeName((String)newValue);
				return;
			case 9:
				setOwnerItemId((String)newValue);
				return;
			case 10:
				setOwnerName((String)newValue);
				return;
			case 11:
				setOriginatorItemId((String)newValue);
				return;
			case 12:
				setOriginatorName((String)newValue);
				return;
			case 13:
				setArchived(((Boolean)newValue).booleanValue());
				return;
			case 14:
				setSnapshotInfoRevision(((Integer)newValue).intValue());
				return;
			case 15:
				setSnapshotInfoName((String)newValue);
				return;
			case 16:
				setVersionableItemId((String)newValue);
				return;
			case 17:
				getCustomAttributes().clear();
				getCustomAttributes().addAll((Collection)newValue);
				return;
			case 18:
				getCategories().clear();
				getCategories().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 33:
				setPurged(PURGED_EDEFAULT);
				return;
			case 34:
				setFgc((com.ibm.rqm.common.rest.dto.NamedItemDTO) null);
				return;
			case 19:
				setTeamArea(TEAM_AREA_EDEFAULT);
				return;
			case 20:
				setTeamAreaName(TEAM_AREA_NAME_EDEFAULT);
				return;
			case 21:
				setDatapoolItemId(DATAPOOL_ITEM_ID_EDEFAULT);
				return;
			case 22:
				setLocked(LOCKED_EDEFAULT);
				return;
			case 23:
				setCreatedBy(null);
				return;
			case 24:
				setModifiedBy(null);
				return;
			case 25:
				setCopiedFromArtifact(null);
				return;
			case 26:
				setCopiedRootArtifact(null);
				return;
			case 27:
				setDatapoolRecordSelection(null);
				return;
			case 28:
				setTestCaseRecordSelection(null);
				return;
			case 29:
				getKeywordSummary().clear();
				return;
			case 30:
				getUsedKeywordSummary().clear();
				return;
			case 31:
				getTestCaseSummary().clear();
				return;
			case 32:
				getLinkTypeDTOs().clear();
				return;
			case 0:
				unsetId();
				return;
			case 1:
				unsetState();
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
				unsetDescription();
				return;
			case 7:
				unsetScriptTypeId();
				return;
			case 8:
				unsetScriptTypeName();
				return;
			case 9:
				unsetOwnerItemId();
				return;
			case 10:
				unsetOwnerName();
				return;
			case 11:
				unsetOriginatorItemId();
				return;
			case 12:
				unsetOriginatorName();
				return;
			case 13:
				unsetArchived();
				return;
			case 14:
				unsetSnapshotInfoRevision();
				return;
			case 15:
				unsetSnapshotInfoName();
				return;
			case 16:
				unsetVersionableItemId();
				return;
			case 17:
				unsetCustomAttributes();
				return;
			case 18:
				unsetCategories();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 33:
				return purged != PURGED_EDEFAULT;
			case 34:
				return fgc != null;
			case 19:
				return TEAM_AREA_EDEFAULT == null ? teamArea != null : !TEAM_AREA_EDEFAULT.equals(teamArea);
			case 20:
				return TEAM_AREA_NAME_EDEFAULT == null ? teamAreaName != null : !TEAM_AREA_NAME_EDEFAULT.equals(teamAreaName);
			case 21:
				return DATAPOOL_ITEM_ID_EDEFAULT == null ? datapoolItemId != null : !DATAPOOL_ITEM_ID_EDEFAULT.equals(datapoolItemId);
			case 22:
				return locked != LOCKED_EDEFAULT;
			case 23:
				return createdBy != null;
			case 24:
				return modifiedBy != null;
			case 25:
				return copiedFromArtifact != null;
			case 26:
				return copiedRootArtifact != null;
			case 27:
				return datapoolRecordSelection != null;
			case 28:
				return testCaseRecordSelection != null;
			case 29:
				return keywordSummary != null && !keywordSummary.isEmpty();
			case 30:
				return usedKeywordSummary != null && !usedKeywordSummary.isEmpty();
			case 31:
				return testCaseSummary != null && !testCaseSummary.isEmpty();
			case 32:
				return linkTypeDTOs != null && !linkTypeDTOs.isEmpty();
			case 0:
				return isSetId();
			case 1:
				return isSetState();
			case 2:
				return isSetItemId();
			case 3:
				return isSetStateId();
			case 4:
				return isSetModified();
			case 5:
				return isSetName();
			case 6:
				return isSetDescription();
			case 7:
				return isSetScriptTypeId();
			case 8:
				return isSetScriptTypeName();
			case 9:
				return isSetOwnerItemId();
			case 10:
				return isSetOwnerName();
			case 11:
				return isSetOriginatorItemId();
			case 12:
				return isSetOriginatorName();
			case 13:
				return isSetArchived();
			case 14:
				return isSetSnapshotInfoRevision();
			case 15:
				return isSetSnapshotInfoName();
			case 16:
				return isSetVersionableItemId();
			case 17:
				return isSetCustomAttributes();
			case 18:
				return isSetCategories();
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(", modified: ");
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) result.append(modified); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", scriptTypeId: ");
		if ((ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0) result.append(scriptTypeId); else result.append("<unset>");
		result.append(", scriptTypeName: ");
		if ((ALL_FLAGS & SCRIPT_TYPE_NAME_ESETFLAG) != 0) result.append(scriptTypeName); else result.append("<unset>");
		result.append(", ownerItemId: ");
		if ((ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0) result.append(ownerItemId); else result.append("<unset>");
		result.append(", ownerName: ");
		if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0) result.append(ownerName); else result.append("<unset>");
		result.append(", originatorItemId: ");
		if ((ALL_FLAGS & ORIGINATOR_ITEM_ID_ESETFLAG) != 0) result.append(originatorItemId); else result.append("<unset>");
		result.append(", originatorName: ");
		if ((ALL_FLAGS & ORIGINATOR_NAME_ESETFLAG) != 0) result.append(originatorName); else result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
		result.append(", snapshotInfoRevision: ");
		if ((ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0) result.append(snapshotInfoRevision); else result.append("<unset>");
		result.append(", snapshotInfoName: ");
		if ((ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0) result.append(snapshotInfoName); else result.append("<unset>");
		result.append(", versionableItemId: ");
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0) result.append(versionableItemId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ExecutionScriptSummaryDTOImpl
