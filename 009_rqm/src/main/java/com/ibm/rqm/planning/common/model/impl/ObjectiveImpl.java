package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.model.Objective;
import com.ibm.rqm.planning.common.model.ObjectiveHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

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
 * An implementation of the model object '<em><b>Objective</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#getTargetValue <em>Target Value</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#getEvaluatorId <em>Evaluator Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#getOriginator <em>Originator</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveImpl#getExternalId <em>External Id</em>}</li>
 * </ul>
 *
 */
public class ObjectiveImpl extends AuditableImpl implements Objective {
	/**
	 * Bit field holding the set-state flags of the features and the value of the Archived attribute.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The flag representing whether the Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The flag representing whether the Name attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The flag representing whether the Description attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 16;

	/**
	 * The default value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getOperator()
	 * @generated
	 * @ordered
	 */
	protected static final String OPERATOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getOperator()
	 * @generated
	 * @ordered
	 */
	protected String operator = OPERATOR_EDEFAULT;

	/**
	 * The flag representing whether the Operator attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int OPERATOR_ESETFLAG = 1 << 17;

	/**
	 * The default value of the '{@link #getTargetValue() <em>Target Value</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getTargetValue()
	 * @generated
	 * @ordered
	 */
	protected static final int TARGET_VALUE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTargetValue() <em>Target Value</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getTargetValue()
	 * @generated
	 * @ordered
	 */
	protected int targetValue = TARGET_VALUE_EDEFAULT;

	/**
	 * The flag representing whether the Target Value attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int TARGET_VALUE_ESETFLAG = 1 << 18;

	/**
	 * The default value of the '{@link #getEvaluatorId() <em>Evaluator Id</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getEvaluatorId()
	 * @generated
	 * @ordered
	 */
	protected static final String EVALUATOR_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEvaluatorId() <em>Evaluator Id</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getEvaluatorId()
	 * @generated
	 * @ordered
	 */
	protected String evaluatorId = EVALUATOR_ID_EDEFAULT;

	/**
	 * The flag representing whether the Evaluator Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int EVALUATOR_ID_ESETFLAG = 1 << 19;

	/**
	 * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #isArchived()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #isArchived()
	 * @generated
	 * @ordered
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 20;
	/**
	 * The flag representing whether the Archived attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 21;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getProjectArea()
	 * @generated
	 * @ordered
	 */
	protected IProjectAreaHandle projectArea;

	/**
	 * The flag representing whether the Project Area reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 22;

	/**
	 * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getOriginator()
	 * @generated
	 * @ordered
	 */
	protected IContributorHandle originator;

	/**
	 * The flag representing whether the Originator reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ORIGINATOR_ESETFLAG = 1 << 23;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected EList properties;

	/**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected static final String EXTERNAL_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
	 * The flag representing whether the External Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 24;

	// Offset between the local feature numbers and the actual feature IDs of the Objective class
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getObjective().getFeatureID(PlanningPackage.eINSTANCE.getObjective_Id()) - PlanningPackage.OBJECTIVE__ID;


	protected ObjectiveImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getObjective();
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.OBJECTIVE__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.OBJECTIVE__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		if((ALL_FLAGS & ID_ESETFLAG) != 0) {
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
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.OBJECTIVE__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.OBJECTIVE__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if((ALL_FLAGS & NAME_ESETFLAG) != 0) {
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
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.OBJECTIVE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.OBJECTIVE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		if((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
			return true;
		}

		return false;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String newOperator) {
		String oldOperator = operator;
		operator = newOperator;
		boolean oldOperatorESet = (ALL_FLAGS & OPERATOR_ESETFLAG) != 0;
		ALL_FLAGS |= OPERATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.OBJECTIVE__OPERATOR + EOFFSET_CORRECTION, oldOperator, operator, !oldOperatorESet));
	}

	public void unsetOperator() {
		String oldOperator = operator;
		boolean oldOperatorESet = (ALL_FLAGS & OPERATOR_ESETFLAG) != 0;
		operator = OPERATOR_EDEFAULT;
		ALL_FLAGS &= ~OPERATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.OBJECTIVE__OPERATOR + EOFFSET_CORRECTION, oldOperator, OPERATOR_EDEFAULT, oldOperatorESet));
	}

	public boolean isSetOperator() {
		if((ALL_FLAGS & OPERATOR_ESETFLAG) != 0) {
			return true;
		}

		return false;
	}

	public int getTargetValue() {
		return targetValue;
	}

	public void setTargetValue(int newTargetValue) {
		int oldTargetValue = targetValue;
		targetValue = newTargetValue;
		boolean oldTargetValueESet = (ALL_FLAGS & TARGET_VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= TARGET_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.OBJECTIVE__TARGET_VALUE + EOFFSET_CORRECTION, oldTargetValue, targetValue, !oldTargetValueESet));
	}

	public void unsetTargetValue() {
		int oldTargetValue = targetValue;
		boolean oldTargetValueESet = (ALL_FLAGS & TARGET_VALUE_ESETFLAG) != 0;
		targetValue = TARGET_VALUE_EDEFAULT;
		ALL_FLAGS &= ~TARGET_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.OBJECTIVE__TARGET_VALUE + EOFFSET_CORRECTION, oldTargetValue, TARGET_VALUE_EDEFAULT, oldTargetValueESet));
	}

	public boolean isSetTargetValue() {
		if((ALL_FLAGS & TARGET_VALUE_ESETFLAG) != 0) {
			return true;
		}

		return false;
	}

	public String getEvaluatorId() {
		return evaluatorId;
	}

	public void setEvaluatorId(String newEvaluatorId) {
		String oldEvaluatorId = evaluatorId;
		evaluatorId = newEvaluatorId;
		boolean oldEvaluatorIdESet = (ALL_FLAGS & EVALUATOR_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EVALUATOR_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.OBJECTIVE__EVALUATOR_ID + EOFFSET_CORRECTION, oldEvaluatorId, evaluatorId, !oldEvaluatorIdESet));
	}

	public void unsetEvaluatorId() {
		String oldEvaluatorId = evaluatorId;
		boolean oldEvaluatorIdESet = (ALL_FLAGS & EVALUATOR_ID_ESETFLAG) != 0;
		evaluatorId = EVALUATOR_ID_EDEFAULT;
		ALL_FLAGS &= ~EVALUATOR_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.OBJECTIVE__EVALUATOR_ID + EOFFSET_CORRECTION, oldEvaluatorId, EVALUATOR_ID_EDEFAULT, oldEvaluatorIdESet));
	}

	public boolean isSetEvaluatorId() {
		if((ALL_FLAGS & EVALUATOR_ID_ESETFLAG) != 0) {
			return true;
		}

		return false;
	}

	public boolean isArchived() {
		if((ALL_FLAGS & ARCHIVED_EFLAG) != 0) {
			return true;
		}

		return false;
	}

	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.OBJECTIVE__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
	}

	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.OBJECTIVE__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	public boolean isSetArchived() {
		if((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) {
			return true;
		}

		return false;
	}

	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.OBJECTIVE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	public IProjectAreaHandle basicGetProjectArea() {
		return projectArea;
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.OBJECTIVE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.OBJECTIVE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	public boolean isSetProjectArea() {
		if((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0) {
			return true;
		}

		return false;
	}

	public IContributorHandle getOriginator() {
		if (originator != null && ((EObject)originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject)originator;
			originator = (IContributorHandle)eResolveProxy(oldOriginator);
			if (originator != oldOriginator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.OBJECTIVE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator));
			}
		}
		return originator;
	}

	public IContributorHandle basicGetOriginator() {
		return originator;
	}

	public void setOriginator(IContributorHandle newOriginator) {
		IContributorHandle oldOriginator = originator;
		originator = newOriginator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.OBJECTIVE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
	}

	public void unsetOriginator() {
		IContributorHandle oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.OBJECTIVE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, null, oldOriginatorESet));
	}

	public boolean isSetOriginator() {
		if((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0) {
			return true;
		}

		return false;
	}

	public List getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList.Unsettable(IPropertyEntry.class, this, PlanningPackage.OBJECTIVE__PROPERTIES + EOFFSET_CORRECTION);
		}
		return properties;
	}

	public void unsetProperties() {
		if (properties != null) ((InternalEList.Unsettable)properties).unset();
	}

	public boolean isSetProperties() {
		if (properties != null) return ((InternalEList.Unsettable)properties).isSet();
		return false;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.OBJECTIVE__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
	}

	public void unsetExternalId() {
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.OBJECTIVE__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

	public boolean isSetExternalId() {
		if((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) {
			return true;
		}

		return false;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.OBJECTIVE__PROPERTIES:
				return ((InternalEList)getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.OBJECTIVE__ID:
				return getId();
			case PlanningPackage.OBJECTIVE__NAME:
				return getName();
			case PlanningPackage.OBJECTIVE__DESCRIPTION:
				return getDescription();
			case PlanningPackage.OBJECTIVE__OPERATOR:
				return getOperator();
			case PlanningPackage.OBJECTIVE__TARGET_VALUE:
				return new Integer(getTargetValue());
			case PlanningPackage.OBJECTIVE__EVALUATOR_ID:
				return getEvaluatorId();
			case PlanningPackage.OBJECTIVE__ARCHIVED:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case PlanningPackage.OBJECTIVE__PROJECT_AREA:
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
			case PlanningPackage.OBJECTIVE__ORIGINATOR:
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case PlanningPackage.OBJECTIVE__PROPERTIES:
				return getProperties();
			case PlanningPackage.OBJECTIVE__EXTERNAL_ID:
				return getExternalId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.OBJECTIVE__ID:
				setId((String)newValue);
				return;
			case PlanningPackage.OBJECTIVE__NAME:
				setName((String)newValue);
				return;
			case PlanningPackage.OBJECTIVE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case PlanningPackage.OBJECTIVE__OPERATOR:
				setOperator((String)newValue);
				return;
			case PlanningPackage.OBJECTIVE__TARGET_VALUE:
				setTargetValue(((Integer)newValue).intValue());
				return;
			case PlanningPackage.OBJECTIVE__EVALUATOR_ID:
				setEvaluatorId((String)newValue);
				return;
			case PlanningPackage.OBJECTIVE__ARCHIVED:
				setArchived(((Boolean)newValue).booleanValue());
				return;
			case PlanningPackage.OBJECTIVE__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle)newValue);
				return;
			case PlanningPackage.OBJECTIVE__ORIGINATOR:
				setOriginator((IContributorHandle)newValue);
				return;
			case PlanningPackage.OBJECTIVE__PROPERTIES:
				getProperties().clear();
				getProperties().addAll((Collection)newValue);
				return;
			case PlanningPackage.OBJECTIVE__EXTERNAL_ID:
				setExternalId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.OBJECTIVE__ID:
				unsetId();
				return;
			case PlanningPackage.OBJECTIVE__NAME:
				unsetName();
				return;
			case PlanningPackage.OBJECTIVE__DESCRIPTION:
				unsetDescription();
				return;
			case PlanningPackage.OBJECTIVE__OPERATOR:
				unsetOperator();
				return;
			case PlanningPackage.OBJECTIVE__TARGET_VALUE:
				unsetTargetValue();
				return;
			case PlanningPackage.OBJECTIVE__EVALUATOR_ID:
				unsetEvaluatorId();
				return;
			case PlanningPackage.OBJECTIVE__ARCHIVED:
				unsetArchived();
				return;
			case PlanningPackage.OBJECTIVE__PROJECT_AREA:
				unsetProjectArea();
				return;
			case PlanningPackage.OBJECTIVE__ORIGINATOR:
				unsetOriginator();
				return;
			case PlanningPackage.OBJECTIVE__PROPERTIES:
				unsetProperties();
				return;
			case PlanningPackage.OBJECTIVE__EXTERNAL_ID:
				unsetExternalId();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.OBJECTIVE__ID:
				return isSetId();
			case PlanningPackage.OBJECTIVE__NAME:
				return isSetName();
			case PlanningPackage.OBJECTIVE__DESCRIPTION:
				return isSetDescription();
			case PlanningPackage.OBJECTIVE__OPERATOR:
				return isSetOperator();
			case PlanningPackage.OBJECTIVE__TARGET_VALUE:
				return isSetTargetValue();
			case PlanningPackage.OBJECTIVE__EVALUATOR_ID:
				return isSetEvaluatorId();
			case PlanningPackage.OBJECTIVE__ARCHIVED:
				return isSetArchived();
			case PlanningPackage.OBJECTIVE__PROJECT_AREA:
				return isSetProjectArea();
			case PlanningPackage.OBJECTIVE__ORIGINATOR:
				return isSetOriginator();
			case PlanningPackage.OBJECTIVE__PROPERTIES:
				return isSetProperties();
			case PlanningPackage.OBJECTIVE__EXTERNAL_ID:
				return isSetExternalId();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IObjectiveHandle.class) {
			return -1;
		}
		if (baseClass == ObjectiveHandle.class) {
			return -1;
		}
		if (baseClass == IObjective.class) {
			return -1;
		}
		if (baseClass == Objective.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case PlanningPackage.OBJECTIVE__ID:
					return PlanningPackage.OBJECTIVE__ID + EOFFSET_CORRECTION;
				case PlanningPackage.OBJECTIVE__NAME:
					return PlanningPackage.OBJECTIVE__NAME + EOFFSET_CORRECTION;
				case PlanningPackage.OBJECTIVE__DESCRIPTION:
					return PlanningPackage.OBJECTIVE__DESCRIPTION + EOFFSET_CORRECTION;
				case PlanningPackage.OBJECTIVE__OPERATOR:
					return PlanningPackage.OBJECTIVE__OPERATOR + EOFFSET_CORRECTION;
				case PlanningPackage.OBJECTIVE__TARGET_VALUE:
					return PlanningPackage.OBJECTIVE__TARGET_VALUE + EOFFSET_CORRECTION;
				case PlanningPackage.OBJECTIVE__EVALUATOR_ID:
					return PlanningPackage.OBJECTIVE__EVALUATOR_ID + EOFFSET_CORRECTION;
				case PlanningPackage.OBJECTIVE__ARCHIVED:
					return PlanningPackage.OBJECTIVE__ARCHIVED + EOFFSET_CORRECTION;
				case PlanningPackage.OBJECTIVE__PROJECT_AREA:
					return PlanningPackage.OBJECTIVE__PROJECT_AREA + EOFFSET_CORRECTION;
				case PlanningPackage.OBJECTIVE__ORIGINATOR:
					return PlanningPackage.OBJECTIVE__ORIGINATOR + EOFFSET_CORRECTION;
				case PlanningPackage.OBJECTIVE__PROPERTIES:
					return PlanningPackage.OBJECTIVE__PROPERTIES + EOFFSET_CORRECTION;
				case PlanningPackage.OBJECTIVE__EXTERNAL_ID:
					return PlanningPackage.OBJECTIVE__EXTERNAL_ID + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", operator: ");
		if ((ALL_FLAGS & OPERATOR_ESETFLAG) != 0) result.append(operator); else result.append("<unset>");
		result.append(", targetValue: ");
		if ((ALL_FLAGS & TARGET_VALUE_ESETFLAG) != 0) result.append(targetValue); else result.append("<unset>");
		result.append(", evaluatorId: ");
		if ((ALL_FLAGS & EVALUATOR_ID_ESETFLAG) != 0) result.append(evaluatorId); else result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
		result.append(", externalId: ");
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ObjectiveImpl
