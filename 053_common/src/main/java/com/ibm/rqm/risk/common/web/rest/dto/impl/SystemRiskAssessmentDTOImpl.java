package com.ibm.rqm.risk.common.web.rest.dto.impl;

import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.web.rest.dto.RiskMeasurementDTO;
import com.ibm.rqm.risk.common.web.rest.dto.SystemRiskAssessmentDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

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
 * An implementation of the model object '<em><b>System Risk Assessment DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.SystemRiskAssessmentDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.SystemRiskAssessmentDTOImpl#getRiskLevel <em>Risk Level</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.SystemRiskAssessmentDTOImpl#getAssessElements <em>Assess Elements</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.SystemRiskAssessmentDTOImpl#getTargetArtifactItemId <em>Target Artifact Item Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SystemRiskAssessmentDTOImpl extends HelperImpl implements SystemRiskAssessmentDTO {
	/**
   * The flags representing which features have been set.
   * @generated
   */
	protected int ALL_FLAGS = 0;

	/**
   * The default value of the '{@link #getId() <em>Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getId()
   * @generated
   * @ordered
   */
	protected static final String ID_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getId()
   * @generated
   * @ordered
   */
	protected String id = ID_EDEFAULT;

	/**
   * This is true if the Id attribute has been set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	protected static final int ID_ESETFLAG = 1 << 1;

	/**
   * The default value of the '{@link #getRiskLevel() <em>Risk Level</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getRiskLevel()
   * @generated
   * @ordered
   */
	protected static final String RISK_LEVEL_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getRiskLevel() <em>Risk Level</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getRiskLevel()
   * @generated
   * @ordered
   */
	protected String riskLevel = RISK_LEVEL_EDEFAULT;

	/**
   * This is true if the Risk Level attribute has been set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	protected static final int RISK_LEVEL_ESETFLAG = 1 << 2;

	/**
   * The cached value of the '{@link #getAssessElements() <em>Assess Elements</em>}' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getAssessElements()
   * @generated
   * @ordered
   */
	protected EList<RiskMeasurementDTO> assessElements;

	/**
   * The default value of the '{@link #getTargetArtifactItemId() <em>Target Artifact Item Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTargetArtifactItemId()
   * @generated
   * @ordered
   */
	protected static final String TARGET_ARTIFACT_ITEM_ID_EDEFAULT = null;

	/**
   * The cached value of the '{@link #getTargetArtifactItemId() <em>Target Artifact Item Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTargetArtifactItemId()
   * @generated
   * @ordered
   */
	protected String targetArtifactItemId = TARGET_ARTIFACT_ITEM_ID_EDEFAULT;

	/**
   * This is true if the Target Artifact Item Id attribute has been set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
	protected static final int TARGET_ARTIFACT_ITEM_ID_ESETFLAG = 1 << 3;

	/**
   * This cached value is just the correction to get the offset right for subclasses of this one.
   * @generated
   */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.SYSTEM_RISK_ASSESSMENT_DTO.getFeatureID(RestPackage.Literals.SYSTEM_RISK_ASSESSMENT_DTO__ID) - 1;

	protected SystemRiskAssessmentDTOImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RestPackage.Literals.SYSTEM_RISK_ASSESSMENT_DTO;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	public String getRiskLevel() {
		return riskLevel;
	}

	public void setRiskLevel(String newRiskLevel) {
		String oldRiskLevel = riskLevel;
		riskLevel = newRiskLevel;
		boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_LEVEL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldRiskLevel, riskLevel, !oldRiskLevelESet));
	}

	public void unsetRiskLevel() {
		String oldRiskLevel = riskLevel;
		boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
		riskLevel = RISK_LEVEL_EDEFAULT;
		ALL_FLAGS &= ~RISK_LEVEL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldRiskLevel, RISK_LEVEL_EDEFAULT, oldRiskLevelESet));
	}

	public boolean isSetRiskLevel() {
		return (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
	}

	public List<RiskMeasurementDTO> getAssessElements() {
		if (assessElements == null) {
			assessElements = new EObjectResolvingEList.Unsettable<RiskMeasurementDTO>(RiskMeasurementDTO.class, this, 3 + EOFFSET_CORRECTION);
		}
		return assessElements;
	}

	public void unsetAssessElements() {
		if (assessElements != null)
			((InternalEList.Unsettable<?>) assessElements).unset();
	}

	public boolean isSetAssessElements() {
		return assessElements != null && ((InternalEList.Unsettable<?>) assessElements).isSet();
	}

	public String getTargetArtifactItemId() {
		return targetArtifactItemId;
	}

	public void setTargetArtifactItemId(String newTargetArtifactItemId) {
		String oldTargetArtifactItemId = targetArtifactItemId;
		targetArtifactItemId = newTargetArtifactItemId;
		boolean oldTargetArtifactItemIdESet = (ALL_FLAGS & TARGET_ARTIFACT_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TARGET_ARTIFACT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldTargetArtifactItemId, targetArtifactItemId, !oldTargetArtifactItemIdESet));
	}

	public void unsetTargetArtifactItemId() {
		String oldTargetArtifactItemId = targetArtifactItemId;
		boolean oldTargetArtifactItemIdESet = (ALL_FLAGS & TARGET_ARTIFACT_ITEM_ID_ESETFLAG) != 0;
		targetArtifactItemId = TARGET_ARTIFACT_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TARGET_ARTIFACT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldTargetArtifactItemId, TARGET_ARTIFACT_ITEM_ID_EDEFAULT, oldTargetArtifactItemIdESet));
	}

	public boolean isSetTargetArtifactItemId() {
		return (ALL_FLAGS & TARGET_ARTIFACT_ITEM_ID_ESETFLAG) != 0;
	}

	@SuppressWarnings("unchecked")
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return getId();
			case 2:
				return getRiskLevel();
			case 3:
				return getAssessElements();
			case 4:
				return getTargetArtifactItemId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				setId((String)newValue);
				return;
			case 2:
				setRiskLevel((String)newValue);
				return;
			case 3:
				getAssessElements().clear();
				getAssessElements().addAll((Collection<? extends RiskMeasurementDTO>)newValue);
				return;
			case 4:
				setTargetArtifactItemId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				unsetId();
				return;
			case 2:
				unsetRiskLevel();
				return;
			case 3:
				unsetAssessElements();
				return;
			case 4:
				unsetTargetArtifactItemId();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return isSetId();
			case 2:
				return isSetRiskLevel();
			case 3:
				return isSetAssessElements();
			case 4:
				return isSetTargetArtifactItemId();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == SystemRiskAssessmentDTO.class) {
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

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", riskLevel: ");
		if ((ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0) result.append(riskLevel); else result.append("<unset>");
		result.append(", targetArtifactItemId: ");
		if ((ALL_FLAGS & TARGET_ARTIFACT_ITEM_ID_ESETFLAG) != 0) result.append(targetArtifactItemId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //SystemRiskAssessmentDTOImpl
