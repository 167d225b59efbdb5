/*
 * Holds the id of the current defects provider and a list of provider info objects, reachable both
 * through typed accessors and through EMF's reflective feature-ID methods. The id attribute
 * records its explicitly set state in a bit mask and notifies listeners on set and unset, in the
 * same way as the provider info class. The list is created lazily on first access as an unsettable
 * resolving list owned by this object, and that list records for itself whether it was set.
 * Reflective eSet on the list replaces its contents by clearing it and then adding every element
 * of the given collection.
 */
package com.ibm.rqm.defects.common.internal.rest.dto.impl;

import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProviderInfoDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProvidersConfigDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.RestPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DefectsProvidersConfigDTOImpl extends EObjectImpl implements DefectsProvidersConfigDTO {
	
	/**
	 * Only bit 1 is used, for currentDefectsProviderId; the provider list keeps its own set state.
	 */
	protected int ALL_FLAGS = 0;


	protected final static String CURRENT_DEFECTS_PROVIDER_ID_EDEFAULT = null;
	
	protected String currentDefectsProviderId = CURRENT_DEFECTS_PROVIDER_ID_EDEFAULT;
	protected final static int CURRENT_DEFECTS_PROVIDER_ID_ESETFLAG = 1;
	
	
	/**
	 * Null until getDefectsProviders is first called. unsetDefectsProviders and
	 * isSetDefectsProviders check for null, so neither of them creates the list.
	 */
	protected EList<DefectsProviderInfoDTO> defectsProviders;
	
	
	protected DefectsProvidersConfigDTOImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.DEFECTS_PROVIDERS_CONFIG_DTO;
	}
	
	
	public String getCurrentDefectsProviderId() {
		return currentDefectsProviderId;
	}
	
	
	public void setCurrentDefectsProviderId(String newCurrentDefectsProviderId) {
		String oldCurrentDefectsProviderId = currentDefectsProviderId;
		currentDefectsProviderId = newCurrentDefectsProviderId;
		boolean oldCurrentDefectsProviderIdESet = (ALL_FLAGS & CURRENT_DEFECTS_PROVIDER_ID_ESETFLAG) != 0;
		ALL_FLAGS |= CURRENT_DEFECTS_PROVIDER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__CURRENT_DEFECTS_PROVIDER_ID, oldCurrentDefectsProviderId, currentDefectsProviderId, !oldCurrentDefectsProviderIdESet));
	}
	
	public void unsetCurrentDefectsProviderId() {
		String oldCurrentDefectsProviderId = currentDefectsProviderId;
		boolean oldCurrentDefectsProviderIdESet = (ALL_FLAGS & CURRENT_DEFECTS_PROVIDER_ID_ESETFLAG) != 0;
		currentDefectsProviderId = CURRENT_DEFECTS_PROVIDER_ID_EDEFAULT;
		ALL_FLAGS &= ~CURRENT_DEFECTS_PROVIDER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__CURRENT_DEFECTS_PROVIDER_ID, oldCurrentDefectsProviderId, CURRENT_DEFECTS_PROVIDER_ID_EDEFAULT, oldCurrentDefectsProviderIdESet));
	}
	
	public boolean isSetCurrentDefectsProviderId() {
		if ((ALL_FLAGS & CURRENT_DEFECTS_PROVIDER_ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}
	
	
	
	/**
	 * Creates the list on the first call, passing this object as owner and the list's feature ID,
	 * so changes to the list notify against that feature. The list resolves proxies when it is
	 * read and holds plain references to DefectsProviderInfoDTO elements, not contained ones.
	 */
	public List<DefectsProviderInfoDTO> getDefectsProviders() {
		if (defectsProviders == null) {
			defectsProviders = new EObjectResolvingEList.Unsettable<DefectsProviderInfoDTO>(DefectsProviderInfoDTO.class, this, RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__DEFECTS_PROVIDERS);
		}
		return defectsProviders;
	}
	
	public void unsetDefectsProviders() {
		// If the list was never created there is nothing to unset, and the call does nothing.
		if (defectsProviders != null) ((InternalEList.Unsettable<?>)defectsProviders).unset();
	}
	
	public boolean isSetDefectsProviders() {
		// False when the list was never created; otherwise the list's own set flag decides.
		return defectsProviders != null && ((InternalEList.Unsettable<?>)defectsProviders).isSet();
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__CURRENT_DEFECTS_PROVIDER_ID:
				return getCurrentDefectsProviderId();
			case RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__DEFECTS_PROVIDERS:
				return getDefectsProviders();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__CURRENT_DEFECTS_PROVIDER_ID:
				setCurrentDefectsProviderId((String)newValue);
				return;
			case RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__DEFECTS_PROVIDERS:
				// Clearing first makes eSet a full replacement: setting [a, b] on a list holding
				// [c] leaves exactly [a, b], not [c, a, b]. The cast expects a collection of
				// provider info objects, and any other value fails with ClassCastException.
				getDefectsProviders().clear();
				getDefectsProviders().addAll((Collection<? extends DefectsProviderInfoDTO>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__CURRENT_DEFECTS_PROVIDER_ID:
				unsetCurrentDefectsProviderId();
				return;
			case RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__DEFECTS_PROVIDERS:
				unsetDefectsProviders();
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__CURRENT_DEFECTS_PROVIDER_ID:
				return isSetCurrentDefectsProviderId();
			case RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO__DEFECTS_PROVIDERS:
				return isSetDefectsProviders();
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (currentDefectsProviderId: ");
		// Only the id appears in the text; the provider list is not printed.
		if ((ALL_FLAGS & CURRENT_DEFECTS_PROVIDER_ID_ESETFLAG) != 0) result.append(currentDefectsProviderId);
		else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //DefectsProvidersConfigDTOImpl
