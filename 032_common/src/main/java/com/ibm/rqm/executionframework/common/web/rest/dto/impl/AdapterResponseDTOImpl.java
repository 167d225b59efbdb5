/*
 * Holds an adapter response as an EMF object: an optional data string plus two lazily created
 * lists, one of message DTOs and one of execution property DTOs. The typed data accessors keep the
 * field and its bit in ALL_FLAGS in step and send change notifications. The reflective eGet, eSet,
 * eUnset and eIsSet shift the incoming feature ID by EOFFSET_CORRECTION and dispatch to those
 * accessors, passing any other ID to the superclass. Both lists are resolving, non-containment
 * lists, so adding a DTO to them does not change that DTO's container.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto.impl;

import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class AdapterResponseDTOImpl extends HelperImpl implements AdapterResponseDTO
{
    /**
     * Bits of explicit set state; this class uses only bit 1 (DATA_ESETFLAG), which lets data that
     * was set to null be told apart from data never set.
     */
    protected int ALL_FLAGS = 0;

    protected static final String DATA_EDEFAULT = null;
    protected String data = DATA_EDEFAULT;

    protected static final int DATA_ESETFLAG = 1 << 1;

    /**
     * Stays null until getMessages first runs, and isSetMessages treats that null as unset.
     */
    protected EList messages;


    /**
     * Same lazy rule as messages, holding ExecutionPropertyDTO entries.
     */
    protected EList properties;

    // Shift between the package-wide feature IDs and this class's local feature numbers
    private static final int EOFFSET_CORRECTION =
        RestPackage.Literals.ADAPTER_RESPONSE_DTO.getFeatureID(RestPackage.Literals.ADAPTER_RESPONSE_DTO__DATA) - RestPackage.ADAPTER_RESPONSE_DTO__DATA;

    protected AdapterResponseDTOImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.ADAPTER_RESPONSE_DTO;
    }

    public String getData()
    {
        return data;
    }

    public void setData(String newData)
    {
        String oldData = data;
        data = newData;
        // The old bit is read before it is raised, so the event's last argument is true only when
        // this call moves data from unset to set; setData(null) still raises the bit.
        boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
        ALL_FLAGS |= DATA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_RESPONSE_DTO__DATA + EOFFSET_CORRECTION, oldData,
                data, !oldDataESet));
    }

    public void unsetData()
    {
        String oldData = data;
        // Value and bit are captured before the reset, so the UNSET event carries the prior value
        // and reports a set-state change only if data had been set; a second unset reports none.
        boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
        data = DATA_EDEFAULT;
        ALL_FLAGS &= ~DATA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_RESPONSE_DTO__DATA + EOFFSET_CORRECTION, oldData,
                DATA_EDEFAULT, oldDataESet));
    }

    public boolean isSetData()
    {
        return (ALL_FLAGS & DATA_ESETFLAG) != 0;
    }

    /**
     * Built on first access with the absolute feature ID, so list changes notify under the same ID
     * that eGet accepts; creating the list alone leaves it unset.
     */
    public List getMessages()
    {
        if (messages == null)
        {
            messages =
                new EObjectResolvingEList.Unsettable(MessageDTO.class, this,
                    RestPackage.ADAPTER_RESPONSE_DTO__MESSAGES + EOFFSET_CORRECTION);
        }
        return messages;
    }

    public void unsetMessages()
    {
        // If the list was never created there is nothing to unset, so no list is built here.
        if (messages != null)
            ((InternalEList.Unsettable)messages).unset();
    }

    /**
     * A list never created counts as unset; otherwise the list's own set state decides.
     */
    public boolean isSetMessages()
    {
        return messages != null && ((InternalEList.Unsettable)messages).isSet();
    }

    public List getProperties()
    {
        if (properties == null)
        {
            properties =
                new EObjectResolvingEList.Unsettable(ExecutionPropertyDTO.class, this,
                    RestPackage.ADAPTER_RESPONSE_DTO__PROPERTIES + EOFFSET_CORRECTION);
        }
        return properties;
    }

    public void unsetProperties()
    {
        if (properties != null)
            ((InternalEList.Unsettable)properties).unset();
    }

    public boolean isSetProperties()
    {
        return properties != null && ((InternalEList.Unsettable)properties).isSet();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Subtracting the correction maps the absolute ID back to a package constant; for example,
        // with a correction of 4, ID 6 becomes 2 and matches whichever constant equals 2.
        switch (featureID - EOFFSET_CORRECTION)
        {
        case RestPackage.ADAPTER_RESPONSE_DTO__DATA:
            return getData();
        case RestPackage.ADAPTER_RESPONSE_DTO__MESSAGES:
            return getMessages();
        case RestPackage.ADAPTER_RESPONSE_DTO__PROPERTIES:
            return getProperties();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case RestPackage.ADAPTER_RESPONSE_DTO__DATA:
            setData((String)newValue);
            return;
        case RestPackage.ADAPTER_RESPONSE_DTO__MESSAGES:
            // The existing list object is emptied and refilled rather than replaced, so earlier
            // references to it see the new contents; newValue must be a Collection.
            getMessages().clear();
            getMessages().addAll((Collection)newValue);
            return;
        case RestPackage.ADAPTER_RESPONSE_DTO__PROPERTIES:
            getProperties().clear();
            getProperties().addAll((Collection)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case RestPackage.ADAPTER_RESPONSE_DTO__DATA:
            unsetData();
            return;
        case RestPackage.ADAPTER_RESPONSE_DTO__MESSAGES:
            unsetMessages();
            return;
        case RestPackage.ADAPTER_RESPONSE_DTO__PROPERTIES:
            unsetProperties();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
        case RestPackage.ADAPTER_RESPONSE_DTO__DATA:
            return isSetData();
        case RestPackage.ADAPTER_RESPONSE_DTO__MESSAGES:
            return isSetMessages();
        case RestPackage.ADAPTER_RESPONSE_DTO__PROPERTIES:
            return isSetProperties();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // Only IDs asked for in terms of AdapterResponseDTO are handled here; the offset is
        // removed then added back, so a known feature maps to itself and any other ID gives -1.
        if (baseClass == AdapterResponseDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
            case RestPackage.ADAPTER_RESPONSE_DTO__DATA:
                return RestPackage.ADAPTER_RESPONSE_DTO__DATA + EOFFSET_CORRECTION;
            case RestPackage.ADAPTER_RESPONSE_DTO__MESSAGES:
                return RestPackage.ADAPTER_RESPONSE_DTO__MESSAGES + EOFFSET_CORRECTION;
            case RestPackage.ADAPTER_RESPONSE_DTO__PROPERTIES:
                return RestPackage.ADAPTER_RESPONSE_DTO__PROPERTIES + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString()
    {
        // For a proxy only the superclass text is returned, with no feature values.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (data: ");
        // Only data is printed, as its value or <unset> by its bit; for example, after
        // setData(null) the tail reads " (data: null)". The two lists are not printed.
        if ((ALL_FLAGS & DATA_ESETFLAG) != 0)
            result.append(data);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
