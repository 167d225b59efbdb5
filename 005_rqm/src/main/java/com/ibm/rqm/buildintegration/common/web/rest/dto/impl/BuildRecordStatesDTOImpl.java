/*
 * Holds one build record state as an EMF model object with four optional attributes (state id,
 * display name, weight and a final flag), each of which tracks whether it was explicitly set
 * separately from its value. The typed setters and unsetters change a value and a bit in the
 * shared ALL_FLAGS field, then send a SET or UNSET notification when listeners are attached. The
 * reflective eGet, eSet, eUnset and eIsSet switch on the feature id and call those same typed
 * methods, so both paths keep identical state. toString reads the same bits to print '<unset>' for
 * attributes that were never set.
 */
package com.ibm.rqm.buildintegration.common.web.rest.dto.impl;

import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Build Record States DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordStatesDTOImpl#getStateId <em>State Id</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordStatesDTOImpl#getDisplayName <em>Display Name</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordStatesDTOImpl#getWeight <em>Weight</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordStatesDTOImpl#isFinal <em>Final</em>}</li>
 * </ul>
 * </p>
 */
public class BuildRecordStatesDTOImpl extends EObjectImpl implements BuildRecordStatesDTO
{
    /** Bit field holding the set state of each attribute and the value of 'final'. */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
     *
     * @see #getStateId()
     */
    protected static final String STATE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
     *
     * @see #getStateId()
     */
    protected String stateId = STATE_ID_EDEFAULT;

    /**
     * Bit 0 (value 1) of ALL_FLAGS. setStateId sets it and unsetStateId clears it, so a stateId
     * explicitly set to null still counts as set.
     */
    protected static final int STATE_ID_ESETFLAG = 1 << 0;

    /**
     * The default value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
     *
     * @see #getDisplayName()
     */
    protected static final String DISPLAY_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
     *
     * @see #getDisplayName()
     */
    protected String displayName = DISPLAY_NAME_EDEFAULT;

    /**
     * Bit 1 (value 2) of ALL_FLAGS, recording whether displayName has been set, independent of its
     * value.
     */
    protected static final int DISPLAY_NAME_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
     *
     * @see #getWeight()
     */
    protected static final int WEIGHT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
     *
     * @see #getWeight()
     */
    protected int weight = WEIGHT_EDEFAULT;

    /**
     * Bit 2 (value 4) of ALL_FLAGS. It lets a weight explicitly set to 0 be told apart from the
     * never-set default of 0.
     */
    protected static final int WEIGHT_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #isFinal() <em>Final</em>}' attribute.
     *
     * @see #isFinal()
     */
    protected static final boolean FINAL_EDEFAULT = false;

    /**
     * Bit 3 (value 8) holds the final value itself, because there is no boolean field for it; a
     * clear bit means false, matching FINAL_EDEFAULT. Example: stateId set and final set to true
     * gives ALL_FLAGS = 1 | 8 | 16 = 25.
     */
    protected static final int FINAL_EFLAG = 1 << 3;

    /**
     * Bit 4 (value 16) records whether final has been set, separately from bit 3, so an explicit
     * false differs from an unset final.
     */
    protected static final int FINAL_ESETFLAG = 1 << 4;

    /**
     * Protected, so outside this package and its subclasses instances come from
     * RestFactoryImpl.createBuildRecordStatesDTO; every attribute starts unset and holds its
     * default.
     */
    protected BuildRecordStatesDTOImpl()
    {
        super();
    }

    /**
     * Names the EClass whose feature ids the reflective switch statements below rely on.
     */
    @Override
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.BUILD_RECORD_STATES_DTO;
    }

    @Override
    public String getStateId()
    {
        return stateId;
    }

    @Override
    public void setStateId(String newStateId)
    {
        String oldStateId = stateId;
        stateId = newStateId;
        // The previous set state must be read before the OR on the next line. It goes into the
        // notification as its negation, which is true only when this call turned an unset
        // attribute into a set one. Setting the same value twice still marks the attribute set
        // and, with listeners, still notifies.
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        // eNotificationRequired is false when no adapters are attached or delivery is turned off,
        // so no notification object is built in that case.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_RECORD_STATES_DTO__STATE_ID, oldStateId, stateId, !oldStateIdESet));
    }

    @Override
    public void unsetStateId()
    {
        String oldStateId = stateId;
        // The old value and old set state are captured before stateId is reset to null and bit 0
        // is cleared. The UNSET notification carries the old set state, so unsetting an already
        // unset attribute reports no set-state change but is still sent when listeners exist.
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_RECORD_STATES_DTO__STATE_ID, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
    }

    @Override
    public boolean isSetStateId()
    {
        return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
    }

    @Override
    public String getDisplayName()
    {
        return displayName;
    }

    @Override
    public void setDisplayName(String newDisplayName)
    {
        String oldDisplayName = displayName;
        displayName = newDisplayName;
        // Same ordering as setStateId on bit 1: the old flag is read before it is forced on, so
        // the notification can report whether this call was the first set.
        boolean oldDisplayNameESet = (ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= DISPLAY_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_RECORD_STATES_DTO__DISPLAY_NAME, oldDisplayName, displayName, !oldDisplayNameESet));
    }

    @Override
    public void unsetDisplayName()
    {
        String oldDisplayName = displayName;
        boolean oldDisplayNameESet = (ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0;
        displayName = DISPLAY_NAME_EDEFAULT;
        ALL_FLAGS &= ~DISPLAY_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_RECORD_STATES_DTO__DISPLAY_NAME, oldDisplayName, DISPLAY_NAME_EDEFAULT, oldDisplayNameESet));
    }

    @Override
    public boolean isSetDisplayName()
    {
        return (ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0;
    }

    @Override
    public int getWeight()
    {
        return weight;
    }

    @Override
    public void setWeight(int newWeight)
    {
        int oldWeight = weight;
        weight = newWeight;
        // Reads bit 2 before setting it. A first setWeight(0) therefore notifies old 0 and new 0
        // with a set-state change, because only the flag moved.
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        ALL_FLAGS |= WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_RECORD_STATES_DTO__WEIGHT, oldWeight, weight, !oldWeightESet));
    }

    @Override
    public void unsetWeight()
    {
        int oldWeight = weight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        weight = WEIGHT_EDEFAULT;
        // Putting weight back to 0 alone would leave isSetWeight true; clearing bit 2 is what
        // makes the attribute count as unset again.
        ALL_FLAGS &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_RECORD_STATES_DTO__WEIGHT, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
    }

    @Override
    public boolean isSetWeight()
    {
        return (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
    }

    @Override
    public boolean isFinal()
    {
        return (ALL_FLAGS & FINAL_EFLAG) != 0;
    }

    @Override
    public void setFinal(boolean newFinal)
    {
        // The old value is taken from bit 3 before it is overwritten. True sets that bit and false
        // clears it, and bit 4 is then marked set in both cases.
        boolean oldFinal = (ALL_FLAGS & FINAL_EFLAG) != 0;
        if (newFinal)
            ALL_FLAGS |= FINAL_EFLAG;
        else
            ALL_FLAGS &= ~FINAL_EFLAG;
        boolean oldFinalESet = (ALL_FLAGS & FINAL_ESETFLAG) != 0;
        ALL_FLAGS |= FINAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_RECORD_STATES_DTO__FINAL, oldFinal, newFinal, !oldFinalESet));
    }

    @Override
    public void unsetFinal()
    {
        boolean oldFinal = (ALL_FLAGS & FINAL_EFLAG) != 0;
        boolean oldFinalESet = (ALL_FLAGS & FINAL_ESETFLAG) != 0;
        // Both bits are cleared: bit 3 returns final to false (FINAL_EDEFAULT) and bit 4 marks it
        // unset. Example: from 25 (stateId set, final true) this leaves 1.
        ALL_FLAGS &= ~FINAL_EFLAG;
        ALL_FLAGS &= ~FINAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_RECORD_STATES_DTO__FINAL, oldFinal, FINAL_EDEFAULT, oldFinalESet));
    }

    @Override
    public boolean isSetFinal()
    {
        return (ALL_FLAGS & FINAL_ESETFLAG) != 0;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case RestPackage.BUILD_RECORD_STATES_DTO__STATE_ID:
                return getStateId();
            case RestPackage.BUILD_RECORD_STATES_DTO__DISPLAY_NAME:
                return getDisplayName();
            case RestPackage.BUILD_RECORD_STATES_DTO__WEIGHT:
                // Primitive attributes are boxed for the reflective API: weight as an Integer and
                // final as one of the shared Boolean constants.
                return Integer.valueOf(getWeight());
            case RestPackage.BUILD_RECORD_STATES_DTO__FINAL:
                return isFinal() ? Boolean.TRUE : Boolean.FALSE;
        }
        // Feature ids other than these four fall through to the EObjectImpl implementation.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case RestPackage.BUILD_RECORD_STATES_DTO__STATE_ID:
                setStateId((String)newValue);
                return;
            case RestPackage.BUILD_RECORD_STATES_DTO__DISPLAY_NAME:
                setDisplayName((String)newValue);
                return;
            case RestPackage.BUILD_RECORD_STATES_DTO__WEIGHT:
                // The casts unbox, so passing null for weight or final throws
                // NullPointerException; eUnset is the way to return them to their defaults.
                setWeight((Integer)newValue);
                return;
            case RestPackage.BUILD_RECORD_STATES_DTO__FINAL:
                setFinal((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case RestPackage.BUILD_RECORD_STATES_DTO__STATE_ID:
                unsetStateId();
                return;
            case RestPackage.BUILD_RECORD_STATES_DTO__DISPLAY_NAME:
                unsetDisplayName();
                return;
            case RestPackage.BUILD_RECORD_STATES_DTO__WEIGHT:
                unsetWeight();
                return;
            case RestPackage.BUILD_RECORD_STATES_DTO__FINAL:
                unsetFinal();
                return;
        }
        // Unknown feature ids are passed to the EObjectImpl implementation, as in eGet and eSet.
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case RestPackage.BUILD_RECORD_STATES_DTO__STATE_ID:
                return isSetStateId();
            case RestPackage.BUILD_RECORD_STATES_DTO__DISPLAY_NAME:
                return isSetDisplayName();
            case RestPackage.BUILD_RECORD_STATES_DTO__WEIGHT:
                return isSetWeight();
            case RestPackage.BUILD_RECORD_STATES_DTO__FINAL:
                return isSetFinal();
        }
        // Answers from the explicit set bits rather than by comparing with defaults, so a value
        // equal to its default still counts as set after a setter call.
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the base description, without attribute values.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (stateId: ");
        // Each attribute prints '<unset>' when its set bit is clear and its value otherwise, so a
        // stateId set to null prints 'null'. Example: with only stateId set to "a", the base text
        // is followed by ' (stateId: a, displayName: <unset>, weight: <unset>, final: <unset>)'.
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            result.append(stateId);
        else
            result.append("<unset>");
        result.append(", displayName: ");
        if ((ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0)
            result.append(displayName);
        else
            result.append("<unset>");
        result.append(", weight: ");
        if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0)
            result.append(weight);
        else
            result.append("<unset>");
        result.append(", final: ");
        // Final prints true or false from bit 3, but only when bit 4 shows it has been set.
        if ((ALL_FLAGS & FINAL_ESETFLAG) != 0)
            result.append((ALL_FLAGS & FINAL_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // BuildRecordStatesDTOImpl
