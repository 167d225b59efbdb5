/*
 * Holds one preference entry as an EMF item with a string key, a string value and a project area
 * reference, and reports each change to listeners. A bit in ALL_FLAGS tracks whether each feature
 * has been explicitly set, apart from its value. The typed accessors keep that bit current. The
 * reflective eGet, eSet, eUnset and eIsSet methods subtract EOFFSET_CORRECTION from the runtime
 * feature ID and hand off to those accessors. IDs they do not own go to SimpleItemImpl.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.IPreferenceEntryHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.PreferenceEntry;
import com.ibm.rqm.planning.common.model.PreferenceEntryHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class PreferenceEntryImpl extends SimpleItemImpl implements PreferenceEntry {
	/**
	 * Set-state bits for this class's features; a feature counts as set only while its bit is on,
	 * whatever value its field holds.
	 */
	protected int ALL_FLAGS = 0;
	protected static final String KEY_EDEFAULT = ""; //$NON-NLS-1$
	protected String key = KEY_EDEFAULT;
	/**
	 * Bits 11, 12 and 13 are used by key, value and project area, so each feature has its own flag
	 * and can be tested or cleared alone.
	 */
	protected static final int KEY_ESETFLAG = 1 << 11;
	protected static final String VALUE_EDEFAULT = ""; //$NON-NLS-1$
	protected String value = VALUE_EDEFAULT;
	protected static final int VALUE_ESETFLAG = 1 << 12;
	/**
	 * May hold an unresolved proxy until getProjectArea resolves it.
	 */
	protected IProjectAreaHandle projectArea;
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 13;
	// Shift between the generated feature IDs and the IDs of the runtime EClass
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getPreferenceEntry()
			.getFeatureID(PlanningPackage.eINSTANCE.getPreferenceEntry_Key()) - PlanningPackage.PREFERENCE_ENTRY__KEY;

	protected PreferenceEntryImpl() {
		super();
	}

	/**
	 * Names the EClass EMF uses for reflection and for the offset arithmetic in the switch
	 * methods.
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getPreferenceEntry();
	}

	public String getKey() {
		return key;
	}

	/**
	 * Stores the new key, marks it set and notifies. The last notification argument is true only
	 * on the first set, so listeners can tell an unset-to-set change from a plain value change. A
	 * null key is stored as given and still counts as set.
	 */
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		// The old flag is read before the OR below; reading it afterwards would always give true
		// and hide the unset-to-set change.
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		ALL_FLAGS |= KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.PREFERENCE_ENTRY__KEY + EOFFSET_CORRECTION, oldKey, key, !oldKeyESet));
	}

	/**
	 * Restores the empty default and clears the flag. The notification reports a set-state change
	 * only if the key was set before, so unsetting twice sends false the second time.
	 */
	public void unsetKey() {
		String oldKey = key;
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		key = KEY_EDEFAULT;
		ALL_FLAGS &= ~KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.PREFERENCE_ENTRY__KEY + EOFFSET_CORRECTION, oldKey, KEY_EDEFAULT, oldKeyESet));
	}

	public boolean isSetKey() {
		return (((ALL_FLAGS & KEY_ESETFLAG) != 0));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.PREFERENCE_ENTRY__VALUE + EOFFSET_CORRECTION, oldValue, value, !oldValueESet));
	}

	public void unsetValue() {
		String oldValue = value;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		value = VALUE_EDEFAULT;
		ALL_FLAGS &= ~VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.PREFERENCE_ENTRY__VALUE + EOFFSET_CORRECTION, oldValue, VALUE_EDEFAULT, oldValueESet));
	}

	public boolean isSetValue() {
		return (((ALL_FLAGS & VALUE_ESETFLAG) != 0));
	}

	/**
	 * Resolves a proxy reference on first read and stores the resolved object in the field, so
	 * later reads skip resolution. A RESOLVE notification fires only when resolution returned a
	 * different object; if it stays a proxy nothing is sent.
	 */
	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.PREFERENCE_ENTRY__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	/**
	 * Returns the stored reference as is, possibly a proxy, without any resolution or
	 * notification.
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
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.PREFERENCE_ENTRY__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	/**
	 * Unlike key and value, the default here is null rather than an empty string.
	 */
	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.PREFERENCE_ENTRY__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	public boolean isSetProjectArea() {
		return (((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0));
	}

	/**
	 * Subtracting EOFFSET_CORRECTION maps a runtime ID back to the generated constant. For
	 * example, if the runtime key ID were 5 and PREFERENCE_ENTRY__KEY were 3, the correction is 2
	 * and eGet(5) lands on the key case.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.PREFERENCE_ENTRY__KEY:
			return getKey();
		case PlanningPackage.PREFERENCE_ENTRY__VALUE:
			return getValue();
		case PlanningPackage.PREFERENCE_ENTRY__PROJECT_AREA:
			// The caller's resolve flag chooses between proxy resolution and the raw stored
			// reference.
			if (resolve) return getProjectArea();
			return basicGetProjectArea();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.PREFERENCE_ENTRY__KEY:
			setKey((String)newValue);
			return;
		case PlanningPackage.PREFERENCE_ENTRY__VALUE:
			setValue((String)newValue);
			return;
		case PlanningPackage.PREFERENCE_ENTRY__PROJECT_AREA:
			setProjectArea((IProjectAreaHandle)newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.PREFERENCE_ENTRY__KEY:
			unsetKey();
			return;
		case PlanningPackage.PREFERENCE_ENTRY__VALUE:
			unsetValue();
			return;
		case PlanningPackage.PREFERENCE_ENTRY__PROJECT_AREA:
			unsetProjectArea();
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.PREFERENCE_ENTRY__KEY:
			return isSetKey();
		case PlanningPackage.PREFERENCE_ENTRY__VALUE:
			return isSetValue();
		case PlanningPackage.PREFERENCE_ENTRY__PROJECT_AREA:
			return isSetProjectArea();
		default:
			return super.eIsSet(featureID);
		}
	}

	/**
	 * Maps a feature ID seen through an interface to this class's ID. The handle interfaces and
	 * IPreferenceEntry give -1, meaning no matching feature. PreferenceEntry IDs map to themselves
	 * for the three known features and to -1 otherwise, and other classes are left to the
	 * superclass.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IPreferenceEntryHandle.class) {
			return -1;
		}
		if (baseClass == PreferenceEntryHandle.class) {
			return -1;
		}
		if (baseClass == IPreferenceEntry.class) {
			return -1;
		}
		if (baseClass == PreferenceEntry.class) {
			// Removing and then re-adding the correction returns the same ID, but only for the
			// three features listed; anything else falls through to -1.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case PlanningPackage.PREFERENCE_ENTRY__KEY:
				return PlanningPackage.PREFERENCE_ENTRY__KEY + EOFFSET_CORRECTION;
			case PlanningPackage.PREFERENCE_ENTRY__VALUE:
				return PlanningPackage.PREFERENCE_ENTRY__VALUE + EOFFSET_CORRECTION;
			case PlanningPackage.PREFERENCE_ENTRY__PROJECT_AREA:
				return PlanningPackage.PREFERENCE_ENTRY__PROJECT_AREA + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Shows key and value, printing <unset> when the flag is off, so an entry explicitly set to an
	 * empty string can be told apart from one never set. The project area is left out, and a proxy
	 * prints only the superclass text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: "); //$NON-NLS-1$
		if ((ALL_FLAGS & KEY_ESETFLAG) != 0) result.append(key);
		else result.append("<unset>"); //$NON-NLS-1$
		result.append(", value: "); //$NON-NLS-1$
		if ((ALL_FLAGS & VALUE_ESETFLAG) != 0) result.append(value);
		else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //PreferenceEntryImpl
