package com.ibm.rqm.defects.common.internal.rest.dto;

import com.ibm.rqm.defects.common.internal.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * EMF factory for the REST transfer objects; eINSTANCE is initialised when the interface is first
 * loaded.
 */
public interface RestFactory extends EFactory
{

    /**
     * The singleton instance of the factory.
     * 
     */
    RestFactory eINSTANCE = RestFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Defects Providers Config DTO</em>'.
     * 
     */
    DefectsProvidersConfigDTO createDefectsProvidersConfigDTO ();

    /**
     * Returns a new object of class '<em>Defects Provider Info DTO</em>'.
     * 
     */
    DefectsProviderInfoDTO createDefectsProviderInfoDTO ();

    /**
     * Returns a new object of class '<em>Work Item Reference</em>'.
     * 
     */
    WorkItemReference createWorkItemReference ();

    /**
     * Returns the package supported by this factory.
     * 
     */
    RestPackage getRestPackage ();

}
