package com.ibm.rqm.defects.common.internal.rest.dto.util;

import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProviderInfoDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProvidersConfigDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.RestPackage;
import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b>. <!-- end-user-doc -->
 * 
 */
public class RestAdapterFactory extends AdapterFactoryImpl {

	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static RestPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public RestAdapterFactory() {
		// The package is cached in a static field on first construction, so every later factory
		// compares against the same instance.
		if(modelPackage == null)
		{
			modelPackage = RestPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean isFactoryForType(Object object) {
		// Identity comparison: only the exact package instance or objects whose class belongs to
		// it qualify; anything else, including null, returns false.
		if(object == modelPackage)
		{
			return true;
		}
		if(object instanceof EObject)
		{
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the createXXX methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected RestSwitch modelSwitch =
		new RestSwitch()
		{
			// Each case returns whatever its create method returns; a null result lets the switch
			// fall through to supertype cases and finally defaultCase.
			public Object caseDefectsProvidersConfigDTO(DefectsProvidersConfigDTO object)
			{
				return createDefectsProvidersConfigDTOAdapter();
			}
			public Object caseDefectsProviderInfoDTO(DefectsProviderInfoDTO object)
			{
				return createDefectsProviderInfoDTOAdapter();
			}
			public Object caseWorkItemReference(WorkItemReference object)
			{
				return createWorkItemReferenceAdapter();
			}
			public Object defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Adapter createAdapter(Notifier target) {
		// The cast assumes every notifier passed in is an EObject; other Notifier types fail with
		// a ClassCastException.
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.defects.common.internal.rest.dto.DefectsProvidersConfigDTO <em>Defects Providers Config DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 */
	public Adapter createDefectsProvidersConfigDTOAdapter() {
		// Overriding this in a subclass is how a concrete adapter gets attached to provider config
		// objects.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.defects.common.internal.rest.dto.DefectsProviderInfoDTO <em>Defects Provider Info DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 */
	public Adapter createDefectsProviderInfoDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference <em>Work Item Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 */
	public Adapter createWorkItemReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * 
	 */
	public Adapter createEObjectAdapter() {
		// Returning null here means objects with no more specific adapter receive none.
		return null;
	}

}
