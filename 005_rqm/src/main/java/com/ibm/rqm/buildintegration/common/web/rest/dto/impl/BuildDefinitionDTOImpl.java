package com.ibm.rqm.buildintegration.common.web.rest.dto.impl;

import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage;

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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Build Definition DTO</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl#getBuildRecords <em>Build Records</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl#getModified <em>Modified</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl#getProviderTypeId <em>Provider Type Id</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl#getState <em>State</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BuildDefinitionDTOImpl extends EObjectImpl implements BuildDefinitionDTO {
	/**
	 * The flag representing whether the Name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 0;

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
	 * The flag representing whether the Item Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 1;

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
	 * The flag representing whether the Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 2;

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
	 * The flag representing whether the External Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 3;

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
	 * The flag representing whether the Description attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 4;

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
	 * The cached value of the '{@link #getBuildRecords() <em>Build Records</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuildRecords()
	 * @generated
	 * @ordered
	 */
	protected EList buildRecords;

	/**
	 * The flag representing whether the State Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 5;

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
	 * The flag representing whether the Modified attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int MODIFIED_ESETFLAG = 1 << 6;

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
	 * The flag representing whether the Provider Type Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int PROVIDER_TYPE_ID_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProviderTypeId()
	 * @generated
	 * @ordered
	 */
	protected static final String PROVIDER_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected BuildRecordStatesDTO state;

	/**
	 * The flag representing whether the State reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ESETFLAG = 1 << 8;

	/**
	 * The flags to represent attribute values.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The name of this build definition
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The item ID of this build definition
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * The id of this build definition.
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * The external ID of the build definition.
	 */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
	 * The description of this build definition
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The state ID of this build definition.
	 */
	protected String stateId = STATE_ID_EDEFAULT;

	/**
	 * The time this build definition was last modified.
	 */
	protected String modified = MODIFIED_EDEFAULT;

	/**
	 * The provider type ID of the build adapter for this build definition
	 */
	protected String providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected BuildDefinitionDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.BUILD_DEFINITION_DTO;
	}

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #setName(String)
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newName the new value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #getName()
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_DEFINITION_DTO__NAME, oldName, name,
					!oldNameESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetName()
	 * @see #getName()
	 * @see #setName(String)
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_DEFINITION_DTO__NAME, oldName,
					NAME_EDEFAULT, oldNameESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getName <em>Name</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Name</em>' attribute is set.
	 * @see #unsetName()
	 * @see #getName()
	 * @see #setName(String)
	 */
	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #setItemId(String)
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getItemId <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newItemId the new value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #getItemId()
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_DEFINITION_DTO__ITEM_ID, oldItemId,
					itemId, !oldItemIdESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getItemId <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetItemId()
	 * @see #getItemId()
	 * @see #setItemId(String)
	 */
	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_DEFINITION_DTO__ITEM_ID,
					oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getItemId <em>Item Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Item Id</em>' attribute is set.
	 * @see #unsetItemId()
	 * @see #getItemId()
	 * @see #setItemId(String)
	 */
	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #setId(int)
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newId the new value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #getId()
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_DEFINITION_DTO__ID, oldId, id,
					!oldIdESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetId()
	 * @see #getId()
	 * @see #setId(int)
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_DEFINITION_DTO__ID, oldId,
					ID_EDEFAULT, oldIdESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getId <em>Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Id</em>' attribute is set.
	 * @see #unsetId()
	 * @see #getId()
	 * @see #setId(int)
	 */
	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>External Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>External Id</em>' attribute.
	 * @see #isSetExternalId()
	 * @see #unsetExternalId()
	 * @see #setExternalId(String)
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getExternalId <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newExternalId the new value of the '<em>External Id</em>' attribute.
	 * @see #isSetExternalId()
	 * @see #unsetExternalId()
	 * @see #getExternalId()
	 */
	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_DEFINITION_DTO__EXTERNAL_ID,
					oldExternalId, externalId, !oldExternalIdESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getExternalId <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetExternalId()
	 * @see #getExternalId()
	 * @see #setExternalId(String)
	 */
	public void unsetExternalId() {
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_DEFINITION_DTO__EXTERNAL_ID,
					oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getExternalId <em>External Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>External Id</em>' attribute is set.
	 * @see #unsetExternalId()
	 * @see #getExternalId()
	 * @see #setExternalId(String)
	 */
	public boolean isSetExternalId() {
		return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #setDescription(String)
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newDescription the new value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #getDescription()
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_DEFINITION_DTO__DESCRIPTION,
					oldDescription, description, !oldDescriptionESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 */
	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_DEFINITION_DTO__DESCRIPTION,
					oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getDescription <em>Description</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Description</em>' attribute is set.
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 */
	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>State</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>State</em>' reference.
	 * @see #setState(BuildRecordStatesDTO)
	 * @see #isSetState()
	 * @see #unsetState()
	 */
	public BuildRecordStatesDTO getState() {
		if (state != null && ((EObject) state).eIsProxy()) {
			InternalEObject oldState = (InternalEObject) state;
			state = (BuildRecordStatesDTO) eResolveProxy(oldState);
			if (state != oldState) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.BUILD_DEFINITION_DTO__STATE,
							oldState, state));
			}
		}
		return state;
	}

	/**
	 * Returns the value of the '<em><b>State</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * This is just like {@link #getState() <em>State</em>}, except that the proxy is not resolved.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>State</em>' reference.
	 * @see #setState(BuildRecordStatesDTO)
	 * @see #isSetState()
	 * @see #unsetState()
	 * @see #getState()
	 */
	public BuildRecordStatesDTO basicGetState() {
		return state;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getState <em>State</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newState the new value of the '<em>State</em>' reference.
	 * @see #isSetState()
	 * @see #unsetState()
	 * @see #getState()
	 */
	public void setState(BuildRecordStatesDTO newState) {
		BuildRecordStatesDTO oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_DEFINITION_DTO__STATE, oldState,
					state, !oldStateESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getState <em>State</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetState()
	 * @see #getState()
	 * @see #setState(BuildRecordStatesDTO)
	 */
	public void unsetState() {
		BuildRecordStatesDTO oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = null;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_DEFINITION_DTO__STATE, oldState,
					null, oldStateESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getState <em>State</em>}' reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>State</em>' reference is set.
	 * @see #unsetState()
	 * @see #getState()
	 * @see #setState(BuildRecordStatesDTO)
	 */
	public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Build Records</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Build Records</em>' reference list.
	 * @see #isSetBuildRecords()
	 * @see #unsetBuildRecords()
	 */
	public List getBuildRecords() {
		if (buildRecords == null) {
			buildRecords = new EObjectResolvingEList.Unsettable(BuildRecordDTO.class, this,
					RestPackage.BUILD_DEFINITION_DTO__BUILD_RECORDS);
		}
		return buildRecords;
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getBuildRecords <em>Build Records</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetBuildRecords()
	 * @see #getBuildRecords()
	 */
	public void unsetBuildRecords() {
		if (buildRecords != null)
			((InternalEList.Unsettable) buildRecords).unset();
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getBuildRecords <em>Build Records</em>}' reference list is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Build Records</em>' reference list is set.
	 * @see #unsetBuildRecords()
	 * @see #getBuildRecords()
	 */
	public boolean isSetBuildRecords() {
		return buildRecords != null && ((InternalEList.Unsettable) buildRecords).isSet();
	}

	/**
	 * Returns the value of the '<em><b>State Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>State Id</em>' attribute.
	 * @see #isSetStateId()
	 * @see #unsetStateId()
	 * @see #setStateId(String)
	 */
	public String getStateId() {
		return stateId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getStateId <em>State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newStateId the new value of the '<em>State Id</em>' attribute.
	 * @see #isSetStateId()
	 * @see #unsetStateId()
	 * @see #getStateId()
	 */
	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_DEFINITION_DTO__STATE_ID,
					oldStateId, stateId, !oldStateIdESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getStateId <em>State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetStateId()
	 * @see #getStateId()
	 * @see #setStateId(String)
	 */
	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_DEFINITION_DTO__STATE_ID,
					oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getStateId <em>State Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>State Id</em>' attribute is set.
	 * @see #unsetStateId()
	 * @see #getStateId()
	 * @see #setStateId(String)
	 */
	public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Modified</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Modified</em>' attribute.
	 * @see #isSetModified()
	 * @see #unsetModified()
	 * @see #setModified(String)
	 */
	public String getModified() {
		return modified;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getModified <em>Modified</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newModified the new value of the '<em>Modified</em>' attribute.
	 * @see #isSetModified()
	 * @see #unsetModified()
	 * @see #getModified()
	 */
	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_DEFINITION_DTO__MODIFIED,
					oldModified, modified, !oldModifiedESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getModified <em>Modified</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetModified()
	 * @see #getModified()
	 * @see #setModified(String)
	 */
	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_DEFINITION_DTO__MODIFIED,
					oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getModified <em>Modified</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Modified</em>' attribute is set.
	 * @see #unsetModified()
	 * @see #getModified()
	 * @see #setModified(String)
	 */
	public boolean isSetModified() {
		return (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Provider Type Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Provider Type Id</em>' attribute.
	 * @see #isSetProviderTypeId()
	 * @see #unsetProviderTypeId()
	 * @see #setProviderTypeId(String)
	 */
	public String getProviderTypeId() {
		return providerTypeId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getProviderTypeId <em>Provider Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newProviderTypeId the new value of the '<em>Provider Type Id</em>' attribute.
	 * @see #isSetProviderTypeId()
	 * @see #unsetProviderTypeId()
	 * @see #getProviderTypeId()
	 */
	public void setProviderTypeId(String newProviderTypeId) {
		String oldProviderTypeId = providerTypeId;
		providerTypeId = newProviderTypeId;
		boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= PROVIDER_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.BUILD_DEFINITION_DTO__PROVIDER_TYPE_ID, oldProviderTypeId, providerTypeId,
					!oldProviderTypeIdESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getProviderTypeId <em>Provider Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetProviderTypeId()
	 * @see #getProviderTypeId()
	 * @see #setProviderTypeId(String)
	 */
	public void unsetProviderTypeId() {
		String oldProviderTypeId = providerTypeId;
		boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
		providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;
		ALL_FLAGS &= ~PROVIDER_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.BUILD_DEFINITION_DTO__PROVIDER_TYPE_ID, oldProviderTypeId, PROVIDER_TYPE_ID_EDEFAULT,
					oldProviderTypeIdESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getProviderTypeId <em>Provider Type Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Provider Type Id</em>' attribute is set.
	 * @see #unsetProviderTypeId()
	 * @see #getProviderTypeId()
	 * @see #setProviderTypeId(String)
	 */
	public boolean isSetProviderTypeId() {
		return (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RestPackage.BUILD_DEFINITION_DTO__NAME :
				return getName();
			case RestPackage.BUILD_DEFINITION_DTO__ITEM_ID :
				return getItemId();
			case RestPackage.BUILD_DEFINITION_DTO__ID :
				return new Integer(getId());
			case RestPackage.BUILD_DEFINITION_DTO__EXTERNAL_ID :
				return getExternalId();
			case RestPackage.BUILD_DEFINITION_DTO__DESCRIPTION :
				return getDescription();
			case RestPackage.BUILD_DEFINITION_DTO__BUILD_RECORDS :
				return getBuildRecords();
			case RestPackage.BUILD_DEFINITION_DTO__STATE_ID :
				return getStateId();
			case RestPackage.BUILD_DEFINITION_DTO__MODIFIED :
				return getModified();
			case RestPackage.BUILD_DEFINITION_DTO__PROVIDER_TYPE_ID :
				return getProviderTypeId();
			case RestPackage.BUILD_DEFINITION_DTO__STATE :
				if (resolve)
					return getState();
				return basicGetState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RestPackage.BUILD_DEFINITION_DTO__NAME :
				setName((String) newValue);
				return;
			case RestPackage.BUILD_DEFINITION_DTO__ITEM_ID :
				setItemId((String) newValue);
				return;
			case RestPackage.BUILD_DEFINITION_DTO__ID :
				setId(((Integer) newValue).intValue());
				return;
			case RestPackage.BUILD_DEFINITION_DTO__EXTERNAL_ID :
				setExternalId((String) newValue);
				return;
			case RestPackage.BUILD_DEFINITION_DTO__DESCRIPTION :
				setDescription((String) newValue);
				return;
			case RestPackage.BUILD_DEFINITION_DTO__BUILD_RECORDS :
				getBuildRecords().clear();
				getBuildRecords().addAll((Collection) newValue);
				return;
			case RestPackage.BUILD_DEFINITION_DTO__STATE_ID :
				setStateId((String) newValue);
				return;
			case RestPackage.BUILD_DEFINITION_DTO__MODIFIED :
				setModified((String) newValue);
				return;
			case RestPackage.BUILD_DEFINITION_DTO__PROVIDER_TYPE_ID :
				setProviderTypeId((String) newValue);
				return;
			case RestPackage.BUILD_DEFINITION_DTO__STATE :
				setState((BuildRecordStatesDTO) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case RestPackage.BUILD_DEFINITION_DTO__NAME :
				unsetName();
				return;
			case RestPackage.BUILD_DEFINITION_DTO__ITEM_ID :
				unsetItemId();
				return;
			case RestPackage.BUILD_DEFINITION_DTO__ID :
				unsetId();
				return;
			case RestPackage.BUILD_DEFINITION_DTO__EXTERNAL_ID :
				unsetExternalId();
				return;
			case RestPackage.BUILD_DEFINITION_DTO__DESCRIPTION :
				unsetDescription();
				return;
			case RestPackage.BUILD_DEFINITION_DTO__BUILD_RECORDS :
				unsetBuildRecords();
				return;
			case RestPackage.BUILD_DEFINITION_DTO__STATE_ID :
				unsetStateId();
				return;
			case RestPackage.BUILD_DEFINITION_DTO__MODIFIED :
				unsetModified();
				return;
			case RestPackage.BUILD_DEFINITION_DTO__PROVIDER_TYPE_ID :
				unsetProviderTypeId();
				return;
			case RestPackage.BUILD_DEFINITION_DTO__STATE :
				unsetState();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RestPackage.BUILD_DEFINITION_DTO__NAME :
				return isSetName();
			case RestPackage.BUILD_DEFINITION_DTO__ITEM_ID :
				return isSetItemId();
			case RestPackage.BUILD_DEFINITION_DTO__ID :
				return isSetId();
			case RestPackage.BUILD_DEFINITION_DTO__EXTERNAL_ID :
				return isSetExternalId();
			case RestPackage.BUILD_DEFINITION_DTO__DESCRIPTION :
				return isSetDescription();
			case RestPackage.BUILD_DEFINITION_DTO__BUILD_RECORDS :
				return isSetBuildRecords();
			case RestPackage.BUILD_DEFINITION_DTO__STATE_ID :
				return isSetStateId();
			case RestPackage.BUILD_DEFINITION_DTO__MODIFIED :
				return isSetModified();
			case RestPackage.BUILD_DEFINITION_DTO__PROVIDER_TYPE_ID :
				return isSetProviderTypeId();
			case RestPackage.BUILD_DEFINITION_DTO__STATE :
				return isSetState();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", itemId: "); //$NON-NLS-1$
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", id: "); //$NON-NLS-1$
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", externalId: "); //$NON-NLS-1$
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
			result.append(externalId);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", description: "); //$NON-NLS-1$
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			result.append(description);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", stateId: "); //$NON-NLS-1$
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			result.append(stateId);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", modified: "); //$NON-NLS-1$
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
			result.append(modified);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", providerTypeId: "); //$NON-NLS-1$
		if ((ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0)
			result.append(providerTypeId);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //BuildDefinitionDTOImpl
