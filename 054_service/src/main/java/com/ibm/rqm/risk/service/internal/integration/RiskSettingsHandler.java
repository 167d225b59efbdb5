/*
 * Exports a project's risk types and risk profiles as one string, and imports such a string into a
 * project. getSettings marshals the type DTOs and the profile DTOs separately and joins them with
 * a separator. saveSettings splits the string back into those two parts. It first matches the
 * imported types by name, creates any factors the project lacks, and saves each type that gained
 * factors. It then posts every profile as new or as an update. Types must be handled before
 * profiles, because the profile pass resolves factors through maps that the type pass extends.
 */
package com.ibm.rqm.risk.service.internal.integration;

import com.ibm.rqm.common.service.util.CustomEObjectMarshaller;
import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskType;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.rqm.risk.common.service.IRiskProfileService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.risk.common.service.IRiskTypeService;
import com.ibm.rqm.risk.common.service.rest.IRiskProfileRestService;
import com.ibm.rqm.risk.common.service.rest.IRiskTypeRestService;
import com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO;
import com.ibm.rqm.risk.service.internal.rest.Util;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;

public class RiskSettingsHandler extends AbstractService implements ISettingsHandler {
	
	/**
	 * The separator is joined in as literal text and later used as a regex by split; it contains
	 * no regex metacharacters, so both uses match the same text.
	 */
	private final String SEPARATOR = "##riskSeparator##";
	
	/**
	 * The log records each failure before an exception is thrown, and it also records skipped
	 * types and profiles that failed to save.
	 */
	protected Log log = LogFactory.getLog(RiskSettingsHandler.class.getName());

	public String getSettings(IProjectAreaHandle projectHandle) throws TeamRepositoryException {
		IRiskProfileRestService riskProfileRestSvc = getService(IRiskProfileRestService.class);
		IRiskTypeRestService riskTypeRestSvc = getService(IRiskTypeRestService.class);
		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
		
		IRiskTypeRestService.ParamsGetRiskTypes typeParams = new IRiskTypeRestService.ParamsGetRiskTypes();
		typeParams.processArea = projectHandle.getItemId().getUuidValue();
		RiskTypeDTO[] types = riskTypeRestSvc.getAllRiskTypeDTOs(typeParams);
		List<RiskTypeDTO> typeList = Arrays.asList(types);
		String typeJsonString = "";
		try {
			typeJsonString = marshaller.marshalObjectToString(typeList);
		} catch (MarshallingException e) {
			log.error("Error Marshalling Risk Type Settings", e);
			// A marshalling failure is rethrown as a TeamRepositoryException, so no partial
			// settings string is returned.
			throw new TeamRepositoryException("Error Marshalling Risk Type Settings", e);
		}

		IRiskProfileRestService.ParametersGetRiskProfile profileParams = new IRiskProfileRestService.ParametersGetRiskProfile();
		profileParams.processArea = projectHandle.getItemId().getUuidValue();
		RiskProfileDTO[] riskProfileArray = riskProfileRestSvc.getRiskProfileDTOs(profileParams);
		List<RiskProfileDTO> riskProfileList = Arrays.asList(riskProfileArray);
		String profileJsonString = "";
		try {
			profileJsonString = marshaller.marshalObjectToString(riskProfileList);
		} catch (MarshallingException e) {
			log.error("Error Marshalling Risk Profile Settings", e);
			throw new TeamRepositoryException("Error Marshalling Risk Profile Settings", e);
		}
		// The result is the types JSON, then the separator, then the profiles JSON.
		return typeJsonString+SEPARATOR+profileJsonString;
	}

	public void saveSettings(IProjectAreaHandle projectHandle, String settings) throws TeamRepositoryException {
		IRiskProfileService riskProfileSvc = getService(IRiskProfileService.class);
		IRiskFactorService riskFactorSvc = getService(IRiskFactorService.class);
		IRiskTypeService riskTypeSvc = getService(IRiskTypeService.class);
		IRiskProfileRestService riskProfileRestSvc = getService(IRiskProfileRestService.class);
		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();

		// String.split drops trailing empty strings, so "A##riskSeparator##" yields only ["A"] and
		// is rejected; a separator appearing twice is rejected as well.
		String[] settingsArray = settings.split(SEPARATOR);
		if (settingsArray.length != 2) {
			log.error("Invalid Risk Settings String");
			throw new TeamRepositoryException("Invalid Risk Settings String");
		} 

		String typeJsonString = settingsArray[0];
		String profileJsonString = settingsArray[1];

		IRiskType[] riskTypeArray = riskTypeSvc.findAllRiskTypes(projectHandle);
		// The map is keyed by type name; if two types share a name, the later one wins.
		HashMap<String, IRiskType> riskTypeMap = new HashMap<String, IRiskType>();
		for (IRiskType riskType : riskTypeArray) {
			riskTypeMap.put(riskType.getName(), riskType);
		}

		IRiskFactor[] factors = riskFactorSvc.findAllRiskFactors(projectHandle);
		HashMap<String, Integer> factorHash = new HashMap<String, Integer>();
		HashMap<String, UUID> factorItemIdHash = new HashMap<String, UUID>();
		for (IRiskFactor factor : factors) {
			// The key is the risk type and the name joined with no delimiter, so type "Tech" and
			// name "Debt" give "TechDebt"; the same key is used when creating factors and when
			// resolving profile measurements.
			factorItemIdHash.put(factor.getRiskType() + factor.getName(), factor.getItemId());
			factorHash.put(factor.getRiskType() + factor.getName(), factor.getId());
		}

		List<RiskTypeDTO> riskTypeList = null;
		try {
			Object riskTypeObject = marshaller.demarshalStringToObject(typeJsonString);
			riskTypeList = (List<RiskTypeDTO>) riskTypeObject;
		} catch (MarshallingException e) {
			log.error("Error Demarshalling Risk Type Settings", e);
			throw new TeamRepositoryException("Error Demarshalling Risk Type Settings", e);
		}

		for (RiskTypeDTO dto : riskTypeList) {
			IRiskType riskType = riskTypeMap.get(dto.getName());
			// Each imported type name must already exist in this project; a name with no match
			// gives a null riskType, and that type is skipped.
			if (riskType == null) {
				log.error("Risk Type not found in project: " + dto.getName());
				continue;
			}
			// Changes are collected on a working copy, which is saved only when it gains factors.
			IRiskType workingCopy = (IRiskType) riskType.getWorkingCopy();
			boolean hasNewFactors = false;
			for (RiskFactorDTO riskFactorDTO : (List<RiskFactorDTO>) dto.getRiskFactors()) {
				// check if key exists already
				if (!factorHash.containsKey(riskFactorDTO.getRiskType() + riskFactorDTO.getName())) {
					// A factor is created only when its type-plus-name key is new to the project;
					// existing factors are neither changed nor re-added.
					IRiskFactor riskFactor = riskFactorSvc.createRiskFactor(riskFactorDTO.getKey(), riskFactorDTO.getName(), 
							riskFactorDTO.getRiskType(), riskFactorDTO.getDescription(), projectHandle);
					hasNewFactors = true;
					workingCopy.getRiskFactors().add(riskFactor.getItemHandle());
					// Both maps are updated so that later DTOs in this loop see the factor as
					// existing, and so the profile pass can resolve it.
					factorHash.put(riskFactor.getRiskType() + riskFactor.getName(), riskFactor.getId());
					factorItemIdHash.put(riskFactor.getRiskType() + riskFactor.getName(), riskFactor.getItemId());
				}
			}
			if (hasNewFactors) {
				// Each type is saved at most once, after all of its new factors have been added.
				riskTypeSvc.save(workingCopy);
			}
		}

		List<RiskProfileDTO> riskProfileList = null;
		try {
			Object riskProfileObject = marshaller.demarshalStringToObject(profileJsonString);
			riskProfileList = (List<RiskProfileDTO>) riskProfileObject;
		} catch (MarshallingException e) {
			log.error("Error Demarshalling Risk profile Settings", e);
			throw new TeamRepositoryException("Error Demarshalling Risk Profile Settings", e);
		}

		// Each profile is posted on its own; a failure is logged and the loop moves on to the next
		// one.
		for (RiskProfileDTO dto : riskProfileList) {
			String targetArtifactType = dto.getTargetArtifactType();
			String name = dto.getProfileName();
			
			IRiskProfileRestService.ParametersPostRiskProfile params = new IRiskProfileRestService.ParametersPostRiskProfile();
			// A profile counts as existing only when its artifact type, name and project all
			// match.
			IRiskProfile riskProfile = riskProfileSvc
					.findRiskProfileByArtifactTypeAndNameAndProject(targetArtifactType, name, projectHandle);
			
			// if profile exists update with the latest risk factors
			if(riskProfile == null){
				params.isNew = true;
			} else {
				params.isNew = false;
			}
				
			params.archived = dto.isArchive();
			params.defaultProfile = dto.isDefaultProfile();
			params.description = dto.getDescription();
			params.name = name;
			params.processArea = projectHandle.getItemId().getUuidValue();
			params.targetArtifactType = targetArtifactType;
			List<RiskAssessmentDTO> rmList = dto.getRiskMeasurements();
			List<IRiskService.RiskFactorValue> values = new ArrayList<IRiskService.RiskFactorValue>();
			for(RiskAssessmentDTO rmDto : rmList){
				RiskFactorDTO riskFactorDTO = rmDto.getAssessFactor();
				IRiskService.RiskFactorValue value = new IRiskService.RiskFactorValue();
				String keyString = riskFactorDTO.getRiskType() + riskFactorDTO.getName();
				// A measurement whose factor key is neither in the project nor created above is
				// dropped without any log entry.
				if (factorHash.containsKey(keyString)) {
					// The item id comes from the factor looked up in this project, not from the
					// exported factor.
					value.riskFactorItemId = factorItemIdHash.get(keyString);
					value.impact = rmDto.getCost();
					value.likelihood = rmDto.getLikelihood();
					value.importance = rmDto.getWeight();
					// The five dynamic values are ordered from very high down to very low.
					value.dynamicRiskValues = new String[]{rmDto.getVeryHigh(), rmDto.getHigh(), rmDto.getMedium(), rmDto.getLow(), rmDto.getVeryLow()};
					values.add(value);
				}
			}
			// When no measurements resolve, an empty array is still serialized and sent.
			params.factorsJSON = Util.measurementsToJSON(values.toArray(new IRiskService.RiskFactorValue[values.size()]))
					.toString();

			RiskProfileDTO riskProfileDTO = riskProfileRestSvc.postRiskProfile(params);
			// A null result is only logged; nothing is thrown, so the remaining profiles are still
			// saved.
			if (riskProfileDTO == null) {
				log.error("Error Savine Risk Setting for "+ targetArtifactType +" : " + dto.getProfileName());
			}
		}

	}
}
