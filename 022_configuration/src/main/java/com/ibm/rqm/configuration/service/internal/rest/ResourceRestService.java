/*
 * Builds a ResourcesDTO from the execution environment registry, with one resource for each type
 * key that the registry returns. Each resource carries that key and every value the registry lists
 * for the key. Resources come out in the key set's iteration order, and the method keeps no state
 * apart from the static tracer.
 */
package com.ibm.rqm.configuration.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.configuration.common.service.rest.IResourceRestService;
import com.ibm.rqm.configuration.common.web.rest.dto.ResourcesDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.RestFactory;
import com.ibm.rqm.configuration.common.web.rest.dto.TestArtifactResourceDTO;
import com.ibm.rqm.planning.common.internal.registry.ExecutionEnvironmentRegistry;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ResourceRestService extends AbstractService implements IResourceRestService {
	
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.configuration.service"); //$NON-NLS-1$

	public ResourcesDTO getAllResources() throws TeamRepositoryException 
	{
		logger.trace(this.getClass(), "getAllResources", Util.paramsToString());
		ResourcesDTO resourcesDTO = RestFactory.eINSTANCE.createResourcesDTO();	
		Map<String,SimpleExtensionType> types = ExecutionEnvironmentRegistry.getInstance().getTypes();
		Set<String> keys = types.keySet();
		Iterator<String> ite = keys.iterator();
		while (ite.hasNext()) {
			TestArtifactResourceDTO resource = RestFactory.eINSTANCE.createTestArtifactResourceDTO();
			String key = ite.next();
			SimpleExtensionType type = types.get(key);
			// The registry singleton is queried again for each key, and the values are appended in
			// array order; an empty array yields a resource with a key but no values.
			SimpleExtensionType[] values = ExecutionEnvironmentRegistry.getInstance().getValues(key);
			for (int i = 0; i < values.length; i++) {
				resource.getValue().add(values[i]);
			}
			// Setting the key after filling the values has no ordering effect; both are on the
			// same new resource before it is added.
			resource.setKey(key);
			resourcesDTO.getResources().add(resource);
		}
		
		logger.trace(this.getClass(), "getAllResources", Util.paramsToString());
		return resourcesDTO;
	}
}
