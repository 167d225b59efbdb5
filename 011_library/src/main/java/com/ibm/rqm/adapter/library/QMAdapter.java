package com.ibm.rqm.adapter.library;

import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.library.util.ATOMUtil;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

/**
 * Registers with the server, then polls it on a background thread and hands each taken request to
 * the processor.
 */
public class QMAdapter {

	// Adapter data
	protected String fAdapterType;
	protected String fAdapterName;

	protected AbstractProcessor processor = null;

	// Tool connection information
	protected ConnectionInfo fConnectionInfo;

	// Used for both polling and replies to the RQM server
	protected Requester requester = null;

	protected String fHostname = null;

	protected String poll = null;

	// Time to sleep in between requests, in seconds. Minimum 3 seconds.
	protected long fSleepTime;

	// Main execution loop control
	private volatile boolean fExecutionLoopRunning;
	private volatile Thread fExecutionLoopThread;
	private final ThreadLocal<Boolean> fWorker = new ThreadLocal<Boolean>();

	
	public QMAdapter(ConnectionInfo connectionInfo, String adapterType, long sleepTime, boolean verbose) {
		fConnectionInfo = connectionInfo;
		fAdapterType = adapterType;
		fSleepTime = sleepTime;

		// Enforces the three-second minimum, so smaller or negative values become 3.
		if (fSleepTime < 3)
			fSleepTime = 3;

		StringBuffer name = new StringBuffer("Adapter(");
		name.append(fAdapterType);
		name.append(")");
		fAdapterName = name.toString();

		setHostName();
	
		// Setup requester
		requester = new Requester(fConnectionInfo.getRepositoryAddress(), fConnectionInfo.getUserId(), fConnectionInfo.getPassword());
		requester.setProjectAreaAlias(fConnectionInfo.getProjectAreaAlias());
	}

	/**
	 * A null adapterName keeps the default "Adapter(type)" name built by the other constructor.
	 */
	public QMAdapter(ConnectionInfo connectionInfo, String adapterType, String adapterName, long sleepTime, boolean verbose) {
		this(connectionInfo, adapterType, sleepTime, verbose);

		// Set specific adapter name
		if (adapterName != null) {
			fAdapterName = adapterName;
		}
	}
	
	public AbstractProcessor getProcessor() {
		return processor;
	}
	
	public void setProcessor(AbstractProcessor p) {
		processor = p;
	}
	
	/**
	 * Calling this again while the loop runs returns the existing thread instead of starting a
	 * second one.
	 */
	public synchronized Thread start() {
		if (!fExecutionLoopRunning) {
			fExecutionLoopRunning = true;
			//start the execution loop, polling for work until stopped
			fExecutionLoopThread = new Thread(new Runnable() {
				public void run() {
					fWorker.set(Boolean.TRUE);
					runLoop();
					// The current loop clears the flag under the same lock as start, so a later
					// start can launch a new loop.
					synchronized (QMAdapter.this) {
						if (fExecutionLoopThread == Thread.currentThread())
							fExecutionLoopRunning = false;
					}
				}
			});
			fExecutionLoopThread.start();
		}

		return fExecutionLoopThread;
	}
	
	/**
	 * Only clears the flag. The loop exits at its next check, within about a second during a long
	 * sleep.
	 */
	public synchronized void stop() {
		if (fExecutionLoopRunning) {
			fExecutionLoopRunning = false;
		}
	}

	/**
	 * Request types other than IMPORT and EXECUTE are silently ignored. Any exception from the
	 * processor is reported back through logStatus instead of propagating.
	 */
	protected void processRequest(String url, Map<String, Object> request, Requester client) {
		String requestType = (String) request.get("requestType");
		
		try {
            if ("IMPORT".equals(requestType)) {
                processor.processImport(url, request, client);
            } 
            else if ("EXECUTE".equals(requestType)) {
                processor.processExecution(url, request, client);
            }
        } 
        catch (Exception ex) {
            client.logStatus(url, 100, HttpURLConnection.HTTP_NOT_FOUND, "", "");
        }
	}

	protected void runLoop() {
		String id = fConnectionInfo.getAdapterId();
		Map response = null;
		String rqmContent = null;

		// Register for polling with the RQM server.
		requester.register(id, fAdapterType, fAdapterName, fHostname, fSleepTime, new String[]{"IMPORT","EXECUTION"});

		// Poll the RQM server while the loop is running.
		while (isExecutionLoopRunning()) {
			try {

				//get a list of all adapter requests that the adapter should consider
				response = requester.poll(id, "");
				// A null response or missing content just skips to the next sleep.
				if (response != null) {
					rqmContent = (String) response.get("rqm_responseContent");
					if (rqmContent != null) {
						List<String> requests = processor.getWorkList(rqmContent);

						for (int i = 0; i < requests.size(); i++) {

							String href = requests.get(i);

							if (href != null) {
								// Take the request and fetch its content
								requester.takeRequest(href, "");
								// The request is taken before its content is fetched.
								String requestContent = requester.getRequest(href);
								Map<String, Object> adapterRequest = ATOMUtil.getRequestAttributes(requestContent);
                                // Stores the request href in the properties map so the processor
                                // can see which URL it is handling.
                                ATOMUtil.getRequestProperties(adapterRequest).put("requestURL", href);

								//Run the import or execution request
								processRequest(href, adapterRequest, requester);
							}
						}
					}
				}
			} catch (Throwable exception) {
			    // Catching Throwable keeps one failed poll from ending the loop.
			    Logger.Log.error(exception.getMessage(), exception);
			}

			// Sleep
			sleep(1000L * fSleepTime);
		}
	}

	// Sleep for the given number of milliseconds
	protected void sleep(long milliseconds) {
		try {

			// Less than 3 seconds: sleep in one go
			if (milliseconds < 3000) {

				Thread.sleep(milliseconds);
			} else {

				// Break down the intervals (one second each)
				// so a stop request is noticed quickly
				long sleepSeconds = milliseconds / 1000;

				// Whole seconds only. For example, 4500 ms sleeps four one-second steps.
				for (int i = 0; i < sleepSeconds; i++) {

					if (!isExecutionLoopRunning()) {
						break;
					}

					Thread.sleep(1000);
				}
			}
		} catch (InterruptedException e) {
			// An interrupt ends only this sleep. The interrupt status is not restored, and the
			// loop carries on.
			Logger.Log.error(e.getMessage(), e);
		}
	}

	protected boolean isExecutionLoopRunning() {
		return fExecutionLoopRunning && (fWorker.get() == null || Thread.currentThread() == fExecutionLoopThread);
	}

	// Returns the sleep time in milliseconds
	protected long getSleepTime() {
		// Convert sleep time to milli-seconds
		return fSleepTime * 1000;
	}

	// Sets the host name
	private void setHostName() {
		try {
			// Use the canonical name, ex. machine.domain.com.
			fHostname = InetAddress.getLocalHost().getCanonicalHostName();
		} catch (UnknownHostException e) {
			// Fallback name, used when the local host cannot be resolved.
			fHostname = "AdapterHost";
		}
	}
}
