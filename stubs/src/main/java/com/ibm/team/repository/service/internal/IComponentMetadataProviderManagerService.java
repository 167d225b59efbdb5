// Stand-in for the team-server platform's IComponentMetadataProviderManagerService: the database schemas of the server's components.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.service.internal.rdbmodel.Schema;

public interface IComponentMetadataProviderManagerService {

    /** The database schema of the component. */
    Schema getSchema(String componentId);
}
