package com.ibm.rqm.buildintegration.common.web.rest.dto.util;

import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * @see com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage
 * @generated
 */
public class RestAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected static RestPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RestAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = RestPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of
	 * the object. <!-- begin-user-doc --> This implementation
	 * returns <code>true</code> if the object is either the
	 * model's package or is an instance object of the model. <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc
	 * -->
	 * @return whether this factory is applicable for the type of
	 *         the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code>
	 * methods. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected RestSwitch modelSwitch =
		new RestSwitch() {
			@Override
			public Object caseBuildRecordDTO(BuildRecordDTO object) {
				return createBuildRecordDTOAdapter();
			}
			@Override
			public Object caseBuildDefinitionDTO(BuildDefinitionDTO object) {
				return createBuildDefinitionDTOAdapter();
			}
			@Override
			public Object caseBuildRecordStatesDTO(BuildRecordStatesDTO object) {
				return createBuildRecordStatesDTOAdapter();
			}
			@Override
			public Object caseBuildProviderTypeDTO(BuildProviderTypeDTO object) {
				return createBuildProviderTypeDTOAdapter();
			}
			@Override
			public Object caseIntegrationProviderDTO(IntegrationProviderDTO object) {
				return createIntegrationProviderDTOAdapter();
			}
			@Override
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!--
	 * begin-user-doc --> This default implementation returns null.
	 * <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO
	 * <em>Build Record DTO</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc --> <!--
	 * begin-model-doc --> DTO used for transfer build records
	 * data to and from RQM. <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO
	 * @generated
	 */
	public Adapter createBuildRecordDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO
	 * <em>Build Definition DTO</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc --> <!--
	 * begin-model-doc -->
	 * DTO used for transfer plans/test cases data between RQM.
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO
	 * @generated
	 */
	public Adapter createBuildDefinitionDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO
	 * <em>Build Record States DTO</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!--
	 * end-user-doc --> <!-- begin-model-doc -->
	 * DTO used for transfer possible states data to and from RQM.
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO
	 * @generated
	 */
	public Adapter createBuildRecordStatesDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO
	 * <em>Build Provider Type DTO</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!--
	 * end-user-doc --> <!-- begin-model-doc --> DTO used for
	 * transfer build provider type data to RQ <!-- end-model-doc
	 * -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO
	 * @generated
	 */
	public Adapter createBuildProviderTypeDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO
	 * <em>Integration Provider DTO</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!--
	 * end-user-doc --> <!-- begin-model-doc --> DTO used for
	 * transfer integration provider records data to RQM. <!--
	 * end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO
	 * @generated
	 */
	public Adapter createIntegrationProviderDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!--
	 * begin-user-doc --> This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // RestAdapterFactory
