package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.rqm.risk.common.model.CommunityRisk;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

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
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Community Risk</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.ibm.rqm.risk.common.model.impl.CommunityRiskImpl#getRiskLevel <em>
 * Risk Level</em>}</li>
 * <li>
 * {@link com.ibm.rqm.risk.common.model.impl.CommunityRiskImpl#getVeryHighAmount
 * <em>Very High Amount</em>}</li>
 * <li>
 * {@link com.ibm.rqm.risk.common.model.impl.CommunityRiskImpl#getHighAmount <em>
 * High Amount</em>}</li>
 * <li>
 * {@link com.ibm.rqm.risk.common.model.impl.CommunityRiskImpl#getNeutralAmount
 * <em>Neutral Amount</em>}</li>
 * <li>
 * {@link com.ibm.rqm.risk.common.model.impl.CommunityRiskImpl#getLowAmount <em>
 * Low Amount</em>}</li>
 * <li>
 * {@link com.ibm.rqm.risk.common.model.impl.CommunityRiskImpl#getVeryLowAmount
 * <em>Very Low Amount</em>}</li>
 * <li>
 * {@link com.ibm.rqm.risk.common.model.impl.CommunityRiskImpl#getIndividualAssessments
 * <em>Individual Assessments</em>}</li>
 * <li>
 * {@link com.ibm.rqm.risk.common.model.impl.CommunityRiskImpl#getComments <em>
 * Comments</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class CommunityRiskImpl extends HelperImpl implements CommunityRisk {

	/**
	 * <!-- begin-user-doc --> Bit flags recording which features have been set. <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getRiskLevel() <em>Risk Level</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getRiskLevel()
	 * @generated
	 * @ordered
	 */
	protected static final int RISK_LEVEL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRiskLevel() <em>Risk Level</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getRiskLevel()
	 * @generated
	 * @ordered
	 */
	protected int riskLevel = RISK_LEVEL_EDEFAULT;

	/**
	 * The flag representing whether the '{@link #getRiskLevel() <em>Risk Level</em>}' attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRiskLevel()
	 * @generated
	 * @ordered
	 */
	protected static final int RISK_LEVEL_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getVeryHighAmount() <em>Very High Amount</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVeryHighAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int VERY_HIGH_AMOUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVeryHighAmount() <em>Very High Amount</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVeryHighAmount()
	 * @generated
	 * @ordered
	 */
	protected int veryHighAmount = VERY_HIGH_AMOUNT_EDEFAULT;

	/**
	 * The flag representing whether the '{@link #getVeryHighAmount() <em>Very High Amount</em>}'
	 * attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVeryHighAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int VERY_HIGH_AMOUNT_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getHighAmount() <em>High Amount</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getHighAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int HIGH_AMOUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHighAmount() <em>High Amount</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getHighAmount()
	 * @generated
	 * @ordered
	 */
	protected int highAmount = HIGH_AMOUNT_EDEFAULT;

	/**
	 * The flag representing whether the '{@link #getHighAmount() <em>High Amount</em>}' attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getHighAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int HIGH_AMOUNT_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getNeutralAmount() <em>Neutral Amount</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNeutralAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int NEUTRAL_AMOUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNeutralAmount() <em>Neutral Amount</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNeutralAmount()
	 * @generated
	 * @ordered
	 */
	protected int neutralAmount = NEUTRAL_AMOUNT_EDEFAULT;

	/**
	 * The flag representing whether the '{@link #getNeutralAmount() <em>Neutral Amount</em>}'
	 * attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNeutralAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int NEUTRAL_AMOUNT_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getLowAmount() <em>Low Amount</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLowAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int LOW_AMOUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLowAmount() <em>Low Amount</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLowAmount()
	 * @generated
	 * @ordered
	 */
	protected int lowAmount = LOW_AMOUNT_EDEFAULT;

	/**
	 * The flag representing whether the '{@link #getLowAmount() <em>Low Amount</em>}' attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLowAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int LOW_AMOUNT_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getVeryLowAmount() <em>Very Low Amount</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVeryLowAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int VERY_LOW_AMOUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVeryLowAmount() <em>Very Low Amount</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVeryLowAmount()
	 * @generated
	 * @ordered
	 */
	protected int veryLowAmount = VERY_LOW_AMOUNT_EDEFAULT;

	/**
	 * The flag representing whether the '{@link #getVeryLowAmount() <em>Very Low Amount</em>}'
	 * attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVeryLowAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int VERY_LOW_AMOUNT_ESETFLAG = 1 << 6;

	/**
	 * The cached value of the '{@link #getIndividualAssessments() <em>Individual Assessments</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIndividualAssessments()
	 * @generated
	 * @ordered
	 */
	protected EList individualAssessments;

	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getComments()
	 * @generated
	 * @ordered
	 */
	protected EList comments;

	private static final int EOFFSET_CORRECTION = RiskPackage.Literals.COMMUNITY_RISK
			.getFeatureID(RiskPackage.Literals.COMMUNITY_RISK__RISK_LEVEL) - 1;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected CommunityRiskImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RiskPackage.Literals.COMMUNITY_RISK;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getRiskLevel() {
		return riskLevel;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setRiskLevel(int newRiskLevel) {
		int oldRiskLevel = riskLevel;
		riskLevel = newRiskLevel;
		boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_LEVEL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1
					+ EOFFSET_CORRECTION, oldRiskLevel, riskLevel,
					!oldRiskLevelESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetRiskLevel() {
		int oldRiskLevel = riskLevel;
		boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
		riskLevel = RISK_LEVEL_EDEFAULT;
		ALL_FLAGS &= ~RISK_LEVEL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1
					+ EOFFSET_CORRECTION, oldRiskLevel, RISK_LEVEL_EDEFAULT,
					oldRiskLevelESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetRiskLevel() {
		if ((ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getVeryHighAmount() {
		return veryHighAmount;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setVeryHighAmount(int newVeryHighAmount) {
		int oldVeryHighAmount = veryHighAmount;
		veryHighAmount = newVeryHighAmount;
		boolean oldVeryHighAmountESet = (ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0;
		ALL_FLAGS |= VERY_HIGH_AMOUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2
					+ EOFFSET_CORRECTION, oldVeryHighAmount, veryHighAmount,
					!oldVeryHighAmountESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetVeryHighAmount() {
		int oldVeryHighAmount = veryHighAmount;
		boolean oldVeryHighAmountESet = (ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0;
		veryHighAmount = VERY_HIGH_AMOUNT_EDEFAULT;
		ALL_FLAGS &= ~VERY_HIGH_AMOUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2
					+ EOFFSET_CORRECTION, oldVeryHighAmount,
					VERY_HIGH_AMOUNT_EDEFAULT, oldVeryHighAmountESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetVeryHighAmount() {
		if ((ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getHighAmount() {
		return highAmount;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setHighAmount(int newHighAmount) {
		int oldHighAmount = highAmount;
		highAmount = newHighAmount;
		boolean oldHighAmountESet = (ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0;
		ALL_FLAGS |= HIGH_AMOUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3
					+ EOFFSET_CORRECTION, oldHighAmount, highAmount,
					!oldHighAmountESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetHighAmount() {
		int oldHighAmount = highAmount;
		boolean oldHighAmountESet = (ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0;
		highAmount = HIGH_AMOUNT_EDEFAULT;
		ALL_FLAGS &= ~HIGH_AMOUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3
					+ EOFFSET_CORRECTION, oldHighAmount, HIGH_AMOUNT_EDEFAULT,
					oldHighAmountESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetHighAmount() {
		if ((ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getNeutralAmount() {
		return neutralAmount;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setNeutralAmount(int newNeutralAmount) {
		int oldNeutralAmount = neutralAmount;
		neutralAmount = newNeutralAmount;
		boolean oldNeutralAmountESet = (ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0;
		ALL_FLAGS |= NEUTRAL_AMOUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4
					+ EOFFSET_CORRECTION, oldNeutralAmount, neutralAmount,
					!oldNeutralAmountESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetNeutralAmount() {
		int oldNeutralAmount = neutralAmount;
		boolean oldNeutralAmountESet = (ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0;
		neutralAmount = NEUTRAL_AMOUNT_EDEFAULT;
		ALL_FLAGS &= ~NEUTRAL_AMOUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4
					+ EOFFSET_CORRECTION, oldNeutralAmount,
					NEUTRAL_AMOUNT_EDEFAULT, oldNeutralAmountESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetNeutralAmount() {
		if ((ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getLowAmount() {
		return lowAmount;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setLowAmount(int newLowAmount) {
		int oldLowAmount = lowAmount;
		lowAmount = newLowAmount;
		boolean oldLowAmountESet = (ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0;
		ALL_FLAGS |= LOW_AMOUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5
					+ EOFFSET_CORRECTION, oldLowAmount, lowAmount,
					!oldLowAmountESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetLowAmount() {
		int oldLowAmount = lowAmount;
		boolean oldLowAmountESet = (ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0;
		lowAmount = LOW_AMOUNT_EDEFAULT;
		ALL_FLAGS &= ~LOW_AMOUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5
					+ EOFFSET_CORRECTION, oldLowAmount, LOW_AMOUNT_EDEFAULT,
					oldLowAmountESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetLowAmount() {
		if ((ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getVeryLowAmount() {
		return veryLowAmount;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setVeryLowAmount(int newVeryLowAmount) {
		int oldVeryLowAmount = veryLowAmount;
		veryLowAmount = newVeryLowAmount;
		boolean oldVeryLowAmountESet = (ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0;
		ALL_FLAGS |= VERY_LOW_AMOUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6
					+ EOFFSET_CORRECTION, oldVeryLowAmount, veryLowAmount,
					!oldVeryLowAmountESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetVeryLowAmount() {
		int oldVeryLowAmount = veryLowAmount;
		boolean oldVeryLowAmountESet = (ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0;
		veryLowAmount = VERY_LOW_AMOUNT_EDEFAULT;
		ALL_FLAGS &= ~VERY_LOW_AMOUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6
					+ EOFFSET_CORRECTION, oldVeryLowAmount,
					VERY_LOW_AMOUNT_EDEFAULT, oldVeryLowAmountESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetVeryLowAmount() {
		if ((ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public List getIndividualAssessments() {
		if (individualAssessments == null) {
			individualAssessments = new EObjectContainmentEList.Unsettable(
					IIndividualRisk.class, this, 7 + EOFFSET_CORRECTION);
		}
		return individualAssessments;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetIndividualAssessments() {
		if (individualAssessments != null)
			((InternalEList.Unsettable) individualAssessments).unset();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetIndividualAssessments() {
		if (individualAssessments != null
				&& ((InternalEList.Unsettable) individualAssessments).isSet())
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public List getComments() {
		if (comments == null) {
			comments = new EObjectContainmentEList.Unsettable(
					IRiskComment.class, this, 8 + EOFFSET_CORRECTION);
		}
		return comments;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetComments() {
		if (comments != null)
			((InternalEList.Unsettable) comments).unset();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetComments() {
		if (comments != null
				&& ((InternalEList.Unsettable) comments).isSet())
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 7:
			return ((InternalEList) getIndividualAssessments()).basicRemove(
					otherEnd, msgs);
		case 8:
			return ((InternalEList) getComments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return new Integer(getRiskLevel());
		case 2:
			return new Integer(getVeryHighAmount());
		case 3:
			return new Integer(getHighAmount());
		case 4:
			return new Integer(getNeutralAmount());
		case 5:
			return new Integer(getLowAmount());
		case 6:
			return new Integer(getVeryLowAmount());
		case 7:
			return getIndividualAssessments();
		case 8:
			return getComments();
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
		case 1:
			setRiskLevel(((Integer) newValue).intValue());
			return;
		case 2:
			setVeryHighAmount(((Integer) newValue).intValue());
			return;
		case 3:
			setHighAmount(((Integer) newValue).intValue());
			return;
		case 4:
			setNeutralAmount(((Integer) newValue).intValue());
			return;
		case 5:
			setLowAmount(((Integer) newValue).intValue());
			return;
		case 6:
			setVeryLowAmount(((Integer) newValue).intValue());
			return;
		case 7:
			getIndividualAssessments().clear();
			getIndividualAssessments().addAll((Collection) newValue);
			return;
		case 8:
			getComments().clear();
			getComments().addAll((Collection) newValue);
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
		case 1:
			unsetRiskLevel();
			return;
		case 2:
			unsetVeryHighAmount();
			return;
		case 3:
			unsetHighAmount();
			return;
		case 4:
			unsetNeutralAmount();
			return;
		case 5:
			unsetLowAmount();
			return;
		case 6:
			unsetVeryLowAmount();
			return;
		case 7:
			unsetIndividualAssessments();
			return;
		case 8:
			unsetComments();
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
		case 1:
			return isSetRiskLevel();
		case 2:
			return isSetVeryHighAmount();
		case 3:
			return isSetHighAmount();
		case 4:
			return isSetNeutralAmount();
		case 5:
			return isSetLowAmount();
		case 6:
			return isSetVeryLowAmount();
		case 7:
			return isSetIndividualAssessments();
		case 8:
			return isSetComments();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ICommunityRisk.class)
			return -1;
		if (baseClass == CommunityRisk.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 1:
				return 1 + EOFFSET_CORRECTION;
			case 2:
				return 2 + EOFFSET_CORRECTION;
			case 3:
				return 3 + EOFFSET_CORRECTION;
			case 4:
				return 4 + EOFFSET_CORRECTION;
			case 5:
				return 5 + EOFFSET_CORRECTION;
			case 6:
				return 6 + EOFFSET_CORRECTION;
			case 7:
				return 7 + EOFFSET_CORRECTION;
			case 8:
				return 8 + EOFFSET_CORRECTION;
			default:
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
		result.append(" (riskLevel: ");
		if ((ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0)
			result.append(riskLevel);
		else
			result.append("<unset>");
		result.append(", veryHighAmount: ");
		if ((ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0)
			result.append(veryHighAmount);
		else
			result.append("<unset>");
		result.append(", highAmount: ");
		if ((ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0)
			result.append(highAmount);
		else
			result.append("<unset>");
		result.append(", neutralAmount: ");
		if ((ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0)
			result.append(neutralAmount);
		else
			result.append("<unset>");
		result.append(", lowAmount: ");
		if ((ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0)
			result.append(lowAmount);
		else
			result.append("<unset>");
		result.append(", veryLowAmount: ");
		if ((ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0)
			result.append(veryLowAmount);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // CommunityRiskImpl
