package com.ibm.rqm.planning.common.model.impl;

import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionableItem;
import com.ibm.rqm.planning.common.model.VersionableItemHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Abstract base for versionable items. It holds revision, name, versionStateId, description,
 * originItem, archived, projectArea and snapshot. Each field's set-state, and the two boolean
 * values themselves, live as bits 14..23 of ALL_FLAGS.
 */
public abstract class VersionableItemImpl extends AuditableImpl implements VersionableItem {

    /**
     * Bits 14..23 are used below. New flags must not collide with them.
     */
    protected int ALL_FLAGS = 0;

    protected static final int REVISION_EDEFAULT = 0;

    protected int revision = REVISION_EDEFAULT;

    /**
     * Bits 14..23 sit above the low bits, which are presumably left to superclasses. Keep new
     * flags outside this range.
     */
    protected static final int REVISION_ESETFLAG = 1 << 14;

    /**
     * Name and description default to "", not null. Unsetting them restores "", but
     * isSetName/isSetDescription then report false.
     */
    protected static final String NAME_EDEFAULT = "";

    protected String name = NAME_EDEFAULT;

    protected static final int NAME_ESETFLAG = 1 << 15;

    protected static final UUID VERSION_STATE_ID_EDEFAULT = null;

    protected UUID versionStateId = VERSION_STATE_ID_EDEFAULT;

    protected static final int VERSION_STATE_ID_ESETFLAG = 1 << 16;

    protected static final String DESCRIPTION_EDEFAULT = "";

    protected String description = DESCRIPTION_EDEFAULT;

    protected static final int DESCRIPTION_ESETFLAG = 1 << 17;

    protected IVersionableItemHandle originItem;

    protected static final int ORIGIN_ITEM_ESETFLAG = 1 << 18;

    protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * The archived value is kept only as this bit; there is no boolean field. ARCHIVED_ESETFLAG
     * records separately whether it was ever set.
     */
    protected static final int ARCHIVED_EFLAG = 1 << 19;

    protected static final int ARCHIVED_ESETFLAG = 1 << 20;

    protected IProjectAreaHandle projectArea;

    protected static final int PROJECT_AREA_ESETFLAG = 1 << 21;

    protected static final boolean SNAPSHOT_EDEFAULT = false;

    /**
     * Like archived, the snapshot value is kept as a bit, with its own set-state bit next to it.
     */
    protected static final int SNAPSHOT_EFLAG = 1 << 22;

    protected static final int SNAPSHOT_ESETFLAG = 1 << 23;

    // Shift between the package's feature IDs and the local IDs used below.
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getVersionableItem()
            .getFeatureID(PlanningPackage.eINSTANCE.getVersionableItem_Revision()) - PlanningPackage.VERSIONABLE_ITEM__REVISION;

    protected VersionableItemImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getVersionableItem();
    }

    /**
     * Find out the value of the "revision" attribute.
     *
     * @return The value of the "revision" attribute.
     */
    public int getRevision() {
        return revision;
    }

    /**
     * Update the value of the "revision" attribute.
     *
     * @param newRevision
     *            The new value of the "revision" attribute.
     */
    public void setRevision(int newRevision) {
        // The value is stored and the set bit raised before notifying, so listeners see the new
        // state. The last argument is true only the first time the field is set.
        int oldRevision = revision;
        revision = newRevision;
        boolean oldRevisionESet = (ALL_FLAGS & REVISION_ESETFLAG) != 0;
        ALL_FLAGS |= REVISION_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONABLE_ITEM__REVISION + EOFFSET_CORRECTION, oldRevision,
                    revision, !oldRevisionESet));
        }
    }

    /**
     * Reset the value of the "revision" attribute to the default value.
     */
    public void unsetRevision() {
        // The old set-state is captured before the bit is cleared, so the UNSET notification can
        // say whether anything really changed.
        int oldRevision = revision;
        boolean oldRevisionESet = (ALL_FLAGS & REVISION_ESETFLAG) != 0;
        revision = REVISION_EDEFAULT;
        ALL_FLAGS &= ~REVISION_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONABLE_ITEM__REVISION + EOFFSET_CORRECTION, oldRevision,
                    REVISION_EDEFAULT, oldRevisionESet));
        }
    }

    /**
     * Query whether the "revision" attribute has been set (to a non-default value).
     *
     * @return <code>true</code> if the "revision" attribute has been set (to a non-default value); <code>
     *FALSE</code> otherwise.
     */
    public boolean isSetRevision() {
        if ((ALL_FLAGS & REVISION_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Find out the value of the "name" attribute.
     *
     * @return The value of the "name" attribute.
     */
    public String getName() {
        return name;
    }

    /**
     * Update the value of the "name" attribute.
     *
     * @param newName
     *            The new value of the "name" attribute.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONABLE_ITEM__NAME + EOFFSET_CORRECTION, oldName, name,
                    !oldNameESet));
        }
    }

    /**
     * Reset the value of the "name" attribute to the default value.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONABLE_ITEM__NAME + EOFFSET_CORRECTION, oldName,
                    NAME_EDEFAULT, oldNameESet));
        }
    }

    /**
     * Query whether the "name" attribute has been set (to a non-default value).
     *
     * @return <code>true</code> if the "name" attribute has been set (to a non-default value); <code>
     *FALSE</code> otherwise.
     */
    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Find out the value of the "versionStateId" attribute.
     *
     * @return The value of the "versionStateId" attribute.
     */
    public UUID getVersionStateId() {
        return versionStateId;
    }

    /**
     * Update the value of the "versionStateId" attribute.
     *
     * @param newVersionStateId
     *            The new value of the "versionStateId" attribute.
     */
    public void setVersionStateId(UUID newVersionStateId) {
        UUID oldVersionStateId = versionStateId;
        versionStateId = newVersionStateId;
        boolean oldVersionStateIdESet = (ALL_FLAGS & VERSION_STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= VERSION_STATE_ID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONABLE_ITEM__VERSION_STATE_ID + EOFFSET_CORRECTION,
                    oldVersionStateId, versionStateId, !oldVersionStateIdESet));
        }
    }

    /**
     * Reset the value of the "versionStateId" attribute to the default value.
     */
    public void unsetVersionStateId() {
        UUID oldVersionStateId = versionStateId;
        boolean oldVersionStateIdESet = (ALL_FLAGS & VERSION_STATE_ID_ESETFLAG) != 0;
        versionStateId = VERSION_STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~VERSION_STATE_ID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONABLE_ITEM__VERSION_STATE_ID + EOFFSET_CORRECTION,
                    oldVersionStateId, VERSION_STATE_ID_EDEFAULT, oldVersionStateIdESet));
        }
    }

    /**
     * Query whether the "versionStateId" attribute has been set (to a non-default value).
     *
     * @return <code>true</code> if the "versionStateId" attribute has been set (to a non-default value); <code>
     *FALSE</code> otherwise.
     */
    public boolean isSetVersionStateId() {
        if ((ALL_FLAGS & VERSION_STATE_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Find out the value of the "description" attribute.
     *
     * @return The value of the "description" attribute.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Update the value of the "description" attribute.
     *
     * @param newDescription
     *            The new value of the "description" attribute.
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONABLE_ITEM__DESCRIPTION + EOFFSET_CORRECTION,
                    oldDescription, description, !oldDescriptionESet));
        }
    }

    /**
     * Reset the value of the "description" attribute to the default value.
     */
    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONABLE_ITEM__DESCRIPTION + EOFFSET_CORRECTION,
                    oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
        }
    }

    /**
     * Query whether the "description" attribute has been set (to a non-default value).
     *
     * @return <code>true</code> if the "description" attribute has been set (to a non-default value); <code>
     *FALSE</code> otherwise.
     */
    public boolean isSetDescription() {
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Find out the target of the "originItem" reference.
     *
     * @return The target of the "originItem" reference.
     */
    public IVersionableItemHandle getOriginItem() {
        // Lazy proxy resolution. The field is replaced by the resolved object, and RESOLVE is sent
        // only when resolution gave a different instance. A proxy that fails to resolve stays in
        // place.
        if (originItem != null && ((EObject) originItem).eIsProxy()) {
            InternalEObject oldOriginItem = (InternalEObject) originItem;
            originItem = (IVersionableItemHandle) eResolveProxy(oldOriginItem);
            if (originItem != oldOriginItem) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            PlanningPackage.VERSIONABLE_ITEM__ORIGIN_ITEM + EOFFSET_CORRECTION,
                            oldOriginItem, originItem));
                }
            }
        }
        return originItem;
    }

    /**
     * Find out the target of the "originItem" reference. Unlike <b>#getOriginItem()</b>,
     * <em>no</em> proxy resolution will be attempted.
     *
     * @return The target of the "originItem" reference.
     * @see #getOriginItem
     */
    public IVersionableItemHandle basicGetOriginItem() {
        return originItem;
    }

    /**
     * Establish the target of the "originItem" reference.
     *
     * @param newOriginItem
     *            The target of the "originItem" reference.
     */
    public void setOriginItem(IVersionableItemHandle newOriginItem) {
        // A null handle is allowed and still marks the reference as set. This differs from
        // unsetOriginItem, which clears the set bit.
        IVersionableItemHandle oldOriginItem = originItem;
        originItem = newOriginItem;
        boolean oldOriginItemESet = (ALL_FLAGS & ORIGIN_ITEM_ESETFLAG) != 0;
        ALL_FLAGS |= ORIGIN_ITEM_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONABLE_ITEM__ORIGIN_ITEM + EOFFSET_CORRECTION,
                    oldOriginItem, originItem, !oldOriginItemESet));
        }
    }

    /**
     * Reset the target of the "originItem" reference to the default value.
     */
    public void unsetOriginItem() {
        IVersionableItemHandle oldOriginItem = originItem;
        boolean oldOriginItemESet = (ALL_FLAGS & ORIGIN_ITEM_ESETFLAG) != 0;
        originItem = null;
        ALL_FLAGS &= ~ORIGIN_ITEM_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONABLE_ITEM__ORIGIN_ITEM + EOFFSET_CORRECTION,
                    oldOriginItem, null, oldOriginItemESet));
        }
    }

    /**
     * Query whether the target of the "originItem" reference has been set (to a non-default value).
     *
     * @return <code>true</code> if the target of the "originItem" reference has been set (to a non-default value); <code>
     *FALSE</code> otherwise.
     */
    public boolean isSetOriginItem() {
        if ((ALL_FLAGS & ORIGIN_ITEM_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Find out whether the "archived" attribute is set.
     *
     * @return The value of the "archived" attribute.
     */
    public boolean isArchived() {
        if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Update whether the "archived" attribute is set.
     *
     * @param newArchived
     *            The new value of the "archived" attribute.
     */
    public void setArchived(boolean newArchived) {
        // The old value is read from the bit before the bit is overwritten. Both true and false
        // mark the attribute as set.
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived)
            ALL_FLAGS |= ARCHIVED_EFLAG;
        else
            ALL_FLAGS &= ~ARCHIVED_EFLAG;
        // This is the set bit, not the value bit. A false value still counts as set after this
        // call.
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONABLE_ITEM__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
                    newArchived, !oldArchivedESet));
        }
    }

    /**
     * Reset whether the "archived" attribute is set to the default value.
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        // Clears both the value bit and the set bit, so isArchived returns the false default.
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONABLE_ITEM__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
                    ARCHIVED_EDEFAULT, oldArchivedESet));
        }
    }

    /**
     * Query whether the "archived" attribute is set has been set (to a non-default value).
     *
     * @return <code>true</code> if the "archived" attribute is set has been set (to a non-default value); <code>
     *FALSE</code> otherwise.
     */
    public boolean isSetArchived() {
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Find out the target of the "projectArea" reference.
     *
     * @return The target of the "projectArea" reference.
     */
    public IProjectAreaHandle getProjectArea() {
        // Same lazy resolution as originItem. Callers wanting no resolution must use
        // basicGetProjectArea.
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            PlanningPackage.VERSIONABLE_ITEM__PROJECT_AREA + EOFFSET_CORRECTION,
                            oldProjectArea, projectArea));
                }
            }
        }
        return projectArea;
    }

    /**
     * Find out the target of the "projectArea" reference. Unlike <b>#getProjectArea()</b>,
     * <em>no</em> proxy resolution will be attempted.
     *
     * @return The target of the "projectArea" reference.
     * @see #getProjectArea
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    /**
     * Establish the target of the "projectArea" reference.
     *
     * @param newProjectArea
     *            The target of the "projectArea" reference.
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONABLE_ITEM__PROJECT_AREA + EOFFSET_CORRECTION,
                    oldProjectArea, projectArea, !oldProjectAreaESet));
        }
    }

    /**
     * Reset the target of the "projectArea" reference to the default value.
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONABLE_ITEM__PROJECT_AREA + EOFFSET_CORRECTION,
                    oldProjectArea, null, oldProjectAreaESet));
        }
    }

    /**
     * Query whether the target of the "projectArea" reference has been set (to a non-default value).
     *
     * @return <code>true</code> if the target of the "projectArea" reference has been set (to a non-default value); <code>
     *FALSE</code> otherwise.
     */
    public boolean isSetProjectArea() {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Find out whether the "snapshot" attribute is set.
     *
     * @return The value of the "snapshot" attribute.
     */
    public boolean isSnapshot() {
        if ((ALL_FLAGS & SNAPSHOT_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Update whether the "snapshot" attribute is set.
     *
     * @param newSnapshot
     *            The new value of the "snapshot" attribute.
     */
    public void setSnapshot(boolean newSnapshot) {
        // Same bit handling as setArchived, using the snapshot bits.
        boolean oldSnapshot = (ALL_FLAGS & SNAPSHOT_EFLAG) != 0;
        if (newSnapshot)
            ALL_FLAGS |= SNAPSHOT_EFLAG;
        else
            ALL_FLAGS &= ~SNAPSHOT_EFLAG;
        boolean oldSnapshotESet = (ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS |= SNAPSHOT_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONABLE_ITEM__SNAPSHOT + EOFFSET_CORRECTION, oldSnapshot,
                    newSnapshot, !oldSnapshotESet));
        }
    }

    /**
     * Reset whether the "snapshot" attribute is set to the default value.
     */
    public void unsetSnapshot() {
        // Clearing both bits restores the false default and the unset state together.
        boolean oldSnapshot = (ALL_FLAGS & SNAPSHOT_EFLAG) != 0;
        boolean oldSnapshotESet = (ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS &= ~SNAPSHOT_EFLAG;
        ALL_FLAGS &= ~SNAPSHOT_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONABLE_ITEM__SNAPSHOT + EOFFSET_CORRECTION, oldSnapshot,
                    SNAPSHOT_EDEFAULT, oldSnapshotESet));
        }
    }

    /**
     * Query whether the "snapshot" attribute is set has been set (to a non-default value).
     *
     * @return <code>true</code> if the "snapshot" attribute is set has been set (to a non-default value); <code>
     *FALSE</code> otherwise.
     */
    public boolean isSetSnapshot() {
        if ((ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Local IDs 20..27 match the field order revision..snapshot. Primitive values are returned
        // boxed.
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                return getProcessArea();
            case 29:
                return getCopiedFrom();
            case 30:
                return getCopiedRoot();
            case 31:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
            case PlanningPackage.VERSIONABLE_ITEM__REVISION:
                return new Integer(getRevision());
            case PlanningPackage.VERSIONABLE_ITEM__NAME:
                return getName();
            case PlanningPackage.VERSIONABLE_ITEM__VERSION_STATE_ID:
                return getVersionStateId();
            case PlanningPackage.VERSIONABLE_ITEM__DESCRIPTION:
                return getDescription();
            case PlanningPackage.VERSIONABLE_ITEM__ORIGIN_ITEM:
                // When resolve is false the stored handle is returned as is, so it may be an
                // unresolved proxy.
                if (resolve)
                    return getOriginItem();
                return basicGetOriginItem();
            case PlanningPackage.VERSIONABLE_ITEM__ARCHIVED:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case PlanningPackage.VERSIONABLE_ITEM__PROJECT_AREA:
                if (resolve)
                    return getProjectArea();
                return basicGetProjectArea();
            case PlanningPackage.VERSIONABLE_ITEM__SNAPSHOT:
                return isSnapshot() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Values are cast to the field's type. A wrong type raises ClassCastException, and null
        // for revision, archived or snapshot raises NullPointerException on unboxing.
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                setProcessArea((IProcessAreaHandle) newValue);
                return;
            case 29:
                setCopiedFrom((IVersionableItemHandle) newValue);
                return;
            case 30:
                setCopiedRoot((IVersionableItemHandle) newValue);
                return;
            case 31:
                setPurged(((Boolean) newValue).booleanValue());
                return;
            case PlanningPackage.VERSIONABLE_ITEM__REVISION:
                setRevision(((Integer) newValue).intValue());
                return;
            case PlanningPackage.VERSIONABLE_ITEM__NAME:
                setName((String) newValue);
                return;
            case PlanningPackage.VERSIONABLE_ITEM__VERSION_STATE_ID:
                setVersionStateId((UUID) newValue);
                return;
            case PlanningPackage.VERSIONABLE_ITEM__DESCRIPTION:
                setDescription((String) newValue);
                return;
            case PlanningPackage.VERSIONABLE_ITEM__ORIGIN_ITEM:
                setOriginItem((IVersionableItemHandle) newValue);
                return;
            case PlanningPackage.VERSIONABLE_ITEM__ARCHIVED:
                setArchived(((Boolean) newValue).booleanValue());
                return;
            case PlanningPackage.VERSIONABLE_ITEM__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
            case PlanningPackage.VERSIONABLE_ITEM__SNAPSHOT:
                setSnapshot(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Each case resets the field to its default and clears its set bit. Unknown IDs go to the
        // superclass.
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                unsetProcessArea();
                return;
            case 29:
                unsetCopiedFrom();
                return;
            case 30:
                unsetCopiedRoot();
                return;
            case 31:
                unsetPurged();
                return;
            case PlanningPackage.VERSIONABLE_ITEM__REVISION:
                unsetRevision();
                return;
            case PlanningPackage.VERSIONABLE_ITEM__NAME:
                unsetName();
                return;
            case PlanningPackage.VERSIONABLE_ITEM__VERSION_STATE_ID:
                unsetVersionStateId();
                return;
            case PlanningPackage.VERSIONABLE_ITEM__DESCRIPTION:
                unsetDescription();
                return;
            case PlanningPackage.VERSIONABLE_ITEM__ORIGIN_ITEM:
                unsetOriginItem();
                return;
            case PlanningPackage.VERSIONABLE_ITEM__ARCHIVED:
                unsetArchived();
                return;
            case PlanningPackage.VERSIONABLE_ITEM__PROJECT_AREA:
                unsetProjectArea();
                return;
            case PlanningPackage.VERSIONABLE_ITEM__SNAPSHOT:
                unsetSnapshot();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Reports the set bits, not a comparison with the defaults. A field explicitly set to its
        // default still counts as set.
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                return isSetProcessArea();
            case 29:
                return isSetCopiedFrom();
            case 30:
                return isSetCopiedRoot();
            case 31:
                return isSetPurged();
            case PlanningPackage.VERSIONABLE_ITEM__REVISION:
                return isSetRevision();
            case PlanningPackage.VERSIONABLE_ITEM__NAME:
                return isSetName();
            case PlanningPackage.VERSIONABLE_ITEM__VERSION_STATE_ID:
                return isSetVersionStateId();
            case PlanningPackage.VERSIONABLE_ITEM__DESCRIPTION:
                return isSetDescription();
            case PlanningPackage.VERSIONABLE_ITEM__ORIGIN_ITEM:
                return isSetOriginItem();
            case PlanningPackage.VERSIONABLE_ITEM__ARCHIVED:
                return isSetArchived();
            case PlanningPackage.VERSIONABLE_ITEM__PROJECT_AREA:
                return isSetProjectArea();
            case PlanningPackage.VERSIONABLE_ITEM__SNAPSHOT:
                return isSetSnapshot();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // Neither handle type nor IVersionableItem contributes features to this class, so they map
        // to -1.
        if (baseClass == IVersionableItemHandle.class) {
            return -1;
        }
        if (baseClass == VersionableItemHandle.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == IVersionableItem.class) {
            return -1;
        }
        if (baseClass == VersionableItem.class) {
            // VersionableItem's features share this class's numbering, so each ID maps to itself.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 28: return 28 + EOFFSET_CORRECTION;
                case 29: return 29 + EOFFSET_CORRECTION;
                case 30: return 30 + EOFFSET_CORRECTION;
                case 31: return 31 + EOFFSET_CORRECTION;

                case PlanningPackage.VERSIONABLE_ITEM__REVISION:
                    return PlanningPackage.VERSIONABLE_ITEM__REVISION + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONABLE_ITEM__NAME:
                    return PlanningPackage.VERSIONABLE_ITEM__NAME + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONABLE_ITEM__VERSION_STATE_ID:
                    return PlanningPackage.VERSIONABLE_ITEM__VERSION_STATE_ID + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONABLE_ITEM__DESCRIPTION:
                    return PlanningPackage.VERSIONABLE_ITEM__DESCRIPTION + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONABLE_ITEM__ORIGIN_ITEM:
                    return PlanningPackage.VERSIONABLE_ITEM__ORIGIN_ITEM + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONABLE_ITEM__ARCHIVED:
                    return PlanningPackage.VERSIONABLE_ITEM__ARCHIVED + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONABLE_ITEM__PROJECT_AREA:
                    return PlanningPackage.VERSIONABLE_ITEM__PROJECT_AREA + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONABLE_ITEM__SNAPSHOT:
                    return PlanningPackage.VERSIONABLE_ITEM__SNAPSHOT + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form.
        if (eIsProxy()) return super.toString();

        // Only the attributes are printed; originItem and projectArea are left out. Unset fields
        // print "<unset>" whatever they hold.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (revision: ");
        if ((ALL_FLAGS & REVISION_ESETFLAG) != 0)
            result.append(revision);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", versionStateId: ");
        if ((ALL_FLAGS & VERSION_STATE_ID_ESETFLAG) != 0)
            result.append(versionStateId);
        else
            result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            result.append(description);
        else
            result.append("<unset>");
        result.append(", archived: ");
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", snapshot: ");
        if ((ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0)
            result.append((ALL_FLAGS & SNAPSHOT_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The cached value of the '{@link #getProcessArea() <em>ProcessArea</em>}' reference.
     * @generated
     */
    protected IProcessAreaHandle processArea;

    /**
     * The flag representing whether the ProcessArea reference has been set.
     * @generated
     */
    protected static final int PROCESS_AREA_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public IProcessAreaHandle getProcessArea() {
        if (processArea != null && ((EObject) processArea).eIsProxy()) {
            InternalEObject oldProcessArea = (InternalEObject) processArea;
            processArea = (IProcessAreaHandle) eResolveProxy(oldProcessArea);
            if (processArea != oldProcessArea && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 28 + EOFFSET_CORRECTION, oldProcessArea, processArea));
        }
        return processArea;
    }

    /**
     * @generated
     */
    public void setProcessArea(IProcessAreaHandle newProcessArea) {
        IProcessAreaHandle oldProcessArea = processArea;
        processArea = newProcessArea;
        boolean oldProcessAreaESet = (ALL_FLAGS1 & PROCESS_AREA_ESETFLAG) != 0;
        ALL_FLAGS1 |= PROCESS_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 28 + EOFFSET_CORRECTION, oldProcessArea, processArea, !oldProcessAreaESet));
    }

    /**
     * @generated
     */
    public void unsetProcessArea() {
        IProcessAreaHandle oldProcessArea = processArea;
        boolean oldProcessAreaESet = (ALL_FLAGS1 & PROCESS_AREA_ESETFLAG) != 0;
        processArea = null;
        ALL_FLAGS1 &= ~PROCESS_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 28 + EOFFSET_CORRECTION, oldProcessArea, null, oldProcessAreaESet));
    }

    /**
     * @generated
     */
    public boolean isSetProcessArea() {
        return (ALL_FLAGS1 & PROCESS_AREA_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getCopiedFrom() <em>CopiedFrom</em>}' reference.
     * @generated
     */
    protected IVersionableItemHandle copiedFrom;

    /**
     * The flag representing whether the CopiedFrom reference has been set.
     * @generated
     */
    protected static final int COPIED_FROM_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public IVersionableItemHandle getCopiedFrom() {
        if (copiedFrom != null && ((EObject) copiedFrom).eIsProxy()) {
            InternalEObject oldCopiedFrom = (InternalEObject) copiedFrom;
            copiedFrom = (IVersionableItemHandle) eResolveProxy(oldCopiedFrom);
            if (copiedFrom != oldCopiedFrom && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 29 + EOFFSET_CORRECTION, oldCopiedFrom, copiedFrom));
        }
        return copiedFrom;
    }

    /**
     * @generated
     */
    public void setCopiedFrom(IVersionableItemHandle newCopiedFrom) {
        IVersionableItemHandle oldCopiedFrom = copiedFrom;
        copiedFrom = newCopiedFrom;
        boolean oldCopiedFromESet = (ALL_FLAGS1 & COPIED_FROM_ESETFLAG) != 0;
        ALL_FLAGS1 |= COPIED_FROM_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 29 + EOFFSET_CORRECTION, oldCopiedFrom, copiedFrom, !oldCopiedFromESet));
    }

    /**
     * @generated
     */
    public void unsetCopiedFrom() {
        IVersionableItemHandle oldCopiedFrom = copiedFrom;
        boolean oldCopiedFromESet = (ALL_FLAGS1 & COPIED_FROM_ESETFLAG) != 0;
        copiedFrom = null;
        ALL_FLAGS1 &= ~COPIED_FROM_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 29 + EOFFSET_CORRECTION, oldCopiedFrom, null, oldCopiedFromESet));
    }

    /**
     * @generated
     */
    public boolean isSetCopiedFrom() {
        return (ALL_FLAGS1 & COPIED_FROM_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getCopiedRoot() <em>CopiedRoot</em>}' reference.
     * @generated
     */
    protected IVersionableItemHandle copiedRoot;

    /**
     * The flag representing whether the CopiedRoot reference has been set.
     * @generated
     */
    protected static final int COPIED_ROOT_ESETFLAG = 1 << 2;

    /**
     * @generated
     */
    public IVersionableItemHandle getCopiedRoot() {
        if (copiedRoot != null && ((EObject) copiedRoot).eIsProxy()) {
            InternalEObject oldCopiedRoot = (InternalEObject) copiedRoot;
            copiedRoot = (IVersionableItemHandle) eResolveProxy(oldCopiedRoot);
            if (copiedRoot != oldCopiedRoot && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 30 + EOFFSET_CORRECTION, oldCopiedRoot, copiedRoot));
        }
        return copiedRoot;
    }

    /**
     * @generated
     */
    public void setCopiedRoot(IVersionableItemHandle newCopiedRoot) {
        IVersionableItemHandle oldCopiedRoot = copiedRoot;
        copiedRoot = newCopiedRoot;
        boolean oldCopiedRootESet = (ALL_FLAGS1 & COPIED_ROOT_ESETFLAG) != 0;
        ALL_FLAGS1 |= COPIED_ROOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 30 + EOFFSET_CORRECTION, oldCopiedRoot, copiedRoot, !oldCopiedRootESet));
    }

    /**
     * @generated
     */
    public void unsetCopiedRoot() {
        IVersionableItemHandle oldCopiedRoot = copiedRoot;
        boolean oldCopiedRootESet = (ALL_FLAGS1 & COPIED_ROOT_ESETFLAG) != 0;
        copiedRoot = null;
        ALL_FLAGS1 &= ~COPIED_ROOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 30 + EOFFSET_CORRECTION, oldCopiedRoot, null, oldCopiedRootESet));
    }

    /**
     * @generated
     */
    public boolean isSetCopiedRoot() {
        return (ALL_FLAGS1 & COPIED_ROOT_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isPurged() <em>Purged</em>}' attribute.
     * @generated
     */
    protected static final int PURGED_EFLAG = 1 << 3;

    /**
     * The flag representing whether the Purged attribute has been set.
     * @generated
     */
    protected static final int PURGED_ESETFLAG = 1 << 4;

    /**
     * @generated
     */
    public boolean isPurged() {
        return (ALL_FLAGS1 & PURGED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setPurged(boolean newPurged) {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        if (newPurged) ALL_FLAGS1 |= PURGED_EFLAG; else ALL_FLAGS1 &= ~PURGED_EFLAG;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 |= PURGED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 31 + EOFFSET_CORRECTION, oldPurged, newPurged, !oldPurgedESet));
    }

    /**
     * @generated
     */
    public void unsetPurged() {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(PURGED_EFLAG | PURGED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 31 + EOFFSET_CORRECTION, oldPurged, false, oldPurgedESet));
    }

    /**
     * @generated
     */
    public boolean isSetPurged() {
        return (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
    }
}
