package com.ibm.rqm.common.rest.dto;

import com.ibm.rqm.common.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The numeric constants below must match the order in which RestPackageImpl creates classes and
 * features, since they are used as indexes.
 */
public interface RestPackage extends EPackage {
	final String eNAME = "rest";

	final String eNS_URI = "common_dto.rest";

	final String eNS_PREFIX = "rest";

	/**
	 * Initialising the package here means that referring to any constant of this interface first
	 * registers the model.
	 */
	final RestPackage eINSTANCE = RestPackageImpl.init();

	/**
	 * Class ids run from 0 to 5 in declaration order, with PAGED_SEARCH_RESULT_DTO at 0 and
	 * ALL_PAGED_ITEM_RESULTS_DTO at 5.
	 */
	final int PAGED_SEARCH_RESULT_DTO = 0;

	/**
	 * Feature ids count from 0 within each class, so PAGED_SEARCH_RESULT_DTO__SIZE and
	 * COPIED_ITEM_DTO__ITEM_ID share the value 0.
	 */
	final int PAGED_SEARCH_RESULT_DTO__SIZE = 0;

	final int PAGED_SEARCH_RESULT_DTO__TOTAL_SIZE = 1;

	final int PAGED_SEARCH_RESULT_DTO__CURRENT_PAGE = 2;

	final int PAGED_SEARCH_RESULT_DTO__TOTAL_PAGES = 3;

	final int PAGED_SEARCH_RESULT_DTO__QUERY_TOKEN = 4;

	final int PAGED_SEARCH_RESULT_DTO__RESULTS = 5;

	final int PAGED_SEARCH_RESULT_DTO__STATUS = 6;

	/**
	 * Each FEATURE_COUNT is the last feature id plus one: 6 + 1 = 7 here, and it must be raised
	 * whenever a feature is added.
	 */
	final int PAGED_SEARCH_RESULT_DTO_FEATURE_COUNT = 7;

	final int COPIED_ITEM_DTO = 1;

	final int COPIED_ITEM_DTO__ITEM_ID = 0;

	final int COPIED_ITEM_DTO__INTERNAL_ID = 1;

	final int COPIED_ITEM_DTO_FEATURE_COUNT = 2;

	final int NAMED_ITEM_DTO = 2;

	final int NAMED_ITEM_DTO__ITEM_ID = 0;

	final int NAMED_ITEM_DTO__NAME = 1;

	final int NAMED_ITEM_DTO_FEATURE_COUNT = 2;

	final int CORRELATOR_DTO = 3;

	final int CORRELATOR_DTO__SOURCE_ITEM = 0;

	final int CORRELATOR_DTO__HINT = 1;

	final int CORRELATOR_DTO__ALTERNATIVES = 2;

	final int CORRELATOR_DTO__TYPE = 3;

	final int CORRELATOR_DTO_FEATURE_COUNT = 4;

	final int COPY_STATUS_DTO = 4;

	final int COPY_STATUS_DTO__ITEMS = 0;

	final int COPY_STATUS_DTO__COPIED_ITEMS = 1;

	final int COPY_STATUS_DTO__ITEM_ID = 2;

	final int COPY_STATUS_DTO__CORRELATION_ITEMS = 3;

	final int COPY_STATUS_DTO__ITEM_COUNT = 4;

	final int COPY_STATUS_DTO__COPIED_ITEM_COUNT = 5;

	final int COPY_STATUS_DTO_FEATURE_COUNT = 6;

	final int ALL_PAGED_ITEM_RESULTS_DTO = 5;

	final int ALL_PAGED_ITEM_RESULTS_DTO__STATUS = 0;

	final int ALL_PAGED_ITEM_RESULTS_DTO__UUIDS = 1;

	final int ALL_PAGED_ITEM_RESULTS_DTO__IDS = 2;

	/**
	 * For ALL_PAGED_ITEM_RESULTS_DTO the ids 0 to 2 give a count of 3.
	 */
	final int ALL_PAGED_ITEM_RESULTS_DTO_FEATURE_COUNT = 3;


	EClass getPagedSearchResultDTO();

	EAttribute getPagedSearchResultDTO_Size();

	EAttribute getPagedSearchResultDTO_TotalSize();

	EAttribute getPagedSearchResultDTO_CurrentPage();

	EAttribute getPagedSearchResultDTO_TotalPages();

	EAttribute getPagedSearchResultDTO_QueryToken();

	/**
	 * Results is a reference, not an attribute, so it holds model objects rather than plain
	 * values.
	 */
	EReference getPagedSearchResultDTO_Results();

	EAttribute getPagedSearchResultDTO_Status();

	EClass getCopiedItemDTO();
	
	EAttribute getCopiedItemDTO_ItemId();

	EAttribute getCopiedItemDTO_InternalId();

	EClass getNamedItemDTO();

	EAttribute getNamedItemDTO_ItemId();

	EAttribute getNamedItemDTO_Name();

	EClass getCorrelatorDTO();

	EReference getCorrelatorDTO_SourceItem();

	EReference getCorrelatorDTO_Hint();

	EReference getCorrelatorDTO_Alternatives();

	EAttribute getCorrelatorDTO_Type();

	EClass getCopyStatusDTO();

	/**
	 * Items, copied items and correlation items are references, while the item id and both counts
	 * are attributes.
	 */
	EReference getCopyStatusDTO_Items();

	EReference getCopyStatusDTO_CopiedItems();

	EAttribute getCopyStatusDTO_ItemId();

	EReference getCopyStatusDTO_CorrelationItems();

	EAttribute getCopyStatusDTO_ItemCount();

	EAttribute getCopyStatusDTO_CopiedItemCount();

	EClass getAllPagedItemResultsDTO();

	EAttribute getAllPagedItemResultsDTO_Status();

	EAttribute getAllPagedItemResultsDTO_Uuids();

	EAttribute getAllPagedItemResultsDTO_Ids();
	
	RestFactory getRestFactory();

	/**
	 * Each field here is read from eINSTANCE when Literals is first used, so the package has been
	 * built before any value is read.
	 */

	/**
	 * The meta object id for the '{@link CountDTO}' class.
	 * @generated
	 */
	int COUNT_DTO = 6;

	EClass getCountDTO();

	EAttribute getCountDTO_Id();

	EAttribute getCountDTO_Name();

	EAttribute getCountDTO_Identifier();

	EAttribute getCountDTO_Count();

	/**
	 * The meta object id for the '{@link FieldDTO}' class.
	 * @generated
	 */
	int FIELD_DTO = 7;

	EClass getFieldDTO();

	EAttribute getFieldDTO_Id();

	EAttribute getFieldDTO_Name();

	EAttribute getFieldDTO_Identifier();

	/**
	 * The meta object id for the '{@link FieldCountsDTO}' class.
	 * @generated
	 */
	int FIELD_COUNTS_DTO = 8;

	EClass getFieldCountsDTO();

	EAttribute getFieldCountsDTO_Field();

	EAttribute getFieldCountsDTO_TotalCount();

	EReference getFieldCountsDTO_Counts();

	/**
	 * The meta object id for the '{@link FieldPointDTO}' class.
	 * @generated
	 */
	int FIELD_POINT_DTO = 9;

	EClass getFieldPointDTO();

	EReference getFieldPointDTO_Field();

	EAttribute getFieldPointDTO_Total();

	EAttribute getFieldPointDTO_UnAttempted();

	EAttribute getFieldPointDTO_Attempted();

	EAttribute getFieldPointDTO_Passed();

	EAttribute getFieldPointDTO_Failed();

	EAttribute getFieldPointDTO_Blocked();

	EAttribute getFieldPointDTO_Inconclusive();

	EAttribute getFieldPointDTO_PermFailed();

	EAttribute getFieldPointDTO_Deferred();

	/**
	 * The meta object id for the '{@link FieldPointsStatusDTO}' class.
	 * @generated
	 */
	int FIELD_POINTS_STATUS_DTO = 10;

	EClass getFieldPointsStatusDTO();

	EAttribute getFieldPointsStatusDTO_Field();

	EAttribute getFieldPointsStatusDTO_TotalCount();

	EAttribute getFieldPointsStatusDTO_TotalPoint();

	EReference getFieldPointsStatusDTO_FieldPoints();

	/**
	 * The meta object id for the '{@link FieldTotalDTO}' class.
	 * @generated
	 */
	int FIELD_TOTAL_DTO = 11;

	EClass getFieldTotalDTO();

	EReference getFieldTotalDTO_Field();

	EAttribute getFieldTotalDTO_Total();

	/**
	 * The meta object id for the '{@link SecondDimensionCountDTO}' class.
	 * @generated
	 */
	int SECOND_DIMENSION_COUNT_DTO = 12;

	EClass getSecondDimensionCountDTO();

	EReference getSecondDimensionCountDTO_Field();

	EAttribute getSecondDimensionCountDTO_Count();

	/**
	 * The meta object id for the '{@link FirstDimensionCountDTO}' class.
	 * @generated
	 */
	int FIRST_DIMENSION_COUNT_DTO = 13;

	EClass getFirstDimensionCountDTO();

	EReference getFirstDimensionCountDTO_Field();

	EAttribute getFirstDimensionCountDTO_Total();

	EReference getFirstDimensionCountDTO_Counts();

	/**
	 * The meta object id for the '{@link MatrixCountsDTO}' class.
	 * @generated
	 */
	int MATRIX_COUNTS_DTO = 14;

	EClass getMatrixCountsDTO();

	EAttribute getMatrixCountsDTO_Field1Id();

	EAttribute getMatrixCountsDTO_Field2Id();

	EAttribute getMatrixCountsDTO_TotalCount();

	EReference getMatrixCountsDTO_Field1();

	EReference getMatrixCountsDTO_Field2();

	EReference getMatrixCountsDTO_FieldCounts();

	/**
	 * The meta object id for the '{@link ProcessConfigurationDTO}' class.
	 * @generated
	 */
	int PROCESS_CONFIGURATION_DTO = 15;

	EClass getProcessConfigurationDTO();

	EAttribute getProcessConfigurationDTO_Name();

	EReference getProcessConfigurationDTO_AttributesMap();

	/**
	 * The meta object id for the '{@link AdvisorDeclarationDTO}' class.
	 * @generated
	 */
	int ADVISOR_DECLARATION_DTO = 16;

	EClass getAdvisorDeclarationDTO();

	EAttribute getAdvisorDeclarationDTO_Identifier();

	EAttribute getAdvisorDeclarationDTO_Name();

	EAttribute getAdvisorDeclarationDTO_IsOptional();

	EAttribute getAdvisorDeclarationDTO_IsOverrulable();

	EReference getAdvisorDeclarationDTO_ProcessConfiguration();

	/**
	 * The meta object id for the '{@link ExecutionVariableValueDTO}' class.
	 * @generated
	 */
	int EXECUTION_VARIABLE_VALUE_DTO = 17;

	EClass getExecutionVariableValueDTO();

	EAttribute getExecutionVariableValueDTO_ItemId();

	EAttribute getExecutionVariableValueDTO_Name();

	EAttribute getExecutionVariableValueDTO_Archived();

	/**
	 * The meta object id for the '{@link ExecutionVariableDTO}' class.
	 * @generated
	 */
	int EXECUTION_VARIABLE_DTO = 18;

	EClass getExecutionVariableDTO();

	EAttribute getExecutionVariableDTO_ItemId();

	EAttribute getExecutionVariableDTO_Name();

	EReference getExecutionVariableDTO_DefaultValue();

	EReference getExecutionVariableDTO_Values();

	public interface Literals {

		EClass COUNT_DTO = eINSTANCE.getCountDTO();

		EClass FIELD_DTO = eINSTANCE.getFieldDTO();

		EClass FIELD_COUNTS_DTO = eINSTANCE.getFieldCountsDTO();

		EClass FIELD_POINT_DTO = eINSTANCE.getFieldPointDTO();

		EClass FIELD_POINTS_STATUS_DTO = eINSTANCE.getFieldPointsStatusDTO();

		EClass FIELD_TOTAL_DTO = eINSTANCE.getFieldTotalDTO();

		EClass SECOND_DIMENSION_COUNT_DTO = eINSTANCE.getSecondDimensionCountDTO();

		EClass FIRST_DIMENSION_COUNT_DTO = eINSTANCE.getFirstDimensionCountDTO();

		EClass MATRIX_COUNTS_DTO = eINSTANCE.getMatrixCountsDTO();

		EClass PROCESS_CONFIGURATION_DTO = eINSTANCE.getProcessConfigurationDTO();

		EClass ADVISOR_DECLARATION_DTO = eINSTANCE.getAdvisorDeclarationDTO();

		EClass EXECUTION_VARIABLE_VALUE_DTO = eINSTANCE.getExecutionVariableValueDTO();

		EClass EXECUTION_VARIABLE_DTO = eINSTANCE.getExecutionVariableDTO();
		final EClass PAGED_SEARCH_RESULT_DTO = RestPackage.eINSTANCE.getPagedSearchResultDTO();

		final EAttribute PAGED_SEARCH_RESULT_DTO__SIZE = RestPackage.eINSTANCE.getPagedSearchResultDTO_Size();

		final EAttribute PAGED_SEARCH_RESULT_DTO__TOTAL_SIZE = RestPackage.eINSTANCE.getPagedSearchResultDTO_TotalSize();

		final EAttribute PAGED_SEARCH_RESULT_DTO__CURRENT_PAGE = RestPackage.eINSTANCE.getPagedSearchResultDTO_CurrentPage();

		final EAttribute PAGED_SEARCH_RESULT_DTO__TOTAL_PAGES = RestPackage.eINSTANCE.getPagedSearchResultDTO_TotalPages();

		final EAttribute PAGED_SEARCH_RESULT_DTO__QUERY_TOKEN = RestPackage.eINSTANCE.getPagedSearchResultDTO_QueryToken();

		final EReference PAGED_SEARCH_RESULT_DTO__RESULTS = RestPackage.eINSTANCE.getPagedSearchResultDTO_Results();

		final EAttribute PAGED_SEARCH_RESULT_DTO__STATUS = RestPackage.eINSTANCE.getPagedSearchResultDTO_Status();

		final EClass COPIED_ITEM_DTO = RestPackage.eINSTANCE.getCopiedItemDTO();
		
		final EAttribute COPIED_ITEM_DTO__ITEM_ID = RestPackage.eINSTANCE.getCopiedItemDTO_ItemId();

		final EAttribute COPIED_ITEM_DTO__INTERNAL_ID = RestPackage.eINSTANCE.getCopiedItemDTO_InternalId();

		final EClass NAMED_ITEM_DTO = RestPackage.eINSTANCE.getNamedItemDTO();

		final EAttribute NAMED_ITEM_DTO__ITEM_ID = RestPackage.eINSTANCE.getNamedItemDTO_ItemId();

		final EAttribute NAMED_ITEM_DTO__NAME = RestPackage.eINSTANCE.getNamedItemDTO_Name();

		final EClass CORRELATOR_DTO = RestPackage.eINSTANCE.getCorrelatorDTO();

		final EReference CORRELATOR_DTO__SOURCE_ITEM = RestPackage.eINSTANCE.getCorrelatorDTO_SourceItem();

		final EReference CORRELATOR_DTO__HINT = RestPackage.eINSTANCE.getCorrelatorDTO_Hint();

		final EReference CORRELATOR_DTO__ALTERNATIVES = RestPackage.eINSTANCE.getCorrelatorDTO_Alternatives();

		final EAttribute CORRELATOR_DTO__TYPE = RestPackage.eINSTANCE.getCorrelatorDTO_Type();

		final EClass COPY_STATUS_DTO = RestPackage.eINSTANCE.getCopyStatusDTO();

		final EReference COPY_STATUS_DTO__ITEMS = RestPackage.eINSTANCE.getCopyStatusDTO_Items();
	
		final EReference COPY_STATUS_DTO__COPIED_ITEMS = RestPackage.eINSTANCE.getCopyStatusDTO_CopiedItems();

		final EAttribute COPY_STATUS_DTO__ITEM_ID = RestPackage.eINSTANCE.getCopyStatusDTO_ItemId();
	
		final EReference COPY_STATUS_DTO__CORRELATION_ITEMS = RestPackage.eINSTANCE.getCopyStatusDTO_CorrelationItems();
	
		final EAttribute COPY_STATUS_DTO__ITEM_COUNT = RestPackage.eINSTANCE.getCopyStatusDTO_ItemCount();
	
		final EAttribute COPY_STATUS_DTO__COPIED_ITEM_COUNT = RestPackage.eINSTANCE.getCopyStatusDTO_CopiedItemCount();

		final EClass ALL_PAGED_ITEM_RESULTS_DTO = RestPackage.eINSTANCE.getAllPagedItemResultsDTO();

		final EAttribute ALL_PAGED_ITEM_RESULTS_DTO__STATUS = RestPackage.eINSTANCE.getAllPagedItemResultsDTO_Status();
		
		final EAttribute ALL_PAGED_ITEM_RESULTS_DTO__UUIDS = RestPackage.eINSTANCE.getAllPagedItemResultsDTO_Uuids();
		
		final EAttribute ALL_PAGED_ITEM_RESULTS_DTO__IDS = RestPackage.eINSTANCE.getAllPagedItemResultsDTO_Ids();
		
	}
}
