/*
 * Holds five attributes of an execution result state as an EMF model object, tracking for each
 * whether it has been explicitly set. That set/unset state, plus the visible value itself, lives
 * as bits in the single int ALL_FLAGS. Typed setters and unsetters update the value and its bit,
 * then send an EMF notification when listeners are attached. The reflective eGet, eSet, eUnset and
 * eIsSet subtract EOFFSET_CORRECTION from the incoming feature ID, dispatch to the typed
 * accessors, and pass unmatched IDs to HelperImpl. toString reports unset attributes as "<unset>"
 * rather than their defaults.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ExecutionResultStateDTOImpl extends HelperImpl implements
        ExecutionResultStateDTO
{

    /**
     * Per-instance bit mask shared by every accessor: bits 1<<1 through 1<<6 are used here, one
     * "set" bit per attribute plus VISIBLE_EFLAG, which stores the visible value itself. A new
     * object starts at 0, so every attribute reports unset and visible reads false.
     */
    protected int ALL_FLAGS = 0;

    protected static final String ITEM_ID_EDEFAULT = null;

    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * Bit 1<<1 (value 2) marks itemId as explicitly set, even when it was set to null.
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 1;

    protected static final String ID_EDEFAULT = null;

    protected String id = ID_EDEFAULT;

    protected static final int ID_ESETFLAG = 1 << 2;

    /**
     * Unlike itemId and id, name defaults to a non-null value, so getName returns that default
     * before any set and again after unsetName.
     */
    protected static final String NAME_EDEFAULT = ""; //$NON-NLS-1$

    protected String name = NAME_EDEFAULT;

    protected static final int NAME_ESETFLAG = 1 << 3;

    /**
     * Because the default is 0, isSetSeverity is the only way to tell an explicit setSeverity(0)
     * from a never-set severity.
     */
    protected static final int SEVERITY_EDEFAULT = 0;

    protected int severity = SEVERITY_EDEFAULT;

    protected static final int SEVERITY_ESETFLAG = 1 << 4;

    protected static final boolean VISIBLE_EDEFAULT = false;

    /**
     * There is no boolean field for visible: this bit is the value, and VISIBLE_ESETFLAG tracks
     * whether it was set.
     */
    protected static final int VISIBLE_EFLAG = 1 << 5;

    protected static final int VISIBLE_ESETFLAG = 1 << 6;

    protected ExecutionResultStateDTOImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // EMF reflection uses this EClass to look up features, and EOFFSET_CORRECTION is computed
        // from it.
        return RestPackage.Literals.EXECUTION_RESULT_STATE_DTO;
    }

    // Shift from the local feature numbers to the EClass feature IDs
    private final static int EOFFSET_CORRECTION = ((RestPackage.Literals.EXECUTION_RESULT_STATE_DTO
            .getFeatureID(RestPackage.Literals.EXECUTION_RESULT_STATE_DTO__ITEM_ID)) - RestPackage.EXECUTION_RESULT_STATE_DTO__ITEM_ID);

    public String getItemId()
    {
        return itemId;
    }

    public void setItemId(String newItemId)
    {
        String oldItemId = itemId;
        itemId = newItemId;
        // The old set-state is read before the bit is turned on, so the notification's last
        // argument is true only when this call moves itemId from unset to set. For example, a
        // first setItemId("a") passes true and a second passes false. The bit is set even if the
        // value did not change.
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        // The notification object is built only when adapters are listening, so an object with no
        // listeners pays just for the field and bit updates.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_RESULT_STATE_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId,
                    !oldItemIdESet));
    }

    public void unsetItemId()
    {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        // Restores the null default and clears the bit. The notification passes oldItemIdESet, so
        // it reports a set-state change only if itemId was set before. Unsetting an already-unset
        // attribute still notifies listeners.
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_RESULT_STATE_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT,
                    oldItemIdESet));
    }

    public boolean isSetItemId()
    {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String newId)
    {
        String oldId = id;
        id = newId;
        // Same ordering as setItemId: the previous set-state is captured before the bit is raised,
        // so the notification can say whether this call changed it.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_RESULT_STATE_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    public void unsetId()
    {
        String oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_RESULT_STATE_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT,
                    oldIdESet));
    }

    public boolean isSetId()
    {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_RESULT_STATE_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    public void unsetName()
    {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        // Puts back the non-null name default, so after this call getName returns that default
        // while isSetName returns false.
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_RESULT_STATE_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT,
                    oldNameESet));
    }

    public boolean isSetName()
    {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public int getSeverity()
    {
        return severity;
    }

    public void setSeverity(int newSeverity)
    {
        int oldSeverity = severity;
        severity = newSeverity;
        // The severity ints are passed to ENotificationImpl unboxed, and the set bit is raised
        // whether or not the number changed.
        boolean oldSeverityESet = (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
        ALL_FLAGS |= SEVERITY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_RESULT_STATE_DTO__SEVERITY + EOFFSET_CORRECTION, oldSeverity, severity,
                    !oldSeverityESet));
    }

    public void unsetSeverity()
    {
        int oldSeverity = severity;
        boolean oldSeverityESet = (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
        severity = SEVERITY_EDEFAULT;
        ALL_FLAGS &= ~SEVERITY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_RESULT_STATE_DTO__SEVERITY + EOFFSET_CORRECTION, oldSeverity,
                    SEVERITY_EDEFAULT, oldSeverityESet));
    }

    public boolean isSetSeverity()
    {
        return (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
    }

    public boolean isVisible()
    {
        return (ALL_FLAGS & VISIBLE_EFLAG) != 0;
    }

    public void setVisible(boolean newVisible)
    {
        // The old value comes from VISIBLE_EFLAG before it is overwritten. The value bit and the
        // set bit are separate, so updating one does not disturb the other.
        boolean oldVisible = (ALL_FLAGS & VISIBLE_EFLAG) != 0;
        if (newVisible)
            ALL_FLAGS |= VISIBLE_EFLAG;
        else
            ALL_FLAGS &= ~VISIBLE_EFLAG;
        boolean oldVisibleESet = (ALL_FLAGS & VISIBLE_ESETFLAG) != 0;
        ALL_FLAGS |= VISIBLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_RESULT_STATE_DTO__VISIBLE + EOFFSET_CORRECTION, oldVisible, newVisible,
                    !oldVisibleESet));
    }

    public void unsetVisible()
    {
        boolean oldVisible = (ALL_FLAGS & VISIBLE_EFLAG) != 0;
        boolean oldVisibleESet = (ALL_FLAGS & VISIBLE_ESETFLAG) != 0;
        // Clearing both bits makes isVisible return false, matching VISIBLE_EDEFAULT, and makes
        // isSetVisible return false.
        ALL_FLAGS &= ~VISIBLE_EFLAG;
        ALL_FLAGS &= ~VISIBLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_RESULT_STATE_DTO__VISIBLE + EOFFSET_CORRECTION, oldVisible,
                    VISIBLE_EDEFAULT, oldVisibleESet));
    }

    public boolean isSetVisible()
    {
        return (ALL_FLAGS & VISIBLE_ESETFLAG) != 0;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Subtracting the offset turns an EClass feature ID into the local RestPackage constant.
        // For example, if the EClass numbers itemId 5 while the local constant is 0, the offset is
        // 5, and feature ID 7 maps to local 2.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.EXECUTION_RESULT_STATE_DTO__ITEM_ID:
                return getItemId();
            case RestPackage.EXECUTION_RESULT_STATE_DTO__ID:
                return getId();
            case RestPackage.EXECUTION_RESULT_STATE_DTO__NAME:
                return getName();
            case RestPackage.EXECUTION_RESULT_STATE_DTO__SEVERITY:
                // Reflection needs an Object, so the int severity is boxed and the visible bit
                // becomes a Boolean constant.
                return new Integer(getSeverity());
            case RestPackage.EXECUTION_RESULT_STATE_DTO__VISIBLE:
                return isVisible() ? Boolean.TRUE : Boolean.FALSE;
        }
        // IDs that match none of the five features go to HelperImpl still unshifted, so inherited
        // features keep their own numbering.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.EXECUTION_RESULT_STATE_DTO__ITEM_ID:
                setItemId((String) newValue);
                return;
            case RestPackage.EXECUTION_RESULT_STATE_DTO__ID:
                setId((String) newValue);
                return;
            case RestPackage.EXECUTION_RESULT_STATE_DTO__NAME:
                setName((String) newValue);
                return;
            case RestPackage.EXECUTION_RESULT_STATE_DTO__SEVERITY:
                // A null or wrongly typed newValue for severity or visible throws
                // NullPointerException or ClassCastException during the cast and unboxing, before
                // any state changes.
                setSeverity(((Integer) newValue).intValue());
                return;
            case RestPackage.EXECUTION_RESULT_STATE_DTO__VISIBLE:
                setVisible(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        // Dispatches to the typed unset methods, so reflective unsets restore the same defaults
        // and send the same notifications.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.EXECUTION_RESULT_STATE_DTO__ITEM_ID:
                unsetItemId();
                return;
            case RestPackage.EXECUTION_RESULT_STATE_DTO__ID:
                unsetId();
                return;
            case RestPackage.EXECUTION_RESULT_STATE_DTO__NAME:
                unsetName();
                return;
            case RestPackage.EXECUTION_RESULT_STATE_DTO__SEVERITY:
                unsetSeverity();
                return;
            case RestPackage.EXECUTION_RESULT_STATE_DTO__VISIBLE:
                unsetVisible();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        // Reports each feature's set bit rather than comparing its value with the default, so an
        // explicit set to the default still counts as set.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.EXECUTION_RESULT_STATE_DTO__ITEM_ID:
                return isSetItemId();
            case RestPackage.EXECUTION_RESULT_STATE_DTO__ID:
                return isSetId();
            case RestPackage.EXECUTION_RESULT_STATE_DTO__NAME:
                return isSetName();
            case RestPackage.EXECUTION_RESULT_STATE_DTO__SEVERITY:
                return isSetSeverity();
            case RestPackage.EXECUTION_RESULT_STATE_DTO__VISIBLE:
                return isSetVisible();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // For IDs given relative to the ExecutionResultStateDTO interface, each of the five known
        // features maps back to the same shifted ID, and any other ID under that interface returns
        // -1. IDs for other base classes go to the superclass.
        if (baseClass == ExecutionResultStateDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case RestPackage.EXECUTION_RESULT_STATE_DTO__ITEM_ID:
                    return RestPackage.EXECUTION_RESULT_STATE_DTO__ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_RESULT_STATE_DTO__ID:
                    return RestPackage.EXECUTION_RESULT_STATE_DTO__ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_RESULT_STATE_DTO__NAME:
                    return RestPackage.EXECUTION_RESULT_STATE_DTO__NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_RESULT_STATE_DTO__SEVERITY:
                    return RestPackage.EXECUTION_RESULT_STATE_DTO__SEVERITY + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_RESULT_STATE_DTO__VISIBLE:
                    return RestPackage.EXECUTION_RESULT_STATE_DTO__VISIBLE + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the superclass form, without its attribute values.
        if (eIsProxy()) return super.toString();

        // Appends a suffix such as " (itemId: a, id: <unset>, name: x, severity: 2, visible:
        // true)" to the superclass text, checking each set bit so unset attributes never show
        // their defaults.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (itemId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        result.append(", id: "); //$NON-NLS-1$
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", name: "); //$NON-NLS-1$
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", severity: "); //$NON-NLS-1$
        if ((ALL_FLAGS & SEVERITY_ESETFLAG) != 0)
            result.append(severity);
        else
            result.append("<unset>");
        result.append(", visible: "); //$NON-NLS-1$
        // Visible is printed from its value bit, but only when the set bit says it was explicitly
        // assigned.
        if ((ALL_FLAGS & VISIBLE_ESETFLAG) != 0)
            result.append((ALL_FLAGS & VISIBLE_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
