package com.ibm.rqm.buildintegration.common.web.rest.dto;

import com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>and each feature of each class</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see com.ibm.rqm.buildintegration.common.web.rest.dto.RestFactory
 * @model kind="package"
 * @generated
 */
public interface RestPackage extends EPackage
{
    /**
     * The package name. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    String eNAME = "rest"; //$NON-NLS-1$

    /**
     * The package namespace URI. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    String eNS_URI = "com.ibm.rqm.buildintegration.rest.dto"; //$NON-NLS-1$

    /**
     * The package namespace name. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    String eNS_PREFIX = "buildintegration_restDTO"; //$NON-NLS-1$

    /**
     * The singleton instance of the package. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    RestPackage eINSTANCE = RestPackageImpl.init();

    /**
     * The meta object id for the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordDTOImpl
     * <em>Build Record DTO</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordDTOImpl
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl#getBuildRecordDTO()
     * @generated
     */
    int BUILD_RECORD_DTO = 0;

    /**
     * The feature id for the '<em><b>Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__ID = 0;

    /**
     * The feature id for the '<em><b>External Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__EXTERNAL_ID = 1;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__DESCRIPTION = 2;

    /**
     * The feature id for the '<em><b>Start Time</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__START_TIME = 3;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__NAME = 4;

    /**
     * The feature id for the '<em><b>State Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__STATE_ID = 5;

    /**
     * The feature id for the '<em><b>Modified</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__MODIFIED = 6;

    /**
     * The feature id for the '<em><b>End Time</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__END_TIME = 7;

    /**
     * The feature id for the '<em><b>Auto Generated</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__AUTO_GENERATED = 8;

    /**
     * The feature id for the '<em><b>Provider Type Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__PROVIDER_TYPE_ID = 9;

    /**
     * The feature id for the '<em><b>State</b></em>' reference.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__STATE = 10;

    /**
     * The feature id for the '<em><b>Status</b></em>' reference.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__STATUS = 11;

    /**
     * The feature id for the '<em><b>Item Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__ITEM_ID = 12;

    /**
     * The feature id for the '<em><b>Parent Build Def Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__PARENT_BUILD_DEF_ID = 13;

    /**
     * The feature id for the '<em><b>Parent Build Def Name</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__PARENT_BUILD_DEF_NAME = 14;

    /**
     * The feature id for the '<em><b>Parent Build Def Item Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__PARENT_BUILD_DEF_ITEM_ID = 15;

    /**
     * The feature id for the '<em><b>Defects Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__DEFECTS_ID = 16;

    /**
     * The feature id for the '<em><b>Defects Item Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__DEFECTS_ITEM_ID = 17;

    /**
     * The feature id for the '<em><b>Defects Summary</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO__DEFECTS_SUMMARY = 18;

    /**
     * The number of structural features of the '<em>Build Record DTO</em>' class.
     * 
     * <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_DTO_FEATURE_COUNT = 19;

    /**
     * The meta object id for the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl <em>Build Definition DTO</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl#getBuildDefinitionDTO()
     * @generated
     */
    int BUILD_DEFINITION_DTO = 1;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO__NAME = 0;

    /**
     * The feature id for the '<em><b>Item Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO__ITEM_ID = 1;

    /**
     * The feature id for the '<em><b>Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO__ID = 2;

    /**
     * The feature id for the '<em><b>External Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO__EXTERNAL_ID = 3;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO__DESCRIPTION = 4;

    /**
     * The feature id for the '<em><b>Build Records</b></em>' reference.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO__BUILD_RECORDS = 5;

    /**
     * The feature id for the '<em><b>State Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO__STATE_ID = 6;

    /**
     * The feature id for the '<em><b>Modified</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO__MODIFIED = 7;

    /**
     * The feature id for the '<em><b>Provider Type Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO__PROVIDER_TYPE_ID = 8;

    /**
     * The feature id for the '<em><b>State</b></em>' reference.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO__STATE = 9;

    /**
     * The number of structural features of the '<em>Build Definition DTO</em>' class.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_DEFINITION_DTO_FEATURE_COUNT = 10;

    /**
     * The meta object id for the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordStatesDTOImpl <em>Build Record States DTO</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordStatesDTOImpl
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl#getBuildRecordStatesDTO()
     * @generated
     */
    int BUILD_RECORD_STATES_DTO = 2;

    /**
     * The feature id for the '<em><b>State Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_STATES_DTO__STATE_ID = 0;

    /**
     * The feature id for the '<em><b>Display Name</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_STATES_DTO__DISPLAY_NAME = 1;

    /**
     * The feature id for the '<em><b>Weight</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_STATES_DTO__WEIGHT = 2;

    /**
     * The feature id for the '<em><b>Final</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_STATES_DTO__FINAL = 3;

    /**
     * The number of structural features of the '<em>Build Record States DTO</em>' class.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_RECORD_STATES_DTO_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildProviderTypeDTOImpl <em>Build Provider Type DTO</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildProviderTypeDTOImpl
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl#getBuildProviderTypeDTO()
     * @generated
     */
    int BUILD_PROVIDER_TYPE_DTO = 3;

    /**
     * The feature id for the '<em><b>Provider Type Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_PROVIDER_TYPE_DTO__PROVIDER_TYPE_ID = 0;

    /**
     * The feature id for the '<em><b>Build Record States</b></em>' reference.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATES = 1;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_PROVIDER_TYPE_DTO__NAME = 2;

    /**
     * The feature id for the '<em><b>Build Record Statuses</b></em>' reference.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATUSES = 3;

    /**
     * The number of structural features of the '<em>Build Provider Type DTO</em>' class.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUILD_PROVIDER_TYPE_DTO_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.IntegrationProviderDTOImpl <em>Integration Provider DTO</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.IntegrationProviderDTOImpl
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl#getIntegrationProviderDTO()
     * @generated
     */
    int INTEGRATION_PROVIDER_DTO = 4;

    /**
     * The feature id for the '<em><b>Provider Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int INTEGRATION_PROVIDER_DTO__PROVIDER_ID = 0;

    /**
     * The feature id for the '<em><b>Provider Type Id</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int INTEGRATION_PROVIDER_DTO__PROVIDER_TYPE_ID = 1;

    /**
     * The feature id for the '<em><b>Provider Name</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int INTEGRATION_PROVIDER_DTO__PROVIDER_NAME = 2;

    /**
     * The feature id for the '<em><b>Provider Typename</b></em>' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int INTEGRATION_PROVIDER_DTO__PROVIDER_TYPENAME = 3;

    /**
     * The number of structural features of the '<em>Integration Provider DTO</em>' class.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int INTEGRATION_PROVIDER_DTO_FEATURE_COUNT = 4;

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO <em>Build Record DTO</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Build Record DTO</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO
     * @generated
     */
    EClass getBuildRecordDTO();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getId <em>Id</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getId()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_Id();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getExternalId <em>External Id</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>External Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getExternalId()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_ExternalId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getDescription <em>Description</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Description</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getDescription()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_Description();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getStartTime <em>Start Time</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Start Time</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getStartTime()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_StartTime();

    /**
     * Returns the meta object for the reference '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getStatus <em>Status</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Status</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getStatus()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EReference getBuildRecordDTO_Status();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getItemId <em>Item Id</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Item Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getItemId()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_ItemId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getParentBuildDefId <em>Parent Build Def Id</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Parent Build Def Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getParentBuildDefId()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_ParentBuildDefId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getParentBuildDefName <em>Parent Build Def Name</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Parent Build Def Name</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getParentBuildDefName()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_ParentBuildDefName();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getParentBuildDefItemId <em>Parent Build Def Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Parent Build Def Item Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getParentBuildDefItemId()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_ParentBuildDefItemId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getDefectsId <em>Defects Id</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Defects Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getDefectsId()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_DefectsId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getDefectsItemId <em>Defects Item Id</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Defects Item Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getDefectsItemId()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_DefectsItemId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getDefectsSummary <em>Defects Summary</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Defects Summary</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getDefectsSummary()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_DefectsSummary();

    /**
     * Returns the meta object for the reference '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getState
     * <em>State</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>State</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getState()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EReference getBuildRecordDTO_State();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getName
     * <em>Name</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getName()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_Name();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getStateId
     * <em>State Id</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getStateId()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_StateId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getModified
     * <em>Modified</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Modified</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getModified()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_Modified();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getEndTime <em>End Time</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>End Time</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getEndTime()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_EndTime();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#isAutoGenerated
     * <em>Auto Generated</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Auto Generated</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#isAutoGenerated()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_AutoGenerated();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getProviderTypeId
     * <em>Provider Type Id</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Provider Type Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO#getProviderTypeId()
     * @see #getBuildRecordDTO()
     * @generated
     */
    EAttribute getBuildRecordDTO_ProviderTypeId();

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO <em>Build Definition DTO</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Build Definition DTO</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO
     * @generated
     */
    EClass getBuildDefinitionDTO();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getName
     * <em>Name</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getName()
     * @see #getBuildDefinitionDTO()
     * @generated
     */
    EAttribute getBuildDefinitionDTO_Name();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getItemId
     * <em>Item Id</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Item Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getItemId()
     * @see #getBuildDefinitionDTO()
     * @generated
     */
    EAttribute getBuildDefinitionDTO_ItemId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getId
     * <em>Id</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getId()
     * @see #getBuildDefinitionDTO()
     * @generated
     */
    EAttribute getBuildDefinitionDTO_Id();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getExternalId
     * <em>External Id</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>External Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getExternalId()
     * @see #getBuildDefinitionDTO()
     * @generated
     */
    EAttribute getBuildDefinitionDTO_ExternalId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getDescription
     * <em>Description</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Description</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getDescription()
     * @see #getBuildDefinitionDTO()
     * @generated
     */
    EAttribute getBuildDefinitionDTO_Description();

    /**
     * Returns the meta object for the reference '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getState
     * <em>State</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>State</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getState()
     * @see #getBuildDefinitionDTO()
     * @generated
     */
    EReference getBuildDefinitionDTO_State();

    /**
     * Returns the meta object for the reference '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getBuildRecords <em>Build Records</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Build Records</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getBuildRecords()
     * @see #getBuildDefinitionDTO()
     * @generated
     */
    EReference getBuildDefinitionDTO_BuildRecords();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getStateId <em>State Id</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getStateId()
     * @see #getBuildDefinitionDTO()
     * @generated
     */
    EAttribute getBuildDefinitionDTO_StateId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getModified <em>Modified</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Modified</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getModified()
     * @see #getBuildDefinitionDTO()
     * @generated
     */
    EAttribute getBuildDefinitionDTO_Modified();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getProviderTypeId
     * <em>Provider Type Id</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Provider Type Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO#getProviderTypeId()
     * @see #getBuildDefinitionDTO()
     * @generated
     */
    EAttribute getBuildDefinitionDTO_ProviderTypeId();

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO <em>Build Record States DTO</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Build Record States DTO</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO
     * @generated
     */
    EClass getBuildRecordStatesDTO();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO#getStateId
     * <em>State Id</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO#getStateId()
     * @see #getBuildRecordStatesDTO()
     * @generated
     */
    EAttribute getBuildRecordStatesDTO_StateId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO#getDisplayName
     * <em>Display Name</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Display Name</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO#getDisplayName()
     * @see #getBuildRecordStatesDTO()
     * @generated
     */
    EAttribute getBuildRecordStatesDTO_DisplayName();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO#getWeight
     * <em>Weight</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Weight</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO#getWeight()
     * @see #getBuildRecordStatesDTO()
     * @generated
     */
    EAttribute getBuildRecordStatesDTO_Weight();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO#isFinal
     * <em>Final</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Final</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO#isFinal()
     * @see #getBuildRecordStatesDTO()
     * @generated
     */
    EAttribute getBuildRecordStatesDTO_Final();

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO <em>Build Provider Type DTO</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Build Provider Type DTO</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO
     * @generated
     */
    EClass getBuildProviderTypeDTO();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getProviderTypeId
     * <em>Provider Type Id</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Provider Type Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getProviderTypeId()
     * @see #getBuildProviderTypeDTO()
     * @generated
     */
    EAttribute getBuildProviderTypeDTO_ProviderTypeId();

    /**
     * Returns the meta object for the reference '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getBuildRecordStates
     * <em>Build Record States</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Build Record States</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getBuildRecordStates()
     * @see #getBuildProviderTypeDTO()
     * @generated
     */
    EReference getBuildProviderTypeDTO_BuildRecordStates();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getName
     * <em>Name</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getName()
     * @see #getBuildProviderTypeDTO()
     * @generated
     */
    EAttribute getBuildProviderTypeDTO_Name();

    /**
     * Returns the meta object for the reference '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getBuildRecordStatuses
     * <em>Build Record Statuses</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Build Record Statuses</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getBuildRecordStatuses()
     * @see #getBuildProviderTypeDTO()
     * @generated
     */
    EReference getBuildProviderTypeDTO_BuildRecordStatuses();

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO <em>Integration Provider DTO</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Integration Provider DTO</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO
     * @generated
     */
    EClass getIntegrationProviderDTO();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO#getProviderId <em>Provider Id</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Provider Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO#getProviderId()
     * @see #getIntegrationProviderDTO()
     * @generated
     */
    EAttribute getIntegrationProviderDTO_ProviderId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO#getProviderTypeId
     * <em>Provider Type Id</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Provider Type Id</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO#getProviderTypeId()
     * @see #getIntegrationProviderDTO()
     * @generated
     */
    EAttribute getIntegrationProviderDTO_ProviderTypeId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO#getProviderName <em>Provider Name</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Provider Name</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO#getProviderName()
     * @see #getIntegrationProviderDTO()
     * @generated
     */
    EAttribute getIntegrationProviderDTO_ProviderName();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO#getProviderTypename <em>Provider Typename</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Provider Typename</em>'.
     * @see com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO#getProviderTypename()
     * @see #getIntegrationProviderDTO()
     * @generated
     */
    EAttribute getIntegrationProviderDTO_ProviderTypename();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    RestFactory getRestFactory();

    /**
     * <!-- begin-user-doc --> Defines literals for the meta objects that represent
     * <ul>
     * <li>each class,</li>
     * <li>and each feature of each class</li>
     * </ul>
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public interface Literals
    {
        /**
         * The meta object literal for the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordDTOImpl <em>Build Record DTO</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordDTOImpl
         * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl#getBuildRecordDTO()
         * @generated
         */
        EClass BUILD_RECORD_DTO = eINSTANCE.getBuildRecordDTO();

        /**
         * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__ID = eINSTANCE.getBuildRecordDTO_Id();

        /**
         * The meta object literal for the '<em><b>External Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__EXTERNAL_ID = eINSTANCE.getBuildRecordDTO_ExternalId();

        /**
         * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__DESCRIPTION = eINSTANCE.getBuildRecordDTO_Description();

        /**
         * The meta object literal for the '<em><b>Start Time</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__START_TIME = eINSTANCE.getBuildRecordDTO_StartTime();

        /**
         * The meta object literal for the '<em><b>Status</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference BUILD_RECORD_DTO__STATUS = eINSTANCE.getBuildRecordDTO_Status();

        /**
         * The meta object literal for the '<em><b>Item Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__ITEM_ID = eINSTANCE.getBuildRecordDTO_ItemId();

        /**
         * The meta object literal for the '<em><b>Parent Build Def Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__PARENT_BUILD_DEF_ID = eINSTANCE.getBuildRecordDTO_ParentBuildDefId();

        /**
         * The meta object literal for the '<em><b>Parent Build Def Name</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__PARENT_BUILD_DEF_NAME = eINSTANCE.getBuildRecordDTO_ParentBuildDefName();

        /**
         * The meta object literal for the '<em><b>Parent Build Def Item Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__PARENT_BUILD_DEF_ITEM_ID = eINSTANCE.getBuildRecordDTO_ParentBuildDefItemId();

        /**
         * The meta object literal for the '<em><b>Defects Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__DEFECTS_ID = eINSTANCE.getBuildRecordDTO_DefectsId();

        /**
         * The meta object literal for the '<em><b>Defects Item Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__DEFECTS_ITEM_ID = eINSTANCE.getBuildRecordDTO_DefectsItemId();

        /**
         * The meta object literal for the '<em><b>Defects Summary</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__DEFECTS_SUMMARY = eINSTANCE.getBuildRecordDTO_DefectsSummary();

        /**
         * The meta object literal for the '<em><b>State</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference BUILD_RECORD_DTO__STATE = eINSTANCE.getBuildRecordDTO_State();

        /**
         * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__NAME = eINSTANCE.getBuildRecordDTO_Name();

        /**
         * The meta object literal for the '<em><b>State Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__STATE_ID = eINSTANCE.getBuildRecordDTO_StateId();

        /**
         * The meta object literal for the '<em><b>Modified</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__MODIFIED = eINSTANCE.getBuildRecordDTO_Modified();

        /**
         * The meta object literal for the '<em><b>End Time</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__END_TIME = eINSTANCE.getBuildRecordDTO_EndTime();

        /**
         * The meta object literal for the '<em><b>Auto Generated</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__AUTO_GENERATED = eINSTANCE.getBuildRecordDTO_AutoGenerated();

        /**
         * The meta object literal for the '<em><b>Provider Type Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_DTO__PROVIDER_TYPE_ID = eINSTANCE.getBuildRecordDTO_ProviderTypeId();

        /**
         * The meta object literal for the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl <em>Build Definition DTO</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildDefinitionDTOImpl
         * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl#getBuildDefinitionDTO()
         * @generated
         */
        EClass BUILD_DEFINITION_DTO = eINSTANCE.getBuildDefinitionDTO();

        /**
         * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_DEFINITION_DTO__NAME = eINSTANCE.getBuildDefinitionDTO_Name();

        /**
         * The meta object literal for the '<em><b>Item Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_DEFINITION_DTO__ITEM_ID = eINSTANCE.getBuildDefinitionDTO_ItemId();

        /**
         * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_DEFINITION_DTO__ID = eINSTANCE.getBuildDefinitionDTO_Id();

        /**
         * The meta object literal for the '<em><b>External Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_DEFINITION_DTO__EXTERNAL_ID = eINSTANCE.getBuildDefinitionDTO_ExternalId();

        /**
         * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_DEFINITION_DTO__DESCRIPTION = eINSTANCE.getBuildDefinitionDTO_Description();

        /**
         * The meta object literal for the '<em><b>State</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference BUILD_DEFINITION_DTO__STATE = eINSTANCE.getBuildDefinitionDTO_State();

        /**
         * The meta object literal for the '<em><b>Build Records</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference BUILD_DEFINITION_DTO__BUILD_RECORDS = eINSTANCE.getBuildDefinitionDTO_BuildRecords();

        /**
         * The meta object literal for the '<em><b>State Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_DEFINITION_DTO__STATE_ID = eINSTANCE.getBuildDefinitionDTO_StateId();

        /**
         * The meta object literal for the '<em><b>Modified</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_DEFINITION_DTO__MODIFIED = eINSTANCE.getBuildDefinitionDTO_Modified();

        /**
         * The meta object literal for the '<em><b>Provider Type Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_DEFINITION_DTO__PROVIDER_TYPE_ID = eINSTANCE.getBuildDefinitionDTO_ProviderTypeId();

        /**
         * The meta object literal for the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordStatesDTOImpl <em>Build Record States DTO</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildRecordStatesDTOImpl
         * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl#getBuildRecordStatesDTO()
         * @generated
         */
        EClass BUILD_RECORD_STATES_DTO = eINSTANCE.getBuildRecordStatesDTO();

        /**
         * The meta object literal for the '<em><b>State Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_STATES_DTO__STATE_ID = eINSTANCE.getBuildRecordStatesDTO_StateId();

        /**
         * The meta object literal for the '<em><b>Display Name</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_STATES_DTO__DISPLAY_NAME = eINSTANCE.getBuildRecordStatesDTO_DisplayName();

        /**
         * The meta object literal for the '<em><b>Weight</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_STATES_DTO__WEIGHT = eINSTANCE.getBuildRecordStatesDTO_Weight();

        /**
         * The meta object literal for the '<em><b>Final</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_RECORD_STATES_DTO__FINAL = eINSTANCE.getBuildRecordStatesDTO_Final();

        /**
         * The meta object literal for the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildProviderTypeDTOImpl <em>Build Provider Type DTO</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildProviderTypeDTOImpl
         * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl#getBuildProviderTypeDTO()
         * @generated
         */
        EClass BUILD_PROVIDER_TYPE_DTO = eINSTANCE.getBuildProviderTypeDTO();

        /**
         * The meta object literal for the '<em><b>Provider Type Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_PROVIDER_TYPE_DTO__PROVIDER_TYPE_ID = eINSTANCE.getBuildProviderTypeDTO_ProviderTypeId();

        /**
         * The meta object literal for the '<em><b>Build Record States</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATES = eINSTANCE.getBuildProviderTypeDTO_BuildRecordStates();

        /**
         * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUILD_PROVIDER_TYPE_DTO__NAME = eINSTANCE.getBuildProviderTypeDTO_Name();

        /**
         * The meta object literal for the '<em><b>Build Record Statuses</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATUSES = eINSTANCE.getBuildProviderTypeDTO_BuildRecordStatuses();

        /**
         * The meta object literal for the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.IntegrationProviderDTOImpl <em>Integration Provider DTO</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.IntegrationProviderDTOImpl
         * @see com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestPackageImpl#getIntegrationProviderDTO()
         * @generated
         */
        EClass INTEGRATION_PROVIDER_DTO = eINSTANCE.getIntegrationProviderDTO();

        /**
         * The meta object literal for the '<em><b>Provider Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute INTEGRATION_PROVIDER_DTO__PROVIDER_ID = eINSTANCE.getIntegrationProviderDTO_ProviderId();

        /**
         * The meta object literal for the '<em><b>Provider Type Id</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute INTEGRATION_PROVIDER_DTO__PROVIDER_TYPE_ID = eINSTANCE.getIntegrationProviderDTO_ProviderTypeId();

        /**
         * The meta object literal for the '<em><b>Provider Name</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute INTEGRATION_PROVIDER_DTO__PROVIDER_NAME = eINSTANCE.getIntegrationProviderDTO_ProviderName();

        /**
         * The meta object literal for the '<em><b>Provider Typename</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute INTEGRATION_PROVIDER_DTO__PROVIDER_TYPENAME = eINSTANCE.getIntegrationProviderDTO_ProviderTypename();

    }

} // RestPackage
