/*
 * Creates instances of the REST DTO model classes for the EMF package registered under the
 * namespace URI "common_dto.rest". init either returns the factory already registered for that URI
 * or builds a new one. create(EClass) maps a model class's classifier ID to one of the typed
 * create methods, and each of those instantiates the matching Impl class. The IDs tested in create
 * are the same RestPackage constants that RestPackageImpl.createPackageContents passes to
 * createEClass, so an EClass built there is routed here to its concrete DTO.
 */
package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.AdvisorDeclarationDTO;
import com.ibm.rqm.common.rest.dto.CountDTO;
import com.ibm.rqm.common.rest.dto.ExecutionVariableDTO;
import com.ibm.rqm.common.rest.dto.ExecutionVariableValueDTO;
import com.ibm.rqm.common.rest.dto.FieldCountsDTO;
import com.ibm.rqm.common.rest.dto.FieldDTO;
import com.ibm.rqm.common.rest.dto.FieldPointDTO;
import com.ibm.rqm.common.rest.dto.FieldPointsStatusDTO;
import com.ibm.rqm.common.rest.dto.FieldTotalDTO;
import com.ibm.rqm.common.rest.dto.FirstDimensionCountDTO;
import com.ibm.rqm.common.rest.dto.MatrixCountsDTO;
import com.ibm.rqm.common.rest.dto.ProcessConfigurationDTO;
import com.ibm.rqm.common.rest.dto.SecondDimensionCountDTO;

import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.CopiedItemDTO;
import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.common.rest.dto.CorrelatorDTO;
import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.rqm.common.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Hands out objects typed by the DTO interfaces but built from the Impl classes of this package.
 * Generic EMF code reaches them through create(EClass), and other code through the typed create
 * methods.
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
	/**
	 * Prefers the factory held in the global EPackage registry for "common_dto.rest", so that
	 * repeated calls return the same registered instance. If the lookup or the cast to RestFactory
	 * throws, EcorePlugin logs the exception and the exception goes no further. In that case, and
	 * when nothing is registered, a fresh RestFactoryImpl is returned, and the next call builds
	 * yet another one.
	 */
	public static RestFactory init() {
		try {
			RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("common_dto.rest");
			if (theRestFactory != null) {
				return theRestFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RestFactoryImpl();
	}

	public RestFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The classifier ID is the number RestPackageImpl.createPackageContents gave the class
		// through createEClass. For example, an EClass made with createEClass(COPY_STATUS_DTO)
		// reports COPY_STATUS_DTO here and yields a new CopyStatusDTOImpl.
		switch (eClass.getClassifierID()) {
			case RestPackage.PAGED_SEARCH_RESULT_DTO: return (EObject)createPagedSearchResultDTO();
			case RestPackage.COPIED_ITEM_DTO: return (EObject)createCopiedItemDTO();
			case RestPackage.NAMED_ITEM_DTO: return (EObject)createNamedItemDTO();
			case RestPackage.CORRELATOR_DTO: return (EObject)createCorrelatorDTO();
			case RestPackage.COPY_STATUS_DTO: return (EObject)createCopyStatusDTO();
			case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO: return (EObject)createAllPagedItemResultsDTO();
			case RestPackage.COUNT_DTO:
				return (EObject) createCountDTO();
			case RestPackage.FIELD_DTO:
				return (EObject) createFieldDTO();
			case RestPackage.FIELD_COUNTS_DTO:
				return (EObject) createFieldCountsDTO();
			case RestPackage.FIELD_POINT_DTO:
				return (EObject) createFieldPointDTO();
			case RestPackage.FIELD_POINTS_STATUS_DTO:
				return (EObject) createFieldPointsStatusDTO();
			case RestPackage.FIELD_TOTAL_DTO:
				return (EObject) createFieldTotalDTO();
			case RestPackage.SECOND_DIMENSION_COUNT_DTO:
				return (EObject) createSecondDimensionCountDTO();
			case RestPackage.FIRST_DIMENSION_COUNT_DTO:
				return (EObject) createFirstDimensionCountDTO();
			case RestPackage.MATRIX_COUNTS_DTO:
				return (EObject) createMatrixCountsDTO();
			case RestPackage.PROCESS_CONFIGURATION_DTO:
				return (EObject) createProcessConfigurationDTO();
			case RestPackage.ADVISOR_DECLARATION_DTO:
				return (EObject) createAdvisorDeclarationDTO();
			case RestPackage.EXECUTION_VARIABLE_VALUE_DTO:
				return (EObject) createExecutionVariableValueDTO();
			case RestPackage.EXECUTION_VARIABLE_DTO:
				return (EObject) createExecutionVariableDTO();
			// A classifier added to RestPackageImpl also needs a case here, or creating it ends in
			// this exception, whose message carries the class name.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method builds a new instance on every call. The factory keeps no reference
	 * to the objects it returns.
	 */
	public PagedSearchResultDTO createPagedSearchResultDTO() {
		PagedSearchResultDTOImpl pagedSearchResultDTO = new PagedSearchResultDTOImpl();
		return pagedSearchResultDTO;
	}

	public CopiedItemDTO createCopiedItemDTO() {
		CopiedItemDTOImpl copiedItemDTO = new CopiedItemDTOImpl();
		return copiedItemDTO;
	}

	public NamedItemDTO createNamedItemDTO() {
		NamedItemDTOImpl namedItemDTO = new NamedItemDTOImpl();
		return namedItemDTO;
	}

	public CorrelatorDTO createCorrelatorDTO() {
		CorrelatorDTOImpl correlatorDTO = new CorrelatorDTOImpl();
		return correlatorDTO;
	}

	public CopyStatusDTO createCopyStatusDTO() {
		CopyStatusDTOImpl copyStatusDTO = new CopyStatusDTOImpl();
		return copyStatusDTO;
	}

	public AllPagedItemResultsDTO createAllPagedItemResultsDTO() {
		AllPagedItemResultsDTOImpl allPagedItemResultsDTO = new AllPagedItemResultsDTOImpl();
		return allPagedItemResultsDTO;
	}

	public CountDTO createCountDTO() {
		CountDTOImpl countDTO = new CountDTOImpl();
		return countDTO;
	}

	public FieldDTO createFieldDTO() {
		FieldDTOImpl fieldDTO = new FieldDTOImpl();
		return fieldDTO;
	}

	public FieldCountsDTO createFieldCountsDTO() {
		FieldCountsDTOImpl fieldCountsDTO = new FieldCountsDTOImpl();
		return fieldCountsDTO;
	}

	public FieldPointDTO createFieldPointDTO() {
		FieldPointDTOImpl fieldPointDTO = new FieldPointDTOImpl();
		return fieldPointDTO;
	}

	public FieldPointsStatusDTO createFieldPointsStatusDTO() {
		FieldPointsStatusDTOImpl fieldPointsStatusDTO = new FieldPointsStatusDTOImpl();
		return fieldPointsStatusDTO;
	}

	public FieldTotalDTO createFieldTotalDTO() {
		FieldTotalDTOImpl fieldTotalDTO = new FieldTotalDTOImpl();
		return fieldTotalDTO;
	}

	public SecondDimensionCountDTO createSecondDimensionCountDTO() {
		SecondDimensionCountDTOImpl secondDimensionCountDTO = new SecondDimensionCountDTOImpl();
		return secondDimensionCountDTO;
	}

	public FirstDimensionCountDTO createFirstDimensionCountDTO() {
		FirstDimensionCountDTOImpl firstDimensionCountDTO = new FirstDimensionCountDTOImpl();
		return firstDimensionCountDTO;
	}

	public MatrixCountsDTO createMatrixCountsDTO() {
		MatrixCountsDTOImpl matrixCountsDTO = new MatrixCountsDTOImpl();
		return matrixCountsDTO;
	}

	public ProcessConfigurationDTO createProcessConfigurationDTO() {
		ProcessConfigurationDTOImpl processConfigurationDTO = new ProcessConfigurationDTOImpl();
		return processConfigurationDTO;
	}

	public AdvisorDeclarationDTO createAdvisorDeclarationDTO() {
		AdvisorDeclarationDTOImpl advisorDeclarationDTO = new AdvisorDeclarationDTOImpl();
		return advisorDeclarationDTO;
	}

	public ExecutionVariableValueDTO createExecutionVariableValueDTO() {
		ExecutionVariableValueDTOImpl executionVariableValueDTO = new ExecutionVariableValueDTOImpl();
		return executionVariableValueDTO;
	}

	public ExecutionVariableDTO createExecutionVariableDTO() {
		ExecutionVariableDTOImpl executionVariableDTO = new ExecutionVariableDTOImpl();
		return executionVariableDTO;
	}

	/**
	 * Casts the EPackage that EFactoryImpl has recorded for this factory. The cast succeeds only
	 * if that package implements RestPackage, and the result is null while no package has been
	 * attached.
	 */
	public RestPackage getRestPackage() {
		return (RestPackage)getEPackage();
	}

	/**
	 * Unlike getRestPackage, reads the RestPackage.eINSTANCE constant directly, whichever package
	 * this particular factory instance is attached to.
	 */
	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

} //RestFactoryImpl
