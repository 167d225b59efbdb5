package com.ibm.rqm.defects.common.internal.rest.dto;

import com.ibm.rqm.defects.common.internal.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package metadata for the REST transfer objects. The numeric class and feature ids below are
 * positional and must match the order in which the package implementation declares its features.
 */
public interface RestPackage extends EPackage
{

    /**
     * The package name.
     * 
     */
    String eNAME = "rest"; //$NON-NLS-1$

    /**
     * The package namespace URI.
     * 
     */
    String eNS_URI = "com.ibm.rqm.defects.rest.dto"; //$NON-NLS-1$

    /**
     * The package namespace name.
     * 
     */
    String eNS_PREFIX = "defectsRESTDTO"; //$NON-NLS-1$

    /**
     * The singleton instance of the package.
     * 
     */
    RestPackage eINSTANCE = RestPackageImpl.init();

    /**
     * The meta object id for the '{@link DefectsProvidersConfigDTO <em>Defects Providers Config DTO</em>}' class.
     * 
     * @see DefectsProvidersConfigDTO
     * @see DefectsProvidersConfigDTO
     */
    int DEFECTS_PROVIDERS_CONFIG_DTO = 0;

    /**
     * The feature id for the '<em><b>Current Defects Provider Id</b></em>' attribute.
     * 
     */
    int DEFECTS_PROVIDERS_CONFIG_DTO__CURRENT_DEFECTS_PROVIDER_ID = 0;

    /**
     * The feature id for the '<em><b>Defects Providers</b></em>' reference list.
     * 
     */
    int DEFECTS_PROVIDERS_CONFIG_DTO__DEFECTS_PROVIDERS = 1;

    /**
     * The number of structural features of the '<em>Defects Providers Config DTO</em>' class.
     * 
     */
    int DEFECTS_PROVIDERS_CONFIG_DTO_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '{@link DefectsProviderInfoDTO <em>Defects Provider Info DTO</em>}' class.
     * 
     * @see DefectsProviderInfoDTO
     * @see DefectsProviderInfoDTO
     */
    int DEFECTS_PROVIDER_INFO_DTO = 1;

    /**
     * The feature id for the '<em><b>Id</b></em>' attribute.
     * 
     */
    int DEFECTS_PROVIDER_INFO_DTO__ID = 0;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * 
     */
    int DEFECTS_PROVIDER_INFO_DTO__NAME = 1;

    /**
     * The number of structural features of the '<em>Defects Provider Info DTO</em>' class.
     * 
     */
    int DEFECTS_PROVIDER_INFO_DTO_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '{@link WorkItemReference <em>Work Item Reference</em>}' class.
     * 
     * @see WorkItemReference
     * @see WorkItemReference
     */
    int WORK_ITEM_REFERENCE = 2;

    /**
     * The feature id for the '<em><b>Summary</b></em>' attribute.
     * 
     */
    int WORK_ITEM_REFERENCE__SUMMARY = 0;

    /**
     * The feature id for the '<em><b>Id</b></em>' attribute.
     * 
     */
    int WORK_ITEM_REFERENCE__ID = 1;

    /**
     * The feature id for the '<em><b>Uri</b></em>' attribute.
     * 
     */
    int WORK_ITEM_REFERENCE__URI = 2;

    /**
     * The feature id for the '<em><b>Status</b></em>' attribute.
     * 
     */
    int WORK_ITEM_REFERENCE__STATUS = 3;

    /**
     * The feature id for the '<em><b>Suspect</b></em>' attribute.
     * 
     */
    int WORK_ITEM_REFERENCE__SUSPECT = 4;

    /**
     * The feature id for the '<em><b>State Group</b></em>' attribute.
     * 
     */
    int WORK_ITEM_REFERENCE__STATE_GROUP = 5;

    /**
     * The feature id for the '<em><b>Source Item Id</b></em>' attribute.
     * 
     */
    int WORK_ITEM_REFERENCE__SOURCE_ITEM_ID = 6;

    /**
     * The feature id for the '<em><b>Provider Project Key</b></em>' attribute.
     * 
     */
    int WORK_ITEM_REFERENCE__PROVIDER_PROJECT_KEY = 7;

    /**
     * The number of structural features of the '<em>Work Item Reference</em>' class.
     * 
     */
    int WORK_ITEM_REFERENCE_FEATURE_COUNT = 8;

    /**
     * Returns the meta object for class '{@link DefectsProvidersConfigDTO <em>Defects Providers Config DTO</em>}'.
     * 
     * @return the meta object for class '<em>Defects Providers Config DTO</em>'.
     * @see DefectsProvidersConfigDTO
     */
    EClass getDefectsProvidersConfigDTO ();

    /**
     * Returns the meta object for the attribute '{@link DefectsProvidersConfigDTO#getCurrentDefectsProviderId <em>Current Defects Provider Id</em>}'.
     * 
     */
    EAttribute getDefectsProvidersConfigDTO_CurrentDefectsProviderId ();

    /**
     * Returns the meta object for the reference list '{@link DefectsProvidersConfigDTO#getDefectsProviders <em>Defects Providers</em>}'.
     * 
     */
    EReference getDefectsProvidersConfigDTO_DefectsProviders ();

    /**
     * Returns the meta object for class '{@link DefectsProviderInfoDTO <em>Defects Provider Info DTO</em>}'.
     * 
     * @return the meta object for class '<em>Defects Provider Info DTO</em>'.
     * @see DefectsProviderInfoDTO
     */
    EClass getDefectsProviderInfoDTO ();

    /**
     * Returns the meta object for the attribute '{@link DefectsProviderInfoDTO#getId <em>Id</em>}'.
     * 
     */
    EAttribute getDefectsProviderInfoDTO_Id ();

    /**
     * Returns the meta object for the attribute '{@link DefectsProviderInfoDTO#getName <em>Name</em>}'.
     * 
     */
    EAttribute getDefectsProviderInfoDTO_Name ();

    /**
     * Returns the meta object for class '{@link WorkItemReference <em>Work Item Reference</em>}'.
     * 
     * @return the meta object for class '<em>Work Item Reference</em>'.
     * @see WorkItemReference
     */
    EClass getWorkItemReference ();

    /**
     * Returns the meta object for the attribute '{@link WorkItemReference#getSummary <em>Summary</em>}'.
     * 
     */
    EAttribute getWorkItemReference_Summary ();

    /**
     * Returns the meta object for the attribute '{@link WorkItemReference#getId <em>Id</em>}'.
     * 
     */
    EAttribute getWorkItemReference_Id ();

    /**
     * Returns the meta object for the attribute '{@link WorkItemReference#getUri <em>Uri</em>}'.
     * 
     */
    EAttribute getWorkItemReference_Uri ();

    /**
     * Returns the meta object for the attribute '{@link WorkItemReference#getStatus <em>Status</em>}'.
     * 
     */
    EAttribute getWorkItemReference_Status ();

    /**
     * Returns the meta object for the attribute '{@link WorkItemReference#isSuspect <em>Suspect</em>}'.
     * 
     */
    EAttribute getWorkItemReference_Suspect ();

    /**
     * Returns the meta object for the attribute '{@link WorkItemReference#getStateGroup <em>State Group</em>}'.
     * 
     */
    EAttribute getWorkItemReference_StateGroup ();

    /**
     * Returns the meta object for the attribute '{@link WorkItemReference#getSourceItemId <em>Source Item Id</em>}'.
     * 
     */
    EAttribute getWorkItemReference_SourceItemId ();

    /**
     * Returns the meta object for the attribute '{@link WorkItemReference#getProviderProjectKey <em>Provider Project Key</em>}'.
     * 
     */
    EAttribute getWorkItemReference_ProviderProjectKey ();

    /**
     * Returns the factory that creates the instances of the model.
     * 
     */
    RestFactory getRestFactory ();

    /**
     * Convenience constants resolved from eINSTANCE when the nested interface is loaded, so the
     * package must be initialisable by then.
     */
    interface Literals
    {

        /**
         * The meta object literal for the '{@link DefectsProvidersConfigDTO <em>Defects Providers Config DTO</em>}' class.
         * 
         */
        EClass DEFECTS_PROVIDERS_CONFIG_DTO = eINSTANCE.getDefectsProvidersConfigDTO();

        /**
         * The meta object literal for the '<em><b>Current Defects Provider Id</b></em>' attribute feature.
         * 
         */
        EAttribute DEFECTS_PROVIDERS_CONFIG_DTO__CURRENT_DEFECTS_PROVIDER_ID = eINSTANCE.getDefectsProvidersConfigDTO_CurrentDefectsProviderId();

        /**
         * The meta object literal for the '<em><b>Defects Providers</b></em>' reference list feature.
         * 
         */
        EReference DEFECTS_PROVIDERS_CONFIG_DTO__DEFECTS_PROVIDERS = eINSTANCE.getDefectsProvidersConfigDTO_DefectsProviders();

        /**
         * The meta object literal for the '{@link DefectsProviderInfoDTO <em>Defects Provider Info DTO</em>}' class.
         * 
         */
        EClass DEFECTS_PROVIDER_INFO_DTO = eINSTANCE.getDefectsProviderInfoDTO();

        /**
         * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
         * 
         */
        EAttribute DEFECTS_PROVIDER_INFO_DTO__ID = eINSTANCE.getDefectsProviderInfoDTO_Id();

        /**
         * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
         * 
         */
        EAttribute DEFECTS_PROVIDER_INFO_DTO__NAME = eINSTANCE.getDefectsProviderInfoDTO_Name();

        /**
         * The meta object literal for the '{@link WorkItemReference <em>Work Item Reference</em>}' class.
         * 
         */
        EClass WORK_ITEM_REFERENCE = eINSTANCE.getWorkItemReference();

        /**
         * The meta object literal for the '<em><b>Summary</b></em>' attribute feature.
         * 
         */
        EAttribute WORK_ITEM_REFERENCE__SUMMARY = eINSTANCE.getWorkItemReference_Summary();

        /**
         * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
         * 
         */
        EAttribute WORK_ITEM_REFERENCE__ID = eINSTANCE.getWorkItemReference_Id();

        /**
         * The meta object literal for the '<em><b>Uri</b></em>' attribute feature.
         * 
         */
        EAttribute WORK_ITEM_REFERENCE__URI = eINSTANCE.getWorkItemReference_Uri();

        /**
         * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
         * 
         */
        EAttribute WORK_ITEM_REFERENCE__STATUS = eINSTANCE.getWorkItemReference_Status();

        /**
         * The meta object literal for the '<em><b>Suspect</b></em>' attribute feature.
         * 
         */
        EAttribute WORK_ITEM_REFERENCE__SUSPECT = eINSTANCE.getWorkItemReference_Suspect();

        /**
         * The meta object literal for the '<em><b>State Group</b></em>' attribute feature.
         * 
         */
        EAttribute WORK_ITEM_REFERENCE__STATE_GROUP = eINSTANCE.getWorkItemReference_StateGroup();

        /**
         * The meta object literal for the '<em><b>Source Item Id</b></em>' attribute feature.
         * 
         */
        EAttribute WORK_ITEM_REFERENCE__SOURCE_ITEM_ID = eINSTANCE.getWorkItemReference_SourceItemId();

        /**
         * The meta object literal for the '<em><b>Provider Project Key</b></em>' attribute feature.
         * 
         */
        EAttribute WORK_ITEM_REFERENCE__PROVIDER_PROJECT_KEY = eINSTANCE.getWorkItemReference_ProviderProjectKey();

    }
}
