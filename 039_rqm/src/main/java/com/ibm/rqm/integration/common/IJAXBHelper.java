/*
 * Adds to IURIHandler a marshal step that builds a T from an integration service URI, reporting
 * failures as repository exceptions.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IJAXBHelper<T> extends IURIHandler<T> {

	T marshal(IIntegrationServiceURI iisURI)  throws TeamRepositoryException, ItemNotFoundException;

}
