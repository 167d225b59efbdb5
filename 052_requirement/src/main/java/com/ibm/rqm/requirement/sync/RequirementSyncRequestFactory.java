/*
 * Builds a new incoming sync request for a repository connection with status new. The request is
 * keyed by the connection's UUID, so repeated calls for the same connection give requests with the
 * same id.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.RequirementSyncRequest;

public class RequirementSyncRequestFactory {
	public static RequirementSyncRequest createIncomingSyncRequest(
			IRequirementConnection connection) {
		RequirementSyncRequest request = new RequirementSyncRequest();
		request.setRequestId(connection.getItemId().getUuidValue()); // Use the
																		// Repository
																		// Connection
																		// UUID
																		// to
																		// identify
																		// the
																		// sync
																		// request.
		request.setRepositoryConnection(connection);
		request.setDirection("incoming");
		request.setStatus("new");
		return request;
	}
}
