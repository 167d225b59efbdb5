package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.rqm.risk.common.model.IndividualRisk;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Individual Risk</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.ibm.rqm.risk.common.model.impl.IndividualRiskImpl#getMyRanking <em>
 * My Ranking</em>}</li>
 * <li>
 * {@link com.ibm.rqm.risk.common.model.impl.IndividualRiskImpl#getEvaluator <em>
 * Evaluator</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class IndividualRiskImpl extends HelperImpl implements IndividualRisk {

	/**
	 * <!-- begin-user-doc --> Bit flags recording which features have been set. <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getMyRanking() <em>My Ranking</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getMyRanking()
	 * @generated
	 * @ordered
	 */
	protected static final int MY_RANKING_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMyRanking() <em>My Ranking</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getMyRanking()
	 * @generated
	 * @ordered
	 */
	protected int myRanking = MY_RANKING_EDEFAULT;

	/**
	 * The flag representing whether the '{@link #getMyRanking() <em>My Ranking</em>}' attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMyRanking()
	 * @generated
	 * @ordered
	 */
	protected static final int MY_RANKING_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getEvaluator() <em>Evaluator</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEvaluator()
	 * @generated
	 * @ordered
	 */
	protected IContributorHandle evaluator;

	/**
	 * The flag representing whether the '{@link #getEvaluator() <em>Evaluator</em>}' reference has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEvaluator()
	 * @generated
	 * @ordered
	 */
	protected static final int EVALUATOR_ESETFLAG = 1 << 2;

	private static final int EOFFSET_CORRECTION = RiskPackage.Literals.INDIVIDUAL_RISK
			.getFeatureID(RiskPackage.Literals.INDIVIDUAL_RISK__MY_RANKING) - 1;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected IndividualRiskImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RiskPackage.Literals.INDIVIDUAL_RISK;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getMyRanking() {
		return myRanking;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setMyRanking(int newMyRanking) {
		int oldMyRanking = myRanking;
		myRanking = newMyRanking;
		boolean oldMyRankingESet = (ALL_FLAGS & MY_RANKING_ESETFLAG) != 0;
		ALL_FLAGS |= MY_RANKING_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1
					+ EOFFSET_CORRECTION, oldMyRanking, myRanking,
					!oldMyRankingESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetMyRanking() {
		int oldMyRanking = myRanking;
		boolean oldMyRankingESet = (ALL_FLAGS & MY_RANKING_ESETFLAG) != 0;
		myRanking = MY_RANKING_EDEFAULT;
		ALL_FLAGS &= ~MY_RANKING_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1
					+ EOFFSET_CORRECTION, oldMyRanking, MY_RANKING_EDEFAULT,
					oldMyRankingESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetMyRanking() {
		if ((ALL_FLAGS & MY_RANKING_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public IContributorHandle getEvaluator() {
		if (evaluator != null && ((EObject) evaluator).eIsProxy()) {
			InternalEObject oldEvaluator = (InternalEObject) evaluator;
			evaluator = (IContributorHandle) eResolveProxy(oldEvaluator);
			if (evaluator != oldEvaluator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							2 + EOFFSET_CORRECTION, oldEvaluator, evaluator));
			}
		}
		return evaluator;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public IContributorHandle basicGetEvaluator() {
		return evaluator;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setEvaluator(IContributorHandle newEvaluator) {
		IContributorHandle oldEvaluator = evaluator;
		evaluator = newEvaluator;
		boolean oldEvaluatorESet = (ALL_FLAGS & EVALUATOR_ESETFLAG) != 0;
		ALL_FLAGS |= EVALUATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2
					+ EOFFSET_CORRECTION, oldEvaluator, evaluator,
					!oldEvaluatorESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetEvaluator() {
		IContributorHandle oldEvaluator = evaluator;
		boolean oldEvaluatorESet = (ALL_FLAGS & EVALUATOR_ESETFLAG) != 0;
		evaluator = null;
		ALL_FLAGS &= ~EVALUATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2
					+ EOFFSET_CORRECTION, oldEvaluator, null,
					oldEvaluatorESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetEvaluator() {
		if ((ALL_FLAGS & EVALUATOR_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return new Integer(getMyRanking());
		case 2:
			if (resolve)
				return getEvaluator();
			return basicGetEvaluator();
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
			setMyRanking(((Integer) newValue).intValue());
			return;
		case 2:
			setEvaluator((IContributorHandle) newValue);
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
			unsetMyRanking();
			return;
		case 2:
			unsetEvaluator();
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
			return isSetMyRanking();
		case 2:
			return isSetEvaluator();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IIndividualRisk.class)
			return -1;
		if (baseClass == IndividualRisk.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 1:
				return 1 + EOFFSET_CORRECTION;
			case 2:
				return 2 + EOFFSET_CORRECTION;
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
		result.append(" (myRanking: ");
		if ((ALL_FLAGS & MY_RANKING_ESETFLAG) != 0)
			result.append(myRanking);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // IndividualRiskImpl
