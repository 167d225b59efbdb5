/*
 * Creates the three DTO types of the rest package, either through typed create methods or through
 * the reflective create, which picks a type from an EClass's classifier ID. init returns the
 * factory already registered for the package namespace URI when one exists, and otherwise builds a
 * new instance. Once the package is loaded, callers of init therefore share the registered
 * factory.
 */
package com.ibm.rqm.defects.common.internal.rest.dto.impl;

import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProviderInfoDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProvidersConfigDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.RestFactory;
import com.ibm.rqm.defects.common.internal.rest.dto.RestPackage;
import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
	
	public static RestFactory init() {
		try {
			RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.defects.rest.dto"); 
			if (theRestFactory != null) {
				return theRestFactory;
			}
		}
		catch (Exception exception) {
			// A failed registry lookup is logged, not rethrown, and execution falls through to
			// creating a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RestFactoryImpl();
	}
	
	public RestFactoryImpl() {
		super();
	}
	
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO: return (EObject)createDefectsProvidersConfigDTO();
			case RestPackage.DEFECTS_PROVIDER_INFO_DTO: return (EObject)createDefectsProviderInfoDTO();
			case RestPackage.WORK_ITEM_REFERENCE: return (EObject)createWorkItemReference();
			// An EClass whose classifier ID is not one of the three listed, such as one from
			// another package, is rejected with IllegalArgumentException.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	
	public DefectsProvidersConfigDTO createDefectsProvidersConfigDTO() {
		DefectsProvidersConfigDTOImpl defectsProvidersConfigDTO = new DefectsProvidersConfigDTOImpl();
		return defectsProvidersConfigDTO;
	}
	
	public DefectsProviderInfoDTO createDefectsProviderInfoDTO() {
		DefectsProviderInfoDTOImpl defectsProviderInfoDTO = new DefectsProviderInfoDTOImpl();
		return defectsProviderInfoDTO;
	}
	
	public WorkItemReference createWorkItemReference() {
		WorkItemReferenceImpl workItemReference = new WorkItemReferenceImpl();
		return workItemReference;
	}
	
	
	/**
	 * Casts the package this factory is attached to, so it works only once that package is a
	 * RestPackage.
	 */
	public RestPackage getRestPackage() {
		return (RestPackage)getEPackage();
	}
	
	@SuppressWarnings("deprecation")
	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

} //RestFactoryImpl
