package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ESignatureRecordDTO;
import org.eclipse.emf.ecore.util.EDataTypeEList;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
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
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * This is an implementation representing the REST DTO for an IExecutionScript 
 * This extends EObjectImpl and implements the api for ExecutionScriptDTO
 */
public abstract class ExecutionScriptDTOImpl extends EObjectImpl implements
		ExecutionScriptDTO {

	protected static final boolean INCLUDE_BUILTIN_VARS_EDEFAULT = false;

	protected boolean includeBuiltinVars = INCLUDE_BUILTIN_VARS_EDEFAULT;

	public boolean isIncludeBuiltinVars() {
		return includeBuiltinVars;
	}

	public void setIncludeBuiltinVars(boolean newIncludeBuiltinVars) {
		boolean oldIncludeBuiltinVars = includeBuiltinVars;
		includeBuiltinVars = newIncludeBuiltinVars;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldIncludeBuiltinVars, includeBuiltinVars));
	}

	protected com.ibm.rqm.common.rest.dto.NamedItemDTO fgc;

	public com.ibm.rqm.common.rest.dto.NamedItemDTO getFgc() {
		return fgc;
	}

	public void setFgc(com.ibm.rqm.common.rest.dto.NamedItemDTO newFgc) {
		com.ibm.rqm.common.rest.dto.NamedItemDTO oldFgc = fgc;
		fgc = newFgc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldFgc, fgc));
	}


	protected static final boolean DRAFT_EDEFAULT = false;

	protected boolean draft = DRAFT_EDEFAULT;

	public boolean isDraft() {
		return draft;
	}

	public void setDraft(boolean newDraft) {
		boolean oldDraft = draft;
		draft = newDraft;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, oldDraft, draft));
	}

	protected static final String DRAFT_LAST_MODIFIED_EDEFAULT = null;

	protected String draftLastModified = DRAFT_LAST_MODIFIED_EDEFAULT;

	public String getDraftLastModified() {
		return draftLastModified;
	}

	public void setDraftLastModified(String newDraftLastModified) {
		String oldDraftLastModified = draftLastModified;
		draftLastModified = newDraftLastModified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldDraftLastModified, draftLastModified));
	}

	protected static final String DRAFT_OWNER_ID_EDEFAULT = null;

	protected String draftOwnerId = DRAFT_OWNER_ID_EDEFAULT;

	public String getDraftOwnerId() {
		return draftOwnerId;
	}

	public void setDraftOwnerId(String newDraftOwnerId) {
		String oldDraftOwnerId = draftOwnerId;
		draftOwnerId = newDraftOwnerId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldDraftOwnerId, draftOwnerId));
	}

	protected static final String DRAFT_OWNER_NAME_EDEFAULT = null;

	protected String draftOwnerName = DRAFT_OWNER_NAME_EDEFAULT;

	public String getDraftOwnerName() {
		return draftOwnerName;
	}

	public void setDraftOwnerName(String newDraftOwnerName) {
		String oldDraftOwnerName = draftOwnerName;
		draftOwnerName = newDraftOwnerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldDraftOwnerName, draftOwnerName));
	}

	protected static final String DRAFT_CREATED_ON_EDEFAULT = null;

	protected String draftCreatedOn = DRAFT_CREATED_ON_EDEFAULT;

	public String getDraftCreatedOn() {
		return draftCreatedOn;
	}

	public void setDraftCreatedOn(String newDraftCreatedOn) {
		String oldDraftCreatedOn = draftCreatedOn;
		draftCreatedOn = newDraftCreatedOn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldDraftCreatedOn, draftCreatedOn));
	}

	protected static final String EXPIRY_DATE_EDEFAULT = null;

	protected String expiryDate = EXPIRY_DATE_EDEFAULT;

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String newExpiryDate) {
		String oldExpiryDate = expiryDate;
		expiryDate = newExpiryDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldExpiryDate, expiryDate));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldTeamArea, teamArea));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldTeamAreaName, teamAreaName));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldDatapoolItemId, datapoolItemId));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldPurged, purged));
	}

	protected EList<String> keywordItemIds;

	public EList<String> getKeywordItemIds() {
		if (keywordItemIds == null) {
			keywordItemIds = new EDataTypeEList<String>(String.class, this, 28);
		}
		return keywordItemIds;
	}

	protected EList<VariableMapEntryDTO> executionVariables;

	public EList<VariableMapEntryDTO> getExecutionVariables() {
		if (executionVariables == null) {
			executionVariables = new EObjectResolvingEList<VariableMapEntryDTO>(VariableMapEntryDTO.class, this, 29);
		}
		return executionVariables;
	}

	protected EList<ESignatureRecordDTO> eSignatureRecords;

	public EList<ESignatureRecordDTO> getESignatureRecords() {
		if (eSignatureRecords == null) {
			eSignatureRecords = new EObjectResolvingEList<ESignatureRecordDTO>(ESignatureRecordDTO.class, this, 30);
		}
		return eSignatureRecords;
	}

	protected EList<CopiedArtifactLinkDTO> copiedToArtifacts;

	public EList<CopiedArtifactLinkDTO> getCopiedToArtifacts() {
		if (copiedToArtifacts == null) {
			copiedToArtifacts = new EObjectResolvingEList<CopiedArtifactLinkDTO>(CopiedArtifactLinkDTO.class, this, 31);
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
			eNotify(new ENotificationImpl(this, Notification.SET, 32, oldCopiedFromArtifact, copiedFromArtifact));
	}


	protected int ALL_FLAGS = 0;

	/**
	 * The id of the ExecutionScript
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>ItemId</em>}' attribute.
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * This is true if the ItemId attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ITEM_ID_ESETFLAG = 1;

	/**
	 * The date and time the TestScript was last modified
	 * @see #getModified()
	 * @generated
	 * @ordered
	 */
	protected static final String MODIFIED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * @see #getModified()
	 * @generated
	 * @ordered
	 */
	protected String modified = MODIFIED_EDEFAULT;

	/**
	 * This is true if the Modified attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int MODIFIED_ESETFLAG = 1 << 1;

	/**
	 * The name of the TestScript
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * This is true if the Name attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 2;

	/**
	 * A description of the purpose or procedure of a TestScript
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * This is true if the Description attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 3;

	/**
	 * The Type of a TestScript
	 * @see #getScriptType()
	 * @generated
	 * @ordered
	 */
	protected SimpleExtensionType scriptType = null;

	/**
	 * This is true if the scriptType reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int SCRIPT_TYPE_ESETFLAG = 1 << 4;

	/**
	 * The unique identifier of the the TestScript
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * This is true if the Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 5;

	/**
	 * Tag items the TestScript is associated with
	 * @see #getTags()
	 * @generated
	 * @ordered
	 */
	protected static final String TAGS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTags() <em>Tags</em>}' attribute.
	 * @see #getTags()
	 * @generated
	 * @ordered
	 */
	protected String tags = TAGS_EDEFAULT;

	/**
	 * This is true if the Tags attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int TAGS_ESETFLAG = 1 << 6;

	/**
	 * The person who created the item
	 * @see #getOriginator()
	 * @generated
	 * @ordered
	 */
	protected ContributorDTO originator = null;

	/**
	 * This is true if the originator reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ORIGINATOR_ESETFLAG = 1 << 7;

	/**
	 * The person who currently owns the item
	 * @see #getOwner()
	 * @generated
	 * @ordered
	 */
	protected ContributorDTO owner = null;

	/**
	 * This is true if the owner reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int OWNER_ESETFLAG = 1 << 8;

	/**
	 * Archived status of the item
	 * @see #isArchived()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * @see #isArchived()
	 * @generated
	 * @ordered
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 9;

	/**
	 * This is true if the Archived attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 10;

	/**
	 * The TestScript work items that represents this script for coverage
	 * @see #getWorkItems()
	 * @generated
	 * @ordered
	 */
	protected EList workItems;

	/**
	 * State id of the item
	 * @see #getStateId()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 * @generated
	 * @ordered
	 */
	protected String stateId = STATE_ID_EDEFAULT;

	/**
	 * This is true if the State Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 11;

	/**
	 * The sections that make up an ExecutionScript
	 * @see #getSections()
	 * @generated
	 * @ordered
	 */
	protected EList sections;

	/**
	 * State of the item
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * This is true if the State attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ESETFLAG = 1 << 12;

	/**
	 * The ProjectArea object the item belongs to
	 * @see #getProjectArea()
	 * @generated
	 * @ordered
	 */
	protected ProjectAreaDTO projectArea = null;

	/**
	 * This is true if the projectArea reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 13;

	/**
	 * Locking status of the item
	 * @see #isLocked()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LOCKED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isLocked() <em>Locked</em>}' attribute.
	 * @see #isLocked()
	 * @generated
	 * @ordered
	 */
	protected static final int LOCKED_EFLAG = 1 << 14;

	/**
	 * This is true if the Locked attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int LOCKED_ESETFLAG = 1 << 15;

	/**
	 * The person who last modified the item
	 * @see #getModifiedBy()
	 * @generated
	 * @ordered
	 */
	protected ContributorDTO modifiedBy = null;

	/**
	 * This is true if the modifiedBy reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int MODIFIED_BY_ESETFLAG = 1 << 16;

	/**
	 * The snapshot information for this resource
	 * @see #getSnapshotInfo()
	 * @generated
	 * @ordered
	 */
	protected SnapshotInfo snapshotInfo = null;

	/**
	 * This is true if the SnapshotInfo reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int SNAPSHOT_INFO_ESETFLAG = 1 << 17;

	/**
	 * Item id of the item
	 * @see #getVersionableItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSIONABLE_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionableItemId() <em>Versionable Item Id</em>}' attribute.
	 * @see #getVersionableItemId()
	 * @generated
	 * @ordered
	 */
	protected String versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;

	/**
	 * This is true if the Versionable Item Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 18;

	/**
	 * the list of Custom Attributes and their values on this artifact
	 * @see #getCustomAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList customAttributes;

	/**
	 * The categories that are assigned to this ExecutionScript
	 * @see #getCategories()
	 * @generated
	 * @ordered
	 */
	protected EList categories;

	/**
	 * The variable map map that are assigned to this ExecutionScript
	 * @see #getVariableMap()
	 * @generated
	 * @ordered
	 */
	protected EList variableMap;

	/**
	 * The keywords that are assigned to this ExecutionScript
	 * @see #getKeywords()
	 * @generated
	 * @ordered
	 */
	protected EList keywords;

	/**
	 * The scripts that are assigned to this ExecutionScript
	 * @see #getScriptsUsingKeywords()
	 * @generated
	 * @ordered
	 */
	protected EList scriptsUsingKeywords;

	/**
	 * <!-- begin-user-doc -->
	 * An implementation representing the REST DTO for an ExecutionScript 
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExecutionScriptDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * A constant identifying the Item Type for ExecutionScriptDTOImpl
	 * <!-- end-user-doc -->
	 * This method defines the class that will be used to represent the
	 * Hjet Item based Domain Object that this REST DTO represents
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.EXECUTION_SCRIPT_DTO;
	}

	/**
	 * <!-- begin-user-doc -->
     * The id of the ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * <!-- begin-user-doc -->
     * The id of the ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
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
	 * <!-- begin-user-doc -->
     * The id of the ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * The id of the ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * The date and time the TestScript was last modified
     * <!-- end-user-doc -->
	 * @generated
	 */
	public String getModified() {
		return modified;
	}

	/**
	 * <!-- begin-user-doc -->
     * The date and time the TestScript was last modified
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldModified, modified, !oldModifiedESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * The date and time the TestScript was last modified
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * The date and time the TestScript was last modified
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetModified() {
		return (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * The name of the TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
     * The name of the TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name, !oldNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * The name of the TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldName, NAME_EDEFAULT, oldNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * The name of the TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * A description of the purpose or procedure of a TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
     * A description of the purpose or procedure of a TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description, !oldDescriptionESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * A description of the purpose or procedure of a TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * A description of the purpose or procedure of a TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the Type of a TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public SimpleExtensionType getScriptType() {
		if (scriptType != null && ((EObject) scriptType).eIsProxy()) {
			InternalEObject oldScriptType = (InternalEObject) scriptType;
			scriptType = (SimpleExtensionType) eResolveProxy(oldScriptType);
			if (scriptType != oldScriptType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldScriptType, scriptType));
			}
		}
		return scriptType;
	}

	/**
	 * <!-- begin-user-doc -->
     * Basic getter method for the Type of a TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public SimpleExtensionType basicGetScriptType() {
		return scriptType;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the Type of a TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setScriptType(SimpleExtensionType newScriptType) {
		SimpleExtensionType oldScriptType = scriptType;
		scriptType = newScriptType;
		boolean oldScriptTypeESet = (ALL_FLAGS & SCRIPT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldScriptType, scriptType, !oldScriptTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the Type of a TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetScriptType() {
		SimpleExtensionType oldScriptType = scriptType;
		boolean oldScriptTypeESet = (ALL_FLAGS & SCRIPT_TYPE_ESETFLAG) != 0;
		scriptType = null;
		ALL_FLAGS &= ~SCRIPT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldScriptType, null, oldScriptTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the Type of a TestScript has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetScriptType() {
		return (ALL_FLAGS & SCRIPT_TYPE_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the unique identifier of the the TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public int getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the unique identifier of the the TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldId, id, !oldIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the unique identifier of the the TestScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the unique identifier of the the TestScript has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Tag items the TestScript is associated with
     * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTags() {
		return tags;
	}

	/**
	 * <!-- begin-user-doc -->
     * Tag items the TestScript is associated with
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTags(String newTags) {
		String oldTags = tags;
		tags = newTags;
		boolean oldTagsESet = (ALL_FLAGS & TAGS_ESETFLAG) != 0;
		ALL_FLAGS |= TAGS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldTags, tags, !oldTagsESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Tag items the TestScript is associated with
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetTags() {
		String oldTags = tags;
		boolean oldTagsESet = (ALL_FLAGS & TAGS_ESETFLAG) != 0;
		tags = TAGS_EDEFAULT;
		ALL_FLAGS &= ~TAGS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldTags, TAGS_EDEFAULT, oldTagsESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Tag items the TestScript is associated with
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetTags() {
		return (ALL_FLAGS & TAGS_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the person who created the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ContributorDTO getOriginator() {
		if (originator != null && ((EObject) originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject) originator;
			originator = (ContributorDTO) eResolveProxy(oldOriginator);
			if (originator != oldOriginator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldOriginator, originator));
			}
		}
		return originator;
	}

	/**
	 * <!-- begin-user-doc -->
     * Basic getter method for the person who created the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ContributorDTO basicGetOriginator() {
		return originator;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the person who created the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOriginator(ContributorDTO newOriginator) {
		ContributorDTO oldOriginator = originator;
		originator = newOriginator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOriginator, originator, !oldOriginatorESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the person who created the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetOriginator() {
		ContributorDTO oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldOriginator, null, oldOriginatorESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the person who created the item has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetOriginator() {
		return (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the person who currently owns the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ContributorDTO getOwner() {
		if (owner != null && ((EObject) owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject) owner;
			owner = (ContributorDTO) eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldOwner, owner));
			}
		}
		return owner;
	}

	/**
	 * <!-- begin-user-doc -->
     * Basic getter method for the person who currently owns the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ContributorDTO basicGetOwner() {
		return owner;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the person who currently owns the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = owner;
		owner = newOwner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOwner, owner, !oldOwnerESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the person who currently owns the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetOwner() {
		ContributorDTO oldOwner = owner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldOwner, null, oldOwnerESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the person who currently owns the item has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetOwner() {
		return (ALL_FLAGS & OWNER_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the isArchived attribute boolean.  This is the true/false flag of
     * the Archived status of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the isArchived attribute boolean.  This is the true/false flag of
     * the Archived status of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldArchived, newArchived, !oldArchivedESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the isArchived attribute boolean.  This is the true/false flag of
     * the Archived status of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the isArchived attribute boolean has been set.  This is the true/false flag of
     * the Archived status of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetArchived() {
		return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the TestScript work items that represents this script for coverage
     * <!-- end-user-doc -->
	 * @generated
	 */
	public List getWorkItems() {
		if (workItems == null) {
			workItems = new EObjectResolvingEList.Unsettable(TestArtifactWorkItemSummaryDTO.class, this, 10);
		}
		return workItems;
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the TestScript work items that represents this script for coverage
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetWorkItems() {
		if (workItems != null) ((InternalEList.Unsettable) workItems).unset();
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the TestScript work items that represents this script for coverage have been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetWorkItems() {
		return workItems != null && ((InternalEList.Unsettable) workItems).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the state id of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public String getStateId() {
		return stateId;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the state id of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldStateId, stateId, !oldStateIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the state id of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the state id of the item has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the sections that make up an ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public List getSections() {
		if (sections == null) {
			sections = new EObjectResolvingEList.Unsettable(SectionDTO.class, this, 12);
		}
		return sections;
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the sections that make up an ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetSections() {
		if (sections != null) ((InternalEList.Unsettable) sections).unset();
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the sections that make up an ExecutionScript have been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetSections() {
		return sections != null && ((InternalEList.Unsettable) sections).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the state of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public String getState() {
		return state;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the state of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setState(String newState) {
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldState, state, !oldStateESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the state of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldState, STATE_EDEFAULT, oldStateESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the state of the item has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the ProjectArea object the item belongs to
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectAreaDTO getProjectArea() {
		if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (ProjectAreaDTO) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 14, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	/**
	 * <!-- begin-user-doc -->
     * Basic getter method for the ProjectArea object the item belongs to
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectAreaDTO basicGetProjectArea() {
		return projectArea;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the ProjectArea object the item belongs to
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProjectArea(ProjectAreaDTO newProjectArea) {
		ProjectAreaDTO oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the ProjectArea object the item belongs to
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetProjectArea() {
		ProjectAreaDTO oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14, oldProjectArea, null, oldProjectAreaESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the ProjectArea object the item belongs to has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetProjectArea() {
		return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the isLocked attribute boolean.  This is the true/false flag of
     * the Locking status of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isLocked() {
		return (ALL_FLAGS & LOCKED_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the isLocked attribute boolean.  This is the true/false flag of
     * the Locking status of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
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
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldLocked, newLocked, !oldLockedESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the isLocked attribute boolean.  This is the true/false flag of
     * the Locking status of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetLocked() {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS &= ~LOCKED_EFLAG;
		ALL_FLAGS &= ~LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldLocked, LOCKED_EDEFAULT, oldLockedESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the isLocked attribute boolean has been set.  This is the true/false flag of
     * the Locking status of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetLocked() {
		return (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the person who last modified the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ContributorDTO getModifiedBy() {
		if (modifiedBy != null && ((EObject) modifiedBy).eIsProxy()) {
			InternalEObject oldModifiedBy = (InternalEObject) modifiedBy;
			modifiedBy = (ContributorDTO) eResolveProxy(oldModifiedBy);
			if (modifiedBy != oldModifiedBy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16, oldModifiedBy, modifiedBy));
			}
		}
		return modifiedBy;
	}

	/**
	 * <!-- begin-user-doc -->
     * Basic getter method for the person who last modified the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ContributorDTO basicGetModifiedBy() {
		return modifiedBy;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the person who last modified the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		boolean oldModifiedByESet = (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_BY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldModifiedBy, modifiedBy, !oldModifiedByESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the person who last modified the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetModifiedBy() {
		ContributorDTO oldModifiedBy = modifiedBy;
		boolean oldModifiedByESet = (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
		modifiedBy = null;
		ALL_FLAGS &= ~MODIFIED_BY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 16, oldModifiedBy, null, oldModifiedByESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the person who last modified the item has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetModifiedBy() {
		return (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the snapshot information for this resource
     * <!-- end-user-doc -->
	 * @generated
	 */
	public SnapshotInfo getSnapshotInfo() {
		if (snapshotInfo != null && ((EObject) snapshotInfo).eIsProxy()) {
			InternalEObject oldSnapshotInfo = (InternalEObject) snapshotInfo;
			snapshotInfo = (SnapshotInfo) eResolveProxy(oldSnapshotInfo);
			if (snapshotInfo != oldSnapshotInfo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 17, oldSnapshotInfo, snapshotInfo));
			}
		}
		return snapshotInfo;
	}

	/**
	 * <!-- begin-user-doc -->
     * Basic getter method for the snapshot information for this resource
     * <!-- end-user-doc -->
	 * @generated
	 */
	public SnapshotInfo basicGetSnapshotInfo() {
		return snapshotInfo;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the snapshot information for this resource
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSnapshotInfo(SnapshotInfo newSnapshotInfo) {
		SnapshotInfo oldSnapshotInfo = snapshotInfo;
		snapshotInfo = newSnapshotInfo;
		boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldSnapshotInfo, snapshotInfo, !oldSnapshotInfoESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the snapshot information for this resource
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetSnapshotInfo() {
		SnapshotInfo oldSnapshotInfo = snapshotInfo;
		boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
		snapshotInfo = null;
		ALL_FLAGS &= ~SNAPSHOT_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17, oldSnapshotInfo, null, oldSnapshotInfoESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the snapshot information for this resource has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetSnapshotInfo() {
		return (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the item id of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public String getVersionableItemId() {
		return versionableItemId;
	}

	/**
	 * <!-- begin-user-doc -->
     * Setter method for the item id of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVersionableItemId(String newVersionableItemId) {
		String oldVersionableItemId = versionableItemId;
		versionableItemId = newVersionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldVersionableItemId, versionableItemId, !oldVersionableItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the item id of the item
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetVersionableItemId() {
		String oldVersionableItemId = versionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18, oldVersionableItemId, VERSIONABLE_ITEM_ID_EDEFAULT, oldVersionableItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the item id of the item has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetVersionableItemId() {
		return (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the list of Custom Attributes and their values on this artifact
     * <!-- end-user-doc -->
	 * @generated
	 */
	public List getCustomAttributes() {
		if (customAttributes == null) {
			customAttributes = new EObjectResolvingEList.Unsettable(CustomAttributeValueDTO.class, this, 19);
		}
		return customAttributes;
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the list of Custom Attributes and their values on this artifact
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCustomAttributes() {
		if (customAttributes != null) ((InternalEList.Unsettable) customAttributes).unset();
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the list of Custom Attributes and their values on this artifact has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCustomAttributes() {
		return customAttributes != null && ((InternalEList.Unsettable) customAttributes).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the categories that are assigned to this ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public List getCategories() {
		if (categories == null) {
			categories = new EObjectResolvingEList.Unsettable(CategoryDTO.class, this, 20);
		}
		return categories;
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the categories that are assigned to this ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCategories() {
		if (categories != null) ((InternalEList.Unsettable) categories).unset();
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the categories that are assigned to this ExecutionScript have been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCategories() {
		return categories != null && ((InternalEList.Unsettable) categories).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the variable map map that are assigned to this ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public List getVariableMap() {
		if (variableMap == null) {
			variableMap = new EObjectResolvingEList.Unsettable(VariableMapEntryDTO.class, this, 21);
		}
		return variableMap;
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the variable map map that are assigned to this ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetVariableMap() {
		if (variableMap != null) ((InternalEList.Unsettable) variableMap).unset();
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the variable map map that are assigned to this ExecutionScript has been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetVariableMap() {
		return variableMap != null && ((InternalEList.Unsettable) variableMap).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the keywords that are assigned to this ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public List getKeywords() {
		if (keywords == null) {
			keywords = new EDataTypeUniqueEList.Unsettable(String.class, this, 22);
		}
		return keywords;
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the keywords that are assigned to this ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetKeywords() {
		if (keywords != null) ((InternalEList.Unsettable) keywords).unset();
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the keywords that are assigned to this ExecutionScript have been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetKeywords() {
		return keywords != null && ((InternalEList.Unsettable) keywords).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
     * Getter method for the scripts that are assigned to this ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public List getScriptsUsingKeywords() {
		if (scriptsUsingKeywords == null) {
			scriptsUsingKeywords = new EObjectResolvingEList.Unsettable(ItemDTO.class, this, 23);
		}
		return scriptsUsingKeywords;
	}

	/**
	 * <!-- begin-user-doc -->
     * Unsetter method for the scripts that are assigned to this ExecutionScript
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetScriptsUsingKeywords() {
		if (scriptsUsingKeywords != null) ((InternalEList.Unsettable) scriptsUsingKeywords).unset();
	}

	/**
	 * <!-- begin-user-doc -->
     * Checks whether the scripts that are assigned to this ExecutionScript have been set
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetScriptsUsingKeywords() {
		return scriptsUsingKeywords != null && ((InternalEList.Unsettable) scriptsUsingKeywords).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Base getter method for a feature in the Item Type for this REST DTO.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 39:
				return isIncludeBuiltinVars();
			case 40:
				return getFgc();
			case 33:
				return isDraft();
			case 34:
				return getDraftLastModified();
			case 35:
				return getDraftOwnerId();
			case 36:
				return getDraftOwnerName();
			case 37:
				return getDraftCreatedOn();
			case 38:
				return getExpiryDate();
			case 24:
				return getTeamArea();
			case 25:
				return getTeamAreaName();
			case 26:
				return getDatapoolItemId();
			case 27:
				return isPurged();
			case 28:
				return getKeywordItemIds();
			case 29:
				return getExecutionVariables();
			case 30:
				return getESignatureRecords();
			case 31:
				return getCopiedToArtifacts();
			case 32:
				return getCopiedFromArtifact();
			case 0:
				return getItemId();
			case 1:
				return getModified();
			case 2:
				return getName();
			case 3:
				return getDescription();
			case 4:
				if (resolve) return getScriptType();
				return basicGetScriptType();
			case 5:
				return new Integer(getId());
			case 6:
				return getTags();
			case 7:
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case 8:
				if (resolve) return getOwner();
				return basicGetOwner();
			case 9:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return getWorkItems();
			case 11:
				return getStateId();
			case 12:
				return getSections();
			case 13:
				return getState();
			case 14:
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
			case 15:
				return isLocked() ? Boolean.TRUE : Boolean.FALSE;
			case 16:
				if (resolve) return getModifiedBy();
				return basicGetModifiedBy();
			case 17:
				if (resolve) return getSnapshotInfo();
				return basicGetSnapshotInfo();
			case 18:
				return getVersionableItemId();
			case 19:
				return getCustomAttributes();
			case 20:
				return getCategories();
			case 21:
				return getVariableMap();
			case 22:
				return getKeywords();
			case 23:
				return getScriptsUsingKeywords();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Base setter method for a feature in the Item Type for this REST DTO.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 39:
				setIncludeBuiltinVars(((Boolean) newValue).booleanValue());
				return;
			case 40:
				setFgc((com.ibm.rqm.common.rest.dto.NamedItemDTO) newValue);
				return;
			case 33:
				setDraft(((Boolean) newValue).booleanValue());
				return;
			case 34:
				setDraftLastModified((String) newValue);
				return;
			case 35:
				setDraftOwnerId((String) newValue);
				return;
			case 36:
				setDraftOwnerName((String) newValue);
				return;
			case 37:
				setDraftCreatedOn((String) newValue);
				return;
			case 38:
				setExpiryDate((String) newValue);
				return;
			case 24:
				setTeamArea((String) newValue);
				return;
			case 25:
				setTeamAreaName((String) newValue);
				return;
			case 26:
				setDatapoolItemId((String) newValue);
				return;
			case 27:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 28:
				getKeywordItemIds().clear();
				getKeywordItemIds().addAll((Collection) newValue);
				return;
			case 29:
				getExecutionVariables().clear();
				getExecutionVariables().addAll((Collection) newValue);
				return;
			case 30:
				getESignatureRecords().clear();
				getESignatureRecords().addAll((Collection) newValue);
				return;
			case 31:
				getCopiedToArtifacts().clear();
				getCopiedToArtifacts().addAll((Collection) newValue);
				return;
			case 32:
				setCopiedFromArtifact((CopiedArtifactLinkDTO) newValue);
				return;
			case 0:
				setItemId((String) newValue);
				return;
			case 1:
				setModified((String) newValue);
				return;
			case 2:
				setName((String) newValue);
				return;
			case 3:
				setDescription((String) newValue);
				return;
			case 4:
				setScriptType((SimpleExtensionType) newValue);
				return;
			case 5:
				setId(((Integer) newValue).intValue());
				return;
			case 6:
				setTags((String) newValue);
				return;
			case 7:
				setOriginator((ContributorDTO) newValue);
				return;
			case 8:
				setOwner((ContributorDTO) newValue);
				return;
			case 9:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case 10:
				getWorkItems().clear();
				getWorkItems().addAll((Collection) newValue);
				return;
			case 11:
				setStateId((String) newValue);
				return;
			case 12:
				getSections().clear();
				getSections().addAll((Collection) newValue);
				return;
			case 13:
				setState((String) newValue);
				return;
			case 14:
				setProjectArea((ProjectAreaDTO) newValue);
				return;
			case 15:
				setLocked(((Boolean) newValue).booleanValue());
				return;
			case 16:
				setModifiedBy((ContributorDTO) newValue);
				return;
			case 17:
				setSnapshotInfo((SnapshotInfo) newValue);
				return;
			case 18:
				setVersionableItemId((String) newValue);
				return;
			case 19:
				getCustomAttributes().clear();
				getCustomAttributes().addAll((Collection) newValue);
				return;
			case 20:
				getCategories().clear();
				getCategories().addAll((Collection) newValue);
				return;
			case 21:
				getVariableMap().clear();
				getVariableMap().addAll((Collection) newValue);
				return;
			case 22:
				getKeywords().clear();
				getKeywords().addAll((Collection) newValue);
				return;
			case 23:
				getScriptsUsingKeywords().clear();
				getScriptsUsingKeywords().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Base unsetter method for a feature in the Item Type for this REST DTO.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 39:
				setIncludeBuiltinVars(INCLUDE_BUILTIN_VARS_EDEFAULT);
				return;
			case 40:
				setFgc((com.ibm.rqm.common.rest.dto.NamedItemDTO) null);
				return;
			case 33:
				setDraft(DRAFT_EDEFAULT);
				return;
			case 34:
				setDraftLastModified(DRAFT_LAST_MODIFIED_EDEFAULT);
				return;
			case 35:
				setDraftOwnerId(DRAFT_OWNER_ID_EDEFAULT);
				return;
			case 36:
				setDraftOwnerName(DRAFT_OWNER_NAME_EDEFAULT);
				return;
			case 37:
				setDraftCreatedOn(DRAFT_CREATED_ON_EDEFAULT);
				return;
			case 38:
				setExpiryDate(EXPIRY_DATE_EDEFAULT);
				return;
			case 24:
				setTeamArea(TEAM_AREA_EDEFAULT);
				return;
			case 25:
				setTeamAreaName(TEAM_AREA_NAME_EDEFAULT);
				return;
			case 26:
				setDatapoolItemId(DATAPOOL_ITEM_ID_EDEFAULT);
				return;
			case 27:
				setPurged(PURGED_EDEFAULT);
				return;
			case 28:
				getKeywordItemIds().clear();
				return;
			case 29:
				getExecutionVariables().clear();
				return;
			case 30:
				getESignatureRecords().clear();
				return;
			case 31:
				getCopiedToArtifacts().clear();
				return;
			case 32:
				setCopiedFromArtifact(null);
				return;
			case 0:
				unsetItemId();
				return;
			case 1:
				unsetModified();
				return;
			case 2:
				unsetName();
				return;
			case 3:
				unsetDescription();
				return;
			case 4:
				unsetScriptType();
				return;
			case 5:
				unsetId();
				return;
			case 6:
				unsetTags();
				return;
			case 7:
				unsetOriginator();
				return;
			case 8:
				unsetOwner();
				return;
			case 9:
				unsetArchived();
				return;
			case 10:
				unsetWorkItems();
				return;
			case 11:
				unsetStateId();
				return;
			case 12:
				unsetSections();
				return;
			case 13:
				unsetState();
				return;
			case 14:
				unsetProjectArea();
				return;
			case 15:
				unsetLocked();
				return;
			case 16:
				unsetModifiedBy();
				return;
			case 17:
				unsetSnapshotInfo();
				return;
			case 18:
				unsetVersionableItemId();
				return;
			case 19:
				unsetCustomAttributes();
				return;
			case 20:
				unsetCategories();
				return;
			case 21:
				unsetVariableMap();
				return;
			case 22:
				unsetKeywords();
				return;
			case 23:
				unsetScriptsUsingKeywords();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Base testing method for a feature in the Item Type for this REST DTO.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 39:
				return includeBuiltinVars != INCLUDE_BUILTIN_VARS_EDEFAULT;
			case 40:
				return fgc != null;
			case 33:
				return draft != DRAFT_EDEFAULT;
			case 34:
				return DRAFT_LAST_MODIFIED_EDEFAULT == null ? draftLastModified != null : !DRAFT_LAST_MODIFIED_EDEFAULT.equals(draftLastModified);
			case 35:
				return DRAFT_OWNER_ID_EDEFAULT == null ? draftOwnerId != null : !DRAFT_OWNER_ID_EDEFAULT.equals(draftOwnerId);
			case 36:
				return DRAFT_OWNER_NAME_EDEFAULT == null ? draftOwnerName != null : !DRAFT_OWNER_NAME_EDEFAULT.equals(draftOwnerName);
			case 37:
				return DRAFT_CREATED_ON_EDEFAULT == null ? draftCreatedOn != null : !DRAFT_CREATED_ON_EDEFAULT.equals(draftCreatedOn);
			case 38:
				return EXPIRY_DATE_EDEFAULT == null ? expiryDate != null : !EXPIRY_DATE_EDEFAULT.equals(expiryDate);
			case 24:
				return TEAM_AREA_EDEFAULT == null ? teamArea != null : !TEAM_AREA_EDEFAULT.equals(teamArea);
			case 25:
				return TEAM_AREA_NAME_EDEFAULT == null ? teamAreaName != null : !TEAM_AREA_NAME_EDEFAULT.equals(teamAreaName);
			case 26:
				return DATAPOOL_ITEM_ID_EDEFAULT == null ? datapoolItemId != null : !DATAPOOL_ITEM_ID_EDEFAULT.equals(datapoolItemId);
			case 27:
				return purged != PURGED_EDEFAULT;
			case 28:
				return keywordItemIds != null && !keywordItemIds.isEmpty();
			case 29:
				return executionVariables != null && !executionVariables.isEmpty();
			case 30:
				return eSignatureRecords != null && !eSignatureRecords.isEmpty();
			case 31:
				return copiedToArtifacts != null && !copiedToArtifacts.isEmpty();
			case 32:
				return copiedFromArtifact != null;
			case 0:
				return isSetItemId();
			case 1:
				return isSetModified();
			case 2:
				return isSetName();
			case 3:
				return isSetDescription();
			case 4:
				return isSetScriptType();
			case 5:
				return isSetId();
			case 6:
				return isSetTags();
			case 7:
				return isSetOriginator();
			case 8:
				return isSetOwner();
			case 9:
				return isSetArchived();
			case 10:
				return isSetWorkItems();
			case 11:
				return isSetStateId();
			case 12:
				return isSetSections();
			case 13:
				return isSetState();
			case 14:
				return isSetProjectArea();
			case 15:
				return isSetLocked();
			case 16:
				return isSetModifiedBy();
			case 17:
				return isSetSnapshotInfo();
			case 18:
				return isSetVersionableItemId();
			case 19:
				return isSetCustomAttributes();
			case 20:
				return isSetCategories();
			case 21:
				return isSetVariableMap();
			case 22:
				return isSetKeywords();
			case 23:
				return isSetScriptsUsingKeywords();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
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
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			result.append(description);
		else
			result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", tags: ");
		if ((ALL_FLAGS & TAGS_ESETFLAG) != 0)
			result.append(tags);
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
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			result.append(state);
		else
			result.append("<unset>");
		result.append(", locked: ");
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & LOCKED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", versionableItemId: ");
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			result.append(versionableItemId);
		else
			result.append("<unset>");
		result.append(", keywords: ");
		result.append(keywords);
		result.append(')');
		return result.toString();
	}

} // ExecutionScriptDTOImpl
