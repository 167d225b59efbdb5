/*
 * Runs a polling loop on a background thread that asks the server for adapter instructions. When
 * no instructions come back it registers the adapter; otherwise it hands them to the processor
 * and, if the processor is idle and reports work, fetches tasks and processes them. The
 * constructor builds the requester first and passes it to the subclass's createProcessor, so
 * requester and processor share one connection object. The running flag, the thread field and a
 * thread-local marker together decide whether the current thread keeps looping. stop clears the
 * flag, and the loop exits after its current pass or sleep step.
 */
package com.ibm.rqm.adapter.library.data;

import org.apache.abdera.model.Element;

/**
 * Base class for the Adapters. Manages the runLoop, processor declaration and requester.
 */
public abstract class RQMAdapter implements AdapterConstants {
	
	protected NewRequester requester = null;
	protected AbstractProcessor processor = null;
	
	private boolean running;
	private volatile Thread thread;
	/**
	 * Marks threads launched by start. A marked thread keeps looping only while it is still the
	 * thread held in the thread field, so an older worker left over from a stop/start cycle winds
	 * down. An unmarked thread calling runLoop directly needs only the running flag.
	 */
	private final ThreadLocal<Boolean> worker = new ThreadLocal<Boolean>();

	/**
	 * Called from the base constructor, so a subclass's own field initializers have not yet run
	 * when this executes.
	 */
	protected abstract AbstractProcessor createProcessor(NewRequester requester);
	
	public RQMAdapter(ServerInformation server, AdapterInformation adapter) {
		requester = new NewRequester(server, adapter);
		processor = createProcessor(requester);
	}
	
	public AbstractProcessor getProcessor() {
		return processor;
	}
	
	public NewRequester getRequester() {
		return requester;
	}
	
	/**
	 * Starts the polling thread at most once while running; a second call returns the existing
	 * thread. The current worker clears the flag when runLoop returns, so start can launch a new
	 * thread afterwards.
	 */
	public synchronized Thread start() {
		if (!running) {
			running = true;
			thread = new Thread(new Runnable() {
				public void run() {
					worker.set(Boolean.TRUE);
					runLoop();
					// Clears the flag only if no newer worker has replaced this one, so a stale
					// worker cannot stop its successor.
					synchronized (RQMAdapter.this) {
						if (thread == Thread.currentThread())
							running = false;
					}
				}
			});
			thread.start();
		}
		return thread;
	}

	public synchronized void stop() {
		if (running) {
			running = false;
		}
	}

	/**
	 * Unregisters only if the adapter was running; a failure is logged, not thrown.
	 */
	public synchronized void stop(boolean unregister) {
		if (running) {
			running = false;
			
			try {
				if (unregister) {
					requester.unRegister();
				}
			} catch (Throwable e) {
				Logger.Log.error(e.getMessage(), e);
			}
		}
	}
	
	protected void runLoop() {

		while (isExecutionLoopRunning()) {
			
			// Captured before the request so the catch block can tell whether this pass changed
			// the connection state.
			boolean connected = requester.getServer().isConnected();
			
			try {
				
				connected = requester.getServer().isConnected();

				if (Logger.Log.isDebugEnabled())
					Logger.Log.debug(Messages.getString("RQMAdapter.0")); //$NON-NLS-1$
				
				Element instructions = requester.getAdapterInstructions();
				
				// A null reply triggers registration instead of processing, and no tasks are
				// fetched on that pass.
				if( instructions == null ) {
					Logger.Log.info(Messages.getString("RQMAdapter.1")); //$NON-NLS-1$
					requester.register();
					
					requester.adapter.setRegistered(true);
				} else {
					if (Logger.Log.isDebugEnabled()) {
						StringBuilder sb = new StringBuilder(Messages.getString("RQMAdapter.2")); //$NON-NLS-1$
						sb.append(Messages.getString("RQMAdapter.3")); //$NON-NLS-1$
						if( instructions != null )
							sb.append( instructions.toString() );
						Logger.Log.debug(sb.toString());
					}
					
					processor.processInstructions(instructions);
				
					if (Logger.Log.isDebugEnabled()) {
						StringBuilder sb = new StringBuilder(Messages.getString("RQMAdapter.4")); //$NON-NLS-1$
						sb.append(processor.isBusy());
						Logger.Log.debug(sb.toString());
					}
					
					// Tasks are requested only when the processor is idle and says these
					// instructions carry work.
					if( !processor.isBusy() ) {
						boolean workAvailable = processor.isWorkAvailable( instructions );
									
						if( workAvailable ) {
							Element tasks = requester.getAdapterTasks();

							if (Logger.Log.isDebugEnabled()) {
								StringBuilder sb = new StringBuilder(Messages.getString("RQMAdapter.5")); //$NON-NLS-1$
								if( tasks != null )
									sb.append( tasks.toString() );
								Logger.Log.debug(sb.toString());
							}
							
							processor.processTasks(tasks);
						}
					}
				}
				

			} catch (Throwable e) {
				// Only log the error if the connection state changed
				if (connected != requester.getServer().isConnected())
					Logger.Log.error(e.getMessage(), e);
			}
			
			if (Logger.Log.isDebugEnabled())
			{
				StringBuilder sb = new StringBuilder(Messages.getString("RQMAdapter.6")); //$NON-NLS-1$
				sb.append(requester.getAdapter().getPollingInterval());
				sb.append(Messages.getString("RQMAdapter.7")); //$NON-NLS-1$
				Logger.Log.debug(sb.toString());
			}
			
			sleep();
		} // while
	}

	protected void sleep() {
		
		// The polling interval is in seconds. An interval of 2 gives 2000 ms, which is under 3000,
		// so it is a single sleep. An interval of 10 gives ten one-second steps, so a stop takes
		// effect within about a second. An interrupt ends the wait early and the loop rechecks its
		// state.
		long sleepTime = requester.getAdapter().getPollingInterval() * 1000; // convert to milliseconds
		
		try
		{		
			// for small delays
			if( sleepTime < 3000 )
			{
				Thread.sleep(sleepTime);
				return;
			}
		
			// Sleep in one-second steps, checking the running status each time
			long secondsToSleep = sleepTime / 1000;
			for( int i = 0; i < secondsToSleep; ++i )
			{
				if( !isExecutionLoopRunning() )
					return;
				
				Thread.sleep( 1000 );
			}
			
		} catch( InterruptedException e)
		{		
		}
	}

	protected boolean isExecutionLoopRunning() {
		return running && (worker.get() == null || Thread.currentThread() == thread);
	}
}
