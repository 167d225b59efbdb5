package com.ibm.rqm.common.rest.dto;

import com.ibm.rqm.common.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Loading this interface runs RestFactoryImpl.init() to build the shared eINSTANCE.
 */
public interface RestFactory extends EFactory {
	final RestFactory eINSTANCE = RestFactoryImpl.init();

	PagedSearchResultDTO createPagedSearchResultDTO();

	CopiedItemDTO createCopiedItemDTO();

	NamedItemDTO createNamedItemDTO();

	CorrelatorDTO createCorrelatorDTO();

	CopyStatusDTO createCopyStatusDTO();
	
	/**
	 * Each create method returns a new instance of the matching model class.
	 */
	AllPagedItemResultsDTO createAllPagedItemResultsDTO();

	RestPackage getRestPackage();

	/**
	 * Returns a new object of class '<em>CountDTO</em>'.
	 * @generated
	 */
	CountDTO createCountDTO();

	/**
	 * Returns a new object of class '<em>FieldDTO</em>'.
	 * @generated
	 */
	FieldDTO createFieldDTO();

	/**
	 * Returns a new object of class '<em>FieldCountsDTO</em>'.
	 * @generated
	 */
	FieldCountsDTO createFieldCountsDTO();

	/**
	 * Returns a new object of class '<em>FieldPointDTO</em>'.
	 * @generated
	 */
	FieldPointDTO createFieldPointDTO();

	/**
	 * Returns a new object of class '<em>FieldPointsStatusDTO</em>'.
	 * @generated
	 */
	FieldPointsStatusDTO createFieldPointsStatusDTO();

	/**
	 * Returns a new object of class '<em>FieldTotalDTO</em>'.
	 * @generated
	 */
	FieldTotalDTO createFieldTotalDTO();

	/**
	 * Returns a new object of class '<em>SecondDimensionCountDTO</em>'.
	 * @generated
	 */
	SecondDimensionCountDTO createSecondDimensionCountDTO();

	/**
	 * Returns a new object of class '<em>FirstDimensionCountDTO</em>'.
	 * @generated
	 */
	FirstDimensionCountDTO createFirstDimensionCountDTO();

	/**
	 * Returns a new object of class '<em>MatrixCountsDTO</em>'.
	 * @generated
	 */
	MatrixCountsDTO createMatrixCountsDTO();

	/**
	 * Returns a new object of class '<em>ProcessConfigurationDTO</em>'.
	 * @generated
	 */
	ProcessConfigurationDTO createProcessConfigurationDTO();

	/**
	 * Returns a new object of class '<em>AdvisorDeclarationDTO</em>'.
	 * @generated
	 */
	AdvisorDeclarationDTO createAdvisorDeclarationDTO();

	/**
	 * Returns a new object of class '<em>ExecutionVariableValueDTO</em>'.
	 * @generated
	 */
	ExecutionVariableValueDTO createExecutionVariableValueDTO();

	/**
	 * Returns a new object of class '<em>ExecutionVariableDTO</em>'.
	 * @generated
	 */
	ExecutionVariableDTO createExecutionVariableDTO();
}
