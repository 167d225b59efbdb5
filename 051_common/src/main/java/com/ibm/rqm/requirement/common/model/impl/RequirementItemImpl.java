package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IPackageInfoHandle;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementItemHandle;
import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.rqm.requirement.common.model.RequirementItem;
import com.ibm.rqm.requirement.common.model.RequirementItemHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.RepositoryFactory;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.sql.Timestamp;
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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getVersion <em>Version</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getReqKey <em>Req Key</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getTag <em>Tag</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getStatus <em>Status</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getPriority <em>Priority</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getReviewStatus <em>Review Status</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getStatusUpdateTime <em>Status Update Time</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getPackageInfos <em>Package Infos</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementItemImpl#getRequirementType <em>Requirement Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RequirementItemImpl extends SimpleItemImpl
implements RequirementItem {
  /**
   * A set of bit flags representing the values of boolean attributes and whether
   * unsettable features have been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected int ALL_FLAGS = 0;

  /**
   * The default value of the '{@link #getId() <em>Id</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getId()
   * @generated
   * @ordered
   */
  protected static final int ID_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getId()
   * @generated
   * @ordered
   */
  protected int id = ID_EDEFAULT;

  /**
   * The flag representing whether the id attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int ID_ESETFLAG = 1 << 11;

  /**
   * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getVersion()
   * @generated
   * @ordered
   */
  protected static final String VERSION_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getVersion()
   * @generated
   * @ordered
   */
  protected String version = VERSION_EDEFAULT;

  /**
   * The flag representing whether the version attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int VERSION_ESETFLAG = 1 << 12;

  /**
   * The default value of the '{@link #getReqKey() <em>Req Key</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getReqKey()
   * @generated
   * @ordered
   */
  protected static final String REQ_KEY_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getReqKey() <em>Req Key</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getReqKey()
   * @generated
   * @ordered
   */
  protected String reqKey = REQ_KEY_EDEFAULT;

  /**
   * The flag representing whether the reqKey attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int REQ_KEY_ESETFLAG = 1 << 13;

  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected static final String NAME_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The flag representing whether the name attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int NAME_ESETFLAG = 1 << 14;

  /**
   * The default value of the '{@link #getTag() <em>Tag</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getTag()
   * @generated
   * @ordered
   */
  protected static final String TAG_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getTag() <em>Tag</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getTag()
   * @generated
   * @ordered
   */
  protected String tag = TAG_EDEFAULT;

  /**
   * The flag representing whether the tag attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int TAG_ESETFLAG = 1 << 15;

  /**
   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected static final String DESCRIPTION_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected String description = DESCRIPTION_EDEFAULT;

  /**
   * The flag representing whether the description attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int DESCRIPTION_ESETFLAG = 1 << 16;

  /**
   * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getStatus()
   * @generated
   * @ordered
   */
  protected static final String STATUS_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getStatus()
   * @generated
   * @ordered
   */
  protected String status = STATUS_EDEFAULT;

  /**
   * The flag representing whether the status attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int STATUS_ESETFLAG = 1 << 17;

  /**
   * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getPriority()
   * @generated
   * @ordered
   */
  protected static final String PRIORITY_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getPriority()
   * @generated
   * @ordered
   */
  protected String priority = PRIORITY_EDEFAULT;

  /**
   * The flag representing whether the priority attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int PRIORITY_ESETFLAG = 1 << 18;

  /**
   * The default value of the '{@link #getReviewStatus() <em>Review Status</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getReviewStatus()
   * @generated
   * @ordered
   */
  protected static final String REVIEW_STATUS_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getReviewStatus() <em>Review Status</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getReviewStatus()
   * @generated
   * @ordered
   */
  protected String reviewStatus = REVIEW_STATUS_EDEFAULT;

  /**
   * The flag representing whether the reviewStatus attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int REVIEW_STATUS_ESETFLAG = 1 << 19;

  /**
   * The default value of the '{@link #getStatusUpdateTime() <em>Status Update Time</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getStatusUpdateTime()
   * @generated
   * @ordered
   */
  protected static final Timestamp STATUS_UPDATE_TIME_EDEFAULT = (Timestamp)RepositoryFactory.eINSTANCE.createFromString(RepositoryPackage.eINSTANCE.getTimestamp(), "");

  /**
   * The cached value of the '{@link #getStatusUpdateTime() <em>Status Update Time</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getStatusUpdateTime()
   * @generated
   * @ordered
   */
  protected Timestamp statusUpdateTime = STATUS_UPDATE_TIME_EDEFAULT;

  /**
   * The flag representing whether the statusUpdateTime attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int STATUS_UPDATE_TIME_ESETFLAG = 1 << 20;

  /**
   * The cached value of the '{@link #getPackageInfos() <em>Package Infos</em>}' reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getPackageInfos()
   * @generated
   * @ordered
   */
  protected EList packageInfos;

  /**
   * The cached value of the '{@link #getRequirementType() <em>Requirement Type</em>}' reference.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getRequirementType()
   * @generated
   * @ordered
   */
  protected IRequirementTypeHandle requirementType;

  /**
   * The flag representing whether the requirementType reference has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected static final int REQUIREMENT_TYPE_ESETFLAG = 1 << 21;

  // Shift between the local feature numbers and the IDs registered in the package.
  private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQUIREMENT_ITEM.getFeatureID(RequirementPackage.Literals.REQUIREMENT_ITEM__ID) - 
    RequirementPackage.REQUIREMENT_ITEM__ID;
  
  protected RequirementItemImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected  EClass eStaticClass() {
    return RequirementPackage.Literals.REQUIREMENT_ITEM;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public int getId() {
    return id;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setId(int newId) {
    int oldId = id;
    id = newId;
    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
    ALL_FLAGS |= ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetId() {
    int oldId = id;
    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
    id = ID_EDEFAULT;
    ALL_FLAGS &= ~ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetId() {
    return (ALL_FLAGS & ID_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public String getReqKey() {
    return reqKey;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setReqKey(String newReqKey) {
    String oldReqKey = reqKey;
    reqKey = newReqKey;
    boolean oldReqKeyESet = (ALL_FLAGS & REQ_KEY_ESETFLAG) != 0;
    ALL_FLAGS |= REQ_KEY_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__REQ_KEY + EOFFSET_CORRECTION, oldReqKey, reqKey, !oldReqKeyESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetReqKey() {
    String oldReqKey = reqKey;
    boolean oldReqKeyESet = (ALL_FLAGS & REQ_KEY_ESETFLAG) != 0;
    reqKey = REQ_KEY_EDEFAULT;
    ALL_FLAGS &= ~REQ_KEY_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__REQ_KEY + EOFFSET_CORRECTION, oldReqKey, REQ_KEY_EDEFAULT, oldReqKeyESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetReqKey() {
    return (ALL_FLAGS & REQ_KEY_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public String getTag() {
    return tag;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setTag(String newTag) {
    String oldTag = tag;
    tag = newTag;
    boolean oldTagESet = (ALL_FLAGS & TAG_ESETFLAG) != 0;
    ALL_FLAGS |= TAG_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__TAG + EOFFSET_CORRECTION, oldTag, tag, !oldTagESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetTag() {
    String oldTag = tag;
    boolean oldTagESet = (ALL_FLAGS & TAG_ESETFLAG) != 0;
    tag = TAG_EDEFAULT;
    ALL_FLAGS &= ~TAG_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__TAG + EOFFSET_CORRECTION, oldTag, TAG_EDEFAULT, oldTagESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetTag() {
    return (ALL_FLAGS & TAG_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public String getName() {
    return name;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setName(String newName) {
    String oldName = name;
    name = newName;
    boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
    ALL_FLAGS |= NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetName() {
    String oldName = name;
    boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
    name = NAME_EDEFAULT;
    ALL_FLAGS &= ~NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetName() {
    return (ALL_FLAGS & NAME_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public String getDescription() {
    return description;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setDescription(String newDescription) {
    String oldDescription = description;
    description = newDescription;
    boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    ALL_FLAGS |= DESCRIPTION_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetDescription() {
    String oldDescription = description;
    boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    description = DESCRIPTION_EDEFAULT;
    ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetDescription() {
    return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public String getStatus() {
    return status;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setStatus(String newStatus) {
    String oldStatus = status;
    status = newStatus;
    boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
    ALL_FLAGS |= STATUS_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetStatus() {
    String oldStatus = status;
    boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
    status = STATUS_EDEFAULT;
    ALL_FLAGS &= ~STATUS_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetStatus() {
    return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public String getPriority() {
    return priority;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setPriority(String newPriority) {
    String oldPriority = priority;
    priority = newPriority;
    boolean oldPriorityESet = (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
    ALL_FLAGS |= PRIORITY_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__PRIORITY + EOFFSET_CORRECTION, oldPriority, priority, !oldPriorityESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetPriority() {
    String oldPriority = priority;
    boolean oldPriorityESet = (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
    priority = PRIORITY_EDEFAULT;
    ALL_FLAGS &= ~PRIORITY_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__PRIORITY + EOFFSET_CORRECTION, oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetPriority() {
    return (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public String getReviewStatus() {
    return reviewStatus;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setReviewStatus(String newReviewStatus) {
    String oldReviewStatus = reviewStatus;
    reviewStatus = newReviewStatus;
    boolean oldReviewStatusESet = (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
    ALL_FLAGS |= REVIEW_STATUS_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__REVIEW_STATUS + EOFFSET_CORRECTION, oldReviewStatus, reviewStatus, !oldReviewStatusESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetReviewStatus() {
    String oldReviewStatus = reviewStatus;
    boolean oldReviewStatusESet = (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
    reviewStatus = REVIEW_STATUS_EDEFAULT;
    ALL_FLAGS &= ~REVIEW_STATUS_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__REVIEW_STATUS + EOFFSET_CORRECTION, oldReviewStatus, REVIEW_STATUS_EDEFAULT, oldReviewStatusESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetReviewStatus() {
    return (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public Timestamp getStatusUpdateTime() {
    return statusUpdateTime;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setStatusUpdateTime(Timestamp newStatusUpdateTime) {
    Timestamp oldStatusUpdateTime = statusUpdateTime;
    statusUpdateTime = newStatusUpdateTime;
    boolean oldStatusUpdateTimeESet = (ALL_FLAGS & STATUS_UPDATE_TIME_ESETFLAG) != 0;
    ALL_FLAGS |= STATUS_UPDATE_TIME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__STATUS_UPDATE_TIME + EOFFSET_CORRECTION, oldStatusUpdateTime, statusUpdateTime, !oldStatusUpdateTimeESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetStatusUpdateTime() {
    Timestamp oldStatusUpdateTime = statusUpdateTime;
    boolean oldStatusUpdateTimeESet = (ALL_FLAGS & STATUS_UPDATE_TIME_ESETFLAG) != 0;
    statusUpdateTime = STATUS_UPDATE_TIME_EDEFAULT;
    ALL_FLAGS &= ~STATUS_UPDATE_TIME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__STATUS_UPDATE_TIME + EOFFSET_CORRECTION, oldStatusUpdateTime, STATUS_UPDATE_TIME_EDEFAULT, oldStatusUpdateTimeESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetStatusUpdateTime() {
    return (ALL_FLAGS & STATUS_UPDATE_TIME_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public List getPackageInfos() {
    if (packageInfos == null) {
      packageInfos = new EObjectResolvingEList.Unsettable(IPackageInfoHandle.class, this, RequirementPackage.REQUIREMENT_ITEM__PACKAGE_INFOS + EOFFSET_CORRECTION);
    }
    return packageInfos;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetPackageInfos() {
    if (packageInfos != null) ((InternalEList.Unsettable)packageInfos).unset();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetPackageInfos() {
    return packageInfos != null && ((InternalEList.Unsettable)packageInfos).isSet();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public IRequirementTypeHandle getRequirementType() {
    if (requirementType != null && ((EObject)requirementType).eIsProxy()) {
      InternalEObject oldRequirementType = (InternalEObject)requirementType;
      requirementType = (IRequirementTypeHandle)eResolveProxy(oldRequirementType);
      if (requirementType != oldRequirementType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementPackage.REQUIREMENT_ITEM__REQUIREMENT_TYPE + EOFFSET_CORRECTION, oldRequirementType, requirementType));
      }
    }
    return requirementType;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public IRequirementTypeHandle basicGetRequirementType() {
    return requirementType;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setRequirementType(IRequirementTypeHandle newRequirementType) {
    IRequirementTypeHandle oldRequirementType = requirementType;
    requirementType = newRequirementType;
    boolean oldRequirementTypeESet = (ALL_FLAGS & REQUIREMENT_TYPE_ESETFLAG) != 0;
    ALL_FLAGS |= REQUIREMENT_TYPE_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__REQUIREMENT_TYPE + EOFFSET_CORRECTION, oldRequirementType, requirementType, !oldRequirementTypeESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetRequirementType() {
    IRequirementTypeHandle oldRequirementType = requirementType;
    boolean oldRequirementTypeESet = (ALL_FLAGS & REQUIREMENT_TYPE_ESETFLAG) != 0;
    requirementType = null;
    ALL_FLAGS &= ~REQUIREMENT_TYPE_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__REQUIREMENT_TYPE + EOFFSET_CORRECTION, oldRequirementType, null, oldRequirementTypeESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetRequirementType() {
    return (ALL_FLAGS & REQUIREMENT_TYPE_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public String getVersion() {
    return version;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setVersion(String newVersion) {
    String oldVersion = version;
    version = newVersion;
    boolean oldVersionESet = (ALL_FLAGS & VERSION_ESETFLAG) != 0;
    ALL_FLAGS |= VERSION_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_ITEM__VERSION + EOFFSET_CORRECTION, oldVersion, version, !oldVersionESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void unsetVersion() {
    String oldVersion = version;
    boolean oldVersionESet = (ALL_FLAGS & VERSION_ESETFLAG) != 0;
    version = VERSION_EDEFAULT;
    ALL_FLAGS &= ~VERSION_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_ITEM__VERSION + EOFFSET_CORRECTION, oldVersion, VERSION_EDEFAULT, oldVersionESet));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetVersion() {
    return (ALL_FLAGS & VERSION_ESETFLAG) != 0;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID - EOFFSET_CORRECTION) {
      case RequirementPackage.REQUIREMENT_ITEM__ID:
        return new Integer(getId());
      case RequirementPackage.REQUIREMENT_ITEM__VERSION:
        return getVersion();
      case RequirementPackage.REQUIREMENT_ITEM__REQ_KEY:
        return getReqKey();
      case RequirementPackage.REQUIREMENT_ITEM__NAME:
        return getName();
      case RequirementPackage.REQUIREMENT_ITEM__TAG:
        return getTag();
      case RequirementPackage.REQUIREMENT_ITEM__DESCRIPTION:
        return getDescription();
      case RequirementPackage.REQUIREMENT_ITEM__STATUS:
        return getStatus();
      case RequirementPackage.REQUIREMENT_ITEM__PRIORITY:
        return getPriority();
      case RequirementPackage.REQUIREMENT_ITEM__REVIEW_STATUS:
        return getReviewStatus();
      case RequirementPackage.REQUIREMENT_ITEM__STATUS_UPDATE_TIME:
        return getStatusUpdateTime();
      case RequirementPackage.REQUIREMENT_ITEM__PACKAGE_INFOS:
        return getPackageInfos();
      case RequirementPackage.REQUIREMENT_ITEM__REQUIREMENT_TYPE:
        if (resolve) return getRequirementType();
        return basicGetRequirementType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void eSet(int featureID, Object newValue) {
    switch (featureID - EOFFSET_CORRECTION) {
      case RequirementPackage.REQUIREMENT_ITEM__ID:
        setId(((Integer)newValue).intValue());
        return;
      case RequirementPackage.REQUIREMENT_ITEM__VERSION:
        setVersion((String)newValue);
        return;
      case RequirementPackage.REQUIREMENT_ITEM__REQ_KEY:
        setReqKey((String)newValue);
        return;
      case RequirementPackage.REQUIREMENT_ITEM__NAME:
        setName((String)newValue);
        return;
      case RequirementPackage.REQUIREMENT_ITEM__TAG:
        setTag((String)newValue);
        return;
      case RequirementPackage.REQUIREMENT_ITEM__DESCRIPTION:
        setDescription((String)newValue);
        return;
      case RequirementPackage.REQUIREMENT_ITEM__STATUS:
        setStatus((String)newValue);
        return;
      case RequirementPackage.REQUIREMENT_ITEM__PRIORITY:
        setPriority((String)newValue);
        return;
      case RequirementPackage.REQUIREMENT_ITEM__REVIEW_STATUS:
        setReviewStatus((String)newValue);
        return;
      case RequirementPackage.REQUIREMENT_ITEM__STATUS_UPDATE_TIME:
        setStatusUpdateTime((Timestamp)newValue);
        return;
      case RequirementPackage.REQUIREMENT_ITEM__PACKAGE_INFOS:
        getPackageInfos().clear();
        getPackageInfos().addAll((Collection)newValue);
        return;
      case RequirementPackage.REQUIREMENT_ITEM__REQUIREMENT_TYPE:
        setRequirementType((IRequirementTypeHandle)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void eUnset(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
      case RequirementPackage.REQUIREMENT_ITEM__ID:
        unsetId();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__VERSION:
        unsetVersion();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__REQ_KEY:
        unsetReqKey();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__NAME:
        unsetName();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__TAG:
        unsetTag();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__DESCRIPTION:
        unsetDescription();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__STATUS:
        unsetStatus();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__PRIORITY:
        unsetPriority();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__REVIEW_STATUS:
        unsetReviewStatus();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__STATUS_UPDATE_TIME:
        unsetStatusUpdateTime();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__PACKAGE_INFOS:
        unsetPackageInfos();
        return;
      case RequirementPackage.REQUIREMENT_ITEM__REQUIREMENT_TYPE:
        unsetRequirementType();
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean eIsSet(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
      case RequirementPackage.REQUIREMENT_ITEM__ID:
        return isSetId();
      case RequirementPackage.REQUIREMENT_ITEM__VERSION:
        return isSetVersion();
      case RequirementPackage.REQUIREMENT_ITEM__REQ_KEY:
        return isSetReqKey();
      case RequirementPackage.REQUIREMENT_ITEM__NAME:
        return isSetName();
      case RequirementPackage.REQUIREMENT_ITEM__TAG:
        return isSetTag();
      case RequirementPackage.REQUIREMENT_ITEM__DESCRIPTION:
        return isSetDescription();
      case RequirementPackage.REQUIREMENT_ITEM__STATUS:
        return isSetStatus();
      case RequirementPackage.REQUIREMENT_ITEM__PRIORITY:
        return isSetPriority();
      case RequirementPackage.REQUIREMENT_ITEM__REVIEW_STATUS:
        return isSetReviewStatus();
      case RequirementPackage.REQUIREMENT_ITEM__STATUS_UPDATE_TIME:
        return isSetStatusUpdateTime();
      case RequirementPackage.REQUIREMENT_ITEM__PACKAGE_INFOS:
        return isSetPackageInfos();
      case RequirementPackage.REQUIREMENT_ITEM__REQUIREMENT_TYPE:
        return isSetRequirementType();
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    if (baseClass == IRequirementItemHandle.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == RequirementItemHandle.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IRequirementItem.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == RequirementItem.class) {
      switch (baseFeatureID - EOFFSET_CORRECTION) {
        case RequirementPackage.REQUIREMENT_ITEM__ID: return RequirementPackage.REQUIREMENT_ITEM__ID + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__VERSION: return RequirementPackage.REQUIREMENT_ITEM__VERSION + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__REQ_KEY: return RequirementPackage.REQUIREMENT_ITEM__REQ_KEY + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__NAME: return RequirementPackage.REQUIREMENT_ITEM__NAME + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__TAG: return RequirementPackage.REQUIREMENT_ITEM__TAG + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__DESCRIPTION: return RequirementPackage.REQUIREMENT_ITEM__DESCRIPTION + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__STATUS: return RequirementPackage.REQUIREMENT_ITEM__STATUS + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__PRIORITY: return RequirementPackage.REQUIREMENT_ITEM__PRIORITY + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__REVIEW_STATUS: return RequirementPackage.REQUIREMENT_ITEM__REVIEW_STATUS + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__STATUS_UPDATE_TIME: return RequirementPackage.REQUIREMENT_ITEM__STATUS_UPDATE_TIME + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__PACKAGE_INFOS: return RequirementPackage.REQUIREMENT_ITEM__PACKAGE_INFOS + EOFFSET_CORRECTION;
        case RequirementPackage.REQUIREMENT_ITEM__REQUIREMENT_TYPE: return RequirementPackage.REQUIREMENT_ITEM__REQUIREMENT_TYPE + EOFFSET_CORRECTION;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (id: ");
    if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
    result.append(", version: ");
    if ((ALL_FLAGS & VERSION_ESETFLAG) != 0) result.append(version); else result.append("<unset>");
    result.append(", reqKey: ");
    if ((ALL_FLAGS & REQ_KEY_ESETFLAG) != 0) result.append(reqKey); else result.append("<unset>");
    result.append(", name: ");
    if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
    result.append(", tag: ");
    if ((ALL_FLAGS & TAG_ESETFLAG) != 0) result.append(tag); else result.append("<unset>");
    result.append(", description: ");
    if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
    result.append(", status: ");
    if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) result.append(status); else result.append("<unset>");
    result.append(", priority: ");
    if ((ALL_FLAGS & PRIORITY_ESETFLAG) != 0) result.append(priority); else result.append("<unset>");
    result.append(", reviewStatus: ");
    if ((ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0) result.append(reviewStatus); else result.append("<unset>");
    result.append(", statusUpdateTime: ");
    if ((ALL_FLAGS & STATUS_UPDATE_TIME_ESETFLAG) != 0) result.append(statusUpdateTime); else result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} // RequirementItemImpl
