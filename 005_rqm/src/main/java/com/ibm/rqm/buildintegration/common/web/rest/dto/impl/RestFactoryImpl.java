/*
 * Creates the DTO model objects of the REST package, either through the typed create methods or
 * through create(EClass), which maps a classifier id to one of those methods. init looks up a
 * factory already registered for the package's namespace URI and builds a fresh one only when none
 * is registered or the lookup fails.
 */
package com.ibm.rqm.buildintegration.common.web.rest.dto.impl;

import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestFactory;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RestFactoryImpl extends EFactoryImpl implements RestFactory
{
    /**
     * Returns the registered factory, or creates the default factory implementation.
     */
    public static RestFactory init() 
    {
        try
        {
            // Asks the global EPackage registry for the factory registered under this namespace
            // URI; a registered factory is returned so that every caller shares it.
            RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.buildintegration.rest.dto"); 
            if (theRestFactory != null)
            {
                return theRestFactory;
            }
        }
        catch (Exception exception)
        {
            // A failed lookup is logged through the Ecore plugin and not rethrown, so init falls
            // through to the new instance below.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when the registry has no factory for the URI or the lookup threw; this instance
        // is not added to the registry here.
        return new RestFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public RestFactoryImpl()
    {
        super();
    }

    public EObject create(EClass eClass)
    {
        // Dispatches on the classifier id of the given EClass to the matching typed create method.
        switch (eClass.getClassifierID())
        {
            case RestPackage.BUILD_RECORD_DTO: return (EObject)createBuildRecordDTO();
            case RestPackage.BUILD_DEFINITION_DTO: return (EObject)createBuildDefinitionDTO();
            case RestPackage.BUILD_RECORD_STATES_DTO: return (EObject)createBuildRecordStatesDTO();
            case RestPackage.BUILD_PROVIDER_TYPE_DTO: return (EObject)createBuildProviderTypeDTO();
            case RestPackage.INTEGRATION_PROVIDER_DTO: return (EObject)createIntegrationProviderDTO();
            default:
                // Any classifier id other than the five DTO ids, including ids from another
                // package, throws IllegalArgumentException naming the class.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public BuildRecordDTO createBuildRecordDTO()
    {
        BuildRecordDTOImpl buildRecordDTO = new BuildRecordDTOImpl();
        return buildRecordDTO;
    }

    public BuildDefinitionDTO createBuildDefinitionDTO()
    {
        BuildDefinitionDTOImpl buildDefinitionDTO = new BuildDefinitionDTOImpl();
        return buildDefinitionDTO;
    }

    public BuildRecordStatesDTO createBuildRecordStatesDTO()
    {
        // Being in the same package, the factory can call the protected DTO constructor; the new
        // object starts with every attribute unset.
        BuildRecordStatesDTOImpl buildRecordStatesDTO = new BuildRecordStatesDTOImpl();
        return buildRecordStatesDTO;
    }

    public BuildProviderTypeDTO createBuildProviderTypeDTO()
    {
        BuildProviderTypeDTOImpl buildProviderTypeDTO = new BuildProviderTypeDTOImpl();
        return buildProviderTypeDTO;
    }

    public IntegrationProviderDTO createIntegrationProviderDTO()
    {
        IntegrationProviderDTOImpl integrationProviderDTO = new IntegrationProviderDTOImpl();
        return integrationProviderDTO;
    }

    public RestPackage getRestPackage()
    {
        // The cast assumes the factory's EPackage is the RestPackage it was registered with.
        return (RestPackage)getEPackage();
    }

    public static RestPackage getPackage()
    {
        // Static access to the package singleton, usable without a factory instance.
        return RestPackage.eINSTANCE;
    }

} // RestFactoryImpl
