/*
 * Serves build provider type and integration provider definitions over REST as DTOs. The
 * definitions are read from static registries. Provider types are looked up either by one
 * requested id or all at once, and toDTO converts each, copying its build states and build
 * statuses into the DTO's two lists. getProviderTypes pairs each integration provider with the
 * display name of its provider type by matching type ids.
 */
package com.ibm.rqm.buildintegration.service.rest.internal;

import com.ibm.rqm.buildintegration.common.internal.registry.BuildProviderDefinitionRegistry;
import com.ibm.rqm.buildintegration.common.internal.registry.BuildProviderTypeDefinition;
import com.ibm.rqm.buildintegration.common.internal.registry.BuildStateDefinition;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildProviderTypeRestService;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestFactory;
import com.ibm.rqm.integrationprovider.common.internal.registry.IntegrationProviderDefinition;
import com.ibm.rqm.integrationprovider.common.internal.registry.IntegrationProviderDefinitionRegistry;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BuildProviderTypeRestService extends TestArtifactRestCommon implements IBuildProviderTypeRestService {

    public BuildProviderTypeRestService() {
    }

    @Override
    public BuildProviderTypeDTO[] getBuildProviderTypeDTO(ParametersGetBuildProviderBuildStates params)
            throws TeamRepositoryException {
        // A provider type id in the request selects one definition; without it every registered
        // definition is returned.
        if (RestUtils.isParameterSet(params.providerTypeId)) {
            BuildProviderTypeDefinition provType = BuildProviderDefinitionRegistry
                    .getBuildProviderDefinition(params.providerTypeId);
            BuildProviderTypeDTO bpdto = toDTO(provType);
            // toDTO gives null only when the registry had no definition for the id, and the caller
            // then gets an empty array rather than null.
            if (bpdto != null) {
                return new BuildProviderTypeDTO[] { toDTO(provType) };
            } else {
                return new BuildProviderTypeDTO[] {};
            }
        } else {
            Collection<BuildProviderTypeDefinition> provTypes = BuildProviderDefinitionRegistry
                    .getAllBuildProviderDefinitions();
            List<BuildProviderTypeDTO> dtos = new ArrayList<BuildProviderTypeDTO>(provTypes.size());
            // Null DTOs are skipped, so the returned array is sized to the definitions actually
            // converted and holds no null entries.
            for (BuildProviderTypeDefinition buildProviderTypeDefinition : provTypes) {
                BuildProviderTypeDTO dto = toDTO(buildProviderTypeDefinition);
                if (dto != null) {
                    dtos.add(dto);
                }
            }

            return dtos.toArray(new BuildProviderTypeDTO[dtos.size()]);
        }
    }

    public BuildRecordStatesDTO toRecordStateDTO(BuildStateDefinition state) throws TeamRepositoryException {
        BuildRecordStatesDTO stateDef = RestFactory.eINSTANCE.createBuildRecordStatesDTO();
        stateDef.setDisplayName(state.getDisplayName());
        stateDef.setStateId(state.getStateTypeId());
        stateDef.setFinal(state.isFinal());
        stateDef.setWeight(state.getWeight());
        return stateDef;
    }

    /**
     * Returns null for a null definition, otherwise a new DTO with name and id copied. Each state
     * and each status becomes its own state DTO carrying display name, state type id, final flag
     * and weight. List order follows each map's values() iteration.
     */
    public BuildProviderTypeDTO toDTO(BuildProviderTypeDefinition provType) throws TeamRepositoryException {
        if (provType != null) {
            BuildProviderTypeDTO bprov = RestFactory.eINSTANCE.createBuildProviderTypeDTO();
            bprov.setName(provType.getName());
            bprov.setProviderTypeId(provType.getId());

            Map<String, BuildStateDefinition> states = provType.getFBuildStates();
            Map<String, BuildStateDefinition> status = provType.getFBuildStatuses();

            for (BuildStateDefinition state : states.values()) {
                bprov.getBuildRecordStates().add(toRecordStateDTO(state));
            }
            // Statuses use the same field mapping as toRecordStateDTO but go into the statuses
            // list, so a change to that mapping must be made in both places.
            for (BuildStateDefinition state : status.values()) {
                BuildRecordStatesDTO stateDef = RestFactory.eINSTANCE.createBuildRecordStatesDTO();
                stateDef.setDisplayName(state.getDisplayName());
                stateDef.setStateId(state.getStateTypeId());
                stateDef.setFinal(state.isFinal());
                stateDef.setWeight(state.getWeight());
                bprov.getBuildRecordStatuses().add(stateDef);
            }
            return bprov;
        }
        return null;
    }

    /**
     * Builds one DTO per registered integration provider with id, name and type id. The type name
     * is filled only if a type definition with that id exists.
     */
    public IntegrationProviderDTO[] getProviderTypes() throws TeamRepositoryException {
        Collection<IntegrationProviderDefinition> providersDef = IntegrationProviderDefinitionRegistry
                .getAllIntegrationProviderDefinitions();
        Collection<IntegrationProviderDefinition> typeDef = IntegrationProviderDefinitionRegistry
                .getAllProviderTypeDefinitions();

        List<IntegrationProviderDTO> providers = new ArrayList<IntegrationProviderDTO>();
        for (IntegrationProviderDefinition integrationProviderDef : providersDef) {
            IntegrationProviderDTO dto = RestFactory.eINSTANCE.createIntegrationProviderDTO();
            dto.setProviderId(integrationProviderDef.getId());
            dto.setProviderName(integrationProviderDef.getName());
            dto.setProviderTypeId(integrationProviderDef.getType());
            // Every type definition is scanned for each provider, and a later match overwrites an
            // earlier one. Type definitions with a null id are skipped. For example, a provider
            // with type "build" takes the name of the last type definition whose id is "build".
            // Without a match, the type name stays unset.
            for (IntegrationProviderDefinition typeDefinition : typeDef) {
                if (typeDefinition.getId() != null && typeDefinition.getId().equals(integrationProviderDef.getType())) {
                    dto.setProviderTypename(typeDefinition.getName());
                }
            }
            providers.add(dto);
        }

        return providers.toArray(new IntegrationProviderDTO[providers.size()]);
    }

}
