/*
 * Starts incoming synchronization of requirement connections. synchronizeIncomingAll walks all
 * active connections and calls synchronize for each one that is not stopped and was last modified
 * more than 10000 ms ago. synchronize resolves the full connection, builds an incoming sync
 * request through RequirementSyncRequestFactory and hands it to ISyncRequestProcessor. Both
 * methods trace entry and exit; an exception propagates and skips the exit trace.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementConnectionHandle;
import com.ibm.rqm.requirement.common.RequirementSyncRequest;
import com.ibm.rqm.requirement.common.service.IRequirementConnectionService;
import com.ibm.rqm.requirement.common.service.IRequirementInteropService;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.sync.RequirementSyncRequestFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

public final class RequirementInteropService extends AbstractService implements IRequirementInteropService {

	/** Standard tracer instance for this class. */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private static final Class<RequirementInteropService> CLAZZ = RequirementInteropService.class;

	public void synchronizeIncomingAll() throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "synchronizeIncomingAll"); //$NON-NLS-1$

		IRequirementConnectionService requirementConnectionService = getService(IRequirementConnectionService.class);
		IRequirementConnection[] connections = requirementConnectionService.findAllActiveRequirementConnection(null);

		for (final IRequirementConnection connection : connections) {
			// The time is read afresh for each connection, so a long loop compares later
			// connections against a later time.
			final long now = System.currentTimeMillis();
			// The gap is in milliseconds: a connection modified 4 s ago gives 4000, which is not
			// above 10000, so it is skipped this run. One modified 12 s ago gives 12000 and is
			// synchronized.
			if ( !connection.isSyncStopped() && (now - connection.getModified().getTime()) > 10000)
				synchronize(connection);
		}

		logger.traceExit(CLAZZ, "synchronizeIncomingAll"); //$NON-NLS-1$
	}

	public void synchronize(IRequirementConnectionHandle handle) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "synchronize"); //$NON-NLS-1$

		IRequirementConnection connection = null;
		// A handle that already carries full state is used directly; otherwise the complete item
		// is fetched from the repository.
		if (handle.hasFullState())
			connection = (IRequirementConnection) handle.getFullState();
		else
			connection = (IRequirementConnection) (getService(IRepositoryItemService.class))
					.fetchItem(handle, IRepositoryItemService.COMPLETE);

		final RequirementSyncRequest request = RequirementSyncRequestFactory.createIncomingSyncRequest(connection);

		final ISyncRequestProcessor proc = getService(ISyncRequestProcessor.class);
		proc.processSyncRequest(request);

		logger.traceExit(CLAZZ, "synchronize"); //$NON-NLS-1$
	}

}
