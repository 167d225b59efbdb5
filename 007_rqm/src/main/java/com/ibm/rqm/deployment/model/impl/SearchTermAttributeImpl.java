/*
 * Abstract EMF item that holds one optional reference, attribute, to another repository item
 * handle. Whether it is set is kept as a bit in ALL_FLAGS rather than inferred from null. The
 * typed accessors do the work. The reflective eGet, eSet, eUnset and eIsSet subtract
 * EOFFSET_CORRECTION from the incoming feature ID, route the one matching local ID to those
 * accessors and hand every other ID to SimpleItemImpl. Notifications are built only when
 * eNotificationRequired reports listeners.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.ISearchTermAttribute;
import com.ibm.rqm.common.ISearchTermAttributeHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.SearchTermAttribute;
import com.ibm.rqm.deployment.model.SearchTermAttributeHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class SearchTermAttributeImpl<T>
	extends SimpleItemImpl
	implements SearchTermAttribute<T>
{
	protected int ALL_FLAGS = 0;

	protected IItemHandle attribute;

	/**
	 * Bit in ALL_FLAGS marking attribute as explicitly set; it stays on even after setting null,
	 * and only unsetAttribute clears it.
	 */
	protected static final int ATTRIBUTE_ESETFLAG = 1 << 11;

	// Shift between the runtime feature IDs and the local IDs used below (first own feature is 17)
	private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.SEARCH_TERM_ATTRIBUTE.getFeatureID(DeploymentPackage.Literals.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE) - DeploymentPackage.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE;

	@SuppressWarnings("unchecked")
	protected SearchTermAttributeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.SEARCH_TERM_ATTRIBUTE;
	}

	/**
	 * Resolves a proxy lazily: the resolved object replaces the field so later calls skip
	 * resolution, and RESOLVE is sent only when resolution returned a different object.
	 */
	public IItemHandle getAttribute() {
		if (attribute != null && ((EObject)attribute).eIsProxy()) {
			InternalEObject oldAttribute = (InternalEObject)attribute;
			attribute = (IItemHandle)eResolveProxy(oldAttribute);
			if (attribute != oldAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DeploymentPackage.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE + EOFFSET_CORRECTION, oldAttribute, attribute));
			}
		}
		return attribute;
	}

	public IItemHandle basicGetAttribute() {
		return attribute;
	}

	/**
	 * Marks the feature set and notifies on every call, even if the value is unchanged; the final
	 * argument is true when the flag was off, e.g. setAttribute(null) on a fresh object still
	 * makes isSetAttribute return true.
	 */
	public void setAttribute(IItemHandle newAttribute) {
		IItemHandle oldAttribute = attribute;
		attribute = newAttribute;
		boolean oldAttributeESet = (ALL_FLAGS & ATTRIBUTE_ESETFLAG) != 0;
		ALL_FLAGS |= ATTRIBUTE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE + EOFFSET_CORRECTION, oldAttribute, attribute, !oldAttributeESet));
	}

	/**
	 * The flag is read before it is cleared so the UNSET notification can tell listeners whether a
	 * set value was removed.
	 */
	public void unsetAttribute() {
		IItemHandle oldAttribute = attribute;
		boolean oldAttributeESet = (ALL_FLAGS & ATTRIBUTE_ESETFLAG) != 0;
		attribute = null;
		ALL_FLAGS &= ~ATTRIBUTE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DeploymentPackage.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE + EOFFSET_CORRECTION, oldAttribute, null, oldAttributeESet));
	}

	public boolean isSetAttribute() {
		if ((ALL_FLAGS & ATTRIBUTE_ESETFLAG) != 0) return true;
		return false;
	}

	@SuppressWarnings("unchecked")
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The cases use local constants, so the runtime ID is shifted back first; were the
		// correction 3, runtime ID local+3 hits the case below, and any other ID goes to the
		// superclass.
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE:
				if (resolve) return getAttribute();
				return basicGetAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE:
				setAttribute((IItemHandle)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@SuppressWarnings("unchecked")
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE:
				unsetAttribute();
				return;
		}
		super.eUnset(featureID);
	}

	@SuppressWarnings("unchecked")
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE:
				return isSetAttribute();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The handle and interface types contribute no features here, so every ID given for them
	 * yields -1; for SearchTermAttribute the attribute ID maps back to the same runtime number it
	 * arrived as.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ISearchTermAttributeHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == SearchTermAttributeHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ISearchTermAttribute.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == SearchTermAttribute.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case DeploymentPackage.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE: return DeploymentPackage.SEARCH_TERM_ATTRIBUTE__ATTRIBUTE + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // SearchTermAttributeImpl
