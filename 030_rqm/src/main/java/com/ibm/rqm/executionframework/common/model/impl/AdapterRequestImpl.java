package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.executionframework.common.model.AdapterRequest;
import com.ibm.rqm.executionframework.common.model.AdapterRequestHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Adapter Request</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getPropertiesMap <em>Properties Map</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getSelectedAdapterId <em>Selected Adapter Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getProgress <em>Progress</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getResponse <em>Response</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getRequestType <em>Request Type</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#isTaken <em>Taken</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getCreator <em>Creator</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getResourceSharePrefix <em>Resource Share Prefix</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getResourceRelativePath <em>Resource Relative Path</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getResourceFullPath <em>Resource Full Path</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#isManagedByAdapter <em>Managed By Adapter</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterRequestImpl#isScrapable <em>Scrapable</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AdapterRequestImpl extends SimpleItemImpl implements AdapterRequest 
{
	protected int ALL_FLAGS = 0;
	/**
	 * The cached value of the '{@link #getPropertiesMap() <em>Properties Map</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPropertiesMap()
	 * @generated
	 * @ordered
	 */
	protected EList propertiesMap;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final int ID_EDEFAULT = -1;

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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getSelectedAdapterId() <em>Selected Adapter Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectedAdapterId()
	 * @generated
	 * @ordered
	 */
	protected static final int SELECTED_ADAPTER_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSelectedAdapterId() <em>Selected Adapter Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectedAdapterId()
	 * @generated
	 * @ordered
	 */
	protected int selectedAdapterId = SELECTED_ADAPTER_ID_EDEFAULT;

	/**
	 * This is true if the Selected Adapter Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SELECTED_ADAPTER_ID_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '{@link #getProgress() <em>Progress</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProgress()
	 * @generated
	 * @ordered
	 */
	protected static final int PROGRESS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getProgress() <em>Progress</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProgress()
	 * @generated
	 * @ordered
	 */
	protected int progress = PROGRESS_EDEFAULT;

	/**
	 * This is true if the Progress attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int PROGRESS_ESETFLAG = 1 << 13;

	/**
	 * The cached value of the '{@link #getResponse() <em>Response</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResponse()
	 * @generated
	 * @ordered
	 */
	protected IAdapterResponse response;

	/**
	 * This is true if the Response containment reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RESPONSE_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getRequestType() <em>Request Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRequestType()
	 * @generated
	 * @ordered
	 */
	protected static final AdapterCapability REQUEST_TYPE_EDEFAULT = AdapterCapability.EXECUTE_LITERAL;

	/**
	 * The cached value of the '{@link #getRequestType() <em>Request Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRequestType()
	 * @generated
	 * @ordered
	 */
	protected AdapterCapability requestType = REQUEST_TYPE_EDEFAULT;

	/**
	 * This is true if the Request Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int REQUEST_TYPE_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #isTaken() <em>Taken</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTaken()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TAKEN_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isTaken() <em>Taken</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTaken()
	 * @generated
	 * @ordered
	 */
	protected static final int TAKEN_EFLAG = 1 << 16;

	/**
	 * This is true if the Taken attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int TAKEN_ESETFLAG = 1 << 17;

	/**
	 * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreator()
	 * @generated
	 * @ordered
	 */
	protected IContributorHandle creator;

	/**
	 * This is true if the Creator reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int CREATOR_ESETFLAG = 1 << 18;

	/**
	 * The default value of the '{@link #getResourceSharePrefix() <em>Resource Share Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceSharePrefix()
	 * @generated
	 * @ordered
	 */
	protected static final String RESOURCE_SHARE_PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceSharePrefix() <em>Resource Share Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceSharePrefix()
	 * @generated
	 * @ordered
	 */
	protected String resourceSharePrefix = RESOURCE_SHARE_PREFIX_EDEFAULT;

	/**
	 * This is true if the Resource Share Prefix attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RESOURCE_SHARE_PREFIX_ESETFLAG = 1 << 19;

	/**
	 * The default value of the '{@link #getResourceRelativePath() <em>Resource Relative Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceRelativePath()
	 * @generated
	 * @ordered
	 */
	protected static final String RESOURCE_RELATIVE_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceRelativePath() <em>Resource Relative Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceRelativePath()
	 * @generated
	 * @ordered
	 */
	protected String resourceRelativePath = RESOURCE_RELATIVE_PATH_EDEFAULT;

	/**
	 * This is true if the Resource Relative Path attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RESOURCE_RELATIVE_PATH_ESETFLAG = 1 << 20;

	/**
	 * The default value of the '{@link #getResourceFullPath() <em>Resource Full Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceFullPath()
	 * @generated
	 * @ordered
	 */
	protected static final String RESOURCE_FULL_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceFullPath() <em>Resource Full Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceFullPath()
	 * @generated
	 * @ordered
	 */
	protected String resourceFullPath = RESOURCE_FULL_PATH_EDEFAULT;

	/**
	 * This is true if the Resource Full Path attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RESOURCE_FULL_PATH_ESETFLAG = 1 << 21;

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
	protected static final int MANAGED_BY_ADAPTER_EFLAG = 1 << 22;

	/**
	 * This is true if the Managed By Adapter attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int MANAGED_BY_ADAPTER_ESETFLAG = 1 << 23;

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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ESETFLAG = 1 << 24;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectArea()
	 * @generated
	 * @ordered
	 */
	protected IProjectAreaHandle projectArea;

	/**
	 * This is true if the Project Area reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 25;

	/**
	 * The default value of the '{@link #isScrapable() <em>Scrapable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isScrapable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SCRAPABLE_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isScrapable() <em>Scrapable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isScrapable()
	 * @generated
	 * @ordered
	 */
	protected static final int SCRAPABLE_EFLAG = 1 << 26;

	/**
	 * This is true if the Scrapable attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SCRAPABLE_ESETFLAG = 1 << 27;

	/**
	 * The bias representing where the definition of this feature starts relative to the features inherited from the super type. This must be a static final, so that instances for each class can leverage this value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private static final int EOFFSET_CORRECTION = ExecutionframeworkPackage.Literals.ADAPTER_REQUEST.getFeatureID(ExecutionframeworkPackage.Literals.ADAPTER_REQUEST__PROPERTIES_MAP) - ExecutionframeworkPackage.ADAPTER_REQUEST__PROPERTIES_MAP;

			/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AdapterRequestImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
		@Override
  protected EClass eStaticClass() {
    return ExecutionframeworkPackage.Literals.ADAPTER_REQUEST;
  }

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getPropertiesMap() {
		if (propertiesMap == null) {
			propertiesMap = new EObjectContainmentEList.Unsettable(IPropertyEntry.class, this, ExecutionframeworkPackage.ADAPTER_REQUEST__PROPERTIES_MAP + EOFFSET_CORRECTION);
		}
		return propertiesMap;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPropertiesMap() {
		if (propertiesMap != null) ((InternalEList.Unsettable)propertiesMap).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPropertiesMap() {
		return propertiesMap != null && ((InternalEList.Unsettable)propertiesMap).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getSelectedAdapterId() {
		return selectedAdapterId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSelectedAdapterId(int newSelectedAdapterId) {
		int oldSelectedAdapterId = selectedAdapterId;
		selectedAdapterId = newSelectedAdapterId;
		boolean oldSelectedAdapterIdESet = (ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SELECTED_ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__SELECTED_ADAPTER_ID + EOFFSET_CORRECTION, oldSelectedAdapterId, selectedAdapterId, !oldSelectedAdapterIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetSelectedAdapterId() {
		int oldSelectedAdapterId = selectedAdapterId;
		boolean oldSelectedAdapterIdESet = (ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0;
		selectedAdapterId = SELECTED_ADAPTER_ID_EDEFAULT;
		ALL_FLAGS &= ~SELECTED_ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__SELECTED_ADAPTER_ID + EOFFSET_CORRECTION, oldSelectedAdapterId, SELECTED_ADAPTER_ID_EDEFAULT, oldSelectedAdapterIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetSelectedAdapterId() {
		return (ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getProgress() {
		return progress;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProgress(int newProgress) {
		int oldProgress = progress;
		progress = newProgress;
		boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
		ALL_FLAGS |= PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__PROGRESS + EOFFSET_CORRECTION, oldProgress, progress, !oldProgressESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetProgress() {
		int oldProgress = progress;
		boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
		progress = PROGRESS_EDEFAULT;
		ALL_FLAGS &= ~PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__PROGRESS + EOFFSET_CORRECTION, oldProgress, PROGRESS_EDEFAULT, oldProgressESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetProgress() {
		return (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IAdapterResponse getResponse() {
		return response;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetResponse(IAdapterResponse newResponse, NotificationChain msgs) {
		IAdapterResponse oldResponse = response;
		response = newResponse;
		boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
		ALL_FLAGS |= RESPONSE_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE + EOFFSET_CORRECTION, oldResponse, newResponse, !oldResponseESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setResponse(IAdapterResponse newResponse) {
		if (newResponse != response) {
			NotificationChain msgs = null;
			if (response != null)
				msgs = ((InternalEObject)response).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE + EOFFSET_CORRECTION), null, msgs);
			if (newResponse != null)
				msgs = ((InternalEObject)newResponse).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetResponse(newResponse, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
			ALL_FLAGS |= RESPONSE_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE + EOFFSET_CORRECTION, newResponse, newResponse, !oldResponseESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicUnsetResponse(NotificationChain msgs) {
		IAdapterResponse oldResponse = response;
		response = null;
		boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
		ALL_FLAGS &= ~RESPONSE_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE + EOFFSET_CORRECTION, oldResponse, null, oldResponseESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetResponse() {
		if (response != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)response).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetResponse(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
			ALL_FLAGS &= ~RESPONSE_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE + EOFFSET_CORRECTION, null, null, oldResponseESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetResponse() {
		return (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AdapterCapability getRequestType() {
		return requestType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRequestType(AdapterCapability newRequestType) {
		AdapterCapability oldRequestType = requestType;
		requestType = newRequestType == null ? REQUEST_TYPE_EDEFAULT : newRequestType;
		boolean oldRequestTypeESet = (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= REQUEST_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__REQUEST_TYPE + EOFFSET_CORRECTION, oldRequestType, requestType, !oldRequestTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetRequestType() {
		AdapterCapability oldRequestType = requestType;
		boolean oldRequestTypeESet = (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
		requestType = REQUEST_TYPE_EDEFAULT;
		ALL_FLAGS &= ~REQUEST_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__REQUEST_TYPE + EOFFSET_CORRECTION, oldRequestType, REQUEST_TYPE_EDEFAULT, oldRequestTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetRequestType() {
		return (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isTaken() {
		return (ALL_FLAGS & TAKEN_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTaken(boolean newTaken) {
		boolean oldTaken = (ALL_FLAGS & TAKEN_EFLAG) != 0;
		if (newTaken) ALL_FLAGS |= TAKEN_EFLAG; else ALL_FLAGS &= ~TAKEN_EFLAG;
		boolean oldTakenESet = (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
		ALL_FLAGS |= TAKEN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__TAKEN + EOFFSET_CORRECTION, oldTaken, newTaken, !oldTakenESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetTaken() {
		boolean oldTaken = (ALL_FLAGS & TAKEN_EFLAG) != 0;
		boolean oldTakenESet = (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
		ALL_FLAGS &= ~TAKEN_EFLAG;
		ALL_FLAGS &= ~TAKEN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__TAKEN + EOFFSET_CORRECTION, oldTaken, TAKEN_EDEFAULT, oldTakenESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetTaken() {
		return (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IContributorHandle getCreator() {
		if (creator != null && ((EObject)creator).eIsProxy()) {
			InternalEObject oldCreator = (InternalEObject)creator;
			creator = (IContributorHandle)eResolveProxy(oldCreator);
			if (creator != oldCreator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionframeworkPackage.ADAPTER_REQUEST__CREATOR + EOFFSET_CORRECTION, oldCreator, creator));
			}
		}
		return creator;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public IContributorHandle basicGetCreator() {
		return creator;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCreator(IContributorHandle newCreator) {
		IContributorHandle oldCreator = creator;
		creator = newCreator;
		boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		ALL_FLAGS |= CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__CREATOR + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCreator() {
		IContributorHandle oldCreator = creator;
		boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		creator = null;
		ALL_FLAGS &= ~CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__CREATOR + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCreator() {
		return (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getResourceSharePrefix() {
		return resourceSharePrefix;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setResourceSharePrefix(String newResourceSharePrefix) {
		String oldResourceSharePrefix = resourceSharePrefix;
		resourceSharePrefix = newResourceSharePrefix;
		boolean oldResourceSharePrefixESet = (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
		ALL_FLAGS |= RESOURCE_SHARE_PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX + EOFFSET_CORRECTION, oldResourceSharePrefix, resourceSharePrefix, !oldResourceSharePrefixESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetResourceSharePrefix() {
		String oldResourceSharePrefix = resourceSharePrefix;
		boolean oldResourceSharePrefixESet = (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
		resourceSharePrefix = RESOURCE_SHARE_PREFIX_EDEFAULT;
		ALL_FLAGS &= ~RESOURCE_SHARE_PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX + EOFFSET_CORRECTION, oldResourceSharePrefix, RESOURCE_SHARE_PREFIX_EDEFAULT, oldResourceSharePrefixESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetResourceSharePrefix() {
		return (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getResourceRelativePath() {
		return resourceRelativePath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setResourceRelativePath(String newResourceRelativePath) {
		String oldResourceRelativePath = resourceRelativePath;
		resourceRelativePath = newResourceRelativePath;
		boolean oldResourceRelativePathESet = (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
		ALL_FLAGS |= RESOURCE_RELATIVE_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH + EOFFSET_CORRECTION, oldResourceRelativePath, resourceRelativePath, !oldResourceRelativePathESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetResourceRelativePath() {
		String oldResourceRelativePath = resourceRelativePath;
		boolean oldResourceRelativePathESet = (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
		resourceRelativePath = RESOURCE_RELATIVE_PATH_EDEFAULT;
		ALL_FLAGS &= ~RESOURCE_RELATIVE_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH + EOFFSET_CORRECTION, oldResourceRelativePath, RESOURCE_RELATIVE_PATH_EDEFAULT, oldResourceRelativePathESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetResourceRelativePath() {
		return (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getResourceFullPath() {
		return resourceFullPath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setResourceFullPath(String newResourceFullPath) {
		String oldResourceFullPath = resourceFullPath;
		resourceFullPath = newResourceFullPath;
		boolean oldResourceFullPathESet = (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
		ALL_FLAGS |= RESOURCE_FULL_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_FULL_PATH + EOFFSET_CORRECTION, oldResourceFullPath, resourceFullPath, !oldResourceFullPathESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetResourceFullPath() {
		String oldResourceFullPath = resourceFullPath;
		boolean oldResourceFullPathESet = (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
		resourceFullPath = RESOURCE_FULL_PATH_EDEFAULT;
		ALL_FLAGS &= ~RESOURCE_FULL_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_FULL_PATH + EOFFSET_CORRECTION, oldResourceFullPath, RESOURCE_FULL_PATH_EDEFAULT, oldResourceFullPathESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetResourceFullPath() {
		return (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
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
		if (newManagedByAdapter) ALL_FLAGS |= MANAGED_BY_ADAPTER_EFLAG; else ALL_FLAGS &= ~MANAGED_BY_ADAPTER_EFLAG;
		boolean oldManagedByAdapterESet = (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
		ALL_FLAGS |= MANAGED_BY_ADAPTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION, oldManagedByAdapter, newManagedByAdapter, !oldManagedByAdapterESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION, oldManagedByAdapter, MANAGED_BY_ADAPTER_EDEFAULT, oldManagedByAdapterESet));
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
	public String getState() {
		return state;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setState(String newState) {
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__STATE + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__STATE + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionframeworkPackage.ADAPTER_REQUEST__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public IProjectAreaHandle basicGetProjectArea() {
		return projectArea;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.ADAPTER_REQUEST__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.ADAPTER_REQUEST__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetProjectArea() {
		return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isScrapable() {
		return (ALL_FLAGS & SCRAPABLE_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setScrapable(boolean newScrapable) {
		boolean oldScrapable = (ALL_FLAGS & SCRAPABLE_EFLAG) != 0;
		if (newScrapable) ALL_FLAGS |= SCRAPABLE_EFLAG; else ALL_FLAGS &= ~SCRAPABLE_EFLAG;
		boolean oldScrapableESet = (ALL_FLAGS & SCRAPABLE_ESETFLAG) != 0;
		ALL_FLAGS |= SCRAPABLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31 + EOFFSET_CORRECTION, oldScrapable, newScrapable, !oldScrapableESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetScrapable() {
		boolean oldScrapable = (ALL_FLAGS & SCRAPABLE_EFLAG) != 0;
		boolean oldScrapableESet = (ALL_FLAGS & SCRAPABLE_ESETFLAG) != 0;
		ALL_FLAGS &= ~SCRAPABLE_EFLAG;
		ALL_FLAGS &= ~SCRAPABLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 31 + EOFFSET_CORRECTION, oldScrapable, SCRAPABLE_EDEFAULT, oldScrapableESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetScrapable() {
		return (ALL_FLAGS & SCRAPABLE_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID - EOFFSET_CORRECTION)
    {
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROPERTIES_MAP:
        return ((InternalEList)getPropertiesMap()).basicRemove(otherEnd, msgs);
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE:
        return basicUnsetResponse(msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID - EOFFSET_CORRECTION)
    {
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROPERTIES_MAP:
        return getPropertiesMap();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__ID:
        return new Integer(getId());
      case ExecutionframeworkPackage.ADAPTER_REQUEST__SELECTED_ADAPTER_ID:
        return new Integer(getSelectedAdapterId());
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROGRESS:
        return new Integer(getProgress());
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE:
        return getResponse();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__REQUEST_TYPE:
        return getRequestType();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__TAKEN:
        return isTaken() ? Boolean.TRUE : Boolean.FALSE;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__CREATOR:
        if (resolve) return getCreator();
        return basicGetCreator();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX:
        return getResourceSharePrefix();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH:
        return getResourceRelativePath();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_FULL_PATH:
        return getResourceFullPath();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__MANAGED_BY_ADAPTER:
        return isManagedByAdapter() ? Boolean.TRUE : Boolean.FALSE;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__STATE:
        return getState();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROJECT_AREA:
        if (resolve) return getProjectArea();
        return basicGetProjectArea();
      case 31:
        return isScrapable() ? Boolean.TRUE : Boolean.FALSE;
    }
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID - EOFFSET_CORRECTION)
    {
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROPERTIES_MAP:
        getPropertiesMap().clear();
        getPropertiesMap().addAll((Collection)newValue);
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__ID:
        setId(((Integer)newValue).intValue());
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__SELECTED_ADAPTER_ID:
        setSelectedAdapterId(((Integer)newValue).intValue());
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROGRESS:
        setProgress(((Integer)newValue).intValue());
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE:
        setResponse((IAdapterResponse)newValue);
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__REQUEST_TYPE:
        setRequestType((AdapterCapability)newValue);
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__TAKEN:
        setTaken(((Boolean)newValue).booleanValue());
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__CREATOR:
        setCreator((IContributorHandle)newValue);
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX:
        setResourceSharePrefix((String)newValue);
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH:
        setResourceRelativePath((String)newValue);
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_FULL_PATH:
        setResourceFullPath((String)newValue);
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__MANAGED_BY_ADAPTER:
        setManagedByAdapter(((Boolean)newValue).booleanValue());
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__STATE:
        setState((String)newValue);
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROJECT_AREA:
        setProjectArea((IProjectAreaHandle)newValue);
        return;
      case 31:
        setScrapable(((Boolean)newValue).booleanValue());
        return;
    }
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
  public void eUnset(int featureID) {
    switch (featureID - EOFFSET_CORRECTION)
    {
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROPERTIES_MAP:
        unsetPropertiesMap();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__ID:
        unsetId();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__SELECTED_ADAPTER_ID:
        unsetSelectedAdapterId();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROGRESS:
        unsetProgress();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE:
        unsetResponse();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__REQUEST_TYPE:
        unsetRequestType();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__TAKEN:
        unsetTaken();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__CREATOR:
        unsetCreator();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX:
        unsetResourceSharePrefix();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH:
        unsetResourceRelativePath();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_FULL_PATH:
        unsetResourceFullPath();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__MANAGED_BY_ADAPTER:
        unsetManagedByAdapter();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__STATE:
        unsetState();
        return;
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROJECT_AREA:
        unsetProjectArea();
        return;
      case 31:
        unsetScrapable();
        return;
    }
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
  public boolean eIsSet(int featureID) {
    switch (featureID - EOFFSET_CORRECTION)
    {
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROPERTIES_MAP:
        return isSetPropertiesMap();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__ID:
        return isSetId();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__SELECTED_ADAPTER_ID:
        return isSetSelectedAdapterId();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROGRESS:
        return isSetProgress();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE:
        return isSetResponse();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__REQUEST_TYPE:
        return isSetRequestType();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__TAKEN:
        return isSetTaken();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__CREATOR:
        return isSetCreator();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX:
        return isSetResourceSharePrefix();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH:
        return isSetResourceRelativePath();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_FULL_PATH:
        return isSetResourceFullPath();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__MANAGED_BY_ADAPTER:
        return isSetManagedByAdapter();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__STATE:
        return isSetState();
      case ExecutionframeworkPackage.ADAPTER_REQUEST__PROJECT_AREA:
        return isSetProjectArea();
      case 31:
        return isSetScrapable();
    }
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    if (baseClass == IAdapterRequestHandle.class) {
      return -1;
    }
    if (baseClass == AdapterRequestHandle.class) {
      return -1;
    }
    if (baseClass == IAdapterRequest.class) {
      return -1;
    }
    if (baseClass == AdapterRequest.class) {
      switch (baseFeatureID - EOFFSET_CORRECTION)
      {
        case ExecutionframeworkPackage.ADAPTER_REQUEST__PROPERTIES_MAP: return ExecutionframeworkPackage.ADAPTER_REQUEST__PROPERTIES_MAP + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__ID: return ExecutionframeworkPackage.ADAPTER_REQUEST__ID + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__SELECTED_ADAPTER_ID: return ExecutionframeworkPackage.ADAPTER_REQUEST__SELECTED_ADAPTER_ID + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__PROGRESS: return ExecutionframeworkPackage.ADAPTER_REQUEST__PROGRESS + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE: return ExecutionframeworkPackage.ADAPTER_REQUEST__RESPONSE + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__REQUEST_TYPE: return ExecutionframeworkPackage.ADAPTER_REQUEST__REQUEST_TYPE + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__TAKEN: return ExecutionframeworkPackage.ADAPTER_REQUEST__TAKEN + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__CREATOR: return ExecutionframeworkPackage.ADAPTER_REQUEST__CREATOR + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX: return ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH: return ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_FULL_PATH: return ExecutionframeworkPackage.ADAPTER_REQUEST__RESOURCE_FULL_PATH + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__MANAGED_BY_ADAPTER: return ExecutionframeworkPackage.ADAPTER_REQUEST__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__STATE: return ExecutionframeworkPackage.ADAPTER_REQUEST__STATE + EOFFSET_CORRECTION;
        case ExecutionframeworkPackage.ADAPTER_REQUEST__PROJECT_AREA: return ExecutionframeworkPackage.ADAPTER_REQUEST__PROJECT_AREA + EOFFSET_CORRECTION;
        case 31: return 31 + EOFFSET_CORRECTION;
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
	@Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (id: ");
    if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id);
    else result.append("<unset>");
    result.append(", selectedAdapterId: ");
    if ((ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0) result.append(selectedAdapterId);
    else result.append("<unset>");
    result.append(", progress: ");
    if ((ALL_FLAGS & PROGRESS_ESETFLAG) != 0) result.append(progress);
    else result.append("<unset>");
    result.append(", requestType: ");
    if ((ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0) result.append(requestType);
    else result.append("<unset>");
    result.append(", taken: ");
    if ((ALL_FLAGS & TAKEN_ESETFLAG) != 0) result.append((ALL_FLAGS & TAKEN_EFLAG) != 0);
    else result.append("<unset>");
    result.append(", resourceSharePrefix: ");
    if ((ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0) result.append(resourceSharePrefix);
    else result.append("<unset>");
    result.append(", resourceRelativePath: ");
    if ((ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0) result.append(resourceRelativePath);
    else result.append("<unset>");
    result.append(", resourceFullPath: ");
    if ((ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0) result.append(resourceFullPath);
    else result.append("<unset>");
    result.append(", managedByAdapter: ");
    if ((ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0) result.append((ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0);
    else result.append("<unset>");
    result.append(", state: ");
    if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state);
    else result.append("<unset>");
    result.append(", scrapable: ");
    if ((ALL_FLAGS & SCRAPABLE_ESETFLAG) != 0) result.append((ALL_FLAGS & SCRAPABLE_EFLAG) != 0);
    else result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} //AdapterRequestImpl
