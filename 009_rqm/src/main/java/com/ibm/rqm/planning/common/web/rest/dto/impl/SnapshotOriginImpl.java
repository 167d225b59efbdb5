package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotOrigin;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Concrete class implementation for the SnapshotOrigin DTO.
 */
public class SnapshotOriginImpl extends HelperImpl implements SnapshotOrigin {
	/**
	 * Bit set recording which features have been explicitly set.
	 */
	protected int ALL_FLAGS = 0;	

	/**
	 * The default value of the '{@link #getItemType() <em>Item Type</em>}' attribute
	 * @see #getItemType()
	 */
	protected static final String ITEM_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemType() <em>Item Type</em>}' attribute
	 * @see #getItemType()
	 */
	protected String itemType = ITEM_TYPE_EDEFAULT;

	/**
	 * The flag representing whether the itemType attribute has been set
	 * @see #isSetItemType()
	 * @see #getItemType()
	 * @see #setItemType(String)
	 * @see #unsetItemType()
	 */
	protected static final int ITEM_TYPE_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * The flag representing whether the id attribute has been set
	 * @see #isSetId()
	 * @see #getId()
	 * @see #setId(int)
	 * @see #unsetId()
	 */
	protected static final int ID_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The flag representing whether the name attribute has been set
	 * @see #isSetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @see #unsetName()
	 */
	protected static final int NAME_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getRevision() <em>Revision</em>}' attribute
	 * @see #getRevision()
	 */
	protected static final int REVISION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRevision() <em>Revision</em>}' attribute
	 * @see #getRevision()
	 */
	protected int revision = REVISION_EDEFAULT;

	/**
	 * The flag representing whether the revision attribute has been set
	 * @see #isSetRevision()
	 * @see #getRevision()
	 * @see #setRevision(int)
	 * @see #unsetRevision()
	 */
	protected static final int REVISION_ESETFLAG = 1 << 4;

	/**
	 * Instances come only from a factory or subclass, as the constructor is protected; every
	 * feature starts unset with ALL_FLAGS at 0.
	 */
	protected SnapshotOriginImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.SNAPSHOT_ORIGIN;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String newItemType) {
		String oldItemType = itemType;
		itemType = newItemType;
		// The old set-state is read before the flag is raised, so the notification can report
		// whether this call turned the feature from unset to set.
		boolean oldItemTypeESet = (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldItemType, itemType, !oldItemTypeESet));
	}

	public void unsetItemType() {
		String oldItemType = itemType;
		// The old flag is captured before clearing so listeners learn whether the unset actually
		// changed anything.
		boolean oldItemTypeESet = (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
		itemType = ITEM_TYPE_EDEFAULT;
		// Clearing the bit is what makes eIsSet false; the value alone cannot show it, since the
		// default null is also a valid set value.
		ALL_FLAGS &= ~ITEM_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldItemType, ITEM_TYPE_EDEFAULT, oldItemTypeESet));
	}

	public boolean isSetItemType() {
		return (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		// The id flag is separate from the value, so setId(0) is distinguishable from never set
		// even though 0 equals ID_EDEFAULT.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	public int getRevision() {
		return revision;
	}

	public void setRevision(int newRevision) {
		int oldRevision = revision;
		revision = newRevision;
		boolean oldRevisionESet = (ALL_FLAGS & REVISION_ESETFLAG) != 0;
		ALL_FLAGS |= REVISION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldRevision, revision, !oldRevisionESet));
	}

	public void unsetRevision() {
		int oldRevision = revision;
		boolean oldRevisionESet = (ALL_FLAGS & REVISION_ESETFLAG) != 0;
		revision = REVISION_EDEFAULT;
		ALL_FLAGS &= ~REVISION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldRevision, REVISION_EDEFAULT, oldRevisionESet));
	}

	public boolean isSetRevision() {
		return (ALL_FLAGS & REVISION_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Subtracting the offset maps the model's feature ID to the local numbers 1 to 4; any
		// other ID falls through to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return getItemType();
			case 2:
				// Primitive int features are boxed because eGet returns Object.
				return new Integer(getId());
			case 3:
				return getName();
			case 4:
				return new Integer(getRevision());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				setItemType((String)newValue);
				return;
			case 2:
				// A null or non-Integer value throws here, since the int setter needs unboxing.
				setId(((Integer)newValue).intValue());
				return;
			case 3:
				setName((String)newValue);
				return;
			case 4:
				setRevision(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				unsetItemType();
				return;
			case 2:
				unsetId();
				return;
			case 3:
				unsetName();
				return;
			case 4:
				unsetRevision();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return isSetItemType();
			case 2:
				return isSetId();
			case 3:
				return isSetName();
			case 4:
				return isSetRevision();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, @SuppressWarnings("rawtypes") Class baseClass) {
		// Only IDs from the SnapshotOrigin interface are mapped; an unknown ID in that interface
		// yields -1.
		if (baseClass == SnapshotOrigin.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case 1: return 1 + EOFFSET_CORRECTION;
				case 2: return 2 + EOFFSET_CORRECTION;
				case 3: return 3 + EOFFSET_CORRECTION;
				case 4: return 4 + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only its superclass form, without loading or showing feature values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemType: ");
		// Unset features print as "<unset>" instead of their default, so a set null or 0 can be
		// told apart from an unset one.
		if ((ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0) result.append(itemType); else result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", revision: ");
		if ((ALL_FLAGS & REVISION_ESETFLAG) != 0) result.append(revision); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	/**
	 * Offset between this class's feature IDs and the local feature numbers 1 to 4.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.SNAPSHOT_ORIGIN.getFeatureID(RestPackage.Literals.SNAPSHOT_ORIGIN__ITEM_TYPE) - 1;

} //SnapshotOriginImpl
