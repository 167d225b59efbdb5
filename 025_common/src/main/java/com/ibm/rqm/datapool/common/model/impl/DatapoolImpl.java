/*
 * Holds one datapool on top of the auditable base: a list of variable handles, a data attachment
 * reference, an external id, a name, a description, an archived flag and a project area. Every
 * single-valued feature has get, set, unset and isSet methods. Whether a feature is set is kept as
 * a bit in ALL_FLAGS, and Archived keeps its value there too. Setters and unsetters send EMF
 * notifications only when listeners need them, using feature IDs shifted by EOFFSET_CORRECTION.
 * The reflective eGet, eSet, eUnset and eIsSet subtract that shift, dispatch to the typed methods
 * and pass unknown IDs to the superclass. The two single references resolve proxies lazily in
 * their getters.
 */
package com.ibm.rqm.datapool.common.model.impl;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.rqm.datapool.common.model.Datapool;
import com.ibm.rqm.datapool.common.model.DatapoolHandle;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Datapool</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.datapool.common.model.impl.DatapoolImpl#getVariables <em>Variables</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.model.impl.DatapoolImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.model.impl.DatapoolImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.model.impl.DatapoolImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.model.impl.DatapoolImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.model.impl.DatapoolImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.model.impl.DatapoolImpl#getProjectArea <em>Project Area</em>}</li>
 * </ul>
 * </p>
 */
public class DatapoolImpl extends AuditableImpl implements Datapool 
{
    /**
     * Bit flags recording which features are set, and the value of the Archived attribute.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The cached value of the '{@link #getVariables() <em>Variables</em>}' reference list.
     * @see #getVariables()
     */
    protected EList variables;

    /**
     * The cached value of the '{@link #getData() <em>Data</em>}' reference.
     * @see #getData()
     */
    protected IAttachmentHandle data;

    /**
     * This is true if the Data reference has been set.
     */
    protected static final int DATA_ESETFLAG = 1 << 14;

    /**
     * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     * @see #getExternalId()
     */
    protected static final String EXTERNAL_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     * @see #getExternalId()
     */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * This is true if the External Id attribute has been set.
     */
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 15;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * This is true if the Name attribute has been set.
     */
    protected static final int NAME_ESETFLAG = 1 << 16;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * This is true if the Description attribute has been set.
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 17;

    /**
     * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * @see #isArchived()
     */
    protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * The flag holding the value of the Archived attribute.
     */
    protected static final int ARCHIVED_EFLAG = 1 << 18;

    /**
     * This is true if the Archived attribute has been set.
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 19;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * @see #getProjectArea()
     */
    protected IProjectAreaHandle projectArea;

    /**
     * This is true if the Project Area reference has been set.
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 20;

    // Shift between the local feature numbers and the feature IDs of the DATAPOOL class
    final private static int EOFFSET_CORRECTION = DatapoolPackage.Literals.DATAPOOL.getFeatureID(
            DatapoolPackage.Literals.DATAPOOL__VARIABLES) - DatapoolPackage.DATAPOOL__VARIABLES;

    /**
     * A new datapool starts with ALL_FLAGS at zero, so every feature reads as unset, Archived
     * reads false, and the variables list does not exist yet.
     */
    protected DatapoolImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        // EOFFSET_CORRECTION is measured against this class's feature numbering, so the shifted
        // IDs used throughout only match while this stays DATAPOOL.
        return DatapoolPackage.Literals.DATAPOOL;
    }

    public List getVariables()
    {
        // The list is created on first access only. Until then isSetVariables is false and
        // unsetVariables does nothing, and calling this getter alone does not mark the feature
        // set.
        if (variables == null)
        {
            // An Unsettable resolving list holds IDatapoolVariableHandle elements and resolves
            // proxies when they are read. It reports changes under the shifted feature ID, the
            // same ID that eGet and eIsSet accept.
            variables = new EObjectResolvingEList.Unsettable(
                    IDatapoolVariableHandle.class, this, DatapoolPackage.DATAPOOL__VARIABLES
                            + EOFFSET_CORRECTION);
        }
        return variables;
    }

    public void unsetVariables()
    {
        // Unsetting clears the list and marks it unset, but keeps the list object, so a later
        // getVariables returns the same instance.
        if (variables != null)
            ((InternalEList.Unsettable) variables).unset();
    }

    public boolean isSetVariables()
    {
        // A list that exists but was never changed, or was unset, counts as not set.
        return variables != null && ((InternalEList.Unsettable) variables).isSet();
    }

    public IAttachmentHandle getData()
    {
        // Only a proxy is resolved; a null or already real reference is returned as it is.
        if (data != null && ((EObject) data).eIsProxy())
        {
            InternalEObject oldData = (InternalEObject) data;
            // eResolveProxy returns the proxy itself when it cannot be resolved. In that case the
            // field stays the same and no notification is sent.
            data = (IAttachmentHandle) eResolveProxy(oldData);
            // The resolved object is stored before notifying, so a listener that reads getData
            // during the RESOLVE event already sees it.
            if (data != oldData)
            {
                if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatapoolPackage.DATAPOOL__DATA
                        + EOFFSET_CORRECTION, oldData, data));
            }
        }
        return data;
    }

    public IAttachmentHandle basicGetData()
    {
        // Returns the stored value, possibly a proxy, without resolving it or notifying anyone.
        // eGet uses this when resolve is false.
        return data;
    }

    public void setData(IAttachmentHandle newData)
    {
        // There is no equality check: setting the same value again, or null, still marks the
        // feature set and sends a notification.
        IAttachmentHandle oldData = data;
        data = newData;
        // The old set bit is read before it is turned on, because the notification's last argument
        // is true only on the change from unset to set. For example, the first setData call passes
        // true and a second call passes false.
        boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
        ALL_FLAGS |= DATA_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL__DATA
                + EOFFSET_CORRECTION, oldData, data, !oldDataESet));
    }

    public void unsetData()
    {
        IAttachmentHandle oldData = data;
        // Both values are captured before they are cleared. Unsetting a feature that is already
        // unset still notifies, with false as the last argument.
        boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
        data = null;
        // Unlike setData(null), this also clears the set bit, so isSetData becomes false.
        ALL_FLAGS &= ~DATA_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, DatapoolPackage.DATAPOOL__DATA
                + EOFFSET_CORRECTION, oldData, null, oldDataESet));
    }

    public boolean isSetData()
    {
        // Reports the set bit, not whether data is non-null: after setData(null) this returns
        // true.
        return (ALL_FLAGS & DATA_ESETFLAG) != 0;
    }

    public String getExternalId()
    {
        return externalId;
    }

    /**
     * Follows the same capture, raise-bit, notify order as setData. setExternalId(null) leaves the
     * value null but makes isSetExternalId true.
     */
    public void setExternalId(String newExternalId)
    {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL__EXTERNAL_ID
                + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
    }

    public void unsetExternalId()
    {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        // The value is reset to EXTERNAL_ID_EDEFAULT (null), so getExternalId after an unset
        // returns null rather than the old id.
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, DatapoolPackage.DATAPOOL__EXTERNAL_ID
                + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }

    public boolean isSetExternalId()
    {
        return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Same pattern as setExternalId; a null name still counts as set.
     */
    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL__NAME
                + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    public void unsetName()
    {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        // Like the other string attributes, the name falls back to its null default when unset.
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, DatapoolPackage.DATAPOOL__NAME
                + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName()
    {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Same pattern as setName, with the set state kept in DESCRIPTION_ESETFLAG.
     */
    public void setDescription(String newDescription)
    {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL__DESCRIPTION
                + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    public void unsetDescription()
    {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
                DatapoolPackage.DATAPOOL__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT,
                oldDescriptionESet));
    }

    public boolean isSetDescription()
    {
        // This is true after setDescription(null) and false only after unsetDescription or on a
        // new object.
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    public boolean isArchived()
    {
        // The value lives in the ARCHIVED_EFLAG bit rather than in a field. With the bit clear,
        // the result is false, which equals ARCHIVED_EDEFAULT.
        return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
    }

    public void setArchived(boolean newArchived)
    {
        // The old value is read before the bit changes so that the notification can report both
        // values. For example, with the bit clear, setArchived(true) reports a change from false
        // to true.
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG;
        else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        // The set bit is separate from the value bit: setArchived(false) leaves isArchived false
        // but makes isSetArchived true.
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL__ARCHIVED
                + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
    }

    public void unsetArchived()
    {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        // Clearing the value bit returns isArchived to false. This equals ARCHIVED_EDEFAULT, the
        // value passed in the UNSET notification, only because that default is false.
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, DatapoolPackage.DATAPOOL__ARCHIVED
                + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
    }

    public boolean isSetArchived()
    {
        // isSetArchived is the only way to tell an explicit false from a never-set flag, since
        // both read false from isArchived.
        return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
    }

    public IProjectAreaHandle getProjectArea()
    {
        // Uses the same lazy proxy resolution as getData, and sends a RESOLVE notification only
        // when a different object is obtained.
        if (projectArea != null && ((EObject) projectArea).eIsProxy())
        {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea)
            {
                if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatapoolPackage.DATAPOOL__PROJECT_AREA
                        + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    public IProjectAreaHandle basicGetProjectArea()
    {
        // Returns the raw stored handle, possibly a proxy, without resolving it.
        return projectArea;
    }

    public void setProjectArea(IProjectAreaHandle newProjectArea)
    {
        IProjectAreaHandle oldProjectArea = projectArea;
        // No equality check is made, so null or a repeated value still marks the project area set
        // and notifies.
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL__PROJECT_AREA
                + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    public void unsetProjectArea()
    {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        // Clearing the set bit here is what separates unsetProjectArea from setProjectArea(null).
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
                DatapoolPackage.DATAPOOL__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    public boolean isSetProjectArea()
    {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Incoming IDs are this class's feature IDs, and subtracting EOFFSET_CORRECTION turns them
        // into the package constants below. For example, if the correction were 5, ID 27 would
        // become 22. IDs outside the seven cases go to the superclass unchanged.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case DatapoolPackage.DATAPOOL__VARIABLES:
                return getVariables();
            case DatapoolPackage.DATAPOOL__DATA:
                // resolve chooses between lazy proxy resolution and the raw stored value.
                if (resolve) return getData();
                return basicGetData();
            case DatapoolPackage.DATAPOOL__EXTERNAL_ID:
                return getExternalId();
            case DatapoolPackage.DATAPOOL__NAME:
                return getName();
            case DatapoolPackage.DATAPOOL__DESCRIPTION:
                return getDescription();
            case DatapoolPackage.DATAPOOL__ARCHIVED:
                // The boolean is boxed through the shared Boolean constants.
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case DatapoolPackage.DATAPOOL__PROJECT_AREA:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
        }
        // coreType is not used by the cases here; it only reaches the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case DatapoolPackage.DATAPOOL__VARIABLES:
                // Replaces the whole list: it is cleared and then refilled from newValue, which
                // must be a Collection.
                getVariables().clear();
                getVariables().addAll((Collection) newValue);
                return;
            case DatapoolPackage.DATAPOOL__DATA:
                setData((IAttachmentHandle) newValue);
                return;
            case DatapoolPackage.DATAPOOL__EXTERNAL_ID:
                setExternalId((String) newValue);
                return;
            case DatapoolPackage.DATAPOOL__NAME:
                setName((String) newValue);
                return;
            case DatapoolPackage.DATAPOOL__DESCRIPTION:
                setDescription((String) newValue);
                return;
            case DatapoolPackage.DATAPOOL__ARCHIVED:
                // A null newValue throws NullPointerException when it is unboxed. The other cases
                // cast newValue and throw ClassCastException on a wrong type.
                setArchived(((Boolean) newValue).booleanValue());
                return;
            case DatapoolPackage.DATAPOOL__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
        }
        // The full, unshifted featureID is passed on, because the superclass numbers its own
        // features.
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case DatapoolPackage.DATAPOOL__VARIABLES:
                // For Variables, unsetting clears the list. For the other features, the typed
                // unset resets the value to its default and clears the set bit.
                unsetVariables();
                return;
            case DatapoolPackage.DATAPOOL__DATA:
                unsetData();
                return;
            case DatapoolPackage.DATAPOOL__EXTERNAL_ID:
                unsetExternalId();
                return;
            case DatapoolPackage.DATAPOOL__NAME:
                unsetName();
                return;
            case DatapoolPackage.DATAPOOL__DESCRIPTION:
                unsetDescription();
                return;
            case DatapoolPackage.DATAPOOL__ARCHIVED:
                unsetArchived();
                return;
            case DatapoolPackage.DATAPOOL__PROJECT_AREA:
                unsetProjectArea();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case DatapoolPackage.DATAPOOL__VARIABLES:
                // Each case reports the recorded set state, not whether the value differs from its
                // default; for example, setName(null) makes this true.
                return isSetVariables();
            case DatapoolPackage.DATAPOOL__DATA:
                return isSetData();
            case DatapoolPackage.DATAPOOL__EXTERNAL_ID:
                return isSetExternalId();
            case DatapoolPackage.DATAPOOL__NAME:
                return isSetName();
            case DatapoolPackage.DATAPOOL__DESCRIPTION:
                return isSetDescription();
            case DatapoolPackage.DATAPOOL__ARCHIVED:
                return isSetArchived();
            case DatapoolPackage.DATAPOOL__PROJECT_AREA:
                return isSetProjectArea();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // Maps a feature ID of a supertype or interface onto this class's ID. The two handle
        // interfaces and IDatapool yield -1, meaning none of their IDs maps onto a feature here.
        if (baseClass == IDatapoolHandle.class)
        {
            return -1;
        }
        if (baseClass == DatapoolHandle.class)
        {
            return -1;
        }
        if (baseClass == IDatapool.class)
        {
            return -1;
        }
        if (baseClass == Datapool.class)
        {
            // For Datapool, the shift is undone and then reapplied, so a known ID maps to itself
            // and any other ID yields -1.
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case DatapoolPackage.DATAPOOL__VARIABLES:
                    return DatapoolPackage.DATAPOOL__VARIABLES + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL__DATA:
                    return DatapoolPackage.DATAPOOL__DATA + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL__EXTERNAL_ID:
                    return DatapoolPackage.DATAPOOL__EXTERNAL_ID + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL__NAME:
                    return DatapoolPackage.DATAPOOL__NAME + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL__DESCRIPTION:
                    return DatapoolPackage.DATAPOOL__DESCRIPTION + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL__ARCHIVED:
                    return DatapoolPackage.DATAPOOL__ARCHIVED + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL__PROJECT_AREA:
                    return DatapoolPackage.DATAPOOL__PROJECT_AREA + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        // Any other base class goes to the superclass, which handles the auditable hierarchy.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString()
    {
        // A proxy prints only the base text, without any feature values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (externalId: ");
        // Unset features print <unset>, so an unset feature and one set to null differ. For
        // example, an unset name prints "name: <unset>" while setName(null) prints "name: null".
        // Variables, data and project area are not printed.
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId);
        else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name);
        else result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description);
        else result.append("<unset>");
        result.append(", archived: ");
        // Archived prints true or false from its value bit, and only when its set bit is on.
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
        else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //DatapoolImpl
