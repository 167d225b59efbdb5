/*
 * One daemon thread runs queued discovery units in the order they were added, while callers add
 * units and query or cancel them by key. The units map is the state they share, and its monitor
 * guards every read and write. When no unit is waiting, run sleeps on that monitor until
 * addDiscoveryUnit calls notifyAll.
 */
package com.ibm.rational.test.lm.spi.bf.internal;

import com.ibm.rational.test.lm.spi.bf.common.DiscoveryUnitsMapKey;
import com.ibm.rational.test.lm.spi.common.SPIException;
import com.ibm.rational.test.lm.spi.common.SPIResourceNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Runs the queued discovery operations one after another, in the order they were added. */
public class DiscoveryThread extends Thread {

	private static DiscoveryThread instance;
	/**
	 * LinkedHashMap keeps insertion order, so the first waiting unit found is the oldest; putting
	 * a duplicate key replaces the earlier unit but keeps its original place.
	 */
	private final Map<DiscoveryUnitsMapKey, DiscoveryUnit> units = new LinkedHashMap<DiscoveryUnitsMapKey, DiscoveryUnit>();

	private DiscoveryThread() {
		super("Build server discovery");
		setDaemon(true);
	}

	public static synchronized DiscoveryThread getInstance() {
		if (instance == null) {
			instance = new DiscoveryThread();
		}
		return instance;
	}

	public void addDiscoveryUnit(DiscoveryUnitsMapKey key, DiscoveryUnit unit) {
		synchronized (units) {
			units.put(key, unit);
			units.notifyAll();
		}
	}

	public Integer getDiscoveryUnitStatus(DiscoveryUnitsMapKey key) throws SPIException {
		return Integer.valueOf(unit(key).getRunState());
	}

	public String[] getDiscoveredServerExIdsOnCanceled(DiscoveryUnitsMapKey key) throws SPIException {
		return unit(key).getDiscoveredExternalIds();
	}

	public void cancelDiscoveryUnit(DiscoveryUnitsMapKey key) throws SPIException {
		unit(key).cancel();
	}

	private DiscoveryUnit unit(DiscoveryUnitsMapKey key) throws SPIException {
		synchronized (units) {
			DiscoveryUnit unit = units.get(key);
			if (unit == null) {
				throw new SPIResourceNotFoundException("No discovery operation " + key.getOperationId());
			}
			return unit;
		}
	}

	public void run() {
		while (true) {
			DiscoveryUnit next = null;
			synchronized (units) {
				for (DiscoveryUnit unit : new ArrayList<DiscoveryUnit>(units.values())) {
					if (unit.getRunState() == DiscoveryUnit.WAITING) {
						next = unit;
						break;
					}
				}
				if (next == null) {
					try {
						units.wait();
					} catch (InterruptedException e) {
						return;
					}
					continue;
				}
			}
			// The unit runs outside the lock, so adds, status queries and cancels are not blocked
			// while its manifests are refreshed.
			next.run();
		}
	}
}
