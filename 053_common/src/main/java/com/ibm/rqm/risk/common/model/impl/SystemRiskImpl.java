/*
 * Holds a system risk as an EMF helper object: an integer risk level and a list of risk
 * assessments that this object contains. The level's set state lives in bit 1 of ALL_FLAGS, while
 * the list tracks its own. Reflective eGet, eSet, eUnset and eIsSet route local IDs 1 and 2,
 * shifted by EOFFSET_CORRECTION, to the typed accessors, and eInverseRemove keeps the list in step
 * when an assessment leaves it.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.model.SystemRisk;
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

public class SystemRiskImpl extends HelperImpl implements SystemRisk {
	protected int ALL_FLAGS = 0;

	protected static final int RISK_LEVEL_EDEFAULT = 0;

	protected int riskLevel = RISK_LEVEL_EDEFAULT;

	protected static final int RISK_LEVEL_ESETFLAG = 1 << 1;

	protected EList assessments;

	protected SystemRiskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RiskPackage.Literals.SYSTEM_RISK;
	}

	public int getRiskLevel() {
		return this.riskLevel;
	}

	/**
	 * Setting the level to 0 still counts as set; the notification's last argument is true only on
	 * the first set.
	 */
	public void setRiskLevel(int newRiskLevel) {
		int oldRiskLevel = this.riskLevel;
		this.riskLevel = newRiskLevel;
		boolean oldRiskLevelESet = (this.ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
		this.ALL_FLAGS |= RISK_LEVEL_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldRiskLevel, this.riskLevel, !oldRiskLevelESet));
		}
	}

	/**
	 * Returns the level to 0 and clears bit 1; listeners see a state change only if it had been
	 * set.
	 */
	public void unsetRiskLevel() {
		int oldRiskLevel = this.riskLevel;
		boolean oldRiskLevelESet = (this.ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
		this.riskLevel = RISK_LEVEL_EDEFAULT;
		this.ALL_FLAGS &= ~RISK_LEVEL_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldRiskLevel, RISK_LEVEL_EDEFAULT, oldRiskLevelESet));
		}
	}

	public boolean isSetRiskLevel() {
		if ((this.ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Created on first call; as a containment list it makes this object the container of each
	 * assessment added to it.
	 */
	public List getAssessments() {
		if (this.assessments == null) {
			this.assessments = new EObjectContainmentEList.Unsettable(IRiskAssessment.class, this, 2 + EOFFSET_CORRECTION);
		}
		return this.assessments;
	}

	/**
	 * Nothing to do when the list was never created; otherwise it empties and marks itself unset.
	 */
	public void unsetAssessments() {
		if (this.assessments != null) {
			((InternalEList.Unsettable) this.assessments).unset();
		}
	}

	public boolean isSetAssessments() {
		if (this.assessments != null && ((InternalEList.Unsettable) this.assessments).isSet()) {
			return true;
		}
		return false;
	}

	// Feature ids: 1 = riskLevel, 2 = assessments
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained assessment is detached from this object; basicRemove takes it
		// out of the list without starting another inverse update.
		switch (featureID - EOFFSET_CORRECTION) {
		case 2:
			return ((InternalEList) this.getAssessments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return new Integer(this.getRiskLevel());
		case 2:
			return this.getAssessments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			// Expects an Integer here and a Collection for feature 2; other types fail at the
			// cast.
			this.setRiskLevel(((Integer) newValue).intValue());
			return;
		case 2:
			// Clearing first releases the current assessments from containment before the new ones
			// are added.
			this.getAssessments().clear();
			this.getAssessments().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			this.unsetRiskLevel();
			return;
		case 2:
			this.unsetAssessments();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return this.isSetRiskLevel();
		case 2:
			return this.isSetAssessments();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// ISystemRisk gets -1 for any ID; SystemRisk's two IDs each map to the same ID here.
		if (baseClass == ISystemRisk.class) {
			return -1;
		}
		if (baseClass == SystemRisk.class) {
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

	@Override
	public String toString() {
		if (this.eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		// Produces text such as " (riskLevel: 3)" or " (riskLevel: <unset>)"; assessments are not
		// printed.
		result.append(" (riskLevel: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0) {
			result.append(this.riskLevel);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

    /**
     * The package's ID for riskLevel minus 1; if that ID is 5, the correction is 4 and assessments
     * arrive as 6.
     */
    private static final int EOFFSET_CORRECTION = ((RiskPackage.Literals.SYSTEM_RISK.getFeatureID(RiskPackage.Literals.SYSTEM_RISK__RISK_LEVEL)) - 1);

} //SystemRiskImpl
