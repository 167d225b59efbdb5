package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rqm.planning.common.IVariableValue;
import java.util.Map;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreEMap;

import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.RemoteExecutionScript;
import com.ibm.rqm.planning.common.model.RemoteExecutionScriptHandle;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 *
 *       This holds information about a Remote Execution Script.
 *     It has the appropriate information embedded in it.
 *
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Remote Execution Script</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.RemoteExecutionScriptImpl#getAdapterId <em>Adapter Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.RemoteExecutionScriptImpl#getFullPath <em>Full Path</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.RemoteExecutionScriptImpl#getSharePrefix <em>Share Prefix</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.RemoteExecutionScriptImpl#getRelativePath <em>Relative Path</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.RemoteExecutionScriptImpl#isManagedByAdapter <em>Managed By Adapter</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.RemoteExecutionScriptImpl#getProperties <em>Properties</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RemoteExecutionScriptImpl extends ExecutionScriptImpl implements RemoteExecutionScript {
	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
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
	 * This is true if the AdapterId attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ADAPTER_ID_ESETFLAG = 1 << 15;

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
	 * This is true if the FullPath attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int FULL_PATH_ESETFLAG = 1 << 16;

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
	 * This is true if the SharePrefix attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SHARE_PREFIX_ESETFLAG = 1 << 17;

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
	 * This is true if the RelativePath attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RELATIVE_PATH_ESETFLAG = 1 << 18;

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
	protected static final int MANAGED_BY_ADAPTER_EFLAG = 1 << 19;

	/**
	 * This is true if the ManagedByAdapter attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int MANAGED_BY_ADAPTER_ESETFLAG = 1 << 20;

	/**
	 * The offset correction used to convert between a feature id from the containing class to a feature id for this subclass.
	 * @generated
	 */
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getRemoteExecutionScript().getFeatureID(PlanningPackage.eINSTANCE.getRemoteExecutionScript_Properties()) - PlanningPackage.REMOTE_EXECUTION_SCRIPT__PROPERTIES;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RemoteExecutionScriptImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getRemoteExecutionScript();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Contains the Properties associated with the script.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList.Unsettable(IPropertyEntry.class, this, PlanningPackage.REMOTE_EXECUTION_SCRIPT__PROPERTIES + EOFFSET_CORRECTION);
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
	 *        The Adapter Id
	 *        <!-- end-user-doc -->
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
		boolean oldAdapterIdESet = (ALL_FLAGS2 & ADAPTER_ID_ESETFLAG) != 0;
		ALL_FLAGS2 |= ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.REMOTE_EXECUTION_SCRIPT__ADAPTER_ID + EOFFSET_CORRECTION, oldAdapterId, adapterId, !oldAdapterIdESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetAdapterId() {
		String oldAdapterId = adapterId;
		boolean oldAdapterIdESet = (ALL_FLAGS2 & ADAPTER_ID_ESETFLAG) != 0;
		adapterId = ADAPTER_ID_EDEFAULT;
		ALL_FLAGS2 &= ~ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.REMOTE_EXECUTION_SCRIPT__ADAPTER_ID + EOFFSET_CORRECTION, oldAdapterId, ADAPTER_ID_EDEFAULT, oldAdapterIdESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetAdapterId() {
		return (ALL_FLAGS2 & ADAPTER_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 *        The fullpath to the item
	 *        <!-- end-user-doc -->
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
		boolean oldFullPathESet = (ALL_FLAGS2 & FULL_PATH_ESETFLAG) != 0;
		ALL_FLAGS2 |= FULL_PATH_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.REMOTE_EXECUTION_SCRIPT__FULL_PATH + EOFFSET_CORRECTION, oldFullPath, fullPath, !oldFullPathESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetFullPath() {
		String oldFullPath = fullPath;
		boolean oldFullPathESet = (ALL_FLAGS2 & FULL_PATH_ESETFLAG) != 0;
		fullPath = FULL_PATH_EDEFAULT;
		ALL_FLAGS2 &= ~FULL_PATH_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.REMOTE_EXECUTION_SCRIPT__FULL_PATH + EOFFSET_CORRECTION, oldFullPath, FULL_PATH_EDEFAULT, oldFullPathESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetFullPath() {
		return (ALL_FLAGS2 & FULL_PATH_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 *        The share prefix of the item
	 *        <!-- end-user-doc -->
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
		boolean oldSharePrefixESet = (ALL_FLAGS2 & SHARE_PREFIX_ESETFLAG) != 0;
		ALL_FLAGS2 |= SHARE_PREFIX_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.REMOTE_EXECUTION_SCRIPT__SHARE_PREFIX + EOFFSET_CORRECTION, oldSharePrefix, sharePrefix, !oldSharePrefixESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetSharePrefix() {
		String oldSharePrefix = sharePrefix;
		boolean oldSharePrefixESet = (ALL_FLAGS2 & SHARE_PREFIX_ESETFLAG) != 0;
		sharePrefix = SHARE_PREFIX_EDEFAULT;
		ALL_FLAGS2 &= ~SHARE_PREFIX_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.REMOTE_EXECUTION_SCRIPT__SHARE_PREFIX + EOFFSET_CORRECTION, oldSharePrefix, SHARE_PREFIX_EDEFAULT, oldSharePrefixESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetSharePrefix() {
		return (ALL_FLAGS2 & SHARE_PREFIX_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 *        The relative path to the item
	 *        <!-- end-user-doc -->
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
		boolean oldRelativePathESet = (ALL_FLAGS2 & RELATIVE_PATH_ESETFLAG) != 0;
		ALL_FLAGS2 |= RELATIVE_PATH_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.REMOTE_EXECUTION_SCRIPT__RELATIVE_PATH + EOFFSET_CORRECTION, oldRelativePath, relativePath, !oldRelativePathESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetRelativePath() {
		String oldRelativePath = relativePath;
		boolean oldRelativePathESet = (ALL_FLAGS2 & RELATIVE_PATH_ESETFLAG) != 0;
		relativePath = RELATIVE_PATH_EDEFAULT;
		ALL_FLAGS2 &= ~RELATIVE_PATH_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.REMOTE_EXECUTION_SCRIPT__RELATIVE_PATH + EOFFSET_CORRECTION, oldRelativePath, RELATIVE_PATH_EDEFAULT, oldRelativePathESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetRelativePath() {
		return (ALL_FLAGS2 & RELATIVE_PATH_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isManagedByAdapter() {
		return (ALL_FLAGS2 & MANAGED_BY_ADAPTER_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setManagedByAdapter(boolean newManagedByAdapter) {
		boolean oldManagedByAdapter = (ALL_FLAGS2 & MANAGED_BY_ADAPTER_EFLAG) != 0;
		if (newManagedByAdapter) ALL_FLAGS2 |= MANAGED_BY_ADAPTER_EFLAG; else ALL_FLAGS2 &= ~MANAGED_BY_ADAPTER_EFLAG;
		boolean oldManagedByAdapterESet = (ALL_FLAGS2 & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
		ALL_FLAGS2 |= MANAGED_BY_ADAPTER_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.REMOTE_EXECUTION_SCRIPT__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION, oldManagedByAdapter, newManagedByAdapter, !oldManagedByAdapterESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetManagedByAdapter() {
		boolean oldManagedByAdapter = (ALL_FLAGS2 & MANAGED_BY_ADAPTER_EFLAG) != 0;
		boolean oldManagedByAdapterESet = (ALL_FLAGS2 & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
		ALL_FLAGS2 &= ~MANAGED_BY_ADAPTER_EFLAG;
		ALL_FLAGS2 &= ~MANAGED_BY_ADAPTER_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.REMOTE_EXECUTION_SCRIPT__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION, oldManagedByAdapter, MANAGED_BY_ADAPTER_EDEFAULT, oldManagedByAdapterESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetManagedByAdapter() {
		return (ALL_FLAGS2 & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
            case 95:
                return ((InternalEList) ((EMap.InternalMapView) getInputParameters()).eMap()).basicRemove(otherEnd, msgs);
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__PROPERTIES:
				return ((InternalEList)getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
            case 94:
                return getFavoriteMachine();
            case 95:
                if (coreType) return ((EMap.InternalMapView) getInputParameters()).eMap();
                return getInputParameters();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__PROPERTIES:
				return getProperties();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__ADAPTER_ID:
				return getAdapterId();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__FULL_PATH:
				return getFullPath();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__SHARE_PREFIX:
				return getSharePrefix();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__RELATIVE_PATH:
				return getRelativePath();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__MANAGED_BY_ADAPTER:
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
		switch (featureID - EOFFSET_CORRECTION) {
            case 94:
                setFavoriteMachine((LabResourceHandle) newValue);
                return;
            case 95:
                ((EStructuralFeature.Setting) ((EMap.InternalMapView) getInputParameters()).eMap()).set(newValue);
                return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__PROPERTIES:
				getProperties().clear();
				getProperties().addAll((Collection)newValue);
				return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__ADAPTER_ID:
				setAdapterId((String)newValue);
				return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__FULL_PATH:
				setFullPath((String)newValue);
				return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__SHARE_PREFIX:
				setSharePrefix((String)newValue);
				return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__RELATIVE_PATH:
				setRelativePath((String)newValue);
				return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__MANAGED_BY_ADAPTER:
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
		switch (featureID - EOFFSET_CORRECTION) {
            case 94:
                unsetFavoriteMachine();
                return;
            case 95:
                unsetInputParameters();
                return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__PROPERTIES:
				unsetProperties();
				return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__ADAPTER_ID:
				unsetAdapterId();
				return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__FULL_PATH:
				unsetFullPath();
				return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__SHARE_PREFIX:
				unsetSharePrefix();
				return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__RELATIVE_PATH:
				unsetRelativePath();
				return;
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__MANAGED_BY_ADAPTER:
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
		switch (featureID - EOFFSET_CORRECTION) {
            case 94:
                return isSetFavoriteMachine();
            case 95:
                return isSetInputParameters();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__PROPERTIES:
				return isSetProperties();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__ADAPTER_ID:
				return isSetAdapterId();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__FULL_PATH:
				return isSetFullPath();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__SHARE_PREFIX:
				return isSetSharePrefix();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__RELATIVE_PATH:
				return isSetRelativePath();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT__MANAGED_BY_ADAPTER:
				return isSetManagedByAdapter();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IRemoteExecutionScriptHandle.class) {
			return -1;
		}
		if (baseClass == RemoteExecutionScriptHandle.class) {
			return -1;
		}
		if (baseClass == IRemoteExecutionScript.class) {
			return -1;
		}
		if (baseClass == RemoteExecutionScript.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 94: return 94 + EOFFSET_CORRECTION;
                case 95: return 95 + EOFFSET_CORRECTION;

				case PlanningPackage.REMOTE_EXECUTION_SCRIPT__PROPERTIES: return PlanningPackage.REMOTE_EXECUTION_SCRIPT__PROPERTIES + EOFFSET_CORRECTION;
				case PlanningPackage.REMOTE_EXECUTION_SCRIPT__ADAPTER_ID: return PlanningPackage.REMOTE_EXECUTION_SCRIPT__ADAPTER_ID + EOFFSET_CORRECTION;
				case PlanningPackage.REMOTE_EXECUTION_SCRIPT__FULL_PATH: return PlanningPackage.REMOTE_EXECUTION_SCRIPT__FULL_PATH + EOFFSET_CORRECTION;
				case PlanningPackage.REMOTE_EXECUTION_SCRIPT__SHARE_PREFIX: return PlanningPackage.REMOTE_EXECUTION_SCRIPT__SHARE_PREFIX + EOFFSET_CORRECTION;
				case PlanningPackage.REMOTE_EXECUTION_SCRIPT__RELATIVE_PATH: return PlanningPackage.REMOTE_EXECUTION_SCRIPT__RELATIVE_PATH + EOFFSET_CORRECTION;
				case PlanningPackage.REMOTE_EXECUTION_SCRIPT__MANAGED_BY_ADAPTER: return PlanningPackage.REMOTE_EXECUTION_SCRIPT__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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
		if ((ALL_FLAGS2 & ADAPTER_ID_ESETFLAG) != 0) result.append(adapterId); else result.append("<unset>");
		result.append(", fullPath: ");
		if ((ALL_FLAGS2 & FULL_PATH_ESETFLAG) != 0) result.append(fullPath); else result.append("<unset>");
		result.append(", sharePrefix: ");
		if ((ALL_FLAGS2 & SHARE_PREFIX_ESETFLAG) != 0) result.append(sharePrefix); else result.append("<unset>");
		result.append(", relativePath: ");
		if ((ALL_FLAGS2 & RELATIVE_PATH_ESETFLAG) != 0) result.append(relativePath); else result.append("<unset>");
		result.append(", managedByAdapter: ");
		if ((ALL_FLAGS2 & MANAGED_BY_ADAPTER_ESETFLAG) != 0) result.append((ALL_FLAGS2&MANAGED_BY_ADAPTER_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The cached value of the '{@link #getFavoriteMachine() <em>FavoriteMachine</em>}' reference.
     * @generated
     */
    protected LabResourceHandle favoriteMachine;

    /**
     * The flag representing whether the FavoriteMachine reference has been set.
     * @generated
     */
    protected static final int FAVORITE_MACHINE_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public LabResourceHandle getFavoriteMachine() {
        if (favoriteMachine != null && ((EObject) favoriteMachine).eIsProxy()) {
            InternalEObject oldFavoriteMachine = (InternalEObject) favoriteMachine;
            favoriteMachine = (LabResourceHandle) eResolveProxy(oldFavoriteMachine);
            if (favoriteMachine != oldFavoriteMachine && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 94 + EOFFSET_CORRECTION, oldFavoriteMachine, favoriteMachine));
        }
        return favoriteMachine;
    }

    /**
     * @generated
     */
    public void setFavoriteMachine(LabResourceHandle newFavoriteMachine) {
        LabResourceHandle oldFavoriteMachine = favoriteMachine;
        favoriteMachine = newFavoriteMachine;
        boolean oldFavoriteMachineESet = (ALL_FLAGS1 & FAVORITE_MACHINE_ESETFLAG) != 0;
        ALL_FLAGS1 |= FAVORITE_MACHINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 94 + EOFFSET_CORRECTION, oldFavoriteMachine, favoriteMachine, !oldFavoriteMachineESet));
    }

    /**
     * @generated
     */
    public void unsetFavoriteMachine() {
        LabResourceHandle oldFavoriteMachine = favoriteMachine;
        boolean oldFavoriteMachineESet = (ALL_FLAGS1 & FAVORITE_MACHINE_ESETFLAG) != 0;
        favoriteMachine = null;
        ALL_FLAGS1 &= ~FAVORITE_MACHINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 94 + EOFFSET_CORRECTION, oldFavoriteMachine, null, oldFavoriteMachineESet));
    }

    /**
     * @generated
     */
    public boolean isSetFavoriteMachine() {
        return (ALL_FLAGS1 & FAVORITE_MACHINE_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getInputParameters() <em>InputParameters</em>}' map.
     * @generated
     */
    protected EMap inputParameters;

    /**
     * @generated
     */
    public Map getInputParameters() {
        if (inputParameters == null) {
            inputParameters = new EcoreEMap.Unsettable(PlanningPackage.eINSTANCE.getVariableMapEntry(), VariableMapEntryImpl.class, this, 95 + EOFFSET_CORRECTION);
        }
        return inputParameters.map();
    }

    /**
     * @generated
     */
    public void unsetInputParameters() {
        if (inputParameters != null) ((InternalEList.Unsettable) inputParameters).unset();
    }

    /**
     * @generated
     */
    public boolean isSetInputParameters() {
        return inputParameters != null && ((InternalEList.Unsettable) inputParameters).isSet();
    }
}
