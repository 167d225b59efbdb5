/*
 * Holds the fields of a build record as an EMF object built on the AuditableImpl superclass. It
 * has twelve features: a numeric id, an external id, a description, start and end times, status,
 * state, name, a project-area reference, two boolean flags and a provider type id. Each feature
 * has a typed getter, a setter, an unset method and an is-set test. All of them share one int bit
 * mask, ALL_FLAGS, which records which features were explicitly set and also stores the two
 * boolean values. The reflective eGet, eSet, eUnset and eIsSet methods shift the incoming feature
 * ID by EOFFSET_CORRECTION and dispatch to those typed methods, passing unknown IDs to the
 * superclass.
 */
package com.ibm.rqm.buildintegration.common.model.impl;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildRecord;
import com.ibm.rqm.buildintegration.common.model.BuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Every feature follows one pattern: the setter stores the value, reads the old is-set bit, then
 * turns it on; the unsetter restores the default and turns the bit off. Setters and unsetters
 * notify listeners only when eNotificationRequired says someone is listening. Feature IDs not
 * matched in the reflective switches fall through to AuditableImpl, so inherited features keep
 * working unchanged.
 */
public class BuildRecordImpl extends AuditableImpl implements BuildRecord {

    /**
     * Protected, so only code in this package or a subclass can instantiate it; a new record
     * starts with every field at its default and every is-set bit clear.
     */
    protected BuildRecordImpl() {
    }

    /**
     * EMF treats the returned EClass as this object's metaclass. The reflective feature IDs
     * handled below are positions within that EClass, which is why they are shifted by
     * EOFFSET_CORRECTION before being matched.
     */
    @Override
    protected EClass eStaticClass() {
        return BuildintegrationPackage.Literals.BUILD_RECORD;
    }

    /**
     * Bit mask shared by every feature of this class: bits 14 to 27 are used, one is-set bit per
     * feature plus one value bit for each of the two booleans. No method here reads or writes bits
     * below 14.
     */
    protected int ALL_FLAGS = 0;

    protected static final int ID_EDEFAULT = 0;
    protected int id = ID_EDEFAULT;
    /**
     * Example: 1 << 14 is 16384; after any setId call that bit is on in ALL_FLAGS, and isSetId
     * tests for it with a bitwise AND.
     */
    protected static final int ID_ESETFLAG = 1 << 14;

    public int getId() {
        return id;
    }

    public void setId(int newId) {
        int oldId = id;
        id = newId;
        // The old is-set bit is read before being turned on so the notification can report whether
        // this call changed the is-set state. No equality check is made, so setting the same value
        // again still marks the feature set and still notifies.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // The last argument is true only on the first set. A fresh record given setId(5) sends old
        // 0, new 5, true; a following setId(7) sends old 5, new 7, false.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Restores 0 and clears the bit, so getId returns the same value as after setId(0). Only
     * isSetId tells an explicit 0 from no value at all.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        // For UNSET the flag passed is the previous is-set state, so unsetting a feature that was
        // never set still sends a notification, carrying false.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    /**
     * With a null default, getExternalId returns null both before any set and after unset.
     * setExternalId(null) still marks the feature set, so only isSetExternalId separates the two
     * cases.
     */
    protected static final String EXTERNAL_ID_EDEFAULT = null;
    protected String externalId = EXTERNAL_ID_EDEFAULT;
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 15;

    public String getExternalId() {
        return externalId;
    }

    /**
     * Same pattern as setId, with an object value; the string reference is stored as given and no
     * format is checked.
     */
    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
    }

    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }

    public boolean isSetExternalId() {
        return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    }

    protected static final String DESCRIPTION_EDEFAULT = null;
    protected String description = DESCRIPTION_EDEFAULT;
    protected static final int DESCRIPTION_ESETFLAG = 1 << 16;

    public String getDescription() {
        return description;
    }

    /**
     * Any string, including null or empty, is accepted and marks the description set.
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    public boolean isSetDescription() {
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    /**
     * Times are plain longs with default 0. No range check is made here, so any long, negative or
     * not, is stored as given, and start and end times are not compared.
     */
    protected static final long START_TIME_EDEFAULT = 0L;
    protected long startTime = START_TIME_EDEFAULT;
    protected static final int START_TIME_ESETFLAG = 1 << 17;

    public long getStartTime() {
        return startTime;
    }

    /**
     * setStartTime(0) leaves getStartTime where a fresh record has it but makes isSetStartTime
     * true, and toString then prints 0 instead of <unset>.
     */
    public void setStartTime(long newStartTime) {
        long oldStartTime = startTime;
        startTime = newStartTime;
        boolean oldStartTimeESet = (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= START_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__START_TIME + EOFFSET_CORRECTION, oldStartTime, startTime, !oldStartTimeESet));
    }

    public void unsetStartTime() {
        long oldStartTime = startTime;
        boolean oldStartTimeESet = (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
        startTime = START_TIME_EDEFAULT;
        ALL_FLAGS &= ~START_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__START_TIME + EOFFSET_CORRECTION, oldStartTime, START_TIME_EDEFAULT, oldStartTimeESet));
    }

    public boolean isSetStartTime() {
        return (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
    }

    /**
     * Status is a free string; nothing here restricts it to a set of values, and null is stored
     * like any other value.
     */
    protected static final String STATUS_EDEFAULT = null;
    protected String status = STATUS_EDEFAULT;
    protected static final int STATUS_ESETFLAG = 1 << 18;

    public String getStatus() {
        return status;
    }

    public void setStatus(String newStatus) {
        String oldStatus = status;
        status = newStatus;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
    }

    public void unsetStatus() {
        String oldStatus = status;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        status = STATUS_EDEFAULT;
        ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
    }

    public boolean isSetStatus() {
        return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
    }

    /**
     * State is kept apart from status and has its own is-set bit, 1 << 19; the two are set and
     * unset independently.
     */
    protected static final String STATE_EDEFAULT = null;
    protected String state = STATE_EDEFAULT;
    protected static final int STATE_ESETFLAG = 1 << 19;

    public String getState() {
        return state;
    }

    public void setState(String newState) {
        String oldState = state;
        state = newState;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__STATE + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
    }

    public void unsetState() {
        String oldState = state;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        state = STATE_EDEFAULT;
        ALL_FLAGS &= ~STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__STATE + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
    }

    public boolean isSetState() {
        return (ALL_FLAGS & STATE_ESETFLAG) != 0;
    }

    /**
     * Name follows the same null-default pattern as the other strings, with is-set bit 1 << 20.
     */
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected static final int NAME_ESETFLAG = 1 << 20;

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    /**
     * Reference to a project area handle, which may hold an unresolved EMF proxy until
     * getProjectArea resolves it. There is no default constant: the default is null, which
     * unsetProjectArea restores.
     */
    protected IProjectAreaHandle projectArea;
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 21;

    public IProjectAreaHandle getProjectArea() {
        // The cast requires every stored handle to also be an EObject. Only proxies are resolved;
        // a null or already resolved reference is returned as is.
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            IProjectAreaHandle oldProjectArea = projectArea;
            // The field is overwritten with whatever eResolveProxy returns, so once resolution
            // yields the real object, later calls skip this step.
            projectArea = (IProjectAreaHandle) eResolveProxy((InternalEObject) projectArea);
            // RESOLVE is sent only when resolution produced a different object, and the is-set bit
            // is left untouched because resolving is not a change made by the caller.
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BuildintegrationPackage.BUILD_RECORD__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    /**
     * Returns the stored reference without resolving, so it may be a proxy; eGet uses this when
     * asked not to resolve.
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    /**
     * Stores the handle as given, including null. setProjectArea(null) marks the feature set,
     * whereas unsetProjectArea clears that mark.
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * The two boolean features keep their value in ALL_FLAGS rather than in a field: the EFLAG bit
     * holds the value and the ESETFLAG bit records whether it was set.
     */
    protected static final boolean ARCHIVED_EDEFAULT = false;
    /**
     * Example: a record set archived true has both 1 << 22 and 1 << 23 on; one set archived false
     * has only 1 << 23 on.
     */
    protected static final int ARCHIVED_EFLAG = 1 << 22;
    protected static final int ARCHIVED_ESETFLAG = 1 << 23;

    public boolean isArchived() {
        return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
    }

    public void setArchived(boolean newArchived) {
        // The old value is read from the value bit before it changes. On a fresh record,
        // setArchived(false) sends old false, new false and true, and afterwards isSetArchived is
        // true even though isArchived is unchanged.
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived)
            ALL_FLAGS |= ARCHIVED_EFLAG;
        else
            ALL_FLAGS &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
    }

    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        // Both bits are cleared, so isArchived then returns false, matching ARCHIVED_EDEFAULT.
        // Clearing only the set bit would leave a previous true visible after unset.
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
    }

    public boolean isSetArchived() {
        return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
    }

    /**
     * End time mirrors start time: default 0, its own is-set bit at 1 << 24, and no check against
     * startTime.
     */
    protected static final long END_TIME_EDEFAULT = 0L;
    protected long endTime = END_TIME_EDEFAULT;
    protected static final int END_TIME_ESETFLAG = 1 << 24;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long newEndTime) {
        long oldEndTime = endTime;
        endTime = newEndTime;
        boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= END_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__END_TIME + EOFFSET_CORRECTION, oldEndTime, endTime, !oldEndTimeESet));
    }

    public void unsetEndTime() {
        long oldEndTime = endTime;
        boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
        endTime = END_TIME_EDEFAULT;
        ALL_FLAGS &= ~END_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__END_TIME + EOFFSET_CORRECTION, oldEndTime, END_TIME_EDEFAULT, oldEndTimeESet));
    }

    public boolean isSetEndTime() {
        return (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
    }

    /**
     * Stored like archived: 1 << 25 holds the value and 1 << 26 records whether it was set.
     */
    protected static final boolean AUTO_GENERATED_EDEFAULT = false;
    protected static final int AUTO_GENERATED_EFLAG = 1 << 25;
    protected static final int AUTO_GENERATED_ESETFLAG = 1 << 26;

    public boolean isAutoGenerated() {
        return (ALL_FLAGS & AUTO_GENERATED_EFLAG) != 0;
    }

    public void setAutoGenerated(boolean newAutoGenerated) {
        boolean oldAutoGenerated = (ALL_FLAGS & AUTO_GENERATED_EFLAG) != 0;
        if (newAutoGenerated)
            ALL_FLAGS |= AUTO_GENERATED_EFLAG;
        else
            ALL_FLAGS &= ~AUTO_GENERATED_EFLAG;
        boolean oldAutoGeneratedESet = (ALL_FLAGS & AUTO_GENERATED_ESETFLAG) != 0;
        ALL_FLAGS |= AUTO_GENERATED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__AUTO_GENERATED + EOFFSET_CORRECTION, oldAutoGenerated, newAutoGenerated, !oldAutoGeneratedESet));
    }

    /**
     * As in unsetArchived, the value bit is cleared along with the set bit so isAutoGenerated
     * falls back to false.
     */
    public void unsetAutoGenerated() {
        boolean oldAutoGenerated = (ALL_FLAGS & AUTO_GENERATED_EFLAG) != 0;
        boolean oldAutoGeneratedESet = (ALL_FLAGS & AUTO_GENERATED_ESETFLAG) != 0;
        ALL_FLAGS &= ~AUTO_GENERATED_EFLAG;
        ALL_FLAGS &= ~AUTO_GENERATED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__AUTO_GENERATED + EOFFSET_CORRECTION, oldAutoGenerated, AUTO_GENERATED_EDEFAULT,
                    oldAutoGeneratedESet));
    }

    public boolean isSetAutoGenerated() {
        return (ALL_FLAGS & AUTO_GENERATED_ESETFLAG) != 0;
    }

    /**
     * Provider type id is a free string with a null default and is-set bit 1 << 27, the highest
     * bit this class uses.
     */
    protected static final String PROVIDER_TYPE_ID_EDEFAULT = null;
    protected String providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;
    protected static final int PROVIDER_TYPE_ID_ESETFLAG = 1 << 27;

    public String getProviderTypeId() {
        return providerTypeId;
    }

    public void setProviderTypeId(String newProviderTypeId) {
        String oldProviderTypeId = providerTypeId;
        providerTypeId = newProviderTypeId;
        boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= PROVIDER_TYPE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BuildintegrationPackage.BUILD_RECORD__PROVIDER_TYPE_ID + EOFFSET_CORRECTION, oldProviderTypeId, providerTypeId, !oldProviderTypeIdESet));
    }

    public void unsetProviderTypeId() {
        String oldProviderTypeId = providerTypeId;
        boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
        providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;
        ALL_FLAGS &= ~PROVIDER_TYPE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BuildintegrationPackage.BUILD_RECORD__PROVIDER_TYPE_ID + EOFFSET_CORRECTION, oldProviderTypeId, PROVIDER_TYPE_ID_EDEFAULT,
                    oldProviderTypeIdESet));
    }

    public boolean isSetProviderTypeId() {
        return (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Subtracting EOFFSET_CORRECTION turns the EClass feature ID back into the package
        // constant used in the case labels. Primitive values come back boxed, and the booleans as
        // the shared Boolean constants. Only the project area case looks at resolve; coreType
        // reaches only the superclass.
        switch (featureID - EOFFSET_CORRECTION) {
        case BuildintegrationPackage.BUILD_RECORD__ID:
            return new Integer(getId());
        case BuildintegrationPackage.BUILD_RECORD__EXTERNAL_ID:
            return getExternalId();
        case BuildintegrationPackage.BUILD_RECORD__DESCRIPTION:
            return getDescription();
        case BuildintegrationPackage.BUILD_RECORD__START_TIME:
            return new Long(getStartTime());
        case BuildintegrationPackage.BUILD_RECORD__STATUS:
            return getStatus();
        case BuildintegrationPackage.BUILD_RECORD__STATE:
            return getState();
        case BuildintegrationPackage.BUILD_RECORD__NAME:
            return getName();
        case BuildintegrationPackage.BUILD_RECORD__PROJECT_AREA:
            // With resolve true the proxy is resolved and the field updated; with false the raw,
            // possibly proxy, reference is returned.
            if (resolve)
                return getProjectArea();
            return basicGetProjectArea();
        case BuildintegrationPackage.BUILD_RECORD__ARCHIVED:
            return isArchived() ? Boolean.TRUE : Boolean.FALSE;
        case BuildintegrationPackage.BUILD_RECORD__END_TIME:
            return new Long(getEndTime());
        case BuildintegrationPackage.BUILD_RECORD__AUTO_GENERATED:
            return isAutoGenerated() ? Boolean.TRUE : Boolean.FALSE;
        case BuildintegrationPackage.BUILD_RECORD__PROVIDER_TYPE_ID:
            return getProviderTypeId();
        }
        // IDs outside these twelve belong to inherited features and are answered by AuditableImpl.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // newValue must be the boxed type matching the feature: Integer for id, Long for the two
        // times, Boolean for the two flags. A null or wrongly typed value for these throws during
        // the cast or unboxing, before the setter runs. For the string and handle features, null
        // is stored and marks the feature set.
        switch (featureID - EOFFSET_CORRECTION) {
        case BuildintegrationPackage.BUILD_RECORD__ID:
            setId(((Integer) newValue).intValue());
            return;
        case BuildintegrationPackage.BUILD_RECORD__EXTERNAL_ID:
            setExternalId((String) newValue);
            return;
        case BuildintegrationPackage.BUILD_RECORD__DESCRIPTION:
            setDescription((String) newValue);
            return;
        case BuildintegrationPackage.BUILD_RECORD__START_TIME:
            setStartTime(((Long) newValue).longValue());
            return;
        case BuildintegrationPackage.BUILD_RECORD__STATUS:
            setStatus((String) newValue);
            return;
        case BuildintegrationPackage.BUILD_RECORD__STATE:
            setState((String) newValue);
            return;
        case BuildintegrationPackage.BUILD_RECORD__NAME:
            setName((String) newValue);
            return;
        case BuildintegrationPackage.BUILD_RECORD__PROJECT_AREA:
            setProjectArea((IProjectAreaHandle) newValue);
            return;
        case BuildintegrationPackage.BUILD_RECORD__ARCHIVED:
            setArchived(((Boolean) newValue).booleanValue());
            return;
        case BuildintegrationPackage.BUILD_RECORD__END_TIME:
            setEndTime(((Long) newValue).longValue());
            return;
        case BuildintegrationPackage.BUILD_RECORD__AUTO_GENERATED:
            setAutoGenerated(((Boolean) newValue).booleanValue());
            return;
        case BuildintegrationPackage.BUILD_RECORD__PROVIDER_TYPE_ID:
            setProviderTypeId((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Each case calls the typed unset method, so the feature returns to its default, loses its
        // is-set bit, and sends an UNSET notification when listeners exist.
        switch (featureID - EOFFSET_CORRECTION) {
        case BuildintegrationPackage.BUILD_RECORD__ID:
            unsetId();
            return;
        case BuildintegrationPackage.BUILD_RECORD__EXTERNAL_ID:
            unsetExternalId();
            return;
        case BuildintegrationPackage.BUILD_RECORD__DESCRIPTION:
            unsetDescription();
            return;
        case BuildintegrationPackage.BUILD_RECORD__START_TIME:
            unsetStartTime();
            return;
        case BuildintegrationPackage.BUILD_RECORD__STATUS:
            unsetStatus();
            return;
        case BuildintegrationPackage.BUILD_RECORD__STATE:
            unsetState();
            return;
        case BuildintegrationPackage.BUILD_RECORD__NAME:
            unsetName();
            return;
        case BuildintegrationPackage.BUILD_RECORD__PROJECT_AREA:
            unsetProjectArea();
            return;
        case BuildintegrationPackage.BUILD_RECORD__ARCHIVED:
            unsetArchived();
            return;
        case BuildintegrationPackage.BUILD_RECORD__END_TIME:
            unsetEndTime();
            return;
        case BuildintegrationPackage.BUILD_RECORD__AUTO_GENERATED:
            unsetAutoGenerated();
            return;
        case BuildintegrationPackage.BUILD_RECORD__PROVIDER_TYPE_ID:
            unsetProviderTypeId();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Answers from the is-set bits rather than by comparing with defaults, so a feature
        // explicitly set to its default value still reports true here.
        switch (featureID - EOFFSET_CORRECTION) {
        case BuildintegrationPackage.BUILD_RECORD__ID:
            return isSetId();
        case BuildintegrationPackage.BUILD_RECORD__EXTERNAL_ID:
            return isSetExternalId();
        case BuildintegrationPackage.BUILD_RECORD__DESCRIPTION:
            return isSetDescription();
        case BuildintegrationPackage.BUILD_RECORD__START_TIME:
            return isSetStartTime();
        case BuildintegrationPackage.BUILD_RECORD__STATUS:
            return isSetStatus();
        case BuildintegrationPackage.BUILD_RECORD__STATE:
            return isSetState();
        case BuildintegrationPackage.BUILD_RECORD__NAME:
            return isSetName();
        case BuildintegrationPackage.BUILD_RECORD__PROJECT_AREA:
            return isSetProjectArea();
        case BuildintegrationPackage.BUILD_RECORD__ARCHIVED:
            return isSetArchived();
        case BuildintegrationPackage.BUILD_RECORD__END_TIME:
            return isSetEndTime();
        case BuildintegrationPackage.BUILD_RECORD__AUTO_GENERATED:
            return isSetAutoGenerated();
        case BuildintegrationPackage.BUILD_RECORD__PROVIDER_TYPE_ID:
            return isSetProviderTypeId();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // Maps a feature ID as numbered by one of the implemented interfaces to this class's own
        // feature ID. The handle interfaces and IBuildRecord contribute no features of their own
        // here, so -1 tells the caller there is no match.
        if (baseClass == IBuildRecordHandle.class) {
            return -1;
        }
        if (baseClass == BuildRecordHandle.class) {
            return -1;
        }
        if (baseClass == IBuildRecord.class) {
            return -1;
        }
        if (baseClass == BuildRecord.class) {
            // BuildRecord declares these features at the same positions, so the mapping is the
            // identity plus the offset. Any other ID from BuildRecord has no match and yields -1.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case BuildintegrationPackage.BUILD_RECORD__ID:
                return BuildintegrationPackage.BUILD_RECORD__ID + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__EXTERNAL_ID:
                return BuildintegrationPackage.BUILD_RECORD__EXTERNAL_ID + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__DESCRIPTION:
                return BuildintegrationPackage.BUILD_RECORD__DESCRIPTION + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__START_TIME:
                return BuildintegrationPackage.BUILD_RECORD__START_TIME + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__STATUS:
                return BuildintegrationPackage.BUILD_RECORD__STATUS + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__STATE:
                return BuildintegrationPackage.BUILD_RECORD__STATE + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__NAME:
                return BuildintegrationPackage.BUILD_RECORD__NAME + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__PROJECT_AREA:
                return BuildintegrationPackage.BUILD_RECORD__PROJECT_AREA + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__ARCHIVED:
                return BuildintegrationPackage.BUILD_RECORD__ARCHIVED + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__END_TIME:
                return BuildintegrationPackage.BUILD_RECORD__END_TIME + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__AUTO_GENERATED:
                return BuildintegrationPackage.BUILD_RECORD__AUTO_GENERATED + EOFFSET_CORRECTION;
            case BuildintegrationPackage.BUILD_RECORD__PROVIDER_TYPE_ID:
                return BuildintegrationPackage.BUILD_RECORD__PROVIDER_TYPE_ID + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        // Any other class is one of the superclass's own types, whose mapping AuditableImpl
        // provides.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    // Shift between the generated feature IDs and the actual IDs in the EClass
    private static final int EOFFSET_CORRECTION = BuildintegrationPackage.Literals.BUILD_RECORD.getFeatureID(BuildintegrationPackage.Literals.BUILD_RECORD__ID) - BuildintegrationPackage.BUILD_RECORD__ID;

    @Override
    public String toString() {
        // For a proxy only the superclass text is returned and none of this record's fields are
        // printed.
        if (eIsProxy())
            return super.toString();
        // Each feature prints its value if its is-set bit is on and <unset> if not; the project
        // area is not included. StringBuffer writes a null string as the four letters null, so a
        // string feature set to null prints null rather than <unset>.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", externalId: ");
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
            result.append(externalId);
        else
            result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            result.append(description);
        else
            result.append("<unset>");
        result.append(", startTime: ");
        if ((ALL_FLAGS & START_TIME_ESETFLAG) != 0)
            result.append(startTime);
        else
            result.append("<unset>");
        result.append(", status: ");
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
            result.append(status);
        else
            result.append("<unset>");
        result.append(", state: ");
        if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
            result.append(state);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", archived: ");
        // For the booleans the printed value comes from the value bit, as true or false.
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", endTime: ");
        if ((ALL_FLAGS & END_TIME_ESETFLAG) != 0)
            result.append(endTime);
        else
            result.append("<unset>");
        result.append(", autoGenerated: ");
        if ((ALL_FLAGS & AUTO_GENERATED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & AUTO_GENERATED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", providerTypeId: ");
        if ((ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0)
            result.append(providerTypeId);
        else
            result.append("<unset>");
        // Closes the parenthesis opened after the superclass text, giving output such as "... (id:
        // <unset>, ..., name: x, ..., providerTypeId: <unset>)".
        result.append(')');
        return result.toString();
    }

}
