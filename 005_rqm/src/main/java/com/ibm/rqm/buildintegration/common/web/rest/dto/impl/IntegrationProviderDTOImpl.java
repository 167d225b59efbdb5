/*
 * Holds one integration provider as an EMF model object with four optional string attributes:
 * provider id, provider type id, provider name and provider type name. Each attribute keeps its
 * value in a field and its set state in its own bit of the shared ALL_FLAGS int. Typed setters
 * mark that bit and typed unsetters clear it and restore null, and each sends a SET or UNSET
 * notification when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet switch on
 * the feature id and call the typed methods, so generic EMF code and direct callers see the same
 * state. toString prints '<unset>' for any attribute whose bit is clear.
 */
package com.ibm.rqm.buildintegration.common.web.rest.dto.impl;

import com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Integration Provider DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.IntegrationProviderDTOImpl#getProviderId <em>Provider Id</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.IntegrationProviderDTOImpl#getProviderTypeId <em>Provider Type Id</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.IntegrationProviderDTOImpl#getProviderName <em>Provider Name</em>}</li>
 * <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.IntegrationProviderDTOImpl#getProviderTypename <em>Provider Typename</em>}</li>
 * </ul>
 * </p>
 */
public class IntegrationProviderDTOImpl extends EObjectImpl implements IntegrationProviderDTO
{
    /** Bit field recording which attributes have been set. */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getProviderId() <em>Provider Id</em>}' attribute.
     *
     * @see #getProviderId()
     */
    protected static final String PROVIDER_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getProviderId() <em>Provider Id</em>}' attribute.
     *
     * @see #getProviderId()
     */
    protected String providerId = PROVIDER_ID_EDEFAULT;

    /**
     * Bit 0 (value 1) of ALL_FLAGS. Because the default value is null, this bit is the only way to
     * tell an explicit setProviderId(null) from a provider id that was never set.
     */
    protected static final int PROVIDER_ID_ESETFLAG = 1 << 0;

    /**
     * The default value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
     *
     * @see #getProviderTypeId()
     */
    protected static final String PROVIDER_TYPE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
     *
     * @see #getProviderTypeId()
     */
    protected String providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;

    /**
     * Bit 1 (value 2) of ALL_FLAGS, recording whether providerTypeId has been set. Example:
     * setting providerId and providerTypeId gives ALL_FLAGS = 1 | 2 = 3.
     */
    protected static final int PROVIDER_TYPE_ID_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getProviderName() <em>Provider Name</em>}' attribute.
     *
     * @see #getProviderName()
     */
    protected static final String PROVIDER_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getProviderName() <em>Provider Name</em>}' attribute.
     *
     * @see #getProviderName()
     */
    protected String providerName = PROVIDER_NAME_EDEFAULT;

    /**
     * Bit 2 (value 4) of ALL_FLAGS for providerName; setting only providerId and providerName
     * gives 1 | 4 = 5.
     */
    protected static final int PROVIDER_NAME_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getProviderTypename() <em>Provider Typename</em>}' attribute.
     *
     * @see #getProviderTypename()
     */
    protected static final String PROVIDER_TYPENAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getProviderTypename() <em>Provider Typename</em>}' attribute.
     *
     * @see #getProviderTypename()
     */
    protected String providerTypename = PROVIDER_TYPENAME_EDEFAULT;

    /**
     * Bit 3 (value 8) of ALL_FLAGS for providerTypename; with all four attributes set, ALL_FLAGS
     * is 15.
     */
    protected static final int PROVIDER_TYPENAME_ESETFLAG = 1 << 3;

    /**
     * Protected, so outside this package and its subclasses instances come from
     * RestFactoryImpl.createIntegrationProviderDTO; every attribute starts null and unset.
     */
    protected IntegrationProviderDTOImpl()
    {
        super();
    }

    /**
     * Names the EClass whose feature ids the reflective switch statements below rely on.
     */
    @Override
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.INTEGRATION_PROVIDER_DTO;
    }

    @Override
    public String getProviderId()
    {
        return providerId;
    }

    @Override
    public void setProviderId(String newProviderId)
    {
        String oldProviderId = providerId;
        providerId = newProviderId;
        // The old set state has to be read before the OR on the next line. It is passed to the
        // notification negated, which is true only when this call took the attribute from unset to
        // set. A repeat call with the same value still notifies when listeners exist.
        boolean oldProviderIdESet = (ALL_FLAGS & PROVIDER_ID_ESETFLAG) != 0;
        ALL_FLAGS |= PROVIDER_ID_ESETFLAG;
        // eNotificationRequired is false when no adapters are attached or delivery is turned off,
        // so no notification object is created then.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_ID, oldProviderId, providerId, !oldProviderIdESet));
    }

    @Override
    public void unsetProviderId()
    {
        String oldProviderId = providerId;
        // Both the old value and the old set state are captured before providerId is reset to null
        // and bit 0 is cleared. The notification carries the old set state, so unsetting an
        // attribute that was never set reports no set-state change.
        boolean oldProviderIdESet = (ALL_FLAGS & PROVIDER_ID_ESETFLAG) != 0;
        providerId = PROVIDER_ID_EDEFAULT;
        ALL_FLAGS &= ~PROVIDER_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_ID, oldProviderId, PROVIDER_ID_EDEFAULT, oldProviderIdESet));
    }

    @Override
    public boolean isSetProviderId()
    {
        return (ALL_FLAGS & PROVIDER_ID_ESETFLAG) != 0;
    }

    @Override
    public String getProviderTypeId()
    {
        return providerTypeId;
    }

    @Override
    public void setProviderTypeId(String newProviderTypeId)
    {
        String oldProviderTypeId = providerTypeId;
        providerTypeId = newProviderTypeId;
        // Same ordering as setProviderId on bit 1: the flag is read before it is forced on so the
        // notification can tell a first set from a later one.
        boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= PROVIDER_TYPE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPE_ID, oldProviderTypeId, providerTypeId, !oldProviderTypeIdESet));
    }

    @Override
    public void unsetProviderTypeId()
    {
        String oldProviderTypeId = providerTypeId;
        boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
        // Setting providerTypeId to null would leave bit 1 on and isSetProviderTypeId true; only
        // this method clears the bit.
        providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;
        ALL_FLAGS &= ~PROVIDER_TYPE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPE_ID, oldProviderTypeId, PROVIDER_TYPE_ID_EDEFAULT, oldProviderTypeIdESet));
    }

    @Override
    public boolean isSetProviderTypeId()
    {
        return (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
    }

    @Override
    public String getProviderName()
    {
        return providerName;
    }

    @Override
    public void setProviderName(String newProviderName)
    {
        String oldProviderName = providerName;
        providerName = newProviderName;
        // Reads bit 2 before marking it, giving the notification its set-state change flag for
        // providerName.
        boolean oldProviderNameESet = (ALL_FLAGS & PROVIDER_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= PROVIDER_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_NAME, oldProviderName, providerName, !oldProviderNameESet));
    }

    @Override
    public void unsetProviderName()
    {
        String oldProviderName = providerName;
        boolean oldProviderNameESet = (ALL_FLAGS & PROVIDER_NAME_ESETFLAG) != 0;
        providerName = PROVIDER_NAME_EDEFAULT;
        // Resets providerName to null and clears bit 2, so eIsSet and toString treat it as never
        // set.
        ALL_FLAGS &= ~PROVIDER_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_NAME, oldProviderName, PROVIDER_NAME_EDEFAULT, oldProviderNameESet));
    }

    @Override
    public boolean isSetProviderName()
    {
        return (ALL_FLAGS & PROVIDER_NAME_ESETFLAG) != 0;
    }

    @Override
    public String getProviderTypename()
    {
        return providerTypename;
    }

    @Override
    public void setProviderTypename(String newProviderTypename)
    {
        String oldProviderTypename = providerTypename;
        providerTypename = newProviderTypename;
        // Bit 3 is read before it is set, as for the other attributes; the notification reports a
        // set-state change only on the first set after construction or an unset.
        boolean oldProviderTypenameESet = (ALL_FLAGS & PROVIDER_TYPENAME_ESETFLAG) != 0;
        ALL_FLAGS |= PROVIDER_TYPENAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPENAME, oldProviderTypename, providerTypename,
                    !oldProviderTypenameESet));
    }

    @Override
    public void unsetProviderTypename()
    {
        String oldProviderTypename = providerTypename;
        boolean oldProviderTypenameESet = (ALL_FLAGS & PROVIDER_TYPENAME_ESETFLAG) != 0;
        // Restores the null default and clears bit 3; the UNSET notification's old value is
        // whatever providerTypename held before.
        providerTypename = PROVIDER_TYPENAME_EDEFAULT;
        ALL_FLAGS &= ~PROVIDER_TYPENAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPENAME, oldProviderTypename,
                    PROVIDER_TYPENAME_EDEFAULT, oldProviderTypenameESet));
    }

    @Override
    public boolean isSetProviderTypename()
    {
        // Checks only bit 3, so a providerTypename explicitly set to null still returns true.
        return (ALL_FLAGS & PROVIDER_TYPENAME_ESETFLAG) != 0;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // All four attributes are Strings, so each is returned as is without boxing.
        switch (featureID)
        {
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_ID:
                return getProviderId();
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPE_ID:
                return getProviderTypeId();
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_NAME:
                return getProviderName();
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPENAME:
                return getProviderTypename();
        }
        // Feature ids other than these four fall through to the EObjectImpl implementation.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_ID:
                // The casts to String accept null, which marks the attribute set with a null
                // value; calling eUnset instead clears its set bit.
                setProviderId((String)newValue);
                return;
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPE_ID:
                setProviderTypeId((String)newValue);
                return;
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_NAME:
                setProviderName((String)newValue);
                return;
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPENAME:
                setProviderTypename((String)newValue);
                return;
        }
        // Unknown feature ids go to the EObjectImpl implementation.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_ID:
                unsetProviderId();
                return;
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPE_ID:
                unsetProviderTypeId();
                return;
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_NAME:
                unsetProviderName();
                return;
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPENAME:
                unsetProviderTypename();
                return;
        }
        // Unknown feature ids go to the EObjectImpl implementation, as in eGet and eSet.
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_ID:
                return isSetProviderId();
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPE_ID:
                return isSetProviderTypeId();
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_NAME:
                return isSetProviderName();
            case RestPackage.INTEGRATION_PROVIDER_DTO__PROVIDER_TYPENAME:
                return isSetProviderTypename();
        }
        // Answers from the set bits rather than by comparing with null, so an attribute explicitly
        // set to null still reports true.
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the base description, without attribute values.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (providerId: ");
        // Each attribute prints its value when its bit is set, which shows an explicit null as
        // 'null', and '<unset>' otherwise. Example: with only providerName set to "p", the base
        // text is followed by ' (providerId: <unset>, providerTypeId: <unset>, providerName: p,
        // providerTypename: <unset>)'.
        if ((ALL_FLAGS & PROVIDER_ID_ESETFLAG) != 0)
            result.append(providerId);
        else
            result.append("<unset>");
        result.append(", providerTypeId: ");
        if ((ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0)
            result.append(providerTypeId);
        else
            result.append("<unset>");
        result.append(", providerName: ");
        if ((ALL_FLAGS & PROVIDER_NAME_ESETFLAG) != 0)
            result.append(providerName);
        else
            result.append("<unset>");
        result.append(", providerTypename: ");
        if ((ALL_FLAGS & PROVIDER_TYPENAME_ESETFLAG) != 0)
            result.append(providerTypename);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // IntegrationProviderDTOImpl
