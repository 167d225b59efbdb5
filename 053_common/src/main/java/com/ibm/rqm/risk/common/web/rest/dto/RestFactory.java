package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.rqm.risk.common.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory for the risk REST DTOs. It provides a create method for each non-abstract class of
 * the model.
 */
public interface RestFactory extends EFactory {

	/**
	 * The shared factory instance, created by RestFactoryImpl.init() when this interface is
	 * initialized.
	 */
	RestFactory eINSTANCE = RestFactoryImpl.init();

	RiskFactorDTO createRiskFactorDTO();

	RiskTypeDTO createRiskTypeDTO();

	RiskProfileDTO createRiskProfileDTO();

	CommunityRiskDTO createCommunityRiskDTO();

	SystemRiskDTO createSystemRiskDTO();

	RiskAssessmentDTO createRiskAssessmentDTO();

	RiskDTO createRiskDTO();

	RiskMeasurementDTO createRiskMeasurementDTO();

	SystemRiskAssessmentDTO createSystemRiskAssessmentDTO();

	/**
	 * The package that defines the EClasses of these DTOs.
	 */
	RestPackage getRestPackage();

}
