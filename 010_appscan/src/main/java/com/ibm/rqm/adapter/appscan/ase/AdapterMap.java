package com.ibm.rqm.adapter.appscan.ase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * AdapterMap implements a hash map of task ids and adapter instances.
 * 
 * In addition, the adapter map runs a cleanup monitor that periodically
 * removes the entries of adapter instances that are no longer alive.
 * 
 */
public class AdapterMap extends HashMap<String, ASEAdapter> {
  /**
   * The cleanup monitor interval in milliseconds
   */
  private final static long CLEANUP_MONITOR_INTERVAL_MS = 600000;

  /**
   * The time between checking for the running flag between sleeps in
   * milliseconds
   */
  private final static long INTERRUPT_CHECK_INTERVAL_MS = 10000;

  /**
   * The time in milliseconds to wait for an adapter thread to end when stopping
   */
  private final static long THREAD_TIMEOUT_WAIT = 30000;

  /**
   * The number of sleeps the cleanup monitor performs between cleanups.
   */
  private final static long CLEANUP_INTERVAL_MINUTES = 60;

  /**
   * A flag indicating if the monitor should continue running
   */
  private volatile boolean running;

  private final static long serialVersionUID = 8266706312490092944L;

  @Override
  public synchronized ASEAdapter put(String key, ASEAdapter value) {
    Logger.Log.debug(Messages.getString("createdInstance"));
    Logger.Log.debug("    " + key); //$NON-NLS-1$
    return super.put(key, value);
  }

  @Override
  public synchronized ASEAdapter remove(Object key) {
    Logger.Log.debug(Messages.getString("removedInstance"));
    Logger.Log.debug("    " + key); //$NON-NLS-1$
    return super.remove(key);
  }

  /**
   * Checks and removes entries that are no longer alive.
   */
  private synchronized void cleanup() {
    Logger.Log.info(Messages.getString("monitoringInstances")); //$NON-NLS-1$

    // Walks the map with its own iterator so dead entries can be removed in place without a
    // ConcurrentModificationException from this loop.
    Iterator<Entry<String, ASEAdapter>> i = this.entrySet().iterator();
    while (i.hasNext()) {
      Entry<String, ASEAdapter> e = i.next();
      final ASEAdapter adapter = e.getValue();

      // Drop instances that are no longer alive
      if (!adapter.isAlive()) {
        i.remove();
      } else {
        // A new formatter is created for each entry because SimpleDateFormat is not thread-safe.
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"); //$NON-NLS-1$
        Logger.Log.info(Messages.getString("stillAlive") + e.getKey()); //$NON-NLS-1$
        Logger.Log.info(Messages.getString("since") + sdf.format(e.getValue().getStartDate())); //$NON-NLS-1$
      }
    }
  }

  /**
   * Starts the cleanup monitor that periodically removes task instances that
   * are no longer alive.
   */
  public void startCleanupMonitor() {
    // The check and set are separate synchronized calls, so two concurrent callers could both
    // start a monitor.
    if (!isRunning()) {
      setRunning(true);

      Thread t = new Thread(new Runnable() {
        public void run() {
          while (isRunning()) {
            try {

              // The sleep is split into short intervals so that a stop request
              // is noticed without waiting for the whole cleanup interval.
              for (int t = 0; t < CLEANUP_INTERVAL_MINUTES; t++) {
                Thread.sleep(INTERRUPT_CHECK_INTERVAL_MS);
                if (!isRunning()) {
                  break;
                }
              }

              // Runs once more after a stop request breaks the sleep loop, before the while
              // condition ends the thread.
              cleanup();
            } catch (InterruptedException e) {
              Logger.Log.error(e.getMessage(), e);
            }
          }

          Logger.Log.debug(Messages.getString("shutDownCleanup")); //$NON-NLS-1$
          synchronized (AdapterMap.this) {
            setRunning(false);
          }
        }
      });
      t.start();
    }
  }

  public void stop() {
    if (isRunning()) {
      // Only clears the flag; the monitor thread notices within one 10-second sleep.
      setRunning(false);
    }
    
    Iterator<Entry<String, ASEAdapter>> i = this.entrySet().iterator();
    while (i.hasNext()) {
      Entry<String, ASEAdapter> e = i.next();

      Logger.Log.info(Messages.getString("cancellingAdapter") + e.getKey()); //$NON-NLS-1$
      // Every adapter is cancelled, dead ones included; entries are not removed.
      e.getValue().cancel();
      try {
        // Waits at most 30 seconds per adapter, so stopping with n adapters can take up to n × 30
        // s.
        e.getValue().getThread().join(THREAD_TIMEOUT_WAIT);
      } catch (InterruptedException e1) {
        Logger.Log.error(e1.getMessage(), e1);
      }
    }
  }
  
  /**
   * Synchronized accessors on top of a volatile field; either alone would make the flag visible to
   * the monitor thread.
   */
  public synchronized boolean isRunning() {
    return running;
  }

  public synchronized void setRunning(boolean running) {
    this.running = running;
  }
}
