/*
 * Creates the collection for version 1 queries, and only Atom is supported.
 */
package com.ibm.rqm.oslc.collection;

import com.ibm.rqm.oslc.common.IAcceptHeader;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcV1Collection;
import com.ibm.rqm.oslc.common.IOslcV1CollectionService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;

import java.util.Map;

public class OslcV1CollectionService extends AbstractService implements
		IOslcV1CollectionService {

	public IOslcV1Collection newCollection(IAcceptHeader acceptHeader,
			IOslcServiceUri queryUri, IOslcQueryPage queryPage,
			Map<UUID, Integer> scores, IOslcService oslcService) {
		// Any request that is not Atom gets null, so the caller must check the result.
		if (acceptHeader.isAtomRequest()) {
			return new AtomV1Collection(queryUri, queryPage, scores, oslcService);
		}
		return null;
	}

}
