/*
 * Implements an EMF model object for a versionable item with eight features: revision, name,
 * version state id, description, origin item, archived, project area and snapshot. Each feature
 * has a get, set, unset and isSet group. Whether each feature has been set is kept in its own bit
 * of the shared ALL_FLAGS int, and the two booleans keep their values there too. Setters and
 * unsetters send EMF notifications only when listeners are attached. The reflective
 * eGet/eSet/eUnset/eIsSet turn a runtime feature ID into local IDs 20–27 through
 * EOFFSET_CORRECTION, and pass any other ID to AuditableImpl.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IVersionableItem;
import com.ibm.rqm.execution.common.IVersionableItemHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.VersionableItem;
import com.ibm.rqm.execution.common.model.VersionableItemHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Versionable Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.VersionableItemImpl#getRevision
 * <em>Revision</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.VersionableItemImpl#getName <em>Name</em>}
 * </li>
 * <li>
 * {@link com.ibm.rqm.execution.common.model.impl.VersionableItemImpl#getVersionStateId <em>
 * Version State Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.model.impl.VersionableItemImpl#getDescription <em>
 * Description</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.model.impl.VersionableItemImpl#getOriginItem <em>
 * Origin Item</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.VersionableItemImpl#isArchived
 * <em>Archived</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.VersionableItemImpl#getProjectArea
 * <em>Project Area</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.VersionableItemImpl#isSnapshot
 * <em>Snapshot</em>}</li>
 * </ul>
 * </p>
 */
public abstract class VersionableItemImpl extends AuditableImpl implements VersionableItem {
	/**
	 * Bit flags holding whether each feature below has been set, and the values of the boolean
	 * attributes.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getRevision() <em>Revision</em>}' attribute.
	 * 
	 * @see #getRevision()
	 */
	protected static final int REVISION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRevision() <em>Revision</em>}' attribute.
	 * 
	 * @see #getRevision()
	 */
	protected int revision = REVISION_EDEFAULT;

	/**
	 * The flag representing whether the Revision attribute has been set.
	 */
	protected static final int REVISION_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The flag representing whether the Name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getVersionStateId() <em>Version State Id</em>}' attribute.
	 * 
	 * @see #getVersionStateId()
	 */
	protected static final UUID VERSION_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionStateId() <em>Version State Id</em>}' attribute.
	 * 
	 * @see #getVersionStateId()
	 */
	protected UUID versionStateId = VERSION_STATE_ID_EDEFAULT;

	/**
	 * The flag representing whether the Version State Id attribute has been set.
	 */
	protected static final int VERSION_STATE_ID_ESETFLAG = 1 << 16;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The flag representing whether the Description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 17;

	/**
	 * The cached value of the '{@link #getOriginItem() <em>Origin Item</em>}' reference.
	 * 
	 * @see #getOriginItem()
	 */
	protected IVersionableItemHandle originItem;

	/**
	 * The flag representing whether the Origin Item reference has been set.
	 */
	protected static final int ORIGIN_ITEM_ESETFLAG = 1 << 18;

	/**
	 * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * 
	 * @see #isArchived()
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * 
	 * @see #isArchived()
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 19;

	/**
	 * The flag representing whether the Archived attribute has been set.
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 20;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 * 
	 * @see #getProjectArea()
	 */
	protected IProjectAreaHandle projectArea;

	/**
	 * The flag representing whether the Project Area reference has been set.
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #isSnapshot() <em>Snapshot</em>}' attribute.
	 * 
	 * @see #isSnapshot()
	 */
	protected static final boolean SNAPSHOT_EDEFAULT = false;
	/**
	 * The flag representing the value of the '{@link #isSnapshot() <em>Snapshot</em>}' attribute.
	 * 
	 * @see #isSnapshot()
	 */
	protected static final int SNAPSHOT_EFLAG = 1 << 22;
	/**
	 * The flag representing whether the Snapshot attribute has been set.
	 */
	protected static final int SNAPSHOT_ESETFLAG = 1 << 23;

	/**
	 * The class is abstract, so this constructor only runs through a concrete subclass such as
	 * VersionedExecutionRecordImpl.
	 */
	protected VersionableItemImpl() {
		super();
	}

	/**
	 * The metaclass returned here defines the features whose local IDs are 20–27; a subclass that
	 * returns its own metaclass replaces it.
	 */
	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.VERSIONABLE_ITEM;
	}

	/**
	 * Difference between the runtime feature ID of the Revision feature and its local ID 20;
	 * added to the local feature IDs used in this class.
	 */
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.VERSIONABLE_ITEM
			.getFeatureID(ExecutionPackage.Literals.VERSIONABLE_ITEM__REVISION) - 20;

	/**
	 * Returns 0 both when the revision was never set and when it was set to 0; only isSetRevision
	 * tells these apart.
	 */
	public int getRevision() {
		return revision;
	}

	/**
	 * Always marks the feature as set, even when the new value equals the old one.
	 */
	public void setRevision(int newRevision) {
		int oldRevision = revision;
		revision = newRevision;
		// The old set state must be read before the next line sets the bit; otherwise the
		// notification could never report that the feature changed from unset to set.
		boolean oldRevisionESet = (ALL_FLAGS & REVISION_ESETFLAG) != 0;
		ALL_FLAGS |= REVISION_ESETFLAG;
		// The notification carries the runtime feature ID (local 20 plus the correction), and its
		// last argument is true only on the first set after an unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					20 + EOFFSET_CORRECTION, oldRevision, revision, !oldRevisionESet));
	}

	/**
	 * Restores the default 0 and clears the set bit, so eIsSet and toString treat the revision as
	 * absent again.
	 */
	public void unsetRevision() {
		int oldRevision = revision;
		boolean oldRevisionESet = (ALL_FLAGS & REVISION_ESETFLAG) != 0;
		revision = REVISION_EDEFAULT;
		ALL_FLAGS &= ~REVISION_ESETFLAG;
		// Listeners see a change in set state only if the feature had been set before the unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					20 + EOFFSET_CORRECTION, oldRevision, REVISION_EDEFAULT, oldRevisionESet));
	}

	public boolean isSetRevision() {
		return (ALL_FLAGS & REVISION_ESETFLAG) != 0;
	}

	/**
	 * Starts as the empty string, but setName stores null as given, so callers can receive null
	 * after setName(null).
	 */
	public String getName() {
		return name;
	}

	/**
	 * Stores the value as given, including null or an empty string, and still records the feature
	 * as set.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					21 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					21 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * The default is null, so a null result can mean either never set or set to null;
	 * isSetVersionStateId tells them apart.
	 */
	public UUID getVersionStateId() {
		return versionStateId;
	}

	public void setVersionStateId(UUID newVersionStateId) {
		UUID oldVersionStateId = versionStateId;
		versionStateId = newVersionStateId;
		boolean oldVersionStateIdESet = (ALL_FLAGS & VERSION_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= VERSION_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					22 + EOFFSET_CORRECTION, oldVersionStateId, versionStateId,
					!oldVersionStateIdESet));
	}

	public void unsetVersionStateId() {
		UUID oldVersionStateId = versionStateId;
		boolean oldVersionStateIdESet = (ALL_FLAGS & VERSION_STATE_ID_ESETFLAG) != 0;
		versionStateId = VERSION_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~VERSION_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					22 + EOFFSET_CORRECTION, oldVersionStateId, VERSION_STATE_ID_EDEFAULT,
					oldVersionStateIdESet));
	}

	public boolean isSetVersionStateId() {
		return (ALL_FLAGS & VERSION_STATE_ID_ESETFLAG) != 0;
	}

	/**
	 * Like the name, this starts as the empty string and can become null through setDescription.
	 */
	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					23 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					23 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT,
					oldDescriptionESet));
	}

	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	/**
	 * Resolves the reference lazily: if the stored handle is an unresolved proxy, eResolveProxy
	 * replaces it and the field is overwritten, so later calls return the resolved object. A
	 * RESOLVE notification is sent only when resolution returned a different object.
	 */
	public IVersionableItemHandle getOriginItem() {
		// The cast to EObject requires every stored handle to be an EMF object.
		if (originItem != null && ((EObject) originItem).eIsProxy()) {
			InternalEObject oldOriginItem = (InternalEObject) originItem;
			originItem = (IVersionableItemHandle) eResolveProxy(oldOriginItem);
			if (originItem != oldOriginItem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							24 + EOFFSET_CORRECTION, oldOriginItem, originItem));
			}
		}
		return originItem;
	}

	/**
	 * Returns the stored value without resolving it, so the result may still be a proxy; eGet uses
	 * it when resolve is false.
	 */
	public IVersionableItemHandle basicGetOriginItem() {
		return originItem;
	}

	public void setOriginItem(IVersionableItemHandle newOriginItem) {
		IVersionableItemHandle oldOriginItem = originItem;
		originItem = newOriginItem;
		boolean oldOriginItemESet = (ALL_FLAGS & ORIGIN_ITEM_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGIN_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					24 + EOFFSET_CORRECTION, oldOriginItem, originItem, !oldOriginItemESet));
	}

	public void unsetOriginItem() {
		IVersionableItemHandle oldOriginItem = originItem;
		boolean oldOriginItemESet = (ALL_FLAGS & ORIGIN_ITEM_ESETFLAG) != 0;
		// References have no default constant; unsetting leaves null.
		originItem = null;
		ALL_FLAGS &= ~ORIGIN_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					24 + EOFFSET_CORRECTION, oldOriginItem, null, oldOriginItemESet));
	}

	public boolean isSetOriginItem() {
		return (ALL_FLAGS & ORIGIN_ITEM_ESETFLAG) != 0;
	}

	/**
	 * There is no field for this boolean; its value is the ARCHIVED_EFLAG bit of ALL_FLAGS.
	 */
	public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	/**
	 * The value bit is written first and the set bit after; the two are separate, so reading the
	 * old set state afterwards is unaffected by the value write.
	 */
	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived)
			ALL_FLAGS |= ARCHIVED_EFLAG;
		else
			ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					25 + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
	}

	/**
	 * Clearing the value bit leaves false, the same as ARCHIVED_EDEFAULT, and clearing the set bit
	 * makes isSetArchived false.
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					25 + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	public boolean isSetArchived() {
		return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	}

	/**
	 * Resolves a proxy project area lazily in the same way as getOriginItem, writing the resolved
	 * object back into the field.
	 */
	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							26 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	/**
	 * Returns the project area as stored, possibly an unresolved proxy.
	 */
	public IProjectAreaHandle basicGetProjectArea() {
		return projectArea;
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					26 + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					26 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	public boolean isSetProjectArea() {
		return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
	}

	/**
	 * Reads the SNAPSHOT_EFLAG bit; false when never set.
	 */
	public boolean isSnapshot() {
		return (ALL_FLAGS & SNAPSHOT_EFLAG) != 0;
	}

	/**
	 * Works like setArchived, but with the snapshot value bit and set bit.
	 */
	public void setSnapshot(boolean newSnapshot) {
		boolean oldSnapshot = (ALL_FLAGS & SNAPSHOT_EFLAG) != 0;
		if (newSnapshot)
			ALL_FLAGS |= SNAPSHOT_EFLAG;
		else
			ALL_FLAGS &= ~SNAPSHOT_EFLAG;
		boolean oldSnapshotESet = (ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					27 + EOFFSET_CORRECTION, oldSnapshot, newSnapshot, !oldSnapshotESet));
	}

	/**
	 * Clears both snapshot bits, so the value falls back to false and the feature counts as unset.
	 */
	public void unsetSnapshot() {
		boolean oldSnapshot = (ALL_FLAGS & SNAPSHOT_EFLAG) != 0;
		boolean oldSnapshotESet = (ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0;
		ALL_FLAGS &= ~SNAPSHOT_EFLAG;
		ALL_FLAGS &= ~SNAPSHOT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					27 + EOFFSET_CORRECTION, oldSnapshot, SNAPSHOT_EDEFAULT, oldSnapshotESet));
	}

	public boolean isSetSnapshot() {
		return (ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0;
	}

	/**
	 * Subtracts the correction to get a local ID. If, for example, the metaclass gave Revision the
	 * runtime ID 35, the correction would be 15, and a request for ID 38 would become local 23 and
	 * return the description.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID - EOFFSET_CORRECTION){
			case 20:
				// The primitive revision is boxed for the reflective Object result.
				return new Integer(getRevision());
			case 21:
				return getName();
			case 22:
				return getVersionStateId();
			case 23:
				return getDescription();
			case 24:
				// With resolve true the proxy is resolved and stored; with resolve false the raw
				// stored handle is returned.
				if(resolve)
					return getOriginItem();
				return basicGetOriginItem();
			case 25:
				// Booleans are returned as the shared Boolean constants.
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case 26:
				if(resolve)
					return getProjectArea();
				return basicGetProjectArea();
			case 27:
				return isSnapshot() ? Boolean.TRUE : Boolean.FALSE;
		}
		// IDs outside 20–27 belong to inherited features and are handled by AuditableImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective setter that goes through the typed setters, so set bits and notifications behave
	 * the same. For revision, archived and snapshot, newValue must be a non-null Integer or
	 * Boolean, because unboxing null throws NullPointerException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch(featureID - EOFFSET_CORRECTION){
			case 20:
				setRevision(((Integer) newValue).intValue());
				return;
			case 21:
				setName((String) newValue);
				return;
			case 22:
				setVersionStateId((UUID) newValue);
				return;
			case 23:
				setDescription((String) newValue);
				return;
			case 24:
				setOriginItem((IVersionableItemHandle) newValue);
				return;
			case 25:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case 26:
				setProjectArea((IProjectAreaHandle) newValue);
				return;
			case 27:
				setSnapshot(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset that goes through the typed unsetters, restoring defaults and clearing set
	 * bits.
	 */
	@Override
	public void eUnset(int featureID) {
		switch(featureID - EOFFSET_CORRECTION){
			case 20:
				unsetRevision();
				return;
			case 21:
				unsetName();
				return;
			case 22:
				unsetVersionStateId();
				return;
			case 23:
				unsetDescription();
				return;
			case 24:
				unsetOriginItem();
				return;
			case 25:
				unsetArchived();
				return;
			case 26:
				unsetProjectArea();
				return;
			case 27:
				unsetSnapshot();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the set bits rather than comparing values with defaults, so a feature explicitly set
	 * to its default value still counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch(featureID - EOFFSET_CORRECTION){
			case 20:
				return isSetRevision();
			case 21:
				return isSetName();
			case 22:
				return isSetVersionStateId();
			case 23:
				return isSetDescription();
			case 24:
				return isSetOriginItem();
			case 25:
				return isSetArchived();
			case 26:
				return isSetProjectArea();
			case 27:
				return isSetSnapshot();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Turns a feature ID known to a base type into this class's ID. The handle types and
	 * IVersionableItem contribute no features here and give -1; VersionableItem IDs map to 20–27;
	 * any other class goes to the superclass.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if(baseClass == IVersionableItemHandle.class){
			return -1;
		}
		if(baseClass == VersionableItemHandle.class){
			return -1;
		}
		if(baseClass == IVersionableItem.class){
			return -1;
		}
		if(baseClass == VersionableItem.class){
			// Both sides use the same correction, so each valid ID comes back unchanged; IDs
			// outside 20–27 give -1.
			switch(baseFeatureID - EOFFSET_CORRECTION){
				case 20:
					return 20 + EOFFSET_CORRECTION;
				case 21:
					return 21 + EOFFSET_CORRECTION;
				case 22:
					return 22 + EOFFSET_CORRECTION;
				case 23:
					return 23 + EOFFSET_CORRECTION;
				case 24:
					return 24 + EOFFSET_CORRECTION;
				case 25:
					return 25 + EOFFSET_CORRECTION;
				case 26:
					return 26 + EOFFSET_CORRECTION;
				case 27:
					return 27 + EOFFSET_CORRECTION;
				default:
                    return -1;
			}
		}
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Proxies print only the inherited form. Each attribute prints its value or <unset> according
	 * to its set bit, not its value; the two references are not printed. For example, with only
	 * revision set to 3 the text reads "(revision: 3, name: <unset>, ...)".
	 */
	public String toString() {
		if(eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (revision: ");
		if((ALL_FLAGS & REVISION_ESETFLAG) != 0)
			result.append(revision);
		else
			result.append("<unset>");
		result.append(", name: ");
		if((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", versionStateId: ");
		if((ALL_FLAGS & VERSION_STATE_ID_ESETFLAG) != 0)
			result.append(versionStateId);
		else
			result.append("<unset>");
		result.append(", description: ");
		if((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			result.append(description);
		else
			result.append("<unset>");
		result.append(", archived: ");
		// The boolean values are taken from their value bits, since there are no fields for them.
		if((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", snapshot: ");
		if((ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0)
			result.append((ALL_FLAGS & SNAPSHOT_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
