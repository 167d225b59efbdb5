package com.ibm.rqm.integrationprovider.common.web.rest.dto.impl;

import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProviderInfoDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProvidersConfigDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Integration Providers Config DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.web.rest.dto.impl.IntegrationProvidersConfigDTOImpl#getCurrentIntegrationProviderId <em>Current Integration Provider Id</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.web.rest.dto.impl.IntegrationProvidersConfigDTOImpl#getIntegrationProviders <em>Integration Providers</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IntegrationProvidersConfigDTOImpl extends EObjectImpl implements IntegrationProvidersConfigDTO {
	/**
	 * Bit flags recording which attributes have been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getCurrentIntegrationProviderId() <em>Current Integration Provider Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCurrentIntegrationProviderId()
	 * @generated
	 * @ordered
	 */
	protected static final String CURRENT_INTEGRATION_PROVIDER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCurrentIntegrationProviderId() <em>Current Integration Provider Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCurrentIntegrationProviderId()
	 * @generated
	 * @ordered
	 */
	protected String currentIntegrationProviderId = CURRENT_INTEGRATION_PROVIDER_ID_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that marks the Current Integration Provider Id attribute as set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int CURRENT_INTEGRATION_PROVIDER_ID_ESETFLAG = 1 << 0;

	/**
	 * The cached value of the '{@link #getIntegrationProviders() <em>Integration Providers</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIntegrationProviders()
	 * @generated
	 * @ordered
	 */
	protected EList<IntegrationProviderInfoDTO> integrationProviders;

	protected IntegrationProvidersConfigDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.INTEGRATION_PROVIDERS_CONFIG_DTO;
	}

	@Override
	public String getCurrentIntegrationProviderId() {
		return currentIntegrationProviderId;
	}

	@Override
	public void setCurrentIntegrationProviderId(String newCurrentIntegrationProviderId) {
		String oldCurrentIntegrationProviderId = currentIntegrationProviderId;
		currentIntegrationProviderId = newCurrentIntegrationProviderId;
		boolean oldCurrentIntegrationProviderIdESet = (ALL_FLAGS & CURRENT_INTEGRATION_PROVIDER_ID_ESETFLAG) != 0;
		ALL_FLAGS |= CURRENT_INTEGRATION_PROVIDER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__CURRENT_INTEGRATION_PROVIDER_ID, oldCurrentIntegrationProviderId, currentIntegrationProviderId, !oldCurrentIntegrationProviderIdESet));
	}

	@Override
	public void unsetCurrentIntegrationProviderId() {
		String oldCurrentIntegrationProviderId = currentIntegrationProviderId;
		boolean oldCurrentIntegrationProviderIdESet = (ALL_FLAGS & CURRENT_INTEGRATION_PROVIDER_ID_ESETFLAG) != 0;
		currentIntegrationProviderId = CURRENT_INTEGRATION_PROVIDER_ID_EDEFAULT;
		ALL_FLAGS &= ~CURRENT_INTEGRATION_PROVIDER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__CURRENT_INTEGRATION_PROVIDER_ID, oldCurrentIntegrationProviderId, CURRENT_INTEGRATION_PROVIDER_ID_EDEFAULT, oldCurrentIntegrationProviderIdESet));
	}

	@Override
	public boolean isSetCurrentIntegrationProviderId() {
		return (ALL_FLAGS & CURRENT_INTEGRATION_PROVIDER_ID_ESETFLAG) != 0;
	}

	@Override
	public List<IntegrationProviderInfoDTO> getIntegrationProviders() {
		if (integrationProviders == null) {
			integrationProviders = new EObjectResolvingEList.Unsettable<IntegrationProviderInfoDTO>(IntegrationProviderInfoDTO.class, this, RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__INTEGRATION_PROVIDERS);
		}
		return integrationProviders;
	}

	@Override
	public void unsetIntegrationProviders() {
		if (integrationProviders != null) ((InternalEList.Unsettable<?>)integrationProviders).unset();
	}

	@Override
	public boolean isSetIntegrationProviders() {
		return integrationProviders != null && ((InternalEList.Unsettable<?>)integrationProviders).isSet();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__CURRENT_INTEGRATION_PROVIDER_ID:
				return getCurrentIntegrationProviderId();
			case RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__INTEGRATION_PROVIDERS:
				return getIntegrationProviders();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__CURRENT_INTEGRATION_PROVIDER_ID:
				setCurrentIntegrationProviderId((String)newValue);
				return;
			case RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__INTEGRATION_PROVIDERS:
				getIntegrationProviders().clear();
				getIntegrationProviders().addAll((Collection<? extends IntegrationProviderInfoDTO>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__CURRENT_INTEGRATION_PROVIDER_ID:
				unsetCurrentIntegrationProviderId();
				return;
			case RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__INTEGRATION_PROVIDERS:
				unsetIntegrationProviders();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__CURRENT_INTEGRATION_PROVIDER_ID:
				return isSetCurrentIntegrationProviderId();
			case RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO__INTEGRATION_PROVIDERS:
				return isSetIntegrationProviders();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (currentIntegrationProviderId: ");
		if ((ALL_FLAGS & CURRENT_INTEGRATION_PROVIDER_ID_ESETFLAG) != 0)
			result.append(currentIntegrationProviderId);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //IntegrationProvidersConfigDTOImpl
