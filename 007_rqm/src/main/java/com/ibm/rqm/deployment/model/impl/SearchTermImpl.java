/*
 * EMF item for a search term with three optional features: a family reference to another item
 * handle, a list of search term attribute handles, and a string label. family and label track
 * whether they are set as bits in ALL_FLAGS, while the list is created on first access and tracks
 * its own set state. The reflective eGet, eSet, eUnset and eIsSet shift the runtime feature ID by
 * EOFFSET_CORRECTION and dispatch to the typed accessors, passing other IDs to SimpleItemImpl.
 * toString reports only the label.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.ISearchTerm;
import com.ibm.rqm.common.ISearchTermAttributeHandle;
import com.ibm.rqm.common.ISearchTermHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.SearchTerm;
import com.ibm.rqm.deployment.model.SearchTermHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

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

public class SearchTermImpl
	extends SimpleItemImpl
	implements SearchTerm
{
	protected int ALL_FLAGS = 0;

	/**
	 * May hold an unresolved proxy until getFamily resolves it.
	 */
	protected IItemHandle family;

	/**
	 * Marks family as explicitly set regardless of whether its value is null; label uses the next
	 * bit up, so the two states are independent.
	 */
	protected static final int FAMILY_ESETFLAG = 1 << 11;

	/**
	 * Null until getAttributes first runs; isSetAttributes and unsetAttributes check for null so
	 * they never create it.
	 */
	protected EList<ISearchTermAttributeHandle> attributes;

	protected static final String LABEL_EDEFAULT = null;

	protected String label = LABEL_EDEFAULT;

	protected static final int LABEL_ESETFLAG = 1 << 12;

	// Shift between the runtime feature IDs and the local IDs used below (first own feature is 17)
	private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.SEARCH_TERM.getFeatureID(DeploymentPackage.Literals.SEARCH_TERM__FAMILY) - DeploymentPackage.SEARCH_TERM__FAMILY;

	protected SearchTermImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.SEARCH_TERM;
	}

	/**
	 * The resolved object replaces the field so later calls skip resolution, and a RESOLVE
	 * notification is sent only if it differs from the proxy.
	 */
	public IItemHandle getFamily() {
		if (family != null && ((EObject)family).eIsProxy()) {
			InternalEObject oldFamily = (InternalEObject)family;
			family = (IItemHandle)eResolveProxy(oldFamily);
			if (family != oldFamily) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DeploymentPackage.SEARCH_TERM__FAMILY + EOFFSET_CORRECTION, oldFamily, family));
			}
		}
		return family;
	}

	public IItemHandle basicGetFamily() {
		return family;
	}

	/**
	 * Sets the bit on every call, so setFamily(null) leaves isSetFamily true; the last
	 * notification argument is true only on the move from unset to set.
	 */
	public void setFamily(IItemHandle newFamily) {
		IItemHandle oldFamily = family;
		family = newFamily;
		boolean oldFamilyESet = (ALL_FLAGS & FAMILY_ESETFLAG) != 0;
		ALL_FLAGS |= FAMILY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.SEARCH_TERM__FAMILY + EOFFSET_CORRECTION, oldFamily, family, !oldFamilyESet));
	}

	/**
	 * Reads the old flag before clearing it so listeners learn whether anything set was removed.
	 */
	public void unsetFamily() {
		IItemHandle oldFamily = family;
		boolean oldFamilyESet = (ALL_FLAGS & FAMILY_ESETFLAG) != 0;
		family = null;
		ALL_FLAGS &= ~FAMILY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DeploymentPackage.SEARCH_TERM__FAMILY + EOFFSET_CORRECTION, oldFamily, null, oldFamilyESet));
	}

	public boolean isSetFamily() {
		if ((ALL_FLAGS & FAMILY_ESETFLAG) != 0) return true;
		return false;
	}

	public List<ISearchTermAttributeHandle> getAttributes() {
		if (attributes == null) {
			// The Unsettable variant tracks its own set state, and elements are held as
			// non-containment references that resolve proxies when read.
			attributes = new EObjectResolvingEList.Unsettable<ISearchTermAttributeHandle>(ISearchTermAttributeHandle.class, this, DeploymentPackage.SEARCH_TERM__ATTRIBUTES + EOFFSET_CORRECTION);
		}
		return attributes;
	}

	public void unsetAttributes() {
		// With no list yet there is nothing to unset, so this does nothing rather than creating
		// one.
		if (attributes != null) ((InternalEList.Unsettable<?>)attributes).unset();
	}

	public boolean isSetAttributes() {
		if (attributes != null) return ((InternalEList.Unsettable<?>)attributes).isSet();
		return false;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Like setFamily, this always marks the label set and notifies, even for an unchanged or null
	 * value.
	 */
	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		boolean oldLabelESet = (ALL_FLAGS & LABEL_ESETFLAG) != 0;
		ALL_FLAGS |= LABEL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.SEARCH_TERM__LABEL + EOFFSET_CORRECTION, oldLabel, label, !oldLabelESet));
	}

	public void unsetLabel() {
		String oldLabel = label;
		boolean oldLabelESet = (ALL_FLAGS & LABEL_ESETFLAG) != 0;
		// The default is null, so an unset label reads the same as one set to null; only
		// isSetLabel tells them apart.
		label = LABEL_EDEFAULT;
		ALL_FLAGS &= ~LABEL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DeploymentPackage.SEARCH_TERM__LABEL + EOFFSET_CORRECTION, oldLabel, LABEL_EDEFAULT, oldLabelESet));
	}

	public boolean isSetLabel() {
		if ((ALL_FLAGS & LABEL_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Asking for ATTRIBUTES here creates the list if it does not exist yet, while eIsSet does not.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SEARCH_TERM__FAMILY:
				if (resolve) return getFamily();
				return basicGetFamily();
			case DeploymentPackage.SEARCH_TERM__ATTRIBUTES:
				return getAttributes();
			case DeploymentPackage.SEARCH_TERM__LABEL:
				return getLabel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SEARCH_TERM__FAMILY:
				setFamily((IItemHandle)newValue);
				return;
			case DeploymentPackage.SEARCH_TERM__ATTRIBUTES:
				// Replaces the contents rather than the list object, so the same list instance
				// stays held; newValue must be a Collection of attribute handles or the cast
				// fails.
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends ISearchTermAttributeHandle>)newValue);
				return;
			case DeploymentPackage.SEARCH_TERM__LABEL:
				setLabel((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SEARCH_TERM__FAMILY:
				unsetFamily();
				return;
			case DeploymentPackage.SEARCH_TERM__ATTRIBUTES:
				unsetAttributes();
				return;
			case DeploymentPackage.SEARCH_TERM__LABEL:
				unsetLabel();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SEARCH_TERM__FAMILY:
				return isSetFamily();
			case DeploymentPackage.SEARCH_TERM__ATTRIBUTES:
				return isSetAttributes();
			case DeploymentPackage.SEARCH_TERM__LABEL:
				return isSetLabel();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only SearchTerm maps IDs, each of its three features back to the same runtime number it came
	 * in as; the handle and interface types give -1 for every ID.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ISearchTermHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == SearchTermHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ISearchTerm.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == SearchTerm.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case DeploymentPackage.SEARCH_TERM__FAMILY: return DeploymentPackage.SEARCH_TERM__FAMILY + EOFFSET_CORRECTION;
				case DeploymentPackage.SEARCH_TERM__ATTRIBUTES: return DeploymentPackage.SEARCH_TERM__ATTRIBUTES + EOFFSET_CORRECTION;
				case DeploymentPackage.SEARCH_TERM__LABEL: return DeploymentPackage.SEARCH_TERM__LABEL + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned, without the label.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (label: ");
		// Checks the flag, not the value: a label never set prints <unset>, while one set to null
		// prints null, giving " (label: null)".
		if ((ALL_FLAGS & LABEL_ESETFLAG) != 0) result.append(label); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // SearchTermImpl
