// Stand-in for the test-lab catalog's IScrudService: reads and updates lab resources as configuration parts.
package com.ibm.rational.test.lm.service;

import com.ibm.rational.test.lm.catalog.configuration.ResolvedConfigurationPart;
import com.ibm.rational.test.lm.catalog.configuration.crud.CrudConfiguration;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IScrudService {
    /** The configuration of a catalog item (a lab resource), or null when it has none. */
    ResolvedConfigurationPart convertObjectToConfigurationPart(Object item) throws TeamRepositoryException;

    /** Saves the given parts back into the lab resources they describe. */
    void updateInstance(CrudConfiguration configuration) throws TeamRepositoryException;
}
