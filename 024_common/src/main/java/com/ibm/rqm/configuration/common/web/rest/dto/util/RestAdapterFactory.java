package com.ibm.rqm.configuration.common.web.rest.dto.util;

import com.ibm.rqm.configuration.common.web.rest.dto.ResourcesDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.RestPackage;
import com.ibm.rqm.configuration.common.web.rest.dto.TestArtifactResourceDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationGroupDTO;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.model.Helper;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.rqm.configuration.common.web.rest.dto.RestPackage
 */
public class RestAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	protected static RestPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public RestAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = RestPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code>
	 * if the object is either the model's package or is an instance object of
	 * the model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected RestSwitch modelSwitch = new RestSwitch() {
		public Object caseResourcesDTO(ResourcesDTO object) {
			return createResourcesDTOAdapter();
		}

		public Object caseTestArtifactResourceDTO(TestArtifactResourceDTO object) {
			return createTestArtifactResourceDTOAdapter();
		}

		public Object caseTestConfigurationDTO(TestConfigurationDTO object) {
			return createTestConfigurationDTOAdapter();
		}

		public Object caseTestConfigurationGroupDTO(
				TestConfigurationGroupDTO object) {
			return createTestConfigurationGroupDTOAdapter();
		}

		public Object caseHelperFacade(IHelper object) {
			return createHelperFacadeAdapter();
		}

		public Object caseHelper(Helper object) {
			return createHelperAdapter();
		}

		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc
	 * --> This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.ibm.rqm.configuration.common.web.rest.dto.ResourcesDTO <em>Resources DTO</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.rqm.configuration.common.web.rest.dto.ResourcesDTO
	 * @generated
	 */
	public Adapter createResourcesDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.ibm.rqm.configuration.common.web.rest.dto.TestArtifactResourceDTO <em>Test Artifact Resource DTO</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.rqm.configuration.common.web.rest.dto.TestArtifactResourceDTO
	 * @generated
	 */
	public Adapter createTestArtifactResourceDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationDTO <em>Test Configuration DTO</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationDTO
	 * @generated
	 */
	public Adapter createTestConfigurationDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationGroupDTO <em>Test Configuration Group DTO</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationGroupDTO
	 * @generated
	 */
	public Adapter createTestConfigurationGroupDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.team.repository.common.IHelper <em>Helper Facade</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.team.repository.common.IHelper
	 * @generated
	 */
	public Adapter createHelperFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.team.repository.common.model.Helper
	 * @generated
	 */
	public Adapter createHelperAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //RestAdapterFactory
