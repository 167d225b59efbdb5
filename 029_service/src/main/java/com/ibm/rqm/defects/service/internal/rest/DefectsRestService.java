/*
 * Builds REST responses that list the defects or requirements providers known to the registry,
 * together with the id of the one currently in use. Each method gets the current id from the
 * provider service through the inherited service lookup. It then copies each registry definition's
 * id and name into a new info DTO in the result.
 */
package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.rqm.defects.common.internal.registry.DefectsProviderDefinition;
import com.ibm.rqm.defects.common.internal.registry.DefectsProviderDefinitionRegistry;
import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProviderInfoDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProvidersConfigDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.RestFactory;
import com.ibm.rqm.defects.service.IDefectsProviderService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.Collection;

public class DefectsRestService extends AbstractService implements IDefectsRestService {

	@Override
	public DefectsProvidersConfigDTO getDefectsProviders() throws TeamRepositoryException {
		DefectsProvidersConfigDTO result = RestFactory.eINSTANCE.createDefectsProvidersConfigDTO();

		// Nothing checks that this id matches one of the listed providers.
		result.setCurrentDefectsProviderId(getService(IDefectsProviderService.class).getCurrentDefectsProviderId());

		Collection<DefectsProviderDefinition> defectsProviders = DefectsProviderDefinitionRegistry
				.getAllDefectsProviderDefinitions();
		// An empty registry yields a result with the current id set and an empty provider list.
		for (DefectsProviderDefinition defectsProvider : defectsProviders) {
			DefectsProviderInfoDTO dto = RestFactory.eINSTANCE.createDefectsProviderInfoDTO();
			dto.setId(defectsProvider.getId());
			dto.setName(defectsProvider.getName());

			result.getDefectsProviders().add(dto);
		}

		return result;
	}

	@Override
	public DefectsProvidersConfigDTO getRequirementsProviders() throws TeamRepositoryException {
		DefectsProvidersConfigDTO result = RestFactory.eINSTANCE.createDefectsProvidersConfigDTO();

		// Requirements results reuse the defects DTO types, so the current requirements provider
		// id goes into the defects-named field and the entries go into the defects-named list.
		result.setCurrentDefectsProviderId(getService(IDefectsProviderService.class).getCurrentRequirementsProviderId());

		Collection<DefectsProviderDefinition> defectsProviders = DefectsProviderDefinitionRegistry
				.getAllRequirementsProviderDefinitions();
		for (DefectsProviderDefinition defectsProvider : defectsProviders) {
			DefectsProviderInfoDTO dto = RestFactory.eINSTANCE.createDefectsProviderInfoDTO();
			dto.setId(defectsProvider.getId());
			dto.setName(defectsProvider.getName());

			result.getDefectsProviders().add(dto);
		}

		return result;
	}

}
