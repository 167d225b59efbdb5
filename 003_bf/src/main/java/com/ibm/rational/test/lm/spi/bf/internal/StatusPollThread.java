/*
 * One daemon thread polls every registered unit in rounds. It copies the set under its monitor,
 * polls each unit outside the lock, then waits up to POLL_INTERVAL (60000 ms), or less if
 * addStatusPollUnit calls notifyAll.
 */
package com.ibm.rational.test.lm.spi.bf.internal;

import com.ibm.rational.test.lm.spi.ITracer;
import com.ibm.rational.test.lm.spi.bf.BFRestSPIImpl;
import com.ibm.rational.test.lm.spi.bf.common.StatusPollUnit;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Polls the machines of its units, each round after POLL_INTERVAL ms and at once when a unit is added. */
public class StatusPollThread extends Thread {

	static final long POLL_INTERVAL = 60000;
	private static StatusPollThread instance;
	/**
	 * A LinkedHashSet drops duplicate units, which are equal when server id, host and port match,
	 * and keeps registration order for polling.
	 */
	private final Set<StatusPollUnit> units = new LinkedHashSet<StatusPollUnit>();

	private StatusPollThread() {
		super("Build server status poll");
		setDaemon(true);
	}

	public static synchronized StatusPollThread getInstance() {
		if (instance == null) {
			instance = new StatusPollThread();
		}
		return instance;
	}

	public void addStatusPollUnit(StatusPollUnit unit) {
		synchronized (units) {
			units.add(unit);
			units.notifyAll();
		}
	}

	public void cancelStatusPollUnit(StatusPollUnit unit) {
		synchronized (units) {
			units.remove(unit);
		}
	}

	public void run() {
		while (true) {
			ArrayList<StatusPollUnit> round;
			synchronized (units) {
				round = new ArrayList<StatusPollUnit>(units);
			}
			for (StatusPollUnit unit : round) {
				try {
					unit.poll();
				} catch (Exception e) {
					BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.WARN, "statusPoll", e.toString());
				}
			}
			synchronized (units) {
				try {
					units.wait(POLL_INTERVAL);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}
}
