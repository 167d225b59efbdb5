/*
 * Holds an integer risk level and a lazily created list of RiskAssessmentDTO references as an EMF
 * object that tracks, apart from each value, whether it has been set. setRiskLevel and
 * unsetRiskLevel keep a bit in ALL_FLAGS and send SET or UNSET notifications when listeners exist.
 * The reflective eGet, eSet, eUnset and eIsSet subtract EOFFSET_CORRECTION from a feature ID to
 * reach local numbers 1 and 2, then call the same typed methods.
 */
package com.ibm.rqm.risk.common.web.rest.dto.impl;

import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO;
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
 * The risk level the system computes for an item, with the assessment entries it was computed from.
 */
public class SystemRiskDTOImpl extends HelperImpl implements SystemRiskDTO {
    /**
     * Only bit 1, for the risk level, is used here; the assessment list keeps its set state in the
     * list itself.
     */
    protected int ALL_FLAGS = 0;

    protected static final int RISK_LEVEL_EDEFAULT = 0;

    protected int riskLevel = RISK_LEVEL_EDEFAULT;

    protected static final int RISK_LEVEL_ESETFLAG = 1 << 1;

    /**
     * Stays null until getAssessElements is called. Null counts as unset, and unsetAssessElements
     * leaves it null.
     */
    protected EList assessElements;

    // Shifts the local feature numbers 1..2 onto the feature IDs of the EClass
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.SYSTEM_RISK_DTO
            .getFeatureID(RestPackage.Literals.SYSTEM_RISK_DTO__RISK_LEVEL) - 1;

    protected SystemRiskDTOImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RestPackage.Literals.SYSTEM_RISK_DTO;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    /**
     * The bit is read before it is set, so the last notification argument is true only when this
     * call moves riskLevel from unset to set.
     */
    public void setRiskLevel(int newRiskLevel) {
        int oldRiskLevel = riskLevel;
        riskLevel = newRiskLevel;
        boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_LEVEL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1 + EOFFSET_CORRECTION, oldRiskLevel, riskLevel,
                    !oldRiskLevelESet));
    }

    /**
     * Puts the level back to 0, so an unset level and a level explicitly set to 0 read the same
     * through getRiskLevel and differ only in isSetRiskLevel. When the level is already unset,
     * this still sends UNSET, with false as the last argument.
     */
    public void unsetRiskLevel() {
        int oldRiskLevel = riskLevel;
        boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
        riskLevel = RISK_LEVEL_EDEFAULT;
        ALL_FLAGS &= ~RISK_LEVEL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    1 + EOFFSET_CORRECTION, oldRiskLevel,
                    RISK_LEVEL_EDEFAULT, oldRiskLevelESet));
    }

    public boolean isSetRiskLevel() {
        return (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
    }

    public List getAssessElements() {
        if (assessElements == null) {
            // References RiskAssessmentDTO objects without containing them and reports changes
            // under local feature 2 plus the offset.
            assessElements = new EObjectResolvingEList.Unsettable(RiskAssessmentDTO.class,
                    this, 2 + EOFFSET_CORRECTION);
        }
        return assessElements;
    }

    public void unsetAssessElements() {
        if (assessElements != null) ((InternalEList.Unsettable) assessElements).unset();
    }

    public boolean isSetAssessElements() {
        return assessElements != null
                && ((InternalEList.Unsettable) assessElements).isSet();
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // For example, if the risk level feature ID is 5, the offset is 4, so 5 maps to case 1 and
        // 6 to case 2. Other IDs go to the superclass.
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            // Boxed because the reflective API returns Object; eSet expects an Integer back.
            return new Integer(getRiskLevel());
        case 2:
            return getAssessElements();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            setRiskLevel(((Integer) newValue).intValue());
            return;
        case 2:
            // Expects a Collection. Clearing first leaves the list holding exactly the given
            // elements, in order.
            getAssessElements().clear();
            getAssessElements().addAll((Collection) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            unsetRiskLevel();
            return;
        case 2:
            unsetAssessElements();
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            return isSetRiskLevel();
        case 2:
            return isSetAssessElements();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // Features of SystemRiskDTO map to the same ID here, and IDs outside 1..2 give -1.
        if (baseClass == SystemRiskDTO.class) {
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

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (riskLevel: ");
        // Shows <unset> based on the flag, not the value; the assessment list is not printed.
        if ((ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0)
            result.append(riskLevel);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
