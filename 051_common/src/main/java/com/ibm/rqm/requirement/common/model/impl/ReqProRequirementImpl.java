package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.model.ReqProRequirement;
import com.ibm.rqm.requirement.common.model.ReqProRequirementHandle;
import com.ibm.rqm.requirement.common.model.ReqProSyncStatus;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.RepositoryFactory;
import com.ibm.team.repository.common.model.RepositoryPackage;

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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Req Pro
 * Requirement</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link ReqProRequirementImpl#getReqProKey <em>Req Pro Key</em>}</li>
 * <li>{@link ReqProRequirementImpl#getTestCases <em>Test Cases</em>}</li>
 * <li>{@link ReqProRequirementImpl#getReqProProject <em>Req Pro Project</em>}</li>
 * <li>{@link ReqProRequirementImpl#getName <em>Name</em>}</li>
 * <li>{@link ReqProRequirementImpl#getDescription <em>Description</em>}</li>
 * <li>{@link ReqProRequirementImpl#getLastSyncStatus <em>Last Sync Status</em>}</li>
 * <li>{@link ReqProRequirementImpl#getLastSyncTime <em>Last Sync Time</em>}</li>
 * <li>{@link ReqProRequirementImpl#getSrcId <em>Src Id</em>}</li>
 * <li>{@link ReqProRequirementImpl#getVersion <em>Version</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ReqProRequirementImpl extends AbstractRequirementImpl implements
		ReqProRequirement
{
	/**
	 * The default value of the '{@link #getReqProKey() <em>Req Pro Key</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final String REQ_PRO_KEY_EDEFAULT = "0";

	/**
	 * The cached value of the '{@link #getReqProKey() <em>Req Pro Key</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected String reqProKey = REQ_PRO_KEY_EDEFAULT;

	/**
	 * This is true if the Req Pro Key attribute has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int REQ_PRO_KEY_ESETFLAG = 1 << 20;

	/**
	 * The cached value of the '{@link #getTestCases() <em>Test Cases</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected EList testCases;

	/**
	 * The cached value of the '{@link #getReqProProject() <em>Req Pro Project</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected IReqProProjectHandle reqProProject;

	/**
	 * This is true if the Req Pro Project reference has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int REQ_PRO_PROJECT_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * This is true if the Name attribute has been set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 22;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * This is true if the Description attribute has been set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 23;

	/**
	 * The default value of the '{@link #getLastSyncStatus() <em>Last Sync Status</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final ReqProSyncStatus LAST_SYNC_STATUS_EDEFAULT = ReqProSyncStatus.UNKNOWN_LITERAL;

	/**
	 * The cached value of the '{@link #getLastSyncStatus() <em>Last Sync Status</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected ReqProSyncStatus lastSyncStatus = LAST_SYNC_STATUS_EDEFAULT;

	/**
	 * This is true if the Last Sync Status attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int LAST_SYNC_STATUS_ESETFLAG = 1 << 24;

	/**
	 * The default value of the '{@link #getLastSyncTime() <em>Last Sync Time</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final Timestamp LAST_SYNC_TIME_EDEFAULT = (Timestamp)RepositoryFactory.eINSTANCE.createFromString(RepositoryPackage.eINSTANCE.getTimestamp(), ""); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getLastSyncTime() <em>Last Sync Time</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected Timestamp lastSyncTime = LAST_SYNC_TIME_EDEFAULT;

	/**
	 * This is true if the Last Sync Time attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int LAST_SYNC_TIME_ESETFLAG = 1 << 25;

	/**
	 * The default value of the '{@link #getSrcId() <em>Src Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final String SRC_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSrcId() <em>Src Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected String srcId = SRC_ID_EDEFAULT;

	/**
	 * This is true if the Src Id attribute has been set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int SRC_ID_ESETFLAG = 1 << 26;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * This is true if the Version attribute has been set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int VERSION_ESETFLAG = 1 << 27;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQ_PRO_REQUIREMENT
			.getFeatureID(RequirementPackage.Literals.REQ_PRO_REQUIREMENT__REQ_PRO_KEY)
			- RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_KEY;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ReqProRequirementImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass()
	{
		return RequirementPackage.Literals.REQ_PRO_REQUIREMENT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getReqProKey()
	{
		return reqProKey;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setReqProKey(String newReqProKey)
	{
		String oldReqProKey = reqProKey;
		reqProKey = newReqProKey;
		boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
		ALL_FLAGS |= REQ_PRO_KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_KEY + EOFFSET_CORRECTION,
					oldReqProKey, reqProKey, !oldReqProKeyESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetReqProKey()
	{
		String oldReqProKey = reqProKey;
		boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
		reqProKey = REQ_PRO_KEY_EDEFAULT;
		ALL_FLAGS &= ~REQ_PRO_KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_KEY + EOFFSET_CORRECTION,
					oldReqProKey, REQ_PRO_KEY_EDEFAULT, oldReqProKeyESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetReqProKey()
	{
		return (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public List getTestCases()
	{
		if (testCases == null)
		{
			testCases = new EObjectResolvingEList.Unsettable(IVersionedTestCaseHandle.class,
				this,
				RequirementPackage.REQ_PRO_REQUIREMENT__TEST_CASES + EOFFSET_CORRECTION);
		}
		return testCases;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetTestCases()
	{
		if (testCases != null)
			((InternalEList.Unsettable)testCases).unset();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetTestCases()
	{
		return testCases != null && ((InternalEList.Unsettable)testCases).isSet();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public IReqProProjectHandle getReqProProject()
	{
		if (reqProProject != null && ((EObject)reqProProject).eIsProxy())
		{
			InternalEObject oldReqProProject = (InternalEObject)reqProProject;
			reqProProject = (IReqProProjectHandle)eResolveProxy(oldReqProProject);
			if (reqProProject != oldReqProProject)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT
									+ EOFFSET_CORRECTION, oldReqProProject, reqProProject));
			}
		}
		return reqProProject;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public IReqProProjectHandle basicGetReqProProject()
	{
		return reqProProject;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setReqProProject(IReqProProjectHandle newReqProProject)
	{
		IReqProProjectHandle oldReqProProject = reqProProject;
		reqProProject = newReqProProject;
		boolean oldReqProProjectESet = (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
		ALL_FLAGS |= REQ_PRO_PROJECT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT + EOFFSET_CORRECTION,
					oldReqProProject, reqProProject, !oldReqProProjectESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetReqProProject()
	{
		IReqProProjectHandle oldReqProProject = reqProProject;
		boolean oldReqProProjectESet = (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
		reqProProject = null;
		ALL_FLAGS &= ~REQ_PRO_PROJECT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT + EOFFSET_CORRECTION,
					oldReqProProject, null, oldReqProProjectESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetReqProProject()
	{
		return (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_REQUIREMENT__NAME + EOFFSET_CORRECTION, oldName,
					name, !oldNameESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetName()
	{
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_REQUIREMENT__NAME + EOFFSET_CORRECTION, oldName,
					NAME_EDEFAULT, oldNameESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetName()
	{
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_REQUIREMENT__DESCRIPTION + EOFFSET_CORRECTION,
					oldDescription, description, !oldDescriptionESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetDescription()
	{
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_REQUIREMENT__DESCRIPTION + EOFFSET_CORRECTION,
					oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetDescription()
	{
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public ReqProSyncStatus getLastSyncStatus()
	{
		return lastSyncStatus;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setLastSyncStatus(ReqProSyncStatus newLastSyncStatus)
	{
		ReqProSyncStatus oldLastSyncStatus = lastSyncStatus;
		lastSyncStatus = newLastSyncStatus == null ? LAST_SYNC_STATUS_EDEFAULT
				: newLastSyncStatus;
		boolean oldLastSyncStatusESet = (ALL_FLAGS & LAST_SYNC_STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= LAST_SYNC_STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS + EOFFSET_CORRECTION,
					oldLastSyncStatus, lastSyncStatus, !oldLastSyncStatusESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetLastSyncStatus()
	{
		ReqProSyncStatus oldLastSyncStatus = lastSyncStatus;
		boolean oldLastSyncStatusESet = (ALL_FLAGS & LAST_SYNC_STATUS_ESETFLAG) != 0;
		lastSyncStatus = LAST_SYNC_STATUS_EDEFAULT;
		ALL_FLAGS &= ~LAST_SYNC_STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS + EOFFSET_CORRECTION,
					oldLastSyncStatus, LAST_SYNC_STATUS_EDEFAULT, oldLastSyncStatusESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetLastSyncStatus()
	{
		return (ALL_FLAGS & LAST_SYNC_STATUS_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Timestamp getLastSyncTime()
	{
		return lastSyncTime;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setLastSyncTime(Timestamp newLastSyncTime)
	{
		Timestamp oldLastSyncTime = lastSyncTime;
		lastSyncTime = newLastSyncTime;
		boolean oldLastSyncTimeESet = (ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= LAST_SYNC_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_TIME + EOFFSET_CORRECTION,
					oldLastSyncTime, lastSyncTime, !oldLastSyncTimeESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetLastSyncTime()
	{
		Timestamp oldLastSyncTime = lastSyncTime;
		boolean oldLastSyncTimeESet = (ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0;
		lastSyncTime = LAST_SYNC_TIME_EDEFAULT;
		ALL_FLAGS &= ~LAST_SYNC_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_TIME + EOFFSET_CORRECTION,
					oldLastSyncTime, LAST_SYNC_TIME_EDEFAULT, oldLastSyncTimeESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetLastSyncTime()
	{
		return (ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getSrcId()
	{
		return srcId;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setSrcId(String newSrcId)
	{
		String oldSrcId = srcId;
		srcId = newSrcId;
		boolean oldSrcIdESet = (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SRC_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_REQUIREMENT__SRC_ID + EOFFSET_CORRECTION, oldSrcId,
					srcId, !oldSrcIdESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetSrcId()
	{
		String oldSrcId = srcId;
		boolean oldSrcIdESet = (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
		srcId = SRC_ID_EDEFAULT;
		ALL_FLAGS &= ~SRC_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_REQUIREMENT__SRC_ID + EOFFSET_CORRECTION, oldSrcId,
					SRC_ID_EDEFAULT, oldSrcIdESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetSrcId()
	{
		return (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getVersion()
	{
		return version;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setVersion(String newVersion)
	{
		String oldVersion = version;
		version = newVersion;
		boolean oldVersionESet = (ALL_FLAGS & VERSION_ESETFLAG) != 0;
		ALL_FLAGS |= VERSION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_REQUIREMENT__VERSION + EOFFSET_CORRECTION,
					oldVersion, version, !oldVersionESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetVersion()
	{
		String oldVersion = version;
		boolean oldVersionESet = (ALL_FLAGS & VERSION_ESETFLAG) != 0;
		version = VERSION_EDEFAULT;
		ALL_FLAGS &= ~VERSION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_REQUIREMENT__VERSION + EOFFSET_CORRECTION,
					oldVersion, VERSION_EDEFAULT, oldVersionESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetVersion()
	{
		return (ALL_FLAGS & VERSION_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
		case RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_KEY:
			return getReqProKey();
		case RequirementPackage.REQ_PRO_REQUIREMENT__TEST_CASES:
			return getTestCases();
		case RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT:
			if (resolve)
				return getReqProProject();
			return basicGetReqProProject();
		case RequirementPackage.REQ_PRO_REQUIREMENT__NAME:
			return getName();
		case RequirementPackage.REQ_PRO_REQUIREMENT__DESCRIPTION:
			return getDescription();
		case RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS:
			return getLastSyncStatus();
		case RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_TIME:
			return getLastSyncTime();
		case RequirementPackage.REQ_PRO_REQUIREMENT__SRC_ID:
			return getSrcId();
		case RequirementPackage.REQ_PRO_REQUIREMENT__VERSION:
			return getVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
		case RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_KEY:
			setReqProKey((String)newValue);
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__TEST_CASES:
			getTestCases().clear();
			getTestCases().addAll((Collection)newValue);
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT:
			setReqProProject((IReqProProjectHandle)newValue);
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__NAME:
			setName((String)newValue);
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__DESCRIPTION:
			setDescription((String)newValue);
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS:
			setLastSyncStatus((ReqProSyncStatus)newValue);
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_TIME:
			setLastSyncTime((Timestamp)newValue);
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__SRC_ID:
			setSrcId((String)newValue);
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__VERSION:
			setVersion((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
		case RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_KEY:
			unsetReqProKey();
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__TEST_CASES:
			unsetTestCases();
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT:
			unsetReqProProject();
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__NAME:
			unsetName();
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__DESCRIPTION:
			unsetDescription();
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS:
			unsetLastSyncStatus();
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_TIME:
			unsetLastSyncTime();
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__SRC_ID:
			unsetSrcId();
			return;
		case RequirementPackage.REQ_PRO_REQUIREMENT__VERSION:
			unsetVersion();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
		case RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_KEY:
			return isSetReqProKey();
		case RequirementPackage.REQ_PRO_REQUIREMENT__TEST_CASES:
			return isSetTestCases();
		case RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT:
			return isSetReqProProject();
		case RequirementPackage.REQ_PRO_REQUIREMENT__NAME:
			return isSetName();
		case RequirementPackage.REQ_PRO_REQUIREMENT__DESCRIPTION:
			return isSetDescription();
		case RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS:
			return isSetLastSyncStatus();
		case RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_TIME:
			return isSetLastSyncTime();
		case RequirementPackage.REQ_PRO_REQUIREMENT__SRC_ID:
			return isSetSrcId();
		case RequirementPackage.REQ_PRO_REQUIREMENT__VERSION:
			return isSetVersion();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == IReqProRequirementHandle.class)
		{
			switch (baseFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == ReqProRequirementHandle.class)
		{
			switch (baseFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == IReqProRequirement.class)
		{
			switch (baseFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == ReqProRequirement.class)
		{
			switch (baseFeatureID - EOFFSET_CORRECTION)
			{
			case RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_KEY:
				return RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_KEY + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_REQUIREMENT__TEST_CASES:
				return RequirementPackage.REQ_PRO_REQUIREMENT__TEST_CASES + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT:
				return RequirementPackage.REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT
						+ EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_REQUIREMENT__NAME:
				return RequirementPackage.REQ_PRO_REQUIREMENT__NAME + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_REQUIREMENT__DESCRIPTION:
				return RequirementPackage.REQ_PRO_REQUIREMENT__DESCRIPTION + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS:
				return RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS
						+ EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_TIME:
				return RequirementPackage.REQ_PRO_REQUIREMENT__LAST_SYNC_TIME + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_REQUIREMENT__SRC_ID:
				return RequirementPackage.REQ_PRO_REQUIREMENT__SRC_ID + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_REQUIREMENT__VERSION:
				return RequirementPackage.REQ_PRO_REQUIREMENT__VERSION + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (reqProKey: "); //$NON-NLS-1$
		if ((ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0)
			result.append(reqProKey);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", name: "); //$NON-NLS-1$
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", description: "); //$NON-NLS-1$
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			result.append(description);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", lastSyncStatus: "); //$NON-NLS-1$
		if ((ALL_FLAGS & LAST_SYNC_STATUS_ESETFLAG) != 0)
			result.append(lastSyncStatus);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", lastSyncTime: "); //$NON-NLS-1$
		if ((ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0)
			result.append(lastSyncTime);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", srcId: "); //$NON-NLS-1$
		if ((ALL_FLAGS & SRC_ID_ESETFLAG) != 0)
			result.append(srcId);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", version: "); //$NON-NLS-1$
		if ((ALL_FLAGS & VERSION_ESETFLAG) != 0)
			result.append(version);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} // ReqProRequirementImpl
