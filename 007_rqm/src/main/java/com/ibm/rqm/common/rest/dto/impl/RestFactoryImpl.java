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

public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
	/**
	 * Prefers a factory already registered for the namespace URI so callers share one instance;
	 * falls back to a new one if none is registered or the lookup throws.
	 */
	public static RestFactory init() {
		try {
			RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("common_dto.rest");
			if (theRestFactory != null) {
				return theRestFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is only logged; the code still continues with a local factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RestFactoryImpl();
	}

	public RestFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Cases use the classifier IDs assigned in RestPackageImpl.createPackageContents; an ID
		// outside 0 to 18 is rejected.
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createPagedSearchResultDTO();
			case 1: return (EObject)createCopiedItemDTO();
			case 2: return (EObject)createNamedItemDTO();
			case 3: return (EObject)createCorrelatorDTO();
			case 4: return (EObject)createCopyStatusDTO();
			case 5: return (EObject)createAllPagedItemResultsDTO();
			case 6:
				return (EObject) createCountDTO();
			case 7:
				return (EObject) createFieldDTO();
			case 8:
				return (EObject) createFieldCountsDTO();
			case 9:
				return (EObject) createFieldPointDTO();
			case 10:
				return (EObject) createFieldPointsStatusDTO();
			case 11:
				return (EObject) createFieldTotalDTO();
			case 12:
				return (EObject) createSecondDimensionCountDTO();
			case 13:
				return (EObject) createFirstDimensionCountDTO();
			case 14:
				return (EObject) createMatrixCountsDTO();
			case 15:
				return (EObject) createProcessConfigurationDTO();
			case 16:
				return (EObject) createAdvisorDeclarationDTO();
			case 17:
				return (EObject) createExecutionVariableValueDTO();
			case 18:
				return (EObject) createExecutionVariableDTO();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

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

	public RestPackage getRestPackage() {
		return (RestPackage)getEPackage();
	}

	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

} //RestFactoryImpl
