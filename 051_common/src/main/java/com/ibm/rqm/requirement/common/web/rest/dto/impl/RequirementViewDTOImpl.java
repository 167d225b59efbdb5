package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.RequirementViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Requirement View DTO</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementViewDTOImpl#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementViewDTOImpl#getViewKey <em>View Key</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementViewDTOImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementViewDTOImpl#getDescription <em>Description</em>}
 * </li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class RequirementViewDTOImpl extends HelperImpl implements RequirementViewDTO {
	
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * This is true if the Id attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getViewKey() <em>View Key</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getViewKey()
	 * @generated
	 * @ordered
	 */
	protected static final String VIEW_KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViewKey() <em>View Key</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getViewKey()
	 * @generated
	 * @ordered
	 */
	protected String viewKey = VIEW_KEY_EDEFAULT;

	/**
	 * This is true if the View Key attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int VIEW_KEY_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * This is true if the Name attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * This is true if the Description attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 4;

	// Shift between this class's feature IDs and the local numbering used below.
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQUIREMENT_VIEW_DTO
			.getFeatureID(RestPackage.Literals.REQUIREMENT_VIEW_DTO__ID) - RestPackage.REQUIREMENT_VIEW_DTO__ID;

	protected RequirementViewDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.REQUIREMENT_VIEW_DTO;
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_VIEW_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_VIEW_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT,
					oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	public String getViewKey() {
		return viewKey;
	}

	public void setViewKey(String newViewKey) {
		String oldViewKey = viewKey;
		viewKey = newViewKey;
		boolean oldViewKeyESet = (ALL_FLAGS & VIEW_KEY_ESETFLAG) != 0;
		ALL_FLAGS |= VIEW_KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_VIEW_DTO__VIEW_KEY + EOFFSET_CORRECTION, oldViewKey, viewKey, !oldViewKeyESet));
	}

	public void unsetViewKey() {
		String oldViewKey = viewKey;
		boolean oldViewKeyESet = (ALL_FLAGS & VIEW_KEY_ESETFLAG) != 0;
		viewKey = VIEW_KEY_EDEFAULT;
		ALL_FLAGS &= ~VIEW_KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_VIEW_DTO__VIEW_KEY + EOFFSET_CORRECTION, oldViewKey,
					VIEW_KEY_EDEFAULT, oldViewKeyESet));
	}

	public boolean isSetViewKey() {
		return (ALL_FLAGS & VIEW_KEY_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_VIEW_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_VIEW_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT,
					oldNameESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_VIEW_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription,
					description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_VIEW_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription,
					DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_VIEW_DTO__ID :
				return getId();
			case RestPackage.REQUIREMENT_VIEW_DTO__VIEW_KEY :
				return getViewKey();
			case RestPackage.REQUIREMENT_VIEW_DTO__NAME :
				return getName();
			case RestPackage.REQUIREMENT_VIEW_DTO__DESCRIPTION :
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_VIEW_DTO__ID :
				setId((String) newValue);
				return;
			case RestPackage.REQUIREMENT_VIEW_DTO__VIEW_KEY :
				setViewKey((String) newValue);
				return;
			case RestPackage.REQUIREMENT_VIEW_DTO__NAME :
				setName((String) newValue);
				return;
			case RestPackage.REQUIREMENT_VIEW_DTO__DESCRIPTION :
				setDescription((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_VIEW_DTO__ID :
				unsetId();
				return;
			case RestPackage.REQUIREMENT_VIEW_DTO__VIEW_KEY :
				unsetViewKey();
				return;
			case RestPackage.REQUIREMENT_VIEW_DTO__NAME :
				unsetName();
				return;
			case RestPackage.REQUIREMENT_VIEW_DTO__DESCRIPTION :
				unsetDescription();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_VIEW_DTO__ID :
				return isSetId();
			case RestPackage.REQUIREMENT_VIEW_DTO__VIEW_KEY :
				return isSetViewKey();
			case RestPackage.REQUIREMENT_VIEW_DTO__NAME :
				return isSetName();
			case RestPackage.REQUIREMENT_VIEW_DTO__DESCRIPTION :
				return isSetDescription();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == RequirementViewDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.REQUIREMENT_VIEW_DTO__ID :
					return RestPackage.REQUIREMENT_VIEW_DTO__ID + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_VIEW_DTO__VIEW_KEY :
					return RestPackage.REQUIREMENT_VIEW_DTO__VIEW_KEY + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_VIEW_DTO__NAME :
					return RestPackage.REQUIREMENT_VIEW_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_VIEW_DTO__DESCRIPTION :
					return RestPackage.REQUIREMENT_VIEW_DTO__DESCRIPTION + EOFFSET_CORRECTION;
				default :
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", viewKey: ");
		if ((ALL_FLAGS & VIEW_KEY_ESETFLAG) != 0)
			result.append(viewKey);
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
		result.append(')');
		return result.toString();
	}

} //RequirementViewDTOImpl
