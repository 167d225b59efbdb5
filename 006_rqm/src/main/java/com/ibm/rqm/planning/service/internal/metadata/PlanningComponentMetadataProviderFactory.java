/*
 * Supplies component metadata providers. Each createProvider call builds a new
 * PlanningComponentORMProvider for the given package namespace URI, handing it the metadata
 * provider manager and mapping services looked up from the service registry at that moment.
 */
package com.ibm.rqm.planning.service.internal.metadata;

import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.internal.IComponentMetadataProvider;
import com.ibm.team.repository.service.internal.IComponentMetadataProviderFactoryService;
import com.ibm.team.repository.service.internal.IComponentMetadataProviderManagerService;
import com.ibm.team.repository.service.internal.IMappingService;

public class PlanningComponentMetadataProviderFactory extends AbstractService
        implements IComponentMetadataProviderFactoryService {
    public IComponentMetadataProvider createProvider(String packageNsUri) {
        return new PlanningComponentORMProvider(
            getService(IComponentMetadataProviderManagerService.class),
            getService(IMappingService.class),
            packageNsUri);
    }
}
