// Stand-in for the test-lab catalog's ICatalogUpdateService: the asset families (types) of a project area's catalog.
package com.ibm.rational.test.lm.service;

import com.ibm.rational.test.lm.common.model.Family;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface ICatalogUpdateService {
    /** The family of the given external id (name) in the project area's catalog. */
    Family getTypeByExternalId(IProjectAreaHandle projectArea, String externalId) throws TeamRepositoryException;

    /** The family of the given name in the project area's catalog, or null. */
    Family getFamilyByName(IProjectAreaHandle projectArea, String name) throws TeamRepositoryException;
}
