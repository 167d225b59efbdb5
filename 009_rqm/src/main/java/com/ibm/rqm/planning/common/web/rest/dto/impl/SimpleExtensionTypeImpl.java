/*
 * Holds an extension type's four string attributes (id, name, description and icon) as an EMF
 * object bound to the SIMPLE_EXTENSION_TYPE EClass. Each attribute has a field, a null default and
 * its own bit in ALL_FLAGS. Setters raise the bit, and unsetters clear it and restore null. Both
 * send a notification when listeners require it. Reflective access shifts the class-level feature
 * ID by EOFFSET_CORRECTION into local numbers 1 to 4, dispatches to the typed accessors, and hands
 * any other number to the superclass.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SimpleExtensionTypeImpl extends HelperImpl implements SimpleExtensionType {
	/**
	 * Set bits for Id, Name, Description and Icon at positions 1 to 4; for example, calling
	 * setName then setIcon leaves 4 | 16 = 20.
	 */
	protected int ALL_FLAGS = 0;
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * This is true if the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 1 << 1;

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
	protected static final int NAME_ESETFLAG = 1 << 2;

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
	protected static final int DESCRIPTION_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getIcon() <em>Icon</em>}' attribute.
	 * @see #getIcon()
	 */
	protected static final String ICON_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIcon() <em>Icon</em>}' attribute.
	 * @see #getIcon()
	 */
	protected String icon = ICON_EDEFAULT;

	/**
	 * This is true if the Icon attribute has been set.
	 */
	protected static final int ICON_ESETFLAG = 1 << 4;

	/**
	 * Protected, so instances come from subclasses or code in this package.
	 */
	protected SimpleExtensionTypeImpl() {
		super();
	}

	/**
	 * Gives the EClass that the feature IDs below are numbered against.
	 */
	protected EClass eStaticClass() {
        return RestPackage.Literals.SIMPLE_EXTENSION_TYPE;
    }

    public String getId() {
        return id;
    }

    /**
     * Old value and old set state are captured before either changes, so the notification carries
     * both; its last argument is true only when Id goes from unset to set.
     */
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // With no listener no ENotificationImpl is built; the new value and bit stand either way.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Differs from setId(null): both leave null in the field, but only this clears the bit, so
     * isSetId and toString then disagree.
     */
    public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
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
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

	public boolean isSetDescription() {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			return true;
		return false;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Icon repeats the Id steps as local feature 4 with bit 1 << 4; a null newIcon still counts as
     * set.
     */
    public void setIcon(String newIcon) {
        String oldIcon = icon;
        icon = newIcon;
        boolean oldIconESet = (ALL_FLAGS & ICON_ESETFLAG) != 0;
        ALL_FLAGS |= ICON_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldIcon, icon, !oldIconESet));
    }

    /**
     * Calling this twice sends a second UNSET (when listeners exist) whose set-state flag is
     * false, because the bit was already clear.
     */
    public void unsetIcon() {
		String oldIcon = icon;
		boolean oldIconESet = (ALL_FLAGS & ICON_ESETFLAG) != 0;
		icon = ICON_EDEFAULT;
		ALL_FLAGS &= ~ICON_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldIcon, ICON_EDEFAULT, oldIconESet));
    }

	public boolean isSetIcon() {
		if ((ALL_FLAGS & ICON_ESETFLAG) != 0)
			return true;
		return false;
    }

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Example: if the EClass numbers Id as 3, the offset is 2, so featureID 6 becomes local 4
		// and getIcon() is returned.
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return getId();
			case 2:
				return getName();
			case 3:
				return getDescription();
			case 4:
				return getIcon();
		}
		// Anything outside 1 to 4 is left to the superclass.
		return super.eGet(featureID, resolve, coreType);
    }

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				// The cast throws ClassCastException for a non-String value; null goes through and
				// marks the attribute as set.
				setId((String)newValue);
				return;
			case 2:
				setName((String)newValue);
				return;
			case 3:
				setDescription((String)newValue);
				return;
			case 4:
				setIcon((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
    }

	@Override
	public void eUnset(int featureID) {
		// Each case goes through the typed unsetter, so listeners get the same notifications as
		// from a direct call.
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				unsetId();
				return;
			case 2:
				unsetName();
				return;
			case 3:
				unsetDescription();
				return;
			case 4:
				unsetIcon();
				return;
		}
		super.eUnset(featureID);
    }

	@Override
	public boolean eIsSet(int featureID) {
		// Answers from the set bits, not the values, so an attribute explicitly set to null
		// reports true.
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return isSetId();
			case 2:
				return isSetName();
			case 3:
				return isSetDescription();
			case 4:
				return isSetIcon();
		}
		return super.eIsSet(featureID);
    }

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == SimpleExtensionType.class) {
			// IDs asked for through SimpleExtensionType map to themselves; anything outside 1 to 4
			// gives -1.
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
		// Proxies print only the superclass form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// Example: with only id "x" set, the suffix is (id: x, name: <unset>, description:
		// <unset>, icon: <unset>); an id set to null prints null, not <unset>.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", icon: ");
		if ((ALL_FLAGS & ICON_ESETFLAG) != 0) result.append(icon); else result.append("<unset>");
		result.append(')');
		return result.toString();
    }

	// Shift between the local feature numbers (Id = 1 ... Icon = 4) and the feature IDs of the EClass
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.SIMPLE_EXTENSION_TYPE.getFeatureID(RestPackage.Literals.SIMPLE_EXTENSION_TYPE__ID) - 1;

}
