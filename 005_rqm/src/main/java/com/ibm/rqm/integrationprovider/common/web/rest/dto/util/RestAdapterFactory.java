package com.ibm.rqm.integrationprovider.common.web.rest.dto.util;

import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProviderInfoDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProvidersConfigDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestPackage;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.WorkItemReference;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the package's model classes: it routes each object through a type switch to
 * a per-class create method. Every create method returns null here, so subclasses must override
 * the ones they need.
 */
public class RestAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static RestPackage modelPackage;

	/**
	 * Creates the adapter factory, caching the model package on first use.
	 */
	public RestAdapterFactory() {
		// The package is cached in a static field shared by all instances and assigned only once;
		// the check is not synchronized.
		if (RestAdapterFactory.modelPackage == null) {
			RestAdapterFactory.modelPackage = RestPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object: true for the model package itself
	 * and for objects whose class belongs to the model package.
	 * @return whether this factory is applicable for the given object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// Accepting the package object itself lets callers ask for adapters by package as well as
		// by instance.
		if (object == RestAdapterFactory.modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only objects whose class belongs to this exact package instance qualify; objects
			// from any other package get false.
			return ((EObject) object).eClass().getEPackage() == RestAdapterFactory.modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected RestSwitch modelSwitch = new RestSwitch() {
		@Override
		public Object caseIntegrationProvidersConfigDTO(IntegrationProvidersConfigDTO object) {
			return RestAdapterFactory.this.createIntegrationProvidersConfigDTOAdapter();
		}

		@Override
		public Object caseIntegrationProviderInfoDTO(IntegrationProviderInfoDTO object) {
			return RestAdapterFactory.this.createIntegrationProviderInfoDTOAdapter();
		}

		@Override
		public Object caseWorkItemReference(WorkItemReference object) {
			return RestAdapterFactory.this.createWorkItemReferenceAdapter();
		}

		@Override
		public Object caseTeamConcertProjectAreaConnection(TeamConcertProjectAreaConnection object) {
			return RestAdapterFactory.this.createTeamConcertProjectAreaConnectionAdapter();
		}

		@Override
		public Object defaultCase(EObject object) {
			return RestAdapterFactory.this.createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast requires target to be an EObject; any other Notifier throws ClassCastException.
		// A null result means no adapter is created.
		return (Adapter) this.modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProvidersConfigDTO
	 * <em>Integration Providers Config DTO</em>}'.
	 * <p>
	 * This default implementation returns null.
	 * </p>
	 * @return the new adapter.
	 * @see com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProvidersConfigDTO
	 */
	public Adapter createIntegrationProvidersConfigDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProviderInfoDTO <em>Integration Provider Info DTO</em>}'.
	 * <p>
	 * This default implementation returns null.
	 * </p>
	 * @return the new adapter.
	 * @see com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProviderInfoDTO
	 */
	public Adapter createIntegrationProviderInfoDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.rqm.integrationprovider.common.web.rest.dto.WorkItemReference <em>Work Item Reference</em>}'.
	 * <p>
	 * This default implementation returns null.
	 * </p>
	 * @return the new adapter.
	 * @see com.ibm.rqm.integrationprovider.common.web.rest.dto.WorkItemReference
	 */
	public Adapter createWorkItemReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection <em>Team Concert Project Area Connection</em>}'.
	 * <p>
	 * This default implementation returns null.
	 * </p>
	 * @return the new adapter.
	 * @see com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection
	 */
	public Adapter createTeamConcertProjectAreaConnectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <p>
	 * This default implementation returns null.
	 * </p>
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //RestAdapterFactory
