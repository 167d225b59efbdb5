package com.ibm.rqm.adapter.appscan.ase;

import java.io.File;
import java.io.IOException;

/**
 * This intended purpose of this class to give the adapter a mechanism for shutting down gracefully when stopped
 * from the application launching the adapter.
 *
 */
public class StopMonitor {

	/**
	 * Milliseconds between checks for the stop file, so a stop request can take up to 10 seconds
	 * to be noticed.
	 */
	private static final long STOP_MONITOR_INTERVAL = 10000;
	private QMASEAdapter adapter;
	/**
	 * running is volatile and its accessors are synchronized, so a stop from another thread is
	 * seen by the polling loop.
	 */
	private volatile boolean running = true;
	
	/**
	 * Create a stop monitor used to watch for a stop file placed by the driver application to stop the adapters.
	 * @param aseAdapter adapter watching for stop flag file
	 */
	public StopMonitor(QMASEAdapter aseAdapter){
		this.adapter = aseAdapter;
	}
	
	/**
	 * Stop watching for shutdown flag.  This method does not stop the adapter, it stops watching for the flag file.
	 */
	public void stop(){
		if (isRunning()){
			setRunning(false);
		}
	}
	
	/**
	 * Determine whether or not the stop monitor is still running.  If the monitor is not running and running
	 * was not explicitly set to false, the file was detected and the monitor shut itself down.
	 * @return whether or not the stop monitor is still running
	 */
	public synchronized boolean isRunning(){
		return running;
	}
	
	public synchronized void setRunning(boolean running){
		this.running = running;
	}
	
	/**
	 * Watch for a stop flag file that instructs the stop monitor to stop the adapter gracefully.
	 */
	public void start(){
		Thread stopMonitor = new Thread(new Runnable(){
			public void run(){
				// The loop sleeps before each check, so the first check happens one interval after
				// start. An interrupt only logs the error and keeps looping while running is still
				// true.
				while (isRunning()){
					try {
						Thread.sleep(STOP_MONITOR_INTERVAL);
						checkForStop();
					} catch (InterruptedException e) {
						Logger.Log.error(e.getMessage(), e);
					}
				}
				Logger.Log.debug(Messages.getString("shutDownStop")); //$NON-NLS-1$
				// The monitor is already synchronized through setRunning; this marks it not
				// running whichever way the loop ended.
				synchronized (StopMonitor.this){
					setRunning(false);
				}
			}
		});
		stopMonitor.start();
	}
	
	private void checkForStop(){
		Logger.Log.debug(Messages.getString("monitoringForStop")); //$NON-NLS-1$
		File currentDir = new File("."); //$NON-NLS-1$
		// If the canonical path cannot be resolved, this stays empty and the check looks at a path
		// built from it.
		String stopFile = ""; //$NON-NLS-1$
        try {
        	stopFile = new StringBuilder(currentDir.getCanonicalPath()).append(File.separator).append(QMASEAdapter.STOP_FILE).toString();
        } catch (IOException e) {
        	Logger.Log.error(e.getMessage(), e);
        }
		File f = new File(stopFile); 
		if (f.exists()){
			// The monitor stops its adapter once, then ends its own loop. The stop file is not
			// removed here, so all monitors sharing the directory also stop their adapters.
			adapter.stop();
			setRunning(false);
		}
	}
}
