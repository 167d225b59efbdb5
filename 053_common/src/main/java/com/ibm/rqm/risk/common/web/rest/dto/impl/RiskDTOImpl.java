package com.ibm.rqm.risk.common.web.rest.dto.impl;

import com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.web.rest.dto.RiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Risk DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskDTOImpl#getSystemRisk <em>System Risk</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskDTOImpl#getCommunityRisk <em>Community Risk</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RiskDTOImpl extends HelperImpl implements RiskDTO {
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
	 * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStateId()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_ID_EDEFAULT = null;

	private static final int EOFFSET_CORRECTION = RestPackage.Literals.RISK_DTO.getFeatureID(RestPackage.Literals.RISK_DTO__ITEM_ID) - 1;

	/**
	 * The flags set; see the ESETFLAG definitions for a list of possible members.
	 * @see #ITEM_ID_ESETFLAG
	 * @see #STATE_ID_ESETFLAG
	 * @see #SYSTEM_RISK_ESETFLAG
	 * @see #COMMUNITY_RISK_ESETFLAG
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * ESETFLAG for {@link #itemId}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #itemId
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStateId()
	 * @generated
	 * @ordered
	 */
	protected String stateId = STATE_ID_EDEFAULT;

	/**
	 * ESETFLAG for {@link #stateId}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #stateId
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getSystemRisk() <em>System Risk</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSystemRisk()
	 * @generated
	 * @ordered
	 */
	protected SystemRiskDTO systemRisk;

	/**
	 * ESETFLAG for {@link #systemRisk}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #systemRisk
	 */
	protected static final int SYSTEM_RISK_ESETFLAG = 1 << 3;

	/**
	 * The cached value of the '{@link #getCommunityRisk() <em>Community Risk</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCommunityRisk()
	 * @generated
	 * @ordered
	 */
	protected CommunityRiskDTO communityRisk;

	/**
	 * ESETFLAG for {@link #communityRisk}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #communityRisk
	 */
	protected static final int COMMUNITY_RISK_ESETFLAG = 1 << 4;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RiskDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.RISK_DTO;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getStateId() {
		return stateId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SystemRiskDTO getSystemRisk() {
		if (systemRisk != null && ((EObject)systemRisk).eIsProxy()) {
			InternalEObject oldSystemRisk = (InternalEObject)systemRisk;
			systemRisk = (SystemRiskDTO)eResolveProxy(oldSystemRisk);
			if (systemRisk != oldSystemRisk) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3 + EOFFSET_CORRECTION, oldSystemRisk, systemRisk));
			}
		}
		return systemRisk;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SystemRiskDTO basicGetSystemRisk() {
		return systemRisk;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSystemRisk(SystemRiskDTO newSystemRisk) {
		SystemRiskDTO oldSystemRisk = systemRisk;
		systemRisk = newSystemRisk;
		boolean oldSystemRiskESet = (ALL_FLAGS & SYSTEM_RISK_ESETFLAG) != 0;
		ALL_FLAGS |= SYSTEM_RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldSystemRisk, systemRisk, !oldSystemRiskESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetSystemRisk() {
		SystemRiskDTO oldSystemRisk = systemRisk;
		boolean oldSystemRiskESet = (ALL_FLAGS & SYSTEM_RISK_ESETFLAG) != 0;
		systemRisk = null;
		ALL_FLAGS &= ~SYSTEM_RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldSystemRisk, null, oldSystemRiskESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetSystemRisk() {
		return (ALL_FLAGS & SYSTEM_RISK_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CommunityRiskDTO getCommunityRisk() {
		if (communityRisk != null && ((EObject)communityRisk).eIsProxy()) {
			InternalEObject oldCommunityRisk = (InternalEObject)communityRisk;
			communityRisk = (CommunityRiskDTO)eResolveProxy(oldCommunityRisk);
			if (communityRisk != oldCommunityRisk) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4 + EOFFSET_CORRECTION, oldCommunityRisk, communityRisk));
			}
		}
		return communityRisk;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CommunityRiskDTO basicGetCommunityRisk() {
		return communityRisk;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCommunityRisk(CommunityRiskDTO newCommunityRisk) {
		CommunityRiskDTO oldCommunityRisk = communityRisk;
		communityRisk = newCommunityRisk;
		boolean oldCommunityRiskESet = (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
		ALL_FLAGS |= COMMUNITY_RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldCommunityRisk, communityRisk, !oldCommunityRiskESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCommunityRisk() {
		CommunityRiskDTO oldCommunityRisk = communityRisk;
		boolean oldCommunityRiskESet = (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
		communityRisk = null;
		ALL_FLAGS &= ~COMMUNITY_RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldCommunityRisk, null, oldCommunityRiskESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCommunityRisk() {
		return (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return getItemId();
			case 2:
				return getStateId();
			case 3:
				if (resolve) return getSystemRisk();
				return basicGetSystemRisk();
			case 4:
				if (resolve) return getCommunityRisk();
				return basicGetCommunityRisk();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				setItemId((String)newValue);
				return;
			case 2:
				setStateId((String)newValue);
				return;
			case 3:
				setSystemRisk((SystemRiskDTO)newValue);
				return;
			case 4:
				setCommunityRisk((CommunityRiskDTO)newValue);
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
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				unsetItemId();
				return;
			case 2:
				unsetStateId();
				return;
			case 3:
				unsetSystemRisk();
				return;
			case 4:
				unsetCommunityRisk();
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
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return isSetItemId();
			case 2:
				return isSetStateId();
			case 3:
				return isSetSystemRisk();
			case 4:
				return isSetCommunityRisk();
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
		if (baseClass == RiskDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case 1: return 1 + EOFFSET_CORRECTION;
				case 2: return 2 + EOFFSET_CORRECTION;
				case 3: return 3 + EOFFSET_CORRECTION;
				case 4: return 4 + EOFFSET_CORRECTION;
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
		result.append(" (itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //RiskDTOImpl
