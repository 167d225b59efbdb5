package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.rqm.requirement.common.IReqProTypeHandle;
import com.ibm.rqm.requirement.common.model.ReqProType;
import com.ibm.rqm.requirement.common.model.ReqProTypeHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Prefix and name are stored in fields and archived in a flag bit; each has its own "set" bit in
 * ALL_FLAGS. Local feature numbers 17 to 19 are shifted by EOFFSET_CORRECTION to reach the EClass
 * feature IDs.
 */
public class ReqProTypeImpl extends SimpleItemImpl implements ReqProType {

	/**
	 * The default value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getPrefix()
	 * <em>Prefix</em>}' attribute.
	 */
	protected static final String PREFIX_EDEFAULT = "";

	/**
	 * The cached value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getPrefix()
	 * <em>Prefix</em>}' attribute.
	 */
	protected String prefix = PREFIX_EDEFAULT;

	/**
	 * The flag representing whether the prefix attribute has been set.
	 */
	protected static final int PREFIX_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getName()
	 * <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getName()
	 * <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The flag representing whether the name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#isArchived()
	 * <em>Archived</em>}' attribute.
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#isArchived()
	 * <em>Archived</em>}' attribute.
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 13;

	/**
	 * The flag representing whether the archived attribute has been set.
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 14;

	/**
	 * The offset between the feature IDs used in this class and the actual
	 * feature IDs of the EClass.
	 */
	private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQ_PRO_TYPE
			.getFeatureID(RequirementPackage.Literals.REQ_PRO_TYPE__PREFIX) - RequirementPackage.REQ_PRO_TYPE__PREFIX;

	/**
	 * The flags.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default constructor.
	 */
	protected ReqProTypeImpl() {
		super();
	}

	/**
	 * Returns the EClass of this object.
	 */
	protected EClass eStaticClass() {
		return RequirementPackage.Literals.REQ_PRO_TYPE;
	}

	/**
	 * Returns the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getPrefix()
	 * <em>Prefix</em>}' attribute.
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getPrefix()
	 * <em>Prefix</em>}' attribute.
	 */
	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		// A null newPrefix is stored as given and marks the feature as set; only unsetPrefix
		// restores PREFIX_EDEFAULT.
		prefix = newPrefix;
		boolean oldPrefixESet = (ALL_FLAGS & PREFIX_ESETFLAG) != 0;
		ALL_FLAGS |= PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_TYPE__PREFIX + EOFFSET_CORRECTION, oldPrefix, prefix, !oldPrefixESet));
	}

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getPrefix()
	 * <em>Prefix</em>}' attribute. This has the effect of causing the feature
	 * to revert to its default value.
	 */
	public void unsetPrefix() {
		String oldPrefix = prefix;
		boolean oldPrefixESet = (ALL_FLAGS & PREFIX_ESETFLAG) != 0;
		// Unset restores the default value rather than null, so getPrefix never returns null after
		// an unset.
		prefix = PREFIX_EDEFAULT;
		ALL_FLAGS &= ~PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_TYPE__PREFIX + EOFFSET_CORRECTION, oldPrefix, PREFIX_EDEFAULT,
					oldPrefixESet));
	}

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getPrefix()
	 * <em>Prefix</em>}' attribute is set.
	 */
	public boolean isSetPrefix() {
		return (ALL_FLAGS & PREFIX_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getName()
	 * <em>Name</em>}' attribute.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getName()
	 * <em>Name</em>}' attribute.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_TYPE__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getName()
	 * <em>Name</em>}' attribute. This has the effect of causing the feature to
	 * revert to its default value.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		// Unset restores NAME_EDEFAULT, not null, and clears the "set" bit, so isSetName becomes
		// false even though the value looks like an empty string.
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_TYPE__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT,
					oldNameESet));
	}

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#getName()
	 * <em>Name</em>}' attribute is set.
	 */
	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#isArchived()
	 * <em>Archived</em>}' attribute.
	 */
	public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#isArchived()
	 * <em>Archived</em>}' attribute.
	 */
	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived)
			ALL_FLAGS |= ARCHIVED_EFLAG;
		else
			ALL_FLAGS &= ~ARCHIVED_EFLAG;
		// The old "set" state goes into the notification, so listeners can tell a first set from a
		// change.
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_TYPE__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived,
					!oldArchivedESet));
	}

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#isArchived()
	 * <em>Archived</em>}' attribute. This has the effect of causing the feature
	 * to revert to its default value.
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_TYPE__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT,
					oldArchivedESet));
	}

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProType#isArchived()
	 * <em>Archived</em>}' attribute is set.
	 */
	public boolean isSetArchived() {
		return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	}

	/**
	 * The method to get the feature value.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// featureID is converted from EClass numbering to the local 17 to 19; IDs outside that
		// range belong to SimpleItemImpl.
		switch (featureID - EOFFSET_CORRECTION) {
		case RequirementPackage.REQ_PRO_TYPE__PREFIX:
			return getPrefix();
		case RequirementPackage.REQ_PRO_TYPE__NAME:
			return getName();
		case RequirementPackage.REQ_PRO_TYPE__ARCHIVED:
			return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);

	}

	/**
	 * The method to set the feature value.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RequirementPackage.REQ_PRO_TYPE__PREFIX:
			setPrefix((String) newValue);
			return;
		case RequirementPackage.REQ_PRO_TYPE__NAME:
			setName((String) newValue);
			return;
		case RequirementPackage.REQ_PRO_TYPE__ARCHIVED:
			// A null newValue throws NullPointerException here; use eUnset to reset the value
			// instead.
			setArchived(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The method to unset the feature value.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RequirementPackage.REQ_PRO_TYPE__PREFIX:
			unsetPrefix();
			return;
		case RequirementPackage.REQ_PRO_TYPE__NAME:
			unsetName();
			return;
		case RequirementPackage.REQ_PRO_TYPE__ARCHIVED:
			unsetArchived();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The method to check whether the feature value has been set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RequirementPackage.REQ_PRO_TYPE__PREFIX:
			return isSetPrefix();
		case RequirementPackage.REQ_PRO_TYPE__NAME:
			return isSetName();
		case RequirementPackage.REQ_PRO_TYPE__ARCHIVED:
			return isSetArchived();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The method to get the feature position for the specified base class.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IReqProTypeHandle.class) {
			return -1;
		}
		if (baseClass == ReqProTypeHandle.class) {
			return -1;
		}
		if (baseClass == IReqProType.class) {
			return -1;
		}
		if (baseClass == ReqProType.class) {
			// The mapping is the identity, because ReqProType shares this class's feature
			// numbering.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case RequirementPackage.REQ_PRO_TYPE__PREFIX:
				return RequirementPackage.REQ_PRO_TYPE__PREFIX + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_TYPE__NAME:
				return RequirementPackage.REQ_PRO_TYPE__NAME + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_TYPE__ARCHIVED:
				return RequirementPackage.REQ_PRO_TYPE__ARCHIVED + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Returns a string representation of this object.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (prefix: ");
		// Set values print as they are, null included, and unset ones print "<unset>", so an
		// explicitly set empty string stays distinguishable from a default.
		if ((ALL_FLAGS & PREFIX_ESETFLAG) != 0)
			result.append(prefix);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
