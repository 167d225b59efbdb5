/*
 * Holds a defects map as an EMF object with two lazily created lists of TestArtifactWorkItemDTO,
 * defectsByTestCase and defectsByTestScript, and three single values, esiItemId, ewiId and
 * ewiName. Typed accessors keep the state, and the reflective eGet, eSet, eUnset and eIsSet
 * methods shift the incoming feature ID by EOFFSET_CORRECTION and send local numbers 1 to 5 to
 * those five features in declaration order. The three single values record their set state as bits
 * of ALL_FLAGS, while each list tracks its own, so isSet answers stay separate from the values
 * returned. Setters and unsetters send SET or UNSET notifications only when
 * eNotificationRequired() reports listeners.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DefectsMapDTOImpl extends HelperImpl implements DefectsMapDTO
{
    /**
     * Set-state bits for the single-valued features: ESI_ITEM_ID_ESETFLAG is 2, EWI_ID_ESETFLAG is
     * 4 and EWI_NAME_ESETFLAG is 8; bit 1 is not used by this class.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Null until getDefectsByTestCase first runs; both list fields hold TestArtifactWorkItemDTO
     * elements.
     */
    protected EList defectsByTestCase;


    protected EList defectsByTestScript;


    protected static final String ESI_ITEM_ID_EDEFAULT = null;

    protected String esiItemId = ESI_ITEM_ID_EDEFAULT;

    protected static final int ESI_ITEM_ID_ESETFLAG = 1 << 1;

    /**
     * An int cannot be null, so 0 is both the default and an assignable value; only
     * EWI_ID_ESETFLAG tells an assigned 0 from an unset one.
     */
    protected static final int EWI_ID_EDEFAULT = 0;

    protected int ewiId = EWI_ID_EDEFAULT;

    protected static final int EWI_ID_ESETFLAG = 1 << 2;

    protected static final String EWI_NAME_EDEFAULT = null;

    protected String ewiName = EWI_NAME_EDEFAULT;

    protected static final int EWI_NAME_ESETFLAG = 1 << 3;

    // Shift between the package-wide feature IDs and this class's local feature numbers (defectsByTestCase = 1)
    private static final int EOFFSET_CORRECTION =
        RestPackage.Literals.DEFECTS_MAP_DTO.getFeatureID(RestPackage.Literals.DEFECTS_MAP_DTO__DEFECTS_BY_TEST_CASE) - 1;

    protected DefectsMapDTOImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.DEFECTS_MAP_DTO;
    }

    public List getDefectsByTestCase()
    {
        if (defectsByTestCase == null)
        {
            // Lazy creation binds the list to this owner and feature number 1 +
            // EOFFSET_CORRECTION, so changes made through it notify as defectsByTestCase.
            defectsByTestCase =
                new EObjectResolvingEList.Unsettable(TestArtifactWorkItemDTO.class, this,
                    1 + EOFFSET_CORRECTION);
        }
        return defectsByTestCase;
    }

    public void unsetDefectsByTestCase()
    {
        // A list that was never created counts as unset already, so nothing happens.
        if (defectsByTestCase != null)
            ((InternalEList.Unsettable)defectsByTestCase).unset();
    }

    public boolean isSetDefectsByTestCase()
    {
        // False when the list was never created; otherwise the answer comes from the list's own
        // set flag, not from whether it holds elements.
        return defectsByTestCase != null && ((InternalEList.Unsettable)defectsByTestCase).isSet();
    }

    public List getDefectsByTestScript()
    {
        if (defectsByTestScript == null)
        {
            // Same lazy pattern as defectsByTestCase, bound to feature number 2 +
            // EOFFSET_CORRECTION.
            defectsByTestScript =
                new EObjectResolvingEList.Unsettable(TestArtifactWorkItemDTO.class, this,
                    2 + EOFFSET_CORRECTION);
        }
        return defectsByTestScript;
    }

    public void unsetDefectsByTestScript()
    {
        if (defectsByTestScript != null)
            ((InternalEList.Unsettable)defectsByTestScript).unset();
    }

    public boolean isSetDefectsByTestScript()
    {
        return defectsByTestScript != null && ((InternalEList.Unsettable)defectsByTestScript).isSet();
    }

    public String getEsiItemId()
    {
        return esiItemId;
    }

    public void setEsiItemId(String newEsiItemId)
    {
        String oldEsiItemId = esiItemId;
        esiItemId = newEsiItemId;
        // The old set bit is read before it is raised so the notification's last argument is true
        // only on the call that first sets esiItemId.
        boolean oldEsiItemIdESet = (ALL_FLAGS & ESI_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ESI_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION,
                oldEsiItemId, esiItemId, !oldEsiItemIdESet));
    }

    public void unsetEsiItemId()
    {
        String oldEsiItemId = esiItemId;
        boolean oldEsiItemIdESet = (ALL_FLAGS & ESI_ITEM_ID_ESETFLAG) != 0;
        // Restores the null default and clears the bit; the notification reports whether esiItemId
        // had been set before.
        esiItemId = ESI_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ESI_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION,
                oldEsiItemId, ESI_ITEM_ID_EDEFAULT, oldEsiItemIdESet));
    }

    public boolean isSetEsiItemId()
    {
        return (ALL_FLAGS & ESI_ITEM_ID_ESETFLAG) != 0;
    }

    public int getEwiId()
    {
        return ewiId;
    }

    public void setEwiId(int newEwiId)
    {
        // The notification carries the old and new ints for feature 4 + EOFFSET_CORRECTION, with
        // the last argument true only when this call first sets ewiId.
        int oldEwiId = ewiId;
        ewiId = newEwiId;
        boolean oldEwiIdESet = (ALL_FLAGS & EWI_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EWI_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldEwiId,
                ewiId, !oldEwiIdESet));
    }

    public void unsetEwiId()
    {
        int oldEwiId = ewiId;
        boolean oldEwiIdESet = (ALL_FLAGS & EWI_ID_ESETFLAG) != 0;
        // Unsetting restores 0, so getEwiId alone cannot show that the value was removed; callers
        // must check isSetEwiId.
        ewiId = EWI_ID_EDEFAULT;
        ALL_FLAGS &= ~EWI_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldEwiId,
                EWI_ID_EDEFAULT, oldEwiIdESet));
    }

    public boolean isSetEwiId()
    {
        return (ALL_FLAGS & EWI_ID_ESETFLAG) != 0;
    }

    public String getEwiName()
    {
        return ewiName;
    }

    public void setEwiName(String newEwiName)
    {
        String oldEwiName = ewiName;
        ewiName = newEwiName;
        // Same pattern as the other setters: capture the prior set bit, raise it, then notify with
        // true as the last argument only on the first set.
        boolean oldEwiNameESet = (ALL_FLAGS & EWI_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= EWI_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldEwiName,
                ewiName, !oldEwiNameESet));
    }

    public void unsetEwiName()
    {
        String oldEwiName = ewiName;
        boolean oldEwiNameESet = (ALL_FLAGS & EWI_NAME_ESETFLAG) != 0;
        ewiName = EWI_NAME_EDEFAULT;
        ALL_FLAGS &= ~EWI_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION,
                oldEwiName, EWI_NAME_EDEFAULT, oldEwiNameESet));
    }

    public boolean isSetEwiName()
    {
        return (ALL_FLAGS & EWI_NAME_ESETFLAG) != 0;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Example: if defectsByTestCase has feature ID 4 in this EClass, EOFFSET_CORRECTION is 3,
        // so ID 8 becomes 5 and returns ewiName; shifted values outside 1 to 5 go to the
        // superclass.
        switch (featureID - EOFFSET_CORRECTION)
        {
        case 1:
            return getDefectsByTestCase();
        case 2:
            return getDefectsByTestScript();
        case 3:
            return getEsiItemId();
        case 4:
            // The int is boxed because the reflective API returns Object.
            return new Integer(getEwiId());
        case 5:
            return getEwiName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case 1:
            // Replacing a list empties it and copies the new collection in, keeping the same list
            // object; newValue must be a Collection.
            getDefectsByTestCase().clear();
            getDefectsByTestCase().addAll((Collection)newValue);
            return;
        case 2:
            getDefectsByTestScript().clear();
            getDefectsByTestScript().addAll((Collection)newValue);
            return;
        case 3:
            setEsiItemId((String)newValue);
            return;
        case 4:
            // newValue must be a non-null Integer: null throws NullPointerException at intValue
            // and any other type throws ClassCastException.
            setEwiId(((Integer)newValue).intValue());
            return;
        case 5:
            setEwiName((String)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case 1:
            unsetDefectsByTestCase();
            return;
        case 2:
            unsetDefectsByTestScript();
            return;
        case 3:
            unsetEsiItemId();
            return;
        case 4:
            unsetEwiId();
            return;
        case 5:
            unsetEwiName();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case 1:
            return isSetDefectsByTestCase();
        case 2:
            return isSetDefectsByTestScript();
        case 3:
            return isSetEsiItemId();
        case 4:
            return isSetEwiId();
        case 5:
            return isSetEwiName();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // Only IDs asked for in terms of DefectsMapDTO are translated; each of features 1 to 5
        // maps to the same number here, and any other base ID yields -1.
        if (baseClass == DefectsMapDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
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
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the superclass text, without reading any field.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (esiItemId: ");
        // Set bits decide what is printed, so an esiItemId explicitly set to null prints "null"
        // while an unset one prints <unset>; the two lists are never printed.
        if ((ALL_FLAGS & ESI_ITEM_ID_ESETFLAG) != 0)
            result.append(esiItemId);
        else
            result.append("<unset>");
        result.append(", ewiId: ");
        // ewiId prints its number only when set, so an unset 0 shows as <unset> and an assigned 0
        // shows as 0.
        if ((ALL_FLAGS & EWI_ID_ESETFLAG) != 0)
            result.append(ewiId);
        else
            result.append("<unset>");
        result.append(", ewiName: ");
        if ((ALL_FLAGS & EWI_NAME_ESETFLAG) != 0)
            result.append(ewiName);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
