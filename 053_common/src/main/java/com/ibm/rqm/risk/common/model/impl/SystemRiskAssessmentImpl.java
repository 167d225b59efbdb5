package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IRiskMeasurementHandle;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.risk.common.ISystemRiskAssessmentHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.model.SystemRiskAssessment;
import com.ibm.rqm.risk.common.model.SystemRiskAssessmentHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>System Risk Assessment</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.risk.common.model.impl.SystemRiskAssessmentImpl#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.rqm.risk.common.model.impl.SystemRiskAssessmentImpl#getRiskLevel <em>Risk Level</em>}</li>
 * <li>{@link com.ibm.rqm.risk.common.model.impl.SystemRiskAssessmentImpl#getAssessElements <em>Assess Elements</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class SystemRiskAssessmentImpl extends SimpleItemImpl implements SystemRiskAssessment {

	/**
	 * Bit flags recording which features of this object have been set. <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc --> 
	 * @generated useWildcardFormatting numbering
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute. 
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated useWildcardFormatting numbering
	 * @ordered
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * The flag set if the '{@link #getId() <em>Id</em>}' attribute has been set.
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getRiskLevel() <em>Risk Level</em>}' attribute. 
	 * 
	 * @see #getRiskLevel()
	 * @generated
	 * @ordered
	 */
	protected static final int RISK_LEVEL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRiskLevel() <em>Risk Level</em>}' attribute. <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * 
	 * @see #getRiskLevel()
	 * @generated useWildcardFormatting numbering
	 * @ordered
	 */
	protected int riskLevel = RISK_LEVEL_EDEFAULT;

	/**
	 * The flag set if the '{@link #getRiskLevel() <em>Risk Level</em>}' attribute has been set. 
	 * 
	 * @see #getRiskLevel()
	 * @generated
	 * @ordered
	 */
	protected static final int RISK_LEVEL_ESETFLAG = 1 << 12;

	/**
	 * The cached value of the '{@link #getAssessElements() <em>Assess Elements</em>}' reference list. 
	 * 
	 * @see #getAssessElements()
	 * @generated useWildcardFormatting numbering
	 * @ordered
	 */
	protected EList assessElements;

	/**
	 * The offset of the first feature (via the correction), as defined in the 'com.ibm.rqm.risk.common' genmodel. The
	 * feature IDs of the supertype are offset by the number of new features (i.e. this offset) to give a correct
	 * feature ID for passing to <code>eStaticFeatureID()</code>
	 * 
	 * @generated
	 * @ordered
	 */
	private static final int EOFFSET_CORRECTION = RiskPackage.Literals.SYSTEM_RISK_ASSESSMENT.getFeatureID(
		RiskPackage.Literals.SYSTEM_RISK_ASSESSMENT__ID) - 17;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated useWildcardFormatting numbering
	 */
	protected SystemRiskAssessmentImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RiskPackage.Literals.SYSTEM_RISK_ASSESSMENT;
	}

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #setId(int)
	 * @generated
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.SystemRiskAssessment#getId <em>Id</em>}' attribute.
	 * 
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
			eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.SystemRiskAssessment#getId <em>Id</em>}'
	 * attribute.
	 * 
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * Returns whether the value of the '<em><b>Id</b></em>' attribute is set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Id</em>' attribute is set.
	 * @see #unsetId()
	 * @see #getId()
	 * @see #setId(int)
	 * @generated
	 */
	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Risk Level</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Risk Level</em>' attribute.
	 * @see #isSetRiskLevel()
	 * @see #unsetRiskLevel()
	 * @see #setRiskLevel(int)
	 * @generated
	 */
	public int getRiskLevel() {
		return riskLevel;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.SystemRiskAssessment#getRiskLevel <em>Risk Level</em>
	 * }' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newRiskLevel the new value of the '<em>Risk Level</em>' attribute.
	 * @see #isSetRiskLevel()
	 * @see #unsetRiskLevel()
	 * @see #getRiskLevel()
	 * @generated
	 */
	public void setRiskLevel(int newRiskLevel) {
		int oldRiskLevel = riskLevel;
			riskLevel = newRiskLevel;
		boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_LEVEL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldRiskLevel, riskLevel, !oldRiskLevelESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.SystemRiskAssessment#getRiskLevel <em>Risk Level</em>
	 * }' attribute.
	 * 
	 * @see #isSetRiskLevel()
	 * @see #getRiskLevel()
	 * @see #setRiskLevel(int)
	 * @generated
	 */
	public void unsetRiskLevel() {
		int oldRiskLevel = riskLevel;
		boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
			riskLevel = RISK_LEVEL_EDEFAULT;
		ALL_FLAGS &= ~RISK_LEVEL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldRiskLevel, RISK_LEVEL_EDEFAULT, oldRiskLevelESet));
	}

	/**
	 * Returns whether the value of the '<em><b>Risk Level</b></em>' attribute is set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Risk Level</em>' attribute is set.
	 * @see #unsetRiskLevel()
	 * @see #getRiskLevel()
	 * @see #setRiskLevel(int)
	 * @generated
	 */
	public boolean isSetRiskLevel() {
		if ((ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Assess Elements</b></em>' reference list.
	 * 
	 * @return the value of the '<em>Assess Elements</em>' reference list.
	 * @see #isSetAssessElements()
	 * @see #unsetAssessElements()
	 * @generated
	 */
	public List getAssessElements() {
		if (assessElements == null) {
			assessElements = new EObjectResolvingEList.Unsettable(IRiskMeasurementHandle.class, this,
				19 + EOFFSET_CORRECTION);
		}
		return assessElements;
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.SystemRiskAssessment#getAssessElements <em>Assess Elements</em>}' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetAssessElements()
	 * @see #getAssessElements()
	 * @generated
	 */
	public void unsetAssessElements() {
		if (assessElements != null) ((InternalEList.Unsettable)assessElements).unset();
	}

	/**
	 * Returns whether the value of the '<em><b>Assess Elements</b></em>' reference list is set. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Assess Elements</em>' reference list is set.
	 * @see #unsetAssessElements()
	 * @see #getAssessElements()
	 * @generated
	 */
	public boolean isSetAssessElements() {
		if (assessElements != null && ((InternalEList.Unsettable)assessElements).isSet()) return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 17 :
				return new Integer(getId());
			case 18 :
				return new Integer(getRiskLevel());
			case 19 :
				return getAssessElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 17 :
				setId(((Integer)newValue).intValue());
				return;
			case 18 :
				setRiskLevel(((Integer)newValue).intValue());
				return;
			case 19 :
				getAssessElements().clear();
				getAssessElements().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 17 :
				unsetId();
				return;
			case 18 :
				unsetRiskLevel();
				return;
			case 19 :
				unsetAssessElements();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 17 :
				return isSetId();
			case 18 :
				return isSetRiskLevel();
			case 19 :
				return isSetAssessElements();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ISystemRiskAssessmentHandle.class) {
			return -1;
		}
		if (baseClass == SystemRiskAssessmentHandle.class) {
			return -1;
		}
		if (baseClass == ISystemRiskAssessment.class) {
			return -1;
		}
		if (baseClass == SystemRiskAssessment.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case 17 :
					return 17 + EOFFSET_CORRECTION;
				case 18 :
					return 18 + EOFFSET_CORRECTION;
				case 19 :
					return 19 + EOFFSET_CORRECTION;
				default :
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
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", riskLevel: ");
		if ((ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0)
			result.append(riskLevel);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // SystemRiskAssessmentImpl
