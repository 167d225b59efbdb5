// Stand-in for the team-server platform's IComponentMetadataProviderFactoryService: makes the metadata provider of a component's model package.
package com.ibm.team.repository.service.internal;

public interface IComponentMetadataProviderFactoryService {

    IComponentMetadataProvider createProvider(String packageNsUri);
}
