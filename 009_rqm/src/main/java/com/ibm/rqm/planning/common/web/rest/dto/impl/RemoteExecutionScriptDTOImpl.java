package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.repository.common.UUID;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Remote Execution Script DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.RemoteExecutionScriptDTOImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.RemoteExecutionScriptDTOImpl#getAdapterId <em>Adapter Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.RemoteExecutionScriptDTOImpl#getFullPath <em>Full Path</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.RemoteExecutionScriptDTOImpl#getSharePrefix <em>Share Prefix</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.RemoteExecutionScriptDTOImpl#getRelativePath <em>Relative Path</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.RemoteExecutionScriptDTOImpl#isManagedByAdapter <em>Managed By Adapter</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RemoteExecutionScriptDTOImpl extends ExecutionScriptDTOImpl implements RemoteExecutionScriptDTO {

	protected static final String FAVORITE_MACHINE_ID_EDEFAULT = null;

	protected String favoriteMachineId = FAVORITE_MACHINE_ID_EDEFAULT;

	public String getFavoriteMachineId() {
		return favoriteMachineId;
	}

	public void setFavoriteMachineId(String newFavoriteMachineId) {
		String oldFavoriteMachineId = favoriteMachineId;
		favoriteMachineId = newFavoriteMachineId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 49, oldFavoriteMachineId, favoriteMachineId));
	}

	protected static final String FAVORITE_MACHINE_NAME_EDEFAULT = null;

	protected String favoriteMachineName = FAVORITE_MACHINE_NAME_EDEFAULT;

	public String getFavoriteMachineName() {
		return favoriteMachineName;
	}

	public void setFavoriteMachineName(String newFavoriteMachineName) {
		String oldFavoriteMachineName = favoriteMachineName;
		favoriteMachineName = newFavoriteMachineName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 50, oldFavoriteMachineName, favoriteMachineName));
	}


	protected EList<VariableMapEntryDTO> inputParameters;

	public EList<VariableMapEntryDTO> getInputParameters() {
		if (inputParameters == null) {
			inputParameters = new EObjectResolvingEList<VariableMapEntryDTO>(VariableMapEntryDTO.class, this, 47);
		}
		return inputParameters;
	}

	protected static final UUID FAVORITE_MACHINE_ITEM_ID_EDEFAULT = null;

	protected UUID favoriteMachineItemId = FAVORITE_MACHINE_ITEM_ID_EDEFAULT;

	public UUID getFavoriteMachineItemId() {
		return favoriteMachineItemId;
	}

	public void setFavoriteMachineItemId(UUID newFavoriteMachineItemId) {
		UUID oldFavoriteMachineItemId = favoriteMachineItemId;
		favoriteMachineItemId = newFavoriteMachineItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 48, oldFavoriteMachineItemId, favoriteMachineItemId));
	}

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected EList properties;

	/**
	 * The default value of the '{@link #getAdapterId() <em>Adapter Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdapterId()
	 * @generated
	 * @ordered
	 */
	protected static final String ADAPTER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAdapterId() <em>Adapter Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdapterId()
	 * @generated
	 * @ordered
	 */
	protected String adapterId = ADAPTER_ID_EDEFAULT;

	/**
	 * This is true if the Adapter Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ADAPTER_ID_ESETFLAG = 1 << 19;

	/**
	 * The default value of the '{@link #getFullPath() <em>Full Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFullPath()
	 * @generated
	 * @ordered
	 */
	protected static final String FULL_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFullPath() <em>Full Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFullPath()
	 * @generated
	 * @ordered
	 */
	protected String fullPath = FULL_PATH_EDEFAULT;

	/**
	 * This is true if the Full Path attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int FULL_PATH_ESETFLAG = 1 << 20;

	/**
	 * The default value of the '{@link #getSharePrefix() <em>Share Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSharePrefix()
	 * @generated
	 * @ordered
	 */
	protected static final String SHARE_PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSharePrefix() <em>Share Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSharePrefix()
	 * @generated
	 * @ordered
	 */
	protected String sharePrefix = SHARE_PREFIX_EDEFAULT;

	/**
	 * This is true if the Share Prefix attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SHARE_PREFIX_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #getRelativePath() <em>Relative Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRelativePath()
	 * @generated
	 * @ordered
	 */
	protected static final String RELATIVE_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRelativePath() <em>Relative Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRelativePath()
	 * @generated
	 * @ordered
	 */
	protected String relativePath = RELATIVE_PATH_EDEFAULT;

	/**
	 * This is true if the Relative Path attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RELATIVE_PATH_ESETFLAG = 1 << 22;

	/**
	 * The default value of the '{@link #isManagedByAdapter() <em>Managed By Adapter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isManagedByAdapter()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MANAGED_BY_ADAPTER_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isManagedByAdapter() <em>Managed By Adapter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isManagedByAdapter()
	 * @generated
	 * @ordered
	 */
	protected static final int MANAGED_BY_ADAPTER_EFLAG = 1 << 23;

	/**
	 * This is true if the Managed By Adapter attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int MANAGED_BY_ADAPTER_ESETFLAG = 1 << 24;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RemoteExecutionScriptDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.REMOTE_EXECUTION_SCRIPT_DTO;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getProperties() {
		if (properties == null) {
			properties = new EObjectResolvingEList.Unsettable(ExecutionPropertyDTO.class, this, 41);
		}
		return properties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetProperties() {
		if (properties != null) ((InternalEList.Unsettable)properties).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetProperties() {
		if (properties != null) return ((InternalEList.Unsettable)properties).isSet();
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAdapterId() {
		return adapterId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAdapterId(String newAdapterId) {
		String oldAdapterId = adapterId;
		adapterId = newAdapterId;
		boolean oldAdapterIdESet = (ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 42, oldAdapterId, adapterId, !oldAdapterIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetAdapterId() {
		String oldAdapterId = adapterId;
		boolean oldAdapterIdESet = (ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0;
		adapterId = ADAPTER_ID_EDEFAULT;
		ALL_FLAGS &= ~ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 42, oldAdapterId, ADAPTER_ID_EDEFAULT, oldAdapterIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetAdapterId() {
		return (ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFullPath() {
		return fullPath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFullPath(String newFullPath) {
		String oldFullPath = fullPath;
		fullPath = newFullPath;
		boolean oldFullPathESet = (ALL_FLAGS & FULL_PATH_ESETFLAG) != 0;
		ALL_FLAGS |= FULL_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43, oldFullPath, fullPath, !oldFullPathESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetFullPath() {
		String oldFullPath = fullPath;
		boolean oldFullPathESet = (ALL_FLAGS & FULL_PATH_ESETFLAG) != 0;
		fullPath = FULL_PATH_EDEFAULT;
		ALL_FLAGS &= ~FULL_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 43, oldFullPath, FULL_PATH_EDEFAULT, oldFullPathESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetFullPath() {
		return (ALL_FLAGS & FULL_PATH_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSharePrefix() {
		return sharePrefix;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSharePrefix(String newSharePrefix) {
		String oldSharePrefix = sharePrefix;
		sharePrefix = newSharePrefix;
		boolean oldSharePrefixESet = (ALL_FLAGS & SHARE_PREFIX_ESETFLAG) != 0;
		ALL_FLAGS |= SHARE_PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 44, oldSharePrefix, sharePrefix, !oldSharePrefixESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetSharePrefix() {
		String oldSharePrefix = sharePrefix;
		boolean oldSharePrefixESet = (ALL_FLAGS & SHARE_PREFIX_ESETFLAG) != 0;
		sharePrefix = SHARE_PREFIX_EDEFAULT;
		ALL_FLAGS &= ~SHARE_PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 44, oldSharePrefix, SHARE_PREFIX_EDEFAULT, oldSharePrefixESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetSharePrefix() {
		return (ALL_FLAGS & SHARE_PREFIX_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getRelativePath() {
		return relativePath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRelativePath(String newRelativePath) {
		String oldRelativePath = relativePath;
		relativePath = newRelativePath;
		boolean oldRelativePathESet = (ALL_FLAGS & RELATIVE_PATH_ESETFLAG) != 0;
		ALL_FLAGS |= RELATIVE_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldRelativePath, relativePath, !oldRelativePathESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetRelativePath() {
		String oldRelativePath = relativePath;
		boolean oldRelativePathESet = (ALL_FLAGS & RELATIVE_PATH_ESETFLAG) != 0;
		relativePath = RELATIVE_PATH_EDEFAULT;
		ALL_FLAGS &= ~RELATIVE_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 45, oldRelativePath, RELATIVE_PATH_EDEFAULT, oldRelativePathESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetRelativePath() {
		return (ALL_FLAGS & RELATIVE_PATH_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isManagedByAdapter() {
		return (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setManagedByAdapter(boolean newManagedByAdapter) {
		boolean oldManagedByAdapter = (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
		if (newManagedByAdapter) ALL_FLAGS |= MANAGED_BY_ADAPTER_EFLAG;
		else ALL_FLAGS &= ~MANAGED_BY_ADAPTER_EFLAG;
		boolean oldManagedByAdapterESet = (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
		ALL_FLAGS |= MANAGED_BY_ADAPTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 46, oldManagedByAdapter, newManagedByAdapter, !oldManagedByAdapterESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetManagedByAdapter() {
		boolean oldManagedByAdapter = (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
		boolean oldManagedByAdapterESet = (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
		ALL_FLAGS &= ~MANAGED_BY_ADAPTER_EFLAG;
		ALL_FLAGS &= ~MANAGED_BY_ADAPTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 46, oldManagedByAdapter, MANAGED_BY_ADAPTER_EDEFAULT, oldManagedByAdapterESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetManagedByAdapter() {
		return (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 49:
				return getFavoriteMachineId();
			case 50:
				return getFavoriteMachineName();
			case 47:
				return getInputParameters();
			case 48:
				return getFavoriteMachineItemId();
			case 41:
				return getProperties();
			case 42:
				return getAdapterId();
			case 43:
				return getFullPath();
			case 44:
				return getSharePrefix();
			case 45:
				return getRelativePath();
			case 46:
				return isManagedByAdapter() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 49:
				setFavoriteMachineId((String) newValue);
				return;
			case 50:
				setFavoriteMachineName((String) newValue);
				return;
			case 47:
				getInputParameters().clear();
				getInputParameters().addAll((Collection) newValue);
				return;
			case 48:
				setFavoriteMachineItemId((UUID) newValue);
				return;
			case 41:
				getProperties().clear();
				getProperties().addAll((Collection)newValue);
				return;
			case 42:
				setAdapterId((String)newValue);
				return;
			case 43:
				setFullPath((String)newValue);
				return;
			case 44:
				setSharePrefix((String)newValue);
				return;
			case 45:
				setRelativePath((String)newValue);
				return;
			case 46:
				setManagedByAdapter(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 49:
				setFavoriteMachineId(FAVORITE_MACHINE_ID_EDEFAULT);
				return;
			case 50:
				setFavoriteMachineName(FAVORITE_MACHINE_NAME_EDEFAULT);
				return;
			case 47:
				getInputParameters().clear();
				return;
			case 48:
				setFavoriteMachineItemId(FAVORITE_MACHINE_ITEM_ID_EDEFAULT);
				return;
			case 41:
				unsetProperties();
				return;
			case 42:
				unsetAdapterId();
				return;
			case 43:
				unsetFullPath();
				return;
			case 44:
				unsetSharePrefix();
				return;
			case 45:
				unsetRelativePath();
				return;
			case 46:
				unsetManagedByAdapter();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 49:
				return FAVORITE_MACHINE_ID_EDEFAULT == null ? favoriteMachineId != null : !FAVORITE_MACHINE_ID_EDEFAULT.equals(favoriteMachineId);
			case 50:
				return FAVORITE_MACHINE_NAME_EDEFAULT == null ? favoriteMachineName != null : !FAVORITE_MACHINE_NAME_EDEFAULT.equals(favoriteMachineName);
			case 47:
				return inputParameters != null && !inputParameters.isEmpty();
			case 48:
				return FAVORITE_MACHINE_ITEM_ID_EDEFAULT == null ? favoriteMachineItemId != null : !FAVORITE_MACHINE_ITEM_ID_EDEFAULT.equals(favoriteMachineItemId);
			case 41:
				return isSetProperties();
			case 42:
				return isSetAdapterId();
			case 43:
				return isSetFullPath();
			case 44:
				return isSetSharePrefix();
			case 45:
				return isSetRelativePath();
			case 46:
				return isSetManagedByAdapter();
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
		result.append(" (adapterId: ");
		if ((ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0) result.append(adapterId); else result.append("<unset>");
		result.append(", fullPath: ");
		if ((ALL_FLAGS & FULL_PATH_ESETFLAG) != 0) result.append(fullPath); else result.append("<unset>");
		result.append(", sharePrefix: ");
		if ((ALL_FLAGS & SHARE_PREFIX_ESETFLAG) != 0) result.append(sharePrefix); else result.append("<unset>");
		result.append(", relativePath: ");
		if ((ALL_FLAGS & RELATIVE_PATH_ESETFLAG) != 0) result.append(relativePath); else result.append("<unset>");
		result.append(", managedByAdapter: ");
		if ((ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0) result.append((ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //RemoteExecutionScriptDTOImpl
