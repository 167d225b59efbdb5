/*
 * Holds an id, item id, name and a lazily created list of risk factors as an EMF object that
 * tracks whether each feature has been set, separately from its value. The typed setters and
 * unsetters update the value and a bit in ALL_FLAGS, then send a SET or UNSET notification when
 * listeners are attached. The reflective eGet, eSet, eUnset and eIsSet shift a feature ID by
 * EOFFSET_CORRECTION and call the same typed methods, so both paths keep the flags and
 * notifications in step.
 */
package com.ibm.rqm.risk.common.web.rest.dto.impl;

import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO;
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
 * A risk type with the risk factors that belong to it.
 */
public class RiskTypeDTOImpl extends HelperImpl implements RiskTypeDTO {
    /**
     * Bit mask of which scalar features are set: id, itemId and name use bits 1, 2 and 3. The risk
     * factor list keeps its own set state.
     */
    protected int ALL_FLAGS = 0;

    protected static final int ID_EDEFAULT = 0;

    protected int id = ID_EDEFAULT;

    protected static final int ID_ESETFLAG = 1 << 1;

    protected static final String ITEM_ID_EDEFAULT = null;

    protected String itemId = ITEM_ID_EDEFAULT;

    protected static final int ITEM_ID_ESETFLAG = 1 << 2;

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    protected static final int NAME_ESETFLAG = 1 << 3;

    /**
     * Stays null until the first call to getRiskFactors. isSetRiskFactors treats null as unset,
     * and unsetRiskFactors leaves it null.
     */
    protected EList riskFactors;

    // Shifts the local feature numbers 1..4 onto the feature IDs of the EClass
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.RISK_TYPE_DTO
            .getFeatureID(RestPackage.Literals.RISK_TYPE_DTO__ID) - 1;

    protected RiskTypeDTOImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RestPackage.Literals.RISK_TYPE_DTO;
    }

    public int getId() {
        return id;
    }

    /**
     * The bit is read before it is set, so the notification's last argument is true only when this
     * call moves id from unset to set. Setting the same value again still notifies.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1 + EOFFSET_CORRECTION, oldId, id,
                    !oldIdESet));
    }

    /**
     * Resets id to 0 and clears its bit, so an unset id and an id explicitly set to 0 read the
     * same through getId; only isSetId tells them apart. When id is already unset, this still
     * sends UNSET, with false as the last argument.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    1 + EOFFSET_CORRECTION, oldId,
                    ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2 + EOFFSET_CORRECTION, oldItemId, itemId,
                    !oldItemIdESet));
    }

    public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    2 + EOFFSET_CORRECTION, oldItemId,
                    ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    public boolean isSetItemId() {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3 + EOFFSET_CORRECTION, oldName, name,
                    !oldNameESet));
    }

    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    3 + EOFFSET_CORRECTION, oldName,
                    NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public List getRiskFactors() {
        if (riskFactors == null) {
            // The list holds RiskFactorDTO references without containing them and reports its
            // changes under local feature 4 plus the offset.
            riskFactors = new EObjectResolvingEList.Unsettable(RiskFactorDTO.class,
                    this, 4 + EOFFSET_CORRECTION);
        }
        return riskFactors;
    }

    public void unsetRiskFactors() {
        if (riskFactors != null) ((InternalEList.Unsettable) riskFactors).unset();
    }

    public boolean isSetRiskFactors() {
        return riskFactors != null
                && ((InternalEList.Unsettable) riskFactors).isSet();
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Subtracting the offset turns the EClass feature ID into the local number 1..4. For
        // example, if the id feature ID is 7, the offset is 6, so 10 selects the risk factor list;
        // any other number goes to the superclass.
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            // Boxed because the reflective API returns Object; eSet expects the same Integer type
            // back.
            return new Integer(getId());
        case 2:
            return getItemId();
        case 3:
            return getName();
        case 4:
            return getRiskFactors();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            setId(((Integer) newValue).intValue());
            return;
        case 2:
            setItemId((String) newValue);
            return;
        case 3:
            setName((String) newValue);
            return;
        case 4:
            // newValue must be a Collection. Clearing first leaves the list holding exactly its
            // elements, in its order.
            getRiskFactors().clear();
            getRiskFactors().addAll((Collection) newValue);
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
            unsetItemId();
            return;
        case 3:
            unsetName();
            return;
        case 4:
            unsetRiskFactors();
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            return isSetId();
        case 2:
            return isSetItemId();
        case 3:
            return isSetName();
        case 4:
            return isSetRiskFactors();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // Within RiskTypeDTO's own features each ID maps to itself, and anything outside 1..4
        // gives -1. Other base classes go to the superclass.
        if (baseClass == RiskTypeDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case 1:
                return 1 + EOFFSET_CORRECTION;
            case 2:
                return 2 + EOFFSET_CORRECTION;
            case 3:
                return 3 + EOFFSET_CORRECTION;
            case 4:
                return 4 + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        // A proxy has no resolved values, so only the superclass text is shown.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // Each field prints <unset> based on its flag, not its value, so a name set to null shows
        // null while an unset one shows <unset>. The risk factor list is not printed.
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
