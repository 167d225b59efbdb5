package com.ibm.rqm.buildintegration.common.model.impl;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildDefinitionHandle;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildDefinition;
import com.ibm.rqm.buildintegration.common.model.BuildDefinitionHandle;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Build Definition</b></em>'. <!-- end-user-doc -->
 * <p/>
 * <!-- begin-model-doc --> This represents a unique entity in another system that records internal information about a
 * set of build artifacts. <!-- end-model-doc -->
 * <p/>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getExternalId <em>External Id</em>}
 * </li>
 * <li>{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getDescription <em>Description</em>}
 * </li>
 * <li>{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getState <em>State</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getBuildRecords
 * <em>Build Records</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getProjectArea <em>Project Area</em>}
 * </li>
 * <li>{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#isArchived <em>Archived</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getProviderTypeId
 * <em>Provider Type Id</em>}</li>
 * </ul>
 */
public class BuildDefinitionImpl extends AuditableImpl implements BuildDefinition {

	protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
	protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
	protected String name = NAME_EDEFAULT;

    /**
     * This is true if the Name attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	protected static final int NAME_ESETFLAG = 1 << 14;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
	protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
	protected int id = ID_EDEFAULT;

    /**
     * This is true if the Id attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	protected static final int ID_ESETFLAG = 1 << 15;

    /**
     * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getExternalId()
     * @generated
     * @ordered
     */
	protected static final String EXTERNAL_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getExternalId()
     * @generated
     * @ordered
     */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * This is true if the External Id attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 16;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
	protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
	protected String description = DESCRIPTION_EDEFAULT;

    /**
     * This is true if the Description attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 17;

    /**
     * The default value of the '{@link #getState() <em>State</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getState()
     * @generated
     * @ordered
     */
	protected static final String STATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getState()
     * @generated
     * @ordered
     */
	protected String state = STATE_EDEFAULT;

    /**
     * This is true if the State attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	protected static final int STATE_ESETFLAG = 1 << 18;

	/**
     * The cached value of the '{@link #getBuildRecords() <em>Build Records</em>}' reference list.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getBuildRecords()
     * @generated
     * @ordered
     */
	protected EList buildRecords;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getProjectArea()
     * @generated
     * @ordered
     */
	protected IProjectAreaHandle projectArea;

    /**
     * This is true if the Project Area reference has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 19;

    /**
     * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isArchived()
     * @generated
     * @ordered
     */
	protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isArchived()
     * @generated
     * @ordered
     */
	protected static final int ARCHIVED_EFLAG = 1 << 20;

    /**
     * This is true if the Archived attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	protected static final int ARCHIVED_ESETFLAG = 1 << 21;

    /**
     * The default value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getProviderTypeId()
     * @generated
     * @ordered
     */
	protected static final String PROVIDER_TYPE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
     * <p/>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getProviderTypeId()
     * @generated
     * @ordered
     */
	protected String providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;

    /**
     * This is true if the Provider Type Id attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	protected static final int PROVIDER_TYPE_ID_ESETFLAG = 1 << 22;

    private static final int EOFFSET_CORRECTION = BuildintegrationPackage.Literals.BUILD_DEFINITION.getFeatureID(BuildintegrationPackage.Literals.BUILD_DEFINITION__NAME) - BuildintegrationPackage.BUILD_DEFINITION__NAME;

	protected BuildDefinitionImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
		return BuildintegrationPackage.Literals.BUILD_DEFINITION;
	}

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc --> <!-- begin-model-doc --> The name is a non-unique human-readable name for the build definition.
     * <!-- end-model-doc -->
     * @return the value of the '<em>Name</em>' attribute.
     * @see #isSetName()
     * @see #unsetName()
     * @see #setName(String)
     * @see com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage#getBuildDefinition_Name()
     * @generated
     */
    public String getName() {
		return name;
	}

    /**
     * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getName
     * <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param newName the new value of the '<em>Name</em>' attribute.
     * @see #isSetName()
     * @see #unsetName()
     * @see #getName()
     * @generated
     */
    public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_DEFINITION__NAME + EOFFSET_CORRECTION, oldName, name,
				!oldNameESet));
	}

    /**
     * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getName
     * <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetName()
     * @see #getName()
     * @see #setName(String)
     * @generated
     */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_DEFINITION__NAME + EOFFSET_CORRECTION, oldName,
				NAME_EDEFAULT, oldNameESet));
	}

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getName
     * <em>Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return whether the value of the '<em>Name</em>' attribute is set.
     * @see #unsetName()
     * @see #getName()
     * @see #setName(String)
     * @generated
     */
	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute. The default value is <code>"0"</code>. <!--
     * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The id is an unique identification for the
     * build definition (non-localized). <!-- end-model-doc -->
     * @return the value of the '<em>Id</em>' attribute.
     * @see #isSetId()
     * @see #unsetId()
     * @see #setId(int)
     * @see com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage#getBuildDefinition_Id()
     * @generated
     */
    public int getId() {
		return id;
	}

    /**
     * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getId
     * <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param newId the new value of the '<em>Id</em>' attribute.
     * @see #isSetId()
     * @see #unsetId()
     * @see #getId()
     * @generated
     */
    public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_DEFINITION__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

    /**
     * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getId
     * <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetId()
     * @see #getId()
     * @see #setId(int)
     * @generated
     */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_DEFINITION__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT,
				oldIdESet));
	}

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getId
     * <em>Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return whether the value of the '<em>Id</em>' attribute is set.
     * @see #unsetId()
     * @see #getId()
     * @see #setId(int)
     * @generated
     */
	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    /**
     * Returns the value of the '<em><b>External Id</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The externalId is the unique identifier for a
     * build definition for another system. <!-- end-model-doc -->
     * @return the value of the '<em>External Id</em>' attribute.
     * @see #isSetExternalId()
     * @see #unsetExternalId()
     * @see #setExternalId(String)
     * @see com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage#getBuildDefinition_ExternalId()
     * @generated
     */
    public String getExternalId() {
		return externalId;
	}

    /**
     * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getExternalId
     * <em>External Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param newExternalId the new value of the '<em>External Id</em>' attribute.
     * @see #isSetExternalId()
     * @see #unsetExternalId()
     * @see #getExternalId()
     * @generated
     */
    public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_DEFINITION__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId,
				!oldExternalIdESet));
	}

    /**
     * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getExternalId
     * <em>External Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetExternalId()
     * @see #getExternalId()
     * @see #setExternalId(String)
     * @generated
     */
	public void unsetExternalId() {
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_DEFINITION__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId,
				EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getExternalId
     * <em>External Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return whether the value of the '<em>External Id</em>' attribute is set.
     * @see #unsetExternalId()
     * @see #getExternalId()
     * @see #setExternalId(String)
     * @generated
     */
	public boolean isSetExternalId() {
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The description describes more information
     * about the build definition, what it is targeting, or what it's doing. <!-- end-model-doc -->
     * @return the value of the '<em>Description</em>' attribute.
     * @see #isSetDescription()
     * @see #unsetDescription()
     * @see #setDescription(String)
     * @see com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage#getBuildDefinition_Description()
     * @generated
     */
    public String getDescription() {
		return description;
	}

    /**
     * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getDescription
     * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param newDescription the new value of the '<em>Description</em>' attribute.
     * @see #isSetDescription()
     * @see #unsetDescription()
     * @see #getDescription()
     * @generated
     */
    public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_DEFINITION__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description,
				!oldDescriptionESet));
	}

    /**
     * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getDescription
     * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     * @generated
     */
	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_DEFINITION__DESCRIPTION + EOFFSET_CORRECTION, oldDescription,
				DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getDescription
     * <em>Description</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return whether the value of the '<em>Description</em>' attribute is set.
     * @see #unsetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     * @generated
     */
	public boolean isSetDescription() {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    /**
     * Returns the value of the '<em><b>State</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The state describes the current state of the
     * build definition. Note: this is a free form string. <!-- end-model-doc -->
     * @return the value of the '<em>State</em>' attribute.
     * @see #isSetState()
     * @see #unsetState()
     * @see #setState(String)
     * @see com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage#getBuildDefinition_State()
     * @generated
     */
    public String getState() {
		return state;
	}

    /**
     * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getState
     * <em>State</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param newState the new value of the '<em>State</em>' attribute.
     * @see #isSetState()
     * @see #unsetState()
     * @see #getState()
     * @generated
     */
    public void setState(String newState) {
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_DEFINITION__STATE + EOFFSET_CORRECTION, oldState, state,
				!oldStateESet));
	}

    /**
     * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getState
     * <em>State</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetState()
     * @see #getState()
     * @see #setState(String)
     * @generated
     */
	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_DEFINITION__STATE + EOFFSET_CORRECTION, oldState,
				STATE_EDEFAULT, oldStateESet));
	}

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getState
     * <em>State</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return whether the value of the '<em>State</em>' attribute is set.
     * @see #unsetState()
     * @see #getState()
     * @see #setState(String)
     * @generated
     */
	public boolean isSetState() {
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    /**
     * Returns the value of the '<em><b>Build Records</b></em>' reference list. The list contents are of type
     * {@link com.ibm.rqm.buildintegration.common.IBuildRecordHandle}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> The buildRecords contains all the build records that are associated with this build
     * definition. <!-- end-model-doc -->
     * @return the value of the '<em>Build Records</em>' reference list.
     * @see #isSetBuildRecords()
     * @see #unsetBuildRecords()
     * @see com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage#getBuildDefinition_BuildRecords()
     * @generated
     */
    public List getBuildRecords() {
		if (buildRecords == null) {
			buildRecords = (EList) new EObjectResolvingEList.Unsettable(IBuildRecordHandle.class, this, BuildintegrationPackage.BUILD_DEFINITION__BUILD_RECORDS + EOFFSET_CORRECTION);
		}
		return buildRecords;
	}

    /**
     * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getBuildRecords
     * <em>Build Records</em>}' reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetBuildRecords()
     * @see #getBuildRecords()
     * @generated
     */
	public void unsetBuildRecords() {
		if (buildRecords != null)
			((InternalEList.Unsettable) buildRecords).unset();
	}

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getBuildRecords
     * <em>Build Records</em>}' reference list is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return whether the value of the '<em>Build Records</em>' reference list is set.
     * @see #unsetBuildRecords()
     * @see #getBuildRecords()
     * @generated
     */
	public boolean isSetBuildRecords() {
		return buildRecords != null && ((InternalEList.Unsettable) buildRecords).isSet();
	}

    /**
     * Returns the value of the '<em><b>Project Area</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> The project area is the reference for which project this build definition belongs to.
     * <!-- end-model-doc -->
     * @return the value of the '<em>Project Area</em>' reference.
     * @see #isSetProjectArea()
     * @see #unsetProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     * @see com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage#getBuildDefinition_ProjectArea()
     * @generated
     */
    public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, BuildintegrationPackage.BUILD_DEFINITION__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea,
					projectArea));
		}
		return projectArea;
	}

    public IProjectAreaHandle basicGetProjectArea() {
		return projectArea;
	}

    /**
     * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getProjectArea
     * <em>Project Area</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param newProjectArea the new value of the '<em>Project Area</em>' reference.
     * @see #isSetProjectArea()
     * @see #unsetProjectArea()
     * @see #getProjectArea()
     * @generated
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_DEFINITION__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea,
				!oldProjectAreaESet));
	}

    /**
     * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getProjectArea
     * <em>Project Area</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetProjectArea()
     * @see #getProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     * @generated
     */
	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_DEFINITION__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null,
				oldProjectAreaESet));
	}

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getProjectArea
     * <em>Project Area</em>}' reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return whether the value of the '<em>Project Area</em>' reference is set.
     * @see #unsetProjectArea()
     * @see #getProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     * @generated
     */
	public boolean isSetProjectArea() {
		if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    /**
     * Returns the value of the '<em><b>Archived</b></em>' attribute. The default value is <code>"false"</code>. <!--
     * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The archived state of a build definition.
     * <!-- end-model-doc -->
     * @return the value of the '<em>Archived</em>' attribute.
     * @see #isSetArchived()
     * @see #unsetArchived()
     * @see #setArchived(boolean)
     * @see com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage#getBuildDefinition_Archived()
     * @generated
     */
    public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

    /**
     * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#isArchived
     * <em>Archived</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param newArchived the new value of the '<em>Archived</em>' attribute.
     * @see #isSetArchived()
     * @see #unsetArchived()
     * @see #isArchived()
     * @generated
     */
    public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived)
			ALL_FLAGS |= ARCHIVED_EFLAG;
		else
			ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_DEFINITION__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived,
				!oldArchivedESet));
	}

    /**
     * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#isArchived
     * <em>Archived</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetArchived()
     * @see #isArchived()
     * @see #setArchived(boolean)
     * @generated
     */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_DEFINITION__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
				ARCHIVED_EDEFAULT, oldArchivedESet));
	}

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#isArchived
     * <em>Archived</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return whether the value of the '<em>Archived</em>' attribute is set.
     * @see #unsetArchived()
     * @see #isArchived()
     * @see #setArchived(boolean)
     * @generated
     */
	public boolean isSetArchived() {
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    /**
     * Returns the value of the '<em><b>Provider Type Id</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The providerTypeId is the unique
     * identifier for a build provider associated with the build definition.
     * <!-- end-model-doc -->
     * @return the value of the '<em>Provider Type Id</em>' attribute.
     * @see #isSetProviderTypeId()
     * @see #unsetProviderTypeId()
     * @see #setProviderTypeId(String)
     * @see com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage#getBuildDefinition_ProviderTypeId()
     * @generated
     */
    public String getProviderTypeId() {
		return providerTypeId;
	}

    /**
     * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getProviderTypeId
     * <em>Provider Type Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param newProviderTypeId the new value of the '<em>Provider Type Id</em>' attribute.
     * @see #isSetProviderTypeId()
     * @see #unsetProviderTypeId()
     * @see #getProviderTypeId()
     * @generated
     */
    public void setProviderTypeId(String newProviderTypeId) {
		String oldProviderTypeId = providerTypeId;
		providerTypeId = newProviderTypeId;
		boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= PROVIDER_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_DEFINITION__PROVIDER_TYPE_ID + EOFFSET_CORRECTION, oldProviderTypeId,
				providerTypeId, !oldProviderTypeIdESet));
	}

    /**
     * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getProviderTypeId
     * <em>Provider Type Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetProviderTypeId()
     * @see #getProviderTypeId()
     * @see #setProviderTypeId(String)
     * @generated
     */
	public void unsetProviderTypeId() {
		String oldProviderTypeId = providerTypeId;
		boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
		providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;
		ALL_FLAGS &= ~PROVIDER_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_DEFINITION__PROVIDER_TYPE_ID + EOFFSET_CORRECTION, oldProviderTypeId,
				PROVIDER_TYPE_ID_EDEFAULT, oldProviderTypeIdESet));
	}

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.model.impl.BuildDefinitionImpl#getProviderTypeId
     * <em>Provider Type Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return whether the value of the '<em>Provider Type Id</em>' attribute is set.
     * @see #unsetProviderTypeId()
     * @see #getProviderTypeId()
     * @see #setProviderTypeId(String)
     * @generated
     */
	public boolean isSetProviderTypeId() {
		if ((ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case BuildintegrationPackage.BUILD_DEFINITION__NAME:
			return getName();
		case BuildintegrationPackage.BUILD_DEFINITION__ID:
			return new Integer(getId());
		case BuildintegrationPackage.BUILD_DEFINITION__EXTERNAL_ID:
			return getExternalId();
		case BuildintegrationPackage.BUILD_DEFINITION__DESCRIPTION:
			return getDescription();
		case BuildintegrationPackage.BUILD_DEFINITION__STATE:
			return getState();
		case BuildintegrationPackage.BUILD_DEFINITION__BUILD_RECORDS:
			return getBuildRecords();
		case BuildintegrationPackage.BUILD_DEFINITION__PROJECT_AREA:
			if (resolve)
				return getProjectArea();
			return basicGetProjectArea();
		case BuildintegrationPackage.BUILD_DEFINITION__ARCHIVED:
			return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		case BuildintegrationPackage.BUILD_DEFINITION__PROVIDER_TYPE_ID:
			return getProviderTypeId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
    public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case BuildintegrationPackage.BUILD_DEFINITION__NAME:
				setName((String)newValue);
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__ID:
				setId((Integer)newValue);
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__EXTERNAL_ID:
				setExternalId((String)newValue);
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__DESCRIPTION:
				setDescription((String)newValue);
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__STATE:
				setState((String)newValue);
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__BUILD_RECORDS:
			getBuildRecords().clear();
			getBuildRecords().addAll((Collection)newValue);
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle)newValue);
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__ARCHIVED:
				setArchived((Boolean)newValue);
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__PROVIDER_TYPE_ID:
				setProviderTypeId((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
    public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case BuildintegrationPackage.BUILD_DEFINITION__NAME:
			unsetName();
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__ID:
			unsetId();
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__EXTERNAL_ID:
			unsetExternalId();
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__DESCRIPTION:
			unsetDescription();
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__STATE:
			unsetState();
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__BUILD_RECORDS:
			unsetBuildRecords();
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__PROJECT_AREA:
			unsetProjectArea();
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__ARCHIVED:
			unsetArchived();
			return;
		case BuildintegrationPackage.BUILD_DEFINITION__PROVIDER_TYPE_ID:
			unsetProviderTypeId();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
    public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case BuildintegrationPackage.BUILD_DEFINITION__NAME:
			return isSetName();
		case BuildintegrationPackage.BUILD_DEFINITION__ID:
			return isSetId();
		case BuildintegrationPackage.BUILD_DEFINITION__EXTERNAL_ID:
			return isSetExternalId();
		case BuildintegrationPackage.BUILD_DEFINITION__DESCRIPTION:
			return isSetDescription();
		case BuildintegrationPackage.BUILD_DEFINITION__STATE:
			return isSetState();
		case BuildintegrationPackage.BUILD_DEFINITION__BUILD_RECORDS:
			return isSetBuildRecords();
		case BuildintegrationPackage.BUILD_DEFINITION__PROJECT_AREA:
			return isSetProjectArea();
		case BuildintegrationPackage.BUILD_DEFINITION__ARCHIVED:
			return isSetArchived();
		case BuildintegrationPackage.BUILD_DEFINITION__PROVIDER_TYPE_ID:
			return isSetProviderTypeId();
		}
		return super.eIsSet(featureID);
	}

	@Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IBuildDefinitionHandle.class) {
            return -1;
        }
        if (baseClass == BuildDefinitionHandle.class) {
            return -1;
        }
        if (baseClass == IBuildDefinition.class) {
            return -1;
        }
        if (baseClass == BuildDefinition.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
			case BuildintegrationPackage.BUILD_DEFINITION__NAME: return BuildintegrationPackage.BUILD_DEFINITION__NAME + EOFFSET_CORRECTION;
			case BuildintegrationPackage.BUILD_DEFINITION__ID: return BuildintegrationPackage.BUILD_DEFINITION__ID + EOFFSET_CORRECTION;
			case BuildintegrationPackage.BUILD_DEFINITION__EXTERNAL_ID: return BuildintegrationPackage.BUILD_DEFINITION__EXTERNAL_ID + EOFFSET_CORRECTION;
			case BuildintegrationPackage.BUILD_DEFINITION__DESCRIPTION: return BuildintegrationPackage.BUILD_DEFINITION__DESCRIPTION + EOFFSET_CORRECTION;
			case BuildintegrationPackage.BUILD_DEFINITION__STATE: return BuildintegrationPackage.BUILD_DEFINITION__STATE + EOFFSET_CORRECTION;
			case BuildintegrationPackage.BUILD_DEFINITION__BUILD_RECORDS: return BuildintegrationPackage.BUILD_DEFINITION__BUILD_RECORDS + EOFFSET_CORRECTION;
			case BuildintegrationPackage.BUILD_DEFINITION__PROJECT_AREA: return BuildintegrationPackage.BUILD_DEFINITION__PROJECT_AREA + EOFFSET_CORRECTION;
			case BuildintegrationPackage.BUILD_DEFINITION__ARCHIVED: return BuildintegrationPackage.BUILD_DEFINITION__ARCHIVED + EOFFSET_CORRECTION;
			case BuildintegrationPackage.BUILD_DEFINITION__PROVIDER_TYPE_ID: return BuildintegrationPackage.BUILD_DEFINITION__PROVIDER_TYPE_ID + EOFFSET_CORRECTION;
			default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", externalId: ");
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
			result.append(externalId);
		else
			result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			result.append(description);
		else
			result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			result.append(state);
		else
			result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", providerTypeId: ");
		if ((ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0)
			result.append(providerTypeId);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //BuildDefinitionImpl
