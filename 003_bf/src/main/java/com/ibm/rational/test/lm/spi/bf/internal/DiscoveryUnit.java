package com.ibm.rational.test.lm.spi.bf.internal;

import com.brinonix.services.client.dbo.Server;
import com.brinonix.services.common.dbo.ServerDBO;
import com.ibm.rational.test.lm.spi.ITracer;
import com.ibm.rational.test.lm.spi.bf.BFRestSPIImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * One discovery operation: refreshes the manifest of each of its machines in turn. Run states are
 * those of the topology: 3 waiting, 1 running, 2 completed, 5 canceled.
 */
public class DiscoveryUnit {

	public static final int RUNNING = 1;
	public static final int COMPLETED = 2;
	public static final int WAITING = 3;
	public static final int CANCELED = 5;
	private static final int REFRESH_TIMEOUT = 30000;

	private final List<Server> servers;
	private final List<String> discovered = new ArrayList<String>();
	/**
	 * getRunState reads this without the lock, hence volatile.
	 */
	private volatile int runState = WAITING;
	private volatile boolean canceled;

	public DiscoveryUnit(List<Server> servers) {
		this.servers = servers;
	}

	public int getRunState() {
		return runState;
	}

	/** A waiting operation is canceled at once, a running one after its current machine. */
	public synchronized void cancel() {
		canceled = true;
		// A running unit sees canceled before its next machine and ends as CANCELED.
		if (runState == WAITING) {
			runState = CANCELED;
		}
	}

	/** The external ids ("name:id") of the machines discovered so far. */
	public synchronized String[] getDiscoveredExternalIds() {
		return discovered.toArray(new String[discovered.size()]);
	}

	void run() {
		synchronized (this) {
			// A unit runs at most once, and a unit canceled while it waits never starts.
			if (runState != WAITING) {
				return;
			}
			runState = RUNNING;
		}
		for (Server server : servers) {
			if (canceled) {
				break;
			}
			try {
				server.refreshManifest(REFRESH_TIMEOUT);
				// Only a machine with a manifest and no error counts as discovered. A failed
				// refresh is traced and skipped.
				if (server.getManifest() != null && server.getError() == ServerDBO.Error.NO) {
					synchronized (this) {
						discovered.add(server.getName() + ":" + server.getServerId());
					}
				}
			} catch (Exception e) {
				BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.WARN, "discovery",
						"cannot refresh the manifest of " + server.getName() + ": " + e);
			}
		}
		// Ends as CANCELED even after the last machine, if cancel came while that machine was
		// being refreshed.
		runState = canceled ? CANCELED : COMPLETED;
	}
}
